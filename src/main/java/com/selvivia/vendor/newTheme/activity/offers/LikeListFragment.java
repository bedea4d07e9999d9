/*
 * Shows the users who liked a post in a full-screen dialog. The likes come in through the
 * constructor, and onCreateView binds the views and hands that list to a LikeListAdapter in a
 * vertical list.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ApproveOfferResponse;
import com.selvivia.vendor.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen list of who liked a post. The views are bound by LikeListFragment_ViewBinding.
 */
public class LikeListFragment extends DialogFragment {

    RecyclerView recyclerLikeList;
    TextView TvLikeListTitle;
    /**
     * Starts as an empty list so the adapter never receives null when the constructor is given
     * null or the no-argument constructor is used.
     */
    private List<ApproveOfferResponse.Like> likes = new ArrayList<>();

    public LikeListFragment() {
    }

    /**
     * A null list shows an empty screen.
     */
    public LikeListFragment(List<ApproveOfferResponse.Like> likes) {
        if (likes != null) {
            this.likes = likes;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returns no view when Tools.closeIfRecreated reports true, so nothing below runs.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View view = inflater.inflate(R.layout.fragment_like_list, container, false);
        // Binding must come before the next line, which reads recyclerLikeList.
        ButterKnife.bind(this, view);
        recyclerLikeList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerLikeList.setAdapter(new LikeListAdapter(likes, requireContext()));
        return view;
    }

    /**
     * Closes the dialog without returning any result.
     */
    void imgBack() {
        dismiss();
    }
}
