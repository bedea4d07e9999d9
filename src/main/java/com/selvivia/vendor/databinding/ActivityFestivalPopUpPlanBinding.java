/*
 * Binds the festival pop-up plan screen's back icon, title, tab strip and ViewPager2 to typed
 * fields. inflate loads the layout and passes its root to bind, or a caller hands an existing root
 * straight to bind. bind finds the four children by ID and builds the instance through the private
 * constructor, or throws if any of them is missing. Nothing in this class links the tab strip to
 * the pager; they are only exposed side by side.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFestivalPopUpPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabsFestivalPopUpPlan;

  @NonNull
  public final ViewPager2 tabsFestivalPopUpPlanFragmentViewPager;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private ActivityFestivalPopUpPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull TabLayout tabsFestivalPopUpPlan,
      @NonNull ViewPager2 tabsFestivalPopUpPlanFragmentViewPager,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabsFestivalPopUpPlan = tabsFestivalPopUpPlan;
    this.tabsFestivalPopUpPlanFragmentViewPager = tabsFestivalPopUpPlanFragmentViewPager;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalPopUpPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalPopUpPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the step below; parent, when given, only provides layout
    // params for the inflated root.
    View root = inflater.inflate(R.layout.activity_festival_pop_up_plan, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalPopUpPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that fails breaks out with id still set to that ID, and later views are
    // never searched. For example, if the pager is absent, id equals
    // R.id.tabsFestivalPopUpPlanFragmentViewPager and titleName is not looked up.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabsFestivalPopUpPlan;
      TabLayout tabsFestivalPopUpPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabsFestivalPopUpPlan == null) {
        break missingId;
      }

      id = R.id.tabsFestivalPopUpPlanFragmentViewPager;
      ViewPager2 tabsFestivalPopUpPlanFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsFestivalPopUpPlanFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFestivalPopUpPlanBinding((LinearLayout) rootView, imgBack,
          tabsFestivalPopUpPlan, tabsFestivalPopUpPlanFragmentViewPager, titleName);
    }
    // The resource name of the failed ID goes into the message, so a broken layout is reported by
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
