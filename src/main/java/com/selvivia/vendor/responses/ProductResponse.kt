package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reply of getProduct: the apps on offer, each with the client societies that use it. Both lists
 * are ArrayLists that stay empty when their key is absent.
 */
open class ProductResponse: Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("product")
    var product: ArrayList<Product> = arrayListOf()

    data class Product(

        @SerializedName("app_product_id")
        var appProductId: String? = null,

        @SerializedName("app_product_name")
        var appProductName: String? = null,

        @SerializedName("app_product_logo")
        var appProductLogo: String? = null,

        @SerializedName("client")
        var client: ArrayList<Client> = arrayListOf()

    )

    /**
     * The same keys as ClientResponse.Client. The counts arrive as strings.
     */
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

    )

}
