// Stand-in for the Paytm All-in-One SDK (com.paytm.appinvokesdk, not served by Maven Central).
// Billing stand-in: no payment can be made here, so startTransaction reports a failed transaction
// (STATUS "TXN_FAILURE") to the callback on the main thread. Only a test's own call
// TransactionManager.answerPaidForTests(true) makes it report "TXN_SUCCESS" instead.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TransactionManager {
    private static volatile boolean answerPaid;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Test switch: true makes later transactions answer paid; the default (false) answers unpaid. */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /** Where the payment page would be loaded from; the stand-in loads nothing. */
    public void setShowPaymentUrl(String url) {
    }

    /** Whether the Paytm app would be used; the stand-in uses none. */
    public void setAppInvokeEnabled(boolean enabled) {
    }

    /** Whether OTP assist would be shown; the stand-in shows nothing. */
    public void setEnableAssist(boolean enabled) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.mid);
        response.putString("TXNAMOUNT", order.amount);
        if (answerPaid) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("TXNID", UUID.randomUUID().toString());
            response.putString("RESPMSG", "Txn Success");
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "No payment was made");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
