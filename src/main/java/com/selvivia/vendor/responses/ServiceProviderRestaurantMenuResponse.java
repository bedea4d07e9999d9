/*
 * Holds the decoded reply to a restaurant menu request, which Gson maps from JSON through the
 * @SerializedName key on each field. The top-level object carries three flat lists (categories,
 * subcategories, products) plus vendor, cart count, message and status text. A category can also
 * hold its own subcategory list, and a subcategory its own product list, so one menu can be read
 * flat, nested or both. Entries in the flat lists are linked only by the category and subcategory
 * id strings they repeat. Every type is a plain holder whose setters and getters pass references
 * through unchanged, and each implements Serializable so the whole tree can go through Java
 * serialization.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds this through the implicit no-argument constructor and reflection, so any field whose
 * key is absent from the JSON stays null. An absent list key gives null, not an empty list, so
 * check before iterating.
 */
public class ServiceProviderRestaurantMenuResponse implements Serializable {

    @Expose
    @SerializedName("RestaurantCategoryList")
    private List<RestaurantCategory> restaurantCategoryList;
    @Expose
    @SerializedName("RestaurantSubCategoryList")
    private List<RestaurantSubCategory> restaurantSubCategoryList;
    @Expose
    @SerializedName("RestaurantProductList")
    private List<RestaurantProduct> restaurantProductList;
    /**
     * Uses the same JSON key as RestaurantProduct.vendorId, but the two are read independently and
     * nothing here checks that they agree.
     */
    @Expose
    @SerializedName("vendor_id")
    private String vendorId;
    /**
     * Kept as text. A caller needing a count must parse it: "3" gives 3, while null or non-digit
     * text makes Integer.parseInt throw NumberFormatException.
     */
    @Expose
    @SerializedName("total_cart_items")
    private String totalCartItems;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stored raw and never interpreted here, so any success check in callers must match the
     * server's exact string.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this response.
     */
    public List<RestaurantCategory> getRestaurantCategoryList() {
        return restaurantCategoryList;
    }

    /**
     * Stores the given reference as is; passing null clears the list.
     */
    public void setRestaurantCategoryList(List<RestaurantCategory> restaurantCategoryList) {
        this.restaurantCategoryList = restaurantCategoryList;
    }

    public List<RestaurantSubCategory> getRestaurantSubCategoryList() {
        return restaurantSubCategoryList;
    }

    public void setRestaurantSubCategoryList(List<RestaurantSubCategory> restaurantSubCategoryList) {
        this.restaurantSubCategoryList = restaurantSubCategoryList;
    }

    public List<RestaurantProduct> getRestaurantProductList() {
        return restaurantProductList;
    }

    public void setRestaurantProductList(List<RestaurantProduct> restaurantProductList) {
        this.restaurantProductList = restaurantProductList;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getTotalCartItems() {
        return totalCartItems;
    }

    public void setTotalCartItems(String totalCartItems) {
        this.totalCartItems = totalCartItems;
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
     * Declared static so Gson can create instances without an enclosing response object.
     */
    public static class RestaurantCategory implements Serializable {
        @Expose
        @SerializedName("restaurant_product_category_id")
        private String restaurantProductCategoryId;
        @Expose
        @SerializedName("restaurant_product_category_name")
        private String restaurantProductCategoryName;
        @Expose
        @SerializedName("restaurant_product_category_image")
        private String restaurantProductCategoryImage;
        /**
         * Nested form of the subcategories. Each entry also repeats
         * restaurant_product_category_id, so the same subcategory can be matched back to its
         * category when it is read from the flat top-level list instead.
         */
        @Expose
        @SerializedName("RestaurantSubCategoryList")
        private List<RestaurantSubCategory> restaurantSubCategoryList;

        /**
         * May be null when the category arrives without a nested list, for example when only the
         * flat top-level lists are filled.
         */
        public List<RestaurantSubCategory> getRestaurantSubCategoryList() {
            return restaurantSubCategoryList;
        }

        public void setRestaurantSubCategoryList(List<RestaurantSubCategory> restaurantSubCategoryList) {
            this.restaurantSubCategoryList = restaurantSubCategoryList;
        }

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
    }

    /**
     * Also static, so Gson can instantiate it on its own. It sits between a category and its
     * products in the nested form.
     */
    public static class RestaurantSubCategory implements Serializable {
        @Expose
        @SerializedName("restaurant_product_sub_category_id")
        private String restaurantProductSubCategoryId;
        @Expose
        @SerializedName("restaurant_product_sub_category_name")
        private String restaurantProductSubCategoryName;
        @Expose
        @SerializedName("restaurant_product_sub_category_image")
        private String restaurantProductSubCategoryImage;
        /**
         * Link to the parent category, compared as a string. "07" and "7" therefore do not match.
         */
        @Expose
        @SerializedName("restaurant_product_category_id")
        private String restaurantProductCategoryId;
        /**
         * Nested products for this subcategory. Each product also carries its own category and
         * subcategory ids.
         */
        @Expose
        @SerializedName("RestaurantProductList")
        private List<RestaurantProduct> restaurantProductList;

        public List<RestaurantProduct> getRestaurantProductList() {
            return restaurantProductList;
        }

        public void setRestaurantProductList(List<RestaurantProduct> restaurantProductList) {
            this.restaurantProductList = restaurantProductList;
        }

        public String getRestaurantProductCategoryId() {
            return restaurantProductCategoryId;
        }

        public void setRestaurantProductCategoryId(String restaurantProductCategoryId) {
            this.restaurantProductCategoryId = restaurantProductCategoryId;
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

        public String getRestaurantProductSubCategoryImage() {
            return restaurantProductSubCategoryImage;
        }

        public void setRestaurantProductSubCategoryImage(String restaurantProductSubCategoryImage) {
            this.restaurantProductSubCategoryImage = restaurantProductSubCategoryImage;
        }
    }

    /**
     * One menu item. Nearly every value is a String, so Gson's string adapter also accepts a JSON
     * number or boolean for these fields and stores its text, for example 1 becomes "1".
     */
    public static class RestaurantProduct implements Serializable {
        @Expose
        @SerializedName("restaurant_product_id")
        private String restaurantProductId;
        @Expose
        @SerializedName("vendor_id")
        private String vendorId;
        @Expose
        @SerializedName("restaurant_product_name")
        private String restaurantProductName;
        @Expose
        @SerializedName("restaurant_product_desc")
        private String restaurantProductDesc;
        /**
         * Held as text rather than a boolean. The meaning of its values is left to callers, which
         * must compare the exact strings the server sends.
         */
        @Expose
        @SerializedName("is_veg")
        private String isVeg;
        @Expose
        @SerializedName("restaurant_product_variant")
        private String restaurantProductVariant;
        /**
         * Price text as received. A JSON number such as 120.5 is stored as "120.5", and arithmetic
         * needs an explicit parse that handles null.
         */
        @Expose
        @SerializedName("restaurant_product_price")
        private String restaurantProductPrice;
        /**
         * Average and total ratings are separate keys. The code here does not compute either one
         * from the other, so each is only what the server sent.
         */
        @Expose
        @SerializedName("product_average_rating")
        private String productAverageRating;
        @Expose
        @SerializedName("restaurant_product_total_rating")
        private String restaurantProductTotalRating;
        @Expose
        @SerializedName("restaurant_product_status")
        private String restaurantProductStatus;
        /**
         * approveStatus and approveStatusView are read independently. Neither is derived from the
         * other in this class.
         */
        @Expose
        @SerializedName("approve_status")
        private String approveStatus;
        @Expose
        @SerializedName("approve_status_view")
        private String approveStatusView;
        @Expose
        @SerializedName("restaurant_product_image")
        private String restaurantProductImage;
        /**
         * Boxed Boolean, so a missing key leaves null. Auto-unboxing that null into a boolean
         * throws NullPointerException, while Boolean.TRUE.equals(value) treats null as false.
         */
        @Expose
        @SerializedName("already_in_cart")
        private Boolean alreadyInCart;
        /**
         * Quantity text as received. Nothing here keeps it consistent with alreadyInCart, so a
         * caller cannot assume "0" whenever that flag is false.
         */
        @Expose
        @SerializedName("cart_quantity")
        private String cartQuantity;
        /**
         * Used to group products from the flat list. A product whose category id is "7" belongs
         * under the category whose id is "7", by plain string equality.
         */
        @Expose
        @SerializedName("restaurant_product_category_id")
        private String restaurantProductCategoryId;
        /**
         * Same matching rule against restaurantProductSubCategoryId of RestaurantSubCategory. A
         * null id matches no subcategory unless the caller handles null specially.
         */
        @Expose
        @SerializedName("restaurant_product_sub_category_id")
        private String restaurantProductSubCategoryId;

        public String getRestaurantProductCategoryId() {
            return restaurantProductCategoryId;
        }

        public void setRestaurantProductCategoryId(String restaurantProductCategoryId) {
            this.restaurantProductCategoryId = restaurantProductCategoryId;
        }

        public String getRestaurantProductSubCategoryId() {
            return restaurantProductSubCategoryId;
        }

        public void setRestaurantProductSubCategoryId(String restaurantProductSubCategoryId) {
            this.restaurantProductSubCategoryId = restaurantProductSubCategoryId;
        }

        public String getRestaurantProductId() {
            return restaurantProductId;
        }

        public void setRestaurantProductId(String restaurantProductId) {
            this.restaurantProductId = restaurantProductId;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getRestaurantProductName() {
            return restaurantProductName;
        }

        public void setRestaurantProductName(String restaurantProductName) {
            this.restaurantProductName = restaurantProductName;
        }

        public String getRestaurantProductDesc() {
            return restaurantProductDesc;
        }

        public void setRestaurantProductDesc(String restaurantProductDesc) {
            this.restaurantProductDesc = restaurantProductDesc;
        }

        public String getIsVeg() {
            return isVeg;
        }

        public void setIsVeg(String isVeg) {
            this.isVeg = isVeg;
        }

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

        public String getRestaurantProductPrice() {
            return restaurantProductPrice;
        }

        public void setRestaurantProductPrice(String restaurantProductPrice) {
            this.restaurantProductPrice = restaurantProductPrice;
        }

        public String getProductAverageRating() {
            return productAverageRating;
        }

        public void setProductAverageRating(String productAverageRating) {
            this.productAverageRating = productAverageRating;
        }

        public String getRestaurantProductTotalRating() {
            return restaurantProductTotalRating;
        }

        public void setRestaurantProductTotalRating(String restaurantProductTotalRating) {
            this.restaurantProductTotalRating = restaurantProductTotalRating;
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

        public String getRestaurantProductImage() {
            return restaurantProductImage;
        }

        public void setRestaurantProductImage(String restaurantProductImage) {
            this.restaurantProductImage = restaurantProductImage;
        }

        /**
         * Returns the boxed value, which may be null, so callers testing it directly in an if
         * statement risk a NullPointerException.
         */
        public Boolean getAlreadyInCart() {
            return alreadyInCart;
        }

        public void setAlreadyInCart(Boolean alreadyInCart) {
            this.alreadyInCart = alreadyInCart;
        }

        public String getCartQuantity() {
            return cartQuantity;
        }

        /**
         * Stores the text unchanged. No check ties it to alreadyInCart or to the top-level
         * totalCartItems.
         */
        public void setCartQuantity(String cartQuantity) {
            this.cartQuantity = cartQuantity;
        }
    }
}
