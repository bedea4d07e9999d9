/*
 * Lists incoming table bookings for the list selector "0", the first (New Booking) tab of
 * TableBookingActivity, and lets each row be accepted, rejected, delivered or cancelled. After
 * onViewCreated sets up the preference reader, the REST service and the views, onResume calls
 * getCallOrders. It fetches the list, runs it through GzipUtils.decrypt and Gson, and binds a
 * TableBookingAdapter. A row action calls callChangeStatus, and a successful reply reloads this
 * list and makes the host activity reload the Current and History tabs. Because callbacks arrive
 * on a background thread, every view update is posted with runOnUiThread.
 */
package com.selvivia.vendor.tableBooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.AppLevel;
import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.TableBookingListResponse;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NewTableBookingFragment extends Fragment {
   
    /**
     * Created in onViewCreated and used by both network methods. The host may call getCallOrders
     * directly, which needs these and the views to be set.
     */
    public PreferenceManager preferenceManager;
    public RestCall restCall;
    public Tools tools;
    RecyclerView recyTopCat;
    LinearLayout layoutNoData;
    ProgressBar psBar;
    /**
     * Picks new bookings in GetTableBooking. After a status change it is parsed to page 0 for
     * setCurrentPage, matching this tab's pager index.
     */
    String position = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_table_booking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(AppLevel.getInstence());
        String Base_URL = preferenceManager.getBaseUrl();
        // Stops with a NullPointerException when the stored base URL is null, before any service
        // is built.
        Base_URL = Objects.requireNonNull(Base_URL);
        restCall = RestClient.createService(RestCall.class, Base_URL);
        tools = new Tools(requireActivity());
        recyTopCat = view.findViewById(R.id.recyTopCat);
        layoutNoData = view.findViewById(R.id.layoutNoData);
        psBar = view.findViewById(R.id.psBar);
        // Vertical list; the adapter is attached later, once data arrives.
        recyTopCat.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list again each time the fragment resumes.
        getCallOrders();
    }

    public void getCallOrders() {
        // Only the progress bar shows while loading; replies handled while the fragment is visible
        // hide it again.
        psBar.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        recyTopCat.setVisibility(View.GONE);
        // Network work runs on Schedulers.io, while observeOn(Schedulers.newThread()) delivers
        // onNext and onError on a new background thread, so those handlers must not touch views
        // directly.
        restCall.GetTableBooking("GetTableBooking",
                preferenceManager.getRegisteredUserId(), position, preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the no-data layout only if the fragment is still visible.
                if(isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        psBar.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                        recyTopCat.setVisibility(View.GONE);
                    });
                }
            }

            @Override
            public void onNext(String response) {
                // Replies that arrive while the fragment is not visible are ignored. isVisible
                // also implies the fragment is added, so requireActivity has a host.
                if(isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            Gson gson = new Gson();
                            // The reply must be decoded before Gson can read it.
                            String decompressedString = GzipUtils.decrypt(response);
                            TableBookingListResponse orderListResponse = gson.fromJson(decompressedString, TableBookingListResponse.class);
                            // A null response, a null list and a list of size 0 all fall to the
                            // no-data branch.
                            if (orderListResponse != null && orderListResponse.getTableBooking() != null && orderListResponse.getTableBooking().size() > 0) {
                                psBar.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.GONE);
                                recyTopCat.setVisibility(View.VISIBLE);
                                // Every load builds a fresh adapter, which is why SetUp must be
                                // called again right after.
                                TableBookingAdapter orderAdapter = new TableBookingAdapter(requireActivity(), orderListResponse.getTableBooking());
                                recyTopCat.setAdapter(orderAdapter);
                                orderAdapter.SetUp(new TableBookingAdapter.OnAdapterItemClick() {
                                    @Override
                                    public void reject(TableBookingListResponse.TableBooking order) {
                                        // Codes passed to the server are 2 for reject, 1 for
                                        // accept, 3 for deliver and 4 for cancel.
                                        callChangeStatus("2",order.getTableSlotBookingId(),order.getSlotBookingStatus());
                                    }

                                    @Override
                                    public void accept(TableBookingListResponse.TableBooking order) {
                                        callChangeStatus("1",order.getTableSlotBookingId(),order.getSlotBookingStatus());
                                    }

                                    @Override
                                    public void deliver(TableBookingListResponse.TableBooking order) {
                                        callChangeStatus("3",order.getTableSlotBookingId(),order.getSlotBookingStatus());
                                    }

                                    @Override
                                    public void cancel(TableBookingListResponse.TableBooking order) {
                                        callChangeStatus("4",order.getTableSlotBookingId(),order.getSlotBookingStatus());
                                    }
                                });
                            } else {
                                psBar.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                                recyTopCat.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // A decode or parse error is logged and the no-data layout is shown.
                            e.printStackTrace();
                            psBar.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                            recyTopCat.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /*calling change status*/

    private void callChangeStatus(String status, String bookingId, String bookingStatus) {
        // Shows the loading indicator from Tools; onError and both branches of onNext stop it.
        tools.showLoading();
        restCall.ChangeTableBookingStatus("ChangeTableBookingStatus",
                preferenceManager.getRegisteredUserId(), bookingId, status, preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Uses getActivity so that a detached fragment does nothing, where requireActivity
                // would throw IllegalStateException.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> tools.stopLoading());
                }

            }

            @Override
            public void onNext(String response) {
                // If the fragment is not visible when the reply arrives, only the loading
                // indicator is stopped.
                if(isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        try {
                            Gson gson = new Gson();
                            String decompressedString = GzipUtils.decrypt(response);
                            CommonResponse result = gson.fromJson(decompressedString, CommonResponse.class);
                            // On success this list reloads first. Then position "0" parses to page
                            // 0, and the host reloads the Current and History fragments.
                            if (result.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                getCallOrders();
                                ((TableBookingActivity) requireActivity()).setCurrentPage(Integer.parseInt(position));

                            } else {
                                // When the server does not return the success code, its message is
                                // shown and the list is left as it is.
                                Toast.makeText(getActivity(), "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decode or parse failures, including a null result whose getStatus
                            // call throws, end here and reload the list.
                            getCallOrders();
                        }

                    });
                } else {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> tools.stopLoading());
                    }
                }
            }
        });

    }
}
