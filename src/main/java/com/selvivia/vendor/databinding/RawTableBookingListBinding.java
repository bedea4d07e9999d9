/*
 * Gives direct access to the views of the raw_table_booking_list layout. The root is a CardView
 * holding three LinearLayout containers and thirteen TextViews for booking and action details.
 * inflate creates the layout and hands its root to bind. bind looks up all sixteen children by id
 * in field order and either returns a binding with every field set or throws naming the first id
 * it could not find. Because every field is final and set only from successful lookups, callers
 * can use any of them without null checks.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class RawTableBookingListBinding implements ViewBinding {
  /**
   * Root of the row, kept private and reached through getRoot; bind requires it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linAcceptReject;

  @NonNull
  public final LinearLayout linBtnAction;

  @NonNull
  public final LinearLayout linViewCart;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelever;

  @NonNull
  public final TextView tvNoOfGuest;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDatePlace;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTo;

  @NonNull
  public final TextView tvOrderToAddress;

  @NonNull
  public final TextView tvOrderToArea;

  @NonNull
  public final TextView tvReject;

  /**
   * Only bind calls this, after all sixteen lookups have returned non-null views.
   */
  private RawTableBookingListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linAcceptReject, @NonNull LinearLayout linBtnAction,
      @NonNull LinearLayout linViewCart, @NonNull TextView tvAccept, @NonNull TextView tvCancel,
      @NonNull TextView tvDelever, @NonNull TextView tvNoOfGuest, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderDatePlace, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTo,
      @NonNull TextView tvOrderToAddress, @NonNull TextView tvOrderToArea,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.linAcceptReject = linAcceptReject;
    this.linBtnAction = linBtnAction;
    this.linViewCart = linViewCart;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvDelever = tvDelever;
    this.tvNoOfGuest = tvNoOfGuest;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDatePlace = tvOrderDatePlace;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTo = tvOrderTo;
    this.tvOrderToAddress = tvOrderToAddress;
    this.tvOrderToArea = tvOrderToArea;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTableBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTableBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater produce layout params for it without attaching
    // the view; attachment happens only on request.
    View root = inflater.inflate(R.layout.raw_table_booking_list, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTableBookingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out, skips construction
    // and leaves id at the failing id. For example, if tvOrderStatus and tvReject were both
    // absent, ten lookups would succeed, the eleventh would break, and the error would name
    // tvOrderStatus.
    missingId: {
      id = R.id.linAcceptReject;
      // findChildViewById searches the views beneath rootView, so the root never counts as one of
      // these children.
      LinearLayout linAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (linAcceptReject == null) {
        break missingId;
      }

      id = R.id.linBtnAction;
      LinearLayout linBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (linBtnAction == null) {
        break missingId;
      }

      id = R.id.linViewCart;
      LinearLayout linViewCart = ViewBindings.findChildViewById(rootView, id);
      if (linViewCart == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelever;
      TextView tvDelever = ViewBindings.findChildViewById(rootView, id);
      if (tvDelever == null) {
        break missingId;
      }

      id = R.id.tvNoOfGuest;
      TextView tvNoOfGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfGuest == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDatePlace;
      TextView tvOrderDatePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDatePlace == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTo;
      TextView tvOrderTo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTo == null) {
        break missingId;
      }

      id = R.id.tvOrderToAddress;
      TextView tvOrderToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderToArea;
      TextView tvOrderToArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToArea == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Thirteen arguments share the TextView type, so their order must match the constructor
      // exactly; a swap would compile and silently bind the wrong views. The cast throws
      // ClassCastException if the root is not a CardView.
      return new RawTableBookingListBinding((CardView) rootView, linAcceptReject, linBtnAction,
          linViewCart, tvAccept, tvCancel, tvDelever, tvNoOfGuest, tvOrderDate, tvOrderDatePlace,
          tvOrderNo, tvOrderStatus, tvOrderTime, tvOrderTo, tvOrderToAddress, tvOrderToArea,
          tvReject);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
