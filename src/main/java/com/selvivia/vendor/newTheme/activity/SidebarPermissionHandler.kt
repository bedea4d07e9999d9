/*
 * After permission is granted, obtains a bitmap to share and passes it to the home activity's
 * onClickApp. When a share image URL is stored in preferences, Glide loads it on a background
 * thread and onClickApp is called from that thread. Otherwise the bundled logo_share drawable is
 * decoded and handed over on the calling thread.
 */
package com.selvivia.vendor.newTheme.activity

import com.bumptech.glide.Glide
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.utils.VariableBag
import android.graphics.BitmapFactory

class SidebarPermissionHandler internal constructor(private val activity: HomePageNewActivity) :
    PermissionHandler() {
    override fun onGranted() {
        // Null and empty URLs both take the logo branch below.
        if ((activity.preferenceManager!!.getKeyValueString(VariableBag.SHARE_IMAGE_URL) != null)
            && (activity.preferenceManager!!.getKeyValueString(VariableBag.SHARE_IMAGE_URL).length > 0)
        ) {
            // Glide's submit().get() blocks, so the download runs on a worker thread; on failure
            // the error is logged and the bundled logo is shared instead.
            Thread(Runnable {
                try {
                    val builder = Glide.with(activity).asBitmap()
                    val bitmap = builder.load(
                        activity.preferenceManager!!.getKeyValueString(
                            VariableBag.SHARE_IMAGE_URL
                        )
                    )
                        .submit().get()
                    activity.onClickApp(bitmap)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Any exception, whether from the load or from onClickApp itself, lands here.
                    activity.onClickApp(
                        BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_share)
                    )
                }
            }).start()
        } else {
            val bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_share)
            activity.onClickApp(bitmap)
        }
    }
}
