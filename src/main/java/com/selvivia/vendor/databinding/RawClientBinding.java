/*
 * Binds the raw_client layout, exposing an ImageView and three FincasysTextView fields beneath a
 * LinearLayout root. The inflate overloads create the root view tree and pass it to bind. bind
 * finds each child by id in sequence and stops at the first missing one, throwing with its
 * resource name. When all four are found, it returns a new binding around them.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawClientBinding implements ViewBinding {
  /**
   * Private root, handed out unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysTextView clientAddress;

  @NonNull
  public final ImageView clientLogo;

  @NonNull
  public final FincasysTextView clientName;

  @NonNull
  public final FincasysTextView totalUser;

  /**
   * Only bind constructs instances, so every field is a view that was actually found.
   */
  private RawClientBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysTextView clientAddress, @NonNull ImageView clientLogo,
      @NonNull FincasysTextView clientName, @NonNull FincasysTextView totalUser) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.clientLogo = clientLogo;
    this.clientName = clientName;
    this.totalUser = totalUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so attaching happens only in the explicit addView,
    // and only when attachToParent is true and a parent is given.
    View root = inflater.inflate(R.layout.raw_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The type of each local tells findChildViewById what to return, so a view with the right id
    // but a different class fails with ClassCastException at that assignment.
    missingId: {
      id = R.id.clientAddress;
      FincasysTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.clientLogo;
      ImageView clientLogo = ViewBindings.findChildViewById(rootView, id);
      if (clientLogo == null) {
        break missingId;
      }

      id = R.id.clientName;
      FincasysTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.totalUser;
      FincasysTextView totalUser = ViewBindings.findChildViewById(rootView, id);
      if (totalUser == null) {
        break missingId;
      }

      // Casting the root assumes raw_client's top element is a LinearLayout.
      return new RawClientBinding((LinearLayout) rootView, clientAddress, clientLogo, clientName,
          totalUser);
    }
    // Example: with clientAddress, clientLogo and clientName found but totalUser absent, the
    // message carries the name of R.id.totalUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
