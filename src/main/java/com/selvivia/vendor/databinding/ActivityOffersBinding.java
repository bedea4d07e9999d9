/*
 * Gives typed access to the offers screen layout: a root LinearLayout holding a ViewPager2, a
 * TabLayout, a back ImageView, a top LinearLayout and a title text view. inflate creates the view
 * tree and hands it to bind. bind resolves the five children by id in declaration order and fails
 * fast with the name of the first one it cannot find.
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

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter on the pager and links no tabs to it; the caller has to do both.
   */
  @NonNull
  public final ViewPager2 OfferFragmentViewPager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final TabLayout tabsBannerPlan;

  @NonNull
  public final FincasysTextView titleName;

  private ActivityOffersBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 OfferFragmentViewPager, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayoutTop, @NonNull TabLayout tabsBannerPlan,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.OfferFragmentViewPager = OfferFragmentViewPager;
    this.imgBack = imgBack;
    this.linearLayoutTop = linearLayoutTop;
    this.tabsBannerPlan = tabsBannerPlan;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back unattached and, with no parent,
   * without layout params built from its XML attributes.
   */
  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups follow the field order, and the first null breaks out with id naming that view, so a
    // layout lacking both imgBack and titleName reports imgBack.
    missingId: {
      id = R.id.OfferFragmentViewPager;
      ViewPager2 OfferFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (OfferFragmentViewPager == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutTop;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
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

      // rootView must really be a LinearLayout, or this cast throws before any binding is
      // returned.
      return new ActivityOffersBinding((LinearLayout) rootView, OfferFragmentViewPager, imgBack,
          linearLayoutTop, tabsBannerPlan, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
