/*
 * Binds the banner-plan selection layout, which has a RecyclerView, an icon and a text view for
 * the no-data state, the no-data container and a progress bar. The inflate methods create the tree
 * and pass it to bind, which looks up the five IDs in order. The holder is built only when every
 * ID is found, so its public fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentSelectBannerPlanBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind casts it to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ListBannerPlan;

  /**
   * The underscore in the ID UpcomingEventsFragment_imgIcon is dropped in the field name, and the
   * following letter is upper-cased.
   */
  @NonNull
  public final ImageView UpcomingEventsFragmentImgIcon;

  @NonNull
  public final TextView UpcomingEventsFragmentTvNoEvent;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSelectBannerPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ListBannerPlan, @NonNull ImageView UpcomingEventsFragmentImgIcon,
      @NonNull TextView UpcomingEventsFragmentTvNoEvent, @NonNull LinearLayout linLayNoData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ListBannerPlan = ListBannerPlan;
    this.UpcomingEventsFragmentImgIcon = UpcomingEventsFragmentImgIcon;
    this.UpcomingEventsFragmentTvNoEvent = UpcomingEventsFragmentTvNoEvent;
    this.linLayNoData = linLayNoData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBannerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBannerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_banner_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBannerPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ListBannerPlan;
      RecyclerView ListBannerPlan = ViewBindings.findChildViewById(rootView, id);
      if (ListBannerPlan == null) {
        break missingId;
      }

      // The second of five checks. For example, if this icon is missing, ListBannerPlan has
      // already been found, the remaining three IDs are never checked, and the error names
      // UpcomingEventsFragment_imgIcon.
      id = R.id.UpcomingEventsFragment_imgIcon;
      ImageView UpcomingEventsFragmentImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (UpcomingEventsFragmentImgIcon == null) {
        break missingId;
      }

      // The ID UpcomingEventsFragment_tv_no_Event maps to the field
      // UpcomingEventsFragmentTvNoEvent by the same underscore rule.
      id = R.id.UpcomingEventsFragment_tv_no_Event;
      TextView UpcomingEventsFragmentTvNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (UpcomingEventsFragmentTvNoEvent == null) {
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

      // Reached only after all five views were found. A root that is not a RelativeLayout makes
      // the cast throw.
      return new FragmentSelectBannerPlanBinding((RelativeLayout) rootView, ListBannerPlan,
          UpcomingEventsFragmentImgIcon, UpcomingEventsFragmentTvNoEvent, linLayNoData,
          progressBar);
    }
    // id still holds the failed ID, and getResourceName converts it into the resource name
    // reported by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
