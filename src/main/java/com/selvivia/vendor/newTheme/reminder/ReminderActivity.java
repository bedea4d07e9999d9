/*
 * Shows the reminders kept in the local Paper store under the key "ReminderResponse" and lets the
 * user delete them or mark them complete. onCreate wires the views, registers the overlay-settings
 * result launcher, runs the notification and overlay permission checks, and loads the list.
 * getMyReminder reads the stored list into reminderList and builds a fresh ReminderAdapter whose
 * delete and done callbacks open a confirm dialog. deleteReminder and completeReminder change
 * reminderList by position, write it back to the store, cancel the matching alarm through
 * cancelReminder and reload the list, so the screen always reflects what was saved.
 */
package com.selvivia.vendor.newTheme.reminder;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvivia.vendor.AppLevel;
import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.reminder.localDb.DatabaseHelper;
import com.selvivia.vendor.responses.ReminderResponse;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class ReminderActivity extends AppCompatActivity {
    RecyclerView rvMyReminder;
    SwipeRefreshLayout swipeReminder;
    ProgressBar progressReminder;
    LinearLayout linLayNoData;
    TextView tvNoData;
    FloatingActionButton fabAddReminder;
    /**
     * Replaced on every getMyReminder call by the list read from the store; deleteReminder and
     * completeReminder edit this same object by adapter position before writing it back.
     */
    List<ReminderResponse.Reminder> reminderList = new ArrayList<>();
    PreferenceManager preferenceManager;
    RestCall restCall;
    ReminderAdapter reminderAdapter;
    DatabaseHelper databaseHelper;
    /**
     * Opened readable in onCreate and closed in onDestroy, before the helper is closed.
     */
    SQLiteDatabase sqLiteDatabase;
    ImageView imgBack;
    FincasysTextView tvTital;
    Tools tools;
    /**
     * Opens the system overlay-permission screen; its callback runs when the user comes back from
     * that screen.
     */
    ActivityResultLauncher<Intent> waitResultForPermission;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        preferenceManager = new PreferenceManager(this);
        tools=new Tools(this);
        restCall = RestClient.createService(RestCall.class,preferenceManager.getBaseUrl());
        // Paper must be initialised before any Paper.book() read or write below.
        Paper.init(this);
        databaseHelper = new DatabaseHelper(this);
        sqLiteDatabase = databaseHelper.getReadableDatabase();
        databaseHelper.getAllDate(sqLiteDatabase);
        rvMyReminder = findViewById(R.id.rvMyReminder);
        swipeReminder = findViewById(R.id.swipeReminder);
        progressReminder = findViewById(R.id.progressReminder);
        linLayNoData = findViewById(R.id.linLayNoData);
        tvNoData = findViewById(R.id.tvNoData);
        fabAddReminder = findViewById(R.id.fabAddReminder);
        imgBack = findViewById(R.id.imgBack);
        tvTital = findViewById(R.id.tvTital);

        rvMyReminder.setHasFixedSize(true);
        rvMyReminder.setLayoutManager(new LinearLayoutManager(this));
        swipeReminder.setOnRefreshListener(() -> {
            getMyReminder(true);
        });

        // Registered during onCreate because result launchers have to be registered before the
        // activity is started; on return from the overlay settings screen it only reports, by
        // toast, whether the app may now draw over other apps.
        waitResultForPermission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "Overlay permission granted", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "Overlay permission denied", Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // Notifications off: on Android 13 and up the POST_NOTIFICATIONS runtime permission is
            // requested and, once granted, the overlay screen opens if overlay is still missing;
            // on older versions, which have no such permission, a snackbar points the user to the
            // app settings instead.
            if (!getNotificationPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Permissions.checkAsk(ReminderActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, getString(R.string.notification_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            if (!Settings.canDrawOverlays(ReminderActivity.this)) {
                                Intent rationalIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ReminderActivity.this.getPackageName()));
                                waitResultForPermission.launch(rationalIntent);
                            }
                        }
                    });
                } else showNotificationPermissionDialog();
            } else {
                // Notifications on: only the overlay permission is checked, and only from Android
                // 6, where Settings.canDrawOverlays exists.
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "Please Give Display Over Other App Permission To " + "'" + getString(R.string.app_name) +
                            "'", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + this.getPackageName()));
                    waitResultForPermission.launch(intent);
                }
            }
        } catch (Exception e) {
            // Any exception from the permission flow is only logged, so the list below still
            // loads.
            e.printStackTrace();
        }

        // Loads with the spinner shown; onResume runs the same load again right after this on
        // first start.
        getMyReminder(false);
        fabAddReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReminderActivity.this, AddReminderActivity.class));
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Asks the system, through the application context, whether this app's notifications are
     * enabled, which is false both when the runtime permission is missing and when the user
     * switched them off in settings.
     */
    public boolean getNotificationPermission() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppLevel.getInstence());
        return notificationManager.areNotificationsEnabled();
    }

    /**
     * Reads only the local store and makes no network call. With fromRefresh false the spinner is
     * shown and the list and empty view are hidden first, since a swipe refresh already shows its
     * own indicator. A null or empty stored list shows the empty view; otherwise a new adapter is
     * built on the loaded list each time, with confirm dialogs wired to its delete and done
     * callbacks.
     */
    public void getMyReminder(boolean fromRefresh) {
        if (!fromRefresh) {
            progressReminder.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            rvMyReminder.setVisibility(View.GONE);
        }
        // Paper returns null when the key was never written, and the next check treats that like
        // an empty list.
        reminderList = Paper.book().read("ReminderResponse");
        if (reminderList != null && reminderList.size() > 0) {
            swipeReminder.setRefreshing(false);
            progressReminder.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.GONE);
            rvMyReminder.setVisibility(View.VISIBLE);
            reminderAdapter = new ReminderAdapter(ReminderActivity.this, reminderList);
            rvMyReminder.setAdapter(reminderAdapter);
            reminderAdapter.setUpInterFace(new ReminderAdapter.RecyclerOnclickInterFace() {
                @Override
                public void onDeleteClick(int position, ReminderResponse.Reminder mReminder) {
                    FincasysDialog dialog=new FincasysDialog(ReminderActivity.this,4);
                    dialog.setTitleText("Are you sure you want to delete?");
                    dialog.setCancelText("Cancel");
                    dialog.setConfirmText("Delete");
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(Dialog::dismiss);
                    // The confirm action dismisses the dialog first, then deletes by the position
                    // the adapter reported.
                    dialog.setConfirmClickListener(sDialog -> {
                        sDialog.dismiss();
                        deleteReminder(mReminder, position);
                    });
                    dialog.show();
                }

                @Override
                public void onDoneClick(int position, ReminderResponse.Reminder mReminder) {
                    FincasysDialog dialog=new FincasysDialog(ReminderActivity.this,0);
                    dialog.setTitleText("Are you sure you want to complete?");
                    dialog.setCancelText("No");
                    dialog.setConfirmText("Yes");
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(Dialog::dismiss);
                    // Confirming dismisses first, then completes the reminder at the reported
                    // position.
                    dialog.setConfirmClickListener(sDialog -> {
                        sDialog.dismiss();
                        completeReminder(mReminder, position);
                    });
                    dialog.show();
                }
            });
            progressReminder.setVisibility(View.GONE);
        } else {
            swipeReminder.setRefreshing(false);
            progressReminder.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            rvMyReminder.setVisibility(View.GONE);
            tvNoData.setText("No Reminder Available");
        }

    }

    /**
     * Removes by position from the list read from the store, writes the shorter list back, cancels
     * the alarm and reloads, so the new adapter shows the saved state. Example: with three
     * reminders and position 1, the middle one is removed and the store then holds two.
     */
    private void deleteReminder(ReminderResponse.Reminder mReminder, int position) {
        tools.showLoading();
        reminderList.remove(position);
        swipeReminder.setRefreshing(true);
        Paper.book().write("ReminderResponse", reminderList);
        cancelReminder(mReminder);
        getMyReminder(true);
        Tools.toast(this,"Deleted",2);
        tools.stopLoading();
    }

    /**
     * Keeps the reminder but sets its reminderMe flag to false, which the adapter shows as a
     * Completed label in place of the done button; the alarm is cancelled first so it no longer
     * fires.
     */
    private void completeReminder(ReminderResponse.Reminder mReminder, int position) {
        tools.showLoading();
        swipeReminder.setRefreshing(true);
        cancelReminder(mReminder);
        reminderList.get(position).setReminderMe(false);
        Paper.book().write("ReminderResponse", reminderList);
        Tools.toast(this,"Status changed",2);
        getMyReminder(true);
        tools.stopLoading();
    }

    /**
     * Alarm matching compares the intent's target component and the request code, not the extras,
     * so the reminder id parsed as an int is what selects the alarm; a non-numeric id makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void cancelReminder(ReminderResponse.Reminder mReminder) {
        // Rebuild the PendingIntent matching the scheduled alarm so it can be cancelled
        Intent intent = new Intent(ReminderActivity.this, ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", mReminder.getReminderText());
        intent.putExtra("reminderDate", mReminder.getReminderDateView());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                ReminderActivity.this,
                Integer.parseInt(mReminder.getReminderId()),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
    /**
     * Looks up the platform's navigation_bar_height dimension by name and returns it in pixels, or
     * 0 when no such resource id is found.
     */
    int getNavBarHeight(Context c) {
        int result = 0;
        int resourceId = c.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = c.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Used below Android 13 when notifications are off: an indefinite snackbar whose content is
     * the notification_enable_view layout, with texts read from preferenceManager by key. The
     * first button only dismisses it; the second dismisses it and opens this app's system details
     * page.
     */
    private void showNotificationPermissionDialog() {
        Toast.makeText(this, "Open Notification", Toast.LENGTH_SHORT).show();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), preferenceManager.getJSONKeyStringObject("notification_request"), Snackbar.LENGTH_INDEFINITE);
        // main layout for the snack bar view
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        int nav_bar_height = getNavBarHeight(this);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        // Bottom margin is 50 minus the navigation bar height; for a 126 px bar it is -76, which
        // pulls the snackbar down over the bar area.
        params2.setMargins(0, 0, 0, -nav_bar_height+50);
        snackbarView.setLayoutParams(params2);

        // Padding is cleared so the inflated layout reaches the snackbar's edges.
        snackbarView.setPadding(0, 0, 0, 0);
        snackbarView.setLayoutParams(params2);
        LayoutInflater mInflater = getLayoutInflater();
        View snackView = mInflater.inflate(R.layout.notification_enable_view, null);
        TextView textMessageView = snackView.findViewById(R.id.message_text_view);
        textMessageView.setText(preferenceManager.getJSONKeyStringObject("notification_request"));
        TextView firstTextView = snackView.findViewById(R.id.first_text_view);
        firstTextView.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Allow", "showTwoButtonSnackbar() : allow clicked");
                snackbar.dismiss();
            }
        });
        TextView secondTextView = snackView.findViewById(R.id.second_text_view);
        secondTextView.setText(preferenceManager.getJSONKeyStringObject("open_settings"));
        secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Deny", "showTwoButtonSnackbar() : deny clicked");
                snackbar.dismiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        // Added inside the snackbar's own view, filling it through the MATCH_PARENT params built
        // above.
        snackbarView.addView(snackView, params);
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns, so reminders added in AddReminderActivity appear.
        getMyReminder(false);
    }

    @Override
    protected void onDestroy() {
        // The database is closed before its helper.
        sqLiteDatabase.close();
        databaseHelper.close();
        super.onDestroy();
    }
}
