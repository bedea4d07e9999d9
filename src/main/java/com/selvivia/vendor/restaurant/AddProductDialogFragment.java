/*
 * Shows a dialog that collects a restaurant product's name, price, variant, description, veg flag
 * and an optional photo, and sends them to the server as one multipart request. A photo is picked
 * through an option menu and a permission check. It then passes through waitResultForPhoto
 * (capture or gallery) and waitResultForCrop (crop) before its path lands in filePathstemp. Submit
 * checks that the required fields are not blank, then callApiAddData turns the form, oldPath,
 * category ids and the picked file into parts. It sends them either as an edit request for an
 * approved product or as a plain add/edit call. A reply whose status matches the success code runs
 * the ClickDismiss callback and closes the dialog; any other reply leaves the dialog open with a
 * toast.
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
import android.text.Editable;
import android.text.InputFilter;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.selvivia.vendor.ClickImageActivity;
import com.selvivia.vendor.R;
import com.selvivia.vendor.activity.CropResultActivity;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.ProductListResponse;
import com.selvivia.vendor.utils.DecimalDigitsInputFilter;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.android.material.textfield.TextInputEditText;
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

public class AddProductDialogFragment extends DialogFragment {
    
    /**
     * View references bound in onViewCreated; they are null until then and are read by the submit
     * handler and callApiAddData.
     */
    TextInputEditText etName,etVariant,etPrice,etDesc;
    TextView tvCancel,tvSubmit,tvCatName;
    ImageView imgImage,ivEdit;
    SwitchCompat switchVeg;
    /**
     * Sent as the old-image part on every submit; empty in add mode, and in edit mode copied from
     * whichever image set (pending edit or live) the form was filled from.
     */
    private String oldPath = "";

    /**
     * Decides the product id part ("0" vs the real id), the is-edit flag part, and whether an
     * approved product takes the edit-request call.
     */
    private boolean is_edit = false;
    private String catId,subCatId;

    
    PreferenceManager preferenceManager;
    RestCall restCall;
    Tools tools;
    /**
     * Product being edited; null in add mode, so reads of it are guarded by is_edit or a null
     * check.
     */
    ProductListResponse.RestaurantProduct product;


    private String catName,subCatName;
    /**
     * Both launchers are registered in onViewCreated; the photo result feeds straight into the
     * crop launcher.
     */
    ActivityResultLauncher<Intent> waitResultForPhoto = null;
    ActivityResultLauncher<Intent> waitResultForCrop = null;
    /**
     * Holds at most one path: it is cleared before each capture and refilled with the single
     * cropped path. An empty list means no image part is sent.
     */
    List<String> filePathstemp = new ArrayList<>();

    /**
     * Leaves every field at its default: is_edit false, product null and all category values null.
     */
    public AddProductDialogFragment() {
        
    }

    /**
     * Add mode. is_edit stays false and product stays null.
     */
    public AddProductDialogFragment(String catId, String subCatId, String catName, String subCatName) {
        this.catId = catId;
        this.subCatId = subCatId;
        this.catName = catName;
        this.subCatName = subCatName;
    }

    /**
     * Edit mode. When is_edit is true, product must be non-null for submit to work.
     */
    public AddProductDialogFragment(boolean is_edit, ProductListResponse.RestaurantProduct product, String catId, String subCatId, String catName, String subCatName) {
        this.is_edit = is_edit;
        this.product = product;
        this.catId = catId;
        this.subCatId = subCatId;
        this.catName = catName;
        this.subCatName = subCatName;
    }

    /**
     * Called only after the server reports success, just before the dialog dismisses itself, so
     * the host can refresh its list.
     */
    public interface ClickDismiss {
        void dialogDismiss();
    }

    private ClickDismiss clickDismiss;

    /**
     * Both setUp overloads write the same clickDismiss field, so the last one called is the one
     * that runs.
     */
    public void setUp(ClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
    }
    public interface OnClickAdd { void onAddClick(); }
    /**
     * Adapts an OnClickAdd to ClickDismiss through a method reference, so onAddClick runs where
     * dialogDismiss would.
     */
    public void setUp(OnClickAdd onClickAdd) { this.clickDismiss = onClickAdd::onAddClick; }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; Android requires requestFeature before the window's content is
        // set, which is why it runs here and not in onStart.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Done in onStart because the dialog window exists by then: full width, height fitted
            // to content, and a transparent background so the layout's own background shows.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When Tools.closeIfRecreated returns true, no view is returned, so onViewCreated and its
        // wiring never run for this instance.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        return inflater.inflate(R.layout.fragment_add_product_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgImage = view.findViewById(R.id.imgImage);
        ivEdit = view.findViewById(R.id.ivEdit);
        etName = view.findViewById(R.id.etName);
        etVariant = view.findViewById(R.id.etVariant);
        etPrice = view.findViewById(R.id.etPrice);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvSubmit = view.findViewById(R.id.tvSubmit);
        tvCatName = view.findViewById(R.id.tvCatName);
        switchVeg = view.findViewById(R.id.switchVeg);
        etDesc = view.findViewById(R.id.etDesc);

        // Back press and outside taps no longer close the dialog; only Cancel or a successful save
        // do.
        setCancelable(false);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        String baseURL = preferenceManager.getBaseUrl();
        // Fails at once if no base URL is stored, before any request can be built with it.
        Objects.requireNonNull(baseURL);
        restCall = RestClient.createService(RestCall.class, baseURL);



        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvCatName.setVisibility(View.VISIBLE);
        // Joins the two names with a dash, e.g. "Pizza" and "Veg" become "Pizza - Veg".
        tvCatName.setText(catName +" - "+subCatName);

        // A camera or gallery result with RESULT_OK and data passes its "onPhotoTaken" path on to
        // CropResultActivity as "urlPic"; cancelled or empty results are dropped.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (null != result.getData())
                        {
                            String path=result.getData().getStringExtra("onPhotoTaken");
                            Intent intent=new Intent(requireActivity(), CropResultActivity.class);
                            intent.putExtra("urlPic",path);
                            // waitResultForCrop is assigned just below; this lambda only runs when
                            // a result comes back, and by then both launchers are registered.
                            waitResultForCrop.launch(intent);

                        }
                    }
                });

        // A successful crop replaces the list's contents with the single "img" path and previews
        // it in imgImage.
        waitResultForCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (null != result.getData())
                        {
                            filePathstemp.clear();
                            filePathstemp.add(result.getData().getStringExtra("img"));
                            Tools.displayImage(requireActivity(), imgImage, filePathstemp.get(0));
                        }
                    }
                });

        // Checks name, then price, then variant. The first field that is empty after trimming gets
        // an error and focus, and the request is not sent. Description is optional.
        tvSubmit.setOnClickListener(v -> {
            Editable edName = etName.getText();
            Objects.requireNonNull(edName);
            if(edName.toString().trim().length() > 0){
                etName.setError(null);

                Editable edPrice = etPrice.getText();
                Objects.requireNonNull(edPrice);
                if(edPrice.toString().trim().length() > 0){
                    etPrice.setError(null);

                    Editable edVarient = etVariant.getText();
                    Objects.requireNonNull(edVarient);
                    if(edVarient.toString().trim().length() > 0){
                        etVariant.setError(null);

                        callApiAddData();

                    }else {
                        etVariant.setError("Enter valid variant");
                        etVariant.requestFocus();
                    }


                }else {
                    etPrice.setError("Enter valid price");
                    etPrice.requestFocus();
                }

            }else {
                etName.setError("Enter valid name");
                etName.requestFocus();
            }
        });



        ivEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Installs a VM policy built with no checks enabled, replacing the process-wide
                // policy before the picker runs.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                // Choices are matched by their label text below, so a label and its comparison
                // must change together.
                final CharSequence[] items = {"Take Photo", "Choose From Gallery",
                        "Cancel"};
                AlertDialog.Builder builder2 = new AlertDialog.Builder(requireActivity());
                builder2.setTitle("Select Option");
                builder2.setItems(items, (dialog, item) -> {
                    if (items[item].equals("Take Photo")) {

                        // Both options ask for the same three permissions; only onGranted is
                        // handled, so a denial simply leaves the menu closed with nothing
                        // launched.
                        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                getString(R.string.camera_storege_per), null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        try {

                                            filePathstemp.clear();
                                            Intent i = new Intent(requireActivity(), ClickImageActivity.class);
                                            // picCount 1 and isGallery false ask
                                            // ClickImageActivity for a single camera shot; the
                                            // gallery branch differs only in isGallery true.
                                            i.putExtra("picCount", 1);
                                            i.putExtra("isGallery", false);
                                            waitResultForPhoto.launch(i);
                                        } catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    } else if (items[item].equals("Choose From Gallery")) {

                        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                getString(R.string.camera_storege_per), null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        dialog.dismiss();
                                        try {
                                            filePathstemp.clear();
                                            Intent i = new Intent(requireActivity(), ClickImageActivity.class);
                                            i.putExtra("picCount", 1);
                                            i.putExtra("isGallery", true);
                                            waitResultForPhoto.launch(i);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                });
                builder2.show();
            }
        });

        // Pre-fill: when product.isEdit() is true the pending-edit values (image, name, price,
        // variant, description, veg) are shown instead of the live ones, and oldPath is taken from
        // the same set.
        if(is_edit){
            if(product!=null) {
                if(product.isEdit()){
                    oldPath = product.getOldRestaurantEditProductImage();
                    Tools.displayImage(requireActivity(), imgImage, product.getRestaurantEditProductImage());
                    etName.setText(product.getRestaurantEditProductName());
                    etPrice.setText(product.getRestaurantEditProductPrice());
                    etVariant.setText(product.getRestaurantEditProductVariant());
                    etDesc.setText(product.getRestaurantEditProductDesc());
                    // Switch is on only when the value equals "1", ignoring case; any other string
                    // leaves it off.
                    switchVeg.setChecked(product.getIsEditVeg().equalsIgnoreCase("1"));

                }else {
                    oldPath = product.getOldRestaurantProductImage();
                    Tools.displayImage(requireActivity(), imgImage, product.getRestaurantProductImage());
                    etName.setText(product.getRestaurantProductName());
                    etPrice.setText(product.getRestaurantProductPrice());
                    etVariant.setText(product.getRestaurantProductVariant());
                    etDesc.setText(product.getRestaurantProductDesc());
                    switchVeg.setChecked(product.getIsVeg().equalsIgnoreCase("1"));
                }
            }
        }

        // Set after the pre-fill, so the filter acts on later typing rather than on the loaded
        // price.
        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5,2)});

    }


    /**
     * Shows the loader and sends every form value as a text/plain part. It then chooses one of two
     * endpoints; the loader is stopped in onError or onNext.
     */
    private void callApiAddData()
    {

        tools.showLoading();

        // A missing registered user id throws here, after the loader is already showing.
        String keyUserId = Objects.requireNonNull(preferenceManager.getRegisteredUserId());
        RequestBody reqFileUserId = RequestBody.create(keyUserId,MediaType.parse("text/plain"));

        Editable edName = etName.getText();
        Editable edPrice = etPrice.getText();

        Editable edVarient = etVariant.getText();

        Objects.requireNonNull(edName);
        RequestBody reqName =  RequestBody.create((edName.toString()),MediaType.parse("text/plain"));

        Objects.requireNonNull(edPrice);
        RequestBody reqPrice =  RequestBody.create((edPrice.toString()),MediaType.parse("text/plain"));

        Objects.requireNonNull(edVarient);
        RequestBody reqVarient =  RequestBody.create((edVarient.toString()),MediaType.parse("text/plain"));

        RequestBody reqOldImg =  RequestBody.create((oldPath),MediaType.parse("text/plain"));
        RequestBody reqCatId =  RequestBody.create((catId),MediaType.parse("text/plain"));
        RequestBody reqSubCatId =  RequestBody.create((subCatId),MediaType.parse("text/plain"));

        Editable edDesc = etDesc.getText();
        Objects.requireNonNull(edDesc);
        RequestBody reqDesc =  RequestBody.create((edDesc.toString()),MediaType.parse("text/plain"));

        // Veg flag is sent as "1" when the switch is on and "0" when it is off.
        RequestBody reqVeg =  RequestBody.create((switchVeg.isChecked()?"1":"0"),MediaType.parse("text/plain"));

        // In add mode the product id is "0". In edit mode product must be non-null or this line
        // throws.
        RequestBody reqProductId =  RequestBody.create((is_edit?product.getRestaurantProductId():"0"),MediaType.parse("text/plain"));

        RequestBody reqParentId =  RequestBody.create((preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)),MediaType.parse("text/plain"));
        // Concatenation yields the text "true" or "false".
        RequestBody reqIsEdit =  RequestBody.create((is_edit+""),MediaType.parse("text/plain"));


        // Approved products upload the new image under the edit-request field name
        MultipartBody.Part imgPath = null;
        // A product whose approve status is "1" sends its new image under
        // "restaurant_edit_product_image"; every other case, including add mode where product
        // is null, uses "restaurant_product_image". A null approve status on a non-null product
        // throws here.
        if(product!=null && product.getApproveStatus().equalsIgnoreCase("1")){

            // Only adds an image part when a cropped path exists; otherwise imgPath stays null.
            if (filePathstemp.size() > 0) {
                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String path = Objects.requireNonNull(filePathstemp.get(0));
                    final File file = new File(path);
                    final RequestBody reqFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    // Uses the file's own name as the upload filename, e.g. a path ending in
                    // crop.jpg sends "crop.jpg".
                    imgPath = MultipartBody.Part.createFormData("restaurant_edit_product_image", file.getName(), reqFile);

                } catch (Exception e) {
                    // Any failure here leaves imgPath null, and the request still goes out without
                    // an image.
                    e.printStackTrace();
                }
            }
        }else {
            if (filePathstemp.size() > 0) {
                try {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    String path = Objects.requireNonNull(filePathstemp.get(0));
                    final File file = new File(path);
                    final RequestBody reqFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                    imgPath = MultipartBody.Part.createFormData("restaurant_product_image", file.getName(), reqFile);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Only edits of approved products take this branch, and they also send the pending edit
        // id. Add mode and edits of unapproved products fall through to AddEditRestaurantProduct.
        if(is_edit){
            if(Objects.requireNonNull(product).getApproveStatus().equalsIgnoreCase("1")){
                RequestBody reqAction =  RequestBody.create(("EditRestaurantProductRequest"),MediaType.parse("text/plain"));
                RequestBody reqEditProductId =  RequestBody.create((product.getRestaurantEditProductId()),MediaType.parse("text/plain"));

                Objects.requireNonNull(restCall.editRestaurantProductRequest(reqAction,reqFileUserId,reqProductId,reqName,reqPrice,reqVarient,reqDesc,reqOldImg,reqCatId,reqSubCatId,reqEditProductId, reqVeg,imgPath,reqParentId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Activity activity = getActivity();
                                // A detached fragment has no activity, so the error is dropped and
                                // the loader is left as is.
                                if (activity == null) return;
                                activity.runOnUiThread(() -> {
                                    String localizedMessage = e.getLocalizedMessage();
                                    if (localizedMessage == null) localizedMessage = e.toString();
                                    Tools.toast(activity, localizedMessage,1);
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
                                        // The raw reply goes through GzipUtils.decrypt before Gson
                                        // maps it to CommonResponse; a failure at either step
                                        // lands in the catch below.
                                        CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                        // Status is compared to VariableBag.SUCSESS_CODE ignoring
                                        // case; a null status throws into the catch.
                                        if (Objects.requireNonNull(response.getStatus()).equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {

                                            // Listener runs before dismiss so the host can react
                                            // while this fragment is still attached.
                                            if(clickDismiss!=null){
                                                clickDismiss.dialogDismiss();
                                            }
                                            dismiss();
                                        } else {
                                            // A non-success reply keeps the dialog open and shows
                                            // the server's message.
                                            Tools.toast(requireActivity(), Objects.requireNonNull(response.getMessage()),1);
                                        }
                                    } catch (Exception exception) {
                                        // Parse failures are logged. The dialog stays open and
                                        // the user is told the result is unknown.
                                        exception.printStackTrace();
                                        Tools.toast(activity, "Could not confirm the save. Please check the product list before trying again.",1);
                                    }
                                });
                            }
                        });

                // Returning here stops the general AddEditRestaurantProduct request below from
                // also being sent.
                return;
            }
        }

        RequestBody reqAction =  RequestBody.create(("AddEditRestaurantProduct"),MediaType.parse("text/plain"));

        // Takes the same parts as the edit request, except the is-edit flag ("true"/"false")
        // replaces the pending edit id.
        Objects.requireNonNull(restCall.addEditRestaurantProduct(reqAction,reqFileUserId,reqProductId,reqName,reqPrice,reqVarient,reqDesc,reqOldImg,reqCatId,reqSubCatId,reqIsEdit, reqVeg,imgPath,reqParentId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Activity activity = getActivity();
                        // As in the edit path, a detached fragment drops the error without
                        // stopping the loader.
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            String localizedMessage = e.getLocalizedMessage();
                            if (localizedMessage == null) localizedMessage = e.toString();
                            Tools.toast(activity, localizedMessage,1);
                            tools.stopLoading();
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            // Loader stops before parsing, so it clears whether parsing succeeds
                            // or fails.
                            tools.stopLoading();
                            try {
                                CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                // Success runs the callback and then closes the dialog, the same
                                // order as the edit-request path.
                                if (Objects.requireNonNull(response.getStatus()).equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {

                                    if(clickDismiss!=null){
                                        clickDismiss.dialogDismiss();
                                    }
                                    dismiss();
                                } else
                                {
                                    // The server's message is shown and the form stays filled so
                                    // the user can correct and resubmit.
                                    Tools.toast(requireActivity(), Objects.requireNonNull(response.getMessage()),1);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // A reply that cannot be read is not treated as success: the
                                // dialog stays open and no callback runs.
                                Tools.toast(activity, "Could not confirm the save. Please check the product list before trying again.",1);
                            }
                        });
                    }
                });
    }

}
