/*
 * Gives direct access to the views of the raw_subscription_item layout: a LinearLayout root with a
 * user container and three text fields. inflate builds the layout and feeds its root to bind. bind
 * finds the four children by id and either returns a fully populated binding or throws naming the
 * first missing id, so callers can rely on every public field being non-null.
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

public final class RawSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FincasysTextView societyAddress;

  @NonNull
  public final FincasysTextView tvSocietyName;

  @NonNull
  public final FincasysTextView tvTotalUser;

  private RawSubscriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUser, @NonNull FincasysTextView societyAddress,
      @NonNull FincasysTextView tvSocietyName, @NonNull FincasysTextView tvTotalUser) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.societyAddress = societyAddress;
    this.tvSocietyName = tvSocietyName;
    this.tvTotalUser = tvTotalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it is detached and lacks container layout params until
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching; attachment follows
    // only when requested, and then a null parent throws.
    View root = inflater.inflate(R.layout.raw_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSubscriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out before the constructor runs, with id left at the id that failed.
    missingId: {
      id = R.id.llUser;
      // The search covers views below rootView, not rootView itself.
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.societyAddress;
      FincasysTextView societyAddress = ViewBindings.findChildViewById(rootView, id);
      if (societyAddress == null) {
        break missingId;
      }

      id = R.id.tvSocietyName;
      FincasysTextView tvSocietyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSocietyName == null) {
        break missingId;
      }

      id = R.id.tvTotalUser;
      FincasysTextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      // Argument order follows the constructor; three of them share the FincasysTextView type, so
      // swapping two would still compile but bind the wrong views.
      return new RawSubscriptionItemBinding((LinearLayout) rootView, llUser, societyAddress,
          tvSocietyName, tvTotalUser);
    }
    // Reached only via a break, so id names the earliest absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
