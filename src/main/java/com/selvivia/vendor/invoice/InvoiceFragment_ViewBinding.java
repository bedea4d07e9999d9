/*
 * Binds the fragment's annotated fields to views in its inflated layout and sends download button
 * clicks to btn_download through a debouncing listener. unbind reverses this and throws if it is
 * called a second time.
 */
package com.selvivia.vendor.invoice;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
    private InvoiceFragment target;

    /**
     * Kept so that unbind can detach the click listener after the fragment's field is cleared.
     */
    private View btnDownloadView;

    public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.InvoiceFragment_web_invoice, "field 'webView'", WebView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.InvoiceFragment_ps_bar, "field 'ps_bar'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.InvoiceFragment_btn_download, "field 'btn_download' and method 'btn_download'");
        target.btn_download = Utils.castView(view, R.id.InvoiceFragment_btn_download, "field 'btn_download'", Button.class);
        btnDownloadView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do
        // not queue several print jobs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_download();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;
        target.ps_bar = null;
        target.btn_download = null;

        btnDownloadView.setOnClickListener(null);
        btnDownloadView = null;
    }
}
