/*
 * Holds the details of one festival pop-up decoded by Gson from a JSON response; each property is
 * bound to its snake_case key through @SerializedName, so a Kotlin property can be renamed while
 * its key string must stay as the server sends it.
 */
package com.selvivia.vendor.responses

import com.google.gson.annotations.SerializedName

/**
 * Every value, IDs and flags included, is kept as a String, so callers compare status text or
 * parse numbers themselves; message and status share this flat object with the festival data.
 */
data class MyFestivalPopUpDetailsResponse(@SerializedName("festival_name")val festivalName: String,
                                          @SerializedName("festival_number")val festivalNumber: String,
                                          @SerializedName("festival_pop_up_image_name")val festivalPopUpImageName: String,
                                          @SerializedName("festival_pop_up_plan_id")val festivalPopUpPlanId: String,
                                          @SerializedName("festival_pop_up_status")val festivalPopUpStatus: String,
                                          @SerializedName("festival_url")val festivalUrl: String,
                                          @SerializedName("festival_video")val festivalVideo: String,
                                          @SerializedName("local_service_provider_id")val localServiceProviderId: String,
                                          @SerializedName("message")val message: String,
                                          @SerializedName("old_festival_pop_up_image_name")val oldFestivalPopUpImageName: String,
                                          @SerializedName("status")val status: String)
