package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reply of getUserCategory. The list is an ArrayList, because the screens keep it as a
 * MutableList, and stays empty when the key is absent.
 */
open class UserCategoryResponse: Serializable {

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("user_category")
    var userCategory: ArrayList<UserCategory> = arrayListOf()

    /**
     * selected is a screen flag, not sent by the server: it starts false and the category list
     * toggles it on each tap.
     */
    data class UserCategory(

        @SerializedName("category_name")
        var categoryName: String? = null,

        @SerializedName("sub_category_name")
        var subCategoryName: String? = null,

        var selected: Boolean = false

    ) : Serializable

}
