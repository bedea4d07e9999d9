/*
 * Holds typed references to the views of the one-time-password layout, all under a RelativeLayout
 * root. These are the resend and submit text views, a close image, the resend container, an
 * OtpView, two progress bars and two text labels. Instances come from inflate, which builds the
 * tree and passes its root to bind, or from bind given a root that is already inflated. bind
 * checks each view and throws if one is absent, so every field is non-null once construction
 * succeeds. getRoot returns the root for the caller to display.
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

public final class FragmentFirebaseOtpBinding implements ViewBinding {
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

  /**
   * Typed as the imported OtpView class; the layout's otp_view element must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  /**
   * Separate from progressVerifyOTP; bind looks the two up by different ids, so each can be shown
   * or hidden on its own.
   */
  @NonNull
  public final ProgressBar progressResendOTP;

  @NonNull
  public final ProgressBar progressVerifyOTP;

  @NonNull
  public final FincasysTextView tvMobileNumber;

  @NonNull
  public final FincasysTextView tvResendOTPTime;

  /**
   * Private; reached only from bind after all nine lookups succeed.
   */
  private FragmentFirebaseOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnResendOTP, @NonNull FincasysTextView btnSubmitNow,
      @NonNull ImageView imgCloseOTPDialog, @NonNull LinearLayout layoutResendOTP,
      @NonNull OtpView otpView, @NonNull ProgressBar progressResendOTP,
      @NonNull ProgressBar progressVerifyOTP, @NonNull FincasysTextView tvMobileNumber,
      @NonNull FincasysTextView tvResendOTPTime) {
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

  @NonNull
  public static FragmentFirebaseOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so the value handed to bind is always
   * the inflated root, never parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentFirebaseOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_firebase_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in declaration order. For example, if otp_view is missing, the first
   * four lookups succeed, id equals R.id.otp_view at the break, and the exception message names
   * that id.
   */
  @NonNull
  public static FragmentFirebaseOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_resend_OTP;
      FincasysTextView btnResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOTP == null) {
        break missingId;
      }

      id = R.id.btn_submitNow;
      FincasysTextView btnSubmitNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNow == null) {
        break missingId;
      }

      id = R.id.img_close_OTP_dialog;
      ImageView imgCloseOTPDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOTPDialog == null) {
        break missingId;
      }

      id = R.id.layout_resend_OTP;
      LinearLayout layoutResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutResendOTP == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progress_resend_OTP;
      ProgressBar progressResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressResendOTP == null) {
        break missingId;
      }

      id = R.id.progress_verify_OTP;
      ProgressBar progressVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifyOTP == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      FincasysTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_resendOTP_time;
      FincasysTextView tvResendOTPTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTPTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentFirebaseOtpBinding((RelativeLayout) rootView, btnResendOTP, btnSubmitNow,
          imgCloseOTPDialog, layoutResendOTP, otpView, progressResendOTP, progressVerifyOTP,
          tvMobileNumber, tvResendOTPTime);
    }
    // Converts the id left by the break into its full resource name, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
