package com.selvivia.vendor.newTheme.motionview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.selvivia.vendor.newTheme.motionview.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of texts and pictures (entities) over what lies under it. One entity at a time is
 * selected and outlined; a touch selects the topmost entity under the finger and dragging moves
 * it.
 */
public class MotionView extends FrameLayout {
    private final List<MotionEntity> entities = new ArrayList<>();
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MotionEntity selectedEntity;
    private float lastX;
    private float lastY;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        selectionPaint.setColor(Color.WHITE);
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /** Selects the entity (null clears the selection). There is no selection listener here, so
     * updateCallback changes nothing. */
    public void selectEntity(MotionEntity entity, boolean updateCallback) {
        selectedEntity = entity;
        invalidate();
    }

    public void unselectEntity() {
        selectEntity(null, true);
    }

    /** Removes the selected entity, if any. */
    public void deletedSelectedEntity() {
        if (selectedEntity != null) {
            entities.remove(selectedEntity);
            unselectEntity();
        }
    }

    /** Adds the entity at the centre of the view and selects it. */
    public void addEntityAndPosition(MotionEntity entity) {
        entity.moveCenterTo(getWidth() / 2F, getHeight() / 2F);
        entities.add(entity);
        selectEntity(entity, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MotionEntity entity : entities) {
            entity.draw(canvas);
        }
        if (selectedEntity != null) {
            canvas.drawRect(selectedEntity.getBounds(), selectionPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                MotionEntity touched = null;
                for (MotionEntity entity : entities) {
                    if (entity.getBounds().contains(event.getX(), event.getY())) {
                        touched = entity;
                    }
                }
                selectEntity(touched, true);
                // a drag of a text moves the text, not the scrolling editor around it
                if (touched != null && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedEntity != null) {
                    selectedEntity.moveBy(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return selectedEntity != null;
    }
}
