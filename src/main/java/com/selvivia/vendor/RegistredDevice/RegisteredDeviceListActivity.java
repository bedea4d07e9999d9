/*
 * Shows the registered user's devices in a list, lets the user filter them by nick name, open an
 * edit dialog for one device, and remove one device or all devices after a Yes/No dialog. The
 * three network calls (getDeviceList, LogoutCall, LogoutAll) work the same way: each sends an
 * action string and the registered user id through restCall on an io thread, then moves to the UI
 * thread, stops the loader, passes the reply through GzipUtils.decrypt and parses it with Gson.
 * The list is fetched in onResume and again after a successful removal, and each fetch builds a
 * new adapter. The adapter holds the full and filtered lists and reports row taps back through the
 * ClickData callbacks set here. The search box filters only once an adapter exists.
 */
package com.selvivia.vendor.RegistredDevice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.activity.NewDeviceDetailsDialogFragment;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RegisteredDeviceListActivity extends BaseActivityClass {

    /**
     * Butter Knife fills these view fields from the layout. They are package-private so that the
     * generated binding class can assign them.
     */
    @BindView(R.id.ListDevices)
    RecyclerView ListDevices;
    @BindView(R.id.llSearchbar)
    RelativeLayout llSearchbar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.relativeNoDataFound)
    RelativeLayout relativeNoDataFound;
    @BindView(R.id.lytLogOutAll)
    LinearLayout lytLogOutAll;
    @BindView(R.id.titleName)
    FincasysTextView titleName;
    @BindView(R.id.imgCloseSearch)
    ImageView imgCloseSearch;
    @BindView(R.id.imgSearchBar)
    ImageView imgSearchBar;
    @BindView(R.id.etSearch)
    EditText etSearch;
    PreferenceManager preferenceManager;
    RestCall restCall;
    Tools tools;
    /**
     * Stays null until the first fetch that returns a success status, and is replaced by a new
     * instance on every later successful fetch.
     */
    RegisteredDeviceListAdapter registeredDeviceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // it returns.
        super.onCreate(savedInstanceState);
        // A view holds only one click listener, so the single-click listener set a few lines below
        // replaces this one, and the back image ends up calling finish().
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleName.setText("My Devices");
        ListDevices.setLayoutManager(new LinearLayoutManager(this));
        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        String BaseUrl = preferenceManager.getBaseUrl();
        // If no base URL is stored, this throws a NullPointerException before the service is
        // created.
        Objects.requireNonNull(BaseUrl);
        restCall = RestClient.createService(RestCall.class, BaseUrl);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check uses the raw length, so whitespace-only text shows the close icon. The
                // adapter's search trims the text and still treats it as empty: typing "  " brings
                // back the full list.
                if (s.length() < 1) {
                    imgSearchBar.setVisibility(View.VISIBLE);
                    imgCloseSearch.setVisibility(View.GONE);
                    relativeNoDataFound.setVisibility(View.GONE);
                    ListDevices.setVisibility(View.VISIBLE);
                } else {
                    imgSearchBar.setVisibility(View.GONE);
                    imgCloseSearch.setVisibility(View.VISIBLE);
                }
                // Before the first successful fetch there is no adapter, so typing here changes
                // only the icons.
                if (registeredDeviceListAdapter != null) {
                    registeredDeviceListAdapter.search(s, relativeNoDataFound,ListDevices);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        imgCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with length 0, which restores the search
                // icon, the list and the unfiltered data.
                etSearch.setText("");
            }
        });

        lytLogOutAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                FincasysDialog fincasysDialog = new FincasysDialog(RegisteredDeviceListActivity.this, 3);
                fincasysDialog.setTitleText("Are you sure want to remove All Devices ?");
                fincasysDialog.setConfirmText("Yes");
                fincasysDialog.setCancelText("No");
                fincasysDialog.setCancelable(false);
                // Only the Yes button starts LogoutAll; No just closes the dialog.
                fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                    @Override
                    public void onClick(FincasysDialog FincasysDialog) {
                        FincasysDialog.dismiss();
                        LogoutAll();
                    }
                });
                fincasysDialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                    @Override
                    public void onClick(FincasysDialog FincasysDialog) {
                        FincasysDialog.dismiss();
                    }
                });
                fincasysDialog.show();
            }
        });
    }

    /**
     * Fetches the devices for the registered user and rebuilds the screen. On a success status it
     * attaches a new adapter and shows the search bar, the remove-all button and the list. On any
     * other status it shows only the no-data view. It runs from onResume and after each successful
     * removal.
     */
    public void getDeviceList() {
        tools.showLoading();
        // subscribeOn runs the request on an io thread and observeOn delivers the result on a new
        // thread. For that reason every callback below posts its view work through runOnUiThread,
        // because views may only be changed on the main thread.
        restCall.getLoggedInDevices("getLoggedInDevices", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                // On failure only the loader is stopped. No message is shown, and the views keep
                // the state the last fetch left.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                    }
                });
            }
            @Override
            public void onNext(String encData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loader is stopped before parsing, so it is cleared even when parsing
                        // fails. Any exception in the try is only printed, and the views stay as
                        // they were.
                        tools.stopLoading();
                        try {
                            String dec = GzipUtils.decrypt(encData);
                            Gson gson = new Gson();
                            RegisteredDeviceListResponse registeredDeviceListResponse = gson.fromJson(dec, RegisteredDeviceListResponse.class);
                            // The status is compared with VariableBag.SUCSESS_CODE, ignoring case.
                            // A missing status makes getStatus() return null, which throws here
                            // and ends up in the catch.
                            if (registeredDeviceListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                // The new adapter starts unfiltered even if text is still in the
                                // search box. The filter comes back only when that text changes
                                // again.
                                registeredDeviceListAdapter = new RegisteredDeviceListAdapter(registeredDeviceListResponse.getDevices(), RegisteredDeviceListActivity.this);
                                ListDevices.setAdapter(registeredDeviceListAdapter);
                                relativeNoDataFound.setVisibility(View.GONE);
                                llSearchbar.setVisibility(View.VISIBLE);
                                lytLogOutAll.setVisibility(View.VISIBLE);
                                ListDevices.setVisibility(View.VISIBLE);
                                // Row buttons report back here. Edit opens the edit dialog for
                                // that device; Logout asks for confirmation and then calls
                                // LogoutCall with the same device.
                                registeredDeviceListAdapter.SetUpInterface(new RegisteredDeviceListAdapter.ClickData() {
                                    @Override
                                    public void Edit(RegisteredDeviceListResponse.Device device) {
                                        EditCall(device);
                                    }

                                    @Override
                                    public void Logout(RegisteredDeviceListResponse.Device device) {
                                        FincasysDialog fincasysDialog = new FincasysDialog(RegisteredDeviceListActivity.this, 3);
                                        fincasysDialog.setTitleText("Are you sure want to remove this Device ?");
                                        fincasysDialog.setConfirmText("Yes");
                                        fincasysDialog.setCancelText("No");
                                        fincasysDialog.setCancelable(false);
                                        fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                            @Override
                                            public void onClick(FincasysDialog FincasysDialog) {
                                                FincasysDialog.dismiss();
                                                LogoutCall(device);
                                            }
                                        });
                                        fincasysDialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                                            @Override
                                            public void onClick(FincasysDialog FincasysDialog) {
                                                FincasysDialog.dismiss();
                                            }
                                        });
                                        fincasysDialog.show();
                                    }
                                });
                            }else {
                                relativeNoDataFound.setVisibility(View.VISIBLE);
                                llSearchbar.setVisibility(View.GONE);
                                lytLogOutAll.setVisibility(View.GONE);
                                ListDevices.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes one device by sending its child id together with the registered user id. A success
     * status reloads the list. The toast appears for any reply that parses, whatever its status,
     * and ""+ turns a null message into the text "null".
     */
    private void LogoutCall(RegisteredDeviceListResponse.Device device) {
        tools.showLoading();
        restCall.logoutOutDevice("logoutOutDevice", preferenceManager.getRegisteredUserId(), device.getChildId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() { }
            @Override
            public void onError(Throwable e) {
                // On failure only the loader is stopped. The list is not refreshed and no toast is
                // shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                    }
                });
            }
            @Override
            public void onNext(String encData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        try {
                            String dec = GzipUtils.decrypt(encData);
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(dec, CommonResponse.class);
                            // The reload starts before the toast, so both the loader for the new
                            // fetch and the message appear together.
                            if(commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)){
                                getDeviceList();
                            }
                            Toast.makeText(RegisteredDeviceListActivity.this,""+commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes all devices of the registered user. A message is shown only on a success status. On
     * a success status the list is also fetched again.
     */
    private void LogoutAll() {
        tools.showLoading();
        // Sends only the user id, with no device id, so the server side decides which devices are
        // removed.
        restCall.logoutOutAllDevices("logoutOutAllDevices", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() { }
            // On failure only the loader is stopped, and the list is left unchanged.
            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                    }
                });
            }
            @Override
            public void onNext(String encData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        try {
                            String dec = GzipUtils.decrypt(encData);
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(dec, CommonResponse.class);
                            // On a non-success status nothing changes on screen apart from the
                            // loader being hidden.
                            if(commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                getDeviceList();
                                Toast.makeText(RegisteredDeviceListActivity.this,""+commonResponse.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens NewDeviceDetailsDialogFragment for the tapped device under the tag "edit", and the
     * dialog may be dismissed. The list is not fetched again here; it refreshes only when
     * getDeviceList runs next.
     */
    private void EditCall(RegisteredDeviceListResponse.Device device) {
        NewDeviceDetailsDialogFragment newDeviceDetailsDialogFragment = new NewDeviceDetailsDialogFragment(device);
        newDeviceDetailsDialogFragment.setCancelable(true);
        newDeviceDetailsDialogFragment.show(getSupportFragmentManager(), "edit");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_registred_device_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDeviceList();
    }
}
