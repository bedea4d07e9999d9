package com.dalvitro.pingplacepicker.galleryimagepicker;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;

/**
 * How the crop picker shows things: it loads the thumbnails of the grid and shows its tips.
 */
public class RedBookPresenter {

    public void displayImage(ImageView view, ImageItem item) {
        Glide.with(view).load(item.path).into(view);
    }

    public void tip(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
