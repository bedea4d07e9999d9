/*
 * Holds the decoded reply for approved timeline posts. Gson fills the top-level status, message
 * and feed fields by their @SerializedName keys, and each post carries its images and likes as
 * nested lists of FeedImg and Like. The getters return the stored lists themselves, not copies, so
 * code that edits a post's likes changes this very object. Every value, counts included, is kept
 * as the JSON text, and nothing here parses or checks it.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetApprovedTimeline: the approved posts with their likes. The feed list stays null
 * when the reply has no "feed" key.
 */
public class ApproveOfferResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("feed")
    @Expose
    private List<Feed> feed = null;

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

    /**
     * Returns the field itself, so adding to or removing from the returned list changes this
     * response; it may be null.
     */
    public List<Feed> getFeed() {
        return feed;
    }

    public void setFeed(List<Feed> feed) {
        this.feed = feed;
    }

    /**
     * One approved post. The like list is changed in place by the like toggle, so it must stay
     * a mutable list (Gson gives an ArrayList).
     */
    public class Feed implements Serializable {

        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("upload_by_type")
        @Expose
        private String uploadByType;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile")
        @Expose
        private String user_profile;
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        /**
         * Null when the post has no "feed_img" key. Otherwise there is one FeedImg per picture,
         * and each wraps its own "feed_img" string one level deeper.
         */
        @SerializedName("feed_img")
        @Expose
        private List<FeedImg> feedImg = null;
        /**
         * A count held as text; Integer.parseInt would throw on a null or non-digit value, so
         * guard it before doing arithmetic.
         */
        @SerializedName("total_comments")
        @Expose
        private String totalComments;
        @SerializedName("comment_status")
        @Expose
        private String commentStatus;
        /**
         * Null when the "like" key is absent, so adding the first like needs a new list passed to
         * setLike; calling add on the getter's result would throw.
         */
        @SerializedName("like")
        @Expose
        private List<Like> like = null;
        /**
         * Arrives separately from the like list, and nothing in this class keeps the two in step
         * when likes are added or removed.
         */
        @SerializedName("like_status")
        @Expose
        private String like_status;

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getUploadByType() {
            return uploadByType;
        }

        public void setUploadByType(String uploadByType) {
            this.uploadByType = uploadByType;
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

        public String getUser_profile() {
            return user_profile;
        }

        public void setUser_profile(String user_profile) {
            this.user_profile = user_profile;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public List<FeedImg> getFeedImg() {
            return feedImg;
        }

        public void setFeedImg(List<FeedImg> feedImg) {
            this.feedImg = feedImg;
        }

        public String getTotalComments() {
            return totalComments;
        }

        public void setTotalComments(String totalComments) {
            this.totalComments = totalComments;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public List<Like> getLike() {
            return like;
        }

        /**
         * Replaces the list reference, so a list obtained earlier through getLike is no longer
         * this post's list.
         */
        public void setLike(List<Like> like) {
            this.like = like;
        }

        public String getLike_status() {
            return like_status;
        }

        public void setLike_status(String like_status) {
            this.like_status = like_status;
        }
    }

    /**
     * Each image arrives as an object rather than a bare string, so the list holds these wrappers
     * and the value is read through getFeedImg.
     */
    public class FeedImg implements Serializable {

        @SerializedName("feed_img")
        @Expose
        private String feedImg;

        public String getFeedImg() {
            return feedImg;
        }

        public void setFeedImg(String feedImg) {
            this.feedImg = feedImg;
        }
    }

    /**
     * Static so that a like can be built without an enclosing response, as the like toggle does.
     */
    public static class Like implements Serializable {

        /**
         * Being static, Like holds no hidden reference to a response, so serializing one writes
         * only these six string fields.
         */
        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("like_by_type")
        @Expose
        private String likeByType;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLikeByType() {
            return likeByType;
        }

        public void setLikeByType(String likeByType) {
            this.likeByType = likeByType;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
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
    }
}
