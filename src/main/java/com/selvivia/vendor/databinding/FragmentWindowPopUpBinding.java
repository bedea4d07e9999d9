/*
 * Gives typed access to the window pop-up layout's two images, bottom row, two text views and a
 * plain View. An instance comes from inflate, which inflates the layout and hands its root to
 * bind, or from bind on an existing root. bind resolves the six children in a fixed order and, if
 * any is absent, throws with that view's resource name; otherwise it returns an object with all
 * fields non-null. tvLater and tvOpenSetting are exposed as TextView so callers can attach
 * listeners or set text directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentWindowPopUpBinding implements ViewBinding {
  /**
   * Root RelativeLayout; getRoot returns this view and all public fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgPer1;

  @NonNull
  public final ImageView ivImgPer2;

  @NonNull
  public final LinearLayout linLayBottom;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvOpenSetting;

  /**
   * Typed as plain View, so any widget class under view1 is accepted and no cast can fail for it.
   */
  @NonNull
  public final View view1;

  /**
   * Private so instances are created only by bind after every view has been found.
   */
  private FragmentWindowPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImgPer1, @NonNull ImageView ivImgPer2,
      @NonNull LinearLayout linLayBottom, @NonNull TextView tvLater,
      @NonNull TextView tvOpenSetting, @NonNull View view1) {
    this.rootView = rootView;
    this.ivImgPer1 = ivImgPer1;
    this.ivImgPer2 = ivImgPer2;
    this.linLayBottom = linLayBottom;
    this.tvLater = tvLater;
    this.tvOpenSetting = tvOpenSetting;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindowPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes from the XML are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindowPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView rather than the inflater, so the parent only
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_window_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindowPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error path with id still set to the resource id
    // that was not found.
    missingId: {
      id = R.id.iv_img_per1;
      // Assigning to an ImageView local casts the found view; a different class under this id
      // throws ClassCastException rather than counting as missing.
      ImageView ivImgPer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPer1 == null) {
        break missingId;
      }

      id = R.id.iv_img_per2;
      ImageView ivImgPer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPer2 == null) {
        break missingId;
      }

      id = R.id.linLayBottom;
      // Each lookup searches every descendant of the root, so views nested inside this row are
      // found without first going through it.
      LinearLayout linLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (linLayBottom == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvOpenSetting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type throws ClassCastException.
      return new FragmentWindowPopUpBinding((RelativeLayout) rootView, ivImgPer1, ivImgPer2,
          linLayBottom, tvLater, tvOpenSetting, view1);
    }
    // The numeric id is turned into its package:type/entry name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
