/*
 * Loads a vendor's table-booking settings (seating capacity, slot interval, booking start and end
 * times, working days) from the server, shows them in an editable form, and sends edits back. Each
 * load runs from onResume through callGetData, which fills the form, the HH:mm strings, the picker
 * defaults and the seven day flags from the decrypted JSON reply. The Save button validates the
 * form and calls SaveDatacall. On success, SaveDatacall reloads through callGetData. The seven
 * str* day flags are shared state: the chip listeners write them, the loader writes them, and the
 * save request reads them.
 */
package com.selvivia.vendor.restaurant;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.GetTimeSlotResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.VariableBag;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Calendar;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class TableTimeSlotActivity extends BaseActivityClass {

    @BindView(R.id.titleName)
    FincasysTextView titleName;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.linLaySave)
    LinearLayout linLaySave;
    @BindView(R.id.edtSeatingCapacity)
    TextInputEditText edtSeatingCapacity;
    @BindView(R.id.edtInterval)
    TextInputEditText edtInterval;
    @BindView(R.id.edtStartTime)
    TextInputEditText edtStartTime;
    @BindView(R.id.edtEndTime)
    TextInputEditText edtEndTime;
    @BindView(R.id.listTimeSlot)
    RecyclerView listTimeSlot;

    @BindView(R.id.monday)
    Chip monday;
    @BindView(R.id.tuesday)
    Chip tuesday;
    @BindView(R.id.wednesday)
    Chip wednesday;
    @BindView(R.id.thursday)
    Chip thursday;
    @BindView(R.id.friday)
    Chip friday;
    @BindView(R.id.saturday)
    Chip saturday;
    @BindView(R.id.sunday)
    Chip sunday;
    @BindView(R.id.chip_group)
    ChipGroup chip_group;
    // "0" marks a working day, "1" a day off
    String strMonday = "1";
    String strTuesday = "1";
    String strWednesday = "1";
    String strThursday = "1";
    String strFriday = "1";
    String strSaturday = "1";
    String strSunday = "1";

    /**
     * Hour and minute that each TimePickerDialog opens at; they stay 0 until a load result sets
     * them from the server time or from the device clock.
     */
    int startTimeHour;
    int startTimeMinute;
    int endTimeHour;
    int endTimeMinute;
    @BindView(R.id.mainLayout)
    ScrollView mainLayout;
    @BindView(R.id.ps_bar)
    ProgressBar ps_bar;

    /**
     * HH:mm strings that SaveDatacall sends, not the text shown in the fields; only a picker
     * choice or a non-empty server time fills them.
     */
    String newStartTime = "";
    String newEndTime = "";
    @BindView(R.id.lytTineSlot)
    LinearLayout lytTineSlot;

    /**
     * Returns the layout resource for this screen to BaseActivityClass.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_table_time_slot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used straight after super.onCreate, so they must already be bound
        // when it returns.
        super.onCreate(savedInstanceState);
        titleName.setText("Time-Slot Details");
        // OnSingleClickListener wraps the click handlers for back and save.
        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        linLaySave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks run in order, and only the first failing one shows its toast. All
                // seven flags at "1" means no working day is chosen. A field passes if its trimmed
                // text is neither "" nor "0", so "5" passes and "0" is rejected.
                if (strMonday.equalsIgnoreCase("1") && strTuesday.equalsIgnoreCase("1") && strWednesday.equalsIgnoreCase("1")
                        && strThursday.equalsIgnoreCase("1") && strFriday.equalsIgnoreCase("1") && strSaturday.equalsIgnoreCase("1")
                        && strSunday.equalsIgnoreCase("1")) {
                    Toast.makeText(TableTimeSlotActivity.this, "Minimum 1 day working required.", Toast.LENGTH_SHORT).show();
                } else if (edtSeatingCapacity.getText().toString().trim().equalsIgnoreCase("") || edtSeatingCapacity.getText().toString().trim().equalsIgnoreCase("0")) {
                    Toast.makeText(TableTimeSlotActivity.this, "Please add Seating Capacity", Toast.LENGTH_SHORT).show();
                } else if (edtInterval.getText().toString().trim().equalsIgnoreCase("") || edtInterval.getText().toString().trim().equalsIgnoreCase("0")) {
                    Toast.makeText(TableTimeSlotActivity.this, "Please add Interval", Toast.LENGTH_SHORT).show();
                } else if (edtStartTime.getText().toString().trim().equalsIgnoreCase("") || edtStartTime.getText().toString().trim().equalsIgnoreCase("0")) {
                    Toast.makeText(TableTimeSlotActivity.this, "Please add Star time", Toast.LENGTH_SHORT).show();
                } else if (edtEndTime.getText().toString().trim().equalsIgnoreCase("") || edtEndTime.getText().toString().trim().equalsIgnoreCase("0")) {
                    Toast.makeText(TableTimeSlotActivity.this, "Please add end time", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when at least one day flag is "0" and all four fields are
                    // filled.
                    SaveDatacall();
                }
            }
        });

        // The picker is built fresh on each tap and opens at the last stored start hour and
        // minute; the final true selects 24-hour mode.
        edtStartTime.setOnClickListener(v -> {
            final TimePickerDialog timePickerDialog = new TimePickerDialog(TableTimeSlotActivity.this, (view, hourOfDay, minute) -> {
                startTimeHour = hourOfDay;
                startTimeMinute = minute;
                // Pads both parts to two digits, so hour 7 and minute 5 show as "07:05".
                edtStartTime.setText((String.format("%02d", hourOfDay)) + ":" +
                        String.format("%02d", minute));
                // Copies the formatted field text so the save request sends this picked time.
                newStartTime = edtStartTime.getText().toString().trim();
            }, startTimeHour, startTimeMinute, true);
            timePickerDialog.setTitle("Select Start Time");
            timePickerDialog.show();
        });

        // Works the same way as the start picker, but writes the end hour, minute, field and
        // newEndTime.
        edtEndTime.setOnClickListener(v -> {
            final TimePickerDialog timePickerDialog = new TimePickerDialog(TableTimeSlotActivity.this, (view, hourOfDay, minute) -> {
                endTimeHour = hourOfDay;
                endTimeMinute = minute;
                edtEndTime.setText((String.format("%02d", hourOfDay)) + ":" +
                        String.format("%02d", minute));
                newEndTime = edtEndTime.getText().toString().trim();
            }, endTimeHour, endTimeMinute, true);
            timePickerDialog.setTitle("Select End Time");
            timePickerDialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, and it is also the refresh path after a successful
        // save.
        callGetData();
    }

    private void callGetData() {
        // The spinner stays visible until a result or error callback hides it.
        ps_bar.setVisibility(View.VISIBLE);
        // The request carries the user id, language id and parent service provider id read from
        // preferences; the reply arrives as an encoded string.
        rx.Single<String> responseCall = restCall.getTableDetails(
                "getTableDetails",
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        );
        // Work runs on an io thread and results arrive on a new background thread, so every view
        // change below is posted through runOnUiThread.
        responseCall
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips all UI work once the activity is destroyed, so a late reply never
                        // touches released views.
                        if (!isDestroyed()) {
                            runOnUiThread(() -> {
                                ps_bar.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                                lytTineSlot.setVisibility(View.GONE);
                                listTimeSlot.setVisibility(View.GONE);

                                // On a failed load, both pickers default to the current device
                                // time.
                                final Calendar c = Calendar.getInstance();
                                startTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                startTimeMinute = c.get(Calendar.MINUTE);
                                endTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                endTimeMinute = c.get(Calendar.MINUTE);
                                // Listeners are attached before the chips are checked, so each
                                // check that changes a chip's state also sets its flag to "0". A
                                // chip that is already checked fires no callback.
                                ChipListner();
                                monday.setChecked(true);
                                tuesday.setChecked(true);
                                wednesday.setChecked(true);
                                thursday.setChecked(true);
                                friday.setChecked(true);
                                saturday.setChecked(true);
                                sunday.setChecked(true);
                            });
                        }
                    }

                    @Override
                    public void onNext(final String encData) {
                        if (!isDestroyed()) {
                            runOnUiThread(() -> {
                                try {
                                    Gson gson = new Gson();
                                    // The payload is decoded by GzipUtils.decrypt first and only
                                    // then parsed into GetTimeSlotResponse; a failure in either
                                    // step lands in the catch below.
                                    GetTimeSlotResponse responseBody =
                                            gson.fromJson(GzipUtils.decrypt(encData), GetTimeSlotResponse.class);

                                    // Only a status equal to VariableBag.SUCSESS_CODE fills the
                                    // form; any other status takes the same default path as a
                                    // network error.
                                    if (responseBody.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        ps_bar.setVisibility(View.GONE);
                                        mainLayout.setVisibility(View.VISIBLE);

                                        // The display fields use the server's view strings, while
                                        // the picker state and newStartTime and newEndTime come
                                        // from the raw booking times parsed below.
                                        edtSeatingCapacity.setText(responseBody.getTableSitingCapecity());
                                        edtInterval.setText(responseBody.getTableSitingInterval());
                                        edtStartTime.setText(responseBody.getBookingStartTimeView());
                                        edtEndTime.setText(responseBody.getBookingEndTimeView());

                                        // Splits on ':' and uses only the first two parts. A value
                                        // such as "9:5" gives hour 9, minute 5 and the string
                                        // "09:05". Parts that are not numbers throw, and the catch
                                        // below handles it.
                                        if (!responseBody.getBookingStartTime().equalsIgnoreCase("")) {
                                            String[] date = responseBody.getBookingStartTime().split(":");
                                            startTimeHour = Integer.parseInt(date[0]);
                                            startTimeMinute = Integer.parseInt(date[1]);
                                            newStartTime = (String.format("%02d", startTimeHour)) + ":" + String.format("%02d", startTimeMinute);
                                        } else {
                                            // An empty start time leaves newStartTime unchanged
                                            // and only seeds the picker with the current time.
                                            final Calendar c = Calendar.getInstance();
                                            startTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                            startTimeMinute = c.get(Calendar.MINUTE);
                                        }

                                        // Works like the start-time parsing and fills endTimeHour,
                                        // endTimeMinute and newEndTime.
                                        if (!responseBody.getBookingEndTime().equalsIgnoreCase("")) {
                                            String[] date = responseBody.getBookingEndTime().split(":");
                                            endTimeHour = Integer.parseInt(date[0]);
                                            endTimeMinute = Integer.parseInt(date[1]);
                                            newEndTime = (String.format("%02d", endTimeHour)) + ":" +
                                                    String.format("%02d", endTimeMinute);
                                        } else {
                                            final Calendar c = Calendar.getInstance();
                                            endTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                            endTimeMinute = c.get(Calendar.MINUTE);
                                        }

                                        // The slot section is shown only for a non-null, non-empty
                                        // list; a null or empty list hides both the section and
                                        // the list.
                                        if (responseBody.getTimeSlot() != null && responseBody.getTimeSlot().size() > 0) {
                                            lytTineSlot.setVisibility(View.VISIBLE);
                                            listTimeSlot.setVisibility(View.VISIBLE);
                                            // A new 3-column grid and a new adapter are built on
                                            // each load, so a reload replaces the old slot list
                                            // instead of adding to it.
                                            listTimeSlot.setLayoutManager(new GridLayoutManager(TableTimeSlotActivity.this, 3));
                                            TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(responseBody.getTimeSlot());
                                            listTimeSlot.setAdapter(timeSlotAdapter);
                                        } else {
                                            lytTineSlot.setVisibility(View.GONE);
                                            listTimeSlot.setVisibility(View.GONE);
                                        }

                                        // The server uses the same flag code as the screen: "0"
                                        // checks the chip and marks a working day, and any other
                                        // value unchecks it and stores "1".
                                        if (responseBody.getIsMondayOn().equalsIgnoreCase("0")) {
                                            monday.setChecked(true);
                                            strMonday = "0";
                                        } else {
                                            monday.setChecked(false);
                                            strMonday = "1";
                                        }

                                        if (responseBody.getIsTuesdayOn().equalsIgnoreCase("0")) {
                                            tuesday.setChecked(true);
                                            strTuesday = "0";
                                        } else {
                                            tuesday.setChecked(false);
                                            strTuesday = "1";
                                        }

                                        if (responseBody.getIsWednesdayOn().equalsIgnoreCase("0")) {
                                            wednesday.setChecked(true);
                                            strWednesday = "0";
                                        } else {
                                            wednesday.setChecked(false);
                                            strWednesday = "1";
                                        }

                                        if (responseBody.getIsThursdayOn().equalsIgnoreCase("0")) {
                                            thursday.setChecked(true);
                                            strThursday = "0";
                                        } else {
                                            thursday.setChecked(false);
                                            strThursday = "1";
                                        }

                                        if (responseBody.getIsFridayOn().equalsIgnoreCase("0")) {
                                            friday.setChecked(true);
                                            strFriday = "0";
                                        } else {
                                            friday.setChecked(false);
                                            strFriday = "1";
                                        }

                                        if (responseBody.getIsSaturdayOn().equalsIgnoreCase("0")) {
                                            saturday.setChecked(true);
                                            strSaturday = "0";
                                        } else {
                                            saturday.setChecked(false);
                                            strSaturday = "1";
                                        }

                                        if (responseBody.getIsSundayOn().equalsIgnoreCase("0")) {
                                            sunday.setChecked(true);
                                            strSunday = "0";
                                        } else {
                                            sunday.setChecked(false);
                                            strSunday = "1";
                                        }

                                        // Each flag is already set directly beside its chip, so
                                        // the flags are correct whether or not listeners from an
                                        // earlier load are still attached. Attaching them here
                                        // keeps the flags following later taps.
                                        ChipListner();
                                    } else {
                                        // The server answered with a non-success status: show the
                                        // empty form with all seven days checked and both pickers
                                        // at the current time, as on a network error.
                                        ps_bar.setVisibility(View.GONE);
                                        mainLayout.setVisibility(View.VISIBLE);
                                        lytTineSlot.setVisibility(View.GONE);
                                        listTimeSlot.setVisibility(View.GONE);

                                        final Calendar c = Calendar.getInstance();
                                        startTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                        startTimeMinute = c.get(Calendar.MINUTE);
                                        endTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                        endTimeMinute = c.get(Calendar.MINUTE);
                                        // Listeners go on before the chips are checked so that the
                                        // checks flip the flags to "0".
                                        ChipListner();
                                        monday.setChecked(true);
                                        tuesday.setChecked(true);
                                        wednesday.setChecked(true);
                                        thursday.setChecked(true);
                                        friday.setChecked(true);
                                        saturday.setChecked(true);
                                        sunday.setChecked(true);
                                    }
                                } catch (Exception e) {
                                    // Any parse or decode failure is only printed. The screen is
                                    // left as far as the code above had got.
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Attaches one listener per day chip that keeps its flag in step: checked gives "0", unchecked
     * gives "1". Calling it again replaces each chip's listener instead of adding a second one.
     */
    private void ChipListner() {
        // The same pattern repeats for each of the seven chips, each writing only its own flag.
        monday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strMonday = "0";
                else
                    strMonday = "1";
            }
        });

        tuesday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strTuesday = "0";
                else
                    strTuesday = "1";
            }
        });

        wednesday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strWednesday = "0";
                else
                    strWednesday = "1";
            }
        });

        thursday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strThursday = "0";
                else
                    strThursday = "1";
            }
        });

        friday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strFriday = "0";
                else
                    strFriday = "1";
            }
        });

        saturday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strSaturday = "0";
                else
                    strSaturday = "1";
            }
        });

        sunday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton chip, boolean isSelected) {
                if (isSelected)
                    strSunday = "0";
                else
                    strSunday = "1";
            }
        });
    }

    /**
     * Sends the current form to the server and, on success, reloads the settings so the screen
     * shows the saved values and the regenerated slot list.
     */
    private void SaveDatacall() {
        ps_bar.setVisibility(View.VISIBLE);
        // Hides the form while the request runs; on success, callGetData shows it again once its
        // own reply arrives.
        mainLayout.setVisibility(View.GONE);
        // Capacity and interval go as the trimmed field text, the two times as newStartTime and
        // newEndTime, and the seven day flags as "0" or "1".
        rx.Single<String> responseCall = restCall.addTableDetails(
                "addTableDetails",
                preferenceManager.getRegisteredUserId(),
                edtSeatingCapacity.getText().toString().trim(),
                edtInterval.getText().toString().trim(),
                newStartTime.trim(),
                newEndTime.trim(),
                strMonday,
                strTuesday,
                strWednesday,
                strThursday,
                strFriday,
                strSaturday,
                strSunday,
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        );
        // Uses the same thread hand-off as the load call, so every UI change below goes through
        // runOnUiThread.
        responseCall
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the load callbacks, this has no isDestroyed check before touching
                        // views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ps_bar.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                                // Any error from the call is reported with the app's no_internet
                                // string, whatever its actual cause.
                                Toast.makeText(TableTimeSlotActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onNext(final String encData) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    CommonResponse responseBody = gson.fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                    // The server's message is shown whatever the status; the
                                    // empty-string prefix turns a null message into the text
                                    // "null" instead of a crash.
                                    Toast.makeText(TableTimeSlotActivity.this, "" + responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                                    if (responseBody.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        // On success, the data is reloaded instead of the reply
                                        // being applied, so the form reflects what the server
                                        // stored.
                                        callGetData();
                                    } else {
                                        // On a failed save, the form is reset to its default
                                        // state: all days checked, pickers at the current time and
                                        // no slot list. The field texts keep what the user typed.
                                        ps_bar.setVisibility(View.GONE);
                                        mainLayout.setVisibility(View.VISIBLE);
                                        lytTineSlot.setVisibility(View.GONE);
                                        listTimeSlot.setVisibility(View.GONE);

                                        final Calendar c = Calendar.getInstance();
                                        startTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                        startTimeMinute = c.get(Calendar.MINUTE);
                                        endTimeHour = c.get(Calendar.HOUR_OF_DAY);
                                        endTimeMinute = c.get(Calendar.MINUTE);
                                        // Listeners are attached before the chips are checked so
                                        // the day flags follow the checks.
                                        ChipListner();
                                        monday.setChecked(true);
                                        tuesday.setChecked(true);
                                        wednesday.setChecked(true);
                                        thursday.setChecked(true);
                                        friday.setChecked(true);
                                        saturday.setChecked(true);
                                        sunday.setChecked(true);
                                    }
                                } catch (Exception e) {
                                    // A decode or parse failure is only printed. The spinner and
                                    // form keep the state set in SaveDatacall.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }
}
