/*
 * Gives typed access to the time selection dialog layout: two buttons, the row holding them and a
 * TimePicker. Callers create an instance through inflate, which inflates the layout and hands the
 * root to bind, or through bind on a root already inflated. bind looks up the four children in a
 * fixed order and throws on the first missing one, so every field of a returned instance refers to
 * a live view inside getRoot.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentTimeSelectDialogBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; attaching or showing the dialog content is done through
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addExpectedVisitorDialogBtnCancel;

  @NonNull
  public final Button addExpectedVisitorDialogBtnSelectTime;

  @NonNull
  public final LinearLayout addExpectedVisitorDialogLlBtnsTime;

  @NonNull
  public final TimePicker timePickerView;

  /**
   * Private so every instance passes through bind's checks, which keeps all five references
   * non-null.
   */
  private FragmentTimeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addExpectedVisitorDialogBtnCancel,
      @NonNull Button addExpectedVisitorDialogBtnSelectTime,
      @NonNull LinearLayout addExpectedVisitorDialogLlBtnsTime,
      @NonNull TimePicker timePickerView) {
    this.rootView = rootView;
    this.addExpectedVisitorDialogBtnCancel = addExpectedVisitorDialogBtnCancel;
    this.addExpectedVisitorDialogBtnSelectTime = addExpectedVisitorDialogBtnSelectTime;
    this.addExpectedVisitorDialogLlBtnsTime = addExpectedVisitorDialogLlBtnsTime;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes from the XML and leaves
    // the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView rather than by the inflater, so the parent is
    // only used for layout params here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_time_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below with id still holding
    // that lookup's resource id.
    missingId: {
      id = R.id.addExpectedVisitorDialogBtnCancel;
      Button addExpectedVisitorDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (addExpectedVisitorDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.addExpectedVisitorDialogBtnSelectTime;
      Button addExpectedVisitorDialogBtnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (addExpectedVisitorDialogBtnSelectTime == null) {
        break missingId;
      }

      id = R.id.addExpectedVisitorDialogLlBtnsTime;
      // Lookups search the root's descendants, so this container and the buttons inside it are
      // each found independently.
      LinearLayout addExpectedVisitorDialogLlBtnsTime = ViewBindings.findChildViewById(rootView, id);
      if (addExpectedVisitorDialogLlBtnsTime == null) {
        break missingId;
      }

      id = R.id.timePickerView;
      // Assigning to a TimePicker local casts the found view; a different view class under this id
      // throws ClassCastException rather than reaching the null check.
      TimePicker timePickerView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentTimeSelectDialogBinding((LinearLayout) rootView,
          addExpectedVisitorDialogBtnCancel, addExpectedVisitorDialogBtnSelectTime,
          addExpectedVisitorDialogLlBtnsTime, timePickerView);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
