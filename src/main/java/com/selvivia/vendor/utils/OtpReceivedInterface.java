/*
 * Implementers receive either the code as text or a timeout signal.
 */
package com.selvivia.vendor.utils;

/**
 * Callbacks of SmsBroadcastReceiver.
 */
public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
