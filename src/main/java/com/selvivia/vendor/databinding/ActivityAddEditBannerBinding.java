/*
 * Holds typed references to the thirteen named views of the banner add/edit layout, plus its root
 * LinearLayout, so screen code reads fields instead of calling findViewById. Both inflate
 * overloads build the tree from R.layout.activity_add_edit_banner and hand it to bind, which can
 * also be called directly on a tree that is already inflated. bind resolves every id once, in a
 * fixed order. If any view is absent it throws instead of returning, so a returned instance never
 * holds a null field.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityAddEditBannerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView activityBusinessCardBtnVisitCard;

  @NonNull
  public final FincasysTextView bannerStaus;

  @NonNull
  public final RelativeLayout browseCard;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final FincasysEditText etCompanyWebsite;

  @NonNull
  public final FincasysEditText etMobileNo;

  /**
   * Bound from R.id.et_offffer; the field and the id are spelled differently, so a text search for
   * one will not find the other.
   */
  @NonNull
  public final FincasysEditText etOfffer;

  @NonNull
  public final FincasysEditText etYoutubeUrl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linBForm;

  @NonNull
  public final LinearLayout linVisitCard;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Private, so an instance exists only after bind has found every view; it just stores what it is
   * given.
   */
  private ActivityAddEditBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView activityBusinessCardBtnVisitCard,
      @NonNull FincasysTextView bannerStaus, @NonNull RelativeLayout browseCard,
      @NonNull ImageView cardImageView, @NonNull FincasysEditText etCompanyWebsite,
      @NonNull FincasysEditText etMobileNo, @NonNull FincasysEditText etOfffer,
      @NonNull FincasysEditText etYoutubeUrl, @NonNull ImageView imgBack,
      @NonNull ImageView imgEdit, @NonNull LinearLayout linBForm,
      @NonNull LinearLayout linVisitCard, @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.activityBusinessCardBtnVisitCard = activityBusinessCardBtnVisitCard;
    this.bannerStaus = bannerStaus;
    this.browseCard = browseCard;
    this.cardImageView = cardImageView;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etMobileNo = etMobileNo;
    this.etOfffer = etOfffer;
    this.etYoutubeUrl = etYoutubeUrl;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.linBForm = linBForm;
    this.linVisitCard = linVisitCard;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, so the layout's own root reaches bind instead of the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_edit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view not found.
    // Order matters: if both card_imageView and et_mobileNo are absent, only card_imageView is
    // reported.
    missingId: {
      id = R.id.activity_business_card_btn_visit_card;
      FincasysTextView activityBusinessCardBtnVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (activityBusinessCardBtnVisitCard == null) {
        break missingId;
      }

      id = R.id.banner_staus;
      FincasysTextView bannerStaus = ViewBindings.findChildViewById(rootView, id);
      if (bannerStaus == null) {
        break missingId;
      }

      id = R.id.browse_card;
      RelativeLayout browseCard = ViewBindings.findChildViewById(rootView, id);
      if (browseCard == null) {
        break missingId;
      }

      id = R.id.card_imageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.et_companyWebsite;
      FincasysEditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.et_mobileNo;
      FincasysEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_offffer;
      FincasysEditText etOfffer = ViewBindings.findChildViewById(rootView, id);
      if (etOfffer == null) {
        break missingId;
      }

      id = R.id.et_youtubeUrl;
      FincasysEditText etYoutubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (etYoutubeUrl == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.lin_b_form;
      LinearLayout linBForm = ViewBindings.findChildViewById(rootView, id);
      if (linBForm == null) {
        break missingId;
      }

      id = R.id.lin_visit_card;
      LinearLayout linVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (linVisitCard == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a layout whose root is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityAddEditBannerBinding((LinearLayout) rootView,
          activityBusinessCardBtnVisitCard, bannerStaus, browseCard, cardImageView,
          etCompanyWebsite, etMobileNo, etOfffer, etYoutubeUrl, imgBack, imgEdit, linBForm,
          linVisitCard, titleName);
    }
    // getResourceName turns the numeric id back into its package:id/entry name, so a missing
    // card_imageView produces "Missing required view with ID: <package>:id/card_imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
