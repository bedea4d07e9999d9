/*
 * Wraps the raw_feed_sub_comment layout in an object that exposes its LinearLayout root and nine
 * child views as final fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the nine ids in declaration order and calls the private constructor only when
 * every lookup returns a view. Callers then read the fields directly or take the root from
 * getRoot.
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
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class RawFeedSubCommentBinding implements ViewBinding {
  /**
   * This is the view that bind received, not a copy or a child of it.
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

  private RawFeedSubCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOval,
      @NonNull CircularImageView ivCommentProfile, @NonNull RelativeLayout rltChar,
      @NonNull TextView tvComment, @NonNull TextView tvCommentDate,
      @NonNull TextView tvCommentDelete, @NonNull TextView tvCommentReply,
      @NonNull TextView tvUsername, @NonNull FincasysTextView txtChar) {
    // Only bind calls this constructor, after all nine lookups have succeeded, so none of these
    // fields can hold null.
    this.rootView = rootView;
    this.imgOval = imgOval;
    this.ivCommentProfile = ivCommentProfile;
    this.rltChar = rltChar;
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
  public static RawFeedSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFeedSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the root's layout params here. The root is added to the
    // parent in a separate step.
    View root = inflater.inflate(R.layout.raw_feed_sub_comment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFeedSubCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order the fields are declared, and the first miss ends the block. For
    // example, if only txtChar is absent, eight lookups succeed and the ninth breaks out with id
    // equal to R.id.txtChar.
    missingId: {
      id = R.id.imgOval;
      // ViewBindings.findChildViewById searches the views under rootView. It returns null when no
      // view under rootView has this id.
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.ivCommentProfile;
      CircularImageView ivCommentProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentProfile == null) {
        break missingId;
      }

      id = R.id.rlt_char;
      RelativeLayout rltChar = ViewBindings.findChildViewById(rootView, id);
      if (rltChar == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException before any object
      // is built.
      return new RawFeedSubCommentBinding((LinearLayout) rootView, imgOval, ivCommentProfile,
          rltChar, tvComment, tvCommentDate, tvCommentDelete, tvCommentReply, tvUsername, txtChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message gives the resource name of the
    // id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
