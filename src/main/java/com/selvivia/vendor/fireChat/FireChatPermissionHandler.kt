/*
 * Once the outer permission is granted, this opens AttachmentPickFragment as a cancelable bottom
 * sheet stored in activity.bottomSheetDialog. The option index the sheet reports starts a second
 * permission check for that attachment kind. Camera (0) and file (1) clear activity.filePathstemp
 * and launch the activity's stored result launchers. Location (2) and contact (3) use
 * startActivityForResult, so their results return under request codes 111 and 555. Any other
 * option value does nothing beyond closing the sheet.
 */
package com.selvivia.vendor.fireChat

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import com.selvivia.vendor.ClickImageActivity
import com.selvivia.vendor.PickFileActivity
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.placePicker.SelectPlaceActivity
import com.selvivia.vendor.utils.VariableBag

class FireChatPermissionHandler(val activity: FireChatViewActivity) : PermissionHandler() {
    override fun onGranted() {

          // The dialog is kept on the activity before show and setup because the setup callback
          // reads it back through activity.bottomSheetDialog to dismiss it.
          activity.bottomSheetDialog = AttachmentPickFragment.newInstance(false,false)
          activity.bottomSheetDialog!!.isCancelable = true
          activity.bottomSheetDialog!!.show(activity.supportFragmentManager,"Bottom Sheet Dialog Fragment")
          // dismissAllowingStateLoss does not throw if the activity state has already been saved,
          // so the sheet closes before any permission prompt appears.
          activity.bottomSheetDialog!!.setup { option ->
                  activity.bottomSheetDialog!!.dismissAllowingStateLoss()
                  when(option){
                      0 -> {

                          // The camera option asks for camera access together with storage read
                          // and write, since captured images go through storage.
                          Permissions.check(
                              activity, arrayOf(
                                  Manifest.permission.CAMERA,
                                  Manifest.permission.READ_EXTERNAL_STORAGE,
                                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                              ), activity.getString(R.string.camera_storege_per), null,
                              object : PermissionHandler() {
                                  override fun onGranted() {
                                      activity.filePathstemp.clear()
                                      val i = Intent(activity, ClickImageActivity::class.java)
                                      i.putExtra("picCount", 3)
                                      i.putExtra("isGallery", false)
                                      // waitResultForGallery is asserted non-null and throws if
                                      // the activity has not set it before this grant callback
                                      // runs.
                                      activity.waitResultForGallery!!.launch(i)

                                  }
                              })
                      }
                      1 -> {

                          Permissions.check(
                              activity, arrayOf(
                                  Manifest.permission.READ_EXTERNAL_STORAGE,
                                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                              ), activity.getString(R.string.storege_per), null,
                              object : PermissionHandler() {
                                  override fun onGranted() {
                                      activity.filePathstemp.clear()
                                      // The shared VariableBag.partsFilePick is cleared before
                                      // each file pick.
                                      VariableBag.partsFilePick = null
                                      val i = Intent(activity, PickFileActivity::class.java)
                                      i.putExtra("partValue", "chat_doc[0]")

                                      activity.waitResultForFile!!.launch(i)

                                  }
                              })
                      }
                      2 -> {Permissions.check(
                          activity, arrayOf(
                              Manifest.permission.ACCESS_COARSE_LOCATION,
                              Manifest.permission.ACCESS_FINE_LOCATION
                          ), activity.getString(R.string.location_per), null,
                          object : PermissionHandler() {
                              override fun onGranted() {

                                  val locationintent =
                                      Intent(activity, SelectPlaceActivity::class.java)

                                  // Unlike the other options, this branch leaves
                                  // activity.filePathstemp untouched; the picked place comes back
                                  // under request code 111.
                                  activity.startActivityForResult(locationintent, 111)
                              }
                          })}
                      3 -> {
                          Permissions.check(
                              activity, arrayOf(
                                  Manifest.permission.READ_CONTACTS
                              ), activity.getString(R.string.contact_per), null,
                              object : PermissionHandler() {
                                  override fun onGranted() {
                                      activity.filePathstemp.clear()
                                      // ACTION_PICK on Contacts.CONTENT_URI lets the user choose
                                      // one contact, returned under request code 555.
                                      val contactIntent = Intent(
                                          Intent.ACTION_PICK,
                                          ContactsContract.Contacts.CONTENT_URI
                                      )
                                      activity.startActivityForResult(contactIntent, 555)
                                  }
                              })
                      }
                  }

          }


    }
}
