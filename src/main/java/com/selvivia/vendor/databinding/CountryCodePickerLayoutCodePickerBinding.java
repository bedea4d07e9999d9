/*
 * Binds country_code_picker_layout_code_picker: a RelativeLayout root holding an arrow image, a
 * click-consuming layout, a flag holder with its image, and the selected-country text. inflate and
 * bind work as a pair: inflate produces the tree, and bind resolves five child ids plus the root
 * into the final fields. countryCodeHolderRly is the root itself, so it is the same object
 * getRoot() returns.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class CountryCodePickerLayoutCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImv;

  @NonNull
  public final RelativeLayout clickConsumerRly;

  /**
   * Holds the root view, not a child, and is set from the cast in bind.
   */
  @NonNull
  public final RelativeLayout countryCodeHolderRly;

  @NonNull
  public final LinearLayout flagHolderLly;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final TextView selectedCountryTv;

  /**
   * Private: bind is the only caller, and it calls this only after all lookups succeed.
   */
  private CountryCodePickerLayoutCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImv, @NonNull RelativeLayout clickConsumerRly,
      @NonNull RelativeLayout countryCodeHolderRly, @NonNull LinearLayout flagHolderLly,
      @NonNull ImageView flagImv, @NonNull TextView selectedCountryTv) {
    this.rootView = rootView;
    this.arrowImv = arrowImv;
    this.clickConsumerRly = clickConsumerRly;
    this.countryCodeHolderRly = countryCodeHolderRly;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.selectedCountryTv = selectedCountryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodePickerLayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodePickerLayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With inflate-then-addView, a non-null parent's layout params apply even when attachToParent
    // is false. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.country_code_picker_layout_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodePickerLayoutCodePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. A break leaves id at the failing id
    // for the message below.
    missingId: {
      id = R.id.arrow_imv;
      ImageView arrowImv = ViewBindings.findChildViewById(rootView, id);
      if (arrowImv == null) {
        break missingId;
      }

      id = R.id.click_consumer_rly;
      RelativeLayout clickConsumerRly = ViewBindings.findChildViewById(rootView, id);
      if (clickConsumerRly == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A root of another type throws ClassCastException.
      RelativeLayout countryCodeHolderRly = (RelativeLayout) rootView;

      id = R.id.flag_holder_lly;
      LinearLayout flagHolderLly = ViewBindings.findChildViewById(rootView, id);
      if (flagHolderLly == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      id = R.id.selected_country_tv;
      TextView selectedCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryTv == null) {
        break missingId;
      }

      return new CountryCodePickerLayoutCodePickerBinding((RelativeLayout) rootView, arrowImv,
          clickConsumerRly, countryCodeHolderRly, flagHolderLly, flagImv, selectedCountryTv);
    }
    // Turns the id left in id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
