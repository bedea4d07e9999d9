/*
 * Holds references to the views of a raw_category_list row: three image views, a SwitchCompat and
 * three text views, all under a LinearLayout root. Callers get an instance from either inflate
 * overload or from bind on an existing root. Both inflate paths end in bind. bind searches for the
 * seven ids in order and returns a filled instance. It throws a NullPointerException naming the
 * first id it cannot find.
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

public final class RawCategoryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; all other view fields are public final, so callers use them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SwitchCompat switchActive;

  @NonNull
  public final TextView tvEditStaus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private; every argument reaches it only after bind has confirmed that it is non-null.
   */
  private RawCategoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivImage, @NonNull SwitchCompat switchActive,
      @NonNull TextView tvEditStaus, @NonNull TextView tvStatus, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.switchActive = switchActive;
    this.tvEditStaus = tvEditStaus;
    this.tvStatus = tvStatus;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; a RecyclerView adapter would normally use the
    // three-argument form with the list as parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; adding to it is left to the
    // addView below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after any attaching above has already happened.
    return bind(root);
  }

  @NonNull
  public static RawCategoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order of checks: ivDelete, ivEdit, ivImage, switchActive, tvEditStaus, tvStatus, tvtitle;
    // the first absent one is the one reported.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.switchActive;
      // The lookup result is assigned without a runtime check, so a view with this id that is not
      // a SwitchCompat fails with ClassCastException rather than the missing-view error.
      SwitchCompat switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.tvEditStaus;
      TextView tvEditStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvEditStaus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new RawCategoryListBinding((LinearLayout) rootView, ivDelete, ivEdit, ivImage,
          switchActive, tvEditStaus, tvStatus, tvtitle);
    }
    // Example: if the first five lookups succeed and tvStatus is absent, id equals R.id.tvStatus
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
