/*
 * The automatic page turn is driven by one Runnable, reposted on a main-thread Handler.
 * resumeAutoScroll and pauseAutoScroll set the autoScroll flag, and touch, attach and interval
 * changes check that flag before rescheduling. Every reschedule removes pending posts first, so at
 * most one turn waits in the queue. Detaching drops the pending turn but keeps the flag, so
 * attaching again restarts the timer.
 */
package com.selvivia.vendor.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The home slider: a ViewPager that turns to the next page every interval and goes back to the
 * first page after the last one. A touch holds the turning until the finger is lifted.
 */
public class LoopingViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between turns.
     */
    private int interval = 4000;
    private boolean autoScroll = false;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // On the last page, for example current 2 of 3, next is 3, so the pager jumps to 0
                // without animation; otherwise it animates to next.
                setCurrentItem(next >= adapter.getCount() ? 0 : next, next < adapter.getCount());
            }
            // Reposts itself even with fewer than two pages, so pages added later start turning
            // without another call.
            handler.postDelayed(this, interval);
        }
    };

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
        this.interval = interval;
        // Restarts the wait at the new interval only while turning is on.
        if (autoScroll) resumeAutoScroll();
    }

    public void resumeAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, interval);
    }

    public void pauseAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            // While turning is on, a press cancels the waiting turn, and a lift or cancel waits a
            // full interval again.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(turnPage);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(turnPage);
                handler.postDelayed(turnPage, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting Runnable while the view is off screen.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) resumeAutoScroll();
    }
}
