/*
 * Shows the replies under one top-level comment, and reports profile taps, deletions and the
 * viewer's delete permission through its own callback interface. The parent comment adapter
 * creates one of these for each comment row, passes in the reply list, and installs a callback
 * that adds the parent position before passing events on. Each bind reads the reply at its index
 * for the picture, border, date, delete visibility and text. The click handlers read the list
 * again by the position captured at bind time. deleteComment and updateData change the list and
 * redraw every row.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.CommentResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FeedSubCommentAdapter extends RecyclerView.Adapter<FeedSubCommentAdapter.myHolder> {
    /**
     * Holds the list it was given. deleteComment removes from this same list.
     */
    private List<CommentResponse.SubComment> subComments;
    private final Context context;
    private CommentClickInterFace commentClickInterFace;
    PreferenceManager preferenceManager;
    /**
     * When this id equals the registered user's id, every reply shows its delete control.
     */
    private final String userId;

    public FeedSubCommentAdapter(List<CommentResponse.SubComment> subComments, String userId, Context context) {
        this.subComments = subComments;
        this.context = context;
        this.userId = userId;
        this.preferenceManager = new PreferenceManager(context);
    }

    public void setOnClickListener(CommentClickInterFace commentClickInterFace) {
        this.commentClickInterFace = commentClickInterFace;
    }

    /**
     * Unlike the top-level adapter, this method accepts any list, including an empty one, so it
     * can clear the replies.
     */
    public void updateData(List<CommentResponse.SubComment> data) {
        subComments = data;
        notifyDataSetChanged();
    }

    /**
     * Removes the reply at position and redraws all rows. position must lie within the list's
     * current size, as List.remove requires.
     */
    public void deleteComment(int position) {
        subComments.remove(position);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_feed_sub_comment, parent, false);
        return new FeedSubCommentAdapter.myHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedSubCommentAdapter.myHolder holder, int position) {

        // Reset on every bind so a recycled holder never keeps the letter-avatar view visible.
        holder.rlt_char.setVisibility(View.GONE);
        holder.ivCommentProfile.setVisibility(View.VISIBLE);


        Tools.displayImageProfileCir(context, holder.ivCommentProfile,subComments.get(position).getUserProfilePic());
        // Poster type "1" gets a primary-colour border and any other type gets white. The API 23
        // check uses Context.getColor where it exists and Resources.getColor on older devices.
        if (subComments.get(position).getCommentByType().equalsIgnoreCase("1")) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.ivCommentProfile.setBorderColor(context.getColor(R.color.colorPrimary));
            } else {
                holder.ivCommentProfile.setBorderColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.ivCommentProfile.setBorderColor(context.getColor(R.color.colorWhite));
            } else {
                holder.ivCommentProfile.setBorderColor(context.getResources().getColor(R.color.colorWhite));
            }
        }
        // The picture and the name both report the reply author's id so the receiver can show that
        // profile.
        holder.ivCommentProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                commentClickInterFace.viewProfile(subComments.get(position).getUserId());
            }
        });

        holder.tvUsername.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                commentClickInterFace.viewProfile(subComments.get(position).getUserId());
            }
        });


        if (subComments.get(position).getModifyDate() != null)
            holder.tvCommentDate.setText(""+subComments.get(position).getModifyDate());
        else
            holder.tvCommentDate.setText("");

        // The viewer may delete a reply they wrote, or any reply when the adapter's userId is
        // their id. The same test sends "1" or "0" to messageStatus, which the parent adapter's
        // bridge ignores.
        if(subComments.get(position).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())|| userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
            if(commentClickInterFace!=null)
                commentClickInterFace.messageStatus("1");
            holder.tvCommentDelete.setVisibility(View.VISIBLE);

        }else{
            if(commentClickInterFace!=null)
                commentClickInterFace.messageStatus("0");
            holder.tvCommentDelete.setVisibility(View.GONE);
        }

        holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(commentClickInterFace!=null)
                    commentClickInterFace.deleteComment(subComments.get(position).getCommentsId(),subComments.get(position).getUserId(),position);
            }
        });

        // The block name is always added in parentheses. The top-level row, by contrast, leaves it
        // out when it is null or empty.
        holder.tvUsername.setText(subComments.get(position).getUserName() + " ("+ Tools.capFirstLetter(subComments.get(position).getBlockName())+")");
        holder.tvComment.setText(subComments.get(position).getMsg());

    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    static
    class myHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCommentProfile)
        CircularImageView ivCommentProfile;

        @BindView(R.id.rlt_char)
        RelativeLayout rlt_char;

        @BindView(R.id.txtChar)
        FincasysTextView txtChar;

        @BindView(R.id.tvUsername)
        TextView tvUsername;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.tvCommentDate)
        TextView tvCommentDate;

        @BindView(R.id.tvCommentDelete)
        TextView tvCommentDelete;

        public myHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * In deleteComment, position is the reply's index in this adapter's list, not in the parent
     * list.
     */
    public interface CommentClickInterFace {
        void deleteComment(String id, String userId,  int position);
        void viewProfile( String userId);
        void messageStatus(String s);
    }
}
