/*
 * Finds the tvDate, tvDic and tvTitle text views, the ivActivity image and the cardColor layout in
 * a row view and assigns them to a MyActivityAdapter.LeftViewHolder. unbind sets all five fields
 * back to null. Each lookup is required, so a row layout missing any of these ids fails when the
 * binding is constructed. Calling unbind a second time throws IllegalStateException because target
 * is already cleared.
 */
package com.selvivia.vendor.newTheme.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class MyActivityAdapter$LeftViewHolder_ViewBinding implements Unbinder {
  private MyActivityAdapter.LeftViewHolder target;

  public MyActivityAdapter$LeftViewHolder_ViewBinding(MyActivityAdapter.LeftViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDic = Utils.findRequiredViewAsType(source, R.id.tvDic, "field 'tvDic'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.ivActivity, "field 'ivActivity'", ImageView.class);
    target.cardColor = Utils.findRequiredViewAsType(source, R.id.cardColor, "field 'cardColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAdapter.LeftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvDic = null;
    target.tvTitle = null;
    target.ivActivity = null;
    target.cardColor = null;
  }
}
