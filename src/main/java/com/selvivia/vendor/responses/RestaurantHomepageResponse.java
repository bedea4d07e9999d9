/*
 * Holds the parsed body of a restaurant home page reply: today's order counts by state, today's
 * table booking counts by state, two feature flags, and message and status strings. Gson fills
 * each field from the JSON key in its @SerializedName. The getters and setters only store and
 * return values; no totals or checks are computed here.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RestaurantHomepageResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Counts arrive as strings, so summing needs parsing first: "3" + "4" concatenates to "34",
     * while Integer.parseInt on each gives 7. A missing key leaves the field null.
     */
    @SerializedName("TodayTotalPendingOrder")
    @Expose
    private String todayTotalPendingOrder;
    /**
     * JSON keys are matched case-sensitively, so this key must stay TodayTotalplacedOrder, with a
     * lowercase p, to be filled.
     */
    @SerializedName("TodayTotalplacedOrder")
    @Expose
    private String todayTotalplacedOrder;
    @SerializedName("TodayTotalAcceptOrder")
    @Expose
    private String todayTotalAcceptOrder;
    @SerializedName("TodayTotalCancelOrder")
    @Expose
    private String todayTotalCancelOrder;
    @SerializedName("TodayTotalDeliveryOrder")
    @Expose
    private String todayTotalDeliveryOrder;
    /**
     * Booking counts are mapped independently; nothing here checks that approved, rejected and
     * pending add up to the total.
     */
    @SerializedName("TodayTotalTableBooking")
    @Expose
    private String todayTotalTableBooking;
    @SerializedName("TodayTotalApproveTableBooking")
    @Expose
    private String todayTotalApproveTableBooking;
    @SerializedName("TodayTotalRejectTableBooking")
    @Expose
    private String todayTotalRejectTableBooking;
    @SerializedName("TodayTotalPendingTableBooking")
    @Expose
    private String todayTotalPendingTableBooking;
    @SerializedName("is_table_booking")
    private boolean is_table_booking;
    @SerializedName("is_time_slot_added")
    private boolean is_time_slot_added;

    /**
     * The accessor names repeat the field's is_ prefix, giving isIs_table_booking; Gson uses the
     * field, so renaming these methods does not change the JSON key.
     */
    public boolean isIs_table_booking() {
        return is_table_booking;
    }

    public void setIs_table_booking(boolean is_table_booking) {
        this.is_table_booking = is_table_booking;
    }

    public boolean isIs_time_slot_added() {
        return is_time_slot_added;
    }

    public void setIs_time_slot_added(boolean is_time_slot_added) {
        this.is_time_slot_added = is_time_slot_added;
    }

    public String getTodayTotalPendingOrder() {
        return todayTotalPendingOrder;
    }

    public void setTodayTotalPendingOrder(String todayTotalPendingOrder) {
        this.todayTotalPendingOrder = todayTotalPendingOrder;
    }

    public String getTodayTotalplacedOrder() {
        return todayTotalplacedOrder;
    }

    public void setTodayTotalplacedOrder(String todayTotalplacedOrder) {
        this.todayTotalplacedOrder = todayTotalplacedOrder;
    }

    public String getTodayTotalAcceptOrder() {
        return todayTotalAcceptOrder;
    }

    public void setTodayTotalAcceptOrder(String todayTotalAcceptOrder) {
        this.todayTotalAcceptOrder = todayTotalAcceptOrder;
    }

    public String getTodayTotalCancelOrder() {
        return todayTotalCancelOrder;
    }

    public void setTodayTotalCancelOrder(String todayTotalCancelOrder) {
        this.todayTotalCancelOrder = todayTotalCancelOrder;
    }

    public String getTodayTotalDeliveryOrder() {
        return todayTotalDeliveryOrder;
    }

    public void setTodayTotalDeliveryOrder(String todayTotalDeliveryOrder) {
        this.todayTotalDeliveryOrder = todayTotalDeliveryOrder;
    }

    public String getTodayTotalTableBooking() {
        return todayTotalTableBooking;
    }

    public void setTodayTotalTableBooking(String todayTotalTableBooking) {
        this.todayTotalTableBooking = todayTotalTableBooking;
    }

    public String getTodayTotalApproveTableBooking() {
        return todayTotalApproveTableBooking;
    }

    public void setTodayTotalApproveTableBooking(String todayTotalApproveTableBooking) {
        this.todayTotalApproveTableBooking = todayTotalApproveTableBooking;
    }

    public String getTodayTotalRejectTableBooking() {
        return todayTotalRejectTableBooking;
    }

    public void setTodayTotalRejectTableBooking(String todayTotalRejectTableBooking) {
        this.todayTotalRejectTableBooking = todayTotalRejectTableBooking;
    }

    public String getTodayTotalPendingTableBooking() {
        return todayTotalPendingTableBooking;
    }

    public void setTodayTotalPendingTableBooking(String todayTotalPendingTableBooking) {
        this.todayTotalPendingTableBooking = todayTotalPendingTableBooking;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Raw status text as sent; callers compare it by exact string.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
