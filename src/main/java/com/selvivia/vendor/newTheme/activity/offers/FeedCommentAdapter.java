/*
 * Shows a list of top-level comments, each with a nested list of replies, and sends user actions
 * out through a single callback interface. onBindViewHolder fills a row from the comment at that
 * index and builds a new FeedSubCommentAdapter for that comment's replies. It forwards the nested
 * adapter's delete and profile events upward and adds the parent row's position, so the receiver
 * can tell a reply from a top-level comment. The receiver answers a deletion by calling
 * deleteComment here, which removes the item from the list this adapter reads. The callback is
 * attached after construction through setOnClickListener.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.myHolder> {
    /**
     * Read by index on every bind and in every click handler. updateData replaces it only with a
     * non-empty list.
     */
    private List<CommentResponse.Comment> comments;
    private final Context context;

    PreferenceManager preferenceManager;
    /**
     * Compared with the registered user's id. When the two match, every comment shows its delete
     * control, not only the viewer's own comments.
     */
    private final String userId;
    /**
     * Set by setOnClickListener and null until that call.
     */
    private CommentClickInterFace commentClickInterFace;

    public FeedCommentAdapter(List<CommentResponse.Comment> comments, String userId, Context context) {
        this.comments = comments;
        this.context = context;
        this.userId = userId;
        this.preferenceManager = new PreferenceManager(context);
    }


    public void setOnClickListener(CommentClickInterFace commentClickInterFace) {
        this.commentClickInterFace = commentClickInterFace;
    }

    /**
     * Null or empty input is ignored, so this method cannot clear the list; the previous comments
     * stay on screen.
     */
    public void updateData(List<CommentResponse.Comment> data) {
        if (data != null && data.size() > 0) {
            comments = data;
            notifyDataSetChanged();
        }
    }

    /**
     * isReply picks which list shrinks. true removes entry subPosition from the replies of comment
     * position; false removes the whole comment and ignores subPosition. For example, (2, 0, true)
     * drops the first reply of the third comment. The full redraw also rebinds rows and rebuilds
     * their nested reply adapters.
     */
    public void deleteComment(int position, int subPosition, boolean isReply) {
        if (isReply) {
            comments.get(position).getSubComment().remove(subPosition);
        } else {
            comments.remove(position);
        }
        notifyDataSetChanged();

    }

    @Override
    public FeedCommentAdapter.myHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_feed_comment, parent, false);
        return new FeedCommentAdapter.myHolder(view);
    }


    @Override
    public void onBindViewHolder(FeedCommentAdapter.myHolder holder, int position) {
        // The letter-avatar layout is always hidden and the picture always shown, which resets
        // whatever a recycled holder showed before.
        holder.rlt_char.setVisibility(View.GONE);
        holder.ivCommentProfile.setVisibility(View.VISIBLE);
        Tools.displayImageProfileCir(context, holder.ivCommentProfile, comments.get(position).getUserProfilePic());
        // Comment type "1" gets a primary-colour border and any other type gets white.
        // Context.getColor exists only from API 23 (M), so older devices read the colour through
        // Resources.
        if (comments.get(position).getCommentByType().equalsIgnoreCase("1")) {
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

        // Both the picture and the name report the poster's id so the receiver can open that
        // profile.
        holder.ivCommentProfile.setOnClickListener(view -> {

            commentClickInterFace.viewProfile(comments.get(position).getUserId());
        });
        holder.tvUsername.setOnClickListener(view -> commentClickInterFace.viewProfile(comments.get(position).getUserId()));

        if (comments.get(position).getModifyDate() != null) {
            holder.tvCommentDate.setText("" + comments.get(position).getModifyDate());
        } else {
            holder.tvCommentDate.setText("");
        }

        // Delete is shown when the viewer wrote the comment, or when the adapter's userId is the
        // viewer's id. messageStatus receives "1" or "0" on each bind, so the last value the
        // receiver gets comes from the row bound most recently.
        if (comments.get(position).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            if (commentClickInterFace != null)
                commentClickInterFace.messageStatus("1");
            holder.tvCommentDelete.setVisibility(View.VISIBLE);

        } else {
            if (commentClickInterFace != null)
                commentClickInterFace.messageStatus("0");
            holder.tvCommentDelete.setVisibility(View.GONE);
        }

        holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null)
                    commentClickInterFace.deleteComment(comments.get(position).getCommentsId(), comments.get(position).getUserId(), position, -1, false);
            }
        });

        holder.tvCommentReply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    commentClickInterFace.onReplyComment(comments.get(position).getCommentsId(), comments.get(position).getUserId(), position);
                }
            }
        });

        // A non-empty block name is added in parentheses after the user name, passed through
        // Tools.capFirstLetter. A null or empty block name leaves the user name alone.
        if (comments.get(position).getBlockName() != null && comments.get(position).getBlockName().length() > 0) {
            holder.tvUsername.setText(comments.get(position).getUserName() + " (" + Tools.capFirstLetter(comments.get(position).getBlockName()) + ")");

        } else {
            holder.tvUsername.setText(comments.get(position).getUserName());
        }

        holder.tvComment.setText(comments.get(position).getMsg());

        // A comment with replies gets a vertical nested list and a new adapter on every bind. A
        // comment without replies hides the nested list.
        if (comments.get(position).getSubComment() != null && comments.get(position).getSubComment().size() > 0) {
            holder.rvSubComments.setVisibility(View.VISIBLE);
            holder.rvSubComments.setHasFixedSize(true);
            holder.rvSubComments.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


            FeedSubCommentAdapter feedSubCommentAdapter = new FeedSubCommentAdapter(comments.get(position).getSubComment(), userId, context);
            holder.rvSubComments.setAdapter(feedSubCommentAdapter);
            // The nested adapter knows only the reply's own index. This bridge adds the parent
            // row's position and true so that deleteComment here can later remove the right reply.
            // Status reports from the nested adapter are dropped.
            feedSubCommentAdapter.setOnClickListener(new FeedSubCommentAdapter.CommentClickInterFace() {
                @Override
                public void deleteComment(String commentId, String userId, int subPosition) {
                    if (commentClickInterFace != null) {
                        commentClickInterFace.deleteComment(commentId, userId, position, subPosition, true);
                    }
                }

                @Override
                public void messageStatus(String status) {

                }

                @Override
                public void viewProfile(String userId) {
                    if (commentClickInterFace != null) {
                        commentClickInterFace.viewProfile(userId);
                    }
                }
            });

        } else {
            holder.rvSubComments.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return comments.size();
    }


    static
    class myHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCommentProfile)
        CircularImageView ivCommentProfile;

        @BindView(R.id.tvUsername)
        TextView tvUsername;

        @BindView(R.id.rlt_char)
        RelativeLayout rlt_char;

        @BindView(R.id.txtChar)
        FincasysTextView txtChar;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.tvCommentDate)
        TextView tvCommentDate;

        @BindView(R.id.tvCommentReply)
        TextView tvCommentReply;

        @BindView(R.id.tvCommentDelete)
        TextView tvCommentDelete;

        @BindView(R.id.rvSubComments)
        RecyclerView rvSubComments;

        public myHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Events for the screen that hosts the list. position and subPosition are the indices that
     * deleteComment here expects to get back.
     */
    public interface CommentClickInterFace {
        void deleteComment(String id, String userId, int position, int subPosition, boolean aTrue);

        void onReplyComment(String id, String userId, int position);

        void viewProfile(String userId);

        void messageStatus(String s);
    }
}
