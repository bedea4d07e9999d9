/*
 * Connects the screen's web view, progress bar and toolbar fields to layout views and releases
 * them on unbind. A missing id or a wrong view type fails at bind time.
 */
package com.selvivia.vendor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class TermAndConditions_ViewBinding implements Unbinder {
  private TermAndConditions target;

  /**
   * With no root given, lookups search the window's decor view, so the content view must already
   * be set.
   */
  public TermAndConditions_ViewBinding(TermAndConditions target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermAndConditions_ViewBinding(TermAndConditions target, View source) {
    this.target = target;

    target.NoticeWeb = Utils.findRequiredViewAsType(source, R.id.noticeWeb, "field 'NoticeWeb'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.Ps_bar, "field 'progressBar'", ProgressBar.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TermAndConditions target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NoticeWeb = null;
    target.progressBar = null;
    target.toolBar = null;
  }
}
