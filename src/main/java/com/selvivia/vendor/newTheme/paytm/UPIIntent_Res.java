package com.selvivia.vendor.newTheme.paytm;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of paytm_checksum/init_Transaction.php for UPI_INTENT: resultCode "0000" with the upi://
 * deep link that opens the UPI app.
 */
public class UPIIntent_Res {

    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("resultMsg")
    private String resultMsg;
    @SerializedName("deepLink")
    private String deepLink;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
