/*
 * Gives typed access to the festival pop-up layout's list, empty-state container and progress bar
 * so callers do not repeat view lookups. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind on a root that is already inflated. bind finds
 * every required child before building the object and throws as soon as one is absent, so a
 * returned instance never holds a null view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentSelectFestivalPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ListFestivalPopUpPlan;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSelectFestivalPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ListFestivalPopUpPlan, @NonNull LinearLayout linLayNoData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ListFestivalPopUpPlan = ListFestivalPopUpPlan;
    this.linLayNoData = linLayNoData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFestivalPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFestivalPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is declined, so the inflater can still build layout
    // params matching the parent's type; the explicit addView then attaches it. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_festival_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFestivalPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view in this order.
    missingId: {
      id = R.id.ListFestivalPopUpPlan;
      RecyclerView ListFestivalPopUpPlan = ViewBindings.findChildViewById(rootView, id);
      if (ListFestivalPopUpPlan == null) {
        break missingId;
      }

      id = R.id.lin_lay_no_data;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectFestivalPopUpBinding((RelativeLayout) rootView,
          ListFestivalPopUpPlan, linLayNoData, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
