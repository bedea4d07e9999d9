/*
 * Maps the payment setup for a vendor charge: the amount due, the UPI app package names to offer,
 * and one entry per gateway with its merchant fields and Paytm integration choice. Most fields
 * have getters but no setters, so their values come only from Gson filling the private fields, and
 * an object made with new keeps them null. The one setter changes a gateway's logo.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getMerchantDetails: the payment gateways the vendor can pay with, the UPI apps to offer,
 * and the amount to pay.
 */
public class PaymentGatewayResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The top-level amount is text, and each gateway also carries its own transaction_amount.
     * Nothing here keeps the two equal.
     */
    @SerializedName("transaction_amount")
    @Expose
    private String transaction_amount;
    /**
     * Null when upi_list is absent and empty when the array is empty, so a caller has to handle
     * both cases.
     */
    @SerializedName("upi_list")
    @Expose
    private List<UpiList> upiList = null;
    @SerializedName("payments_gateways")
    @Expose
    private List<PaymentsGateway> paymentsGateways = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTransaction_amount() {
        return transaction_amount;
    }

    public List<UpiList> getUpiList() {
        return upiList;
    }

    public List<PaymentsGateway> getPaymentsGateways() {
        return paymentsGateways;
    }

    /**
     * A UPI app by its Android package name.
     */
    public static class UpiList implements Serializable {
        /**
         * The package name is the id Android gives an installed app, the form that PackageManager
         * lookups and Intent.setPackage take.
         */
        @SerializedName("app_package_name")
        @Expose
        private String app_package_name;

        public String getApp_package_name() {
            return app_package_name;
        }
    }

    /**
     * One gateway (payment_getway_name "Razorpay", "Paytm" or "PhonePe") with the merchant
     * credentials the app pays with. integration_type picks the Paytm flow: "0", "1" or "2".
     */
    public static class PaymentsGateway implements Serializable {
        @SerializedName("society_payment_getway_id")
        @Expose
        private String society_payment_getway_id;
        /**
         * The name is compared as text, and equals is case-sensitive, so a value sent as "paytm"
         * does not equal "Paytm".
         */
        @SerializedName("payment_getway_name")
        @Expose
        private String paymentGetwayName;
        @SerializedName("payment_getway_logo")
        @Expose
        private String paymentGetwayLogo;
        @SerializedName("merchant_id")
        @Expose
        private String merchantId;
        @SerializedName("merchant_key")
        @Expose
        private String merchantKey;
        @SerializedName("salt_key")
        @Expose
        private String saltKey;
        @SerializedName("transaction_amount")
        @Expose
        private String transactionAmount;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Stays text, so "1".equals(getIntegrationType()) picks a flow, and a null value matches
         * none of "0", "1" or "2".
         */
        @SerializedName("integration_type")
        @Expose
        private String integrationType;
        @SerializedName("remark")
        @Expose
        private String remark;
        /**
         * remark and payment_remark are separate keys and are kept apart as sent.
         */
        @SerializedName("payment_remark")
        @Expose
        private String paymentRemark;

        public String getSociety_payment_getway_id() {
            return society_payment_getway_id;
        }

        public String getPaymentGetwayName() {
            return paymentGetwayName;
        }

        public String getPaymentGetwayLogo() {
            return paymentGetwayLogo;
        }

        /**
         * This is the only setter here, so the logo is the one gateway field that code can change
         * after parsing.
         */
        public void setPaymentGetwayLogo(String paymentGetwayLogo) {
            this.paymentGetwayLogo = paymentGetwayLogo;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantKey() {
            return merchantKey;
        }

        public String getSaltKey() {
            return saltKey;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIntegrationType() {
            return integrationType;
        }

        public String getRemark() {
            return remark;
        }

        public String getPaymentRemark() {
            return paymentRemark;
        }
    }
}
