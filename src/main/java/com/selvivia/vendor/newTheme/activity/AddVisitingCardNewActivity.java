/*
 * Builds a shareable visiting-card image from the vendor's profile and either shares it or uploads
 * it. On create, the profile fields are copied from loginResponse into read-only inputs, and the
 * card templates are fetched into cardResponse for ChooseTemplatesFragment. Each action button
 * sets flag and calls checkValidation, then requestPermissionAndContinue, then openActivity.
 * openActivity calls shareResult, which renders browseCard to a bitmap with saveBitmap, storing it
 * as a file in imagePath and as a MediaStore row in imageContentUri. It then either shares through
 * saveImage or uploads through callApiSaveVisitingCard, which records the file path under the
 * "visiting_card" preference shown by llChooseCard.
 */
package com.selvivia.vendor.newTheme.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.newTheme.fragment.ChooseTemplatesFragment;
import com.selvivia.vendor.newTheme.fragment.DialogEditNumberFragment;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.Delegate;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddVisitingCardNewActivity extends BaseActivityClass {

    /**
     * Gate checked first by every share path in openActivity; it is set true here only when the
     * saved card is shown in browseCard, and it is public so other code may also set it.
     */
    public boolean isShareEnable = false;
    /**
     * Static preview views that this class reads but never assigns; the text watchers below write
     * into them, and all but jobTitle are used without a null check, so they must be set before a
     * watched field's text changes.
     */
    public static ImageView logo;
    public static ImageView cardBG;
    public static TextView fullName;
    public static TextView jobTitle;
    public static TextView email;
    public static TextView phone;
    public static TextView company;
    public static TextView address;
    public static TextView website;
    public static ImageView iv_website;
    public static RelativeLayout relWhataappNumber;

    /**
     * Request code that onRequestPermissionsResult handles itself; any other code is passed to the
     * superclass.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    @BindView(R.id.etFullName)
    public FincasysEditText etFullName;

    @BindView(R.id.etWhatsappNo)
    public FincasysEditText etWhatsappNo;

    @BindView(R.id.etEmail)
    public FincasysEditText etEmail;

    @BindView(R.id.etGSTNo)
    public FincasysEditText etGSTNo;

    @BindView(R.id.etMobileNo)
    public FincasysEditText etMobileNo;

    @BindView(R.id.etCompanyWebsite)
    public FincasysEditText etCompanyWebsite;

    @BindView(R.id.cardImageView)
    public ImageView cardImageView;

    @BindView(R.id.browseCard)
    public LinearLayout browseCard;

    @BindView(R.id.shareWhatsapp)
    ImageView shareWhatsapp;

    @BindView(R.id.activityBusinessCardBtnVisitCard)
    FincasysTextView activityBusinessCardBtnVisitCard;

    @BindView(R.id.lin_visit_card)
    LinearLayout lin_visit_card;

    @BindView(R.id.lin_b_form)
    public LinearLayout linBForm;

    @BindView(R.id.llChooseCard)
    LinearLayout llChooseCard;

    @BindView(R.id.llChooseTemplates)
    LinearLayout llChooseTemplates;


    /**
     * Stays null until getCardData succeeds, and both template pickers do nothing while it is
     * null.
     */
    CardResponse cardResponse;
    /**
     * File of the latest rendered card, set by saveBitmap; used for the generic share and for the
     * upload, and its path is stored as the "visiting_card" preference.
     */
    private File imagePath;
    Uri contentUri;
    /**
     * MediaStore row for the same rendered card, created in saveBitmap; the WhatsApp share sends
     * this URI instead of imagePath.
     */
    Uri imageContentUri;
    /**
     * Static, so it outlives this instance; onCreate resets it to 0 each time the screen opens.
     */
    public static int currentLayoutType = 0;
    String data;
    Bitmap resultBitmap;
    File newFile;
    Tools tools;

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);

        // Publishes this instance through Delegate so code outside the activity can reach it.
        Delegate.addVisitingCardNewActivity = this;
        currentLayoutType = 0;
        tools = new Tools(AddVisitingCardNewActivity.this);


        // The "" + concatenation turns the value into a String before it is set.
        if (loginResponse != null && loginResponse.getContact_person_name() != null)
            etFullName.setText("" + loginResponse.getContact_person_name());

        if (loginResponse != null) {
            // The phone is used only when its trimmed form has more than one character; for
            // example, " 5 " trims to "5" (length 1) and the field is cleared.
            if (loginResponse.getServiceProviderPhone() != null && loginResponse.getServiceProviderPhone()
                    .trim().length() > 1)
                etMobileNo.setText("" + loginResponse.getServiceProviderPhone());
            else
                etMobileNo.setText("");
            if (loginResponse.getServiceProviderName() != null)
                etGSTNo.setText(loginResponse.getServiceProviderName());
            else
                etGSTNo.setText("");
            if (loginResponse.getServiceProviderWhatsapp() != null)
                etWhatsappNo.setText("" + loginResponse.getServiceProviderWhatsapp());
            else
                etWhatsappNo.setText("");
            if (loginResponse.getServiceProviderEmail() != null && loginResponse.getServiceProviderEmail()
                    .trim().length() > 1)
                etEmail.setText("" + loginResponse.getServiceProviderEmail());
            else
                etEmail.setText("");
            if (loginResponse.getSp_webiste() != null && loginResponse.getSp_webiste().trim().length() > 0) {
                if (loginResponse.getSp_webiste()
                        .trim().contains("https://"))
                    etCompanyWebsite.setText(loginResponse.getSp_webiste()
                            .trim()
                            .toLowerCase()
                            .replace("https://", ""));
                else
                    etCompanyWebsite.setText(loginResponse.getSp_webiste()
                            .trim()
                            .toLowerCase()
                            .replace("http://", ""));

            } else
                etCompanyWebsite.setText("");

        }

        // All inputs are read-only, so the values checked later by checkValidation and
        // openActivity always come from the login profile filled in above.
        etFullName.setEnabled(false);
        etWhatsappNo.setEnabled(false);
        etMobileNo.setEnabled(false);
        etEmail.setEnabled(false);
        etGSTNo.setEnabled(false);
        etCompanyWebsite.setEnabled(false);


        // The watchers are attached after the initial setText calls, so that first fill does not
        // reach the preview views; only later text changes do.
        etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fullName.setText(s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etWhatsappNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The WhatsApp row appears only from 10 trimmed characters. For example, "98765"
                // (5) hides both views, but phone still receives the digits-only text from
                // Tools.getOnlyDigits.
                if (s.toString().trim().length() >= 10) {
                    phone.setVisibility(View.VISIBLE);
                    phone.setText(Tools.getOnlyDigits(s.toString().trim()));
                    relWhataappNumber.setVisibility(View.VISIBLE);
                } else {
                    phone.setVisibility(View.GONE);
                    phone.setText(Tools.getOnlyDigits(s.toString().trim()));
                    relWhataappNumber.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mobile number is shown in the jobTitle view, and this is the only watcher
                // that tolerates a null target.
                if (jobTitle != null) {
                    jobTitle.setText(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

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
            public void afterTextChanged(Editable editable) {

            }
        });

        etGSTNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the other watchers, this passes the raw, untrimmed text.
                company.setText(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCompanyWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The website shows only above 4 trimmed characters. When it is hidden, the old
                // text is left in the view rather than cleared.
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
            public void afterTextChanged(Editable editable) {

            }
        });

        // Asynchronous; the template pickers stay inert until the response arrives and sets
        // cardResponse.
        getCardData();

        // The preference holds the path of the last uploaded card. An empty value hides the
        // option; getKeyValueString must return non-null for equals to work.
        if (preferenceManager.getKeyValueString("visiting_card").equals("")) {
            llChooseCard.setVisibility(View.GONE);
        } else {
            llChooseCard.setVisibility(View.VISIBLE);
        }

        llChooseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rechecked at tap time because an upload made while the screen is open writes
                // this preference.
                if (!preferenceManager.getKeyValueString("visiting_card").equals("")) {

                    browseCard.removeAllViews();
                    // Showing the saved card is what unlocks the share and upload paths in
                    // openActivity.
                    isShareEnable = true;

                    // Inflated with no parent, so it gets no layout params of its own and is sized
                    // explicitly from browseCard's params below.
                    View cardView =
                            LayoutInflater.from(AddVisitingCardNewActivity.this).inflate(R.layout.personal_templates, null, false);

                    ImageView ivCard = cardView.findViewById(R.id.ivCard);

                    Tools.displayImage(AddVisitingCardNewActivity.this, ivCard, preferenceManager.getKeyValueString("visiting_card"));

                    browseCard.addView(cardView, browseCard.getLayoutParams().width, browseCard.getLayoutParams().height);


                } else {
                    Tools.toast(AddVisitingCardNewActivity.this, "You don't have any visiting card", Toast.LENGTH_LONG);
                }
            }
        });

        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 3 leads to shareResult(browseCard, true, false, true), the WhatsApp share
                // with a number dialog.
                flag = 3;
                checkValidation();
            }
        });


    }

    @OnClick(R.id.lin_visit_card)
    void lin_visit_card() {
        // Flag 2 leads to shareResult(browseCard, false, true, false), which uploads the card
        // instead of sharing it.
        flag = 2;
        checkValidation();
    }


    /**
     * Fetches the card templates with action "getCard", running the call on the io scheduler and
     * delivering results on the main thread; the loader is stopped in both onNext and onError.
     */
    private void getCardData() {
        tools.showLoading();
        restCall.getCardsResponse("getCard", "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                Tools.toast(AddVisitingCardNewActivity.this, getString(R.string.check_internet_connection), Toast.LENGTH_LONG);
            }

            @Override
            public void onNext(String encData) {

                tools.stopLoading();

                try {
                    CardResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), CardResponse.class);
                    // The status is compared case-insensitively with VariableBag.SUCSESS_CODE. Any
                    // other status shows the server message and closes the screen, while a decode
                    // or parse exception is only printed and leaves cardResponse null.
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                        cardResponse = response;


                    } else {
                        Tools.toast(AddVisitingCardNewActivity.this, response.getMessage(), Toast.LENGTH_LONG);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Loads the image at url into the static logo view, which must already be assigned.
     */
    public void setLogo(String url) {
        Tools.displayImage(AddVisitingCardNewActivity.this, logo, url);
    }

    /**
     * Tapping the card area opens the same template picker as llChooseTemplates, built from the
     * fetched cardResponse.
     */
    @OnClick(R.id.browseCard)
    void browseCard() {
        if (cardResponse != null && cardResponse.getVisitCard() != null) {
            ChooseTemplatesFragment deleteImageDialog = new ChooseTemplatesFragment(cardResponse);
            deleteImageDialog.show(getSupportFragmentManager(), "Choose Card");
        }
    }

    @OnClick(R.id.llChooseTemplates)
    void llChooseTemplates() {
        if (cardResponse != null && cardResponse.getVisitCard() != null) {
            ChooseTemplatesFragment deleteImageDialog = new ChooseTemplatesFragment(cardResponse);
            deleteImageDialog.show(getSupportFragmentManager(), "Choose Card");
        }
    }


    @OnClick(R.id.ivBack)
    void ivBack() {
        // Uses the superclass back handling directly, bypassing any onBackPressed override.
        super.onBackPressed();
    }

    @OnClick(R.id.btnShareInTimeline)
    void btnShareInTimeline() {
        // Flag 0 leads to shareResult(browseCard, false, false, false), the generic share chooser.
        flag = 0;
        checkValidation();

    }


    /**
     * Selects which branch of openActivity runs once validation and permissions pass; it is set
     * only by the click handlers just before checkValidation.
     */
    private int flag = 0;

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * setting its error. The mobile number must be 8 to 15 trimmed characters, so "1234567" fails.
     * The email must pass Tools.isValidEmail, and etGSTNo, which holds the company name, must be
     * non-empty. Only a full pass asks for storage permissions.
     */
    public void checkValidation() {

        if (etFullName.getText().toString().trim().length() > 0) {
            if (etWhatsappNo.getText().toString().trim().length() > 0 || etWhatsappNo.getText()
                    .toString()
                    .trim().length() == 0) {
                if (etMobileNo.getText().toString().trim().length() >= 8 && etMobileNo.getText()
                        .toString()
                        .trim().length() <= 15) {
                    if (etEmail.getText().toString().trim().length() > 0 && Tools.isValidEmail(etEmail.getText()
                            .toString()
                            .trim())) {
                        if (etGSTNo.getText().toString().trim().length() > 0) {


                            requestPermissionAndContinue();

                        } else {
                            etGSTNo.requestFocus();
                            etGSTNo.setError("Enter Company Name");
                        }
                    } else {
                        etEmail.requestFocus();
                        etEmail.setError("Enter your email id");
                    }
                } else {
                    etMobileNo.requestFocus();
                    etMobileNo.setError("Enter your mobile number");
                }
            } else {
                etWhatsappNo.requestFocus();
                etWhatsappNo.setError("Enter your whatsapp number");
            }
        } else {
            etFullName.requestFocus();
            etFullName.setError("Enter your full name");
        }

    }

    private void requestPermissionAndContinue() {
        // Asks for storage read and write through the project's Permissions helper; openActivity
        // runs only from onGranted, and no denial callback is overridden here.
        Permissions.check(this/*context*/, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                openActivity();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For this request code, openActivity runs only if every result is granted; a single
        // denial, or empty arrays, closes the activity.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.length > 0 && grantResults.length > 0) {
                boolean selectFromGallery = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        selectFromGallery = false;

                    }
                }
                if (selectFromGallery) {
                    openActivity();
                } else {
                    finish();
                }

            } else {
                finish();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Each flag branch repeats the same gate: isShareEnable, a non-empty name and company, and a
     * mobile number over 5 characters whose digits parse above 99. It then calls shareResult with
     * branch-specific arguments (share on WhatsApp, upload, show the number dialog). A failure
     * toasts or sets an error and goes no further.
     */
    private void openActivity() {

        if (flag == 1) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // The mobile number must be longer than 5 characters and its digits must
                        // parse as a number above 99. checkValidation has already limited it to
                        // 8–15 characters.
                        if (etMobileNo.getText().toString().trim().length() > 5 && parseMobileNumber(etMobileNo.getText()
                                .toString().trim()) > 99) {

                            @SuppressLint("SimpleDateFormat")
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());

                            // Requests a redraw of the card area; the bitmap in shareResult is
                            // still captured immediately, in the same call.
                            this.browseCard.invalidate();

                            // Arguments: share on WhatsApp, no upload, no number dialog.
                            shareResult(browseCard, true, false, false);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }


        } else if (flag == 0) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // Same gate as the branch above; this branch opens the generic chooser.
                        if (etMobileNo.getText().toString().trim().length() > 5 && parseMobileNumber(etMobileNo.getText()
                                .toString().trim()) > 99) {

                            @SuppressLint("SimpleDateFormat")
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());

                            this.browseCard.invalidate();

                            shareResult(browseCard, false, false, false);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }

        } else if (flag == 2) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // Same gate as above; apiCall is true here, so the card is uploaded
                        // instead of shared.
                        if (etMobileNo.getText().toString().trim().length() > 5 && parseMobileNumber(etMobileNo.getText()
                                .toString().trim()) > 99) {

                            @SuppressLint("SimpleDateFormat")
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());

                            this.browseCard.invalidate();

                            shareResult(browseCard, false, true, false);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }

        } else if (flag == 3) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // Same gate as above; the last true makes saveImage show the WhatsApp
                        // number dialog.
                        if (etMobileNo.getText().toString().trim().length() > 5 && parseMobileNumber(etMobileNo.getText()
                                .toString().trim()) > 99) {

                            @SuppressLint("SimpleDateFormat")
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());

                            this.browseCard.invalidate();

                            shareResult(browseCard, true, false, true);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }

        }
    }


    /**
     * Keeps only the digits and parses them as a float, so "+91 98765-43210" becomes 919876543210
     * (about 9.2e11) and "(0) 42" becomes 42. Input with no digits gives "", whose
     * NumberFormatException returns 0. Float rounding does not matter here because the result is
     * only compared with 99.
     */
    private float parseMobileNumber(String number) {
        try {
            return Float.parseFloat(number.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The shared caption is built from loginResponse, not from the input fields. With
     * shareWhatsapp set, nothing happens unless shareoption is also true. In that case the
     * consumer WhatsApp package is tried before the business one, and the number typed into the
     * dialog is passed to shareFileOnWhatsapp with the MediaStore URI. Otherwise a generic image
     * chooser is opened on imagePath.
     */
    public void saveImage(boolean shareWhatsapp, boolean shareoption) {
        String textShre =
                "Company : " + loginResponse.getServiceProviderName() + "\nName : " + loginResponse.getContact_person_name() + "\nMobile No. : " + loginResponse.getServiceProviderPhone() + "\nEmail ID : " + loginResponse.getServiceProviderEmail();

        if (shareWhatsapp) {
            if (shareoption) {
                if (appInstalledOrNot("com.whatsapp")) {
                    DialogEditNumberFragment deleteImageDialog = new DialogEditNumberFragment();
                    deleteImageDialog.show(getSupportFragmentManager(), "Dialog");

                    deleteImageDialog.onSetUp(new DialogEditNumberFragment.OnItemClick() {
                        @Override
                        public void onSendClick(String number) {
                            shareFileOnWhatsapp(AddVisitingCardNewActivity.this, imageContentUri, textShre, number,
                                    false);
                        }
                    });

                } else if (appInstalledOrNot("com.whatsapp.w4b")) {
                    DialogEditNumberFragment deleteImageDialog = new DialogEditNumberFragment();
                    deleteImageDialog.show(getSupportFragmentManager(), "Dialog");

                    deleteImageDialog.onSetUp(new DialogEditNumberFragment.OnItemClick() {
                        @Override
                        public void onSendClick(String number) {
                            shareFileOnWhatsapp(AddVisitingCardNewActivity.this, imageContentUri, textShre, number,
                                    true);
                        }
                    });
                } else {
                    Tools.toast(AddVisitingCardNewActivity.this, "Whatsapp Not Install", Toast.LENGTH_LONG);
                }
            }

        } else {
            // Installs a VM policy with no detections enabled, replacing any earlier policy,
            // before a file-based URI may be handed to another app.
            StrictMode.VmPolicy builder = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(builder);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");

            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, textShre);
            // The process-text extras exist from API 23 (M), hence the version guard.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                share.putExtra(Intent.EXTRA_PROCESS_TEXT, textShre);
                share.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, textShre);
                share.putExtra(Intent.ACTION_PROCESS_TEXT, textShre);

            }
            share.putExtra(Intent.EXTRA_TEXT, textShre);

            // From API 24 (N) the file is exposed through a FileProvider, whose authority must
            // match a provider declared with this exact string; older versions pass a plain file
            // URI.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(AddVisitingCardNewActivity.this, "com.selvivia.vendor.droidninja.filepicker.provider", imagePath) : Uri.fromFile(imagePath);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read the content URI it is given.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share with"));
        }
    }


    /**
     * Captures the view into a bitmap and stores it through saveBitmap, which sets imagePath and
     * imageContentUri, before either branch reads them. Sharing is posted to the calling thread's
     * looper 500 ms later; uploading starts at once.
     */
    private void shareResult(LinearLayout linearLayout, boolean shareWhatsapp, boolean apiCall, boolean isShareOption) {
        android.os.StrictMode.VmPolicy builder = new android.os.StrictMode.VmPolicy.Builder().build();
        android.os.StrictMode.setVmPolicy(builder);
        Bitmap bitmap = tools.getBitmapFromView(linearLayout);
        saveBitmap(bitmap);

        if (!apiCall) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> saveImage(shareWhatsapp, isShareOption), 500);
        } else {
            callApiSaveVisitingCard();
        }
    }

    public void shareFileOnWhatsapp(Context context, Uri uri, String message, String number, boolean isBusinessWhatsapp) {
        try {
            number = "91" + number.replace("+", "").replace(" ", "");

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            // The isBusinessWhatsapp flag picks which WhatsApp package receives the intent;
            // saveImage passes true only when the consumer app is absent.
            if (isBusinessWhatsapp)
                shareIntent.setPackage("com.whatsapp.w4b");
            else
                shareIntent.setPackage("com.whatsapp");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            shareIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Needed because context may not be an Activity, and starting an activity from a
            // non-activity context requires a new task.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (Exception e) {
            Log.e("SHARE", "Exception occured sharing file", e);
            Tools.toast(AddVisitingCardNewActivity.this, e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Uploads the rendered card as a multipart request with a method name, the registered user id
     * and an optional "visiting_card" file part, which is left null when imagePath is null.
     * Results are observed on a new thread, so each callback moves to the UI thread before
     * touching the loader or toasts.
     */
    private void callApiSaveVisitingCard() {
        tools.showLoading();

        // Uses OkHttp's create overload that takes the content first and the media type second.
        RequestBody methodName = RequestBody.create("uploadVisitingcard", MediaType.parse("text/plain"));
        RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse(
                "text/plain"));

        MultipartBody.Part fileToUpload = null;

        if (imagePath != null) {
            RequestBody filePart = RequestBody.create(imagePath, MediaType.parse("multipart/form-data"));

            fileToUpload = MultipartBody.Part.createFormData("visiting_card", imagePath.getName(), filePart);
        }
        restCall.uploadVisitingcard(methodName, user_id, fileToUpload).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                AddVisitingCardNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();

                        Tools.toast(AddVisitingCardNewActivity.this, " No Internet Connection ", Toast.LENGTH_LONG);
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onNext(final String response) {

                AddVisitingCardNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();

                        try {
                            CommonResponse userIdObj = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);

                            // After the response parses, the local file path is saved for the
                            // llChooseCard option; a parse failure skips both this and the toast.
                            preferenceManager.setKeyValueString("visiting_card", String.valueOf(imagePath));

                            Tools.toast(AddVisitingCardNewActivity.this, userIdObj.getMessage(), Toast.LENGTH_LONG);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    /**
     * Writes the bitmap twice. The first copy is a JPEG at quality 100 in the app file from
     * Tools.getOutputMediaFile, used for the generic share and the upload. The second is a JPEG at
     * quality 90 in a new MediaStore image row with the same display name, used for WhatsApp. A
     * failed first write is only logged, and imagePath still points to the file.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(AddVisitingCardNewActivity.this);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }

        // From API 29 (Q) the collection is taken for the primary external volume; earlier
        // versions use the fixed external images URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        ContentResolver resolver = getApplicationContext().getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imagePath.getName());
        // Each call inserts a new row, so every share or upload adds another entry to the image
        // collection.
        imageContentUri = resolver.insert(contentUri, contentValues);


        // Try-with-resources closes the descriptor even if compression fails; IO errors are
        // logged, not rethrown.
        try (ParcelFileDescriptor pfd = resolver
                .openFileDescriptor(imageContentUri, "w", null)) {
            // write bitmap to the media store entry
            FileDescriptor fd = pfd.getFileDescriptor();
            FileOutputStream out = new FileOutputStream(fd);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
        } catch (IOException ioe) {
            Log.e("tag", "Error saving bitmap", ioe);
        }
    }

    /**
     * Takes a package name despite the parameter's name. It returns true if the package manager
     * knows the package and false on NameNotFoundException, printing the exception.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
            e.printStackTrace();
        }
        return app_installed;
    }

    /**
     * Queries raw contacts whose CONTACT_ID equals the given argument and whose account type is
     * "com.whatsapp". It returns the _ID of the first matching row, or null when there is no match
     * or the cursor is null.
     */
    public String hasWhatsApp(String phoneNumber) {
        String selection = ContactsContract.RawContacts.CONTACT_ID + " = ? AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " = ?";
        String[] projection = {ContactsContract.RawContacts._ID};
        String idToReturn = null;

        String[] selectionArgs = {phoneNumber, "com.whatsapp"};

        Cursor cur = this.getContentResolver()
                .query(ContactsContract.RawContacts.CONTENT_URI, projection, selection, selectionArgs, null);
        if (cur != null) {
            if (cur.moveToNext()) {
                idToReturn = cur.getString(0);
            }
            cur.close();
        }

        return idToReturn;
    }

    /**
     * Layout resource handed to BaseActivityClass for this screen; the bound views above must
     * exist in it.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_add_visting_card;
    }

}
