/*
 * Gives typed access to the views of the activity_app_notification_history layout, whose root is a
 * LinearLayout: a RecyclerView, a ProgressBar, a back ImageView, a title, and a no-data layout
 * with an icon and a message. The inflate overloads create the layout and pass its root to bind.
 * bind looks up the seven ids in field order, throws a NullPointerException naming the first one
 * not found, and otherwise fills every final field.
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

public final class ActivityAppNotificationHistoryBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Field names keep the capital first letter of their ids, so R.id.ListAppNotificationHistory is
 * stored under the same capitalised name.
 */
@NonNull
public final RecyclerView ListAppNotificationHistory;

@NonNull
public final ImageView UpcomingEventsFragmentImgIcon;

/**
 * Stored as a plain TextView, unlike titleName, so only TextView calls are available on it.
 */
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

private ActivityAppNotificationHistoryBinding(@NonNull LinearLayout rootView,
    @NonNull RecyclerView ListAppNotificationHistory,
    @NonNull ImageView UpcomingEventsFragmentImgIcon,
    @NonNull TextView UpcomingEventsFragmentTvNoEvent, @NonNull ImageView imgBack,
    @NonNull LinearLayout linLayNoData, @NonNull ProgressBar progressBar,
    @NonNull FincasysTextView titleName) {
  this.rootView = rootView;
  this.ListAppNotificationHistory = ListAppNotificationHistory;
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
public static ActivityAppNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attaching, so the root is returned detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAppNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so inflate returns the layout root rather than parent; a given parent
  // still supplies that root's layout params.
  View root = inflater.inflate(R.layout.activity_app_notification_history, parent, false);
  if (attachToParent) {
    // Only runs when attachToParent is true, and then parent must be non-null or this throws
    // NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAppNotificationHistoryBinding bind(@NonNull View rootView) {
  // A missing view breaks out of the block with its id, which is reported below.
  int id;
  // ListAppNotificationHistory is checked first, so a layout lacking it and titleName reports only
  // the list; later ids are never searched.
  missingId: {
    id = R.id.ListAppNotificationHistory;
    RecyclerView ListAppNotificationHistory = ViewBindings.findChildViewById(rootView, id);
    if (ListAppNotificationHistory == null) {
      break missingId;
    }

    // Underscored ids become camelCase fields, so R.id.UpcomingEventsFragment_imgIcon fills
    // UpcomingEventsFragmentImgIcon.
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

    id = R.id.lin_lay_no_data;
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

    // The cast requires a LinearLayout root, and the arguments must follow the constructor's field
    // order, because the three ImageView-typed or TextView-typed slots could be swapped without a
    // compile error.
    return new ActivityAppNotificationHistoryBinding((LinearLayout) rootView,
        ListAppNotificationHistory, UpcomingEventsFragmentImgIcon, UpcomingEventsFragmentTvNoEvent,
        imgBack, linLayNoData, progressBar, titleName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // getResourceName gives the package:type/entry name of the missing id, so the exception names
  // the view rather than a bare integer.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
