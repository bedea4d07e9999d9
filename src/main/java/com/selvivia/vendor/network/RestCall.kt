/*
 * Declares the app's HTTP calls as a Retrofit service. Every method is a POST to a path relative
 * to the Retrofit base URL, and sends its arguments either as URL-encoded form fields
 * (@FormUrlEncoded with @Field) or as multipart parts (@Multipart with @Part). Many methods share
 * one path, and in the body each is set apart by the key of its first field or part, whose value
 * the caller supplies. Every method returns an RxJava 1 Single, and nothing is sent until it is
 * subscribed. Most hand back the raw body as a String for the caller to parse, while tokenUpdate
 * and the paytm_checksum calls get it converted into response types.
 */
package com.selvivia.vendor.network

import com.selvivia.vendor.newTheme.paytm.FULL_Res
import com.selvivia.vendor.newTheme.paytm.Status_Res
import com.selvivia.vendor.newTheme.paytm.UPIIntent_Res
import com.selvivia.vendor.newTheme.paytm.UPIPay_Res
import com.selvivia.vendor.newTheme.paytm.UPI_Res
import com.selvivia.vendor.responses.CommonResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import rx.Single

interface RestCall {

    /**
     * The reply type is Any, so this declaration does not fix what the body becomes; callers must
     * cast the item to whatever the configured converter produced. The four fields are non-null
     * strings, so each one is present in the form.
     */
    @FormUrlEncoded
    @POST("language_controller.php")
    fun getLanguageValues(
        @Field("getLanguageValues") getLanguageValues: String,
        @Field("society_id") society_id: String,
        @Field("country_id") country_id: String,
        @Field("language_id") language_id: String
    ): Single<Any>


    /**
     * Starts a login by mobile number. is_firebase_sms is a nullable Boolean: Retrofit writes true
     * or false as the text "true" or "false", and null leaves that field out of the body entirely.
     * Within the calls that share this path, the body is set apart by the key loginSp, not by its
     * value.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun doLogin(
        @Field("loginSp") loginSp: String,
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("is_six_digit") is_six_digit: String,
        @Field("is_firebase_sms") is_firebase_sms: Boolean?
    ): Single<String>

    /**
     * All seven arguments are nullable, and any null one is dropped from the form, so the body may
     * carry fewer fields than declared. fcmToken goes out under fcm_token. This call uses the same
     * service_provider_users_id, mobile and country_code keys as changeMobile and
     * resendOtpChangeMobile.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun doSPVerifyChangeMobile(
        @Field("sp_verify_change_mobile") sp_verify_change_mobile: String?,
        @Field("service_provider_users_id") service_provider_users_id: String?,
        @Field("mobile") mobile: String?,
        @Field("country_code") country_code: String?,
        @Field("otp") otp: String?,
        @Field("fcm_token") fcmToken: String?,
        @Field("is_firebase_sms") is_firebase_sms: Boolean?
    ): Single<String>

    /**
     * Differs from doSPVerifyChangeMobile in its first key, sp_verify_new, and in carrying no
     * service_provider_users_id. It adds change_mobile and the four device fields device,
     * app_version_code, phone_model and os_version. changeMobile is sent as change_mobile and
     * fcmToken as fcm_token. Every argument is nullable and is omitted when null.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun doSPVerify(
        @Field("sp_verify_new") sp_verify_new: String?,
        @Field("country_code") country_code: String?,
        @Field("otp") otp: String?,
        @Field("mobile") mobile: String?,
        @Field("fcm_token") fcmToken: String?,
        @Field("change_mobile") changeMobile: String?,
        @Field("is_firebase_sms") is_firebase_sms: Boolean?,
        @Field("device") device: String?,
        @Field("app_version_code") app_version_code: String?,
        @Field("phone_model") phone_model: String?,
        @Field("os_version") os_version: String?
    ): Single<String>

    /**
     * Carries doLogin's country_code, is_six_digit, mobile and is_firebase_sms fields plus
     * service_provider_users_id, under the first key changeMobile. Here even the action argument
     * is nullable, and passing null removes the changeMobile key from the body itself.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun changeMobile(
        @Field("changeMobile") changeMobile: String?,
        @Field("service_provider_users_id") service_provider_users_id: String?,
        @Field("country_code") country_code: String?,
        @Field("is_six_digit") is_six_digit: String?,
        @Field("mobile") mobile: String?,
        @Field("is_firebase_sms") is_firebase_sms: Boolean?
    ): Single<String>


    /**
     * Only service_provider_users_id is nullable. The other three arguments are non-null Kotlin
     * types, so the compiler makes the caller supply them and they are always present in the form.
     * Unlike resendOtp, it sends no is_six_digit field.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun resendOtpChangeMobile(
        @Field("resendOtpChangeMobile") resendOtpChangeMobile: String,
        @Field("service_provider_users_id") service_provider_users_id: String?,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String
    ): Single<String>

    /**
     * Sends the mobile, country_code and is_six_digit fields that doLogin uses, but no
     * is_firebase_sms. All four are non-null strings.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun resendOtp(
        @Field("resendOtp") resendOtp: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String,
        @Field("is_six_digit") is_six_digit: String
    ): Single<String>

    /**
     * Each of the four RequestBody arguments becomes a form-data part named by its annotation.
     * profile_picture is a prebuilt MultipartBody.Part that carries its own name and file name.
     * Passing null for it sends the four text parts with no file part.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun updateMultiUserdata(
        @Part("updateMultiUserdata") updateMultiUserdata: RequestBody,
        @Part("service_provider_users_id") service_provider_users_id: RequestBody,
        @Part("child_id") child_id: RequestBody,
        @Part("nick_name") nick_name: RequestBody,
        @Part profile_picture: MultipartBody.Part?
    ): Single<String>

    /**
     * The body is the action key and the user id and nothing more. deleteNotification has the same
     * shape and adds notification_id between them.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun deleteAllNotification(
        @Field("deleteAllNotification") deleteAllNotification: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String

    ): Single<String>

    /**
     * The trailing comma after the last parameter is allowed in Kotlin and changes nothing.
     * logoutOutDevice and logoutOutAllDevices send the same service_provider_users_id key, and the
     * first of them adds child_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getLoggedInDevices(
        @Field("getLoggedInDevices") getLoggedInDevices: String,
        @Field("service_provider_users_id") service_provider_users_id: String,

        ): Single<String>

    /**
     * Built exactly like logout, with the same service_provider_users_id and child_id fields. On
     * the wire the two differ only in the key of the first field.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun logoutOutDevice(
        @Field("logoutOutDevice") logoutOutDevice: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("child_id") child_id: String

    ): Single<String>

    /**
     * The parameter serviceProviderUsersId is sent as service_provider_users_id, the key that
     * logoutOutDevice writes from its snake_case parameter. Both child_id and the user id are
     * non-null, so both are always present.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun logout(
        @Field("logout") logout: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String,
        @Field("child_id") child_id: String

    ): Single<String>

    /**
     * Drops child_id and leaves the action key and the user id as the whole body.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun logoutOutAllDevices(
        @Field("logoutOutAllDevices") logoutOutAllDevices: String,
        @Field("service_provider_users_id") service_provider_users_id: String

    ): Single<String>

    /**
     * Three non-null fields. notification_id is the one that deleteAllNotification leaves out.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun deleteNotification(
        @Field("deleteNotification") deleteNotification: String,
        @Field("notification_id") notification_id: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String

    ): Single<String>

    /**
     * Both ids are nullable. A null parent_id makes a body identical to one from a declaration
     * that never had that field, and the same goes for a null user id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun deleteVisitingCard(
        @Field("deleteVisitingCard") deleteVisitingCard: String,
        @Field("service_provider_users_id") serviceProviderUserId: String?,
        @Field("parent_id") parent_id: String?

    ): Single<String>

    /**
     * Sends call_request_id alongside the user id. callRequestAction posts under the same
     * call_request_id key, so the caller can pass the same value to both.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getCallRequests(
        @Field("getCallRequests") getCallRequests: String,
        @Field("call_request_id") callRequestId: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String

    ): Single<String>

    /**
     * The action key is getNotificationListNew, not the method name. fcm_token is sent with the
     * user id, and all three are required strings.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getNotificationList(
        @Field("getNotificationListNew") getNotificationListNew: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String,
        @Field("fcm_token") fcm_token: String

    ): Single<String>

    /**
     * Several parameters travel under other keys: callType supplies the value of
     * callRequestAction, smsCode goes out as otp and userId as service_provider_users_id. sendSms
     * is a nullable Boolean, sent as "true" or "false" or left out when null. serviceProviderName
     * and parentServiceProviderId are also dropped when null, while the other five fields are
     * always present.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun callRequestAction(
        @Field("callRequestAction") callType: String,
        @Field("call_request_id") callRequestId: String,
        @Field("action_options_value") actionOptionsValue: String,
        @Field("service_provider_name") serviceProviderName: String?,
        @Field("otp") smsCode: String,
        @Field("send_sms") sendSms: Boolean?,
        @Field("service_provider_users_id") userId: String,
        @Field("parent_service_provider_users_id") parentServiceProviderId: String?

    ): Single<String>

    /**
     * Same two-field shape as getComplains, differing only in the first key.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getRating(
        @Field("getRating") getRating: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String
    ): Single<String>

    /**
     * The action key getComplains plus the user id under service_provider_users_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getComplains(
        @Field("getComplains") getComplains: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String
    ): Single<String>

    /**
     * The action key is getProfileDetailsNew. Besides the user id it reports the device, app
     * version code and name, phone model, FCM token and OS version, plus parent_id. All nine
     * fields are non-null strings, so the caller must supply a value for each.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun getProfileDetails(
        @Field("getProfileDetailsNew") getProfileDetailsNew: String,
        @Field("service_provider_users_id") serviceProviderUsersId: String,
        @Field("device") device: String,
        @Field("app_version_code") app_version_code: String,
        @Field("app_version_name") app_version_name: String,
        @Field("phone_model") phone_model: String,
        @Field("fcm_token") fcm_token: String,
        @Field("os_version") os_version: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * The only call here whose reply is typed as CommonResponse rather than String. A body that
     * the configured converter cannot map into that type therefore arrives as an error on the
     * Single instead of as an item. newToken is sent under the key newToken.
     */
    @FormUrlEncoded
    @POST("serviceProviderLoginController.php")
    fun tokenUpdate(
        @Field("tokenUpdate") tokenUpdate: String,
        @Field("newToken") newToken: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<CommonResponse>


    /**
     * The key starts with a capital letter, DeleteAccount, and the parameter named action supplies
     * its value. The account is identified by local_service_provider_id rather than the
     * service_provider_users_id that the login-path calls use.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun deleteAccount(
        @Field("DeleteAccount") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String
    ): Single<String>


    /**
     * limit_feed is a String here, while the pending-timeline call further down declares it as a
     * nullable Int. Retrofit writes both as text, so on the wire the only difference is that the
     * Int version can be left out by passing null.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun GetApprovedTimeline(
        @Field("GetApprovedTimeline") action: String,
        @Field("device") device: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("limit_feed") limit_feed: String,
        @Field("parent_id") parent_id: String
    ): Single<String>


    /**
     * The largest multipart call: eighteen required text parts, five optional social-link parts
     * and five optional file parts, each file part bringing its own name. The annotation strings
     * are what is sent, so keys such as sp_webiste and service_provider_logitude must stay exactly
     * as spelled; serviceProviderLongitude travels under the latter. Any null link or file is left
     * out of the body.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun editProfile(
        @Part("editProfile") editProfile: RequestBody,
        @Part("service_provider_users_id") serviceProviderUserId: RequestBody,
        @Part("parent_service_provider_users_id") parent_service_provider_users_id: RequestBody,
        @Part("service_provider_name") serviceProviderName: RequestBody,
        @Part("contact_person_name") contact_person_name: RequestBody,
        @Part("sp_webiste") sp_webiste: RequestBody,
        @Part("work_description") work_description: RequestBody,
        @Part("service_provider_phone") serviceProviderPhone: RequestBody,
        @Part("service_provider_whatsapp_country_code") service_provider_whatsapp_country_code: RequestBody,
        @Part("service_provider_whatsapp") service_provider_whatsapp: RequestBody,
        @Part("service_provider_email") serviceProviderEmail: RequestBody,
        @Part("service_provider_address") serviceProviderAddress: RequestBody,
        @Part("service_provider_zipcode") serviceProviderZipCode: RequestBody,
        @Part("service_provider_latitude") serviceProviderLatitude: RequestBody,
        @Part("service_provider_logitude") serviceProviderLongitude: RequestBody,
        @Part("open_time") openTime: RequestBody,
        @Part("close_time") closeTime: RequestBody,
        @Part("gst_no") gst_no: RequestBody,
        @Part("facebook_link") facebook_link: RequestBody?,
        @Part("instagram_link") instagram_link: RequestBody?,
        @Part("linked_in_link") linked_in_link: RequestBody?,
        @Part("youtube_link") youtube_link: RequestBody?,
        @Part("twitter_link") twitter_link: RequestBody?,
        @Part id_proof: MultipartBody.Part?,
        @Part brochure_profile: MultipartBody.Part?,
        @Part service_provider_user_image: MultipartBody.Part?,
        @Part visiting_card: MultipartBody.Part?,
        @Part location_proof: MultipartBody.Part?
    ): Single<String>


    /**
     * The first parameter is sent under contacts_us. The user is identified by user_id rather than
     * service_provider_users_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderContactUsController.php")
    fun getContactUs(
        @Field("contacts_us") zoobiz_contacts: String,
        @Field("user_id") user_id: String
    ): Single<String>

    /**
     * The first of two overloads with this name. It sends the action part, the user id and an
     * optional card file; with a null file only the two text parts go out.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun uploadVisitingcard(
        @Part("uploadVisitingcard") uploadVisitingcard: RequestBody,
        @Part("service_provider_users_id") serviceProviderUserId: RequestBody,
        @Part visiting_card: MultipartBody.Part?
    ): Single<String>

    /**
     * Adds a nullable parent_id part. Passing null for it gives a body identical to the
     * three-argument overload above, since Retrofit skips a null part, so the two overloads
     * produce the same body in that case.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun uploadVisitingcard(
        @Part("uploadVisitingcard") uploadVisitingcard: RequestBody,
        @Part("service_provider_users_id") serviceProviderUserId: RequestBody,
        @Part visiting_card: MultipartBody.Part?,
        @Part("parent_id") parent_id: RequestBody?
    ): Single<String>

    /**
     * The chat's pictures or picked file. chat_doc holds the parts chat_doc[0], chat_doc[1], ...,
     * each bringing its own name; the reply's chat_doc lists their links in the same order.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun addChatDoc(
        @Part("addChatDoc") addChatDoc: RequestBody,
        @Part("sender_id") sender_id: RequestBody,
        @Part("receiver_id") receiver_id: RequestBody,
        @Part chat_doc: List<MultipartBody.Part>
    ): Single<String>


    /**
     * Posts a form to a path that ends in .json, not .php. The tag argument travels under the key
     * getEmoji and is the entire body.
     */
    @FormUrlEncoded
    @POST("emoji_response.json")
    fun getEmoji(
        @Field("getEmoji") tag: String
    ): Single<String>


    /**
     * tag is sent as getAppMenu. Of the device context that getProfileDetails reports, it sends
     * device, app_version_code and fcm_token. addMenuAnalytics posts to the same path.
     */
    @FormUrlEncoded
    @POST("serviceProviderAppMenuController.php")
    fun getHomeMenu(
        @Field("getAppMenu") tag: String,
        @Field("device") device: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("app_version_code") app_version_code: String,
        @Field("fcm_token") fcm_token: String
    ): Single<String>
    //SP timeline

    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun getFeed(
        @Field("GetPendingTimeline") tag: String,
        @Field("device") device: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("limit_feed") limit_feed: Int?,
        @Field("parent_id") parent_id: String
    ): Single<String>


    /**
     * A two-field call on the timeline path, keyed getColourPlate, with the user id as the only
     * other field.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun getColourPlate(
        @Field("getColourPlate") getColourPlate: String,
        @Field("service_provider_users_id") service_provider_users_id: String

    ): Single<String>


    /**
     * Identifies the post by feed_id. deleteComment below targets a single comment by comments_id
     * instead.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun getComments(
        @Field("getComments") getComments: String,
        @Field("feed_id") feed_id: String,
        @Field("service_provider_users_id") service_provider_users_id: String

    ): Single<String>

    /**
     * The parameter named service_provider_users_id is sent under the key user_id, unlike the
     * other timeline calls, which use service_provider_users_id. Renaming the parameter changes
     * nothing on the wire, while editing the annotation string does.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun deleteComment(
        @Field("deleteComment") deleteComment: String,
        @Field("comments_id") comments_id: String,
        @Field("user_id") service_provider_users_id: String
    ): Single<String>

    /**
     * Differs from addFeedPost in its action part, "EditTimeline" instead of "AddTimelineNew", and
     * in the added service_provider_timeline_id part. feed_pic carries no name in its annotation
     * because a MultipartBody.Part brings its own form-data name, and Retrofit rejects a name
     * there. When feed_pic is null, no file part is sent and oldPic, when given, is the only image
     * reference in the body. A null text part is left out too (a plain post has no card colours).
     * The parameter user_id is sent as "service_provider_users_id".
     */
    @Multipart
    @POST("serviceProviderTimelineController.php")
    fun editFeedPost(
        @Part("EditTimeline") action: RequestBody,
        @Part("service_provider_users_id") user_id: RequestBody,
        @Part("local_service_provider_timeline_type") feed_type: RequestBody,
        @Part feed_pic: MultipartBody.Part?,
        @Part("service_provider_timeline_detail") feed_msg: RequestBody,
        @Part("service_provider_timeline_upload_date") service_provider_timeline_upload_date: RequestBody,
        @Part("timeline_approval_within_days") timeline_approval_within_days: RequestBody,
        @Part("oldPic") oldPic: RequestBody?,
        @Part("card_colour") card_colour: RequestBody?,
        @Part("text_colour") text_colour: RequestBody?,
        @Part("feed_id") feed_id: RequestBody?,
        @Part("service_provider_timeline_id") service_provider_timeline_id: RequestBody?,
        @Part("parent_id") parent_id: RequestBody?
    ): Single<String>

    /**
     * Same part layout as editFeedPost, minus service_provider_timeline_id. Passing null for
     * feed_pic sends no file part at all, and a null text part is left out the same way.
     */
    @Multipart
    @POST("serviceProviderTimelineController.php")
    fun addFeedPost(
        @Part("AddTimelineNew") action: RequestBody,
        @Part("service_provider_users_id") user_id: RequestBody,
        @Part("local_service_provider_timeline_type") feed_type: RequestBody,
        @Part feed_pic: MultipartBody.Part?,
        @Part("service_provider_timeline_detail") feed_msg: RequestBody,
        @Part("service_provider_timeline_upload_date") service_provider_timeline_upload_date: RequestBody,
        @Part("timeline_approval_within_days") timeline_approval_within_days: RequestBody,
        @Part("oldPic") oldPic: RequestBody?,
        @Part("card_colour") card_colour: RequestBody?,
        @Part("text_colour") text_colour: RequestBody?,
        @Part("feed_id") feed_id: RequestBody?,
        @Part("parent_id") parent_id: RequestBody?
    ): Single<String>


    /**
     * upload_by_type, user_name and block_name go with the message. replyFeedComment sends the
     * same action key, commentFeedNew, and differs only by an extra parent_comments_id field.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun addFeedComment(
        @Field("commentFeedNew") commentFeedNew: String,
        @Field("upload_by_type") upload_by_type: String,
        @Field("feed_id") feed_id: String,
        @Field("msg") msg: String,
        @Field("user_name") user_name: String,
        @Field("block_name") block_name: String,
        @Field("service_provider_users_id") service_provider_users_id: String

        ): Single<String>


    /**
     * Fields are written in parameter order, so parent_comments_id appears between feed_id and
     * msg. Apart from it, the body matches addFeedComment's key for key.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun replyFeedComment(
        @Field("commentFeedNew") commentFeedNew: String,
        @Field("upload_by_type") upload_by_type: String,
        @Field("feed_id") feed_id: String,
        @Field("parent_comments_id") parent_comments_id: String,
        @Field("msg") msg: String,
        @Field("user_name") user_name: String,
        @Field("block_name") block_name: String,
        @Field("service_provider_users_id") service_provider_users_id: String

    ): Single<String>

    /**
     * feed_id is sent as service_provider_timeline_id and user_id as service_provider_users_id.
     * The method's parameter names therefore do not match the keys the server receives.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun deleteFeed(
        @Field("deleteFeed") deleteFeed: String,
        @Field("service_provider_timeline_id") feed_id: String,
        @Field("service_provider_users_id") user_id: String

    ): Single<String>

    /**
     * like_status is a string the caller chooses. user_name and block_name go with it, as in the
     * two comment calls.
     */
    @FormUrlEncoded
    @POST("serviceProviderTimelineController.php")
    fun likeFeedNew(
        @Field("likeFeedNew") likeFeedNew: String,
        @Field("like_status") like_status: String,
        @Field("feed_id") feed_id: String,
        @Field("user_name") user_name: String,
        @Field("block_name") block_name: String,
        @Field("service_provider_users_id") service_provider_users_id: String

    ): Single<String>


    /**
     * Posts to its own controller path and identifies the user by user_id. The action key is
     * getSeasonalGreetings, unlike the method name.
     */
    @FormUrlEncoded
    @POST("seasonal_greeting_controller.php")
    fun GetNewGreetings(
        @Field("getSeasonalGreetings") getSeasonalGreetings: String,
        @Field("user_id") user_id: String
    ): Single<String>


    /**
     * Fifteen fields. cityId and areaId are sent as block_id and floor_id, and blockPosition as
     * block_position. block_id, floor_id and is_filter are nullable and vanish from the body when
     * null; otherwise is_filter becomes "true" or "false". The remaining twelve are required
     * strings.
     */
    @FormUrlEncoded
    @POST("fast_member_list_controller.php")
    fun getAllDetails(
        @Field("getAllDetailsNewTag") tag: String,
        @Field("society_id") society_id: String,
        @Field("my_id") my_id: String,
        @Field("my_block_id") my_block_id: String,
        @Field("user_latitude") user_latitude: String,
        @Field("user_longitude") user_longitude: String,
        @Field("block_id") cityId: String?,
        @Field("floor_id") areaId: String?,
        @Field("language_id") language_id: String,
        @Field("is_filter") is_filter: Boolean?,
        @Field("my_team") my_team: String,
        @Field("get_new_member") get_new_member: String,
        @Field("blood_group") blood_group: String,
        @Field("professional_type") professional_type: String,
        @Field("block_position") blockPosition: String

    ): Single<String>

    /**
     * The first parameter, getekeeperList, supplies the value of getMemberList, and userId is sent
     * as user_id. Each of the eight fields is a non-null string.
     */
    @FormUrlEncoded
    @POST("fast_member_list_controller.php")
    fun GetMemberList(
        @Field("getMemberList") getekeeperList: String,
        @Field("society_id") society_id: String,
        @Field("unit_id") unit_id: String,
        @Field("group_id") group_id: String,
        @Field("user_type") user_type: String,
        @Field("user_id") userId: String,
        @Field("isCheckAccess") isCheckAccess: String,
        @Field("language_id") language_id: String

    ): Single<String>

    /**
     * Sends both user_id and my_user_id, two separate ids from the caller, plus isSociety as a
     * string.
     */
    @FormUrlEncoded
    @POST("fast_member_list_controller.php")
    fun getProfileData(
        @Field("getProfileData") getProfileData: String,
        @Field("unit_id") unit_id: String,
        @Field("isSociety") isSociety: String,
        @Field("user_id") user_id: String,
        @Field("my_user_id") my_user_id: String,
        @Field("society_id") society_id: String,
        @Field("language_id") language_id: String
    ): Single<String>

    /**
     * The action key and language_id make up the whole body.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getPackageListByClient(
        @Field("getPackageListByClient") getPackageListByClient: String,
        @Field("language_id") language_id: String
    ): Single<String>

    /**
     * Same shape as getPackageListByClient, keyed getProduct.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getProduct(
        @Field("getProduct") getProduct: String,
        @Field("language_id") language_id: String
    ): Single<String>


    /**
     * Adds society_id to the action key and language.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getSocietyDetails(
        @Field("getSocietyDetails") getSocietyDetails: String,
        @Field("language_id") language_id: String,
        @Field("society_id") society_id: String

    ): Single<String>

    /**
     * app_product_id names the product whose clients are fetched, and it goes with the language.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getClientListByProduct(
        @Field("getClientListByProduct") getClientListByProduct: String,
        @Field("language_id") language_id: String,
        @Field("app_product_id") app_product_id: String

    ): Single<String>

    /**
     * Sends the user id with language_id on the subscribe-and-package path.
     */
    @FormUrlEncoded
    @POST("ServiceProviderSubscribeAndPackageController.php")
    fun getUserCategory(
        @Field("getUserCategory") getUserCategory: String,
        @Field("language_id") language_id: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<String>

    /**
     * The parameter socifety_id is sent under society_id, because the annotation key, not the
     * parameter name, is what goes out.
     */
    @FormUrlEncoded
    @POST("visiting_card_controller.php")
    fun getCardsResponse(
        @Field("getCard") getCard: String,
        @Field("society_id") socifety_id: String
    ): Single<String>

    /**
     * Posts to servicePoviderTeamController.php, a path that must match the server exactly as
     * spelled; GetTeamMemberSp and DeleteTeamMemberSp use it too. The new member is sent with
     * parent_service_provider_users_id. The profile image part may be null and is then omitted,
     * leaving six text parts.
     */
    @Multipart
    @POST("servicePoviderTeamController.php")
    fun AddTeamMemberSp(

        @Part("addTeamMemberSp") addTeamMemberSp: RequestBody,
        @Part("parent_service_provider_users_id") parent_service_provider_users_id: RequestBody,
        @Part("team_member_name") team_member_name: RequestBody,
        @Part("team_member_phone") team_member_phone: RequestBody,
        @Part("team_member_country_code") team_member_country_code: RequestBody,
        @Part("team_member_email") team_member_email: RequestBody,
        @Part team_member_profile: MultipartBody.Part?
    ): Single<String>

    /**
     * Fetches by parent_service_provider_users_id alone.
     */
    @FormUrlEncoded
    @POST("servicePoviderTeamController.php")
    fun GetTeamMemberSp(
        @Field("getTeamMemberSp") getTeamMemberSp: String,
        @Field("parent_service_provider_users_id") parent_service_provider_users_id: String
    ): Single<String>

    /**
     * Identifies the member to remove by service_provider_users_id, sent together with the parent
     * id.
     */
    @FormUrlEncoded
    @POST("servicePoviderTeamController.php")
    fun DeleteTeamMemberSp(
        @Field("deleteTeamMemberSp") deleteTeamMemberSp: String,
        @Field("parent_service_provider_users_id") parent_service_provider_users_id: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<String>

    /**
     * Posts to association_details_contoller.php as spelled. The key repeats the method name.
     */
    @FormUrlEncoded
    @POST("association_details_contoller.php")
    fun get_assocation_list(
        @Field("get_assocation_list") get_assocation_list: String,
        @Field("service_provider_users_id") service_provider_users_id: String
    ): Single<String>

    /**
     * The action key is the entire body.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getPlanList(
        @Field("getPlanList") getPlanList: String
    ): Single<String>

    /**
     * The image arrives as a prebuilt part. If it is null, the request still goes out, with the
     * two text parts only.
     */
    @Multipart
    @POST("serviceProviderLoginController.php")
    fun updateProfilePicture(
        @Part("updateProfilePicture") updateProfilePicture: RequestBody,
        @Part("service_provider_users_id") serviceProviderUserId: RequestBody,
        @Part contact_person_profile: MultipartBody.Part?
    ): Single<String>

    /**
     * feed_msg is sent as feedback_msg. Every argument is nullable and any null one is dropped. If
     * all ten are null, OkHttp's multipart builder is given no parts and refuses to build the
     * body, so the call fails before anything is sent.
     */
    @Multipart
    @POST("contact_fincasysteam_controller.php")
    fun send_feedback(
        @Part("send_feedback_sp") send_feedback_sp: RequestBody?,
        @Part("country_code") country_code: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("mobile") mobile: RequestBody?,
        @Part("subject") subject: RequestBody?,
        @Part("feedback_msg") feed_msg: RequestBody?,
        @Part("device") device: RequestBody?,
        @Part("app_version_code") app_version_code: RequestBody?,
        @Part attachment: MultipartBody.Part?
    ): Single<String>


    /**
     * transaction_amount is a String, so the caller decides how the amount is formatted. device is
     * sent with it.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getMerchantDetails(
        @Field("getMerchantDetails") getMerchantDetails: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("device") device: String
    ): Single<String>


    /**
     * Nine required fields describe the company, contact and device. The twelve nullable ones
     * carry plan and payment details, and any left null is absent from the form, so the same call
     * can be sent with or without payment data.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun registrationSp(
        @Field("registrationSp") registrationSp: String,
        @Field("company_name") company_name: String,
        @Field("contact_person_name") contact_person_name: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("category_name") category_name: String,
        @Field("device") device: String,
        @Field("fcm_token") fcm_token: String,
        @Field("local_service_providers_plan_id") local_service_providers_plan_id: String?,
        @Field("payment_status") payment_status: String?,
        @Field("gst_no") gst_no: String?,
        @Field("transaction_amount") transaction_amount: String?,
        @Field("payment_mode") payment_mode: String?,
        @Field("bank_name") bank_name: String?,
        @Field("upi_id") upi_id: String?,
        @Field("society_payment_getway_id") society_payment_getway_id: String?,
        @Field("merchant_id") merchant_id: String?,
        @Field("merchant_key") merchant_key: String?,
        @Field("salt_key") salt_key: String?,
        @Field("payment_ref_no") payment_ref_no: String?
    ): Single<String>


    /**
     * Sends the same first key, registrationSp, and the same first twenty fields as
     * registrationSp. It replaces payment_ref_no with local_service_provider_transaction_id and
     * temp_local_service_provider_id, both nullable, so the two calls are told apart only by those
     * trailing fields.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun registrationSpUpdate(
        @Field("registrationSp") registrationSp: String,
        @Field("company_name") company_name: String,
        @Field("contact_person_name") contact_person_name: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("category_name") category_name: String,
        @Field("device") device: String,
        @Field("fcm_token") fcm_token: String,
        @Field("local_service_providers_plan_id") local_service_providers_plan_id: String?,
        @Field("payment_status") payment_status: String?,
        @Field("gst_no") gst_no: String?,
        @Field("transaction_amount") transaction_amount: String?,
        @Field("payment_mode") payment_mode: String?,
        @Field("bank_name") bank_name: String?,
        @Field("upi_id") upi_id: String?,
        @Field("society_payment_getway_id") society_payment_getway_id: String?,
        @Field("merchant_id") merchant_id: String?,
        @Field("merchant_key") merchant_key: String?,
        @Field("salt_key") salt_key: String?,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String?,
        @Field("temp_local_service_provider_id") temp_local_service_provider_id: String?


    ): Single<String>

    /**
     * Unlike the restaurant_controller calls, vendor_id is sent under its own name, vendor_id.
     */
    @FormUrlEncoded
    @POST("wallet_master.php")
    fun getWalletDetails(
        @Field("getWalletDetails") getWalletDetails: String,
        @Field("language_id") language_id: String,
        @Field("vendor_id") vendor_id: String

    ): Single<String>

    /**
     * All eleven fields are required strings. updateBank sends the same set under its own key,
     * plus bank_id.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun addBank(
        @Field("addBank") addBank: String,
        @Field("user_id") user_id: String,
        @Field("account_holder") account_holder: String,
        @Field("account_number") account_number: String,
        @Field("account_type") account_type: String,
        @Field("ifsc_code") ifsc_code: String,
        @Field("bank_name") bank_name: String,
        @Field("bank_branch") bank_branch: String,
        @Field("swift_code") swift_code: String,
        @Field("other_remark") other_remark: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Declared abstract, which an interface member already is, so this changes nothing. All four
     * fields are nullable and are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("version_controller.php")
    abstract fun getVersion(
        @Field("getVersion") getVersion: String?,
        @Field("version_app") version_app: String?,
        @Field("device_type") device_type: String?,
        @Field("signature") signature: String?

    ): Single<String>

    /**
     * bank_id follows user_id, and otherwise the body repeats addBank's fields under the
     * updateBank key, so both calls need the full set of bank details.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun updateBank(
        @Field("updateBank") updateBank: String,
        @Field("user_id") user_id: String,
        @Field("bank_id") bank_id: String,
        @Field("account_holder") account_holder: String,
        @Field("account_number") account_number: String,
        @Field("account_type") account_type: String,
        @Field("ifsc_code") ifsc_code: String,
        @Field("bank_name") bank_name: String,
        @Field("bank_branch") bank_branch: String,
        @Field("swift_code") swift_code: String,
        @Field("other_remark") other_remark: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * bank_id picks the entry, with user_id and parent_id sent beside it.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun deleteBank(
        @Field("deleteBank") deleteBank: String,
        @Field("bank_id") bank_id: String,
        @Field("user_id") user_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Lists by user_id and parent_id, the same pair that addBank sends.
     */
    @FormUrlEncoded
    @POST("bank_controller.php")
    fun getBankList(
        @Field("getBankList") getBankList: String,
        @Field("user_id") user_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Identifies the account by local_service_provider_id together with parent_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getMyRegistrationRenewPlan(
        @Field("getMyRegistrationRenewPlan") getMyRegistrationRenewPlan: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * vendor_id is sent as local_service_provider_id, as in the other restaurant_controller calls
     * that take a vendor_id. order_status_type is a string the caller supplies.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getRestaurantOrderList(
        @Field("getRestaurantOrderList") getRestaurantOrderList: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("order_status_type") order_status_type: String,
        @Field("language_id") language_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * The key UpdateTableBookingSatus must be sent as spelled. is_table_booking is a string flag.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun UpdateTableBookingSatus(
        @Field("UpdateTableBookingSatus") action: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("is_table_booking") is_table_booking: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * table_slot_booking_id names the booking, and slot_booking_status carries the new value.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun ChangeTableBookingStatus(
        @Field("ChangeTableBookingStatus") action: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("table_slot_booking_id") table_slot_booking_id: String,
        @Field("slot_booking_status") slot_booking_status: String,
        @Field("language_id") language_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Sends both order_status and last_order_status. Unlike the neighbouring order and booking
     * calls, it carries no parent_id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun changeOrderStatus(
        @Field("changeOrderStatus") changeOrderStatus: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("restaurant_order_id") restaurant_order_id: String,
        @Field("order_status") order_status: String,
        @Field("last_order_status") last_order_status: String,
        @Field("language_id") language_id: String
    ): Single<String>

    /**
     * The key GetDashbaordCount is spelled as the server receives it.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun GetDashbaordCount(
        @Field("GetDashbaordCount") action: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("language_id") language_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * booking_status_type is a caller-given string, as order_status_type is in
     * getRestaurantOrderList.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun GetTableBooking(
        @Field("GetTableBooking") action: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("booking_status_type") booking_status_type: String,
        @Field("language_id") language_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Seven separate string flags, one per weekday from is_monday_on to is_sunday_on.
     * table_siting_capecity and table_siting_interval are keys that must be sent as spelled, and
     * booking_start_time and booking_end_time are strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun addTableDetails(
        @Field("addTableDetails") addTableDetails: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("table_siting_capecity") table_siting_capecity: String,
        @Field("table_siting_interval") table_siting_interval: String,
        @Field("booking_start_time") booking_start_time: String,
        @Field("booking_end_time") booking_end_time: String,
        @Field("is_monday_on") is_monday_on: String,
        @Field("is_tuesday_on") is_tuesday_on: String,
        @Field("is_wednesday_on") is_wednesday_on: String,
        @Field("is_thursday_on") is_thursday_on: String,
        @Field("is_friday_on") is_friday_on: String,
        @Field("is_saturday_on") is_saturday_on: String,
        @Field("is_sunday_on") is_sunday_on: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Reads back by vendor and parent_id, with language_id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getTableDetails(
        @Field("getTableDetails") getTableDetails: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("language_id") language_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * The method name differs from the key it sends, getRestaurantCatalog.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getServiceProviderRestaurantCategoriesFast(
        @Field("getRestaurantCatalog") getRestaurantCatalog: String,
        @Field("local_service_provider_id") vendor_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * A single call for both add and edit, with the is_edit part sent alongside.
     * old_restaurant_product_image is a required text part, while the new image part may be null
     * and is then left out.
     */
    @Multipart
    @POST("restaurant_controller.php")
    fun addEditRestaurantProduct(
        @Part("AddEditRestaurantProduct") action: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("restaurant_product_id") restaurant_product_id: RequestBody,
        @Part("restaurant_product_name") restaurant_product_name: RequestBody,
        @Part("restaurant_product_price") restaurant_product_price: RequestBody,
        @Part("restaurant_product_variant") restaurant_product_variant: RequestBody,
        @Part("restaurant_product_desc") restaurant_product_desc: RequestBody,
        @Part("old_restaurant_product_image") old_restaurant_product_image: RequestBody,
        @Part("restaurant_product_category_id") restaurant_product_category_id: RequestBody,
        @Part("restaurant_product_sub_category_id") restaurant_product_sub_category_id: RequestBody,
        @Part("is_edit") is_edit: RequestBody,
        @Part("is_veg") is_veg: RequestBody,
        @Part restaurant_product_image: MultipartBody.Part?,
        @Part("parent_id") parent_id: RequestBody

    ): Single<String>

    /**
     * Sends the key addVendorMenuAnalytics with the menu id, user id and two device identifiers,
     * all as required strings.
     */
    @FormUrlEncoded
    @POST("serviceProviderAppMenuController.php")
    fun addMenuAnalytics(
        @Field("addVendorMenuAnalytics") addVendorMenuAnalytics: String,
        @Field("app_menu_id") app_menu_id: String,
        @Field("service_provider_users_id") service_provider_users_id: String,
        @Field("device_type") device_type: String,
        @Field("device_id") device_id: String

    ): Single<String>

    /**
     * Category list by vendor and parent_id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getRestaurantProductCategory(
        @Field("getRestaurantProductCategory") getRestaurantProductCategory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * The same fields as getRestaurantProductCategory under a different action key.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getApproveRestaurantProductCategory(
        @Field("getApproveRestaurantProductCategory") getApproveRestaurantProductCategory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Adds restaurant_product_category_id to pick the parent category.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getApproveRestaurantSubCategory(
        @Field("getApproveRestaurantSubCategory") getApproveRestaurantSubCategory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_category_id") restaurant_product_category_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * The key is AddEditRestaurantProductCategory, so this method covers editing too, with is_edit
     * as a required part. The image part may be null and is then omitted.
     */
    @Multipart
    @POST("restaurant_controller.php")
    fun addRestaurantProductCategory(
        @Part("AddEditRestaurantProductCategory") action: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("restaurant_product_category_name") restaurant_product_category_name: RequestBody,
        @Part("old_restaurant_product_category_image") old_restaurant_product_category_image: RequestBody,
        @Part("restaurant_product_category_id") restaurant_product_category_id: RequestBody,
        @Part("parent_id") parent_id: RequestBody,
        @Part("is_edit") is_edit: RequestBody,
        @Part restaurant_product_category_image: MultipartBody.Part?
    ): Single<String>

    /**
     * Sends no parent_id, unlike the category reads.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun deleteRestaurantProductCategory(
        @Field("DeleteRestaurantProductCategory") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_category_id") restaurant_product_category_id: String
    ): Single<String>

    /**
     * restaurant_product_category_status carries the new state as a string.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun activeDeactiveCategory(
        @Field("ActiveDeactiveCategory") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_category_id") restaurant_product_category_id: String,
        @Field("restaurant_product_category_status") restaurant_product_category_status: String
    ): Single<String>

    /**
     * Same shape as activeDeactiveCategory, for a sub-category id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun activeDeactiveSubCategory(
        @Field("ActiveDeactiveSubCategory") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_sub_category_id") restaurant_product_sub_category_id: String,
        @Field("restaurant_product_sub_category_status") restaurant_product_sub_category_status: String
    ): Single<String>

    /**
     * Same shape again, with the product id and restaurant_product_status.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun activeDeactiveProduct(
        @Field("ActiveDeactiveProduct") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_id") restaurant_product_id: String,
        @Field("restaurant_product_status") restaurant_product_status: String
    ): Single<String>

    /**
     * Needs both the category id and the sub-category id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun deleteRestaurantProductSubCategory(
        @Field("DeleteRestaurantProductSubCategory") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_category_id") restaurant_product_category_id: String,
        @Field("restaurant_product_sub_category_id") restaurant_product_sub_category_id: String
    ): Single<String>

    /**
     * Identifies the product by restaurant_product_id alone, with no parent_id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun deleteProduct(
        @Field("DeleteProduct") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_id") restaurant_product_id: String
    ): Single<String>

    /**
     * Filters by restaurant_product_category_id and sends parent_id.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getRestaurantProductSubCategory(
        @Field("getRestaurantProductSubCategory") getRestaurantProductSubCategory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_category_id") restaurant_product_category_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Filters by both the category and sub-category ids.
     */
    @FormUrlEncoded
    @POST("restaurant_controller.php")
    fun getRestaurantProduct(
        @Field("getRestaurantProduct") getRestaurantProduct: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("restaurant_product_category_id") restaurant_product_category_id: String,
        @Field("restaurant_product_sub_category_id") restaurant_product_sub_category_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>


    /**
     * The parameters named restaurant_product_category_name and
     * old_restaurant_product_category_image are sent as restaurant_product_sub_category_name and
     * old_restaurant_product_sub_category_image. The image part is optional.
     */
    @Multipart
    @POST("restaurant_controller.php")
    fun addEditRestaurantSubProductCategory(
        @Part("AddEditRestaurantSubProductCategory") action: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("restaurant_product_sub_category_name") restaurant_product_category_name: RequestBody,
        @Part("old_restaurant_product_sub_category_image") old_restaurant_product_category_image: RequestBody,
        @Part("restaurant_product_category_id") restaurant_product_category_id: RequestBody,
        @Part("restaurant_product_sub_category_id") restaurant_product_sub_category_id: RequestBody,
        @Part("is_edit") is_edit: RequestBody,
        @Part("parent_id") parent_id: RequestBody,
        @Part restaurant_product_sub_category_image: MultipartBody.Part?
    ): Single<String>

    /**
     * Sends restaurant_edit_category_id alongside restaurant_product_category_id. The new image
     * part may be null, and the old image name is a required text part.
     */
    @Multipart
    @POST("restaurant_controller.php")
    fun editRestaurantProductCategoryRequest(
        @Part("EditRestaurantProductCategoryRequest") action: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("restaurant_edit_category_name") restaurant_edit_category_name: RequestBody,
        @Part("old_restaurant_product_category_image") old_restaurant_product_category_image: RequestBody,
        @Part("restaurant_product_category_id") restaurant_product_category_id: RequestBody,
        @Part("restaurant_edit_category_id") restaurant_edit_category_id: RequestBody,
        @Part restaurant_edit_category_image: MultipartBody.Part?,
        @Part("parent_id") parent_id: RequestBody
    ): Single<String>

    /**
     * The parameter restaurant_edit_category_name travels as restaurant_edit_sub_category_name.
     * Three ids identify the sub-category and its edit entry.
     */
    @Multipart
    @POST("restaurant_controller.php")
    fun editRestaurantProductSubCategoryRequest(
        @Part("EditRestaurantProductSubCategoryRequest") action: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("restaurant_edit_sub_category_name") restaurant_edit_category_name: RequestBody,
        @Part("old_restaurant_product_sub_category_image") old_restaurant_product_category_image: RequestBody,
        @Part("restaurant_product_category_id") restaurant_product_category_id: RequestBody,
        @Part("restaurant_product_sub_category_id") restaurant_product_sub_category_id: RequestBody,
        @Part("restaurant_edit_sub_category_id") restaurant_edit_sub_category_id: RequestBody,
        @Part restaurant_edit_sub_category_image: MultipartBody.Part?,
        @Part("parent_id") parent_id: RequestBody
    ): Single<String>

    /**
     * Product name, price, variant and description are sent under restaurant_edit_* keys, and
     * is_veg as is_edit_veg. The image part may be null.
     */
    @Multipart
    @POST("restaurant_controller.php")
    fun editRestaurantProductRequest(
        @Part("EditRestaurantProductRequest") action: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("restaurant_product_id") restaurant_product_id: RequestBody,
        @Part("restaurant_edit_product_name") restaurant_product_name: RequestBody,
        @Part("restaurant_edit_product_price") restaurant_product_price: RequestBody,
        @Part("restaurant_edit_product_variant") restaurant_product_variant: RequestBody,
        @Part("restaurant_edit_product_desc") restaurant_product_desc: RequestBody,
        @Part("old_restaurant_product_image") old_restaurant_product_image: RequestBody,
        @Part("restaurant_product_category_id") restaurant_product_category_id: RequestBody,
        @Part("restaurant_product_sub_category_id") restaurant_product_sub_category_id: RequestBody,
        @Part("restaurant_edit_product_id") restaurant_edit_product_id: RequestBody,
        @Part("is_edit_veg") is_veg: RequestBody,
        @Part restaurant_edit_product_image: MultipartBody.Part?,
        @Part("parent_id") parent_id: RequestBody

    ): Single<String>

    /**
     * banner_image may be null, while old_banner_image_name is a required part, so the body
     * carries the old image reference whether or not a new file is attached.
     */
    @Multipart
    @POST("serviceProviderRegistrationController.php")
    fun AddMyBanner(
        @Part("AddMyBanner") action: RequestBody,
        @Part("local_service_provider_transaction_id") local_service_provider_transaction_id: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("banner_plan_id") banner_plan_id: RequestBody,
        @Part("banner_about") banner_about: RequestBody,
        @Part banner_image: MultipartBody.Part?,
        @Part("old_banner_image_name") old_banner_image_name: RequestBody,
        @Part("banner_youtube_url") banner_youtube_url: RequestBody,
        @Part("banner_page_url") banner_page_url: RequestBody,
        @Part("banner_page_mobile") banner_page_mobile: RequestBody,
        @Part("parent_id") parent_id: RequestBody

    ): Single<String>

    /**
     * Identifies the banner by transaction id, vendor id and banner_plan_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun GetMyBannerDetails(
        @Field("GetMyBannerDetails") action: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("banner_plan_id") banner_plan_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * The action key is the whole body.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getBannerPlanList(
        @Field("getBannerPlanList") getBannerPlanList: String
    ): Single<String>

    /**
     * Reads the vendor's banner plan by vendor id and parent_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getMyBannerPlan(
        @Field("getMyBannerPlan") getMyBannerPlan: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Every payment field is a non-null string, so all fourteen go out in the form.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun BuyBannerPlan(
        @Field("BuyBannerPlan") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("banner_plan_id") banner_plan_id: String,
        @Field("payment_status") payment_status: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("payment_mode") payment_mode: String,
        @Field("bank_name") bank_name: String,
        @Field("upi_id") upi_id: String,
        @Field("society_payment_getway_id") society_payment_getway_id: String,
        @Field("merchant_id") merchant_id: String,
        @Field("merchant_key") merchant_key: String,
        @Field("salt_key") salt_key: String,
        @Field("payment_ref_no") payment_ref_no: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Sends four ids, including local_service_provider_banner_id, and no parent_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getBannerHistory(
        @Field("getBannerHistory") getBannerHistory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("banner_plan_id") banner_plan_id: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("local_service_provider_banner_id") local_service_provider_banner_id: String

    ): Single<String>

    /**
     * The parameter banner_youtube_url is sent as festival_name. The image part may be null, and
     * the old image name is required.
     */
    @Multipart
    @POST("serviceProviderRegistrationController.php")
    fun AddMyFestivalPopUp(
        @Part("AddMyFestivalPopUp") action: RequestBody,
        @Part("local_service_provider_transaction_id") local_service_provider_transaction_id: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("festival_pop_up_plan_id") festival_pop_up_plan_id: RequestBody,
        @Part festival_pop_up_image: MultipartBody.Part?,
        @Part("old_festival_pop_up_image_name") old_festival_pop_up_image_name: RequestBody,
        @Part("festival_name") banner_youtube_url: RequestBody,
        @Part("festival_url") festival_url: RequestBody,
        @Part("festival_number") festival_number: RequestBody,
        @Part("festival_video") festival_video: RequestBody,
        @Part("parent_id") parent_id: RequestBody

    ): Single<String>

    /**
     * Mirrors GetMyBannerDetails with festival_pop_up_plan_id in place of banner_plan_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun GetMyFestivalPopUpDetails(
        @Field("GetMyFestivalPopUpDetails") action: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("festival_pop_up_plan_id") festival_pop_up_plan_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * The action key is the whole body.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getFestivalPlanList(
        @Field("getFestivalPlanList") getFestivalPlanList: String
    ): Single<String>

    /**
     * Vendor id and parent_id, as in getMyBannerPlan.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getMyFestivalPopUpPlan(
        @Field("getMyFestivalPopUpPlan") getMyFestivalPopUpPlan: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("parent_id") parent_id: String
    ): Single<String>

    /**
     * Four ids, ending with local_service_provider_festival_pop_up_id, and no parent_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getFestivalPopUpHistory(
        @Field("getFestivalPopUpHistory") getFestivalPopUpHistory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("festival_pop_up_plan_id") festival_pop_up_plan_id: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("local_service_provider_festival_pop_up_id") local_service_provider_festival_pop_up_id: String

    ): Single<String>

    /**
     * Same fourteen required fields as BuyBannerPlan, with festival_pop_up_plan_id in place of
     * banner_plan_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun BuyFestivalPopUpPlan(
        @Field("BuyFestivalPopUpPlan") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("festival_pop_up_plan_id") festival_pop_up_plan_id: String,
        @Field("payment_status") payment_status: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("payment_mode") payment_mode: String,
        @Field("bank_name") bank_name: String,
        @Field("upi_id") upi_id: String,
        @Field("society_payment_getway_id") society_payment_getway_id: String,
        @Field("merchant_id") merchant_id: String,
        @Field("merchant_key") merchant_key: String,
        @Field("salt_key") salt_key: String,
        @Field("payment_ref_no") payment_ref_no: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Sends the same action key as BuyFestivalPopUpPlan, BuyFestivalPopUpPlan. On the wire the two
     * differ only by local_service_provider_transaction_id, placed before parent_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun UpdateFestivalPopUpPlan(
        @Field("BuyFestivalPopUpPlan") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("festival_pop_up_plan_id") festival_pop_up_plan_id: String,
        @Field("payment_status") payment_status: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("payment_mode") payment_mode: String,
        @Field("bank_name") bank_name: String,
        @Field("upi_id") upi_id: String,
        @Field("society_payment_getway_id") society_payment_getway_id: String,
        @Field("merchant_id") merchant_id: String,
        @Field("merchant_key") merchant_key: String,
        @Field("salt_key") salt_key: String,
        @Field("payment_ref_no") payment_ref_no: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Sends the key BuyBannerPlan like BuyBannerPlan itself. The added
     * local_service_provider_transaction_id field is what sets this body apart.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun UpdateBuyBannerPlan(
        @Field("BuyBannerPlan") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("banner_plan_id") banner_plan_id: String,
        @Field("payment_status") payment_status: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("payment_mode") payment_mode: String,
        @Field("bank_name") bank_name: String,
        @Field("upi_id") upi_id: String,
        @Field("society_payment_getway_id") society_payment_getway_id: String,
        @Field("merchant_id") merchant_id: String,
        @Field("merchant_key") merchant_key: String,
        @Field("salt_key") salt_key: String,
        @Field("payment_ref_no") payment_ref_no: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * The parameter old_banner_image_name is sent as old_app_notification_image. The image part
     * may be null.
     */
    @Multipart
    @POST("serviceProviderRegistrationController.php")
    fun AddAppNotification(
        @Part("AddAppNotification") action: RequestBody,
        @Part("local_service_provider_transaction_id") local_service_provider_transaction_id: RequestBody,
        @Part("local_service_provider_id") local_service_provider_id: RequestBody,
        @Part("app_notification_plan_id") app_notification_plan_id: RequestBody,
        @Part app_notification_image: MultipartBody.Part?,
        @Part("old_app_notification_image") old_banner_image_name: RequestBody,
        @Part("app_notification_title") app_notification_title: RequestBody,
        @Part("app_notification_desc") app_notification_desc: RequestBody,
        @Part("parent_id") parent_id: RequestBody
    ): Single<String>

    /**
     * Same payment field set as the banner and festival purchase calls, with
     * app_notification_plan_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun BuyAppNotificationPlan(
        @Field("BuyAppNotificationPlan") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("app_notification_plan_id") app_notification_plan_id: String,
        @Field("payment_status") payment_status: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("payment_mode") payment_mode: String,
        @Field("bank_name") bank_name: String,
        @Field("upi_id") upi_id: String,
        @Field("society_payment_getway_id") society_payment_getway_id: String,
        @Field("merchant_id") merchant_id: String,
        @Field("merchant_key") merchant_key: String,
        @Field("salt_key") salt_key: String,
        @Field("payment_ref_no") payment_ref_no: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Reuses the key BuyAppNotificationPlan and adds local_service_provider_transaction_id, as
     * UpdateBuyBannerPlan does for banners.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun UpdateAppNotificationPlan(
        @Field("BuyAppNotificationPlan") action: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("app_notification_plan_id") app_notification_plan_id: String,
        @Field("payment_status") payment_status: String,
        @Field("transaction_amount") transaction_amount: String,
        @Field("payment_mode") payment_mode: String,
        @Field("bank_name") bank_name: String,
        @Field("upi_id") upi_id: String,
        @Field("society_payment_getway_id") society_payment_getway_id: String,
        @Field("merchant_id") merchant_id: String,
        @Field("merchant_key") merchant_key: String,
        @Field("salt_key") salt_key: String,
        @Field("payment_ref_no") payment_ref_no: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Four ids, ending with local_service_provider_app_notification_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getAppNotificationHistory(
        @Field("getAppNotificationHistory") getAppNotificationHistory: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("app_notification_plan_id") app_notification_plan_id: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("local_service_provider_app_notification_id") local_service_provider_app_notification_id: String

    ): Single<String>

    /**
     * The action key is the whole body.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getAppNotificationPlanList(
        @Field("getAppNotificationPlanList") getAppNotificationPlanList: String
    ): Single<String>

    /**
     * Same shape as GetMyBannerDetails, keyed by app_notification_plan_id.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun GetMyAppNotificationDetails(
        @Field("GetMyAppNotificationDetails") action: String,
        @Field("local_service_provider_transaction_id") local_service_provider_transaction_id: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("app_notification_plan_id") app_notification_plan_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * Vendor id and parent_id, as in the other getMy…Plan calls.
     */
    @FormUrlEncoded
    @POST("serviceProviderRegistrationController.php")
    fun getMyAppNotificationPlan(
        @Field("getMyAppNotificationPlan") getMyAppNotificationPlan: String,
        @Field("local_service_provider_id") local_service_provider_id: String,
        @Field("parent_id") parent_id: String

    ): Single<String>

    /**
     * language is sent under code, mid as MID and mkey as M_KEY. Both the Single and its item are
     * nullable types, so Kotlin callers must handle a null before subscribing or reading. The next
     * two calls post to this same path with nullable fields. generateRequestPayUPICall adds
     * payerAccount and txnTokenMobile, while generateTokenUPICall posts payerAccount to
     * validateVpa.php instead.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/init_Transaction.php")
    fun generateTokenFUllCall(
        @Field("code") language: String,
        @Field("MID") mid: String,
        @Field("M_KEY") mkey: String,
        @Field("ORDER_ID") order_id: String,
        @Field("CALLBACK_URL") callback_url: String,
        @Field("paymentMode") paymentMode: String,
        @Field("AMOUNT") amount: String
    ): Single<FULL_Res?>?

    @FormUrlEncoded
    @POST("paytm_checksum/init_Transaction.php")
    fun generateTokenUPIINTENTCall(
        @Field("code") language: String?,
        @Field("MID") mid: String?,
        @Field("M_KEY") mkey: String?,
        @Field("ORDER_ID") order_id: String?,
        @Field("CALLBACK_URL") callback_url: String?,
        @Field("paymentMode") paymentMode: String?,
        @Field("AMOUNT") amount: String?
    ): Single<UPIIntent_Res?>?

    @FormUrlEncoded
    @POST("paytm_checksum/init_Transaction.php")
    fun generateRequestPayUPICall(
        @Field("code") language: String?,
        @Field("MID") mid: String?,
        @Field("M_KEY") mkey: String?,
        @Field("ORDER_ID") order_id: String?,
        @Field("CALLBACK_URL") callback_url: String?,
        @Field("paymentMode") paymentMode: String?,
        @Field("payerAccount") payerAccount: String?,
        @Field("txnTokenMobile") txnTokenMobile: String?,
        @Field("AMOUNT") amount: String?
    ): Single<UPIPay_Res?>?

    @FormUrlEncoded
    @POST("paytm_checksum/validateVpa.php")
    fun generateTokenUPICall(
        @Field("code") language: String?,
        @Field("MID") mid: String?,
        @Field("M_KEY") mkey: String?,
        @Field("ORDER_ID") order_id: String?,
        @Field("CALLBACK_URL") callback_url: String?,
        @Field("paymentMode") paymentMode: String?,
        @Field("payerAccount") payerAccount: String?,
        @Field("AMOUNT") amount: String?
    ): Single<UPI_Res?>

    /**
     * Sends only MID, M_KEY and ORDER_ID, under the same keys the init_Transaction.php calls use,
     * so a caller can pass the values it used there. Every argument is nullable and is omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("paytm_checksum/checkOrderStatus.php")
    fun getVerifyStatusUpiPatentCall(
        @Field("MID") mid: String?,
        @Field("M_KEY") mkey: String?,
        @Field("ORDER_ID") order_id: String?
    ): Single<Status_Res?>?

}
