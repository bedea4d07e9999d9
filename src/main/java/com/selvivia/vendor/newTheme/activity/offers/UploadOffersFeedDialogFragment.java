/*
 * Shows a full-screen dialog for writing a new offer post or editing an existing one. The post
 * carries text, images, a posting date picked from a horizontal calendar, and a day count.
 * onCreateView binds the views, reads the saved login and builds the calendar, whose listener
 * stores the picked date as text. onViewCreated fills the header and, when editing, preloads the
 * feed's text and image URLs into filePathstemp. Newly picked images go into the same list, and
 * each list adapter removes entries through a callback that resets fType once the list is empty.
 * bt_submit checks date, text and images in that order, then passes everything to the
 * UploadPostInterface set through setUpInterface.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvitro.pingplacepicker.galleryimagepicker.ImagePicker;
import com.dalvitro.pingplacepicker.galleryimagepicker.RedBookPresenter;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.dalvitro.pingplacepicker.galleryimagepicker.data.OnImagePickCompleteListener;
import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.responses.NewsFeedResponse;
import com.selvivia.vendor.utils.Delegate;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import io.paperdb.Paper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class UploadOffersFeedDialogFragment extends DialogFragment {

    private PreferenceManager preferenceManager;
    @BindView(R.id.cir_user_pic)
    CircularImageView cir_user_pic;
    @BindView(R.id.tv_user_name)
    FincasysTextView tv_user_name;
    @BindView(R.id.tv_user_unit_name)
    TextView tv_user_unit_name;
    @BindView(R.id.tvTitle)
    FincasysTextView tvTitle;
    @BindView(R.id.et_post)
    EditText et_post;
    @BindView(R.id.recy_img)
    RecyclerView recyclerView;
    @BindView(R.id.bt_submit)
    FincasysTextView bt_submit;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    int i = 0;
    InputMethodManager imm;
    LoginResponse loginResponse;
    @BindView(R.id.iv_add_media)
    LinearLayout iv_add_media;
    @BindView(R.id.bt_cancel)
    TextView bt_cancel;
    NewsFeedResponse.Newsfeed newsfeeds;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;

    /**
     * Day count sent with the post as a string. It starts at 1, and the minus and plus buttons
     * keep it between 1 and 20.
     */
    private int daysCount = 1 ;
    @BindView(R.id.tv_number)
    TextView tv_number;

    private UploadPostInterface uploadPostInterface;
    private Tools tools;
    private List<String> filePaths;
    /**
     * Images shown in the list and sent on submit. Existing feed URLs are added with the flag
     * false and newly picked crops with true. The list is never replaced, only added to or removed
     * from, so the adapters built on it stay in step.
     */
    private final List<UpdateOffersImageHelper> filePathstemp = new ArrayList<>();
    /**
     * 1 while filePathstemp holds at least one image and 0 after it empties. Submit only proceeds
     * when it is 1.
     */
    private int fType = 0;
    /**
     * True for a new post. It decides the title and is passed on to both adapters and to post().
     */
    boolean isFirst;
    @BindView(R.id.tvPostingDate)
    TextView tvPostingDate;
    @BindView(R.id.llDate)
    LinearLayout llDate;

    /**
     * Empty until the calendar listener stores a date. Submit refuses while it is empty.
     */
    private String selectedDate = "";

    HorizontalCalendar horizontalCalendar;
    /**
     * Both bounds start at the current time and are shifted by a month in opposite directions in
     * onCreateView.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    public UploadOffersFeedDialogFragment() {
    }

    /**
     * Edit mode is isFirst false with a non-null newsfeeds. Through the no-argument constructor
     * isFirst is false and newsfeeds null, so onViewCreated changes neither the title nor the
     * list.
     */
    public UploadOffersFeedDialogFragment(String text, int VInt, boolean isFirst, NewsFeedResponse.Newsfeed newsfeeds) {
        this.VInt = VInt;
        this.isFirst = isFirst;
        this.newsfeeds = newsfeeds;
    }

    private int VInt;


    /**
     * Receiver of the finished post. While it is null, bt_submit does nothing at all, not even the
     * validation toasts.
     */
    public void setUpInterface(UploadPostInterface interface_) {
        this.uploadPostInterface = interface_;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the window to the full screen. This is done in onStart because the dialog
            // and its window exist by then, which getDialog's null check guards.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // When Tools.closeIfRecreated returns true for the saved state, no view is inflated and
        // the rest of the setup is skipped.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View rootView = inflater.inflate(R.layout.fragment_upload_offers_feed_dialog, container, false);
        ButterKnife.bind(this, rootView);
        Paper.init(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        // onViewCreated reads the header values from this object, so it has to be stored here
        // first.
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        // Publishes this instance through a static field, which is cleared again in onDetach.
        Delegate.uploadOffersFeedDialogFragment = this;
        tools = new Tools(getActivity());
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        bt_cancel.setText(getString(R.string.cancel));
        bt_submit.setText(getString(R.string.post_timeline_fragment));

        // Selectable range: one month before to one month after today
        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);

        Calendar defaultSelectedDate = Calendar.getInstance();

        // The calendar is attached inside mainLayout by view id, shows five dates at a time and is
        // limited to the range set above.
        horizontalCalendar = new HorizontalCalendar.Builder(mainLayout, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();

        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                try {
                    String selectedDateStr = String.valueOf(date);
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");

                    // The stored text uses the default-locale date format, not the unused
                    // yyyy-MM-dd pattern, so its exact shape depends on the device locale.
                    String formattedDate = DateFormat.getDateInstance().format(date.getTime());

                    // This later becomes the timePeriod argument of post().
                    selectedDate = formattedDate;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A formatting failure is shown as a toast, and selectedDate keeps its
                    // previous value.
                    Toast.makeText(getContext(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
            }

            @Override
            public boolean onDateLongClicked(Calendar date, int position) {
                // Returning true marks a long press as handled, so it does not also count as a
                // normal click.
                return true;
            }
        });
        // Scrolls the calendar to today's date.
        horizontalCalendar.goToday(true);
        int month = Calendar.getInstance().get(Calendar.MONTH); // Note: Month is 0-indexed (January is 0)
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The avatar, name and address shown in the header come from the stored login.
        Tools.displayImageProfileCir(getActivity(), cir_user_pic, loginResponse.getContactPersonProfile());
        tv_user_name.setTextWithMarquee(" " + loginResponse.getServiceProviderName());
        tv_user_unit_name.setText(" " + loginResponse.getServiceProviderAddress());

        // Turning off horizontal scrolling lets long text wrap onto new lines.
        et_post.setHorizontallyScrolling(false);

        if (isFirst) {
            tvTitle.setText(getString(R.string.add_post));
        } else {
            if (newsfeeds != null) {
                // In edit mode the add-media button is hidden while the post has images.
                iv_add_media.setVisibility(View.GONE);
                tvTitle.setText(getString(R.string.edit_post));
                bt_submit.setText(getString(R.string.update));
                if(newsfeeds.getFeedMsg() != null && newsfeeds.getFeedMsg().length() > 0 ){
                    et_post.setText("" + newsfeeds.getFeedMsg());
                    et_post.setSelection(et_post.getText().length());
                }
                if (newsfeeds.getFeedImg().size() > 0) {
                    for (int i = 0; i < newsfeeds.getFeedImg().size(); i++) {
                        String s = newsfeeds.getFeedImg().get(i).getFeedImg();
                        // URLs ending in a slash are skipped, so only entries with text after
                        // their last slash become list items.
                        if (!s.substring(s.length() - 1).equalsIgnoreCase("/")) {
                            UpdateOffersImageHelper updateNewsImageHelper = new UpdateOffersImageHelper(s, false);
                            filePathstemp.add(updateNewsImageHelper);
                        }
                    }

                    if (filePathstemp.size() > 0) {
                        // Marks the preloaded images as present, so an edit can be submitted
                        // without picking a new one.
                        fType = 1;
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        AddOffersPostImageAdapter addNewsPostImageAdapter = new AddOffersPostImageAdapter(getActivity(), filePathstemp, isFirst);
                        recyclerView.setAdapter(addNewsPostImageAdapter);


                        // When the last image is removed, the list is hidden and fType drops back
                        // to 0. The add button is shown again.
                        addNewsPostImageAdapter.setUpInterFace((file, pos) -> {
                            filePathstemp.remove(pos);
                            addNewsPostImageAdapter.notifyDataSetChanged();
                            if (filePathstemp.size() < 1) {
                                recyclerView.setVisibility(View.GONE);
                                fType = 0;
                                iv_add_media.setVisibility(View.VISIBLE);
                            }
                        });

                    }

                }
                // If the feed gave no usable image, the add button comes back so the user can pick
                // one.
                if (filePathstemp.size() < 1) {
                    iv_add_media.setVisibility(View.VISIBLE);
                }
            }
        }

        // Lowers the count but never below 1. For example, 3 becomes 2, and 1 stays 1.
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     if(daysCount > 1){
                         daysCount--;
                     }else{
                         daysCount = 1;
                     }
                     tv_number.setText(""+daysCount);
            }
        });

        // Raises the count but never above 20. For example, 19 becomes 20, and 20 stays 20.
        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(daysCount < 20){
                    daysCount++;
                }else{
                    daysCount = 20;
                }
                tv_number.setText(""+ daysCount);
            }
        });


    }

    @OnClick(R.id.iv_add_media)
    void iv_add_media() {
        // Asks for camera and storage permissions. The picker opens only in onGranted, so a
        // refusal leaves the list as it was.
        Permissions.check(getContext(), new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, null
                , null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // An empty VmPolicy builder enables no VM checks, so this turns off any VM
                        // StrictMode detection before the picker runs.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        // Picker settings: a single image per pick, no camera tile, four columns,
                        // and images only with GIFs filtered out.
                        ImagePicker.withCrop(new RedBookPresenter())
                                .setMaxCount(1)
                                .showCamera(false)
                                .setColumnCount(4)
                                .mimeTypes(MimeType.ofImage())
                                .filterMimeTypes(MimeType.GIF)
                                .assignGapState(true)
                                .setFirstImageItem(null)
                                .setFirstImageItemSize(1, 1)
                                .pick(getActivity(), new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                        StrictMode.setVmPolicy(builder.build());
                                        // Stores each picked item's crop URL with the flag true
                                        // and sets fType to 1. Nothing is added if the picker
                                        // returns no items.
                                        for (ImageItem img : items) {
                                            fType = 1;
                                            filePathstemp.add(new UpdateOffersImageHelper(img.getCropUrl(),true));
                                            Log.e("#####", "onImagePickComplete: " + img.path);
                                        }
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                        recyclerView.setHasFixedSize(true);

                                        // A new adapter is built over the same shared list on
                                        // every pick. Its remove callback also keeps the add
                                        // button hidden while images remain.
                                        AddOffersPostImageAdapter addNewsPostImageAdapter = new AddOffersPostImageAdapter(getActivity(), filePathstemp,isFirst);

                                        addNewsPostImageAdapter.setUpInterFace((file, pos) -> {
                                            filePathstemp.remove(pos);
                                            addNewsPostImageAdapter.notifyDataSetChanged();
                                            if (filePathstemp.size() < 1) {
                                                fType = 0;
                                                recyclerView.setVisibility(View.GONE);
                                                iv_add_media.setVisibility(View.VISIBLE);
                                            } else {
                                                iv_add_media.setVisibility(View.GONE);
                                            }
                                        });
                                        recyclerView.setAdapter(addNewsPostImageAdapter);
                                        // Sets the final visibility after a pick. Each pick
                                        // returns at most one image and the add button hides once
                                        // the list has any, so a new post ends up with at most one
                                        // image.
                                        if (filePathstemp.size() < 1) {
                                            fType = 0;
                                            iv_add_media.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        } else {
                                            iv_add_media.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                    }
                });
    }

    @OnClick(R.id.bt_submit)
    void bt_submit() {

        // Checks run in this order: a receiver is set, a date is chosen, the trimmed text is not
        // empty, and an image is present. Each failed check shows its own toast. Text of only
        // spaces fails the trim check, so it gets the write-something toast even when an image is
        // present.
        if (uploadPostInterface != null) {
            if(selectedDate.equals("") || selectedDate.length() <= 0){
                Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_SHORT).show();
            }else{
                if (et_post.getText().toString().trim().length() > 0) {
                    if (fType == 1 && filePathstemp.size() > 0) {
                        // The post type is always 1 here, and the day count goes out as a string,
                        // for example 5 becomes "5". Untrimmed text is sent, and the dialog closes
                        // only after this call.
                        uploadPostInterface.post(1, filePathstemp, et_post.getText().toString(), isFirst, newsfeeds,selectedDate,""+daysCount);
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(), "" + getString(R.string.please_selecte_images), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "" + getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        // Hides the keyboard for the text field before the dialog closes, so it does not stay on
        // screen.
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    @OnClick(R.id.bt_cancel)
    void bt_cancel() {
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the static field only if it still points to this dialog, so a newer instance that
        // took the field is left in place.
        if (Delegate.uploadOffersFeedDialogFragment == this) {
            Delegate.uploadOffersFeedDialogFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // Returning false for every key leaves all keys, back included, to the dialog's default
        // handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> false);
    }

    /**
     * Inserts the given text at the cursor, or replaces the selected text with it. Negative
     * selection offsets are raised to 0, and min and max handle a selection made backwards, so a
     * selection from 7 to 3 replaces characters 3 to 7.
     */
    public void setEmoji(String unicode) {
        int start = et_post.getSelectionStart();
        int end = et_post.getSelectionEnd();
        start = Math.max(start, 0);
        end = Math.max(end, 0);

        et_post.getText().replace(Math.min(start, end), Math.max(start, end), unicode, 0, unicode.length());
    }

    /**
     * post() receives selectedDate as timePeriod and the day-count string as timeLeft.
     */
    public interface UploadPostInterface {
        void post(int POST, List<UpdateOffersImageHelper> filePaths, String post, boolean isFirst, NewsFeedResponse.Newsfeed newsfeed,String timePeriod,String timeLeft);
    }

    public interface Clickdelete {
        void click(String file, int pos);
    }


}
