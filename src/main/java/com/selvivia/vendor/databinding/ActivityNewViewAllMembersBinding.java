/*
 * Gives typed access to the root LinearLayout and thirteen child views of the
 * activity_new_view_all_members layout. Both inflate overloads create the tree and pass its root
 * to bind, and bind is also the entry point for a tree inflated elsewhere. bind resolves the ids
 * one by one and stops at the first one it cannot find, throwing a NullPointerException that names
 * it. The private constructor is therefore only reached with every view present.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ActivityNewViewAllMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FastScrollRecyclerView, while listBlockName is a plain RecyclerView. bind assigns
   * each lookup to these exact types, so the layout must use that class or a subclass under this
   * id.
   */
  @NonNull
  public final FastScrollRecyclerView FloorUnitList;

  @NonNull
  public final TextView TvNoDataAvailable;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linLayNoData;

  @NonNull
  public final LinearLayout linListView;

  @NonNull
  public final RecyclerView listBlockName;

  @NonNull
  public final ImageView menuFilter;

  @NonNull
  public final ImageView menuLocation;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final LinearLayout psBar;

  @NonNull
  public final FincasysTextView tvTitle;

  @NonNull
  public final FrameLayout viewGeoTag;

  /**
   * Only bind calls this, passing views in parameter order. There are five ImageView and three
   * LinearLayout parameters, so a mistake in their order would still compile and bind the wrong
   * views.
   */
  private ActivityNewViewAllMembersBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView FloorUnitList, @NonNull TextView TvNoDataAvailable,
      @NonNull ImageView icBack, @NonNull ImageView imgIcon, @NonNull LinearLayout linLayNoData,
      @NonNull LinearLayout linListView, @NonNull RecyclerView listBlockName,
      @NonNull ImageView menuFilter, @NonNull ImageView menuLocation, @NonNull ImageView menuSearch,
      @NonNull LinearLayout psBar, @NonNull FincasysTextView tvTitle,
      @NonNull FrameLayout viewGeoTag) {
    this.rootView = rootView;
    this.FloorUnitList = FloorUnitList;
    this.TvNoDataAvailable = TvNoDataAvailable;
    this.icBack = icBack;
    this.imgIcon = imgIcon;
    this.linLayNoData = linLayNoData;
    this.linListView = linListView;
    this.listBlockName = listBlockName;
    this.menuFilter = menuFilter;
    this.menuLocation = menuLocation;
    this.menuSearch = menuSearch;
    this.psBar = psBar;
    this.tvTitle = tvTitle;
    this.viewGeoTag = viewGeoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewViewAllMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params and with attach forced to false. It then adds the
   * root to parent itself when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityNewViewAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_view_all_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since the final step casts it. Each found view is checked
   * against its field type at assignment, where a mismatch throws ClassCastException.
   */
  @NonNull
  public static ActivityNewViewAllMembersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if both FloorUnitList and ic_back are absent the error names
      // FloorUnitList.
      id = R.id.FloorUnitList;
      FastScrollRecyclerView FloorUnitList = ViewBindings.findChildViewById(rootView, id);
      if (FloorUnitList == null) {
        break missingId;
      }

      id = R.id.TvNoDataAvailable;
      TextView TvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (TvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linLayNoData;
      LinearLayout linLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (linLayNoData == null) {
        break missingId;
      }

      id = R.id.lin_list_view;
      LinearLayout linListView = ViewBindings.findChildViewById(rootView, id);
      if (linListView == null) {
        break missingId;
      }

      id = R.id.listBlockName;
      RecyclerView listBlockName = ViewBindings.findChildViewById(rootView, id);
      if (listBlockName == null) {
        break missingId;
      }

      id = R.id.menu_filter;
      ImageView menuFilter = ViewBindings.findChildViewById(rootView, id);
      if (menuFilter == null) {
        break missingId;
      }

      id = R.id.menu_location;
      ImageView menuLocation = ViewBindings.findChildViewById(rootView, id);
      if (menuLocation == null) {
        break missingId;
      }

      id = R.id.menu_search;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.ps_bar;
      LinearLayout psBar = ViewBindings.findChildViewById(rootView, id);
      if (psBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_geo_tag;
      FrameLayout viewGeoTag = ViewBindings.findChildViewById(rootView, id);
      if (viewGeoTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityNewViewAllMembersBinding((LinearLayout) rootView, FloorUnitList,
          TvNoDataAvailable, icBack, imgIcon, linLayNoData, linListView, listBlockName, menuFilter,
          menuLocation, menuSearch, psBar, tvTitle, viewGeoTag);
    }
    // id still holds the id whose lookup failed. Its full resource name, ending in id/ and the
    // entry name, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
