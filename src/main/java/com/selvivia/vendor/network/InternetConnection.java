/*
 * Turns each broadcast into one Boolean for the shared ConnectivityListner instance. The value is
 * worked out from the active network each time; the intent itself is not read.
 */
package com.selvivia.vendor.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selvivia.vendor.utils.ConnectivityListner;

/**
 * Receives the connectivity-change broadcast and reports online/offline to ConnectivityListner.
 */
public class InternetConnection extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityListner.getInstance().setState(isConnected(context));
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, no active network, or a network that is not connected all count
        // as offline.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
