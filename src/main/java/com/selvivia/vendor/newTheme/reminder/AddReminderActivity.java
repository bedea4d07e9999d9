package com.selvivia.vendor.newTheme.reminder;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvivia.vendor.R;
import com.selvivia.vendor.databinding.ActivityAddReminderBinding;
import com.selvivia.vendor.reminder.localDb.DatabaseHelper;
import com.selvivia.vendor.responses.ReminderResponse;
import com.selvivia.vendor.utils.Tools;

import io.paperdb.Paper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adds one reminder: a title, a date and a time. It is appended to the Paper list
 * "ReminderResponse" (which ReminderActivity lists and home pops up when due) and to the local
 * database, and an alarm is set that fires ReminderNotificationBroadcastReceiver at that time.
 */
public class AddReminderActivity extends AppCompatActivity {
    /** reminderDateView, e.g. "16-12-2025". */
    static final String DATE_FORMAT = "dd-MM-yyyy";
    /** reminderTime, e.g. "09:30 AM". */
    static final String TIME_FORMAT = "hh:mm a";

    ActivityAddReminderBinding binding;
    /** The chosen date and time; null until both pickers have been used. */
    Calendar dateChosen;
    Calendar timeChosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Paper.init(this);

        binding.tvTital.setText(R.string.reminder_add_title);
        binding.tvReminderDateTitle.setText(R.string.reminder_date);
        binding.tvReminderTimeTitle.setText(R.string.reminder_time);
        binding.edtReminderTitle.setHint(R.string.reminder_title_hint);
        binding.tvDate.setText(R.string.reminder_select_date);
        binding.tvTime.setText(R.string.reminder_select_time);

        binding.imgBack.setOnClickListener(view -> finish());
        binding.llDate.setOnClickListener(view -> pickDate());
        binding.llTime.setOnClickListener(view -> pickTime());
        binding.btnSaveReminder.setOnClickListener(view -> saveReminder());
    }

    private void pickDate() {
        Calendar c = dateChosen != null ? dateChosen : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            dateChosen = Calendar.getInstance();
            dateChosen.set(year, month, day);
            binding.tvDate.setText(format(DATE_FORMAT, dateChosen.getTime()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private void pickTime() {
        Calendar c = timeChosen != null ? timeChosen : Calendar.getInstance();
        new TimePickerDialog(this, (picker, hour, minute) -> {
            timeChosen = Calendar.getInstance();
            timeChosen.set(Calendar.HOUR_OF_DAY, hour);
            timeChosen.set(Calendar.MINUTE, minute);
            String[] time = format(TIME_FORMAT, timeChosen.getTime()).split(" ");
            binding.tvTime.setText(time[0]);
            binding.tvAMPM.setText(time[1]);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
    }

    private void saveReminder() {
        String title = binding.edtReminderTitle.getText().toString().trim();
        if (title.isEmpty()) {
            binding.edtReminderTitle.setError(getString(R.string.reminder_enter_title));
            binding.edtReminderTitle.requestFocus();
            return;
        }
        if (dateChosen == null) {
            Tools.toast(this, getString(R.string.reminder_select_date), 1);
            return;
        }
        if (timeChosen == null) {
            Tools.toast(this, getString(R.string.reminder_select_time), 1);
            return;
        }
        Calendar at = (Calendar) dateChosen.clone();
        at.set(Calendar.HOUR_OF_DAY, timeChosen.get(Calendar.HOUR_OF_DAY));
        at.set(Calendar.MINUTE, timeChosen.get(Calendar.MINUTE));
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            Tools.toast(this, getString(R.string.reminder_future_time), 1);
            return;
        }

        List<ReminderResponse.Reminder> reminderList = Paper.book().read("ReminderResponse");
        if (reminderList == null) {
            reminderList = new ArrayList<>();
        }
        // The pop-ups and the notification find a reminder by its title, so two pending
        // reminders may not share one.
        int lastId = 0;
        for (ReminderResponse.Reminder r : reminderList) {
            if (r.isReminderMe() && r.getReminderText().equalsIgnoreCase(title)) {
                Tools.toast(this, getString(R.string.reminder_title_taken), 1);
                return;
            }
            try {
                lastId = Math.max(lastId, Integer.parseInt(r.getReminderId()));
            } catch (NumberFormatException ignored) {
            }
        }
        // Numeric, as the id is also the alarm's request code.
        String reminderId = String.valueOf(lastId + 1);
        String dateView = format(DATE_FORMAT, at.getTime());
        String time = format(TIME_FORMAT, at.getTime());

        reminderList.add(new ReminderResponse.Reminder(reminderId, title, time, dateView, true));
        Paper.book().write("ReminderResponse", reminderList);

        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        databaseHelper.addData(title, time, dateView, db);
        db.close();

        setAlarm(reminderId, title, dateView, time, at.getTimeInMillis());
        Tools.toast(this, getString(R.string.reminder_added), 2);
        finish();
    }

    /**
     * Same receiver and request code as the PendingIntent that ReminderActivity, ReminderDialog and
     * ReminderNotificationClick rebuild to cancel it.
     */
    private void setAlarm(String reminderId, String title, String dateView, String time, long at) {
        Intent intent = new Intent(this, ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", title);
        intent.putExtra("reminderDate", dateView);
        intent.putExtra("reminderTime", time);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(reminderId), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Exact alarms need the user's consent from Android 12; without it the alarm may come a
        // little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent);
        }
    }

    /**
     * True when the reminder's date and time have come (home pops up only these). A date or time
     * that cannot be read counts as due.
     */
    public static boolean isDue(ReminderResponse.Reminder reminder) {
        try {
            Date at = new SimpleDateFormat(DATE_FORMAT + " " + TIME_FORMAT, Locale.ENGLISH)
                    .parse(reminder.getReminderDateView() + " " + reminder.getReminderTime());
            return at == null || at.getTime() <= System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            return true;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
