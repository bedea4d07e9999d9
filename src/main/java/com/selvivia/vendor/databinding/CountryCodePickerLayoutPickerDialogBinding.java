/*
 * Binds country_code_picker_layout_picker_dialog, a RelativeLayout with a title, a search
 * EditText, a ListView of countries and a no-result text. bind resolves the four children by id,
 * reuses the root as dialogRly, and builds the binding through the private constructor. inflate
 * wraps layout inflation around bind.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class CountryCodePickerLayoutPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView countryDialogLv;

  /**
   * Same object as the root, so getRoot() and dialogRly refer to one view.
   */
  @NonNull
  public final RelativeLayout dialogRly;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView titleTv;

  private CountryCodePickerLayoutPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView countryDialogLv, @NonNull RelativeLayout dialogRly,
      @NonNull TextView noResultTv, @NonNull EditText searchEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countryDialogLv = countryDialogLv;
    this.dialogRly = dialogRly;
    this.noResultTv = noResultTv;
    this.searchEdt = searchEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The explicit addView attaches it only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.country_code_picker_layout_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodePickerLayoutPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the exception path with id set to the id that failed.
    missingId: {
      id = R.id.country_dialog_lv;
      ListView countryDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (countryDialogLv == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. A root of another type throws ClassCastException.
      RelativeLayout dialogRly = (RelativeLayout) rootView;

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CountryCodePickerLayoutPickerDialogBinding((RelativeLayout) rootView, countryDialogLv,
          dialogRly, noResultTv, searchEdt, titleTv);
    }
    // Example: if search_edt is absent, the list and no-result lookups pass, id stays at
    // R.id.search_edt, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
