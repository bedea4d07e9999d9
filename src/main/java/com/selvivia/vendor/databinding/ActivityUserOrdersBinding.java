/*
 * Binds the activity_user_orders layout to typed fields: a view pager, a container, tabs and an
 * included toolbar. The inflate overloads inflate the layout and then call bind. bind finds each
 * required view by id in order, builds a nested binding for the included toolbar, and throws for
 * the first id that is absent. Otherwise it returns an immutable binding whose root is the cast
 * RelativeLayout.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvivia.vendor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityUserOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 BannerPlanFragmentViewPager;

  @NonNull
  public final LinearLayout pager;

  /**
   * A nested binding for the included toolbar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final NormalToolbarBinding rlToolbar;

  @NonNull
  public final TabLayout tabsBannerPlan;

  private ActivityUserOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 BannerPlanFragmentViewPager, @NonNull LinearLayout pager,
      @NonNull NormalToolbarBinding rlToolbar, @NonNull TabLayout tabsBannerPlan) {
    this.rootView = rootView;
    this.BannerPlanFragmentViewPager = BannerPlanFragmentViewPager;
    this.pager = pager;
    this.rlToolbar = rlToolbar;
    this.tabsBannerPlan = tabsBannerPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create matching layout params. Attaching is done
    // separately below and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves the id of the first missing view. For
    // example, if rlToolbar and tabs_banner_plan are both absent, rlToolbar is named.
    missingId: {
      id = R.id.BannerPlanFragmentViewPager;
      ViewPager2 BannerPlanFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (BannerPlanFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.pager;
      LinearLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The included layout's root is bound into its own object once the include has been found,
      // before the tabs are looked up.
      NormalToolbarBinding binding_rlToolbar = NormalToolbarBinding.bind(rlToolbar);

      id = R.id.tabs_banner_plan;
      TabLayout tabsBannerPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabsBannerPlan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ActivityUserOrdersBinding((RelativeLayout) rootView, BannerPlanFragmentViewPager,
          pager, binding_rlToolbar, tabsBannerPlan);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
