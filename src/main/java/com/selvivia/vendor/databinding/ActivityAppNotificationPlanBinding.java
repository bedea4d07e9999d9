/*
 * Binds the activity_app_notification_plan layout to typed fields for an ImageView, a TabLayout, a
 * ViewPager2 and a FincasysTextView, with a LinearLayout root. Either inflate overload inflates
 * the layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind checks every required child before it builds the holder, so a returned instance
 * never carries a null field. A missing view ends in an exception instead.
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

public final class ActivityAppNotificationPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabsAppNotificationPlan;

  @NonNull
  public final ViewPager2 tabsAppNotificationPlanFragmentViewPager;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Private, so bind is the only way to build an instance and its non-null checks cannot be
   * skipped.
   */
  private ActivityAppNotificationPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull TabLayout tabsAppNotificationPlan,
      @NonNull ViewPager2 tabsAppNotificationPlanFragmentViewPager,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabsAppNotificationPlan = tabsAppNotificationPlan;
    this.tabsAppNotificationPlanFragmentViewPager = tabsAppNotificationPlanFragmentViewPager;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppNotificationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppNotificationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters suited to that parent,
    // while attachToRoot stays false so attaching happens only in the check below.
    View root = inflater.inflate(R.layout.activity_app_notification_plan, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppNotificationPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if img_back is found but tabsAppNotificationPlan is not, id still holds
    // R.id.tabsAppNotificationPlan when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabsAppNotificationPlan;
      TabLayout tabsAppNotificationPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabsAppNotificationPlan == null) {
        break missingId;
      }

      id = R.id.tabsAppNotificationPlanFragmentViewPager;
      ViewPager2 tabsAppNotificationPlanFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsAppNotificationPlanFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all four
      // children were found.
      return new ActivityAppNotificationPlanBinding((LinearLayout) rootView, imgBack,
          tabsAppNotificationPlan, tabsAppNotificationPlanFragmentViewPager, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
