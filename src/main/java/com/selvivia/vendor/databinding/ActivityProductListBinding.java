/*
 * Gives typed access to activity_product_list's back image and RecyclerView. inflate creates the
 * views, and bind finds both by ID under the root. It returns a binding only when both are
 * present; otherwise it throws, naming the missing ID.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

/**
 * Binding for activity_product_list (newTheme/subscriber/ProductListActivity).
 */
public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvProduct;

  private ActivityProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from inflation, so its layout sizes apply only
    // once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout root; when attaching is requested, the
    // addView below does it.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order matters for the message: imgBack is tried first, so it is the one named when both
    // children are absent.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      return new ActivityProductListBinding((LinearLayout) rootView, imgBack, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a failed rvProduct lookup, the message ends with id/rvProduct.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
