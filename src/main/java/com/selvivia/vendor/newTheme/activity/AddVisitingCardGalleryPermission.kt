/*
 * On permission grant, closes the dialog and opens ClickImageActivity in gallery mode with
 * picCount 4, returning the selection through EditProfileActivity's visiting card gallery
 * launcher.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import com.selvivia.vendor.ClickImageActivity
import com.selvivia.vendor.askPermission.PermissionHandler

class AddVisitingCardGalleryPermission(
    private val dialog: DialogInterface,
    private val activity: EditProfileActivity
) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        val i = Intent(
            activity,
            ClickImageActivity::class.java
        )
        i.putExtra("picCount", 4)
        i.putExtra("isGallery", true)
        // The launcher must be set first; the !! throws otherwise.
        activity.waitResultForGalleryVisitingCard!!.launch(i)
    }

}
