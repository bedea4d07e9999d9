/*
 * Binds the menu-pick bottom sheet layout: a LinearLayout root holding a LinearLayout linearClose
 * and a RecyclerView recyView. The inflate overloads inflate
 * R.layout.fragment_bottomsheet_menupick and call bind. bind requires both children and throws,
 * naming the first one missing.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentBottomsheetMenupickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final RecyclerView recyView;

  private FragmentBottomsheetMenupickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearClose, @NonNull RecyclerView recyView) {
    this.rootView = rootView;
    this.linearClose = linearClose;
    this.recyView = recyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetMenupickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetMenupickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand, so the result is the sheet's own root;
    // if attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_menupick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetMenupickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearClose;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      // recyView comes from the id recy_view; if linearClose is also missing, only linearClose is
      // reported, because it is checked first.
      id = R.id.recy_view;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentBottomsheetMenupickBinding((LinearLayout) rootView, linearClose, recyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
