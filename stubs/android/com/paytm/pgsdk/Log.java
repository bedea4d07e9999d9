// Stand-in for the Paytm All-in-One SDK (com.paytm.appinvokesdk, not served by Maven Central):
// its logger, which writes to android.util.Log.
package com.paytm.pgsdk;

public class Log {
    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
