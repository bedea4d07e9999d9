/*
 * Inflates or wraps the registration layout and gathers its country-code picker, text fields, back
 * image and register row into final fields. inflate builds the view tree detached from any parent,
 * attaches it by hand when asked, and passes it to bind, which is the only path to the private
 * constructor. bind checks every child before constructing, so a caller gets either a fully filled
 * binding or an exception naming the first child that could not be found.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.contryCodePicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds direct references to the views of R.layout.activity_registration. Instances come only from
 * bind, so every field is non-null.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to pass to setContentView or to add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final EditText etEmailID;

  @NonNull
  public final EditText etGSTNumber;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * Private, so it is reached only through bind, after each argument has been checked for null.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCode, @NonNull EditText etCategoryName,
      @NonNull EditText etCompanyName, @NonNull TextInputEditText etContactPersonName,
      @NonNull EditText etEmailID, @NonNull EditText etGSTNumber, @NonNull EditText etMobileNumber,
      @NonNull ImageView imgBack, @NonNull LinearLayout llRegister) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.etCategoryName = etCategoryName;
    this.etCompanyName = etCompanyName;
    this.etContactPersonName = etContactPersonName;
    this.etEmailID = etEmailID;
    this.etGSTNumber = etGSTNumber;
    this.etMobileNumber = etMobileNumber;
    this.imgBack = imgBack;
    this.llRegister = llRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached,
   * ready for setContentView(getRoot()).
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching: parent only supplies layout params, and addView
   * attaches once. Both paths therefore return the layout's own root rather than the parent that
   * inflate would return when attaching.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from activity_registration, such as the result of inflate or a
   * view found inside a larger hierarchy; each lookup searches rootView's descendants through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Labeled block: every break skips the return and jumps to the error path below, with id left
    // at the lookup that failed. For example, if etEmailID is absent, the four earlier lookups
    // succeed, id is R.id.etEmailID, and the message names that ID.
    missingId: {
      id = R.id.countryCode;
      // If a view has this ID but a different type, the assignment throws ClassCastException.
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.etCategoryName;
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      TextInputEditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etEmailID;
      EditText etEmailID = ViewBindings.findChildViewById(rootView, id);
      if (etEmailID == null) {
        break missingId;
      }

      id = R.id.etGSTNumber;
      EditText etGSTNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGSTNumber == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Last of the nine lookups; reaching the return below means none of them was null.
      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegistrationBinding((LinearLayout) rootView, countryCode, etCategoryName,
          etCompanyName, etContactPersonName, etEmailID, etGSTNumber, etMobileNumber, imgBack,
          llRegister);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, of the form
    // package:id/name, rather than the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
