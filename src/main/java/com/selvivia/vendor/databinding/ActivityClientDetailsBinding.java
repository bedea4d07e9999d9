/*
 * Wraps the inflated activity_client_details view tree so callers reach its eight child views
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves each child by ID, then either builds the
 * binding or throws a NullPointerException naming the first absent ID. Because the constructor is
 * private and bind calls it only after every check passes, no field is ever null.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

/**
 * Binding for activity_client_details (newTheme/subscriber/ClientDetailsActivity): the society's
 * details, its category list and the total of the selected categories.
 */
public final class ActivityClientDetailsBinding implements ViewBinding {
  /**
   * This is the layout's own top element; bind does not look it up by ID but casts the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView clientLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView societyType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vendor;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null views.
   */
  private ActivityClientDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull ImageView clientLogo, @NonNull ImageView imgBack, @NonNull RecyclerView rvCategory, @NonNull TextView societyType, @NonNull TextView tvAmount, @NonNull TextView tvTitle, @NonNull TextView vendor) {
    this.rootView = rootView;
    this.address = address;
    this.clientLogo = clientLogo;
    this.imgBack = imgBack;
    this.rvCategory = rvCategory;
    this.societyType = societyType;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.vendor = vendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation generates no LayoutParams for the root, so layout_width and
    // layout_height set on it take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return parent instead of
    // the layout root and bind would search the wrong view. The parent is still passed so the root
    // gets LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_client_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is named;
    // with both imgBack and vendor absent, for example, the message names imgBack.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clientLogo;
      ImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.societyType;
      TextView societyType = ViewBindings.findChildViewById(rootView, id);
      if (societyType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vendor;
      TextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      return new ActivityClientDetailsBinding((LinearLayout) rootView, address, clientLogo, imgBack, rvCategory, societyType, tvAmount, tvTitle, vendor);
    }
    // For a failed tvAmount lookup, the resulting message ends with id/tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
