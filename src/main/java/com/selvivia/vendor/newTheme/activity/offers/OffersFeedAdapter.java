/*
 * Supplies the rows of an offers feed to a RecyclerView from one FeedResponse, whose feed list is
 * the adapter's data. Every row gets view type 1 and so is drawn as an MsgImageHolder, which shows
 * either a coloured card or a text-and-image slider, plus a status line and an overflow menu. Menu
 * actions and a near-end paging signal go out through FeedInterface, which the host sets with
 * setUpInterface. The host feeds data back in through upDate, updateList or upEnddData, and
 * upEnddData also stores the pos and total values that the paging signal reads.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.FeedResponse;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.HeightWrappingViewPager;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.selvivia.vendor.utils.Tools;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

public class OffersFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its feed list is the row list that getItemCount and binding read; the update methods either
     * change it in place or replace the whole response.
     */
    public FeedResponse feedResponce;
    /**
     * Shared by all rows, not per row. Each bind clears it, a non-card row with images and a blank
     * detail sets it, and the menu built during the same bind reads it.
     */
    boolean cardImage = false;
    private Context context;
    private FeedInterface feedInterface;
    public PowerMenu powerMenu;
    private PreferenceManager preferenceManager;


    private final AudioManager mAudioManager;
    LoginResponse loginResponse;
    Tools tools;


    /**
     * The login response is read from preferences only here; card rows later show its provider
     * name and logo, so a value stored after construction is not seen by this instance.
     */
    public OffersFeedAdapter(FeedResponse mediaList, Context context) {
        this.feedResponce = mediaList;
        this.context = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        preferenceManager = new PreferenceManager(context);
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        tools = new Tools(context);

    }


    public interface FeedInterface {

        void atLast(boolean atLast, int position, String mediaId, int mediaPlace, int totalMediaCount, int currentMediaCount);

        void delete(FeedResponse.Feed feed, int postition);

        void edit(FeedResponse.Feed feed, int positio);


    }

    /**
     * Until this is called, feedInterface stays null and the menu actions and paging signal are
     * skipped by their null checks.
     */
    public void setUpInterface(FeedInterface myAdapterCallBack) {
        this.feedInterface = myAdapterCallBack;
    }

    /**
     * Both overloads only redraw the one row through notifyItemChanged, which rebinds it and
     * rebuilds its menu.
     */
    public void notifyData(int position) {
        notifyItemChanged(position);
    }

    public void notifyData(int position, String action) {
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 gives a text row, 1 an image row and any other value a text row; since
        // getItemViewType returns 1 for every position, the image layout is the one inflated.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_msg_text, parent, false);
            return new MsgTextHolder(view);

        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_msg_image, parent, false);
            return new MsgImageHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_msg_text, parent, false);
            return new MsgTextHolder(view);

        }

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)//for binding data to list
    {

        // The menu listener below captures this entry, so the edit and delete callbacks get the
        // entry as it was at bind time together with this bind's position.
        FeedResponse.Feed singleCategoryFeed = feedResponce.getFeed().get(position);

        if (holder instanceof MsgImageHolder) {
            MsgImageHolder view = (MsgImageHolder) holder;
            view.tv_user_name.setText(feedResponce.getFeed().get(position).getContact_person_name());
            view.tv_status.setText(singleCategoryFeed.getServiceProviderTimelineStatusView());

            // A null or blank status description hides the reason row; visibility is set both ways
            // because holders are recycled and would otherwise keep the previous row's state.
            if (singleCategoryFeed.getServiceProviderTimelineStatusDesc() != null && singleCategoryFeed.getServiceProviderTimelineStatusDesc().trim().length() > 0) {
                view.llRejectReason.setVisibility(View.VISIBLE);
                view.tv_time_status_desc.setText(singleCategoryFeed.getServiceProviderTimelineStatusDesc());
            } else {
                view.llRejectReason.setVisibility(View.GONE);
            }

            Tools.displayImageProfileCir(context, view.cir_profile, feedResponce.getFeed().get(position).getContact_person_profile());

            // The upload date must be non-null here; an empty string hides the time, and any other
            // value is formatted by tools and shown after a colon.
            if ((singleCategoryFeed.getServiceProviderTimelineUploadDate()).equalsIgnoreCase("")) {
                view.tv_time_post.setVisibility(View.GONE);
            } else {
                view.tv_time_post.setVisibility(View.VISIBLE);
                view.tv_time_post.setText(": " + tools.getFormattedDateLeave((singleCategoryFeed.getServiceProviderTimelineUploadDate())));

            }

            view.iv_more.setVisibility(View.VISIBLE);
            // Reset for every row because the field is shared; if the entry has no image value, it
            // stays false and the menu keeps both items.
            cardImage = false;

            // Only rows with a non-null image value set which of the card and slider layouts is
            // visible; for a null value, both keep whatever visibility a recycled holder last had.
            if (singleCategoryFeed.getServiceProviderTimelineImage() != null) {

                // Card rows take the provider's name and logo from the stored login response
                // rather than from the feed entry, and hide the message text and slider.
                if (singleCategoryFeed.getIs_card()) {
                    view.tv_msg_contain.setVisibility(View.GONE);
                    view.linLayImageLayout.setVisibility(View.GONE);
                    view.lyt_card.setVisibility(View.VISIBLE);
                    view.tv_sp_name.setText(loginResponse.getServiceProviderName());
                    Tools.displayImage(context, view.iv_sp_logo, loginResponse.getService_provider_user_image());
                    if (singleCategoryFeed.getServiceProviderTimelineImage() != null && !singleCategoryFeed.getServiceProviderTimelineImage().equalsIgnoreCase("")) {
                        view.iv_offer_img.setVisibility(View.VISIBLE);
                        Tools.displayImage(context, view.iv_offer_img, singleCategoryFeed.getServiceProviderTimelineImage());
                    } else {
                        view.iv_offer_img.setVisibility(View.GONE);
                    }


                    view.tv_description.setContent(singleCategoryFeed.getServiceProviderTimelineDetail());
                    // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                    // string, so card and text colours must be in a form it accepts, such as
                    // #RRGGBB.
                    view.card_post.setCardBackgroundColor(Color.parseColor(singleCategoryFeed.getCard_colour()));
                    view.tv_description.setTextColor(Color.parseColor(singleCategoryFeed.getText_colour()));
                    view.tv_description.setTextColor(Color.parseColor(singleCategoryFeed.getText_colour()));
                    view.tv_sp_name.setTextColor(Color.parseColor(singleCategoryFeed.getText_colour()));
                } else {

                    // A non-blank detail is shown above the slider; a null or blank one hides it
                    // and sets cardImage, which is passed to the pager adapter and also cuts the
                    // menu to delete only.
                    if (singleCategoryFeed.getServiceProviderTimelineDetail() != null && singleCategoryFeed.getServiceProviderTimelineDetail().trim().length() > 0) {
                        view.tv_msg_contain.setContent(singleCategoryFeed.getServiceProviderTimelineDetail());
                        view.tv_msg_contain.setVisibility(View.VISIBLE);
                        cardImage = false;
                    } else {
                        view.tv_msg_contain.setVisibility(View.GONE);
                        cardImage = true;
                    }
                    view.linLayImageLayout.setVisibility(View.VISIBLE);
                    view.lyt_card.setVisibility(View.GONE);
                    MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(context, singleCategoryFeed.getServiceProviderTimelineImage(), cardImage);
                    view.viewPager.setAdapter(adapter);
                    // Passing true makes the tabs refresh when the pager adapter's content
                    // changes, so the indicator tracks the images of the adapter just set.
                    view.tab_layout.setupWithViewPager(view.viewPager, true);

                }
            }

            // This check decides the more button's final state: status "1" or "2" hides it, while
            // null or any other status shows it. The click listener below is set either way.
            if (singleCategoryFeed.getServiceProviderTimelineStatus() !=null && singleCategoryFeed.getServiceProviderTimelineStatus().equalsIgnoreCase("1")) {
                view.iv_more.setVisibility(View.GONE);

            } else if (singleCategoryFeed.getServiceProviderTimelineStatus() !=null && singleCategoryFeed.getServiceProviderTimelineStatus().equalsIgnoreCase("2")) {
                view.iv_more.setVisibility(View.GONE);
            } else {
                view.iv_more.setVisibility(View.VISIBLE);
            }

            // Built during this bind from the current cardImage, so the menu that a later tap
            // opens reflects this row even after other rows change the shared flag. With one item,
            // index 0 is delete; with two, 0 is delete and 1 is edit.
            List<PowerMenuItem> powerMenuItems = new ArrayList<>();
            if (cardImage) {
                powerMenuItems.add(new PowerMenuItem(context.getString(R.string.delete), R.drawable.ic_delete_new, false));
            } else {
                powerMenuItems.add(new PowerMenuItem(context.getString(R.string.delete), R.drawable.ic_delete_new, false));
                powerMenuItems.add(new PowerMenuItem(context.getString(R.string.edit), R.drawable.ic_edit, false));
            }



            view.iv_more.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view1) {
                    // Each tap builds a new menu from the list captured above and shows it as a
                    // drop-down under the tapped button.
                    powerMenu = new PowerMenu.Builder(context)
                            .addItemList(powerMenuItems)
                            .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT)
                            .setMenuRadius(10f) // sets the corner radius.
                            .setMenuShadow(10f) // sets the shadow.
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                            .setTextGravity(Gravity.CENTER_VERTICAL)
                            .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                            .setSelectedTextColor(Color.WHITE)
                            .setMenuColor(Color.WHITE)
                            .setAutoDismiss(true)
                            .setIconSize(20)
                            .setLifecycleOwner(new OffersActivity())
                            .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setOnMenuItemClickListener((menuPosition, item) -> {
                                // Item index maps to action: 1 calls edit and 0 calls delete, each
                                // with the entry and position captured when the row was bound.
                                if (menuPosition == 1) {
                                    if (feedInterface != null)
                                        feedInterface.edit(singleCategoryFeed, position);
                                } else {
                                    if (menuPosition == 0) {
                                        if (feedInterface != null)
                                            feedInterface.delete(singleCategoryFeed, position);
                                    }
                                }
                            })
                            .build();
                    powerMenu.showAsDropDown(view.iv_more);
                }
            });

        }


        // Fires when exactly four rows remain from this position: with 20 rows, binding position
        // 16 triggers it, while 15 and 17 do not. It fires again whenever that row is rebound.
        if (feedResponce.getFeed().size() - position == 4) {
            if (feedInterface != null) {
                // Passes the total-feed string as mediaId, its parsed value as mediaPlace, the
                // parsed pos as totalMediaCount and the row count as currentMediaCount. Both
                // values must be numeric strings, or Integer.parseInt throws
                // NumberFormatException.
                feedInterface.atLast(true, position, feedResponce.getTotalFeed(), Integer.parseInt(feedResponce.getTotalFeed()), Integer.parseInt(feedResponce.getPos()), feedResponce.getFeed().size());
            }

        }

    }


    /**
     * Swaps in a new response object, so lists earlier returned by getCurrentData no longer back
     * the adapter, then redraws every row.
     */
    public void upDate(FeedResponse mediaList) {
        this.feedResponce = mediaList;
        notifyDataSetChanged();
    }

    /**
     * Replaces rows in place; datalist must not be the list returned by getCurrentData, because
     * clear would empty it before the copy.
     */
    public void updateList(List<FeedResponse.Feed> datalist) {
        feedResponce.getFeed().clear();
        feedResponce.getFeed().addAll(datalist);
        notifyDataSetChanged();

    }

    /**
     * Appends the page and reports its rows as inserted after the old last row; pos is not used
     * for that.
     */
    public void upEnddData(FeedResponse mediaList, int pos) {
        // The stored pos and total are updated here because the paging call in onBindViewHolder
        // reads them.
        feedResponce.getFeed().addAll(mediaList.getFeed());
        feedResponce.setPos(mediaList.getPos());
        feedResponce.setTotalFeed(mediaList.getTotalFeed());
        // The start index is the count after appending minus the new rows: with 20 old rows and 10
        // new, it reports 10 rows inserted at index 20.
        notifyItemRangeInserted(getItemCount() - mediaList.getFeed().size(), (mediaList.getFeed().size()));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);


    }


    public List<FeedResponse.Feed> getCurrentData() {
        return feedResponce.getFeed();
    }

    @Override
    public int getItemCount() {
        return feedResponce.getFeed().size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id shifts when rows are inserted or removed before
        // it.
        return position;
}

/**
 * Text-row holder; ButterKnife.bind fills its fields through
 * OffersFeedAdapter$MsgTextHolder_ViewBinding, so each id must exist in
 * item_row_offers_feed_msg_text.
 */
public static class MsgTextHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cir_profile)
    CircularImageView cir_profile;

    @BindView(R.id.tv_user_name)
    FincasysTextView tv_user_name;

    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.tv_block_name)
    FincasysTextView tv_block_name;

    @BindView(R.id.tv_msg_contain)
    SeeMoreTextView tv_msg_contain;

    @BindView(R.id.tv_time_post)
    FincasysTextView tv_time_post;

    public MsgTextHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

/**
 * Image-row holder that contains both the slider layout and the card layout; onBindViewHolder
 * shows one and hides the other depending on is_card.
 */
public static class MsgImageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linLayImageLayout)
    LinearLayout linLayImageLayout;

    @BindView(R.id.cir_profile)
    CircularImageView cir_profile;

    @BindView(R.id.tv_user_name)
    FincasysTextView tv_user_name;

    @BindView(R.id.iv_more)
    RelativeLayout iv_more;

    @BindView(R.id.tv_msg_contain)
    SeeMoreTextView tv_msg_contain;

    @BindView(R.id.tv_time_post)
    FincasysTextView tv_time_post;
    @BindView(R.id.sliderCount)
    FincasysTextView sliderCount;

    @BindView(R.id.tv_status)
    FincasysTextView tv_status;
    @BindView(R.id.tv_time_status_desc)
    FincasysTextView tv_time_status_desc;
    @BindView(R.id.llRejectReason)
    LinearLayout llRejectReason;

    @BindView(R.id.viewPager)
    HeightWrappingViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.lyt_card)
    LinearLayout lyt_card;

    @BindView(R.id.card_post)
    CardView card_post;

    @BindView(R.id.iv_sp_logo)
    ImageView iv_sp_logo;

    @BindView(R.id.tv_sp_name)
    FincasysTextView tv_sp_name;

    @BindView(R.id.iv_offer_img)
    ImageView iv_offer_img;

    @BindView(R.id.tv_description)
    SeeMoreTextView tv_description;


    public MsgImageHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);


    }


}
}
