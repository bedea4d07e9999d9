package com.dalvitro.pingplacepicker.pix;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalvitro.pingplacepicker.R;
import com.dalvitro.pingplacepicker.databinding.ActivityMainLibBinding;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;
import java.util.ArrayList;

/**
 * The camera screen. {@link #start} opens it for a result under the Options' request code; it
 * answers RESULT_OK with the file paths of the pictures taken under {@link #IMAGE_RESULTS}, once
 * the Options' count is reached or the send button is tapped. Back, a device without a camera and
 * a camera that fails to open all end it with RESULT_CANCELED.
 */
public class Pix extends AppCompatActivity {
    /** Extra of the result: ArrayList of the paths of the pictures taken. */
    public static String IMAGE_RESULTS = "image_results";
    /** The permission request code; the starting activity calls start again when it is granted. */
    private static final int PERMISSIONS_REQUEST_CODE = 9921;
    private static final String OPTIONS = "options";

    private ActivityMainLibBinding binding;
    private Options options;
    private final ArrayList<String> results = new ArrayList<>();
    private boolean flashOn = false;

    /**
     * Opens the camera screen, or, while the camera (and, up to Android 9, storage) permission is
     * missing, asks for it with request code 9921 and opens nothing.
     */
    public static void start(Activity context, Options options) {
        String[] permissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, permissions, PERMISSIONS_REQUEST_CODE);
                return;
            }
        }
        Intent intent = new Intent(context, Pix.class);
        intent.putExtra(OPTIONS, options);
        context.startActivityForResult(intent, options.getRequestCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = (Options) getIntent().getSerializableExtra(OPTIONS);
        if (options == null) {
            options = Options.init();
        }
        // Without a camera there is nothing to show; the caller sees a cancel.
        if (!CameraUtils.hasCameras(this)) {
            Toast.makeText(this, R.string.pix_no_camera, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        setRequestedOrientation(options.getScreenOrientation());
        binding = ActivityMainLibBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Still pictures only, so no sound is recorded (and no microphone permission needed).
        binding.cameraView.setMode(Mode.PICTURE);
        binding.cameraView.setAudio(Audio.OFF);
        binding.cameraView.setFacing(options.isFrontfacing() ? Facing.FRONT : Facing.BACK);
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                result.toFile(newPictureFile(), file -> {
                    if (file == null) {
                        Toast.makeText(Pix.this, R.string.pix_save_failed, Toast.LENGTH_LONG).show();
                        return;
                    }
                    results.add(file.getAbsolutePath());
                    showCount();
                    if (results.size() >= options.getCount()) {
                        finishWithResults();
                    }
                });
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                Toast.makeText(Pix.this, R.string.pix_camera_error, Toast.LENGTH_LONG).show();
                finish();
            }
        });

        binding.clickme.setOnClickListener(v -> binding.cameraView.takePicture());
        binding.front.setOnClickListener(v -> binding.cameraView.toggleFacing());
        binding.flash.setOnClickListener(v -> {
            flashOn = !flashOn;
            binding.cameraView.setFlash(flashOn ? Flash.ON : Flash.OFF);
        });
        binding.sendButton.setOnClickListener(v -> finishWithResults());
        binding.selectionBack.setOnClickListener(v -> finish());
        showCount();
    }

    private void showCount() {
        binding.imgCount.setText(results.size() + "/" + options.getCount());
        binding.sendButton.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Returns the pictures taken so far; with none yet, the caller sees a cancel. */
    private void finishWithResults() {
        if (!results.isEmpty()) {
            Intent data = new Intent();
            data.putStringArrayListExtra(IMAGE_RESULTS, results);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * A new file in the Options' folder, or in the app's own pictures folder when that one cannot
     * be written.
     */
    private File newPictureFile() {
        File dir = new File(options.getPath());
        if (options.getPath().isEmpty() || !(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
            dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = getFilesDir();
            }
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
