/*
 * Binds the default bottom-bar layout, whose RelativeLayout root holds a check box, a button and a
 * text view. inflate creates the tree and bind looks each child up by id, building the holder only
 * when all three exist and otherwise throwing with the first missing child's resource name.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerDefaultBottombarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final Button mDirButton;

  /**
   * Typed as TextView, so a Button or other TextView subclass in the layout would also satisfy it.
   */
  @NonNull
  public final TextView mPreview;

  private PickerDefaultBottombarBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox mCheckBox, @NonNull Button mDirButton, @NonNull TextView mPreview) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
    this.mDirButton = mDirButton;
    this.mPreview = mPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDefaultBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDefaultBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; only attachToParent triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.picker_default_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDefaultBottombarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run mCheckBox, mDirButton, mPreview; with the check box present and the button
    // absent, id is R.id.mDirButton when the block is left and mPreview is never looked up.
    missingId: {
      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mDirButton;
      Button mDirButton = ViewBindings.findChildViewById(rootView, id);
      if (mDirButton == null) {
        break missingId;
      }

      id = R.id.mPreview;
      TextView mPreview = ViewBindings.findChildViewById(rootView, id);
      if (mPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PickerDefaultBottombarBinding((RelativeLayout) rootView, mCheckBox, mDirButton,
          mPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
