package com.selvivia.vendor.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave the text with more than maxLines lines (counted by line
 * breaks), e.g. an eleventh Enter in a box limited to 10 lines.
 */
public class MaxLinesInputFilter implements InputFilter {
    private final int maxLines;

    public MaxLinesInputFilter(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int lines = 1;
        for (int i = 0; i < result.length(); i++) {
            if (result.charAt(i) == '\n') {
                lines++;
            }
        }
        // null keeps the edit as typed; "" drops it.
        return lines > maxLines ? "" : null;
    }
}
