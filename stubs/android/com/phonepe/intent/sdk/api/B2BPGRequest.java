// Stand-in for the PhonePe intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served by
// Maven Central): a pay-page request (base64 payload, checksum and API path).
package com.phonepe.intent.sdk.api;

public class B2BPGRequest {
    final String data;
    final String checksum;
    final String url;

    B2BPGRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
