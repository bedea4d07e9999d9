/*
 * Binds the raw_order_details layout, a LinearLayout root with two required FincasysTextView
 * children, ownerName and prize. Both inflate overloads go through bind. bind finds each child
 * under the root and throws NullPointerException naming the first one that is absent.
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

public final class RawOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView ownerName;

  @NonNull
  public final FincasysTextView prize;

  /**
   * Both views share one type, so swapping the arguments would still compile and put each view in
   * the other's field.
   */
  private RawOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView ownerName, @NonNull FincasysTextView prize) {
    this.rootView = rootView;
    this.ownerName = ownerName;
    this.prize = prize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.raw_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RawOrderDetailsBinding.bind(root);
  }

  @NonNull
  public static RawOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ownerName;
      FincasysTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      // Searched only after ownerName is found, so when both are missing the error reports
      // ownerName.
      id = R.id.prize;
      FincasysTextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new RawOrderDetailsBinding((LinearLayout) rootView, ownerName, prize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
