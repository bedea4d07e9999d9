// Stand-in for Material CalendarView (com.prolificinteractive:material-calendarview; Maven Central
// has only pre-AndroidX builds whose support-v4 dependency is not served): a frame holding the
// platform CalendarView. The app only names the type in a binding.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

public class MaterialCalendarView extends FrameLayout {
    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new CalendarView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
