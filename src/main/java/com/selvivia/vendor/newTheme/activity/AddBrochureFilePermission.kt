/*
 * On permission grant, closes the dialog, clears the shared pick state and opens PickFileActivity
 * tagged "brochure_profile", with the chosen file returned through EditProfileActivity's brochure
 * file launcher.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import com.selvivia.vendor.PickFileActivity
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.utils.VariableBag

class AddBrochureFilePermission(
    private val dialog: DialogInterface,
    private val activity: EditProfileActivity
) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        // Reset before launching, so values from an earlier file pick do not leak into this one.
        activity.docConvertPDF = false
        VariableBag.partsFilePick = null
        val i = Intent(
            activity,
            PickFileActivity::class.java
        )
        i.putExtra("partValue", "brochure_profile")
        // The !! throws if the launcher is still null.
        activity.waitResultForFileBrochure!!.launch(i)
    }

}
