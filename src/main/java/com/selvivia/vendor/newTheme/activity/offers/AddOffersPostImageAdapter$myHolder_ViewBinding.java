/*
 * Binds the two ImageViews of an offer-image row holder from its inflated row view, and later
 * clears them. Unbind may run once per binding; after that the holder's image and iv_delete fields
 * are null.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.paperdb.R;

public class AddOffersPostImageAdapter$myHolder_ViewBinding implements Unbinder {
  private AddOffersPostImageAdapter.myHolder target;

  public AddOffersPostImageAdapter$myHolder_ViewBinding(AddOffersPostImageAdapter.myHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, com.selvivia.vendor.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target reference is dropped before the fields are cleared, so a second unbind call fails
    // with IllegalStateException.
    AddOffersPostImageAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_delete = null;
  }
}
