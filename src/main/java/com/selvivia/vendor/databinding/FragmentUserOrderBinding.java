/*
 * Gives typed access to the user order layout: a no-data container and text, a progress bar and a
 * list. inflate inflates the layout and passes its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind finds the four children in a fixed order and throws an exception
 * naming the first one it cannot find, so every field of a returned instance is non-null.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentUserOrderBinding implements ViewBinding {
  /**
   * Root RelativeLayout returned by getRoot; the four public views are descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ProgressBar psBar;

  @NonNull
  public final RecyclerView recyTopCat;

  @NonNull
  public final FincasysTextView tvNoData;

  /**
   * Private so the only path to an instance is bind, which checks each argument before calling
   * this.
   */
  private FragmentUserOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull ProgressBar psBar,
      @NonNull RecyclerView recyTopCat, @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.psBar = psBar;
    this.recyTopCat = recyTopCat;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout_ attributes from the XML and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but does not attach, so layout params match the parent's type
    // while the addView below performs the attachment; a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.fragment_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the missing view and the
    // remaining lookups never run.
    missingId: {
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.psBar;
      // The typed local casts the found view; a view of another class under psBar throws
      // ClassCastException instead of being reported as missing.
      ProgressBar psBar = ViewBindings.findChildViewById(rootView, id);
      if (psBar == null) {
        break missingId;
      }

      id = R.id.recyTopCat;
      RecyclerView recyTopCat = ViewBindings.findChildViewById(rootView, id);
      if (recyTopCat == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new FragmentUserOrderBinding((RelativeLayout) rootView, layoutNoData, psBar,
          recyTopCat, tvNoData);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
