package com.selvivia.vendor.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvivia.vendor.databinding.FragmentImageViewBinding;
import com.selvivia.vendor.utils.Tools;

/**
 * Full-screen view of one image (a slider banner, a chat or notification picture); the back
 * arrow closes it.
 */
public class ImageViewFragment extends DialogFragment {
    private String url;

    public ImageViewFragment() {
    }

    public ImageViewFragment(String url) {
        this.url = url;
    }

    /**
     * The member profile's form (NewMemberDetailsActivity). The other values name the member and
     * their block status; this viewer offers no member actions, so only the URL is used.
     */
    public ImageViewFragment(String url, boolean isMember, String userId, String blockStatus) {
        this(url);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        FragmentImageViewBinding binding = FragmentImageViewBinding.inflate(inflater, container, false);
        Tools.displayImageBanner(getContext(), binding.ivPostImage, url);
        binding.ivBack.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
