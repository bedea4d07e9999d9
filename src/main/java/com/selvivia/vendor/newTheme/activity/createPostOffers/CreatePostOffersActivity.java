/*
 * Builds an offer post as an image: the user styles a card, it is rendered to a bitmap, and the
 * PNG is uploaded as a feed post. At start the activity loads a colour palette from the server.
 * The user then picks a card colour, an optional vector picture, logo visibility, the displayed
 * name, a description, a calendar date and a day count from 1 to 20. On submit, storage permission
 * is requested and `llImage` is drawn to a bitmap. That bitmap is written to DCIM/MyVendor,
 * resized, saved again through `Tools.getOutputMediaFile` and sent with `addFeedPost`; the screen
 * closes once the reply parses. The fields `Selecteddate`, `resizedImage` and `imagePath` carry
 * state from one step to the next.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvitro.pingplacepicker.galleryimagepicker.ImagePicker;
import com.dalvitro.pingplacepicker.galleryimagepicker.RedBookPresenter;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.OnImagePickCompleteListener;
import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.newTheme.activity.createPostOffers.adapter.ColorPostOffersAdapter;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.responses.OffersBgColorResponse;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.MaxLinesInputFilter;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import me.echodev.resizer.Resizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Network callbacks arrive on a new RxJava thread, so every view change below is posted back with
 * `runOnUiThread`.
 */
public class CreatePostOffersActivity extends AppCompatActivity {

    /**
     * Placeholder icon that opens the vector picker. It is hidden once an image is chosen and
     * again just before capture, so it never shows in the uploaded picture.
     */
    @BindView(R.id.iv_offer_click)
    ImageView iv_offer_click;
    /**
     * The view that `getBitmapFromView` renders. Whatever it shows at submit time is exactly what
     * gets uploaded.
     */
    @BindView(R.id.llImage)
    LinearLayout llImage;
    /**
     * Made visible when the palette request ends, on both the success path and the error path.
     */
    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * Gets an adapter and becomes visible only when the palette reply has a success status and at
     * least one colour.
     */
    RecyclerView recy_color;
    CardView card_post;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    ImageView iv_sp_logo;
    ImageView iv_offer_img;
    FincasysTextView tv_sp_name;
    FincasysEditText edtSPName;
    Switch sw_logo, sw_offer_img;
    LinearLayout lin_change_img;
    ImageView iv_view_offer_img;
    EditText tv_description;
    LinearLayout lin_change_offer_desc;
    FincasysTextView bt_submit, bt_cancel;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    HorizontalCalendar horizontalCalendar;
    /**
     * The plus and minus buttons keep this within 1 to 20. The upload reads the number back from
     * `tv_number`'s text, not from this field.
     */
    private int daysCount = 1;
    PreferenceManager preferenceManager;
    public RestCall restCall;
    Tools tools;
    LoginResponse loginResponse;
    /**
     * `CardColor` and `TextColor` start from the first palette entry and follow each later palette
     * tap. `VectorUrl` holds the chosen vector's image name.
     */
    String VectorUrl = "", CardColor = "", TextColor = "";
    /**
     * Holds at most one path, because it is cleared before each add.
     */
    List<String> filePath = new ArrayList<>();
    MultipartBody.Part parts = null;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Built in `callApiAddNew` from the saved PNG under the part name "feed_pic".
     */
    MultipartBody.Part sendCardimage = null;
    private final int id = 1;
    /**
     * Stays empty until a calendar date is selected, and submit refuses to proceed while it is
     * empty. It holds locale-formatted medium-style date text, not a fixed pattern.
     */
    private String Selecteddate = "";
    /**
     * After the adds in `onCreate`, these bound the calendar to one month before and one month
     * after today.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    Boolean isFileSelected = false;
    private final List<String> filePathstemp = new ArrayList<>();
    private boolean flgPic = false;

    /**
     * Only a non-null value here lets `downLoadImage` go on to `saveBitmap` and the upload.
     */
    Bitmap resizedImage = null;

    /**
     * `setContentView` must come before `ButterKnife.bind` and the `findViewById` calls, or the
     * view fields would stay null. `restCall` and `loginResponse` must exist before
     * `getBackGroundColor` runs further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_offers);
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // The service is built against the base URL stored in preferences, so every call in this
        // screen goes to that host.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        recy_color = findViewById(R.id.recy_color);
        card_post = findViewById(R.id.card_post);
        iv_sp_logo = findViewById(R.id.iv_sp_logo);
        iv_offer_img = findViewById(R.id.iv_offer_img);
        tv_sp_name = findViewById(R.id.tv_sp_name);
        edtSPName = findViewById(R.id.edtSPName);
        sw_logo = findViewById(R.id.sw_logo);
        sw_offer_img = findViewById(R.id.sw_offer_img);
        lin_change_img = findViewById(R.id.lin_change_img);
        iv_view_offer_img = findViewById(R.id.iv_view_offer_img);
        tv_description = findViewById(R.id.tv_description);
        lin_change_offer_desc = findViewById(R.id.lin_change_offer_desc);
        bt_submit = findViewById(R.id.bt_submit);
        bt_cancel = findViewById(R.id.bt_cancel);

        // Decrements with a floor of 1: at 3 a tap gives 2, and at 1 it stays 1.
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daysCount > 1) {
                    daysCount--;
                } else {
                    daysCount = 1;
                }
                tv_number.setText("" + daysCount);
            }
        });
        // Increments with a ceiling of 20: at 19 a tap gives 20, and at 20 it stays 20.
        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daysCount < 20) {
                    daysCount++;
                } else {
                    daysCount = 20;
                }
                tv_number.setText("" + daysCount);
            }
        });

        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);

        int month = Calendar.getInstance().get(Calendar.MONTH);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // Attaches the calendar to `R.id.calendarView` inside `mainLayout` and shows five dates at
        // a time within the range set above.
        horizontalCalendar = new HorizontalCalendar.Builder(mainLayout, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {

                try {
                    String selectedDateStr = String.valueOf(date);
                    SimpleDateFormat ESTFormat = new SimpleDateFormat("yyyy-MM-dd");

                    // Formats with the default locale's medium date style. This text is sent
                    // unchanged as the "createddate" part.
                    Selecteddate = DateFormat.getDateInstance().format(date.getTime());

                } catch (Exception e) {
                    e.printStackTrace();
                    // A formatting failure leaves `Selecteddate` as it was and only shows the
                    // message.
                    Toast.makeText(CreatePostOffersActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean onDateLongClicked(Calendar date, int position) {
                // Returning true consumes the long press, so it does nothing else.
                return true;
            }

            @Override
            public void onCalendarScroll(HorizontalCalendarView calendarView,
                                         int dx, int dy) {
            }
        });

        /**
         * go to today date
         */
        horizontalCalendar.goToday(true);

        // When no login is stored, the name and logo keep whatever the layout defines.
        if (loginResponse != null) {
            tv_sp_name.setText("" + loginResponse.getServiceProviderName());
            edtSPName.setText("" + loginResponse.getServiceProviderName());
            Tools.displayImage(this, iv_sp_logo, loginResponse.getService_provider_user_image());
        }
        getBackGroundColor();
        // Both switches are checked before their listeners are attached, so these calls do not
        // trigger the listeners.
        sw_logo.setChecked(true);
        sw_offer_img.setChecked(true);
        // Turning the switch off hides both the change-image row and the card's image. Turning it
        // on shows both again.
        sw_offer_img.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                lin_change_img.setVisibility(View.VISIBLE);
                iv_offer_img.setVisibility(View.VISIBLE);
            } else {
                lin_change_img.setVisibility(View.GONE);
                iv_offer_img.setVisibility(View.GONE);
            }
        });
        sw_logo.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                iv_sp_logo.setVisibility(View.VISIBLE);
            } else {
                iv_sp_logo.setVisibility(View.GONE);
            }
        });

        // Copies the name into the card's label on every keystroke, so the rendered image shows
        // the edited name.
        edtSPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_sp_name.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This no-op listener is replaced once a non-empty palette arrives with one that opens the
        // vector picker.
        iv_offer_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //////////////for working with scroll of EditText
        tv_description.setMaxLines(11);
        // Together with the filters below, the description shows 6 to 11 lines and accepts at most
        // 11 lines and 300 characters.
        tv_description.setMinLines(6);
        InputFilter[] filters = new InputFilter[]
                {
                        new MaxLinesInputFilter(11)
                };
        // `setFilters` replaces the whole filter set, so the line filter and the 300-character
        // `LengthFilter` are combined into one array, with the length filter appended last.
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = new InputFilter.LengthFilter(300);
        tv_description.setFilters(newFilters);

        tv_description.setVerticalScrollBarEnabled(true);
        tv_description.setMovementMethod(new ScrollingMovementMethod());

        // While a finger is on the description, the parent is told not to intercept touches, so
        // drags scroll the text instead of the page. `ACTION_UP` hands control back. Returning
        // false lets the `EditText` still handle the touch for focus and cursor.
        tv_description.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.tv_description) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });


        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks the date first, then the description. For example, a description of only spaces
        // trims to length 0 and shows the prompt. Only when both pass does `downLoadImage` start
        // capture and upload.
        bt_submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!Selecteddate.equals("") && Selecteddate.length() > 0) {
                    if (tv_description.getText().toString().trim().length() > 0) {
                        downLoadImage();
                    } else {
                        Toast.makeText(CreatePostOffersActivity.this, "" + getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CreatePostOffersActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // On O and later, a high-importance channel with lights and vibration is registered under
        // `NOTIFICATION_CHANNEL_ID` before it can be used.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // This secure setting is a list of enabled notification-listener components. The check
        // only logs whether the package name appears in it.
        String enabledListeners = Settings.Secure.getString(this.getContentResolver(),
                "enabled_notification_listeners");
        final String packageName = this.getPackageName();

        // check to see if the enabledNotificationListeners String contains our
        // package name
        if (enabledListeners != null && enabledListeners.contains(packageName)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }

        // register as broadcast receiver
        NotificationReceiver nReceiver = new NotificationReceiver();
        // The receiver only logs intents carrying the custom action added here.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selvivia.vendor");

        // On O and later the three-argument overload is used with RECEIVER_EXPORTED. The receiver
        // listens only for the action "com.selvivia.vendor".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(nReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(nReceiver, intentFilter);
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Channel id shared by the builder and the channel created in `onCreate`.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10002";

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * Every field is sent as a text/plain part. The type is fixed to "AddTimelineNew", the special
     * type to "0", and the feed text and all four pdf fields are empty, so the description reaches
     * the server only inside the picture. The date comes from `Selecteddate`, the days from
     * `tv_number`, and the family member id from the stored parent provider id.
     */
    private void callApiAddNew(File sendCardimage1) {
        RequestBody feedType = RequestBody.create("AddTimelineNew", MediaType.parse("text/plain"));
        RequestBody createdByID = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
        RequestBody specialPostType = RequestBody.create("0", MediaType.parse("text/plain"));
        RequestBody feed_text = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody createddate = RequestBody.create(Selecteddate, MediaType.parse("text/plain"));
        RequestBody auto_delete_days = RequestBody.create(tv_number.getText().toString().trim(), MediaType.parse("text/plain"));
        RequestBody pdf_url = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody pdf_name = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody pdf_icon_url = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody pdf_icon_name = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody family_member_id = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID), MediaType.parse("text/plain"));
        sendCardimage = prepareFilePart("feed_pic", sendCardimage1);
        tools.showLoading();
        // The request runs on the io scheduler, but results are observed on a fresh thread, which
        // is why both callbacks hop to the UI thread.
        restCall.addFeedPost(feedType, createdByID, specialPostType, sendCardimage, feed_text, createddate, auto_delete_days, pdf_url, pdf_name, pdf_icon_url, pdf_icon_name, family_member_id)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                        Toast.makeText(CreatePostOffersActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onNext(final String encData) {
                CreatePostOffersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonResponse commonResponse = null;
                        try {
                            // The body is run through GzipUtils.decrypt before JSON parsing. The
                            // screen closes only after a successful parse; if parsing throws, the
                            // loader stops and the error is shown, and the screen stays open.
                            commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                            tools.stopLoading();
                            Toast.makeText(CreatePostOffersActivity.this, "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            tools.stopLoading();
                            Toast.makeText(CreatePostOffersActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }


    /**
     * Deletes depth-first, because a directory can only be deleted after its children are gone.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Sends the whole file as the part body, with the file's own name as the filename.
     */
    private MultipartBody.Part prepareFilePart(String partName, File img) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), img);
        return MultipartBody.Part.createFormData(partName, img.getName(), requestFile);
    }

    /**
     * Opens the picker with cropping for a single image, with a camera tile and four columns, and
     * excludes GIFs. The video settings do not matter, since only images are offered.
     */
    private void getImage() {
        ImagePicker.withCrop(new RedBookPresenter())
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(true)
                .setFirstImageItem(null) //show first image as a shortcut
                .setFirstImageItemSize(1, 1) //first image item size
                .setVideoSinglePick(true) //video can only choose one
                .setMaxVideoDuration(60 * 1000L)
                .setMinVideoDuration(3 * 1000L)
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // An empty VmPolicy builder turns on no VM checks and replaces any earlier
                        // policy.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        filePath.clear();
                        // Only the first item is used, which matches the max count of 1. Its
                        // cropped path is shown in both the card and the preview.
                        filePath.add(items.get(0).getCropUrl());
                        Tools.displayImage(CreatePostOffersActivity.this, iv_offer_img, items.get(0).getCropUrl());
                        Tools.displayImage(CreatePostOffersActivity.this, iv_view_offer_img, items.get(0).getCropUrl());
                    }
                });


    }

    /**
     * The callback is set right after `show`; this works because a vector is only chosen later,
     * when the user taps one. A choice shows the vector on the card, hides the placeholder and
     * stores the image name in `VectorUrl`.
     */
    private void showOfferImage(List<OffersBgColorResponse.Vectors> vectors) {
        try {
            PostOffersImageDialogFragment imageDialogFragment = new PostOffersImageDialogFragment(vectors);
            imageDialogFragment.show(getSupportFragmentManager(), "");
            imageDialogFragment.setUp(new PostOffersImageDialogFragment.ImageDialogInterFace() {
                @Override
                public void ImageSet(OffersBgColorResponse.Vectors vector) {
                    Tools.displayImage(CreatePostOffersActivity.this, iv_offer_img, vector.getVector_image());
                    iv_offer_click.setVisibility(View.GONE);
                    iv_offer_img.setVisibility(View.VISIBLE);
                    VectorUrl = vector.getVector_image_name();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader and requests the palette for the registered user. Both result paths reveal
     * `llMain` and stop the loader. Any parse or colour error is caught and only logged, which
     * leaves the palette hidden.
     */
    public void getBackGroundColor() {

        tools.showLoading();
        restCall
                .getColourPlate("getColourPlate",
                        preferenceManager.getRegisteredUserId())

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llMain.setVisibility(View.VISIBLE);
                                tools.stopLoading();
                            }
                        });

                    }

                    @Override
                    public void onNext(final String encData) {
                        CreatePostOffersActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llMain.setVisibility(View.VISIBLE);
                                tools.stopLoading();
                                try {
                                    OffersBgColorResponse offersBgColorResponse = new Gson().fromJson(GzipUtils.decrypt(encData), OffersBgColorResponse.class);

                                    // The status is compared case-insensitively with the success
                                    // code. Any other status shows the server's message instead of
                                    // a palette.
                                    if (offersBgColorResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {

                                        if (offersBgColorResponse.getColoursList() != null && offersBgColorResponse.getColoursList().size() > 0) {

                                            recy_color.setLayoutManager(new LinearLayoutManager(CreatePostOffersActivity.this, RecyclerView.HORIZONTAL, false));
                                            ColorPostOffersAdapter adapter = new ColorPostOffersAdapter(CreatePostOffersActivity.this, offersBgColorResponse.getColoursList());
                                            recy_color.setAdapter(adapter);
                                            recy_color.setVisibility(View.VISIBLE);
                                            // The first palette entry is applied to the card,
                                            // hint, text, name and placeholder tint.
                                            // `Color.parseColor` throws on a malformed value,
                                            // which lands in the outer catch and leaves later
                                            // settings unapplied.
                                            card_post.setCardBackgroundColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getBackgroundColor()));
                                            tv_description.setHintTextColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                            tv_description.setTextColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                            tv_sp_name.setTextColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                            iv_offer_click.setColorFilter(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                            CardColor = offersBgColorResponse.getColoursList().get(0).getBackgroundColor();
                                            TextColor = offersBgColorResponse.getColoursList().get(0).getTextColor();

                                            // A palette tap reapplies the same five colour
                                            // settings and updates `CardColor` and `TextColor`.
                                            adapter.setUp(colours -> {
                                                card_post.setCardBackgroundColor(Color.parseColor(colours.getBackgroundColor()));
                                                tv_description.setHintTextColor(Color.parseColor(colours.getTextColor()));
                                                tv_description.setTextColor(Color.parseColor(colours.getTextColor()));
                                                tv_sp_name.setTextColor(Color.parseColor(colours.getTextColor()));
                                                iv_offer_click.setColorFilter(Color.parseColor(colours.getTextColor()));
                                                CardColor = colours.getBackgroundColor();
                                                TextColor = colours.getTextColor();
                                            });
                                            // The placeholder asks for storage and camera
                                            // permissions before opening the vector dialog. The
                                            // card image opens the dialog directly, because it is
                                            // only tappable after a vector was already chosen.
                                            iv_offer_click.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Permissions.check(CreatePostOffersActivity.this,
                                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, null, null, new PermissionHandler() {
                                                                @Override
                                                                public void onGranted() {
                                                                    showOfferImage(offersBgColorResponse.getVectors());
                                                                }
                                                            });
                                                }
                                            });
                                            iv_offer_img.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showOfferImage(offersBgColorResponse.getVectors());
                                                }
                                            });
                                        }

                                    } else {
                                        Tools.toast(CreatePostOffersActivity.this, offersBgColorResponse.getMessage(), Toast.LENGTH_LONG);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 with `RESULT_OK` is handled. `requireNonNull` throws when
        // "SELECTED_PHOTOS" is missing, and the catch only logs it, leaving `filePath` empty.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            try {
                filePath.clear();
                ArrayList<String> gridSelected = (ArrayList<String>) Objects.requireNonNull(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                filePath.add((gridSelected.get(0)));
                if (filePath != null && filePath.size() > 0) {
                    Tools.displayImage(CreatePostOffersActivity.this, iv_offer_img, filePath.get(0).toString());
                    iv_offer_click.setVisibility(View.GONE);
                    iv_offer_img.setVisibility(View.VISIBLE);
                    isFileSelected = true;
                    flgPic = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen; the superclass call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {//Respond to the action bar's Up/Home button
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //-----------image download
    public void downLoadImage() {

        // The string resource is passed as the rationale. On grant, the placeholder and the text
        // cursor are hidden first so neither shows up in the captured image.
        Permissions.check(CreatePostOffersActivity.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        if (iv_offer_click.getVisibility() == View.VISIBLE)
                            iv_offer_click.setVisibility(View.GONE);


                        tv_description.setCursorVisible(false);

                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        // Renders `llImage` at its natural size. The log lines record that
                        // bitmap's dimensions.
                        Bitmap mBitmap = getBitmapFromView(llImage);
                        Log.e("B_width", String.valueOf(mBitmap.getWidth()));
                        Log.e("B_Height", String.valueOf(mBitmap.getHeight()));


                        try {
                            // `Resizer` scales the longer side to 1024 pixels and keeps the aspect
                            // ratio. For example, a 1500×900 capture becomes 1024×614.
                            int targetMaxLength_landscape = 1024;
                            // The capture is first written as PNG to DCIM/MyVendor through
                            // `bitmapToFile`, and `Resizer` reads that file back. An `IOException`
                            // from either step is only logged.
                            resizedImage = new Resizer(CreatePostOffersActivity.this)
                                    .setTargetLength(targetMaxLength_landscape)
                                    .setSourceImage(bitmapToFile(mBitmap, "image.png"))
                                    .getResizedBitmap();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (resizedImage != null) {
                            saveBitmap(resizedImage);
                        }
                    }
                });
    }

    private Bitmap getBitmapFromView(View view) {
        try {
            //Define a bitmap with the same size as the view
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measuring with `UNSPECIFIED` in both directions lets the view take its full content
            // size, not limited by the screen. Laying it out at the origin then fixes that size
            // for drawing.
            view.measure(w, w);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // Four bytes per pixel: a 720×900 view needs 720 × 900 × 4 = 2,592,000 bytes.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Log.e("width", String.valueOf(view.getMeasuredWidth()));
            Log.e("Height", String.valueOf(view.getMeasuredHeight()));
            Canvas canvas = new Canvas(returnedBitmap);
            Log.e("canvas", String.valueOf(canvas.getMaximumBitmapHeight() + "," + canvas.getMaximumBitmapWidth()));
            //bgDrawable may be null
            Drawable bgDrawable = view.getBackground();
            // The view's background, or plain white when there is none, is drawn first so the PNG
            // has no transparent areas under the content.
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while measuring or drawing gives null.
            return null;
        }
    }

    /**
     * The last file saved by `saveBitmap`. It is uploaded there and reused by `onShareClick`, and
     * stays null until a save has run.
     */
    private File imagePath;

    /**
     * PNG is lossless, so the quality value of 100 has no effect. A write error is only logged
     * under "GREC". The upload starts whenever `getOutputMediaFile` returned a file.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception error) {
            Tools.log("GREC", error.getMessage());
        }
        if (imagePath != null) {
            callApiAddNew(imagePath);
        }
    }

    public void onShareClick() {
        // Shares whatever `imagePath` currently holds from the last save.
        shareImage(this, imagePath);
    }

    /*share image with all apps*/
    public static void shareImage(Context context, File pcreated_image_file) {
        // From N onward, the file is exposed as a content URI from `FileProvider` under
        // `VariableBag.AUTHORITY`. The read-grant flag lets the receiving app open it. Older
        // versions pass a plain file URI.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, VariableBag.AUTHORITY, pcreated_image_file)
                : Uri.fromFile(pcreated_image_file));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share with"));
    }

    /**
     * Writes the bitmap as PNG and returns a `File` for `Resizer` to read. From Q onward, a
     * MediaStore row is inserted under DCIM/MyVendor and its real path is looked up through
     * `getPath`. Before Q, the folder is created if missing and ".png" is appended, so "image.png"
     * is saved as "image.png.png".
     */
    public File bitmapToFile(Bitmap bitmap, String fileNameToSave) throws IOException {
        File file = null;
        OutputStream fOut = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameToSave);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "MyVendor");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            file = new File(getPath(imageUri));
            fOut = resolver.openOutputStream(imageUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                    + File.separator + "MyVendor";
            File file1 = new File(imagesDir);
            if (!file1.exists()) {
                // `mkdir` creates only this last folder; DCIM itself must already exist.
                file1.mkdir();
            }
            file = new File(imagesDir, fileNameToSave + ".png");
            fOut = new FileOutputStream(file);
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        fOut.flush();
        fOut.close();
        return file;
    }

    /**
     * Reads the DATA column of the row behind the URI. A null cursor gives null; otherwise the
     * first row's value is returned and the cursor is closed.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String s = cursor.getString(column_index);
            cursor.close();
            return s;
        }
    }

    ///////////////NOTIFICATION
    class NotificationReceiver extends BroadcastReceiver {
        /**
         * Intents without extras are ignored. Otherwise only the "not_key" string extra is logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() == null) {
                return;
            }

            Log.i("NotificationReceiver",
                    "NotificationReceiver onReceive : "
                            + intent.getExtras().getString("not_key"));
        }
    }

}
