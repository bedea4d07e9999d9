/*
 * Finds the four view fields of UserOrdersProductAdapter.ViewHolder in a product row and clears
 * them again on unbind. Each lookup fails with the quoted field name if the id is missing or the
 * view has another type. A second unbind throws because target is already null.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class UserOrdersProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserOrdersProductAdapter.ViewHolder target;

  public UserOrdersProductAdapter$ViewHolder_ViewBinding(UserOrdersProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    target.tvProductQty = Utils.findRequiredViewAsType(source, R.id.tvProductQty, "field 'tvProductQty'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.prdRating = Utils.findRequiredViewAsType(source, R.id.prdRating, "field 'prdRating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    UserOrdersProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.tvProduct = null;
    target.tvProductQty = null;
    target.tvProductPrice = null;
    target.prdRating = null;
  }
}
