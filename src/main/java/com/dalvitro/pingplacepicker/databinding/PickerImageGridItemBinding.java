/*
 * Holds the views of one image grid cell: a check box and its panel, the image view, a video row
 * with its time label, and a mask view. inflate builds the cell from its layout and hands the root
 * to bind. bind resolves the six children by id in a fixed order and fails on the first one that
 * is absent, so every public field is non-null once an instance exists. The root must be a
 * RelativeLayout.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;
import com.dalvitro.pingplacepicker.galleryimagepicker.widget.ShowTypeImageView;

public final class PickerImageGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final FrameLayout mCheckBoxPanel;

  /**
   * Typed as ShowTypeImageView, so a view of another class under this id makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ShowTypeImageView mImageView;

  @NonNull
  public final LinearLayout mVideoLayout;

  @NonNull
  public final TextView mVideoTime;

  @NonNull
  public final View vMasker;

  private PickerImageGridItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox mCheckBox,
      @NonNull FrameLayout mCheckBoxPanel, @NonNull ShowTypeImageView mImageView,
      @NonNull LinearLayout mVideoLayout, @NonNull TextView mVideoTime, @NonNull View vMasker) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
    this.mCheckBoxPanel = mCheckBoxPanel;
    this.mImageView = mImageView;
    this.mVideoLayout = mVideoLayout;
    this.mVideoTime = mVideoTime;
    this.vMasker = vMasker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is a separate step, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.picker_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerImageGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mCheckBoxPanel;
      FrameLayout mCheckBoxPanel = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBoxPanel == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ShowTypeImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mVideoLayout;
      LinearLayout mVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVideoLayout == null) {
        break missingId;
      }

      id = R.id.mVideoTime;
      TextView mVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (mVideoTime == null) {
        break missingId;
      }

      id = R.id.v_masker;
      View vMasker = ViewBindings.findChildViewById(rootView, id);
      if (vMasker == null) {
        break missingId;
      }

      return new PickerImageGridItemBinding((RelativeLayout) rootView, mCheckBox, mCheckBoxPanel,
          mImageView, mVideoLayout, mVideoTime, vMasker);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
