/*
 * Binds the default title-bar layout: inflate builds a RelativeLayout tree and bind resolves the
 * back image, an arrow image, a LinearLayout, two text views, and the root itself into final
 * fields. The root is stored twice, as the private rootView returned by getRoot and as the public
 * topBar, so both refer to one view. Any missing child makes bind throw before a holder exists.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerDefaultTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mSetArrowImg;

  @NonNull
  public final LinearLayout mTitleRoot;

  /**
   * Same object as getRoot's result; bind fills it from the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  private PickerDefaultTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView mSetArrowImg, @NonNull LinearLayout mTitleRoot,
      @NonNull RelativeLayout topBar, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mSetArrowImg = mSetArrowImg;
    this.mTitleRoot = mTitleRoot;
    this.topBar = topBar;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDefaultTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDefaultTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment happens below and only if requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_default_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDefaultTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSetArrowImg;
      ImageView mSetArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (mSetArrowImg == null) {
        break missingId;
      }

      id = R.id.mTitleRoot;
      LinearLayout mTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (mTitleRoot == null) {
        break missingId;
      }

      // topBar is the root cast, not a looked-up child, so it has no null check; a root that is
      // not a RelativeLayout throws ClassCastException here rather than reaching the
      // NullPointerException below.
      RelativeLayout topBar = (RelativeLayout) rootView;

      // Ids iv_back, tv_rightBtn and tv_title are snake case in R.id, while the fields are camel
      // case.
      id = R.id.tv_rightBtn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PickerDefaultTitlebarBinding((RelativeLayout) rootView, ivBack, mSetArrowImg,
          mTitleRoot, topBar, tvRightBtn, tvTitle);
    }
    // With only tv_title missing, four lookups pass, the break leaves id at R.id.tv_title, and the
    // message ends in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
