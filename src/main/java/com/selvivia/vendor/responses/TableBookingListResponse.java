/*
 * Holds Gson's mapping of a table-booking list reply: the status and message strings and a list of
 * TableBooking rows read from the table_booking key. Gson fills the private fields by their
 * SerializedName keys, the screens read them through the getters, and the setters let code build
 * or change a reply by hand. Each row holds the booking's id, number, status, slot times, date,
 * guest count, the user's name and the society, block, floor and unit, all as strings. Both
 * classes implement Serializable, so a reply or a single row can be put into a Bundle.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetTableBooking for one tab (new, current or history).
 */
public class TableBookingListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson leaves absent keys untouched, so this stays null when the reply has no table_booking
     * key, and callers must check for null before iterating. An empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("table_booking")
    @Expose
    private List<TableBooking> tableBooking = null;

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
     * Returns the held list itself, so changes made through it show in this reply.
     */
    public List<TableBooking> getTableBooking() {
        return tableBooking;
    }

    public void setTableBooking(List<TableBooking> tableBooking) {
        this.tableBooking = tableBooking;
    }

    /**
     * One booking row. Each value keeps the text the server sent and is null when its key is
     * absent, so counts, dates and times must be parsed before any arithmetic or comparison.
     */
    public class TableBooking implements Serializable {

        @SerializedName("table_slot_booking_id")
        @Expose
        private String tableSlotBookingId;
        @SerializedName("table_slot_booking_number")
        @Expose
        private String tableSlotBookingNumber;
        /**
         * slotBookingStatus and slotBookingStatusView are two separate strings from the reply;
         * neither is derived from the other here.
         */
        @SerializedName("slot_booking_status")
        @Expose
        private String slotBookingStatus;
        @SerializedName("slot_booking_status_view")
        @Expose
        private String slotBookingStatusView;
        @SerializedName("slot_start_time")
        @Expose
        private String slotStartTime;
        /**
         * The start and end of the slot are independent strings, and nothing here checks that the
         * end follows the start.
         */
        @SerializedName("slot_end_time")
        @Expose
        private String slotEndTime;
        @SerializedName("table_booking_date")
        @Expose
        private String tableBookingDate;
        /**
         * The guest count is text, for example "4"; Integer.parseInt is needed to add counts, and
         * it throws on null or non-numeric text.
         */
        @SerializedName("no_of_guest")
        @Expose
        private String noOfGuest;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        /**
         * The society, block, floor and unit strings are set independently, so any one may be null
         * while the others hold values.
         */
        @SerializedName("society_name")
        @Expose
        private String societyName;
        @SerializedName("society_address")
        @Expose
        private String societyAddress;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("unit_name")
        @Expose
        private String unitName;

        public String getTableSlotBookingId() {
            return tableSlotBookingId;
        }

        public void setTableSlotBookingId(String tableSlotBookingId) {
            this.tableSlotBookingId = tableSlotBookingId;
        }

        public String getTableSlotBookingNumber() {
            return tableSlotBookingNumber;
        }

        public void setTableSlotBookingNumber(String tableSlotBookingNumber) {
            this.tableSlotBookingNumber = tableSlotBookingNumber;
        }

        public String getSlotBookingStatus() {
            return slotBookingStatus;
        }

        public void setSlotBookingStatus(String slotBookingStatus) {
            this.slotBookingStatus = slotBookingStatus;
        }

        public String getSlotBookingStatusView() {
            return slotBookingStatusView;
        }

        public void setSlotBookingStatusView(String slotBookingStatusView) {
            this.slotBookingStatusView = slotBookingStatusView;
        }

        public String getSlotStartTime() {
            return slotStartTime;
        }

        public void setSlotStartTime(String slotStartTime) {
            this.slotStartTime = slotStartTime;
        }

        public String getSlotEndTime() {
            return slotEndTime;
        }

        public void setSlotEndTime(String slotEndTime) {
            this.slotEndTime = slotEndTime;
        }

        public String getTableBookingDate() {
            return tableBookingDate;
        }

        public void setTableBookingDate(String tableBookingDate) {
            this.tableBookingDate = tableBookingDate;
        }

        public String getNoOfGuest() {
            return noOfGuest;
        }

        public void setNoOfGuest(String noOfGuest) {
            this.noOfGuest = noOfGuest;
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

        /**
         * Like every setter in this class, it only stores the value, with no check or trimming.
         */
        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
