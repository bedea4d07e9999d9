/*
 * Binds the fragment_offer_image_dialog layout, whose only looked-up child is the RecyclerView
 * vectorImages under a RelativeLayout root. inflate turns the layout into views and passes them to
 * bind, which either returns the binding or throws, naming the missing ID.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentOfferImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds this view. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView vectorImages;

  private FragmentOfferImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView vectorImages) {
    this.rootView = rootView;
    this.vectorImages = vectorImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_image_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vectorImages;
      RecyclerView vectorImages = ViewBindings.findChildViewById(rootView, id);
      if (vectorImages == null) {
        break missingId;
      }

      return new FragmentOfferImageDialogBinding((RelativeLayout) rootView, vectorImages);
    }
    // Reached only when the single lookup above returns null. The message carries the resource
    // name of vectorImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
