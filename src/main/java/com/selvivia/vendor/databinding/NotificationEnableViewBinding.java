/*
 * Binds the R.layout.notification_enable_view tree, rooted at a LinearLayout, to typed fields.
 * Three children are found by id, while mySnackbarLayout is the root itself. The inflate overloads
 * end in bind, the only caller of the private constructor.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class NotificationEnableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout mySnackbarLayout;

  @NonNull
  public final TextView secondTextView;

  private NotificationEnableViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView messageTextView,
      @NonNull LinearLayout mySnackbarLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.messageTextView = messageTextView;
    this.mySnackbarLayout = mySnackbarLayout;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEnableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEnableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_enable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, because inflate was called with attachToRoot
    // false.
    return bind(root);
  }

  @NonNull
  public static NotificationEnableViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, and id keeps its previous value. That is
      // harmless because nothing below can break without first setting id again.
      LinearLayout mySnackbarLayout = (LinearLayout) rootView;

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mySnackbarLayout. A root
      // that is not a LinearLayout would already have failed the cast above.
      return new NotificationEnableViewBinding((LinearLayout) rootView, firstTextView,
          messageTextView, mySnackbarLayout, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
