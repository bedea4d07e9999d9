/*
 * Handles a reminder alarm broadcast by playing a short sound and posting a high-priority
 * notification. The notification's text is the reminder title taken from the intent extras, and
 * tapping it opens HomePageNewActivity. onReceive sets up the notification manager before calling
 * sendOnChannel, which skips posting when the notification permission is not granted.
 */
package com.selvivia.vendor.newTheme.reminder;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;

import java.util.Random;

public class ReminderNotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set in onReceive; sendOnChannel posts nothing while it is null.
     */
    private NotificationManagerCompat notificationManager;

    /**
     * On Android 8 and later, a channel with this id must exist for the notification to show.
     */
    String CHANNEL_ID = "mv_channel";

    /**
     * This is static and incremented after each post, so every notification in this process gets a
     * new id (2, 3, 4, ...) and none replaces an earlier one. It starts again at 2 in a new
     * process.
     */
    public static int NOTIFICATION_NUMBER = 2;

    @Override
    public void onReceive(Context context, Intent intent) {

        String reminderTitle = intent.getStringExtra("reminderTitle");

        MediaPlayer mp = MediaPlayer.create(context, R.raw.just_saying);
        // The player releases itself when playback ends, since the receiver keeps no reference to
        // it.
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

        notificationManager = NotificationManagerCompat.from(context);
        sendOnChannel(context, reminderTitle, intent);
    }


    public void sendOnChannel(Context context, String reminderTitle, Intent intent) {
        Intent resultIntent = new Intent(context, HomePageNewActivity.class);

        PendingIntent resultPendingIntent = null;
        // A missing or empty title is replaced by "not found", so the notification always has body
        // text.
        if (reminderTitle == null || reminderTitle.isEmpty()) {
            reminderTitle = "not found";
        }

        if (Build.VERSION.SDK_INT >= 31) {
            // A random request code from 1 to 9999 keeps this PendingIntent separate from earlier
            // ones for the same activity.
            resultPendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), resultIntent,
                    PendingIntent.FLAG_IMMUTABLE);

        } else {
            resultPendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), resultIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

        }

        Notification notification = null;
        try {
            notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_v_reminder)
                    .setContentTitle(context.getString(R.string.app_name) + " Reminder")
                    .setContentText(reminderTitle)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The sound has already played at this point; without the permission, only the
        // notification is skipped.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_NUMBER++, notification);
        }

    }

    /**
     * Returns a value from min to max minus one. For (1, 10000), nextInt(9999) gives 0..9998,
     * which is shifted to 1..9999. max must exceed min, or nextInt throws
     * IllegalArgumentException.
     */
    public int getRandomNumber(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

}
