/*
 * Binds the views of the activity_my_team_member layout to typed fields, with a RelativeLayout as
 * the root. A caller either inflates the layout through one of the two inflate overloads or passes
 * an existing root to bind; inflate always ends in bind. bind finds fourteen children in a fixed
 * order, stops at the first id it cannot find and throws a NullPointerException naming it. Only a
 * fully resolved set of views reaches the private constructor, so every public field is non-null
 * once a binding exists.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMyTeamMemberBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout because bind casts the root to that type; a root of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the child found under the root for the id of the same name, set once in
   * the constructor.
   */
  @NonNull
  public final FincasysEditText etSearchMember;

  @NonNull
  public final FloatingActionButton fabAddMember;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final ImageView imgMemberBack;

  @NonNull
  public final ImageView imgSearchBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linToolBar;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout llSearchbar;

  @NonNull
  public final RecyclerView rcvTeamMember;

  @NonNull
  public final SwipeRefreshLayout refreshMember;

  @NonNull
  public final RelativeLayout relativeNoDataFound;

  @NonNull
  public final FincasysTextView titleName;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup without a type
   * error.
   */
  @NonNull
  public final View view;

  /**
   * Private so that bind is the only caller, and it passes only references it has already checked
   * for null.
   */
  private ActivityMyTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull FincasysEditText etSearchMember, @NonNull FloatingActionButton fabAddMember,
      @NonNull ImageView imgCloseSearch, @NonNull ImageView imgMemberBack,
      @NonNull ImageView imgSearchBar, @NonNull ImageView ivIcon, @NonNull LinearLayout linToolBar,
      @NonNull RelativeLayout ll, @NonNull RelativeLayout llSearchbar,
      @NonNull RecyclerView rcvTeamMember, @NonNull SwipeRefreshLayout refreshMember,
      @NonNull RelativeLayout relativeNoDataFound, @NonNull FincasysTextView titleName,
      @NonNull View view) {
    this.rootView = rootView;
    this.etSearchMember = etSearchMember;
    this.fabAddMember = fabAddMember;
    this.imgCloseSearch = imgCloseSearch;
    this.imgMemberBack = imgMemberBack;
    this.imgSearchBar = imgSearchBar;
    this.ivIcon = ivIcon;
    this.linToolBar = linToolBar;
    this.ll = ll;
    this.llSearchbar = llSearchbar;
    this.rcvTeamMember = rcvTeamMember;
    this.refreshMember = refreshMember;
    this.relativeNoDataFound = relativeNoDataFound;
    this.titleName = titleName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached and the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent provide layout params without
    // attaching the view yet. If attachToParent is true, parent must not be null; otherwise
    // addView is invoked on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reusing bind means an inflated tree goes through the same missing-view check as a tree
    // passed in directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // id is reassigned before every lookup, so after any break it still names the view that was
    // not found.
    missingId: {
      id = R.id.etSearchMember;
      FincasysEditText etSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMember == null) {
        break missingId;
      }

      id = R.id.fabAddMember;
      // The lookup's type comes from this variable, so a view with this id that is not a
      // FloatingActionButton raises ClassCastException here, not the missing-view error.
      FloatingActionButton fabAddMember = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMember == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.imgMemberBack;
      ImageView imgMemberBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberBack == null) {
        break missingId;
      }

      id = R.id.imgSearchBar;
      ImageView imgSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linToolBar;
      LinearLayout linToolBar = ViewBindings.findChildViewById(rootView, id);
      if (linToolBar == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llSearchbar;
      RelativeLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.rcvTeamMember;
      RecyclerView rcvTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeamMember == null) {
        break missingId;
      }

      id = R.id.refreshMember;
      SwipeRefreshLayout refreshMember = ViewBindings.findChildViewById(rootView, id);
      if (refreshMember == null) {
        break missingId;
      }

      id = R.id.relativeNoDataFound;
      RelativeLayout relativeNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoDataFound == null) {
        break missingId;
      }

      id = R.id.titleName;
      FincasysTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup has no class requirement beyond View; it fails only when no view with this id
      // exists under the root.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMyTeamMemberBinding((RelativeLayout) rootView, etSearchMember,
          fabAddMember, imgCloseSearch, imgMemberBack, imgSearchBar, ivIcon, linToolBar, ll,
          llSearchbar, rcvTeamMember, refreshMember, relativeNoDataFound, titleName, view);
    }
    // When several views are missing, only the first in lookup order is reported. For example, if
    // both fabAddMember and refreshMember are absent, the message is "Missing required view with
    // ID: com.selvivia.vendor:id/fabAddMember", because fabAddMember is checked second and
    // refreshMember eleventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
