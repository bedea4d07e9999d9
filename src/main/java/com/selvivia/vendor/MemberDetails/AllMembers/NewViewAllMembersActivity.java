/*
 * Shows a complex's members as a horizontal strip of block chips above a fast-scroll list of
 * units, all loaded from one REST call whose string result is passed through GzipUtils.decrypt and
 * then parsed by Gson into AllDetailsResponse. getFloorUnitData does a full load: it rebuilds the
 * chip strip and, while isFirst holds, creates the filter dialog from the response's blocks,
 * floors and business categories. RefreshFloorUnitData reloads only the unit list when a chip is
 * tapped. Both loads end in FilterFloorData, which reads the shared MainallDetailsResponse and,
 * when a radius is set, keeps only units within that distance before building
 * HalfRightSwipeAdapter. Filter state lives in fields that the filter dialog callbacks set and
 * that every later request reads, and each network result is posted back to the main thread with
 * runOnUiThread.
 */
package com.selvivia.vendor.MemberDetails.AllMembers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.MemberFullDetails.NewMemberDetailsActivity;
import com.selvivia.vendor.MemberDetails.SearchMember.SearchMemberActivity;
import com.selvivia.vendor.MemberDetails.response.AllDetailsResponse;
import com.selvivia.vendor.MemberDetails.response.BlockResponse;
import com.selvivia.vendor.MemberDetails.response.MemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.askPermission.PermissionHandler;
import com.selvivia.vendor.askPermission.Permissions;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * restCall, preferenceManager and tools are not declared here and are inherited from
 * BaseActivityClass.
 */
public class NewViewAllMembersActivity extends BaseActivityClass {

    ImageView  ic_back,menu_search,menu_location,menu_filter;
    RecyclerView listBlockName;
    FastScrollRecyclerView FloorUnitList;
    /**
     * Holds the last successfully parsed response. FilterFloorData reads its units, floors and
     * blocks, so it must be assigned before FilterFloorData runs, and both load paths assign it
     * first.
     */
    AllDetailsResponse MainallDetailsResponse;
    SimpleLocation location;
    HalfRightSwipeAdapter mAdapter;
    LinearLayout linLayNoData, lin_list_view;
    BlockNameAdapter blockNameAdapter;
    /**
     * Stays null until the first full load succeeds, so tapping the filter icon before then does
     * nothing in either permission branch.
     */
    NewFilterFragment filterMemberFragment;
    /**
     * Sent to the server with every request. The filter callbacks set it to true, and removeFilter
     * clears it. getFloorUnitData also clears it when the block id is "-1" and no other filter is
     * set.
     */
    Boolean isFilter = false;
    /**
     * A new filter dialog is built after a successful full load only while this is true. Applying
     * a filter clears it, so later reloads reuse the same dialog instance, and removeFilter does
     * not set it back.
     */
    boolean isFirst = true;
    boolean isFistTimeView = true;
    boolean isList = true;
    boolean isListFilter = false;
    /**
     * Filter values default to empty strings, which the requests treat as no filter. BlockPosition
     * starts at "0" and is sent as the position on every request. RefreshFloorUnitData overwrites
     * it with the tapped chip's position, so later full loads and filters carry that position too.
     */
    String blockID = "", floorId = "", bloodGroup = "", SRadius = "", SProfessionalType = "", title = "",BlockPosition="0";
    LinearLayout ps_bar;
    FincasysTextView tv_title;
    /**
     * Holds the full-load request so onDestroy can cancel it.
     */
    Subscription floorUnitSubscription;

    @Override
    protected int getContentView() {
        // Returns the same layout that onCreate passes to setContentView.
        return R.layout.activity_new_view_all_members;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a pending full-load callback from touching views after the activity
        // is destroyed.
        if (floorUnitSubscription != null) {
            floorUnitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_view_all_members);

        ic_back = findViewById(R.id.ic_back);
        menu_search = findViewById(R.id.menu_search);
        menu_location = findViewById(R.id.menu_location);
        menu_filter = findViewById(R.id.menu_filter);
        listBlockName = findViewById(R.id.listBlockName);
        FloorUnitList = findViewById(R.id.FloorUnitList);
        ps_bar = findViewById(R.id.ps_bar);
        linLayNoData = findViewById(R.id.linLayNoData);
        tv_title = findViewById(R.id.tv_title);
        lin_list_view = findViewById(R.id.lin_list_view);
        // Current latitude and longitude are read from this only when a radius filter is set.
        location = new SimpleLocation(this);

        Bundle extras = getIntent().getExtras();
        // The "title" extra is optional. Without extras, the title view keeps its layout text and
        // the title field stays empty.
        if (extras != null) {
            tv_title.setTextWithMarquee(extras.getString("title"));
            title = extras.getString("title");
        }


        // The layout manager is set once here, while each load replaces the adapter.
        FloorUnitList.setLayoutManager(new LinearLayoutManager(this));
        // The first load sends no filters, and its success creates the filter dialog because
        // isFirst is still true.
        getFloorUnitData("", "", "", "", "", "",BlockPosition);

        menu_search.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(NewViewAllMembersActivity.this, SearchMemberActivity.class));
            }
        });
        menu_filter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Both branches show the same dialog and register the callbacks after showing it.
                // If location is granted, the dialog offers a radius. If it is denied, the dialog
                // is shown without one.
                Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        // The visibility check keeps a second tap from showing the dialog again
                        // while it is already open.
                        if (filterMemberFragment != null && !filterMemberFragment.isVisible()) {
                            filterMemberFragment.showRadius = true;
                            filterMemberFragment.show(getSupportFragmentManager(), "dialogFilter");
                            filterMemberFragment.setup(new NewFilterFragment.FilterInterface() {
                                @Override
                                public void filter(String blockId, String floorId, String radius, String name, String mobile, String categoryId, String designation, String unitType, String unitNumber, String bloodGroup, String professionalType) {
                                    // isFirst is cleared here so the reload below keeps this
                                    // dialog instance instead of building a new one from the
                                    // response.
                                    isFilter = true;
                                    isFirst = false;

                                    // These are stored in fields because block taps in initView
                                    // later reuse floorId and bloodGroup, and both loaders read
                                    // SRadius and SProfessionalType directly.
                                    blockID = blockId;
                                    NewViewAllMembersActivity.this.floorId = floorId;
                                    NewViewAllMembersActivity.this.bloodGroup = bloodGroup;
                                    SRadius = radius;
                                    SProfessionalType = professionalType;
                                    // A hidden location icon and a filter icon tinted with
                                    // colorPrimary mark an active filter, and removeFilter
                                    // restores both.
                                    menu_location.setVisibility(View.GONE);
                                    menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);

                                    if (isList) {
                                        if (location == null) {
                                            Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
                                                @Override
                                                public void onGranted() {
                                                    NewViewAllMembersActivity.super.onResume();
                                                }

                                            });
                                        }
                                        menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                        // The radius is not passed as an argument here. It reaches
                                        // the request through the SRadius field set above, and a
                                        // non-blank value also makes getFloorUnitData send the
                                        // device's coordinates.
                                        getFloorUnitData(blockID, NewViewAllMembersActivity.this.floorId, unitType, name, mobile, NewViewAllMembersActivity.this.bloodGroup,BlockPosition);
                                        isList = true;
                                    }
                                    // The dialog closes as soon as the reload is started, and the
                                    // result arrives later on the main thread.
                                    filterMemberFragment.dismiss();
                                }

                                @Override
                                public void removeFilter() {
                                    // Only the radius and professional type fields are cleared.
                                    // blockID, floorId and bloodGroup keep their old values, and
                                    // block taps still pass floorId and bloodGroup, although this
                                    // reload sends empty strings.
                                    isFilter = false;
                                    SRadius = "";
                                    SProfessionalType = "";

                                    menu_location.setVisibility(View.VISIBLE);
                                    menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
                                    if (isList) {
                                        isList = true;
                                        // The progress bar is shown and the list container hidden
                                        // before the unfiltered reload. getFloorUnitData hides the
                                        // chip strip and unit list itself.
                                        ps_bar.setVisibility(View.VISIBLE);
                                        lin_list_view.setVisibility(View.GONE);
                                        getFloorUnitData("", "", "", "", "", "",BlockPosition);
                                        menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                    }
                                    filterMemberFragment.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                        if (filterMemberFragment != null) {
                            // Without location permission the dialog is shown without the radius
                            // option, so a radius cannot be chosen here.
                            filterMemberFragment.showRadius = false;
                            filterMemberFragment.show(getSupportFragmentManager(), "dialogFilter");
                            filterMemberFragment.setup(new NewFilterFragment.FilterInterface() {
                                @Override
                                public void filter(String blockId, String floorId, String radius, String name, String mobile, String categoryId, String designation, String unitType, String unitNumber, String bloodGroup, String professionalType) {
                                    isFilter = true;
                                    blockID = blockId;
                                    NewViewAllMembersActivity.this.floorId = floorId;
                                    NewViewAllMembersActivity.this.bloodGroup = bloodGroup;
                                    // This branch does not assign SRadius from the callback, so
                                    // any radius value already in that field stays in effect.
                                    SProfessionalType = professionalType;

                                    menu_location.setVisibility(View.GONE);
                                    menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);

                                    if (isList) {
                                        if (location == null) {
                                            Permissions.check(NewViewAllMembersActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
                                                @Override
                                                public void onGranted() {
                                                    NewViewAllMembersActivity.super.onResume();
                                                }

                                            });
                                        }
                                        menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                        isFirst = false;
                                        // This passes the callback's own values rather than the
                                        // fields set above.
                                        getFloorUnitData(blockId, floorId, radius, name, mobile, bloodGroup,BlockPosition);
                                        isList = true;
                                    }
                                    filterMemberFragment.dismiss();
                                }

                                @Override
                                public void removeFilter() {
                                    // This matches the granted branch: the radius and professional
                                    // type are cleared, the icons are reset and an unfiltered full
                                    // reload is started.
                                    isFilter = false;
                                    SRadius = "";
                                    SProfessionalType = "";
                                    menu_location.setVisibility(View.VISIBLE);
                                    menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
                                    if (isList) {
                                        isList = true;
                                        ps_bar.setVisibility(View.VISIBLE);
                                        lin_list_view.setVisibility(View.GONE);
                                        getFloorUnitData("", "", "", "", "", "",BlockPosition);
                                        menu_location.setImageResource(R.drawable.ic_my_location_black_24dp);
                                    }
                                    filterMemberFragment.dismiss();

                                }
                            });
                        }

                    }

                });

            }
        });

        ic_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Closes the screen and returns to the previous activity.
                finish();
            }
        });
    }

    /**
     * Full load. It hides the chip strip, unit list and no-data view behind the progress bar, then
     * requests the data. On success it rebuilds the chip strip and unit list, and on any failure
     * it shows the no-data view.
     */
    private void getFloorUnitData(String blockID, String floorId, String unitType, String userName, String userMobile, String bloodGroup, String pos) {
        listBlockName.setVisibility(View.GONE);
        FloorUnitList.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);


        // Coordinates are sent as "0" unless a radius is set. For example, with SRadius "5 km" the
        // current location's latitude and longitude are sent instead.
        String latitude = "0";
        String longitude = "0";
        if (SRadius != null && SRadius.trim().length() > 0) {
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
        }

        // A block id of "-1" with no blood group, no professional type and a blank radius counts
        // as no filter. isFilter is cleared, the icons are reset and an empty block id is sent.
        if(blockID.equalsIgnoreCase("-1") && bloodGroup.equalsIgnoreCase("") && SProfessionalType.equalsIgnoreCase("")){
            if(SRadius.trim().length()==0){
                isFilter = false;
                menu_location.setVisibility(View.VISIBLE);
                menu_filter.setColorFilter(ContextCompat.getColor(NewViewAllMembersActivity.this, R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
                blockID="";
            }
        }

        // The request is kept in floorUnitSubscription for onDestroy.
        // observeOn(Schedulers.newThread()) delivers the callbacks off the main thread, which is
        // why each callback posts its view work with runOnUiThread.
        floorUnitSubscription = restCall.getAllDetails("getAllDetailsNewTag", "1", preferenceManager.getRegisteredUserId(), "", latitude, longitude, blockID, floorId,
                preferenceManager.getLanguageId(), isFilter, userName, userMobile, bloodGroup,SProfessionalType,pos)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        runOnUiThread(() -> {
                            tools.stopLoading();

                            // A failed request leaves only the no-data view visible and shows the
                            // localized no_internet_connection text.
                            ps_bar.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            Tools.toast(NewViewAllMembersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });


                    }

                    @Override
                    public void onNext(String encData) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Gson gson = new Gson();
                                    // A decrypt failure, a JSON parse failure or a null result
                                    // here falls into the catch below, which shows the no-data
                                    // view.
                                    AllDetailsResponse response = gson.fromJson(GzipUtils.decrypt(encData), AllDetailsResponse.class);
                                    // All three collections must be present, and an empty list
                                    // counts as present. Otherwise the no-data view is shown.
                                    if (response.getBlocks() != null && response.getUnits() != null && response.getFloor() != null) {
                                        ps_bar.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.GONE);
                                        lin_list_view.setVisibility(View.VISIBLE);

                                        // The response is stored before the chip list is checked,
                                        // so a later block tap filters the newest data even if
                                        // this load shows no-data.
                                        MainallDetailsResponse = response;
                                        if (isFirst) {
                                            filterMemberFragment = new NewFilterFragment(response.getBlocks(), response.getFloor(), response.getBusinessCategories());
                                        }
                                        // An empty or missing chip list means nothing can be
                                        // shown, so the screen switches to the no-data view.
                                        if (response.getList_blocks() != null && response.getList_blocks().size() > 0) {
                                            // Radius mode is chosen when SRadius is non-empty.
                                            // This check does not trim, unlike the coordinate
                                            // check above.
                                            boolean searhById = SRadius != null && SRadius.length() > 0;
                                            String blockId = "";
                                            int totalPeople = 0;
                                            if (response.getUnits() != null && response.getUnits().size() > 0 && searhById) {
                                                // Non-digits are stripped before parsing, so "5 km"
                                                // becomes 5 and "2.5" becomes 25. A value with no
                                                // digits makes parseInt throw, and the catch then
                                                // shows no-data.
                                                int radius = Integer.parseInt(SRadius.replaceAll("\\D+", ""));
                                                // Counts the units whose distance is within the
                                                // radius and remembers the block of the last such
                                                // unit. For example, with distances 1.2, 4.8 and 7.0
                                                // and a radius of 5, totalPeople is 2 and blockId is
                                                // the block of the 4.8 unit.
                                                for (int i = 0; i < response.getUnits().size(); i++) {
                                                    if (response.getUnits().get(i).getRadiusDistance() != null && response.getUnits().get(i).getRadiusDistance().length() > 0) {
                                                        if (Float.parseFloat(response.getUnits().get(i).getRadiusDistance()) <= radius) {
                                                            blockId = response.getUnits().get(i).getUserBlockId();
                                                            totalPeople++;
                                                        }
                                                    }
                                                }
                                            }
                                            // In radius mode only the chip whose id matches
                                            // blockId shows the count, and every other chip's
                                            // count is blanked. The first chip is always marked
                                            // active, whatever the radius.
                                            for (int i = 0; i < response.getList_blocks().size(); i++) {

                                                if (searhById) {
                                                    if (response.getList_blocks().get(i).getBlockId().equalsIgnoreCase(blockId)) {
                                                        response.getList_blocks().get(i).setTotal_population(totalPeople + "");
                                                    } else {
                                                        response.getList_blocks().get(i).setTotal_population("");
                                                    }
                                                }

                                                if (i == 0) {
                                                    response.getList_blocks().get(i).setActive(true);
                                                } else {
                                                    response.getList_blocks().get(i).setActive(false);
                                                }
                                            }
                                            // The chip strip must exist before FilterFloorData,
                                            // because radius mode calls blockNameAdapter.SetActive
                                            // there.
                                            initView(response.getList_blocks());
                                            FilterFloorData();
                                        } else {
                                            lin_list_view.setVisibility(View.GONE);
                                            ps_bar.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        lin_list_view.setVisibility(View.GONE);
                                        ps_bar.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    lin_list_view.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Chip-tap reload. Only the unit list is hidden and reloaded, and the chip strip and filter
     * dialog stay as they are. The tapped position is stored in BlockPosition before the request
     * so that this request and later ones send it.
     */
    private void RefreshFloorUnitData(String blockID, String floorId, String unitType, String userName, String userMobile, String bloodGroup,String pos) {
        BlockPosition=pos;

        String latitude = "0";
        String longitude = "0";
        if (SRadius != null && SRadius.trim().length() > 0) {
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
        }
        ps_bar.setVisibility(View.VISIBLE);
        FloorUnitList.setVisibility(View.GONE);

        // Sends the same parameters, in the same order, as getFloorUnitData.
        restCall.getAllDetails("getAllDetailsNewTag", "1", preferenceManager.getRegisteredUserId(), "", latitude, longitude, blockID, floorId,
                preferenceManager.getLanguageId(), isFilter, userName, userMobile, bloodGroup,SProfessionalType,BlockPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {

                        runOnUiThread(() -> {
                            tools.stopLoading();

                            ps_bar.setVisibility(View.GONE);
                            // Unlike the full load, an error here only hides the progress bar and
                            // shows the toast, and the unit list stays hidden.
                            Tools.toast(NewViewAllMembersActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });


                    }

                    @Override
                    public void onNext(String encData) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The progress bar is hidden before parsing so it clears on both
                                // success and failure.
                                ps_bar.setVisibility(View.GONE);
                                try{
                                    Gson gson = new Gson();
                                    AllDetailsResponse response = gson.fromJson(GzipUtils.decrypt(encData), AllDetailsResponse.class);
                                    // This checks list_blocks rather than blocks, because the
                                    // chips are not rebuilt here.
                                    if (response.getList_blocks() != null && response.getUnits() != null && response.getFloor() != null) {

                                        FloorUnitList.setVisibility(View.VISIBLE);
                                        MainallDetailsResponse = response;
                                        // Only the unit list is rebuilt, and it uses the newly
                                        // stored response.
                                        FilterFloorData();

                                    } else {
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        lin_list_view.setVisibility(View.GONE);
                                        ps_bar.setVisibility(View.GONE);
                                    }

                                }catch (Exception ex){
                                    ex.printStackTrace();
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    FloorUnitList.setVisibility(View.GONE);
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Builds the horizontal chip strip with a new adapter on each call. A chip tap reloads units
     * for that block, passing the current floorId and bloodGroup fields and the chip's position.
     */
    private void initView(List<BlockResponse.Block> list_blocks) {

        if (list_blocks != null && list_blocks.size() > 0) {
            listBlockName.setVisibility(View.VISIBLE);
            FloorUnitList.setVisibility(View.VISIBLE);
            listBlockName.setLayoutManager(new LinearLayoutManager(NewViewAllMembersActivity.this, RecyclerView.HORIZONTAL, false));
            blockNameAdapter = new BlockNameAdapter(list_blocks, NewViewAllMembersActivity.this);
            listBlockName.setAdapter(blockNameAdapter);

            blockNameAdapter.SetUpClick(new BlockNameAdapter.ClickData() {
                @Override
                public void DataClick(BlockResponse.Block block,String pos) {
                    RefreshFloorUnitData(block.getBlockId(),floorId,SRadius,"","",bloodGroup,pos);
                }
            });


        } else {
            // With no chips, the list container is hidden and the no-data view is shown.
            lin_list_view.setVisibility(View.GONE);
            ps_bar.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the unit list from MainallDetailsResponse. It is always called inside a try in the
     * callers' onNext, so a parse error here ends in the no-data view.
     */
    void FilterFloorData() {

        // Radius parsing matches getFloorUnitData: non-digits are stripped, so "10km" gives 10.
        boolean searhById = SRadius != null && SRadius.length() > 0;
        int radius = 0;
        if (searhById)
            radius = Integer.parseInt(SRadius.replaceAll("\\D+", ""));

        // Collects the units to show, kept in server order.
        List<MemberResponse.Unit> list = new ArrayList<>();
        List<FliterFloorName> list_floorName = new ArrayList<>();

        // These three hold a pending floor header: the unit id and floor id that should receive
        // floorName once a unit with them is kept.
        String unitId = "", floorId = "", floorName = "", userBlockId = "";
        int totalPeople = 0;

        // Missing or empty units leave the list empty, and the screen then shows no-data.
        if (MainallDetailsResponse.getUnits() != null && MainallDetailsResponse.getUnits().size() > 0) {

            if (searhById) {

                // Units outside the radius pass their floor name on to the next unit that is kept
                for (int i = 0; i < MainallDetailsResponse.getUnits().size(); i++) {

                    // Units without a distance string are left out in radius mode.
                    if (MainallDetailsResponse.getUnits().get(i).getRadiusDistance() != null && MainallDetailsResponse.getUnits().get(i).getRadiusDistance().length() > 0) {

                        if (Float.parseFloat(MainallDetailsResponse.getUnits().get(i).getRadiusDistance()) <= radius) {

                            // A kept unit that matches the pending unit and floor takes the saved
                            // floor name, and the pending header is then cleared. Example with a
                            // radius of 5: unit A on floor "1st" at 9 is dropped and points
                            // pending at the next unit B; B, at 2 on the same floor, is kept and
                            // gets "1st".
                            if (MainallDetailsResponse.getUnits().get(i).getUnitId().equalsIgnoreCase(unitId) && MainallDetailsResponse.getUnits().get(i).getFloorId().equalsIgnoreCase(floorId)) {
                                MainallDetailsResponse.getUnits().get(i).setFloor_name(floorName);
                                unitId = "";
                                floorId = "";
                                floorName = "";
                            }
                            // The kept units' block and count are later passed to the chip
                            // adapter, and the block is taken from the last kept unit.
                            userBlockId = MainallDetailsResponse.getUnits().get(i).getUserBlockId();
                            list.add(MainallDetailsResponse.getUnits().get(i));
                            totalPeople++;
                        } else if (!MainallDetailsResponse.getUnits().get(i).getFloor_name().equalsIgnoreCase("") && i < MainallDetailsResponse.getUnits().size() - 1) {
                            unitId = MainallDetailsResponse.getUnits().get(i + 1).getUnitId();
                            floorId = MainallDetailsResponse.getUnits().get(i).getFloorId();
                            floorName = MainallDetailsResponse.getUnits().get(i).getFloor_name();
                        } else if (MainallDetailsResponse.getUnits().get(i).getFloorId().equalsIgnoreCase(floorId) && i < MainallDetailsResponse.getUnits().size() - 1) {
                            unitId = MainallDetailsResponse.getUnits().get(i + 1).getUnitId();
                        }
                    }

                }
                // This relies on blockNameAdapter already having been built by initView during an
                // earlier full load.
                blockNameAdapter.SetActive(userBlockId, totalPeople + "");

            } else {
                // Without a radius, every unit is shown.
                list.addAll(MainallDetailsResponse.getUnits());
            }
        }

        if (list_floorName.size() > 0)
            for (int i = 0; i < list_floorName.size(); i++) {
                Log.d("##", "Floor ID " + list_floorName.get(i).getFloorId() + "Floor " + list_floorName.get(i).getFloorName());
            }

        if (list.size() > 0) {

            linLayNoData.setVisibility(View.GONE);
            FloorUnitList.setVisibility(View.VISIBLE);

            // The adapter gets the name of the first floor and of the first block. If either list
            // is empty, get(0) throws, and the caller's catch shows no-data.
            mAdapter = new HalfRightSwipeAdapter(list, MainallDetailsResponse.getFloor().get(0).getFloorName(), MainallDetailsResponse.getList_blocks().get(0).getBlockName(), NewViewAllMembersActivity.this);
            FloorUnitList.setAdapter(mAdapter);

            mAdapter.setUp(new HalfRightSwipeAdapter.ActionInterface() {
                @Override
                public void addPerson(MemberResponse.Unit unit) {

                }

                @Override
                public void info(MemberResponse.Unit unit) {

                }

                @Override
                public void location(MemberResponse.Unit unit) {

                }

                @Override
                public void call(MemberResponse.Unit unit) {

                    // A value of "1" shows a dialog saying the number is private, and any other
                    // value opens the dialer with the member's mobile number.
                    if (unit.getPublicMobile().equalsIgnoreCase("1")) {
                        FincasysDialog show = new FincasysDialog(NewViewAllMembersActivity.this, 3);
                        show.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                        show.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        show.setCancelable(false);
                        show.setConfirmClickListener(sDialog -> sDialog.dismiss());
                        show.show();
                    } else {
                        Tools.callDialer(NewViewAllMembersActivity.this, unit.getUserMobile());
                    }
                }

                @Override
                public void chat(MemberResponse.Unit unit) {
                    if (preferenceManager.getKeyValueBoolean(VariableBag.MENU_CHAT)) {

                        Tools.toast(NewViewAllMembersActivity.this, "Access Denied", 1);

                    }
                }

                @Override
                public void profile(MemberResponse.Unit unit) {
                    // Opens the member's detail screen, passing the user id and full name under
                    // the extra keys as spelled.
                    Intent i = new Intent(NewViewAllMembersActivity.this, NewMemberDetailsActivity.class);
                    i.putExtra("recidentId", unit.getUserId());
                    i.putExtra("recidentName", unit.getUserFullName());
                    startActivity(i);
                }

                @Override
                public void email(MemberResponse.Unit unit) {
                    // An empty email address shows the localized not_available text instead of
                    // opening a mail app.
                    if (unit.getUserEmail().equals(""))
                        Tools.toast(NewViewAllMembersActivity.this, "" + preferenceManager.getJSONKeyStringObject("not_available"), 1);
                    else {
                        try {
                            // ACTION_SENDTO with a mailto URI limits the chooser to mail handlers.
                            // Any exception from starting it is printed and otherwise ignored.
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:" + unit.getUserEmail()));
                            startActivity(Intent.createChooser(emailIntent, ""));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Shows no-data when no unit is left, and also hides the chip strip when it has only
            // one chip.
            linLayNoData.setVisibility(View.VISIBLE);
            FloorUnitList.setVisibility(View.GONE);
            if (blockNameAdapter != null && blockNameAdapter.getItemCount() == 1) {
                listBlockName.setVisibility(View.GONE);
            }
        }
    }
}
