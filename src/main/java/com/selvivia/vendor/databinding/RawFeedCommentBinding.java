/*
 * Holds the views of a raw_feed_comment row: a profile picture, a RelativeLayout with a text view
 * inside it, a nested RecyclerView and several text views, under a LinearLayout root. Both inflate
 * overloads build the view tree from that layout and hand the root to bind. bind checks ten ids in
 * a fixed order, throws naming the first missing one, and otherwise returns a binding holding all
 * of them. The nested RecyclerView is only referenced here; its adapter and layout manager must be
 * set by whoever uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class RawFeedCommentBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final CircularImageView ivCommentProfile;

  @NonNull
  public final RelativeLayout rltChar;

  @NonNull
  public final RecyclerView rvSubComments;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final FincasysTextView txtChar;

  /**
   * Receives the ten children in the same order bind resolves them; nothing but bind creates
   * instances.
   */
  private RawFeedCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOval,
      @NonNull CircularImageView ivCommentProfile, @NonNull RelativeLayout rltChar,
      @NonNull RecyclerView rvSubComments, @NonNull TextView tvComment,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentReply, @NonNull TextView tvUsername,
      @NonNull FincasysTextView txtChar) {
    this.rootView = rootView;
    this.imgOval = imgOval;
    this.ivCommentProfile = ivCommentProfile;
    this.rltChar = rltChar;
    this.rvSubComments = rvSubComments;
    this.tvComment = tvComment;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentReply = tvCommentReply;
    this.tvUsername = tvUsername;
    this.txtChar = txtChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching happens below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, a root attached above is not removed from the parent.
    return bind(root);
  }

  @NonNull
  public static RawFeedCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups search under rootView, so a matching id inside some other part of the screen is
    // never picked up.
    missingId: {
      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.ivCommentProfile;
      // Assigned straight to CircularImageView, so a view with this id of another class fails with
      // ClassCastException instead of the missing-view path.
      CircularImageView ivCommentProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentProfile == null) {
        break missingId;
      }

      // The underscore id rlt_char becomes the camelCase field rltChar.
      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
        break missingId;
      }

      // Found like any other child; its contents are not bound here.
      id = R.id.rvSubComments;
      RecyclerView rvSubComments = ViewBindings.findChildViewById(rootView, id);
      if (rvSubComments == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentDate;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tvCommentDelete;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tvCommentReply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtChar;
      FincasysTextView txtChar = ViewBindings.findChildViewById(rootView, id);
      if (txtChar == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the root cast still throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new RawFeedCommentBinding((LinearLayout) rootView, imgOval, ivCommentProfile, rltChar,
          rvSubComments, tvComment, tvCommentDate, tvCommentDelete, tvCommentReply, tvUsername,
          txtChar);
    }
    // Example: if the first six lookups succeed and tvCommentDelete is absent, id holds
    // R.id.tvCommentDelete, and getResourceName supplies its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
