/*
 * Gives typed access to the views of one calendar item layout: a nested list, a content container,
 * a selector view and three stacked text views. inflate inflates the layout and passes its root to
 * bind, and bind can also run on a root inflated elsewhere. bind looks up all six children in a
 * fixed order and throws naming the first missing one, so a returned instance holds no null
 * fields. The root is a ConstraintLayout, unlike the other bindings here, and getRoot returns that
 * type.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class HcItemCalendarBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot; the six public views are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hcEventsRecyclerView;

  @NonNull
  public final LinearLayout hcLayoutContent;

  /**
   * Typed as plain View, so any widget under hc_selector is accepted without a cast that could
   * fail.
   */
  @NonNull
  public final View hcSelector;

  @NonNull
  public final TextView hcTextBottom;

  @NonNull
  public final TextView hcTextMiddle;

  @NonNull
  public final TextView hcTextTop;

  /**
   * Private so instances only come from bind, which has null-checked every argument.
   */
  private HcItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hcEventsRecyclerView, @NonNull LinearLayout hcLayoutContent,
      @NonNull View hcSelector, @NonNull TextView hcTextBottom, @NonNull TextView hcTextMiddle,
      @NonNull TextView hcTextTop) {
    this.rootView = rootView;
    this.hcEventsRecyclerView = hcEventsRecyclerView;
    this.hcLayoutContent = hcLayoutContent;
    this.hcSelector = hcSelector;
    this.hcTextBottom = hcTextBottom;
    this.hcTextMiddle = hcTextMiddle;
    this.hcTextTop = hcTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_ attributes from the XML and returns
    // an unattached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment declined lets layout params match the parent's type;
    // addView below then attaches, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hc_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in this
    // order and skips the rest.
    missingId: {
      id = R.id.hc_events_recyclerView;
      // The typed local casts the found view; another class under this id throws
      // ClassCastException instead of being reported as missing.
      RecyclerView hcEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hcEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hc_layoutContent;
      LinearLayout hcLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (hcLayoutContent == null) {
        break missingId;
      }

      id = R.id.hc_selector;
      View hcSelector = ViewBindings.findChildViewById(rootView, id);
      if (hcSelector == null) {
        break missingId;
      }

      id = R.id.hc_text_bottom;
      TextView hcTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (hcTextBottom == null) {
        break missingId;
      }

      id = R.id.hc_text_middle;
      TextView hcTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (hcTextMiddle == null) {
        break missingId;
      }

      id = R.id.hc_text_top;
      // Last lookup: once it passes, all six views exist, so the constructor runs and the error
      // path is skipped.
      TextView hcTextTop = ViewBindings.findChildViewById(rootView, id);
      if (hcTextTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HcItemCalendarBinding((ConstraintLayout) rootView, hcEventsRecyclerView,
          hcLayoutContent, hcSelector, hcTextBottom, hcTextMiddle, hcTextTop);
    }
    // getResourceName turns the leftover numeric id into its resource name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
