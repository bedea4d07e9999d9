package com.selvivia.vendor.MemberDetails.halfRightSwipeRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The foreground of a member row. A horizontal drag slides it to the left by at most half its
 * width, uncovering the row's action buttons; on release it stays open past a quarter of its
 * width and springs back otherwise. Taps reach its children and its own click listener as usual.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX, startX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float half = getWidth() / 2f;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setTranslationX(Math.max(-half, Math.min(0, startX + event.getRawX() - downX)));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            animate().translationX(getTranslationX() < -half / 2 ? -half : 0).start();
        }
        return true;
    }

    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            startX = getTranslationX();
            dragging = false;
        } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getRawX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            // The press that began as a tap is called off, so the drag fires no click.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
    }
}
