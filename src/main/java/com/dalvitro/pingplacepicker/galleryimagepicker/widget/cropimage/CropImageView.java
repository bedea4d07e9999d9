package com.dalvitro.pingplacepicker.galleryimagepicker.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop box of the gallery picker: the view itself is the box, as wide as its parent and as
 * high as the crop ratio asks. The user drags and pinches the image inside it; in the full state
 * the image first covers the box, in the gap state it first fits inside it with white margins.
 * {@link #generateCropBitmap()} returns what the box shows.
 */
public class CropImageView extends AppCompatImageView {
    private Matrix matrix;
    private ScaleGestureDetector scaleDetector;
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    private boolean gap = false;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        setBackgroundColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        resetMatrix();
    }

    public void setCropRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    public void setGap(boolean gap) {
        this.gap = gap;
        resetMatrix();
    }

    public boolean isGap() {
        return gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * ratioHeight / ratioWidth);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /** Places the image in the middle of the box, covering it (full) or inside it (gap). */
    private void resetMatrix() {
        // Also called from the superclass constructor, before the fields exist.
        if (matrix == null || getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        matrix.set(placement(getDrawable(), getWidth(), getHeight()));
        setImageMatrix(matrix);
    }

    private Matrix placement(Drawable drawable, int boxWidth, int boxHeight) {
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float scale = gap ? Math.min(boxWidth / dw, boxHeight / dh) : Math.max(boxWidth / dw, boxHeight / dh);
        Matrix placement = new Matrix();
        placement.setScale(scale, scale);
        placement.postTranslate((boxWidth - dw * scale) / 2f, (boxHeight - dh * scale) / 2f);
        return placement;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * What the crop box shows, on white. A box that was never laid out (the view is not on the
     * screen) is taken as wide as the image, with the image placed as the state asks.
     * Returns null without an image.
     */
    public Bitmap generateCropBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        int width = getWidth();
        int height = getHeight();
        Matrix placement = matrix;
        if (width == 0 || height == 0) {
            width = drawable.getIntrinsicWidth();
            height = Math.max(1, width * ratioHeight / ratioWidth);
            placement = placement(drawable, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.concat(placement);
        drawable.draw(canvas);
        return bitmap;
    }
}
