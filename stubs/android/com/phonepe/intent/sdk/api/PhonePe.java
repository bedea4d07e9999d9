// Stand-in for the PhonePe intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served by
// Maven Central). Billing stand-in: it never reports a payment. getImplicitIntent only builds the
// Intent that would open the PhonePe app with the request; nothing here pays, and the app learns
// the outcome from its own status call after onActivityResult, so a payment stays unpaid.
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

public class PhonePe {
    private static final String ACTION_PAY = "com.phonepe.intent.sdk.api.action.PAY";

    private static volatile String merchantId;

    private PhonePe() {
    }

    public static void init(Context context, PhonePeEnvironment environment, String merchantId, String appId) {
        PhonePe.merchantId = merchantId;
    }

    /** An Intent for the given app's package carrying the request; throws before init(). */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName)
            throws PhonePeInitException {
        if (merchantId == null) {
            throw new PhonePeInitException("PhonePe.init was not called");
        }
        return new Intent(ACTION_PAY)
                .setPackage(packageName)
                .putExtra("merchantId", merchantId)
                .putExtra("data", request.data)
                .putExtra("checksum", request.checksum)
                .putExtra("url", request.url);
    }
}
