/*
 * Gives typed access to the nineteen views of the activity_add_visting_card layout, whose root is
 * a LinearLayout: text labels, six FincasysEditText inputs, image views and several LinearLayout
 * containers. The inflate overloads create the layout and pass its root to bind. bind looks up
 * each id among the root's descendants in field order and throws a NullPointerException naming the
 * first one missing. Only when every lookup succeeds does it build the binding, so no field is
 * ever null.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityAddVistingCardBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Field names are the camelCase form of the ids, so R.id.activity_business_card_btn_visit_card is
 * stored here.
 */
@NonNull
public final FincasysTextView activityBusinessCardBtnVisitCard;

@NonNull
public final LinearLayout browseCard;

@NonNull
public final LinearLayout btnShareInTimeline;

/**
 * Stored as an AppCompatImageView, so the view under R.id.card_image_view must be that type or a
 * subclass of it.
 */
@NonNull
public final AppCompatImageView cardImageView;

/**
 * The six FincasysEditText fields share one type, so their constructor arguments are told apart
 * only by position and must keep this order.
 */
@NonNull
public final FincasysEditText etCompanyWebsite;

@NonNull
public final FincasysEditText etEmail;

@NonNull
public final FincasysEditText etFullName;

@NonNull
public final FincasysEditText etGSTNo;

@NonNull
public final FincasysEditText etMobileNo;

@NonNull
public final FincasysEditText etWhatsappNo;

/**
 * Despite its prefix, this is looked up and stored as a FincasysTextView, so text-view calls apply
 * to it, not image-view ones.
 */
@NonNull
public final FincasysTextView imgClickHereToChooseTemplate;

@NonNull
public final ImageView ivBack;

@NonNull
public final LinearLayout linBForm;

@NonNull
public final LinearLayout linVisitCard;

@NonNull
public final LinearLayout llChooseCard;

@NonNull
public final LinearLayout llChooseTemplates;

@NonNull
public final ImageView shareWhatsapp;

@NonNull
public final FincasysTextView titleName;

@NonNull
public final FincasysTextView tvShare;

/**
 * Private, so only bind creates instances, and only after all nineteen lookups have returned
 * non-null views.
 */
private ActivityAddVistingCardBinding(@NonNull LinearLayout rootView,
    @NonNull FincasysTextView activityBusinessCardBtnVisitCard,
    @NonNull LinearLayout browseCard, @NonNull LinearLayout btnShareInTimeline,
    @NonNull AppCompatImageView cardImageView, @NonNull FincasysEditText etCompanyWebsite,
    @NonNull FincasysEditText etEmail, @NonNull FincasysEditText etFullName,
    @NonNull FincasysEditText etGSTNo, @NonNull FincasysEditText etMobileNo,
    @NonNull FincasysEditText etWhatsappNo,
    @NonNull FincasysTextView imgClickHereToChooseTemplate, @NonNull ImageView ivBack,
    @NonNull LinearLayout linBForm, @NonNull LinearLayout linVisitCard,
    @NonNull LinearLayout llChooseCard, @NonNull LinearLayout llChooseTemplates,
    @NonNull ImageView shareWhatsapp, @NonNull FincasysTextView titleName,
    @NonNull FincasysTextView tvShare) {
  this.rootView = rootView;
  this.activityBusinessCardBtnVisitCard = activityBusinessCardBtnVisitCard;
  this.browseCard = browseCard;
  this.btnShareInTimeline = btnShareInTimeline;
  this.cardImageView = cardImageView;
  this.etCompanyWebsite = etCompanyWebsite;
  this.etEmail = etEmail;
  this.etFullName = etFullName;
  this.etGSTNo = etGSTNo;
  this.etMobileNo = etMobileNo;
  this.etWhatsappNo = etWhatsappNo;
  this.imgClickHereToChooseTemplate = imgClickHereToChooseTemplate;
  this.ivBack = ivBack;
  this.linBForm = linBForm;
  this.linVisitCard = linVisitCard;
  this.llChooseCard = llChooseCard;
  this.llChooseTemplates = llChooseTemplates;
  this.shareWhatsapp = shareWhatsapp;
  this.titleName = titleName;
  this.tvShare = tvShare;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityAddVistingCardBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attaching, so the root is returned detached without parent
  // layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAddVistingCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so inflate returns the layout root rather than parent; a given parent
  // still supplies that root's layout params.
  View root = inflater.inflate(R.layout.activity_add_visting_card, parent, false);
  if (attachToParent) {
    // Only runs when attachToParent is true, and then parent must be non-null or this throws
    // NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAddVistingCardBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id, which is reported below.
  int id;
  // ivBack is the twelfth lookup; if it is absent, the eleven views found before it are dropped,
  // the seven after it are never searched, and id still holds R.id.ivBack for the message.
  missingId: {
    id = R.id.activity_business_card_btn_visit_card;
    FincasysTextView activityBusinessCardBtnVisitCard = ViewBindings.findChildViewById(rootView, id);
    if (activityBusinessCardBtnVisitCard == null) {
      break missingId;
    }

    id = R.id.browse_card;
    LinearLayout browseCard = ViewBindings.findChildViewById(rootView, id);
    if (browseCard == null) {
      break missingId;
    }

    id = R.id.btnShareInTimeline;
    LinearLayout btnShareInTimeline = ViewBindings.findChildViewById(rootView, id);
    if (btnShareInTimeline == null) {
      break missingId;
    }

    id = R.id.card_image_view;
    AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
    if (cardImageView == null) {
      break missingId;
    }

    id = R.id.et_company_website;
    FincasysEditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
    if (etCompanyWebsite == null) {
      break missingId;
    }

    id = R.id.etEmail;
    FincasysEditText etEmail = ViewBindings.findChildViewById(rootView, id);
    if (etEmail == null) {
      break missingId;
    }

    id = R.id.etFullName;
    FincasysEditText etFullName = ViewBindings.findChildViewById(rootView, id);
    if (etFullName == null) {
      break missingId;
    }

    id = R.id.etGSTNo;
    FincasysEditText etGSTNo = ViewBindings.findChildViewById(rootView, id);
    if (etGSTNo == null) {
      break missingId;
    }

    id = R.id.etMobileNo;
    FincasysEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
    if (etMobileNo == null) {
      break missingId;
    }

    id = R.id.etWhatsappNo;
    FincasysEditText etWhatsappNo = ViewBindings.findChildViewById(rootView, id);
    if (etWhatsappNo == null) {
      break missingId;
    }

    id = R.id.imgClickHereToChooseTemplate;
    FincasysTextView imgClickHereToChooseTemplate = ViewBindings.findChildViewById(rootView, id);
    if (imgClickHereToChooseTemplate == null) {
      break missingId;
    }

    id = R.id.ivBack;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    // A snake_case id still maps to a camelCase field, so R.id.lin_b_form fills linBForm; the
    // constant must match the id in the layout or this lookup fails.
    id = R.id.lin_b_form;
    LinearLayout linBForm = ViewBindings.findChildViewById(rootView, id);
    if (linBForm == null) {
      break missingId;
    }

    id = R.id.lin_visitCard;
    LinearLayout linVisitCard = ViewBindings.findChildViewById(rootView, id);
    if (linVisitCard == null) {
      break missingId;
    }

    id = R.id.llChooseCard;
    LinearLayout llChooseCard = ViewBindings.findChildViewById(rootView, id);
    if (llChooseCard == null) {
      break missingId;
    }

    id = R.id.llChooseTemplates;
    LinearLayout llChooseTemplates = ViewBindings.findChildViewById(rootView, id);
    if (llChooseTemplates == null) {
      break missingId;
    }

    id = R.id.shareWhatsapp;
    ImageView shareWhatsapp = ViewBindings.findChildViewById(rootView, id);
    if (shareWhatsapp == null) {
      break missingId;
    }

    id = R.id.titleName;
    FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
    if (titleName == null) {
      break missingId;
    }

    id = R.id.tvShare;
    FincasysTextView tvShare = ViewBindings.findChildViewById(rootView, id);
    if (tvShare == null) {
      break missingId;
    }

    // Arguments are positional, so swapping two of the same type, such as etEmail and etMobileNo,
    // would still compile but fill the wrong fields; the cast also requires a LinearLayout root.
    return new ActivityAddVistingCardBinding((LinearLayout) rootView,
        activityBusinessCardBtnVisitCard, browseCard, btnShareInTimeline, cardImageView,
        etCompanyWebsite, etEmail, etFullName, etGSTNo, etMobileNo, etWhatsappNo,
        imgClickHereToChooseTemplate, ivBack, linBForm, linVisitCard, llChooseCard,
        llChooseTemplates, shareWhatsapp, titleName, tvShare);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // getResourceName turns the integer id into its package:type/entry name, so the message shows
  // which view is absent.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
