package com.selvivia.vendor.newTheme.motionview.widget.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.selvivia.vendor.newTheme.motionview.utils.FontProvider;
import com.selvivia.vendor.newTheme.motionview.viewmodel.Font;
import com.selvivia.vendor.newTheme.motionview.viewmodel.TextLayer;

/**
 * A text on the MotionView, one line per '\n', centred, in its layer's Font. The font size is a
 * fraction of the canvas width. After a change to the layer's text or font, updateEntity applies
 * it.
 */
public class TextEntity extends MotionEntity {
    private final FontProvider fontProvider;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String[] lines = new String[0];
    private float width;
    private float lineHeight;

    public TextEntity(TextLayer textLayer, int canvasWidth, int canvasHeight, FontProvider fontProvider) {
        super(textLayer, canvasWidth, canvasHeight);
        this.fontProvider = fontProvider;
        updateEntity();
    }

    @Override
    public TextLayer getLayer() {
        return (TextLayer) layer;
    }

    /** Measures the text again with the layer's current text and font. */
    public void updateEntity() {
        Font font = getLayer().getFont();
        paint.setColor(font.getColor());
        paint.setTextSize(font.getSize() * canvasWidth);
        paint.setTypeface(fontProvider.getTypeface(font.getTypeface()));
        paint.setTextAlign(Paint.Align.CENTER);
        String text = getLayer().getText();
        lines = text == null ? new String[0] : text.split("\n");
        width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        lineHeight = paint.getFontSpacing();
    }

    /** Centres the text sideways and sets it just above the canvas' bottom edge. */
    public void moveToCanvasBottomCenter() {
        float bottomMargin = canvasHeight * 0.05F;
        layer.setPosition((canvasWidth - getWidth()) / 2F / canvasWidth,
                (canvasHeight - getHeight() - bottomMargin) / canvasHeight);
    }

    @Override
    protected float getWidth() {
        return width;
    }

    @Override
    protected float getHeight() {
        return lineHeight * lines.length;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], width / 2F, lineHeight * i - paint.ascent(), paint);
        }
    }
}
