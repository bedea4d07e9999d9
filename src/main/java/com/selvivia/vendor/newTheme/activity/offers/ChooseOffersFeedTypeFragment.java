/*
 * Bottom sheet that lets the user choose between uploading a feed and creating an offer. Tapping
 * the upload row reports true to the listener registered with SetUpInterface and closes the sheet;
 * tapping the create row starts CreatePostOffersActivity and closes the sheet without telling the
 * listener; the close button only dismisses. The listener should be set before the user taps,
 * since a null listener is skipped silently.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.activity.createPostOffers.CreatePostOffersActivity;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChooseOffersFeedTypeFragment extends BottomSheetDialogFragment {


    @BindView(R.id.lyt_upload_feed)
    LinearLayout lyt_upload_feed;

    @BindView(R.id.lyt_create_offer)
    LinearLayout lyt_create_offer;
    ChooseInterface chooseInterface;

    public void SetUpInterface(ChooseInterface chooseInterface) {
        this.chooseInterface = chooseInterface;
    }

    @BindView(R.id.btn_close)
    FincasysTextView btn_close;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the custom bottom sheet theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_offers_feed_type, container, false);
        // Fills the two rows and the close button before the click listeners below are attached to
        // them.
        ButterKnife.bind(this, view);

        lyt_upload_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseInterface != null)
                    chooseInterface.InterfaceClick(true);
                dismiss();
            }
        });

        lyt_create_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path starts the activity directly and never calls chooseInterface.
                getActivity().startActivity(new Intent(getActivity(), CreatePostOffersActivity.class));
                dismiss();
            }
        });



        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    /**
     * Callback from the upload row; in this class it is only ever called with true.
     */
    public interface ChooseInterface {
        void InterfaceClick(boolean isUploaded);

    }

}
