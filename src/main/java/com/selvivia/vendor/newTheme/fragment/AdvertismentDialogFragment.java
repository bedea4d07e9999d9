/*
 * Shows one slider entry as a full-screen dialog: its banner image, an optional description, and
 * Call, Web, Video and Share actions that appear only when the slider has matching data. The
 * slider comes in through the constructor and is read by onViewCreated and by the click handlers.
 * onCreateView binds the views and creates the preference and tools helpers before onViewCreated
 * uses them. To share, the banner is downloaded on a background thread and kept in the bitmap
 * field, then written to a JPEG file and sent through a chooser with the offer text.
 */
package com.selvivia.vendor.newTheme.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.fragment.ImageViewFragment;
import com.selvivia.vendor.responses.AppMenuResponse;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.videoplay.VideoActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class AdvertismentDialogFragment extends DialogFragment {
    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.lin_web)
    LinearLayout lin_web;
    @BindView(R.id.lin_call)
    LinearLayout lin_call;
    @BindView(R.id.lin_video)
    LinearLayout lin_video;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.ivBanner)
    ImageView ivBanner;


    @BindView(R.id.tvCall)
    TextView tvCall;

    @BindView(R.id.tvWeb)
    TextView tvWeb;

    @BindView(R.id.tvShare)
    TextView tvShare;

    @BindView(R.id.tvVideo)
    TextView tvVideo;

    /**
     * Request code that onActivityResult compares against.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private Tools tools;
    /**
     * Set only by the one-argument constructor. onViewCreated and every click handler read it.
     */
    private AppMenuResponse.Slider slider;
    PreferenceManager preferenceManager;
    /**
     * Cached share image. It stays null until the first download succeeds, is reset to null when a
     * download fails, and is written from the download thread.
     */
    Bitmap bitmap;




    public AdvertismentDialogFragment(AppMenuResponse.Slider slider) {
        this.slider = slider;
    }

    /**
     * Empty constructor, which the framework needs when it recreates a fragment.
     */
    public AdvertismentDialogFragment() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog window exists. The window is stretched to the parent in
        // both directions with a transparent background, so only the layout's own content is
        // visible.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, which is why
        // this happens at dialog creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when Tools.closeIfRecreated reports true for this saved state, so the
        // binding and helpers below are skipped.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View v = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        // Binding must come first, because onViewCreated reads the @BindView fields.
        ButterKnife.bind(this, v);

        // Both helpers are created here, so tools already exists by the time the share click or
        // the download thread calls it.
        preferenceManager = new PreferenceManager(requireContext());
        tools = new Tools(getActivity());
        return v;
    }

    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        Dialog currentDialog = this.getDialog();
        Objects.requireNonNull(currentDialog);
        Dialog dialog = (Dialog) currentDialog;
        // Sets the enter and exit animation style on the current window attributes.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ((View) this.requireView().getParent()).setBackgroundColor(0);


        tvCall.setText("Call");
        tvWeb.setText("Web");

        tvShare.setText("Share");

        tvVideo.setText("Video");


        // Banner and Share are wired only when an image name is present. Otherwise the banner gets
        // no click and lin_share gets no listener.
        if (slider.getSliderImageName() != null && slider.getSliderImageName().length() > 0) {
            Tools.displayImageBanner(getContext(), ivBanner, slider.getSliderImageName());
            ivBanner.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ImageViewFragment imageViewFragment = new ImageViewFragment(slider.getSliderImageName());
                    imageViewFragment.show(getChildFragmentManager(), "dialogPop");
                }
            });

            lin_share.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    tools.showLoading();
                    // A cached bitmap skips the network: the loader stops and the share starts at
                    // once. Without one, the download thread both shares and stops the loader.
                    if (bitmap != null) {
                        tools.stopLoading();
                        onShareClick(bitmap);
                    } else {
                        downloadImageBitmap(slider.getSliderImageName());
                    }

                }
            });
        }
        // Call appears only for a number longer than seven characters after trimming; for example,
        // eight digits with surrounding spaces qualify. callPhone trims the number again before
        // dialing.
        if (slider.getPageMobile() != null && slider.getPageMobile().trim().length() > 7) {
            lin_call.setVisibility(View.VISIBLE);
            lin_call.setOnClickListener(view -> {
                callPhone(slider.getPageMobile());

            });
        } else {
            lin_call.setVisibility(View.GONE);
        }
        // A video link of four or more characters shows Video, which passes the URL to
        // VideoActivity under ARG_VIDEO_URL.
        if (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().length() > 3) {
            lin_video.setVisibility(View.VISIBLE);
            lin_video.setOnClickListener(view -> {
                Intent mIntent = new Intent(getContext(), VideoActivity.class);
                mIntent.putExtra(com.selvivia.vendor.videoplay.VideoActivity.ARG_VIDEO_URL, slider.getYoutubeUrl());

                startActivity(mIntent);
            });
        } else {
            lin_video.setVisibility(View.GONE);
        }
        // Web appears only for a trimmed URL longer than four characters.
        if (slider.getPageUrl() != null && slider.getPageUrl().trim().length() > 4) {
            lin_web.setVisibility(View.VISIBLE);
            lin_web.setOnClickListener(view -> {
                openWebPage(slider.getPageUrl());

            });
        } else {
            lin_web.setVisibility(View.GONE);
        }
        // A null or blank offer text hides the description view.
        if (slider.getAboutOffer() != null && slider.getAboutOffer().trim().length() > 0) {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(slider.getAboutOffer());
        } else {
            tv_desc.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the image on a new thread, stores the decoded result in bitmap and shares it from
     * that same thread. The connection is wrapped by Firebase Performance monitoring, so the
     * request is measured. Any exception, including a malformed URL, clears bitmap, shows the
     * failure toast and stops the loader. The inner catch keeps a failure in that handling from
     * escaping the thread.
     */
    private void downloadImageBitmap(String imageUrl) {
        new Thread(() -> {
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, which leads
                // to the toast instead of a share.
                bitmap = BitmapFactory.decodeStream(input);
                if (bitmap != null) {
                    onShareClick(bitmap);
                } else {
                    Tools.toast(getActivity(), "Something went wrong try again later", 1);
                }
                // Reached on both the decoded and the null path, so the loader started by the
                // click is ended either way.
                tools.stopLoading();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    bitmap = null;
                    Tools.toast(getActivity(), "Something went wrong try again later", 1);
                    tools.stopLoading();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }


    private void callPhone(String mobile) {
        Tools.callDialer(getActivity(), mobile.trim());
    }

    /**
     * Starts a VIEW intent only if some installed app can handle the URI. A parse or start failure
     * ends in the same "App not installed" toast as having no handler.
     */
    private void openWebPage(String url) {
        try {
            Uri webPageUrl = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webPageUrl);

            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Tools.toast(requireActivity(), "App not installed", 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tools.toast(requireActivity(), "App not installed", 1);
        }

    }

    @OnClick(R.id.iv_close)
    public void tvClose() {
        dismiss();
    }


    /**
     * Writes the bitmap as a quality-100 JPEG to the file from Tools.getOutputMediaFile, exposes
     * it through the FileProvider authority, and opens a chooser with the image and the offer
     * text. A failed write is only logged, so the chooser still opens with the file as it stands.
     * Any other failure, such as the URI lookup, skips the share and only prints the stack trace.
     */
    public void onShareClick(Bitmap bitmap) {

        try {
            File file = Tools.getOutputMediaFile(requireActivity());
            try {
                FileOutputStream fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                Tools.log("GREC", e.getMessage());
            }

            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file's path. The outer catch then swallows it and no chooser opens.
            Uri apkURI = FileProvider.getUriForFile(requireActivity(), "com.selvivia.vendor.droidninja.filepicker.provider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, apkURI);
            intent.putExtra(Intent.EXTRA_TEXT, slider.getAboutOffer());
            intent.putExtra(Intent.EXTRA_HTML_TEXT, slider.getAboutOffer());
            intent.putExtra(Intent.EXTRA_TEXT, slider.getAboutOffer());
            // These process-text extras are added only on API 23 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, slider.getAboutOffer());
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, slider.getAboutOffer());
                intent.putExtra(Intent.ACTION_PROCESS_TEXT, slider.getAboutOffer());
            }
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code with a result intent that names a component. A component
        // whose short name matches the fixed string below is only toasted; any other is started as
        // an activity.
        if (requestCode == REQUEST_CODE_PICK_IMAGE
                && data != null
                && data.getComponent() != null
                && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
            String componentName = data.getComponent().flattenToShortString();

            if (componentName.equalsIgnoreCase("Fincasys")) {
                Tools.toast(getActivity(), componentName, 1);
            } else {
                startActivity(data);
            }

        }
    }
}
