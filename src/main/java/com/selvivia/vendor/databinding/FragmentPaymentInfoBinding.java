/*
 * Gives callers typed, final references to the widgets of the payment-info fragment layout, so no
 * code has to repeat ID lookups. Both inflate methods end in bind, and a root that was inflated
 * elsewhere can also go straight to bind. bind looks up every required child by resource ID in a
 * fixed order and passes the full set to the private constructor. A finished object therefore
 * never holds a null view. If any ID is absent under the root, no object is made and a
 * NullPointerException names that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers read it only through getRoot, and its
   * type must match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayG;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linPaidFrom;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final FincasysTextView paymentInfoAmount;

  @NonNull
  public final FincasysTextView paymentInfoDate;

  @NonNull
  public final FincasysTextView paymentInfoFor;

  @NonNull
  public final FincasysTextView paymentInfoStatus;

  @NonNull
  public final FincasysTextView paymentInfoTraId;

  @NonNull
  public final FincasysTextView tvPaidFrom;

  @NonNull
  public final FincasysTextView tvPaidFromAmount;

  @NonNull
  public final FincasysTextView tvPaidFromWallet;

  @NonNull
  public final FincasysTextView tvPaidWalletAmount;

  @NonNull
  public final FincasysTextView tvTotal;

  @NonNull
  public final FincasysTextView tvTotalPaid;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups of its own.
   */
  private FragmentPaymentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabShare, @NonNull ImageView ivBack, @NonNull ImageView ivPayG,
      @NonNull ImageView ivStatus, @NonNull LinearLayout lin2, @NonNull LinearLayout linContainer,
      @NonNull LinearLayout linPaidFrom, @NonNull LinearLayout linWallet,
      @NonNull FincasysTextView paymentInfoAmount, @NonNull FincasysTextView paymentInfoDate,
      @NonNull FincasysTextView paymentInfoFor, @NonNull FincasysTextView paymentInfoStatus,
      @NonNull FincasysTextView paymentInfoTraId, @NonNull FincasysTextView tvPaidFrom,
      @NonNull FincasysTextView tvPaidFromAmount, @NonNull FincasysTextView tvPaidFromWallet,
      @NonNull FincasysTextView tvPaidWalletAmount, @NonNull FincasysTextView tvTotal,
      @NonNull FincasysTextView tvTotalPaid) {
    this.rootView = rootView;
    this.fabShare = fabShare;
    this.ivBack = ivBack;
    this.ivPayG = ivPayG;
    this.ivStatus = ivStatus;
    this.lin2 = lin2;
    this.linContainer = linContainer;
    this.linPaidFrom = linPaidFrom;
    this.linWallet = linWallet;
    this.paymentInfoAmount = paymentInfoAmount;
    this.paymentInfoDate = paymentInfoDate;
    this.paymentInfoFor = paymentInfoFor;
    this.paymentInfoStatus = paymentInfoStatus;
    this.paymentInfoTraId = paymentInfoTraId;
    this.tvPaidFrom = tvPaidFrom;
    this.tvPaidFromAmount = tvPaidFromAmount;
    this.tvPaidFromWallet = tvPaidFromWallet;
    this.tvPaidWalletAmount = tvPaidWalletAmount;
    this.tvTotal = tvTotal;
    this.tvTotalPaid = tvTotalPaid;
  }

  /**
   * Returns the root instance that bind stored, typed as RelativeLayout rather than plain View,
   * which narrows the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and stays outside any hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply parent, because the root is then added to
   * it with addView.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      // addView without an index places the root after any children the parent already has.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the call throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the nineteen IDs below.
   */
  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the ID that failed.
      // For example, if iv_back is absent, fab_share is found, id is R.id.iv_back at the break,
      // and the message names iv_back even when later views are also missing.
      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_g;
      ImageView ivPayG = ViewBindings.findChildViewById(rootView, id);
      if (ivPayG == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.lin_paid_from;
      LinearLayout linPaidFrom = ViewBindings.findChildViewById(rootView, id);
      if (linPaidFrom == null) {
        break missingId;
      }

      id = R.id.lin_wallet;
      LinearLayout linWallet = ViewBindings.findChildViewById(rootView, id);
      if (linWallet == null) {
        break missingId;
      }

      id = R.id.payment_info_amount;
      FincasysTextView paymentInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoAmount == null) {
        break missingId;
      }

      id = R.id.payment_info_date;
      FincasysTextView paymentInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoDate == null) {
        break missingId;
      }

      id = R.id.payment_info_for;
      FincasysTextView paymentInfoFor = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoFor == null) {
        break missingId;
      }

      id = R.id.payment_info_status;
      FincasysTextView paymentInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoStatus == null) {
        break missingId;
      }

      id = R.id.payment_info_tra_id;
      FincasysTextView paymentInfoTraId = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTraId == null) {
        break missingId;
      }

      id = R.id.tv_paid_from;
      FincasysTextView tvPaidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFrom == null) {
        break missingId;
      }

      id = R.id.tv_paid_from_amount;
      FincasysTextView tvPaidFromAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFromAmount == null) {
        break missingId;
      }

      id = R.id.tv_paid_from_wallet;
      FincasysTextView tvPaidFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFromWallet == null) {
        break missingId;
      }

      id = R.id.tv_paid_wallet_amount;
      FincasysTextView tvPaidWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidWalletAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      FincasysTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_paid;
      FincasysTextView tvTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast still throws
      // ClassCastException if the root itself is not a RelativeLayout.
      return new FragmentPaymentInfoBinding((RelativeLayout) rootView, fabShare, ivBack, ivPayG,
          ivStatus, lin2, linContainer, linPaidFrom, linWallet, paymentInfoAmount, paymentInfoDate,
          paymentInfoFor, paymentInfoStatus, paymentInfoTraId, tvPaidFrom, tvPaidFromAmount,
          tvPaidFromWallet, tvPaidWalletAmount, tvTotal, tvTotalPaid);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
