/*
 * Shows a bottom sheet grid of offer background images, with a camera tile in front. The caller
 * passes the image list to the constructor and registers a callback with setUp. onCreateView
 * builds a new list of the camera entry followed by the given images and hands it to
 * VectorOffersImageAdapter. Tapping the camera entry asks for storage and camera permissions and
 * opens a single-photo picker; tapping any other image sends that entry to the callback. Each of
 * these paths closes the sheet.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.filepicker.FilePickerBuilder;
import com.selvivia.vendor.newTheme.activity.createPostOffers.adapter.VectorOffersImageAdapter;
import com.selvivia.vendor.responses.OffersBgColorResponse;
import com.selvivia.vendor.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PostOffersImageDialogFragment extends BottomSheetDialogFragment {
    ImageDialogInterFace imageDialogInterFace;

    /**
     * Must be called before a preset image is tapped, because that click path calls this callback
     * without checking it.
     */
    public void setUp(ImageDialogInterFace imageDialogInterFace) {
        this.imageDialogInterFace = imageDialogInterFace;
    }

    @BindView(R.id.vectorImages)
    RecyclerView vectorImages;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    List<OffersBgColorResponse.Vectors> vectors;
    List<OffersBgColorResponse.Vectors> newVectors;

    /**
     * The list is kept by reference; its entries are copied into newVectors only when the view is
     * built.
     */
    public PostOffersImageDialogFragment(List<OffersBgColorResponse.Vectors> vectors) {
        this.vectors = vectors;
    }

    /**
     * Leaves vectors null, so the grid then holds only the camera tile.
     */
    public PostOffersImageDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When Tools.closeIfRecreated returns true, no view is returned and none of the setup
        // below runs.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View view = inflater.inflate(R.layout.fragment_post_offers_image_dialog, container, false);
        ButterKnife.bind(this, view);
        vectorImages.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        newVectors = new ArrayList<>();
        // The camera entry carries id "0", which the click handler below treats as a request to
        // pick a photo. For example, with 5 given images the grid holds 6 items, with the camera
        // at position 0.
        newVectors.add(new OffersBgColorResponse.Vectors("0", "https://i.ibb.co/86dNwQF/ic-camera.png", "ic_camera"));
        // A null or empty list adds nothing, and only the camera tile is shown.
        if (vectors != null) {
            if (vectors.size() > 0) {
                for (int i = 0; i < vectors.size(); i++) {
                    newVectors.add(vectors.get(i));
                }
            }
        }

        VectorOffersImageAdapter vectorAdapter = new VectorOffersImageAdapter(newVectors, getActivity());
        vectorImages.setAdapter(vectorAdapter);
        vectorAdapter.SetUp(new VectorOffersImageAdapter.VectorInterface() {
            @Override
            public void VectorClick(OffersBgColorResponse.Vectors getModel) {
                if (getModel.getVector_id().equalsIgnoreCase("0")) {
                    // Only onGranted is overridden here, so the picker opens only after all three
                    // permissions are granted.
                    Permissions.check(getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, null, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // The camera path never calls imageDialogInterFace; instead the picker
                            // starts with the host activity and request code 111, for one image,
                            // with videos and GIFs turned off.
                            FilePickerBuilder.getInstance().setMaxCount(1)
                                    .setActivityTitle("Select Photo")
                                    .enableVideoPicker(false)
                                    .showGifs(false)
                                    .showFolderView(true)
                                    .enableSelectAll(false)
                                    .enableImagePicker(true)
                                    .withOrientation(12)
                                    .pickPhoto(getActivity(), 111);
                            dismiss();
                        }
                    });
                } else {
                    // A preset image is passed whole to the callback before the sheet closes.
                    imageDialogInterFace.ImageSet(getModel);
                    dismiss();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public interface ImageDialogInterFace {
        void ImageSet(OffersBgColorResponse.Vectors getModel);
    }

}
