/*
 * Lists the device's images, and optionally its videos, from the MediaStore, lets the user tick up
 * to a maximum, and returns the picked paths; it can also take a photo straight into an app file.
 * onCreate reads the options from the Intent extras, and loadMedia fills the folders map once. The
 * grid then shows either a FolderAdapter over folder names or a MediaAdapter over one list,
 * swapped by showFolders and showMedia. Both adapters and toggle share the selected path list,
 * which returnSelection sends back. cameraFile carries the camera's target path through
 * openCamera, a possible recreation and onActivityResult.
 */
package com.selvivia.vendor.filepicker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivia.vendor.R;
import com.selvivia.vendor.databinding.ActivityFilePickerBinding;
import com.selvivia.vendor.databinding.FragmentPhotoPickerBinding;
import com.selvivia.vendor.databinding.ItemFolderLayoutBinding;
import com.selvivia.vendor.databinding.ItemPhotoLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The media picker that {@link FilePickerBuilder} opens: the device's images (and videos, when
 * enabled) from the MediaStore, by folder or in one grid, and optionally the camera. It answers
 * RESULT_OK with the picked file paths under {@link #KEY_SELECTED_MEDIA}; with one pick allowed
 * the first tap answers. Back, and a camera opened directly that is missing or cancelled, answer
 * RESULT_CANCELED.
 */
public class FilePickerActivity extends AppCompatActivity {
    /**
     * Key of the result's ArrayList of file paths: MediaStore DATA paths, or the camera file's
     * absolute path.
     */
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    /**
     * Request code of the camera capture; onActivityResult ignores any other code.
     */
    private static final int REQUEST_CAMERA = 4211;
    private static final int COLUMNS = 3;
    /**
     * Bundle key under which cameraFile's path survives recreation while the camera app is in
     * front.
     */
    private static final String STATE_CAMERA_FILE = "camera_file";

    private int maxCount;
    private boolean cameraTile;
    private boolean cameraOpen;
    /** The media are shown by folder first. */
    private boolean folderView;
    private ActivityFilePickerBinding binding;
    private FragmentPhotoPickerBinding grid;
    /**
     * Maps a folder name to its media, newest first. Media are inserted after sorting, so the
     * LinkedHashMap keeps folders in the order of their newest item. Every list has at least one
     * item, because a folder is created only when an item is added to it.
     */
    private final Map<String, List<Media>> folders = new LinkedHashMap<>();
    /**
     * The list in the grid, or null while folders are shown; onBackPressed and selectAllShown use
     * null to tell the two views apart.
     */
    private List<Media> shownMedia;
    /**
     * Picked paths in tap order; the list is passed as is as the result extra.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private File cameraFile;

    /** One image or video of the device. */
    private static class Media {
        final String path;
        final String folder;
        final boolean video;
        final long date;

        Media(String path, String folder, boolean video, long date) {
            this.path = path;
            this.folder = folder;
            this.video = video;
            this.date = date;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Floors the count at 1, so a missing, zero or negative max count becomes a single pick;
        // for example, 0 becomes 1.
        maxCount = Math.max(1, extras.getInt(FilePickerBuilder.EXTRA_MAX_COUNT, 1));
        cameraTile = extras.getBoolean(FilePickerBuilder.EXTRA_CAMERA_TILE, true);
        cameraOpen = extras.getBoolean(FilePickerBuilder.EXTRA_CAMERA_OPEN, false);
        setRequestedOrientation(extras.getInt(FilePickerBuilder.EXTRA_ORIENTATION,
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));

        binding = ActivityFilePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = extras.getString(FilePickerBuilder.EXTRA_TITLE);
        binding.toolbar.setTitle(title != null ? title : getString(R.string.filepicker_title));
        binding.toolbar.getMenu().add(R.string.filepicker_done).setOnMenuItemClickListener(item -> {
            returnSelection();
            return true;
        });
        // Select all needs room for more than one item; with maxCount 1 the first tap already
        // returns.
        if (extras.getBoolean(FilePickerBuilder.EXTRA_SELECT_ALL, false) && maxCount > 1) {
            binding.toolbar.getMenu().add(R.string.filepicker_select_all).setOnMenuItemClickListener(item -> {
                selectAllShown();
                return true;
            });
        }
        // The grid is attached to the container at once, and the same RecyclerView serves folders
        // and media by swapping adapters.
        grid = FragmentPhotoPickerBinding.inflate(getLayoutInflater(), binding.container, true);
        grid.recyclerview.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        grid.emptyView.setText(R.string.filepicker_no_media);

        // After recreation, restores the path the camera app was told to write to, so
        // onActivityResult can still find the picture.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CAMERA_FILE) != null) {
            cameraFile = new File(savedInstanceState.getString(STATE_CAMERA_FILE));
        }
        if (cameraOpen) {
            // Only the camera is wanted: no media are listed.
            if (savedInstanceState == null) {
                // Only on first creation; after recreation the capture request is already pending,
                // and its result arrives in onActivityResult.
                openCamera();
            }
            return;
        }
        loadMedia(extras.getBoolean(FilePickerBuilder.EXTRA_IMAGES, true),
                extras.getBoolean(FilePickerBuilder.EXTRA_VIDEO, false),
                extras.getBoolean(FilePickerBuilder.EXTRA_GIFS, false));
        // Folders are skipped when there is at most one; for example, media that all sit in one
        // folder go straight to the single grid.
        folderView = extras.getBoolean(FilePickerBuilder.EXTRA_FOLDERS, true) && folders.size() > 1;
        if (folderView) {
            showFolders();
        } else {
            showMedia(allMedia());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    /** Reads the device's media, newest first, grouped by the folder they are in. */
    private void loadMedia(boolean images, boolean videos, boolean gifs) {
        List<Media> all = new ArrayList<>();
        if (images) {
            // With GIFs off, the query leaves out rows whose MIME type is image/gif; with them on,
            // there is no filter.
            all.addAll(query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false,
                    gifs ? null : MediaStore.MediaColumns.MIME_TYPE + " != ?",
                    gifs ? null : new String[]{"image/gif"}));
        }
        if (videos) {
            all.addAll(query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, null, null));
        }
        // Newest first by DATE_ADDED; Collections.sort is stable, so items with equal dates keep
        // their query order, with images before videos.
        Collections.sort(all, (a, b) -> Long.compare(b.date, a.date));
        for (Media media : all) {
            List<Media> folder = folders.get(media.folder);
            if (folder == null) {
                folder = new ArrayList<>();
                folders.put(media.folder, folder);
            }
            folder.add(media);
        }
    }

    /**
     * The projection order fixes the columns read below: 0 is DATA, 1 is BUCKET_DISPLAY_NAME and 2
     * is DATE_ADDED.
     */
    private List<Media> query(Uri uri, boolean video, String selection, String[] args) {
        List<Media> list = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED};
        // A null cursor ends the loop at once; try-with-resources closes a non-null cursor even
        // when an exception is thrown.
        try (Cursor cursor = getContentResolver().query(uri, projection, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a file path are dropped, because paths are what the adapters load
                // and what the result returns.
                if (path == null || path.isEmpty()) {
                    continue;
                }
                String folder = cursor.getString(1);
                // Without a bucket name, the parent directory's name is used; for example,
                // /sdcard/DCIM/Camera/a.jpg gives Camera, and a path with no parent gives an empty
                // folder name.
                if (folder == null) {
                    File parent = new File(path).getParentFile();
                    folder = parent != null ? parent.getName() : "";
                }
                list.add(new Media(path, folder, video, cursor.getLong(2)));
            }
        } catch (RuntimeException e) {
            // No permission to read the media, or no media provider: nothing is listed.
        }
        return list;
    }

    /**
     * Merges every folder back into one list and sorts it again, because joining the folders as
     * they are would group items by folder rather than by date.
     */
    private List<Media> allMedia() {
        List<Media> all = new ArrayList<>();
        for (List<Media> folder : folders.values()) {
            all.addAll(folder);
        }
        Collections.sort(all, (a, b) -> Long.compare(b.date, a.date));
        return all;
    }

    private void showFolders() {
        // Null marks folder mode for onBackPressed and selectAllShown; the empty view stays hidden
        // because every listed folder has media.
        shownMedia = null;
        grid.emptyView.setVisibility(View.GONE);
        grid.recyclerview.setAdapter(new FolderAdapter(new ArrayList<>(folders.keySet())));
        updateSubtitle();
    }

    private void showMedia(List<Media> media) {
        shownMedia = media;
        // With the camera tile on, an empty list still shows the camera cell next to the empty
        // view.
        grid.emptyView.setVisibility(media.isEmpty() ? View.VISIBLE : View.GONE);
        grid.recyclerview.setAdapter(new MediaAdapter(media));
        updateSubtitle();
    }

    private void updateSubtitle() {
        // No subtitle until something is picked; after that it shows the count over the maximum,
        // for example 2/5.
        binding.toolbar.setSubtitle(selected.isEmpty() ? null : selected.size() + "/" + maxCount);
    }

    /**
     * Tapping a picked item unpicks it. With maxCount 1, the first pick returns at once. Otherwise
     * picks are added up to the limit, and beyond it a toast names the limit and nothing changes.
     */
    private void toggle(Media media) {
        if (selected.remove(media.path)) {
            updateSubtitle();
        } else if (maxCount == 1) {
            selected.add(media.path);
            returnSelection();
            return;
        } else if (selected.size() < maxCount) {
            selected.add(media.path);
            updateSubtitle();
        } else {
            Toast.makeText(this, getString(R.string.filepicker_max_count, maxCount), Toast.LENGTH_SHORT).show();
        }
        // Rebinds every cell, because the adapter reads each tick from selected rather than
        // storing it.
        grid.recyclerview.getAdapter().notifyDataSetChanged();
    }

    private void selectAllShown() {
        if (shownMedia == null) {
            return;
        }
        // Adds shown items in display order until the limit, skipping those already picked; for
        // example, with 3 of 5 picked, only the first two unpicked items are added.
        for (Media media : shownMedia) {
            if (selected.size() >= maxCount) {
                break;
            }
            if (!selected.contains(media.path)) {
                selected.add(media.path);
            }
        }
        updateSubtitle();
        grid.recyclerview.getAdapter().notifyDataSetChanged();
    }

    /** Answers with the picked paths; with none picked it is a cancel. */
    private void returnSelection() {
        // When no result is set, the caller gets RESULT_CANCELED with no data.
        if (!selected.isEmpty()) {
            Intent data = new Intent();
            data.putStringArrayListExtra(KEY_SELECTED_MEDIA, selected);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * Asks the device's camera app for a picture into a file of this app (shared through the
     * FileProvider). Without a camera or a camera app it says so, and a picker opened only for the
     * camera closes.
     */
    private void openCamera() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checked before any file is created, so no empty file is made on a device without a
        // camera.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            cameraMissing();
            return;
        }
        // The app's own pictures directory; when external storage is unavailable, a Pictures
        // folder under internal files is used instead. mkdirs does nothing if the folder already
        // exists.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "Pictures");
        }
        dir.mkdirs();
        // A millisecond timestamp gives each capture its own file.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // The content Uri comes from a FileProvider whose authority is the package name plus a
            // fixed suffix. It throws IllegalArgumentException if the file's folder is not among
            // the provider's configured paths, and that exception is caught below.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".droidninja.filepicker.provider", cameraFile);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // Lets the camera app write to, and read, that Uri for this capture.
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(capture, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException e) {
            // Clears the path so that neither a later result nor saved state points at a file that
            // was never handed out.
            cameraFile = null;
            cameraMissing();
        }
    }

    private void cameraMissing() {
        Toast.makeText(this, R.string.filepicker_no_camera, Toast.LENGTH_LONG).show();
        // Only a camera-only picker closes; with the grid shown, the user can still pick existing
        // media.
        if (cameraOpen) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Success needs RESULT_OK and a non-empty file, so a camera that reports OK without
        // writing counts as a failure. The photo replaces any earlier picks and is returned at
        // once.
        if (resultCode == RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            selected.clear();
            selected.add(cameraFile.getAbsolutePath());
            returnSelection();
        } else {
            if (cameraFile != null) {
                // The unused target file is removed and its path forgotten; a camera-only picker
                // then closes with RESULT_CANCELED.
                cameraFile.delete();
                cameraFile = null;
            }
            if (cameraOpen) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From a folder's media back to the folders; otherwise the pick is cancelled.
        if (folderView && shownMedia != null) {
            showFolders();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lists folder names; each cell shows the folder's item count and its newest item, and a tap
     * swaps the grid to that folder's media.
     */
    private class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
        private final List<String> names;

        FolderAdapter(List<String> names) {
            this.names = names;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemFolderLayoutBinding item;

            Holder(ItemFolderLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            List<Media> media = folders.get(names.get(position));
            holder.item.folderTitle.setText(names.get(position));
            holder.item.folderCount.setText(String.valueOf(media.size()));
            // Index 0 always exists because no folder is empty, and since lists are newest first,
            // it is the newest item.
            Glide.with(holder.item.ivPhoto).load(media.get(0).path).centerCrop().into(holder.item.ivPhoto);
            holder.itemView.setOnClickListener(v -> showMedia(media));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {
        private final List<Media> media;

        MediaAdapter(List<Media> media) {
            this.media = media;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemPhotoLayoutBinding item;

            Holder(ItemPhotoLayoutBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        /** The camera cell comes first when it is enabled. */
        private int offset() {
            return cameraTile ? 1 : 0;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemPhotoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ItemPhotoLayoutBinding item = holder.item;
            // Camera cell: clears any pending image load on the recycled view before setting the
            // icon, and hides the tick, overlay and video badge that a media cell may have left
            // visible.
            if (position < offset()) {
                Glide.with(item.ivPhoto).clear(item.ivPhoto);
                item.ivPhoto.setImageResource(android.R.drawable.ic_menu_camera);
                item.checkbox.setVisibility(View.GONE);
                item.transparentBg.setVisibility(View.GONE);
                item.videoIcon.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> openCamera());
                return;
            }
            // Shifted past the camera cell; for example, with the cell on, position 1 is media
            // index 0.
            Media one = media.get(position - offset());
            boolean isSelected = selected.contains(one.path);
            Glide.with(item.ivPhoto).load(one.path).centerCrop().into(item.ivPhoto);
            item.checkbox.setVisibility(View.VISIBLE);
            item.checkbox.setChecked(isSelected);
            // The overlay and the tick both follow selected, which toggle updates before it
            // rebinds.
            item.transparentBg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            item.videoIcon.setVisibility(one.video ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> toggle(one));
        }

        @Override
        public int getItemCount() {
            // One extra cell when the camera tile is on.
            return media.size() + offset();
        }
    }
}
