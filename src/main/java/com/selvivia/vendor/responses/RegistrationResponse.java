/*
 * Holds the reply to the registration and plan-purchase calls as four text fields: a status, a
 * message and two ids, which Gson fills from the keys in each @SerializedName. The getters and
 * setters only read and write those fields.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of registrationSp and of the BuyBannerPlan, BuyFestivalPopUpPlan and BuyAppNotificationPlan
 * calls. The two ids come back on success and are sent again with the payment result.
 */
public class RegistrationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * These fields keep the JSON's snake_case in Java, and their accessors follow it. A reply
     * without these keys leaves them null, so code that sends them on has to check for null first.
     */
    @SerializedName("temp_local_service_provider_id")
    @Expose
    private String temp_local_service_provider_id;
    @SerializedName("local_service_provider_transaction_id")
    @Expose
    private String local_service_provider_transaction_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTemp_local_service_provider_id() {
        return temp_local_service_provider_id;
    }

    public void setTemp_local_service_provider_id(String temp_local_service_provider_id) {
        this.temp_local_service_provider_id = temp_local_service_provider_id;
    }

    public String getLocal_service_provider_transaction_id() {
        return local_service_provider_transaction_id;
    }

    public void setLocal_service_provider_transaction_id(String local_service_provider_transaction_id) {
        this.local_service_provider_transaction_id = local_service_provider_transaction_id;
    }
}
