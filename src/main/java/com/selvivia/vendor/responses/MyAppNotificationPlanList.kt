/*
 * Models a JSON reply carrying a list of app notification plans plus a message and status, which
 * Gson decodes into the outer class and its nested plan type through @SerializedName keys.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * The list sits under the capitalised key "AppNotificationPlanList", unlike the snake_case keys
 * elsewhere, so the annotation must match it exactly.
 */
data class MyAppNotificationPlanList(
    @SerializedName("AppNotificationPlanList")
    val appNotificationPlanList: List<AppNotificationPlan>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * Every value, amounts, dates and flags included, is a String, so callers compare or parse it
     * as text; the last two properties keep their snake_case names.
     */
    data class AppNotificationPlan(
        @SerializedName("app_notification_plan_id")
        val appNotificationPlanId: String,
        @SerializedName("currency_symbol")
        val currencySymbol: String,
        @SerializedName("invoice_url")
        val invoiceUrl: String,
        @SerializedName("is_expire")
        val isExpire: String,
        @SerializedName("local_service_provider_transaction_id")
        val localServiceProviderTransactionId: String,
        @SerializedName("plan_amount")
        val planAmount: String,
        @SerializedName("plan_desc")
        val planDesc: String,
        @SerializedName("plan_name")
        val planName: String,
        @SerializedName("temp_local_service_provider_expire_date")
        val tempLocalServiceProviderExpireDate: String,
        @SerializedName("temp_local_service_provider_start_date")
        val tempLocalServiceProviderStartDate: String,
        @SerializedName("transaction_type")
        val transactionType: String,
        @SerializedName("local_service_provider_app_notification_id")
        val local_service_provider_app_notification_id: String,
        @SerializedName("app_notification_status")
        val app_notification_status: String
    )
}
