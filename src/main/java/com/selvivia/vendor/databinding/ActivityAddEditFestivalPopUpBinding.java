/*
 * Binds the festival pop-up add/edit layout: one object with the root LinearLayout and thirteen
 * typed child views, among them the festival name, mobile, website and video URL inputs and the
 * add button row. inflate builds R.layout.activity_add_edit_festival_pop_up and passes the result
 * to bind. bind can also wrap a tree that is already inflated. bind checks the views one by one
 * and aborts on the first absent id, so a binding exists only when the layout carries every one of
 * them.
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

public final class ActivityAddEditFestivalPopUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; the covariant LinearLayout return type saves callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView bannerStaus;

  @NonNull
  public final RelativeLayout browseCard;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final FincasysEditText etCompanyWebsite;

  @NonNull
  public final FincasysEditText etFestivalName;

  @NonNull
  public final FincasysEditText etMobileNo;

  @NonNull
  public final FincasysEditText etYoutubeUrl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linBForm;

  @NonNull
  public final LinearLayout linBtnFesticalPopUP;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView txtAddFestivalPopUp;

  /**
   * Only bind calls this, and only after every reference has been found non-null.
   */
  private ActivityAddEditFestivalPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView bannerStaus, @NonNull RelativeLayout browseCard,
      @NonNull ImageView cardImageView, @NonNull FincasysEditText etCompanyWebsite,
      @NonNull FincasysEditText etFestivalName, @NonNull FincasysEditText etMobileNo,
      @NonNull FincasysEditText etYoutubeUrl, @NonNull ImageView imgBack,
      @NonNull ImageView imgEdit, @NonNull LinearLayout linBForm,
      @NonNull LinearLayout linBtnFesticalPopUP, @NonNull FincasysTextView titleName,
      @NonNull FincasysTextView txtAddFestivalPopUp) {
    this.rootView = rootView;
    this.bannerStaus = bannerStaus;
    this.browseCard = browseCard;
    this.cardImageView = cardImageView;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etFestivalName = etFestivalName;
    this.etMobileNo = etMobileNo;
    this.etYoutubeUrl = etYoutubeUrl;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.linBForm = linBForm;
    this.linBtnFesticalPopUP = linBtnFesticalPopUP;
    this.titleName = titleName;
    this.txtAddFestivalPopUp = txtAddFestivalPopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditFestivalPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditFestivalPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards keeps root pointing at the inflated
    // layout, not at parent, which is what bind expects. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_edit_festival_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditFestivalPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor. Because id is reassigned just before each
    // search, it still names the view that was missing. For example, if lin_b_form and titleName
    // are both absent, the search for lin_b_form runs first, so lin_b_form is the one reported.
    missingId: {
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

      id = R.id.et_festivalName;
      FincasysEditText etFestivalName = ViewBindings.findChildViewById(rootView, id);
      if (etFestivalName == null) {
        break missingId;
      }

      id = R.id.et_mobileNo;
      FincasysEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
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

      // The field name keeps the id's spelling, so renaming the id in the layout means renaming it
      // here too.
      id = R.id.lin_btn_festicalPopUP;
      LinearLayout linBtnFesticalPopUP = ViewBindings.findChildViewById(rootView, id);
      if (linBtnFesticalPopUP == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.txt_addFestivalPopUp;
      FincasysTextView txtAddFestivalPopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFestivalPopUp == null) {
        break missingId;
      }

      // The root is cast, not looked up; the inflated layout must have a LinearLayout at the top
      // or this throws ClassCastException.
      return new ActivityAddEditFestivalPopUpBinding((LinearLayout) rootView, bannerStaus,
          browseCard, cardImageView, etCompanyWebsite, etFestivalName, etMobileNo, etYoutubeUrl,
          imgBack, imgEdit, linBForm, linBtnFesticalPopUP, titleName, txtAddFestivalPopUp);
    }
    // Converts the stored numeric id into its package:id/name form so the exception text names the
    // view, for instance "...ID: <package>:id/et_festivalName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
