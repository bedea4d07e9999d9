/*
 * Binds the category listing layout, whose root is a RelativeLayout, to ten fields. These are two
 * spinners in their cards, a floating add button, a RecyclerView, a shimmer placeholder, an
 * empty-state block with its text, and a nested NormalToolbarBinding for the included toolbar.
 * inflate creates R.layout.activity_add_edit_product and calls bind. bind resolves the ids in
 * declaration order and throws for the first one missing.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddEditProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carSpinner;

  @NonNull
  public final CardView carSubSpinner;

  @NonNull
  public final FloatingActionButton fabAddCat;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyTopCat;

  /**
   * Not a view but the binding of the included toolbar layout, so its own children are reached as
   * rlToolbar.<field>.
   */
  @NonNull
  public final NormalToolbarBinding rlToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Spinner spinnerCat;

  @NonNull
  public final Spinner spinnerSubCat;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Callable only from bind, once every child, including the nested toolbar binding, is in hand.
   */
  private ActivityAddEditProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView carSpinner, @NonNull CardView carSubSpinner,
      @NonNull FloatingActionButton fabAddCat, @NonNull LinearLayout layoutNoData,
      @NonNull RecyclerView recyTopCat, @NonNull NormalToolbarBinding rlToolbar,
      @NonNull ShimmerFrameLayout shimmer, @NonNull Spinner spinnerCat, @NonNull Spinner spinnerSubCat,
      @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.carSpinner = carSpinner;
    this.carSubSpinner = carSubSpinner;
    this.fabAddCat = fabAddCat;
    this.layoutNoData = layoutNoData;
    this.recyTopCat = recyTopCat;
    this.rlToolbar = rlToolbar;
    this.shimmer = shimmer;
    this.spinnerCat = spinnerCat;
    this.spinnerSubCat = spinnerSubCat;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater returns the layout's root for bind; parent
    // still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_edit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so leaving this block early means id names the first
    // absent view, and the constructor below is never reached.
    missingId: {
      id = R.id.carSpinner;
      CardView carSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carSpinner == null) {
        break missingId;
      }

      id = R.id.carSubSpinner;
      CardView carSubSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carSubSpinner == null) {
        break missingId;
      }

      id = R.id.fabAddCat;
      FloatingActionButton fabAddCat = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCat == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recyTopCat;
      RecyclerView recyTopCat = ViewBindings.findChildViewById(rootView, id);
      if (recyTopCat == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      // Looked up as a plain View because the included layout's root is wrapped by its own binding
      // rather than exposed directly.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Binding happens only after the null check, so NormalToolbarBinding.bind is never handed
      // null; any checks it makes on the toolbar's children are its own.
      NormalToolbarBinding binding_rlToolbar = NormalToolbarBinding.bind(rlToolbar);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spinnerCat;
      Spinner spinnerCat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCat == null) {
        break missingId;
      }

      id = R.id.spinnerSubCat;
      Spinner spinnerSubCat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubCat == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The top-level cast requires a RelativeLayout root; any other type throws
      // ClassCastException.
      return new ActivityAddEditProductBinding((RelativeLayout) rootView, carSpinner, carSubSpinner,
          fabAddCat, layoutNoData, recyTopCat, binding_rlToolbar, shimmer, spinnerCat, spinnerSubCat,
          tvNoData);
    }
    // getResourceName resolves the int id to a readable name, so a missing spinnerSubCat yields
    // "Missing required view with ID: <package>:id/spinnerSubCat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
