/*
 * Binds the item_doc_layout row: a RelativeLayout root with a SmoothCheckBox, a file icon and
 * three TextViews for name, size and type. Both inflate methods end in bind. bind checks the five
 * children in declaration order and either returns a complete binding or throws naming the first
 * missing ID.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.filepicker.views.SmoothCheckBox;

public final class ItemDocLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView fileIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileTypeTv;

  private ItemDocLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView fileIv,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv, @NonNull TextView fileTypeTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.fileIv = fileIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileTypeTv = fileTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout params. addView below
    // adds the root only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: checkbox, file_iv, file_name_tv, file_size_tv, file_type_tv.
      // id is overwritten before each one, so a break leaves the failing ID.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.file_iv;
      ImageView fileIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_type_tv;
      TextView fileTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeTv == null) {
        break missingId;
      }

      // The root is cast without a lookup. A layout whose root is not a RelativeLayout fails here
      // with ClassCastException even if every child exists.
      return new ItemDocLayoutBinding((RelativeLayout) rootView, checkbox, fileIv, fileNameTv,
          fileSizeTv, fileTypeTv);
    }
    // Reached only through a break, so id always refers to a view that findChildViewById could not
    // locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
