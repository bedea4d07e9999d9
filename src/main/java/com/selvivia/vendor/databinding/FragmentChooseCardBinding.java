/*
 * Binds the choose-card layout: a LinearLayout root with one required RecyclerView child, rvCards.
 * Both inflate overloads end in bind. bind throws NullPointerException naming rvCards if that view
 * is absent, and ClassCastException if the root is not a LinearLayout.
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

public final class FragmentChooseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCards;

  private FragmentChooseCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the explicit addView below attaches only when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports the resource name of rvCards.
      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      // Reaching this line means rvCards was found, so the binding never holds a null list view.
      return new FragmentChooseCardBinding((LinearLayout) rootView, rvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
