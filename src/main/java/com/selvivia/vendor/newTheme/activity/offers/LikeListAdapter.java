/*
 * Shows the users who liked an offer as a RecyclerView list, one raw_like_list row per
 * ApproveOfferResponse.Like. Each bind sets the avatar border colour from the like's type, loads
 * the profile picture through Tools and fills the name followed by the block name in parentheses.
 * Taps on the avatar or the name go to the listener registered with setUpListner, which receives
 * that like's user id. The list passed to the constructor is stored as given, and the row count is
 * its current size.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ApproveOfferResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.myHolder> {
    private final Context context;
    private final List<ApproveOfferResponse.Like> likes;
    /**
     * Null until setUpListner is called, and the click handlers check for null, so taps before
     * then do nothing.
     */
    private likeClickInterface likeClickInterface;

    public interface likeClickInterface {
        void profile(String userId);
    }

    public LikeListAdapter(List<ApproveOfferResponse.Like> likes, Context context) {
        this.likes = likes;
        this.context = context;
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_like_list, parent, false);
        return new myHolder(view);
    }


    public void setUpListner(likeClickInterface likeTopListner) {
        this.likeClickInterface = likeTopListner;
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, int position) {
        // Rows are recycled, so every bind resets the views to the avatar shown and the letter
        // placeholder hidden; this method never shows rlt_char.
        holder.rlt_char.setVisibility(View.GONE);
        holder.cir_profile.setVisibility(View.VISIBLE);

        // A like-by type of "1", compared ignoring case, gets a primary-colour border; any other
        // value gets a white one.
        if (likes.get(position).getLikeByType().equalsIgnoreCase("1")) {
            // Context.getColor exists only from API 23 (M); older releases take the same colour
            // resource through Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.cir_profile.setBorderColor(context.getColor(R.color.colorPrimary));
            }else {
                holder.cir_profile.setBorderColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.cir_profile.setBorderColor(context.getColor(R.color.colorWhite));
            }else {
                holder.cir_profile.setBorderColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
        Tools.displayImageProfileCir(context, holder.cir_profile, likes.get(position).getUserProfilePic());
        // The avatar handler and the name handler pass the same user id, so both taps open the
        // same profile.
        holder.cir_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (likeClickInterface != null)
                    likeClickInterface.profile(likes.get(position).getUserId());
            }
        });
        holder.tv_user_name.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (likeClickInterface != null)
                    likeClickInterface.profile(likes.get(position).getUserId());
            }
        });

        // No space is added before the parenthesis, so user name X in block B shows as "X(B)".
        holder.tv_user_name.setText(likes.get(position).getUserName() + "(" + likes.get(position).getBlockName() + ")");
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }

    /**
     * The constructor calls ButterKnife.bind, which fills the annotated fields from the inflated
     * row view.
     */
    static class myHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_profile)
        CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.linLayLikeClick)
        LinearLayout linLayLikeClick;
        @BindView(R.id.rlt_char)
        RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        FincasysTextView txtChar;

        myHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
