package com.selvivia.vendor.newTheme.paytm;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of paytm_checksum/init_Transaction.php for a UPI collect request: resultCode "0000" means
 * the request was sent to the payer's UPI app.
 */
public class UPIPay_Res {

    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("resultMsg")
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
