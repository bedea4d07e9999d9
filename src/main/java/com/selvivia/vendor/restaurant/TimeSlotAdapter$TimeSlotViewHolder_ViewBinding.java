/*
 * Binds the time-slot holder's tvTimeSlot field to the view with that id inside the item view, and
 * clears it again on unbind. A second unbind throws IllegalStateException, because target is
 * already null by then.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public class TimeSlotAdapter$TimeSlotViewHolder_ViewBinding implements Unbinder {
  private TimeSlotAdapter.TimeSlotViewHolder target;

  public TimeSlotAdapter$TimeSlotViewHolder_ViewBinding(TimeSlotAdapter.TimeSlotViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name in its message if the row layout lacks this id or holds
    // another view type.
    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tvTimeSlot, "field 'tvTimeSlot'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotAdapter.TimeSlotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeSlot = null;
  }
}
