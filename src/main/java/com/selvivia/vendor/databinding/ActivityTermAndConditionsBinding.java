/*
 * Binds the activity_term_and_conditions layout's progress bar, web view and toolbar to typed
 * final fields. The inflate overloads inflate the layout and hand the new root to bind. bind looks
 * up each id in order and throws for the first missing one, so a returned binding has no null
 * views.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class ActivityTermAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id Ps_bar; the field name differs from the id, so search for Ps_bar in the
   * layout.
   */
  @NonNull
  public final ProgressBar PsBar;

  @NonNull
  public final WebView noticeWeb;

  /**
   * This is the androidx AppCompat Toolbar type, so the layout entry must be that widget or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityTermAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar PsBar, @NonNull WebView noticeWeb, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.PsBar = PsBar;
    this.noticeWeb = noticeWeb;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_term_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Since id is assigned before each lookup, a break leaves the failing view's id in place. For
    // example, if noticeWeb and toolBar are both absent, noticeWeb is reported.
    missingId: {
      id = R.id.Ps_bar;
      ProgressBar PsBar = ViewBindings.findChildViewById(rootView, id);
      if (PsBar == null) {
        break missingId;
      }

      id = R.id.noticeWeb;
      WebView noticeWeb = ViewBindings.findChildViewById(rootView, id);
      if (noticeWeb == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting the root needs a RelativeLayout root; any other type throws ClassCastException
      // instead.
      return new ActivityTermAndConditionsBinding((RelativeLayout) rootView, PsBar, noticeWeb,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
