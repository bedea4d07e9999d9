/*
 * Binds the fragment_dialog__bankname layout, whose root is a RelativeLayout, to its close and
 * search icons, a nested search layout and a FincasysEditText search field. inflate inflates the
 * layout and may attach it, then calls bind. bind finds each id below the root or throws, naming
 * the first one that is missing.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;

public final class FragmentDialogBanknameBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is a separate RelativeLayout from searchLayout, and bind casts
     * the given view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final ImageView icSearch;

    /**
     * Looked up below the root, so its id must differ from whatever the root view uses.
     */
    @NonNull
    public final RelativeLayout searchLayout;

    /**
     * The view at R.id.searchText must be a FincasysEditText. If it is a plain EditText, the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final FincasysEditText searchText;

    /**
     * Private, so bind is the only caller. The two ImageView parameters are easy to swap without
     * any compile error.
     */
    private FragmentDialogBanknameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose,
            @NonNull ImageView icSearch, @NonNull RelativeLayout searchLayout,
            @NonNull FincasysEditText searchText) {
        this.rootView = rootView;
        this.icClose = icClose;
        this.icSearch = icSearch;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogBanknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBanknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens below and only when
        // requested, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog__bankname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBanknameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. For example, if
        // icSearch is absent, the exception names the resource name of R.id.icSearch.
        missingId: {
            id = R.id.icClose;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.icSearch;
            ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
            if (icSearch == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchText;
            FincasysEditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentDialogBanknameBinding((RelativeLayout) rootView, icClose, icSearch,
                    searchLayout, searchText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
