package com.dalvitro.pingplacepicker.galleryimagepicker.data;

import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;

import java.util.ArrayList;

/** Receives the images picked (and cropped) once the user confirms the pick. */
public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
