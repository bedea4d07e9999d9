/*
 * Binds the renew-plan fragment layout, whose root is a LinearLayout holding two text views, a
 * close image and a Lottie animation view. The inflate methods produce the tree and pass it to
 * bind. bind checks the four IDs in order and builds the holder only when all are present.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentRenewPlanBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots elsewhere in this package, this root is a LinearLayout, and
   * getRoot returns it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView btnRenew;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LottieAnimationView imgGif;

  @NonNull
  public final FincasysTextView tvMessage;

  private FragmentRenewPlanBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView btnRenew, @NonNull ImageView imgClose,
      @NonNull LottieAnimationView imgGif, @NonNull FincasysTextView tvMessage) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.imgClose = imgClose;
    this.imgGif = imgGif;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. The root is attached afterwards
   * by addView, and only if attachToParent is true.
   */
  @NonNull
  public static FragmentRenewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renew_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept for the error message.
    int id;
    missingId: {
      // Checks run in the order btn_renew, img_close, img_gif, tv_message. If img_gif and
      // tv_message are both missing, the message names img_gif.
      id = R.id.btn_renew;
      FincasysTextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gif;
      LottieAnimationView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FincasysTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A layout whose root is another type throws
      // ClassCastException here after all four children were found.
      return new FragmentRenewPlanBinding((LinearLayout) rootView, btnRenew, imgClose, imgGif,
          tvMessage);
    }
    // id still holds the failed ID, which getResourceName turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
