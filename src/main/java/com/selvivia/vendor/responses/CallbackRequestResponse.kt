/*
 * Gson model for a callback request listing: a reply with message and status strings holds a list
 * of Request records. Each record carries the requesting user, the society, its coordinates, an
 * OTP, a date and optional ActionOptions. Every value, including coordinates and dates, arrives as
 * a string, so callers parse them themselves.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because any key may be absent from the JSON. The entries of the lists
 * are not null: the adapter takes the requests as a List<Request>.
 */
data class CallbackRequestResponse(

    @SerializedName("message")
	val message: String?,

    @SerializedName("requests")
	val requests: List<Request>?,

    @SerializedName("status")
	val status: String?
) {

/**
 * The SerializedName annotations, not the property names, set the JSON keys, so the snake_case
 * names change_by and society_address can be renamed without altering parsing; only the Kotlin
 * accessor names change.
 */
data class Request(

	@SerializedName("action_options")
	val actionOptions:ActionOptions?,

	@SerializedName("action_status")
	val actionStatus: String?,

	@SerializedName("change_by")
	val change_by: String?,

	@SerializedName("call_request_id")
	val callRequestId: String?,

	@SerializedName("local_service_provider_id")
	val localServiceProviderId: String?,

	@SerializedName("society_id")
	val societyId: String?,

	@SerializedName("society_name")
	val societyName: String?,

	@SerializedName("society_address")
	val society_address: String?,


	@SerializedName("user_id")
	val userId: String?,

	@SerializedName("user_mobile")
	val userMobile: String?,

	@SerializedName("user_name")
	val userName: String?,

	@SerializedName("builder_address")
	val builderAddress: String?,


	@SerializedName("society_longitude")
	val societyLongitude: String?,

	@SerializedName("society_latitude")
	val societyLatitude: String?,

	@SerializedName("otp")
	val otp: String?,


	@SerializedName("request_date")
	val requestDate: String?,


	@SerializedName("user_profile_pic")
	val userProfilePic: String?,

	@SerializedName("requirement_description")
	val requirementDescription:String?

) {
    /**
     * name and value are separate lists whose lengths nothing here ties together, so a caller
     * pairing them by index must check both sizes.
     */
    data class ActionOptions(

        @SerializedName("name")
    val name: List<String>?,

        @SerializedName("value")
    val value: List<String>?

    )

}
}
