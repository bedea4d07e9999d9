/*
 * Binds the my_customdialog_internet layout, a FrameLayout holding a text and an image, to typed
 * fields. inflate builds the tree and passes its root to bind. bind requires both child views and
 * otherwise throws, naming the first one it could not find.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class MyCustomdialogInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView canWe;

  @NonNull
  public final ImageView giffy;

  private MyCustomdialogInternetBinding(@NonNull FrameLayout rootView, @NonNull TextView canWe,
      @NonNull ImageView giffy) {
    this.rootView = rootView;
    this.canWe = canWe;
    this.giffy = giffy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomdialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomdialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A given parent still provides
    // layout params. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.my_customdialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomdialogInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // can_we is checked before giffy, so when both are absent the exception names can_we.
    missingId: {
      id = R.id.can_we;
      TextView canWe = ViewBindings.findChildViewById(rootView, id);
      if (canWe == null) {
        break missingId;
      }

      id = R.id.giffy;
      ImageView giffy = ViewBindings.findChildViewById(rootView, id);
      if (giffy == null) {
        break missingId;
      }

      return new MyCustomdialogInternetBinding((FrameLayout) rootView, canWe, giffy);
    }
    // Resolves the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
