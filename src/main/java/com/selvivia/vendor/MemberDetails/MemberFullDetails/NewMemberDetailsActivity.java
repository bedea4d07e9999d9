/*
 * Shows one member's profile, fetched from the server by the id passed in the launching intent.
 * onCreate binds the views and, when an id is present, calls callMemberDetails. That method hides
 * the header and content behind a progress bar, requests the profile on an IO thread and moves
 * back to the UI thread to parse the reply. On a success status the parsed response is kept in a
 * field, and setMemberBasicData fills the header, wires the action buttons and attaches a
 * three-page ViewPager2 whose fragments all receive that same response object. A failed request or
 * parse hides the progress bar and shows an error toast, while a non-success status shows the
 * server message and closes the screen.
 */
package com.selvivia.vendor.MemberDetails.MemberFullDetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvivia.vendor.MemberDetails.response.NewMemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.fragment.ImageViewFragment;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysDialog;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

// Class that displays the detailed information of a member.
public class NewMemberDetailsActivity extends BaseActivityClass {
    /**
     * Rebuilt on every tap of the more icon; the item-click listener reads this field to dismiss
     * the menu built in that tap.
     */
    public PowerMenu powerMenu; // Represents a menu for block/report options.
    ImageView iv_back, iv_more, AddContact; // Back button, additional menu, and add contact button.
    LinearLayout lin_mail, lin_call, lin_view_timeline, lin_chat, lin_location, header, lin_data, ps_bar, lyt_download_broucher; // Layout for action options and loading spinner.
    PorterShapeImageView lost_found_iv_img_ob; // Displays the member's profile image.
    AppBarLayout app_bar; // App bar layout for collapsing toolbar functionality.
    TextView tv_title; // Title displayed in the app bar.
    FincasysTextView tv_userName, tv_designation, tv_companyName, call_txt, email_txt, timeline_txt, txt_chat, txt_geotag, txt_download_broucher; // Textviews for displaying member details and action labels.
    FincasysTextView txtChar; // Text view that shows the member's short name when there is no profile picture.
    ViewPager2 viewPager; // ViewPager2 for displaying fragments in tabs.
    TabLayout tabLayout; // TabLayout for the three sections.
    /**
     * strUserId is also overwritten by callMemberDetails, so it holds the id of the last member
     * requested.
     */
    String strUserId, recidentName; // User ID and resident name
    RelativeLayout rlt_char; // Layout that holds the character view for when there's no profile image
    /**
     * Assigned only after a success status and before setMemberBasicData runs, so the pager
     * adapter created there reads a filled response when it builds its pages.
     */
    private NewMemberResponse newMemberRespons; // Stores the data about the member.

    // Initialize the activity and set up the views and listeners.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_details);
        tabLayout = findViewById(R.id.memberTab);
        viewPager = findViewById(R.id.Fragmentviewpager);

        // Designating the UI elements for use.
        iv_back = findViewById(R.id.iv_back);
        AddContact = findViewById(R.id.AddContact);
        iv_more = findViewById(R.id.iv_more);
        lin_call = findViewById(R.id.lin_call);
        lin_mail = findViewById(R.id.lin_mail);
        lin_view_timeline = findViewById(R.id.lin_view_timeline);
        lin_chat = findViewById(R.id.lin_chat);
        lin_location = findViewById(R.id.lin_location);
        header = findViewById(R.id.header);
        lin_data = findViewById(R.id.lin_data);
        ps_bar = findViewById(R.id.ps_bar);
        lyt_download_broucher = findViewById(R.id.lyt_download_broucher);
        app_bar = findViewById(R.id.app_bar);
        lost_found_iv_img_ob = findViewById(R.id.lost_found_iv_img_ob);
        tv_userName = findViewById(R.id.tv_userName);
        tv_designation = findViewById(R.id.tv_designation);
        tv_companyName = findViewById(R.id.tv_companyName);
        call_txt = findViewById(R.id.call_txt);
        email_txt = findViewById(R.id.email_txt);
        timeline_txt = findViewById(R.id.timeline_txt);
        txt_chat = findViewById(R.id.txt_chat);
        txt_geotag = findViewById(R.id.txt_geotag);
        txt_download_broucher = findViewById(R.id.txt_download_broucher);
        txtChar = findViewById(R.id.txtChar);
        rlt_char = findViewById(R.id.rlt_char);
        tv_title = findViewById(R.id.tv_title);

        // Getting the user and resident details from the intent.
        if (getIntent().getExtras() != null) {
            strUserId = getIntent().getStringExtra("recidentId");
            recidentName = getIntent().getStringExtra("recidentName");

            // Display member details based on user_id
            if (strUserId != null) {
                callMemberDetails(strUserId);
            }
        }

        // All visible labels on this screen are looked up by key through preferenceManager rather
        // than taken from string resources.
        txt_download_broucher.setText(preferenceManager.getJSONKeyStringObject("download_brochure"));
        //clicking process for back button
        iv_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // Title for page
        tv_title.setText(preferenceManager.getJSONKeyStringObject("profile"));


    }

    // Loading member details using the member ID.
    public void callMemberDetails(String memberUserId) {
        // Keeps strUserId in step with the member being shown when this method is called again
        // with a different id.
        strUserId = memberUserId;
        // Header and content stay hidden until a reply has been parsed, so stale or empty views
        // are never shown under the progress bar.
        header.setVisibility(View.GONE);
        lin_data.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        // Sends the method name, the member id, the registered user's id and the language id, with
        // the other arguments passed as they stand. Results are observed on a new background
        // thread, not the main thread, which is why both onNext and onError hop back through
        // runOnUiThread before touching any view.
        restCall.getProfileData("getMemberProfileData", "", "false", memberUserId, preferenceManager.getRegisteredUserId(), "1", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The isDestroyed check stops view updates after the activity has gone,
                        // for example when the user pressed back before the reply arrived.
                        runOnUiThread(() -> {
                            if (!isDestroyed()) {
                                showLoadError();
                            }
                        });
                    }

                    @Override
                    public void onNext(String strResponse) {
                        runOnUiThread(() -> {
                            if (!isDestroyed()) {
                                try {

                                    // The raw response goes through GzipUtils.decrypt before Gson
                                    // parses it. Any failure while parsing or binding is caught
                                    // and printed, and the progress bar is replaced by an error
                                    // message.
                                    NewMemberResponse newMemberRes = new Gson().fromJson(GzipUtils.decrypt(strResponse), NewMemberResponse.class);
                                    // The status is compared ignoring case; a missing status
                                    // throws inside this try block and ends in showLoadError
                                    // instead of crashing.
                                    if (newMemberRes.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                        // Expanding the app bar makes the collapsed header visible
                                        // again when the screen is reloaded for another member.
                                        app_bar.setExpanded(true);
                                        // Must be set before setMemberBasicData, because that
                                        // method creates the pager adapter whose createFragment
                                        // reads this field.
                                        newMemberRespons = newMemberRes;
                                        setMemberBasicData(newMemberRes);
                                        // The brochure button appears only for a non-null,
                                        // non-empty brochure value and is hidden otherwise, so a
                                        // reload for a member without one also hides it.
                                        if (newMemberRespons.getCompanyBrochure() != null && !newMemberRespons.getCompanyBrochure().equals("")) {
                                            lyt_download_broucher.setVisibility(View.VISIBLE);
                                            lyt_download_broucher.setOnClickListener(new OnSingleClickListener() {
                                                @Override
                                                public void onSingleClick(View v) {
                                                    try {
                                                        // If no installed app can open the brochure URI,
                                                        // startActivity throws; the catch below shows the
                                                        // "app_not_installed" toast instead.
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                        intent.setData(Uri.parse(newMemberRes.getCompanyBrochure()));
                                                        startActivity(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Tools.toast(NewMemberDetailsActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
                                                    }
                                                }
                                            });
                                        } else {
                                            lyt_download_broucher.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // A reply with any other status shows the server's message
                                        // and closes the screen rather than leaving it on the
                                        // progress bar.
                                        Tools.toast(NewMemberDetailsActivity.this, newMemberRes.getMessage(), VariableBag.ERROR);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showLoadError();
                                }
                            }
                        });
                    }
                });
    }

    // Shows the member's basic details and sets up the action listeners.
    private void setMemberBasicData(NewMemberResponse newMemberResponse) {
        // Swaps the progress bar for the content once data is ready to bind.
        header.setVisibility(View.VISIBLE);
        lin_data.setVisibility(View.VISIBLE);
        ps_bar.setVisibility(View.GONE);

        if (!preferenceManager.getMenuChat())
            lin_chat.setVisibility(View.GONE);
        else
            lin_chat.setVisibility(View.GONE);

        if (!preferenceManager.getMenuChat())
            lin_view_timeline.setVisibility(View.GONE);
        else
            lin_view_timeline.setVisibility(View.GONE);

        // "Report user" is always the first menu item; a second item is added only when a block
        // status is present.
        List<PowerMenuItem> powerMenuItems = new ArrayList<>();
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user"), false));
        // The more icon is made visible only in this branch; with no block status its visibility
        // stays as the layout sets it.
        if (newMemberResponse.getBlock_status() != null) {
            iv_more.setVisibility(View.VISIBLE);

            // For example a block status of "1" offers "unblock_user", while "0" offers
            // "block_user".
            if (newMemberResponse.getBlock_status() != null && !newMemberResponse.getBlock_status().equalsIgnoreCase("0")) {
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user"), false));
            } else {
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user"), false));
            }
        }
        // The item list is built once per bind and captured here, so every tap shows the same
        // items.
        iv_more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                powerMenu = new PowerMenu.Builder(NewMemberDetailsActivity.this)
                        .addItemList(powerMenuItems)
                        .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                        .setMenuRadius(10f)
                        .setMenuShadow(10f)
                        .setTextColor(ContextCompat.getColor(NewMemberDetailsActivity.this, R.color.black))
                        .setTextGravity(Gravity.CENTER_VERTICAL)
                        .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setAutoDismiss(true)
                        .setLifecycleOwner(NewMemberDetailsActivity.this)
                        .setSelectedMenuColor(ContextCompat.getColor(NewMemberDetailsActivity.this, R.color.colorPrimary))
                        .setOnMenuItemClickListener((position, item) -> {
                            // Selecting an item dismisses the menu held in powerMenu, which is the
                            // instance built in the same tap.
                            if (powerMenu != null)
                                powerMenu.dismiss();
                        })
                        .build();
                // The menu drops down anchored under the more icon.
                powerMenu.showAsDropDown(iv_more);
            }
        });

        txt_chat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        call_txt.setText(preferenceManager.getJSONKeyStringObject("call"));
        email_txt.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        timeline_txt.setText(preferenceManager.getJSONKeyStringObject("timeline"));
        txt_geotag.setText(preferenceManager.getJSONKeyStringObject("geo_tag"));

        tv_userName.setText(newMemberResponse.getUserFullName());
        // Designation and company name fall back to the "no_data" text when null or blank, via
        // getValueFromString.
        tv_designation.setTextWithMarquee(getValueFromString(newMemberResponse.getDesignation()));
        tv_companyName.setTextWithMarquee(getValueFromString(newMemberResponse.getCompanyName()));

        // A picture is shown only when the value is non-null, longer than two characters and a
        // valid URL. A URL containing "user.png" counts as the default avatar and is replaced by
        // the member's short name in rlt_char; any other URL is loaded by Glide with a grey
        // placeholder and user_default on error.
        if (newMemberResponse.getUserProfilePic() != null && newMemberResponse.getUserProfilePic().length() > 2 && Tools.isValidUrl(newMemberResponse.getUserProfilePic())) {
            if (newMemberResponse.getUserProfilePic().contains("user.png")) {
                lost_found_iv_img_ob.setVisibility(View.GONE);
                rlt_char.setVisibility(View.VISIBLE);
                txtChar.setText(newMemberResponse.getShort_name());
            } else {
                lost_found_iv_img_ob.setVisibility(View.VISIBLE);
                rlt_char.setVisibility(View.GONE);
                Glide.with(NewMemberDetailsActivity.this)
                        .load(newMemberResponse.getUserProfilePic())
                        .apply(new RequestOptions().placeholder(R.drawable.square_coner_grey).error(R.drawable.user_default))
                        .into(lost_found_iv_img_ob);
            }
        } else {
            // Any null, short or invalid value still goes to Glide, with user_default as both
            // placeholder and error image.
            Glide.with(NewMemberDetailsActivity.this)
                    .load(newMemberResponse.getUserProfilePic())
                    .apply(new RequestOptions().placeholder(R.drawable.user_default).error(R.drawable.user_default))
                    .into(lost_found_iv_img_ob);
        }


        //profile picture click listener
        lost_found_iv_img_ob.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The full-size image dialog opens only for a non-null picture that is not the
                // default avatar; it also receives the member's id and block status.
                if (newMemberResponse.getUserProfilePic() != null && !newMemberResponse.getUserProfilePic().contains("user.png")) {
                    ImageViewFragment imageViewFragment = new ImageViewFragment(newMemberResponse.getUserProfilePic(), true, newMemberResponse.getUserId(), newMemberResponse.getBlock_status());
                    imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
                }
            }
        });

        //add contact functionality
        AddContact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only a public-mobile value of "0" lets the member be added to contacts; any
                // other value shows the private-number dialog.
                if (newMemberResponse.getPublicMobile().equalsIgnoreCase("0")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        intent.putExtra(ContactsContract.Intents.Insert.NAME, newMemberResponse.getUserFullName());
                        // The phone number is the country code and mobile joined with no
                        // separator, for example "44" and "7700900123" give "447700900123".
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, newMemberResponse.getCountryCode() + newMemberResponse.getUserMobile());
                        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, newMemberResponse.getCompanyName());
                        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, newMemberResponse.getUserEmail());
                        // The number is stored as a work phone in the contacts app's insert
                        // screen.
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    FincasysDialog dialog = new FincasysDialog(NewMemberDetailsActivity.this, 3);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    // Not cancelable, so the dialog closes only through its confirm button, which
                    // dismisses it.
                    dialog.setCancelable(false);
                    dialog.setConfirmClickListener(Dialog::dismiss);
                    dialog.show();
                }

            }
        });
        // call button functionality.
        lin_call.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A public-mobile value of "1" shows the private-number dialog; any other value
                // opens the dialer with the joined country code and number.
                if (newMemberResponse.getPublicMobile().equalsIgnoreCase("1")) {
                    FincasysDialog dialog = new FincasysDialog(NewMemberDetailsActivity.this, 3);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    dialog.setCancelable(false);
                    dialog.setConfirmClickListener(Dialog::dismiss);
                    dialog.show();
                } else {
                    Tools.callDialer(NewMemberDetailsActivity.this, newMemberResponse.getCountryCode() + newMemberResponse.getUserMobile());
                }
            }
        });
        // Email button functionality
        lin_mail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty email shows the "not_available" toast instead of opening a mail app.
                if (newMemberResponse.getUserEmail().equals(""))
                    Tools.toast(NewMemberDetailsActivity.this, "" + preferenceManager.getJSONKeyStringObject("not_available"), 1);
                else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                        // email.
                        intent.setData(Uri.parse("mailto:" + newMemberResponse.getUserEmail()));
                        startActivity(Intent.createChooser(intent, ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // member's timeline.
        lin_view_timeline.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        //OnClick on chat
        lin_chat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A user status of "2" shows the inactive-account dialog; otherwise the "Access
                // Denied" toast appears only when the MENU_CHAT preference is true.
                if (newMemberResponse.getUserStatus().equalsIgnoreCase("2")) {
                    FincasysDialog dialog = new FincasysDialog(NewMemberDetailsActivity.this, 3);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    dialog.setCancelable(false);
                    dialog.setConfirmClickListener(Dialog::dismiss);
                    dialog.show();
                } else {
                    if (preferenceManager.getKeyValueBoolean(VariableBag.MENU_CHAT)) {
                        Tools.toast(NewMemberDetailsActivity.this, "Access Denied", 1);
                    }
                }
            }
        });
        lin_location.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        // Set up the pager adapter and the tab titles.
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this);
        viewPager.setAdapter(customPagerAdapter);
        viewPager.setCurrentItem(0);
        // With only three pages, a limit of 3 keeps every page created and retained instead of
        // rebuilt when swiping back.
        viewPager.setOffscreenPageLimit(3);
        // A member status of "0" titles the third tab with "primary_team_members"; any other value
        // uses "sub_team_members".
        String thirdTabTitle = newMemberResponse.getMemberStatus().equalsIgnoreCase("0") ? preferenceManager.getJSONKeyStringObject("primary_team_members") : preferenceManager.getJSONKeyStringObject("sub_team_members");
        String[] tabTitles = new String[]{preferenceManager.getJSONKeyStringObject("overview"), preferenceManager.getJSONKeyStringObject("company_profile"), thirdTabTitle};
        // attach must come after setAdapter, since the mediator reads the pager's adapter; each
        // tab takes its title from tabTitles by position.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(tabTitles[position]);
        }).attach();
    }

    // Hides the progress bar and tells the user the profile could not be loaded.
    private void showLoadError() {
        // Only the progress bar is hidden; header and content stay hidden, so the screen stays
        // empty apart from the toast.
        ps_bar.setVisibility(View.GONE);
        Tools.toast(NewMemberDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_data"), VariableBag.ERROR);
    }

    // returns the string passed to it. if the string is null or blank, it returns a pre defined string.
    private String getValueFromString(String value) {
        // For example "  " trims to length zero and returns "no_data", while " Manager " is
        // returned unchanged, with its spaces.
        if (value == null) {
            return preferenceManager.getJSONKeyStringObject("no_data");
        }
        if (value.trim().length() > 0) {
            return value;
        } else {
            return preferenceManager.getJSONKeyStringObject("no_data");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_member_details;
    }

    // Adapter for managing tabs: OVERVIEW, COMPANY PROFILE, and TEAM MEMBERS
    public class CustomPagerAdapter extends FragmentStateAdapter {
        public CustomPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        // creates the corresponding fragment based on the passed position.
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // An empty Fragment is the fallback for any position outside 0 to 2, which
            // getItemCount never produces.
            Fragment fragment = new Fragment();
            if (position == 0) {
                fragment = new OverviewFragment(newMemberRespons);
            } else if (position == 1) {
                fragment = new CompanyProfileFragment(newMemberRespons);
            } else if (position == 2) {
                fragment = new TeamsFragment(newMemberRespons);
            }
            return fragment;
        }
        // Returning total number of tabs
        @Override
        public int getItemCount() {
            // Must match the three entries in tabTitles and the three cases in createFragment, or
            // the tab mediator would index past the titles array.
            return 3;
        }
    }

}
