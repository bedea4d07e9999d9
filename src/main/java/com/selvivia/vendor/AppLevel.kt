/*
 * Sets up process-wide state when the app process starts and exposes it through a companion
 * object, so code without a Context can reach it. onCreate stores the application context and
 * instance, creates the notification channel, and starts Firebase, emoji fonts and the payment
 * SDK. It then registers itself with the process lifecycle, so that onResume and onStop fire as
 * the whole app moves to the foreground and the background. Those two callbacks write the chat
 * user's status to the Realtime Database and run OnlineOffline with the same flag. The companion's
 * network helpers read the stored applicationContext, so they depend on onCreate having run first.
 */
package com.selvivia.vendor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkInfo.State
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.selvivia.vendor.fireChat.OnlineOffline
import com.selvivia.vendor.utils.PreferenceManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import net.one97.paytm.nativesdk.PaytmSDK

class AppLevel : MultiDexApplication(), LifecycleObserver {
    /**
     * Built in onCreate; the lifecycle callbacks read chatUserId from it, and their `!!` throws if
     * either the manager or the id is null.
     */
    private var preferenceManager: PreferenceManager? = null

    /**
     * Passed to createNotificationChannels; notifications posted elsewhere must use this same id
     * to land in this channel.
     */
    val CHANNEL_ID = "mv_channel"

    override fun onCreate() {
        try {
            // The context is stored before anything else so createNotificationChannels and the
            // companion helpers can use it; a failure here is swallowed and the assignment is
            // retried after super.onCreate below.
            AppLevel.applicationContext = getApplicationContext()
            System.gc()
        } catch (e: Throwable) {
        }


        // Runs on every start; creating a channel whose id already exists leaves the user's
        // settings for it in place.
        createNotificationChannels()

        preferenceManager = PreferenceManager (this)
        super.onCreate()
        instance = this
        if (AppLevel.applicationContext == null) {
            AppLevel.applicationContext = getApplicationContext()
        }
        MultiDex.install(this)
        FirebaseApp.initializeApp(this)

        initEmojiCompat()

        // A Handler on the main looper, shared through applicationHandler so any thread can post
        // work to the UI thread; the `!!` relies on the context set above.
        applicationHandler = Handler(AppLevel.applicationContext!!.mainLooper)

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // setPersistenceEnabled must be called before any other use of this FirebaseDatabase
        // instance, which is why it comes ahead of the lifecycle observer whose callbacks write
        // status.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // From here on, ON_START and ON_PAUSE of the whole process, not of single activities, call
        // onResume and onStop.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        PaytmSDK.init(this)
    }

    private fun initEmojiCompat() {
        // Asks the Google Play services font provider for the emoji font; the certificate array
        // lets the system verify the provider before the font is loaded.
        val config = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs);

        EmojiCompat.init(FontRequestEmojiCompatConfig(this, config));
    }

    /**
     * Fires when the app's first activity starts. It writes "online" at status/<chatUserId>, then
     * runs OnlineOffline with true for the same user; chatUserId must already be stored, or the
     * `!!` throws.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {
        Log.e("####################", "ON_START: ")
        FirebaseDatabase.getInstance().getReference("status/" + preferenceManager?.chatUserId).setValue("online")
        OnlineOffline(true, preferenceManager?.chatUserId!!).execute()
    }

    private fun checkPlayServices(): Boolean {
        return try {
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library

            val name = "App notifications"
            val descriptionText = "App  notifications appear here"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                    CHANNEL_ID,
                    name,
                    importance
            ).apply {
                description = descriptionText
                // Clearing the sound keeps the channel silent even at high importance, so its
                // notifications can still pop up but play no sound.
                setSound(null, null)
            }
            val notificationManager: NotificationManager =
                    getSystemService(NotificationManager::class.java)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The process-level ON_PAUSE arrives with a delay after the last activity pauses, so moving
     * between activities does not flip the status; this mirrors onResume with "offline" and false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onStop() {
        Log.e("####################", "ON_PAUSE: ")
        FirebaseDatabase.getInstance().getReference("status/" + preferenceManager?.chatUserId).setValue("offline")
        OnlineOffline(false, preferenceManager?.chatUserId!!).execute()
    }

    companion object {
        @Volatile
        var applicationContext: Context? = null

        @Volatile
        var applicationHandler: Handler? = null
        private val applicationInited = false

        /**
         * Assigned in onCreate; the setter is private, so only this class sets it.
         */
        var instance: AppLevel? = null
            get() {
                return field
            }
            private set

        @Volatile
        var currentNetworkInfo: NetworkInfo? = null
        private val connectivityManager: ConnectivityManager? = null
        @Volatile
        var unableGetCurrentNetwork: Boolean = false

        /**
         * Exposed to Java as a static method; it throws NullPointerException if called before
         * onCreate has set instance.
         */
        @JvmStatic
        fun getInstence(): AppLevel {
            return instance!!
        }

        /**
         * Ten attempts at filesDir, then <dataDir>/files built from applicationInfo and created,
         * then a fixed path. A null applicationContext throws from the loop itself, since only the
         * second step is inside try.
         */
        fun getFilesDirFixed(): File {
            // getFilesDir() may return null; retry a few times before building the path by hand
            for (i in 0..9) {
                val path = applicationContext!!.filesDir
                if (path != null) {
                    return path
                }
            }
            try {
                val info = applicationContext!!.applicationInfo
                val path = File(info.dataDir, "files")
                path.mkdirs()
                return path
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return File("/data/data/com.selvivia.vendor/files")
        }


        /**
         * Returns false when there is no active network, the service lookup yields null, or the
         * query throws.
         */
        fun isRoaming(): Boolean {
            val conManager = applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            try {
                val netInfo = conManager?.activeNetworkInfo
                return netInfo != null && netInfo.isRoaming
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false

        }

        /**
         * CONNECTED, CONNECTING and SUSPENDED Wi-Fi states all count as true. A null context or
         * null Wi-Fi info throws inside the try, and the result is then false.
         */
        val isConnectedOrConnectingToWiFi: Boolean
            get() {
                try {
                    val cm = applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    val mobileNetworkStateIsConnected = netInfo!!.state
                    if (mobileNetworkStateIsConnected == State.CONNECTED || mobileNetworkStateIsConnected == State.CONNECTING || mobileNetworkStateIsConnected == State.SUSPENDED) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

        /**
         * Stricter than isConnectedOrConnectingToWiFi: only the CONNECTED Wi-Fi state counts, and
         * a null manager or info gives false without throwing.
         */
        val isConnectedToWiFi: Boolean
            get() {
                try {
                    val cm = applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val netInfo = cm?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    if (netInfo != null && netInfo.state == State.CONNECTED) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

        /**
         * True only for an active mobile network whose subtype is 1xRTT, CDMA, EDGE, iDEN or GPRS.
         * Every other case, including no active network (the `!!` throws and is swallowed), gives
         * false.
         */
        fun isConnectionSlow(): Boolean {
            try {
                val networkInfo = (applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (networkInfo!!.type == ConnectivityManager.TYPE_MOBILE) {
                    when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_1xRTT -> return true
                        TelephonyManager.NETWORK_TYPE_CDMA -> return true
                        TelephonyManager.NETWORK_TYPE_EDGE -> return true
                        TelephonyManager.NETWORK_TYPE_IDEN -> return true
                        TelephonyManager.NETWORK_TYPE_GPRS -> return true
                    }
                }
            } catch (ignore: Throwable) {
            }
            return false
        }

        /**
         * Checks the active network, then mobile, then Wi-Fi, returning at the first match. An
         * active network that is disconnected but reports isAvailable already yields true at the
         * first test. Any exception also returns true.
         */
        val isNetworkOnline: Boolean
            get() {
                try {
                    val cm = applicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo = cm.activeNetworkInfo
                    if (netInfo != null && (netInfo.isConnectedOrConnecting || netInfo.isAvailable)) {
                        return true
                    }
                    val mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    if (mobileInfo != null && mobileInfo.isConnectedOrConnecting) {
                        return true
                    }
                    val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    return wifiInfo != null && wifiInfo.isConnectedOrConnecting
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
            }

    }
}
