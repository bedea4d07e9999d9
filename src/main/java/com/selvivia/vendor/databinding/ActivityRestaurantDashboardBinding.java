/*
 * Gives typed, non-null access to the restaurant dashboard layout's views, including a nested
 * toolbar whose own views are exposed through a NormalToolbarBinding. Both inflate overloads build
 * the tree and pass its root to bind, which callers can also call on a tree inflated elsewhere.
 * bind looks up each required child by ID in a fixed order and hands the toolbar view to
 * NormalToolbarBinding.bind. Only when every lookup succeeds does it build the holder, casting the
 * root to RelativeLayout. At the first missing child it throws a NullPointerException naming that
 * ID, so a layout edit that drops or renames an ID fails as soon as the holder is built.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Each field is final and assigned once in the private constructor. Field names match the layout
 * IDs that bind looks up, including the upper-case BtnTimeSlot and SwitchTableBooking.
 */
public final class ActivityRestaurantDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to RelativeLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's FincasysTextView, so bind needs the view with this ID to be that class and
   * not just a plain TextView.
   */
  @NonNull
  public final FincasysTextView BtnTimeSlot;

  /**
   * Material Components switch; bind requires the view with this ID to be a SwitchMaterial, or the
   * typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial SwitchTableBooking;

  /**
   * Typed as NestedScrollView, so a different scroll container under this ID would fail the typed
   * lookup in bind.
   */
  @NonNull
  public final NestedScrollView layoutData;

  @NonNull
  public final LinearLayout layoutTopRoutes;

  @NonNull
  public final LinearLayout linAddRetailers;

  @NonNull
  public final LinearLayout linCatLog;

  @NonNull
  public final LinearLayout linDayFilter;

  @NonNull
  public final LinearLayout linDistributor;

  @NonNull
  public final LinearLayout linMyRoutes;

  @NonNull
  public final LinearLayout linProductivity;

  @NonNull
  public final LinearLayout linQuantity;

  @NonNull
  public final LinearLayout linSales;

  @NonNull
  public final LinearLayout linTableBook;

  @NonNull
  public final LinearLayout linWorkSummary;

  @NonNull
  public final LinearLayout lytTableBookingDetails;

  /**
   * pendingCount and pendingTableBookingCount are typed FincasysTextView, unlike the plain
   * TextView fields further down. Changing either tag in the layout to a plain TextView breaks
   * bind.
   */
  @NonNull
  public final FincasysTextView pendingCount;

  @NonNull
  public final FincasysTextView pendingTableBookingCount;

  @NonNull
  public final RecyclerView recyTopRetailers;

  @NonNull
  public final RecyclerView recyTopRouts;

  /**
   * Holds a binding, not a view. bind finds the included view by its ID and wraps it with
   * NormalToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final NormalToolbarBinding rlToolbar;

  /**
   * Container from the imported shimmer library, required and bound like every other view here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvAddRetailer;

  @NonNull
  public final TextView tvAllDistributor;

  @NonNull
  public final TextView tvApproveOrder;

  @NonNull
  public final TextView tvApproveTableBooking;

  @NonNull
  public final TextView tvAssigned;

  @NonNull
  public final TextView tvCompletedOrder;

  @NonNull
  public final TextView tvDistributor;

  @NonNull
  public final TextView tvMyRoutes;

  @NonNull
  public final TextView tvNoDataTopRetailer;

  @NonNull
  public final TextView tvNoDataTopRouts;

  @NonNull
  public final TextView tvProductivityTitle;

  @NonNull
  public final TextView tvRejectedOrder;

  @NonNull
  public final TextView tvRejectedTableBooking;

  @NonNull
  public final TextView tvTitleStatistics;

  @NonNull
  public final TextView tvTopRetailer;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalTableOrder;

  @NonNull
  public final TextView tvViewDay;

  /**
   * Private because bind is the only caller. It passes only views it has already checked for null,
   * plus the toolbar binding built from a checked view.
   */
  private ActivityRestaurantDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView BtnTimeSlot, @NonNull SwitchMaterial SwitchTableBooking,
      @NonNull NestedScrollView layoutData, @NonNull LinearLayout layoutTopRoutes,
      @NonNull LinearLayout linAddRetailers, @NonNull LinearLayout linCatLog,
      @NonNull LinearLayout linDayFilter, @NonNull LinearLayout linDistributor,
      @NonNull LinearLayout linMyRoutes, @NonNull LinearLayout linProductivity,
      @NonNull LinearLayout linQuantity, @NonNull LinearLayout linSales,
      @NonNull LinearLayout linTableBook, @NonNull LinearLayout linWorkSummary,
      @NonNull LinearLayout lytTableBookingDetails, @NonNull FincasysTextView pendingCount,
      @NonNull FincasysTextView pendingTableBookingCount, @NonNull RecyclerView recyTopRetailers,
      @NonNull RecyclerView recyTopRouts, @NonNull NormalToolbarBinding rlToolbar,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvAddRetailer,
      @NonNull TextView tvAllDistributor, @NonNull TextView tvApproveOrder,
      @NonNull TextView tvApproveTableBooking, @NonNull TextView tvAssigned,
      @NonNull TextView tvCompletedOrder, @NonNull TextView tvDistributor,
      @NonNull TextView tvMyRoutes, @NonNull TextView tvNoDataTopRetailer,
      @NonNull TextView tvNoDataTopRouts, @NonNull TextView tvProductivityTitle,
      @NonNull TextView tvRejectedOrder, @NonNull TextView tvRejectedTableBooking,
      @NonNull TextView tvTitleStatistics, @NonNull TextView tvTopRetailer,
      @NonNull TextView tvTotalOrder, @NonNull TextView tvTotalTableOrder,
      @NonNull TextView tvViewDay) {
    // Assignments only. No view is touched or configured here, so setting text, listeners or
    // visibility is left to the code that holds this binding.
    this.rootView = rootView;
    this.BtnTimeSlot = BtnTimeSlot;
    this.SwitchTableBooking = SwitchTableBooking;
    this.layoutData = layoutData;
    this.layoutTopRoutes = layoutTopRoutes;
    this.linAddRetailers = linAddRetailers;
    this.linCatLog = linCatLog;
    this.linDayFilter = linDayFilter;
    this.linDistributor = linDistributor;
    this.linMyRoutes = linMyRoutes;
    this.linProductivity = linProductivity;
    this.linQuantity = linQuantity;
    this.linSales = linSales;
    this.linTableBook = linTableBook;
    this.linWorkSummary = linWorkSummary;
    this.lytTableBookingDetails = lytTableBookingDetails;
    this.pendingCount = pendingCount;
    this.pendingTableBookingCount = pendingTableBookingCount;
    this.recyTopRetailers = recyTopRetailers;
    this.recyTopRouts = recyTopRouts;
    this.rlToolbar = rlToolbar;
    this.shimmer = shimmer;
    this.tvAddRetailer = tvAddRetailer;
    this.tvAllDistributor = tvAllDistributor;
    this.tvApproveOrder = tvApproveOrder;
    this.tvApproveTableBooking = tvApproveTableBooking;
    this.tvAssigned = tvAssigned;
    this.tvCompletedOrder = tvCompletedOrder;
    this.tvDistributor = tvDistributor;
    this.tvMyRoutes = tvMyRoutes;
    this.tvNoDataTopRetailer = tvNoDataTopRetailer;
    this.tvNoDataTopRouts = tvNoDataTopRouts;
    this.tvProductivityTitle = tvProductivityTitle;
    this.tvRejectedOrder = tvRejectedOrder;
    this.tvRejectedTableBooking = tvRejectedTableBooking;
    this.tvTitleStatistics = tvTitleStatistics;
    this.tvTopRetailer = tvTopRetailer;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalTableOrder = tvTotalTableOrder;
    this.tvViewDay = tvViewDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root tag are not applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root instead of the
    // parent. The parent, when given, only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_restaurant_dashboard, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before the lookup, so a break leaves id set to the first
    // missing ID. The code after this block turns that ID into the error message.
    missingId: {
      id = R.id.BtnTimeSlot;
      // Lookups search below the root, and the result type is inferred from the local variable. A
      // view found under this ID but of another class fails with ClassCastException rather than
      // producing null.
      FincasysTextView BtnTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (BtnTimeSlot == null) {
        break missingId;
      }

      id = R.id.SwitchTableBooking;
      SwitchMaterial SwitchTableBooking = ViewBindings.findChildViewById(rootView, id);
      if (SwitchTableBooking == null) {
        break missingId;
      }

      id = R.id.layoutData;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutTopRoutes;
      LinearLayout layoutTopRoutes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRoutes == null) {
        break missingId;
      }

      id = R.id.linAddRetailers;
      LinearLayout linAddRetailers = ViewBindings.findChildViewById(rootView, id);
      if (linAddRetailers == null) {
        break missingId;
      }

      id = R.id.linCatLog;
      LinearLayout linCatLog = ViewBindings.findChildViewById(rootView, id);
      if (linCatLog == null) {
        break missingId;
      }

      id = R.id.linDayFilter;
      LinearLayout linDayFilter = ViewBindings.findChildViewById(rootView, id);
      if (linDayFilter == null) {
        break missingId;
      }

      id = R.id.linDistributor;
      LinearLayout linDistributor = ViewBindings.findChildViewById(rootView, id);
      if (linDistributor == null) {
        break missingId;
      }

      id = R.id.linMyRoutes;
      LinearLayout linMyRoutes = ViewBindings.findChildViewById(rootView, id);
      if (linMyRoutes == null) {
        break missingId;
      }

      id = R.id.linProductivity;
      LinearLayout linProductivity = ViewBindings.findChildViewById(rootView, id);
      if (linProductivity == null) {
        break missingId;
      }

      id = R.id.linQuantity;
      LinearLayout linQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linQuantity == null) {
        break missingId;
      }

      id = R.id.linSales;
      LinearLayout linSales = ViewBindings.findChildViewById(rootView, id);
      if (linSales == null) {
        break missingId;
      }

      id = R.id.linTableBook;
      LinearLayout linTableBook = ViewBindings.findChildViewById(rootView, id);
      if (linTableBook == null) {
        break missingId;
      }

      id = R.id.linWorkSummary;
      LinearLayout linWorkSummary = ViewBindings.findChildViewById(rootView, id);
      if (linWorkSummary == null) {
        break missingId;
      }

      id = R.id.lytTableBookingDetails;
      LinearLayout lytTableBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytTableBookingDetails == null) {
        break missingId;
      }

      id = R.id.pendingCount;
      FincasysTextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.pendingTableBookingCount;
      FincasysTextView pendingTableBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingTableBookingCount == null) {
        break missingId;
      }

      id = R.id.recyTopRetailers;
      RecyclerView recyTopRetailers = ViewBindings.findChildViewById(rootView, id);
      if (recyTopRetailers == null) {
        break missingId;
      }

      id = R.id.recyTopRouts;
      RecyclerView recyTopRouts = ViewBindings.findChildViewById(rootView, id);
      if (recyTopRouts == null) {
        break missingId;
      }

      // Typed as plain View because only the include's root is needed here; its inner views are
      // bound by NormalToolbarBinding.bind in the next step.
      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it is never handed null. A view missing after this
      // point still reports its own ID through id.
      NormalToolbarBinding binding_rlToolbar = NormalToolbarBinding.bind(rlToolbar);

      // Example: if every view up to the toolbar is found but the shimmer is not, id is
      // R.id.shimmer when the break runs, and the remaining text views are never looked up.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvAddRetailer;
      TextView tvAddRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRetailer == null) {
        break missingId;
      }

      id = R.id.tvAllDistributor;
      TextView tvAllDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDistributor == null) {
        break missingId;
      }

      id = R.id.tvApproveOrder;
      TextView tvApproveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveOrder == null) {
        break missingId;
      }

      id = R.id.tvApproveTableBooking;
      TextView tvApproveTableBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTableBooking == null) {
        break missingId;
      }

      id = R.id.tvAssigned;
      TextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigned == null) {
        break missingId;
      }

      id = R.id.tvCompletedOrder;
      TextView tvCompletedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOrder == null) {
        break missingId;
      }

      id = R.id.tvDistributor;
      TextView tvDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributor == null) {
        break missingId;
      }

      id = R.id.tvMyRoutes;
      TextView tvMyRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRoutes == null) {
        break missingId;
      }

      id = R.id.tvNoDataTopRetailer;
      TextView tvNoDataTopRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTopRetailer == null) {
        break missingId;
      }

      id = R.id.tvNoDataTopRouts;
      TextView tvNoDataTopRouts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTopRouts == null) {
        break missingId;
      }

      id = R.id.tvProductivityTitle;
      TextView tvProductivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductivityTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectedOrder;
      TextView tvRejectedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedOrder == null) {
        break missingId;
      }

      id = R.id.tvRejectedTableBooking;
      TextView tvRejectedTableBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedTableBooking == null) {
        break missingId;
      }

      id = R.id.tvTitleStatistics;
      TextView tvTitleStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatistics == null) {
        break missingId;
      }

      id = R.id.tvTopRetailer;
      TextView tvTopRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRetailer == null) {
        break missingId;
      }

      id = R.id.tvTotalOrder;
      TextView tvTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalTableOrder;
      TextView tvTotalTableOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTableOrder == null) {
        break missingId;
      }

      id = R.id.tvViewDay;
      TextView tvViewDay = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The toolbar argument is the nested binding built
      // above, not the raw view, and the cast requires a RelativeLayout root.
      return new ActivityRestaurantDashboardBinding((RelativeLayout) rootView, BtnTimeSlot,
          SwitchTableBooking, layoutData, layoutTopRoutes, linAddRetailers, linCatLog, linDayFilter,
          linDistributor, linMyRoutes, linProductivity, linQuantity, linSales, linTableBook,
          linWorkSummary, lytTableBookingDetails, pendingCount, pendingTableBookingCount,
          recyTopRetailers, recyTopRouts, binding_rlToolbar, shimmer, tvAddRetailer,
          tvAllDistributor, tvApproveOrder, tvApproveTableBooking, tvAssigned, tvCompletedOrder,
          tvDistributor, tvMyRoutes, tvNoDataTopRetailer, tvNoDataTopRouts, tvProductivityTitle,
          tvRejectedOrder, tvRejectedTableBooking, tvTitleStatistics, tvTopRetailer, tvTotalOrder,
          tvTotalTableOrder, tvViewDay);
    }
    // Reached only through a break. getResourceName maps the numeric ID to its package-qualified
    // name, so a missing tvViewDay gives a message ending in id/tvViewDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
