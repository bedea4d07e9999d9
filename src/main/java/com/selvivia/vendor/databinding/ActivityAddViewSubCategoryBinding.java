/*
 * Gives typed access to the views of the activity_add_view_sub_category layout, whose root is a
 * RelativeLayout: a list, an add button, a no-data block, a shimmer view, the included toolbar,
 * and a Spinner inside a CardView. The inflate overloads create the layout and hand its root to
 * bind. bind looks each id up among the root's descendants in field order and throws on the first
 * one that is absent. Only when all eight are found does it call the private constructor.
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

public final class ActivityAddViewSubCategoryBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CardView carSpinner;

@NonNull
public final FloatingActionButton fabAddCat;

@NonNull
public final LinearLayout layoutNoData;

@NonNull
public final RecyclerView recyTopCat;

@NonNull
public final NormalToolbarBinding rlToolbar;

@NonNull
public final ShimmerFrameLayout shimmer;

@NonNull
public final Spinner spinnerCat;

@NonNull
public final FincasysTextView tvNoData;

private ActivityAddViewSubCategoryBinding(@NonNull RelativeLayout rootView,
    @NonNull CardView carSpinner, @NonNull FloatingActionButton fabAddCat,
    @NonNull LinearLayout layoutNoData, @NonNull RecyclerView recyTopCat,
    @NonNull NormalToolbarBinding rlToolbar, @NonNull ShimmerFrameLayout shimmer,
    @NonNull Spinner spinnerCat, @NonNull FincasysTextView tvNoData) {
  this.rootView = rootView;
  this.carSpinner = carSpinner;
  this.fabAddCat = fabAddCat;
  this.layoutNoData = layoutNoData;
  this.recyTopCat = recyTopCat;
  this.rlToolbar = rlToolbar;
  this.shimmer = shimmer;
  this.spinnerCat = spinnerCat;
  this.tvNoData = tvNoData;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAddViewSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attaching, so the returned root is detached and gets no layout
  // params from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAddViewSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so the layout root, not parent, comes back and can be passed to bind;
  // attaching is done separately below.
  View root = inflater.inflate(R.layout.activity_add_view_sub_category, parent, false);
  if (attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException here.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAddViewSubCategoryBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id, which is reported below.
  int id;
  // carSpinner is checked first, so a layout lacking both it and spinnerCat reports only
  // carSpinner; later ids are not looked up once one fails.
  missingId: {
    id = R.id.carSpinner;
    CardView carSpinner = ViewBindings.findChildViewById(rootView, id);
    if (carSpinner == null) {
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
    View rlToolbar = ViewBindings.findChildViewById(rootView, id);
    if (rlToolbar == null) {
      break missingId;
    }
    // Only the view found under R.id.rlToolbar is wrapped here, after its null check, so
    // NormalToolbarBinding.bind never receives null.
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

    id = R.id.tvNoData;
    FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
    if (tvNoData == null) {
      break missingId;
    }

    // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
    return new ActivityAddViewSubCategoryBinding((RelativeLayout) rootView, carSpinner, fabAddCat,
        layoutNoData, recyTopCat, binding_rlToolbar, shimmer, spinnerCat, tvNoData);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // getResourceName turns the integer id into its package:type/entry name so the message names the
  // absent view.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
