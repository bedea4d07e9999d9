/*
 * On permission grant, closes the dialog, resets the shared pick state and opens PickFileActivity
 * tagged "location_proof", with the picked file coming back through EditProfileActivity's address
 * file launcher.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.DialogInterface
import android.content.Intent
import com.selvivia.vendor.PickFileActivity
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.utils.VariableBag

class AddAddressFilePermission(
    private val dialog: DialogInterface,
    private val activity: EditProfileActivity
) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        // Both resets happen before the launch, so a flag or picked file left from an earlier pick
        // is not carried into this one.
        activity.docConvertPDF = false
        VariableBag.partsFilePick = null
        val i = Intent(
            activity,
            PickFileActivity::class.java
        )
        i.putExtra("partValue", "location_proof")
        // Throws if the activity's launcher is still null.
        activity.waitResultForFileAddress!!.launch(i)
    }

}
