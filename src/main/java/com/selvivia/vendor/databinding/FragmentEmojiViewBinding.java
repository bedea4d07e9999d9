/*
 * Binds a layout whose FrameLayout root holds a progress bar and a RecyclerView. inflate builds
 * the tree, and bind finds both children by id, failing with an exception that names the first one
 * missing. getRoot gives the FrameLayout to attach to a container.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class FragmentEmojiViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressEmoji;

    @NonNull
    public final RecyclerView recyclerViewEmoji;

    private FragmentEmojiViewBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar progressEmoji, @NonNull RecyclerView recyclerViewEmoji) {
        this.rootView = rootView;
        this.progressEmoji = progressEmoji;
        this.recyclerViewEmoji = recyclerViewEmoji;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is detached and its root
        // carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_emoji_view, parent, false);
        if (attachToParent) {
            // The root is added here only after inflation, so the view passed to bind is the root
            // itself whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmojiViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressEmoji;
            ProgressBar progressEmoji = ViewBindings.findChildViewById(rootView, id);
            if (progressEmoji == null) {
                break missingId;
            }

            // The resource id uses underscores (recycler_view_emoji) while the field is camel
            // case; the lookup depends only on the id.
            id = R.id.recycler_view_emoji;
            RecyclerView recyclerViewEmoji = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewEmoji == null) {
                break missingId;
            }

            return new FragmentEmojiViewBinding((FrameLayout) rootView, progressEmoji,
                    recyclerViewEmoji);
        }
        // getResourceName resolves the int id back to its package-qualified name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
