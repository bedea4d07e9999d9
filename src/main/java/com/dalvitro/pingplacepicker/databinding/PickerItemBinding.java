/*
 * Binds one picker item layout: an image, duration and index labels, a mask view and a selection
 * view. bind looks up the children by id, then wraps everything in a new binding. The root
 * RelativeLayout is stored twice, as the private root returned by getRoot and as the public
 * rootView field, so both refer to the same view. Any absent child stops bind with an exception
 * naming its id.
 */
package com.dalvitro.pingplacepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.pingplacepicker.R;

public final class PickerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView mTvDuration;

    @NonNull
    public final TextView mTvIndex;

    /**
     * Same object as root; bind sets it from the cast root view rather than looking it up as a
     * child.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View vMask;

    @NonNull
    public final View vSelect;

    private PickerItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivImage, @NonNull TextView mTvDuration, @NonNull TextView mTvIndex, @NonNull RelativeLayout rootView, @NonNull View vMask, @NonNull View vSelect) {
        this.root = root;
        this.ivImage = ivImage;
        this.mTvDuration = mTvDuration;
        this.mTvIndex = mTvIndex;
        this.rootView = rootView;
        this.vMask = vMask;
        this.vSelect = vSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflated root take the parent's layout params while staying
        // detached until the addView below; a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerItemBinding bind(@NonNull View rootView) {
        // Each lookup records its view id so a missing view can be reported by resource name.
        int id;
        // Each failed lookup leaves its id in place and jumps past the return to the throw; for
        // instance, a layout lacking mTvIndex yields a message naming that resource.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.mTvDuration;
            TextView mTvDuration = ViewBindings.findChildViewById(rootView, id);
            if (mTvDuration == null) {
                break missingId;
            }

            id = R.id.mTvIndex;
            TextView mTvIndex = ViewBindings.findChildViewById(rootView, id);
            if (mTvIndex == null) {
                break missingId;
            }

            // The root itself needs no id check, so this cast sits between lookups without
            // touching id; a root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.v_select;
            View vSelect = ViewBindings.findChildViewById(rootView, id);
            if (vSelect == null) {
                break missingId;
            }

            return new PickerItemBinding((RelativeLayout) rootView, ivImage, mTvDuration, mTvIndex,
                    root, vMask, vSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
