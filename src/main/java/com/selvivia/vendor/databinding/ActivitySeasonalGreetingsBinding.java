/*
 * Holds typed references to the views of the activity_seasonal_greetings layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind resolves ten children by id in a
 * fixed order and stops at the first one that is missing. The object is therefore created only
 * when all ten are present, and every public field stays non-null for its lifetime. Fields are
 * final and set once in the private constructor.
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

public final class ActivitySeasonalGreetingsBinding implements ViewBinding {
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
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llSearchbar;

  @NonNull
  public final RelativeLayout relativeNoDataFound;

  @NonNull
  public final RecyclerView rvGreetings;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have passed.
   */
  private ActivitySeasonalGreetingsBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearchBar, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llSearchbar, @NonNull RelativeLayout relativeNoDataFound,
      @NonNull RecyclerView rvGreetings, @NonNull SwipeRefreshLayout swipe,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearchBar = imgSearchBar;
    this.ivIcon = ivIcon;
    this.llSearchbar = llSearchbar;
    this.relativeNoDataFound = relativeNoDataFound;
    this.rvGreetings = rvGreetings;
    this.swipe = swipe;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonalGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonalGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens separately, so bind always
    // works on the inflated layout root.
    View root = inflater.inflate(R.layout.activity_seasonal_greetings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonalGreetingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.etSearch;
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llSearchbar;
      RelativeLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.relativeNoDataFound;
      RelativeLayout relativeNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvGreetings;
      RecyclerView rvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (rvGreetings == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A missing child is therefore reported
      // before a root of the wrong type would raise ClassCastException.
      return new ActivitySeasonalGreetingsBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCloseSearch, imgSearchBar, ivIcon, llSearchbar, relativeNoDataFound, rvGreetings, swipe,
          titleName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so nothing forces callers to handle a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
