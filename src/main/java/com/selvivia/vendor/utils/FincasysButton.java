/*
 * An AppCompatButton subclass that adds no behaviour; each of its three constructors passes
 * straight to the matching superclass constructor.
 */
package com.selvivia.vendor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, used in layouts in place of Button.
 */
public class FincasysButton extends AppCompatButton {

    public FincasysButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the attributes written in XML.
     */
    public FincasysButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FincasysButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
