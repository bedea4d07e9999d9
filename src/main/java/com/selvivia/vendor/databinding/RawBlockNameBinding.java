/*
 * Binds the raw_block_name layout: a LinearLayout root holding a tabView LinearLayout and a text
 * view. inflate builds the root from the layout and calls bind. bind looks up the two children by
 * id and throws, naming the first one missing, if either is absent.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawBlockNameBinding implements ViewBinding {
  /**
   * Distinct from tabView: this is the outer root, while tabView is a LinearLayout found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final FincasysTextView txtBlockName;

  /**
   * Reached only from bind once both children are found.
   */
  private RawBlockNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabView,
      @NonNull FincasysTextView txtBlockName) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.txtBlockName = txtBlockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBlockNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawBlockNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the addView below runs on
    // it.
    View root = inflater.inflate(R.layout.raw_block_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBlockNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // tabView is checked first, so if both views are missing, the message names tabView.
    missingId: {
      id = R.id.tabView;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.txtBlockName;
      FincasysTextView txtBlockName = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new RawBlockNameBinding((LinearLayout) rootView, tabView, txtBlockName);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
