package com.dalvitro.pingplacepicker.galleryimagepicker;

import android.app.Activity;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.OnImagePickCompleteListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Settings of one crop pick, made by {@link ImagePicker#withCrop}; {@link #pick} opens the picker
 * screen.
 */
public class CropPickerBuilder {
    final RedBookPresenter presenter;
    int maxCount = 9;
    boolean showCamera = false;
    int columnCount = 4;
    final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    /** Starts in the gap state: the whole image fits the crop box, with white margins. */
    boolean gap = false;
    ImageItem firstImageItem;
    /** Aspect ratio of the crop box. */
    int cropWidth = 1;
    int cropHeight = 1;

    CropPickerBuilder(RedBookPresenter presenter) {
        this.presenter = presenter;
    }

    public CropPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public CropPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public CropPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        return this;
    }

    public CropPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes.clear();
        this.mimeTypes.addAll(mimeTypes);
        return this;
    }

    /** Leaves these types out of the ones listed. */
    public CropPickerBuilder filterMimeTypes(MimeType... filtered) {
        this.mimeTypes.removeAll(Arrays.asList(filtered));
        return this;
    }

    public CropPickerBuilder assignGapState(boolean gap) {
        this.gap = gap;
        return this;
    }

    /** An image shown first and already picked; null for none. */
    public CropPickerBuilder setFirstImageItem(ImageItem firstImageItem) {
        this.firstImageItem = firstImageItem;
        return this;
    }

    /** The width-to-height ratio of the crop box. */
    public CropPickerBuilder setFirstImageItemSize(int width, int height) {
        if (width > 0 && height > 0) {
            this.cropWidth = width;
            this.cropHeight = height;
        }
        return this;
    }

    // The picker lists only the image types of MimeType, so the three video settings below have
    // nothing to act on; they are accepted so the callers' settings chain stays as written.

    public CropPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        return this;
    }

    public CropPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
        return this;
    }

    public CropPickerBuilder setMinVideoDuration(long minVideoDuration) {
        return this;
    }

    /** Opens the picker; the listener receives the cropped images when the user confirms. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        MultiImageCropActivity.start(activity, this, listener);
    }
}
