/*
 * Holds typed references to the nine child views of the raw_bank_details layout, plus its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind, which
 * callers can also call directly on a root they inflated themselves. bind checks the ids one by
 * one in declaration order. The first absent id ends the search and is reported by resource name
 * in a NullPointerException. When all nine are present, it wraps them in a new instance.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawBankDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other fields are public final, so the references are fixed
   * once bind returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accDelete;

  @NonNull
  public final ImageView accEdit;

  @NonNull
  public final ImageView accShare;

  @NonNull
  public final FincasysTextView accountType;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final FincasysTextView bankName;

  @NonNull
  public final CardView cardBankImg;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View view1;

  /**
   * Takes every found view in the same order bind looks them up; only bind calls it.
   */
  private RawBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accDelete,
      @NonNull ImageView accEdit, @NonNull ImageView accShare,
      @NonNull FincasysTextView accountType, @NonNull ImageView bankImage,
      @NonNull FincasysTextView bankName, @NonNull CardView cardBankImg,
      @NonNull RelativeLayout mainLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.accDelete = accDelete;
    this.accEdit = accEdit;
    this.accShare = accShare;
    this.accountType = accountType;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.cardBankImg = cardBankImg;
    this.mainLayout = mainLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater create layout params suited
    // to that parent; attaching happens only through the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.raw_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just before stays in the parent.
    return bind(root);
  }

  @NonNull
  public static RawBankDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are absent, only the first of them
    // in this sequence is reported.
    missingId: {
      id = R.id.accDelete;
      ImageView accDelete = ViewBindings.findChildViewById(rootView, id);
      if (accDelete == null) {
        break missingId;
      }

      id = R.id.accEdit;
      ImageView accEdit = ViewBindings.findChildViewById(rootView, id);
      if (accEdit == null) {
        break missingId;
      }

      id = R.id.accShare;
      ImageView accShare = ViewBindings.findChildViewById(rootView, id);
      if (accShare == null) {
        break missingId;
      }

      id = R.id.accountType;
      FincasysTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      FincasysTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Layout ids written with underscores map to camelCase field names: card_bank_img becomes
      // cardBankImg and main_layout becomes mainLayout.
      id = R.id.card_bank_img;
      CardView cardBankImg = ViewBindings.findChildViewById(rootView, id);
      if (cardBankImg == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RawBankDetailsBinding((LinearLayout) rootView, accDelete, accEdit, accShare,
          accountType, bankImage, bankName, cardBankImg, mainLayout, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads,
    // for example, as the name of R.id.accShare rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
