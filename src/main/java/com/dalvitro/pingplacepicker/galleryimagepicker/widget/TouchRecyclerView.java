/*
 * A RecyclerView with just the two constructors, for code and for layout inflation; it overrides
 * nothing of its parent.
 */
package com.dalvitro.pingplacepicker.galleryimagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The image grid of the crop picker. */
public class TouchRecyclerView extends RecyclerView {

    public TouchRecyclerView(Context context) {
        super(context);
    }

    public TouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
