/*
 * Binds the child views of the activity_splash_new layout to typed final fields. The inflate
 * overloads inflate the layout and then pass the new root to bind; callers that already have an
 * inflated root can call bind directly. bind checks each required view in a fixed order and throws
 * on the first one it cannot find, so a binding that is returned never holds a null view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagview;

  @NonNull
  public final ImageView ivSplassBg;

  @NonNull
  public final LinearLayout linLogo;

  /**
   * Not found by id: bind stores the root view itself here, so relRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final FincasysTextView tvversion;

  private ActivitySplashNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagview,
      @NonNull ImageView ivSplassBg, @NonNull LinearLayout linLogo,
      @NonNull RelativeLayout relRoot, @NonNull FincasysTextView tvversion) {
    this.rootView = rootView;
    this.imagview = imagview;
    this.ivSplassBg = ivSplassBg;
    this.linLogo = linLogo;
    this.relRoot = relRoot;
    this.tvversion = tvversion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit
    // parent, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that failed.
    // For example, if both imagview and tvversion are absent, the message names imagview, because
    // it is checked first.
    missingId: {
      id = R.id.imagview;
      ImageView imagview = ViewBindings.findChildViewById(rootView, id);
      if (imagview == null) {
        break missingId;
      }

      id = R.id.ivSplassBg;
      ImageView ivSplassBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplassBg == null) {
        break missingId;
      }

      id = R.id.linLogo;
      LinearLayout linLogo = ViewBindings.findChildViewById(rootView, id);
      if (linLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, not the
      // missing-view exception below.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.tvversion;
      FincasysTextView tvversion = ViewBindings.findChildViewById(rootView, id);
      if (tvversion == null) {
        break missingId;
      }

      return new ActivitySplashNewBinding((RelativeLayout) rootView, imagview, ivSplassBg, linLogo,
          relRoot, tvversion);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
