/*
 * Maps the table-booking setup sent by the server: seating capacity and interval, opening and
 * closing times in two forms, one open flag per weekday, and the list of slots. Every value is
 * text, including numbers and flags, so callers convert them, and absent keys leave fields null.
 * TimeSlot entries hold only a start and an end, in the order the server lists them.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getTableDetails: the table-booking settings and the time slots built from them. Times
 * are "HH:mm" text (booking_start_time, booking_end_time); the _view keys are the display form. The
 * day flags are "1" (open) or "0".
 */
public class GetTimeSlotResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * table_siting_capecity and table_siting_interval are numbers sent as text. A caller parses
     * them, and a null or blank value makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("table_siting_capecity")
    @Expose
    private String tableSitingCapecity;
    @SerializedName("table_siting_interval")
    @Expose
    private String tableSitingInterval;
    /**
     * An "HH:mm" value such as "09:30" parses with SimpleDateFormat("HH:mm"), or splits on ':'
     * into 9 and 30. These fields do no parsing themselves.
     */
    @SerializedName("booking_start_time")
    @Expose
    private String bookingStartTime;
    @SerializedName("booking_end_time")
    @Expose
    private String bookingEndTime;
    /**
     * The _view forms are separate display text, not derived from the "HH:mm" pair, so setting one
     * does not update the other.
     */
    @SerializedName("booking_start_time_view")
    @Expose
    private String bookingStartTimeView;
    @SerializedName("booking_end_time_view")
    @Expose
    private String bookingEndTimeView;
    /**
     * Day flags are compared as text. "1".equals(getIsMondayOn()) is true for an open Monday and
     * gives false, not an exception, when the field is null, while == would compare references.
     */
    @SerializedName("is_monday_on")
    @Expose
    private String isMondayOn;
    @SerializedName("is_tuesday_on")
    @Expose
    private String isTuesdayOn;
    @SerializedName("is_wednesday_on")
    @Expose
    private String isWednesdayOn;
    @SerializedName("is_thursday_on")
    @Expose
    private String isThursdayOn;
    @SerializedName("is_friday_on")
    @Expose
    private String isFridayOn;
    @SerializedName("is_saturday_on")
    @Expose
    private String isSaturdayOn;
    @SerializedName("is_sunday_on")
    @Expose
    private String isSundayOn;
    /**
     * Null when time_slot is absent, so a caller must check before reading its size.
     */
    @SerializedName("time_slot")
    @Expose
    private List<TimeSlot> timeSlot = null;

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

    public String getTableSitingCapecity() {
        return tableSitingCapecity;
    }

    public void setTableSitingCapecity(String tableSitingCapecity) {
        this.tableSitingCapecity = tableSitingCapecity;
    }

    public String getTableSitingInterval() {
        return tableSitingInterval;
    }

    public void setTableSitingInterval(String tableSitingInterval) {
        this.tableSitingInterval = tableSitingInterval;
    }

    public String getBookingStartTime() {
        return bookingStartTime;
    }

    public void setBookingStartTime(String bookingStartTime) {
        this.bookingStartTime = bookingStartTime;
    }

    public String getBookingEndTime() {
        return bookingEndTime;
    }

    public void setBookingEndTime(String bookingEndTime) {
        this.bookingEndTime = bookingEndTime;
    }

    public String getBookingStartTimeView() {
        return bookingStartTimeView;
    }

    public void setBookingStartTimeView(String bookingStartTimeView) {
        this.bookingStartTimeView = bookingStartTimeView;
    }

    public String getBookingEndTimeView() {
        return bookingEndTimeView;
    }

    public void setBookingEndTimeView(String bookingEndTimeView) {
        this.bookingEndTimeView = bookingEndTimeView;
    }

    public String getIsMondayOn() {
        return isMondayOn;
    }

    public void setIsMondayOn(String isMondayOn) {
        this.isMondayOn = isMondayOn;
    }

    public String getIsTuesdayOn() {
        return isTuesdayOn;
    }

    public void setIsTuesdayOn(String isTuesdayOn) {
        this.isTuesdayOn = isTuesdayOn;
    }

    public String getIsWednesdayOn() {
        return isWednesdayOn;
    }

    public void setIsWednesdayOn(String isWednesdayOn) {
        this.isWednesdayOn = isWednesdayOn;
    }

    public String getIsThursdayOn() {
        return isThursdayOn;
    }

    public void setIsThursdayOn(String isThursdayOn) {
        this.isThursdayOn = isThursdayOn;
    }

    public String getIsFridayOn() {
        return isFridayOn;
    }

    public void setIsFridayOn(String isFridayOn) {
        this.isFridayOn = isFridayOn;
    }

    public String getIsSaturdayOn() {
        return isSaturdayOn;
    }

    public void setIsSaturdayOn(String isSaturdayOn) {
        this.isSaturdayOn = isSaturdayOn;
    }

    public String getIsSundayOn() {
        return isSundayOn;
    }

    public void setIsSundayOn(String isSundayOn) {
        this.isSundayOn = isSundayOn;
    }

    public List<TimeSlot> getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(List<TimeSlot> timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * TimeSlot is an inner (non-static) class, so one made in code needs an enclosing reply, as in
     * reply.new TimeSlot(). Java serialization of a slot also writes that enclosing reply.
     */
    public class TimeSlot implements Serializable {

        /**
         * Start and end are kept as the server's text, and this class does not compare them with
         * each other.
         */
        @SerializedName("slot_start_time")
        @Expose
        private String slotStartTime;
        @SerializedName("slot_end_time")
        @Expose
        private String slotEndTime;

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
    }
}
