/*
 * Binds ChooseOffersFeedTypeFragment's upload row, create row and close button to the views with
 * ids lyt_upload_feed, lyt_create_offer and btn_close; each lookup throws if the view is missing
 * or of another type. unbind clears all three fields and drops the fragment reference.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public class ChooseOffersFeedTypeFragment_ViewBinding implements Unbinder {
  private ChooseOffersFeedTypeFragment target;

  @UiThread
  public ChooseOffersFeedTypeFragment_ViewBinding(ChooseOffersFeedTypeFragment target,
      View source) {
    this.target = target;

    target.lyt_upload_feed = Utils.findRequiredViewAsType(source, R.id.lyt_upload_feed, "field 'lyt_upload_feed'", LinearLayout.class);
    target.lyt_create_offer = Utils.findRequiredViewAsType(source, R.id.lyt_create_offer, "field 'lyt_create_offer'", LinearLayout.class);
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOffersFeedTypeFragment target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyt_upload_feed = null;
    target.lyt_create_offer = null;
    target.btn_close = null;
  }
}
