/*
 * Edits one pending offer post in a full-screen dialog and hands the result to a callback.
 * onCreateView builds the form, the date strip and the button actions; onViewCreated then fills
 * the header from the stored login and loads the post's text, day count and image into
 * filePathstemp, the list the image adapter also displays. Removing the image or picking one
 * changes that shared list and sets imageChanged. submit checks the date, text and image in turn
 * and, when all are present, passes them with the post id to the EditPostInterface given through
 * setUpInterface, then dismisses.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

import com.dalvitro.pingplacepicker.galleryimagepicker.ImagePicker;
import com.dalvitro.pingplacepicker.galleryimagepicker.RedBookPresenter;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem;
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.MimeType;
import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.responses.FeedResponse;
import com.selvivia.vendor.responses.LoginResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Full-screen dialog that edits a pending plain (non-card) offer post: its text, its image, its
 * posting date and its 1 to 20 day count, on UploadOffersFeedDialogFragment's form. The existing
 * image can be removed and a new one picked; EditPostInterface then reports whether the image
 * changed, so the caller uploads a file only in that case.
 */
public class EditUploadOffersFeedDialogFragment extends DialogFragment {

    private RelativeLayout mainLayout;
    private EditText et_post;
    private RecyclerView recyclerView;
    private LinearLayout iv_add_media;
    private TextView tv_number;
    private InputMethodManager imm;

    private FeedResponse.Feed feed;
    private boolean isFirst;
    private EditPostInterface editPostInterface;
    /**
     * The same list instance is given to imageAdapter, so adds and removes here are what the rows
     * show once showImages notifies the adapter.
     */
    private final List<UpdateOffersImageHelper> filePathstemp = new ArrayList<>();
    private AddOffersPostImageAdapter imageAdapter;
    /**
     * Stays false while the loaded image is untouched; a removal or a pick sets it and nothing
     * resets it, so removing the image and then picking another still reports a change.
     */
    private boolean imageChanged = false;
    /**
     * Kept between 1 and 20 by the minus and plus buttons and by the clamp applied to the loaded
     * post; submit sends it as text.
     */
    private int daysCount = 1;
    /**
     * Empty until a date is chosen on the strip; submit refuses to send while it is empty.
     */
    private String selectedDate = "";

    public EditUploadOffersFeedDialogFragment() {
    }

    /**
     * feed is the pending post to edit. isFirst is handed back as isNew, so false makes the caller
     * send an edit.
     */
    public EditUploadOffersFeedDialogFragment(String text, int VInt, boolean isFirst, FeedResponse.Feed feed) {
        this.isFirst = isFirst;
        this.feed = feed;
    }

    /**
     * Without this call submit returns at once and the dialog stays open.
     */
    public void setUpInterface(EditPostInterface editPostInterface) {
        this.editPostInterface = editPostInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to the full screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // When this returns true no view is built, and with a null view Android does not call
        // onViewCreated, so the form is never filled.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View rootView = inflater.inflate(R.layout.fragment_upload_offers_feed_dialog, container, false);
        mainLayout = rootView.findViewById(R.id.mainLayout);
        et_post = rootView.findViewById(R.id.et_post);
        recyclerView = rootView.findViewById(R.id.recy_img);
        iv_add_media = rootView.findViewById(R.id.iv_add_media);
        tv_number = rootView.findViewById(R.id.tv_number);
        imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The date strip spans from one month before today to one month after, with five dates
        // visible at once.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(mainLayout, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .build();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // The same text form as a new post's date.
                selectedDate = DateFormat.getDateInstance().format(date.getTime());
            }

            @Override
            public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
            }

            @Override
            public boolean onDateLongClicked(Calendar date, int position) {
                return true;
            }
        });
        // Starts the strip at today's date.
        horizontalCalendar.goToday(true);

        rootView.findViewById(R.id.imgBack).setOnClickListener(v -> close());
        rootView.findViewById(R.id.bt_cancel).setOnClickListener(v -> close());
        rootView.findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
        iv_add_media.setOnClickListener(v -> pickImage());
        rootView.findViewById(R.id.iv_minus).setOnClickListener(v -> {
            // Floors at 1: pressing minus at 1 leaves 1.
            daysCount = Math.max(1, daysCount - 1);
            tv_number.setText("" + daysCount);
        });
        rootView.findViewById(R.id.iv_plus).setOnClickListener(v -> {
            // Caps at 20: pressing plus at 20 leaves 20, the same range applied to the loaded
            // post.
            daysCount = Math.min(20, daysCount + 1);
            tv_number.setText("" + daysCount);
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header shows the signed-in vendor saved under the key LoginResponse; when nothing is
        // stored the header keeps its layout defaults.
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        LoginResponse loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        if (loginResponse != null) {
            Tools.displayImageProfileCir(getActivity(), view.findViewById(R.id.cir_user_pic), loginResponse.getContactPersonProfile());
            ((FincasysTextView) view.findViewById(R.id.tv_user_name)).setText(" " + loginResponse.getServiceProviderName());
            ((TextView) view.findViewById(R.id.tv_user_unit_name)).setText(" " + loginResponse.getServiceProviderAddress());
        }
        ((TextView) view.findViewById(R.id.tvTitle)).setText(getString(R.string.edit_post));
        ((TextView) view.findViewById(R.id.bt_cancel)).setText(getString(R.string.cancel));
        ((TextView) view.findViewById(R.id.bt_submit)).setText(getString(R.string.update));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        imageAdapter = new AddOffersPostImageAdapter(getActivity(), filePathstemp, false);
        // Removing a row drops it from the shared list by position and marks the image as changed,
        // so an edit that only deletes the picture is still reported; showImages then brings back
        // the add button.
        imageAdapter.setUpInterFace((url, pos) -> {
            filePathstemp.remove(pos);
            imageChanged = true;
            showImages();
        });
        recyclerView.setAdapter(imageAdapter);

        // With no feed the form opens empty, with a day count of 1 and the add button showing.
        if (feed != null) {
            if (feed.getServiceProviderTimelineDetail() != null) {
                et_post.setText(feed.getServiceProviderTimelineDetail());
                et_post.setSelection(et_post.getText().length());
            }
            try {
                // Clamped to 1 to 20: "25" becomes 20 and "0" becomes 1; a null or non-numeric
                // value makes parseInt throw NumberFormatException and falls back to 1.
                daysCount = Math.max(1, Math.min(20, Integer.parseInt(feed.getTimelineApprovalWithinDays())));
            } catch (NumberFormatException e) {
                daysCount = 1;
            }
            // A blank or missing image adds no row, so the add button shows; an existing image
            // enters with isNew false and leaves imageChanged false.
            String image = feed.getServiceProviderTimelineImage();
            if (image != null && !image.trim().isEmpty()) {
                filePathstemp.add(new UpdateOffersImageHelper(image, false));
            }
        }
        // Runs after loading so the counter and the image row match the post rather than the
        // defaults.
        tv_number.setText("" + daysCount);
        showImages();
    }

    /**
     * A post holds one image: the add button shows only while there is none.
     */
    private void showImages() {
        imageAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(filePathstemp.isEmpty() ? View.GONE : View.VISIBLE);
        iv_add_media.setVisibility(filePathstemp.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void pickImage() {
        // The picker opens only from onGranted; no other outcome of the permission check is
        // handled here, so the list stays as it was.
        Permissions.check(getContext(), new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                ImagePicker.withCrop(new RedBookPresenter())
                        .setMaxCount(1)
                        .showCamera(false)
                        .setColumnCount(4)
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .assignGapState(true)
                        .setFirstImageItem(null)
                        .setFirstImageItemSize(1, 1)
                        .pick(getActivity(), items -> {
                            // Each returned item is added by its cropped path as a new image and
                            // marks the change; showImages then hides the add button because the
                            // list is no longer empty.
                            for (ImageItem img : items) {
                                filePathstemp.add(new UpdateOffersImageHelper(img.getCropUrl(), true));
                                imageChanged = true;
                            }
                            showImages();
                        });
            }
        });
    }

    private void submit() {
        // With no callback nothing is checked, shown or dismissed.
        if (editPostInterface == null) {
            return;
        }
        // Checks run in this order and only the first missing item is reported: a form with no
        // date and no text shows only Select Date.
        if (selectedDate.isEmpty()) {
            Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_SHORT).show();
        } else if (et_post.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
        } else if (filePathstemp.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.please_selecte_images), Toast.LENGTH_SHORT).show();
        } else {
            // The text goes out as typed, though the check above trims it; position is always 1
            // and the day count is sent as a string, e.g. "7".
            editPostInterface.post(1, filePathstemp, et_post.getText().toString(), isFirst,
                    feed.getServiceProviderTimelineId(), selectedDate, "" + daysCount, imageChanged);
            dismiss();
        }
    }

    private void close() {
        // Hides the keyboard first, while et_post is still attached and its window token is valid.
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    public interface EditPostInterface {
        /**
         * feedId is the post's service_provider_timeline_id. updatedSelected is true when the
         * image was removed or replaced; filePaths[0] is then the new image's local path.
         */
        void post(int position, List<UpdateOffersImageHelper> filePaths, String postmsg, boolean isNew,
                  String feedId, String date, String days, boolean updatedSelected);
    }
}
