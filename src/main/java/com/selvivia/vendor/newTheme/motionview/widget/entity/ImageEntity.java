/*
 * Draws a bitmap as a MotionEntity. MotionEntity handles placement, and this class supplies the
 * bitmap's pixel size and draws it at the origin.
 */
package com.selvivia.vendor.newTheme.motionview.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.selvivia.vendor.newTheme.motionview.viewmodel.Layer;

/**
 * A picture (the logo) on the MotionView, first shown a quarter of the canvas wide.
 */
public class ImageEntity extends MotionEntity {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageEntity(Layer layer, Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        // For example, a canvas 1080 wide and a bitmap 540 wide give 1080/4/540 = 0.5, so the
        // bitmap is drawn 270 pixels wide. Math.max keeps a zero-width bitmap from causing a
        // division by zero.
        layer.setScale(this.canvasWidth / 4F / Math.max(1, bitmap.getWidth()));
    }

    @Override
    protected float getWidth() {
        // This is the unscaled size. MotionEntity multiplies it by the layer's scale.
        return bitmap.getWidth();
    }

    @Override
    protected float getHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The bitmap is drawn at 0,0 because draw has already translated and scaled the canvas.
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
}
