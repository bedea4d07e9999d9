/*
 * Shows a dialog that cannot be cancelled, where a vendor names a restaurant sub-category, can
 * attach one picture, and submits both as a multipart request. The picture comes from a two-step
 * activity chain: a capture or gallery screen returns a path, which goes to a crop screen whose
 * result path becomes the single stored image. On submit, callApiAddData builds text parts from
 * preferences, the name field and the constructor values. It then picks the image field and the
 * remote method from the approval status and sends the call on an IO thread. Responses are
 * decoded, parsed and handled on the UI thread, and on success the ClickDismiss listener is
 * notified before the dialog closes.
 */
package com.selvivia.vendor.restaurant;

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
import com.selvivia.vendor.responses.ProductSubCategoryListResponse;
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
 * This dialog adds a sub-category under productId, or edits one given as subCategory. Values passed
 * to the constructors live only in fields, not in arguments, so an instance recreated through the
 * empty constructor has them unset.
 */
public class AddSubCatDialogFragment extends DialogFragment {
    ImageView imgImage;
    ImageView ivEdit;
    TextInputEditText etName;
    TextInputLayout outlinedTextField;
    RestCall restCall;
    PreferenceManager preferenceManager;
    Tools tools;
    /**
     * Both launchers are registered in onViewCreated. The photo callback reads waitResultForCrop
     * only when a result arrives, and by then both launchers are assigned.
     */
    ActivityResultLauncher<Intent> waitResultForPhoto = null;
    ActivityResultLauncher<Intent> waitResultForCrop = null;
    /**
     * Holds at most one path: every writer clears the list first, and only the first entry is ever
     * read for upload.
     */
    List<String> filePathstemp = new ArrayList<>();
    TextView tvCancel, tvSubmit, tvCatName;
    /**
     * Optional listener set through setUp. When it is null, a successful save still dismisses the
     * dialog without notifying anyone.
     */
    private ClickDismiss clickDismiss;
    private boolean is_edit = false;
    ProductSubCategoryListResponse.RestaurantSubCategory subCategory;
    /**
     * oldPath stays empty in add mode and is sent as old_image_name either way. In edit mode it
     * takes the old image path from the same getter set as the fields shown.
     */
    private String productId, oldPath = "", currentCatName;

    public AddSubCatDialogFragment() {
    }
    public AddSubCatDialogFragment(String productId, String currentCat) {
        this.productId = productId;
        this.currentCatName = currentCat;
    }
    /**
     * The prefill in onViewCreated needs both is_edit and a non-null restaurant_category, while
     * callApiAddData reads the sub-category's ids and approval status whenever is_edit is true.
     */
    public AddSubCatDialogFragment(boolean is_edit, ProductSubCategoryListResponse.RestaurantSubCategory restaurant_category, String productId, String currentCat) {
        this.is_edit = is_edit;
        this.subCategory = restaurant_category;
        this.productId = productId;
        this.currentCatName = currentCat;
    }
    /**
     * The listener must be set before a save completes to receive dialogDismiss, and a later call
     * replaces the previous listener.
     */
    public void setUp(ClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested on the window before the dialog content is set,
        // so it is done right after the dialog is built and before it is returned.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs on each start, so the window spans the screen width and sizes its height to the
            // layout. The transparent background lets the inflated layout's own background show
            // instead of the default dialog frame.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When Tools.closeIfRecreated returns true for this fragment and its saved state, no view
        // is inflated and onViewCreated is not called.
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
        tvCatName = view.findViewById(R.id.tvCatName);

        outlinedTextField.setHint("Enter Subcategory Name*");
        // Back presses and touches outside the dialog do not close it; only Cancel or a successful
        // save dismisses it.
        setCancelable(false);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        String baseUrl = preferenceManager.getBaseUrl();
        // The REST service is built per dialog from the stored base URL, so a missing URL fails
        // here with a NullPointerException rather than at request time.
        Objects.requireNonNull(baseUrl);
        restCall = RestClient.createService(RestCall.class, baseUrl);

        tvCancel.setOnClickListener(view1 -> dismiss());
        tvCatName.setVisibility(View.VISIBLE);
        tvCatName.setText("" + currentCatName);
        // First step of the image chain: the capture or gallery screen returns its path in the
        // onPhotoTaken extra, which is forwarded as urlPic to the crop screen. Cancelled or
        // data-less results end the chain here.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String onPhotoTakenPath = result.getData().getStringExtra("onPhotoTaken");
                Intent myintent = new Intent(requireActivity(), CropResultActivity.class);
                myintent.putExtra("urlPic", onPhotoTakenPath);
                waitResultForCrop.launch(myintent);
            }
        });
        // Second step: a successful crop replaces the stored path with the img extra and previews
        // it. A cancelled crop leaves the list as onGranted left it, which is empty, so no image
        // is uploaded.
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                filePathstemp.clear();
                filePathstemp.add(result.getData().getStringExtra("img"));
                Tools.displayImage(requireActivity(), imgImage, filePathstemp.get(0));
            }
        });

        // Only a name with some non-whitespace character is accepted, but callApiAddData sends the
        // untrimmed text, so "  Soups " goes out with its spaces. A blank name shows an error and
        // focuses the field.
        tvSubmit.setOnClickListener(view1 -> {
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
                // A default VmPolicy.Builder enables no checks, so this replaces the process-wide
                // VM policy with one that reports nothing.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The click handler below compares the chosen label with these exact strings, so a
                // label changed here must also be changed in those comparisons.
                final CharSequence[] items = {"Take Photo",
                        "Choose From Gallery", "Cancel"};
                AlertDialog.Builder builder1 = new AlertDialog.Builder(requireActivity());
                builder1.setTitle("Select Option");
                builder1.setItems(items, (dialog, item) -> {
                    if (items[item].equals("Take Photo")) {
                        // The picker opens only from onGranted. Camera and gallery request the
                        // same three permissions, and the isGallery extra is the only value that
                        // differs between them.
                        Permissions.check(requireActivity()/*context*/, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per)
                                , null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        try {
                                            // Clearing before launch drops a previously picked
                                            // image as soon as a new pick starts, even if that new
                                            // pick is later cancelled.
                                            filePathstemp.clear();
                                            Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                                            // picCount is passed as 1, which matches the single
                                            // path this dialog keeps.
                                            intent.putExtra("picCount", 1);
                                            intent.putExtra("isGallery", false);
                                            waitResultForPhoto.launch(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    } else if (items[item].equals("Choose From Gallery")) {
                        Permissions.check(requireActivity()/*context*/, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per)
                                , null, new PermissionHandler() {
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
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();//dismiss dialog
                    }
                });
                builder1.show();
            }
        });

        // The prefill chooses between two getter sets on isEdit(): the edit-request fields when it
        // is true, the product fields otherwise. The image, name and oldPath always come from the
        // same set.
        if (is_edit && subCategory != null) {
            if (subCategory.isEdit()) {
                oldPath = subCategory.getOldRestaurantEditSubCategoryImage();
                Tools.displayImage(requireActivity(), imgImage, subCategory.getRestaurantEditSubCategoryImage());
                etName.setText(subCategory.getRestaurantEditSubCategoryName());
            } else {
                oldPath = subCategory.getOldRestaurantProductSubCategoryImage();
                Tools.displayImage(requireActivity(), imgImage, subCategory.getRestaurantProductSubCategoryImage());
                etName.setText(subCategory.getRestaurantProductSubCategoryName());
            }

        }
    }


    /**
     * Must run on the UI thread because it reads etName and shows the loader. The request itself
     * is subscribed on an IO scheduler, and stopLoading is reached through onNext or onError.
     */
    private void callApiAddData() {
        tools.showLoading();
        String registeredUserId = preferenceManager.getRegisteredUserId();
        Objects.requireNonNull(registeredUserId);
        // Every text field goes out as a text/plain part, and a null user id stops the method here
        // before any part is built.
        RequestBody userId = RequestBody.create(registeredUserId, MediaType.parse("text/plain"));
        RequestBody name = RequestBody.create(etName.getText().toString(), MediaType.parse("text/plain"));
        // This part is filled from the preference stored under PARENT_SERVICE_PROVIDER_ID and is
        // passed as deviceToken in both calls.
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID));
        RequestBody old_image_name = RequestBody.create(oldPath, MediaType.parse("text/plain"));
        RequestBody product_id = RequestBody.create(productId, MediaType.parse("text/plain"));
        // In edit mode the sub-category's product sub-category id goes out as category_id; in add
        // mode the literal 0 does.
        RequestBody category_id = RequestBody.create(is_edit ? subCategory.getRestaurantProductSubCategoryId() : "0", MediaType.parse("text/plain"));
        // String concatenation gives the text true or false, and only the add-edit call receives
        // it.
        RequestBody is_edit_ = RequestBody.create(is_edit + "", MediaType.parse("text/plain"));

        MultipartBody.Part file = null;
        // The image form field follows the approval status alone: an approved sub-category sends
        // the picture as the edit image, and anything else sends it as the product image. In add
        // mode subCategory is null, so the product field is used. Only the first stored path is
        // sent, and no part is sent when nothing was picked.
        if (subCategory != null && subCategory.getApproveStatus().equalsIgnoreCase("1")) {
            if (filePathstemp.size() > 0) {
                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    // OkHttp reads the File when the body is written. A null stored path throws
                    // inside the try, the error is printed, and file stays null, so the request
                    // carries no image.
                    String myfilepath = filePathstemp.get(0);
                    Objects.requireNonNull(myfilepath);
                    File file1 = new File(myfilepath);
                    RequestBody mFile = RequestBody.create(file1, MediaType.parse("multipart/form-data"));
                    file = MultipartBody.Part.createFormData("restaurant_edit_sub_category_image", file1.getName(), mFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (filePathstemp.size() > 0) {
                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String myfilepath = filePathstemp.get(0);
                    Objects.requireNonNull(myfilepath);
                    File file1 = new File(myfilepath);
                    RequestBody mFile = RequestBody.create(file1, MediaType.parse("multipart/form-data"));
                    file = MultipartBody.Part.createFormData("restaurant_product_sub_category_image", file1.getName(), mFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // an approved sub-category is changed through an edit request
        if (is_edit && subCategory.getApproveStatus().equalsIgnoreCase("1")) {
            RequestBody methodName = RequestBody.create("EditRestaurantProductSubCategoryRequest", MediaType.parse("text/plain"));
            // is_edit is always true in this branch, so apiCount carries the edit-request id, not
            // the product sub-category id sent as category_id.
            RequestBody apiCount = RequestBody.create(is_edit ? subCategory.getRestaurantEditSubCategoryId() : "0", MediaType.parse("text/plain"));

            // The parameter order differs between the two calls: here file comes before
            // deviceToken, while in the add-edit call it comes after.
            Single<String> call = restCall.editRestaurantProductSubCategoryRequest(methodName, userId, name, old_image_name, product_id, category_id, apiCount, file, deviceToken);
            // Work is subscribed on the IO pool and results arrive on a new plain thread, so every
            // callback switches to the UI thread through runOnUiThread before touching views.
            Objects.requireNonNull(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Activity activity = getActivity();
                            // If the fragment is detached when the call ends, getActivity returns
                            // null and the callback does nothing.
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                String localizedMessage = e.getLocalizedMessage();
                                // Some throwables carry no message, and the toString fallback at
                                // least gives the toast the exception's class name.
                                if (localizedMessage == null) localizedMessage = e.toString();
                                Tools.toast(activity, localizedMessage, 1);
                                tools.stopLoading();
                            });
                        }

                        @Override
                        public void onNext(String s) {
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                // The loader stops first, so it closes whatever the parsing below
                                // does.
                                tools.stopLoading();
                                try {
                                    Gson gson = new Gson();
                                    // GzipUtils.decrypt decodes the raw body before Gson parses it
                                    // into CommonResponse. Any failure in decoding, parsing or the
                                    // null checks is caught below and only printed.
                                    String output = GzipUtils.decrypt(s);

                                    CommonResponse response = gson.fromJson(output, CommonResponse.class);
                                    String status = response.getStatus();
                                    Objects.requireNonNull(status);
                                    // The status is compared with VariableBag.SUCSESS_CODE
                                    // ignoring case, and any other value is treated as a failure
                                    // whose message is toasted.
                                    if (status.equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        // The listener runs before dismiss, while this dialog is
                                        // still attached.
                                        if (clickDismiss != null)
                                            clickDismiss.dialogDismiss();
                                        dismiss();
                                        String message = response.getMessage();
                                        Objects.requireNonNull(message);
                                        // This branch toasts the server message on success as well
                                        // as on failure.
                                        Tools.toast(requireActivity(), message, 1);
                                    } else {
                                        String message = response.getMessage();
                                        Objects.requireNonNull(message);
                                        Tools.toast(requireActivity(), message, 1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                        }
                    });
        } else {
            // Covers adds, and edits of sub-categories whose approval status is not 1. is_edit_
            // and category_id carry which of the two cases it is.
            RequestBody methodName = RequestBody.create("AddEditRestaurantSubProductCategory", MediaType.parse("text/plain"));
            Single<String> call = restCall.addEditRestaurantSubProductCategory(methodName, userId, name, old_image_name, product_id, category_id, is_edit_, deviceToken, file);
            Objects.requireNonNull(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in the edit-request branch, a detached fragment makes getActivity
                            // return null and the error is ignored.
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                String localizedMessage = e.getLocalizedMessage();
                                if (localizedMessage == null) localizedMessage = e.toString();
                                Tools.toast(activity, localizedMessage, 1);
                                tools.stopLoading();
                            });
                        }

                        @Override
                        public void onNext(String s) {
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(() -> {
                                tools.stopLoading();
                                try {
                                    Gson gson = new Gson();
                                    String output = GzipUtils.decrypt(s);

                                    CommonResponse response = gson.fromJson(output, CommonResponse.class);
                                    String status = response.getStatus();
                                    Objects.requireNonNull(status);
                                    // Unlike the edit-request branch, a successful save here
                                    // closes without a toast.
                                    if (status.equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        if (clickDismiss != null)
                                            clickDismiss.dialogDismiss();
                                        dismiss();
                                    } else {
                                        String message = response.getMessage();
                                        Objects.requireNonNull(message);
                                        Tools.toast(requireActivity(), message, 1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                        }
                    });
        }
    }

    /**
     * The caller implements this and registers it with setUp. dialogDismiss runs on the UI thread
     * after a successful response, just before the dialog closes.
     */
    public interface ClickDismiss {
        public void dialogDismiss();
    }
}
