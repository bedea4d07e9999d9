/*
 * Binds a layout whose root is a FrameLayout and exposes that same root as the public mRoot field.
 * With no child lookups, bind only checks for a null view and casts it, so it cannot fail on a
 * missing id.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvitro.pingplacepicker.R;

public final class PickerItemRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mRoot;

  private PickerItemRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mRoot) {
    this.rootView = rootView;
    this.mRoot = mRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemRootBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mRoot = (FrameLayout) rootView;

    return new PickerItemRootBinding((FrameLayout) rootView, mRoot);
  }
}
