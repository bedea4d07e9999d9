/*
 * Declares, inside an outer type with no fields, the two row types of the floor and unit lists,
 * mapped from JSON by Gson through their @SerializedName keys. Floor ties a floor id and name to a
 * block id, and Unit carries one member's contact details plus the floor and distance fields the
 * list shows; Unit's floor_id uses the same JSON key as Floor's. Every value is a String, a key
 * the reply lacks leaves its field null, and the getters and setters only read and write their
 * fields.
 */
package com.selvivia.vendor.MemberDetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holder of the Floor and Unit types that AllDetailsResponse reads from its "floor" and "units"
 * keys. No reply is parsed into this outer class.
 */
public class MemberResponse implements Serializable {

    /**
     * Floor is an inner (non-static) class, so code that builds one needs an enclosing
     * MemberResponse, as holder.new Floor(); Unit, being static, needs none.
     */
    public class Floor implements Serializable {

        /**
         * block_id ties the floor to a block by id, kept as text like every other value here.
         */
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;

        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }
    }

    /**
     * Static with a public no-arg constructor: the member list adds an empty Unit as its loading
     * row. radius_distance is a number sent as text, compared with the chosen radius; distance is
     * its display form.
     */
    public static class Unit implements Serializable {

        /**
         * Ids are text and are never parsed here, so a value with leading zeros or spaces keeps
         * its exact form.
         */
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        /**
         * Named user_block_id in the reply, while Floor names its block key block_id.
         */
        @SerializedName("user_block_id")
        @Expose
        private String userBlockId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        /**
         * The reply gives both user_mobile and public_mobile; this class keeps them apart and does
         * not choose which one is shown.
         */
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        /**
         * Kept as sent; an empty row built with the no-arg constructor has null here and in every
         * other field.
         */
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("sub_title")
        @Expose
        private String sub_title;
        @SerializedName("sub_title_icon")
        @Expose
        private String sub_title_icon;
        @SerializedName("short_name")
        @Expose
        private String short_name;
        /**
         * Filled by the caller from the floor list as well as from the reply.
         */
        @SerializedName("floor_name")
        @Expose
        private String floor_name;
        @SerializedName("distance")
        @Expose
        private String distance;
        /**
         * Held as text, so comparing it with a radius means parsing it first, and a null or
         * non-numeric value makes Double.parseDouble or Float.parseFloat throw.
         */
        @SerializedName("radius_distance")
        @Expose
        private String radiusDistance;

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getUserBlockId() {
            return userBlockId;
        }

        public void setUserBlockId(String userBlockId) {
            this.userBlockId = userBlockId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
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

        public String getFloor_name() {
            return floor_name;
        }

        /**
         * Overwrites whatever the reply put in floor_name, so the last writer wins.
         */
        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        /**
         * Kept apart from radiusDistance, so setting one leaves the other as it was, and the two
         * can disagree if only one is set.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getRadiusDistance() {
            return radiusDistance;
        }

        /**
         * Accepts any text, null included; nothing here checks that it parses as a number.
         */
        public void setRadiusDistance(String radiusDistance) {
            this.radiusDistance = radiusDistance;
        }
    }
}
