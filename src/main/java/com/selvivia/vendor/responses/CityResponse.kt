/*
 * Serializable Gson model for a city list reply: message and status strings plus a list of City
 * entries, each tying a city id and name to its state id.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CityResponse : Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * The default empty list covers a missing key.
     */
    @SerializedName("city")
    var city: ArrayList<City> = arrayListOf()

    data class City(

        @SerializedName("state_id")
        var stateId: String? = null,

        @SerializedName("city_id")
        var cityId: String? = null,

        @SerializedName("name")
        var name: String? = null

    ) : Serializable



}
