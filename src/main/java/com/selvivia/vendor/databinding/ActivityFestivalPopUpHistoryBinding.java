/*
 * Binds the views of the festival pop-up history screen to typed fields, so callers reach its
 * list, loading spinner, empty-state block, back icon and title without doing their own lookups. A
 * caller gets an instance either by inflating the layout through inflate or by passing an already
 * inflated root to bind. Both paths end in bind, which finds each child by ID and hands them to
 * the private constructor. Every field is final and set once, so an instance stays tied to the one
 * view tree it was built from, whose root getRoot returns.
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

public final class ActivityFestivalPopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ListFestivalPopUpHistory;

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

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found non-null.
   */
  private ActivityFestivalPopUpHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ListFestivalPopUpHistory,
      @NonNull ImageView UpcomingEventsFragmentImgIcon,
      @NonNull TextView UpcomingEventsFragmentTvNoEvent, @NonNull ImageView imgBack,
      @NonNull LinearLayout linLayNoData, @NonNull ProgressBar progressBar,
      @NonNull FincasysTextView titleName) {
    this.rootView = rootView;
    this.ListFestivalPopUpHistory = ListFestivalPopUpHistory;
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
  public static ActivityFestivalPopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalPopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies the root's layout params. Attaching is done by hand below, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_festival_pop_up_history, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalPopUpHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id still holds the ID that was not
    // found. The checks run in field order: if both imgBack and titleName are absent, the message
    // names imgBack.
    missingId: {
      id = R.id.ListFestivalPopUpHistory;
      RecyclerView ListFestivalPopUpHistory = ViewBindings.findChildViewById(rootView, id);
      if (ListFestivalPopUpHistory == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityFestivalPopUpHistoryBinding((LinearLayout) rootView,
          ListFestivalPopUpHistory, UpcomingEventsFragmentImgIcon, UpcomingEventsFragmentTvNoEvent,
          imgBack, linLayNoData, progressBar, titleName);
    }
    // Turns the numeric ID into its resource name, so the exception says which view is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
