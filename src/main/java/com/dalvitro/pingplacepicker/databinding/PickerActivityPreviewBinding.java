/*
 * Binds the preview layout: inflate produces the view tree and bind finds the panel and the
 * ViewPager under the RelativeLayout root, returning an immutable holder or throwing with the
 * first missing id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.pingplacepicker.R;

public final class PickerActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mPreviewPanel;

  /**
   * Uses the androidx ViewPager class, so the layout's view with this id must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager viewpager;

  private PickerActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mPreviewPanel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mPreviewPanel = mPreviewPanel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the optional addView below, so the returned root is the inflated layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mPreviewPanel;
      FrameLayout mPreviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewPanel == null) {
        break missingId;
      }

      // Reached only when mPreviewPanel was found; if viewpager is then missing, id is
      // R.id.viewpager at the break.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new PickerActivityPreviewBinding((RelativeLayout) rootView, mPreviewPanel, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
