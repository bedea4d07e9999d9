/*
 * Wraps the row_color layout, whose root is its only view, an ImageView. bind does no child
 * lookups: it casts the root, so tvColor and getRoot() return the same ImageView. inflate inflates
 * the layout, attaches it on request and binds it.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvivia.vendor.R;

public final class RowColorBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView tvColor;

    private RowColorBinding(@NonNull ImageView rootView, @NonNull ImageView tvColor) {
        this.rootView = rootView;
        this.tvColor = tvColor;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.row_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowColorBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java: without this check the binding would be
        // built holding null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the tvColor view itself, so a root of another class throws
        // ClassCastException here.
        ImageView tvColor = (ImageView) rootView;

        return new RowColorBinding((ImageView) rootView, tvColor);
    }
}
