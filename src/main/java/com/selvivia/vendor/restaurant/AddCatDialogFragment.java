/*
 * Shows a non-cancelable dialog for adding or editing a restaurant product category with a name
 * and an optional image, then sends it to the server as a multipart request. onViewCreated wires
 * the views, fills in the current values in edit mode, and chains two result launchers: a picture
 * from ClickImageActivity goes to CropResultActivity, and the cropped path is stored in
 * filePathstemp. Submit checks the name and calls callApiAddData, which builds the text parts and
 * the optional image part and calls one of two endpoints. The network call runs on background
 * threads and hands results to the UI thread. On success the ClickDismiss listener is told and the
 * dialog closes.
 */
package com.selvivia.vendor.restaurant;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selvivia.vendor.ClickImageActivity;
import com.selvivia.vendor.R;
import com.selvivia.vendor.activity.CropResultActivity;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.ProductCategoryListResponse;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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

/**
 * Holds per-dialog state: the edit flag and category from the constructor, the single picked image
 * path, and the image path sent back to the server as the old one.
 */
public class AddCatDialogFragment extends DialogFragment {
    Tools tools;
    PreferenceManager preferenceManager;
    RestCall restCall;
    TextInputEditText etName;
    ImageView imgImage;
    ImageView ivEdit;
    /**
     * Assigned in onViewCreated; each launcher's callback drives the next step of the photo, crop
     * and store chain.
     */
    ActivityResultLauncher<Intent> waitResultForPhoto = null;
    ActivityResultLauncher<Intent> waitResultForCrop = null;
    /**
     * Holds at most one path, because it is cleared before every add. It is also cleared when the
     * picker opens, so a cancelled pick leaves no image to upload.
     */
    List<String> filePathstemp = new ArrayList<>();
    TextInputLayout outlinedTextField;
    TextView tvCancel, tvSubmit;
    /**
     * Called after a successful save so the host can react, for example by reloading its list; may
     * stay null.
     */
    private ClickDismiss clickDismiss;

    /**
     * True only through the two-argument constructor; chooses pre-filling, the ids sent, and which
     * endpoint is used.
     */
    private boolean is_edit = false;
    ProductCategoryListResponse.RestaurantCategory category;
    /**
     * Image path from the category, sent as old_restaurant_product_category_image; stays "" when
     * adding.
     */
    private String oldPath = "";

    public interface ClickDismiss {
        void dialogDismiss();
    }

    public void setUp(ClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
    }
    public interface SetUp { void getData(); }
    /**
     * Adapts the one-method SetUp callback to ClickDismiss, so either kind of listener ends up in
     * the same field.
     */
    public void setUp(SetUp setUp) { this.clickDismiss = setUp::getData; }

    /**
     * Used when adding a category: is_edit stays false and category stays null.
     */
    public AddCatDialogFragment() {

    }

    /**
     * Edit mode; callApiAddData reads ids and the approval status from category, so it must be
     * non-null when is_edit is true.
     */
    public AddCatDialogFragment(boolean is_edit, ProductCategoryListResponse.RestaurantCategory category) {
        this.is_edit = is_edit;
        this.category = category;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested on the window before its content is set, so it is
        // done here rather than once the view exists.
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = Objects.requireNonNull(dialog.getWindow());
            // Full width and content height; the transparent background lets the inflated layout's
            // own shape show instead of the default dialog frame.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When this returns true no view is inflated, so onViewCreated is not called for this
        // instance.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        return inflater.inflate(R.layout.fragment_add_cat_sub_cat_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        imgImage = view.findViewById(R.id.imgImage);
        ivEdit = view.findViewById(R.id.ivEdit);
        etName = view.findViewById(R.id.etName);
        outlinedTextField = view.findViewById(R.id.outlinedTextField);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvSubmit = view.findViewById(R.id.tvSubmit);

        // Back press and outside taps do nothing; the dialog closes only through Cancel or a
        // successful save.
        setCancelable(false);
        outlinedTextField.setHint("Enter Category Name*");

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        // Base URL comes from preferences at runtime, so the REST service is built per dialog
        // rather than shared.
        String baseUrlString = Objects.requireNonNull(preferenceManager.getBaseUrl());
        restCall = RestClient.createService(RestCall.class, baseUrlString);
        tvCancel.setOnClickListener(view1 -> dismiss());

        // This callback launches waitResultForCrop, which is assigned just below; it only runs
        // after a picture is returned, so both launchers are set by then.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String clickedImageUrl = result.getData().getStringExtra("onPhotoTaken");
                Intent intent = new Intent(requireActivity(), CropResultActivity.class);
                intent.putExtra("urlPic", clickedImageUrl);
                waitResultForCrop.launch(intent);
            }
        });
        // Replaces any earlier choice with the cropped path and shows it at once, so the preview
        // always matches what will be uploaded.
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                filePathstemp.clear();
                String croppedImageUrl = result.getData().getStringExtra("img");
                filePathstemp.add(croppedImageUrl);
                Tools.displayImage(requireActivity(), imgImage, filePathstemp.get(0));
            }
        });


        tvSubmit.setOnClickListener(view1 -> {
            // Trimming means a name of only spaces, such as "   ", counts as empty and shows the
            // error instead of calling the server.
            if (etName.getText().toString().trim().length() > 0) {
                etName.setError(null);
                callApiAddData();
            } else {
                etName.setError("Enter valid name");
                etName.requestFocus();
            }
        });

        ivEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Installs a VM policy built with no checks turned on, which replaces any VM-level
                // StrictMode policy for the whole process before the picker opens.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder1 = new AlertDialog.Builder(requireActivity());
                builder1.setTitle("Select Option");
                builder1.setItems(options, (dialog, item) -> {
                    // Options are matched by their label text, so renaming an entry in options
                    // also requires changing these comparisons.
                    if (options[item].equals("Take Photo")) {
                        // Both choices ask for the same three permissions and open the same
                        // activity; only the isGallery extra differs.
                        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                try {
                                    filePathstemp.clear();
                                    Intent in = new Intent(requireActivity(), ClickImageActivity.class);
                                    // Asks for one picture, in line with filePathstemp holding a
                                    // single path.
                                    in.putExtra("picCount", 1);
                                    in.putExtra("isGallery", false);
                                    waitResultForPhoto.launch(in);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (options[item].equals("Choose From Gallery")) {
                        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                try {
                                    filePathstemp.clear();
                                    Intent in = new Intent(requireActivity(), ClickImageActivity.class);
                                    in.putExtra("picCount", 1);
                                    in.putExtra("isGallery", true);
                                    waitResultForPhoto.launch(in);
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
        // isEdit() picks which set of fields to show: the pending edit values or the live category
        // values. oldPath is taken from the same set so the server gets the matching old image.
        if (is_edit && category != null) {
            if (category.isEdit()) {
                oldPath = category.getOldRestaurantEditCategoryImage();
                Tools.displayImage(requireActivity(), imgImage, category.getRestaurantEditCategoryImage());
                etName.setText(category.getRestaurantEditCategoryName());
            } else {
                oldPath = category.getOldRestaurantProductCategoryImage();
                Tools.displayImage(requireActivity(), imgImage, category.getRestaurantProductCategoryImage());
                etName.setText(category.getRestaurantProductCategoryName());
            }
        }
    }

    // An approved category being edited goes through an edit request; otherwise the category is added or edited directly.
    private void callApiAddData() {
        // The loading indicator started here is stopped in every onNext and onError path below,
        // each time on the UI thread.
        tools.showLoading();
        String userIdString = Objects.requireNonNull(preferenceManager.getRegisteredUserId());
        RequestBody restaurantUserId = RequestBody.create(userIdString, MediaType.parse("text/plain"));
        RequestBody restaurantCategoryName = RequestBody.create(etName.getText().toString(), MediaType.parse("text/plain"));
        RequestBody parent_service_provider_id = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID), MediaType.parse("text/plain"));
        // Adding sends "0" for both ids; editing sends the ids from category.
        RequestBody restaurant_product_category_id = RequestBody.create(is_edit ? category.getRestaurantProductCategoryId() : "0", MediaType.parse("text/plain"));
        // String concatenation turns the boolean into "true" or "false".
        RequestBody add_more_product = RequestBody.create(is_edit + "", MediaType.parse("text/plain"));
        RequestBody restaurant_edit_category_id = RequestBody.create(is_edit ? category.getRestaurantEditCategoryId() : "0", MediaType.parse("text/plain"));
        // Stays null when no new image was picked, so the request goes out without a new file.
        MultipartBody.Part filePath = null;
        RequestBody old_restaurant_product_category_image = RequestBody.create(oldPath, MediaType.parse("text/plain"));
        // The approval status chooses the multipart field name for a newly picked image. In add
        // mode category is null, so the else branch is always taken.
        if (category != null && category.getApproveStatus().equalsIgnoreCase("1")) {
            // Both branches build the file part the same way from the single stored path; only the
            // form field name differs.
            if (filePathstemp.size() > 0) {
                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String filePathString = Objects.requireNonNull(filePathstemp.get(0));
                    File file = new File(filePathString);
                    RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    filePath = MultipartBody.Part.createFormData("restaurant_edit_category_image", file.getName(), requestBody);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            if (filePathstemp.size() > 0) {
                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String filePathString = Objects.requireNonNull(filePathstemp.get(0));
                    File file = new File(filePathString);
                    RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    filePath = MultipartBody.Part.createFormData("old_restaurant_product_category_image", file.getName(), requestBody);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Sends a change request for an approved category instead of changing it directly; both
        // conditions are needed, because an approved category opened without is_edit still uses
        // the add/edit call below.
        if (is_edit && category.getApproveStatus().equalsIgnoreCase("1")) {

            RequestBody requestUrl = RequestBody.create("EditRestaurantProductCategoryRequest", MediaType.parse("text/plain"));
            Single<String> observable = restCall.editRestaurantProductCategoryRequest(
                    requestUrl,
                    restaurantUserId,
                    restaurantCategoryName,
                    old_restaurant_product_category_image,
                    restaurant_product_category_id,
                    restaurant_edit_category_id,
                    filePath,
                    parent_service_provider_id
            );
            // The request runs on an IO thread and results arrive on a new thread, so every UI
            // update below is posted with runOnUiThread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        // A Single delivers one onNext or one onError; nothing extra is needed on
                        // completion.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Activity activity = getActivity();
                            // If the fragment is no longer attached there is no activity to show a
                            // toast in, so the error is dropped.
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                String localizedMessage = e.getLocalizedMessage();
                                // Some exceptions carry no message, so the exception's own string
                                // is shown instead of an empty toast.
                                if (localizedMessage == null) localizedMessage = e.toString();
                                Tools.toast(activity, localizedMessage, Toast.LENGTH_LONG);
                                tools.stopLoading();
                            });
                        }

                        @Override
                        public void onNext(String encryptedAddressString) {
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                // Loading stops before parsing, so a decrypt or JSON failure
                                // caught below still leaves the screen usable.
                                tools.stopLoading();
                                try {
                                    Gson gson = new Gson();
                                    // The body is passed through GzipUtils.decrypt before Gson
                                    // maps it to CommonResponse.
                                    CommonResponse response = gson.fromJson(GzipUtils.decrypt(encryptedAddressString), CommonResponse.class);
                                    String responseCode = Objects.requireNonNull(response.getStatus());
                                    if (responseCode.equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        // The listener is told before dismiss so the host can
                                        // refresh while the dialog is still attached.
                                        if (clickDismiss != null) clickDismiss.dialogDismiss();
                                        // Unlike the add/edit path, this path shows the server's
                                        // message on success as well as on failure.
                                        Tools.toast(requireActivity(), Objects.requireNonNull(response.getMessage()), Toast.LENGTH_LONG);

                                        dismiss();
                                    } else {
                                        // On failure the dialog stays open with the entered
                                        // values, so the user can retry.
                                        Tools.toast(requireActivity(), Objects.requireNonNull(response.getMessage()), Toast.LENGTH_LONG);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else {
            // Handles both adding and direct editing: the ids are "0" when adding and come from
            // category when editing, and add_more_product tells the server which case applies.
            RequestBody requestUrl = RequestBody.create("AddEditRestaurantProductCategory", MediaType.parse("text/plain"));
            Single<String> observable = restCall.addRestaurantProductCategory(
                    requestUrl,
                    restaurantUserId,
                    restaurantCategoryName,
                    old_restaurant_product_category_image,
                    restaurant_product_category_id,
                    parent_service_provider_id,
                    add_more_product,
                    filePath
            );
            // Same thread handling as the edit request: IO for the call, a new thread for results,
            // the UI thread for views.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Error handling matches the edit request: show a message with a
                            // fallback and stop loading.
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                String localizedMessage = e.getLocalizedMessage();
                                if (localizedMessage == null) localizedMessage = e.toString();
                                Tools.toast(activity, localizedMessage, Toast.LENGTH_LONG);
                                tools.stopLoading();
                            });
                        }

                        @Override
                        public void onNext(String encryptedAddressString) {
                            Activity activity = getActivity();
                            // Skips the response if the fragment has been detached while the
                            // request was running.
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                tools.stopLoading();
                                try {
                                    Gson gson = new Gson();
                                    // Same decrypt-and-parse step as the edit request, compared
                                    // against VariableBag.SUCSESS_CODE.
                                    CommonResponse response = gson.fromJson(GzipUtils.decrypt(encryptedAddressString), CommonResponse.class);
                                    String responseCode = Objects.requireNonNull(response.getStatus());
                                    if (responseCode.equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        // A successful save closes the dialog without a toast; the
                                        // listener is notified first.
                                        if (clickDismiss != null) clickDismiss.dialogDismiss();
                                        dismiss();
                                    } else {
                                        // A non-success status shows the server's message and
                                        // keeps the dialog open for correction.
                                        Tools.toast(requireActivity(), Objects.requireNonNull(response.getMessage()), Toast.LENGTH_LONG);
                                    }
                                } catch (Exception e) {
                                    // Parse failures are only printed; loading has already stopped
                                    // and the dialog stays open.
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        }

    }


}
