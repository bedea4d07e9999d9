/*
 * Turns SMS Retriever broadcasts into listener calls. On a successful retrieval, the message is
 * scanned for the first run of exactly six digits, and that run goes to onOtpReceived. A timeout
 * calls onOtpTimeout. A broadcast is dropped if no listener is set yet, if its action is another
 * one, or if it has no extras or no status.
 */
package com.selvivia.vendor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the 6-digit code of the message to the listener,
 * or reports the timeout (the retriever waits five minutes).
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * The lookbehind and lookahead reject digits next to the run: "code 123456." yields "123456",
     * while "1234567" yields nothing rather than six of its digits.
     */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");
    private OtpReceivedInterface otpReceiveInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null || otpReceiveInterface == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        // Status codes other than success and timeout reach neither listener method.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    Matcher matcher = OTP.matcher(message);
                    // Only the first match is sent; a message with none sends nothing.
                    if (matcher.find()) {
                        otpReceiveInterface.onOtpReceived(matcher.group(1));
                    }
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveInterface.onOtpTimeout();
                break;
        }
    }
}
