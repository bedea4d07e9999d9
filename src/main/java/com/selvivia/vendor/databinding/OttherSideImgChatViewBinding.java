/*
 * Binds the R.layout.otther_side_img_chat_view tree, rooted at a RelativeLayout, to fourteen typed
 * fields. Thirteen are descendants found by id in bind, and rootViewChatLeftSideImage is the root
 * itself, the same object getRoot returns. The two inflate overloads build the tree and call bind.
 * bind checks every lookup before calling the private constructor, so an instance never carries a
 * null view.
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

public final class OttherSideImgChatViewBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatLeftSideImageReplyView;

  @NonNull
  public final ImageView imgChatLeftSideImage;

  @NonNull
  public final ImageView imgChatLeftSideImageDoubleTick;

  @NonNull
  public final ImageView imgChatLeftSideImageSingleTick;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final LinearLayout llReplyImgData;

  @NonNull
  public final LinearLayout llReplyMsgData;

  /**
   * Holds the root again rather than a child, so code that changes it changes the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootViewChatLeftSideImage;

  @NonNull
  public final SeeMoreTextView tvChatLeftSideImageMSG;

  @NonNull
  public final TextView tvChatLeftSideImageTime;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final TextView tvReplyMessageName;

  @NonNull
  public final TextView tvRplyImgName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, passing the cast root twice: as rootView and as
   * rootViewChatLeftSideImage.
   */
  private OttherSideImgChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatLeftSideImageReplyView, @NonNull ImageView imgChatLeftSideImage,
      @NonNull ImageView imgChatLeftSideImageDoubleTick,
      @NonNull ImageView imgChatLeftSideImageSingleTick, @NonNull ImageView ivReplyImage,
      @NonNull LinearLayout llReplyImgData, @NonNull LinearLayout llReplyMsgData,
      @NonNull RelativeLayout rootViewChatLeftSideImage,
      @NonNull SeeMoreTextView tvChatLeftSideImageMSG, @NonNull TextView tvChatLeftSideImageTime,
      @NonNull TextView tvReplyMessage, @NonNull TextView tvReplyMessageName,
      @NonNull TextView tvRplyImgName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardChatLeftSideImageReplyView = cardChatLeftSideImageReplyView;
    this.imgChatLeftSideImage = imgChatLeftSideImage;
    this.imgChatLeftSideImageDoubleTick = imgChatLeftSideImageDoubleTick;
    this.imgChatLeftSideImageSingleTick = imgChatLeftSideImageSingleTick;
    this.ivReplyImage = ivReplyImage;
    this.llReplyImgData = llReplyImgData;
    this.llReplyMsgData = llReplyMsgData;
    this.rootViewChatLeftSideImage = rootViewChatLeftSideImage;
    this.tvChatLeftSideImageMSG = tvChatLeftSideImageMSG;
    this.tvChatLeftSideImageTime = tvChatLeftSideImageTime;
    this.tvReplyMessage = tvReplyMessage;
    this.tvReplyMessageName = tvReplyMessageName;
    this.tvRplyImgName = tvRplyImgName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OttherSideImgChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached and has no parent
    // to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttherSideImgChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the new RelativeLayout root. With true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.otther_side_img_chat_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout's own root. parent
      // must be non-null here or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttherSideImgChatViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The thirteen lookups run in field order and stop at the first null. Example: if only
    // tv_user_name is absent, twelve lookups succeed and id is R.id.tv_user_name when the block is
    // left. The message names that id even though the object was almost complete.
    missingId: {
      id = R.id.cardChatLeftSideImageReplyView;
      CardView cardChatLeftSideImageReplyView = ViewBindings.findChildViewById(rootView, id);
      if (cardChatLeftSideImageReplyView == null) {
        break missingId;
      }

      id = R.id.imgChatLeftSideImage;
      ImageView imgChatLeftSideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChatLeftSideImage == null) {
        break missingId;
      }

      id = R.id.imgChatLeftSideImageDoubleTick;
      ImageView imgChatLeftSideImageDoubleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatLeftSideImageDoubleTick == null) {
        break missingId;
      }

      id = R.id.imgChatLeftSideImageSingleTick;
      ImageView imgChatLeftSideImageSingleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatLeftSideImageSingleTick == null) {
        break missingId;
      }

      id = R.id.ivReplyImage;
      ImageView ivReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImage == null) {
        break missingId;
      }

      id = R.id.llReplyImgData;
      LinearLayout llReplyImgData = ViewBindings.findChildViewById(rootView, id);
      if (llReplyImgData == null) {
        break missingId;
      }

      id = R.id.llReplyMsgData;
      LinearLayout llReplyMsgData = ViewBindings.findChildViewById(rootView, id);
      if (llReplyMsgData == null) {
        break missingId;
      }

      // No id is set and no lookup is made; the root is cast directly, which throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout rootViewChatLeftSideImage = (RelativeLayout) rootView;

      id = R.id.tvChatLeftSideImageMSG;
      SeeMoreTextView tvChatLeftSideImageMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftSideImageMSG == null) {
        break missingId;
      }

      id = R.id.tvChatLeftSideImageTime;
      TextView tvChatLeftSideImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftSideImageTime == null) {
        break missingId;
      }

      id = R.id.tvReplyMessage;
      TextView tvReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyMessageName;
      TextView tvReplyMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessageName == null) {
        break missingId;
      }

      id = R.id.tvRplyImgName;
      TextView tvRplyImgName = ViewBindings.findChildViewById(rootView, id);
      if (tvRplyImgName == null) {
        break missingId;
      }

      // The id name tv_user_name differs from the field name tvUserName; this id is the one that
      // appears in the error if the view is absent.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new OttherSideImgChatViewBinding((RelativeLayout) rootView,
          cardChatLeftSideImageReplyView, imgChatLeftSideImage, imgChatLeftSideImageDoubleTick,
          imgChatLeftSideImageSingleTick, ivReplyImage, llReplyImgData, llReplyMsgData,
          rootViewChatLeftSideImage, tvChatLeftSideImageMSG, tvChatLeftSideImageTime,
          tvReplyMessage, tvReplyMessageName, tvRplyImgName, tvUserName);
    }
    // getResourceName gives the id's full name, in the form package:id/entry. The exception is a
    // NullPointerException carrying that name, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
