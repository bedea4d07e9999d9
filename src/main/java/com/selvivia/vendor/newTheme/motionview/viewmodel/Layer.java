package com.selvivia.vendor.newTheme.motionview.viewmodel;

/**
 * Where an entity sits on the MotionView: its top-left corner as fractions of the canvas width
 * and height (so it keeps its place when the canvas is drawn at another size) and its scale.
 */
public class Layer {
    private float x;
    private float y;
    private float scale = 1F;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
