/*
 * Lets a vendor edit an existing offer post, passed in the launch Intent as a serialized feed
 * entry. onCreate fills the preview card from that entry: colours, description, approval days and
 * any old picture. It then fetches a colour palette and vector images from the server, and these
 * let the user restyle the card. The fields CardColor, TextColor, VectorUrl, filePath and
 * daysCount carry the user's choices from the click and picker callbacks to callApiAdd, which
 * sends them as a multipart edit request and closes the screen once a response parses. onCreate
 * also creates a notification channel and registers a receiver that only logs the broadcasts it
 * gets.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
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
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.newTheme.activity.createPostOffers.adapter.ColorPostOffersAdapter;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.FeedResponse;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.responses.OffersBgColorResponse;
import com.selvivia.vendor.utils.FincasysEditText;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.MaxLinesInputFilter;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/*
 * Edits an existing offer post (timeline feed) passed in as "timelineResponse".
 * */
public class EditCreatePostOffersActivity extends AppCompatActivity {
    private final int id = 1;
    /**
     * The builder and the channel created on API 26+ share this id, so notifications built with
     * mBuilder are posted to that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10002";
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * These views are looked up with findViewById in onCreate rather than bound by ButterKnife.
     */
    ImageView iv_sp_logo, iv_offer_img, iv_view_offer_img;
    FincasysTextView tv_sp_name;
    FincasysEditText edtSPName;
    Switch sw_logo, sw_offer_img;
    LinearLayout lin_change_img, lin_change_offer_desc;
    EditText tv_description;
    FincasysTextView bt_submit, bt_cancel;
    /**
     * Approval window in days. It starts from the feed entry, and the minus and plus handlers keep
     * it between 1 and 20.
     */
    private int daysCount = 1;
    /**
     * Both calendars are set to the creation time in the constructor and shifted a month each way
     * in onCreate.
     */
    Calendar startDate, endDate;
    Tools tools;
    LoginResponse loginResponse;
    PreferenceManager preferenceManager;
    public RestCall restCall;
    RecyclerView recy_color;
    CardView card_post;
    /**
     * Values sent on update. CardColor and TextColor start as the post's own colours and are
     * replaced when a palette entry is tapped, and VectorUrl takes the chosen vector's image name.
     */
    String VectorUrl = "", CardColor = "", TextColor = "";
    /**
     * Holds at most one path, cleared before each new pick; only the first entry is uploaded as
     * the feed_pic part.
     */
    List<String> filePath = new ArrayList<>();
    private final List<String> filePathstemp = new ArrayList<>();
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.iv_offer_click)
    ImageView iv_offer_click;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.tvPostingDate)
    TextView tvPostingDate;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    /**
     * Sent as the expiry_date part of the edit request.
     */
    private String Selecteddate = "";
    /**
     * Starts null and is set only when filePath has an entry at submit time; it stays set for
     * later submits.
     */
    MultipartBody.Part parts = null;
    /**
     * The post being edited. onCreate dereferences it without a null check, so the Intent must
     * carry a FeedResponse.Feed under "timelineResponse".
     */
    FeedResponse.Feed feed;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;

    public EditCreatePostOffersActivity() {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, because binding resolves the
        // @BindView ids against it.
        setContentView(R.layout.activity_create_post_offers);

        ButterKnife.bind(this);

        tools = new Tools(this);

        preferenceManager = new PreferenceManager(this);

        // The REST service is built against the base URL stored in preferences, so the same screen
        // can reach whichever server is configured.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());

        llMain.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feed = (FeedResponse.Feed) bundle.getSerializable("timelineResponse");
        }

        titleName.setText("Edit Post");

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

        tvPostingDate.setVisibility(View.GONE);
        llDate.setVisibility(View.GONE);
        bt_submit.setText("Update");

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse (for
        // example "#FF0000" works, "red " does not), so the feed's colours must be valid colour
        // strings.
        card_post.setCardBackgroundColor(Color.parseColor(feed.getCard_colour()));
        tv_description.setHintTextColor(Color.parseColor(feed.getText_colour()));
        tv_description.setTextColor(Color.parseColor(feed.getText_colour()));
        tv_sp_name.setTextColor(Color.parseColor(feed.getText_colour()));
        iv_offer_click.setColorFilter(Color.parseColor(feed.getText_colour()));

        // Keeping the post's colours here means an update sent without touching the palette
        // resends the original colours.
        CardColor = feed.getCard_colour();
        TextColor = feed.getText_colour();

        tv_description.setText(feed.getServiceProviderTimelineDetail());
        tv_number.setText(feed.getTimelineApprovalWithinDays());
        // Integer.parseInt throws NumberFormatException if the stored value is not a plain
        // integer, so that field must be numeric text.
        daysCount = Integer.parseInt(feed.getTimelineApprovalWithinDays());

        // An empty old picture shows the tap-to-add icon instead of the image view; otherwise the
        // existing picture is loaded and the icon hidden.
        if (feed.getOldPic().equals("")) {
            iv_offer_click.setVisibility(View.VISIBLE);
            iv_offer_img.setVisibility(View.GONE);
        } else {
            Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, feed.getOldPic());
            iv_offer_click.setVisibility(View.GONE);
            iv_offer_img.setVisibility(View.VISIBLE);
        }

        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at 1: a count of 3 becomes 2, and a count of 1 stays 1.
                if (daysCount > 1) {
                    daysCount--;
                } else {
                    daysCount = 1;
                }
                tv_number.setText("" + daysCount);
            }
        });
        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at 20: a count of 19 becomes 20, and 20 stays 20. A value above 20 taken
                // from the feed drops to 20 on the next plus.
                if (daysCount < 20) {
                    daysCount++;
                } else {
                    daysCount = 20;
                }
                tv_number.setText("" + daysCount);
            }
        });

        // Moves startDate one month back and endDate one month ahead of the time the activity was
        // built.
        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);
        final Calendar instance = Calendar.getInstance();
        final int currentMonth1 = instance.get(Calendar.MONTH);
        final int currentYear = instance.get(Calendar.YEAR);
        final int currentDate = instance.get(Calendar.DATE);

        // The name and logo are filled only when a login response is stored in preferences.
        if (loginResponse != null) {
            tv_sp_name.setText("" + loginResponse.getServiceProviderName());
            edtSPName.setText("" + loginResponse.getServiceProviderName());
            Tools.displayImage(EditCreatePostOffersActivity.this, iv_sp_logo, loginResponse.getService_provider_user_image());
        }

        // The palette request is asynchronous, so the colour list and the vector click handlers
        // appear only after it succeeds. Until then, tapping the offer image runs the empty
        // listener set further down.
        getBackGroundColor();

        // Both switches are checked before their listeners are attached, so these calls fire no
        // listener and the layout's visibility stays as already set.
        sw_logo.setChecked(true);
        sw_offer_img.setChecked(true);

        // Turning the offer-image switch off hides both the change-image row and the picture
        // itself, and turning it on shows both again.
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

        // Mirrors the typed name into the preview card as it changes. The name is not one of the
        // fields callApiAdd sends.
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

        // Placeholder handler; getBackGroundColor replaces it with one that opens the vector
        // dialog when vectors are returned.
        iv_offer_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The box shows between 6 and 8 lines; longer text scrolls inside it.
        tv_description.setMaxLines(8);
        tv_description.setMinLines(6);
        // limit the description to 8 lines and 300 characters
        InputFilter[] maxLineFilter = new InputFilter[1];
        maxLineFilter[0] = new MaxLinesInputFilter(8);
        // Builds a two-element filter array, with the line filter at index 0 and the 300-character
        // LengthFilter appended at index 1.
        InputFilter[] inputFilter = new InputFilter[maxLineFilter.length + 1];
        System.arraycopy(maxLineFilter, 0, inputFilter, 0, maxLineFilter.length);
        inputFilter[maxLineFilter.length] = new InputFilter.LengthFilter(300);
        tv_description.setFilters(inputFilter);
        tv_description.setVerticalScrollBarEnabled(true);
        tv_description.setMovementMethod(new ScrollingMovementMethod());
        // While a finger is down, the parent is told not to intercept touches, so drags scroll the
        // description instead of the outer layout. ACTION_UP hands touches back to the parent.
        // Returning false lets the EditText still handle the event for focus and cursor placement.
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
            public void onClick(View view) {
                finish();
            }
        });

        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is empty or only whitespace is refused with a toast, and no request is
                // made.
                if (tv_description.getText().toString().trim().length() > 0) {
                    callApiAdd();
                } else {
                    Toast.makeText(EditCreatePostOffersActivity.this, "" + getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
                }
            }
        });

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        // Notification channels exist only from API 26, so the channel is created and attached to
        // the builder only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);

        }

        // Reads the secure setting listing enabled notification listeners and does a substring
        // check for this package. The result is only logged.
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();

        // check to see if the enabledNotificationListeners String contains our package name
        if (enabledListeners != null && enabledListeners.contains(packageName)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }


        // Listens for the "com.selvivia.vendor" action. The exported flag on newer releases lets
        // broadcasts from outside the app reach the receiver.
        final NotificationReceiver nReceiver = new NotificationReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.selvivia.vendor");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(nReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(nReceiver, filter);
        }

        // The back arrow goes through onBackPressed, so it behaves like the system back button.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Logs the "not_key" extra of each broadcast with the "com.selvivia.vendor" action. As an inner
     * class, it holds a reference to this activity.
     */
    class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without extras is ignored.
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // getString returns null for a missing "not_key", which string concatenation logs as
            // "null".
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + intent.getExtras().getString("not_key"));
        }
    }

    /**
     * Wraps every form field as a text/plain request body and submits the edit. The first part
     * carries the action name "EditTimeline", and the approval count is read back from the label
     * that the minus and plus handlers keep in step with daysCount.
     */
    private void callApiAdd() {
        RequestBody sp_id = RequestBody.create("EditTimeline", MediaType.parse("text/plain"));
        RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
        RequestBody timelinetype = RequestBody.create("0", MediaType.parse("text/plain"));
        RequestBody description = RequestBody.create(tv_description.getText().toString(), MediaType.parse("text/plain"));
        RequestBody expiry_date = RequestBody.create(Selecteddate, MediaType.parse("text/plain"));
        RequestBody timeline_approval = RequestBody.create((tv_number.getText().toString().trim()), MediaType.parse("text/plain"));
        RequestBody vector_logo = RequestBody.create(VectorUrl, MediaType.parse("text/plain"));
        RequestBody card_colour = RequestBody.create(CardColor, MediaType.parse("text/plain"));
        RequestBody text_colour = RequestBody.create(TextColor, MediaType.parse("text/plain"));
        RequestBody timeline_id = RequestBody.create(feed.getServiceProviderTimelineId(), MediaType.parse("text/plain"));
        RequestBody app_id = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID), MediaType.parse("text/plain"));

        // An image part is built only when a picture was picked. Otherwise parts keeps its earlier
        // value, which is null until a pick happens.
        if (filePath != null && filePath.size() > 0) {
            parts = prepareFilePart("feed_pic", (filePath.get(0)), false);
        }

        tools.showLoading();
        // subscribeOn runs the call on an IO thread. observeOn delivers the callbacks on a new
        // background thread, so each callback posts its UI work with runOnUiThread.
        restCall.editFeedPost(sp_id, user_id, timelinetype, parts, description, expiry_date, timeline_approval, vector_logo, card_colour, text_colour, timeline_id, timeline_id, app_id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A network or HTTP failure stops the loader and shows the error text, and the
                    // screen stays open.
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                Toast.makeText(EditCreatePostOffersActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onNext(final String encData) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                // Any response that parses closes the screen after its message is
                                // shown. A decode or parse failure shows its error, and the screen
                                // stays open with the loader already stopped.
                                try {
                                    Gson gson = new Gson();
                                    // The response string is decoded with GzipUtils.decrypt before
                                    // Gson maps it to a CommonResponse.
                                    CommonResponse commonResponse = gson.fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                    Toast.makeText(EditCreatePostOffersActivity.this, "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(EditCreatePostOffersActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Depth-first deletion: children are removed before their directory, because File.delete
     * cannot remove a directory that still has entries.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Wraps the file at the given path as a form-data part that carries the file's own name, for
     * example "offer.jpg" for "/cache/offer.jpg".
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean a) {
        File file = new File(fileUri);
        RequestBody requestBody = RequestBody.create(file, MediaType.parse(("multipart/form-data")));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Set to true once a photo comes back through onActivityResult with request code 111.
     */
    private Boolean isFileSelected = false;

    /**
     * Opens the gallery picker with cropping, a limit of one item, a camera tile and four columns,
     * showing images but not GIFs. The crop result replaces filePath and is shown in both preview
     * image views.
     */
    private void getImage() {
        ImagePicker.withCrop(new RedBookPresenter())
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(true)
                .setFirstImageItem(null)
                .setFirstImageItemSize(1, 1)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(60 * 1000)
                .setMinVideoDuration(3 * 1000)
                .pick(EditCreatePostOffersActivity.this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Installing a VmPolicy from an empty builder turns off any VM-level
                        // StrictMode checks for the rest of the process.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        filePath.clear();
                        // The picker hands back a list; items.get(0) throws if it is empty, so
                        // only the first crop is used.
                        filePath.add(items.get(0).getCropUrl());
                        Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, items.get(0).getCropUrl());
                        Tools.displayImage(EditCreatePostOffersActivity.this, iv_view_offer_img, items.get(0).getCropUrl());
                    }
                });
    }

    /**
     * Fetches the colour palette and vector list. On success with a non-empty colour list, it
     * shows a horizontal colour strip and wires the image taps to the vector dialog. A status
     * other than SUCSESS_CODE toasts the server message, and decode or parse errors are only
     * printed.
     */
    public void getBackGroundColor() {
        tools.showLoading();

        restCall.getColourPlate("getColourPlate", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io())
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
                                // The main layout is made visible and the loader stopped on both
                                // failure and success, so the screen never stays blocked by the
                                // loader.
                                llMain.setVisibility(View.VISIBLE);
                                tools.stopLoading();
                            }
                        });
                    }

                    @Override
                    public void onNext(final String encData) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llMain.setVisibility(View.VISIBLE);
                                tools.stopLoading();
                                try {
                                    Gson gson = new Gson();
                                    final OffersBgColorResponse offersBgColorResponse = gson.fromJson(GzipUtils.decrypt(encData), OffersBgColorResponse.class);
                                    if (offersBgColorResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        if (offersBgColorResponse.getColoursList() != null && offersBgColorResponse.getColoursList().size() > 0) {
                                            recy_color.setLayoutManager(new LinearLayoutManager(EditCreatePostOffersActivity.this, RecyclerView.HORIZONTAL, false));
                                            final ColorPostOffersAdapter colorListAdapter = new ColorPostOffersAdapter(EditCreatePostOffersActivity.this, offersBgColorResponse.getColoursList());
                                            recy_color.setAdapter(colorListAdapter);
                                            recy_color.setVisibility(View.VISIBLE);
                                            // Tapping a palette entry repaints the card,
                                            // description, name and add-icon, then stores both
                                            // colours for the next submit.
                                            colorListAdapter.setUp(coloursList -> {
                                                card_post.setCardBackgroundColor(Color.parseColor(coloursList.getBackgroundColor()));
                                                tv_description.setHintTextColor(Color.parseColor(coloursList.getTextColor()));
                                                tv_description.setTextColor(Color.parseColor(coloursList.getTextColor()));
                                                tv_sp_name.setTextColor(Color.parseColor(coloursList.getTextColor()));
                                                iv_offer_click.setColorFilter(Color.parseColor(coloursList.getTextColor()));

                                                CardColor = coloursList.getBackgroundColor();
                                                TextColor = coloursList.getTextColor();
                                            });

                                            // The vector handlers are attached only inside the
                                            // non-empty colour branch, so a response with vectors
                                            // but no colours leaves the image taps inactive.
                                            if (offersBgColorResponse.getVectors() != null && offersBgColorResponse.getVectors().size() > 0) {
                                                iv_offer_click.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        showOfferImage(offersBgColorResponse.getVectors());
                                                    }
                                                });
                                                iv_offer_img.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        showOfferImage(offersBgColorResponse.getVectors());
                                                    }
                                                });
                                            }

                                        }
                                    } else {
                                        Tools.toast(EditCreatePostOffersActivity.this, offersBgColorResponse.getMessage(), 1);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                });

    }

    /**
     * Opens a dialog listing the vectors and handles the chosen one. show commits its transaction
     * asynchronously, so the callback set right after is in place before any choice is made. A
     * choice loads the vector's image into the preview and stores its image name in VectorUrl for
     * the next submit. Exceptions are printed and the dialog is skipped.
     */
    private void showOfferImage(List<OffersBgColorResponse.Vectors> vectors) {
        try {
            if (vectors != null && vectors.size() > 0) {
                PostOffersImageDialogFragment fragment = new PostOffersImageDialogFragment(vectors);
                fragment.show(getSupportFragmentManager(), "");
                fragment.setUp(new PostOffersImageDialogFragment.ImageDialogInterFace() {
                    @Override
                    public void ImageSet(OffersBgColorResponse.Vectors vectors1) {
                        Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, vectors1.getVector_image());
                        iv_offer_click.setVisibility(View.GONE);
                        iv_offer_img.setVisibility(View.VISIBLE);

                        VectorUrl = vectors1.getVector_image_name();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set to true together with isFileSelected when a photo result arrives.
     */
    private boolean flgPic = false;

    /**
     * Handles request code 111 only, and only when the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                try {
                    if (resultCode == RESULT_OK) {
                        filePath.clear();
                        // A missing Intent or a missing "SELECTED_PHOTOS" list throws
                        // NullPointerException, which the catch below swallows. An empty list
                        // throws at get(0) after filePath is already cleared, which drops the
                        // earlier pick.
                        ArrayList<String> photoPaths = Objects.requireNonNull(data.getStringArrayListExtra("SELECTED_PHOTOS"));

                        filePath.add(photoPaths.get(0));
                        // Shows the chosen photo in place of the add icon and raises both
                        // selection flags.
                        if (filePath != null && filePath.size() > 0) {
                            Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, filePath.get(0).toString());
                            iv_offer_click.setVisibility(View.GONE);
                            iv_offer_img.setVisibility(View.VISIBLE);
                            isFileSelected = true;
                            flgPic = true;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * The toolbar home item closes the screen; the call still goes on to super for any other
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
