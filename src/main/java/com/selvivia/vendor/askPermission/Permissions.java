package com.selvivia.vendor.askPermission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Runtime permission requests. When every permission is already granted the handler's onGranted
 * runs at once; otherwise PermissionsActivity asks the user (first showing the rationale, when one
 * is given and Android says it should be shown) and reports to the handler.
 */
public class Permissions {

    /**
     * Request options; callers pass null for the defaults.
     */
    public static class Options implements Serializable {
    }

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, null, handler);
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // Android no longer grants the storage permissions that the callers ask for: writing
                // needs none above API 28, and reading images is READ_MEDIA_IMAGES above API 32.
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    continue;
                }
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    permission = Manifest.permission.READ_MEDIA_IMAGES;
                }
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.permissionHandler = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The same request as check; the two callers use it for the notification permission.
     */
    public static void checkAsk(Context context, String[] permissions, String rationale, Options options,
                                PermissionHandler handler) {
        check(context, permissions, rationale, options, handler);
    }
}
