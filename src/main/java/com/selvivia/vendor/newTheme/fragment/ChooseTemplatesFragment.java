package com.selvivia.vendor.newTheme.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selvivia.vendor.R;
import com.selvivia.vendor.databinding.FragmentChooseTemplatesBinding;
import com.selvivia.vendor.newTheme.BusinessCardHelperNew;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.utils.Tools;

/**
 * Bottom sheet of the visiting-card builder that lists the card templates; a tap on one applies
 * it (CardsTemplateAdapter) and closes the sheet.
 */
public class ChooseTemplatesFragment extends BottomSheetDialogFragment {

    CardResponse cardResponse;

    /**
     * Used when the system recreates the fragment; cardResponse then stays null.
     */
    public ChooseTemplatesFragment() {
    }

    public ChooseTemplatesFragment(CardResponse cardResponse) {
        this.cardResponse = cardResponse;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        FragmentChooseTemplatesBinding binding = FragmentChooseTemplatesBinding.inflate(inflater, container, false);
        BusinessCardHelperNew.initCards(getActivity(), binding.rvTemplates, this, cardResponse);
        return binding.getRoot();
    }
}
