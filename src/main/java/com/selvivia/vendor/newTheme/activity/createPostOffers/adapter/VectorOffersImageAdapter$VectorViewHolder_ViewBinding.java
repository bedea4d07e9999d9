/*
 * Binds the image view of one vector grid row to its holder field; unbind clears it and throws if
 * it runs twice.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class VectorOffersImageAdapter$VectorViewHolder_ViewBinding implements Unbinder {
  private VectorOffersImageAdapter.VectorViewHolder target;

  public VectorOffersImageAdapter$VectorViewHolder_ViewBinding(
      VectorOffersImageAdapter.VectorViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks iv_vector or that view is not an ImageView.
    target.iv_vector = Utils.findRequiredViewAsType(source, R.id.iv_vector, "field 'iv_vector'", ImageView.class);
  }

  @Override
  public void unbind() {
    VectorOffersImageAdapter.VectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_vector = null;
  }
}
