/*
 * Shows a screen whose list is filled by MyActivityAdapter inside a pull-to-refresh container,
 * with a back button that closes the screen and a clear button that opens a confirmation dialog.
 * onCreate binds the views, builds PreferenceManager, Tools and a RestCall service from the stored
 * base URL, wires the listeners, and then calls getActivity to attach the list. A swipe refresh
 * runs getActivity again, which replaces the adapter and resets the empty-state and button
 * visibility.
 */
package com.selvivia.vendor.newTheme.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.newTheme.adapter.MyActivityAdapter;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

public class MyActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    RelativeLayout relLayData;
    ProgressBar progressActivity;

    SwipeRefreshLayout swipeActivity;
    PreferenceManager preferenceManager;
    Tools tools;
    RecyclerView rvMyActivity;
    MyActivityAdapter myActivityAdapter;
    RestCall restCall;
    LinearLayout linLayNoData;
    TextView tv_no_data,btnClearActivity,title;
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        preferenceManager = new PreferenceManager(MyActivity.this);
        tools = new Tools(MyActivity.this);
        // The service interface is built against the base URL held in PreferenceManager.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());

        swipeActivity = findViewById(R.id.swipeActivity);
        relLayData = findViewById(R.id.relLayData);
        progressActivity = findViewById(R.id.progressActivity);
        rvMyActivity = findViewById(R.id.rvMyActivity);
        linLayNoData = findViewById(R.id.linLayNoData);
        tv_no_data = findViewById(R.id.tv_no_data);
        btnClearActivity = findViewById(R.id.btnClearActivity);
        imgBack = findViewById(R.id.imgBack);
        title = findViewById(R.id.title);


        // The activity itself receives swipe gestures through onRefresh.
        swipeActivity.setOnRefreshListener(this);

        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        btnClearActivity.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDialogClear();
            }
        });

        // setHasFixedSize lets RecyclerView skip relayout when adapter contents change, on the
        // assumption that item changes never alter the list's own size.
        rvMyActivity.setHasFixedSize(true);
        rvMyActivity.setLayoutManager(new LinearLayoutManager(MyActivity.this));
        // Runs last because it changes the visibility of views found above and attaches an adapter
        // to the list configured just before.
        getActivity();
    }

    /**
     * Each call builds a fresh adapter and swaps it in, so any earlier adapter and its state are
     * dropped; the no-data panel is hidden and the list and clear button shown without checking
     * for content.
     */
    private void getActivity() {

        linLayNoData.setVisibility(View.GONE);
        rvMyActivity.setVisibility(View.VISIBLE);
        btnClearActivity.setVisibility(View.VISIBLE);

        myActivityAdapter = new MyActivityAdapter(MyActivity.this);
        rvMyActivity.setAdapter(myActivityAdapter);

    }

    private void showDialogClear() {
        // Dialog labels are read from PreferenceManager by key, and the dialog is made
        // non-cancelable so it is closed through its two buttons.
        FincasysDialog fincasysDialog = new FincasysDialog(this, 4);
        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("delete_activity"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(fincasysDialog1 -> {
            fincasysDialog1.dismiss();
        });
        // Confirm shows the Tools loading indicator and then dismisses the dialog.
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            tools.showLoading();
            sweetAlertDialog.dismiss();
        });
        fincasysDialog.show();
    }

    @Override
    public void onRefresh() {

        // Nothing in getActivity waits, so the spinner is switched off again within this same call
        // right after it returns.
        swipeActivity.setRefreshing(true);
        getActivity();
        swipeActivity.setRefreshing(false);
    }

}
