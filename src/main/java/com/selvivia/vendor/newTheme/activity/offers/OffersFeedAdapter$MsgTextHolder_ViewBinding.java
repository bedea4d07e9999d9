/*
 * Connects the six view fields of OffersFeedAdapter.MsgTextHolder to views in the text-row layout,
 * and clears them again in unbind.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class OffersFeedAdapter$MsgTextHolder_ViewBinding implements Unbinder {
    private OffersFeedAdapter.MsgTextHolder target;

    /**
     * Runs from ButterKnife.bind in the MsgTextHolder constructor; if any of the six ids is
     * missing under source, or is present with another view class, the lookup throws with the
     * quoted field name.
     */
    public OffersFeedAdapter$MsgTextHolder_ViewBinding(OffersFeedAdapter.MsgTextHolder target, View source) {
        this.target = target;

        target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        // Same id as the image row's iv_more but typed as ImageView, matching the text layout.
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
        target.tv_msg_contain = Utils.findRequiredViewAsType(source, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
        target.tv_time_post = Utils.findRequiredViewAsType(source, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
    }

    @Override
    public void unbind() {
        OffersFeedAdapter.MsgTextHolder target = this.target;
        // unbind works only once: target is nulled right after this check, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cir_profile = null;
        target.tv_user_name = null;
        target.iv_more = null;
        target.tv_block_name = null;
        target.tv_msg_contain = null;
        target.tv_time_post = null;
    }
}
