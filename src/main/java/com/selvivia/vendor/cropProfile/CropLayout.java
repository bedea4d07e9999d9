package com.selvivia.vendor.cropProfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A square crop frame over an image the user drags and pinches. The image is shown in
 * {@link #cropImageView} and starts out covering the frame; the area outside the frame is dimmed.
 * {@link #crop()} cuts out what the frame shows and hands it to the listeners.
 */
public class CropLayout extends FrameLayout {
    /** Side of the frame, as a share of the shorter side of the layout. */
    private static final float FRAME_SHARE = 0.8f;
    private static final float MAX_ZOOM = 4f;

    public final ImageView cropImageView;
    private final List<OnCropListener> listeners = new ArrayList<>();
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropLayout(Context context) {
        this(context, null);
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new FrameImageView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void addOnCropListener(OnCropListener listener) {
        listeners.add(listener);
    }

    /**
     * Cuts out the framed part of the image. The listeners get the bitmap (or the failure, e.g.
     * when there is no image yet) in a later turn of the main thread.
     */
    public void crop() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap;
            try {
                bitmap = cropBitmap();
            } catch (RuntimeException e) {
                for (OnCropListener listener : listeners) {
                    listener.onFailure(e);
                }
                return;
            }
            for (OnCropListener listener : listeners) {
                listener.onSuccess(bitmap);
            }
        });
    }

    private Bitmap cropBitmap() {
        Drawable drawable = cropImageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            throw new IllegalStateException("There is no image to crop");
        }
        Bitmap bitmap;
        Canvas canvas;
        if (frame.isEmpty()) {
            // Never laid out, so there is no frame on screen: take the middle square of the image.
            int side = Math.min(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.translate((side - drawable.getIntrinsicWidth()) / 2f, (side - drawable.getIntrinsicHeight()) / 2f);
        } else {
            bitmap = Bitmap.createBitmap(Math.round(frame.width()), Math.round(frame.height()), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.translate(-frame.left, -frame.top);
            canvas.concat(cropImageView.getImageMatrix());
        }
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h) * FRAME_SHARE;
        frame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }

    /**
     * The image under the frame. It starts out centred and covering the frame; the user drags it
     * and pinches it between that scale and four times it.
     */
    private class FrameImageView extends AppCompatImageView {
        private final Matrix matrix = new Matrix();
        private final ScaleGestureDetector scaleDetector;
        private float baseScale = 1f;
        private float lastX;
        private float lastY;

        FrameImageView(Context context) {
            super(context);
            setScaleType(ScaleType.MATRIX);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float[] values = new float[9];
                    matrix.getValues(values);
                    float current = values[Matrix.MSCALE_X];
                    float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * detector.getScaleFactor()));
                    matrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(matrix);
                    return true;
                }
            });
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            resetImage();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            resetImage();
        }

        private void resetImage() {
            Drawable drawable = getDrawable();
            // Also called from the superclass constructor, before the fields exist.
            if (scaleDetector == null || drawable == null || frame.isEmpty()
                    || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                return;
            }
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            baseScale = Math.max(frame.width() / dw, frame.height() / dh);
            matrix.setScale(baseScale, baseScale);
            matrix.postTranslate(frame.centerX() - dw * baseScale / 2f, frame.centerY() - dh * baseScale / 2f);
            setImageMatrix(matrix);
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
    }
}
