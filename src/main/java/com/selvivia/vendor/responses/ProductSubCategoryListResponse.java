/*
 * Holds the parsed body of a sub-category list reply: a list of RestaurantSubCategory entries plus
 * message and status strings. Gson fills each field from the JSON key named in its
 * @SerializedName, so a Java field can be renamed freely, but changing an annotation string breaks
 * the mapping. The nested class keeps two parallel sets of values, one under
 * restaurant_product_sub_category_* keys and one under restaurant_edit_sub_category_* keys, with
 * an is_edit flag beside them. Nothing here copies between the two sets, so callers choose which
 * one to read.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole reply, list included, can go through Java serialization;
 * every field type reachable from here must stay serializable for that to keep working.
 */
public class ProductSubCategoryListResponse implements Serializable {
    /**
     * Left null when the reply has no RestaurantSubCategoryList key, so check for null before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("RestaurantSubCategoryList")
    @Expose
    private List<RestaurantSubCategory> restaurantSubCategoryList;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the raw text from the reply, so any check on it must compare against the exact
     * string the server sends.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<RestaurantSubCategory> getRestaurantSubCategoryList() {
        return restaurantSubCategoryList;
    }

    public void setRestaurantSubCategoryList(List<RestaurantSubCategory> restaurantSubCategoryList) {
        this.restaurantSubCategoryList = restaurantSubCategoryList;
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
     * Non-static inner class, so each instance holds a hidden reference to an enclosing response,
     * which Java serialization writes along with it.
     */
    public class RestaurantSubCategory implements Serializable {
        /**
         * approve_status and approve_status_view are mapped from separate keys and are never
         * derived from one another here.
         */
        @SerializedName("approve_status")
        @Expose
        private String approveStatus;

        @SerializedName("approve_status_view")
        @Expose
        private String approveStatusView;

        @SerializedName("restaurant_product_sub_category_id")
        @Expose
        private String restaurantProductSubCategoryId;
        @SerializedName("restaurant_product_sub_category_name")
        @Expose
        private String restaurantProductSubCategoryName;
        /**
         * The old_ image sits beside the current image; only Gson or the setters change either
         * one, so keeping them in step is left to the caller.
         */
        @SerializedName("old_restaurant_product_sub_category_image")
        @Expose
        private String oldRestaurantProductSubCategoryImage;
        @SerializedName("restaurant_product_sub_category_image")
        @Expose
        private String restaurantProductSubCategoryImage;

        @SerializedName("restaurant_product_sub_category_status")
        @Expose
        private String restaurantProductSubCategoryStatus;


        //Add on params...............
        @SerializedName("restaurant_edit_sub_category_id")
        @Expose
        private String restaurantEditSubCategoryId;
        /**
         * The edit group mirrors the product group key for key, but the two groups are filled
         * independently and may differ or be null.
         */
        @SerializedName("restaurant_edit_sub_category_name")
        @Expose
        private String restaurantEditSubCategoryName;
        @SerializedName("old_restaurant_edit_sub_category_image")
        @Expose
        private String oldRestaurantEditSubCategoryImage;
        @SerializedName("restaurant_edit_sub_category_image")
        @Expose
        private String restaurantEditSubCategoryImage;

        public String getRestaurantProductSubCategoryStatus() {
            return restaurantProductSubCategoryStatus;
        }

        public void setRestaurantProductSubCategoryStatus(String restaurantProductSubCategoryStatus) {
            this.restaurantProductSubCategoryStatus = restaurantProductSubCategoryStatus;
        }

        public String getRestaurantEditSubCategoryImage() {
            return restaurantEditSubCategoryImage;
        }

        public void setRestaurantEditSubCategoryImage(String restaurantEditSubCategoryImage) {
            this.restaurantEditSubCategoryImage = restaurantEditSubCategoryImage;
        }

        /**
         * Primitive boolean, so when is_edit is missing from the JSON it stays false rather than
         * null; absence and an explicit false look the same.
         */
        @SerializedName("is_edit")
        @Expose
        private boolean isEdit;

        /**
         * The getter is isEdit and the setter is setEdit; Gson reads the field directly, so these
         * method names have no effect on the is_edit key.
         */
        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public String getRestaurantEditSubCategoryId() {
            return restaurantEditSubCategoryId;
        }

        public void setRestaurantEditSubCategoryId(String restaurantEditSubCategoryId) {
            this.restaurantEditSubCategoryId = restaurantEditSubCategoryId;
        }

        public String getRestaurantEditSubCategoryName() {
            return restaurantEditSubCategoryName;
        }

        public void setRestaurantEditSubCategoryName(String restaurantEditSubCategoryName) {
            this.restaurantEditSubCategoryName = restaurantEditSubCategoryName;
        }

        public String getOldRestaurantEditSubCategoryImage() {
            return oldRestaurantEditSubCategoryImage;
        }

        public void setOldRestaurantEditSubCategoryImage(String oldRestaurantEditSubCategoryImage) {
            this.oldRestaurantEditSubCategoryImage = oldRestaurantEditSubCategoryImage;
        }

        public String getRestaurantProductSubCategoryId() {
            return restaurantProductSubCategoryId;
        }

        public void setRestaurantProductSubCategoryId(String restaurantProductSubCategoryId) {
            this.restaurantProductSubCategoryId = restaurantProductSubCategoryId;
        }

        public String getRestaurantProductSubCategoryName() {
            return restaurantProductSubCategoryName;
        }

        public void setRestaurantProductSubCategoryName(String restaurantProductSubCategoryName) {
            this.restaurantProductSubCategoryName = restaurantProductSubCategoryName;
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

        public String getRestaurantProductSubCategoryImage() {
            return restaurantProductSubCategoryImage;
        }

        public void setRestaurantProductSubCategoryImage(String restaurantProductSubCategoryImage) {
            this.restaurantProductSubCategoryImage = restaurantProductSubCategoryImage;
        }

        public String getOldRestaurantProductSubCategoryImage() {
            return oldRestaurantProductSubCategoryImage;
        }

        public void setOldRestaurantProductSubCategoryImage(String oldRestaurantProductSubCategoryImage) {
            this.oldRestaurantProductSubCategoryImage = oldRestaurantProductSubCategoryImage;
        }
    }
}
