package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reply of getPackageListByClient. The list is an ArrayList, as the package screen takes it, and
 * stays empty when the key is absent.
 */
open class PackageResponse: Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("package_list")
    var packageList: ArrayList<Package> = arrayListOf()

    /**
     * The triple "l" in the names is as the callers spell them. The points are a number sent as
     * text.
     */
    data class Package(

        @SerializedName("walllet_package_name")
        var wallletPackageName: String? = null,

        @SerializedName("walllet_package_point")
        var wallletPackagePoint: String? = null

    )

}
