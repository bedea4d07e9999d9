/*
 * Gives typed access to the crop-cover layout: the two inflate overloads turn the layout resource
 * into views and delegate to bind, which finds the crop widget and panel by id and builds an
 * immutable holder, throwing when either is absent. Its field names match
 * PickerActivityCropBinding, but the views come from a separate layout resource.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;
import com.dalvitro.pingplacepicker.galleryimagepicker.widget.cropimage.CropImageView;

public final class PickerActivityCropCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final FrameLayout mCropPanel;

  @NonNull
  public final RelativeLayout mRoot;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private PickerActivityCropCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropView, @NonNull FrameLayout mCropPanel,
      @NonNull RelativeLayout mRoot) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.mCropPanel = mCropPanel;
    this.mRoot = mRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityCropCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityCropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately keeps one path for both cases; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_crop_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityCropCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declared order and the first null breaks out with id still set, so cropView
    // is checked before mCropPanel and only the first gap is reported.
    missingId: {
      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.mCropPanel;
      FrameLayout mCropPanel = ViewBindings.findChildViewById(rootView, id);
      if (mCropPanel == null) {
        break missingId;
      }

      // mRoot is the cast root, not a looked-up child.
      RelativeLayout mRoot = (RelativeLayout) rootView;

      return new PickerActivityCropCoverBinding((RelativeLayout) rootView, cropView, mCropPanel,
          mRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
