package com.selvivia.vendor.horizontalcalendar.model;

/**
 * An event mark under a date of the horizontal calendar: a dot colour and an optional
 * description. CalendarEventsPredicate returns these per date.
 */
public class CalendarEvent {

    private int color;
    private String description;

    public CalendarEvent(int color) {
        this.color = color;
    }

    public CalendarEvent(int color, String description) {
        this.color = color;
        this.description = description;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
