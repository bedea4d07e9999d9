/*
 * Shows the restaurant's order list and lets the vendor move an order to a new status. Each time
 * the fragment resumes, getCallOrders requests the list. It decodes the reply with GzipUtils,
 * parses it with Gson and fills the RecyclerView with a new UserOrdersAdapter. The adapter's
 * action callbacks go to callChangeStatus, which sends a status code and then calls getCallOrders
 * again. Replies arrive on a new background thread, so every view change is posted back to the
 * main thread. getCallOrders relies on the fields set in onViewCreated, which the fragment
 * lifecycle always runs before onResume.
 */
package com.selvivia.vendor.restaurant;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.AppLevel;
import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.RestaurantOrderListResponse;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NewOrderFragment extends Fragment {
    public Tools tools;
    public PreferenceManager preferenceManager;
    RecyclerView recyTopCat;
    ProgressBar psBar;
    LinearLayout layoutNoData;
    public RestCall restCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_order,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The preferences come from the application-wide instance rather than the fragment's
        // context. A missing base URL makes requireNonNull throw before any service is built.
        preferenceManager = new PreferenceManager(AppLevel.getInstence());
        String baseUrlString=preferenceManager.getBaseUrl();
        Objects.requireNonNull(baseUrlString);
        // Both getCallOrders and callChangeStatus use this restCall, so neither may be called
        // before onViewCreated has run.
        restCall = RestClient.createService(RestCall.class, baseUrlString);
        tools=new Tools(requireActivity());
        recyTopCat =  view.findViewById(R.id.recyTopCat);
        layoutNoData =  view.findViewById(R.id.layoutNoData);
        psBar =  view.findViewById(R.id.psBar);
        recyTopCat.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    /**
     * This value is sent unchanged as the third argument of every list request, and nothing in
     * this class reassigns it.
     */
    String position="0";
    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so returning to this screen always shows fresh orders.
        getCallOrders();
    }

    public void getCallOrders(){
        // While the request is running, only the progress bar is visible; each reply path below
        // hides it again.
        psBar.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        recyTopCat.setVisibility(View.GONE);

        // subscribeOn(io) runs the call off the main thread, and observeOn(newThread) delivers
        // onNext and onError on yet another background thread, not the UI thread.
        restCall.getRestaurantOrderList("getRestaurantOrderList",preferenceManager.getRegisteredUserId(),position
                ,preferenceManager.getLanguageId(),preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // isVisible is checked before requireActivity, so a reply that arrives after the
                // fragment is hidden or detached is dropped instead of throwing; the views then
                // keep whatever state they had.
                if(isVisible()){
                    requireActivity().runOnUiThread(() -> {
                        psBar.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                        recyTopCat.setVisibility(View.GONE);
                    });

                }
            }

            @Override
            public void onNext(String res) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            Gson gson = new Gson();
                            // A failure in either the gzip decoding or the Gson parse is handled
                            // by the catch below.
                            RestaurantOrderListResponse response = gson.fromJson(GzipUtils.decrypt(res), RestaurantOrderListResponse.class);
                            // A null response, a null order list and an empty order list all lead
                            // to the same empty-state layout.
                            if (response != null&&response.getOrderHistory() != null&&response.getOrderHistory().size()>0) {
                                psBar.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.GONE);
                                recyTopCat.setVisibility(View.VISIBLE);
                                // Each reload builds a new adapter that replaces the previous one.
                                // The listener is registered right after, within the same
                                // main-thread task, so it is in place before any tap can happen.
                                UserOrdersAdapter fileAdapter = new UserOrdersAdapter(requireActivity(), response.getOrderHistory());
                                recyTopCat.setAdapter(fileAdapter);
                                fileAdapter.SetUp(new UserOrdersAdapter.OnAdapterItemClick() {
                                    @Override
                                    public void reject(RestaurantOrderListResponse.OrderHistory model) {
                                        // Each action passes a fixed code along with the order id
                                        // and the order's current status: reject sends "5", accept
                                        // "1", prepare "2", dispatch "3" and deliver "4". onClick
                                        // does nothing.
                                        callChangeStatus("5",model.getRestaurantOrderId(),model.getOrderStatus());
                                    }

                                    @Override
                                    public void accept(RestaurantOrderListResponse.OrderHistory model) {
                                        callChangeStatus("1",model.getRestaurantOrderId(),model.getOrderStatus());
                                    }

                                    @Override
                                    public void prepare(RestaurantOrderListResponse.OrderHistory model) {
                                        callChangeStatus("2",model.getRestaurantOrderId(),model.getOrderStatus());
                                    }

                                    @Override
                                    public void dispatch(RestaurantOrderListResponse.OrderHistory model) {
                                        callChangeStatus("3",model.getRestaurantOrderId(),model.getOrderStatus());
                                    }

                                    @Override
                                    public void deliver(RestaurantOrderListResponse.OrderHistory model) {
                                        callChangeStatus("4",model.getRestaurantOrderId(),model.getOrderStatus());
                                    }

                                    @Override
                                    public void onClick(RestaurantOrderListResponse.OrderHistory model) {

                                    }
                                });
                            } else {
                                psBar.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                                recyTopCat.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // A parse failure is printed and the empty-state layout is shown.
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

    /**
     * Sends recycle_status as the new status code for order id. The callers pass the order's
     * current status as notify_id. A loader is shown until the reply or the error comes back.
     */
    private void callChangeStatus(String recycle_status, String id,String notify_id) {
        tools.showLoading();
        restCall.changeOrderStatus("changeOrderStatus",preferenceManager.getRegisteredUserId(),id,recycle_status,notify_id,preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The callbacks run on a background thread, so stopLoading is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    tools.stopLoading();
                });
            }

            @Override
            public void onNext(String s) {
                // Any reply, whatever its content, closes the loader and, while the fragment is
                // visible, reloads the list. On error only the loader closes and the list stays as it was.
                new Handler(Looper.getMainLooper()).post(() -> {
                    tools.stopLoading();
                    if (isVisible()) {
                        getCallOrders();
                    }
                });
            }
        });
    }
}
