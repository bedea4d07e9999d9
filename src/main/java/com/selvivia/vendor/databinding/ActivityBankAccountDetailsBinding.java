/*
 * Binds the activity_bank_account_details layout, whose root is a LinearLayout, to sixteen typed
 * fields: six plain EditTexts, one FincasysEditText, seven ImageViews, a Spinner and a
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * child in a fixed order and constructs the holder only when all sixteen exist. A failed lookup
 * stops at the first missing id and throws, so a partly bound holder is never returned.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;

public final class ActivityBankAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acImg;

  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etIFSCCode;

  @NonNull
  public final EditText etSwiftCode;

  /**
   * Declared as FincasysEditText rather than EditText, so the etother view in the layout must be
   * that class or a subclass. The lookup returns a generic type, so a view of another class throws
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final FincasysEditText etother;

  @NonNull
  public final ImageView ifscImg;

  @NonNull
  public final ImageView ivBankBranch;

  @NonNull
  public final ImageView ivBankName;

  @NonNull
  public final ImageView notesImg;

  @NonNull
  public final ImageView swiftImg;

  @NonNull
  public final ImageView userImg;

  /**
   * Takes only views that bind has already checked; because it is private, it cannot receive a
   * null from outside this class.
   */
  private ActivityBankAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acImg, @NonNull Spinner accountSpinner, @NonNull LinearLayout addLayout,
      @NonNull EditText etAccountNumber, @NonNull EditText etBankBranch,
      @NonNull EditText etBankName, @NonNull EditText etHolderName, @NonNull EditText etIFSCCode,
      @NonNull EditText etSwiftCode, @NonNull FincasysEditText etother, @NonNull ImageView ifscImg,
      @NonNull ImageView ivBankBranch, @NonNull ImageView ivBankName, @NonNull ImageView notesImg,
      @NonNull ImageView swiftImg, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.acImg = acImg;
    this.accountSpinner = accountSpinner;
    this.addLayout = addLayout;
    this.etAccountNumber = etAccountNumber;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etHolderName = etHolderName;
    this.etIFSCCode = etIFSCCode;
    this.etSwiftCode = etSwiftCode;
    this.etother = etother;
    this.ifscImg = ifscImg;
    this.ivBankBranch = ivBankBranch;
    this.ivBankName = ivBankName;
    this.notesImg = notesImg;
    this.swiftImg = swiftImg;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the caller must add the returned root to a container, or
    // set it as content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent and leaves the attach decision to attachToParent.
    View root = inflater.inflate(R.layout.activity_bank_account_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The sixteen lookups run in the order of the fields, and id is overwritten before each one,
    // so after a break it holds exactly the id whose lookup came back null.
    missingId: {
      id = R.id.ac_img;
      ImageView acImg = ViewBindings.findChildViewById(rootView, id);
      if (acImg == null) {
        break missingId;
      }

      id = R.id.accountSpinner;
      Spinner accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }

      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBankBranch;
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etIFSCCode;
      EditText etIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (etIFSCCode == null) {
        break missingId;
      }

      id = R.id.etSwiftCode;
      EditText etSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (etSwiftCode == null) {
        break missingId;
      }

      // Example: if every view up to etSwiftCode is present but etother is absent, the checks
      // break here with id equal to R.id.etother, and the exception names that entry.
      id = R.id.etother;
      FincasysEditText etother = ViewBindings.findChildViewById(rootView, id);
      if (etother == null) {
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

      id = R.id.swift_img;
      ImageView swiftImg = ViewBindings.findChildViewById(rootView, id);
      if (swiftImg == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new ActivityBankAccountDetailsBinding((LinearLayout) rootView, acImg, accountSpinner,
          addLayout, etAccountNumber, etBankBranch, etBankName, etHolderName, etIFSCCode,
          etSwiftCode, etother, ifscImg, ivBankBranch, ivBankName, notesImg, swiftImg, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, which in the case above
    // ends in id/etother.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
