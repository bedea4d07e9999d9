/*
 * Shows one stored reminder in a popup dialog and lets the user close it, postpone it or mark it
 * complete. The title passed at construction is the lookup key: onViewCreated reads the list
 * stored under "ReminderResponse" with Paper, fills the title and date views from the first entry
 * whose text matches it case-insensitively, and keeps that entry's id. Cancel and remind-later
 * only report the title to the listener and dismiss. Complete asks for confirmation, writes the
 * list back with the entry switched off, cancels the alarm keyed by the id and reports back.
 * completeReminder calls the listener directly, so one must be set with setOnClickListener before
 * completion.
 */
package com.selvivia.vendor.newTheme.reminder;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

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
import java.util.Objects;

public class ReminderDialog extends DialogFragment {

    /**
     * Assigned by ReminderDialog_ViewBinding when ButterKnife.bind runs in onViewCreated; every
     * bound view field is null before that call.
     */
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
    Tools tools;
    PreferenceManager preferenceManager;
    RestCall call;
    int currentReminderDialogPosition;
    /**
     * Replaced by whatever Paper returns in onViewCreated, which is null when nothing is stored.
     * completeReminder later mutates and writes back this same list.
     */
    List<ReminderResponse.Reminder> reminderList = new ArrayList<>();
    /**
     * Id of the matched entry, kept for completeReminder; stays null when no stored reminder has
     * this title.
     */
    String remiderId = null;
    /**
     * Serves as the lookup key, and is the value handed to every listener callback.
     */
    String ReminderTitle;

    /** Used only when the system recreates the dialog, which then closes (see onCreateView). */
    public ReminderDialog() {
    }

    /**
     * The title is compared with equalsIgnoreCase, so a null title matches no stored reminder.
     */
    public ReminderDialog(String reminderTitle) {
        ReminderTitle = reminderTitle;


    }

    /**
     * Receives the user's choice, and is set through setOnClickListener.
     */
    private ReminderDialogInterface reminderDialogInterface;

    public void setOnClickListener(ReminderDialogInterface reminderDialogInterface) {
        this.reminderDialogInterface = reminderDialogInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs each time the dialog starts. The window takes the full screen width and the height
        // of its content, sits centred, and gets a transparent background so only the inflated
        // layout is drawn.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            Objects.requireNonNull(getDialog()).getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature has to run before any content is set on the window, so the title bar is
        // removed here, before the view from onCreateView is attached.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For a recreated instance this returns null, so no view is inflated and the fields below
        // stay unset.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View view = inflater.inflate(R.layout.dialog_popup_reminder, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        // Paper has to be initialised with a context before Paper.book() is read in onViewCreated.
        Paper.init(requireContext());
        tools = new Tools(requireActivity());
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;

        // Binding has to come before the setText calls below, because the button fields are null
        // until then.
        ButterKnife.bind(this, view);
        btnRemindMeLater.setText("Remind me Later");
        btnCompleteReminder.setText("Complete");

        tools.showLoading();
        //Reminder get From DB and Show
        reminderList = Paper.book().read("ReminderResponse");

        if (reminderList != null) {
            for (int i = 0; i < reminderList.size(); i++) {
                Log.e("abcd", reminderList.get(i).getReminderDateView());
                Log.e("abcd1", reminderList.get(i).getReminderTime());
                // The first case-insensitive match wins and ends the loop. For example, a title of
                // "pay rent" selects a stored "Pay Rent", and later entries with the same text are
                // never shown.
                if (reminderList.get(i).getReminderText().equalsIgnoreCase(ReminderTitle)) {
                    tvTitle.setText(reminderList.get(i).getReminderText());
                    // The date line becomes "On ", followed by the stored date view, a space and
                    // the stored time.
                    tvDate.setText("On " + reminderList.get(i).getReminderDateView() + " " + reminderList.get(i).getReminderTime());
                    remiderId = reminderList.get(i).getReminderId();
                    break;
                }
            }
        } else {
            tools.stopLoading();
        }

        // The loading indicator closes whether or not a match was found. When nothing matched, the
        // text views keep the values from the layout.
        tools.stopLoading();

    }


    @OnClick(R.id.cancel)
    void cancel() {
        // The listener is optional here, and the dialog closes either way.
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onCancelClick(this.ReminderTitle);
        }
        dismiss();

    }

    @OnClick(R.id.btnRemindMeLater)
    void btnRemindMeLater() {
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onRemindMeLaterClick(this.ReminderTitle);
        }
        dismiss();

    }

    @OnClick(R.id.btnCompleteReminder)
    void btnCompleteReminder() {
        // Completion needs a second, non-cancelable confirmation. "No" closes only the
        // confirmation and leaves this dialog open.
        FincasysDialog dialog = new FincasysDialog(requireActivity(), 0);
        dialog.setTitleText("Are you sure you want to complete?");
        dialog.setCancelText("No");
        dialog.setConfirmText("Yes");
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        // Only the confirmation closes here; completeReminder does not dismiss this fragment.
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            completeReminder();
        });
        dialog.show();

    }


    /**
     * Marks the matching reminder as no longer reminding, saves the whole list back and cancels
     * its alarm. When no title matches, or nothing is stored, storage is left untouched.
     */
    private void completeReminder() {
        tools.showLoading();
        for (int i = 0; reminderList != null && i < reminderList.size(); i++) {
            if (reminderList.get(i).getReminderText().equalsIgnoreCase(ReminderTitle)) {
                // The flag changes on the object inside reminderList, and then the whole list, not
                // just this entry, is written back under the same key.
                reminderList.get(i).setReminderMe(false);
                Log.e("reminderList", "" + ReminderTitle);

                Paper.book().write("ReminderResponse", reminderList);
                Log.e("reminderList", "" + reminderList);
                break;
            }
        }
        // AlarmManager.cancel matches a PendingIntent by request code and intent identity
        // (component, action, data), not by extras. The extras added here therefore do not affect
        // which alarm is cancelled.
        Intent intent = new Intent(getContext(), ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", ReminderTitle);
        intent.putExtra("reminderDate", tvDate.getText().toString().trim());
        // This is the id found in onViewCreated. With no stored reminder of this title there is
        // no id and no alarm to cancel.
        if (remiderId != null) {
            // The id string is used directly as the request code, so an id of "42" gives 42. A
            // non-numeric id makes parseInt throw NumberFormatException.
            int requestCode = Integer.parseInt(remiderId);
            // On Android 12 and later a PendingIntent must declare its mutability, hence
            // FLAG_IMMUTABLE.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
        reminderDialogInterface.onCompleteClick(ReminderTitle);
        tools.stopLoading();
    }


    /**
     * Each callback receives the dialog's title. The dialog dismisses itself after cancel and
     * remind-later, but not after complete.
     */
    public interface ReminderDialogInterface {
        void onRemindMeLaterClick(String reminderTitle);

        void onCancelClick(String reminderTitle);

        void onCompleteClick(String reminderTitle);
    }


}
