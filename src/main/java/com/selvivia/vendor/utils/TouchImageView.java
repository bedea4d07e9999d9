/*
 * Shows an image through two matrices. The base matrix is captured once from what the scale type
 * first drew; the zoom matrix is edited by pinch and drag. Every change sets base followed by zoom
 * as the image matrix. The scale field tracks the zoom's scale factor, so the 1x to 4x clamp is
 * checked without reading the matrix. Every touch event goes to the scale detector first, and
 * panning is done only outside a pinch.
 */
package com.selvivia.vendor.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms with two fingers (1x to 4x, around the fingers' focus) and pans with
 * one finger while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private float lastX, lastY;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is chosen so the new scale lands inside the clamp: at scale 3 with a
                // gesture factor of 1.5, min(4, 4.5) gives 4, so the factor is 4/3.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1x, resetting drops any leftover pan, so the picture returns to its
                // fitted place.
                if (scale == 1f) zoom.reset();
                setImageMatrix(currentMatrix());
                return true;
            }
        });
    }

    private Matrix base;

    /** The fitted picture that the scale type drew, followed by the zoom and pan. */
    private Matrix currentMatrix() {
        // Captured lazily on the first gesture, after layout has fitted the picture; switching to
        // MATRIX afterwards keeps that fit as the starting point.
        if (base == null) {
            base = new Matrix(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        return m;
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
                // Panning needs a zoom above 1x and a single finger outside a pinch.
                if (scale > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(currentMatrix());
                }
                // Updated on every move, even without a pan, so the next drag step is measured
                // from here and the picture does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the remaining finger becomes the reference: if pointer
                // index 0 lifts, index 1 is kept, otherwise index 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }
}
