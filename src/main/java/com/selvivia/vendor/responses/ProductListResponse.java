/*
 * Maps the JSON reply listing a sub-category's products into Java objects, which Gson fills from
 * the key named in each @SerializedName. The outer object holds a status, a message and a list of
 * RestaurantProduct entries. Each entry carries the live product values (name, images, price,
 * variant, description, veg flag and status), an approval code with its display text, and a
 * parallel restaurant_edit_ set describing a pending change. The accessors only read and write
 * fields, and both classes are Serializable, so a product can go through Java serialization as one
 * object.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getRestaurantProduct: the products of one sub-category. The list stays null when the key
 * is absent.
 */
public class ProductListResponse implements Serializable {

    /**
     * The capitalized key must match exactly, because Gson compares keys case-sensitively; any
     * other spelling leaves the list unfilled.
     */
    @SerializedName("RestaurantProductList")
    @Expose
    private List<RestaurantProduct> restaurantProductList = null;
    /**
     * status stays text, so checking it means comparing strings or parsing first.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<RestaurantProduct> getRestaurantProductList() {
        return restaurantProductList;
    }

    public void setRestaurantProductList(List<RestaurantProduct> restaurantProductList) {
        this.restaurantProductList = restaurantProductList;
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
     * is_veg and is_edit_veg are "1" or "0". restaurant_edit_product_id is "0" when no edit is
     * pending; the restaurant_edit_ fields then carry nothing useful.
     */
    public class RestaurantProduct implements Serializable {

        /**
         * Gson fills the live product fields and the restaurant_edit_ fields from separate keys
         * and never merges them, so a screen that shows the pending version has to read the edit
         * getters itself.
         */
        @SerializedName("restaurant_product_id")
        @Expose
        private String restaurantProductId;
        @SerializedName("restaurant_product_name")
        @Expose
        private String restaurantProductName;
        /**
         * The current and old image fields come from separate keys; nothing here relates them.
         */
        @SerializedName("restaurant_product_image")
        @Expose
        private String restaurantProductImage;
        @SerializedName("old_restaurant_product_image")
        @Expose
        private String oldRestaurantProductImage;
        /**
         * The price arrives as text and is copied as is, so "120.50" stays a string. Any sum or
         * comparison needs parsing first, and parsing an empty string or null throws.
         */
        @SerializedName("restaurant_product_price")
        @Expose
        private String restaurantProductPrice;
        @SerializedName("restaurant_product_variant")
        @Expose
        private String restaurantProductVariant;
        @SerializedName("restaurant_product_desc")
        @Expose
        private String restaurantProductDesc;
        /**
         * This flag is a String rather than a boolean, so Gson does no conversion, and a check
         * must compare with "1". For example, "1".equals(getIsVeg()) also yields false when the
         * key is missing and the field is null.
         */
        @SerializedName("is_veg")
        @Expose
        private String isVeg;
        @SerializedName("restaurant_product_status")
        @Expose
        private String restaurantProductStatus;
        @SerializedName("approve_status")
        @Expose
        private String approveStatus;
        @SerializedName("approve_status_view")
        @Expose
        private String approveStatusView;
        /**
         * Because the id is a string, testing for no pending edit means comparing with the text
         * "0". A null value, from a missing key, is a separate case that such a test has to cover.
         */
        @SerializedName("restaurant_edit_product_id")
        @Expose
        private String restaurantEditProductId;
        @SerializedName("restaurant_edit_product_name")
        @Expose
        private String restaurantEditProductName;
        @SerializedName("restaurant_edit_product_image")
        @Expose
        private String restaurantEditProductImage;
        @SerializedName("old_restaurant_edit_product_image")
        @Expose
        private String oldRestaurantEditProductImage;
        @SerializedName("restaurant_edit_product_price")
        @Expose
        private String restaurantEditProductPrice;
        @SerializedName("restaurant_edit_product_variant")
        @Expose
        private String restaurantEditProductVariant;
        @SerializedName("restaurant_edit_product_desc")
        @Expose
        private String restaurantEditProductDesc;
        @SerializedName("is_edit_veg")
        @Expose
        private String isEditVeg;
        /**
         * A primitive boolean: an absent or null is_edit reads as false.
         */
        @SerializedName("is_edit")
        @Expose
        private boolean isEdit;

        /**
         * These accessors are plain field reads and writes that Gson does not call, because it
         * reflects on the fields. The JSON key depends only on each SerializedName, not on
         * accessor or field names.
         */
        public String getRestaurantProductId() {
            return restaurantProductId;
        }

        public void setRestaurantProductId(String restaurantProductId) {
            this.restaurantProductId = restaurantProductId;
        }

        public String getRestaurantProductName() {
            return restaurantProductName;
        }

        public void setRestaurantProductName(String restaurantProductName) {
            this.restaurantProductName = restaurantProductName;
        }

        public String getRestaurantProductImage() {
            return restaurantProductImage;
        }

        public void setRestaurantProductImage(String restaurantProductImage) {
            this.restaurantProductImage = restaurantProductImage;
        }

        public String getOldRestaurantProductImage() {
            return oldRestaurantProductImage;
        }

        public void setOldRestaurantProductImage(String oldRestaurantProductImage) {
            this.oldRestaurantProductImage = oldRestaurantProductImage;
        }

        public String getRestaurantProductPrice() {
            return restaurantProductPrice;
        }

        public void setRestaurantProductPrice(String restaurantProductPrice) {
            this.restaurantProductPrice = restaurantProductPrice;
        }

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

        public String getRestaurantProductDesc() {
            return restaurantProductDesc;
        }

        public void setRestaurantProductDesc(String restaurantProductDesc) {
            this.restaurantProductDesc = restaurantProductDesc;
        }

        /**
         * Because the field is a String, the accessor is getIsVeg rather than isVeg. Bean tools
         * therefore see a property named isVeg, whereas isEdit below gives a property named edit.
         */
        public String getIsVeg() {
            return isVeg;
        }

        public void setIsVeg(String isVeg) {
            this.isVeg = isVeg;
        }

        public String getRestaurantProductStatus() {
            return restaurantProductStatus;
        }

        public void setRestaurantProductStatus(String restaurantProductStatus) {
            this.restaurantProductStatus = restaurantProductStatus;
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

        public String getRestaurantEditProductId() {
            return restaurantEditProductId;
        }

        public void setRestaurantEditProductId(String restaurantEditProductId) {
            this.restaurantEditProductId = restaurantEditProductId;
        }

        public String getRestaurantEditProductName() {
            return restaurantEditProductName;
        }

        public void setRestaurantEditProductName(String restaurantEditProductName) {
            this.restaurantEditProductName = restaurantEditProductName;
        }

        public String getRestaurantEditProductImage() {
            return restaurantEditProductImage;
        }

        public void setRestaurantEditProductImage(String restaurantEditProductImage) {
            this.restaurantEditProductImage = restaurantEditProductImage;
        }

        public String getOldRestaurantEditProductImage() {
            return oldRestaurantEditProductImage;
        }

        public void setOldRestaurantEditProductImage(String oldRestaurantEditProductImage) {
            this.oldRestaurantEditProductImage = oldRestaurantEditProductImage;
        }

        public String getRestaurantEditProductPrice() {
            return restaurantEditProductPrice;
        }

        public void setRestaurantEditProductPrice(String restaurantEditProductPrice) {
            this.restaurantEditProductPrice = restaurantEditProductPrice;
        }

        public String getRestaurantEditProductVariant() {
            return restaurantEditProductVariant;
        }

        public void setRestaurantEditProductVariant(String restaurantEditProductVariant) {
            this.restaurantEditProductVariant = restaurantEditProductVariant;
        }

        public String getRestaurantEditProductDesc() {
            return restaurantEditProductDesc;
        }

        public void setRestaurantEditProductDesc(String restaurantEditProductDesc) {
            this.restaurantEditProductDesc = restaurantEditProductDesc;
        }

        public String getIsEditVeg() {
            return isEditVeg;
        }

        public void setIsEditVeg(String isEditVeg) {
            this.isEditVeg = isEditVeg;
        }

        /**
         * If is_edit arrives as text, Gson reads it with Boolean.parseBoolean, so "true" gives
         * true and "1" gives false; a JSON number makes the parse fail.
         */
        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }
    }
}
