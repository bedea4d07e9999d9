// Stand-in for the horizontal calendar library (devs.mulham.horizontalcalendar, not served by Maven
// Central): what the date strip reports.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);

    /** Return true to consume the long click; otherwise the date is also selected. */
    public boolean onDateLongClicked(Calendar date, int position) {
        return false;
    }

    public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
    }
}
