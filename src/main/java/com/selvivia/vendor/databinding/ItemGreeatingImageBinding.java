/*
 * Wraps the item_greeating_image layout: a RelativeLayout root with a single ImageView. inflate
 * creates the tree and defers to bind. bind finds the image by ID and either returns the binding
 * or throws naming the missing resource.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class ItemGreeatingImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGreeating;

  private ItemGreeatingImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGreeating) {
    this.rootView = rootView;
    this.imgGreeating = imgGreeating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreeatingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreeatingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives layout params but never attaches. The optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_greeating_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreeatingImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_greeating;
      ImageView imgGreeating = ViewBindings.findChildViewById(rootView, id);
      if (imgGreeating == null) {
        break missingId;
      }

      return new ItemGreeatingImageBinding((RelativeLayout) rootView, imgGreeating);
    }
    // Only reached when img_greeating is absent, since that is the only lookup. The message
    // carries the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
