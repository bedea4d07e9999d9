package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Reply of getRating. Unlike the other replies, status is read as a number, because the caller
 * compares it with the Int VariableBag.SUCCESS; Gson accepts both 200 and "200" for it.
 */
data class RatingResponse(

    @SerializedName("message")
    val message: String?,

    @SerializedName("ratings")
    val ratings: List<Rating>?,

    @SerializedName("status")
    val status: Int?
) {

    /**
     * ratingPoint is a number sent as text, for example "4.5".
     */
    data class Rating(

        @SerializedName("user_name")
        val userName: String?,

        @SerializedName("rating_date")
        val ratingDate: String?,

        @SerializedName("rating_comment")
        val ratingComment: String?,

        @SerializedName("rating_point")
        val ratingPoint: String?
    )
}
