/*
 * Binds the activity_notifications layout, rooted in a RelativeLayout, to seven typed child views.
 * Callers reach it through inflate, which builds the tree and delegates to bind, or call bind
 * directly on a tree they already have. Either way, bind finds every id before creating the
 * binding and throws a NullPointerException naming the first id it cannot find.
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
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnDeleteAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Called only from bind, and stores the references as passed. Two parameters are
   * FincasysTextView and two are LinearLayout, so argument order must match the field each one
   * fills.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnDeleteAll, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNoData, @NonNull LinearLayout llTopLayout,
      @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout swipe,
      @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.llTopLayout = llTopLayout;
    this.rvNotification = rvNotification;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root without the inflater attaching it. A true
   * attachToParent then adds the root through addView and requires parent to be non-null.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the final cast. The seven lookups run in order,
   * and each result must match its declared type.
   */
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    missingId: {
      // Checked first, so with btnDeleteAll and swipe both absent the message names btnDeleteAll.
      id = R.id.btnDeleteAll;
      FincasysTextView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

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

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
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

      // Only reached when no lookup broke out, so every argument is non-null.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, btnDeleteAll, imgBack,
          layoutNoData, llTopLayout, rvNotification, swipe, tvNoData);
    }
    // id holds the id of the failed lookup. Throwing here means bind and the inflate overloads
    // never return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
