/*
 * Wraps the fragment_dash_board_shimmer layout, whose root is a RelativeLayout, and binds no child
 * views. inflate and bind only hand back that root, cast to RelativeLayout, through getRoot.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvivia.vendor.R;

public final class FragmentDashBoardShimmerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentDashBoardShimmerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashBoardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashBoardShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is a separate step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dash_board_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashBoardShimmerBinding bind(@NonNull View rootView) {
        // The layout has no views to look up, so nothing else would touch rootView before the
        // cast. This check makes a null argument fail with a NullPointerException that names
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentDashBoardShimmerBinding((RelativeLayout) rootView);
    }
}
