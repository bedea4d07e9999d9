/*
 * Declares a single callback that returns the calendar events to show for a given date.
 */
package com.selvivia.vendor.horizontalcalendar.utils;

import com.selvivia.vendor.horizontalcalendar.model.CalendarEvent;

import java.util.Calendar;
import java.util.List;

public interface CalendarEventsPredicate {
    public List<CalendarEvent> events(Calendar date);
}
