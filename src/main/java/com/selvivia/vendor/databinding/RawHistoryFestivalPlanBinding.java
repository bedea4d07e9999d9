/*
 * Wraps the raw_history_festival_plan layout in an object that holds its RelativeLayout root and
 * fourteen child views. These are an image, six LinearLayout containers and seven text views.
 * Callers get an instance through one of the inflate methods or by passing an already inflated
 * root to bind. bind checks all fourteen ids in a fixed order and either returns a fully filled
 * object or throws, naming the first id it could not find.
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
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawHistoryFestivalPlanBinding implements ViewBinding {
  /**
   * This root is the view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the six LinearLayout fields after it each hold the view found by its matching
   * id. Each is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final LinearLayout lytDesc;

  @NonNull
  public final LinearLayout lytMobile;

  @NonNull
  public final LinearLayout lytPage;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final LinearLayout lytYouTube;

  /**
   * These seven text views are the last lookups in bind, so a missing one is only found after all
   * seven views above it have been found.
   */
  @NonNull
  public final FincasysTextView txtDate;

  @NonNull
  public final FincasysTextView txtDesc;

  @NonNull
  public final FincasysTextView txtMobileNumber;

  @NonNull
  public final FincasysTextView txtPageUrl;

  @NonNull
  public final FincasysTextView txtStatus;

  @NonNull
  public final FincasysTextView txtTitle;

  @NonNull
  public final FincasysTextView txtYoutubeUrl;

  private RawHistoryFestivalPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardImageView, @NonNull LinearLayout lytDesc, @NonNull LinearLayout lytMobile,
      @NonNull LinearLayout lytPage, @NonNull LinearLayout lytStatus, @NonNull LinearLayout lytTitle,
      @NonNull LinearLayout lytYouTube, @NonNull FincasysTextView txtDate,
      @NonNull FincasysTextView txtDesc, @NonNull FincasysTextView txtMobileNumber,
      @NonNull FincasysTextView txtPageUrl, @NonNull FincasysTextView txtStatus,
      @NonNull FincasysTextView txtTitle, @NonNull FincasysTextView txtYoutubeUrl) {
    // These assignments run only after bind has confirmed all fourteen views, so every field is
    // non-null from construction on.
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.lytDesc = lytDesc;
    this.lytMobile = lytMobile;
    this.lytPage = lytPage;
    this.lytStatus = lytStatus;
    this.lytTitle = lytTitle;
    this.lytYouTube = lytYouTube;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPageUrl = txtPageUrl;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtYoutubeUrl = txtYoutubeUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHistoryFestivalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHistoryFestivalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, if any, is used only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.raw_history_festival_plan, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent. Passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHistoryFestivalPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the view that failed. For example, if lytYouTube is missing, cardImageView and the five
    // LinearLayouts before it are found, and the seventh lookup breaks out with id equal to
    // R.id.lytYouTube.
    missingId: {
      id = R.id.cardImageView;
      // Returns null, which is then checked, when no view under rootView carries this id.
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.lytDesc;
      LinearLayout lytDesc = ViewBindings.findChildViewById(rootView, id);
      if (lytDesc == null) {
        break missingId;
      }

      id = R.id.lytMobile;
      LinearLayout lytMobile = ViewBindings.findChildViewById(rootView, id);
      if (lytMobile == null) {
        break missingId;
      }

      id = R.id.lytPage;
      LinearLayout lytPage = ViewBindings.findChildViewById(rootView, id);
      if (lytPage == null) {
        break missingId;
      }

      id = R.id.lytStatus;
      LinearLayout lytStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytStatus == null) {
        break missingId;
      }

      id = R.id.lytTitle;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.lytYouTube;
      LinearLayout lytYouTube = ViewBindings.findChildViewById(rootView, id);
      if (lytYouTube == null) {
        break missingId;
      }

      id = R.id.txtDate;
      FincasysTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      FincasysTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      FincasysTextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtPageUrl;
      FincasysTextView txtPageUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtPageUrl == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      FincasysTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FincasysTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYoutubeUrl;
      FincasysTextView txtYoutubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtYoutubeUrl == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RawHistoryFestivalPlanBinding((RelativeLayout) rootView, cardImageView, lytDesc,
          lytMobile, lytPage, lytStatus, lytTitle, lytYouTube, txtDate, txtDesc, txtMobileNumber,
          txtPageUrl, txtStatus, txtTitle, txtYoutubeUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the resource name of the failed id, in
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
