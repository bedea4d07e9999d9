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

/**
 * A view binding class for the layout {@link com.selvivia.vendor.R.layout#fragment_my_app_notification_plan}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class FragmentMyAppNotificationPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link RecyclerView} with the ID {@code ListAppNotificationPlan}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final RecyclerView ListAppNotificationPlan;

  /**
   * A {@link LinearLayout} with the ID {@code linLayNoData}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final LinearLayout linLayNoData;

  /**
   * A {@link ProgressBar} with the ID {@code progressBar}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final ProgressBar progressBar;

  // Called only from bind once every view is found, so all fields are non-null.
  private FragmentMyAppNotificationPlanBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMyAppNotificationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppNotificationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here. The false flag keeps the root
    // detached until the check below.
    View root = inflater.inflate(R.layout.fragment_my_app_notification_plan, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppNotificationPlanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it identifies the first view that could not be found.
    int id;
    missingId: {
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

      // All three views are required. Any one missing aborts with an exception, so a partial
      // binding is never returned.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentMyAppNotificationPlanBinding((RelativeLayout) rootView,
          ListAppNotificationPlan, linLayNoData, progressBar);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
