package com.selvivia.vendor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.selvivia.vendor.databinding.FragmentImageViewBinding;

/**
 * A full-screen dialog showing one image (by URL or file path) that the user can pinch to zoom and
 * drag; the back button closes it.
 */
public class ImageViewFragment extends DialogFragment {
    private static final String ARG_URL = "url";

    public ImageViewFragment() {
    }

    public ImageViewFragment(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        setArguments(args);
    }

    /**
     * The member profile's form. The other three values name the member and their block status;
     * the image view offers no member actions, so only the URL is used.
     */
    public ImageViewFragment(String url, boolean isMember, String userId, String blockStatus) {
        this(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentImageViewBinding binding = FragmentImageViewBinding.inflate(inflater, container, false);
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        Glide.with(this).load(url).into(binding.ivPostImage);
        binding.ivBack.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
