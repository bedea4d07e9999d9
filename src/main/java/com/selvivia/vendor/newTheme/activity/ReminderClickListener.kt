/*
 * Handles the buttons of one reminder dialog. Cancel, remind-later and complete each dismiss it,
 * remove the reminder at the stored index from the activity's list, then call showReminder again.
 */
package com.selvivia.vendor.newTheme.activity

import com.selvivia.vendor.newTheme.reminder.ReminderDialog

class ReminderClickListener internal constructor(
    private val reminderDialog: ReminderDialog,
    private val activity: HomePageNewActivity, private val index: Int
) :
    ReminderDialog.ReminderDialogInterface {
    override fun onCancelClick(position: String?) {
        reminderDialog.dismiss()
        // The index must still be valid in reminderList, or removeAt throws.
        activity.reminderList!!.removeAt(index)
        activity.showReminder()
    }

    override fun onRemindMeLaterClick(
        position: String?
    ) {
        reminderDialog.dismiss()
        activity.reminderList!!.removeAt(index)
        activity.showReminder()
    }

    override fun onCompleteClick(position: String?) {
        reminderDialog.dismiss()
        activity.reminderList!!.removeAt(index)
        activity.showReminder()
    }
}
