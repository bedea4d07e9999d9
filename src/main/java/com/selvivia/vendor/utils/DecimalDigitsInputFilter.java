package com.selvivia.vendor.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps a decimal field to at most digitsBefore digits before the point and digitsAfter after it,
 * e.g. (5, 2) allows "12345.67" but not "123456" or "1.234". An edit that would break the rule is
 * dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBefore, int digitsAfter) {
        pattern = Pattern.compile("\\d{0," + digitsBefore + "}(\\.\\d{0," + digitsAfter + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
