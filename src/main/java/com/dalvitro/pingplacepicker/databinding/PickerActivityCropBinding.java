/*
 * Maps the crop-screen layout onto typed fields: inflate builds the view tree and passes it to
 * bind, which looks up each required child by id and either returns an immutable holder or throws.
 * The root RelativeLayout is also exposed as mRoot.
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

public final class PickerActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final FrameLayout mCropPanel;

  @NonNull
  public final RelativeLayout mRoot;

  private PickerActivityCropBinding(@NonNull RelativeLayout rootView,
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
  public static PickerActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params from it, while false leaves attaching to
    // the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break names the first missing view; a missing panel, say,
    // leaves R.id.mCropPanel and the message ends in ":id/mCropPanel".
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

      // The root itself is mRoot, so it gets no lookup or null check; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout mRoot = (RelativeLayout) rootView;

      return new PickerActivityCropBinding((RelativeLayout) rootView, cropView, mCropPanel, mRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
