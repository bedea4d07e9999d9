package com.selvivia.vendor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit field, used in layouts in place of EditText.
 */
public class FincasysEditText extends AppCompatEditText {

    public FincasysEditText(Context context) {
        super(context);
    }

    public FincasysEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FincasysEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
