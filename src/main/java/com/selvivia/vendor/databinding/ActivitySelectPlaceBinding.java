/*
 * Maps the activity_select_place layout onto typed fields: two fragment containers, two
 * LinearLayouts, a Toolbar and four TextViews under a LinearLayout root. Construction always goes
 * through bind, either directly or through the inflate overloads that inflate the layout first.
 * bind looks up the nine children by id in order and throws on the first absent one. A returned
 * binding therefore never holds a null view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class ActivitySelectPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container view is found here. Whatever fragment it hosts is attached by the fragment
   * machinery, not by this class.
   */
  @NonNull
  public final FragmentContainerView autocompleteFragment;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPlaceList1;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind with all nine views already resolved.
   */
  private ActivitySelectPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView autocompleteFragment, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llPlaceList1, @NonNull FragmentContainerView map,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvLocation, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.autocompleteFragment = autocompleteFragment;
    this.llAddress = llAddress;
    this.llPlaceList1 = llPlaceList1;
    this.map = map;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller then places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still lets parent supply layout params. The root is added
    // below only on request.
    View root = inflater.inflate(R.layout.activity_select_place, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlaceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The layout id autocomplete_fragment maps to the camelCase field autocompleteFragment.
      id = R.id.autocomplete_fragment;
      FragmentContainerView autocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteFragment == null) {
        // Breaks out of the labeled block with id left at the failed lookup, so the message below
        // names this view.
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llPlaceList1;
      LinearLayout llPlaceList1 = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceList1 == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast last, once all nine children have been found.
      return new ActivitySelectPlaceBinding((LinearLayout) rootView, autocompleteFragment,
          llAddress, llPlaceList1, map, toolbar, tvAddress, tvCancel, tvLocation, tvSave);
    }
    // Converts the failed id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
