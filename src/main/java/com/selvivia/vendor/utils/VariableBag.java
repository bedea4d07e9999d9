package com.selvivia.vendor.utils;

import okhttp3.MultipartBody;

/**
 * App-wide constants: base URLs, preference keys, status codes and fixed values. Every base URL
 * points at the stand-in server on this machine and ends with "/", as Retrofit requires.
 */
public class VariableBag {

    // The stand-in server on this machine; the "vendor.server" setting (a system property, which
    // tests and the start command set) points the app at another port.
    private static final String SERVER = System.getProperty("vendor.server", "http://127.0.0.1:18080/");

    // Base URLs. The server dispatches on the controller path and the first field, not the prefix.
    public static final String COMMON_URL = SERVER + "main/";
    public static final String COMMON_URL_MAIN = SERVER + "main/";
    // Stored at login for the demo number 9000000000 instead of COMMON_URL.
    public static final String COMMON_URL_CONDITION = SERVER + "demo/";
    public static final String COMMON_URL_test = SERVER + "test/";
    public static final String MASTER_URL = SERVER + "master/";
    public static final String PAYTM_URL = SERVER + "paytm/";

    // Web pages shown by TermAndConditions.
    public static final String TERMS_CON_URL = SERVER + "pages/terms.html";
    public static final String PRIVACY_POLICY_URL = SERVER + "pages/privacy.html";
    public static final String CANCELLATION_POLICY_URL = SERVER + "pages/cancellation.html";

    // PhonePe: the redirect after payment and the pay API path that goes into the checksum.
    public static final String CALLBACK_URL = SERVER + "pages/phonepe_callback.html";
    public static final String API_END_POINT = "/pg/v1/pay";

    // FileProvider authority; the same literal the other share/pick call sites use.
    public static final String AUTHORITY = "com.selvivia.vendor.droidninja.filepicker.provider";

    // Status values. Replies carry status as a String: "200" success, "201" failure with a
    // message, "203" session over.
    public static final String SUCSESS_CODE = "200";
    public static final int SUCCESS = 200;
    public static final int ERROR = 201;

    // PaymentPayload.paymentForType values; they pick the call made after a payment.
    public static final String PAYMENT_FOR_TYPE_REGISTATION = "registration";
    public static final String PAYMENT_FOR_TYPE_RENEW = "renew";
    public static final String PAYMENT_FOR_TYPE_BANNER_PLANS = "banner_plans";
    public static final String PAYMENT_FOR_TYPE_FESTIVAL_POP_UP = "festival_pop_up";
    public static final String PAYMENT_FOR_TYPE_APP_NOTIFICATION = "app_notification";

    // Set by the PhonePe and Razorpay screens to "Success" or "Failed".
    public static String PAYMENT_STATUS = "";

    // The file part picked by PickFileActivity; callers clear it before starting the picker.
    public static MultipartBody.Part partsFilePick = null;

    // Printed before prices; also the preference key a server-given currency would be kept under.
    public static final String CURRENCY = "Rs";

    // Chat.
    public static final String FIRE_CHAT = "chat";
    public static final String CHAT_WITH_RESIDENT = "1";
    public static final String RESIDENT = "resident";
    public static final String MSG_SENDED = "sent";
    public static final String MSG_READED = "read";
    public static final String MSG_TYPE_TEXT = "text";
    public static final String MSG_TYPE_IMAGE = "image";
    // Where the chat sends its push to the other user (FCM's legacy send API in the real app); the
    // stand-in server answers it.
    public static final String FCM_SEND_URL = SERVER + "fcm/send";
    // Where PhonePe's payment status is asked after its screen returns (PhonePe's own status API in
    // the real app); the stand-in server answers it, unpaid.
    public static final String PHONEPE_STATUS_URL = SERVER + "phonepe/pg/v1/status/";

    // Preference file and keys.
    public static final String PREF_NAME = "vendor_pref";
    public static final String USER_ID = "user_id";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String LOGIN = "login";
    public static final String LocaleLang = "locale_lang";
    public static final String USER_CHAT_ID = "user_chat_id";
    public static final String PREF_LANG = "pref_lang";
    public static final String DATE = "date";
    public static final String IS_SP_POST_LIKE_COMMENT = "is_sp_post_like_comment";
    public static final String VERSION_CODE = "version_code";
    public static final String LANG_ID = "lang_id";
    public static final String NOTI_SYSTEM_LOCK = "noti_system_lock";
    public static final String DND_STATUS = "dnd_status";
    public static final String DND_CALLBACK = "dnd_callback";
    public static final String DND_REPORT = "dnd_report";
    public static final String NOTI_SOUND_SETTING = "noti_sound_setting";
    public static final String DND_CUSTOM = "dnd_custom";
    public static final String DND_START_TIME = "dnd_start_time";
    public static final String DND_END_TIME = "dnd_end_time";
    public static final String DND_END_DATE = "dnd_end_date";
    public static final String RINGTONE_NOTIFICATION = "ringtone_notification";
    public static final String RINGTONE_NOTIFICATION_NAME = "ringtone_notification_name";
    public static final String RINGTONE_CALLBACK = "ringtone_callback";
    public static final String RINGTONE_CALLBACK_NAME = "ringtone_callback_name";
    public static final String RINGTONE_REPORT = "ringtone_report";
    public static final String RINGTONE_REPORT_NAME = "ringtone_report_name";
    public static final String MENU_CHAT = "menu_chat";
    public static final String IS_LOGGED_IN = "is_logged_in";
    public static final String IS_FIREBASE_SMS = "is_firebase_sms";
    public static final String OTP_TYPE = "otp_type";
    public static final String City_Id = "city_id";
    public static final String Country_id = "country_id";
    public static final String State_Id = "state_id";
    public static final String IS_EXPIRE = "is_expire";
    public static final String SP_COLOUR = "sp_colour";
    public static final String SP_LOGO = "sp_logo";
    public static final String SHARE_APP_CONTENT = "share_app_content";
    public static final String SHARE_IMAGE_URL = "share_image_url";
    public static final String VENDOR_MOBILE = "vendor_mobile";
    public static final String VENDOR_EMAIL = "vendor_email";
    public static final String VENDOR_COUNTRY_CODE = "vendor_country_code";
    public static final String PARENT_SERVICE_PROVIDER_ID = "parent_service_provider_id";
    public static final String CHILD_ID = "child_id";
}
