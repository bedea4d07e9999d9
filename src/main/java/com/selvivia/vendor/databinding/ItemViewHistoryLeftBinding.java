/*
 * Gives typed access to the six views of the item_view_history_left layout under its LinearLayout
 * root: a nested LinearLayout, an ImageView, three TextViews and a plain View. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each view in a fixed order and stops
 * at the first one it cannot find. Only when all six are present does it call the private
 * constructor, so every public field of a built binding refers to a found view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class ItemViewHistoryLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardColor;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class carrying the viewAboveDot id satisfies the lookup.
   */
  @NonNull
  public final View viewAboveDot;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemViewHistoryLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardColor, @NonNull ImageView ivActivity, @NonNull TextView tvDate,
      @NonNull TextView tvDic, @NonNull TextView tvTitle, @NonNull View viewAboveDot) {
    this.rootView = rootView;
    this.cardColor = cardColor;
    this.ivActivity = ivActivity;
    this.tvDate = tvDate;
    this.tvDic = tvDic;
    this.tvTitle = tvTitle;
    this.viewAboveDot = viewAboveDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static ItemViewHistoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHistoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes layout parameters, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_history_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHistoryLeftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both tvDate and tvTitle are absent, only tvDate is named, because the block breaks there
    // first.
    missingId: {
      id = R.id.cardColor;
      LinearLayout cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDic;
      TextView tvDic = ViewBindings.findChildViewById(rootView, id);
      if (tvDic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAboveDot;
      View viewAboveDot = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveDot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise bind throws ClassCastException
      // even if every child was found.
      return new ItemViewHistoryLeftBinding((LinearLayout) rootView, cardColor, ivActivity, tvDate,
          tvDic, tvTitle, viewAboveDot);
    }
    // id still holds the last id tried, which is the one whose lookup failed, and it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
