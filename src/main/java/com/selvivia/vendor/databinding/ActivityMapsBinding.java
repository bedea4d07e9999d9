/*
 * Binds the activity_maps layout, which has no required child views, so the binding holds only its
 * root as a plain View. Both inflate overloads end in bind, which only rejects a null root.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.selvivia.vendor.R;

public final class ActivityMapsBinding implements ViewBinding {
    private final View rootView;

    private ActivityMapsBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityMapsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMapsBinding bind(View rootView) {
        if (rootView != null) {
            return new ActivityMapsBinding(rootView);
        }
        // A null root is the only failure possible here, reported as rootView because there is no
        // child id to name.
        throw new NullPointerException("rootView");
    }
}
