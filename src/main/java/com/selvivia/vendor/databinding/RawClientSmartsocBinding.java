/*
 * Binds the raw_client_smartsoc layout, exposing three FincasysTextView children of a LinearLayout
 * root. Inflating goes through the inflate overloads, which then call bind; a root that is already
 * inflated can go to bind directly. bind fetches the three ids in order and throws a
 * NullPointerException naming the first absent one; otherwise, it wraps them in an instance.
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

public final class RawClientSmartsocBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView clientAddress;

  @NonNull
  public final FincasysTextView clientName;

  @NonNull
  public final FincasysTextView tvTotalUser;

  /**
   * Callable only from bind, after all three views were found.
   */
  private RawClientSmartsocBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView clientAddress, @NonNull FincasysTextView clientName,
      @NonNull FincasysTextView tvTotalUser) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.clientName = clientName;
    this.tvTotalUser = tvTotalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawClientSmartsocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawClientSmartsocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the parent below, which then must not be
    // null.
    View root = inflater.inflate(R.layout.raw_client_smartsoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawClientSmartsocBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // clientAddress and clientName use the same R.id constants as in RawClientBinding; the count
    // field here is looked up as tvTotalUser, not totalUser.
    missingId: {
      id = R.id.clientAddress;
      FincasysTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.clientName;
      FincasysTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.tvTotalUser;
      FincasysTextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      // A non-LinearLayout root causes a ClassCastException at this cast.
      return new RawClientSmartsocBinding((LinearLayout) rootView, clientAddress, clientName,
          tvTotalUser);
    }
    // If clientAddress is found but clientName is missing, id is R.id.clientName, and its resource
    // name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
