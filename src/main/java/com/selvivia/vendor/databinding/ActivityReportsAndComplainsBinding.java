/*
 * Gives typed, non-null access to the views of the reports-and-complains layout, so callers do not
 * repeat ID lookups. Both inflate overloads build the view tree and pass its root to bind. Callers
 * may also call bind directly on a tree they inflated themselves. bind looks up each required
 * child by ID in a fixed order and builds the holder only if all of them are found, casting the
 * root to LinearLayout. At the first child not found it stops and throws a NullPointerException
 * that names that ID.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

/**
 * Every field is final and set once by the private constructor, so a holder exists only after bind
 * has found each view.
 */
public final class ActivityReportsAndComplainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgSearchBar;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final RelativeLayout llSearchbar;

  @NonNull
  public final RecyclerView rvReportsAndComplains;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Private because bind is the only caller, and it passes only views it has already checked for
   * null.
   */
  private ActivityReportsAndComplainsBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearchBar,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout llClose,
      @NonNull RelativeLayout llSearchbar, @NonNull RecyclerView rvReportsAndComplains,
      @NonNull SwipeRefreshLayout swipe, @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearchBar = imgSearchBar;
    this.layoutNoData = layoutNoData;
    this.llClose = llClose;
    this.llSearchbar = llSearchbar;
    this.rvReportsAndComplains = rvReportsAndComplains;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsAndComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes on the root tag are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsAndComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_reports_and_complains, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsAndComplainsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id holding the first
    // missing ID. For example, if etSearch is found and imgBack is not, id stays R.id.imgBack and
    // the later lookups never run.
    missingId: {
      id = R.id.etSearch;
      // The search looks below the root, and the result type is inferred from the local variable.
      // A view that has this ID but another class therefore fails with ClassCastException instead
      // of returning null.
      FincasysEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchBar;
      ImageView imgSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.llClose;
      RelativeLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llSearchbar;
      RelativeLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.rvReportsAndComplains;
      RecyclerView rvReportsAndComplains = ViewBindings.findChildViewById(rootView, id);
      if (rvReportsAndComplains == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityReportsAndComplainsBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCloseSearch, imgSearchBar, layoutNoData, llClose, llSearchbar, rvReportsAndComplains,
          swipe, tvNoData);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
