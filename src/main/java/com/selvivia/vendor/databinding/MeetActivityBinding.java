/*
 * Binds the meet_activity layout to typed fields. Either inflate overload builds the view tree and
 * then calls bind. bind can also be used alone on a view inflated elsewhere. It finds the text
 * entry field, the two buttons and the title by id and passes them, with the root, to the private
 * constructor. The fields are final, so a binding keeps the views found at creation and never
 * looks them up again.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class MeetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EtRequirement;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvTitle;

  private MeetActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText EtRequirement,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EtRequirement = EtRequirement;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, while a non-null parent still supplies layout params.
    // Attaching is done by hand on the next line, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.meet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the first view that
    // was not found, and later views are not checked.
    missingId: {
      id = R.id.EtRequirement;
      EditText EtRequirement = ViewBindings.findChildViewById(rootView, id);
      if (EtRequirement == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MeetActivityBinding((LinearLayout) rootView, EtRequirement, btnCancel, btnOk,
          tvTitle);
    }
    // getResourceName gives the qualified form package:id/entry, so a missing btn_ok yields a
    // message ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
