// Stand-in for the angads25 toggle library (com.github.angads25:toggle, not served by Maven
// Central): a pill-shaped switch labelled ON/OFF; a tap flips it (off at first).
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no custom attributes from attrs, so it always starts off, with fixed colours
     * and ON/OFF labels; the library's LabeledSwitch takes its on state, colours and texts from
     * XML.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        bounds.set(0, 0, w, h);
        paint.setColor(isOn ? 0xFF4CAF50 : 0xFFBDBDBD);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float knobX = isOn ? w - radius : radius;
        canvas.drawCircle(knobX, radius, radius * 0.8f, paint);
        paint.setTextSize(h * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        float textX = isOn ? (w - h) / 2f : h + (w - h) / 2f;
        canvas.drawText(isOn ? "ON" : "OFF", textX, radius - (paint.descent() + paint.ascent()) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }
}
