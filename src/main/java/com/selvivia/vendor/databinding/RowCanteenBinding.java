/*
 * Binds the row_canteen layout, rooted at a LinearLayout, to sixteen view fields, among them a
 * PorterShapeImageView, a SeeMoreTextView, a RatingBar and three ImageView children. inflate
 * inflates the layout, attaches it only on request and hands the root to bind. bind looks up
 * fifteen ids in declaration order and throws a NullPointerException naming the first one missing.
 * linClick alone is not looked up but taken from the root, so linClick and getRoot() return the
 * same object; the private constructor stores the views only after every check passes.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class RowCanteenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addCart;

    @NonNull
    public final ImageView addItem;

    @NonNull
    public final PorterShapeImageView imgCanteenItem;

    @NonNull
    public final ImageView ivVeg;

    /**
     * Same object as the root view, so a listener set through this field covers the whole row.
     */
    @NonNull
    public final LinearLayout linClick;

    @NonNull
    public final LinearLayout linRating;

    @NonNull
    public final LinearLayout llQty;

    @NonNull
    public final TextView noOfItem;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ImageView removeItem;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvRateCount;

    @NonNull
    public final SeeMoreTextView tvSubDesc;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared only as View, so any view class under the viewLine id is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Receives rootView and linClick as one and the same reference; the other fifteen views come
     * from checked lookups.
     */
    private RowCanteenBinding(@NonNull LinearLayout rootView, @NonNull TextView addCart,
            @NonNull ImageView addItem, @NonNull PorterShapeImageView imgCanteenItem,
            @NonNull ImageView ivVeg, @NonNull LinearLayout linClick,
            @NonNull LinearLayout linRating, @NonNull LinearLayout llQty,
            @NonNull TextView noOfItem, @NonNull RatingBar ratingBar,
            @NonNull ImageView removeItem, @NonNull TextView tvAmount,
            @NonNull TextView tvRateCount, @NonNull SeeMoreTextView tvSubDesc,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.addItem = addItem;
        this.imgCanteenItem = imgCanteenItem;
        this.ivVeg = ivVeg;
        this.linClick = linClick;
        this.linRating = linRating;
        this.llQty = llQty;
        this.noOfItem = noOfItem;
        this.ratingBar = ratingBar;
        this.removeItem = removeItem;
        this.tvAmount = tvAmount;
        this.tvRateCount = tvRateCount;
        this.tvSubDesc = tvSubDesc;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCanteenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCanteenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The addView below attaches the root when asked
        // and throws NullPointerException if parent is null at that point.
        View root = inflater.inflate(R.layout.row_canteen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCanteenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Example: with addCart, addItem and imgCanteenItem present but ivVeg absent, the break
        // leaves id at R.id.ivVeg. The exception names ivVeg, and neither the linClick cast nor
        // the remaining lookups run.
        missingId: {
            id = R.id.addCart;
            TextView addCart = ViewBindings.findChildViewById(rootView, id);
            if (addCart == null) {
                break missingId;
            }

            id = R.id.addItem;
            ImageView addItem = ViewBindings.findChildViewById(rootView, id);
            if (addItem == null) {
                break missingId;
            }

            id = R.id.imgCanteenItem;
            PorterShapeImageView imgCanteenItem = ViewBindings.findChildViewById(rootView, id);
            if (imgCanteenItem == null) {
                break missingId;
            }

            id = R.id.ivVeg;
            ImageView ivVeg = ViewBindings.findChildViewById(rootView, id);
            if (ivVeg == null) {
                break missingId;
            }

            // linClick is the root itself rather than a child, so it is cast instead of searched
            // for and has no null check. A root that is not a LinearLayout throws
            // ClassCastException here, after the first four lookups and before linRating and the
            // rest.
            LinearLayout linClick = (LinearLayout) rootView;

            id = R.id.linRating;
            LinearLayout linRating = ViewBindings.findChildViewById(rootView, id);
            if (linRating == null) {
                break missingId;
            }

            id = R.id.llQty;
            LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
            if (llQty == null) {
                break missingId;
            }

            id = R.id.noOfItem;
            TextView noOfItem = ViewBindings.findChildViewById(rootView, id);
            if (noOfItem == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.removeItem;
            ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
            if (removeItem == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvRateCount;
            TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRateCount == null) {
                break missingId;
            }

            id = R.id.tvSubDesc;
            // The view under this id must be a SeeMoreTextView; a plain TextView here fails with
            // ClassCastException at this assignment, not at the null check.
            SeeMoreTextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDesc == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast again here, yielding the same object already held in linClick.
            return new RowCanteenBinding((LinearLayout) rootView, addCart, addItem, imgCanteenItem,
                    ivVeg, linClick, linRating, llQty, noOfItem, ratingBar, removeItem, tvAmount,
                    tvRateCount, tvSubDesc, tvSubTitle, tvTitle, viewLine);
        }
        // Resource name lookup happens only on the failure path, using the id set by the last
        // lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
