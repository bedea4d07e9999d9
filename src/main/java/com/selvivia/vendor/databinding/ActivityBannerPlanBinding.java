/*
 * Binds the activity_banner_plan layout to typed fields for a ViewPager2, an ImageView, a
 * TabLayout and a FincasysTextView, with a LinearLayout root. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks the four ids in field order and returns a holder
 * only when all of them are present.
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

public final class ActivityBannerPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 BannerPlanFragmentViewPager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabsBannerPlan;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Private; bind supplies the four views in the same order as the fields, after each has passed
   * its null check.
   */
  private ActivityBannerPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 BannerPlanFragmentViewPager, @NonNull ImageView imgBack,
      @NonNull TabLayout tabsBannerPlan, @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.BannerPlanFragmentViewPager = BannerPlanFragmentViewPager;
    this.imgBack = imgBack;
    this.tabsBannerPlan = tabsBannerPlan;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when a parent is given, it shapes the
   * root's layout parameters even if the root is not attached.
   */
  @NonNull
  public static ActivityBannerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banner_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With BannerPlanFragmentViewPager and img_back found but tabsBannerPlan missing, the block is
    // left holding R.id.tabsBannerPlan, and titleName is never searched for.
    missingId: {
      id = R.id.BannerPlanFragmentViewPager;
      ViewPager2 BannerPlanFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (BannerPlanFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabsBannerPlan;
      TabLayout tabsBannerPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabsBannerPlan == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ActivityBannerPlanBinding((LinearLayout) rootView, BannerPlanFragmentViewPager,
          imgBack, tabsBannerPlan, titleName);
    }
    // Only the break path gets here; getResourceName maps id to its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
