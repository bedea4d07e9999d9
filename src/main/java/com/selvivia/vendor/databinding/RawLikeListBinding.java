/*
 * Binds the raw_like_list layout, whose root is a ConstraintLayout, to six typed child fields.
 * These include a CircularImageView, and a plain TextView alongside a FincasysTextView. inflate
 * builds the tree, optionally attaches it to a parent, and passes it to bind. bind looks up each
 * child under the root in field order and either returns a fully filled binding or throws
 * NullPointerException with the first missing id's resource name. Fields are final and non-null,
 * so callers need no null checks on them.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class RawLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView cirProfile;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final LinearLayout linLayLikeClick;

  @NonNull
  public final RelativeLayout rltChar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FincasysTextView txtChar;

  private RawLikeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView cirProfile, @NonNull ImageView imgOval,
      @NonNull LinearLayout linLayLikeClick, @NonNull RelativeLayout rltChar,
      @NonNull TextView tvUserName, @NonNull FincasysTextView txtChar) {
    this.rootView = rootView;
    this.cirProfile = cirProfile;
    this.imgOval = imgOval;
    this.linLayLikeClick = linLayLikeClick;
    this.rltChar = rltChar;
    this.tvUserName = tvUserName;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RawLikeListBinding.bind(root);
  }

  @NonNull
  public static RawLikeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Some ids here use underscores, such as cir_profile, rlt_char and tv_user_name, while their
      // fields drop the underscores and use camel case. A search by field name will not find the
      // id in the layout.
      id = R.id.cir_profile;
      CircularImageView cirProfile = ViewBindings.findChildViewById(rootView, id);
      if (cirProfile == null) {
        break missingId;
      }

      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.linLayLikeClick;
      LinearLayout linLayLikeClick = ViewBindings.findChildViewById(rootView, id);
      if (linLayLikeClick == null) {
        break missingId;
      }

      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // Declared as a plain TextView, so any TextView subclass with this id passes the cast.
      // txtChar below must be a FincasysTextView or a subclass of it.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtChar;
      FincasysTextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new RawLikeListBinding((ConstraintLayout) rootView, cirProfile, imgOval,
          linLayLikeClick, rltChar, tvUserName, txtChar);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
