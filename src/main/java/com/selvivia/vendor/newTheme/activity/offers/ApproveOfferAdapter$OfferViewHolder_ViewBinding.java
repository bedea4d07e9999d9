/*
 * Fills the fifteen view fields of an approved-offer row holder from its inflated row view, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, so a row layout lacking an
 * id, or holding a view of another type, fails at binding with an exception whose message names
 * the field. The holder's imageView field is the view with id iv_post_img; every other field takes
 * the id of the same name.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.timeline.AspectRatioImageView;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ApproveOfferAdapter$OfferViewHolder_ViewBinding implements Unbinder {
  private ApproveOfferAdapter.OfferViewHolder target;

  /**
   * Runs once per holder. The text fields are cast to FincasysTextView and the avatars to
   * CircularImageView, so the row layout must use those types for these ids.
   */
  public ApproveOfferAdapter$OfferViewHolder_ViewBinding(ApproveOfferAdapter.OfferViewHolder target,
      View source) {
    this.target = target;

    // The three pro fields and linLayTotal form the strip of liker avatars; lin_like and
    // lin_comment_post are the tap targets the adapter wires for liking and commenting.
    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.tv_time_post = Utils.findRequiredViewAsType(source, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
    target.tv_liks_count = Utils.findRequiredViewAsType(source, R.id.tv_liks_count, "field 'tv_liks_count'", FincasysTextView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", FincasysTextView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_post_img, "field 'imageView'", AspectRatioImageView.class);
    target.linLayTotal = Utils.findRequiredViewAsType(source, R.id.linLayTotal, "field 'linLayTotal'", LinearLayout.class);
    target.pro1 = Utils.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", CircularImageView.class);
    target.pro2 = Utils.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", CircularImageView.class);
    target.pro3 = Utils.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", CircularImageView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
    target.lin_comment_post = Utils.findRequiredViewAsType(source, R.id.lin_comment_post, "field 'lin_comment_post'", LinearLayout.class);
    target.ln_view_like_comment = Utils.findRequiredViewAsType(source, R.id.ln_view_like_comment, "field 'ln_view_like_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of nulling
    // the fields twice. Afterwards every bound field of the holder is null.
    ApproveOfferAdapter.OfferViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_profile = null;
    target.tv_user_name = null;
    target.tv_time_post = null;
    target.tv_liks_count = null;
    target.iv_fav = null;
    target.tv_comment_count = null;
    target.iv_comment = null;
    target.imageView = null;
    target.linLayTotal = null;
    target.pro1 = null;
    target.pro2 = null;
    target.pro3 = null;
    target.lin_like = null;
    target.lin_comment_post = null;
    target.ln_view_like_comment = null;
  }
}
