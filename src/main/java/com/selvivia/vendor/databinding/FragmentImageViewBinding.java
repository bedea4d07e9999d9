/*
 * Binds the image view layout, which holds a back icon and a TouchImageView under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind finds both views, throws naming
 * the first absent one, and otherwise constructs the binding, whose getRoot returns that root.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.TouchImageView;

public final class FragmentImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TouchImageView, so the layout's ivPostImage element must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final TouchImageView ivPostImage;

  private FragmentImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TouchImageView ivPostImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPostImage = ivPostImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivBack first. If it is absent, the method stops there and never looks for ivPostImage,
   * so the message names ivBack.
   */
  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      TouchImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      return new FragmentImageViewBinding((RelativeLayout) rootView, ivBack, ivPostImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
