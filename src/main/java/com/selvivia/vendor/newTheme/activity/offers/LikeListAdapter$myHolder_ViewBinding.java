/*
 * Binds the five child views of one like-list row into a LikeListAdapter.myHolder and clears them
 * again. The constructor finds each view by id in the row's root view and casts it to its field's
 * type. unbind drops the stored target before nulling each field, so a second unbind call throws
 * instead of repeating.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class LikeListAdapter$myHolder_ViewBinding implements Unbinder {
  private LikeListAdapter.myHolder target;

  @UiThread
  public LikeListAdapter$myHolder_ViewBinding(LikeListAdapter.myHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not in the row layout or the
    // view has another type, so the layout must contain all five ids.
    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.linLayLikeClick = Utils.findRequiredViewAsType(source, R.id.linLayLikeClick, "field 'linLayLikeClick'", LinearLayout.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  public void unbind() {
    LikeListAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_profile = null;
    target.tv_user_name = null;
    target.linLayLikeClick = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
