/*
 * Binds the category bottom view layout, whose root is a LinearLayout, to seven typed children: an
 * ImageView, a LinearLayout, a RelativeLayout, a RecyclerView and three FincasysTextView views.
 * Either inflate overload inflates R.layout.fragment_category_bottom_view and passes the root to
 * bind, which looks up each id in turn. The first missing id stops the lookups and raises
 * NullPointerException with that id's resource name, so bind never returns a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentCategoryBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * llSubscriber and tvSubscriber are separate ids, and bind requires both of them.
   */
  @NonNull
  public final LinearLayout llSubscriber;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FincasysTextView tvAmount;

  @NonNull
  public final FincasysTextView tvPackageName;

  @NonNull
  public final FincasysTextView tvSubscriber;

  /**
   * The parameters follow the same order as the lookups in bind; all of them are non-null by the
   * time the constructor runs.
   */
  private FragmentCategoryBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llSubscriber,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCategory,
      @NonNull FincasysTextView tvAmount, @NonNull FincasysTextView tvPackageName,
      @NonNull FincasysTextView tvSubscriber) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llSubscriber = llSubscriber;
    this.rlTop = rlTop;
    this.rvCategory = rvCategory;
    this.tvAmount = tvAmount;
    this.tvPackageName = tvPackageName;
    this.tvSubscriber = tvSubscriber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the parent only contributes layout params; the
    // addView below attaches the view when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_category_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seven lookups run in order from imgClose to tvSubscriber; if, say, rvCategory and
    // tvAmount are both missing, only rvCategory is named.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llSubscriber;
      LinearLayout llSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriber == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FincasysTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      FincasysTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      FincasysTextView tvSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCategoryBottomViewBinding((LinearLayout) rootView, imgClose, llSubscriber,
          rlTop, rvCategory, tvAmount, tvPackageName, tvSubscriber);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
