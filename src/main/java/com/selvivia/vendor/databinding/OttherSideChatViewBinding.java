/*
 * Binds the R.layout.otther_side_chat_view tree, rooted at a RelativeLayout, to eleven typed
 * fields. Ten of them are children found by id in bind, while rootViewChatLeftSide is the root
 * view itself, so it and getRoot return one object. Both inflate overloads only build the tree and
 * pass its root to bind. bind is the only code that calls the private constructor, and it does so
 * after all ten lookups have returned non-null views. The object keeps nothing but these final
 * references.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.SeeMoreTextView;

public final class OttherSideChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatLeftSideReplyView;

  @NonNull
  public final ImageView imgChatLeftSideDoubleTick;

  @NonNull
  public final ImageView imgChatLeftSideSingleTick;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final LinearLayout linAudio;

  @NonNull
  public final RelativeLayout rlIvReplyMsg;

  /**
   * Not a separate view: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootViewChatLeftSide;

  @NonNull
  public final SeeMoreTextView tvChatLeftSideMSG;

  @NonNull
  public final TextView tvChatLeftSideTime;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final TextView tvRplyImgName;

  /**
   * Private, so a caller cannot build an instance with missing views; the argument order must
   * match the call at the end of bind.
   */
  private OttherSideChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatLeftSideReplyView, @NonNull ImageView imgChatLeftSideDoubleTick,
      @NonNull ImageView imgChatLeftSideSingleTick, @NonNull ImageView ivReplyImage,
      @NonNull LinearLayout linAudio, @NonNull RelativeLayout rlIvReplyMsg,
      @NonNull RelativeLayout rootViewChatLeftSide, @NonNull SeeMoreTextView tvChatLeftSideMSG,
      @NonNull TextView tvChatLeftSideTime, @NonNull TextView tvReplyMessage,
      @NonNull TextView tvRplyImgName) {
    this.rootView = rootView;
    this.cardChatLeftSideReplyView = cardChatLeftSideReplyView;
    this.imgChatLeftSideDoubleTick = imgChatLeftSideDoubleTick;
    this.imgChatLeftSideSingleTick = imgChatLeftSideSingleTick;
    this.ivReplyImage = ivReplyImage;
    this.linAudio = linAudio;
    this.rlIvReplyMsg = rlIvReplyMsg;
    this.rootViewChatLeftSide = rootViewChatLeftSide;
    this.tvChatLeftSideMSG = tvChatLeftSideMSG;
    this.tvChatLeftSideTime = tvChatLeftSideTime;
    this.tvReplyMessage = tvReplyMessage;
    this.tvRplyImgName = tvRplyImgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OttherSideChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttherSideChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so this call returns the new root rather than
    // parent; parent only supplies layout parameters here. addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.otther_side_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttherSideChatViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so the error names the first absent id. Example: if linAudio is
    // missing, the four earlier checks pass and id is R.id.linAudio at the break.
    // tvChatLeftSideMSG and the later views are not looked up.
    missingId: {
      id = R.id.cardChatLeftSideReplyView;
      CardView cardChatLeftSideReplyView = ViewBindings.findChildViewById(rootView, id);
      if (cardChatLeftSideReplyView == null) {
        break missingId;
      }

      id = R.id.imgChatLeftSideDoubleTick;
      ImageView imgChatLeftSideDoubleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatLeftSideDoubleTick == null) {
        break missingId;
      }

      id = R.id.imgChatLeftSideSingleTick;
      ImageView imgChatLeftSideSingleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatLeftSideSingleTick == null) {
        break missingId;
      }

      id = R.id.ivReplyImage;
      ImageView ivReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImage == null) {
        break missingId;
      }

      id = R.id.linAudio;
      LinearLayout linAudio = ViewBindings.findChildViewById(rootView, id);
      if (linAudio == null) {
        break missingId;
      }

      id = R.id.rlIvReplyMsg;
      RelativeLayout rlIvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlIvReplyMsg == null) {
        break missingId;
      }

      // Taken from the root with a cast, not a lookup, so a missing id cannot fail here. A root
      // that is not a RelativeLayout throws ClassCastException at this line, before the remaining
      // lookups.
      RelativeLayout rootViewChatLeftSide = (RelativeLayout) rootView;

      id = R.id.tvChatLeftSideMSG;
      SeeMoreTextView tvChatLeftSideMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftSideMSG == null) {
        break missingId;
      }

      id = R.id.tvChatLeftSideTime;
      TextView tvChatLeftSideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftSideTime == null) {
        break missingId;
      }

      id = R.id.tvReplyMessage;
      TextView tvReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessage == null) {
        break missingId;
      }

      id = R.id.tvRplyImgName;
      TextView tvRplyImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvRplyImgName == null) {
        break missingId;
      }

      return new OttherSideChatViewBinding((RelativeLayout) rootView, cardChatLeftSideReplyView,
          imgChatLeftSideDoubleTick, imgChatLeftSideSingleTick, ivReplyImage, linAudio,
          rlIvReplyMsg, rootViewChatLeftSide, tvChatLeftSideMSG, tvChatLeftSideTime, tvReplyMessage,
          tvRplyImgName);
    }
    // Only reached by a break, with id set to the lookup that failed. The local name repeats the
    // label's, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
