/*
 * Binds the add-reminder layout: a RelativeLayout root, the title input, the date and time rows
 * with their labels and value fields, and the save button, fourteen fields in all. inflate builds
 * R.layout.activity_add_reminder and hands it to bind, which also accepts a tree inflated
 * elsewhere. Unlike the other fields, linRoort is not searched for. It is the root itself, so it
 * and getRoot() return the same object. A missing child id aborts bind with an exception naming
 * it.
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
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityAddReminderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it refers to the same RelativeLayout as linRoort.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addReminderLayoutTop;

  @NonNull
  public final FincasysButton btnSaveReminder;

  @NonNull
  public final FincasysEditText edtReminderTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Assigned from the root view rather than found by id, so this field has no lookup and no
   * missing-id path.
   */
  @NonNull
  public final RelativeLayout linRoort;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final FincasysTextView tvAMPM;

  @NonNull
  public final FincasysTextView tvDate;

  @NonNull
  public final FincasysTextView tvReminderDateTitle;

  @NonNull
  public final FincasysTextView tvReminderTimeTitle;

  @NonNull
  public final FincasysTextView tvTime;

  @NonNull
  public final FincasysTextView tvTital;

  /**
   * Private so that only a fully resolved set of views, with linRoort and rootView being one
   * object, reaches an instance.
   */
  private ActivityAddReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addReminderLayoutTop, @NonNull FincasysButton btnSaveReminder,
      @NonNull FincasysEditText edtReminderTitle, @NonNull ImageView imgBack,
      @NonNull RelativeLayout linRoort, @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTopLayout, @NonNull FincasysTextView tvAMPM,
      @NonNull FincasysTextView tvDate, @NonNull FincasysTextView tvReminderDateTitle,
      @NonNull FincasysTextView tvReminderTimeTitle, @NonNull FincasysTextView tvTime,
      @NonNull FincasysTextView tvTital) {
    this.rootView = rootView;
    this.addReminderLayoutTop = addReminderLayoutTop;
    this.btnSaveReminder = btnSaveReminder;
    this.edtReminderTitle = edtReminderTitle;
    this.imgBack = imgBack;
    this.linRoort = linRoort;
    this.llDate = llDate;
    this.llTime = llTime;
    this.llTopLayout = llTopLayout;
    this.tvAMPM = tvAMPM;
    this.tvDate = tvDate;
    this.tvReminderDateTitle = tvReminderDateTitle;
    this.tvReminderTimeTitle = tvReminderTimeTitle;
    this.tvTime = tvTime;
    this.tvTital = tvTital;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the inflated layout; attaching via addView afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every search first stores its id, so a break carries the first missing id out of the block.
    // Lookups before linRoort run first: if imgBack is absent, the method fails on it before the
    // root is ever cast.
    missingId: {
      id = R.id.add_reminder_layout_top;
      LinearLayout addReminderLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (addReminderLayoutTop == null) {
        break missingId;
      }

      id = R.id.btnSaveReminder;
      FincasysButton btnSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReminder == null) {
        break missingId;
      }

      id = R.id.edtReminderTitle;
      FincasysEditText edtReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtReminderTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence. A root that is not a RelativeLayout throws
      // ClassCastException at this point, after the first four lookups passed but before llDate is
      // searched.
      RelativeLayout linRoort = (RelativeLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tvAMPM;
      FincasysTextView tvAMPM = ViewBindings.findChildViewById(rootView, id);
      if (tvAMPM == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReminderDateTitle;
      FincasysTextView tvReminderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReminderTimeTitle;
      FincasysTextView tvReminderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FincasysTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTital;
      FincasysTextView tvTital = ViewBindings.findChildViewById(rootView, id);
      if (tvTital == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; it is the same object already held in
      // linRoort.
      return new ActivityAddReminderBinding((RelativeLayout) rootView, addReminderLayoutTop,
          btnSaveReminder, edtReminderTitle, imgBack, linRoort, llDate, llTime, llTopLayout, tvAMPM,
          tvDate, tvReminderDateTitle, tvReminderTimeTitle, tvTime, tvTital);
    }
    // Maps the numeric id to its package:id/name string, so a missing tvAMPM gives "Missing
    // required view with ID: <package>:id/tvAMPM".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
