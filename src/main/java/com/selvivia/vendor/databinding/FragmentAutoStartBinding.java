/*
 * Binds the auto-start layout, whose root is a RelativeLayout, to six typed children: three
 * FincasysTextView views, a LinearLayout, a Switch and a plain View. Either inflate overload
 * inflates R.layout.fragment_auto_start and passes the root to bind; bind can also be called on a
 * view that already exists. bind checks the ids in declaration order and throws at the first
 * absent one, so every field of a returned binding refers to a real view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentAutoStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgLogo is typed as FincasysTextView, matching what the layout holds under that id, not as an
   * image view.
   */
  @NonNull
  public final FincasysTextView imgLogo;

  @NonNull
  public final LinearLayout linLayBottom;

  /**
   * Uses the platform android.widget.Switch; if the layout holds a different class under this id,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final FincasysTextView tvLater;

  @NonNull
  public final FincasysTextView tvOpenSetting;

  /**
   * view1 is kept only as a View, so callers get just the base View API.
   */
  @NonNull
  public final View view1;

  private FragmentAutoStartBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView imgLogo, @NonNull LinearLayout linLayBottom,
      @NonNull Switch switch1, @NonNull FincasysTextView tvLater,
      @NonNull FincasysTextView tvOpenSetting, @NonNull View view1) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.linLayBottom = linLayBottom;
    this.switch1 = switch1;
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
  public static FragmentAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachment, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgLogo;
      FincasysTextView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linLayBottom;
      LinearLayout linLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (linLayBottom == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tvLater;
      FincasysTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvOpenSetting;
      FincasysTextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      // view1 is the last id checked, so the message names it only after the five earlier lookups
      // have all succeeded.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentAutoStartBinding((RelativeLayout) rootView, imgLogo, linLayBottom, switch1,
          tvLater, tvOpenSetting, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
