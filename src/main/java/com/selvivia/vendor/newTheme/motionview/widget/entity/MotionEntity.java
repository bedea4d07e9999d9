package com.selvivia.vendor.newTheme.motionview.widget.entity;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.selvivia.vendor.newTheme.motionview.viewmodel.Layer;

/**
 * Something placed on a MotionView (a text or a picture): its content drawn at its layer's place
 * and scale. canvasWidth and canvasHeight are the MotionView's size when the entity was made.
 */
public abstract class MotionEntity {
    protected final Layer layer;
    protected final int canvasWidth;
    protected final int canvasHeight;

    protected MotionEntity(Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = Math.max(1, canvasWidth);
        this.canvasHeight = Math.max(1, canvasHeight);
    }

    public Layer getLayer() {
        return layer;
    }

    /** The content's own size in pixels, before the layer's scale. */
    protected abstract float getWidth();

    protected abstract float getHeight();

    /** Draws the content with its top-left corner at 0,0, unscaled. */
    protected abstract void drawContent(Canvas canvas);

    /** Where the entity is on the canvas, in pixels. */
    public RectF getBounds() {
        float left = layer.getX() * canvasWidth;
        float top = layer.getY() * canvasHeight;
        return new RectF(left, top, left + getWidth() * layer.getScale(), top + getHeight() * layer.getScale());
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(layer.getX() * canvasWidth, layer.getY() * canvasHeight);
        canvas.scale(layer.getScale(), layer.getScale());
        drawContent(canvas);
        canvas.restore();
    }

    /** Moves the entity by dx, dy pixels. */
    public void moveBy(float dx, float dy) {
        layer.setPosition(layer.getX() + dx / canvasWidth, layer.getY() + dy / canvasHeight);
    }

    /** Puts the entity's centre at px, py pixels. */
    public void moveCenterTo(float px, float py) {
        RectF b = getBounds();
        moveBy(px - b.centerX(), py - b.centerY());
    }
}
