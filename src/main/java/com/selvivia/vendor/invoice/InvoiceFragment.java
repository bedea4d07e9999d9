/*
 * Shows a remote invoice page in a frameless full-screen dialog and hands it to the Android print
 * framework. onCreateView inflates and binds the views and creates the PreferenceManager.
 * onViewCreated shows a progress bar, hides the web view and button, then loads url. When the page
 * finishes loading, the content is revealed and a print job starts at once; submitting it
 * dismisses the dialog. The download button starts the same print job again. url is set only by
 * the one-argument constructor; the no-argument constructor leaves it null.
 */
package com.selvivia.vendor.invoice;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import java.util.Objects;

public class InvoiceFragment extends DialogFragment {

    @BindView(R.id.InvoiceFragment_btn_download)
    Button btn_download;
    PreferenceManager preferenceManager;
    private String url;
    @BindView(R.id.InvoiceFragment_web_invoice)
    WebView webView;
    @BindView(R.id.InvoiceFragment_ps_bar)
    ProgressBar ps_bar;

    public InvoiceFragment() {
    }

    public InvoiceFragment(String url) {
        this.url = url;
        Tools.log("@@", "url bill: " + url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        ButterKnife.bind(this,view);
        // Created here because onViewCreated reads the download button label from it, so this must
        // run before that callback.
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = (Dialog) getDialog();
        Objects.requireNonNull(dialog);
        // The window animation is set before the dialog is shown, so it applies to this dialog's
        // entrance and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ps_bar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        btn_download.setVisibility(View.GONE);

        // Concatenating with an empty string converts the returned value to text through
        // String.valueOf, so a null result shows as the text null.
        btn_download.setText(""+preferenceManager.getJSONKeyStringObject("download"));

        // onPageFinished runs on the UI thread after loading ends, so view visibility can be
        // changed there directly.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ps_bar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                btn_download.setVisibility(View.VISIBLE);
                if (webView != null) {
                    try {
                        // Printing starts as soon as the page load finishes, and createWebPrintJob
                        // then dismisses this dialog.
                        createWebPrintJob(webView);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // setSafeBrowsingEnabled exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true);
        }
        webView.loadUrl(url);
    }
    @OnClick(R.id.InvoiceFragment_btn_download)
    void btn_download(){
        if (webView != null) {
            try {
                createWebPrintJob(webView);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

    }
    private void createWebPrintJob(WebView webView) {
        try {

            PrintManager printManager = (PrintManager) requireActivity()
                    .getSystemService(Context.PRINT_SERVICE);

            // The document name takes url from its last slash up to, but not including, its last
            // character; for a url ending in /bills/inv42.pdf the name is printFile/inv42.pd. A
            // url with no slash makes substring throw, which the catch below absorbs, so nothing
            // prints.
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("printFile" + url.substring(url.lastIndexOf('/'), this.url.length() - 1));

            String jobName = getString(R.string.app_name);

            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            // The job is preset to ISO A4 paper.
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
            printManager.print(jobName, printAdapter, builder.build());
            // The dialog closes right after the job is handed to the print manager; the print UI
            // then takes over.
            dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause keeps the WebView's processing in step with the fragment's
        // lifecycle.
        webView.onResume();
    }

    @Override
    public void onPause() {
        // The WebView is paused before super.onPause, the reverse order of onResume.
        webView.onPause();
        super.onPause();
    }
}
