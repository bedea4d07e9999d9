/*
 * Binds the image-set row layout: an image, a count label and a set name label. bind resolves the
 * three children by id, then casts the root to RelativeLayout. It stores that root both as the
 * private root returned by getRoot and as the public rootView field, so the two always point to
 * the same view. A missing child ends bind with an exception naming its resource.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerItemImageSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvSetName;

  /**
   * Not looked up by id; bind fills it with the same root view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private PickerItemImageSetBinding(@NonNull RelativeLayout root, @NonNull ImageView ivImage,
      @NonNull TextView mTvCount, @NonNull TextView mTvSetName,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.ivImage = ivImage;
    this.mTvCount = mTvCount;
    this.mTvSetName = mTvSetName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerItemImageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemImageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.picker_item_image_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemImageSetBinding bind(@NonNull View rootView) {
    // Each lookup records its view id so a missing view can be reported by resource name.
    int id;
    // id keeps the last attempted lookup, so breaking out reports exactly the child that was
    // missing, for example mTvSetName when only that one is absent.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvCount == null) {
        break missingId;
      }

      id = R.id.mTvSetName;
      TextView mTvSetName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetName == null) {
        break missingId;
      }

      RelativeLayout rootRelative = (RelativeLayout) rootView;

      return new PickerItemImageSetBinding((RelativeLayout) rootView, ivImage, mTvCount, mTvSetName,
          rootRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
