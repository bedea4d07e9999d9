package com.selvivia.vendor.askPermission;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The outcome of a Permissions.check: onGranted when every permission is granted, otherwise
 * onDenied with the ones that are not.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    /**
     * By default tells the user that the permission was denied.
     */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
