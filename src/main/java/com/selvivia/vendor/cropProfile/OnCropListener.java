package com.selvivia.vendor.cropProfile;

import android.graphics.Bitmap;

/** Receives the outcome of {@link CropLayout#crop()}. */
public interface OnCropListener {
    void onSuccess(Bitmap bitmap);

    void onFailure(Exception e);
}
