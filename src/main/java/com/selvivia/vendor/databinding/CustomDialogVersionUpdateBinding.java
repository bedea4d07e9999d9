/*
 * Binds custom_dialog_version_update, a LinearLayout with cancel and ok FincasysButton views, an
 * image and a FincasysTextView. inflate hands the new tree to bind, which looks up the four
 * children in order and only then constructs the binding, so no field is ever null.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysTextView;

public final class CustomDialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysButton btnCancel;

  @NonNull
  public final FincasysButton btnOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FincasysTextView tvView;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private CustomDialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysButton btnCancel, @NonNull FincasysButton btnOk, @NonNull ImageView iv,
      @NonNull FincasysTextView tvView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.iv = iv;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching, when requested, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block and skips the constructor, and id keeps the failed
    // id.
    missingId: {
      id = R.id.btn_cancel;
      FincasysButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FincasysButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_view;
      FincasysTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // after all four lookups succeed.
      return new CustomDialogVersionUpdateBinding((LinearLayout) rootView, btnCancel, btnOk, iv,
          tvView);
    }
    // The missing id's resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
