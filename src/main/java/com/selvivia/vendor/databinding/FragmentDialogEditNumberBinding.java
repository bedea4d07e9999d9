/*
 * Binds a dialog layout with a LinearLayout root that holds a custom edit text, an image view, two
 * custom text views and a RelativeLayout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the five required
 * children by id and stores them in final public fields. If any child is absent, bind throws
 * rather than returning a partly filled binding, and getRoot returns the LinearLayout for use as
 * the dialog content.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentDialogEditNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FincasysEditText editNumber;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final FincasysTextView llSend;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final FincasysTextView tvTitle;

    /**
     * Private, so every instance comes from bind after all five lookups have succeeded.
     */
    private FragmentDialogEditNumberBinding(@NonNull LinearLayout rootView,
            @NonNull FincasysEditText editNumber, @NonNull ImageView imgClose,
            @NonNull FincasysTextView llSend, @NonNull RelativeLayout rlTop,
            @NonNull FincasysTextView tvTitle) {
        this.rootView = rootView;
        this.editNumber = editNumber;
        this.imgClose = imgClose;
        this.llSend = llSend;
        this.rlTop = rlTop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no parent to resolve against and
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogEditNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the parent still supplies layout
        // params and inflate returns the root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_dialog_edit_number, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogEditNumberBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first missing view breaks out of the block with id
        // still set to its resource id; for example, a layout lacking imgClose leaves id equal to
        // R.id.imgClose.
        missingId: {
            id = R.id.editNumber;
            FincasysEditText editNumber = ViewBindings.findChildViewById(rootView, id);
            if (editNumber == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llSend;
            FincasysTextView llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FincasysTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentDialogEditNumberBinding((LinearLayout) rootView, editNumber,
                    imgClose, llSend, rlTop, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
