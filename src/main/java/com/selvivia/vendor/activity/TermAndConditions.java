/*
 * Shows a web page inside the app under a titled toolbar, taking the URL and title from intent
 * extras or falling back to the terms-and-conditions address. Taps on web, mail and phone links
 * are handed to other apps. The progress bar gives way to the page once loading finishes.
 */
package com.selvivia.vendor.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;

import java.util.Objects;

public class TermAndConditions extends BaseActivityClass {

    @BindView(R.id.noticeWeb)
    WebView NoticeWeb;
    Bundle bundle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.Ps_bar)
    ProgressBar progressBar;

    String load_url, page_title;

    @Override
    protected int getContentView() {
        return R.layout.activity_term_and_conditions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        bundle = new Bundle();
        // Any extras bundle is used as it is, so an intent with extras but no load_url or
        // page_title yields null values. Only a missing bundle selects the defaults.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            load_url = bundle.getString("load_url");
            page_title = bundle.getString("page_title");
        } else {
            load_url = VariableBag.TERMS_CON_URL;
            page_title = "T&C And Privacy Policy";
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle(page_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow hides the keyboard and then closes the screen.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void Load() {
        NoticeWeb.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Toast.makeText(TermAndConditions.this, "" + url, Toast.LENGTH_SHORT).show();
                if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("mailto:") || url.startsWith("tel:"))) {
                    try {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                } else {
                    return false;
                }


            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs each time a page finishes loading, hiding the spinner and showing the
                // WebView.
                progressBar.setVisibility(View.GONE);
                NoticeWeb.setVisibility(View.VISIBLE);
            }


        });
        NoticeWeb.getSettings().setJavaScriptEnabled(true);
        NoticeWeb.loadUrl(load_url);


    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of stepping back through the WebView's history.
        finish();
    }
}
