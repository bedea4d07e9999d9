package com.selvivia.vendor.horizontalcalendar.utils;

import com.selvivia.vendor.horizontalcalendar.HorizontalCalendarView;

import java.util.Calendar;

/**
 * Only onDateSelected must be implemented; the long-click and scroll callbacks are optional and do
 * nothing unless overridden.
 */
public abstract class HorizontalCalendarListener {

    /**
     * Invoked when a date is selected
     *
     * @param date     the {@link Calendar} corresponding to the selected date
     * @param position the position of the date
     */
    public abstract void onDateSelected(Calendar date, int position);

    /**
     * Invoked when a date is long clicked
     *
     * @param date     the {@link Calendar} corresponding to the long clicked date
     * @param position the position of the date
     * @return boolean indicating whether the event was consumed
     */
    public boolean onDateLongClicked(Calendar date, int position) {
        // By default the long click is reported as not consumed.
        return false;
    }

    /**
     * Invoked when the calendar is scrolled
     *
     * @param hCalendarView the {@link HorizontalCalendarView}
     * @param dx            the amount scrolled in the x direction
     * @param dy            the amount scrolled in the y direction
     */
    public void onCalendarScroll(HorizontalCalendarView hCalendarView, int dx, int dy) {
    }
}
