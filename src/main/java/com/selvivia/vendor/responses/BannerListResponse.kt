/*
 * Models the banner plan reply: a list of plans with message, status and an open_payment_gateway
 * value, read by Gson through the SerializedName keys.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

data class BannerListResponse(
    @SerializedName("banner_plan_list")
    val bannerPlanList: List<BannerPlan>,
    @SerializedName("message")
    val message: String,
    @SerializedName("open_payment_gateway")
    val openPaymentGateway: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * One plan. Amounts, GST, tax slab and flags such as is_taxble are all strings, so any price
     * or tax arithmetic must parse them first.
     */
    data class BannerPlan(
        @SerializedName("banner_post_type_view")
        val bannerPostTypeView: String,
        @SerializedName("banner_plan_id")
        val bannerPlanId: String,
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
