package com.selvivia.vendor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows long text collapsed, cut to a number of characters and of lines and
 * ending in "... See More". A tap expands it to the full text with "See Less", and a second tap collapses
 * it again. Text within the limits is shown as is and taps do nothing.
 */
public class SeeMoreTextView extends AppCompatTextView {
    static final String SEE_MORE = "... See More";
    static final String SEE_LESS = " See Less";

    private String content = "";
    private int collapsedLines = 3;
    private int collapsedChars = 150;
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String text) {
        setContent(text, collapsedLines, collapsedChars);
    }

    /** Shows text collapsed to at most maxLines lines and maxChars characters. */
    public void setContent(String text, int maxLines, int maxChars) {
        content = text == null ? "" : text;
        collapsedLines = maxLines;
        collapsedChars = maxChars;
        expanded = false;
        show();
        setOnClickListener(isLong() ? v -> {
            expanded = !expanded;
            show();
        } : null);
        setClickable(isLong());
    }

    private boolean isLong() {
        return content.length() > collapsedChars || content.split("\n", -1).length > collapsedLines;
    }

    private void show() {
        if (!isLong()) {
            setText(content);
        } else if (expanded) {
            setText(content + SEE_LESS);
        } else {
            String cut = content.substring(0, Math.min(content.length(), collapsedChars));
            String[] lines = cut.split("\n", -1);
            if (lines.length > collapsedLines) {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < collapsedLines; i++) b.append(i == 0 ? "" : "\n").append(lines[i]);
                cut = b.toString();
            }
            setText(cut.trim() + SEE_MORE);
        }
    }
}
