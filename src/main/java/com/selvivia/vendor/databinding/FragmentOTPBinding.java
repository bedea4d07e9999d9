/*
 * Gives typed access to the fragment_o_t_p layout: a RelativeLayout root and nine child views,
 * each held in a final field. inflate turns the layout into a view tree and passes its root to
 * bind, and bind can also be called on a tree the caller already holds. bind resolves every child
 * ID in a fixed order and builds the object only when all of them are found; otherwise it throws,
 * naming the first missing ID.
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

public final class FragmentOTPBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to RelativeLayout, so a root
   * of any other type fails with ClassCastException before this field is set.
   */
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

  private FragmentOTPBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here, so parent is used only to build layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_o_t_p, parent, false);
    if (attachToParent) {
      // The root is attached only on request, and before bind, so the returned binding's root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOTPBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Each child is looked up in turn. The first null result breaks out, so later IDs are never
      // checked.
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

      id = R.id.tv_mobile_number;
      FincasysTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOTPTime;
      FincasysTextView tvResendOTPTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTPTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentOTPBinding((RelativeLayout) rootView, btnResendOTP, btnSubmitNow,
          imgCloseOTPDialog, layoutResendOTP, otpView, progressResendOTP, progressVerifyOTP,
          tvMobileNumber, tvResendOTPTime);
    }
    // Example: if btn_resend_OTP is found but btn_submitNow is not, id still holds
    // R.id.btn_submitNow. getResourceName then gives a full name ending in id/btn_submitNow, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
