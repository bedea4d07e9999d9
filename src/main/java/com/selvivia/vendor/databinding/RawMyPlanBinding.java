/*
 * Binds the raw_my_plan layout, rooted in a RelativeLayout, to fifteen typed child views: thirteen
 * FincasysTextView fields and two LinearLayout fields. Callers either use an inflate overload,
 * which hands the new tree to bind, or call bind directly on an existing tree. bind searches for
 * the fifteen children one after another and constructs the binding only if none is missing. A
 * missing child stops the search at that point and raises NullPointerException carrying its
 * resource name. So a layout edit that drops or renames an id fails at bind time, not later when a
 * field is read.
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

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawMyPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalized, unlike the other fields, because it matches the id R.id.PlanAmount that bind
   * looks up.
   */
  @NonNull
  public final FincasysTextView PlanAmount;

  /**
   * Although named like buttons, btnBanner, btnInvoice and btnhistory are typed as
   * FincasysTextView. The layout must declare that class or a subclass for these ids, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FincasysTextView btnBanner;

  @NonNull
  public final FincasysTextView btnInvoice;

  @NonNull
  public final FincasysTextView btnhistory;

  @NonNull
  public final LinearLayout lytPost;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final FincasysTextView tvPlanDesc;

  @NonNull
  public final FincasysTextView tvPlanFor;

  @NonNull
  public final FincasysTextView tvPlanName;

  @NonNull
  public final FincasysTextView txtCurrencySymbol;

  @NonNull
  public final FincasysTextView txtEndDate;

  @NonNull
  public final FincasysTextView txtLastStatus;

  @NonNull
  public final FincasysTextView txtStartDate;

  @NonNull
  public final FincasysTextView txtTotalNoOfPost;

  @NonNull
  public final FincasysTextView txtUsedNoOfPost;

  /**
   * Thirteen parameters share the FincasysTextView type, so a call with two of them swapped still
   * compiles and assigns views to the wrong fields. The argument list in bind must follow this
   * order exactly.
   */
  private RawMyPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView PlanAmount, @NonNull FincasysTextView btnBanner,
      @NonNull FincasysTextView btnInvoice, @NonNull FincasysTextView btnhistory,
      @NonNull LinearLayout lytPost, @NonNull LinearLayout lytStatus,
      @NonNull FincasysTextView tvPlanDesc, @NonNull FincasysTextView tvPlanFor,
      @NonNull FincasysTextView tvPlanName, @NonNull FincasysTextView txtCurrencySymbol,
      @NonNull FincasysTextView txtEndDate, @NonNull FincasysTextView txtLastStatus,
      @NonNull FincasysTextView txtStartDate, @NonNull FincasysTextView txtTotalNoOfPost,
      @NonNull FincasysTextView txtUsedNoOfPost) {
    this.rootView = rootView;
    this.PlanAmount = PlanAmount;
    this.btnBanner = btnBanner;
    this.btnInvoice = btnInvoice;
    this.btnhistory = btnhistory;
    this.lytPost = lytPost;
    this.lytStatus = lytStatus;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanFor = tvPlanFor;
    this.tvPlanName = tvPlanName;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtEndDate = txtEndDate;
    this.txtLastStatus = txtLastStatus;
    this.txtStartDate = txtStartDate;
    this.txtTotalNoOfPost = txtTotalNoOfPost;
    this.txtUsedNoOfPost = txtUsedNoOfPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.raw_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RawMyPlanBinding.bind(root);
  }

  @NonNull
  public static RawMyPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order. If both PlanAmount and txtEndDate are missing, the error names
      // PlanAmount, because the first break leaves the block.
      id = R.id.PlanAmount;
      FincasysTextView PlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (PlanAmount == null) {
        break missingId;
      }

      id = R.id.btnBanner;
      FincasysTextView btnBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnBanner == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      FincasysTextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btnhistory;
      FincasysTextView btnhistory = ViewBindings.findChildViewById(rootView, id);
      if (btnhistory == null) {
        break missingId;
      }

      id = R.id.lytPost;
      // The two LinearLayout lookups sit among the text views. A FincasysTextView given one of
      // these ids would fail the cast here.
      LinearLayout lytPost = ViewBindings.findChildViewById(rootView, id);
      if (lytPost == null) {
        break missingId;
      }

      id = R.id.lytStatus;
      LinearLayout lytStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytStatus == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc;
      FincasysTextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tvPlanFor;
      FincasysTextView tvPlanFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFor == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      FincasysTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.txtCurrencySymbol;
      FincasysTextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      FincasysTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtLastStatus;
      FincasysTextView txtLastStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLastStatus == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      FincasysTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTotalNoOfPost;
      FincasysTextView txtTotalNoOfPost = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNoOfPost == null) {
        break missingId;
      }

      id = R.id.txtUsedNoOfPost;
      FincasysTextView txtUsedNoOfPost = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedNoOfPost == null) {
        break missingId;
      }

      // Arguments are passed by position, so same-typed views must stay in constructor order. The
      // root cast requires a RelativeLayout.
      return new RawMyPlanBinding((RelativeLayout) rootView, PlanAmount, btnBanner, btnInvoice,
          btnhistory, lytPost, lytStatus, tvPlanDesc, tvPlanFor, tvPlanName, txtCurrencySymbol,
          txtEndDate, txtLastStatus, txtStartDate, txtTotalNoOfPost, txtUsedNoOfPost);
    }
    // Builds the message from id, which at this point holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
