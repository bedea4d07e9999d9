/*
 * Inflates or wraps the fragment_new_device_details_dialog layout and exposes its RelativeLayout
 * root plus six child views as final fields. These include FincasysTextView and FincasysEditText
 * from the app's utils package and a CircularImageView from the circularimageview library. Both
 * inflate overloads end in bind, the only caller of the private constructor, so every field is
 * non-null once an instance exists.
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
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentNewDeviceDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnLogin;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final FincasysEditText etvNickName;

  @NonNull
  public final CircularImageView imgUserPic;

  @NonNull
  public final ImageView layoutChooseLogo;

  @NonNull
  public final LinearLayout linBack;

  private FragmentNewDeviceDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnLogin, @NonNull LinearLayout btnSave,
      @NonNull FincasysEditText etvNickName, @NonNull CircularImageView imgUserPic,
      @NonNull ImageView layoutChooseLogo, @NonNull LinearLayout linBack) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSave = btnSave;
    this.etvNickName = etvNickName;
    this.imgUserPic = imgUserPic;
    this.layoutChooseLogo = layoutChooseLogo;
    this.linBack = linBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDeviceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDeviceDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that bind works on the inflated root rather than on
    // the parent, which inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_new_device_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDeviceDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id, skipping construction.
    missingId: {
      id = R.id.btn_login;
      FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etvNickName;
      FincasysEditText etvNickName = ViewBindings.findChildViewById(rootView, id);
      if (etvNickName == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      CircularImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.layoutChooseLogo;
      // The view with this id must be an ImageView or a subclass for the typed assignment to hold.
      ImageView layoutChooseLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseLogo == null) {
        break missingId;
      }

      id = R.id.lin_back;
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
      if (linBack == null) {
        break missingId;
      }

      return new FragmentNewDeviceDetailsDialogBinding((RelativeLayout) rootView, btnLogin, btnSave,
          etvNickName, imgUserPic, layoutChooseLogo, linBack);
    }
    // For example, when only lin_back is missing, the first five lookups succeed, id ends as
    // R.id.lin_back, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
