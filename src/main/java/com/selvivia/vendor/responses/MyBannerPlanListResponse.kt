/*
 * Models the banner plan list reply as Gson reads it: the BannerPlanList array fills
 * bannerPlanList, each element becomes a nested BannerPlan, and message and status sit beside it
 * as plain strings.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * A reply without BannerPlanList leaves bannerPlanList null despite its non-null type.
 */
data class MyBannerPlanListResponse(

    @field:SerializedName("BannerPlanList")
    val bannerPlanList: List<BannerPlan>,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("status")
    val status: String
) {
    /**
     * Gson sets fields by key without running the constructor, so non-null types like planName or
     * invoiceUrl can still hold null when a key is absent. Only bannerPlanId and currencySymbol
     * admit null in their types.
     */
    data class BannerPlan(

        @field:SerializedName("banner_post_type_view")
        val bannerPostTypeView: String,

        @field:SerializedName("local_service_provider_banner_id")
        val local_service_provider_banner_id: String,

        @field:SerializedName("banner_status")
        val banner_status: String,

        @field:SerializedName("banner_plan_id")
        val bannerPlanId: String?,

        @field:SerializedName("currency_symbol")
        val currencySymbol: String?,

        @field:SerializedName("invoice_url")
        val invoiceUrl: String,

        @field:SerializedName("is_expire")
        val isExpire: String,

        @field:SerializedName("local_service_provider_transaction_id")
        val localServiceProviderTransactionId: String,

        @field:SerializedName("plan_amount")
        val planAmount: String,

        @field:SerializedName("plan_desc")
        val planDesc: String,

        @field:SerializedName("plan_name")
        val planName: String,

        @field:SerializedName("temp_local_service_provider_expire_date")
        val tempLocalServiceProviderExpireDate: String,

        @field:SerializedName("temp_local_service_provider_start_date")
        val tempLocalServiceProviderStartDate: String,

        @field:SerializedName("transaction_type")
        val transactionType: String
    )
}
