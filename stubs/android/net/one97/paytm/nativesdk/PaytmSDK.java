// Stand-in for the Paytm native SDK (com.paytm.nativesdk, not served by Maven Central): only the
// UPI app lookup, which asks the PackageManager which apps handle upi://pay links.
package net.one97.paytm.nativesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import net.one97.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class PaytmSDK {
    private static final PaymentsHelper HELPER = new PaymentsHelper();

    private PaytmSDK() {
    }

    /** The stand-in needs no set-up. */
    public static void init(Context context) {
    }

    public static PaymentsHelper getPaymentsHelper() {
        return HELPER;
    }

    public static final class PaymentsHelper {
        private PaymentsHelper() {
        }

        /** One entry per installed activity that opens upi://pay links. */
        public List<UpiOptionsModel> getUpiAppsInstalled(Context context) {
            PackageManager pm = context.getPackageManager();
            Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
            List<UpiOptionsModel> apps = new ArrayList<>();
            for (ResolveInfo info : pm.queryIntentActivities(upi, 0)) {
                apps.add(new UpiOptionsModel(info.loadIcon(pm), String.valueOf(info.loadLabel(pm)), info));
            }
            return apps;
        }
    }
}
