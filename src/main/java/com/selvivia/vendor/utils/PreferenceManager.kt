/*
 * Wraps one private SharedPreferences file, named by VariableBag.PREF_NAME, in typed getters and
 * setters for login, user, language, notification, do-not-disturb and ringtone values, plus
 * generic key-value and JSON helpers. Most setters write through a single editor created at
 * construction and shared by all of them. A put staged by one call is flushed by whichever commit
 * or apply runs next. Lists and arbitrary objects are stored as Gson JSON strings and decoded back
 * with a TypeToken or a Class. Language ID writes and the string and array lookups are forwarded
 * to a LanguagePreferenceManager built from the same context.
 */
package com.selvivia.vendor.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.selvivia.vendor.responses.PaymentGatewayResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PreferenceManager(context: Context) {

    /**
     * Opened once at construction. removePref can reassign it, after which every getter reads
     * through the new handle.
     */
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME,Context.MODE_PRIVATE)
    /**
     * Shared by all setters. A staged put stays pending until some later commit (synchronous,
     * returns success) or apply (asynchronous) flushes it, which may be another setter's call.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()
    /**
     * Built from the same context in init. setLanguageId and the getJSONKey...Object lookups are
     * forwarded to it.
     */
    private val languagePreferenceManager: LanguagePreferenceManager

    init {
        languagePreferenceManager= LanguagePreferenceManager(context)
    }

    /**
     * Clears every key in this preferences file, not just the ones this class names. It commits
     * synchronously, so the wipe is on disk before the call returns.
     */
    fun clearPreferences(){
        editor.clear()
        editor.commit()

    }

    /**
     * Reopens the file from the given context and replaces both shared fields, so puts staged on
     * the old editor are not flushed by later calls. The removal itself is written with apply, in
     * the background.
     */
    fun removePref(context: Context, keyToRemove:String?) {
        sharedPreferences = context.getSharedPreferences(VariableBag.PREF_NAME, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        editor.remove(keyToRemove);

        // write all data into
        // shared preferences
        editor.apply()
    }


    fun getBaseUrl(): String {
        // Falls back to VariableBag.COMMON_URL when no URL has been saved. The elvis only
        // satisfies the nullable return type of getString.
        return  sharedPreferences.getString("baseurl", VariableBag.COMMON_URL) ?: VariableBag.COMMON_URL
    }

    // Kotlin callers read these as properties too; the JVM names keep them apart from the getters.
    val baseUrl: String @JvmName("baseUrlProperty") get() = getBaseUrl()

    fun setBaseUrl(baseurl: String?) {
        editor.putString("baseurl", baseurl).commit()
    }

    /**
     * A missing user ID reads as an empty string, so callers test for "" rather than null.
     */
    fun getRegisteredUserId(): String {
        return  sharedPreferences.getString(VariableBag.USER_ID, "") ?: ""

    }

    val registeredUserId: String @JvmName("registeredUserIdProperty") get() = getRegisteredUserId()

    fun setRegisteredUserId(strUserId: String?) {
        editor.putString(VariableBag.USER_ID, strUserId).commit()
    }


    fun getFCMToken(): String? {
        return  sharedPreferences.getString(VariableBag.FCM_TOKEN, "")
    }

    fun setFCMToken(strFCMToken: String?){
        editor.putString(VariableBag.FCM_TOKEN, strFCMToken).commit()
    }

    /**
     * Serialises the list to a JSON array with Gson and logs it before a synchronous commit.
     * getArrayListModelAppPackName decodes the same string.
     */
    fun setArrayListModelAppPackName(key: String?, list: List<PaymentGatewayResponse.UpiList>) {
        val gson = Gson()
        val json = gson.toJson(list)
        Tools.log("**** ids - ",json)

        editor.putString(key, json).commit()
    }

    fun getArrayListModelAppPackName(key: String?): List<PaymentGatewayResponse.UpiList?> {
        val gson = Gson()
        // Retrieve the values
        val savedString: String? = sharedPreferences.getString(key, null)
        Tools.log("**** get ids - ",savedString)
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Gson needs
        // it to rebuild UpiList objects rather than plain maps.
        val listType = object : TypeToken<List<PaymentGatewayResponse.UpiList?>?>() {}.type

        // Gson answers null when nothing was saved; that reads as an empty list.
        return gson.fromJson<List<PaymentGatewayResponse.UpiList?>>(savedString, listType) ?: emptyList()

    }

    fun setArrayListModelEmojiHelper(key: String?, list: List<EmojiHelper>?) {
        val gson = Gson()
        val json = gson.toJson(list)
        Tools.log("**** ids - ",json)

        editor.putString(key, json).commit()
    }

    /**
     * Unlike the UPI list reader, this returns null when the key was never saved, because Gson's
     * null result for null input is passed straight through.
     */
    fun getArrayListModelEmojiHelper(key: String?): List<EmojiHelper>? {
        val gson = Gson()
        // Retrieve the values
        val savedString: String? = sharedPreferences.getString(key, null)
        Tools.log("**** get ids - ",savedString)
        val listType = object : TypeToken<List<EmojiHelper?>?>() {}.type

        return gson.fromJson(savedString, listType)

    }

    /**
     * Backed by the LOGIN boolean. The setter's JVM name keeps it apart from
     * setLoginSession(Boolean), which has the same JVM signature.
     */
    var isLoginSession: Boolean
        get() = getLoginSession()
        @JvmName("setLoginSessionProperty") set(value) = setLoginSession(value)

    fun setLoginSession(loggedIn: Boolean) {
        editor.putBoolean(VariableBag.LOGIN, loggedIn).commit()
    }

    fun setLangaugeLocale(loggedIn: Boolean) {
        editor.putBoolean(VariableBag.LocaleLang, loggedIn).commit()
    }

    fun setChatUserId(strUserId: String?) {
        editor.putString(VariableBag.USER_CHAT_ID, strUserId).commit()
    }

    /**
     * Written with apply, so getCurrentLanguage sees the value at once but it reaches disk later.
     */
    fun setCurrentLanguage(lang:String?) {
        editor.putString(VariableBag.PREF_LANG, lang)
        editor.apply()
    }

    fun getCurrentLanguage(): String {
        // Defaults to "eng" when no language has been saved.
        return sharedPreferences.getString(VariableBag.PREF_LANG, "eng").toString()
    }

    var currentLanguage: String
        @JvmName("currentLanguageProperty") get() = getCurrentLanguage()
        @JvmName("currentLanguageProperty") set(value) = setCurrentLanguage(value)
    fun setTodayDate(date:String?) {
        editor.putString(VariableBag.DATE, date)
        editor.apply()
    }

    fun getTodayDate(): String {
        return sharedPreferences.getString(VariableBag.DATE, "").toString()
    }

    var todayDate: String?
        @JvmName("todayDateProperty") get() = getTodayDate()
        @JvmName("todayDateProperty") set(value) = setTodayDate(value)

    /**
     * A null argument stages nothing, but apply still runs and flushes any edit another setter
     * left pending on the shared editor.
     */
    fun setIsSpPostLikeComment(isSpPostLikeComment: Boolean?) {
        isSpPostLikeComment?.let { editor.putBoolean(VariableBag.IS_SP_POST_LIKE_COMMENT, it) }
        editor.apply()
    }

    fun getIsSpPostLikeComment(): Boolean? {
        // A missing key reads as true. The nullable return type never actually yields null here.
        return sharedPreferences.getBoolean(VariableBag.IS_SP_POST_LIKE_COMMENT, true)
    }

    fun setVersionCode(date:String?) {
        date?.let { editor.putString(VariableBag.VERSION_CODE, it) }
        editor.apply()
    }

    /**
     * Returns "0" until a version code has been stored. Like the setter above, a null input leaves
     * the stored value unchanged.
     */
    fun getVersionCode(): String? {
        return sharedPreferences.getString(VariableBag.VERSION_CODE, "0")
    }

    /**
     * Forwarded to languagePreferenceManager rather than written through this class's editor.
     */
    fun setLanguageId(langId:String?) {
         languagePreferenceManager.setLanguageId(langId)
    }

    fun getLanguageId(): String {
        // Reads LANG_ID from this class's own preferences file, defaulting to "1".
        return sharedPreferences.getString(VariableBag.LANG_ID,"1").toString()
    }

    var languageId: String
        @JvmName("languageIdProperty") get() = getLanguageId()
        @JvmName("languageIdProperty") set(value) = setLanguageId(value)

    fun getChatUserId(): String {
        // Defaults to "0", unlike the empty string used for the registered user ID.
        return  sharedPreferences.getString(VariableBag.USER_CHAT_ID, "0") ?: "0"
    }

    val chatUserId: String @JvmName("chatUserIdProperty") get() = getChatUserId()

    fun getLoginSession(): Boolean {
        return  sharedPreferences.getBoolean(VariableBag.LOGIN, false)
    }

    fun getLocalelang(): Boolean {
        return  sharedPreferences.getBoolean(VariableBag.LocaleLang, false)
    }

    fun setKeyValueString(key:String?,value:String?){
        editor.putString(key,value).commit()
    }

    fun setKeyValueInt(key:String?,value:Int){
        editor.putInt(key,value).commit()
    }

    /**
     * Returns the value passed in, not the commit result, so callers can store and use it in one
     * expression.
     */
    fun setKeyValueBoolean(key:String?,value:Boolean):Boolean{
        editor.putBoolean(key,value).commit()
        return value
    }

    /**
     * The generic readers default to "", 0 and false for absent keys. A key holding another type
     * makes SharedPreferences throw ClassCastException.
     */
    fun getKeyValueString(key: String?):String{
        return sharedPreferences.getString(key,"") ?: ""
    }

    fun getKeyValueInt(key: String?):Int{
        return sharedPreferences.getInt(key,0)
    }

    fun getKeyValueBoolean(key: String?):Boolean{
        return sharedPreferences.getBoolean(key,false)
    }
    
    /**
     * Uses a fresh editor and apply instead of the shared editor, so it neither flushes nor is
     * flushed by other setters' pending edits.
     */
    fun setObject(key: String?, value: Any?) {

        val json = Gson().toJson(value)
        Log.e("**** Json Object - ", "" + json)

        sharedPreferences.edit().putString(key, json).apply()

    }

    /**
     * An absent key is read as "", which Gson turns into null. Malformed JSON or a type mismatch
     * is caught, printed and also gives null.
     */
    fun <T : Any?> getObject(key: String?, clazz: Class<T>?): T? {

        return try {
            val gson = Gson()
            gson.fromJson(sharedPreferences.getString(key, ""), clazz)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * JSONObject("") throws JSONException, so a missing key and unparsable text both return null.
     */
    fun getJSONObject(key: String?): JSONObject? {
        return try {
            JSONObject(sharedPreferences.getString(key, ""))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same handling as getJSONObject: a missing key or text that is not a JSON array returns null.
     */
    fun getJSONArray(key: String?): JSONArray? {
        return try {
            JSONArray(sharedPreferences.getString(key, ""))

        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Looks the key up through languagePreferenceManager with the fixed second argument "1".
     */
    fun getJSONKeyStringObject(stringKey: String?): String{
        return languagePreferenceManager.getJSONKeyStringObject(stringKey,"1")
    }

    fun getJSONKeyArrayObject(stringKey: String?): JSONArray {
        return languagePreferenceManager.getJSONKeyArrayObject(stringKey,"1")
    }


    /**
     * Returns "" for a null objKey, for an object that is unstored or unparsable, or for a field
     * missing from it, since getString throws and that is caught below. Example: with {"a":"x"}
     * stored, stringKey "a" gives "x" and "b" gives "".
     */
    fun getJSONKeyString(objKey:String?, stringKey:String?): String? {

        val jsonObject = getJSONObject(objKey)
        return if (objKey != null) {
            try {
                jsonObject?.getString(stringKey) ?: ""
            } catch (e: JSONException) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    fun getSystemLockSetting(): Boolean {
        return sharedPreferences.getBoolean(VariableBag.NOTI_SYSTEM_LOCK, false)
    }

    val systemLockSetting: Boolean @JvmName("systemLockSettingProperty") get() = getSystemLockSetting()

    /**
     * This setter and the DND, notification and ringtone setters below all commit synchronously on
     * the shared editor.
     */
    fun setSystemLockSetting(v: Boolean) {
        editor.putBoolean(VariableBag.NOTI_SYSTEM_LOCK, v)
        editor.commit()
    }


    fun getDNDStatus(): Boolean {
        return sharedPreferences.getBoolean(VariableBag.DND_STATUS, false)
    }

    fun setDNDStatus(v: Boolean) {
        editor.putBoolean(VariableBag.DND_STATUS, v)
        editor.commit()
    }


    fun isCallbackDNDInclude(): Boolean {
        // DND_CALLBACK and DND_REPORT default to true, while DND_STATUS and DND_CUSTOM default to
        // false.
        return sharedPreferences.getBoolean(VariableBag.DND_CALLBACK, true)
    }

    fun setCallbackDND(v: Boolean) {
        editor.putBoolean(VariableBag.DND_CALLBACK, v)
        editor.commit()
    }

    fun isReportDNDInclude(): Boolean {
        return sharedPreferences.getBoolean(VariableBag.DND_REPORT, true)
    }

    fun setReportDND(v: Boolean) {
        editor.putBoolean(VariableBag.DND_REPORT, v)
        editor.commit()
    }

    fun getNotificationSoundSetting(): Boolean {
        return sharedPreferences.getBoolean(VariableBag.NOTI_SOUND_SETTING, true)
    }

    fun setNotificationSoundSetting(v: Boolean) {
        editor.putBoolean(VariableBag.NOTI_SOUND_SETTING, v)
        editor.commit()
    }

    fun getDNDIsCustom(): Boolean {
        return sharedPreferences.getBoolean(VariableBag.DND_CUSTOM, false)
    }

    fun setDNDIsCustom(v: Boolean) {
        editor.putBoolean(VariableBag.DND_CUSTOM, v)
        editor.commit()
    }

    /**
     * Start time, end time and end date are kept as plain strings, with "" when unset. This class
     * neither parses nor checks their format.
     */
    fun setDNDStartTime(v: String?){
        editor.putString(VariableBag.DND_START_TIME, v)
        editor.commit()
    }

    fun getDNDStartTime(): String? {
       return  sharedPreferences.getString(VariableBag.DND_START_TIME,"")
    }

    fun setDNDEndTime(v: String?){
        editor.putString(VariableBag.DND_END_TIME, v)
        editor.commit()
    }

    fun getDNDEndTime(): String? {
        return  sharedPreferences.getString(VariableBag.DND_END_TIME,"")
    }

    fun setDNDEndDate(v: String?){
        editor.putString(VariableBag.DND_END_DATE, v)
        editor.commit()
    }

    fun getDNDEndDate(): String? {
        return  sharedPreferences.getString(VariableBag.DND_END_DATE,"")
    }

    fun getRingtoneNotification(): Uri {
        // An unset ringtone is parsed from "", so callers get an empty Uri rather than null.
        return Uri.parse(sharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION,""))
    }

    fun setRingtoneNotification(v: Uri) {
        // Stored via toString, the form that Uri.parse reads back in the getter.
        editor.putString(VariableBag.RINGTONE_NOTIFICATION, v.toString())
        editor.commit()
    }

    fun getRingtoneCallback(): Uri {
        return Uri.parse(sharedPreferences.getString(VariableBag.RINGTONE_CALLBACK,""))
    }

    fun setRingtoneCallback(v: Uri) {
        editor.putString(VariableBag.RINGTONE_CALLBACK, v.toString())
        editor.commit()
    }

    fun getRingtoneReport(): Uri {
        return Uri.parse(sharedPreferences.getString(VariableBag.RINGTONE_REPORT,""))
    }

    fun setRingtoneReport(v: Uri) {
        editor.putString(VariableBag.RINGTONE_REPORT, v.toString())
        editor.commit()
    }

    fun getRingtoneNotificationName(): String? {
        // Display names are kept under separate keys from the Uris, so setting one does not update
        // the other.
        return sharedPreferences.getString(VariableBag.RINGTONE_NOTIFICATION_NAME,"")
    }

    fun setRingtoneNotificationName(v: String?) {
        editor.putString(VariableBag.RINGTONE_NOTIFICATION_NAME, v)
        editor.commit()
    }

    fun getRingtoneCallbackName(): String? {
        return sharedPreferences.getString(VariableBag.RINGTONE_CALLBACK_NAME,"")
    }

    fun setRingtoneCallbackName(v: String?) {
        editor.putString(VariableBag.RINGTONE_CALLBACK_NAME, v)
        editor.commit()
    }

    fun getRingtoneReportName(): String? {
        return sharedPreferences.getString(VariableBag.RINGTONE_REPORT_NAME,"")
    }

    fun setRingtoneReportName(v: String?) {
        editor.putString(VariableBag.RINGTONE_REPORT_NAME, v)
        editor.commit()
    }

    fun getMenuChat(): Boolean {
        return sharedPreferences.getBoolean(VariableBag.MENU_CHAT, false)
    }

    fun setMenuChat(v: Boolean) {
        editor.putBoolean(VariableBag.MENU_CHAT, v)
        editor.commit()
    }

    /**
     * Stores the raw JSON text unchecked. getJSONObject or getJSONArray parse it when it is read.
     */
    fun setJSONPref(key:String?,json:String?){
        editor.putString(key, json).commit()

    }

    /**
     * Returns the text unparsed, or "" when the key is absent.
     */
    fun getJSONPref(key:String?):String?{
        return sharedPreferences.getString(key,"")
    }
}
