/*
 * Binds the fragment_add_cat_sub_cat_dialog layout: a LinearLayout root with a TextInputEditText,
 * a TextInputLayout, two images and three text views. inflate builds the tree and passes it to
 * bind. bind checks seven ids in field order and either builds the binding or throws naming the
 * first missing id. The views are held as public final fields and set only in the private
 * constructor.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCatSubCatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSubmit;

  private FragmentAddCatSubCatDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etName, @NonNull ImageView imgImage, @NonNull ImageView ivEdit,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextView tvCancel,
      @NonNull TextView tvCatName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgImage = imgImage;
    this.ivEdit = ivEdit;
    this.outlinedTextField = outlinedTextField;
    this.tvCancel = tvCancel;
    this.tvCatName = tvCatName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCatSubCatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCatSubCatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_cat_sub_cat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCatSubCatDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: with etName and imgImage present but ivEdit absent, id holds R.id.ivEdit at the
      // break, so the four later lookups are skipped and the message names ivEdit.
      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      // The lookup returns the type it is assigned to, so a view with this id of another class
      // throws ClassCastException here.
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentAddCatSubCatDialogBinding((LinearLayout) rootView, etName, imgImage, ivEdit,
          outlinedTextField, tvCancel, tvCatName, tvSubmit);
    }
    // Runs only after a break; getResourceName turns the id into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
