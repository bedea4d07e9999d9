/*
 * Binds the image and delete-icon fields of an image grid holder to views in its row and clears
 * them on unbind. The image id comes from io.paperdb.R and the delete id from the app's R. Both
 * must resolve to ImageViews in the inflated row, or construction throws.
 */
package com.selvivia.vendor.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.paperdb.R;

public class AddPostImageAdapter$myHolder_ViewBinding implements Unbinder {
  private AddPostImageAdapter.myHolder target;

  public AddPostImageAdapter$myHolder_ViewBinding(AddPostImageAdapter.myHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, com.selvivia.vendor.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPostImageAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so a second unbind hits the null check.
    this.target = null;

    target.image = null;
    target.iv_delete = null;
  }
}
