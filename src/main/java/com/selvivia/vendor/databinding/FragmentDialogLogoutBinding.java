/*
 * Binds a layout with a LinearLayout root holding two text views, tvCancel and tvLogout. inflate
 * builds the tree and passes its root to bind, which finds both views by id. bind throws if either
 * view is absent, so callers always receive fully filled fields.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentDialogLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FincasysTextView tvCancel;

    @NonNull
    public final FincasysTextView tvLogout;

    private FragmentDialogLogoutBinding(@NonNull LinearLayout rootView,
            @NonNull FincasysTextView tvCancel, @NonNull FincasysTextView tvLogout) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLogout = tvLogout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // R.layout.fragment_dialog__logout, with two underscores, is the resource this binding
        // reads, so renaming the layout file means changing this reference.
        View root = inflater.inflate(R.layout.fragment_dialog__logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
        int id;
        // If tvCancel is missing, the block is left before tvLogout is looked up, so the error
        // always names the first absent view in this order.
        missingId: {
            id = R.id.tvCancel;
            FincasysTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            FincasysTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException even though both children were found.
            return new FragmentDialogLogoutBinding((LinearLayout) rootView, tvCancel, tvLogout);
        }
        // getResourceName gives the full name, for example "com.selvivia.vendor:id/tvLogout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
