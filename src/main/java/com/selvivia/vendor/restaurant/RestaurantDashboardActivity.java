/*
 * Shows a restaurant vendor today's order and table-booking counts, reloads them from the server
 * each time the screen resumes, and opens related screens from tiles. callGetData fetches the
 * counts on an io thread and moves back to the UI thread to fill the text views. It sets the
 * table-booking switch with its listener removed, so setting it from code sends no request.
 * Toggling the switch by hand calls ChangeStatuscall, which reloads through callGetData on success
 * or undoes the toggle through revertTableBookingSwitch. The switch listener and the time-slot
 * click handler are attached only after a response arrives.
 */
package com.selvivia.vendor.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.RestaurantHomepageResponse;
import com.selvivia.vendor.tableBooking.TableBookingActivity;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.VariableBag;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RestaurantDashboardActivity extends BaseActivityClass {


    @BindView(R.id.titleName)
    FincasysTextView tv_title;
    @BindView(R.id.tvViewDay)
    TextView tvViewDay;
    @BindView(R.id.linDayFilter)
    LinearLayout linDayFilter;
    /**
     * Tile that onCreate wires to AddViewCategoryActivity.
     */
    @BindView(R.id.linMyRoutes)
    LinearLayout linMyRoutes;
    /**
     * Tile that onCreate wires to AddViewSubCategoryActivity.
     */
    @BindView(R.id.linAddRetailers)
    LinearLayout linAddRetailers;
    /**
     * Tile that onCreate wires to UserOrdersActivity.
     */
    @BindView(R.id.linWorkSummary)
    LinearLayout linWorkSummary;
    /**
     * Tile that onCreate wires to AddEditProductActivity.
     */
    @BindView(R.id.linDistributor)
    LinearLayout linDistributor;
    /**
     * Tile that onCreate wires to ProductCatalogActivity.
     */
    @BindView(R.id.linCatLog)
    LinearLayout linCatLog;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout shimmer;
    @BindView(R.id.layoutData)
    NestedScrollView layoutData;
    /**
     * This view and the next three show today's placed, cancelled, accepted and delivered order
     * counts, set as the raw strings from the response.
     */
    @BindView(R.id.tvTotalOrder)
    TextView tvTotalOrder;
    @BindView(R.id.tvRejectedOrder)
    TextView tvRejectedOrder;
    @BindView(R.id.tvApproveOrder)
    TextView tvApproveOrder;
    @BindView(R.id.tvCompletedOrder)
    TextView tvCompletedOrder;
    /**
     * Badge for today's pending orders, hidden when the server sends exactly "0".
     */
    @BindView(R.id.pendingCount)
    TextView pendingCount;
    /**
     * Tile that onCreate wires to TableBookingActivity.
     */
    @BindView(R.id.linTableBook)
    LinearLayout linTableBook;
    /**
     * This view and the next two show today's total, approved and rejected table bookings as raw
     * strings.
     */
    @BindView(R.id.tvTotalTableOrder)
    TextView tvTotalTableOrder;
    @BindView(R.id.tvApproveTableBooking)
    TextView tvApproveTableBooking;
    @BindView(R.id.tvRejectedTableBooking)
    TextView tvRejectedTableBooking;
    @BindView(R.id.pendingTableBookingCount)
    TextView pendingTableBookingCount;
    /**
     * Mirrors the server's table-booking flag. Its listener is removed around every setChecked
     * made from code, so only a toggle by the user sends a status update.
     */
    @BindView(R.id.SwitchTableBooking)
    SwitchMaterial SwitchTableBooking;
    /**
     * Label reads "Update Time Slot" or "Add Time Slot", depending on whether the response reports
     * a time slot.
     */
    @BindView(R.id.BtnTimeSlot)
    FincasysTextView BtnTimeSlot;
    /**
     * Shown only when the response reports a time slot, whatever the state of the switch.
     */
    @BindView(R.id.lytTableBookingDetails)
    LinearLayout lytTableBookingDetails;
    /**
     * Finishes the activity. The view binding fills this field from R.id.imgBack.
     */
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        tv_title.setText("Restaurant");

        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        linMyRoutes.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(RestaurantDashboardActivity.this, AddViewCategoryActivity.class));
            }
        });
        linAddRetailers.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(RestaurantDashboardActivity.this, AddViewSubCategoryActivity.class));
            }
        });
        linDistributor.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(RestaurantDashboardActivity.this, AddEditProductActivity.class));
            }
        });
        linCatLog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(RestaurantDashboardActivity.this, ProductCatalogActivity.class));
            }
        });
        linWorkSummary.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(RestaurantDashboardActivity.this, UserOrdersActivity.class));
            }
        });
        linTableBook.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(RestaurantDashboardActivity.this, TableBookingActivity.class));
            }
        });

    }
    @Override
    protected int getContentView() {
        return R.layout.activity_restaurant_dashboard;
    }

    /**
     * Maps checked to "1" and unchecked to "0" and sends the value through ChangeStatuscall.
     */
    private void attachTableBookingListener() {
        SwitchTableBooking.setOnCheckedChangeListener((buttonView, isChecked) -> ChangeStatuscall(isChecked ? "1" : "0"));
    }

    /**
     * Undoes a toggle whose update failed. Status is the value that was requested, so the switch
     * goes to its opposite: a failed "1" leaves it unchecked and a failed "0" leaves it checked.
     * The listener is removed first so this setChecked sends no request, then it is restored.
     */
    private void revertTableBookingSwitch(String Status) {
        SwitchTableBooking.setOnCheckedChangeListener(null);
        SwitchTableBooking.setChecked(!"1".equals(Status));
        attachTableBookingListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        callGetData();

    }

    private void callGetData() {
        // The spinner is stopped in onNext or onError. onCompleted does nothing.
        tools.showLoading();
        // Sends the registered user id, language id and parent provider id from preferences.
        // Results are observed on a new thread rather than the main thread, so each callback posts
        // its view changes with runOnUiThread.
        restCall.GetDashbaordCount("GetDashbaordCount",
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns without touching views once the activity is destroyed.
                        if (RestaurantDashboardActivity.this.isDestroyed())
                            return;

                        // Only the spinner stops. Counts, switch and listeners keep their previous
                        // state, so after a failed first load the switch still has no listener.
                        runOnUiThread(() -> tools.stopLoading());
                    }

                    @Override
                    public void onNext(String resp) {
                        if (RestaurantDashboardActivity.this.isDestroyed())
                            return;


                        runOnUiThread(() -> {
                            tools.stopLoading();
                            try {
                                Gson gSon = new Gson();
                                // The response is decoded with GzipUtils.decrypt before Gson
                                // parses it. Any exception from decoding, parsing or a null count
                                // string is caught below, printed, and the switch and time-slot
                                // listeners are attached again. Views already set stay updated
                                // and later ones keep their old values.
                                RestaurantHomepageResponse response = gSon.fromJson(GzipUtils.decrypt(resp), RestaurantHomepageResponse.class);
                                // Detach the listener so setChecked below does not trigger a status update
                                SwitchTableBooking.setOnCheckedChangeListener(null);
                                tvTotalOrder.setText(response.getTodayTotalplacedOrder());
                                tvRejectedOrder.setText(response.getTodayTotalCancelOrder());
                                tvApproveOrder.setText(response.getTodayTotalAcceptOrder());
                                tvCompletedOrder.setText(response.getTodayTotalDeliveryOrder());
                                // Only the exact string "0" hides the badge: "0" gives GONE, "5"
                                // shows 5, and a null count throws into the catch below.
                                if (response.getTodayTotalPendingOrder().equalsIgnoreCase("0")) {
                                    pendingCount.setVisibility(View.GONE);
                                } else {
                                    pendingCount.setVisibility(View.VISIBLE);
                                    pendingCount.setText(response.getTodayTotalPendingOrder());
                                }
                                tvTotalTableOrder.setText(response.getTodayTotalTableBooking());
                                tvApproveTableBooking.setText(response.getTodayTotalApproveTableBooking());
                                tvRejectedTableBooking.setText(response.getTodayTotalRejectTableBooking());
                                if (response.getTodayTotalPendingTableBooking().equalsIgnoreCase("0")) {
                                    pendingTableBookingCount.setVisibility(View.GONE);
                                } else {
                                    pendingTableBookingCount.setVisibility(View.VISIBLE);
                                    pendingTableBookingCount.setText(response.getTodayTotalPendingTableBooking());
                                }
                                // Both branches set the time-slot label and panel the same way and
                                // attach the same listener. They differ only in the checked value.
                                // The listener is attached after setChecked so this change from
                                // code does not call ChangeStatuscall.
                                if (response.isIs_table_booking()) {
                                    SwitchTableBooking.setChecked(true);
                                    // With a time slot the label is "Update Time Slot" and the
                                    // details are shown. Without one the label is "Add Time Slot"
                                    // and the details are hidden.
                                    if (response.isIs_time_slot_added()) {
                                        BtnTimeSlot.setText("Update Time Slot");
                                        lytTableBookingDetails.setVisibility(View.VISIBLE);
                                    } else {
                                        BtnTimeSlot.setText("Add Time Slot");
                                        lytTableBookingDetails.setVisibility(View.GONE);
                                    }
                                    SwitchTableBooking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            if (isChecked) {
                                                ChangeStatuscall("1");
                                            } else {
                                                ChangeStatuscall("0");
                                            }
                                        }
                                    });
                                } else {
                                    SwitchTableBooking.setChecked(false);
                                    if (response.isIs_time_slot_added()) {
                                        BtnTimeSlot.setText("Update Time Slot");
                                        lytTableBookingDetails.setVisibility(View.VISIBLE);
                                    } else {
                                        BtnTimeSlot.setText("Add Time Slot");
                                        lytTableBookingDetails.setVisibility(View.GONE);
                                    }
                                    SwitchTableBooking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            if (isChecked) {
                                                ChangeStatuscall("1");
                                            } else {
                                                ChangeStatuscall("0");
                                            }
                                        }
                                    });

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An exception thrown after the listener was set to null would
                                // otherwise leave the switch with no listener.
                                attachTableBookingListener();
                            }

                            // This is attached once a response arrives, so the time-slot
                            // button does nothing until then. Each reload replaces the
                            // listener.
                            BtnTimeSlot.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    startActivity(new Intent(RestaurantDashboardActivity.this, TableTimeSlotActivity.class));
                                }
                            });

                        });

                    }
                });
    }

    /**
     * Sends the new table-booking status. Only a success status reloads the dashboard, which
     * resets the switch to the server's state. On any other status or a failure, the switch
     * returns to the position it had before the user's toggle.
     */
    private void ChangeStatuscall(String Status) {
        // The spinner is stopped in both callbacks. On success, callGetData shows it again for the
        // reload.
        tools.showLoading();
        // Status is "1" when the switch was turned on and "0" when it was turned off, as built by
        // the switch listeners.
        restCall.UpdateTableBookingSatus("UpdateTableBookingSatus",
                preferenceManager.getRegisteredUserId(),
                Status,
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the activity is destroyed, nothing is shown and the switch is not
                        // reverted.
                        if (RestaurantDashboardActivity.this.isDestroyed())
                            return;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                // Every error is reported with the no_internet string, whatever
                                // its cause, and then the toggle is undone.
                                Toast.makeText(RestaurantDashboardActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                revertTableBookingSwitch(Status);
                            }
                        });
                    }

                    @Override
                    public void onNext(String resp) {
                        if (RestaurantDashboardActivity.this.isDestroyed())
                            return;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                try {
                                    Gson gSon = new Gson();
                                    CommonResponse response = gSon.fromJson(GzipUtils.decrypt(resp), CommonResponse.class);

                                    // The server's message is shown for every parsed response. A
                                    // null message prints as "null" through the string
                                    // concatenation.
                                    Toast.makeText(RestaurantDashboardActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();

                                    // Success is matched against VariableBag.SUCSESS_CODE,
                                    // ignoring case. A null status throws and is handled by the
                                    // catch, which also reverts.
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        // Reloads instead of keeping the toggle, so the switch,
                                        // label and panel all follow the server's answer.
                                        callGetData();
                                    } else {
                                        revertTableBookingSwitch(Status);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A response that cannot be decoded or parsed counts as a
                                    // failure and reverts the switch.
                                    revertTableBookingSwitch(Status);
                                }
                            }
                        });
                    }
                });
    }
}
