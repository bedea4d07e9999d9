/*
 * Maps the plan list a vendor chooses from at registration, together with the flag that says
 * whether the payment gateway is opened. Each Plan carries an id, name, description, amount and
 * currency symbol, all as text.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getPlanList: the registration plans. LoginResponse reads the same Plan type from its
 * own "plan_list" key.
 */
public class NewPlanListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A primitive boolean: an absent or null key reads as false, so registration goes on without
     * the payment screens.
     */
    @SerializedName("open_payment_gateway")
    @Expose
    private boolean isOpenPaymentGateway;
    /**
     * Null when plan_list is absent, while an empty JSON array gives an empty list instead.
     */
    @SerializedName("plan_list")
    @Expose
    private List<Plan> planList = null;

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

    public boolean isOpenPaymentGateway() {
        return isOpenPaymentGateway;
    }

    public void setOpenPaymentGateway(boolean openPaymentGateway) {
        isOpenPaymentGateway = openPaymentGateway;
    }

    public List<Plan> getPlanList() {
        return planList;
    }

    public void setPlanList(List<Plan> planList) {
        this.planList = planList;
    }

    /**
     * Plans are passed between screens as a Serializable list ("planlist"). Amounts are text such as
     * "0.00".
     */
    public class Plan implements Serializable {

        /**
         * Plan is an inner (non-static) class, so building one in code takes an enclosing reply
         * (reply.new Plan()). Serializing a Plan also writes that reply with its whole list.
         */
        @SerializedName("local_service_providers_plan_id")
        @Expose
        private String localServiceProvidersPlanId;
        @SerializedName("plan_name")
        @Expose
        private String planName;
        @SerializedName("plan_desc")
        @Expose
        private String planDesc;
        /**
         * The amount stays text, so a test for a free plan has to parse it: "0.00" and "0" are
         * different strings but the same number.
         */
        @SerializedName("plan_amount")
        @Expose
        private String planAmount;
        /**
         * currency_symbol is stored as sent, and its accessors keep the underscore, as in
         * getCurrency_symbol.
         */
        @SerializedName("currency_symbol")
        @Expose
        private String currency_symbol;

        public String getLocalServiceProvidersPlanId() {
            return localServiceProvidersPlanId;
        }

        public void setLocalServiceProvidersPlanId(String localServiceProvidersPlanId) {
            this.localServiceProvidersPlanId = localServiceProvidersPlanId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getPlanDesc() {
            return planDesc;
        }

        public void setPlanDesc(String planDesc) {
            this.planDesc = planDesc;
        }

        public String getPlanAmount() {
            return planAmount;
        }

        public void setPlanAmount(String planAmount) {
            this.planAmount = planAmount;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }
    }
}
