/*
 * Carries the member search reply as Gson reads it: each field takes the JSON value of the key
 * named in its @SerializedName, and a key the reply lacks leaves its field null. The outer type
 * holds the reply's status, message and list, and Member holds one row of that list. Every value,
 * even one that reads as a number or a flag, is kept as a String. Getters and setters only read
 * and write their field, with no checks.
 */
package com.selvivia.vendor.MemberDetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getMemberList: the member search list. It is also cached as JSON in the preferences,
 * and a fresh instance (public no-arg constructor) stands for "nothing loaded".
 */
public class MemberListResponse implements Serializable {

    /**
     * The reply's result is kept as whatever text the server sends; this class gives it no
     * meaning, so the caller does the comparing.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the reply has no "member" key and in a fresh instance, so a
     * caller must check for null before reading its size.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;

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
     * Returns the stored list itself, so any change the caller makes to it shows in this reply.
     */
    public List<Member> getMember() {
        return member;
    }

    /**
     * Keeps the given list as is, null included; later changes to that list show here too.
     */
    public void setMember(List<Member> member) {
        this.member = member;
    }

    /**
     * search_keyword and the name fields are searched case-insensitively by the caller.
     */
    public class Member implements Serializable {

        /**
         * As an inner (non-static) class, a Member built in code needs an enclosing reply, as
         * reply.new Member(), and Java serialization of a Member writes that enclosing reply along
         * with it.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_designation")
        @Expose
        private String userDesignation;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        @SerializedName("owner_mobile")
        @Expose
        private String ownerMobile;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The underscore fields keep the JSON key as their Java name, and their getters and
         * setters keep it too, as in getSub_title.
         */
        @SerializedName("sub_title")
        @Expose
        private String sub_title;
        @SerializedName("sub_title_icon")
        @Expose
        private String sub_title_icon;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        @SerializedName("company_name")
        @Expose
        private String company_name;
        @SerializedName("search_keyword")
        @Expose
        private String search_keyword;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns null when the reply had no user_full_name, so a case-insensitive search on it
         * must check for null first.
         */
        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getUserDesignation() {
            return userDesignation;
        }

        public void setUserDesignation(String userDesignation) {
            this.userDesignation = userDesignation;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getSub_title_icon() {
            return sub_title_icon;
        }

        public void setSub_title_icon(String sub_title_icon) {
            this.sub_title_icon = sub_title_icon;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getSearch_keyword() {
            return search_keyword;
        }

        public void setSearch_keyword(String search_keyword) {
            this.search_keyword = search_keyword;
        }
    }
}
