/*
 * Binds the views of the activity_search_member layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind finds
 * every required child by resource id and casts the root to LinearLayout. Only then does it build
 * the instance through the private constructor, so every field is set and non-null once an
 * instance exists.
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
import com.selvivia.vendor.utils.FincasysEditText;

public final class ActivitySearchMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FincasysEditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always refers to the same
   * view as getRoot().
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclermember;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RelativeLayout relativeSearchMember;

  @NonNull
  public final TextView tvNoText;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is missing.
   */
  private ActivitySearchMemberBinding(@NonNull LinearLayout rootView,
      @NonNull FincasysEditText etSearch, @NonNull ImageView imgClose, @NonNull ImageView iv,
      @NonNull ImageView ivSearch, @NonNull LinearLayout linRoot, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclermember,
      @NonNull RelativeLayout relNoData, @NonNull RelativeLayout relativeSearchMember,
      @NonNull TextView tvNoText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.iv = iv;
    this.ivSearch = ivSearch;
    this.linRoot = linRoot;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.recyclermember = recyclermember;
    this.relNoData = relNoData;
    this.relativeSearchMember = relativeSearchMember;
    this.tvNoText = tvNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each null check breaks out of this block with id still holding the lookup that failed.
    // Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.etSearch;
      FincasysEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclermember;
      RecyclerView recyclermember = ViewBindings.findChildViewById(rootView, id);
      if (recyclermember == null) {
        break missingId;
      }

      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      id = R.id.relativeSearchMember;
      RelativeLayout relativeSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchMember == null) {
        break missingId;
      }

      id = R.id.tv_no_text;
      TextView tvNoText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoText == null) {
        break missingId;
      }

      return new ActivitySearchMemberBinding((LinearLayout) rootView, etSearch, imgClose, iv,
          ivSearch, linRoot, llSearch, progressBar, recyclermember, relNoData, relativeSearchMember,
          tvNoText);
    }
    // Turns the failed integer id into its full resource name in package:type/entry form, so a
    // missing tv_no_text shows up as id/tv_no_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with an unchecked NullPointerException, so callers of bind and
    // inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
