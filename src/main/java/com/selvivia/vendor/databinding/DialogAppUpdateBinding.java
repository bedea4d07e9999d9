/*
 * Holds the views of the dialog_app_update layout: a RelativeLayout root, an update button and a
 * version text. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * both children by id and returns a binding that holds them, or throws naming the first id it
 * cannot find. bind can also be called on its own for a tree that was inflated elsewhere.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysButton;
import com.selvivia.vendor.utils.FincasysTextView;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysButton btnUpdate;

  @NonNull
  public final FincasysTextView tvVersion;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysButton btnUpdate, @NonNull FincasysTextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater use it for the root's layout parameters without
    // attaching it; attaching happens only in the next step, and a null parent with attachToParent
    // true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      FincasysButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      FincasysTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after both lookups have passed.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, btnUpdate, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
