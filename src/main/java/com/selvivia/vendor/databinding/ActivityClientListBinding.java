/*
 * Binds activity_client_list to typed fields for its back image and its RecyclerView. inflate
 * builds the view tree and bind looks up both children by ID; a missing child ends in a
 * NullPointerException naming it rather than in a half-filled binding.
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
 * Binding for activity_client_list (newTheme/subscriber/ClientListActivity).
 */
public final class ActivityClientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvClient;

  /**
   * Private, so bind is the only caller, and it calls this only after both lookups have succeeded.
   */
  private ActivityClientListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView rvClient) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvClient = rvClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, since inflate with attachToRoot true
    // would return parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // imgBack is checked before rvClient, so if both are missing the error names imgBack.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvClient;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      return new ActivityClientListBinding((LinearLayout) rootView, imgBack, rvClient);
    }
    // Here id holds whichever of the two lookups failed, because it is set before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
