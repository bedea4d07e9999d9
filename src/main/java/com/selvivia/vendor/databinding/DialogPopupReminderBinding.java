/*
 * Binds the dialog_popup_reminder layout, whose RelativeLayout root holds two buttons, two images,
 * a nested RelativeLayout, two text views and a LinearLayout. inflate builds the tree and passes
 * it to bind. bind checks eight ids in field order and reuses the root itself as
 * rootLayoutReminderDialog. It then either returns a binding or throws a NullPointerException
 * naming the first id it did not find. Callers reach the views through the public final fields and
 * show the tree through getRoot().
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysTextView;

public final class DialogPopupReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysButton btnCompleteReminder;

  @NonNull
  public final FincasysButton btnRemindMeLater;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout imgTop;

  @NonNull
  public final ImageView imgVoting;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one and the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayoutReminderDialog;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final LinearLayout votingDetails;

  private DialogPopupReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysButton btnCompleteReminder, @NonNull FincasysButton btnRemindMeLater,
      @NonNull ImageView cancel, @NonNull RelativeLayout imgTop, @NonNull ImageView imgVoting,
      @NonNull RelativeLayout rootLayoutReminderDialog, @NonNull FincasysTextView tvDate,
      @NonNull FincasysTextView tvTitle, @NonNull LinearLayout votingDetails) {
    this.rootView = rootView;
    this.btnCompleteReminder = btnCompleteReminder;
    this.btnRemindMeLater = btnRemindMeLater;
    this.cancel = cancel;
    this.imgTop = imgTop;
    this.imgVoting = imgVoting;
    this.rootLayoutReminderDialog = rootLayoutReminderDialog;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.votingDetails = votingDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is left unattached for the caller to place, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is added to parent at most
    // once, and only on request.
    View root = inflater.inflate(R.layout.dialog_popup_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupReminderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCompleteReminder;
      FincasysButton btnCompleteReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteReminder == null) {
        break missingId;
      }

      id = R.id.btnRemindMeLater;
      FincasysButton btnRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindMeLater == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields; the first null stops the chain, so later
      // ids are never looked up.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgTop;
      RelativeLayout imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgVoting;
      ImageView imgVoting = ViewBindings.findChildViewById(rootView, id);
      if (imgVoting == null) {
        break missingId;
      }

      // Taken straight from rootView instead of being looked up by id. This cast runs before
      // tvDate is checked, so a root that is not a RelativeLayout throws ClassCastException even
      // when later views are also missing.
      RelativeLayout rootLayoutReminderDialog = (RelativeLayout) rootView;

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.votingDetails;
      LinearLayout votingDetails = ViewBindings.findChildViewById(rootView, id);
      if (votingDetails == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as rootLayoutReminderDialog.
      return new DialogPopupReminderBinding((RelativeLayout) rootView, btnCompleteReminder,
          btnRemindMeLater, cancel, imgTop, imgVoting, rootLayoutReminderDialog, tvDate, tvTitle,
          votingDetails);
    }
    // Reached only through a break, with id holding the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
