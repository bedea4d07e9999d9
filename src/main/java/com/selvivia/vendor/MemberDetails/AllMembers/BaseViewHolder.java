package com.selvivia.vendor.MemberDetails.AllMembers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder that stores the position passed to onBind and then calls the subclass's clear hook,
 * so views are reset before rebinding.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  private   int mCurrentPosition;
    public BaseViewHolder(View view) {
        super(view);
    }
    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }
    /**
     * Gives the last position passed to onBind, or 0 if onBind has not been called.
     */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }
    protected abstract void clear();

}
