/*
 * Inflates or wraps the fragment_item_list_dialog layout and exposes its RelativeLayout root plus
 * eleven child views as final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so an instance exists only once every required child has been
 * found. Callers read the fields directly and hand getRoot to whatever displays the layout.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentItemListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linCall;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linVideo;

  @NonNull
  public final LinearLayout linWeb;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWeb;

  private FragmentItemListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivClose, @NonNull LinearLayout linCall,
      @NonNull LinearLayout linShare, @NonNull LinearLayout linVideo,
      @NonNull LinearLayout linWeb, @NonNull TextView tvCall, @NonNull TextView tvDesc,
      @NonNull TextView tvShare, @NonNull TextView tvVideo, @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.linCall = linCall;
    this.linShare = linShare;
    this.linVideo = linVideo;
    this.linWeb = linWeb;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvShare = tvShare;
    this.tvVideo = tvVideo;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that bind receives the inflated root itself; a given
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after any break it names the first
    // one that was missing.
    int id;
    // Lookups run in a fixed order under rootView and stop at the first view not found, which
    // leaves the block without building a binding.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_call;
      LinearLayout linCall = ViewBindings.findChildViewById(rootView, id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_video;
      LinearLayout linVideo = ViewBindings.findChildViewById(rootView, id);
      if (linVideo == null) {
        break missingId;
      }

      id = R.id.lin_web;
      LinearLayout linWeb = ViewBindings.findChildViewById(rootView, id);
      if (linWeb == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new FragmentItemListDialogBinding((RelativeLayout) rootView, ivBanner, ivClose, linCall,
          linShare, linVideo, linWeb, tvCall, tvDesc, tvShare, tvVideo, tvWeb);
    }
    // For example, if iv_close is missing, the lookups break with id equal to R.id.iv_close, and
    // the message ends with its full resource name in the package:id/iv_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
