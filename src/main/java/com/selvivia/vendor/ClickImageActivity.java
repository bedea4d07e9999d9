/*
 * Opens a photo or media picker chosen by intent extras, then hands the chosen paths back to its
 * caller as the "listPic" list, with the first path as "onPhotoTaken". Gallery mode, timeline mode
 * and the default mode on API 33 (TIRAMISU) and above all use FilePickerBuilder with request code
 * 222. Below API 33, the default mode starts Pix with request code 111. onActivityResult finishes
 * the activity for either code and sets RESULT_OK only when paths came back. The built options are
 * kept in a field so that the permission callback for code 9921 can start Pix again with them.
 */
package com.selvivia.vendor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalvitro.pingplacepicker.pix.Options;
import com.dalvitro.pingplacepicker.pix.Pix;
import com.selvivia.vendor.filepicker.FilePickerBuilder;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import java.io.File;
import java.util.ArrayList;

public class ClickImageActivity extends AppCompatActivity {
    /**
     * Built only in the Pix branch of onCreate, so it stays null on every other path; the 9921
     * permission callback reuses it.
     */
    Options options;
    PreferenceManager preferenceManager;

    /**
     * For code 111 it is replaced by the Pix result list; for code 222 it is cleared and refilled
     * from the picker's list.
     */
    ArrayList<String> returnValue = new ArrayList<>();
    boolean isGallery = false;
    boolean isTimeline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        preferenceManager = new PreferenceManager(ClickImageActivity.this);

        // With no extras no picker is started; only a toast is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isGallery = bundle.getBoolean("isGallery", false);
            isTimeline = bundle.getBoolean("isTimeline", false);

            // isGallery is checked first, so it wins when both flags are true; a missing
            // "picCount" reads as 0 through getInt's default.
            if (isGallery) {
                // Gallery mode shows photos only, with no camera tile and no auto-open of the
                // camera.
                FilePickerBuilder.getInstance().setMaxCount(bundle.getInt("picCount"))
                        .setActivityTitle("Select Photos")
                        .enableVideoPicker(false)
                        .enableCameraSupport(false)
                        .enableCameraOpen(false)
                        .showGifs(false)
                        .showFolderView(true)
                        .enableSelectAll(false)
                        .enableImagePicker(true)
                        .withOrientation(12)
                        .pickPhoto(ClickImageActivity.this, 222);
            } else if (isTimeline) {
                // Timeline mode allows videos and shows a camera tile, but the camera does not
                // open on its own.
                FilePickerBuilder.getInstance().setMaxCount(bundle.getInt("picCount"))
                        .setActivityTitle("Select Photos Or Video")
                        .enableVideoPicker(true)
                        .enableCameraSupport(true)
                        .enableCameraOpen(false)
                        .showGifs(false)
                        .showFolderView(true)
                        .enableSelectAll(false)
                        .enableImagePicker(true)
                        .withOrientation(12)
                        .pickPhoto(ClickImageActivity.this, 222);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    FilePickerBuilder.getInstance().setMaxCount(bundle.getInt("picCount"))
                            .setActivityTitle("Select Photos")
                            .enableVideoPicker(false)
                            .showGifs(false)
                            .showFolderView(true)
                            .enableCameraOpen(true)
                            .enableCameraSupport(true)
                            .enableSelectAll(false)
                            .enableImagePicker(true)
                            .withOrientation(12)
                            .pickPhoto(ClickImageActivity.this, 222);
                } else {

                    // Before API 33 Pix is used in picture mode; "front" defaults to false, which
                    // selects the back camera.
                    options = Options.init()
                            .setRequestCode(111)                                           //Request code for activity results
                            .setCount(bundle.getInt("picCount"))         //Image selection count
                            .setFrontfacing(bundle.getBoolean("front", false))                                    //Front or Back Camera
                            .setMode(Options.Mode.Picture)
                            .setScreenOrientation(1)
                            .setPath("/storage/self/primary");        //Custom Path For Image Storage

                    Pix.start(ClickImageActivity.this, options);
                }
            }
        } else {
            Tools.toast(ClickImageActivity.this, "Data Missing " + "picCount", Toast.LENGTH_LONG);

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 is the request code set on the Pix options above.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && data != null) {
                returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                File file = new File(returnValue.get(0));
                Intent intent = new Intent();
                intent.putStringArrayListExtra("listPic", returnValue);
                intent.putExtra("onPhotoTaken", file.getAbsolutePath());
                setResult(RESULT_OK, intent);

            }
            // Runs even on cancel, so the caller then gets the default RESULT_CANCELED with no
            // data.
            finish();
        } else if (requestCode == 222) {
            if (resultCode == RESULT_OK && data != null) {
                // An empty or missing "SELECTED_PHOTOS" list sets no result, so the caller sees a
                // cancel.
                if (data.getStringArrayListExtra("SELECTED_PHOTOS") != null
                    && data.getStringArrayListExtra("SELECTED_PHOTOS").size() > 0) {
                    returnValue.clear();
                    returnValue.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    Intent intent = new Intent();

                    intent.putStringArrayListExtra("listPic", returnValue);
                    intent.putExtra("onPhotoTaken", data.getStringArrayListExtra("SELECTED_PHOTOS").get(0));
                    setResult(RESULT_OK, intent);

                }

            }
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If permission is granted, Pix starts with the stored options; otherwise a localized
        // message is read from preferences and shown. Any other request code goes to the
        // superclass.
        if (requestCode == 9921) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Pix.start(this, options);
            } else {
                Toast.makeText(this, "" + preferenceManager.getJSONKeyStringObject("approve_permissions_to_open_imagePicker"), Toast.LENGTH_LONG).show();
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
