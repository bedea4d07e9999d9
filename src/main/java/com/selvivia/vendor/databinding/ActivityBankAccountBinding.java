/*
 * Binds the activity_bank_account layout to typed fields for a RecyclerView, two LinearLayouts, a
 * SwipeRefreshLayout and a TextView, under a RelativeLayout root. Instances come only from bind,
 * called directly or through the inflate overloads. bind refuses to build one until all five child
 * views are found, and otherwise throws with the name of the first absent id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class ActivityBankAccountBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountRecyclerview;

  @NonNull
  public final LinearLayout addAccount;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoData;

  private ActivityBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountRecyclerview, @NonNull LinearLayout addAccount,
      @NonNull LinearLayout nodataLayout, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.accountRecyclerview = accountRecyclerview;
    this.addAccount = addAccount;
    this.nodataLayout = nodataLayout;
    this.swipe = swipe;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is unattached, and its root gets no layout
   * parameters from any container.
   */
  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here and the flag is applied by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in field order: account_recyclerview, addAccount, nodataLayout, swipe,
    // tvNoData. When several are absent, only the earliest is reported.
    missingId: {
      id = R.id.account_recyclerview;
      RecyclerView accountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerview == null) {
        break missingId;
      }

      id = R.id.addAccount;
      LinearLayout addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.nodataLayout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityBankAccountBinding((RelativeLayout) rootView, accountRecyclerview,
          addAccount, nodataLayout, swipe, tvNoData);
    }
    // Reached only through a break; getResourceName turns the numeric id back into a
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
