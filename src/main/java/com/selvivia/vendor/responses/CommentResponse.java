/*
 * Maps the comment list of a post from JSON: a reply with status, message and a comment count,
 * holding top-level comments that each carry their own list of replies. Replies are SubComment
 * objects with the same keys as Comment minus sub_comment, so nesting stops at two levels. Both
 * nested types are plain holders with public setters, so a screen can fill a Comment by hand and
 * add it to the list.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getComments and commentFeedNew: the comments of one post, newest first. total_comments
 * is a number sent as text; callers parse it.
 */
public class CommentResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A missing key leaves this null, and Integer.parseInt(null) throws NumberFormatException, as
     * does text such as "12 " with a trailing space.
     */
    @SerializedName("total_comments")
    @Expose
    private String totalComments;
    /**
     * Stays null when the "comment" key is absent, unlike subComment, which starts empty, so check
     * for null before iterating.
     */
    @SerializedName("comment")
    @Expose
    private List<Comment> comment = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    /**
     * Returns the held list itself, so adding or removing entries changes this reply.
     */
    public List<Comment> getComment() {
        return comment;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    /**
     * Static with a no-arg constructor, because a new comment is built locally and shown before the
     * server answers.
     */
    public static class Comment implements Serializable {

        @SerializedName("comments_id")
        @Expose
        private String commentsId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        /**
         * user_profile_pic and block_name are stored unchanged, and an absent key leaves the field
         * null, which a screen has to handle before loading or showing it.
         */
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("msg")
        @Expose
        private String msg;
        /**
         * modify_date is kept as the server's text, and no date parsing happens here, so its
         * format is whatever the server sends.
         */
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        @SerializedName("comment_by_type")
        @Expose
        private String commentByType;
        /**
         * Starts as an empty list, so a reply can be added to a comment that was built locally. A reply
         * with "sub_comment": null leaves it null.
         */
        @SerializedName("sub_comment")
        @Expose
        private List<SubComment> subComment = new ArrayList<>();

        public String getCommentsId() {
            return commentsId;
        }

        public void setCommentsId(String commentsId) {
            this.commentsId = commentsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getCommentByType() {
            return commentByType;
        }

        public void setCommentByType(String commentByType) {
            this.commentByType = commentByType;
        }

        /**
         * Returns the live list, so a SubComment added here shows up in this Comment without
         * calling setSubComment. It is null only after a reply with an explicit null or a call to
         * setSubComment(null).
         */
        public List<SubComment> getSubComment() {
            return subComment;
        }

        /**
         * Replaces the list outright. Passing null drops the empty default, so a later
         * getSubComment().add(...) throws NullPointerException.
         */
        public void setSubComment(List<SubComment> subComment) {
            this.subComment = subComment;
        }
    }

    /**
     * A reply under a comment. Static for the same reason as Comment.
     */
    public static class SubComment implements Serializable {

        /**
         * SubComment has no sub_comment key, so this model has no place for a reply to a reply.
         * Gson ignores any such key in the JSON.
         */
        @SerializedName("comments_id")
        @Expose
        private String commentsId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("msg")
        @Expose
        private String msg;
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        @SerializedName("comment_by_type")
        @Expose
        private String commentByType;

        public String getCommentsId() {
            return commentsId;
        }

        public void setCommentsId(String commentsId) {
            this.commentsId = commentsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getCommentByType() {
            return commentByType;
        }

        public void setCommentByType(String commentByType) {
            this.commentByType = commentByType;
        }
    }
}
