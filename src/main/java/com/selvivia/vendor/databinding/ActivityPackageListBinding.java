/*
 * Binds the package-list layout: a LinearLayout root with thirteen required children. Among them
 * are two RecyclerViews, rvKeyPoint and rvPackage, a no-data RelativeLayout and its text, and text
 * views for details, subscriber and title. inflate builds the tree from
 * R.layout.activity_package_list and passes it to bind. bind resolves every id in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find. The
 * binding keeps only final references and does no work on them.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Unlike the field of the same name in ActivityPackageList2Binding, this one is a
   * RelativeLayout, so code shared between the two screens cannot treat llMain as one type.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout llPackages;

  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final FincasysTextView noDataTextView;

  @NonNull
  public final FincasysTextView packageDetails;

  /**
   * Only this binding has rlSubscribe; ActivityPackageList2Binding has no such field, so code
   * using it will not compile against the other binding.
   */
  @NonNull
  public final RelativeLayout rlSubscribe;

  /**
   * Two separate lists share this binding, and the caller must give each its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView rvKeyPoint;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final FincasysTextView tvSubscriber;

  @NonNull
  public final FincasysTextView tvTitle;

  private ActivityPackageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout llPackages,
      @NonNull LinearLayout llSubscriber, @NonNull LinearLayout llTopLayout,
      @NonNull RelativeLayout noDataLayout, @NonNull FincasysTextView noDataTextView,
      @NonNull FincasysTextView packageDetails, @NonNull RelativeLayout rlSubscribe,
      @NonNull RecyclerView rvKeyPoint, @NonNull RecyclerView rvPackage,
      @NonNull FincasysTextView tvSubscriber, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llMain = llMain;
    this.llPackages = llPackages;
    this.llSubscriber = llSubscriber;
    this.llTopLayout = llTopLayout;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.packageDetails = packageDetails;
    this.rlSubscribe = rlSubscribe;
    this.rvKeyPoint = rvKeyPoint;
    this.rvPackage = rvPackage;
    this.tvSubscriber = tvSubscriber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached for the
   * caller to place.
   */
  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups follow field order, and a break keeps id at the failing one: with imgBack through
    // rlSubscribe present but rvKeyPoint absent, control exits with id equal to R.id.rvKeyPoint.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPackages;
      RelativeLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.llSubscriber;
      LinearLayout llSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriber == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      FincasysTextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.packageDetails;
      FincasysTextView packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }

      id = R.id.rlSubscribe;
      RelativeLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.rvKeyPoint;
      RecyclerView rvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyPoint == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      FincasysTextView tvSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen references are non-null here; the cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new ActivityPackageListBinding((LinearLayout) rootView, imgBack, llMain, llPackages,
          llSubscriber, llTopLayout, noDataLayout, noDataTextView, packageDetails, rlSubscribe,
          rvKeyPoint, rvPackage, tvSubscriber, tvTitle);
    }
    // getResourceName maps the int back to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null return, when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
