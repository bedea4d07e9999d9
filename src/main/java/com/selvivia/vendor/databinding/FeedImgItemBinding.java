/*
 * Binds feed_img_item: a RelativeLayout root with a plain ImageView and an AspectRatioImageView.
 * inflate builds the tree and passes it to bind. bind resolves cardImage first and iv_post_img
 * second, then returns a binding or throws naming whichever of the two was missing first.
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
import com.selvivia.vendor.timeline.AspectRatioImageView;

public final class FeedImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final AspectRatioImageView ivPostImg;

  private FeedImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardImage,
      @NonNull AspectRatioImageView ivPostImg) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivPostImg = ivPostImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done separately by addView so that the root is added only
    // once.
    View root = inflater.inflate(R.layout.feed_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImgItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_post_img;
      // The lookup returns whatever type it is assigned to, so a view with this id that is not an
      // AspectRatioImageView fails here with ClassCastException instead of the missing-view error.
      AspectRatioImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImg == null) {
        break missingId;
      }

      return new FeedImgItemBinding((RelativeLayout) rootView, cardImage, ivPostImg);
    }
    // getResourceName turns the failing int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
