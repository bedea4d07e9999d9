/*
 * Runs the crop pick that CropPickerBuilder.pick opens: start parks the builder and listener in
 * static fields, onCreate copies them into the instance and fills the grid, and complete clears
 * them before calling the listener. The lists images and picked, with shown, are the state that
 * the grid adapter and the tap handlers share. A cell tap goes through show and a checkbox tap
 * through toggle, and both end in updateCount, which redraws every cell. Camera photos from Pix
 * arrive through onActivityResult and join the head of the list; each crop is read by decode and
 * written by writeCrop.
 */
package com.dalvitro.pingplacepicker.galleryimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.pingplacepicker.R;
import com.dalvitro.pingplacepicker.databinding.PickerActivityMultiCropBinding;
import com.dalvitro.pingplacepicker.databinding.PickerImageGridItemBinding;
import com.dalvitro.pingplacepicker.databinding.PickerItemCameraBinding;
import com.dalvitro.pingplacepicker.databinding.PickerRedbookTitlebarBinding;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.OnImagePickCompleteListener;
import com.dalvitro.pingplacepicker.galleryimagepicker.widget.cropimage.CropImageView;
import com.dalvitro.pingplacepicker.pix.Options;
import com.dalvitro.pingplacepicker.pix.Pix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The crop picker screen: a grid of the device's images (read from the MediaStore), optionally led
 * by a camera cell, under a crop box showing the image tapped last. "Next" crops every picked image
 * (the one in the box as the user placed it, the others from the middle), writes the crops to files
 * and hands the items, with their crop paths, to the listener given to pick.
 */
public class MultiImageCropActivity extends AppCompatActivity {
    /**
     * Request code given to Pix through Options and matched in onActivityResult to recognise the
     * camera's answer.
     */
    private static final int REQUEST_CAMERA = 1431;
    /**
     * Longest side, in pixels, a decoded image may keep; decode halves the size until it fits.
     */
    private static final int MAX_SIDE = 1440;

    // The settings and the listener of the pick being shown; neither fits in an Intent.
    private static CropPickerBuilder pendingBuilder;
    private static OnImagePickCompleteListener pendingListener;

    private CropPickerBuilder builder;
    private OnImagePickCompleteListener listener;
    private PickerRedbookTitlebarBinding titleBar;
    private CropImageView cropView;
    private final List<ImageItem> images = new ArrayList<>();
    /**
     * Picked items in the order they were picked, which is also the order of the result; contains
     * and remove compare by identity, since ImageItem has no equals, so two items with the same
     * path count as different.
     */
    private final ArrayList<ImageItem> picked = new ArrayList<>();
    /**
     * The item in the crop box; complete compares by identity to decide which crop keeps the
     * user's drag and pinch.
     */
    private ImageItem shown;
    private final GridAdapter adapter = new GridAdapter();

    static void start(Activity activity, CropPickerBuilder builder, OnImagePickCompleteListener listener) {
        // Must be set before startActivity, because onCreate of the new screen reads these fields.
        pendingBuilder = builder;
        pendingListener = listener;
        activity.startActivity(new Intent(activity, MultiImageCropActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = pendingBuilder;
        listener = pendingListener;
        // Empty when nothing parked them first, for example when the screen is recreated in a new
        // process; the screen then closes at once.
        if (builder == null || listener == null) {
            finish();
            return;
        }
        PickerActivityMultiCropBinding binding = PickerActivityMultiCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleBar = PickerRedbookTitlebarBinding.inflate(getLayoutInflater(), binding.titleBarContainer, true);
        titleBar.mTvSetName.setText(R.string.picker_all_images);
        titleBar.mTvNext.setText(R.string.picker_next);
        titleBar.mBackImg.setOnClickListener(v -> finish());
        titleBar.mTvNext.setOnClickListener(v -> complete());

        // Created in code with the ratio and state before it is laid out; the view resets its
        // placement itself once it gets a size.
        cropView = new CropImageView(this);
        cropView.setCropRatio(builder.cropWidth, builder.cropHeight);
        cropView.setGap(builder.gap);
        binding.mCroupContainer.addView(cropView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The label is chosen from the current state here and flipped with the state on every tap.
        binding.mTvFullOrGap.setText(builder.gap ? R.string.picker_full : R.string.picker_gap);
        binding.mTvFullOrGap.setOnClickListener(v -> {
            cropView.setGap(!cropView.isGap());
            binding.mTvFullOrGap.setText(cropView.isGap() ? R.string.picker_full : R.string.picker_gap);
        });

        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, builder.columnCount));
        binding.mRecyclerView.setAdapter(adapter);

        // A given first item leads the grid and starts picked, ahead of the images read from the
        // device.
        if (builder.firstImageItem != null) {
            images.add(builder.firstImageItem);
            picked.add(builder.firstImageItem);
        }
        images.addAll(loadImages());
        if (images.isEmpty()) {
            builder.presenter.tip(this, getString(R.string.picker_no_images));
        } else {
            // show also picks what it shows, so without a first item the newest image starts
            // picked.
            show(picked.isEmpty() ? images.get(0) : picked.get(0));
        }
        updateCount();
    }

    /** The device's images of the allowed types, newest first. */
    private List<ImageItem> loadImages() {
        List<ImageItem> list = new ArrayList<>();
        // An empty set would give the invalid selection "IN ()", so the query is skipped.
        if (builder.mimeTypes.isEmpty()) {
            return list;
        }
        // One placeholder per type: with JPEG and PNG allowed, the selection ends in "IN (?,?)"
        // and args holds their two MIME types.
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE + " IN (");
        String[] args = new String[builder.mimeTypes.size()];
        int i = 0;
        for (MimeType type : builder.mimeTypes) {
            selection.append(i == 0 ? "?" : ",?");
            args[i++] = type.getMimeType();
        }
        selection.append(")");
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection.toString(), args, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Columns 0 and 1 follow the order of the projection: the path, then the MIME
                // type.
                String path = cursor.getString(0);
                if (path != null && !path.isEmpty()) {
                    list.add(new ImageItem(path, cursor.getString(1)));
                }
            }
        } catch (RuntimeException e) {
            // No permission to read the images, or no media provider: the grid stays empty.
        }
        return list;
    }

    /** Puts the item into the crop box and picks it; with one pick allowed it replaces the last. */
    private void show(ImageItem item) {
        Bitmap bitmap = decode(item.path);
        // An unreadable file leaves the box and the picks as they were.
        if (bitmap == null) {
            builder.presenter.tip(this, getString(R.string.picker_cannot_open));
            return;
        }
        shown = item;
        cropView.setImageBitmap(bitmap);
        if (!picked.contains(item)) {
            // With one pick allowed, a new image replaces the old pick instead of being refused.
            if (builder.maxCount == 1) {
                picked.clear();
            }
            // At the limit the item is still shown but not picked: with maxCount 3 and three
            // picks, a fourth tap shows the image without adding it.
            if (picked.size() < builder.maxCount) {
                picked.add(item);
            }
        }
        updateCount();
    }

    private void toggle(ImageItem item) {
        if (picked.contains(item)) {
            // Unpicking the shown item leaves it in the box, but complete then leaves it out.
            picked.remove(item);
            updateCount();
        } else if (picked.size() >= builder.maxCount && builder.maxCount > 1) {
            builder.presenter.tip(this, getString(R.string.picker_max_count, builder.maxCount));
        } else {
            show(item);
        }
    }

    private void updateCount() {
        titleBar.mTvSelectNum.setText(picked.size() + "/" + builder.maxCount);
        // Every cell is rebound so that checkboxes and masks follow the new picks.
        adapter.notifyDataSetChanged();
    }

    /** Crops the picked images into files and hands them to the listener. */
    private void complete() {
        if (picked.isEmpty()) {
            builder.presenter.tip(this, getString(R.string.picker_pick_one));
            return;
        }
        ArrayList<ImageItem> result = new ArrayList<>();
        for (int i = 0; i < picked.size(); i++) {
            ImageItem item = picked.get(i);
            Bitmap crop;
            // The shown item is cropped as the user placed it; the others go through a view that
            // is never laid out, so they are cropped from the middle at their own width, in the
            // state the toggle shows now.
            if (item == shown) {
                crop = cropView.generateCropBitmap();
            } else {
                CropImageView offScreen = new CropImageView(this);
                offScreen.setCropRatio(builder.cropWidth, builder.cropHeight);
                offScreen.setGap(cropView.isGap());
                offScreen.setImageBitmap(decode(item.path));
                crop = offScreen.generateCropBitmap();
            }
            File file = crop == null ? null : writeCrop(crop, i);
            // A missing crop, from an image that no longer decodes, or a failed write stops the
            // whole pick with a tip, and nothing reaches the listener.
            if (file == null) {
                builder.presenter.tip(this, getString(R.string.picker_crop_failed));
                return;
            }
            item.setCropUrl(file.getAbsolutePath());
            result.add(item);
        }
        // Cleared before the listener runs, so that onDestroy and any new pick find no stale
        // settings.
        pendingBuilder = null;
        pendingListener = null;
        listener.onImagePickComplete(result);
        finish();
    }

    private File writeCrop(Bitmap crop, int index) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir = new File(dir, "crop");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The index keeps apart the names of crops written in the same millisecond.
        File file = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            crop.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** The image at the path, scaled down by powers of two until no side exceeds MAX_SIDE. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the size is read here; for an unreadable file both sides are -1, the loop below
        // never runs, and the second decode returns null.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Integer halving: for a 4000x3000 image, 4000 and 2000 exceed 1440, while 4000/4 = 1000
        // does not, so inSampleSize ends at 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private void openCamera() {
        Pix.start(this, Options.init().setRequestCode(REQUEST_CAMERA).setCount(1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            if (paths != null && !paths.isEmpty()) {
                // Pix writes JPEG files, so the type is set to JPEG here rather than read.
                ImageItem item = new ImageItem(paths.get(0), MimeType.JPEG.getMimeType());
                // Index 0 puts the photo first among the images, right after the camera cell.
                images.add(0, item);
                show(item);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 9921 is the request Pix.start makes while the camera permission is missing.
        if (requestCode == 9921 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // openCamera goes through Pix.start again, which checks every permission once more
            // before it opens anything.
            openCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handoff only when this screen is closing and it still holds this screen's
        // listener, so that a pick started meanwhile with another listener keeps its settings.
        if (isFinishing() && pendingListener == listener) {
            pendingBuilder = null;
            pendingListener = null;
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_IMAGE = 1;

        /**
         * With the camera cell shown, adapter position 0 is that cell and position p shows
         * images.get(p - 1); without it the two match.
         */
        private int offset() {
            return builder.showCamera ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? TYPE_CAMERA : TYPE_IMAGE;
        }

        @Override
        public int getItemCount() {
            return images.size() + offset();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_CAMERA) {
                PickerItemCameraBinding camera = PickerItemCameraBinding.inflate(inflater, parent, false);
                camera.tvCamera.setText(R.string.picker_take_photo);
                camera.getRoot().setOnClickListener(v -> openCamera());
                return new RecyclerView.ViewHolder(camera.getRoot()) {
                };
            }
            return new ImageHolder(PickerImageGridItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ImageHolder) {
                ((ImageHolder) holder).bind(images.get(position - offset()));
            }
        }
    }

    private class ImageHolder extends RecyclerView.ViewHolder {
        private final PickerImageGridItemBinding item;

        ImageHolder(PickerImageGridItemBinding item) {
            super(item.getRoot());
            this.item = item;
            // Only images are listed, so the video part of the cell is hidden once when the holder
            // is made.
            item.mVideoLayout.setVisibility(View.GONE);
        }

        void bind(ImageItem image) {
            // Holders are reused, so the image and both listeners are set again on every bind.
            builder.presenter.displayImage(item.mImageView, image);
            boolean isPicked = picked.contains(image);
            item.mCheckBox.setChecked(isPicked);
            item.vMasker.setVisibility(isPicked ? View.VISIBLE : View.GONE);
            item.getRoot().setOnClickListener(v -> show(image));
            item.mCheckBox.setOnClickListener(v -> toggle(image));
        }
    }
}
