/*
 * Wraps the OTP screen layout so callers reach its views through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up nine required child views in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. An
 * instance holds only final references, so it stays tied to the view tree it was built from.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mukeshsolanki.OtpView;

/**
 * The constructor is private, so instances exist only through inflate or bind, and every field is
 * non-null once one is built.
 */
public final class ActivityOTPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnResendOTP;

  @NonNull
  public final FincasysTextView btnSubmitNow;

  @NonNull
  public final ImageView imgCloseOTPDialog;

  @NonNull
  public final LinearLayout layoutResendOTP;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressResendOTP;

  @NonNull
  public final ProgressBar progressVerifyOTP;

  @NonNull
  public final FincasysTextView tvMobileNumber;

  @NonNull
  public final FincasysTextView tvResendOTPTime;

  private ActivityOTPBinding(@NonNull RelativeLayout rootView, @NonNull FincasysTextView btnResendOTP,
      @NonNull FincasysTextView btnSubmitNow, @NonNull ImageView imgCloseOTPDialog,
      @NonNull LinearLayout layoutResendOTP, @NonNull OtpView otpView,
      @NonNull ProgressBar progressResendOTP, @NonNull ProgressBar progressVerifyOTP,
      @NonNull FincasysTextView tvMobileNumber, @NonNull FincasysTextView tvResendOTPTime) {
    this.rootView = rootView;
    this.btnResendOTP = btnResendOTP;
    this.btnSubmitNow = btnSubmitNow;
    this.imgCloseOTPDialog = imgCloseOTPDialog;
    this.layoutResendOTP = layoutResendOTP;
    this.otpView = otpView;
    this.progressResendOTP = progressResendOTP;
    this.progressVerifyOTP = progressVerifyOTP;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResendOTPTime = tvResendOTPTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root comes back detached and gets no parent from
   * which to generate layout params.
   */
  @NonNull
  public static ActivityOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // a non-null parent still supplies matching layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_o_t_p, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout lacking a required id throws even though its root
    // may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOTPBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return with id still set
    // to the view not found; if the first four resolve but otpView does not, id is R.id.otpView
    // when control leaves.
    missingId: {
      id = R.id.btnResendOTP;
      FincasysTextView btnResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOTP == null) {
        break missingId;
      }

      id = R.id.btnSubmitNow;
      FincasysTextView btnSubmitNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNow == null) {
        break missingId;
      }

      id = R.id.imgCloseOTPDialog;
      ImageView imgCloseOTPDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOTPDialog == null) {
        break missingId;
      }

      id = R.id.layoutResendOTP;
      LinearLayout layoutResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutResendOTP == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progressResendOTP;
      ProgressBar progressResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressResendOTP == null) {
        break missingId;
      }

      id = R.id.progressVerifyOTP;
      ProgressBar progressVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifyOTP == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FincasysTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOTPTime;
      FincasysTextView tvResendOTPTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTPTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new ActivityOTPBinding((RelativeLayout) rootView, btnResendOTP, btnSubmitNow,
          imgCloseOTPDialog, layoutResendOTP, otpView, progressResendOTP, progressVerifyOTP,
          tvMobileNumber, tvResendOTPTime);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
