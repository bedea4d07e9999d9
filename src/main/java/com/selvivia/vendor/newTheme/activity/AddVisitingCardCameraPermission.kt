/*
 * When the permission is granted, dismisses the dialog and starts ClickImageActivity for a single
 * camera picture, delivered through EditProfileActivity's visiting card photo launcher.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import com.selvivia.vendor.ClickImageActivity
import com.selvivia.vendor.askPermission.PermissionHandler

class AddVisitingCardCameraPermission(
    private val dialog: DialogInterface,
    private val activity: EditProfileActivity
) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        val i = Intent(
            activity,
            ClickImageActivity::class.java
        )
        // picCount 1 with isGallery false selects the camera path; the gallery handler uses 4 and
        // true.
        i.putExtra("picCount", 1)
        i.putExtra("isGallery", false)
        // Throws through !! if the launcher has not been set.
        activity.waitResultForPhotoVisitingCard!!.launch(i)

    }

}
