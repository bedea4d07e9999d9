/*
 * Binds the preview bottom bar layout: an inner bottom bar, original and select check boxes, a
 * preview RecyclerView and a title container. bottomBar is a child found by id, distinct from the
 * root that getRoot returns. bind resolves all five children in order and throws naming the first
 * absent one. Otherwise it casts the root to RelativeLayout and constructs the binding, so every
 * field is non-null.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerWxPreviewBottombarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a child with id bottom_bar, so it is a different view from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CheckBox mOriginalCheckBox;

  /**
   * The view under this id must be a RecyclerView, or bind throws ClassCastException when the
   * lookup result is assigned.
   */
  @NonNull
  public final RecyclerView mPreviewRecyclerView;

  @NonNull
  public final CheckBox mSelectCheckBox;

  @NonNull
  public final FrameLayout mTitleContainer;

  private PickerWxPreviewBottombarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull CheckBox mOriginalCheckBox,
      @NonNull RecyclerView mPreviewRecyclerView, @NonNull CheckBox mSelectCheckBox,
      @NonNull FrameLayout mTitleContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.mOriginalCheckBox = mOriginalCheckBox;
    this.mPreviewRecyclerView = mPreviewRecyclerView;
    this.mSelectCheckBox = mSelectCheckBox;
    this.mTitleContainer = mTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerWxPreviewBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWxPreviewBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.picker_wx_preview_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWxPreviewBottombarBinding bind(@NonNull View rootView) {
    // Each lookup records its view id so a missing view can be reported by resource name.
    int id;
    // Each null lookup jumps to the throw with id still set to that lookup; for example, a layout
    // missing mSelectCheckBox reports that name after the first three children were found.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.mOriginalCheckBox;
      CheckBox mOriginalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalCheckBox == null) {
        break missingId;
      }

      id = R.id.mPreviewRecyclerView;
      RecyclerView mPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSelectCheckBox;
      CheckBox mSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.mTitleContainer;
      FrameLayout mTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainer == null) {
        break missingId;
      }

      return new PickerWxPreviewBottombarBinding((RelativeLayout) rootView, bottomBar,
          mOriginalCheckBox, mPreviewRecyclerView, mSelectCheckBox, mTitleContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
