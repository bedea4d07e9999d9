/*
 * Maps the JSON reply that lists a restaurant's product categories into Java objects, which Gson
 * fills field by field from the key named in each @SerializedName. The outer object holds a
 * status, a message and a list of RestaurantCategory entries. Each entry has two sets of fields:
 * the live category values, and a second set describing an edit that waits for approval, along
 * with an approval code and its display text. The methods compute nothing; getters return what
 * Gson wrote and setters overwrite it. Both classes are Serializable, so a whole reply or a single
 * entry can go through Java serialization.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getRestaurantProductCategory and getApproveRestaurantProductCategory. Same shape as
 * ProductSubCategoryListResponse, one level up. The list stays null when the key is absent.
 */
public class ProductCategoryListResponse implements Serializable {

    /**
     * This key is capitalized, unlike the other keys of the reply, and Gson matches keys
     * case-sensitively, so a reply that spells it differently leaves this field unfilled.
     */
    @SerializedName("RestaurantCategoryList")
    @Expose
    private List<RestaurantCategory> restaurantCategoryList = null;
    /**
     * message and status are kept as raw text; nothing here turns status into a number, so any
     * check against a code has to compare strings or parse the value first.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<RestaurantCategory> getRestaurantCategoryList() {
        return restaurantCategoryList;
    }

    public void setRestaurantCategoryList(List<RestaurantCategory> restaurantCategoryList) {
        this.restaurantCategoryList = restaurantCategoryList;
    }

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
     * The restaurant_edit_ fields hold a pending edit that waits for approval; they are never filled
     * from the restaurant_product_ values.
     */
    public class RestaurantCategory implements Serializable {

        /**
         * The id is kept as text, so Gson copies it unchanged; any numeric use needs parsing by
         * the caller.
         */
        @SerializedName("restaurant_product_category_id")
        @Expose
        private String restaurantProductCategoryId;
        @SerializedName("restaurant_product_category_name")
        @Expose
        private String restaurantProductCategoryName;
        @SerializedName("restaurant_product_category_image")
        @Expose
        private String restaurantProductCategoryImage;
        /**
         * Gson fills each old_ image field from its own key, separately from the current image
         * field; nothing here links the two or copies one into the other.
         */
        @SerializedName("old_restaurant_product_category_image")
        @Expose
        private String oldRestaurantProductCategoryImage;
        @SerializedName("restaurant_product_category_status")
        @Expose
        private String restaurantProductCategoryStatus;
        /**
         * approve_status holds a code and approve_status_view holds its text for display; both are
         * stored as given, and nothing in this class checks that they agree.
         */
        @SerializedName("approve_status")
        @Expose
        private String approveStatus;
        @SerializedName("approve_status_view")
        @Expose
        private String approveStatusView;
        @SerializedName("restaurant_edit_category_id")
        @Expose
        private String restaurantEditCategoryId;
        @SerializedName("restaurant_edit_category_name")
        @Expose
        private String restaurantEditCategoryName;
        @SerializedName("restaurant_edit_category_image")
        @Expose
        private String restaurantEditCategoryImage;
        @SerializedName("old_restaurant_edit_category_image")
        @Expose
        private String oldRestaurantEditCategoryImage;
        /**
         * A primitive boolean: an absent or null is_edit reads as false.
         */
        @SerializedName("is_edit")
        @Expose
        private boolean isEdit;

        /**
         * These accessors are plain field reads and writes that Gson does not call, because it
         * reflects on the fields. Renaming a getter or setter therefore does not change which JSON
         * key is read; only the SerializedName string does.
         */
        public String getRestaurantProductCategoryId() {
            return restaurantProductCategoryId;
        }

        public void setRestaurantProductCategoryId(String restaurantProductCategoryId) {
            this.restaurantProductCategoryId = restaurantProductCategoryId;
        }

        public String getRestaurantProductCategoryName() {
            return restaurantProductCategoryName;
        }

        public void setRestaurantProductCategoryName(String restaurantProductCategoryName) {
            this.restaurantProductCategoryName = restaurantProductCategoryName;
        }

        public String getRestaurantProductCategoryImage() {
            return restaurantProductCategoryImage;
        }

        public void setRestaurantProductCategoryImage(String restaurantProductCategoryImage) {
            this.restaurantProductCategoryImage = restaurantProductCategoryImage;
        }

        public String getOldRestaurantProductCategoryImage() {
            return oldRestaurantProductCategoryImage;
        }

        public void setOldRestaurantProductCategoryImage(String oldRestaurantProductCategoryImage) {
            this.oldRestaurantProductCategoryImage = oldRestaurantProductCategoryImage;
        }

        public String getRestaurantProductCategoryStatus() {
            return restaurantProductCategoryStatus;
        }

        public void setRestaurantProductCategoryStatus(String restaurantProductCategoryStatus) {
            this.restaurantProductCategoryStatus = restaurantProductCategoryStatus;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getApproveStatusView() {
            return approveStatusView;
        }

        public void setApproveStatusView(String approveStatusView) {
            this.approveStatusView = approveStatusView;
        }

        public String getRestaurantEditCategoryId() {
            return restaurantEditCategoryId;
        }

        public void setRestaurantEditCategoryId(String restaurantEditCategoryId) {
            this.restaurantEditCategoryId = restaurantEditCategoryId;
        }

        public String getRestaurantEditCategoryName() {
            return restaurantEditCategoryName;
        }

        public void setRestaurantEditCategoryName(String restaurantEditCategoryName) {
            this.restaurantEditCategoryName = restaurantEditCategoryName;
        }

        public String getRestaurantEditCategoryImage() {
            return restaurantEditCategoryImage;
        }

        public void setRestaurantEditCategoryImage(String restaurantEditCategoryImage) {
            this.restaurantEditCategoryImage = restaurantEditCategoryImage;
        }

        public String getOldRestaurantEditCategoryImage() {
            return oldRestaurantEditCategoryImage;
        }

        public void setOldRestaurantEditCategoryImage(String oldRestaurantEditCategoryImage) {
            this.oldRestaurantEditCategoryImage = oldRestaurantEditCategoryImage;
        }

        /**
         * The is/set naming makes the bean property "edit", while Gson still keys the field by
         * is_edit. If is_edit arrives as text, Gson reads it with Boolean.parseBoolean, so "true"
         * gives true and "1" gives false; a JSON number makes the parse fail.
         */
        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }
    }
}
