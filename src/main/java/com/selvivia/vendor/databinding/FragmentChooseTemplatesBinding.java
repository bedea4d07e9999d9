/*
 * Inflates the fragment_choose_templates layout, whose root is a LinearLayout, and keeps a typed
 * reference to its one RecyclerView, rvTemplates. Both inflate overloads end in bind. bind looks
 * the RecyclerView up below the root and throws if it is absent, so any binding returned has both
 * views set.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentChooseTemplatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTemplates;

    private FragmentChooseTemplatesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTemplates) {
        this.rootView = rootView;
        this.rvTemplates = rvTemplates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseTemplatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout parameters
        // without attaching the view. Attaching is done separately below, and only when asked, so
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choose_templates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseTemplatesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.rvTemplates;
            RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
            // If the id is missing, control leaves the labeled block and skips the constructor, so
            // no half-filled binding is ever created.
            if (rvTemplates == null) {
                break missingId;
            }

            return new FragmentChooseTemplatesBinding((LinearLayout) rootView, rvTemplates);
        }
        // Only reached through the break. id still holds R.id.rvTemplates, and that id is turned
        // into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
