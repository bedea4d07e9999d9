/*
 * Connects RestaurantDashboardActivity's view fields to views in its layout, and later releases
 * them. The constructor finds each view by id under a source view and assigns it to the matching
 * field, so the layout must be in place before it runs. unbind sets all those fields back to null
 * and can run only once. Only fields are bound here; every click and switch listener is set by the
 * activity itself.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class RestaurantDashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null to mark the bindings as cleared.
   */
  private RestaurantDashboardActivity target;

  /**
   * Searches the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public RestaurantDashboardActivity_ViewBinding(RestaurantDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or its view is not of the given class, and
   * the quoted field name goes into that error. Each lookup is independent, so their order does
   * not matter.
   */
  public RestaurantDashboardActivity_ViewBinding(RestaurantDashboardActivity target, View source) {
    this.target = target;

    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layoutData, "field 'layoutData'", NestedScrollView.class);
    // The back field is filled from R.id.imgBack, so the layout must contain that id.
    target.back = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'tv_title'", FincasysTextView.class);
    target.tvViewDay = Utils.findRequiredViewAsType(source, R.id.tvViewDay, "field 'tvViewDay'", TextView.class);
    target.linDayFilter = Utils.findRequiredViewAsType(source, R.id.linDayFilter, "field 'linDayFilter'", LinearLayout.class);
    target.linMyRoutes = Utils.findRequiredViewAsType(source, R.id.linMyRoutes, "field 'linMyRoutes'", LinearLayout.class);
    target.linAddRetailers = Utils.findRequiredViewAsType(source, R.id.linAddRetailers, "field 'linAddRetailers'", LinearLayout.class);
    target.linWorkSummary = Utils.findRequiredViewAsType(source, R.id.linWorkSummary, "field 'linWorkSummary'", LinearLayout.class);
    target.linTableBook = Utils.findRequiredViewAsType(source, R.id.linTableBook, "field 'linTableBook'", LinearLayout.class);
    target.linDistributor = Utils.findRequiredViewAsType(source, R.id.linDistributor, "field 'linDistributor'", LinearLayout.class);
    target.linCatLog = Utils.findRequiredViewAsType(source, R.id.linCatLog, "field 'linCatLog'", LinearLayout.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvTotalOrder, "field 'tvTotalOrder'", TextView.class);
    target.tvRejectedOrder = Utils.findRequiredViewAsType(source, R.id.tvRejectedOrder, "field 'tvRejectedOrder'", TextView.class);
    target.tvApproveOrder = Utils.findRequiredViewAsType(source, R.id.tvApproveOrder, "field 'tvApproveOrder'", TextView.class);
    target.tvCompletedOrder = Utils.findRequiredViewAsType(source, R.id.tvCompletedOrder, "field 'tvCompletedOrder'", TextView.class);
    target.pendingCount = Utils.findRequiredViewAsType(source, R.id.pendingCount, "field 'pendingCount'", TextView.class);
    target.tvTotalTableOrder = Utils.findRequiredViewAsType(source, R.id.tvTotalTableOrder, "field 'tvTotalTableOrder'", TextView.class);
    target.tvApproveTableBooking = Utils.findRequiredViewAsType(source, R.id.tvApproveTableBooking, "field 'tvApproveTableBooking'", TextView.class);
    target.tvRejectedTableBooking = Utils.findRequiredViewAsType(source, R.id.tvRejectedTableBooking, "field 'tvRejectedTableBooking'", TextView.class);
    target.pendingTableBookingCount = Utils.findRequiredViewAsType(source, R.id.pendingTableBookingCount, "field 'pendingTableBookingCount'", TextView.class);
    // The switch and time-slot views are bound like the rest. The activity attaches their
    // listeners only after data loads.
    target.SwitchTableBooking = Utils.findRequiredViewAsType(source, R.id.SwitchTableBooking, "field 'SwitchTableBooking'", SwitchMaterial.class);
    target.BtnTimeSlot = Utils.findRequiredViewAsType(source, R.id.BtnTimeSlot, "field 'BtnTimeSlot'", FincasysTextView.class);
    target.lytTableBookingDetails = Utils.findRequiredViewAsType(source, R.id.lytTableBookingDetails, "field 'lytTableBookingDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RestaurantDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied into a local first, so the fields can still be cleared after this reference
    // is dropped.
    this.target = null;

    // After this, any code in the activity that reads these fields, such as a late response
    // callback, gets null.
    target.shimmer = null;
    target.layoutData = null;
    target.back = null;
    target.tv_title = null;
    target.tvViewDay = null;
    target.linDayFilter = null;
    target.linMyRoutes = null;
    target.linAddRetailers = null;
    target.linWorkSummary = null;
    target.linTableBook = null;
    target.linDistributor = null;
    target.linCatLog = null;
    target.tvTotalOrder = null;
    target.tvRejectedOrder = null;
    target.tvApproveOrder = null;
    target.tvCompletedOrder = null;
    target.pendingCount = null;
    target.tvTotalTableOrder = null;
    target.tvApproveTableBooking = null;
    target.tvRejectedTableBooking = null;
    target.pendingTableBookingCount = null;
    target.SwitchTableBooking = null;
    target.BtnTimeSlot = null;
    target.lytTableBookingDetails = null;
  }
}
