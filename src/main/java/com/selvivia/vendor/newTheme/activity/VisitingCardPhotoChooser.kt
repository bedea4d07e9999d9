/*
 * Works like the profile photo chooser but for the visiting card. Once permission is granted, it
 * shows a take photo, gallery or cancel dialog and launches ClickImageActivity through
 * waitResultForVisitingCardPhoto. The clicked item index is mapped back to its label, so the
 * comparisons depend on the exact strings in the options array. The dialog title comes from the
 * select_option key in preferences.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.selvivia.vendor.ClickImageActivity
import com.selvivia.vendor.askPermission.PermissionHandler

class VisitingCardPhotoChooser internal constructor(private val activity: MyProfileActivity) :
    PermissionHandler() {
    override fun onGranted() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(
            activity.preferenceManager!!.getJSONKeyStringObject("select_option")
        )
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options.get(item) == "Take Photo") {
                dialog.dismiss()
                activity.filePathstempVisitingCard.drop(0)
                val intent = Intent(activity, ClickImageActivity::class.java)
                intent.putExtra("picCount", 1)
                // isGallery false asks ClickImageActivity for the camera, and both branches limit
                // the pick to one image via picCount.
                intent.putExtra("isGallery", false)
                // A null launcher leaves the click with no effect beyond closing the dialog.
                if (activity.waitResultForVisitingCardPhoto != null) {
                    activity.waitResultForVisitingCardPhoto!!.launch(intent)
                }
            } else if (options.get(item) == "Choose From Gallery") {
                dialog.dismiss()
                activity.filePathstempVisitingCard.drop(0)
                val intent = Intent(activity, ClickImageActivity::class.java)
                intent.putExtra("picCount", 1)
                intent.putExtra("isGallery", true)
                if (activity.waitResultForVisitingCardPhoto != null) activity.waitResultForVisitingCardPhoto!!.launch(
                    intent
                )
            } else if (options.get(item) == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }
}
