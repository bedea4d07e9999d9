/*
 * Fills and clears the five view fields of a ReminderAdapter.MyViewHolder for ButterKnife: the
 * constructor looks each one up by id in the row view, and unbind sets them, and its own target,
 * back to null.
 */
package com.selvivia.vendor.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public class ReminderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.MyViewHolder target;

  @UiThread
  public ReminderAdapter$MyViewHolder_ViewBinding(ReminderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", FincasysTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.imgDelete = null;
    target.btnDone = null;
    target.tvStatus = null;
  }
}
