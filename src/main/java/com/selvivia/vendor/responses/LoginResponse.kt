/*
 * Holds the fields of a login reply, read from JSON through Gson, where each @SerializedName
 * string names the JSON key that fills the property beside it. Property names do not always match
 * their keys, so a property can be renamed freely, but the annotation string must keep the exact
 * key the server sends or that field will stay null. Most values arrive as strings, even ratings,
 * coordinates, ids and counts, so callers parse them where they need numbers. Only is_expire and
 * is_new_device are typed as Boolean, while sp_category and plan_list are read as lists.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a reply that leaves out a key still deserializes and the matching
 * property is simply null; readers must null-check before use. The data class gives value equality
 * and copy() over all these fields. The null default on planList only applies when the constructor
 * is called from Kotlin without that argument. Its elements use the Plan type nested in
 * NewPlanListResponse, so both classes must agree on the plan shape.
 */
data class LoginResponse(

    @SerializedName("averageRating") val averageRating: String?,
    @SerializedName("city_id") val cityId: String?,
    @SerializedName("close_time") val closeTime: String?,
    @SerializedName("country_code") val country_code: String?,
    @SerializedName("country_id") val countryId: String?,
    @SerializedName("id_proof") val idProof: String?,
    @SerializedName("is_kyc") val isKyc: String?,
    @SerializedName("location_proof") val locationProof: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("open_time") val openTime: String?,
    @SerializedName("opening_time_view") val openingTimeView: String?,
    @SerializedName("service_provider_address") val serviceProviderAddress: String?,
    @SerializedName("service_provider_email") val serviceProviderEmail: String?,
    @SerializedName("service_provider_end_date") val serviceProviderEndDate: String?,
    @SerializedName("service_provider_latitude") val serviceProviderLatitude: String?,
    @SerializedName("service_provider_logitude") val serviceProviderLongitude: String?,
    @SerializedName("service_provider_name") val serviceProviderName: String?,
    @SerializedName("service_provider_phone") val serviceProviderPhone: String?,
    @SerializedName("service_provider_whatsapp_with_code") val serviceProviderWhatsappCode: String?,
    @SerializedName("service_provider_whatsapp") val serviceProviderWhatsapp: String?,

    @SerializedName("service_provider_whatsapp_country_code") val serviceProviderWhatsappCountryCode: String?,

    @SerializedName("service_provider_start_date") val serviceProviderStartDate: String?,
    @SerializedName("contact_person_profile") val contactPersonProfile: String?,
    @SerializedName("service_provider_users_id") val serviceProviderUsersId: String?,
    @SerializedName("parent_service_provider_users_id") val parent_service_provider_users_id: String?,
    @SerializedName("service_provider_zipcode") val serviceProviderZipcode: String?,
    @SerializedName("sp_category") val spCategory: List<String>?,
    @SerializedName("state_id") val stateId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("totalRatings") val totalRatings: String?,
    @SerializedName("unread_notification") val unreadNotification: String?,
    @SerializedName("contact_person_name") val contact_person_name: String?,
    @SerializedName("sp_webiste") val sp_webiste: String?,
    @SerializedName("work_description") val work_description: String?,
    @SerializedName("brochure_profile") val brochure_profile: String?,
    @SerializedName("gst_no") val gst_no: String?,
    @SerializedName("version_code") val version_code: String?,
    @SerializedName("visiting_card") val visiting_card: String?,
    @SerializedName("service_provider_user_image") val service_provider_user_image: String?,

    /*Social Link*/
    @SerializedName("facebook_link") val facebook_link: String?,
    @SerializedName("instagram_link") val instagram_link: String?,
    @SerializedName("linked_in_link") val linked_in_link: String?,
    @SerializedName("youtube_link") val youtube_link: String?,
    @SerializedName("twitter_link") val twitter_link: String?,

    @SerializedName("is_expire") val is_expire: Boolean?,

    @SerializedName("is_new_device") val is_new_device: Boolean?,

    @SerializedName("expire_message") val expire_message: String?,
    @SerializedName("child_id") val child_id : String?,

    @SerializedName("plan_list")
    val planList: List<com.selvivia.vendor.responses.NewPlanListResponse.Plan>? = null
)
