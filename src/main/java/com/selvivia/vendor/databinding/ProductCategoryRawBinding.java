/*
 * Holds typed references to the views of the product_category_raw layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up seven child views by id in a fixed order, stops at the first one that is absent, and
 * throws with that id's resource name. Otherwise it builds an instance whose final fields keep
 * those references. The root must be a LinearLayout, since bind casts it.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class ProductCategoryRawBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so the binding always hands back the exact root
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PorterShapeImageView imgCategory;

  @NonNull
  public final ImageView imgCategoryDown;

  @NonNull
  public final LinearLayout linClick;

  @NonNull
  public final RecyclerView recySubCat;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private ProductCategoryRawBinding(@NonNull LinearLayout rootView,
      @NonNull PorterShapeImageView imgCategory, @NonNull ImageView imgCategoryDown,
      @NonNull LinearLayout linClick, @NonNull RecyclerView recySubCat,
      @NonNull TextView tvCategoryName, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgCategoryDown = imgCategoryDown;
    this.linClick = linClick;
    this.recySubCat = recySubCat;
    this.tvCategoryName = tvCategoryName;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryRawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container; use the
    // three-argument form when the row will sit inside a known parent such as a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params
    // generated for that parent while the attaching is done separately; callers passing true must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.product_category_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ProductCategoryRawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if imgCategory and imgCategoryDown are found but linClick is not, id holds
    // R.id.linClick at the break, and the message names that id.
    missingId: {
      id = R.id.imgCategory;
      PorterShapeImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgCategoryDown;
      ImageView imgCategoryDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryDown == null) {
        break missingId;
      }

      id = R.id.linClick;
      LinearLayout linClick = ViewBindings.findChildViewById(rootView, id);
      if (linClick == null) {
        break missingId;
      }

      id = R.id.recySubCat;
      RecyclerView recySubCat = ViewBindings.findChildViewById(rootView, id);
      if (recySubCat == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ProductCategoryRawBinding((LinearLayout) rootView, imgCategory, imgCategoryDown,
          linClick, recySubCat, tvCategoryName, viewLine, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
