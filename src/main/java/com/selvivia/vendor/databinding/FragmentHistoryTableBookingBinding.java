/*
 * Binds the history table booking layout: a no-data container with its text, a progress bar and a
 * RecyclerView, all under a RelativeLayout root. inflate creates the tree and passes its root to
 * bind. bind finds the four views, throws naming the first missing id, and otherwise constructs
 * the binding. getRoot hands back that root.
 */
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

public final class FragmentHistoryTableBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ProgressBar psBar;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyTopCat;

  @NonNull
  public final FincasysTextView tvNoData;

  private FragmentHistoryTableBookingBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentHistoryTableBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Attaching happens afterwards through
   * addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentHistoryTableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_table_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the exception reports when several views are absent. For
   * example, with both psBar and tvNoData missing, the break at psBar comes first, so only psBar
   * is named.
   */
  @NonNull
  public static FragmentHistoryTableBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_NoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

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
      FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentHistoryTableBookingBinding((RelativeLayout) rootView, layoutNoData, psBar,
          recyTopCat, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
