/*
 * Gives typed access to the views of the activity_add_view_category layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each id among the root's descendants, stops with a NullPointerException naming the first one
 * that is missing, and otherwise stores every view in a final field. The view found for the
 * toolbar id is wrapped by NormalToolbarBinding.bind and kept as that nested binding.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddViewCategoryBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FloatingActionButton fabAddCat;

@NonNull
public final LinearLayout layoutNoData;

@NonNull
public final RecyclerView recyTopCat;

/**
 * Built by NormalToolbarBinding.bind from the view under R.id.rlToolbar, so callers get the nested
 * binding rather than that raw View.
 */
@NonNull
public final NormalToolbarBinding rlToolbar;

@NonNull
public final ShimmerFrameLayout shimmer;

@NonNull
public final FincasysTextView tvNoData;

private ActivityAddViewCategoryBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fabAddCat,
    @NonNull LinearLayout layoutNoData, @NonNull RecyclerView recyTopCat,
    @NonNull NormalToolbarBinding rlToolbar, @NonNull ShimmerFrameLayout shimmer,
    @NonNull FincasysTextView tvNoData) {
  this.rootView = rootView;
  this.fabAddCat = fabAddCat;
  this.layoutNoData = layoutNoData;
  this.recyTopCat = recyTopCat;
  this.rlToolbar = rlToolbar;
  this.shimmer = shimmer;
  this.tvNoData = tvNoData;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAddViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAddViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so inflate returns the layout root itself rather than parent, which
  // bind needs; a given parent still supplies layout params for that root.
  View root = inflater.inflate(R.layout.activity_add_view_category, parent, false);
  if (attachToParent) {
    // Reached only when attachToParent is true, and then parent must be non-null or this throws
    // NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAddViewCategoryBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id, which is reported below.
  int id;
  // Lookups run in field order and id is overwritten before each one, so it holds the first
  // missing id when the block is left; with both fabAddCat and tvNoData absent, only fabAddCat is
  // reported.
  missingId: {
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
    NormalToolbarBinding binding_rlToolbar = NormalToolbarBinding.bind(rlToolbar);

    id = R.id.shimmer;
    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
    if (shimmer == null) {
      break missingId;
    }

    id = R.id.tvNoData;
    FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
    if (tvNoData == null) {
      break missingId;
    }

    // The cast requires the root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    return new ActivityAddViewCategoryBinding((RelativeLayout) rootView, fabAddCat, layoutNoData,
        recyTopCat, binding_rlToolbar, shimmer, tvNoData);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
