package com.selvivia.vendor.newTheme.motionview.viewmodel;

/**
 * The look of a text layer: colour, typeface name (one of FontProvider's) and size as a fraction
 * of the canvas width.
 */
public class Font {
    /** The smallest size decreaseSize goes down to, so the text never vanishes. */
    public static final float MIN_SIZE = 0.01F;

    private int color;
    private String typeface;
    private float size;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void increaseSize(float diff) {
        size = size + diff;
    }

    /** Leaves the size as it is when the step would take it under MIN_SIZE. */
    public void decreaseSize(float diff) {
        if (size - diff >= MIN_SIZE) {
            size = size - diff;
        }
    }
}
