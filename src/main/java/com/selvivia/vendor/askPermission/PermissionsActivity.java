/*
 * Receives the missing permissions in an intent and the handler through a static field that
 * Permissions.check fills before starting this screen. It may show the rationale first, then asks
 * the system. The result, or a cancel on the rationale, takes the handler out of the static field,
 * closes the screen and calls the handler once. A saved flag stops a recreated screen from asking
 * a second time.
 */
package com.selvivia.vendor.askPermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * A see-through screen that asks for the permissions Permissions.check found missing, then closes
 * and reports the result to the waiting handler.
 */
public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    private static final int REQUEST_CODE = 6739;

    /**
     * Holds one pending handler at a time, so a new check started before this one finishes
     * replaces it.
     */
    static PermissionHandler permissionHandler;

    private ArrayList<String> permissions;

    private static final String STATE_REQUESTED = "requested";
    private boolean requested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
        if (permissions == null || permissions.isEmpty()) {
            finish();
            return;
        }
        // After a recreation such as a rotation, the system request is already showing, so its
        // result arrives here without asking again.
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_REQUESTED)) {
            requested = true;
            return;
        }
        boolean showRationale = false;
        // One permission that needs a rationale is enough to show the rationale for the whole
        // request.
        for (String permission : permissions) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        if (rationale != null && showRationale) {
            new AlertDialog.Builder(this)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> request())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> deny(permissions))
                    .show();
        } else {
            request();
        }
    }

    private void request() {
        requested = true;
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_REQUESTED, requested);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] requested, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        if (requestCode != REQUEST_CODE) return;
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < requested.length; i++) {
            // A permission with no result is counted as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(requested[i]);
            }
        }
        // Empty arrays mean the request was interrupted, so every permission that was asked for is
        // reported as denied.
        if (requested.length == 0) {
            denied.addAll(permissions);
        }
        if (denied.isEmpty()) {
            PermissionHandler handler = take();
            finish();
            if (handler != null) handler.onGranted();
        } else {
            deny(denied);
        }
    }

    private void deny(ArrayList<String> denied) {
        // The handler is taken out before it runs, so a new check started from inside the callback
        // keeps its own handler.
        PermissionHandler handler = take();
        finish();
        if (handler != null) handler.onDenied(this, denied);
    }

    private static PermissionHandler take() {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        return handler;
    }
}
