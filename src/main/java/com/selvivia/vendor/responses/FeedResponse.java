/*
 * Holds a feed reply parsed by Gson: a list of feed entries plus totalFeed, pos, message and
 * status, all kept as Strings. Each Feed entry describes one timeline post with its text, image
 * and image size, company and contact person, status values, counters and card colours. Fields map
 * to JSON keys through @SerializedName and carry @Expose, so they survive a Gson instance built to
 * skip unmarked fields. Both classes are Serializable, so a whole reply or a single entry can
 * travel in a Bundle or Intent.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedResponse implements Serializable {
    @SerializedName("feed")
    @Expose
    private List<Feed> feed = null;

    public List<Feed> getFeed() {
        return feed;
    }

    public void setFeed(List<Feed> feed) {
        this.feed = feed;
    }

    /**
     * totalFeed and pos arrive as strings, and Gson stores a JSON number in them as its text. A
     * caller doing arithmetic must parse first, for example "20" to 20.
     */
    @SerializedName("totalFeed")
    @Expose
    private String totalFeed;
    @SerializedName("pos")
    @Expose
    private String pos;

    public String getTotalFeed() {
        return totalFeed;
    }

    public void setTotalFeed(String totalFeed) {
        this.totalFeed = totalFeed;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    /**
     * Message and status sit beside the feed list in the same reply object, so one parse yields
     * both.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As an inner class, each Feed keeps a reference to an enclosing FeedResponse. That class must
     * stay Serializable for a Feed to serialize on its own.
     */
    public class Feed implements Serializable{
        @SerializedName("service_provider_timeline_id")
                @Expose
        private String serviceProviderTimelineId;
        /**
         * Type string as sent, with no mapping to constants done here.
         */
        @SerializedName("local_service_provider_timeline_type")
                @Expose
        private String localServiceProviderTimelineType;
        @SerializedName("service_provider_timeline_detail")
                @Expose
        private String serviceProviderTimelineDetail;
        @SerializedName("local_service_provider_id")
                @Expose
        private String localServiceProviderId;
        @SerializedName("company_name")
                @Expose
        private String companyName;
        /**
         * Height and width come as text. To get an aspect ratio, a caller parses both: for
         * example, "600" and "800" give 0.75. The caller must also guard against null, "" or "0".
         */
        @SerializedName("timeline_img_height")
                @Expose
        private String timelineImgHeight;
        @SerializedName("timeline_img_width")
                @Expose
        private String timelineImgWidth;
        /**
         * Date text is kept exactly as sent. No parsing or time zone handling happens here.
         */
        @SerializedName("service_provider_timeline_upload_date")
                @Expose
        private String serviceProviderTimelineUploadDate;
        @SerializedName("timeline_approval_within_days")
                @Expose
        private String timelineApprovalWithinDays;
        /**
         * Status, status description and status view are three separate strings from the reply.
         * Nothing in this class keeps them consistent.
         */
        @SerializedName("service_provider_timeline_status")
                @Expose
        private String serviceProviderTimelineStatus;
        @SerializedName("service_provider_timeline_status_desc")
                @Expose
        private String serviceProviderTimelineStatusDesc;
        @SerializedName("service_provider_timeline_notification")
                @Expose
        private String serviceProviderTimelineNotification;
        /**
         * Image value as sent, with no URL building here.
         */
        @SerializedName("service_provider_timeline_image")
                @Expose
        private String serviceProviderTimelineImage;
        @SerializedName("modify_date")
                @Expose
        private String modifyDate;
        /**
         * The three counters are strings as well. A JSON number 12 is stored as "12", and
         * comparing two counters needs parsing, since "9" sorts after "12" as text.
         */
        @SerializedName("call_count")
                @Expose
        private String callCount;
        @SerializedName("view_count")
                @Expose
        private String viewCount;
        @SerializedName("show_count")
                @Expose
        private String showCount;

        public String getOldPic() {
            return oldPic;
        }

        public void setOldPic(String oldPic) {
            this.oldPic = oldPic;
        }

        /**
         * Its key is camel case "oldPic", unlike most keys here, and must match the reply exactly.
         */
        @SerializedName("oldPic")
        @Expose
        private String oldPic;
        @SerializedName("contact_person_profile")
        @Expose
        private String contact_person_profile;

        public String getContact_person_profile() {
            return contact_person_profile;
        }

        public void setContact_person_profile(String contact_person_profile) {
            this.contact_person_profile = contact_person_profile;
        }

        /**
         * Contact person name and profile come per entry, so each post carries its own copy rather
         * than a shared reference.
         */
        @SerializedName("contact_person_name")
        @Expose
        private String contact_person_name;

        public String getContact_person_name() {
            return contact_person_name;
        }

        public void setContact_person_name(String contact_person_name) {
            this.contact_person_name = contact_person_name;
        }

        public String getCard_colour() {
            return card_colour;
        }

        public void setCard_colour(String card_colour) {
            this.card_colour = card_colour;
        }

        public String getText_colour() {
            return text_colour;
        }

        public void setText_colour(String text_colour) {
            this.text_colour = text_colour;
        }

        /**
         * Colour values are kept as raw strings. Turning one into a colour int is left to the
         * caller.
         */
        @SerializedName("card_colour")
        @Expose
       private String card_colour;
        @SerializedName("text_colour")
        @Expose
        private String text_colour;
        /**
         * Boxed Boolean: it is null when "is_card" is missing, so unboxing it into a boolean
         * without a check throws NullPointerException. A JSON string here is read with
         * Boolean.parseBoolean, so "1" gives false.
         */
        @SerializedName("is_card")
        @Expose
        private Boolean is_card;

        /**
         * Returns null, not false, when the key was absent.
         */
        public Boolean getIs_card() {
            return is_card;
        }

        public void setIs_card(Boolean is_card) {
            this.is_card = is_card;
        }

        /**
         * The accessors below copy values in and out without checks, so any getter may return null
         * for a missing key.
         */
        public String getServiceProviderTimelineId() {
            return serviceProviderTimelineId;
        }

        public String getServiceProviderTimelineStatusView() {
            return serviceProviderTimelineStatusView;
        }

        public void setServiceProviderTimelineStatusView(String serviceProviderTimelineStatusView) {
            this.serviceProviderTimelineStatusView = serviceProviderTimelineStatusView;
        }

        /**
         * Declared between the id getter and setter. Its placement does not affect Gson.
         */
        @SerializedName("service_provider_timeline_status_view")
        @Expose
        private String serviceProviderTimelineStatusView;
        public void setServiceProviderTimelineId(String serviceProviderTimelineId) {
            this.serviceProviderTimelineId = serviceProviderTimelineId;
        }

        public String getLocalServiceProviderTimelineType() {
            return localServiceProviderTimelineType;
        }

        public void setLocalServiceProviderTimelineType(String localServiceProviderTimelineType) {
            this.localServiceProviderTimelineType = localServiceProviderTimelineType;
        }

        public String getServiceProviderTimelineDetail() {
            return serviceProviderTimelineDetail;
        }

        public void setServiceProviderTimelineDetail(String serviceProviderTimelineDetail) {
            this.serviceProviderTimelineDetail = serviceProviderTimelineDetail;
        }

        public String getLocalServiceProviderId() {
            return localServiceProviderId;
        }

        public void setLocalServiceProviderId(String localServiceProviderId) {
            this.localServiceProviderId = localServiceProviderId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTimelineImgHeight() {
            return timelineImgHeight;
        }

        public void setTimelineImgHeight(String timelineImgHeight) {
            this.timelineImgHeight = timelineImgHeight;
        }

        public String getTimelineImgWidth() {
            return timelineImgWidth;
        }

        public void setTimelineImgWidth(String timelineImgWidth) {
            this.timelineImgWidth = timelineImgWidth;
        }

        public String getServiceProviderTimelineUploadDate() {
            return serviceProviderTimelineUploadDate;
        }

        public void setServiceProviderTimelineUploadDate(String serviceProviderTimelineUploadDate) {
            this.serviceProviderTimelineUploadDate = serviceProviderTimelineUploadDate;
        }

        public String getTimelineApprovalWithinDays() {
            return timelineApprovalWithinDays;
        }

        public void setTimelineApprovalWithinDays(String timelineApprovalWithinDays) {
            this.timelineApprovalWithinDays = timelineApprovalWithinDays;
        }

        public String getServiceProviderTimelineStatus() {
            return serviceProviderTimelineStatus;
        }

        public void setServiceProviderTimelineStatus(String serviceProviderTimelineStatus) {
            this.serviceProviderTimelineStatus = serviceProviderTimelineStatus;
        }

        public String getServiceProviderTimelineStatusDesc() {
            return serviceProviderTimelineStatusDesc;
        }

        public void setServiceProviderTimelineStatusDesc(String serviceProviderTimelineStatusDesc) {
            this.serviceProviderTimelineStatusDesc = serviceProviderTimelineStatusDesc;
        }

        public String getServiceProviderTimelineNotification() {
            return serviceProviderTimelineNotification;
        }

        public void setServiceProviderTimelineNotification(String serviceProviderTimelineNotification) {
            this.serviceProviderTimelineNotification = serviceProviderTimelineNotification;
        }

        public String getServiceProviderTimelineImage() {
            return serviceProviderTimelineImage;
        }

        public void setServiceProviderTimelineImage(String serviceProviderTimelineImage) {
            this.serviceProviderTimelineImage = serviceProviderTimelineImage;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        /**
         * Returns the counter text unchanged, for example "0" or null, never a number.
         */
        public String getCallCount() {
            return callCount;
        }

        public void setCallCount(String callCount) {
            this.callCount = callCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getShowCount() {
            return showCount;
        }

        public void setShowCount(String showCount) {
            this.showCount = showCount;
        }
    }
}
