package com.selvivia.vendor.newTheme.motionview.utils;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.selvivia.vendor.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts a greeting's text can take: the font families that R.array.greeting_fonts names
 * (system families, e.g. "serif"), the first being the default.
 */
public class FontProvider {
    private final List<String> fontNames;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(Resources resources) {
        fontNames = Arrays.asList(resources.getStringArray(R.array.greeting_fonts));
    }

    public List<String> getFontNames() {
        return fontNames;
    }

    public String getDefaultFontName() {
        return fontNames.get(0);
    }

    /** The typeface of a font name; an unknown or null name gives the default font's. */
    public Typeface getTypeface(String fontName) {
        String name = fontNames.contains(fontName) ? fontName : getDefaultFontName();
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.create(name, Typeface.NORMAL);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
