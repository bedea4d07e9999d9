/*
 * Binds the views of the activity_my layout to typed final fields, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up ten required child views by id and builds the binding only when every one is
 * found; otherwise it throws, naming the first id it could not find. getRoot hands back the top
 * RelativeLayout, for example to set as an activity's content view. All fields are final, so a
 * binding never changes after it is built.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FincasysTextView btnClearActivity;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ProgressBar progressActivity;

  @NonNull
  public final RelativeLayout relLayData;

  @NonNull
  public final RecyclerView rvMyActivity;

  @NonNull
  public final SwipeRefreshLayout swipeActivity;

  @NonNull
  public final FincasysTextView title;

  @NonNull
  public final TextView tvNoData;

  private ActivityMyBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysTextView btnClearActivity, @NonNull ImageView imgBack,
      @NonNull LinearLayout linLayNoData, @NonNull LinearLayout llTopLayout,
      @NonNull ProgressBar progressActivity, @NonNull RelativeLayout relLayData,
      @NonNull RecyclerView rvMyActivity, @NonNull SwipeRefreshLayout swipeActivity,
      @NonNull FincasysTextView title, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnClearActivity = btnClearActivity;
    this.imgBack = imgBack;
    this.linLayNoData = linLayNoData;
    this.llTopLayout = llTopLayout;
    this.progressActivity = progressActivity;
    this.relLayData = relLayData;
    this.rvMyActivity = rvMyActivity;
    this.swipeActivity = swipeActivity;
    this.title = title;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent still supplies
    // layout params. The add is done explicitly below, which keeps the return value as the layout
    // root rather than the parent that inflate with true would return.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break jumps past this block to the throw with id still holding the failed lookup. For
    // example, if imgBack is absent, id is R.id.imgBack and the earlier btnClearActivity result is
    // dropped.
    missingId: {
      id = R.id.btnClearActivity;
      FincasysTextView btnClearActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnClearActivity == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linLayNoData;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.progressActivity;
      ProgressBar progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.relLayData;
      RelativeLayout relLayData = ViewBindings.findChildViewById(rootView, id);
      if (relLayData == null) {
        break missingId;
      }

      id = R.id.rvMyActivity;
      RecyclerView rvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvMyActivity == null) {
        break missingId;
      }

      id = R.id.swipeActivity;
      SwipeRefreshLayout swipeActivity = ViewBindings.findChildViewById(rootView, id);
      if (swipeActivity == null) {
        break missingId;
      }

      id = R.id.title;
      FincasysTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityMyBinding((RelativeLayout) rootView, btnClearActivity, imgBack,
          linLayNoData, llTopLayout, progressActivity, relLayData, rvMyActivity, swipeActivity,
          title, tvNoData);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
