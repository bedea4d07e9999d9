/*
 * Connects PaymentInfoFragment's annotated fields and back-button handler to the views of its
 * inflated layout. The constructor looks up each required view by id, assigns it to the matching
 * field on the target, and attaches a click listener to the back view that calls target.iv_back.
 * unbind undoes this: it clears every field, removes the listener and drops its own references, so
 * a second call is rejected.
 */
package com.selvivia.vendor.newTheme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PaymentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a repeated call.
   */
  private PaymentInfoFragment target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View view2131362694;

  @UiThread
  public PaymentInfoFragment_ViewBinding(final PaymentInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // layout or the view is not of the given class, so a layout change surfaces here rather than
    // as a later null.
    target.payment_info_amount = Utils.findRequiredViewAsType(source, R.id.payment_info_amount, "field 'payment_info_amount'", FincasysTextView.class);
    target.payment_info_status = Utils.findRequiredViewAsType(source, R.id.payment_info_status, "field 'payment_info_status'", FincasysTextView.class);
    target.payment_info_date = Utils.findRequiredViewAsType(source, R.id.payment_info_date, "field 'payment_info_date'", FincasysTextView.class);
    target.payment_info_for = Utils.findRequiredViewAsType(source, R.id.payment_info_for, "field 'payment_info_for'", FincasysTextView.class);
    target.payment_info_tra_id = Utils.findRequiredViewAsType(source, R.id.payment_info_tra_id, "field 'payment_info_tra_id'", FincasysTextView.class);
    target.lin_container = Utils.findRequiredViewAsType(source, R.id.lin_container, "field 'lin_container'", LinearLayout.class);
    target.iv_pay_g = Utils.findRequiredViewAsType(source, R.id.iv_pay_g, "field 'iv_pay_g'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", FincasysTextView.class);
    target.tv_total_paid = Utils.findRequiredViewAsType(source, R.id.tv_total_paid, "field 'tv_total_paid'", FincasysTextView.class);
    target.lin_wallet = Utils.findRequiredViewAsType(source, R.id.lin_wallet, "field 'lin_wallet'", LinearLayout.class);
    target.tv_paid_from_wallet = Utils.findRequiredViewAsType(source, R.id.tv_paid_from_wallet, "field 'tv_paid_from_wallet'", FincasysTextView.class);
    target.tv_paid_wallet_amount = Utils.findRequiredViewAsType(source, R.id.tv_paid_wallet_amount, "field 'tv_paid_wallet_amount'", FincasysTextView.class);
    target.lin_paid_from = Utils.findRequiredViewAsType(source, R.id.lin_paid_from, "field 'lin_paid_from'", LinearLayout.class);
    target.tv_paid_from = Utils.findRequiredViewAsType(source, R.id.tv_paid_from, "field 'tv_paid_from'", FincasysTextView.class);
    target.tv_paid_from_amount = Utils.findRequiredViewAsType(source, R.id.tv_paid_from_amount, "field 'tv_paid_from_amount'", FincasysTextView.class);
    target.fab_share = Utils.findRequiredViewAsType(source, R.id.fab_share, "field 'fab_share'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view2131362694 = view;
    // The debouncing listener drops further clicks until the next main-thread post re-enables
    // them, so a rapid double tap calls iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInfoFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payment_info_amount = null;
    target.payment_info_status = null;
    target.payment_info_date = null;
    target.payment_info_for = null;
    target.payment_info_tra_id = null;
    target.lin_container = null;
    target.iv_pay_g = null;
    target.iv_status = null;
    target.tv_total = null;
    target.tv_total_paid = null;
    target.lin_wallet = null;
    target.tv_paid_from_wallet = null;
    target.tv_paid_wallet_amount = null;
    target.lin_paid_from = null;
    target.tv_paid_from = null;
    target.tv_paid_from_amount = null;
    target.fab_share = null;

    // Removing the listener ends the view's reference to the fragment through the anonymous
    // listener, which captures target.
    view2131362694.setOnClickListener(null);
    view2131362694 = null;
  }
}
