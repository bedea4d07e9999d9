/*
 * Holds typed references to the views of the activity_add_edit_app_notification layout, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each of the eleven child views by id in a fixed order. It
 * constructs the holder only when all of them are found, and otherwise throws naming the first id
 * it could not find. Every field is final, so the references stay tied to that one view tree.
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

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot without knowing which
 * layout it came from.
 */
public final class ActivityAddEditAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView bannerStaus;

  @NonNull
  public final RelativeLayout browseCard;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final FincasysEditText etDescription;

  @NonNull
  public final FincasysEditText etTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linBForm;

  @NonNull
  public final LinearLayout linBtnNotification;

  @NonNull
  public final FincasysTextView titleName;

  @NonNull
  public final FincasysTextView txtAddNotification;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddEditAppNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView bannerStaus, @NonNull RelativeLayout browseCard,
      @NonNull ImageView cardImageView, @NonNull FincasysEditText etDescription,
      @NonNull FincasysEditText etTitle, @NonNull ImageView imgBack, @NonNull ImageView imgEdit,
      @NonNull LinearLayout linBForm, @NonNull LinearLayout linBtnNotification,
      @NonNull FincasysTextView titleName, @NonNull FincasysTextView txtAddNotification) {
    this.rootView = rootView;
    this.bannerStaus = bannerStaus;
    this.browseCard = browseCard;
    this.cardImageView = cardImageView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.linBForm = linBForm;
    this.linBtnNotification = linBtnNotification;
    this.titleName = titleName;
    this.txtAddNotification = txtAddNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout's root, and bind needs that root to search its children and to cast it.
    View root = inflater.inflate(R.layout.activity_add_edit_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAppNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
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

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.et_description;
      FincasysEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      FincasysEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.lin_b_form;
      LinearLayout linBForm = ViewBindings.findChildViewById(rootView, id);
      if (linBForm == null) {
        break missingId;
      }

      id = R.id.lin_btn_notification;
      LinearLayout linBtnNotification = ViewBindings.findChildViewById(rootView, id);
      if (linBtnNotification == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.txt_add_notification;
      FincasysTextView txtAddNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNotification == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityAddEditAppNotificationBinding((LinearLayout) rootView, bannerStaus,
          browseCard, cardImageView, etDescription, etTitle, imgBack, imgEdit, linBForm,
          linBtnNotification, titleName, txtAddNotification);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing et_title
    // gives a message ending in ":id/et_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
