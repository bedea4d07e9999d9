/*
 * Binds the my_silde_img_chat_view layout to typed fields. The layout is an image message bubble
 * with the image, a progress bar, single and double tick icons, a time, a caption, and a reply
 * card holding text and image sections. inflate builds the tree and hands its root to bind. bind
 * finds thirteen child views by id in a fixed order and reuses the root as a fourteenth field. If
 * any lookup fails it throws, naming the first missing id, and no binding is built.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.SeeMoreTextView;

public final class MySildeImgChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatRightSideImageReplyView;

  @NonNull
  public final ImageView imgChatRightSideImage;

  @NonNull
  public final ImageView imgChatRightSideImageDoubleTick;

  @NonNull
  public final ImageView imgChatRightSideImageSingleTick;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final LinearLayout llReplyImgData;

  @NonNull
  public final LinearLayout llReplyMsgData;

  @NonNull
  public final ProgressBar psBarChatRightSideImage;

  @NonNull
  public final RelativeLayout rootViewChatRightSideImage;

  @NonNull
  public final SeeMoreTextView tvChatRightSideImageMSG;

  @NonNull
  public final TextView tvChatRightSideImageTime;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final TextView tvReplyMessageName;

  @NonNull
  public final TextView tvRplyImgName;

  private MySildeImgChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatRightSideImageReplyView,
      @NonNull ImageView imgChatRightSideImage,
      @NonNull ImageView imgChatRightSideImageDoubleTick,
      @NonNull ImageView imgChatRightSideImageSingleTick, @NonNull ImageView ivReplyImage,
      @NonNull LinearLayout llReplyImgData, @NonNull LinearLayout llReplyMsgData,
      @NonNull ProgressBar psBarChatRightSideImage,
      @NonNull RelativeLayout rootViewChatRightSideImage,
      @NonNull SeeMoreTextView tvChatRightSideImageMSG,
      @NonNull TextView tvChatRightSideImageTime, @NonNull TextView tvReplyMessage,
      @NonNull TextView tvReplyMessageName, @NonNull TextView tvRplyImgName) {
    this.rootView = rootView;
    this.cardChatRightSideImageReplyView = cardChatRightSideImageReplyView;
    this.imgChatRightSideImage = imgChatRightSideImage;
    this.imgChatRightSideImageDoubleTick = imgChatRightSideImageDoubleTick;
    this.imgChatRightSideImageSingleTick = imgChatRightSideImageSingleTick;
    this.ivReplyImage = ivReplyImage;
    this.llReplyImgData = llReplyImgData;
    this.llReplyMsgData = llReplyMsgData;
    this.psBarChatRightSideImage = psBarChatRightSideImage;
    this.rootViewChatRightSideImage = rootViewChatRightSideImage;
    this.tvChatRightSideImageMSG = tvChatRightSideImageMSG;
    this.tvChatRightSideImageTime = tvChatRightSideImageTime;
    this.tvReplyMessage = tvReplyMessage;
    this.tvReplyMessageName = tvReplyMessageName;
    this.tvRplyImgName = tvRplyImgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySildeImgChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the bubble is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySildeImgChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the bubble's own root, which is what bind casts
    // and searches. Any given parent still supplies layout params. Attaching happens afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_silde_img_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySildeImgChatViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first records its id. A break therefore leaves id pointing at the first view
    // that is absent. If llReplyMsgData is missing, for example, id is R.id.llReplyMsgData after
    // six successful lookups, and psBarChatRightSideImage and everything after it is never
    // searched.
    missingId: {
      id = R.id.cardChatRightSideImageReplyView;
      CardView cardChatRightSideImageReplyView = ViewBindings.findChildViewById(rootView, id);
      if (cardChatRightSideImageReplyView == null) {
        break missingId;
      }

      id = R.id.imgChatRightSideImage;
      ImageView imgChatRightSideImage = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRightSideImage == null) {
        break missingId;
      }

      id = R.id.imgChatRightSideImageDoubleTick;
      ImageView imgChatRightSideImageDoubleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRightSideImageDoubleTick == null) {
        break missingId;
      }

      id = R.id.imgChatRightSideImageSingleTick;
      ImageView imgChatRightSideImageSingleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRightSideImageSingleTick == null) {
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

      id = R.id.psBarChatRightSideImage;
      ProgressBar psBarChatRightSideImage = ViewBindings.findChildViewById(rootView, id);
      if (psBarChatRightSideImage == null) {
        break missingId;
      }

      // The root itself becomes this field, so it needs no lookup. The cast throws
      // ClassCastException for a root that is not a RelativeLayout, before the five remaining text
      // lookups run.
      RelativeLayout rootViewChatRightSideImage = (RelativeLayout) rootView;

      id = R.id.tvChatRightSideImageMSG;
      SeeMoreTextView tvChatRightSideImageMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightSideImageMSG == null) {
        break missingId;
      }

      id = R.id.tvChatRightSideImageTime;
      TextView tvChatRightSideImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightSideImageTime == null) {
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

      // Only reached when all thirteen lookups returned non-null views. The root is passed twice,
      // as rootView and again through rootViewChatRightSideImage.
      return new MySildeImgChatViewBinding((RelativeLayout) rootView,
          cardChatRightSideImageReplyView, imgChatRightSideImage, imgChatRightSideImageDoubleTick,
          imgChatRightSideImageSingleTick, ivReplyImage, llReplyImgData, llReplyMsgData,
          psBarChatRightSideImage, rootViewChatRightSideImage, tvChatRightSideImageMSG,
          tvChatRightSideImageTime, tvReplyMessage, tvReplyMessageName, tvRplyImgName);
    }
    // Maps the numeric id left by the break to its qualified resource name, such as
    // package:id/tvRplyImgName, so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it cannot tell it apart
    // from other null failures by type alone; the message carries the detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
