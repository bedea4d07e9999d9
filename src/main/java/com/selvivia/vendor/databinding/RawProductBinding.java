/*
 * Gives direct access to the views of the raw_product layout. The LinearLayout root holds a
 * product name, a RecyclerView list, a view-more label and a no-data panel with its text. inflate
 * builds the layout and hands its root to bind. bind finds all five children by id and either
 * returns a binding holding them or throws naming the first one that is absent, so instances are
 * never partly filled.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final FincasysTextView productName;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final FincasysTextView tvViewMore;

  private RawProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataTextView, @NonNull FincasysTextView productName,
      @NonNull RecyclerView rvClient, @NonNull FincasysTextView tvViewMore) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.productName = productName;
    this.rvClient = rvClient;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root joins it in the next step, only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.raw_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest, for
    // example noDataLayout ahead of rvClient.
    missingId: {
      id = R.id.noDataLayout;
      // findChildViewById searches the views below rootView, so the root itself never satisfies
      // one of these lookups.
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.productName;
      FincasysTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rvClient;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      FincasysTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RawProductBinding((LinearLayout) rootView, noDataLayout, noDataTextView,
          productName, rvClient, tvViewMore);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
