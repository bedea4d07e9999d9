package com.selvivia.vendor.newTheme.paytm;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of paytm_checksum/checkOrderStatus.php: Paytm's Order Status answer. resultCode "01" means
 * paid; "400" and "402" mean still pending.
 */
public class Status_Res {

    @SerializedName("body")
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("resultInfo")
        private ResultInfo resultInfo;

        public ResultInfo getResultInfo() {
            return resultInfo;
        }
    }

    public static class ResultInfo {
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
}
