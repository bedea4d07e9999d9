/*
 * Binds the dialog_custom_version_update layout: a RelativeLayout root holding four text views,
 * one of which has the id btnUpdate. inflate builds the tree and passes it to bind. bind checks
 * the four ids in a fixed order and either returns a binding with every field set, or throws for
 * the first id it cannot find. Each field is final and set once in the private constructor, so a
 * binding keeps pointing at the same views for its whole life.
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
import com.selvivia.vendor.utils.FincasysTextView;

public final class DialogCustomVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnUpdate;

  @NonNull
  public final FincasysTextView currentVersion;

  @NonNull
  public final FincasysTextView tvUpdateText;

  @NonNull
  public final FincasysTextView updateVersion;

  private DialogCustomVersionUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnUpdate, @NonNull FincasysTextView currentVersion,
      @NonNull FincasysTextView tvUpdateText, @NonNull FincasysTextView updateVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.currentVersion = currentVersion;
    this.tvUpdateText = tvUpdateText;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomVersionUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: if btnUpdate is found but currentVersion is not, id still holds R.id.currentVersion
    // when the block is left. The tvUpdateText and updateVersion lookups never run, and the
    // message names currentVersion.
    missingId: {
      id = R.id.btnUpdate;
      FincasysTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.currentVersion;
      FincasysTextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdateText;
      FincasysTextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.updateVersion;
      FincasysTextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      return new DialogCustomVersionUpdateBinding((RelativeLayout) rootView, btnUpdate,
          currentVersion, tvUpdateText, updateVersion);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
