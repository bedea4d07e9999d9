/*
 * Binds the fifteen views of one product row to the fields of
 * RestaurantProductItemAdapter.Viewholder, and nulls them again on unbind.
 */
package com.selvivia.vendor.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class RestaurantProductItemAdapter$Viewholder_ViewBinding implements Unbinder {
  private RestaurantProductItemAdapter.Viewholder target;

  /**
   * Each required lookup throws when its id is missing from source and names the field in the
   * message. The typed lookups also fail when the view is not of the requested class; for example,
   * tvSubDesc must be a SeeMoreTextView.
   */
  public RestaurantProductItemAdapter$Viewholder_ViewBinding(RestaurantProductItemAdapter.Viewholder target, View source) {
    this.target = target;

    target.imgCanteenItem = Utils.findRequiredViewAsType(source, R.id.imgCanteenItem, "field 'imgCanteenItem'", PorterShapeImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.addCart = Utils.findRequiredViewAsType(source, R.id.addCart, "field 'addCart'", TextView.class);
    target.addItem = Utils.findRequiredViewAsType(source, R.id.addItem, "field 'addItem'", ImageView.class);
    target.removeItem = Utils.findRequiredViewAsType(source, R.id.removeItem, "field 'removeItem'", ImageView.class);
    target.noOfItem = Utils.findRequiredViewAsType(source, R.id.noOfItem, "field 'noOfItem'", TextView.class);
    target.llQty = Utils.findRequiredViewAsType(source, R.id.llQty, "field 'llQty'", LinearLayout.class);
    // viewLine uses the untyped lookup because the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ivVeg = Utils.findRequiredViewAsType(source, R.id.ivVeg, "field 'ivVeg'", ImageView.class);
    target.tvSubDesc = Utils.findRequiredViewAsType(source, R.id.tvSubDesc, "field 'tvSubDesc'", SeeMoreTextView.class);
    target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.tvRateCount, "field 'tvRateCount'", TextView.class);
    target.linRating = Utils.findRequiredViewAsType(source, R.id.linRating, "field 'linRating'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared first, so a second unbind throws
    // IllegalStateException instead of nulling the fields twice.
    RestaurantProductItemAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views, so any later access
    // through the holder sees null.
    target.imgCanteenItem = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAmount = null;
    target.addCart = null;
    target.addItem = null;
    target.removeItem = null;
    target.noOfItem = null;
    target.llQty = null;
    target.viewLine = null;
    target.ivVeg = null;
    target.tvSubDesc = null;
    target.tvRateCount = null;
    target.linRating = null;
    target.ratingBar = null;
  }
}
