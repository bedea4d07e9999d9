/*
 * Binds the title bar layout: arrow and back images, next, selection-count and set-name labels,
 * and the bar itself. bind resolves the five children by id in order and stops at the first absent
 * one. It then casts the root to RelativeLayout and passes it twice, as the private root and as
 * the public titleBar field, so both refer to one view. Both inflate overloads end in bind.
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

public final class PickerRedbookTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mArrowImg;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvSelectNum;

  @NonNull
  public final TextView mTvSetName;

  /**
   * Same view as getRoot returns; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  private PickerRedbookTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mArrowImg, @NonNull ImageView mBackImg, @NonNull TextView mTvNext,
      @NonNull TextView mTvSelectNum, @NonNull TextView mTvSetName,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.mArrowImg = mArrowImg;
    this.mBackImg = mBackImg;
    this.mTvNext = mTvNext;
    this.mTvSelectNum = mTvSelectNum;
    this.mTvSetName = mTvSetName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerRedbookTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerRedbookTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while it stays detached until the optional
    // addView; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.picker_redbook_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerRedbookTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its view id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks to the throw with id unchanged; for example, if mTvNext is absent, the
    // arrow and back images have already been found but the message names mTvNext.
    missingId: {
      id = R.id.mArrowImg;
      ImageView mArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (mArrowImg == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView mBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSelectNum;
      TextView mTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectNum == null) {
        break missingId;
      }

      id = R.id.mTvSetName;
      TextView mTvSetName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSetName == null) {
        break missingId;
      }

      // The root needs no id; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new PickerRedbookTitlebarBinding((RelativeLayout) rootView, mArrowImg, mBackImg,
          mTvNext, mTvSelectNum, mTvSetName, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
