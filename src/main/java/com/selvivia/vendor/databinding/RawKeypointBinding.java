/*
 * Binds the raw_keypoint layout, whose root is a LinearLayout holding one required text view,
 * keyName. Both inflate overloads create the tree and pass it to bind. bind finds keyName under
 * the root or throws NullPointerException naming the missing id.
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

public final class RawKeypointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView keyName;

  private RawKeypointBinding(@NonNull LinearLayout rootView, @NonNull FincasysTextView keyName) {
    this.rootView = rootView;
    this.keyName = keyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawKeypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here, and attachment happens through
    // addView. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_keypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RawKeypointBinding.bind(root);
  }

  @NonNull
  public static RawKeypointBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.keyName;
      FincasysTextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout, even
      // if keyName was found.
      return new RawKeypointBinding((LinearLayout) rootView, keyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
