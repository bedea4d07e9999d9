/*
 * Holds one banner's details as Gson maps them from JSON, each field bound by
 * @field:SerializedName to its snake_case key. Every property is nullable, so a key the payload
 * leaves out arrives as null and callers must check it.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

data class MyBannerDetailsResponse(

	@field:SerializedName("banner_about")
	val bannerAbout: String?,

	@field:SerializedName("banner_image_name")
	val bannerImageName: String?,

	@field:SerializedName("banner_page_mobile")
	val bannerPageMobile: String?,

	@field:SerializedName("banner_page_url")
	val bannerPageUrl: String?,

	@field:SerializedName("banner_plan_id")
	val bannerPlanId: String?,

	@field:SerializedName("banner_youtube_url")
	val bannerYoutubeUrl: String?,

	@field:SerializedName("local_service_provider_id")
	val localServiceProviderId: String?,

	@field:SerializedName("banner_status")
	val bannerStatus: String?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("old_banner_image_name")
	val oldBannerImageName: String?,

	@field:SerializedName("status")
	val status: String?
)
