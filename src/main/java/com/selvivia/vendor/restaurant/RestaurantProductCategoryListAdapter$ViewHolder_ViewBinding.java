/*
 * Binds the five views of one category row to the fields of
 * RestaurantProductCategoryListAdapter.ViewHolder, and clears them again on unbind.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RestaurantProductCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RestaurantProductCategoryListAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and throws if the view is missing. The typed lookups also
   * check the view's class, so a mismatched layout fails at bind time rather than later.
   */
  public RestaurantProductCategoryListAdapter$ViewHolder_ViewBinding(RestaurantProductCategoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", PorterShapeImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.recySubCat = Utils.findRequiredViewAsType(source, R.id.recySubCat, "field 'recySubCat'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
  }

  @Override
  public void unbind() {
    RestaurantProductCategoryListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCategory = null;
    target.tvCategoryName = null;
    target.recySubCat = null;
    target.viewLine = null;
    target.viewSpace = null;
  }
}
