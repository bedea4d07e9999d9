package com.dalvitro.pingplacepicker.galleryimagepicker;

/** Entry point of the gallery picker. */
public class ImagePicker {

    private ImagePicker() {
    }

    /** A picker that crops each picked image before it returns it. */
    public static CropPickerBuilder withCrop(RedBookPresenter presenter) {
        return new CropPickerBuilder(presenter);
    }
}
