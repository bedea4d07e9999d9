package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reply of getSocietyDetails: one client society. The user counts arrive as strings and are null
 * when their key is absent.
 */
open class SocietyDetailsResponse: Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("society_name")
    var societyName: String? = null

    @SerializedName("society_type_view")
    var societyTypeView: String? = null

    @SerializedName("society_address")
    var societyAddress: String? = null

    @SerializedName("total_user")
    var totalUser: String? = null

    @SerializedName("active_user")
    var activeUser: String? = null

}
