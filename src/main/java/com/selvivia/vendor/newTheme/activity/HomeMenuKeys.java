package com.selvivia.vendor.newTheme.activity;

import com.selvivia.vendor.utils.VariableBag;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The click keys of the home menu: AppMenuResponse.AppMenu.app_menu_click (home grid) and
 * AppMenuResponse.SideBar.side_bar_click_action (side bar) carry one of these, and
 * HomePageNewActivity.openMenu opens the screen of the key. The server sends them, so the
 * stand-in server must send exactly these (ALL). Keys the push and inbox code already names keep
 * those names; the others are named after their screen.
 */
public final class HomeMenuKeys {
    // keys the push and inbox code already uses
    public static final String RESTAURANT = "restaurant";
    public static final String COMPLAIN = "complain";
    public static final String CALL_REQUEST = "call_request";
    public static final String RATING = "rating";
    public static final String VIEW_TIMELINE = "view_timeline";
    public static final String CUSTOM_NOTIFICATION = "custom_notification";
    public static final String CHAT = VariableBag.FIRE_CHAT;
    // keys named after their screen
    public static final String MY_PROFILE = "my_profile";
    public static final String NOTIFICATIONS = "notifications";
    public static final String BANNER_PLAN = "banner_plan";
    public static final String FESTIVAL_POPUP_PLAN = "festival_popup_plan";
    public static final String APP_NOTIFICATION_PLAN = "app_notification_plan";
    public static final String MY_PLAN = "my_plan";
    public static final String BUSINESS_CARD = "business_card";
    public static final String VISITING_CARD = "visiting_card";
    public static final String SEASONAL_GREETINGS = "seasonal_greetings";
    public static final String REMINDER = "reminder";
    public static final String MY_TEAM = "my_team";
    public static final String BANK_ACCOUNT = "bank_account";
    public static final String WALLET = "wallet";
    public static final String PRODUCTS = "products";
    public static final String MY_SUBSCRIPTION = "my_subscription";
    public static final String MY_ACTIVITY = "my_activity";
    public static final String CONTACT_US = "contact_us";
    public static final String REGISTERED_DEVICES = "registered_devices";
    public static final String MEMBERS = "members";
    public static final String LOGOUT = "logout";
    public static final String SHARE_APP = "share_app";

    public static final List<String> ALL = Collections.unmodifiableList(Arrays.asList(
            RESTAURANT, COMPLAIN, CALL_REQUEST, RATING, VIEW_TIMELINE, CUSTOM_NOTIFICATION, CHAT,
            MY_PROFILE, NOTIFICATIONS, BANNER_PLAN, FESTIVAL_POPUP_PLAN, APP_NOTIFICATION_PLAN,
            MY_PLAN, BUSINESS_CARD, VISITING_CARD, SEASONAL_GREETINGS, REMINDER, MY_TEAM,
            BANK_ACCOUNT, WALLET, PRODUCTS, MY_SUBSCRIPTION, MY_ACTIVITY, CONTACT_US,
            REGISTERED_DEVICES, MEMBERS, LOGOUT, SHARE_APP));

    private HomeMenuKeys() {
    }
}
