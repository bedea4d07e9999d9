/*
 * Binds activity_wallet's LinearLayout root to its no-data panel and its RecyclerView. It follows
 * the same inflate-then-bind pattern: inflate creates the tree unattached, adds it to parent only
 * when asked, and bind looks up both children before building the instance. A missing child ends
 * in a NullPointerException that names its resource.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

/**
 * Binding for activity_wallet (newTheme/wallet/WalletActivity): the transaction list and the view
 * shown when there is none.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvWallet;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvWallet) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvWallet = rvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below does the attaching, so the returned
    // root is the layout's own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      // Checked cast: a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityWalletBinding((LinearLayout) rootView, llNoData, rvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
