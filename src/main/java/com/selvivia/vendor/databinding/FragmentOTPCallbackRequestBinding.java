/*
 * Holds the seven child views of the fragment_o_t_p_callback_request layout, plus its
 * RelativeLayout root, as final fields. inflate builds the view tree from that layout and passes
 * its root to bind, and bind can also be called on an existing tree. Each lookup in bind must
 * succeed, so the object exists only with every field set. A missing child ends in a
 * NullPointerException that names its resource.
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

public final class FragmentOTPCallbackRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnSendSMS;

  @NonNull
  public final FincasysTextView btnSubmitNow;

  @NonNull
  public final ImageView imgCloseOTPDialog;

  @NonNull
  public final LinearLayout layoutResendOTP;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ProgressBar progressSendSMS;

  @NonNull
  public final ProgressBar progressVerifyOTP;

  private FragmentOTPCallbackRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnSendSMS, @NonNull FincasysTextView btnSubmitNow,
      @NonNull ImageView imgCloseOTPDialog, @NonNull LinearLayout layoutResendOTP,
      @NonNull OtpView otpView, @NonNull ProgressBar progressSendSMS,
      @NonNull ProgressBar progressVerifyOTP) {
    this.rootView = rootView;
    this.btnSendSMS = btnSendSMS;
    this.btnSubmitNow = btnSubmitNow;
    this.imgCloseOTPDialog = imgCloseOTPDialog;
    this.layoutResendOTP = layoutResendOTP;
    this.otpView = otpView;
    this.progressSendSMS = progressSendSMS;
    this.progressVerifyOTP = progressVerifyOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOTPCallbackRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOTPCallbackRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, while the false flag keeps
    // the inflater from adding it.
    View root = inflater.inflate(R.layout.fragment_o_t_p_callback_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOTPCallbackRequestBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can report which lookup stopped the sequence.
    int id;
    missingId: {
      // Checks run in field order. When several views are absent, only the first one in this order
      // is reported.
      id = R.id.btnSendSMS;
      FincasysTextView btnSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSMS == null) {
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

      id = R.id.progressSendSMS;
      ProgressBar progressSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (progressSendSMS == null) {
        break missingId;
      }

      id = R.id.progressVerifyOTP;
      ProgressBar progressVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressVerifyOTP == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a RelativeLayout.
      return new FragmentOTPCallbackRequestBinding((RelativeLayout) rootView, btnSendSMS,
          btnSubmitNow, imgCloseOTPDialog, layoutResendOTP, otpView, progressSendSMS,
          progressVerifyOTP);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/progressSendSMS when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
