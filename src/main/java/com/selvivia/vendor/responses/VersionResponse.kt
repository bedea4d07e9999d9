/*
 * Maps a JSON payload onto a Kotlin class through Gson, tying each property to its snake_case key
 * with @field:SerializedName so the Kotlin names can differ from the keys. Every property is
 * nullable and defaults to null, so a key missing from the payload leaves its property null.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * All nineteen parameters have defaults, so Kotlin also generates a no-argument constructor.
 * versionCode is a String, so comparing it as a number needs parsing first, and the two Boolean?
 * flags can be true, false or absent.
 */
data class VersionResponse(
    @field:SerializedName("version_id") var versionId: String? = null,
    @field:SerializedName("version_app") var versionApp: String? = null,
    @field:SerializedName("version_code") var versionCode: String? = null,
    @field:SerializedName("version_name") var versionName: String? = null,
    @field:SerializedName("version_name_view") var versionNameView: String? = null,
    @field:SerializedName("language_version") var languageVersion: String? = null,
    @field:SerializedName("back_banner") var backBanner: String? = null,
    @field:SerializedName("chat_video") var chatVideo: String? = null,
    @field:SerializedName("timeline_video") var timelineVideo: String? = null,
    @field:SerializedName("app_url") var appUrl: String? = null,
    @field:SerializedName("share_app_content") var shareAppContent: String? = null,
    @field:SerializedName("share_image_url") var shareImageUrl: String? = null,
    @field:SerializedName("splash_image_logo") var splashImageLogo: String? = null,
    @field:SerializedName("splash_colour") var splashColour: String? = null,
    @field:SerializedName("is_firebase_sms") var isFirebaseSms: Boolean? = null,
    @field:SerializedName("is_sp_post_like_comment") var isSpPostLikeComment: Boolean? = null,
    @field:SerializedName("login_type") var login_type: String? = null,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("status") var status: String? = null
)
