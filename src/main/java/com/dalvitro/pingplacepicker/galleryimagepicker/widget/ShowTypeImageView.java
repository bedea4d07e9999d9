package com.dalvitro.pingplacepicker.galleryimagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The thumbnail of one grid cell of the gallery picker; it is always square. */
public class ShowTypeImageView extends AppCompatImageView {

    public ShowTypeImageView(Context context) {
        super(context);
    }

    public ShowTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
