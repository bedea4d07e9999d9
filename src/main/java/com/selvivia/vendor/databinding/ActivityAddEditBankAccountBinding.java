/*
 * Holds typed references to the views of the activity_add_edit_bank_account layout: seven
 * FincasysEditText inputs, a Spinner, a FincasysTextView, several ImageViews and an inner
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind, which
 * callers can also call directly on a root they inflated themselves. bind looks up all seventeen
 * child views by id in constructor-parameter order. It builds the holder only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing id. The fields
 * are final and public, so the holder exposes a fixed set of views for the lifetime of the
 * instance.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

/**
 * Implementing ViewBinding exposes the root through getRoot to code that does not know the
 * concrete layout.
 */
public final class ActivityAddEditBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acImg;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final FincasysEditText etAddress;

  @NonNull
  public final FincasysEditText etBankName;

  @NonNull
  public final FincasysEditText etBranch;

  @NonNull
  public final FincasysEditText etHolderName;

  @NonNull
  public final FincasysEditText etHolderNumber;

  @NonNull
  public final FincasysEditText etIfcCode;

  @NonNull
  public final FincasysEditText etSwiftCode;

  @NonNull
  public final ImageView ifscImg;

  @NonNull
  public final ImageView ivBankBranch;

  @NonNull
  public final ImageView ivBankName;

  @NonNull
  public final ImageView notesImg;

  /**
   * A platform Spinner rather than a Fincasys widget; bind checks only that a view with this id
   * exists, not what it holds.
   */
  @NonNull
  public final Spinner spiAccType;

  @NonNull
  public final ImageView swiftImg;

  @NonNull
  public final FincasysTextView tvSubmit;

  @NonNull
  public final ImageView userImg;

  /**
   * Private, so the only way to get an instance is bind, which rules out null for every argument
   * before calling this.
   */
  private ActivityAddEditBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acImg, @NonNull LinearLayout addLayout, @NonNull FincasysEditText etAddress,
      @NonNull FincasysEditText etBankName, @NonNull FincasysEditText etBranch,
      @NonNull FincasysEditText etHolderName, @NonNull FincasysEditText etHolderNumber,
      @NonNull FincasysEditText etIfcCode, @NonNull FincasysEditText etSwiftCode,
      @NonNull ImageView ifscImg, @NonNull ImageView ivBankBranch, @NonNull ImageView ivBankName,
      @NonNull ImageView notesImg, @NonNull Spinner spiAccType, @NonNull ImageView swiftImg,
      @NonNull FincasysTextView tvSubmit, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.acImg = acImg;
    this.addLayout = addLayout;
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etBranch = etBranch;
    this.etHolderName = etHolderName;
    this.etHolderNumber = etHolderNumber;
    this.etIfcCode = etIfcCode;
    this.etSwiftCode = etSwiftCode;
    this.ifscImg = ifscImg;
    this.ivBankBranch = ivBankBranch;
    this.ivBankName = ivBankName;
    this.notesImg = notesImg;
    this.spiAccType = spiAccType;
    this.swiftImg = swiftImg;
    this.tvSubmit = tvSubmit;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. attachToParent only decides whether that root is then added by hand.
    View root = inflater.inflate(R.layout.activity_add_edit_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a child is missing the exception comes after
    // the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditBankAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.ac_img;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than reaching the missing-id path.
      ImageView acImg = ViewBindings.findChildViewById(rootView, id);
      if (acImg == null) {
        break missingId;
      }

      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.et_address;
      FincasysEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      FincasysEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_branch;
      FincasysEditText etBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.et_holder_name;
      FincasysEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.et_holder_number;
      FincasysEditText etHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHolderNumber == null) {
        break missingId;
      }

      id = R.id.et_ifc_code;
      FincasysEditText etIfcCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfcCode == null) {
        break missingId;
      }

      id = R.id.et_swift_code;
      FincasysEditText etSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (etSwiftCode == null) {
        break missingId;
      }

      id = R.id.ifsc_img;
      ImageView ifscImg = ViewBindings.findChildViewById(rootView, id);
      if (ifscImg == null) {
        break missingId;
      }

      id = R.id.ivBankBranch;
      ImageView ivBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBankBranch == null) {
        break missingId;
      }

      id = R.id.ivBankName;
      ImageView ivBankName = ViewBindings.findChildViewById(rootView, id);
      if (ivBankName == null) {
        break missingId;
      }

      id = R.id.notes_img;
      ImageView notesImg = ViewBindings.findChildViewById(rootView, id);
      if (notesImg == null) {
        break missingId;
      }

      id = R.id.spi_acc_type;
      Spinner spiAccType = ViewBindings.findChildViewById(rootView, id);
      if (spiAccType == null) {
        break missingId;
      }

      id = R.id.swift_img;
      ImageView swiftImg = ViewBindings.findChildViewById(rootView, id);
      if (swiftImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FincasysTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups returned null.
      return new ActivityAddEditBankAccountBinding((LinearLayout) rootView, acImg, addLayout,
          etAddress, etBankName, etBranch, etHolderName, etHolderNumber, etIfcCode, etSwiftCode,
          ifscImg, ivBankBranch, ivBankName, notesImg, spiAccType, swiftImg, tvSubmit, userImg);
    }
    // getResourceName resolves the stored id to its package:type/name form, so a missing
    // spi_acc_type yields a message ending in ":id/spi_acc_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
