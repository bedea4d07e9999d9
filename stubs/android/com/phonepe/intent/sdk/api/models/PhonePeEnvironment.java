// Stand-in for the PhonePe intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served by
// Maven Central): which PhonePe environment the SDK is set up for.
package com.phonepe.intent.sdk.api.models;

public enum PhonePeEnvironment {
    RELEASE
}
