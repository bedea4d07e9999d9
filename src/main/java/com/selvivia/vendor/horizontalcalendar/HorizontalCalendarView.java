package com.selvivia.vendor.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The date strip that HorizontalCalendarListener.onCalendarScroll reports on: a horizontal
 * RecyclerView of dates.
 */
public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
