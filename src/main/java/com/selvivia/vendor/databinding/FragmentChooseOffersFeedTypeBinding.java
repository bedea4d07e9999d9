/*
 * Binds the layout for choosing an offer or feed type: a LinearLayout root with a FincasysTextView
 * under btn_close and two LinearLayout children under lyt_create_offer and lyt_upload_feed. The
 * inflate overloads inflate R.layout.fragment_choose_offers_feed_type and pass the root to bind.
 * bind resolves the three ids in order and throws at the first one missing, so a returned binding
 * holds all three views.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentChooseOffersFeedTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is a FincasysTextView, not a Button, read from the id btn_close.
   */
  @NonNull
  public final FincasysTextView btnClose;

  @NonNull
  public final LinearLayout lytCreateOffer;

  @NonNull
  public final LinearLayout lytUploadFeed;

  private FragmentChooseOffersFeedTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView btnClose, @NonNull LinearLayout lytCreateOffer,
      @NonNull LinearLayout lytUploadFeed) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lytCreateOffer = lytCreateOffer;
    this.lytUploadFeed = lytUploadFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOffersFeedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOffersFeedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits the parent to supplying layout params; the addView below attaches
    // the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_offers_feed_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOffersFeedTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Fields use camelCase while ids use snake_case, so btn_close is read into btnClose; the
      // lookup order decides which id the message names when several are missing.
      id = R.id.btn_close;
      FincasysTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lyt_create_offer;
      LinearLayout lytCreateOffer = ViewBindings.findChildViewById(rootView, id);
      if (lytCreateOffer == null) {
        break missingId;
      }

      id = R.id.lyt_upload_feed;
      LinearLayout lytUploadFeed = ViewBindings.findChildViewById(rootView, id);
      if (lytUploadFeed == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentChooseOffersFeedTypeBinding((LinearLayout) rootView, btnClose,
          lytCreateOffer, lytUploadFeed);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
