/*
 * Binds the app-notification-plan selection layout: a RecyclerView, a no-data container and a
 * progress bar under a RelativeLayout root. The inflate methods create the tree and pass it to
 * bind, which verifies the three IDs and then builds the holder.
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

public final class FragmentSelectAppNotificationPlanBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot and stored after the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its resource ID, ListAppNotificationPlan.
   */
  @NonNull
  public final RecyclerView ListAppNotificationPlan;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSelectAppNotificationPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ListAppNotificationPlan, @NonNull LinearLayout linLayNoData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ListAppNotificationPlan = ListAppNotificationPlan;
    this.linLayNoData = linLayNoData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAppNotificationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAppNotificationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params only. Attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_select_app_notification_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAppNotificationPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept for the error message.
    int id;
    missingId: {
      // First of three checks. If the layout lacks both ListAppNotificationPlan and progressBar,
      // the error names ListAppNotificationPlan, because the loop stops there.
      id = R.id.ListAppNotificationPlan;
      RecyclerView ListAppNotificationPlan = ViewBindings.findChildViewById(rootView, id);
      if (ListAppNotificationPlan == null) {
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

      // Reached only when the three lookups all returned views. The root must be a RelativeLayout
      // for the cast to succeed.
      return new FragmentSelectAppNotificationPlanBinding((RelativeLayout) rootView,
          ListAppNotificationPlan, linLayNoData, progressBar);
    }
    // id holds the ID that failed, and getResourceName converts it into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
