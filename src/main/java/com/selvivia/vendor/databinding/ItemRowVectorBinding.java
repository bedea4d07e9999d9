/*
 * Gives typed access to the views of the item_row_vector layout, a RelativeLayout root holding one
 * ImageView under the iv_vector id. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up the image and returns a binding that holds the root and the image, or throws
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

public final class ItemRowVectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVector;

  private ItemRowVectorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVector) {
    this.rootView = rootView;
    this.ivVector = ivVector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemRowVectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowVectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_vector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowVectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_vector;
      ImageView ivVector = ViewBindings.findChildViewById(rootView, id);
      if (ivVector == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, otherwise bind throws
      // ClassCastException.
      return new ItemRowVectorBinding((RelativeLayout) rootView, ivVector);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
