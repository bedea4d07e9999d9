/*
 * On permission grant, opens the FilePickerBuilder picker for one still photo over
 * EditProfileActivity, with the selection handed to the activity's pickPhoto.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.pm.ActivityInfo
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.filepicker.FilePickerBuilder

class SetListenersPhotoPermission(
    private val activity: EditProfileActivity
) : PermissionHandler() {
    override fun onGranted() {
        // Images only: video and GIFs are off, select-all is off, folders are shown, and the
        // picker stays in user portrait orientation.
        FilePickerBuilder.getInstance()
            .setMaxCount(1)
            .setActivityTitle("Select Photo")
            .enableVideoPicker(false)
            .showGifs(false)
            .showFolderView(true)
            .enableSelectAll(false)
            .enableImagePicker(true)
            .withOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)
            .pickPhoto(activity, activity.pickPhoto)
    }

}
