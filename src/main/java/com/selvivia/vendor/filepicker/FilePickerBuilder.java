package com.selvivia.vendor.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Settings of one media pick; {@link #pickPhoto} opens {@link FilePickerActivity} for a result.
 * The result is RESULT_OK with the picked file paths under "SELECTED_PHOTOS".
 */
public class FilePickerBuilder {
    static final String EXTRA_MAX_COUNT = "max_count";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_VIDEO = "enable_video";
    static final String EXTRA_IMAGES = "enable_images";
    static final String EXTRA_CAMERA_TILE = "camera_support";
    static final String EXTRA_CAMERA_OPEN = "camera_open";
    static final String EXTRA_GIFS = "show_gifs";
    static final String EXTRA_FOLDERS = "show_folders";
    static final String EXTRA_SELECT_ALL = "select_all";
    static final String EXTRA_ORIENTATION = "orientation";

    private final Bundle options = new Bundle();

    private FilePickerBuilder() {
    }

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putInt(EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        options.putString(EXTRA_TITLE, title);
        return this;
    }

    /** Lists videos next to the images. */
    public FilePickerBuilder enableVideoPicker(boolean enable) {
        options.putBoolean(EXTRA_VIDEO, enable);
        return this;
    }

    /** Puts a camera cell first in the grid. */
    public FilePickerBuilder enableCameraSupport(boolean enable) {
        options.putBoolean(EXTRA_CAMERA_TILE, enable);
        return this;
    }

    /** Opens the camera at once; the picture taken is the result. */
    public FilePickerBuilder enableCameraOpen(boolean enable) {
        options.putBoolean(EXTRA_CAMERA_OPEN, enable);
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        options.putBoolean(EXTRA_GIFS, show);
        return this;
    }

    /** Shows the media by folder first. */
    public FilePickerBuilder showFolderView(boolean show) {
        options.putBoolean(EXTRA_FOLDERS, show);
        return this;
    }

    /** Adds a "select all" action that picks as many of the shown items as the count allows. */
    public FilePickerBuilder enableSelectAll(boolean enable) {
        options.putBoolean(EXTRA_SELECT_ALL, enable);
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        options.putBoolean(EXTRA_IMAGES, enable);
        return this;
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_* value for the picker screen. */
    public FilePickerBuilder withOrientation(int orientation) {
        options.putInt(EXTRA_ORIENTATION, orientation);
        return this;
    }

    public void pickPhoto(Activity context, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtras(options);
        context.startActivityForResult(intent, requestCode);
    }
}
