/*
 * Binds the fragment_date_select_dialog layout, whose root is a LinearLayout, to two buttons, a
 * calendar view, the layout holding the buttons, and month and year spinners. inflate inflates the
 * layout and may attach it, then calls bind. bind looks up all six ids in order and throws, naming
 * the first one that is absent, so every field of a returned binding is non-null.
 */
package com.selvivia.vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivia.vendor.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDateSelectDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the view it is given to LinearLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSelect;

    /**
     * Typed as a MaterialCalendarView from a third-party library. The view at R.id.calendarView
     * must be that class, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final LinearLayout llBtns;

    /**
     * The two spinners are separate fields. bind does not check how their selections relate to the
     * calendar.
     */
    @NonNull
    public final Spinner spinnerMonths;

    @NonNull
    public final Spinner spinnerYears;

    /**
     * Private, so bind is the only caller. Two parameters are Buttons and two are Spinners, so
     * swapping a pair in bind's call would still compile and would bind the wrong view.
     */
    private FragmentDateSelectDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnSelect,
            @NonNull MaterialCalendarView calendarView, @NonNull LinearLayout llBtns,
            @NonNull Spinner spinnerMonths, @NonNull Spinner spinnerYears) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSelect = btnSelect;
        this.calendarView = calendarView;
        this.llBtns = llBtns;
        this.spinnerMonths = spinnerMonths;
        this.spinnerYears = spinnerYears;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDateSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with the flag false lets the parent set layout parameters. Attaching is
        // done below only when asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_date_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDateSelectDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each of the six lookups, so a break leaves it on the view that failed.
        // The lookup order decides which id is reported when several are missing.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.llBtns;
            LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.spinnerMonths;
            Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMonths == null) {
                break missingId;
            }

            id = R.id.spinnerYears;
            Spinner spinnerYears = ViewBindings.findChildViewById(rootView, id);
            if (spinnerYears == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter order exactly.
            return new FragmentDateSelectDialogBinding((LinearLayout) rootView, btnCancel, btnSelect,
                    calendarView, llBtns, spinnerMonths, spinnerYears);
        }
        // For example, if spinnerMonths is missing, the first four lookups succeed and id is
        // R.id.spinnerMonths at the break. The message then ends in that id's resource name,
        // id/spinnerMonths.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
