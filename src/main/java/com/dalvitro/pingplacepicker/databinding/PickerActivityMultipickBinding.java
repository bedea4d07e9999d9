/*
 * Binds the multi-pick screen: inflate turns the layout into a RelativeLayout tree and bind
 * resolves six children by id, two of them RecyclerViews, into an immutable holder. bind stops at
 * the first child it cannot find and reports that child's resource name instead of returning a
 * partial binding.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerActivityMultipickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A second RecyclerView distinct from mRecyclerView; both are typed fields, so callers need no
   * cast to attach adapters.
   */
  @NonNull
  public final RecyclerView mSetRecyclerView;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vMasker;

  /**
   * The two RecyclerView and two FrameLayout parameters are not told apart by type, so bind must
   * pass them in this exact order.
   */
  private PickerActivityMultipickBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBarContainer, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mSetRecyclerView, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvTime, @NonNull View vMasker) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.mRecyclerView = mRecyclerView;
    this.mSetRecyclerView = mSetRecyclerView;
    this.titleBarContainer = titleBarContainer;
    this.tvTime = tvTime;
    this.vMasker = vMasker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityMultipickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityMultipickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still guides layout params, and the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_multipick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityMultipickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure exit; id records which lookup ran
    // last.
    missingId: {
      id = R.id.bottomBarContainer;
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSetRecyclerView;
      RecyclerView mSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Ids tv_time and v_masker are written in snake case while the fields use camel case; the
      // lookup must use the R.id name.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_masker;
      View vMasker = ViewBindings.findChildViewById(rootView, id);
      if (vMasker == null) {
        break missingId;
      }

      return new PickerActivityMultipickBinding((RelativeLayout) rootView, bottomBarContainer,
          mRecyclerView, mSetRecyclerView, titleBarContainer, tvTime, vMasker);
    }
    // If only v_masker is absent, five lookups pass, id is left at R.id.v_masker and the message
    // ends in ":id/v_masker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
