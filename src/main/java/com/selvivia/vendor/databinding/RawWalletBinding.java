/*
 * Binds the raw_wallet layout to typed fields: a LinearLayout root with four FincasysTextView
 * children, an ImageView and two nested LinearLayouts. inflate inflates the layout without
 * attaching, adds it to the given parent on request and passes the root to bind. bind looks up
 * seven ids in declaration order and builds the binding through the private constructor only when
 * all of them are present. A missing id ends in a NullPointerException that names it.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class RawWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FincasysTextView amount;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llMainLayout;

    @NonNull
    public final FincasysTextView totalAmount;

    @NonNull
    public final FincasysTextView tvDate;

    @NonNull
    public final FincasysTextView tvRemark;

    /**
     * Private; bind calls it only after every argument has been checked, so no field is null.
     */
    private RawWalletBinding(@NonNull LinearLayout rootView, @NonNull FincasysTextView amount,
            @NonNull ImageView imgArrow, @NonNull LinearLayout llAmount,
            @NonNull LinearLayout llMainLayout, @NonNull FincasysTextView totalAmount,
            @NonNull FincasysTextView tvDate, @NonNull FincasysTextView tvRemark) {
        this.rootView = rootView;
        this.amount = amount;
        this.imgArrow = imgArrow;
        this.llAmount = llAmount;
        this.llMainLayout = llMainLayout;
        this.totalAmount = totalAmount;
        this.tvDate = tvDate;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout parameters. Use the
     * three-argument form with the eventual container to keep them.
     */
    @NonNull
    public static RawWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the LinearLayout itself. Attaching is left
        // to addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.raw_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawWalletBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Example: if amount, imgArrow and llAmount resolve but llMainLayout does not, id still
        // holds R.id.llMainLayout. The lookups for totalAmount, tvDate and tvRemark never run.
        missingId: {
            id = R.id.amount;
            // The result is assigned to the declared FincasysTextView type, so a view with this id
            // but of another class fails here with ClassCastException rather than at the null
            // check.
            FincasysTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.llAmount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.llMainLayout;
            LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMainLayout == null) {
                break missingId;
            }

            id = R.id.totalAmount;
            FincasysTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            FincasysTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            FincasysTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            return new RawWalletBinding((LinearLayout) rootView, amount, imgArrow, llAmount,
                    llMainLayout, totalAmount, tvDate, tvRemark);
        }
        // Builds the message from whichever id was set last, so the reported name matches the
        // lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
