/*
 * Turns incoming Firebase data messages into either a forced logout or a system notification that
 * opens a screen when tapped. onMessageReceived creates a PreferenceManager and passes the message
 * to messageReceive. messageReceive refreshes the home page menu when that activity is alive,
 * reads title, body, menuClick and click_action from the data map, and then branches. A title or
 * body of "logout" clears stored preferences, and the splash screen is reopened only if
 * ForegroundCheckTask reports the app in front. Every other message goes to showNotification,
 * which picks a target activity and sound by menuClick, wraps the intent in a PendingIntent and
 * posts it on a per-type channel.
 */
package com.selvivia.vendor.firebase

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.selvivia.vendor.R
import com.selvivia.vendor.activity.AllRatingActivity
import com.selvivia.vendor.fireChat.FireChatViewActivity
import com.selvivia.vendor.fireChat.model.MembersData
import com.selvivia.vendor.fireChat.model.RecentChat
import com.selvivia.vendor.newTheme.activity.CallBackRequestNewActivity
import com.selvivia.vendor.newTheme.activity.CustomNotificationActivity
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity
import com.selvivia.vendor.newTheme.activity.ReportsAndComplainsActivity
import com.selvivia.vendor.newTheme.activity.SplashScreenNewActivity
import com.selvivia.vendor.newTheme.activity.offers.OffersActivity
import com.selvivia.vendor.restaurant.RestaurantDashboardActivity
import com.selvivia.vendor.restaurant.UserOrdersActivity
import com.selvivia.vendor.tableBooking.TableBookingActivity
import com.selvivia.vendor.utils.Delegate
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.VariableBag
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import java.io.Serializable
import java.util.Random

import org.json.JSONObject

/**
 * The system calls onMessageReceived on this service for each data message delivered to the app.
 */
class MyFireBaseMessagingService : FirebaseMessagingService() {
    /**
     * Both are reassigned at the start of each showNotification call, so they carry nothing from
     * one message to the next.
     */
    private var mBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null
    /**
     * On API 26 and later this is replaced on each call by the channel chosen from menuClick, then
     * registered with the manager.
     */
    var notificationChannel: NotificationChannel? = null
    /**
     * Created anew in onMessageReceived; the logout branch of messageReceive reaches it through
     * safe calls.
     */
    var preferenceManager: PreferenceManager? = null
    /**
     * Channel IDs, one per message type; the comment block below pairs each ID with its menuClick
     * value.
     */
    private var NOTIFICATION_CHANNEL_ID_TIMELINE = "444"
    private var NOTIFICATION_CHANNEL_ID_COMPLAIN = "111"
    private var NOTIFICATION_CHANNEL_ID_RATING = "222"
    private var NOTIFICATION_CHANNEL_ID_CALLBACK_REQUEST = "333"
    private var NOTIFICATION_CHANNEL_ID_NORMAL = "100"
    /**
     * Filled from click_action only for custom_notification messages and read back when that
     * intent is built; other message types leave earlier values in place.
     */
    var time: String = ""
    var image:String = ""
//111      Complain
//222      Rating
//333      Callback
//444      ViewTimeline OffersActivity
// 100 Normal


    private fun getRandomNumber(min: Int, max: Int): Int {
        // nextInt(max - min) returns 0 up to max - min - 1, so getRandomNumber(1, 10000) yields 1
        // through 9999; max must be greater than min or nextInt throws.
        return Random().nextInt(max - min) + min
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        preferenceManager = PreferenceManager(this)
        Log.e("**** data - ", "" + remoteMessage.data.toString())
        messageReceive(this, remoteMessage)
    }

    private fun messageReceive(context: Context, remoteMessage: RemoteMessage) {
        // isDestroyed is checked before the call, so a reference still held in Delegate after the
        // screen closes is not used.
        if (Delegate.HomePageNewActivity != null) {
            if (!Delegate.HomePageNewActivity!!.isDestroyed) {
                Delegate.HomePageNewActivity!!.setMenu()
            }
        }

        // Absent keys read as null, and the null-safe equals calls below then simply fail to
        // match.
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        val menuClick = remoteMessage.data["menuClick"]
        val clickAction = remoteMessage.data["click_action"]

        if (menuClick.equals("custom_notification")) {
            // For custom_notification, click_action is parsed as a JSON object holding
            // notification_time and img_url; JSONObject and get throw if the text is not a JSON
            // object or a key is absent.
            val json = JSONObject(clickAction)
            time = json.get("notification_time").toString()
            image = json.get("img_url").toString()
        }
        // A title or body equal to "logout", in any letter case, counts as a forced sign-out, and
        // no notification is shown for it.
        if ((title.equals("logout", ignoreCase = true))
            || (body.equals("logout", ignoreCase = true))
        ) {
            // execute runs the check on AsyncTask's worker thread, and get() blocks this thread
            // until the foreground flag comes back.
            val isForground = ForegroundCheckTask().execute(context).get()
            if (isForground) {
                // Both branches clear preferences and the login flag; only the foreground case
                // also restarts at the splash screen, with NEW_TASK set because a service has no
                // task to launch from.
                preferenceManager?.clearPreferences()
                preferenceManager?.isLoginSession = false
                val mainIntent = Intent(context, SplashScreenNewActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(mainIntent)
            } else {
                preferenceManager?.clearPreferences()
                preferenceManager?.isLoginSession = false
            }
        } else {
            showNotification(context, title, body, clickAction, menuClick, remoteMessage)
        }
    }

    /**
     * Starts as true and turns false once a foreground process lists this package; on API 21 and
     * up (above KITKAT_WATCH, which is 20) it scans the running processes.
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            // On older releases only the single most recent task is read, and the package of its
            // top activity decides the result.
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity
            if (componentInfo!!.packageName == context.packageName) {
                isInBackground = false
            }
        }
        return isInBackground
    }

    /**
     * Plays the raw resource named notification through RingtoneManager, only for call_request
     * messages; any failure is printed, not thrown.
     */
    private fun playNotificationSoundCallBack() {
        try {
            val sound =
                Uri.parse("android.resource://" + applicationContext.packageName + "/raw/notification")
            val r = RingtoneManager.getRingtone(applicationContext, sound)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as above with raw/notification_normal, which every other non-chat branch of
     * showNotification plays.
     */
    private fun playNotificationSound() {
        try {
            val sound =
                Uri.parse("android.resource://" + applicationContext.packageName + "/raw/notification_normal")
            val r = RingtoneManager.getRingtone(applicationContext, sound)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        clickAction: String?,
        menuClick: String?,
        remoteMessage: RemoteMessage
    ) {
        // Stays null for a chat message that arrives while a live FireChatViewActivity exists, so
        // that notification gets no tap action.
        var intent: Intent? = null
        if (menuClick == VariableBag.FIRE_CHAT) {
            if (Delegate.fireChatViewActivity == null || Delegate.fireChatViewActivity!!.isDestroyed) {
                intent = Intent(context, FireChatViewActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The chat payload carries the recent-chat record and the user's own record as
                // JSON strings; Gson maps them to RecentChat and MembersData, which travel on as
                // Serializable extras.
                val jsonDataRecentChat = remoteMessage.data["jsonDataRecent"]
                val jsonDataMembersData = remoteMessage.data["jsonDataMyUser"]
                val recentChat: RecentChat = Gson().fromJson(
                    jsonDataRecentChat,
                    RecentChat::class.java
                )
                val myUser: MembersData = Gson().fromJson(
                    jsonDataMembersData,
                    MembersData::class.java
                )
                // sentTo is set only for resident users; other user types open the chat without
                // it.
                if (myUser.userType == VariableBag.RESIDENT) {
                    intent.putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT)
                }
                val bundle = Bundle()
                bundle.putSerializable("UserData", myUser as Serializable)
                bundle.putSerializable("RecentChat", recentChat as Serializable)
                intent.putExtras(bundle)
            }

        } else {
            // Any exception here, such as a null title on a restaurant message, is swallowed and
            // the notification is still posted, possibly with intent left null.
            try {
                when (menuClick) {
                    "restaurant" -> {
                        // Tags in the title choose the screen: "#ORD_" opens user orders, "#TBL_"
                        // opens table bookings, and anything else opens the dashboard; "#ORD_" is
                        // checked first, so a title holding both opens orders.
                        if (title!!.contains("#ORD_")) {
                            intent = Intent(this, UserOrdersActivity::class.java)
                        } else if (title.contains("#TBL_")) {
                            intent = Intent(this, TableBookingActivity::class.java)
                        } else {
                            intent = Intent(this, RestaurantDashboardActivity::class.java)
                        }
                        playNotificationSound()
                    }
                    "complain" -> {
                        intent = Intent(this, ReportsAndComplainsActivity::class.java)
                        playNotificationSound()
                    }
                    "call_request" -> {
                        intent = Intent(this, CallBackRequestNewActivity::class.java)
                        // For this type, click_action carries the callback request's id rather
                        // than a JSON payload.
                        intent.putExtra("id", clickAction)
                        playNotificationSoundCallBack()
                    }
                    "rating" -> {
                        intent = Intent(this, AllRatingActivity::class.java)
                        // Up then goes home: the tap clears the task, so nothing is beneath it.
                        intent.putExtra("isFromNotification", true)
                        playNotificationSound()
                    }
                    "view_timeline" -> {
                        intent = Intent(this, OffersActivity::class.java)
                        playNotificationSound()
                    }
                    "custom_notification" -> {
                        intent = Intent(this, CustomNotificationActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The image and time parsed from click_action in messageReceive reach
                        // these extras through the image and time fields.
                        intent.putExtra("img",image)
                        intent.putExtra("title",title)
                        intent.putExtra("desc",message)
                        intent.putExtra("time",time)


                        playNotificationSound()
                    }
                    else -> {
                        Log.e("##", "" + menuClick)
                        // A missing or unknown menuClick falls back to opening the splash screen.
                        intent = Intent(this, SplashScreenNewActivity::class.java)
                        playNotificationSound()
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Masking keeps the low 28 bits of the clock, so the value fits a positive Int and differs
        // from call to call, giving each PendingIntent its own request code; for example
        // 0x123456789 becomes 0x3456789.
        val aInt = (System.currentTimeMillis() and 0xfffffff).toInt()
        if (intent != null) {
            // These flags are added with addFlags, so chat and custom-notification intents keep
            // the NEW_TASK they set earlier.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_FROM_BACKGROUND
            )
        }
        val pendingIntent: PendingIntent?
        pendingIntent = if (intent == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(this, aInt, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(
                this,
                aInt,
                intent,
                PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_MUTABLE
            )
        }
        // The single-argument Builder sets no channel, so on API 26 and later the channel ID is
        // set further down.
        mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mBuilder = NotificationCompat.Builder(this@MyFireBaseMessagingService)
        if (Build.VERSION.SDK_INT < 21) {
            mBuilder!!.setSmallIcon(R.drawable.logo_white)

        } else {
            mBuilder!!.setSmallIcon(R.drawable.logo_white)

        }
        // Big-text style shows the whole body when the notification is expanded, and auto-cancel
        // removes it once tapped; the lights, vibration and sound set here apply below API 26.
        mBuilder!!.setContentTitle(title)
            .setWhen(System.currentTimeMillis()).setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    message
                )
            ).setContentText(message)
            .setAutoCancel(true).setLights(Color.RED, 1000, 300)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setSound(
                RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                )
            )
            .setContentIntent(pendingIntent)
        // From API 26 the channel's sound, lights and vibration replace the builder's, so they are
        // set again on the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Restaurant, custom_notification and chat messages fall to the else branch and share
            // the Normal channel.
            when (menuClick) {
                "complain" -> {
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_COMPLAIN,
                        "Complain",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }
                "rating" -> {
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_RATING,
                        "Rating",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }
                "view_timeline" -> {
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_TIMELINE,
                        "ViewTimeline",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }
                "call_request" -> {
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_CALLBACK_REQUEST,
                        "Callback Request",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }
                else -> {
                    notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_NORMAL,
                        "Normal",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                }
            }
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            notificationChannel!!.enableLights(true)
            notificationChannel!!.lightColor = Color.RED
            notificationChannel!!
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    audioAttributes)
            notificationChannel!!.enableVibration(true)
            // The pattern alternates off and on times in milliseconds: wait 0, vibrate 500, pause
            // 1000.
            notificationChannel!!.vibrationPattern = longArrayOf(0, 500, 1000)
            // Each case names the same ID as the channel built above; custom_notification and the
            // else case both use the Normal channel.
            when (menuClick) {
                "custom_notification" -> {
                    mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_NORMAL)

                }
                "complain" -> {
                    mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_COMPLAIN)
                }
                "rating" -> {
                    mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_RATING)
                }

                "call_request" -> {
                    mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_CALLBACK_REQUEST)
                }
                "view_timeline" -> {
                    mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_TIMELINE)
                }
                else -> {
                    mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID_NORMAL)
                }
            }

            // Creating a channel whose ID already exists makes no duplicate, and the system keeps
            // that channel's existing sound and vibration settings, so changing them here needs a
            // new channel ID.
            mNotificationManager!!.createNotificationChannel(notificationChannel!!)
        }
        // A random ID from 1 to 9999 posts each message as its own entry rather than replacing the
        // previous one.
        mNotificationManager!!.notify(
            getRandomNumber(1, 10000),
            mBuilder!!.build()
        )
        mBuilder!!.build()
    }

    // Reports whether the app's own process is currently in the foreground
    class ForegroundCheckTask : AsyncTask<Context?, Void?, Boolean>() {
        /**
         * params[0] must be a non-null Context; only its application context is used.
         */
        override fun doInBackground(vararg params: Context?): Boolean? {
            val context = params[0]!!.applicationContext
            return isAppOnForeground(context!!)
        }

        private fun isAppOnForeground(context: Context): Boolean {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list counts as not in the foreground; a match needs foreground
            // importance and a process name equal to the package name, so a process named with a
            // suffix does not match.
            val appProcesses = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (appProcess in appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                    return true
                }
            }
            return false
        }
    }
}
