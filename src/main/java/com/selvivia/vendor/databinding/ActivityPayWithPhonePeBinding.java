/*
 * Binds the PhonePe payment layout, which has the same shape as the Paytm one. A LinearLayout root
 * holds a LinearLayout named PayWithRazorPayActivityLLoading, a back ImageView and a title text
 * view, all required. inflate builds the tree from R.layout.activity_pay_with_phone_pe and hands
 * it to bind, which fails on the first id it cannot resolve.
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

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

/**
 * Its fields match ActivityPayWithPaytmBinding, but the two classes share no type beyond
 * ViewBinding, so code cannot hold either one through a common field type.
 */
public final class ActivityPayWithPhonePeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout PayWithRazorPayActivityLLoading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FincasysTextView titleName;

  private ActivityPayWithPhonePeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout PayWithRazorPayActivityLLoading, @NonNull ImageView imgBack,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.PayWithRazorPayActivityLLoading = PayWithRazorPayActivityLLoading;
    this.imgBack = imgBack;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller gets a detached root, for example to pass to
   * setContentView.
   */
  @NonNull
  public static ActivityPayWithPhonePeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWithPhonePeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root rather than parent; attaching
    // happens next if requested.
    View root = inflater.inflate(R.layout.activity_pay_with_phone_pe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWithPhonePeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A break leaves id on the first view not found, so a layout missing
    // PayWithRazorPayActivityLLoading reports that id before imgBack is even checked.
    missingId: {
      id = R.id.PayWithRazorPayActivityLLoading;
      LinearLayout PayWithRazorPayActivityLLoading = ViewBindings.findChildViewById(rootView, id);
      if (PayWithRazorPayActivityLLoading == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ActivityPayWithPhonePeBinding((LinearLayout) rootView,
          PayWithRazorPayActivityLLoading, imgBack, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
