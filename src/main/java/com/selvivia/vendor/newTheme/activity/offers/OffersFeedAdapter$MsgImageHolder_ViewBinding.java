/*
 * Connects each view field of OffersFeedAdapter.MsgImageHolder to its view in the inflated
 * image-row layout, and detaches them again. ButterKnife.bind in the holder's constructor runs the
 * constructor here once per holder, which looks up all eighteen ids under the given root. unbind
 * clears the same eighteen fields and may run only once.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.HeightWrappingViewPager;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public class OffersFeedAdapter$MsgImageHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private OffersFeedAdapter.MsgImageHolder target;

    /**
     * source is the row root passed to the holder, and every lookup searches only within it, so
     * each id must exist in item_row_offers_feed_msg_image.
     */
    public OffersFeedAdapter$MsgImageHolder_ViewBinding(OffersFeedAdapter.MsgImageHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing under source or the view is
        // not of the requested class, and the quoted field name goes into that error message, so a
        // layout change surfaces at holder creation rather than later during binding.
        target.linLayImageLayout = Utils.findRequiredViewAsType(source, R.id.linLayImageLayout, "field 'linLayImageLayout'", LinearLayout.class);
        target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        // iv_more is taken as a RelativeLayout here, while the text-row binding takes the same id
        // as an ImageView; each type must match its own layout.
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", RelativeLayout.class);
        target.tv_msg_contain = Utils.findRequiredViewAsType(source, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
        target.tv_time_post = Utils.findRequiredViewAsType(source, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
        target.sliderCount = Utils.findRequiredViewAsType(source, R.id.sliderCount, "field 'sliderCount'", FincasysTextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", FincasysTextView.class);
        target.tv_time_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_time_status_desc, "field 'tv_time_status_desc'", FincasysTextView.class);
        target.llRejectReason = Utils.findRequiredViewAsType(source, R.id.llRejectReason, "field 'llRejectReason'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HeightWrappingViewPager.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.lyt_card = Utils.findRequiredViewAsType(source, R.id.lyt_card, "field 'lyt_card'", LinearLayout.class);
        target.card_post = Utils.findRequiredViewAsType(source, R.id.card_post, "field 'card_post'", CardView.class);
        target.iv_sp_logo = Utils.findRequiredViewAsType(source, R.id.iv_sp_logo, "field 'iv_sp_logo'", ImageView.class);
        target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", FincasysTextView.class);
        target.iv_offer_img = Utils.findRequiredViewAsType(source, R.id.iv_offer_img, "field 'iv_offer_img'", ImageView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", SeeMoreTextView.class);
    }

    @Override
    public void unbind() {
        OffersFeedAdapter.MsgImageHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder's fields no longer keep the row's views
        // reachable.
        target.linLayImageLayout = null;
        target.cir_profile = null;
        target.tv_user_name = null;
        target.iv_more = null;
        target.tv_msg_contain = null;
        target.tv_time_post = null;
        target.sliderCount = null;
        target.tv_status = null;
        target.tv_time_status_desc = null;
        target.llRejectReason = null;
        target.viewPager = null;
        target.tab_layout = null;
        target.lyt_card = null;
        target.card_post = null;
        target.iv_sp_logo = null;
        target.tv_sp_name = null;
        target.iv_offer_img = null;
        target.tv_description = null;
    }
}
