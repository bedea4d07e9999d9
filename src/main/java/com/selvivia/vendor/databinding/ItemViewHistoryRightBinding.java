/*
 * Gives typed access to the six views of the item_view_history_right layout under its LinearLayout
 * root: a nested LinearLayout, an ImageView, three TextViews and a plain View. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each view in a fixed order and stops
 * at the first missing one. The private constructor runs only once all six are found, so every
 * public field of a built binding refers to a found view.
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

public final class ItemViewHistoryRightBinding implements ViewBinding {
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
   * Held as a plain View, so any view class with the viewAboveDot id passes the lookup.
   */
  @NonNull
  public final View viewAboveDot;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemViewHistoryRightBinding(@NonNull LinearLayout rootView,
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
  public static ItemViewHistoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHistoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout parameters. Attaching happens
    // through addView below, which needs a non-null parent when true is passed.
    View root = inflater.inflate(R.layout.item_view_history_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHistoryRightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the lookups sets which id gets reported when several are absent. If both
    // ivActivity and tvDic are missing, for example, only ivActivity is named, since the break
    // happens there first.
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

      // The root must be a LinearLayout for this cast, otherwise bind throws ClassCastException
      // even if all children were found.
      return new ItemViewHistoryRightBinding((LinearLayout) rootView, cardColor, ivActivity, tvDate,
          tvDic, tvTitle, viewAboveDot);
    }
    // id holds the last id tried, which is the failed one, and it is turned into a resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
