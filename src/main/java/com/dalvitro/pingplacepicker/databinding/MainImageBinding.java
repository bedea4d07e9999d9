/*
 * Binds the main_image layout, with the same three ImageView ids as the inital_image binding,
 * checked in the same order, but tied to its own layout resource. The inflate overloads inflate
 * main_image and pass the root to bind. bind either returns an instance with all three references
 * set or throws a NullPointerException naming the first absent id.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

/**
 * The root view object is located in {@code main_image.xml}.
 */
public final class MainImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView selection;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references without
   * checking them.
   */
  private MainImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView isVideo,
      @NonNull ImageView preview, @NonNull ImageView selection) {
    this.rootView = rootView;
    this.isVideo = isVideo;
    this.preview = preview;
    this.selection = selection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns main_image's root; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id holding that view's id; for example, a root missing only
    // selection passes the first two checks and reports selection.
    missingId: {
      id = R.id.isVideo;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new MainImageBinding((FrameLayout) rootView, isVideo, preview, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
