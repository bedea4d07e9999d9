/*
 * Binds the second package-list layout, a LinearLayout root with thirteen required children. Among
 * them are a RecyclerView for packages, a no-data RelativeLayout with its text, and text views for
 * details, points, subscriber and title. Both inflate overloads end in bind, which walks the
 * thirteen ids in a fixed order. It either constructs the binding with every reference set or
 * throws for the first id it cannot resolve. Nothing here sets visibility, adapters or text; the
 * fields are plain handles for the caller.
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

/**
 * The constructor is private, so a half-filled binding cannot exist: bind calls it only after all
 * thirteen lookups succeed.
 */
public final class ActivityPackageList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView details;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Declared as a RelativeLayout while llMain, llSubscriber and llTopLayout are LinearLayouts, so
   * code that casts it or builds layout params for it must use RelativeLayout types.
   */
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

  @NonNull
  public final FincasysTextView packagePoints;

  /**
   * The list is handed over without an adapter or layout manager; whoever uses the binding must
   * attach both before items appear.
   */
  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final FincasysTextView tvSubscriber;

  @NonNull
  public final FincasysTextView tvTitle;

  private ActivityPackageList2Binding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView details, @NonNull ImageView imgBack, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout llPackages, @NonNull LinearLayout llSubscriber,
      @NonNull LinearLayout llTopLayout, @NonNull RelativeLayout noDataLayout,
      @NonNull FincasysTextView noDataTextView, @NonNull FincasysTextView packageDetails,
      @NonNull FincasysTextView packagePoints, @NonNull RecyclerView rvPackage,
      @NonNull FincasysTextView tvSubscriber, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.details = details;
    this.imgBack = imgBack;
    this.llMain = llMain;
    this.llPackages = llPackages;
    this.llSubscriber = llSubscriber;
    this.llTopLayout = llTopLayout;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.packageDetails = packageDetails;
    this.packagePoints = packagePoints;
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
   * Single-argument form with no parent and no attach, so the caller decides where the detached
   * root goes, such as setContentView.
   */
  @NonNull
  public static ActivityPackageList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's own root, which bind and
    // getRoot need; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_package_list2, parent, false);
    // attachToParent true needs a non-null parent, which is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageList2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Thirteen lookups in field order; a break leaves id at the failing view, so if details
    // through packagePoints resolve but rvPackage does not, id is R.id.rvPackage and the message
    // names it.
    missingId: {
      id = R.id.details;
      FincasysTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.packagePoints;
      FincasysTextView packagePoints = ViewBindings.findChildViewById(rootView, id);
      if (packagePoints == null) {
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

      // Reached only when every lookup returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityPackageList2Binding((LinearLayout) rootView, details, imgBack, llMain,
          llPackages, llSubscriber, llTopLayout, noDataLayout, noDataTextView, packageDetails,
          packagePoints, rvPackage, tvSubscriber, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
