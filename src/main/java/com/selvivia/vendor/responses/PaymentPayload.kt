/*
 * Carries the details of one payment, from contact and plan data to amounts and identifiers, as a
 * mutable object that implements Serializable so it can be passed whole.
 */
package com.selvivia.vendor.responses

import java.io.Serializable

/**
 * Every field is a non-null String, the amount included, and the data class bases equality,
 * hashCode and copy on all seventeen of them.
 */
data class PaymentPayload (
    var paymentForType:String,
    var categoryName: String,
    var mobile:String,
    var country_code:String,
    var company_name:String,
    var contact_person_name:String,
    var gstNo:String,
    var email:String,
    var local_service_providers_plan_id:String,
    var transaction_amount:String,
    var orderId:String,
    var planName:String,
    var planDesc: String,
    var currencySymbol: String,
    var temp_local_service_provider_id:String,
    var local_service_provider_transaction_id:String,
    var upi:String
): Serializable
