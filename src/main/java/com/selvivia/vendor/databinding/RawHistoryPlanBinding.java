/*
 * Wraps the raw_history_plan layout in an object that holds its RelativeLayout root and fourteen
 * child views. It uses the same ids, types and lookup order as RawHistoryFestivalPlanBinding, but
 * inflates a different layout file. The inflate methods produce a root and pass it to bind. bind
 * looks up every id under that root and returns a filled object, or throws on the first id it
 * cannot find.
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

public final class RawHistoryPlanBinding implements ViewBinding {
  /**
   * Holds the root that bind received, so getRoot and the fields all refer to one inflated view
   * tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the six LinearLayout fields after it match, in order, the first seven lookups
   * in bind.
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
   * The seven text views are looked up last in bind, in the order these fields are declared.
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

  private RawHistoryPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardImageView, @NonNull LinearLayout lytDesc, @NonNull LinearLayout lytMobile,
      @NonNull LinearLayout lytPage, @NonNull LinearLayout lytStatus, @NonNull LinearLayout lytTitle,
      @NonNull LinearLayout lytYouTube, @NonNull FincasysTextView txtDate,
      @NonNull FincasysTextView txtDesc, @NonNull FincasysTextView txtMobileNumber,
      @NonNull FincasysTextView txtPageUrl, @NonNull FincasysTextView txtStatus,
      @NonNull FincasysTextView txtTitle, @NonNull FincasysTextView txtYoutubeUrl) {
    // Reached only from bind, after all fourteen lookups have returned views, so no field here is
    // null.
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
  public static RawHistoryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHistoryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so a supplied parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.raw_history_plan, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHistoryPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that fails leaves its id in id and jumps past the constructor to the throw. For
    // example, if only txtYoutubeUrl is absent, the thirteen earlier lookups all run and succeed
    // before the fourteenth breaks out with id equal to R.id.txtYoutubeUrl.
    missingId: {
      id = R.id.cardImageView;
      // findChildViewById searches below rootView and returns null when nothing there has the
      // requested id.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RawHistoryPlanBinding((RelativeLayout) rootView, cardImageView, lytDesc, lytMobile,
          lytPage, lytStatus, lytTitle, lytYouTube, txtDate, txtDesc, txtMobileNumber, txtPageUrl,
          txtStatus, txtTitle, txtYoutubeUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message names the first missing id by
    // its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
