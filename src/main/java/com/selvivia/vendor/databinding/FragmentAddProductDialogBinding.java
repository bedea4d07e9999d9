/*
 * Binds the fragment_add_product_dialog layout: a LinearLayout root with four TextInputEditText
 * fields, two images, a SwitchCompat and three text views. inflate builds the tree and passes it
 * to bind. bind checks ten ids in field order and returns a binding only when every one of them is
 * found. Otherwise it throws a NullPointerException naming the first id that was missing. Callers
 * read and wire the views through the public final fields and show the tree through getRoot().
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddProductDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputEditText etVariant;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Held as a SwitchCompat, so the view with id switchVeg must be of that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchVeg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSubmit;

  private FragmentAddProductDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etDesc, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPrice, @NonNull TextInputEditText etVariant,
      @NonNull ImageView imgImage, @NonNull ImageView ivEdit, @NonNull SwitchCompat switchVeg,
      @NonNull TextView tvCancel, @NonNull TextView tvCatName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etVariant = etVariant;
    this.imgImage = imgImage;
    this.ivEdit = ivEdit;
    this.switchVeg = switchVeg;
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
  public static FragmentAddProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out the parent, so the root is not attached and its layout parameters are not built
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off; the root joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_add_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if the first nine views exist and only tvSubmit is missing, every earlier lookup
      // succeeds, id is then set to R.id.tvSubmit, and the break leaves it there for the message.
      id = R.id.etDesc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etVariant;
      TextInputEditText etVariant = ViewBindings.findChildViewById(rootView, id);
      if (etVariant == null) {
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

      id = R.id.switchVeg;
      // The lookup returns the type it is assigned to, so a view with this id that is not a
      // SwitchCompat throws ClassCastException here rather than the missing-view error.
      SwitchCompat switchVeg = ViewBindings.findChildViewById(rootView, id);
      if (switchVeg == null) {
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

      // Reached only when all ten lookups are non-null; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentAddProductDialogBinding((LinearLayout) rootView, etDesc, etName, etPrice,
          etVariant, imgImage, ivEdit, switchVeg, tvCancel, tvCatName, tvSubmit);
    }
    // getResourceName maps the int id left by the break to a package:id/entry name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
