/*
 * Connects FirebaseOtpActivity's view fields to the views in its layout. The constructors look up
 * each id under a root view, which is the window's decor view unless one is given, and assign each
 * view with its expected type. unbind clears every field and may run only once.
 */
package com.selvivia.vendor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mukeshsolanki.OtpView;

public class FirebaseOtpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which marks the bindings as cleared.
   */
  private FirebaseOtpActivity target;

  public FirebaseOtpActivity_ViewBinding(FirebaseOtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirebaseOtpActivity_ViewBinding(FirebaseOtpActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing or the view
    // has another type.
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", FincasysTextView.class);
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otpView, "field 'otpView'", OtpView.class);
    target.tvResendOTPTime = Utils.findRequiredViewAsType(source, R.id.tvResendOTPTime, "field 'tvResendOTPTime'", FincasysTextView.class);
    target.layoutResendOTP = Utils.findRequiredViewAsType(source, R.id.layoutResendOTP, "field 'layoutResendOTP'", LinearLayout.class);
    target.btnResendOTP = Utils.findRequiredViewAsType(source, R.id.btnResendOTP, "field 'btnResendOTP'", FincasysTextView.class);
    target.progressResendOTP = Utils.findRequiredViewAsType(source, R.id.progressResendOTP, "field 'progressResendOTP'", ProgressBar.class);
    target.btnSubmitNow = Utils.findRequiredViewAsType(source, R.id.btnSubmitNow, "field 'btnSubmitNow'", FincasysTextView.class);
    target.progressVerifyOTP = Utils.findRequiredViewAsType(source, R.id.progressVerifyOTP, "field 'progressVerifyOTP'", ProgressBar.class);
    target.imgCloseOTPDialog = Utils.findRequiredViewAsType(source, R.id.imgCloseOTPDialog, "field 'imgCloseOTPDialog'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirebaseOtpActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileNumber = null;
    target.otpView = null;
    target.tvResendOTPTime = null;
    target.layoutResendOTP = null;
    target.btnResendOTP = null;
    target.progressResendOTP = null;
    target.btnSubmitNow = null;
    target.progressVerifyOTP = null;
    target.imgCloseOTPDialog = null;
  }
}
