/*
 * Holds a list of Reminder entries read from the reminder key, each with an id, text, time,
 * display date and a reminder_me flag. Reminders can come from Gson or be built directly with the
 * five-argument constructor; either way, the getters and setters expose the same fields.
 */
package com.selvivia.vendor.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderResponse {
    @SerializedName("reminder")
    @Expose
    private List<Reminder> reminder = null;

    public List<Reminder> getReminder() {
        return reminder;
    }

    public void setReminder(List<Reminder> reminder) {
        this.reminder = reminder;
    }

    /**
     * Static nested class, so a Reminder needs no enclosing ReminderResponse and can be created on
     * its own.
     */
    public static class Reminder {

        /**
         * Arguments run id, text, time, date view, flag, which differs from the field order below;
         * swapping text and time still compiles because both are Strings.
         */
        public Reminder(String reminderId, String reminderText, String reminderTime, String reminderDateView, boolean reminderMe) {
            this.reminderId = reminderId;
            this.reminderText = reminderText;
            this.reminderTime = reminderTime;
            this.reminderDateView = reminderDateView;
            this.reminderMe = reminderMe;
        }

        @SerializedName("reminder_id")
        @Expose
        private String reminderId;
        /**
         * This JSON key is camelCase reminderTime, unlike the snake_case keys beside it, and it
         * must match the server's spelling exactly.
         */
        @SerializedName("reminderTime")
        @Expose
        private String reminderTime;
        @SerializedName("reminder_text")
        @Expose
        private String reminderText;
        @SerializedName("reminder_date_view")
        @Expose
        private String reminderDateView;
        /**
         * Primitive boolean, so it stays false when reminder_me is absent.
         */
        @SerializedName("reminder_me")
        @Expose
        private boolean reminderMe;

        public String getReminderId() {
            return reminderId;
        }

        public void setReminderId(String reminderId) {
            this.reminderId = reminderId;
        }

        public String getReminderTime() {
            return reminderTime;
        }

        public void setReminderTime(String reminderTime) {
            this.reminderTime = reminderTime;
        }

        public String getReminderText() {
            return reminderText;
        }

        public void setReminderText(String reminderText) {
            this.reminderText = reminderText;
        }

        /**
         * getReminderDate and setReminderDate read and write reminderTime; there is no separate
         * date field, so setting a date replaces the time and vice versa.
         */
        public String getReminderDate() {
            return reminderTime;
        }

        public void setReminderDate(String reminderDate) {
            this.reminderTime = reminderDate;
        }

        public String getReminderDateView() {
            return reminderDateView;
        }

        public void setReminderDateView(String reminderDateView) {
            this.reminderDateView = reminderDateView;
        }

        public boolean isReminderMe() {
            return reminderMe;
        }

        public void setReminderMe(boolean reminderMe) {
            this.reminderMe = reminderMe;
        }
    }

}
