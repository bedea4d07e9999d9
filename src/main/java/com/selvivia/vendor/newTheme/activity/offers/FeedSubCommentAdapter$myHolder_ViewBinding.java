/*
 * Binds the views of one reply row to the fields of the reply holder, and nulls them on unbind. It
 * follows the top-level row binding, but it has no reply button and no nested list, matching the
 * reply layout. Each lookup fails with a message naming the field if the view is missing or has
 * another type.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FeedSubCommentAdapter$myHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind is detected and throws.
   */
  private FeedSubCommentAdapter.myHolder target;

  @UiThread
  public FeedSubCommentAdapter$myHolder_ViewBinding(FeedSubCommentAdapter.myHolder target, View source) {
    this.target = target;

    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedSubCommentAdapter.myHolder target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the holder no longer refers to the row's views.
    target.ivCommentProfile = null;
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentDelete = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
