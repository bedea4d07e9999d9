/*
 * Loads a vendor's approved timeline from the server and shows it in a list, or a no-data layout
 * when there is nothing to show. onCreateView binds the views, builds the RestCall service against
 * the stored base URL and calls getOffers. getOffers decodes the response string with
 * GzipUtils.decrypt, parses it with Gson into ApproveOfferResponse and hands it to a new
 * ApproveOfferAdapter. Network callbacks arrive on a background thread, so each view change is
 * posted with runOnUiThread. Adapter callbacks open the like list sheet, open the comment sheet,
 * or call callLike, which sends the like request and at once changes the feed's like status and
 * like list in memory before redrawing the row; callLike and the comment sheet callbacks rely on
 * the approveOfferAdapter field, which is only set after a successful load.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.network.RestCall;
import com.selvivia.vendor.network.RestClient;
import com.selvivia.vendor.responses.ApproveOfferResponse;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApproveOfferFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until the view exists.
     */
    @BindView(R.id.listFeed)
    RecyclerView recyclerView;

    @BindView(R.id.lytNoData)
    LinearLayout layoutNoData;

    LinearLayoutManager linearLayoutManager;
    /**
     * Assigned in onCreateView; getOffers and callLike need it set before they run.
     */
    RestCall restCall;
    PreferenceManager preferenceManager;
    Tools tools;
    ApproveOfferAdapter approveOfferAdapter;
    /**
     * Sent as text in the timeline request; nothing in this class changes it from 0, so every
     * request sends "0".
     */
    int loadMoreSize = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_approve_offer, container, false);
        // Binding must come before the layout manager is set on recyclerView below, which would
        // otherwise still be null.
        ButterKnife.bind(this, view);
        restCall = RestClient.createService(RestCall.class);
        preferenceManager = new PreferenceManager(getContext());
        tools = new Tools(getContext());

        // requireNonNull throws NullPointerException when no base URL is stored, so the view is
        // never built against a null URL.
        String baseUrlText = Objects.requireNonNull(preferenceManager.getBaseUrl());
        // Replaces the service built above, so all requests from this fragment go to the stored
        // base URL.
        restCall = RestClient.createService(RestCall.class, baseUrlText);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Runs on every view creation, so a newly created view reloads the feed from the start.
        getOffers();
        return view;
    }

    public void getOffers() {
        // The indicator is stopped in onError while the fragment is visible, and at the start of
        // the onNext UI task.
        tools.showLoading();
        Log.d("OfferDebug", "getOffers: "+ preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID));
        // Arguments in order: action name, platform, registered user id, loadMoreSize as text and
        // the parent service provider id from preferences.
        restCall.GetApprovedTimeline("GetApprovedTimeline", "android",
                        preferenceManager.getRegisteredUserId(),
                        loadMoreSize+"",preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error views are only touched while the fragment is visible.
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.stopLoading();
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(String encData) {
                        // getActivity returns null once the fragment is detached; the response is
                        // then dropped.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                try {
                                    // Any failure from decoding, parsing or a null status is
                                    // caught below and only printed, leaving the loading indicator
                                    // stopped but the list and no-data views as they were.
                                    String decryptData = GzipUtils.decrypt(encData);

                                    ApproveOfferResponse approveOfferResponse = new Gson().fromJson(decryptData, ApproveOfferResponse.class);
                                    // The list is shown only when the status matches SUCSESS_CODE
                                    // ignoring case and the feed list is present; a success status
                                    // with a null feed still shows the no-data layout.
                                    if (approveOfferResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE) && approveOfferResponse.getFeed() != null) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        layoutNoData.setVisibility(View.GONE);
                                        // A fresh adapter replaces any earlier one on each load;
                                        // this field is the one callLike and the comment sheet
                                        // callbacks refresh.
                                        approveOfferAdapter=new ApproveOfferAdapter( approveOfferResponse.getFeed(),getContext());
                                        recyclerView.setAdapter(approveOfferAdapter);
                                        approveOfferAdapter.setUpInterface(new ApproveOfferAdapter.FeedInterface() {
                                            @Override
                                            public void likeList(List<ApproveOfferResponse.Like> likeList, int pos) {
                                                LikeListFragment likeListFragment = new LikeListFragment(likeList);
                                                likeListFragment.show(getChildFragmentManager(), likeListFragment.getTag());
                                            }

                                            @Override
                                            public void like(ApproveOfferResponse.Feed feed, int pos, String like_status) {
                                             // like_status is the feed's current state as given by
                                             // the adapter; callLike reads "0" as not yet liked
                                             // and flips it.
                                             callLike(feed.getFeedId(), like_status, pos, feed);
                                            }

                                            @Override
                                            public void comment(ApproveOfferResponse.Feed newsfeeds, int pos) {
                                                FeedCommentSheetFragment feedCommentSheetFragment = new FeedCommentSheetFragment(newsfeeds);
                                                feedCommentSheetFragment.show(getChildFragmentManager(), feedCommentSheetFragment.getTag());
                                                // The dismiss callback is registered right after
                                                // show; it reports whether the user commented and
                                                // the comment status.
                                                feedCommentSheetFragment.setUp(new FeedCommentSheetFragment.SheetDismissInterface() {
                                                    @Override
                                                    public void dismiss(boolean commented, String comment_status) {
                                                        Tools.log("@@", "comment: " + commented);
                                                        // The feed is marked commented only when both hold,
                                                        // e.g. ("1", true) gives "1" while ("1", false) or
                                                        // ("0", true) give "0".
                                                        if (comment_status.equalsIgnoreCase("1") && commented) {
                                                            newsfeeds.setCommentStatus("1");
                                                        } else {
                                                            newsfeeds.setCommentStatus("0");
                                                        }
                                                        // notifyData redraws only the row at pos, while
                                                        // refresh below redraws every row.
                                                        approveOfferAdapter.notifyData(pos);

                                                    }

                                                    @Override
                                                    public void refresh() {
                                                        approveOfferAdapter.notifyDataSetChanged();
                                                    }
                                                });
                                            }

                                        });
                                    } else {
                                        layoutNoData.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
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
     * Sends the like or unlike request and, without waiting for the reply, updates the feed in
     * memory: like_Status "0" sets status "1" and adds a Like for the current user, any other
     * value sets status "0" and removes that user's likes of type "1".
     */
    private void callLike(String feedId, String like_Status, int pos, ApproveOfferResponse.Feed feed) {
        // Arguments: action name, the current like status, feed id, contact person name, company
        // name and registered user id from preferences.
        restCall.likeFeedNew("likeFeedNew", like_Status, feedId, preferenceManager.getKeyValueString("contact_person_name"), preferenceManager.getKeyValueString("company_name"), preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the in-memory change made below stays either
                        // way.
                        Log.e("TAG", "onError: " + e.getLocalizedMessage());
                    }

                    // The reply body is not read.
                    @Override
                    public void onNext(String v) {

                    }
                });
        List<ApproveOfferResponse.Like> likeList = feed.getLike();
        if (like_Status.equalsIgnoreCase("0")) {//like service provider

            feed.setLike_status("1");
            if (likeList != null) {
                ApproveOfferResponse.Like like = new ApproveOfferResponse.Like();
                like.setFeedId(feed.getFeedId());
                like.setUserId(preferenceManager.getRegisteredUserId());
                // The removal branch matches on this same type "1" together with the user id, so
                // the two branches must use the same value.
                like.setLikeByType("1");
                like.setBlockName(preferenceManager.getKeyValueString("company_name"));
                like.setUserName(preferenceManager.getKeyValueString("contact_person_name"));
                like.setUserProfilePic(preferenceManager.getKeyValueString("company_logo"));
                likeList.add(like);
            } else {
                // With no existing list a new one is created; it reaches the feed only through
                // setLike below.
                likeList = new ArrayList<>();
                ApproveOfferResponse.Like like = new ApproveOfferResponse.Like();
                like.setFeedId(feed.getFeedId());
                like.setUserId(preferenceManager.getRegisteredUserId());
                like.setLikeByType("1");
                like.setBlockName(preferenceManager.getKeyValueString("company_name"));
                like.setUserName(preferenceManager.getKeyValueString("contact_person_name"));
                like.setUserProfilePic(preferenceManager.getKeyValueString("company_logo"));
                likeList.add(like);
            }
        } else {//remove like
            feed.setLike_status("0");
            if (likeList != null) {
                for (int i = 0; i < likeList.size(); i++) {
                    // An entry is removed only when both the user id and the like type "1" match,
                    // so likes by the same id under another type stay.
                    if (likeList.get(i).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())
                            && likeList.get(i).getLikeByType().equalsIgnoreCase("1")) {
                        likeList.remove(i);
                    }
                }
            }
        }
        // Needed for the branch that created a new list; for an existing list it sets the same
        // object back.
        feed.setLike(likeList);
        // Uses the adapter from the last successful load to redraw just this row.
        approveOfferAdapter.notifyData(pos);
    }

}
