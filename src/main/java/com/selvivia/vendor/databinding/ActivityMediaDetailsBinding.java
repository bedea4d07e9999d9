/*
 * Binds the activity_media_details layout, exposing four required children as final fields over a
 * RelativeLayout root. inflate delegates to bind, which looks them up in the order appbar_layout,
 * empty_view, recyclerview, toolbar and throws naming the first one it cannot find.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMediaDetailsBinding implements ViewBinding {
    public final AppBarLayout appbarLayout;
    public final TextView emptyView;
    public final RecyclerView recyclerview;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;

    private ActivityMediaDetailsBinding(RelativeLayout rootView, AppBarLayout appbarLayout, TextView emptyView, RecyclerView recyclerview, Toolbar toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.emptyView = emptyView;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMediaDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach; addView does it afterward and needs a non-null parent
     * when attachToParent is true.
     */
    public static ActivityMediaDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before succeeded; with empty_view missing, recyclerview and
     * toolbar are never searched and id ends as R.id.empty_view.
     */
    public static ActivityMediaDetailsBinding bind(View rootView) {
        int id;
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
        if (appbarLayout != null) {
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_view);
            if (emptyView != null) {
                RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
                if (recyclerview != null) {
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The root is cast to RelativeLayout only here, so a root of another type
                        // fails with ClassCastException after all four lookups succeed.
                        return new ActivityMediaDetailsBinding((RelativeLayout) rootView, appbarLayout, emptyView, recyclerview, toolbar);
                    }
                    id = R.id.toolbar;
                } else {
                    id = R.id.recyclerview;
                }
            } else {
                id = R.id.empty_view;
            }
        } else {
            id = R.id.appbar_layout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
