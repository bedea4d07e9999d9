/*
 * Binds LikeListFragment's like-list RecyclerView and title TextView from the fragment's root
 * view, and connects taps on the back image to the fragment's imgBack method. unbind clears the
 * stored target, both fields and the click listener, and throws if it is called a second time.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvivia.vendor.R;

public class LikeListFragment_ViewBinding implements Unbinder {
  private LikeListFragment target;

  /**
   * Holds the back image only so that unbind can remove its click listener.
   */
  private View view2131362558;

  @UiThread
  public LikeListFragment_ViewBinding(final LikeListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerLikeList = Utils.findRequiredViewAsType(source, R.id.recyclerLikeList, "field 'recyclerLikeList'", RecyclerView.class);
    target.TvLikeListTitle = Utils.findRequiredViewAsType(source, R.id.TvLikeListTitle, "field 'TvLikeListTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    view2131362558 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls imgBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgBack();
      }
    });
  }

  @Override
  public void unbind() {
    LikeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLikeList = null;
    target.TvLikeListTitle = null;

    view2131362558.setOnClickListener(null);
    view2131362558 = null;
  }
}
