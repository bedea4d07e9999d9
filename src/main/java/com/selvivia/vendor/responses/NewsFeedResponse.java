/*
 * Defines two holders for a post: Newsfeed, with an id, a message and a list of images, and
 * FeedImg, with one image path. The outer class has no fields of its own and only groups the two
 * types.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A post as the upload dialog edits it. No reply is parsed into this class; callers only pass
 * Newsfeed items around.
 */
public class NewsFeedResponse implements Serializable {

    /**
     * Newsfeed is an inner (non-static) class, so creating one needs an enclosing instance, as in
     * new NewsFeedResponse().new Newsfeed().
     */
    public class Newsfeed implements Serializable {

        @SerializedName("feed_id")
        @Expose
        private String feedId;
        @SerializedName("feed_msg")
        @Expose
        private String feedMsg;
        /**
         * The same key names both this list and the string inside each FeedImg, so the JSON reads
         * {"feed_img":[{"feed_img":"..."}]}. The list is null when the key is absent.
         */
        @SerializedName("feed_img")
        @Expose
        private List<FeedImg> feedImg = null;

        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getFeedMsg() {
            return feedMsg;
        }

        public void setFeedMsg(String feedMsg) {
            this.feedMsg = feedMsg;
        }

        public List<FeedImg> getFeedImg() {
            return feedImg;
        }

        public void setFeedImg(List<FeedImg> feedImg) {
            this.feedImg = feedImg;
        }
    }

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
}
