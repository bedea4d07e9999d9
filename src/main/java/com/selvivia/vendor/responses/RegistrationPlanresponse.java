/*
 * Holds the parsed body of a registration plan list reply: RegistrationPlanList entries plus
 * message and status strings, all filled by Gson from the keys in each @SerializedName. Every
 * value inside a plan arrives as a String, including counts, amounts, dates and yes/no style
 * flags. Any arithmetic, comparison or date handling therefore has to parse first and cope with
 * null when a key is absent. The class only stores and returns values; no method here checks,
 * converts or links one field to another.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegistrationPlanresponse implements Serializable {
    /**
     * The explicit null is the same default a reference field gets anyway; Gson replaces it with a
     * list when the key is present, and an empty JSON array gives an empty list.
     */
    @SerializedName("RegistrationPlanList")
    @Expose
    private List<RegistrationPlan> registrationPlanList = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Raw status text from the reply; checks on it must use the server's exact spelling.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<RegistrationPlan> getRegistrationPlanList() {
        return registrationPlanList;
    }

    public void setRegistrationPlanList(List<RegistrationPlan> registrationPlanList) {
        this.registrationPlanList = registrationPlanList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each plan holds a hidden reference to an enclosing
     * RegistrationPlanresponse; Java serialization of a plan writes that object too and relies on
     * the outer class also implementing Serializable.
     */
    public class RegistrationPlan implements Serializable {

        @SerializedName("local_service_providers_plan_id")
        @Expose
        private String localServiceProvidersPlanId;
        /**
         * currency_symbol and plan_amount are separate strings; nothing here combines them into a
         * display price.
         */
        @SerializedName("currency_symbol")
        @Expose
        private String currencySymbol;
        @SerializedName("plan_name")
        @Expose
        private String planName;
        @SerializedName("plan_desc")
        @Expose
        private String planDesc;
        @SerializedName("plan_type")
        @Expose
        private String planType;
        /**
         * A month count held as text: Integer.parseInt("12") gives 12, while a null or blank value
         * throws NumberFormatException, so guard before parsing.
         */
        @SerializedName("no_of_months")
        @Expose
        private String noOfMonths;
        /**
         * The has_* flags are strings rather than booleans, so their truth test depends on the
         * exact text the server sends.
         */
        @SerializedName("has_post_limit")
        @Expose
        private String hasPostLimit;
        /**
         * Post counts are strings, so comparing them as strings orders them by characters:
         * "10".compareTo("9") is negative, making 10 look smaller than 9 unless both are parsed
         * first.
         */
        @SerializedName("total_no_post_count")
        @Expose
        private String totalNoPostCount;
        @SerializedName("has_post_interval_limit")
        @Expose
        private String hasPostIntervalLimit;
        @SerializedName("interval_post_count")
        @Expose
        private String intervalPostCount;
        @SerializedName("post_interval_type")
        @Expose
        private String postIntervalType;
        /**
         * Stored exactly as received, so a value like "9.90" keeps its trailing zero until a
         * caller converts it.
         */
        @SerializedName("plan_amount")
        @Expose
        private String planAmount;
        /**
         * Start and expire dates are raw strings, and no format is fixed here; whoever parses them
         * must know the server's format.
         */
        @SerializedName("temp_local_service_provider_start_date")
        @Expose
        private String tempLocalServiceProviderStartDate;
        @SerializedName("temp_local_service_provider_expire_date")
        @Expose
        private String tempLocalServiceProviderExpireDate;

        /**
         * A string, so a missing is_expire key gives null rather than false.
         */
        @SerializedName("is_expire")
        @Expose
        private String isExpire;

        /**
         * Three usage totals mapped from separate keys; none is computed from another in this
         * class.
         */
        @SerializedName("total_used_no_post_count")
        @Expose
        private String totalUsedNoPostCount;
        @SerializedName("total_month_used_no_post_count")
        @Expose
        private String totalMonthUsedNoPostCount;
        @SerializedName("total_today_used_no_post_count")
        @Expose
        private String totalTodayUsedNoPostCount;

        /**
         * A string flag; no method here derives it from the limits and used counts above.
         */
        @SerializedName("sp_can_post")
        @Expose
        private String spCanPost;
        @SerializedName("local_service_provider_transaction_id")
        @Expose
        private String localServiceProviderTransactionId;
        @SerializedName("transaction_type")
        @Expose
        private String transactionType;

        /**
         * The field keeps the JSON key's snake_case spelling, and its accessors follow it as
         * getInvoice_url and setInvoice_url.
         */
        @SerializedName("invoice_url")
        @Expose
        private String invoice_url;

        public String getInvoice_url() {
            return invoice_url;
        }

        public void setInvoice_url(String invoice_url) {
            this.invoice_url = invoice_url;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getLocalServiceProviderTransactionId() {
            return localServiceProviderTransactionId;
        }

        public void setLocalServiceProviderTransactionId(String localServiceProviderTransactionId) {
            this.localServiceProviderTransactionId = localServiceProviderTransactionId;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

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

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public String getNoOfMonths() {
            return noOfMonths;
        }

        public void setNoOfMonths(String noOfMonths) {
            this.noOfMonths = noOfMonths;
        }

        public String getHasPostLimit() {
            return hasPostLimit;
        }

        public void setHasPostLimit(String hasPostLimit) {
            this.hasPostLimit = hasPostLimit;
        }

        public String getTotalNoPostCount() {
            return totalNoPostCount;
        }

        public void setTotalNoPostCount(String totalNoPostCount) {
            this.totalNoPostCount = totalNoPostCount;
        }

        public String getHasPostIntervalLimit() {
            return hasPostIntervalLimit;
        }

        public void setHasPostIntervalLimit(String hasPostIntervalLimit) {
            this.hasPostIntervalLimit = hasPostIntervalLimit;
        }

        public String getIntervalPostCount() {
            return intervalPostCount;
        }

        public void setIntervalPostCount(String intervalPostCount) {
            this.intervalPostCount = intervalPostCount;
        }

        public String getPostIntervalType() {
            return postIntervalType;
        }

        public void setPostIntervalType(String postIntervalType) {
            this.postIntervalType = postIntervalType;
        }

        public String getPlanAmount() {
            return planAmount;
        }

        public void setPlanAmount(String planAmount) {
            this.planAmount = planAmount;
        }

        public String getTempLocalServiceProviderStartDate() {
            return tempLocalServiceProviderStartDate;
        }

        public void setTempLocalServiceProviderStartDate(String tempLocalServiceProviderStartDate) {
            this.tempLocalServiceProviderStartDate = tempLocalServiceProviderStartDate;
        }

        public String getTempLocalServiceProviderExpireDate() {
            return tempLocalServiceProviderExpireDate;
        }

        public void setTempLocalServiceProviderExpireDate(String tempLocalServiceProviderExpireDate) {
            this.tempLocalServiceProviderExpireDate = tempLocalServiceProviderExpireDate;
        }

        public String getIsExpire() {
            return isExpire;
        }

        public void setIsExpire(String isExpire) {
            this.isExpire = isExpire;
        }

        public String getTotalUsedNoPostCount() {
            return totalUsedNoPostCount;
        }

        public void setTotalUsedNoPostCount(String totalUsedNoPostCount) {
            this.totalUsedNoPostCount = totalUsedNoPostCount;
        }

        public String getTotalMonthUsedNoPostCount() {
            return totalMonthUsedNoPostCount;
        }

        public void setTotalMonthUsedNoPostCount(String totalMonthUsedNoPostCount) {
            this.totalMonthUsedNoPostCount = totalMonthUsedNoPostCount;
        }

        public String getTotalTodayUsedNoPostCount() {
            return totalTodayUsedNoPostCount;
        }

        public void setTotalTodayUsedNoPostCount(String totalTodayUsedNoPostCount) {
            this.totalTodayUsedNoPostCount = totalTodayUsedNoPostCount;
        }

        public String getSpCanPost() {
            return spCanPost;
        }

        public void setSpCanPost(String spCanPost) {
            this.spCanPost = spCanPost;
        }
    }
}
