/*
 * Wires ReminderDialog's annotated fields and click handlers to views found under a given root
 * view, and clears them again on unbind. The constructor looks up each id and casts it to the
 * field's declared type. For the three clickable views it also installs a listener that calls the
 * matching dialog method. Those three views are kept so unbind can detach their listeners, and the
 * target is kept so a second unbind can be detected.
 */
package com.selvivia.vendor.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysTextView;

public class ReminderDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ReminderDialog target;

  /**
   * Held only so that unbind can remove the listener.
   */
  private View cancelView;

  private View btnRemindMeLaterView;

  private View btnCompleteReminderView;

  @UiThread
  public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, so a layout without
    // it fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRemindMeLater, "field 'btnRemindMeLater' and method 'btnRemindMeLater'");
    target.btnRemindMeLater = Utils.castView(view, R.id.btnRemindMeLater, "field 'btnRemindMeLater'", FincasysButton.class);
    btnRemindMeLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemindMeLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompleteReminder, "field 'btnCompleteReminder' and method 'btnCompleteReminder'");
    target.btnCompleteReminder = Utils.castView(view, R.id.btnCompleteReminder, "field 'btnCompleteReminder'", FincasysButton.class);
    btnCompleteReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompleteReminder();
      }
    });
    // These views are bound, but no handler is attached to them.
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderDialog target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.btnRemindMeLater = null;
    target.btnCompleteReminder = null;
    target.votingDetails = null;
    target.imgVoting = null;
    target.imgTop = null;

    // Listeners are removed so the views no longer reference the dialog through them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    btnRemindMeLaterView.setOnClickListener(null);
    btnRemindMeLaterView = null;
    btnCompleteReminderView.setOnClickListener(null);
    btnCompleteReminderView = null;
  }
}
