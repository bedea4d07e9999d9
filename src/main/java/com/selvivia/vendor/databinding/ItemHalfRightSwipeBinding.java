/*
 * Wraps the half-right swipe row layout so callers reach its background, five floating action
 * buttons and floor label through typed fields instead of repeated lookups. Both inflate overloads
 * funnel into bind, and bind is the only caller of the private constructor. bind looks up each
 * child in a fixed order and builds the holder only when all of them are found. Otherwise it
 * throws with the resource name of the first missing child. The root itself is exposed twice, as
 * getRoot() and as halfrightview.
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

import com.selvivia.vendor.MemberDetails.AllMembers.HalfRightCoordinatorLayout;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemHalfRightSwipeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); bind fills it with the same view it was given.
   */
  @NonNull
  private final HalfRightCoordinatorLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  /**
   * The same object as rootView and getRoot(), not a separate child: bind sets it by casting the
   * root rather than by an id lookup.
   */
  @NonNull
  public final HalfRightCoordinatorLayout halfrightview;

  /**
   * iv1 through iv5 share one type, so swapping two ids in bind or two arguments in the
   * constructor would still compile and silently wire the wrong buttons.
   */
  @NonNull
  public final FloatingActionButton iv1;

  @NonNull
  public final FloatingActionButton iv2;

  @NonNull
  public final FloatingActionButton iv3;

  @NonNull
  public final FloatingActionButton iv4;

  @NonNull
  public final FloatingActionButton iv5;

  @NonNull
  public final FincasysTextView tvFloorName;

  /**
   * Does no null checks of its own; the non-null contract rests on bind having found every view
   * before calling it.
   */
  private ItemHalfRightSwipeBinding(@NonNull HalfRightCoordinatorLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull HalfRightCoordinatorLayout halfrightview,
      @NonNull FloatingActionButton iv1, @NonNull FloatingActionButton iv2,
      @NonNull FloatingActionButton iv3, @NonNull FloatingActionButton iv4,
      @NonNull FloatingActionButton iv5, @NonNull FincasysTextView tvFloorName) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.halfrightview = halfrightview;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tvFloorName = tvFloorName;
  }

  @Override
  @NonNull
  public HalfRightCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHalfRightSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must supply them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHalfRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that suit that parent;
    // attaching is left to the next step. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_half_right_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHalfRightSwipeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast runs after the backgroundView check, so a root of another type throws
      // ClassCastException only when backgroundView was found, and before any button is looked up.
      HalfRightCoordinatorLayout halfrightview = (HalfRightCoordinatorLayout) rootView;

      id = R.id.iv1;
      FloatingActionButton iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      FloatingActionButton iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      FloatingActionButton iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      FloatingActionButton iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      FloatingActionButton iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      FincasysTextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since the five buttons
      // share a type.
      return new ItemHalfRightSwipeBinding((HalfRightCoordinatorLayout) rootView, backgroundView,
          halfrightview, iv1, iv2, iv3, iv4, iv5, tvFloorName);
    }
    // id holds the last lookup attempted, so the message names the first missing view. For
    // example, if only iv3 is absent, the message is "Missing required view with ID:
    // com.selvivia.vendor:id/iv3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
