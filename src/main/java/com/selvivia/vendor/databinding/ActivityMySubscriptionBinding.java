/*
 * Holds typed references to the views of the activity_my_subscription layout so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and passes its root to bind,
 * which finds each of the eleven required children and builds the binding through the private
 * constructor. If any child is missing, bind throws a NullPointerException naming that id instead
 * of returning a partial binding. Callers get the top-level view from getRoot.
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

public final class ActivityMySubscriptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found for the id of the same name; all are assigned once in
   * the constructor, and bind never passes null for any of them.
   */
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
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout llSearchbar;

  @NonNull
  public final RelativeLayout relativeNoDataFound;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgSearchBar,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout ll, @NonNull RelativeLayout llSearchbar,
      @NonNull RelativeLayout relativeNoDataFound, @NonNull RecyclerView rvSubscription,
      @NonNull SwipeRefreshLayout swipe, @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCloseSearch = imgCloseSearch;
    this.imgSearchBar = imgSearchBar;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.llSearchbar = llSearchbar;
    this.relativeNoDataFound = relativeNoDataFound;
    this.rvSubscription = rvSubscription;
    this.swipe = swipe;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is created detached, and no parent layout params are applied to
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching is done by hand below. When attachToParent is true the parent must be non-null, or
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return, with id still holding the id
    // that was being searched for.
    missingId: {
      id = R.id.etSearch;
      // The result type is inferred from the assignment, so a view that exists under this id but
      // has another class fails with ClassCastException, not the missing-view error.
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

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityMySubscriptionBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCloseSearch, imgSearchBar, ivIcon, ll, llSearchbar, relativeNoDataFound, rvSubscription,
          swipe, titleName);
    }
    // Lookups run in a fixed order, so only the first missing id is reported: if imgBack and swipe
    // are both absent, the message names imgBack, as "Missing required view with ID:
    // com.selvivia.vendor:id/imgBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
