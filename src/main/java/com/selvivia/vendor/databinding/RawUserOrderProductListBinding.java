/*
 * Binds the four child views of the raw_user_order_product_list layout, which has a LinearLayout
 * root, to public final fields. inflate builds the layout and passes its root to bind. bind checks
 * the ids of prdRating, tvProduct, tvProductPrice and tvProductQty in that order before the
 * private constructor stores them, so a returned binding never holds a null view.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;

public final class RawUserOrderProductListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatingBar prdRating;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductQty;

    private RawUserOrderProductListBinding(@NonNull LinearLayout rootView,
            @NonNull RatingBar prdRating, @NonNull TextView tvProduct,
            @NonNull TextView tvProductPrice, @NonNull TextView tvProductQty) {
        this.rootView = rootView;
        this.prdRating = prdRating;
        this.tvProduct = tvProduct;
        this.tvProductPrice = tvProductPrice;
        this.tvProductQty = tvProductQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawUserOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawUserOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the root gets layout parameters for it. Attaching is done by the
        // addView below, so the returned root is the inflated LinearLayout and never the parent; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.raw_user_order_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawUserOrderProductListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Example: if prdRating and tvProduct resolve but tvProductPrice does not, the break
        // leaves id at R.id.tvProductPrice. The exception names that view, and tvProductQty is
        // never searched.
        missingId: {
            id = R.id.prdRating;
            RatingBar prdRating = ViewBindings.findChildViewById(rootView, id);
            if (prdRating == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            id = R.id.tvProductQty;
            TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
            if (tvProductQty == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all four lookups, so a root of another class fails
            // with ClassCastException only once every id has been found.
            return new RawUserOrderProductListBinding((LinearLayout) rootView, prdRating, tvProduct,
                    tvProductPrice, tvProductQty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
