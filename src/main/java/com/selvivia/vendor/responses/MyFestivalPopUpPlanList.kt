/*
 * Decodes a JSON response that lists festival pop-up plans: Gson fills the outer object with a
 * status, a message and the array under FestivalPopUpList, and builds one nested FestivalPopUp per
 * array element.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other snake_case keys, the list key is PascalCase, so its SerializedName string must
 * be matched exactly.
 */
data class MyFestivalPopUpPlanList(@SerializedName("FestivalPopUpList") val festivalPopUpList: List<FestivalPopUp>,
                                   @SerializedName("message") val message: String,
                                   @SerializedName("status") val status: String) {
    /**
     * Each plan entry keeps amounts, dates, the expiry flag and IDs as raw strings;
     * festival_pop_up_plan_id is the same key used in MyFestivalPopUpDetailsResponse, and the last
     * two properties keep snake_case Kotlin names.
     */
    data class FestivalPopUp(@SerializedName("currency_symbol") val currencySymbol: String,
                             @SerializedName("festival_pop_up_plan_id") val festivalPopUpPlanId: String,
                             @SerializedName("invoice_url") val invoiceUrl: String,
                             @SerializedName("is_expire") val isExpire: String,
                             @SerializedName("local_service_provider_transaction_id") val localServiceProviderTransactionId: String,
                             @SerializedName("plan_amount") val planAmount: String,
                             @SerializedName("plan_desc") val planDesc: String,
                             @SerializedName("plan_name") val planName: String,
                             @SerializedName("temp_local_service_provider_expire_date") val tempLocalServiceProviderExpireDate: String,
                             @SerializedName("temp_local_service_provider_start_date") val tempLocalServiceProviderStartDate: String,
                             @SerializedName("transaction_type") val transactionType: String,
                             @SerializedName("local_service_provider_festival_pop_up_id") val local_service_provider_festival_pop_up_id: String,
                             @SerializedName("festival_pop_up_status") val festival_pop_up_status: String
    )
}
