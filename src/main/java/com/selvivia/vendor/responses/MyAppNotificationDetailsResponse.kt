/*
 * Holds one app notification's details decoded by Gson, each property bound to its JSON key by
 * @SerializedName.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key absent from the JSON decodes to null instead of
 * failing the parse.
 */
data class MyAppNotificationDetailsResponse(
    @SerializedName("app_notification_image")
    val appNotificationImage: String?,
    @SerializedName("old_app_notification_image")
    val oldAppNotificationImage: String?,
    @SerializedName("app_notification_plan_id")
    val appNotificationPlanId: String?,
    @SerializedName("app_notification_title")
    val appNotificationTitle: String?,
    @SerializedName("app_notification_desc")
    val appNotificationDesc: String?,
    @SerializedName("app_notification_status")
    val appNotificationStatus: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?
)
