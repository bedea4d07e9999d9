/*
 * Wraps the fragment-host layout: inflate produces a RelativeLayout root and bind resolves the
 * fragment container and the status-bar view beneath it into final fields. If either child is
 * absent, bind throws with the missing id's resource name instead of returning a holder.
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

public final class PickerActivityFragmentWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View mStatusBar;

  private PickerActivityFragmentWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View mStatusBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mStatusBar = mStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityFragmentWrapperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id naming the failed
    // lookup, e.g. R.id.mStatusBar if the container exists but the status bar does not.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mStatusBar;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View mStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBar == null) {
        break missingId;
      }

      return new PickerActivityFragmentWrapperBinding((RelativeLayout) rootView, fragmentContainer,
          mStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
