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
 * A view binding class for the layout {@link com.selvivia.vendor.R.layout#fragment_my_festival_pop_up_plan}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class FragmentMyFestivalPopUpPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link RecyclerView} with the ID {@code ListFestivalPopUpPlan}.
   * The name is extracted from the layout's view id attribute.
   * The IDs of all views that are referenced later can be found
   * in the {@link R R} class.
   */
  @NonNull
  public final RecyclerView ListFestivalPopUpPlan;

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

  // Only bind constructs this, with views it has already checked for null.
  private FragmentMyFestivalPopUpPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ListFestivalPopUpPlan, @NonNull LinearLayout linLayNoData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ListFestivalPopUpPlan = ListFestivalPopUpPlan;
    this.linLayNoData = linLayNoData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFestivalPopUpPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFestivalPopUpPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Passing parent still lets the root pick up
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_my_festival_pop_up_plan, parent, false);
    // Attaching with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFestivalPopUpPlanBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it is the id of the first view that was
    // absent.
    int id;
    missingId: {
      id = R.id.ListFestivalPopUpPlan;
      RecyclerView ListFestivalPopUpPlan = ViewBindings.findChildViewById(rootView, id);
      if (ListFestivalPopUpPlan == null) {
        break missingId;
      }

      id = R.id.linLayNoData;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      // A missing progressBar fails the bind even though the list and no-data views were found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentMyFestivalPopUpPlanBinding((RelativeLayout) rootView,
          ListFestivalPopUpPlan, linLayNoData, progressBar);
    }
    // Maps the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
