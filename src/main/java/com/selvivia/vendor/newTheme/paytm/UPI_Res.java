package com.selvivia.vendor.newTheme.paytm;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of paytm_checksum/validateVpa.php: status "200", resultCode "0000" and valid "1" mean the
 * UPI id exists; txtToken is the transaction token for the collect request.
 */
public class UPI_Res {

    @SerializedName("status")
    private String status;
    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("valid")
    private String valid;
    @SerializedName("txtToken")
    private String txtToken;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getValid() {
        return valid;
    }

    public String getTxtToken() {
        return txtToken;
    }

    public String getMessage() {
        return message;
    }
}
