package com.selvivia.vendor.MemberDetails.AllMembers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Root of a member row (item_half_right_swipe): the action buttons lie underneath and the
 * swipeable foreground row ({@code SwipeLayout}) lies on top of them.
 */
public class HalfRightCoordinatorLayout extends CoordinatorLayout {

    public HalfRightCoordinatorLayout(Context context) {
        super(context);
    }

    public HalfRightCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfRightCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
