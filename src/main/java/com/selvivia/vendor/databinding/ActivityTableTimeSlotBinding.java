/*
 * Binds every view of the activity_table_time_slot layout to typed final fields. These include
 * four text inputs, a chip group and seven separate day chips, a list, a progress bar, a scroll
 * container and an included toolbar. The inflate overloads inflate the layout and then call bind.
 * bind looks up each id in a fixed order, wraps the included toolbar in a nested
 * NormalToolbarBinding, and stops with an exception at the first id it cannot find. Otherwise it
 * passes all the views, in the constructor's parameter order, into one immutable binding whose
 * root is the cast RelativeLayout.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTableTimeSlotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FincasysTextView, so treat it as that view type, not a Button.
   */
  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText edtEndTime;

  @NonNull
  public final TextInputEditText edtInterval;

  @NonNull
  public final TextInputEditText edtSeatingCapacity;

  @NonNull
  public final TextInputEditText edtStartTime;

  /**
   * The day chips are looked up one by one from the root, each with its own id, independent of the
   * chipGroup field.
   */
  @NonNull
  public final Chip friday;

  @NonNull
  public final LinearLayout linLaySave;

  @NonNull
  public final RecyclerView listTimeSlot;

  @NonNull
  public final LinearLayout lytTineSlot;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final Chip monday;

  @NonNull
  public final ProgressBar psBar;

  /**
   * A nested binding built from the included toolbar view; its inner views are reached through
   * this object.
   */
  @NonNull
  public final NormalToolbarBinding rlToolbar;

  @NonNull
  public final Chip saturday;

  @NonNull
  public final Chip sunday;

  @NonNull
  public final Chip thursday;

  @NonNull
  public final Chip tuesday;

  @NonNull
  public final Chip wednesday;

  /**
   * Several parameters share a type, such as four TextInputEditText and seven Chip parameters.
   * Arguments placed in the wrong order would still compile but would assign views to the wrong
   * fields.
   */
  private ActivityTableTimeSlotBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnLogin, @NonNull ChipGroup chipGroup,
      @NonNull TextInputEditText edtEndTime, @NonNull TextInputEditText edtInterval,
      @NonNull TextInputEditText edtSeatingCapacity, @NonNull TextInputEditText edtStartTime,
      @NonNull Chip friday, @NonNull LinearLayout linLaySave, @NonNull RecyclerView listTimeSlot,
      @NonNull LinearLayout lytTineSlot, @NonNull ScrollView mainLayout, @NonNull Chip monday,
      @NonNull ProgressBar psBar, @NonNull NormalToolbarBinding rlToolbar,
      @NonNull Chip saturday, @NonNull Chip sunday, @NonNull Chip thursday, @NonNull Chip tuesday,
      @NonNull Chip wednesday) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chipGroup = chipGroup;
    this.edtEndTime = edtEndTime;
    this.edtInterval = edtInterval;
    this.edtSeatingCapacity = edtSeatingCapacity;
    this.edtStartTime = edtStartTime;
    this.friday = friday;
    this.linLaySave = linLaySave;
    this.listTimeSlot = listTimeSlot;
    this.lytTineSlot = lytTineSlot;
    this.mainLayout = mainLayout;
    this.monday = monday;
    this.psBar = psBar;
    this.rlToolbar = rlToolbar;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater for layout params only. The actual attach happens below, and
    // only if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_table_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableTimeSlotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. id is set before each search, so when a check
    // breaks out, id still names that view. For example, if psBar and sunday are both absent,
    // psBar is reported, because it comes first.
    missingId: {
      id = R.id.btn_login;
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edtEndTime;
      TextInputEditText edtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (edtEndTime == null) {
        break missingId;
      }

      id = R.id.edtInterval;
      TextInputEditText edtInterval = ViewBindings.findChildViewById(rootView, id);
      if (edtInterval == null) {
        break missingId;
      }

      id = R.id.edtSeatingCapacity;
      TextInputEditText edtSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edtSeatingCapacity == null) {
        break missingId;
      }

      id = R.id.edtStartTime;
      TextInputEditText edtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (edtStartTime == null) {
        break missingId;
      }

      id = R.id.friday;
      Chip friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.linLaySave;
      LinearLayout linLaySave = ViewBindings.findChildViewById(rootView, id);
      if (linLaySave == null) {
        break missingId;
      }

      id = R.id.listTimeSlot;
      RecyclerView listTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (listTimeSlot == null) {
        break missingId;
      }

      id = R.id.lytTineSlot;
      LinearLayout lytTineSlot = ViewBindings.findChildViewById(rootView, id);
      if (lytTineSlot == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.monday;
      Chip monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.psBar;
      ProgressBar psBar = ViewBindings.findChildViewById(rootView, id);
      if (psBar == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is found as a plain View and then bound
      // separately.
      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // This runs before saturday through wednesday are checked, so any failure raised while
      // binding the toolbar surfaces before those later views are examined.
      NormalToolbarBinding binding_rlToolbar = NormalToolbarBinding.bind(rlToolbar);

      id = R.id.saturday;
      Chip saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      Chip sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      Chip thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      Chip tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      Chip wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityTableTimeSlotBinding((RelativeLayout) rootView, btnLogin, chipGroup,
          edtEndTime, edtInterval, edtSeatingCapacity, edtStartTime, friday, linLaySave,
          listTimeSlot, lytTineSlot, mainLayout, monday, psBar, binding_rlToolbar, saturday, sunday,
          thursday, tuesday, wednesday);
    }
    // getResourceName turns the numeric id into its resource name, so the error tells which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
