/*
 * Wraps the approved-offer card row, a CardView root holding profile images, post and offer
 * images, like and comment areas, and several text fields. Callers get it from inflate, which
 * inflates unattached, attaches by hand on request, then calls bind. bind runs 27 lookups in a
 * fixed order, each stopping at the first missing child. Only when all succeed does it pass them,
 * plus the cast root, to the private constructor. Every public field is therefore non-null on any
 * instance that exists.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.timeline.AspectRatioImageView;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Instances come only from bind, so holding one guarantees every listed child was present in the
 * inflated layout.
 */
public final class ItemRowApprovedOffersImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child CardView found by id, distinct from the root CardView that getRoot() returns.
   */
  @NonNull
  public final CardView cardPost;

  @NonNull
  public final CircularImageView cirProfile;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivOfferImg;

  /**
   * Typed as AspectRatioImageView, so an image view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AspectRatioImageView ivPostImg;

  @NonNull
  public final ImageView ivSpLogo;

  @NonNull
  public final LinearLayout linCommentPost;

  @NonNull
  public final LinearLayout linLayImageLayout;

  @NonNull
  public final LinearLayout linLayTotal;

  @NonNull
  public final LinearLayout linLike;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout lnViewLikeComment;

  @NonNull
  public final LinearLayout lytCard;

  /**
   * pro1, pro2 and pro3 share a type with cirProfile, so their order in bind and the constructor
   * must stay aligned.
   */
  @NonNull
  public final CircularImageView pro1;

  @NonNull
  public final CircularImageView pro2;

  @NonNull
  public final CircularImageView pro3;

  @NonNull
  public final FincasysTextView sliderCount;

  @NonNull
  public final FincasysTextView tvCommentCount;

  @NonNull
  public final SeeMoreTextView tvDescription;

  @NonNull
  public final FincasysTextView tvLiksCount;

  @NonNull
  public final SeeMoreTextView tvMsgContain;

  @NonNull
  public final FincasysTextView tvPostingDate;

  @NonNull
  public final FincasysTextView tvSpName;

  @NonNull
  public final FincasysTextView tvTimePost;

  @NonNull
  public final FincasysTextView tvTimeStatusDesc;

  @NonNull
  public final FincasysTextView tvUserName;

  /**
   * Twenty-eight parameters, many sharing a type: seven LinearLayouts and eight FincasysTextViews.
   * A reordered argument compiles and misassigns silently.
   */
  private ItemRowApprovedOffersImgBinding(@NonNull CardView rootView, @NonNull CardView cardPost,
      @NonNull CircularImageView cirProfile, @NonNull ImageView ivComment, @NonNull ImageView ivFav,
      @NonNull ImageView ivOfferImg, @NonNull AspectRatioImageView ivPostImg,
      @NonNull ImageView ivSpLogo, @NonNull LinearLayout linCommentPost,
      @NonNull LinearLayout linLayImageLayout, @NonNull LinearLayout linLayTotal,
      @NonNull LinearLayout linLike, @NonNull LinearLayout llRejectReason,
      @NonNull LinearLayout lnViewLikeComment, @NonNull LinearLayout lytCard,
      @NonNull CircularImageView pro1, @NonNull CircularImageView pro2,
      @NonNull CircularImageView pro3, @NonNull FincasysTextView sliderCount,
      @NonNull FincasysTextView tvCommentCount, @NonNull SeeMoreTextView tvDescription,
      @NonNull FincasysTextView tvLiksCount, @NonNull SeeMoreTextView tvMsgContain,
      @NonNull FincasysTextView tvPostingDate, @NonNull FincasysTextView tvSpName,
      @NonNull FincasysTextView tvTimePost, @NonNull FincasysTextView tvTimeStatusDesc,
      @NonNull FincasysTextView tvUserName) {
    this.rootView = rootView;
    this.cardPost = cardPost;
    this.cirProfile = cirProfile;
    this.ivComment = ivComment;
    this.ivFav = ivFav;
    this.ivOfferImg = ivOfferImg;
    this.ivPostImg = ivPostImg;
    this.ivSpLogo = ivSpLogo;
    this.linCommentPost = linCommentPost;
    this.linLayImageLayout = linLayImageLayout;
    this.linLayTotal = linLayTotal;
    this.linLike = linLike;
    this.llRejectReason = llRejectReason;
    this.lnViewLikeComment = lnViewLikeComment;
    this.lytCard = lytCard;
    this.pro1 = pro1;
    this.pro2 = pro2;
    this.pro3 = pro3;
    this.sliderCount = sliderCount;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvLiksCount = tvLiksCount;
    this.tvMsgContain = tvMsgContain;
    this.tvPostingDate = tvPostingDate;
    this.tvSpName = tvSpName;
    this.tvTimePost = tvTimePost;
    this.tvTimeStatusDesc = tvTimeStatusDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowApprovedOffersImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; the caller sets them when it adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowApprovedOffersImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is the addView step below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_approved_offers_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowApprovedOffersImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each step reassigns id before looking up, so on failure id names the child that was not
    // found, not one found earlier.
    missingId: {
      // The first lookup, so a layout lacking every child reports card_post.
      id = R.id.card_post;
      CardView cardPost = ViewBindings.findChildViewById(rootView, id);
      if (cardPost == null) {
        break missingId;
      }

      id = R.id.cir_profile;
      CircularImageView cirProfile = ViewBindings.findChildViewById(rootView, id);
      if (cirProfile == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_offer_img;
      ImageView ivOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImg == null) {
        break missingId;
      }

      // Assigning to an AspectRatioImageView local checks the type, so a mismatch fails here with
      // ClassCastException rather than as a missing view.
      id = R.id.iv_post_img;
      AspectRatioImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImg == null) {
        break missingId;
      }

      id = R.id.iv_sp_logo;
      ImageView ivSpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpLogo == null) {
        break missingId;
      }

      id = R.id.lin_comment_post;
      LinearLayout linCommentPost = ViewBindings.findChildViewById(rootView, id);
      if (linCommentPost == null) {
        break missingId;
      }

      id = R.id.linLayImageLayout;
      LinearLayout linLayImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayImageLayout == null) {
        break missingId;
      }

      id = R.id.linLayTotal;
      LinearLayout linLayTotal = ViewBindings.findChildViewById(rootView, id);
      if (linLayTotal == null) {
        break missingId;
      }

      id = R.id.lin_like;
      LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
      if (linLike == null) {
        break missingId;
      }

      id = R.id.llRejectReason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.ln_view_like_comment;
      LinearLayout lnViewLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (lnViewLikeComment == null) {
        break missingId;
      }

      id = R.id.lyt_card;
      LinearLayout lytCard = ViewBindings.findChildViewById(rootView, id);
      if (lytCard == null) {
        break missingId;
      }

      id = R.id.pro1;
      CircularImageView pro1 = ViewBindings.findChildViewById(rootView, id);
      if (pro1 == null) {
        break missingId;
      }

      id = R.id.pro2;
      CircularImageView pro2 = ViewBindings.findChildViewById(rootView, id);
      if (pro2 == null) {
        break missingId;
      }

      id = R.id.pro3;
      CircularImageView pro3 = ViewBindings.findChildViewById(rootView, id);
      if (pro3 == null) {
        break missingId;
      }

      id = R.id.sliderCount;
      FincasysTextView sliderCount = ViewBindings.findChildViewById(rootView, id);
      if (sliderCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FincasysTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // Both SeeMoreTextView fields, tv_description and tv_msg_contain, are resolved by separate
      // ids and may not be swapped.
      id = R.id.tv_description;
      SeeMoreTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_liks_count;
      FincasysTextView tvLiksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiksCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_contain;
      SeeMoreTextView tvMsgContain = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContain == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      FincasysTextView tvPostingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tv_sp_name;
      FincasysTextView tvSpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName == null) {
        break missingId;
      }

      id = R.id.tv_time_post;
      FincasysTextView tvTimePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePost == null) {
        break missingId;
      }

      id = R.id.tv_time_status_desc;
      FincasysTextView tvTimeStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatusDesc == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all 27 children were found.
      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast here, after every child check, so a non-CardView root throws
      // ClassCastException only when the layout is otherwise complete.
      return new ItemRowApprovedOffersImgBinding((CardView) rootView, cardPost, cirProfile,
          ivComment, ivFav, ivOfferImg, ivPostImg, ivSpLogo, linCommentPost, linLayImageLayout,
          linLayTotal, linLike, llRejectReason, lnViewLikeComment, lytCard, pro1, pro2, pro3,
          sliderCount, tvCommentCount, tvDescription, tvLiksCount, tvMsgContain, tvPostingDate,
          tvSpName, tvTimePost, tvTimeStatusDesc, tvUserName);
    }
    // id still holds the failed lookup. For example, a missing lin_like gives "Missing required
    // view with ID: com.selvivia.vendor:id/lin_like".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException stands for a missing required view; no partially filled holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
