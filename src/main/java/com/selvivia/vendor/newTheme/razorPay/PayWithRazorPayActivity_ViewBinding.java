package com.selvivia.vendor.newTheme.razorPay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class PayWithRazorPayActivity_ViewBinding implements Unbinder {
  private PayWithRazorPayActivity target;

  /**
   * Looks in the whole window decor view, so the content view must be set before this runs.
   */
  @UiThread
  public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target, View source) {
    this.target = target;

    target.PayWithRazorPayActivityLLoading = Utils.findRequiredViewAsType(source, R.id.PayWithRazorPayActivityLLoading, "field 'PayWithRazorPayActivityLLoading'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  /**
   * Clears the view fields so the activity no longer holds its views. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayWithRazorPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PayWithRazorPayActivityLLoading = null;
    target.imgBack = null;
  }
}
