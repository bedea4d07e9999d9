/*
 * Binds the activity_banner_history layout to typed fields for a RecyclerView, two ImageViews, a
 * TextView, a LinearLayout, a ProgressBar and a FincasysTextView, under a LinearLayout root.
 * Instances are created through bind, either directly or after one of the inflate overloads. bind
 * walks the seven ids in field order and constructs the holder only when every lookup returns a
 * view. Otherwise it throws with the name of the first absent id.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class ActivityBannerHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; the public fields are views found beneath
   * it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, these names begin with a capital letter, so ListBannerHistory is a
   * field, not a type, when it appears in calling code.
   */
  @NonNull
  public final RecyclerView ListBannerHistory;

  @NonNull
  public final ImageView UpcomingEventsFragmentImgIcon;

  @NonNull
  public final TextView UpcomingEventsFragmentTvNoEvent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FincasysTextView titleName;

  private ActivityBannerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ListBannerHistory,
      @NonNull ImageView UpcomingEventsFragmentImgIcon,
      @NonNull TextView UpcomingEventsFragmentTvNoEvent, @NonNull ImageView imgBack,
      @NonNull LinearLayout linLayNoData, @NonNull ProgressBar progressBar,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.ListBannerHistory = ListBannerHistory;
    this.UpcomingEventsFragmentImgIcon = UpcomingEventsFragmentImgIcon;
    this.UpcomingEventsFragmentTvNoEvent = UpcomingEventsFragmentTvNoEvent;
    this.imgBack = imgBack;
    this.linLayNoData = linLayNoData;
    this.progressBar = progressBar;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, the only combination that is valid
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which is what bind
    // expects; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_banner_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, with ListBannerHistory present but UpcomingEventsFragment_imgIcon absent, id is
    // R.id.UpcomingEventsFragment_imgIcon when control leaves the block, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.ListBannerHistory;
      RecyclerView ListBannerHistory = ViewBindings.findChildViewById(rootView, id);
      if (ListBannerHistory == null) {
        break missingId;
      }

      id = R.id.UpcomingEventsFragment_imgIcon;
      ImageView UpcomingEventsFragmentImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (UpcomingEventsFragmentImgIcon == null) {
        break missingId;
      }

      id = R.id.UpcomingEventsFragment_tv_no_Event;
      TextView UpcomingEventsFragmentTvNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (UpcomingEventsFragmentTvNoEvent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linLayNoData;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type, such as the two ImageViews, would still compile but bind the wrong views.
      return new ActivityBannerHistoryBinding((LinearLayout) rootView, ListBannerHistory,
          UpcomingEventsFragmentImgIcon, UpcomingEventsFragmentTvNoEvent, imgBack, linLayNoData,
          progressBar, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
