package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

/**
 * A view binding class for the layout {@link com.selvivia.vendor.R.layout#fragment_new_table_booking}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class FragmentNewTableBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link LinearLayout} with the ID {@code layoutNoData}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * A {@link ProgressBar} with the ID {@code psBar}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final ProgressBar psBar;

  /**
   * A {@link RecyclerView} with the ID {@code recyTopCat}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final RecyclerView recyTopCat;

  /**
   * A {@link FincasysTextView} with the ID {@code tvNoData}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final FincasysTextView tvNoData;

  // Called only by bind after all four views are confirmed present, so none of the fields is null.
  private FragmentNewTableBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull ProgressBar psBar,
      @NonNull RecyclerView recyTopCat, @NonNull FincasysTextView tvNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.psBar = psBar;
    this.recyTopCat = recyTopCat;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTableBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The false flag prevents the inflater
    // from attaching.
    View root = inflater.inflate(R.layout.fragment_new_table_booking, parent, false);
    // Only this branch attaches the root. It needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTableBookingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the first view that
    // was missing.
    int id;
    missingId: {
      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Lookups run in a fixed order; if psBar is missing, recyTopCat and tvNoData are never
      // checked.
      id = R.id.psBar;
      ProgressBar psBar = ViewBindings.findChildViewById(rootView, id);
      if (psBar == null) {
        break missingId;
      }

      id = R.id.recyTopCat;
      RecyclerView recyTopCat = ViewBindings.findChildViewById(rootView, id);
      if (recyTopCat == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // The result is cast to FincasysTextView; a plain view of another class under this id throws
      // ClassCastException.
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and any other root type throws
      // ClassCastException.
      return new FragmentNewTableBookingBinding((RelativeLayout) rootView, layoutNoData, psBar,
          recyTopCat, tvNoData);
    }
    // Builds a readable message from the resource name of the missing view rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
