/*
 * Fills a platform list row layout with font names. The rows come from ArrayAdapter's own
 * inflation, and each row's typeface comes from the FontProvider given at construction.
 */
package com.selvivia.vendor.newTheme.motionview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvivia.vendor.newTheme.motionview.utils.FontProvider;

import java.util.List;

/**
 * The font names, each written in its own font.
 */
public class FontsAdapter extends ArrayAdapter<String> {
    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        super(context, android.R.layout.simple_list_item_1, fontNames);
        this.fontProvider = fontProvider;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // ArrayAdapter reuses convertView or inflates simple_list_item_1, whose root is a
        // TextView, so the cast holds.
        TextView view = (TextView) super.getView(position, convertView, parent);
        // The typeface is set on every call, because a recycled row would otherwise keep the
        // previous font. FontProvider caches typefaces, so this call creates no new objects.
        view.setTypeface(fontProvider.getTypeface(getItem(position)));
        return view;
    }
}
