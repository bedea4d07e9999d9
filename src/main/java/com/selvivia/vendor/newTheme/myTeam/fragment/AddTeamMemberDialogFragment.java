/*
 * Shows a dialog that collects a new team member's name, mobile number, country code, email and
 * one profile photo, and sends them to the server as a multipart request. The photo goes through
 * two activity-result launchers: the first receives a captured or picked image path and opens a
 * crop screen, and the second stores the cropped path as the only entry of filePathstemp and shows
 * a preview. Pressing add checks the fields in order and calls callApiAddData only once a photo is
 * chosen. That method builds the request parts, sends them on an I/O thread, then moves to the UI
 * thread to stop the loader, show the server message and dismiss. A success status is also
 * reported to the DataClick given to setupInterface.
 */
package com.selvivia.vendor.newTheme.myTeam.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selvivia.vendor.ClickImageActivity;
import com.selvivia.vendor.R;
import com.selvivia.vendor.activity.CropResultActivity;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.contryCodePicker.CountryCodePicker;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.newTheme.myTeam.Response.AddMemberListResponse;
import com.selvivia.vendor.responses.ProductCategoryListResponse;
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

import net.one97.paytm.nativesdk.directpages.widget.CircleImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Single;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddTeamMemberDialogFragment extends DialogFragment {
    PreferenceManager preferenceManager;
    private String mParam1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam2;
    Tools tools;
    RestCall restCall;
    TextView tvMemberCancel, tvMemberAdd;
    String data;
    FincasysEditText edtMemberMobileNo, edtMemberName, edtMemberEmailid;
    /**
     * When set, and when is_edit is true, its name and image fill the form in onCreateView;
     * callApiAddData also reads its approve status.
     */
    ProductCategoryListResponse.RestaurantCategory workReport;
    CountryCodePicker membercountryCode;
    ProgressBar progress_bar;
    DataClick dataClick;

    /**
     * Holds at most one path. It is cleared before each capture or gallery pick and again when a
     * crop result arrives, and then the cropped path is added at index 0.
     */
    List<String> filePathstemp = new ArrayList<>();
    private boolean is_edit = false;
    ActivityResultLauncher<Intent> waitResultForPhoto = null;
    ActivityResultLauncher<Intent> waitResultForCrop = null;
    CircleImageView ivMemberEdit;
    ImageView Image;
    private String oldPath = "";


    /**
     * The arguments go into a Bundle so they survive the fragment being recreated; onCreate reads
     * them back.
     */
    public static AddTeamMemberDialogFragment newInstance(String param1, String param2) {
        AddTeamMemberDialogFragment fragment = new AddTeamMemberDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    public void setupInterface(DataClick dataClick) {
        this.dataClick = dataClick;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If Tools.closeIfRecreated returns true, no view is built and every listener and launcher
        // below is skipped.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_team_member_dialog, container, false);
        tvMemberCancel = view.findViewById(R.id.tvMemberCancel);
        edtMemberMobileNo = view.findViewById(R.id.edtMemberMobileNo);
        edtMemberName = view.findViewById(R.id.edtMemberName);
        edtMemberEmailid = view.findViewById(R.id.edtMemberEmailid);
        tvMemberAdd = view.findViewById(R.id.tvMemberAdd);
        membercountryCode = view.findViewById(R.id.membercountryCode);

        tools = new Tools(getContext());

        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built from the base URL stored in preferences, so requests go wherever
        // that preference points.
        String server_url = preferenceManager.getBaseUrl();
        restCall = RestClient.createService(RestCall.class, server_url);
        ivMemberEdit = view.findViewById(R.id.ivMemberEdit);
        Image = view.findViewById(R.id.Image);
        tvMemberCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvMemberAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure, which gets an error and focus. For example, a
                // filled name with the phone "1234567" fails the length check at 7 digits, so the
                // email is not checked yet. The photo is checked last and only shows a toast.
                String strName = edtMemberName.getText().toString().trim();
                String strPhone = edtMemberMobileNo.getText().toString().trim();
                String strEmail = edtMemberEmailid.getText().toString().trim();
                if (strName.isEmpty()) {
                    edtMemberName.setError("Name is required");
                    edtMemberName.requestFocus();
                } else if (strPhone.isEmpty()) {
                    edtMemberMobileNo.setError("mobile is required");
                    edtMemberMobileNo.requestFocus();
                } else if (strPhone.length() < 8) {
                    edtMemberMobileNo.setError("Valid mobile number");
                    edtMemberMobileNo.requestFocus();
                } else if (!isValidEmail(strEmail)) {
                    edtMemberEmailid.setError("Valid email address");
                    edtMemberEmailid.requestFocus();
                } else if (filePathstemp != null && !filePathstemp.isEmpty()) {
                    callApiAddData();

                } else {
                    Toast.makeText(getContext(), "please select image", Toast.LENGTH_SHORT).show();

                }

            }
        });
        // Registered in onCreateView, before the fragment starts, which the Activity Result API
        // requires. This callback reads the "onPhotoTaken" path and passes it as "urlPic" to
        // CropResultActivity. It uses waitResultForCrop only when a result arrives, and that
        // launcher is already assigned by then.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            String url = result.getData().getStringExtra("onPhotoTaken");
                            Intent intent = new Intent(requireActivity(), CropResultActivity.class);
                            intent.putExtra("urlPic", url);
                            waitResultForCrop.launch(intent);
                        }
                    }
                });
        waitResultForCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            // One image cropped from the file

                            filePathstemp.clear();
                            // Clearing before adding keeps only the newest crop at index 0, the
                            // entry that callApiAddData uploads and that the preview shows.
                            String imgUrl = result.getData().getStringExtra("img");

                            filePathstemp.add(imgUrl);
                            Tools.displayImage(requireActivity(), Image, filePathstemp.get(0));

                        }
                    }
                }
        );
        ivMemberEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Replaces the process VM policy with a default-built one before picking an image.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder1 = new AlertDialog.Builder(requireActivity());
                builder1.setTitle("Select Option");
                // Options are matched by their label text, so any change to the labels in the
                // options array must also be made in the equals checks.
                builder1.setItems(options, (dialog, item) -> {
                    if (options[item].equals("Take Photo")) {
                        // Both choices ask for camera and storage permissions. onGranted runs only
                        // once they are granted: it closes the chooser, drops any earlier path and
                        // opens ClickImageActivity for one picture, with isGallery choosing
                        // between the camera and the gallery.
                        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                getString(R.string.camera_storege_per), null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        try {
                                            filePathstemp.clear();
                                            Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                                            intent.putExtra("picCount", 1);
                                            intent.putExtra("isGallery", false);
                                            waitResultForPhoto.launch(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                });
                    } else if (options[item].equals("Choose From Gallery")) {
                        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                getString(R.string.camera_storege_per), null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        try {
                                            filePathstemp.clear();
                                            Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                                            intent.putExtra("picCount", 1);
                                            intent.putExtra("isGallery", true);
                                            waitResultForPhoto.launch(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                });
                builder1.show();

            }
        });
        // In edit mode, isEdit chooses whether the edit fields or the product-category fields fill
        // the name, the preview and oldPath.
        if (is_edit && workReport != null) {
            if (workReport.isEdit()) {
                oldPath = workReport.getOldRestaurantEditCategoryImage();
                Tools.displayImage(requireActivity(), Image, workReport.getRestaurantEditCategoryImage());
                edtMemberName.setText(workReport.getRestaurantEditCategoryName());
            } else {
                oldPath = workReport.getOldRestaurantProductCategoryImage();
                Tools.displayImage(requireActivity(), Image, workReport.getRestaurantProductCategoryImage());
                edtMemberName.setText(workReport.getRestaurantProductCategoryName());
            }
        }
        return view;
    }
    private boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    private void callApiAddData() {
        // The loader shown here is stopped in onError and onNext, but only if the fragment is
        // still attached.
        tools.showLoading();

        // Each field becomes a plain-text part, and the action part names the server operation.
        // Fields are read again here without trimming, so spaces ignored during validation are
        // sent as typed.
        RequestBody action = RequestBody.create("addTeamMemberSp", MediaType.parse("text/plain"));
        String restaurant_id = preferenceManager.getRegisteredUserId();
        RequestBody RestaurantId = RequestBody.create(restaurant_id, MediaType.parse("text/plain"));
        RequestBody name = RequestBody.create(edtMemberName.getText().toString(), MediaType.parse("text/plain"));
        RequestBody phone = RequestBody.create(edtMemberMobileNo.getText().toString(), MediaType.parse("text/plain"));
        // The country code is the one chosen in the picker and includes the leading plus.
        RequestBody countryCode = RequestBody.create(membercountryCode.getSelectedCountryCodeWithPlus().toString(), MediaType.parse("text/plain"));
        RequestBody email = RequestBody.create(edtMemberEmailid.getText().toString(), MediaType.parse("text/plain"));

        // body stays null if no path is stored or if building the file part throws; it is then
        // passed to the call as null.
        MultipartBody.Part body = null;
        // A null workReport goes to the else branch. Either branch names the part
        // team_member_profile and uses the file name of the first stored path.
        if (workReport != null && workReport.getApproveStatus().equalsIgnoreCase("1")) {
            if (filePathstemp.size() > 0) {

                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String imagePath = filePathstemp.get(0);
                    File file = new File(imagePath);

                    RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    body = MultipartBody.Part.createFormData("team_member_profile", file.getName(), requestFile);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (filePathstemp.size() > 0) {

                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String imagePath = filePathstemp.get(0);
                    File file = new File(imagePath);

                    RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    body = MultipartBody.Part.createFormData("team_member_profile", file.getName(), requestFile);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Results arrive on a new background thread, so each callback gets the activity and moves
        // to the UI thread before touching views or the loader.
        Single<String> responseSingle = restCall.AddTeamMemberSp(action, RestaurantId, name, phone, countryCode, email, body);
        responseSingle.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called when the request fails.
                        Activity activity = getActivity();
                        // A detached fragment returns at once, which leaves the loader running.
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            tools.stopLoading();

                            Log.e("API Error", "Error: " + e.getLocalizedMessage());  // Log the error for debugging
                            Tools.toast(activity, e.getLocalizedMessage(), Toast.LENGTH_LONG);
                        });
                    }

                    @Override
                    public void onNext(String jsonStr) {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            tools.stopLoading(); // Stop loading animation
                            try {
                                // The response is decoded by GzipUtils.decrypt before Gson parses
                                // it. A failure in decoding or parsing, or a null status, is
                                // caught and printed, leaving the dialog open with the loader
                                // stopped.
                                String decryptedString = GzipUtils.decrypt(jsonStr);

                                Gson gson = new Gson();

                                AddMemberListResponse addMemberListResponse = gson.fromJson(decryptedString, AddMemberListResponse.class);
                                String status = addMemberListResponse.getStatus();
                                // The host is told only about a success status, but the message
                                // toast and dismiss happen for any status that parses.
                                if (status.equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                    dataClick.dataClick();
                                }
                                Tools.toast(activity, addMemberListResponse.getMessage(), Toast.LENGTH_LONG);
                                dismiss();

                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        });
                    }

                });
    }

    /**
     * Lets the host react after a member is added, for example by reloading its list.
     */
    public interface DataClick {
        public void dataClick();
    }
}
