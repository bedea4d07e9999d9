/*
 * Holds the server reply that lists festival pop-up plans. Gson fills the outer class and each
 * nested plan by matching the JSON keys named in the annotations, so a property can be renamed
 * safely as long as its annotation key stays the same.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

data class FestivalPopUpListResponse(
    @SerializedName("festival_pop_up_plan_list")
    val festivalPopUpPlanList: List<FestivalPopUpPlan>,
    @SerializedName("message")
    val message: String,
    @SerializedName("open_payment_gateway")
    val openPaymentGateway: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * Every value arrives as a String, including the amount, tax and flag fields, so any
     * arithmetic or true/false check must parse it first.
     */
    data class FestivalPopUpPlan(
        @SerializedName("currency_symbol")
        val currencySymbol: String,
        @SerializedName("festival_pop_up_plan_id")
        val festivalPopUpPlanId: String,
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
