/*
 * Binds ApproveOfferFragment's recyclerView and layoutNoData to the views with ids listFeed and
 * lytNoData inside the given view, and unbind sets both fields back to null.
 * findRequiredViewAsType throws when a view is missing or of another type, so a layout lacking
 * either id fails at bind time.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class ApproveOfferFragment_ViewBinding implements Unbinder {
  private ApproveOfferFragment target;

  @UiThread
  public ApproveOfferFragment_ViewBinding(ApproveOfferFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listFeed, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.lytNoData, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveOfferFragment target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoData = null;
  }
}
