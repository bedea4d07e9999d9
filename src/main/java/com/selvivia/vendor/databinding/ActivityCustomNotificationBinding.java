/*
 * Holds direct, final references to the views of the custom notification screen, so callers can
 * skip repeated id lookups. Instances come only through inflate or bind. Inflate builds
 * R.layout.activity_custom_notification and passes its root to bind. Bind looks up each child by
 * id and either returns a fully filled binding or throws, naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

/**
 * Once an instance exists, every public field is non-null, because bind builds one only after all
 * eleven lookups succeed.
 */
public final class ActivityCustomNotificationBinding implements ViewBinding {
  /**
   * The root of the inflated tree is reached through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView allDeleteNotification;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final FincasysTextView tvDesc;

  @NonNull
  public final FincasysTextView tvTime;

  @NonNull
  public final FincasysTextView tvTitalTop;

  @NonNull
  public final FincasysTextView tvTitle;

  /**
   * The constructor is private so that bind is the only caller and every argument has already been
   * found. It stores the references without checking them.
   */
  private ActivityCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView allDeleteNotification, @NonNull CardView card,
      @NonNull CardView cardImage, @NonNull ImageView imgBack, @NonNull ImageView imgUrl,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llTopLayout,
      @NonNull FincasysTextView tvDesc, @NonNull FincasysTextView tvTime,
      @NonNull FincasysTextView tvTitalTop, @NonNull FincasysTextView tvTitle) {
    this.rootView = rootView;
    this.allDeleteNotification = allDeleteNotification;
    this.card = card;
    this.cardImage = cardImage;
    this.imgBack = imgBack;
    this.imgUrl = imgUrl;
    this.llDelete = llDelete;
    this.llTopLayout = llTopLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitalTop = tvTitalTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout parameters from the XML are then not resolved
    // against any container, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters are built for it, but attaching is always
    // false and the root is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required view fails at inflation time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.allDeleteNotification;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // this id. The lookup order decides which missing view gets reported first.
      AppCompatImageView allDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (allDeleteNotification == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgUrl;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FincasysTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      FincasysTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitalTop;
      FincasysTextView tvTitalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitalTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityCustomNotificationBinding((LinearLayout) rootView, allDeleteNotification,
          card, cardImage, imgBack, imgUrl, llDelete, llTopLayout, tvDesc, tvTime, tvTitalTop,
          tvTitle);
    }
    // Only the first missing view is named, and later ids are not checked. For example, a layout
    // lacking tvTime gives "Missing required view with ID: com.selvivia.vendor:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
