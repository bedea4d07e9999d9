/*
 * Models a JSON reply holding a list of associations (societies) plus message and status strings,
 * mapped by Gson through the SerializedName keys. Every property has a default, so Kotlin emits a
 * no-arg constructor and keys missing from the JSON keep those defaults, with the outer list
 * starting empty.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

data class AssociationListResponse(
    @SerializedName("association_list")
    var associationList:ArrayList<AssociationList> = arrayListOf(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null
) {
    /**
     * One entry of association_list; every value, including coordinates and member counts, is a
     * nullable string, so callers must null-check and parse before using numbers.
     */
    data class AssociationList(
        @SerializedName("society_id")
        var societyId: String? = null,
        @SerializedName("society_name")
        var societyName: String? = null,
        @SerializedName("society_address")
        var societyAddress: String? = null,
        @SerializedName("society_latitude")
        var societyLatitude: String? = null,
        @SerializedName("society_longitude")
        var societyLongitude: String? = null,
        @SerializedName("society_logo")
        var societyLogo: String? = null,
        @SerializedName("total_primary_members")
        var totalPrimaryMembers: String? = null,
        @SerializedName("total_sub_members")
        var totalSubMembers: String? = null,
        @SerializedName("association_phone_number")
        var associationPhoneNumber: String? = null,
        @SerializedName("association_email")
        var associationEmail: String? = null,
        @SerializedName("association_website")
        var associationWebsite: String? = null
    )
}
