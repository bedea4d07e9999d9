/*
 * Gives direct access to the views of the raw_user_category layout. The LinearLayout root holds a
 * CardView, a check container with its image, and category and subcategory labels. inflate builds
 * the layout and hands its root to bind. bind looks up the five children by id in field order and
 * either returns a binding with all of them or throws naming the first one absent, so every public
 * field is non-null once constructed.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawUserCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView categoryName;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Despite its prefix this is a CardView, and bind looks it up as one.
   */
  @NonNull
  public final CardView llCardView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final FincasysTextView subCategoryName;

  private RawUserCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView categoryName, @NonNull ImageView imgCheck,
      @NonNull CardView llCardView, @NonNull LinearLayout llCheck,
      @NonNull FincasysTextView subCategoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imgCheck = imgCheck;
    this.llCardView = llCardView;
    this.llCheck = llCheck;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawUserCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with false yields parent-based layout params without attaching; attachment follows
    // only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.raw_user_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawUserCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out before construction, with id holding that lookup's id.
    missingId: {
      id = R.id.categoryName;
      // The search covers views below rootView, not rootView itself.
      FincasysTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llCardView;
      CardView llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.subCategoryName;
      FincasysTextView subCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the two
      // FincasysTextView arguments must stay in constructor order or they bind to each other's
      // fields.
      return new RawUserCategoryBinding((LinearLayout) rootView, categoryName, imgCheck, llCardView,
          llCheck, subCategoryName);
    }
    // Reached only by a break, so the message names the earliest missing child, for example
    // categoryName before imgCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
