package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Reply of getNotificationListNew. Every field is nullable because any key may be absent from the
 * JSON; the entries of the list are not null. Status "203" means the session is over.
 */
data class NotificationResponse(

    @SerializedName("message")
    val message: String?,

    @SerializedName("notifications")
    val notifications: List<Notification>?,

    @SerializedName("status")
    val status: String?
) {

    /**
     * menuClick names the screen a tap opens ("call_request", "view_timeline", "restaurant",
     * "complain", "rating"); a restaurant title holding "#ORD_" or "#TBL_" picks orders or table
     * bookings.
     */
    data class Notification(

        @SerializedName("notification_id")
        val notificationId: String?,

        @SerializedName("notification_title")
        val notificationTitle: String?,

        @SerializedName("notification_description")
        val notificationDescription: String?,

        @SerializedName("notification_date")
        val notificationDate: String?,

        @SerializedName("menu_click")
        val menuClick: String?
    )
}
