/*
 * Binds a layout whose RelativeLayout root holds a progress bar, a TabLayout and a ViewPager.
 * inflate creates the tree from the layout resource and hands the root to bind, which finds the
 * three children by id. The tabs and pager are exposed as separate fields, so any linking of one
 * to the other happens in the caller.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvivia.vendor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDocPickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    private FragmentDocPickerBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TabLayout tabs,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root from its layout
        // attributes, while attach stays false so the returned view is the layout root.
        View root = inflater.inflate(R.layout.fragment_doc_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocPickerBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; the code after the labeled block reads it to
        // name the missing view.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new FragmentDocPickerBinding((RelativeLayout) rootView, progressBar, tabs,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields, which keeps the @NonNull field
        // annotations true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
