/*
 * Binds country_code_picker_item_country, a RelativeLayout row with code and name text, a flag
 * holder with its image, and a divider view. bind looks up five children in order and takes
 * itemCountryRly from the root by cast. The private constructor receives them all, so each field
 * is set once and is never null. Any missing child aborts binding with a NullPointerException
 * naming its resource.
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

public final class CountryCodePickerItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final LinearLayout flagHolderLly;

  @NonNull
  public final ImageView flagImv;

  /**
   * Same object as the private rootView; both come from the one cast of the view handed to bind.
   */
  @NonNull
  public final RelativeLayout itemCountryRly;

  /**
   * Typed as plain View, so bind accepts any view class found under that id.
   */
  @NonNull
  public final View preferenceDividerView;

  private CountryCodePickerItemCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView countryNameTv,
      @NonNull LinearLayout flagHolderLly, @NonNull ImageView flagImv,
      @NonNull RelativeLayout itemCountryRly, @NonNull View preferenceDividerView) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryNameTv = countryNameTv;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.itemCountryRly = itemCountryRly;
    this.preferenceDividerView = preferenceDividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodePickerItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodePickerItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, when given, supplies only layout params. The
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.country_code_picker_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodePickerItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call, and id then still names the view whose
    // lookup returned null.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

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

      // Taken from the root because findChildViewById does not search the root itself. This cast
      // throws ClassCastException for a root that is not a RelativeLayout, before the divider
      // lookup runs.
      RelativeLayout itemCountryRly = (RelativeLayout) rootView;

      id = R.id.preference_divider_view;
      View preferenceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDividerView == null) {
        break missingId;
      }

      return new CountryCodePickerItemCountryBinding((RelativeLayout) rootView, codeTv,
          countryNameTv, flagHolderLly, flagImv, itemCountryRly, preferenceDividerView);
    }
    // Example: without a preference_divider_view child, the first four lookups succeed, id stays
    // at R.id.preference_divider_view, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
