/*
 * Shows a business card form filled from the logged-in vendor's profile, copies each field into
 * static card-preview views, and turns the rendered preview into a JPEG that is shared or
 * uploaded. onCreate fills and locks the inputs, adds text watchers that write into the preview
 * views, fetches card templates through getCardData, and registers the gallery-pick handler. Each
 * action button sets flag and calls checkValidation, which goes through the storage-permission
 * steps to openActivity. openActivity requires isShareEnable, then shareResult snapshots
 * browseCard into imagePath via saveBitmap and either opens a share chooser after a delay or
 * uploads the image with callApiSaveVisitingCard.
 */
package com.selvivia.vendor.businessCard;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.Delegate;
import com.selvivia.vendor.utils.FileUtils;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses loginResponse, tools, restCall and preferenceManager without declaring them, and overrides
 * onCreate(Bundle, Intent) and getContentView, all from BaseActivityClass.
 */
public class BusinessCardActivity extends BaseActivityClass {

    File newFile;
    /**
     * Path of the JPEG written by saveBitmap. saveImage uses it as the share stream and
     * callApiSaveVisitingCard as the upload part, so saveBitmap must run before either of them.
     */
    private File imagePath;
    @BindView(R.id.chooseLogo)
    public Button chooseLogo;

    @BindView(R.id.logo)
    public ImageView imgLogo;

    @BindView(R.id.etFullName)
    public EditText etFullName;
    @BindView(R.id.etJobTitle)
    public EditText etJobTitle;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.etCompanyName)
    public EditText etCompanyName;
    @BindView(R.id.etCompanyAddress)
    public EditText etCompanyAddress;
    @BindView(R.id.etCompanyWebsite)
    public EditText etCompanyWebsite;
    @BindView(R.id.lin_b_form)
    public LinearLayout linBForm;
    @BindView(R.id.rlLogo)
    public RelativeLayout rlLogo;
    @BindView(R.id.fileName)
    public TextView fileName;

    /**
     * Index of the preview layout. It is public and static so other classes can read it, and
     * onCreate resets it to 0 on every launch.
     */
    public static int currentLayoutType;
    /**
     * Static preview views that other classes can reach. The text watchers in onCreate write into
     * them, so they must hold views before any form text changes after onCreate.
     */
    public static ImageView logo;
    public static ImageView iv_website;
    public static ImageView cardBG;
    public static TextView fullName;
    public static TextView phone;
    public static TextView email;
    public static TextView address;
    public static TextView company;
    public static TextView website;
    public static TextView jobTitle;

    @BindView(R.id.activityBusinessCardBtnVisitCard)
    TextView activityBusinessCardBtnVisitCard;

    @BindView(R.id.browseCard)
    public LinearLayout browseCard;

    /**
     * Gate for every action in openActivity. While false, each flag ends with the toast "Choose
     * your template first". This class only reads it.
     */
    public boolean isShareEnable = false;

    /**
     * Request code sent by requestPermissionAndContinue and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    // 0 = share, 1 = share as public, 2 = upload as visiting card
    private int flag = 0;
    Bitmap resultBitmap;
    @BindView(R.id.lin_visit_card)
    LinearLayout lin_visit_card;
    /**
     * Launcher for the gallery picker started by chooseLogo. Its result callback is set up in
     * onCreate.
     */
    ActivityResultLauncher<Intent> resulImage;
    String data;
    Uri contentUri;
    /**
     * Stays null until getCardData gets a success status. Until then browseCard does nothing.
     */
    CardResponse cardResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        // Publishes this instance through a static field in Delegate so other classes can call
        // back into it, for example setLogo.
        Delegate.businessCardActivity = this;
        currentLayoutType = 0;

        // A null contact name gives an empty field instead of the text "null".
        if (loginResponse != null)
            etFullName.setText(loginResponse.getContact_person_name() != null ? "" + loginResponse.getContact_person_name() : "");

        if (loginResponse != null) {

            // Phone and email are used only when the trimmed value has more than one character. A
            // single character gives an empty field.
            if (loginResponse.getServiceProviderPhone() != null && loginResponse.getServiceProviderPhone().trim().length() > 1)
                etPhone.setText(loginResponse.getServiceProviderPhone());
            else
                etPhone.setText("");

            etCompanyName.setText(loginResponse.getServiceProviderName());
            etJobTitle.setText("");
            etCompanyAddress.setText(loginResponse.getServiceProviderAddress());

            if (loginResponse.getServiceProviderEmail() != null && loginResponse.getServiceProviderEmail().trim().length() > 1)
                etEmail.setText(loginResponse.getServiceProviderEmail());
            else
                etEmail.setText("");

            if (loginResponse.getSp_webiste() != null && loginResponse.getSp_webiste().trim().length() > 0) {
                if (loginResponse.getSp_webiste().trim().contains("https://"))
                    etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("https://", ""));
                else
                    etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("http://", ""));
            } else {
                etCompanyWebsite.setText("");
            }
        }

        // The user cannot edit the form. The values shown come only from the profile set above.
        etFullName.setEnabled(false);
        etJobTitle.setEnabled(false);
        etPhone.setEnabled(false);
        etEmail.setEnabled(false);
        etCompanyName.setEnabled(false);
        etCompanyAddress.setEnabled(false);
        etCompanyWebsite.setEnabled(false);


        // Each watcher mirrors its field into the matching static preview view on every text
        // change. The initial setText calls above run before the watchers exist, so they are not
        // mirrored.
        etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fullName.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etJobTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (jobTitle != null)
                    jobTitle.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input of 13 or more characters loses its first three characters before the
                // digits are kept, to drop a leading dial prefix. For example, "+91 9876543210"
                // (14 chars) becomes " 9876543210", then "9876543210". "98765-43210" (11 chars) is
                // kept whole and becomes "9876543210".
                if (s.toString().trim().length() >= 13)
                    phone.setText(Tools.getOnlyDigits(s.toString().trim().substring(3)));
                else
                    phone.setText(Tools.getOnlyDigits(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                email.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The company name is copied untrimmed, unlike the other fields.
                company.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The website line and its icon show only when the trimmed text is longer than 4
                // characters. For example, "a.io" hides both and "ab.io" shows them. While hidden,
                // the preview text is not updated.
                if (s.toString().trim().length() > 4) {
                    website.setText(s);
                    website.setVisibility(View.VISIBLE);
                    iv_website.setVisibility(View.VISIBLE);
                } else {
                    website.setVisibility(View.GONE);
                    iv_website.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the template fetch so cardResponse can be ready before the user taps browseCard.
        getCardData();
        // Registered inside onCreate because the Activity Result API requires registration before
        // the activity reaches STARTED.
        resulImage = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            Uri selectedImage = result.getData().getData();
                            String[] filePathColumn = {MediaStore.Images.Media._ID};
                            // Shows the picked image in the card preview's logo view, not in the
                            // form's imgLogo.
                            logo.setImageURI(selectedImage);
                            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                            cursor.moveToFirst();
                            cursor.close();
                            // Shows the file path that FileUtils resolves from the picked content
                            // URI.
                            fileName.setText(FileUtils.getRealPath(this, selectedImage));
                        }
                    }


                });
    }

    @OnClick(R.id.lin_visit_card)
    void lin_visit_card() {
        // Flag 2 makes openActivity call shareResult with isVisitCard true, which leads to an
        // upload instead of a share.
        flag = 2;
        checkValidation();
    }

    /**
     * Requests card templates on the io scheduler and handles the result on the main thread. The
     * response is decrypted with GzipUtils.decrypt, then parsed as CardResponse. A success status
     * stores it. Any other status shows the server message and closes the activity. A network
     * error only shows a toast, so the activity stays open with cardResponse null. Parse failures
     * are only printed.
     */
    private void getCardData() {
        tools.showLoading();
        restCall.getCardsResponse("getCard", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(BusinessCardActivity.this, getString(R.string.check_internet_connection), 1);

                    }

                    @Override
                    public void onNext(String encData) {
                        tools.stopLoading();
                        try {
                            Gson gson = new Gson();
                            String decResponse = GzipUtils.decrypt(encData);

                            CardResponse commonResponse = gson.fromJson(decResponse, CardResponse.class);
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                cardResponse = commonResponse;
                            } else {
                                Tools.toast(BusinessCardActivity.this, commonResponse.getMessage(), 1);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the given image reference into the static preview logo through Tools.displayImage.
     */
    public void setLogo(String logo) {
        Tools.displayImage(this, BusinessCardActivity.logo, logo);
    }

    @OnClick(R.id.chooseLogo)
    void chooseLogo() {
        // Asks for both storage permissions through the Permissions helper. Only after they are
        // granted does it open the gallery picker, whose result arrives in the resulImage
        // callback.
        Permissions.check(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                resulImage.launch(intent);
            }
        });
    }

    @OnClick(R.id.browseCard)
    void browseCard() {
        // Opens the template chooser only when the fetch succeeded and the response has a visit
        // card list. Otherwise the tap is ignored silently.
        if (cardResponse != null) {
            if (cardResponse.getVisitCard() != null) {
                ChooseCardFragment chooseCardFragment = new ChooseCardFragment(cardResponse);
                chooseCardFragment.show(getSupportFragmentManager(), "Choose Card");
            }
        }

    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.btnShareInTimeline)
    void btnShareInTimeline() {
        // Flag 0 leads to a plain share through saveImage(false).
        flag = 0;
        checkValidation();
    }

    /**
     * Checks the fields in order: full name, job title, phone length from 8 to 15 characters, a
     * valid email, company name, then address. The first failure focuses that field, sets its
     * error and stops. For example, a 5-character phone stops at the phone check even if the email
     * is bad. When every check passes, the storage-permission step decides whether openActivity
     * runs now or after the permission result.
     */
    public void checkValidation() {
        if (etFullName.getText().toString().trim().length() > 0) {
            if (etJobTitle.getText().toString().trim().length() > 0 || etJobTitle.getText().toString().trim().length() == 0) {
                if (etPhone.getText().toString().trim().length() >= 8 && etPhone.getText().toString().trim().length() <= 15) {
                    if (etEmail.getText().toString().trim().length() > 0 && Tools.isValidEmail(etEmail.getText().toString().trim())) {
                        if (etCompanyName.getText().toString().trim().length() > 0) {
                            if (etCompanyAddress.getText().toString().trim().length() > 0) {
                                // If at least one storage permission is already granted, the
                                // checks go straight on to openActivity.
                                if (!checkPermission()) {
                                    openActivity();
                                } else {
                                    if (checkPermission()) {
                                        requestPermissionAndContinue();
                                    } else
                                        openActivity();
                                }
                            } else {
                                etCompanyAddress.requestFocus();
                                etCompanyAddress.setError("Enter your company address");
                            }
                        } else {
                            etCompanyName.requestFocus();
                            etCompanyName.setError("Enter your company name");
                        }
                    } else {
                        etEmail.requestFocus();
                        etEmail.setError("Enter your email id");
                    }
                } else {
                    etPhone.requestFocus();
                    etPhone.setError("Enter your mobile number");
                }
            } else {
                etJobTitle.requestFocus();
                etJobTitle.setError("Enter your job title");
            }
        } else {
            etFullName.requestFocus();
            etFullName.setError("Enter your full name");
        }
    }

    /**
     * Parses the value as a float. For example, "98765" gives true and "99" gives false. Text that
     * does not parse, such as "98765-43210", gives false instead of throwing.
     */
    private boolean isNumberAbove99(String value) {
        try {
            return Float.parseFloat(value) > 99;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // true when neither storage permission has been granted
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Checks again, and when both storage permissions are denied, asks for them. The explaining
     * bottom dialog appears only when the system says a rationale should be shown for both.
     * Otherwise the request goes out directly. The outcome arrives in onRequestPermissionsResult.
     */
    private void requestPermissionAndContinue() {
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)) {
                new BottomDialog.Builder(this)
                        .setTitle("Storage permission required")
                        .setContent("Allow ZooBiz to access photos, media and files on your device")
                        .setNegativeText("Cancel")
                        .setNegativeTextColorResource(R.color.line_color)
                        .setPositiveText("ALLOW")
                        .setPositiveBackgroundDrawableResource(R.drawable.btn_social_corners_gradient_primary)
                        .setPositiveTextColorResource(android.R.color.white)
                        .onPositive(dialog -> {
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(BusinessCardActivity.this,
                                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                                    PERMISSION_REQUEST_CODE);
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            // At least one permission is held, so it continues without asking.
            openActivity();
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_business_card;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // Empty arrays mean the request was interrupted. This is treated like a denial and
                // closes the activity.
                if (permissions.length > 0 && grantResults.length > 0) {
                    boolean zStatus = true;
                    for (int i = 0; i < grantResults.length; i++) {
                        // 0 is PackageManager.PERMISSION_GRANTED. A single denied entry blocks
                        // openActivity and ends the activity.
                        if (grantResults[i] != 0) {
                            zStatus = false;
                        }
                    }
                    if (zStatus) {
                        openActivity();

                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Branches on flag. Flag 1 calls shareResult with isPublic true, flag 0 with both false, and
     * flag 2 with isVisitCard true. Any other flag value does nothing. Each branch needs a chosen
     * template, non-empty name, company and address, and a phone that is longer than 5 characters
     * and parses as a number above 99. For example, "9876543210" passes but "+91 98765 43210"
     * fails to parse and gives the "Invalid mobile number" toast.
     */
    private void openActivity() {
        if (flag == 1) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etCompanyName.getText().toString().trim().length() > 0) {
                        if (etCompanyAddress.getText().toString().trim().length() > 0) {
                            if (etPhone.getText().toString().trim().length() > 5 && isNumberAbove99(etPhone.getText().toString().trim())) {
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
                                // Marks the card view for redraw before its bitmap is taken.
                                browseCard.invalidate();
                                shareResult(browseCard, true, false);
                            } else {
                                Tools.toast(this, "Invalid mobile number", 1);
                            }

                        } else {
                            etCompanyAddress.setError("Enter valid company address");
                            etCompanyAddress.requestFocus();
                        }
                    } else {
                        etCompanyName.setError("Enter valid company name");
                        etCompanyName.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(this, "Choose your template first", 1);
            }
        } else if (flag == 0) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etCompanyName.getText().toString().trim().length() > 0) {
                        if (etCompanyAddress.getText().toString().trim().length() > 0) {
                            if (etPhone.getText().toString().trim().length() > 5 && isNumberAbove99(etPhone.getText().toString().trim())) {
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
                                browseCard.invalidate();
                                shareResult(browseCard, false, false);
                            } else {
                                Tools.toast(this, "Invalid mobile number", 1);
                            }
                        } else {
                            etCompanyAddress.setError("Enter valid company address");
                            etCompanyAddress.requestFocus();
                        }
                    } else {
                        etCompanyName.setError("Enter valid company name");
                        etCompanyName.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(this, "Choose your template first", 1);
            }
        } else if (flag == 2) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etCompanyName.getText().toString().trim().length() > 0) {
                        if (etCompanyAddress.getText().toString().trim().length() > 0) {
                            if (etPhone.getText().toString().trim().length() > 5 && isNumberAbove99(etPhone.getText().toString().trim())) {
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
                                browseCard.invalidate();
                                shareResult(browseCard, false, true);
                            } else {
                                Tools.toast(this, "Invalid mobile number", 1);
                            }
                        } else {
                            etCompanyAddress.setError("Enter valid company address");
                            etCompanyAddress.requestFocus();
                        }
                    } else {
                        etCompanyName.setError("Enter valid company name");
                        etCompanyName.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(this, "Choose your template first", 1);
            }
        }


    }


    /**
     * Only a false argument sends anything. It builds an ACTION_SEND chooser with the vendor name,
     * contact, phone and email on separate lines as text and the saved JPEG as the stream. A true
     * argument returns without effect.
     */
    public void saveImage(boolean isProfilePost) {
        if (!isProfilePost) {
            String shareBody = loginResponse.getServiceProviderName() + "\n" + loginResponse.getContact_person_name() + "\n" + loginResponse.getServiceProviderPhone() + "\n" + loginResponse.getServiceProviderEmail();
            // Setting an empty VM policy replaces any StrictMode VM checks, including the file URI
            // exposure check.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");


            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The text is also added under the process-text extras on API 23 and above, where
            // those constants exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shareIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, shareBody);
                shareIntent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, shareBody);
                shareIntent.putExtra(Intent.ACTION_PROCESS_TEXT, shareBody);
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(this, "com.selvivia.vendor.droidninja.filepicker.provider", imagePath)
                    : Uri.fromFile(imagePath));

            // Lets the receiving app read the content URI without holding storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            startActivity(Intent.createChooser(shareIntent, "Share with"));

        }
    }

    /**
     * Renders the view to a bitmap through tools and writes it to imagePath synchronously before
     * branching. Shares run 500 ms later on the current looper. isPublic becomes saveImage's
     * isProfilePost argument, so a public share (flag 1) reaches saveImage(true) and sends no
     * intent. Visit-card uploads start at once.
     */
    private void shareResult(LinearLayout viewToInflate, boolean isPublic, boolean isVisitCard) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bitmap bitmap = tools.getBitmapFromView(viewToInflate);
        saveBitmap(bitmap);

        if (!isVisitCard) {
            new Handler(Looper.myLooper()).postDelayed(() -> {
                saveImage(isPublic);
            }, 500);

        } else {
            callApiSaveVisitingCard();
        }

    }

    /**
     * Builds a multipart upload: the action text "uploadVisitingcard", the registered user id,
     * and, only when imagePath is set, the JPEG as part "visiting_card" under its file name. With
     * no image the call goes out with a null part.
     */
    private void callApiSaveVisitingCard() {
        tools.showLoading();
        RequestBody requestBodyAction = RequestBody.create("uploadVisitingcard", MediaType.parse("text/plain"));
        RequestBody requestBodyUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
        MultipartBody.Part image = null;
        if (imagePath != null) {
            RequestBody requestImage = RequestBody.create(imagePath, MediaType.parse("multipart/form-data"));
            image = MultipartBody.Part.createFormData("visiting_card", imagePath.getName(), requestImage);
        }
        restCall.uploadVisitingcard(requestBodyAction, requestBodyUserId, image)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        BusinessCardActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                tools.stopLoading();
                                // Shows the exception's own localized message, not the generic
                                // connection text used by getCardData.
                                Tools.toast(BusinessCardActivity.this, e.getLocalizedMessage(), 1);
                            }
                        });

                    }

                    @Override
                    public void onNext(String encData) {
                        BusinessCardActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                tools.stopLoading();
                                try {
                                    Gson gson = new Gson();
                                    String decResponse = GzipUtils.decrypt(encData);
                                    // The server message is shown whatever the status is. The
                                    // activity stays open either way.
                                    CommonResponse commonResponse = gson.fromJson(decResponse, CommonResponse.class);
                                    Tools.toast(BusinessCardActivity.this, commonResponse.getMessage(), 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Each call asks Tools.getOutputMediaFile for a new file and overwrites imagePath before
     * writing, so the last snapshot wins. The JPEG uses quality 90. If the write fails, the error
     * message is only logged under tag "GREC", and imagePath still holds the new path.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
    }
}
