package com.dalvitro.pingplacepicker.galleryimagepicker.bean;

import java.io.Serializable;

/** One image of the device, as the gallery picker lists it and returns it. */
public class ImageItem implements Serializable {
    /** The file path of the image on the device. */
    public String path;
    public String mimeType;
    /** The file the picker wrote the cropped image to; set when the pick completes. */
    private String cropUrl;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
