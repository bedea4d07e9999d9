package com.selvivia.vendor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used in layouts in place of TextView.
 */
public class FincasysTextView extends AppCompatTextView {

    public FincasysTextView(Context context) {
        super(context);
    }

    public FincasysTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FincasysTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text on one line that scrolls sideways when it is too long. Null shows nothing.
     */
    public void setTextWithMarquee(String text) {
        setText(text == null ? "" : text);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
