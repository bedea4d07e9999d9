/*
 * Gives typed access to the views of the item_vector layout, a RelativeLayout root with one
 * ImageView under the iv_vector id. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up that image and returns a binding holding the root and the image, or throws
 * with the name of the missing id.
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

public final class ItemVectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVector;

  private ItemVectorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVector) {
    this.rootView = rootView;
    this.ivVector = ivVector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ItemVectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here, because the inflater is never asked to
    // attach. The addView below does the attaching, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_vector;
      ImageView ivVector = ViewBindings.findChildViewById(rootView, id);
      if (ivVector == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVectorBinding((RelativeLayout) rootView, ivVector);
    }
    // Reports the missing view by resource name rather than raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
