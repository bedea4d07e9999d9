/*
 * Wraps the photo picker cell layout, whose root is a SquareRelativeLayout, exposing its check
 * box, photo, overlay view and video icon. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and return bind's result. bind checks the four children in
 * declaration order and throws on the first one absent, naming its resource. The private
 * constructor only stores references that bind has already verified.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.filepicker.views.SmoothCheckBox;
import com.selvivia.vendor.filepicker.views.SquareRelativeLayout;

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View transparentBg;

  @NonNull
  public final ImageView videoIcon;

  private ItemPhotoLayoutBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView ivPhoto, @NonNull View transparentBg,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
    this.transparentBg = transparentBg;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. When attachToParent is true, the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookup order matters for error messages: if both checkbox and video_icon are absent, only
    // checkbox is reported.
    missingId: {
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      // Because the target type is View, this lookup can fail only by absence, never by type
      // mismatch.
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Casts the root last, so a root that is not a SquareRelativeLayout throws
      // ClassCastException only after all four children passed.
      return new ItemPhotoLayoutBinding((SquareRelativeLayout) rootView, checkbox, ivPhoto,
          transparentBg, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
