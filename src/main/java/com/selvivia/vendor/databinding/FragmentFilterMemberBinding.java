/*
 * Wraps the filter-member layout in an object that holds typed references to its close icon, its
 * containers, five spinners and its text labels, so callers reach each view through a field
 * instead of repeated lookups. A caller gets an instance only through inflate or bind. inflate
 * builds the view tree from the layout resource and hands its root to bind, which looks up every
 * required view and then calls the private constructor. The fields are final and set once, so the
 * binding keeps the same view objects for as long as it is held. getRoot returns the top
 * RelativeLayout so the caller can place it on screen.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentFilterMemberBinding implements ViewBinding {
  /**
   * Private, so the only way to reach the top of the tree is getRoot, as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout lytBloodGroup;

  @NonNull
  public final LinearLayout lytBusinessCategory;

  @NonNull
  public final LinearLayout lytRedius;

  /**
   * Declared as the platform Spinner, while the blood-group and business-category spinners are
   * AppCompatSpinner. bind assigns each found view to the type declared here, so a different
   * widget class in the layout would fail at that assignment with ClassCastException.
   */
  @NonNull
  public final Spinner spinnerArea;

  @NonNull
  public final AppCompatSpinner spinnerBloodGroup;

  @NonNull
  public final AppCompatSpinner spinnerBusinessCategory;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerRadius;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed as FincasysTextView, so the layout must use that class for tv_filter, or the assignment
   * in bind fails.
   */
  @NonNull
  public final FincasysTextView tvFilter;

  @NonNull
  public final FincasysTextView tvLoaction;

  @NonNull
  public final FincasysTextView tvNewMember;

  @NonNull
  public final TextView tvRedius;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final FincasysTextView tvShowMe;

  @NonNull
  public final FincasysTextView tvTeamMember;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null; it
   * stores each argument in the field of the same name.
   */
  private FragmentFilterMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lin2, @NonNull LinearLayout linBack, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout lytBloodGroup, @NonNull LinearLayout lytBusinessCategory,
      @NonNull LinearLayout lytRedius, @NonNull Spinner spinnerArea,
      @NonNull AppCompatSpinner spinnerBloodGroup,
      @NonNull AppCompatSpinner spinnerBusinessCategory, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerRadius, @NonNull TextView tvApply, @NonNull TextView tvArea,
      @NonNull TextView tvBloodGroup, @NonNull TextView tvBusinessCategory,
      @NonNull TextView tvCity, @NonNull FincasysTextView tvFilter,
      @NonNull FincasysTextView tvLoaction, @NonNull FincasysTextView tvNewMember,
      @NonNull TextView tvRedius, @NonNull TextView tvReset, @NonNull FincasysTextView tvShowMe,
      @NonNull FincasysTextView tvTeamMember) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lin2 = lin2;
    this.linBack = linBack;
    this.linBottom = linBottom;
    this.lytBloodGroup = lytBloodGroup;
    this.lytBusinessCategory = lytBusinessCategory;
    this.lytRedius = lytRedius;
    this.spinnerArea = spinnerArea;
    this.spinnerBloodGroup = spinnerBloodGroup;
    this.spinnerBusinessCategory = spinnerBusinessCategory;
    this.spinnerCity = spinnerCity;
    this.spinnerRadius = spinnerRadius;
    this.tvApply = tvApply;
    this.tvArea = tvArea;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvLoaction = tvLoaction;
    this.tvNewMember = tvNewMember;
    this.tvRedius = tvRedius;
    this.tvReset = tvReset;
    this.tvShowMe = tvShowMe;
    this.tvTeamMember = tvTeamMember;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the same object inflate produced for
   * the caller to show or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters derived from a parent and stays detached
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentFilterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off and, if asked, adds the root to parent afterwards, so bind
   * always receives the layout's own root. Passing parent to the inflater still lets it build
   * layout parameters that fit that parent. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentFilterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false matters here: with true, inflate would return parent itself, and bind would then
    // search the wrong tree and cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_filter_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only when
   * all 24 are found. For example, if tv_apply is absent, the twelve lookups before it succeed, id
   * holds R.id.tv_apply when the break runs, and the exception message ends with that id's
   * resource name. rootView must be a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentFilterMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_back;
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
      if (linBack == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lyt_blood_group;
      LinearLayout lytBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (lytBloodGroup == null) {
        break missingId;
      }

      id = R.id.lyt_business_category;
      LinearLayout lytBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (lytBusinessCategory == null) {
        break missingId;
      }

      id = R.id.lyt_redius;
      LinearLayout lytRedius = ViewBindings.findChildViewById(rootView, id);
      if (lytRedius == null) {
        break missingId;
      }

      id = R.id.spinner_area;
      Spinner spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinner_blood_group;
      AppCompatSpinner spinnerBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBloodGroup == null) {
        break missingId;
      }

      id = R.id.spinner_business_category;
      AppCompatSpinner spinnerBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBusinessCategory == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_radius;
      Spinner spinnerRadius = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRadius == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_blood_group;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_business_category;
      TextView tvBusinessCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      FincasysTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_loaction;
      FincasysTextView tvLoaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaction == null) {
        break missingId;
      }

      id = R.id.tv_new_member;
      FincasysTextView tvNewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMember == null) {
        break missingId;
      }

      id = R.id.tv_redius;
      TextView tvRedius = ViewBindings.findChildViewById(rootView, id);
      if (tvRedius == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_show_me;
      FincasysTextView tvShowMe = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMe == null) {
        break missingId;
      }

      id = R.id.tv_team_member;
      FincasysTextView tvTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMember == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the layout's root element
      // is a RelativeLayout.
      return new FragmentFilterMemberBinding((RelativeLayout) rootView, ivClose, lin2, linBack,
          linBottom, lytBloodGroup, lytBusinessCategory, lytRedius, spinnerArea, spinnerBloodGroup,
          spinnerBusinessCategory, spinnerCity, spinnerRadius, tvApply, tvArea, tvBloodGroup,
          tvBusinessCategory, tvCity, tvFilter, tvLoaction, tvNewMember, tvRedius, tvReset,
          tvShowMe, tvTeamMember);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name, so the
    // message points at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here, when bind runs, instead of later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
