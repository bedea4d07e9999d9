package com.selvivia.vendor.newTheme.activity

import com.selvivia.vendor.responses.LoginResponse

// MyProfileActivity reads the profile (responses/LoginResponse.kt, a Kotlin data class) with
// Java-style getter calls such as getVisiting_card(). Kotlin does not let a caller name a Kotlin
// property's getter, so these extensions give those names, each returning its property. The three
// that the screen uses as non-null values (trim(), toInt(), toFloat()) throw on a missing value,
// as a Java getter's platform type did.

internal fun LoginResponse.getAverageRating(): String = averageRating!!
internal fun LoginResponse.getBrochure_profile(): String? = brochure_profile
internal fun LoginResponse.getContactPersonProfile(): String? = contactPersonProfile
internal fun LoginResponse.getContact_person_name(): String? = contact_person_name
internal fun LoginResponse.getCountry_code(): String? = country_code
internal fun LoginResponse.getFacebook_link(): String? = facebook_link
internal fun LoginResponse.getGst_no(): String? = gst_no
internal fun LoginResponse.getIdProof(): String? = idProof
internal fun LoginResponse.getInstagram_link(): String? = instagram_link
internal fun LoginResponse.getLinked_in_link(): String? = linked_in_link
internal fun LoginResponse.getLocationProof(): String? = locationProof
internal fun LoginResponse.getOpeningTimeView(): String? = openingTimeView
internal fun LoginResponse.getServiceProviderAddress(): String? = serviceProviderAddress
internal fun LoginResponse.getServiceProviderEmail(): String? = serviceProviderEmail
internal fun LoginResponse.getServiceProviderLatitude(): String = serviceProviderLatitude!!
internal fun LoginResponse.getServiceProviderLongitude(): String? = serviceProviderLongitude
internal fun LoginResponse.getServiceProviderName(): String? = serviceProviderName
internal fun LoginResponse.getServiceProviderPhone(): String? = serviceProviderPhone
internal fun LoginResponse.getServiceProviderWhatsapp(): String? = serviceProviderWhatsapp
internal fun LoginResponse.getServiceProviderWhatsappCode(): String? = serviceProviderWhatsappCode
internal fun LoginResponse.getServiceProviderWhatsappCountryCode(): String? = serviceProviderWhatsappCountryCode
internal fun LoginResponse.getService_provider_user_image(): String? = service_provider_user_image
internal fun LoginResponse.getSpCategory(): List<String>? = spCategory
internal fun LoginResponse.getSp_webiste(): String? = sp_webiste
internal fun LoginResponse.getTotalRatings(): String = totalRatings!!
internal fun LoginResponse.getTwitter_link(): String? = twitter_link
internal fun LoginResponse.getVisiting_card(): String? = visiting_card
internal fun LoginResponse.getWork_description(): String? = work_description
internal fun LoginResponse.getYoutube_link(): String? = youtube_link
