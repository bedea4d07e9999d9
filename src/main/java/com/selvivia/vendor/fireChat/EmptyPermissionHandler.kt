/*
 * Permission handler whose onGranted and onDenied both do nothing.
 */
package com.selvivia.vendor.fireChat

import com.selvivia.vendor.askPermission.PermissionHandler

class EmptyPermissionHandler : PermissionHandler() {
    override fun onGranted() {

    }

    fun onDenied() {

    }
}
