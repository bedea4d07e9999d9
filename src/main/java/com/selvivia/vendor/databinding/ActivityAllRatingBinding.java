/*
 * Gives typed access to the views of the activity_all_rating layout, whose root is a
 * RelativeLayout: a RecyclerView, a SwipeRefreshLayout, a ProgressBar and a no-data layout with
 * its text. The inflate overloads create the layout and pass its root to bind. bind finds each of
 * the five ids among the root's descendants and throws a NullPointerException naming the first one
 * missing. Otherwise it builds the binding with every field set.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityAllRatingBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LinearLayout layoutNoDataRating;

@NonNull
public final ProgressBar progressRating;

@NonNull
public final RecyclerView rvRating;

@NonNull
public final SwipeRefreshLayout swipeRating;

@NonNull
public final FincasysTextView tvNoDataRating;

private ActivityAllRatingBinding(@NonNull RelativeLayout rootView,
    @NonNull LinearLayout layoutNoDataRating, @NonNull ProgressBar progressRating,
    @NonNull RecyclerView rvRating, @NonNull SwipeRefreshLayout swipeRating,
    @NonNull FincasysTextView tvNoDataRating) {
  this.rootView = rootView;
  this.layoutNoDataRating = layoutNoDataRating;
  this.progressRating = progressRating;
  this.rvRating = rvRating;
  this.swipeRating = swipeRating;
  this.tvNoDataRating = tvNoDataRating;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAllRatingBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attaching, so the root is returned detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAllRatingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so the layout root, not parent, is returned and can be passed to bind.
  View root = inflater.inflate(R.layout.activity_all_rating, parent, false);
  if (attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException here.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAllRatingBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id, which is reported below.
  int id;
  // Order matters for the report: if layoutNoDataRating and swipeRating are both absent, the block
  // is left at the first check and only layoutNoDataRating is named.
  missingId: {
    id = R.id.layoutNoDataRating;
    LinearLayout layoutNoDataRating = ViewBindings.findChildViewById(rootView, id);
    if (layoutNoDataRating == null) {
      break missingId;
    }

    id = R.id.progressRating;
    ProgressBar progressRating = ViewBindings.findChildViewById(rootView, id);
    if (progressRating == null) {
      break missingId;
    }

    id = R.id.rvRating;
    RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
    if (rvRating == null) {
      break missingId;
    }

    id = R.id.swipeRating;
    SwipeRefreshLayout swipeRating = ViewBindings.findChildViewById(rootView, id);
    if (swipeRating == null) {
      break missingId;
    }

    id = R.id.tvNoDataRating;
    FincasysTextView tvNoDataRating = ViewBindings.findChildViewById(rootView, id);
    if (tvNoDataRating == null) {
      break missingId;
    }

    // The cast requires a RelativeLayout root; any other type throws ClassCastException.
    return new ActivityAllRatingBinding((RelativeLayout) rootView, layoutNoDataRating,
        progressRating, rvRating, swipeRating, tvNoDataRating);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
