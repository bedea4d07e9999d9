/*
 * Binds the fragment_current_table_booking layout, whose root is a RelativeLayout, to its list,
 * progress bar and no-data views. The views come either from inflate, which inflates and may
 * attach the layout, or from bind on a view that is already inflated. bind fills all four fields
 * or throws, naming the first id it cannot find.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

public final class FragmentCurrentTableBookingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to RelativeLayout, so the
     * layout's root must be that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final ProgressBar psBar;

    @NonNull
    public final RecyclerView recyTopCat;

    @NonNull
    public final FincasysTextView tvNoData;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentCurrentTableBookingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutNoData, @NonNull ProgressBar psBar,
            @NonNull RecyclerView recyTopCat, @NonNull FincasysTextView tvNoData) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.psBar = psBar;
        this.recyTopCat = recyTopCat;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrentTableBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrentTableBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with the flag false lets the parent set layout parameters. Attaching
        // happens only in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_current_table_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrentTableBookingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookups run in declaration order: layoutNoData, psBar, recyTopCat, tvNoData. id
            // is updated before each one, so a break leaves it on the first view that is missing.
            id = R.id.layoutNoData;
            LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.psBar;
            ProgressBar psBar = ViewBindings.findChildViewById(rootView, id);
            if (psBar == null) {
                break missingId;
            }

            id = R.id.recyTopCat;
            RecyclerView recyTopCat = ViewBindings.findChildViewById(rootView, id);
            if (recyTopCat == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            FincasysTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The views are passed to the constructor in the same order as its parameters. The
            // root cast throws a ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentCurrentTableBookingBinding((RelativeLayout) rootView, layoutNoData,
                    psBar, recyTopCat, tvNoData);
        }
        // For example, if psBar is absent, id is R.id.psBar at the break. The exception then names
        // that id's full resource name, ending in id/psBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
