/*
 * Draws count circles centred across the view and colours the one at index selected. attachTo
 * connects it to a ViewPager through a single listener, which moves from the old pager to the new
 * one rather than being added twice. The page count is read from the adapter only when attaching,
 * so a later change in the number of pages needs setIndicatorCount.
 */
package com.selvivia.vendor.loopingviewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under the home slider, one per page; the dot of the current page is drawn in the
 * highlight colour.
 */
public class CustomShapePagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;
    private int dotColor = Color.LTGRAY;
    private int selectedColor = Color.DKGRAY;

    public CustomShapePagerIndicator(Context context) {
        super(context);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int dotColor, int selectedColor) {
        this.dotColor = dotColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        // A selection past the new end goes back to the first dot; with a count of 0 it becomes 0.
        if (selected >= count) selected = 0;
        invalidate();
    }

    public int getSelection() {
        return selected;
    }

    public void setSelection(int selected) {
        // There is no range check: a value outside 0..count-1 highlights no dot.
        this.selected = selected;
        invalidate();
    }

    private ViewPager pager;
    private final ViewPager.OnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    /** Follows the pager: one dot per page, and the current page's dot highlighted. */
    public void attachTo(ViewPager viewPager) {
        // Removes the listener from the earlier pager so that pager no longer moves the dots.
        if (pager != null) pager.removeOnPageChangeListener(follow);
        pager = viewPager;
        setIndicatorCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        setSelection(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(follow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        // The radius is 4dp, reduced to half the height on a shorter view. At density 2 and a
        // height of 30 px it is min(15, 8) = 8 px.
        float radius = Math.min(getHeight() / 2f, getResources().getDisplayMetrics().density * 4);
        float gap = radius * 3;
        // Centres are three radii apart, and the row is centred. With a width of 200, three dots
        // and a gap of 24, start = (200 - 48) / 2 = 76, so the dots sit at 76, 100 and 124.
        float start = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : dotColor);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
