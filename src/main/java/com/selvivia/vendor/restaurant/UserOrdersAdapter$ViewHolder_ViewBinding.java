/*
 * Finds each view field of UserOrdersAdapter.ViewHolder inside one order row, then clears those
 * fields again on unbind. The constructor fills every field once per holder. unbind drops the
 * holder reference and nulls every field it set, so each instance can be unbound only once. The
 * holder's own constructor creates this binding through ButterKnife.bind.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class UserOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled and cleared. It becomes null once unbind has run, which is
   * how a second unbind call is detected.
   */
  private UserOrdersAdapter.ViewHolder target;

  public UserOrdersAdapter$ViewHolder_ViewBinding(UserOrdersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view by id and casts it to the given class. ButterKnife throws
    // with the quoted field name when the id is absent from the row or the view has another type,
    // so a layout change that drops or retypes one of these views fails here, when the holder is
    // created.
    target.tvOrderTo = Utils.findRequiredViewAsType(source, R.id.tvOrderTo, "field 'tvOrderTo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderToArea = Utils.findRequiredViewAsType(source, R.id.tvOrderToArea, "field 'tvOrderToArea'", TextView.class);
    target.tvOrderToAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderToAddress, "field 'tvOrderToAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderDatePlace = Utils.findRequiredViewAsType(source, R.id.tvOrderDatePlace, "field 'tvOrderDatePlace'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tvReject, "field 'tvReject'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tvAccept, "field 'tvAccept'", TextView.class);
    target.tvPrepare = Utils.findRequiredViewAsType(source, R.id.tvPrepare, "field 'tvPrepare'", TextView.class);
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tvDispatch, "field 'tvDispatch'", TextView.class);
    target.tvDelever = Utils.findRequiredViewAsType(source, R.id.tvDelever, "field 'tvDelever'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.recyData = Utils.findRequiredViewAsType(source, R.id.recyData, "field 'recyData'", RecyclerView.class);
    target.linRate = Utils.findRequiredViewAsType(source, R.id.linRate, "field 'linRate'", LinearLayout.class);
    target.linMoreView = Utils.findRequiredViewAsType(source, R.id.linMoreView, "field 'linMoreView'", LinearLayout.class);
    target.linAcceptReject = Utils.findRequiredViewAsType(source, R.id.linAcceptReject, "field 'linAcceptReject'", LinearLayout.class);
    target.linBtnAction = Utils.findRequiredViewAsType(source, R.id.linBtnAction, "field 'linBtnAction'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.imgCategoryDown = Utils.findRequiredViewAsType(source, R.id.imgCategoryDown, "field 'imgCategoryDown'", ImageView.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the row's views reachable through
   * these fields.
   */
  @Override
  public void unbind() {
    UserOrdersAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call sees the unbound state through
    // the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.tvOrderTo = null;
    target.tvOrderNo = null;
    target.tvOrderToArea = null;
    target.tvOrderToAddress = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvOrderDatePlace = null;
    target.tvOrderAmount = null;
    target.tvReject = null;
    target.tvAccept = null;
    target.tvPrepare = null;
    target.tvDispatch = null;
    target.tvDelever = null;
    target.tvCount = null;
    target.recyData = null;
    target.linRate = null;
    target.linMoreView = null;
    target.linAcceptReject = null;
    target.linBtnAction = null;
    target.ratingBar = null;
    target.imgCategoryDown = null;
  }
}
