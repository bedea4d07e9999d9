// Stand-in for the horizontal calendar library (devs.mulham.horizontalcalendar, not served by Maven
// Central): a strip of days (weekday, day of month, month) from the range's start to its end, a
// given number of them across the view. A tap selects a day and reports it; the selected day is
// highlighted.
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * The calendar shows one cell per date from the range's start to its end, both set to midnight, in
 * a horizontal RecyclerView; the selection is an index kept here, and cells are rebound to show
 * it.
 */
public class HorizontalCalendar {
    private final HorizontalCalendarView calendarView;
    private final List<Calendar> dates = new ArrayList<>();
    private final int datesOnScreen;
    private int selected = -1;
    private HorizontalCalendarListener listener;

    private HorizontalCalendar(Builder builder) {
        calendarView = builder.rootView.findViewById(builder.viewId);
        if (calendarView == null) {
            throw new IllegalStateException("No HorizontalCalendarView with the given id in the root view");
        }
        datesOnScreen = builder.datesOnScreen;
        Calendar day = startOfDay(builder.startDate);
        Calendar last = startOfDay(builder.endDate);
        while (!day.after(last)) {
            dates.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendarView.setLayoutManager(new LinearLayoutManager(calendarView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        calendarView.setAdapter(new DateAdapter());
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling only reports to the listener and never changes the selection, unlike
                // the library, where the date that comes to rest in the center becomes the
                // selected one.
                if (listener != null) {
                    listener.onCalendarScroll(calendarView, dx, dy);
                }
            }
        });
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    /** Selects today (when it is in the range), reports it, and scrolls it to the middle. */
    public void goToday(boolean immediate) {
        Calendar today = startOfDay(Calendar.getInstance());
        int position = -1;
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).equals(today)) {
                position = i;
            }
        }
        if (position < 0) {
            return;
        }
        select(position);
        int target = Math.max(0, Math.min(dates.size() - 1, position - datesOnScreen / 2));
        LinearLayoutManager manager = (LinearLayoutManager) calendarView.getLayoutManager();
        if (immediate) {
            manager.scrollToPositionWithOffset(target, 0);
        } else {
            calendarView.smoothScrollToPosition(target);
        }
    }

    private void select(int position) {
        int previous = selected;
        selected = position;
        RecyclerView.Adapter<?> adapter = calendarView.getAdapter();
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        if (listener != null) {
            listener.onDateSelected((Calendar) dates.get(position).clone(), position);
        }
    }

    private static Calendar startOfDay(Calendar source) {
        Calendar day = (Calendar) source.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private final class DateAdapter extends RecyclerView.Adapter<DateHolder> {
        @NonNull
        @Override
        public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new RecyclerView.LayoutParams(width / Math.max(1, datesOnScreen), ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DateHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull DateHolder holder, int position) {
            Calendar date = dates.get(position);
            boolean isSelected = position == selected;
            holder.top.setText(date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            holder.middle.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
            holder.bottom.setText(date.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
            holder.middle.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            holder.itemView.setBackgroundColor(isSelected ? 0x33000000 : Color.TRANSPARENT);
            holder.itemView.setSelected(isSelected);
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    private final class DateHolder extends RecyclerView.ViewHolder {
        final TextView top;
        final TextView middle;
        final TextView bottom;

        DateHolder(LinearLayout cell) {
            super(cell);
            top = addText(cell, 12);
            middle = addText(cell, 20);
            bottom = addText(cell, 12);
            cell.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // A tap selects the date without scrolling; the library also brings the tapped
                    // date to the center.
                    select(position);
                }
            });
            cell.setOnLongClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                boolean consumed = listener != null
                        && listener.onDateLongClicked((Calendar) dates.get(position).clone(), position);
                if (!consumed) {
                    select(position);
                }
                return true;
            });
        }

        private TextView addText(LinearLayout cell, int sizeSp) {
            TextView text = new TextView(cell.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(sizeSp);
            cell.addView(text);
            return text;
        }
    }

    public static class Builder {
        private final View rootView;
        private final int viewId;
        private Calendar startDate;
        private Calendar endDate;
        private int datesOnScreen = 5;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int count) {
            this.datesOnScreen = count;
            return this;
        }

        public HorizontalCalendar build() {
            if (startDate == null || endDate == null) {
                throw new IllegalStateException("range() was not set");
            }
            return new HorizontalCalendar(this);
        }
    }
}
