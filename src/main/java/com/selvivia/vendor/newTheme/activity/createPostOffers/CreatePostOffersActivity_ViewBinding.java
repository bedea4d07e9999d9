/*
 * Binds views from a layout into CreatePostOffersActivity's fields and clears them again,
 * following ButterKnife's Unbinder contract. Construction looks up each required view by id and
 * casts it to the field's type; unbind then nulls every field and the target reference, and a
 * second unbind throws.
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

public class CreatePostOffersActivity_ViewBinding implements Unbinder {
  private CreatePostOffersActivity target;

  /**
   * Searches the activity's window decor view, so it should run after setContentView has inflated
   * the layout.
   */
  public CreatePostOffersActivity_ViewBinding(CreatePostOffersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePostOffersActivity_ViewBinding(CreatePostOffersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of the wrong type, and the quoted
    // field name appears in that error.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
    target.iv_offer_click = Utils.findRequiredViewAsType(source, R.id.iv_offer_click, "field 'iv_offer_click'", ImageView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // The imgBack field is filled from the img_back id, which is not named like the field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreatePostOffersActivity target = this.target;
    // Clearing the target first makes unbind one-shot: a repeat call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.llMain = null;
    target.llImage = null;
    target.iv_offer_click = null;
    target.iv_minus = null;
    target.iv_plus = null;
    target.tv_number = null;
    target.imgBack = null;
  }
}
