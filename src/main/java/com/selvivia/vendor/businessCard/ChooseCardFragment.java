/*
 * Shows the card chooser as a bottom sheet whose list comes from the CardResponse passed to the
 * constructor. onCreate sets the sheet theme, onCreateView inflates the list layout, onViewCreated
 * binds rvCards and hands it to BusinessCardHelper.initCards, and onStart sizes the sheet from the
 * display height and sets its peek height once the view is laid out.
 */
package com.selvivia.vendor.businessCard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChooseCardFragment extends BottomSheetDialogFragment {

    @BindView(R.id.rvCards)
    RecyclerView rvCards;

    CardResponse cardResponseNew;

    /**
     * The no-argument constructor leaves cardResponseNew null, and CardsAdapter reads it for every
     * row.
     */
    public ChooseCardFragment() {

    }

    public ChooseCardFragment(CardResponse cardResponseNew) {
        this.cardResponseNew=cardResponseNew;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();

        // height ends up as the display's pixel height; e.g. 2000 gives a sheet height of 1538
        // (2000 / 1.3, truncated) and a peek height of 1818 (2000 / 1.1, truncated).
        int height = 0;
        Dialog dialog = getDialog();
        // retrieve display dimensions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // R version code is for android 11

            Display display = requireActivity().getDisplay();
            Point point = new Point();
            // getRealSize reports the full display size, system bars included.
            display.getRealSize(point);
            height=point.y;

        }else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            height = display.getHeight();
            display.getWidth();
        }


        View bottomSheet = null;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = (int) ((height / 1.3));
        }


        View finalBottomSheet = bottomSheet;
        int finalHeight = height;

        View rootView = getView();
        // Posting waits until the view is attached and laid out, when its parent carries
        // CoordinatorLayout params holding the BottomSheetBehavior.
        rootView.post(() -> {
            View parent = (View) rootView.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();

            behavior.setPeekHeight((int) (finalHeight/1.1));

            ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);

        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When Tools.closeIfRecreated returns true no view is created, so onViewCreated is not
        // called and nothing is bound.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        return inflater.inflate(R.layout.fragment_choose_card, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rvCards has to be bound here before initCards configures it.
        ButterKnife.bind(this, view);
        BusinessCardHelper.initCards(getActivity(), rvCards, this, cardResponseNew);
    }
}
