/*
 * Serializable Gson model for a client list reply: message and status strings plus a list of
 * Client entries, one per society, each with its id, name, address and user counts.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ClientResponse: Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("client")
    var client: ArrayList<Client> = arrayListOf()

    data class Client(

        @SerializedName("society_id")
        var societyId: String? = null,

        @SerializedName("society_name")
        var societyName: String? = null,

        @SerializedName("total_user")
        var totalUser: String? = null,

        @SerializedName("active_user")
        var activeUser: String? = null,

        @SerializedName("society_address")
        var societyAddress: String? = null

    ) : Serializable



}
