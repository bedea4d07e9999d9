/*
 * Gives typed access to the teams layout's list and its no-data views, built either by inflate,
 * which inflates the layout and forwards its root, or by bind on an existing root. bind resolves
 * every child in a fixed order and throws when the first one is missing, so each field of a
 * returned instance is non-null.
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
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Private so instances only come from bind, which guarantees every argument was found.
   */
  private FragmentTeamsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linNoData,
      @NonNull RecyclerView recyView, @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.linNoData = linNoData;
    this.recyView = recyView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation declines automatic attachment so the parent only shapes layout params; addView
    // below attaches instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_no_Data;
      // The typed local forces a cast of the found view; a view under this id that is not a
      // FincasysTextView throws ClassCastException here rather than returning null.
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so this binding only fits layouts whose root is
      // that type.
      return new FragmentTeamsBinding((LinearLayout) rootView, linNoData, recyView, tvNoData);
    }
    // The numeric id becomes its resource name so the message states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
