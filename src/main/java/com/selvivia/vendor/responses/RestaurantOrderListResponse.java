/*
 * Maps the order-history reply into nested Java objects: a status, a message and a list of
 * OrderHistory entries. Each entry holds the order's id and number, a status code with its display
 * text, dates, a rating, a total, the customer's name and address parts, and its own list of
 * OrderProduct lines. Gson fills every field from its SerializedName key, and every value, numeric
 * ones included, is stored as text. The classes only store values; totals, counts and ratings must
 * be parsed by whoever uses them.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getRestaurantOrderList. order_status is "0".."5"; ratings are numbers sent as text.
 */
public class RestaurantOrderListResponse implements Serializable {

    /**
     * status stays text, so checking it means comparing strings or parsing first.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list stays null when order_history is missing, while an empty JSON array gives an empty
     * list, so code that iterates it has to handle both.
     */
    @SerializedName("order_history")
    @Expose
    private List<OrderHistory> orderHistory = null;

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

    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    public void setOrderHistory(List<OrderHistory> orderHistory) {
        this.orderHistory = orderHistory;
    }

    /**
     * One order. All of its values, including amounts and ratings, are kept as strings exactly as
     * received.
     */
    public class OrderHistory implements Serializable {

        @SerializedName("restaurant_order_id")
        @Expose
        private String restaurantOrderId;
        @SerializedName("restaurant_order_number")
        @Expose
        private String restaurantOrderNumber;
        /**
         * order_status carries the code and order_status_view its display text. Gson stores both
         * as given; nothing here checks that they agree or that the code lies in its range.
         */
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        @SerializedName("order_status_view")
        @Expose
        private String orderStatusView;
        /**
         * Dates come as formatted text and are not parsed here. Sorting by these strings matches
         * time order only if the server's format sorts that way.
         */
        @SerializedName("order_status_date")
        @Expose
        private String orderStatusDate;
        @SerializedName("order_date")
        @Expose
        private String orderDate;
        @SerializedName("order_rating")
        @Expose
        private String orderRating;
        /**
         * total_amount is taken as sent and is not derived from the product lines; nothing here
         * multiplies price by quantity, so it can differ from a sum over getOrderProductList.
         */
        @SerializedName("total_amount")
        @Expose
        private String totalAmount;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("society_name")
        @Expose
        private String societyName;
        @SerializedName("society_address")
        @Expose
        private String societyAddress;
        /**
         * The address arrives split into society, block, floor and unit names. A display line has
         * to join them, and any part can be null when its key is missing.
         */
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        /**
         * These are the line items of this one order; like the outer list, this field is null when
         * its key is absent.
         */
        @SerializedName("order_product_list")
        @Expose
        private List<OrderProduct> orderProductList = null;

        public String getRestaurantOrderId() {
            return restaurantOrderId;
        }

        public void setRestaurantOrderId(String restaurantOrderId) {
            this.restaurantOrderId = restaurantOrderId;
        }

        public String getRestaurantOrderNumber() {
            return restaurantOrderNumber;
        }

        public void setRestaurantOrderNumber(String restaurantOrderNumber) {
            this.restaurantOrderNumber = restaurantOrderNumber;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusView() {
            return orderStatusView;
        }

        public void setOrderStatusView(String orderStatusView) {
            this.orderStatusView = orderStatusView;
        }

        public String getOrderStatusDate() {
            return orderStatusDate;
        }

        public void setOrderStatusDate(String orderStatusDate) {
            this.orderStatusDate = orderStatusDate;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOrderRating() {
            return orderRating;
        }

        public void setOrderRating(String orderRating) {
            this.orderRating = orderRating;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getSocietyName() {
            return societyName;
        }

        public void setSocietyName(String societyName) {
            this.societyName = societyName;
        }

        public String getSocietyAddress() {
            return societyAddress;
        }

        public void setSocietyAddress(String societyAddress) {
            this.societyAddress = societyAddress;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public List<OrderProduct> getOrderProductList() {
            return orderProductList;
        }

        public void setOrderProductList(List<OrderProduct> orderProductList) {
            this.orderProductList = orderProductList;
        }
    }

    /**
     * One line of an order, declared at the outer level but reached only through OrderHistory's
     * list. Price and quantity are text, so a line total such as "40" times "3" giving 120 needs
     * both parsed first, and an empty or null string makes the parse throw.
     */
    public class OrderProduct implements Serializable {

        @SerializedName("restaurant_product_name")
        @Expose
        private String restaurantProductName;
        @SerializedName("restaurant_product_price")
        @Expose
        private String restaurantProductPrice;
        @SerializedName("restaurant_product_quantity")
        @Expose
        private String restaurantProductQuantity;
        @SerializedName("restaurant_product_variant")
        @Expose
        private String restaurantProductVariant;
        /**
         * This is the rating for one line, separate from OrderHistory's order_rating; neither is
         * computed from the other here.
         */
        @SerializedName("restaurant_product_rating")
        @Expose
        private String restaurantProductRating;

        public String getRestaurantProductName() {
            return restaurantProductName;
        }

        public void setRestaurantProductName(String restaurantProductName) {
            this.restaurantProductName = restaurantProductName;
        }

        public String getRestaurantProductPrice() {
            return restaurantProductPrice;
        }

        public void setRestaurantProductPrice(String restaurantProductPrice) {
            this.restaurantProductPrice = restaurantProductPrice;
        }

        public String getRestaurantProductQuantity() {
            return restaurantProductQuantity;
        }

        public void setRestaurantProductQuantity(String restaurantProductQuantity) {
            this.restaurantProductQuantity = restaurantProductQuantity;
        }

        public String getRestaurantProductVariant() {
            return restaurantProductVariant;
        }

        public void setRestaurantProductVariant(String restaurantProductVariant) {
            this.restaurantProductVariant = restaurantProductVariant;
        }

        public String getRestaurantProductRating() {
            return restaurantProductRating;
        }

        public void setRestaurantProductRating(String restaurantProductRating) {
            this.restaurantProductRating = restaurantProductRating;
        }
    }
}
