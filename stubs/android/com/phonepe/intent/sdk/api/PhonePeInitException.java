// Stand-in for the PhonePe intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served by
// Maven Central): thrown when the SDK is used before PhonePe.init.
package com.phonepe.intent.sdk.api;

public class PhonePeInitException extends Exception {
    public PhonePeInitException(String message) {
        super(message);
    }
}
