/*
 * Binds the approve-offer layout, whose root is a RelativeLayout, to three typed children: a
 * RecyclerView, a LinearLayout and a TextView. Both inflate overloads inflate
 * R.layout.fragment_approve_offer and pass the root to bind. bind throws if any of the three ids
 * is absent, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentApproveOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listFeed;

  @NonNull
  public final LinearLayout lytNoData;

  @NonNull
  public final TextView tvNoData;

  private FragmentApproveOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listFeed, @NonNull LinearLayout lytNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.listFeed = listFeed;
    this.lytNoData = lytNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; the addView
    // below attaches the view when asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_approve_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is listFeed, lytNoData, tv_NoData; the first one missing ends the block, and
    // its id is the one reported.
    missingId: {
      id = R.id.listFeed;
      RecyclerView listFeed = ViewBindings.findChildViewById(rootView, id);
      if (listFeed == null) {
        break missingId;
      }

      id = R.id.lytNoData;
      LinearLayout lytNoData = ViewBindings.findChildViewById(rootView, id);
      if (lytNoData == null) {
        break missingId;
      }

      // The field tvNoData is read from the id tv_NoData; if the layout renames that id, this
      // lookup fails with the exception below.
      id = R.id.tv_NoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentApproveOfferBinding((RelativeLayout) rootView, listFeed, lytNoData,
          tvNoData);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
