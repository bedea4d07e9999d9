/*
 * Each smoothScrollToPosition builds a fresh LinearSmoothScroller. Its distance rule follows
 * snapType, and its final approach is eased by snapInterpolator. The setters only affect scrolls
 * started after them. calculateDtToFit is what calculateDxToMakeVisible and
 * calculateDyToMakeVisible call, so overriding it moves the stopping point on either axis, and the
 * snapPreference argument is ignored.
 */
package com.selvivia.vendor.utils.snappysmoothscroller;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls end with the target item at the chosen SnapType
 * position, eased by the chosen interpolator.
 */
public class SnappyLinearLayoutManager extends LinearLayoutManager {
    private SnapType snapType = SnapType.START;
    private Interpolator snapInterpolator = new DecelerateInterpolator();

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSnapType(SnapType snapType) {
        this.snapType = snapType;
    }

    public void setSnapInterpolator(Interpolator snapInterpolator) {
        this.snapInterpolator = snapInterpolator;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                switch (snapType) {
                    case CENTER:
                        // With a box of 0 to 1000 and a view of 200 to 300, this is 500 minus 250,
                        // giving 250, which lines up the two middles.
                        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                    case END:
                        return boxEnd - viewEnd;
                    default:
                        // START, and anything else, lines up the leading edges.
                        return boxStart - viewStart;
                }
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int dx = calculateDxToMakeVisible(targetView, SNAP_TO_ANY);
                int dy = calculateDyToMakeVisible(targetView, SNAP_TO_ANY);
                // The time comes from the straight-line distance: dx 300 and dy 400 give 500
                // pixels.
                int time = calculateTimeForDeceleration((int) Math.sqrt(dx * dx + dy * dy));
                // A target already at its snap point gives a distance of 0, hence a time of 0, and
                // the action is left unchanged.
                if (time > 0) {
                    // Negated because the computed offset is how far the view must move, while the
                    // scroll moves content the opposite way.
                    action.update(-dx, -dy, time, snapInterpolator);
                }
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
