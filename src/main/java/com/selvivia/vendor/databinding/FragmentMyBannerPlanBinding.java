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

/**
 * A view binding class for the layout {@link com.selvivia.vendor.R.layout#fragment_my_banner_plan}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class FragmentMyBannerPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link RecyclerView} with the ID {@code ListBannerPlan}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final RecyclerView ListBannerPlan;

  /**
   * A {@link LinearLayout} with the ID {@code linLayNoData}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final LinearLayout linLayNoData;

  /**
   * A {@link ProgressBar} with the ID {@code progressBar}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final ProgressBar progressBar;

  // Reached only from bind after all three lookups succeed, so every field is non-null.
  private FragmentMyBannerPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ListBannerPlan, @NonNull LinearLayout linLayNoData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ListBannerPlan = ListBannerPlan;
    this.linLayNoData = linLayNoData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBannerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBannerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_my_banner_plan, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBannerPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception below can name the view that failed.
    int id;
    missingId: {
      id = R.id.ListBannerPlan;
      RecyclerView ListBannerPlan = ViewBindings.findChildViewById(rootView, id);
      if (ListBannerPlan == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first missing view, so later views are not reported.
      id = R.id.linLayNoData;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentMyBannerPlanBinding((RelativeLayout) rootView, ListBannerPlan, linLayNoData,
          progressBar);
    }
    // The resource name is used instead of the raw number in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
