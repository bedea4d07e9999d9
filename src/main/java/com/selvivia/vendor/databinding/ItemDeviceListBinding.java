/*
 * Binds the item_device_list layout: a RelativeLayout root containing two ImageViews, a
 * LinearLayout, four FincasysTextView fields and a CircularImageView. The inflate overloads create
 * the view tree and pass it to bind. bind resolves each child by ID in a fixed order and builds
 * the binding only when all eight are found. Fields are final and set once in the private
 * constructor, so a binding always holds the views of one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final FincasysTextView txtAppVersion;

  @NonNull
  public final FincasysTextView txtDevice;

  @NonNull
  public final FincasysTextView txtLastAccess;

  @NonNull
  public final FincasysTextView txtNickName;

  @NonNull
  public final CircularImageView userProfile;

  /**
   * Private so every instance comes from bind, after all children have been checked for null.
   */
  private ItemDeviceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgLogout, @NonNull LinearLayout lytMain,
      @NonNull FincasysTextView txtAppVersion, @NonNull FincasysTextView txtDevice,
      @NonNull FincasysTextView txtLastAccess, @NonNull FincasysTextView txtNickName,
      @NonNull CircularImageView userProfile) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgLogout = imgLogout;
    this.lytMain = lytMain;
    this.txtAppVersion = txtAppVersion;
    this.txtDevice = txtDevice;
    this.txtLastAccess = txtLastAccess;
    this.txtNickName = txtNickName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id, looks up the view and breaks on null, so the first gap in order wins.
    // With imgLogout and txtDevice both absent, the error names imgLogout.
    missingId: {
      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.lytMain;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      FincasysTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtDevice;
      FincasysTextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txtLastAccess;
      FincasysTextView txtLastAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtLastAccess == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      FincasysTextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.userProfile;
      CircularImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new ItemDeviceListBinding((RelativeLayout) rootView, imgEdit, imgLogout, lytMain,
          txtAppVersion, txtDevice, txtLastAccess, txtNickName, userProfile);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. The
    // exception is thrown in place of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
