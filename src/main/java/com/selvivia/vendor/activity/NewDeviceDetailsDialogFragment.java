/*
 * Shows a full-width dialog where the user gives a linked device a nickname and, optionally, a
 * profile photo, then sends both to the server as one multipart request. Picking a photo takes
 * three steps: a permission check, an image-capture activity, then a crop activity. The cropped
 * file path is kept in filePathstemp and shown in the preview. Saving checks the nickname and
 * uploads through RestCall. On a success status the dialog dismisses itself, first asking the host
 * list activity to reload when an existing device was being edited. Replies arrive on a background
 * thread and are posted to the UI thread before any view is touched.
 */
package com.selvivia.vendor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.ClickImageActivity;
import com.selvivia.vendor.R;
import com.selvivia.vendor.RegistredDevice.RegisteredDeviceListActivity;
import com.selvivia.vendor.RegistredDevice.RegisteredDeviceListResponse;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Single;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NewDeviceDetailsDialogFragment extends DialogFragment {

    @BindView(R.id.imgUserPic)
    ImageView imgUserPic;
    @BindView(R.id.layoutChooseLogo)
    ImageView layoutChooseLogo;
    @BindView(R.id.etvNickName)
    FincasysEditText etvNickName;
    @BindView(R.id.btnSave)
    LinearLayout btnSave;

    /**
     * Both launchers are assigned in onCreateView. The photo callback reads waitResultForCrop only
     * when it fires, so both must be registered before any picker starts.
     */
    ActivityResultLauncher<Intent> waitResultForPhoto = null;
    ActivityResultLauncher<Intent> waitResultForCrop = null;
    /**
     * Holds at most one path, the last cropped image; when it is empty, the save request carries
     * no picture part.
     */
    List<String> filePathstemp = new ArrayList<>();
    PreferenceManager preferenceManager;
    RestCall restCall;
    Tools tools;
    /**
     * Set to true only by the device constructor; it decides whether the form is prefilled and
     * whether the host list is refreshed after a successful save.
     */
    boolean isEdit=false;
    RegisteredDeviceListResponse.Device device;

    /**
     * Sent as the child_id form field; it stays null when the no-argument constructor is used.
     */
    String child_id;

    /**
     * Edit mode: keeps the device so onCreateView can prefill its nickname and show its current
     * picture.
     */
    public NewDeviceDetailsDialogFragment(RegisteredDeviceListResponse.Device device) {
        this.device=device;
        child_id=device.getChildId();
        isEdit=true;
    }

    /**
     * Add mode: only the child id is known, so the form starts empty and isEdit stays false.
     */
    public NewDeviceDetailsDialogFragment(String child_id) {

        this.child_id=child_id;
    }

    /**
     * The framework recreates fragments through this constructor, which leaves device and child_id
     * unset and isEdit false.
     */
    public NewDeviceDetailsDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to the screen width and fits its height to the content; the
            // transparent background lets the layout's own drawing show in place of the default
            // dialog frame.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns no view when Tools.closeIfRecreated reports true, which skips all binding and
        // listener setup below.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_new_device_details_dialog, container, false);
         ButterKnife.bind(this,view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        // The server picture is only displayed, not added to filePathstemp, so saving an edit
        // without a new pick sends no picture part.
        if(isEdit) {
            if(device!=null)
            {
                etvNickName.setText(device.getNickName());
                Tools.displayImage(getActivity(), imgUserPic, device.getProfilePicture());

            }

        }


        // The base URL comes from preferences and must be non-null, or requireNonNull throws while
        // the view is being built.
        restCall = RestClient.createService(RestCall.class, Objects.requireNonNull(preferenceManager.getBaseUrl()));
        // Step two of photo picking: the capture activity returns a path under onPhotoTaken, which
        // is passed as urlPic to the crop screen. Cancelled or data-less results do nothing.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String url = result.getData().getStringExtra("onPhotoTaken");
                            Intent intent = new Intent(requireActivity(), CropResultActivity.class);
                            intent.putExtra("urlPic", url);
                            waitResultForCrop.launch(intent);
                        }
                    }
                });
        // Step three: the cropped path under img replaces any earlier pick and is shown in the
        // preview. For example, picking twice leaves only the second path.
        waitResultForCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            filePathstemp.clear();
                            filePathstemp.add(result.getData().getStringExtra("img"));
                            Tools.displayImage(requireActivity(), imgUserPic, filePathstemp.get(0));

                        }
                    }
                });


        layoutChooseLogo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Installs a VM policy built with no detections, replacing the current one, before
                // the chooser opens.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("Select Option");
                // Options are matched by their label text. Both picker choices go through the same
                // permission check and differ only in the gallery flag.
                builder.setItems(items, (dialog, item) -> {
                    if (items[item].equals("Take Photo")) {
                        checkCameraStoragePermission(dialog, false);
                    } else if (items[item].equals("Choose From Gallery")) {
                        checkCameraStoragePermission(dialog, true);
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of spaces trims to empty and is rejected without calling the
                // server.
                if (etvNickName.getText().toString().trim().equalsIgnoreCase("")) {
                    etvNickName.setError("Please Enter Nickname");
                    etvNickName.requestFocus();
                } else {
                    callApiAddData();
                }
            }
        });
        return view;

    }

    /**
     * Builds the multipart form: the action updateMultiUserdata, parent_id from the stored
     * registered user id, child_id and the trimmed nickname as plain text, plus an optional
     * profile_picture file part. The loading indicator started here is stopped in onNext or
     * onError.
     */
    private void callApiAddData() {
        tools.showLoading();
        RequestBody action = RequestBody.create("updateMultiUserdata",
                MediaType.parse("text/plain"));

        RequestBody parent_id = RequestBody.create(Objects.requireNonNull(preferenceManager.getRegisteredUserId()),
                MediaType.parse("text/plain"));
        RequestBody nickname = RequestBody.create(etvNickName.getText().toString().trim(),
                MediaType.parse("text/plain"));
        RequestBody childId = RequestBody.create(child_id,
                MediaType.parse("text/plain"));
        // Stays null when no image was picked or the file part threw while being built; the
        // request is then sent with the text fields only.
        MultipartBody.Part profilePicture = null;
        if (filePathstemp.size() > 0) {
            try {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                File f = new File(Objects.requireNonNull(filePathstemp.get(0)));
                RequestBody fileReqBody = RequestBody.create(f, MediaType.parse("multipart/form-data"));
                profilePicture = MultipartBody.Part.createFormData("profile_picture", f.getName(), fileReqBody);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        Single<String> callAddData = restCall.updateMultiUserdata(action,
                parent_id, childId, nickname, profilePicture);

        // Runs the call on the IO scheduler and delivers results on a new background thread, which
        // is why each callback switches to the UI thread with runOnUiThread.
        callAddData.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                Activity activity = getActivity();
                // A detached fragment has no activity, so the result is dropped and stopLoading is
                // not called here.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    Tools.toast(activity, error.getLocalizedMessage(), Toast.LENGTH_LONG);
                    tools.stopLoading();

                });
            }

            @Override
            public void onNext(String response) {
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    tools.stopLoading();
                    try {
                        // The body goes through GzipUtils.decrypt before JSON parsing. A parse
                        // error, a null status or a null message throws and is only printed, so
                        // dismiss is not reached.
                        CommonResponse datas = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                        if (Objects.requireNonNull(datas.getStatus()).equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                            // In edit mode the host must be a RegisteredDeviceListActivity, so
                            // that its device list reloads before the dialog closes.
                            if(isEdit){
                                ((RegisteredDeviceListActivity)activity).getDeviceList();
                            }
                            dismiss();

                        } else {
                            Tools.toast(activity, Objects.requireNonNull(datas.getMessage()), Toast.LENGTH_LONG);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Requests camera and both storage permissions for either source. Only onGranted is handled,
     * so a denial launches nothing.
     */
    private void checkCameraStoragePermission(DialogInterface dialog, boolean isselectGallery) {
        Permissions.check(requireActivity(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.camera_storege_per), null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        try {
                            // Clearing first means that starting a new pick drops the previous
                            // photo. If the user then cancels the picker and saves, no picture is
                            // sent.
                            filePathstemp.clear();
                            Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                            // Asks for one picture and passes the chosen option to
                            // ClickImageActivity through isGallery.
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", isselectGallery);
                            waitResultForPhoto.launch(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

}
