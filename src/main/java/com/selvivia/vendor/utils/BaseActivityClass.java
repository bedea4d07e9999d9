package com.selvivia.vendor.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.LoginResponse;

import butterknife.ButterKnife;

/**
 * Base of the screens that name their layout in getContentView. onCreate sets that layout, binds
 * the ButterKnife views, prepares preferenceManager, tools, restCall (on the stored base URL) and
 * loginResponse (the stored profile, null before a login), and then calls onCreate(savedInstanceState, intent), so a subclass overriding that hook finds
 * everything ready.
 */
public abstract class BaseActivityClass extends AppCompatActivity {

    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall restCall;
    public LoginResponse loginResponse;

    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        setContentView(getContentView());
        ButterKnife.bind(this);
        onCreate(savedInstanceState, getIntent());
    }

    protected void onCreate(Bundle savedInstanceState, Intent intent) {
    }
}
