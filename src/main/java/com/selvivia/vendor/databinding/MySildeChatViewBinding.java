/*
 * Binds the my_silde_chat_view layout, a message bubble with tick icons, a time, an audio row and
 * a reply preview card, to typed fields. inflate creates the tree and hands its root to bind. bind
 * finds ten child views by id and builds the binding with them plus the root. The root fills two
 * constructor parameters, rootView and rootViewChatRightSide, so both fields refer to one
 * RelativeLayout. If any lookup returns null, bind throws with the first missing id, and no
 * partial binding is ever returned.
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

public final class MySildeChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatRightSideReplyView;

  @NonNull
  public final ImageView imgChatRightSideDoubleTick;

  @NonNull
  public final ImageView imgChatRightSideSingleTick;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final LinearLayout linAudio;

  @NonNull
  public final RelativeLayout rlIvReplyMsg;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field can never be
   * missing, and changes made through it affect getRoot's view.
   */
  @NonNull
  public final RelativeLayout rootViewChatRightSide;

  @NonNull
  public final SeeMoreTextView tvChatRightSideMSG;

  @NonNull
  public final TextView tvChatRightSideReplyImageName;

  @NonNull
  public final TextView tvChatRightSideReplyMSG;

  @NonNull
  public final TextView tvChatRightSideTime;

  private MySildeChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatRightSideReplyView,
      @NonNull ImageView imgChatRightSideDoubleTick,
      @NonNull ImageView imgChatRightSideSingleTick, @NonNull ImageView ivReplyImage,
      @NonNull LinearLayout linAudio, @NonNull RelativeLayout rlIvReplyMsg,
      @NonNull RelativeLayout rootViewChatRightSide, @NonNull SeeMoreTextView tvChatRightSideMSG,
      @NonNull TextView tvChatRightSideReplyImageName, @NonNull TextView tvChatRightSideReplyMSG,
      @NonNull TextView tvChatRightSideTime) {
    this.rootView = rootView;
    this.cardChatRightSideReplyView = cardChatRightSideReplyView;
    this.imgChatRightSideDoubleTick = imgChatRightSideDoubleTick;
    this.imgChatRightSideSingleTick = imgChatRightSideSingleTick;
    this.ivReplyImage = ivReplyImage;
    this.linAudio = linAudio;
    this.rlIvReplyMsg = rlIvReplyMsg;
    this.rootViewChatRightSide = rootViewChatRightSide;
    this.tvChatRightSideMSG = tvChatRightSideMSG;
    this.tvChatRightSideReplyImageName = tvChatRightSideReplyImageName;
    this.tvChatRightSideReplyMSG = tvChatRightSideReplyMSG;
    this.tvChatRightSideTime = tvChatRightSideTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySildeChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySildeChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the bubble's root rather than the parent, which
    // bind requires. Any given parent still shapes the layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.my_silde_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySildeChatViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first absent view. If
    // linAudio is missing, for example, id is R.id.linAudio after four successful lookups, and
    // rlIvReplyMsg and the text views are never searched.
    missingId: {
      id = R.id.cardChatRightSideReplyView;
      CardView cardChatRightSideReplyView = ViewBindings.findChildViewById(rootView, id);
      if (cardChatRightSideReplyView == null) {
        break missingId;
      }

      id = R.id.imgChatRightSideDoubleTick;
      ImageView imgChatRightSideDoubleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRightSideDoubleTick == null) {
        break missingId;
      }

      id = R.id.imgChatRightSideSingleTick;
      ImageView imgChatRightSideSingleTick = ViewBindings.findChildViewById(rootView, id);
      if (imgChatRightSideSingleTick == null) {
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

      // The root itself fills this slot, so it takes no lookup and no break. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout rootViewChatRightSide = (RelativeLayout) rootView;

      id = R.id.tvChatRightSideMSG;
      SeeMoreTextView tvChatRightSideMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightSideMSG == null) {
        break missingId;
      }

      id = R.id.tvChatRightSideReplyImageName;
      TextView tvChatRightSideReplyImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightSideReplyImageName == null) {
        break missingId;
      }

      id = R.id.tvChatRightSideReplyMSG;
      TextView tvChatRightSideReplyMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightSideReplyMSG == null) {
        break missingId;
      }

      id = R.id.tvChatRightSideTime;
      TextView tvChatRightSideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightSideTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root appears twice in the call, once as
      // rootView and once through rootViewChatRightSide.
      return new MySildeChatViewBinding((RelativeLayout) rootView, cardChatRightSideReplyView,
          imgChatRightSideDoubleTick, imgChatRightSideSingleTick, ivReplyImage, linAudio,
          rlIvReplyMsg, rootViewChatRightSide, tvChatRightSideMSG, tvChatRightSideReplyImageName,
          tvChatRightSideReplyMSG, tvChatRightSideTime);
    }
    // Converts the id left by the failed lookup into its qualified name, such as
    // package:id/tvChatRightSideTime, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
