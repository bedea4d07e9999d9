/*
 * Gson model for a notification-plan list response. It carries the plan entries alongside a
 * status, a message and a payment-gateway flag. Each field is mapped from its JSON key by
 * @SerializedName, and every value, including amounts and tax figures, is kept as a String.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

data class AppNotificationListResponse(
    @SerializedName("app_notification_plan_list")
    val appNotificationPlanList: List<AppNotificationPlan>,
    @SerializedName("message")
    val message: String,
    @SerializedName("open_payment_gateway")
    val openPaymentGateway: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * One plan entry. The amount, GST and tax fields are kept as Strings, so callers must parse
     * them before doing any arithmetic.
     */
    data class AppNotificationPlan(
        @SerializedName("app_notification_plan_id")
        val appNotificationPlanId: String,
        @SerializedName("currency_symbol")
        val currencySymbol: String,
        @SerializedName("gst")
        val gst: String,
        @SerializedName("is_taxble")
        val isTaxble: String,
        @SerializedName("plan_amount")
        val planAmount: String,
        @SerializedName("plan_desc")
        val planDesc: String,
        @SerializedName("plan_name")
        val planName: String,
        @SerializedName("tax_slab")
        val taxSlab: String,
        @SerializedName("taxble_type")
        val taxbleType: String
    )
}
