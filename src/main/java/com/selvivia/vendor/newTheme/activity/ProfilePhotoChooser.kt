/*
 * Once permission is granted, shows a three-option dialog for picking a profile photo. It starts
 * ClickImageActivity for a single picture through the activity's waitResultForPhoto launcher. The
 * chosen option is matched by its label text, so the labels in the options array and the
 * comparisons must stay identical.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.selvivia.vendor.ClickImageActivity
import com.selvivia.vendor.askPermission.PermissionHandler

class ProfilePhotoChooser internal constructor(private val activity: MyProfileActivity) :
    PermissionHandler() {
    override fun onGranted() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(
            activity.preferenceManager!!.getJSONKeyStringObject("select_option")
        )
        builder.setItems(options, DialogInterface.OnClickListener { dialog, i ->
            if (options.get(i) == "Take Photo") {
                dialog.dismiss()
                activity.filePathstemp.drop(0)
                val intent = Intent(activity, ClickImageActivity::class.java)
                intent.putExtra("picCount", 1)
                // A picCount of 1 asks for a single image, and isGallery false selects the camera
                // path; the gallery branch below passes true.
                intent.putExtra("isGallery", false)
                // If the launcher is null, the click only closes the dialog.
                if (activity.waitResultForPhoto != null) activity.waitResultForPhoto!!.launch(intent)
            } else if (options.get(i) == "Choose From Gallery") {
                dialog.dismiss()
                activity.filePathstemp.drop(0)
                val intent = Intent(activity, ClickImageActivity::class.java)
                intent.putExtra("picCount", 1)
                intent.putExtra("isGallery", true)
                if (activity.waitResultForPhoto != null) activity.waitResultForPhoto!!.launch(intent)
            } else if (options.get(i) == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }
}
