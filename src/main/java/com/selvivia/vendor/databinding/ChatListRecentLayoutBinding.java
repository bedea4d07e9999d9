/*
 * Binds chat_list_recent_layout, whose root is a LinearLayout, to typed fields for an image, a
 * nested layout, two EmojiTextView and two FincasysTextView children and a CircularImageView.
 * inflate builds the tree and hands it to bind. bind resolves each child id in turn and passes the
 * results to the private constructor, or throws naming the first id it could not find.
 * layoutParent is not looked up: it is the root itself, so layoutParent and getRoot() return the
 * same object.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ChatListRecentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final EmojiTextView tvBlockNo;

  @NonNull
  public final EmojiTextView tvLastMSG;

  @NonNull
  public final FincasysTextView tvMSGCount;

  @NonNull
  public final FincasysTextView tvRecentChatUserName;

  @NonNull
  public final CircularImageView userPic;

  /**
   * Only bind calls this, so all nine references are non-null whenever an instance exists.
   */
  private ChatListRecentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGender,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutParent,
      @NonNull EmojiTextView tvBlockNo, @NonNull EmojiTextView tvLastMSG,
      @NonNull FincasysTextView tvMSGCount, @NonNull FincasysTextView tvRecentChatUserName,
      @NonNull CircularImageView userPic) {
    this.rootView = rootView;
    this.imgGender = imgGender;
    this.layoutImage = layoutImage;
    this.layoutParent = layoutParent;
    this.tvBlockNo = tvBlockNo;
    this.tvLastMSG = tvLastMSG;
    this.tvMSGCount = tvMSGCount;
    this.tvRecentChatUserName = tvRecentChatUserName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListRecentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListRecentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.chat_list_recent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListRecentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup miss breaks to the code after this block, where id still holds the id that failed.
    missingId: {
      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below the
      // given view. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tvBlockNo;
      EmojiTextView tvBlockNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNo == null) {
        break missingId;
      }

      id = R.id.tvLastMSG;
      EmojiTextView tvLastMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMSG == null) {
        break missingId;
      }

      id = R.id.tvMSGCount;
      FincasysTextView tvMSGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMSGCount == null) {
        break missingId;
      }

      id = R.id.tvRecentChatUserName;
      FincasysTextView tvRecentChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentChatUserName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircularImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as layoutParent.
      return new ChatListRecentLayoutBinding((LinearLayout) rootView, imgGender, layoutImage,
          layoutParent, tvBlockNo, tvLastMSG, tvMSGCount, tvRecentChatUserName, userPic);
    }
    // Reached only by a break. The message carries the resource name of the missing id, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
