package com.selvivia.vendor.newTheme.motionview.viewmodel;

/**
 * A layer that shows text (lines split at '\n') in a Font.
 */
public class TextLayer extends Layer {
    private String text;
    private Font font;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
