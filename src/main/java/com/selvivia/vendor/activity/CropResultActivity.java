/*
 * Lets the user rotate and crop an image loaded from a file path passed in the "urlPic" extra,
 * then saves the crop as a PNG and returns its path to the caller. onCreate loads the file with
 * Glide into the crop view and keeps the decoded bitmap in a field, which the rotate menu item
 * redraws at a growing angle. The done item asks CropLayout to crop. Its listener calls
 * saveBitmap, which records the written file in imagePath, then returns that path in the "img"
 * extra with RESULT_OK.
 */
package com.selvivia.vendor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvivia.vendor.R;
import com.selvivia.vendor.cropProfile.CropLayout;
import com.selvivia.vendor.cropProfile.OnCropListener;
import com.selvivia.vendor.utils.Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class CropResultActivity extends AppCompatActivity {
    Toolbar toobar;
    /**
     * Unrotated image as Glide decoded it. It stays null until loading succeeds, and rotation does
     * nothing before then.
     */
    Bitmap bitmap;

    CropLayout crop_view;
    /**
     * Total rotation in degrees. Each rotation starts again from the unrotated bitmap at this
     * angle.
     */
    int degree = 0;

    /**
     * Set by saveBitmap and read right after by the crop listener; null means the last save
     * failed.
     */
    private File imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_result);

        crop_view = findViewById(R.id.crop_view);
        toobar = findViewById(R.id.toolbarSelectImage);
        setSupportActionBar(toobar);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Only the path part of the "urlPic" string is used, so a file Uri and a plain path
            // both give a file path. A null path throws NullPointerException on the next line and
            // onCreate stops.
            String filename = Uri.parse(bundle.getString("urlPic")).getPath();
            Objects.requireNonNull(filename);

            Glide.with(this)
                    .asBitmap()
                    .load(new File(filename))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            // Returning false from both callbacks lets Glide go on and show the
                            // result or error in cropImageView itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            if (resource != null) {
                                bitmap = resource;
                            }
                            return false;
                        }
                    })

                    .into(crop_view.cropImageView);
        }

        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);


        crop_view.addOnCropListener(new OnCropListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                CropResultActivity.this.saveBitmap(bitmap);
                if (imagePath == null) {
                    Tools.toast(CropResultActivity.this, "Could not save image", Toast.LENGTH_LONG);
                    return;
                }
                // Replaces the process VM policy with one built with no checks enabled, before a
                // file Uri is made.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Uri my_uri = Uri.fromFile(imagePath);

                Intent intent = new Intent();
                // Only the file path string goes back to the caller, not the Uri.
                intent.putExtra("img", my_uri.getPath());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(Exception e) {
                // The string concatenation shows a null message as the text "null".
                Tools.toast(CropResultActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Each call writes to the file given by Tools.getOutputMediaFile and stores it in imagePath.
     * Write errors are logged and leave imagePath null, so the caller can tell the save failed.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagePath);
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // A false result from compress becomes an IOException, so it takes the same logged,
            // imagePath-null path as a stream error. The stream is already closed by then.
            if (!written) {
                throw new IOException("Could not write image");
            }
        } catch (FileNotFoundException e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_crop, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        } else if (item.getItemId() == R.id.action_done) {
            if (crop_view != null) {
                // The outcome comes back through the listener added in onCreate, not as a return
                // value.
                crop_view.crop();
            }
        } else if (item.getItemId() == R.id.action_right) {
            try {
                if (crop_view.cropImageView != null && bitmap != null) {
                    crop_view.cropImageView.invalidate();
                    Matrix matrix = new Matrix();
                    // The angle cycles 90, 180, 270, 360. After 360 the sum is 450, which is over
                    // 360 and resets to 90.
                    degree = degree + 90;
                    if (degree > 360) {
                        degree = 90;
                    }
                    matrix.postRotate(degree);
                    // Each press builds a fresh bitmap from the kept original, rotated by the
                    // total angle, with filtering on.
                    crop_view.cropImageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
