/*
 * Finds the sheet's grid and close button in the inflated view and stores them on the fragment;
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class PostOffersImageDialogFragment_ViewBinding implements Unbinder {
  private PostOffersImageDialogFragment target;

  public PostOffersImageDialogFragment_ViewBinding(PostOffersImageDialogFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the fragment's layout or has another view type.
    target.vectorImages = Utils.findRequiredViewAsType(source, R.id.vectorImages, "field 'vectorImages'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostOffersImageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vectorImages = null;
    target.imgClose = null;
  }
}
