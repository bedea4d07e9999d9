/*
 * Shows the comments of one feed post in a full-screen dialog, lets the user add a comment or
 * reply to one, and offers an emoji panel that takes the soft keyboard's place. getComments loads
 * the list from the server, passes the body through GzipUtils.decrypt and Gson, and then either
 * builds a FeedCommentAdapter on the first non-empty list or pushes new data into the existing
 * one, while newcommentResponse keeps the current model. btn_add inserts the typed text into that
 * model at once, then posts it as a reply or a top-level comment; the adapter's reply callback
 * sets isReply and strReplyCommentId, which choose the reply path. Successful answers replace the
 * list, write the new total back into the feed object and notify the host through
 * SheetDismissInterface, so setUp must run before any answer arrives. Emoji categories come from
 * preferences; if none are stored, they are fetched, cached and initEmojiView runs again.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvivia.vendor.MemberDetails.MemberFullDetails.NewMemberDetailsActivity;
import com.selvivia.vendor.R;
import com.selvivia.vendor.adapter.EmojiFragmentPagerAdapterNew;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.ApproveOfferResponse;
import com.selvivia.vendor.responses.CommentResponse;
import com.selvivia.vendor.responses.CommonResponse;
import com.selvivia.vendor.responses.EmojiResponse;
import com.selvivia.vendor.utils.Delegate;
import com.selvivia.vendor.utils.EmojiHelper;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests read feId without checking it, so the sheet needs the one-argument constructor. The
 * sheet publishes itself in Delegate from onCreateView until its view is destroyed.
 */
public class FeedCommentSheetFragment extends DialogFragment {

    @BindView(R.id.TvComment)
    TextView TvComment;

    @BindView(R.id.recy_comment)
    RecyclerView recy_comment;
    /**
     * The post being commented on. Requests use its feed id and upload type, new adapters get its
     * user id, and successful loads and posts overwrite its total comment count.
     */
    private ApproveOfferResponse.Feed feId;
    /**
     * Null until the first non-empty list arrives. Every response handler tests it to choose
     * between creating an adapter and calling updateData, and setListner only works once it is
     * set.
     */
    private FeedCommentAdapter adapter;
    private Tools tools;
    private PreferenceManager preferenceManager;
    private RestCall call;

    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;

    @BindView(R.id.ps_bar_comment)
    ProgressBar ps_bar;

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.rel_emojikey)
    RelativeLayout rel_emojikey;

    @BindView(R.id.et_comment)
    EditText et_comment;

    @BindView(R.id.btn_add)
    ImageView btnAdd;

    @BindView(R.id.iv_keyboard_icon)
    ImageView iv_keyboard_icon;

    @BindView(R.id.lin_com)
    LinearLayout lin_com;

    @BindView(R.id.swipeComment)
    SwipeRefreshLayout swipeComment;

    @BindView(R.id.viewPagerSticker)
    ViewPager viewPagerSticker;

    @BindView(R.id.tabLayoutSticker)
    TabLayout tabLayoutSticker;

    /**
     * Set in onCreateView; the click and response handlers use it, so they depend on the view
     * having been created.
     */
    InputMethodManager imm;
    private SheetDismissInterface sheetDismissInterface;
    /**
     * True from onReplyComment until the reply request answers. While true, btn_add inserts a
     * local sub-comment and calls replyFeedComment instead of addFeedComment.
     */
    boolean isReply = false;

    /**
     * Written only by the layout listener in initEmojiView: root height minus mainLayout height,
     * compared with 200dp to decide whether the keyboard is open.
     */
    int heightDiff = 0;
    /**
     * Visible frame height measured while the keyboard is closed. The emoji panel height is
     * mainHeight minus afterHeight.
     */
    int mainHeight = 0;
    /**
     * Visible frame height measured while the keyboard is open. For example, 1800px closed and
     * 1100px open gives a 700px emoji panel, the space the keyboard had taken.
     */
    int afterHeight = 0;

    /**
     * The last comment model from the server. btn_add inserts local items into its list, and the
     * response handlers swap its list through setComment when the adapter already exists.
     */
    private CommentResponse newcommentResponse;
    /**
     * Id of the comment being answered, sent as the parent of a reply; null whenever no reply is
     * in progress.
     */
    private String strReplyCommentId = null;

    /**
     * Position of the comment chosen for a reply or delete; -1 until one is picked. In reply mode
     * btn_add uses it as an index into the comment list and as the scroll target afterwards.
     */
    private int commentPos = -1;

    /**
     * A DialogFragment needs a public no-argument constructor so the framework can recreate it;
     * this one leaves feId null.
     */
    public FeedCommentSheetFragment() {
    }

    public FeedCommentSheetFragment(ApproveOfferResponse.Feed feId) {
        this.feId = feId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or it does not apply to
        // the window.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, which is why the size and input
        // mode are set here rather than earlier.
        if (getDialog() != null) {
            Objects.requireNonNull(getDialog().getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // With adjust-resize, mainLayout shrinks when the keyboard opens; the layout listener
            // in initEmojiView reads that shrink to detect the keyboard and measure its height.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
    }

    /**
     * Back button: hides the emoji panel if it is shown, closes the keyboard and dismisses the
     * sheet.
     */
    @OnClick(R.id.imgBack)
    void imgBack() {
        if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        }
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }

    /**
     * Stores the host callback. Response handlers call it without a null check, so it must be set
     * before the first comment load finishes.
     */
    public void setUp(SheetDismissInterface feedFragment) {
        this.sheetDismissInterface = feedFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // When this returns true the sheet creates no view, so binding, onViewCreated and its
        // requests are all skipped and the bound fields stay null.
        if (Tools.closeIfRecreated(this, savedInstanceState)) return null;
        View view = inflater.inflate(R.layout.fragment_feed_comment_sheet, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        String baseUrl = preferenceManager.getBaseUrl();
        // Fails with a NullPointerException before the REST service is built if no base URL is
        // stored.
        Objects.requireNonNull(baseUrl);
        call = RestClient.createService(RestCall.class, baseUrl);
        imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Publishes this instance through Delegate's static field. It is replaced each time a
        // sheet creates its view and cleared when this sheet's view is destroyed.
        Delegate.feedCommentSheetFragment = this;
        // Labels and hints come from localized strings looked up by key in preferences.
        TvComment.setText(preferenceManager.getJSONKeyStringObject("comments"));
        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = (Dialog) getDialog();
        Objects.requireNonNull(dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        recy_comment.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recy_comment.setHasFixedSize(true);
        Tools.hideSoftKeyboard(requireActivity(), mainLayout);
        // Focusing the input switches back to keyboard mode: the icon tag returns to "0" and the
        // emoji panel hides, so the panel and the keyboard are not shown together.
        et_comment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                iv_keyboard_icon.setTag("0");
                rel_emojikey.setVisibility(View.GONE);
            }
        });
        // Pull-to-refresh reloads the whole list; both getComments handlers stop the spinner.
        swipeComment.setOnRefreshListener(() -> {
            swipeComment.setRefreshing(true);
            getComments();
        });
        initEmojiView();
        // The first load runs once the view and the emoji panel are set up; its handlers touch the
        // views bound above.
        getComments();
    }

    /**
     * Uses the emoji groups cached in preferences. With none cached it calls getEmojies, whose
     * success path stores the groups and calls this method again, which then takes the first
     * branch.
     */
    private void initEmojiView() {
        List<EmojiHelper> emojiHelperArrayList;
        emojiHelperArrayList = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        if (emojiHelperArrayList != null && emojiHelperArrayList.size() > 0) {
            EmojiFragmentPagerAdapterNew cartFragmentPagerAdapter = new EmojiFragmentPagerAdapterNew(getChildFragmentManager(), emojiHelperArrayList, false, true, false, false);
            viewPagerSticker.setAdapter(cartFragmentPagerAdapter);
            tabLayoutSticker.setupWithViewPager(viewPagerSticker);
            // Clearing focus keeps the input from taking the keyboard as soon as the panel is
            // wired.
            et_comment.clearFocus();
            // Tracks the visible height with and without the soft keyboard to size the emoji panel
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (mainLayout != null) {
                    // With adjust-resize, an open keyboard makes mainLayout shorter than the root
                    // view; a gap over 200dp is treated as the keyboard being open.
                    heightDiff = mainLayout.getRootView().getHeight() - mainLayout.getHeight();
                    if (heightDiff > Tools.dpToPx(getContext(), 200)) {
                        Rect r = new Rect();
                        mainLayout.getWindowVisibleDisplayFrame(r);
                        // Keyboard open: record the visible height, show the toggle icon and hide
                        // the emoji panel so both are not on screen.
                        afterHeight = r.bottom - r.top;
                        iv_keyboard_icon.setVisibility(View.VISIBLE);
                        rel_emojikey.setVisibility(View.GONE);
                    } else {
                        Rect r = new Rect();
                        mainLayout.getWindowVisibleDisplayFrame(r);
                        // Keyboard closed: record the full visible height, used as the upper value
                        // in the panel-height subtraction.
                        mainHeight = r.bottom - r.top;
                    }
                }
            });
            // Tag "0" shows the emoji icon (keyboard mode), "1" shows the keyboard icon (emoji panel mode)
            iv_keyboard_icon.setOnClickListener(v -> {
                // A tag of "0" means switch to the emoji panel, anything else means switch back to
                // the keyboard.
                if (iv_keyboard_icon.getTag().equals("0")) {
                    iv_keyboard_icon.setTag("1");
                    iv_keyboard_icon.setImageResource(R.drawable.keyboard);
                    // The keyboard is hidden first and the panel is shown 180ms later, giving the
                    // window time to resize before the panel takes the keyboard's height.
                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        // Panel height is the last measured closed-keyboard height minus the
                        // open-keyboard height, for example 1800 - 1100 = 700px.
                        rel_emojikey.getLayoutParams().height = mainHeight - afterHeight;
                        rel_emojikey.setVisibility(View.VISIBLE);
                        if (recy_comment != null && adapter != null) {
                            // Scrolls to the last item so the end of the list stays in view above
                            // the panel.
                            recy_comment.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }, 180);
                } else {
                    rel_emojikey.setVisibility(View.GONE);
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                    iv_keyboard_icon.setTag("0");
                    // Forces the keyboard open; once it appears, the layout listener hides the
                    // panel again through its open-keyboard branch.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    rel_emojikey.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    // After 200ms the emoji icon is set again and the list scrolls to its last
                    // item, once the keyboard has resized the window.
                    handler.postDelayed(() -> {
                        iv_keyboard_icon.setImageResource(R.drawable.emoji);
                        if (recy_comment != null && adapter != null) {
                            recy_comment.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }, 200);
                }
            });

        } else {
            getEmojies();
        }
    }

    /**
     * Results are observed on a new background thread, not the main thread, so both handlers move
     * to the UI thread through runOnUiThread and do nothing once the fragment has no activity.
     */
    public void getEmojies() {
        call.getEmoji("getEmoji").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> Tools.log("###", "onError: " + e.getLocalizedMessage()));
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            try {
                                // Categories are grouped by their group field, and each group
                                // becomes one EmojiHelper holding the group key and its
                                // categories. For example, groups A, B, A give two helpers: A with
                                // two categories and B with one.
                                EmojiResponse emojiResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                        EmojiResponse.class);
                                List<EmojiHelper> emojiHelperArrayList1 = new ArrayList<>();
                                // Observable.from emits synchronously and each group is subscribed
                                // as it appears, so the helper list is complete when forEach
                                // returns.
                                Observable.from(emojiResponse.getEmojiCategory())
                                        .groupBy(EmojiResponse.EmojiCategory::getGroup).forEach(emojiCategoryStringGroupedObservable -> {
                                    List<EmojiResponse.EmojiCategory> emojiCategories = new ArrayList<>();
                                    emojiCategoryStringGroupedObservable.subscribe(emojiCategories::add);
                                    emojiHelperArrayList1.add(new EmojiHelper(emojiCategoryStringGroupedObservable.getKey(), emojiCategories));
                                });
                                // Cached under the same key that initEmojiView reads, so later
                                // sheets skip the request; initEmojiView then builds the pager
                                // from the cache.
                                preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiHelperArrayList1);
                                initEmojiView();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Replaces the current selection with the emoji, or inserts it at the cursor when nothing is
     * selected. A missing selection (-1) is clamped to 0, and min/max order a backward selection,
     * for example 5..2 is replaced as 2..5.
     */
    public void setEmoji(String emoji) {
        int start = Math.max(et_comment.getSelectionStart(), 0);
        int end = Math.max(et_comment.getSelectionEnd(), 0);
        et_comment.getText().replace(Math.min(start, end), Math.max(start, end), emoji, 0, emoji.length());
    }

    /**
     * Sends a single DEL key-down to the input, which deletes like a hardware backspace: the
     * character before the cursor, or the selection if one exists.
     */
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        et_comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Wires the adapter callbacks. Each handler that creates a new adapter calls it again, since
     * the listener is set on that adapter instance.
     */
    private void setListner() {
        adapter.setOnClickListener(new FeedCommentAdapter.CommentClickInterFace() {
            @Override
            public void deleteComment(String commentid, String subCommentId, int position, int subPos, boolean single_delete) {
                // Confirmation dialog; only Delete sends the request, and Cancel just closes it.
                FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_comment"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(Dialog::dismiss);
                dialog.setConfirmClickListener(dialog1 -> {
                    // The confirm handler shows a progress dialog and sends both ids. A successful
                    // status reloads the whole list with getComments rather than removing the row
                    // locally; any other status shows the server message.
                    commentPos = position;
                    ProgressDialog progressDialog = new ProgressDialog(getContext());
                    progressDialog.setMessage(preferenceManager.getJSONKeyStringObject("deleting_timeline"));
                    progressDialog.show();
                    call.deleteComment("deleteComment", commentid, subCommentId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The isVisible guard makes callbacks that arrive after the
                                    // sheet is hidden or torn down do nothing, so requireActivity
                                    // and the views are only used while the sheet is showing.
                                    if (isVisible()) {
                                        progressDialog.dismiss();
                                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", VariableBag.ERROR);
                                        Tools.log("error", "onError: " + e.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onNext(String s) {
                                    if (isVisible()) {
                                        progressDialog.dismiss();
                                        try {
                                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                                    CommonResponse.class);
                                            // The status is compared case-insensitively with the
                                            // success code; any other value counts as a refusal
                                            // and shows the server message.
                                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                                Tools.toast(requireActivity(), commonResponse.getMessage(), 2);
                                                getComments();
                                            } else {
                                                Tools.toast(requireActivity(), commonResponse.getMessage(), 1);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                    // The confirmation closes as soon as the request is subscribed; the progress
                    // dialog covers the wait until a handler dismisses it.
                    dialog1.dismiss();
                });
                dialog.show();
            }

            @Override
            public void onReplyComment(String feedCommentId, String userId, int position) {
                commentPos = position;
                isReply = true;
                strReplyCommentId = feedCommentId;
                et_comment.requestFocus();
                et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_comment_reply"));
                btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blue_back));
                // A local InputMethodManager that shadows the field.
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);
                }
            }

            @Override
            public void viewProfile(String uploadByType) {
                // Opens member details, passing the callback argument as the "recidentId" extra.
                Intent intent = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                intent.putExtra("recidentId", uploadByType);
                startActivity(intent);
            }

            @Override
            public void messageStatus(String uploadByType) {
            }
        });
    }

    /**
     * Rejects blank or whitespace-only input with a toast. Otherwise it shows the text locally,
     * sends it untrimmed, and closes the keyboard right after subscribing, without waiting for the
     * answer.
     */
    @OnClick(R.id.btn_add)
    void btn_add() {
        // Captured before the field is cleared, so the local item, the request and the error-path
        // restore all use the same text.
        String commentText = et_comment.getText().toString();
        if (!et_comment.getText().toString().trim().isEmpty()) {
            et_comment.clearFocus();
            tools.showLoading();
            // Both local objects are created up front so the error handlers can take the inserted
            // one back out of the list with List.remove.
            CommentResponse.SubComment localReply = new CommentResponse.SubComment();
            CommentResponse.Comment localComment = new CommentResponse.Comment();
            // With no adapter yet (empty or unloaded list), nothing is inserted locally; the
            // comment only appears once the server answers.
            if (adapter != null) {
                // Show the new comment locally right away, before the server answers
                if (isReply) {
                    CommentResponse.SubComment comment = localReply;
                    comment.setUserProfilePic(preferenceManager.getKeyValueString("profile"));
                    comment.setUserName(preferenceManager.getKeyValueString("contact_person_name"));
                    comment.setBlockName(preferenceManager.getKeyValueString("company_name"));
                    comment.setMsg(commentText);
                    comment.setModifyDate("just now");
                    comment.setCommentByType("1");
                    comment.setUserId(preferenceManager.getRegisteredUserId());
                    // Puts the reply first among the sub-comments of the comment at commentPos;
                    // this needs commentPos to be a valid index into the current list.
                    newcommentResponse.getComment().get(commentPos).getSubComment().add(0, comment);
                    adapter.notifyDataSetChanged();
                    et_comment.getText().clear();
                    recy_comment.scrollToPosition(commentPos);
                } else {
                    CommentResponse.Comment comment = localComment;
                    comment.setUserProfilePic(preferenceManager.getKeyValueString("profile"));
                    comment.setUserName(preferenceManager.getKeyValueString("contact_person_name"));
                    comment.setModifyDate("just now");
                    comment.setCommentByType("1");
                    comment.setBlockName(preferenceManager.getKeyValueString("company_name"));
                    comment.setMsg(commentText);
                    comment.setUserId(preferenceManager.getRegisteredUserId());
                    // New top-level comments go to index 0, matching the scroll to the top below.
                    newcommentResponse.getComment().add(0, comment);
                    adapter.notifyDataSetChanged();
                    et_comment.getText().clear();
                    recy_comment.scrollToPosition(0);
                }
            }
            lin_com.setVisibility(View.VISIBLE);
            if (isReply) {
                // Sends the reply with the feed's upload type and id, the parent comment id, the
                // text, and the user's name, company and id from preferences.
                call.replyFeedComment("commentFeedNew"
                                , feId.getUploadByType(), feId.getFeedId(), strReplyCommentId, commentText,
                                preferenceManager.getKeyValueString("contact_person_name"),
                                preferenceManager.getKeyValueString("company_name"),
                                preferenceManager.getRegisteredUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the local reply is taken out of the first parent
                                // whose sub-comment list contains it. Reply mode is then cleared
                                // and the hint, button and panel are restored to normal input.
                                if (isVisible()) {
                                    tools.stopLoading();
                                    FragmentActivity activity = requireActivity();
                                    Objects.requireNonNull(activity);
                                    Tools.hideSoftKeyboard((Activity) activity);
                                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", 1);
                                    Tools.log("error", "onError: " + e.getLocalizedMessage());
                                    lin_com.setVisibility(View.VISIBLE);

                                    if (adapter != null && newcommentResponse != null) {
                                        for (CommentResponse.Comment parent : newcommentResponse.getComment()) {
                                            if (parent.getSubComment() != null && parent.getSubComment().remove(localReply)) {
                                                break;
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }

                                    isReply = false;
                                    strReplyCommentId = null;
                                    et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));
                                    Context context = requireContext();
                                    Objects.requireNonNull(context);
                                    btnAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.primary_back));
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);

                                }
                            }

                            @Override
                            public void onNext(String s) {
                                // On success reply mode is cleared before the list is handled, so
                                // the next btn_add posts a top-level comment.
                                if (isVisible()) {
                                    FragmentActivity activity = requireActivity();
                                    Objects.requireNonNull(activity);
                                    Tools.hideSoftKeyboard((Activity) activity);
                                    tools.stopLoading();
                                    lin_com.setVisibility(View.VISIBLE);
                                    et_comment.setText("");
                                    try {
                                        CommentResponse commentResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                                CommentResponse.class);
                                        isReply = false;
                                        strReplyCommentId = null;
                                        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));
                                        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                        rel_emojikey.setVisibility(View.GONE);
                                        Context context = requireContext();
                                        Objects.requireNonNull(context);
                                        btnAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.primary_back));
                                        // Three outcomes: an existing adapter with a non-empty
                                        // list gets updateData, no adapter with a non-empty list
                                        // gets a new adapter and listeners, and an empty list
                                        // shows the be-first message.
                                        if (commentResponse != null && commentResponse.getComment() != null) {
                                            if (adapter != null && commentResponse.getComment() != null && commentResponse.getComment().size() > 0) {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.GONE);
                                                recy_comment.setVisibility(View.VISIBLE);
                                                newcommentResponse.setComment(commentResponse.getComment());
                                                adapter.updateData(commentResponse.getComment());
                                            } else {
                                                if (commentResponse.getComment() != null && commentResponse.getComment().size() > 0) {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.GONE);
                                                    recy_comment.setVisibility(View.VISIBLE);
                                                    adapter = new FeedCommentAdapter(commentResponse.getComment(), feId.getUserId(), requireActivity());
                                                    newcommentResponse = commentResponse;
                                                    recy_comment.setAdapter(adapter);
                                                    setListner();
                                                } else {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.VISIBLE);
                                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                                    recy_comment.setVisibility(View.GONE);
                                                }
                                            }
                                            // The server's total is written back into the feed
                                            // object. A value that is not a decimal integer makes
                                            // parseInt throw, and the catch below then skips the
                                            // host callback, the scroll and the keyboard toggle.
                                            int total_com = Integer.parseInt(commentResponse.getTotalComments());
                                            feId.setTotalComments("" + total_com);
                                            // Notifies the host with true and "1" after a reply is
                                            // stored; the sheet stays open.
                                            sheetDismissInterface.dismiss(true, "1");
                                        } else {
                                            if (commentResponse != null) {
                                                Tools.toast(requireActivity(), "" + commentResponse.getMessage(), 1);
                                            }
                                        }
                                        // Scrolls back to the comment that was answered.
                                        recy_comment.scrollToPosition(commentPos);
                                        FragmentActivity activity1 = requireActivity();
                                        Objects.requireNonNull(activity1);
                                        InputMethodManager imm = (InputMethodManager) ((Activity) activity1).getSystemService(Context.INPUT_METHOD_SERVICE);
                                        if (imm != null) {
                                            // Toggles the soft keyboard through a fresh
                                            // InputMethodManager once the reply is handled.
                                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

            } else {
                // Sends a top-level comment with the same sender fields as a reply, but with no
                // parent comment id.
                call.addFeedComment("commentFeedNew", feId.getUploadByType(), feId.getFeedId(), commentText,
                                preferenceManager.getKeyValueString("contact_person_name"),
                                preferenceManager.getKeyValueString("company_name"),
                                preferenceManager.getRegisteredUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the optimistic comment is removed and the text is put
                                // back into the field if it is empty, so the user can resend
                                // without retyping.
                                if (isVisible()) {
                                    tools.stopLoading();
                                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection")
                                            + "", VariableBag.ERROR);
                                    if (adapter != null && newcommentResponse != null) {
                                        newcommentResponse.getComment().remove(localComment);
                                        adapter.notifyDataSetChanged();
                                    }
                                    if (et_comment.getText().toString().isEmpty()) {
                                        et_comment.setText(commentText);
                                    }
                                    Tools.log("error", "onError: " + e.getLocalizedMessage());
                                    lin_com.setVisibility(View.VISIBLE);
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);

                                }
                            }

                            @Override
                            public void onNext(String s) {
                                // Same three list outcomes as the reply path, then scrolls to the
                                // top, where new comments appear.
                                if (isVisible()) {
                                    tools.stopLoading();
                                    et_comment.setText("");
                                    try {
                                        CommentResponse commentResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                                CommentResponse.class);
                                        if (commentResponse != null && commentResponse.getComment() != null) {
                                            if (adapter != null && commentResponse.getComment() != null && commentResponse.getComment().size() > 0) {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.GONE);
                                                recy_comment.setVisibility(View.VISIBLE);
                                                newcommentResponse.setComment(commentResponse.getComment());
                                                adapter.updateData(commentResponse.getComment());
                                            } else {
                                                if (commentResponse.getComment() != null && commentResponse.getComment().size() > 0) {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.GONE);
                                                    recy_comment.setVisibility(View.VISIBLE);
                                                    adapter = new FeedCommentAdapter(commentResponse.getComment(), feId.getUserId(),requireActivity());
                                                    newcommentResponse = commentResponse;
                                                    recy_comment.setAdapter(adapter);
                                                    setListner();
                                                } else {
                                                    ps_bar.setVisibility(View.GONE);
                                                    tv_nodata.setVisibility(View.VISIBLE);
                                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                                    recy_comment.setVisibility(View.GONE);
                                                }
                                            }
                                            // A non-numeric total throws here; the catch then
                                            // skips the host callback, the scroll and the keyboard
                                            // hide.
                                            int total_com = Integer.parseInt(commentResponse.getTotalComments());
                                            feId.setTotalComments("" + total_com);
                                            sheetDismissInterface.dismiss(true, "1");

                                        } else {
                                            if (commentResponse != null) {
                                                Tools.toast(requireActivity(), "" + commentResponse.getMessage(), 1);
                                            }
                                        }
                                        recy_comment.scrollToPosition(0);
                                        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                        rel_emojikey.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
            // The keyboard is closed through both overloads immediately after the request is
            // subscribed, before any answer arrives.
            Tools.hideSoftKeyboard(requireActivity(), mainLayout);
            Tools.hideSoftKeyboard(requireActivity());
        } else {
            // Empty input sends nothing and only shows a prompt.
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("add_comment_timeline") + "", 1);
        }
    }


    /**
     * Loads the full list for the feed and current user. Every successful answer clears the input
     * field, including a pull-to-refresh, and ends by asking the host to refresh.
     */
    public void getComments() {
        call.getComments("getComments", feId.getFeedId(), preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the no-data text changes, but list and
                        // label visibility stay as they were.
                        if (isVisible()) {
                            swipeComment.setRefreshing(false);
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + ""
                                    , VariableBag.ERROR);
                            Tools.log("error", "onError: " + e.getLocalizedMessage());
                            lin_com.setVisibility(View.VISIBLE);
                            tv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (isVisible()) {
                            swipeComment.setRefreshing(false);
                            lin_com.setVisibility(View.VISIBLE);
                            et_comment.setText("");
                            try {
                                CommentResponse commentResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                        CommentResponse.class);
                                if (commentResponse != null && commentResponse.getComment() != null) {
                                    // Same create-or-update choice as the post handlers; only a
                                    // newly created adapter is scrolled to the top.
                                    if (adapter != null && commentResponse.getComment() != null && commentResponse.getComment().size() > 0) {
                                        ps_bar.setVisibility(View.GONE);
                                        tv_nodata.setVisibility(View.GONE);
                                        recy_comment.setVisibility(View.VISIBLE);
                                        newcommentResponse.setComment(commentResponse.getComment());
                                        adapter.updateData(commentResponse.getComment());
                                    } else {
                                        if (commentResponse.getComment() != null && commentResponse.getComment().size() > 0) {
                                            ps_bar.setVisibility(View.GONE);
                                            tv_nodata.setVisibility(View.GONE);
                                            recy_comment.setVisibility(View.VISIBLE);
                                            adapter = new FeedCommentAdapter(commentResponse.getComment(), feId.getUserId(),requireActivity());
                                            newcommentResponse = commentResponse;
                                            recy_comment.setAdapter(adapter);
                                            recy_comment.scrollToPosition(0);
                                            setListner();
                                        } else {
                                            ps_bar.setVisibility(View.GONE);
                                            tv_nodata.setVisibility(View.VISIBLE);
                                            tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                            recy_comment.setVisibility(View.GONE);
                                        }
                                    }
                                    // A non-numeric total throws here, and the catch then skips
                                    // the host refresh.
                                    int total_com = Integer.parseInt(commentResponse.getTotalComments());
                                    feId.setTotalComments("" + total_com);
                                    // Tells the host to refresh after each successful load, unlike
                                    // the post paths, which call dismiss instead.
                                    sheetDismissInterface.refresh();
                                } else {
                                    // A null model or comment list shows the be-first message and
                                    // hides the list.
                                    ps_bar.setVisibility(View.GONE);
                                    tv_nodata.setVisibility(View.VISIBLE);
                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                    recy_comment.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared reference only if it still points here, so a newer sheet that
        // registered itself keeps its entry.
        if (Delegate.feedCommentSheetFragment == this) {
            Delegate.feedCommentSheetFragment = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a sheet whose view was never created and bound.
        if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        }
    }

    /**
     * Host callback: dismiss is called with true and "1" after a posted comment or reply is
     * stored, and refresh after each successful load.
     */
    public interface SheetDismissInterface {
        void dismiss(boolean isAdded, String data);

        void refresh();
    }

}
