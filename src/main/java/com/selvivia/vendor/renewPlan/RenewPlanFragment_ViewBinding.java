/*
 * Connects the fragment's four annotated view fields to views in the inflated layout and later
 * clears them. ButterKnife.bind finds this class by its name.
 */
package com.selvivia.vendor.renewPlan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public class RenewPlanFragment_ViewBinding implements Unbinder {
  private RenewPlanFragment target;

  @UiThread
  public RenewPlanFragment_ViewBinding(RenewPlanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted field name appears in the exception message.
    target.btn_renew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btn_renew'", FincasysTextView.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", LottieAnimationView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", FincasysTextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewPlanFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_renew = null;
    target.img_gif = null;
    target.tv_message = null;
    target.img_close = null;
  }
}
