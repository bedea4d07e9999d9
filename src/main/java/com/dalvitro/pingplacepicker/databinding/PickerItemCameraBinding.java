/*
 * Binds the camera cell layout, whose only tracked child is the tv_camera text view. The inflate
 * overloads build the layout and pass its root to bind. bind throws a NullPointerException naming
 * the id if that child is absent; otherwise it wraps the root, which must be a RelativeLayout.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerItemCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCamera;

  private PickerItemCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.picker_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemCameraBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the message is built inline from the
    // resource name.
    int id = R.id.tv_camera;
    TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
    if (tvCamera == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new PickerItemCameraBinding((RelativeLayout) rootView, tvCamera);
  }
}
