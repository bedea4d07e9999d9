/*
 * Shows a searchable list of members and opens a member's details when a row is tapped. On start
 * it shows a cached member list from preferences if one is usable, and fetches a fresh list over
 * the network through initCode. The network result is gzip-decoded, parsed, written back to the
 * cache and stored in memberList. memberList is the full list that textWatcher filters into the
 * adapter on every keystroke. setUpInterface connects row clicks to the details screen and runs
 * each time an adapter is created or refreshed from loaded data.
 */
package com.selvivia.vendor.MemberDetails.SearchMember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.MemberFullDetails.NewMemberDetailsActivity;
import com.selvivia.vendor.MemberDetails.response.MemberListResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class SearchMemberActivity extends BaseActivityClass {

    RecyclerView recyclerMember;
    RelativeLayout rel_no_data;
    ProgressBar progress_bar;
    EditText et_search;
    ImageView imgClose;
    RelativeLayout relativeSearchMember;
    SearchMemberAdapter searchMemberAdapter;
    /**
     * Full, unfiltered response that the filter always reads from; it is null until either the
     * cache or the network provides a list with a success status.
     */
    MemberListResponse memberList;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    Subscription memberListSubscription;

    LinearLayout lin_root;
    TextView tv_no_text;
    ImageView ivSearch;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_member);
        recyclerMember = findViewById(R.id.recyclermember);
        rel_no_data = findViewById(R.id.rel_no_data);
        progress_bar = findViewById(R.id.progress_bar);
        et_search = findViewById(R.id.etSearch);
        imgClose = findViewById(R.id.imgClose);
        relativeSearchMember = findViewById(R.id.relativeSearchMember);
        lin_root = findViewById(R.id.lin_root);
        tv_no_text = findViewById(R.id.tv_no_text);
        ivSearch = findViewById(R.id.ivSearch);
        tv_no_text = findViewById(R.id.tv_no_text);

        // Asks for the keyboard up front so the user can type straight into the search field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_search, InputMethodManager.SHOW_IMPLICIT);
        et_search.addTextChangedListener(textWatcher);

        recyclerMember.setHasFixedSize(true);
        recyclerMember.setLayoutManager(new LinearLayoutManager(this));
        ivSearch.setImageResource(R.drawable.ic_back_arrow);

        imgClose.setVisibility(View.GONE);

        // Clearing the text fires textWatcher with an empty query, which hides this icon again and
        // restores the full list.
        imgClose.setOnClickListener(view -> {
            et_search.getText().clear();
            hideKeyboardThis();
        });

        tv_no_text.setText(preferenceManager.getJSONKeyStringObject("no_member_data"));
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));


        // Filtering already happens on each keystroke, so the search key only needs to dismiss the
        // keyboard; returning true consumes that action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardThis();
                return true;
            }
            return false;
        });


        // Returning false leaves the touch to the EditText, so focus and cursor placement still
        // work after the keyboard mode is forced visible.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                return false;
            }
        });

        // Loading state: only the spinner shows until the cache or the network supplies data.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerMember.setVisibility(View.GONE);
        rel_no_data.setVisibility(View.GONE);
        // onNext posts its work with runOnUiThread, and onCreate is itself running on the UI
        // thread, so the network result is handled only after onCreate returns and the cached list
        // below is shown first.
        initCode();

        MemberListResponse memberListResponse = null;
        try {
            // getObject may throw; the response then stays null and the network becomes the only
            // source.
            memberListResponse = preferenceManager.getObject("memberListchatResponce", MemberListResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        et_search.requestFocus();
        // The cache is used only with a success status, at least one member, and a title on the
        // first member; otherwise the spinner stays until the request finishes.
        if (memberListResponse != null && memberListResponse.getStatus() != null && memberListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE) && memberListResponse.getMember() != null && memberListResponse.getMember().size() > 0 && memberListResponse.getMember().get(0).getTitle() != null) {
            try {
                this.memberList = memberListResponse;
                progress_bar.setVisibility(View.GONE);
                recyclerMember.setVisibility(View.VISIBLE);
                relativeSearchMember.setVisibility(View.VISIBLE);
                rel_no_data.setVisibility(View.GONE);

                if (searchMemberAdapter != null)
                    searchMemberAdapter.upDateData(memberListResponse.getMember());
                else {
                    searchMemberAdapter = new SearchMemberAdapter(this, memberListResponse.getMember());
                    recyclerMember.setAdapter(searchMemberAdapter);
                }
                setUpInterface();
            } catch (Exception e) {
                e.printStackTrace();
                // A cache that fails while being shown is overwritten with a newly constructed
                // MemberListResponse.
                preferenceManager.setObject("memberListchatResponce", new MemberListResponse());
            }
        }

        recyclerMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state, including the start of a drag, hides the keyboard.
                Tools.hideSoftKeyboard(SearchMemberActivity.this, lin_root);

            }
        });

        // This icon is drawn as a back arrow, so it acts as back: it hides the keyboard and closes
        // the screen.
        ivSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideKeyboardThis();
                finish();
            }
        });
    }

    /**
     * Rebuilds what the adapter shows from memberList for the current query. onNext also calls it
     * directly to apply the typed query to newly loaded data.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // A blank or whitespace-only query, such as two spaces, trims to length 0 and restores
            // the full list.
            if (charSequence.toString().trim().length() == 0) {
                imgClose.setVisibility(View.GONE);
                if (memberList != null && searchMemberAdapter != null) {
                    searchMemberAdapter.upDateData(memberList.getMember());
                    recyclerMember.setVisibility(View.VISIBLE);
                    rel_no_data.setVisibility(View.GONE);
                }
            } else {
                imgClose.setVisibility(View.VISIBLE);
                // With no data loaded nothing changes, and the current visibility is left as it
                // is.
                if (memberList != null && searchMemberAdapter != null && memberList.getMember() != null && memberList.getMember().size() > 0) {
                    List<MemberListResponse.Member> list = new ArrayList<>();

                    boolean isFound = false;
                    for (int i = 0; i < memberList.getMember().size(); i++) {
                        // Case-insensitive substring match on block name, designation (when
                        // present), full name, company name or search keyword; the query is not
                        // trimmed here. For example, "sha" matches a full name "Asha".
                        if (memberList.getMember().get(i).getBlockName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                || (memberList.getMember().get(i).getUserDesignation() != null
                                && memberList.getMember().get(i).getUserDesignation().toLowerCase().contains(charSequence.toString().toLowerCase()))
                                || memberList.getMember().get(i).getUserFullName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                || memberList.getMember().get(i).getCompany_name().toLowerCase().contains(charSequence.toString().toLowerCase())
                                || memberList.getMember().get(i).getSearch_keyword().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            list.add(memberList.getMember().get(i));
                            isFound = true;
                        }

                    }
                    // isFound is true exactly when list is non-empty. With no match, the adapter
                    // keeps its previous rows but is hidden behind the empty view.
                    if (isFound) {
                        searchMemberAdapter.upDateData(list);
                        recyclerMember.setVisibility(View.VISIBLE);
                        rel_no_data.setVisibility(View.GONE);
                    } else {
                        recyclerMember.setVisibility(View.GONE);
                        rel_no_data.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Registering again replaces the previous listener on the same adapter. A tap opens
     * NewMemberDetailsActivity with the member's name, picture, id, unit status and mobile under
     * the extra keys below.
     */
    private void setUpInterface() {
        if (searchMemberAdapter != null) {
            searchMemberAdapter.setUpInterface(new SearchMemberAdapter.NewChatInterface() {
                @Override
                public void click(MemberListResponse.Member user) {
                    Intent intent = new Intent(SearchMemberActivity.this, NewMemberDetailsActivity.class);
                    intent.putExtra("recidentName", user.getUserFullName());
                    intent.putExtra("recidentProfile", user.getUserProfilePic());
                    intent.putExtra("recidentId", user.getUserId());
                    intent.putExtra("recidentType", user.getUnitStatus());
                    intent.putExtra("recidentMobile", user.getOwnerMobile());
                    startActivity(intent);
                }

                // Long press is deliberately ignored on this screen.
                @Override
                public void clickLong(MemberListResponse.Member user) {

                }
            });


        }
    }

    /**
     * The empty state replaces the list only when nothing was ever loaded, so a cached list that
     * is already showing stays visible after a failed request.
     */
    private void showLoadFailed() {
        progress_bar.setVisibility(View.GONE);
        if (memberList == null) {
            recyclerMember.setVisibility(View.GONE);
            rel_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onNext or onError from posting UI work after the activity is gone.
        if (memberListSubscription != null)
            memberListSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Uses the focused view's window token; if no view has focus the keyboard is left as it is.
     */
    private void hideKeyboardThis() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initCode() {
        // Work runs on an io thread and callbacks arrive on a new background thread, which is why
        // both onError and onNext hop to the UI thread before touching views.
        memberListSubscription = restCall.GetMemberList("getMemberList", "1", "", "", preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), "1", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())

                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged; the user sees at most the empty state.
                        Tools.log("##", e.getMessage());
                        runOnUiThread(() -> showLoadFailed());
                    }

                    @Override
                    public void onNext(String response) {

                        runOnUiThread(() -> {
                            try {
                                // The body is gzip-decoded before Gson parses it. Any failure
                                // here, including a null status, lands in the outer catch, which
                                // hides the progress bar and shows the empty state if nothing is listed.
                                MemberListResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(response), MemberListResponse.class);
                                preferenceManager.setObject("memberListchatResponce", memberListResponse);
                                if (memberListResponse.getStatus().equals(VariableBag.SUCSESS_CODE)) {
                                    // memberList is replaced here. An adapter already created
                                    // from the cache is refreshed through textWatcher, which keeps
                                    // any typed filter.
                                    memberList = memberListResponse;
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerMember.setVisibility(View.VISIBLE);
                                    relativeSearchMember.setVisibility(View.VISIBLE);
                                    rel_no_data.setVisibility(View.GONE);
                                    // The first visible row is captured before the data changes,
                                    // so the list can be scrolled back there afterwards; pos stays
                                    // 0 when there is no layout manager.
                                    int pos = 0;
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerMember.getLayoutManager();
                                    if (layoutManager != null) {
                                        pos = layoutManager.findFirstVisibleItemPosition();
                                        Tools.log("@@", "initView: pos " + pos);
                                    }

                                    if (searchMemberAdapter == null)
                                    {
                                        searchMemberAdapter = new SearchMemberAdapter(SearchMemberActivity.this, memberListResponse.getMember());
                                    recyclerMember.setAdapter(searchMemberAdapter);
                                    }
                                    else
                                        textWatcher.onTextChanged(et_search.getText(), 0, 0, 0);

                                    setUpInterface();

                                    try {
                                        // The scroll is restored only when the new list is long
                                        // enough; for example, pos 12 with 10 members skips the
                                        // scroll.
                                        if (memberListResponse.getMember().size() > pos) {
                                            Tools.log("@@", "initView: scroll " + pos);
                                            recyclerMember.scrollToPosition(pos);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Tools.log("@@", "initView: " + e.getMessage());
                                    }

                                } else {
                                    // A non-success status clears the screen to the empty state
                                    // and shows the server's message as a toast.
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerMember.setVisibility(View.GONE);
                                    relativeSearchMember.setVisibility(View.GONE);
                                    rel_no_data.setVisibility(View.VISIBLE);
                                    Tools.toast(SearchMemberActivity.this, memberListResponse.getMessage(), 0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showLoadFailed();
                            }
                        });
                    }
                });

    }


}
