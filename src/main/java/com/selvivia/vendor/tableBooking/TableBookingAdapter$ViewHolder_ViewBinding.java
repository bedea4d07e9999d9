/*
 * Wires each view field of a table-booking row holder to the matching child of its item view, and
 * later clears those references. The constructor looks up every required child by id under the
 * given source view and casts it to TextView or LinearLayout. unbind then nulls the same fields.
 * Each binding can be unbound only once, because the target reference is dropped first and a
 * second call throws IllegalStateException.
 */
package com.selvivia.vendor.tableBooking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class TableBookingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private TableBookingAdapter.ViewHolder target;

  public TableBookingAdapter$ViewHolder_ViewBinding(TableBookingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, if the id is
    // missing under source or the view has another type. The row layout must therefore contain all
    // fourteen ids with the right widget types.
    target.tvOrderTo = Utils.findRequiredViewAsType(source, R.id.tvOrderTo, "field 'tvOrderTo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderToArea = Utils.findRequiredViewAsType(source, R.id.tvOrderToArea, "field 'tvOrderToArea'", TextView.class);
    target.tvOrderToAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderToAddress, "field 'tvOrderToAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDatePlace = Utils.findRequiredViewAsType(source, R.id.tvOrderDatePlace, "field 'tvOrderDatePlace'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvNoOfGuest = Utils.findRequiredViewAsType(source, R.id.tvNoOfGuest, "field 'tvNoOfGuest'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tvReject, "field 'tvReject'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tvAccept, "field 'tvAccept'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvDelever = Utils.findRequiredViewAsType(source, R.id.tvDelever, "field 'tvDelever'", TextView.class);
    target.linAcceptReject = Utils.findRequiredViewAsType(source, R.id.linAcceptReject, "field 'linAcceptReject'", LinearLayout.class);
    target.linBtnAction = Utils.findRequiredViewAsType(source, R.id.linBtnAction, "field 'linBtnAction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableBookingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding is spent even though
    // the holder object itself stays alive.
    this.target = null;

    target.tvOrderTo = null;
    target.tvOrderNo = null;
    target.tvOrderToArea = null;
    target.tvOrderToAddress = null;
    target.tvOrderStatus = null;
    target.tvOrderDatePlace = null;
    target.tvOrderTime = null;
    target.tvNoOfGuest = null;
    target.tvReject = null;
    target.tvAccept = null;
    target.tvCancel = null;
    target.tvDelever = null;
    target.linAcceptReject = null;
    target.linBtnAction = null;
  }
}
