/*
 * Binds the raw_package layout, a LinearLayout root, to eight child views: a CardView, an
 * ImageView, two LinearLayouts, three FincasysTextViews and a RecyclerView. inflate creates the
 * tree and passes it to bind. bind looks up each child under the root and builds the binding only
 * when all eight exist, and the first missing id ends the search with a NullPointerException
 * naming it. Nothing here sets an adapter or layout manager on the RecyclerView, so code that uses
 * the binding has to supply both before any items show.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAmount;

  @NonNull
  public final ImageView downArraow;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final FincasysTextView packageName;

  @NonNull
  public final RecyclerView rvKeyPoint;

  @NonNull
  public final FincasysTextView tvAmount;

  @NonNull
  public final FincasysTextView tvPoint;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private RawPackageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAmount,
      @NonNull ImageView downArraow, @NonNull LinearLayout llCardView,
      @NonNull LinearLayout llExpand, @NonNull FincasysTextView packageName,
      @NonNull RecyclerView rvKeyPoint, @NonNull FincasysTextView tvAmount,
      @NonNull FincasysTextView tvPoint) {
    this.rootView = rootView;
    this.cardAmount = cardAmount;
    this.downArraow = downArraow;
    this.llCardView = llCardView;
    this.llExpand = llExpand;
    this.packageName = packageName;
    this.rvKeyPoint = rvKeyPoint;
    this.tvAmount = tvAmount;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters at inflation, and the explicit addView below does
    // the attaching. That addView fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.raw_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RawPackageBinding.bind(root);
  }

  @NonNull
  public static RawPackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.cardAmount;
      CardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.downArraow;
      ImageView downArraow = ViewBindings.findChildViewById(rootView, id);
      if (downArraow == null) {
        break missingId;
      }

      id = R.id.llCardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.packageName;
      FincasysTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.rvKeyPoint;
      // The found view must be a RecyclerView or a subclass. A view of another class under this id
      // throws ClassCastException at this assignment.
      RecyclerView rvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyPoint == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FincasysTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      FincasysTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached once all eight lookups pass. The root cast needs a LinearLayout.
      return new RawPackageBinding((LinearLayout) rootView, cardAmount, downArraow, llCardView,
          llExpand, packageName, rvKeyPoint, tvAmount, tvPoint);
    }
    // id is still the value set just before the failed lookup. For example, it is R.id.llExpand if
    // llCardView was found but llExpand was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
