/*
 * Binds the invoice layout, which holds a download button, a progress bar and a WebView under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind finds the three
 * views by id and throws with the resource name of the first absent one; otherwise it constructs
 * the binding that is returned to the caller.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button InvoiceFragmentBtnDownload;

  @NonNull
  public final ProgressBar InvoiceFragmentPsBar;

  /**
   * Only referenced here; bind loads no content into the WebView and changes none of its settings.
   */
  @NonNull
  public final WebView InvoiceFragmentWebInvoice;

  private FragmentInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button InvoiceFragmentBtnDownload, @NonNull ProgressBar InvoiceFragmentPsBar,
      @NonNull WebView InvoiceFragmentWebInvoice) {
    this.rootView = rootView;
    this.InvoiceFragmentBtnDownload = InvoiceFragmentBtnDownload;
    this.InvoiceFragmentPsBar = InvoiceFragmentPsBar;
    this.InvoiceFragmentWebInvoice = InvoiceFragmentWebInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value as the layout's own root, which bind then casts
    // to RelativeLayout. The optional addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the button, the progress bar, then the WebView. For example, if InvoiceFragment_ps_bar
   * is missing, the button lookup succeeds, id is left at R.id.InvoiceFragment_ps_bar, and the
   * thrown message carries its resource name.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.InvoiceFragment_btn_download;
      Button InvoiceFragmentBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceFragmentBtnDownload == null) {
        break missingId;
      }

      id = R.id.InvoiceFragment_ps_bar;
      ProgressBar InvoiceFragmentPsBar = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceFragmentPsBar == null) {
        break missingId;
      }

      id = R.id.InvoiceFragment_web_invoice;
      WebView InvoiceFragmentWebInvoice = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceFragmentWebInvoice == null) {
        break missingId;
      }

      // Reached only after all three views are found; the root must be a RelativeLayout for the
      // cast.
      return new FragmentInvoiceBinding((RelativeLayout) rootView, InvoiceFragmentBtnDownload,
          InvoiceFragmentPsBar, InvoiceFragmentWebInvoice);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
