/*
 * Lists approved offers as feed-style cards in a RecyclerView: poster avatar, name and date, the
 * first offer image, comment and like counts, and up to three liker avatars. Labels are localized
 * strings read from PreferenceManager, and the like/comment block is hidden unless a preference
 * turns it on. Taps on like, comment and the avatar strip go to the FeedInterface registered
 * through setUpInterface, with the feed item and its position. With no interface registered, those
 * taps do nothing. After the host changes an item, it can call notifyData so that only that row is
 * rebound.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ApproveOfferResponse;
import com.selvivia.vendor.timeline.AspectRatioImageView;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class ApproveOfferAdapter extends RecyclerView.Adapter<ApproveOfferAdapter.OfferViewHolder> {
    /**
     * Held by reference as passed in, so changes the host makes to this list appear after a notify
     * call.
     */
    List<ApproveOfferResponse.Feed> feeds;
    FeedInterface feedInterface;
    Context context;
    /**
     * Source of the current user's id and profile picture, the like/comment visibility flag and
     * the translated labels.
     */
    PreferenceManager preferenceManager;


    public ApproveOfferAdapter(List<ApproveOfferResponse.Feed> feeds, Context context) {
        this.feeds = feeds;
        this.context = context;
        this.preferenceManager = new PreferenceManager(context);
    }

    public void setUpInterface(FeedInterface feedInterface) {
        this.feedInterface = feedInterface;
    }

    /**
     * Rebinds only the row at position, re-reading its feed item; for example, after the host
     * updates like_status and the like list.
     */
    public void notifyData(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_approved_offers_img, parent, false);
        return new OfferViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        Tools.displayImageProfileCir(context, holder.cir_profile, feeds.get(position).getUser_profile());
        holder.tv_user_name.setText(feeds.get(position).getUserName());
        holder.tv_time_post.setText(feeds.get(position).getModifyDate());
        // One preference flag shows the like/comment block on every row or on none.
        if (this.preferenceManager.getIsSpPostLikeComment()) {
            holder.ln_view_like_comment.setVisibility(View.VISIBLE);
        } else {
            holder.ln_view_like_comment.setVisibility(View.GONE);
        }
        // Only the first image of the feed is shown, so getFeedImg must hold at least one entry.
        // The placeholder covers both loading and failed loads.
        Glide.with(context).load(feeds.get(position).getFeedImg().get(0).getFeedImg())
                .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder)
                        .error(R.drawable.banner_placeholder)).into(holder.imageView);
        // A count such as "3" gives "3 " followed by the comments_timeline label. A null, blank or
        // "0" count gives the comments_0 label instead.
        if (feeds.get(position).getTotalComments() != null && feeds.get(position).getTotalComments().trim().length() > 0 && !feeds.get(position).getTotalComments().equalsIgnoreCase("0")) {
            holder.tv_comment_count.setText(feeds.get(position).getTotalComments() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
        } else {
            holder.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
            holder.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
        }
        // The comment icon is then chosen by comment status alone, overwriting any icon set just
        // above. A null or "0" status gives the no-comment icon.
        if (feeds.get(position).getCommentStatus() != null && !feeds.get(position).getCommentStatus().equalsIgnoreCase("0")) {
            holder.iv_comment.setImageResource(R.drawable.ic_comment_feed);
        } else {
            holder.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
        }

        // The like count is the size of the like list; for example, two entries give "2 " plus the
        // likes label. When the list is present, like_status must be non-null, because it is
        // compared without a check.
        if (feeds.get(position).getLike() != null) {
            holder.tv_liks_count.setText(feeds.get(position).getLike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
            if (!feeds.get(position).getLike_status().equalsIgnoreCase("0")) {
                holder.iv_fav.setImageResource(R.drawable.ic_like_feed);
            } else {
                holder.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
            }
        } else {
            holder.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
            holder.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
        }


        // The avatar strip is hidden for a null or empty like list. Otherwise it shows one avatar
        // per like, up to three.
        if (feeds.get(position).getLike() != null) {
            if (feeds.get(position).getLike().size() > 0) {
                holder.linLayTotal.setVisibility(View.VISIBLE);
                if (feeds.get(position).getLike().size() == 1) {
                    holder.pro1.setVisibility(View.VISIBLE);
                    holder.pro2.setVisibility(View.GONE);
                    holder.pro3.setVisibility(View.GONE);

                    // With one like and like_status "1", the single liker is taken to be the
                    // current user, so the profile value stored under userProfile is shown.
                    if (feeds.get(position).getLike_status().equals("1")) {
                        Tools.displayImageProfileCir(context, holder.pro1, preferenceManager.getKeyValueString("userProfile"));
                    } else {
                        Tools.displayImageProfileCir(context, holder.pro1, feeds.get(position).getLike().get(0).getUserProfilePic());
                    }

                } else if (feeds.get(position).getLike().size() == 2) {
                    holder.pro1.setVisibility(View.VISIBLE);
                    holder.pro2.setVisibility(View.VISIBLE);
                    holder.pro3.setVisibility(View.GONE);
                    Tools.displayImageProfileCir(context, holder.pro1, feeds.get(position).getLike().get(0).getUserProfilePic());
                    Tools.displayImageProfileCir(context, holder.pro2, feeds.get(position).getLike().get(1).getUserProfilePic());
                } else {
                    // For three or more likes: if the current user liked but is not among the
                    // first three entries, pro1 shows their stored picture in place of entry 0.
                    // pro2 and pro3 keep entries 1 and 2. For example, likes by users 7, 8, 9, 5
                    // with current user 5 show 5, 8, 9.
                    holder.pro1.setVisibility(View.VISIBLE);
                    holder.pro2.setVisibility(View.VISIBLE);
                    holder.pro3.setVisibility(View.VISIBLE);
                    //check user liked
                    if (feeds.get(position).getLike_status().equals("1")) {
                        if (feeds.get(position).getLike().get(0).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ||
                                feeds.get(position).getLike().get(1).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ||
                                feeds.get(position).getLike().get(2).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            Tools.displayImageProfileCir(context, holder.pro1, feeds.get(position).getLike().get(0).getUserProfilePic());
                            Tools.displayImageProfileCir(context, holder.pro2, feeds.get(position).getLike().get(1).getUserProfilePic());
                            Tools.displayImageProfileCir(context, holder.pro3, feeds.get(position).getLike().get(2).getUserProfilePic());
                        } else {
                            Tools.displayImageProfileCir(context, holder.pro1, preferenceManager.getKeyValueString("userProfile"));
                            Tools.displayImageProfileCir(context, holder.pro2, feeds.get(position).getLike().get(1).getUserProfilePic());
                            Tools.displayImageProfileCir(context, holder.pro3, feeds.get(position).getLike().get(2).getUserProfilePic());
                        }
                    } else {
                        Tools.displayImageProfileCir(context, holder.pro1, feeds.get(position).getLike().get(0).getUserProfilePic());
                        Tools.displayImageProfileCir(context, holder.pro2, feeds.get(position).getLike().get(1).getUserProfilePic());
                        Tools.displayImageProfileCir(context, holder.pro3, feeds.get(position).getLike().get(2).getUserProfilePic());
                    }

                }
            } else {
                holder.linLayTotal.setVisibility(View.GONE);
            }
        } else {
            holder.linLayTotal.setVisibility(View.GONE);
        }

        // The click uses the position captured at bind time. A status of "1" sends "1" and shows
        // the unliked icon at once; any other status, including null, sends "0" and shows the
        // liked icon. The count and avatars stay as bound until the row is rebound, for example
        // through notifyData.
        holder.lin_like.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feeds.get(position).getLike_status() != null && feeds.get(position).getLike_status().equalsIgnoreCase("1")) {
                    if (feedInterface != null) {
                        feedInterface.like(feeds.get(position), position, "1");
                        holder.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
                    }
                } else {
                    if (feedInterface != null) {
                        feedInterface.like(feeds.get(position), position, "0");
                        holder.iv_fav.setImageResource(R.drawable.ic_like_feed);
                    }
                }
            }
        });
        // Comment taps pass the feed item and its bind-time position to the host.
        holder.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null) {
                    feedInterface.comment(feeds.get(position), position);
                }
            }
        });
        // Tapping the avatar strip passes the whole like list. That list is non-empty here,
        // because the strip is gone whenever the list is null or empty.
        holder.linLayTotal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null) {
                    feedInterface.likeList(feeds.get(position).getLike(), position);
                }
            }
        });
    }

    /**
     * ButterKnife fills this holder's fields from the row layout in the constructor; they stay
     * non-null until unbind.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        FincasysTextView tv_user_name;
        @BindView(R.id.tv_time_post)
        FincasysTextView tv_time_post;
        @BindView(R.id.tv_liks_count)
        FincasysTextView tv_liks_count;
        @BindView(R.id.iv_fav)
        ImageView iv_fav;
        @BindView(R.id.tv_comment_count)
        FincasysTextView tv_comment_count;
        @BindView(R.id.iv_comment)
        ImageView iv_comment;
        @BindView(R.id.iv_post_img)
        AspectRatioImageView imageView;
        @BindView(R.id.linLayTotal)
        LinearLayout linLayTotal;
        @BindView(R.id.pro1)
        CircularImageView pro1;
        @BindView(R.id.pro2)
        CircularImageView pro2;
        @BindView(R.id.pro3)
        CircularImageView pro3;
        @BindView(R.id.lin_like)
        LinearLayout lin_like;
        @BindView(R.id.lin_comment_post)
        LinearLayout lin_comment_post;
        @BindView(R.id.ln_view_like_comment)
        LinearLayout ln_view_like_comment;


        public OfferViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Host callbacks for row taps. like receives the status the item had when tapped: "1" if it
     * was liked, "0" otherwise.
     */
    public interface FeedInterface {
        public void like(ApproveOfferResponse.Feed feed, int position, String like);

        public void comment(ApproveOfferResponse.Feed feed, int position);

        public void likeList(List<ApproveOfferResponse.Like> list, int position);
    }
}
