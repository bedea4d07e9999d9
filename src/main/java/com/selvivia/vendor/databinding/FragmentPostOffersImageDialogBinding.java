/*
 * Binds the post-offers image dialog layout, which has a close image and a RecyclerView. The
 * inflate methods create the tree and hand it to bind. bind returns a holder only when both
 * children exist under a RelativeLayout root, and otherwise throws.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentPostOffersImageDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView vectorImages;

  private FragmentPostOffersImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView vectorImages) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.vectorImages = vectorImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostOffersImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostOffersImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. Attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_post_offers_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostOffersImageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept for the error message.
    int id;
    missingId: {
      // imgClose is looked up first, so a layout missing both views reports imgClose.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.vectorImages;
      RecyclerView vectorImages = ViewBindings.findChildViewById(rootView, id);
      if (vectorImages == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. A root of any other type than
      // RelativeLayout makes this cast throw.
      return new FragmentPostOffersImageDialogBinding((RelativeLayout) rootView, imgClose,
          vectorImages);
    }
    // Only a break reaches here. id then names the view that was not found, and getResourceName
    // turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
