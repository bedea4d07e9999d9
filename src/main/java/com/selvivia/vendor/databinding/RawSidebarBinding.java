/*
 * Gives direct access to the views of the raw_sidebar layout: a LinearLayout root with an icon, a
 * menu container and a menu name label. inflate creates the layout and passes it to bind. bind
 * resolves the three children by id and returns a binding only when all are present; otherwise it
 * throws naming the missing id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout lytMenu;

  @NonNull
  public final FincasysTextView tvMenuName;

  private RawSidebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout lytMenu, @NonNull FincasysTextView tvMenuName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.lytMenu = lytMenu;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; the root is added by hand below, and a true flag with
    // a null parent throws.
    View root = inflater.inflate(R.layout.raw_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSidebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor to the error path, leaving id set to the id just
    // searched.
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.lyt_menu;
      LinearLayout lytMenu = ViewBindings.findChildViewById(rootView, id);
      if (lytMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      FincasysTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new RawSidebarBinding((LinearLayout) rootView, imgMenu, lytMenu, tvMenuName);
    }
    // A missing lyt_menu child, for example, yields its full package-qualified resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
