package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Reply of getComplains. Every field is nullable because any key may be absent from the JSON; the
 * entries of the list are not null.
 */
data class ComplainResponse(

    @SerializedName("message")
    val message: String?,

    @SerializedName("complains")
    val complains: List<Complain>?,

    @SerializedName("status")
    val status: String?
) {

    /**
     * One report or complaint from a society member. The society coordinates are decimal degrees
     * sent as text, used for the directions link.
     */
    data class Complain(

        @SerializedName("complain_id")
        val complainId: String?,

        @SerializedName("complain_title")
        val complainTitle: String?,

        @SerializedName("complain_description")
        val complainDescription: String?,

        @SerializedName("complain_date")
        val complainDate: String?,

        @SerializedName("user_name")
        val userName: String?,

        @SerializedName("user_mobile")
        val userMobile: String?,

        @SerializedName("user_profile_pic")
        val userProfilePic: String?,

        @SerializedName("society_name")
        val societyName: String?,

        @SerializedName("society_address")
        val societyAddress: String?,

        @SerializedName("society_latitude")
        val societyLatitude: String?,

        @SerializedName("society_longitude")
        val societyLongitude: String?
    )
}
