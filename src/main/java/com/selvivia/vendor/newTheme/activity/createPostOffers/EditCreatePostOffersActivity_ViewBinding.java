/*
 * Binds the edit-offer screen's views to fields on the activity and clears them again. The
 * one-argument constructor takes the window's decor view as the root, and the two-argument
 * constructor looks up each id under that root, cast to the field's type. unbind nulls the same
 * fields, and it can run only once, so the activity holds no view references after teardown.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class EditCreatePostOffersActivity_ViewBinding implements Unbinder {
  private EditCreatePostOffersActivity target;

  public EditCreatePostOffersActivity_ViewBinding(EditCreatePostOffersActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout lies
    // beneath it; the activity must already have set its content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditCreatePostOffersActivity_ViewBinding(EditCreatePostOffersActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and the
    // quoted field name goes into that error message; each line below follows the same rule.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.iv_offer_click = Utils.findRequiredViewAsType(source, R.id.iv_offer_click, "field 'iv_offer_click'", ImageView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvPostingDate = Utils.findRequiredViewAsType(source, R.id.tvPostingDate, "field 'tvPostingDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditCreatePostOffersActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.llMain = null;
    target.iv_offer_click = null;
    target.iv_minus = null;
    target.iv_plus = null;
    target.tv_number = null;
    target.titleName = null;
    target.tvPostingDate = null;
    target.llDate = null;
    target.imgBack = null;
  }
}
