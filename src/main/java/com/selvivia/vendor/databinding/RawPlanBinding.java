/*
 * Gives direct access to the views of the raw_plan layout. The root is a RelativeLayout holding
 * plan text fields, a pay-now label and its LinearLayout container. Callers either use inflate,
 * which builds the layout and passes its root to bind, or call bind on a row that is already
 * inflated. bind looks up every child by id and either returns a binding with all seven fields set
 * or throws naming the first id it could not find. A constructed instance therefore never carries
 * a null view.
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

public final class RawPlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView PlanAmount;

  @NonNull
  public final FincasysTextView btnPayNow;

  @NonNull
  public final LinearLayout llpayNow;

  @NonNull
  public final FincasysTextView tvPlanDesc;

  @NonNull
  public final FincasysTextView tvPlanFor;

  @NonNull
  public final FincasysTextView tvPlanName;

  @NonNull
  public final FincasysTextView txtCurrencySymbol;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field keep its
   * non-null contract.
   */
  private RawPlanBinding(@NonNull RelativeLayout rootView, @NonNull FincasysTextView PlanAmount,
      @NonNull FincasysTextView btnPayNow, @NonNull LinearLayout llpayNow,
      @NonNull FincasysTextView tvPlanDesc, @NonNull FincasysTextView tvPlanFor,
      @NonNull FincasysTextView tvPlanName, @NonNull FincasysTextView txtCurrencySymbol) {
    this.rootView = rootView;
    this.PlanAmount = PlanAmount;
    this.btnPayNow = btnPayNow;
    this.llpayNow = llpayNow;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanFor = tvPlanFor;
    this.tvPlanName = tvPlanName;
    this.txtCurrencySymbol = txtCurrencySymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it; attaching happens only when asked, and a true flag with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.raw_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: a null result breaks out past the
    // constructor while id still holds the id that was searched.
    missingId: {
      id = R.id.PlanAmount;
      FincasysTextView PlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (PlanAmount == null) {
        break missingId;
      }

      id = R.id.btn_payNow;
      FincasysTextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.llpayNow;
      LinearLayout llpayNow = ViewBindings.findChildViewById(rootView, id);
      if (llpayNow == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RawPlanBinding((RelativeLayout) rootView, PlanAmount, btnPayNow, llpayNow,
          tvPlanDesc, tvPlanFor, tvPlanName, txtCurrencySymbol);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the id's
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
