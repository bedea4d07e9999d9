/*
 * Holds the server reply for a history list. Gson binds each annotated JSON key, including the
 * capitalised "HistoryList", to its Kotlin property.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

data class HistoryListResponse(
    @SerializedName("HistoryList")
    val historyList: List<History>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * Gson fills these fields by reflection, so if a key is missing from the JSON, a non-null
     * String property can still hold null at runtime.
     */
    data class History(
        @SerializedName("approve_id")
        val approveId: String,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("mobile_number")
        val mobileNumber: String,
        @SerializedName("page_url")
        val pageUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("youtube_url")
        val youtubeUrl: String,
        @SerializedName("history_status")
        val historyStatus: String
    )
}
