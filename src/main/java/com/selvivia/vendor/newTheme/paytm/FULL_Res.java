/*
 * Gson maps the reply's body object into Body, which holds a ResultInfo and the transaction token.
 * With no setters, these fields are filled only by deserialization. Any missing key leaves its
 * field null, so getBody and getResultInfo can return null.
 */
package com.selvivia.vendor.newTheme.paytm;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of paytm_checksum/init_Transaction.php for the full checkout: Paytm's Initiate Transaction
 * answer. resultCode "0000" means the transaction token was issued.
 */
public class FULL_Res {

    /**
     * This is null when the reply has no body key.
     */
    @SerializedName("body")
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("resultInfo")
        private ResultInfo resultInfo;
        /**
         * Read the token only after ResultInfo shows success.
         */
        @SerializedName("txnToken")
        private String txnToken;

        public ResultInfo getResultInfo() {
            return resultInfo;
        }

        public String getTxnToken() {
            return txnToken;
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
