/*
 * Binds the item_folder_layout cell, whose root is a SquareRelativeLayout. It holds a photo, title
 * and count text, and two plain Views used as overlay and background. bind looks up the five
 * children one after another and returns the binding only when each is present. The inflate
 * overloads just create the tree and hand it to bind.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.filepicker.views.SquareRelativeLayout;

public final class ItemFolderLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View transparentBg;

  private ItemFolderLayoutBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View bottomOverlay, @NonNull TextView folderCount, @NonNull TextView folderTitle,
      @NonNull ImageView ivPhoto, @NonNull View transparentBg) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.folderCount = folderCount;
    this.folderTitle = folderTitle;
    this.ivPhoto = ivPhoto;
    this.transparentBg = transparentBg;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the addView step below is the only way the root joins
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderLayoutBinding bind(@NonNull View rootView) {
    // Holds the last ID tried. After a break from missingId it names the first child, in the order
    // below, that was not found; for example, transparent_bg when only that view is absent.
    int id;
    missingId: {
      id = R.id.bottomOverlay;
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.folder_count;
      TextView folderCount = ViewBindings.findChildViewById(rootView, id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.folder_title;
      TextView folderTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderTitle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a SquareRelativeLayout.
      return new ItemFolderLayoutBinding((SquareRelativeLayout) rootView, bottomOverlay,
          folderCount, folderTitle, ivPhoto, transparentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
