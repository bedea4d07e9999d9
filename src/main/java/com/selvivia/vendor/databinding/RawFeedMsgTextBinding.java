/*
 * Wraps the raw_feed_msg_text layout in an object that holds its CardView root and seven child
 * views as typed final fields. Both inflate methods end in bind, which looks up each view in a
 * fixed order and builds the object only when all seven are found. If any is missing, bind throws
 * an error naming the first missing id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class RawFeedMsgTextBinding implements ViewBinding {
  /**
   * Kept from bind so that getRoot returns this same CardView on every call.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FincasysTextView TvIn;

  @NonNull
  public final CircularImageView cirProfile;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FincasysTextView tvBlockName;

  @NonNull
  public final SeeMoreTextView tvMsgContain;

  @NonNull
  public final FincasysTextView tvTimePost;

  @NonNull
  public final FincasysTextView tvUserName;

  private RawFeedMsgTextBinding(@NonNull CardView rootView, @NonNull FincasysTextView TvIn,
      @NonNull CircularImageView cirProfile, @NonNull ImageView ivMore,
      @NonNull FincasysTextView tvBlockName, @NonNull SeeMoreTextView tvMsgContain,
      @NonNull FincasysTextView tvTimePost, @NonNull FincasysTextView tvUserName) {
    this.rootView = rootView;
    this.TvIn = TvIn;
    this.cirProfile = cirProfile;
    this.ivMore = ivMore;
    this.tvBlockName = tvBlockName;
    this.tvMsgContain = tvMsgContain;
    this.tvTimePost = tvTimePost;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFeedMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFeedMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so a given parent only supplies the
    // root's layout params. Attaching happens separately below, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.raw_feed_msg_text, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFeedMsgTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup's id,
    // which skips the constructor. For example, if tv_msg_contain is absent, the four earlier
    // lookups succeed and id holds R.id.tv_msg_contain at the throw.
    missingId: {
      id = R.id.TvIn;
      FincasysTextView TvIn = ViewBindings.findChildViewById(rootView, id);
      if (TvIn == null) {
        break missingId;
      }

      id = R.id.cir_profile;
      CircularImageView cirProfile = ViewBindings.findChildViewById(rootView, id);
      if (cirProfile == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvBlockName;
      FincasysTextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tv_msg_contain;
      SeeMoreTextView tvMsgContain = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContain == null) {
        break missingId;
      }

      id = R.id.tv_time_post;
      FincasysTextView tvTimePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePost == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FincasysTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new RawFeedMsgTextBinding((CardView) rootView, TvIn, cirProfile, ivMore, tvBlockName,
          tvMsgContain, tvTimePost, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
