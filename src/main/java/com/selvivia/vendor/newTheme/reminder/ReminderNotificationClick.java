/*
 * Activity form of the reminder popup, opened with the reminder title, date and time as intent
 * extras. It first shows those extras. getReminderNotification then overwrites them with the first
 * stored reminder whose text matches the title case-insensitively, and keeps that reminder's id.
 * Cancel and remind-later just finish the activity. Complete asks for confirmation, switches the
 * stored entry off, writes the list back, cancels the alarm for that id, shows a toast and
 * finishes.
 */
package com.selvivia.vendor.newTheme.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.responses.ReminderResponse;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class ReminderNotificationClick extends AppCompatActivity {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.tvDate)
    FincasysTextView tvDate;
    @BindView(R.id.tvTitle)
    FincasysTextView tvTitle;
    @BindView(R.id.btnRemindMeLater)
    FincasysButton btnRemindMeLater;
    @BindView(R.id.btnCompleteReminder)
    FincasysButton btnCompleteReminder;
    @BindView(R.id.votingDetails)
    LinearLayout votingDetails;
    @BindView(R.id.imgVoting)
    ImageView imgVoting;
    @BindView(R.id.imgTop)
    RelativeLayout imgTop;
    /**
     * Root of the popup layout; onCreate paints it black.
     */
    @BindView(R.id.rootLayoutReminderDialog)
    RelativeLayout rootLayoutReminderDialog;
    Tools tools;
    PreferenceManager preferenceManager;
    RestCall call;
    String reminderDate;
    String reminderTitle;
    ReminderResponse.Reminder reminder;
    String reminderTime;
    /**
     * Holds whatever Paper returns, which is null when nothing is stored.
     */
    List<ReminderResponse.Reminder> reminderList = new ArrayList<>();
    /**
     * After getReminderNotification this points to the same list object as reminderList, not to a
     * copy.
     */
    List<ReminderResponse.Reminder> reminderList2 = new ArrayList<>();
    /**
     * Id of the matched entry, or null when no stored reminder has this title.
     */
    String remiderId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popup_reminder);
        // Binding has to follow setContentView, because the views are looked up in the activity's
        // window.
        ButterKnife.bind(this);
        // Paper has to be initialised before getReminderNotification reads from it.
        Paper.init(this);
        preferenceManager = new PreferenceManager(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reminderTitle = extras.getString("reminderTitle");
            reminderDate = extras.getString("reminderDate");
            reminderTime = extras.getString("reminderTime");
        } else {
            // finish() only schedules the close, so onCreate still runs to the end. With a null
            // title, no stored reminder matches.
            finish();
        }
        tools = new Tools(this);
        rootLayoutReminderDialog.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        btnRemindMeLater.setText("Remind me Later");
        btnCompleteReminder.setText("Complete");
        // These values come from the extras, and a missing extra appears as the text "null".
        // getReminderNotification may overwrite both views.
        tvDate.setText("On " + getIntent().getStringExtra("reminderDate") + " " + getIntent().getStringExtra("reminderTime"));
        tvTitle.setText(getIntent().getStringExtra("reminderTitle"));

        getReminderNotification();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.btnRemindMeLater)
    void btnRemindMeLater() {
        finish();
    }

    @OnClick(R.id.btnCompleteReminder)
    void btnCompleteReminder() {
        // The confirmation cannot be dismissed by touching outside it, and only "Yes" completes
        // the reminder.
        FincasysDialog dialog = new FincasysDialog(this, 0);
        dialog.setTitleText("Are you sure you want to complete?");
        dialog.setCancelText("No");
        dialog.setConfirmText("Yes");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            completeReminder();
        });
        dialog.show();

    }

    /**
     * Reads the stored list and, on the first case-insensitive title match, overwrites the title
     * and date views with the stored values and keeps the id for completeReminder.
     */
    private void getReminderNotification() {
        tools.showLoading();
        //Reminder get From DB and Show
        reminderList = Paper.book().read("ReminderResponse");

        reminderList2 = reminderList;

        if (reminderList != null) {
            for (int i = 0; i < reminderList.size(); i++) {
                // For example, a stored text of "Meeting" matches an extra of "meeting".
                if (reminderList.get(i).getReminderText().equalsIgnoreCase(reminderTitle)) {
                    tvTitle.setText(reminderList.get(i).getReminderText());
                    tvDate.setText("On " + reminderList.get(i).getReminderDateView() + " " + reminderList.get(i).getReminderTime());
                    remiderId = reminderList.get(i).getReminderId();
                    break;
                }
            }
        } else {
            tools.stopLoading();
        }

        tools.stopLoading();
    }


    private void completeReminder() {
        tools.showLoading();
        for (int i = 0; reminderList != null && i < reminderList.size(); i++) {
            if (reminderList.get(i).getReminderText().equalsIgnoreCase(reminderTitle)) {
                reminderList.get(i).setReminderMe(false);
                // The whole list is written back with one entry's flag changed; nothing is written
                // when no entry matches.
                Paper.book().write("ReminderResponse", reminderList);
                break;
            }
        }
        Intent intent = new Intent(ReminderNotificationClick.this, ReminderNotificationBroadcastReceiver.class);
        // These extras come from the views, but cancel ignores extras. Only the request code and
        // the receiver component decide which alarm is removed.
        intent.putExtra("reminderTitle", tvTitle.getText().toString().trim());
        intent.putExtra("reminderDate", tvDate.getText().toString().trim());
        // This is the id set in getReminderNotification. Without an id no alarm is cancelled; a
        // non-numeric value makes parseInt throw NumberFormatException.
        if (remiderId != null) {
            int requestCode = Integer.parseInt(remiderId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(ReminderNotificationClick.this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
        // The toast appears even when no stored entry matched and nothing was cancelled.
        Tools.toast(ReminderNotificationClick.this, "Status changed", 2);
        tools.stopLoading();
        // Finishing ends the flow; unlike the dialog, this activity has no listener to notify.
        finish();
    }
}
