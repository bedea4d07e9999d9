/*
 * Binds the editor layout: a RelativeLayout root with a NoGifEditText message field and two
 * images. inflate builds the tree and bind resolves the three children by id in the order
 * etChatViewMessage, imgAttachment, iv_keyboard_icon_chatView. bind throws for the first child
 * that is missing. The result exposes the children as public final fields for the caller to wire
 * up.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.NoGifEditText;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoGifEditText etChatViewMessage;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView ivKeyboardIconChatView;

  private EditorBinding(@NonNull RelativeLayout rootView,
      @NonNull NoGifEditText etChatViewMessage, @NonNull ImageView imgAttachment,
      @NonNull ImageView ivKeyboardIconChatView) {
    this.rootView = rootView;
    this.etChatViewMessage = etChatViewMessage;
    this.imgAttachment = imgAttachment;
    this.ivKeyboardIconChatView = ivKeyboardIconChatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is left to the
    // following check.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etChatViewMessage;
      NoGifEditText etChatViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatViewMessage == null) {
        break missingId;
      }

      id = R.id.imgAttachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      // The resource id keeps its underscores and mixed case, while the field joins the parts in
      // camel case, so iv_keyboard_icon_chatView becomes ivKeyboardIconChatView.
      id = R.id.iv_keyboard_icon_chatView;
      ImageView ivKeyboardIconChatView = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardIconChatView == null) {
        break missingId;
      }

      // Runs only after all three lookups return non-null; the cast then needs a RelativeLayout
      // root.
      return new EditorBinding((RelativeLayout) rootView, etChatViewMessage, imgAttachment,
          ivKeyboardIconChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
