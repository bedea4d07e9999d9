/*
 * Binds the chat-images layout, whose root is a RelativeLayout, to six typed children: a
 * NoGifEditText, two ImageView views, a LinearLayout, a TextView and a ViewPager. Both inflate
 * overloads inflate R.layout.fragment_chat_images and pass the root to bind. bind resolves each id
 * in order and throws NullPointerException naming the first one absent, so a returned binding
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.NoGifEditText;

public final class FragmentChatImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etMsgChat is the app's NoGifEditText, looked up by the snake_case id et_msg_chat.
   */
  @NonNull
  public final NoGifEditText etMsgChat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linTypeMsg;

  @NonNull
  public final TextView tvCount;

  /**
   * tvPost holds an ImageView under the id tv_post, so callers get ImageView methods on it, not
   * TextView ones.
   */
  @NonNull
  public final ImageView tvPost;

  /**
   * The ViewPager comes from androidx.viewpager; the layout must use that class under this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentChatImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull NoGifEditText etMsgChat, @NonNull ImageView ivBack,
      @NonNull LinearLayout linTypeMsg, @NonNull TextView tvCount, @NonNull ImageView tvPost,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etMsgChat = etMsgChat;
    this.ivBack = ivBack;
    this.linTypeMsg = linTypeMsg;
    this.tvCount = tvCount;
    this.tvPost = tvPost;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params; the attachment below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase (et_msg_chat, ivBack, lin_type_msg); each field reads
      // its exact id, and the first one absent is the one reported.
      id = R.id.et_msg_chat;
      NoGifEditText etMsgChat = ViewBindings.findChildViewById(rootView, id);
      if (etMsgChat == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_type_msg;
      LinearLayout linTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (linTypeMsg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_post;
      ImageView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentChatImagesBinding((RelativeLayout) rootView, etMsgChat, ivBack, linTypeMsg,
          tvCount, tvPost, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
