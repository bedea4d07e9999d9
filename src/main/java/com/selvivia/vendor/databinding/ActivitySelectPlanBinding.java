/*
 * Gives typed access to the activity_select_plan layout: a back image, a list, a title and a
 * no-data layout with its text, under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the five children by id. bind returns an instance
 * only when all five are present, so every field is non-null. Otherwise it throws, naming the
 * first view it could not find.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivitySelectPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Private, so bind's checks cannot be bypassed when creating an instance.
   */
  private ActivitySelectPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView rvPlanList,
      @NonNull FincasysTextView titleName, @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.rvPlanList = rvPlanList;
    this.titleName = titleName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done separately so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_select_plan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each missing view breaks to the throw below, with id set to that view's id.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rvPlanList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or this cast
      // fails.
      return new ActivitySelectPlanBinding((LinearLayout) rootView, imgBack, layoutNoData,
          rvPlanList, titleName, tvNoData);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
