/*
 * Binds the children of one layout resource to typed fields. Both inflate methods inflate that
 * layout and pass the result to bind, and bind may also be called on a root inflated elsewhere.
 * bind checks twenty-nine child ids in a fixed order, throws naming the first absent one, and
 * otherwise builds a single holder whose fields never change afterwards. The root appears twice in
 * the result: as the private rootView returned by getRoot and as the public mainLayout field,
 * which are the same object.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.textfield.TextInputLayout;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

/**
 * Created only by bind after every lookup has returned a view, so all thirty public fields are
 * non-null once an instance exists.
 */
public final class ActivityCreatePostOffersBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; the same reference is stored in mainLayout, so changes made
   * through either field affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btCancel;

  @NonNull
  public final FincasysTextView btSubmit;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final CardView cardPost;

  @NonNull
  public final FincasysEditText edtSPName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivOfferClick;

  @NonNull
  public final ImageView ivOfferImg;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSpLogo;

  @NonNull
  public final ImageView ivViewOfferImg;

  @NonNull
  public final TextInputLayout layoutEdtName;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linChangeDesc;

  @NonNull
  public final LinearLayout linChangeImg;

  @NonNull
  public final LinearLayout linChangeOfferDesc;

  @NonNull
  public final LinearLayout linChangeOoferImg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Not a child of the root but the root itself; bind fills it by casting rather than by lookup,
   * so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyColor;

  @NonNull
  public final Switch swLogo;

  @NonNull
  public final Switch swOfferImg;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysEditText tvDescription;

  @NonNull
  public final FincasysTextView tvNumber;

  @NonNull
  public final FincasysTextView tvPostingDate;

  @NonNull
  public final FincasysTextView tvSpName;

  /**
   * Private, leaving bind as the only source of instances; it copies each argument into its field
   * without any checks of its own.
   */
  private ActivityCreatePostOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btCancel, @NonNull FincasysTextView btSubmit,
      @NonNull HorizontalCalendarView calendarView, @NonNull CardView cardPost,
      @NonNull FincasysEditText edtSPName, @NonNull ImageView imgBack, @NonNull ImageView ivMinus,
      @NonNull ImageView ivOfferClick, @NonNull ImageView ivOfferImg, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSpLogo, @NonNull ImageView ivViewOfferImg,
      @NonNull TextInputLayout layoutEdtName, @NonNull LinearLayout lin2,
      @NonNull LinearLayout linChangeDesc, @NonNull LinearLayout linChangeImg,
      @NonNull LinearLayout linChangeOfferDesc, @NonNull LinearLayout linChangeOoferImg,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llImage, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyColor, @NonNull Switch swLogo,
      @NonNull Switch swOfferImg, @NonNull FincasysTextView titleName,
      @NonNull FincasysEditText tvDescription, @NonNull FincasysTextView tvNumber,
      @NonNull FincasysTextView tvPostingDate, @NonNull FincasysTextView tvSpName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.calendarView = calendarView;
    this.cardPost = cardPost;
    this.edtSPName = edtSPName;
    this.imgBack = imgBack;
    this.ivMinus = ivMinus;
    this.ivOfferClick = ivOfferClick;
    this.ivOfferImg = ivOfferImg;
    this.ivPlus = ivPlus;
    this.ivSpLogo = ivSpLogo;
    this.ivViewOfferImg = ivViewOfferImg;
    this.layoutEdtName = layoutEdtName;
    this.lin2 = lin2;
    this.linChangeDesc = linChangeDesc;
    this.linChangeImg = linChangeImg;
    this.linChangeOfferDesc = linChangeOfferDesc;
    this.linChangeOoferImg = linChangeOoferImg;
    this.llDate = llDate;
    this.llImage = llImage;
    this.llMain = llMain;
    this.mainLayout = mainLayout;
    this.recyColor = recyColor;
    this.swLogo = swLogo;
    this.swOfferImg = swOfferImg;
    this.titleName = titleName;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvPostingDate = tvPostingDate;
    this.tvSpName = tvSpName;
  }

  /**
   * Hands back the root given to bind, typed as RelativeLayout instead of the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so layout parameters written on the layout's
   * root element are not applied.
   */
  @NonNull
  public static ActivityCreatePostOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from parent.addView, so
   * a parent is required whenever attaching is asked for.
   */
  @NonNull
  public static ActivityCreatePostOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: the inflater then returns the
    // layout's own root, not parent, while still using parent to create fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_create_post_offers, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root pointing at the inflated layout, which bind searches;
      // letting the inflater attach would return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves this block through break, jumping past the return to the error path
    // with id left at the failing view's id.
    missingId: {
      // id is updated before every lookup so that, after a break, it names exactly the view that
      // was not found: if only llDate were absent, id would be R.id.llDate and no later view would
      // be checked.
      id = R.id.bt_cancel;
      FincasysTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      FincasysTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.calendarView;
      HorizontalCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_post;
      CardView cardPost = ViewBindings.findChildViewById(rootView, id);
      if (cardPost == null) {
        break missingId;
      }

      id = R.id.edtSPName;
      FincasysEditText edtSPName = ViewBindings.findChildViewById(rootView, id);
      if (edtSPName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_offer_click;
      ImageView ivOfferClick = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferClick == null) {
        break missingId;
      }

      id = R.id.iv_offer_img;
      ImageView ivOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImg == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_sp_logo;
      ImageView ivSpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpLogo == null) {
        break missingId;
      }

      id = R.id.iv_view_offer_img;
      ImageView ivViewOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewOfferImg == null) {
        break missingId;
      }

      id = R.id.layoutEdtName;
      TextInputLayout layoutEdtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtName == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_change_desc;
      LinearLayout linChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (linChangeDesc == null) {
        break missingId;
      }

      id = R.id.lin_change_img;
      LinearLayout linChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (linChangeImg == null) {
        break missingId;
      }

      id = R.id.lin_change_offer_desc;
      LinearLayout linChangeOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (linChangeOfferDesc == null) {
        break missingId;
      }

      id = R.id.lin_change_oofer_img;
      LinearLayout linChangeOoferImg = ViewBindings.findChildViewById(rootView, id);
      if (linChangeOoferImg == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it is cast rather than searched for among the children.
      // This cast runs between lookups: a root that is not a RelativeLayout fails here with
      // ClassCastException after the first twenty-one children were found and before the rest are
      // checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recy_color;
      RecyclerView recyColor = ViewBindings.findChildViewById(rootView, id);
      if (recyColor == null) {
        break missingId;
      }

      id = R.id.sw_logo;
      Switch swLogo = ViewBindings.findChildViewById(rootView, id);
      if (swLogo == null) {
        break missingId;
      }

      id = R.id.sw_offer_img;
      Switch swOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (swOfferImg == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FincasysEditText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_number;
      FincasysTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // Reached only when all twenty-nine lookups found a view; rootView and mainLayout receive
      // the same root, cast again here.
      return new ActivityCreatePostOffersBinding((RelativeLayout) rootView, btCancel, btSubmit,
          calendarView, cardPost, edtSPName, imgBack, ivMinus, ivOfferClick, ivOfferImg, ivPlus,
          ivSpLogo, ivViewOfferImg, layoutEdtName, lin2, linChangeDesc, linChangeImg,
          linChangeOfferDesc, linChangeOoferImg, llDate, llImage, llMain, mainLayout, recyColor,
          swLogo, swOfferImg, titleName, tvDescription, tvNumber, tvPostingDate, tvSpName);
    }
    // Converts id to its full resource name, such as the package name followed by :id/llDate, so
    // the message names the view in the layout's own terms rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order; later missing views stay unreported
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
