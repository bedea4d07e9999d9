/*
 * Gives typed access to every view of the offers feed upload dialog layout, including buttons, a
 * horizontal calendar, a circular image, an input field, an image list and several text views. An
 * instance is made by inflate, which inflates the layout and forwards its root, or by bind on an
 * existing root. bind looks up seventeen children in a fixed order, stops at the first one that is
 * missing and throws an exception naming it; otherwise it returns an object whose every field is
 * non-null. mainLayout is not searched for: it is the root view itself, so it and getRoot return
 * the same object. Views come from three sources: platform widgets, the app's FincasysTextView and
 * two third-party libraries.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public final class FragmentUploadOffersFeedDialogBinding implements ViewBinding {
  /**
   * Root RelativeLayout; the same object is also exposed as mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btCancel;

  @NonNull
  public final FincasysTextView btSubmit;

  /**
   * Type from the horizontal calendar library; bind's cast ties this field to that view class in
   * the layout.
   */
  @NonNull
  public final HorizontalCalendarView calendarView;

  /**
   * Type from the circular image view library; a view of another class under cir_user_pic throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircularImageView cirUserPic;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ivAddMedia;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Not a separate child: bind assigns the root itself, so this always refers to the same view as
   * getRoot.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyImg;

  @NonNull
  public final FincasysTextView tvNumber;

  @NonNull
  public final FincasysTextView tvPostingDate;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final FincasysTextView tvUserName;

  @NonNull
  public final TextView tvUserUnitName;

  /**
   * Private so instances only come from bind, which supplies every view after its null check.
   */
  private FragmentUploadOffersFeedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btCancel, @NonNull FincasysTextView btSubmit,
      @NonNull HorizontalCalendarView calendarView, @NonNull CircularImageView cirUserPic,
      @NonNull EditText etPost, @NonNull ImageView imgBack, @NonNull LinearLayout ivAddMedia,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull LinearLayout lin2,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyImg, @NonNull FincasysTextView tvNumber,
      @NonNull FincasysTextView tvPostingDate, @NonNull FincasysTextView tvTitle,
      @NonNull FincasysTextView tvUserName, @NonNull TextView tvUserUnitName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.calendarView = calendarView;
    this.cirUserPic = cirUserPic;
    this.etPost = etPost;
    this.imgBack = imgBack;
    this.ivAddMedia = ivAddMedia;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.lin2 = lin2;
    this.llDate = llDate;
    this.mainLayout = mainLayout;
    this.recyImg = recyImg;
    this.tvNumber = tvNumber;
    this.tvPostingDate = tvPostingDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserUnitName = tvUserUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadOffersFeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes from the XML are ignored and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadOffersFeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is left to the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_offers_feed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadOffersFeedDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view's id; with seventeen lookups, a missing iv_plus for example skips every check
    // after it.
    missingId: {
      id = R.id.bt_cancel;
      // Each typed local casts the found view, so a view of the wrong class under an id throws
      // ClassCastException here instead of being treated as missing.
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

      id = R.id.cir_user_pic;
      CircularImageView cirUserPic = ViewBindings.findChildViewById(rootView, id);
      if (cirUserPic == null) {
        break missingId;
      }

      id = R.id.et_post;
      EditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_add_media;
      // Stored as a LinearLayout, so the layout's iv_add_media must be that class even though
      // other iv_ ids are ImageView.
      LinearLayout ivAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMedia == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so a view whose id
      // sits on the root itself would not be found; the root is therefore used directly, with no
      // lookup and no way to fail, and id is left unchanged.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Lookups resume after the root assignment; id is set again so a failure below still reports
      // the correct name.
      id = R.id.recy_img;
      RecyclerView recyImg = ViewBindings.findChildViewById(rootView, id);
      if (recyImg == null) {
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

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_unit_name;
      // Stored as a plain TextView rather than FincasysTextView, so any TextView subclass under
      // this id is accepted.
      TextView tvUserUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUnitName == null) {
        break missingId;
      }

      // mainLayout and the cast root are the same object, passed twice so both getRoot and the
      // public field work.
      return new FragmentUploadOffersFeedDialogBinding((RelativeLayout) rootView, btCancel,
          btSubmit, calendarView, cirUserPic, etPost, imgBack, ivAddMedia, ivMinus, ivPlus, lin2,
          llDate, mainLayout, recyImg, tvNumber, tvPostingDate, tvTitle, tvUserName, tvUserUnitName);
    }
    // getResourceName converts the numeric id left by the break into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
