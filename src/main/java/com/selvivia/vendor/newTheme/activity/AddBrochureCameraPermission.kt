/*
 * When the permission is granted, dismisses the dialog and starts ClickImageActivity for one
 * camera picture, whose result arrives through EditProfileActivity's brochure photo launcher.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import com.selvivia.vendor.ClickImageActivity
import com.selvivia.vendor.askPermission.PermissionHandler

class AddBrochureCameraPermission(
    private val dialog: DialogInterface,
    private val activity: EditProfileActivity
) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        val i = Intent(
            activity,
            ClickImageActivity::class.java
        )
        // picCount 1 and isGallery false mark the camera path; the gallery handler passes 4 and
        // true.
        i.putExtra("picCount", 1)
        i.putExtra("isGallery", false)
        // Throws through !! if the brochure launcher has not been set.
        activity.waitResultForPhotoBrochure!!.launch(i)

    }

}
