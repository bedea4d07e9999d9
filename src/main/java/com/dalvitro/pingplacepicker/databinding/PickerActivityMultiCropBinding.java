/*
 * Holds the multi-crop screen's views: inflate creates the layout and bind resolves thirteen
 * children by id into final fields under a RelativeLayout root. Construction is all-or-nothing,
 * since bind checks the children one at a time and throws before building the holder if any is
 * missing. Each lookup result is assigned to a declared type such as TouchRecyclerView or
 * ImageButton, so the layout's view with that id must be of that type.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;
import com.dalvitro.pingplacepicker.galleryimagepicker.widget.TouchRecyclerView;

public final class PickerActivityMultiCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the children, which are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final RelativeLayout mCropLayout;

  @NonNull
  public final FrameLayout mCroupContainer;

  @NonNull
  public final View mImageSetMasker;

  @NonNull
  public final RecyclerView mImageSetRecyclerView;

  @NonNull
  public final LinearLayout mInvisibleContainer;

  /**
   * Declared with TouchRecyclerView rather than RecyclerView, so callers get that subclass's API
   * without casting.
   */
  @NonNull
  public final TouchRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvFullOrGap;

  @NonNull
  public final ImageButton stateBtn;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final FrameLayout titleBarContainer2;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Field names follow the layout ids, with snake-case ids such as v_mask turned into camel case.
   */
  @NonNull
  public final View vMask;

  /**
   * Takes the root plus thirteen children in the order bind resolves them; several parameters
   * share a type (four FrameLayouts, two RelativeLayouts, two Views), so a reordered call in bind
   * would swap views without a compile error.
   */
  private PickerActivityMultiCropBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBarContainer, @NonNull RelativeLayout mCropLayout,
      @NonNull FrameLayout mCroupContainer, @NonNull View mImageSetMasker,
      @NonNull RecyclerView mImageSetRecyclerView, @NonNull LinearLayout mInvisibleContainer,
      @NonNull TouchRecyclerView mRecyclerView, @NonNull TextView mTvFullOrGap,
      @NonNull ImageButton stateBtn, @NonNull FrameLayout titleBarContainer,
      @NonNull FrameLayout titleBarContainer2, @NonNull RelativeLayout topView, @NonNull View vMask) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.mCropLayout = mCropLayout;
    this.mCroupContainer = mCroupContainer;
    this.mImageSetMasker = mImageSetMasker;
    this.mImageSetRecyclerView = mImageSetRecyclerView;
    this.mInvisibleContainer = mInvisibleContainer;
    this.mRecyclerView = mRecyclerView;
    this.mTvFullOrGap = mTvFullOrGap;
    this.stateBtn = stateBtn;
    this.titleBarContainer = titleBarContainer;
    this.titleBarContainer2 = titleBarContainer2;
    this.topView = topView;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityMultiCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityMultiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the new root as its argument; attachToParent
    // true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_multi_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityMultiCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the first absent view to
    // the throw below.
    missingId: {
      id = R.id.bottomBarContainer;
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.mCropLayout;
      RelativeLayout mCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCropLayout == null) {
        break missingId;
      }

      id = R.id.mCroupContainer;
      FrameLayout mCroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCroupContainer == null) {
        break missingId;
      }

      id = R.id.mImageSetMasker;
      View mImageSetMasker = ViewBindings.findChildViewById(rootView, id);
      if (mImageSetMasker == null) {
        break missingId;
      }

      id = R.id.mImageSetRecyclerView;
      RecyclerView mImageSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.mInvisibleContainer;
      LinearLayout mInvisibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mInvisibleContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      TouchRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvFullOrGap;
      TextView mTvFullOrGap = ViewBindings.findChildViewById(rootView, id);
      if (mTvFullOrGap == null) {
        break missingId;
      }

      // With a layout lacking only stateBtn, the first eight lookups succeed, id becomes
      // R.id.stateBtn, and the break skips the last four lookups.
      id = R.id.stateBtn;
      ImageButton stateBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateBtn == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.titleBarContainer2;
      FrameLayout titleBarContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer2 == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The layout id is v_mask while the field is vMask; the lookup must use the R.id name, not
      // the field name.
      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast fails if the layout's
      // root is not a RelativeLayout.
      return new PickerActivityMultiCropBinding((RelativeLayout) rootView, bottomBarContainer,
          mCropLayout, mCroupContainer, mImageSetMasker, mImageSetRecyclerView,
          mInvisibleContainer, mRecyclerView, mTvFullOrGap, stateBtn, titleBarContainer,
          titleBarContainer2, topView, vMask);
    }
    // getResourceName gives a package:type/entry string, so the message reads like "Missing
    // required view with ID: <package>:id/stateBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
