/*
 * Binds the advertisement dialog's views to the fields of AdvertismentDialogFragment and routes
 * clicks on iv_close to tvClose. unbind undoes all of this. Each view is looked up as required, so
 * the inflated layout must contain every id or construction fails. ivCloseView keeps the close
 * view so unbind can remove its listener after the target's field has been cleared.
 */
package com.selvivia.vendor.newTheme.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class AdvertismentDialogFragment_ViewBinding implements Unbinder {
  private AdvertismentDialogFragment target;

  /**
   * Kept separately from target.iv_close because unbind sets that field to null before it detaches
   * the listener.
   */
  private View ivCloseView;

  public AdvertismentDialogFragment_ViewBinding(final AdvertismentDialogFragment target,
      View source) {
    this.target = target;

    target.lin_web = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'lin_web'", LinearLayout.class);
    target.lin_call = Utils.findRequiredViewAsType(source, R.id.lin_call, "field 'lin_call'", LinearLayout.class);
    target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tvWeb, "field 'tvWeb'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    View view;
    // The description names both the field and the click method, and it appears in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'tvClose'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, so rapid taps do not call tvClose several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClose();
      }
    });
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertismentDialogFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_web = null;
    target.lin_call = null;
    target.lin_video = null;
    target.tv_desc = null;
    target.tvCall = null;
    target.tvVideo = null;
    target.tvWeb = null;
    target.tvShare = null;
    target.ivBanner = null;
    target.iv_close = null;
    target.lin_share = null;

    // Removing the listener drops the close view's reference to the fragment held by the click
    // callback.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
