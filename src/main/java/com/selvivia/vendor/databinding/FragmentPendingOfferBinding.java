/*
 * Binds the pending-offer fragment layout. The inflate methods build the view tree and pass it to
 * bind, which checks six child IDs in order before building the holder. Each public field is
 * therefore a non-null reference to a widget inside the tree that getRoot returns.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPendingOfferBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the given view to RelativeLayout before it is
   * stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingBtn;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final SwipeRefreshLayout swipeOffers;

  @NonNull
  public final TextView tvNoData;

  private FragmentPendingOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingBtn, @NonNull LinearLayout layoutNoData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOffers,
      @NonNull SwipeRefreshLayout swipeOffers, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvOffers = rvOffers;
    this.swipeOffers = swipeOffers;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params. Attaching happens
    // separately below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_pending_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent ID. For instance, a layout lacking rvOffers fails after
   * floatingBtn, layoutNoData and progressBar were found, and swipeOffers and tvNoData are never
   * checked.
   */
  @NonNull
  public static FragmentPendingOfferBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.floatingBtn;
      FloatingActionButton floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.swipeOffers;
      SwipeRefreshLayout swipeOffers = ViewBindings.findChildViewById(rootView, id);
      if (swipeOffers == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must itself be a
      // RelativeLayout, or the cast throws.
      return new FragmentPendingOfferBinding((RelativeLayout) rootView, floatingBtn, layoutNoData,
          progressBar, rvOffers, swipeOffers, tvNoData);
    }
    // id still holds the ID of the view that was not found, and getResourceName converts it into
    // the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
