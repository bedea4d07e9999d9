package com.selvivia.vendor.newTheme.paytm;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class PayWithPaytmActivity_ViewBinding implements Unbinder {
  private PayWithPaytmActivity target;

  /**
   * Looks in the whole window decor view, so the content view must be set before this runs.
   */
  @UiThread
  public PayWithPaytmActivity_ViewBinding(PayWithPaytmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWithPaytmActivity_ViewBinding(PayWithPaytmActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  /**
   * Clears the view field so the activity no longer holds its view. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayWithPaytmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
  }
}
