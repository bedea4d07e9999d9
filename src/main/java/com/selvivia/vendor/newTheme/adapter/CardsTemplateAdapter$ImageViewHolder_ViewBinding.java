/*
 * Looks up the ivCard ImageView in a row view and stores it on the given ImageViewHolder, and
 * unbind sets that field back to null. The constructor must run first, and unbind may run only
 * once, because a second call finds target already cleared and throws IllegalStateException.
 */
package com.selvivia.vendor.newTheme.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class CardsTemplateAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CardsTemplateAdapter.ImageViewHolder target;

  public CardsTemplateAdapter$ImageViewHolder_ViewBinding(CardsTemplateAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsTemplateAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
  }
}
