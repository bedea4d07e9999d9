/*
 * Shows the vendor's table bookings for list selector "2", the Booking History tab of
 * TableBookingActivity, without row actions. onViewCreated builds the preference reader, the REST
 * service and the views. onResume then calls getCallOrders, which fetches, decodes with
 * GzipUtils.decrypt, parses with Gson, and then fills the RecyclerView or shows the no-data
 * layout. The host activity also calls getCallOrders directly when a status changes on another
 * tab. Callbacks arrive off the main thread, so view changes are posted with runOnUiThread.
 */
package com.selvivia.vendor.tableBooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.AppLevel;
import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.TableBookingListResponse;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HistoryTableBookingFragment extends Fragment {
   
    /**
     * Set in onViewCreated. getCallOrders needs these and the view fields, including when the host
     * calls it from another tab.
     */
    public PreferenceManager preferenceManager;
    public RestCall restCall;
    public Tools tools;
    RecyclerView recyTopCat;
    LinearLayout layoutNoData;
    ProgressBar psBar;
    /**
     * Selects history bookings in GetTableBooking and matches this fragment's pager index 2.
     */
    String position = "2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_table_booking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(AppLevel.getInstence());
        String Base_URL = preferenceManager.getBaseUrl();
        // Throws a NullPointerException here if no base URL is stored.
        Base_URL = Objects.requireNonNull(Base_URL);
        restCall = RestClient.createService(RestCall.class, Base_URL);
        tools = new Tools(requireActivity());
        recyTopCat = view.findViewById(R.id.recyTopCat);
        layoutNoData = view.findViewById(R.id.layoutNoData);
        psBar = view.findViewById(R.id.psBar);
        recyTopCat.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the list again.
        getCallOrders();
    }

    public void getCallOrders() {
        psBar.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        recyTopCat.setVisibility(View.GONE);
        // observeOn(newThread) runs the callbacks on a new background thread rather than the main
        // thread, so each one posts its view changes to the UI thread.
        restCall.GetTableBooking("GetTableBooking",
                preferenceManager.getRegisteredUserId(), position, preferenceManager.getLanguageId(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the no-data layout, but only while the fragment is
                // visible; otherwise the error is ignored.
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
                if(isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            Gson gson = new Gson();
                            // The raw reply is decoded first; Gson only reads the decoded string.
                            String decompressedString = GzipUtils.decrypt(response);
                            TableBookingListResponse orderListResponse = gson.fromJson(decompressedString, TableBookingListResponse.class);
                            // A null parse result, a missing list and an empty list all end in the
                            // no-data layout.
                            if (orderListResponse != null && orderListResponse.getTableBooking() != null && orderListResponse.getTableBooking().size() > 0) {
                                psBar.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.GONE);
                                recyTopCat.setVisibility(View.VISIBLE);
                                // No click callbacks are registered on this adapter, so history
                                // rows get no status actions from this fragment.
                                TableBookingAdapter orderAdapter = new TableBookingAdapter(requireActivity(), orderListResponse.getTableBooking());
                                recyTopCat.setAdapter(orderAdapter);
                            } else {
                                psBar.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                                recyTopCat.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // A decode or parse error is logged and shows the no-data layout.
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
}
