// Stand-in back end (stubs/server): the click keys of the home menu, shared with the app.
package vendorserver;

import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;

/**
 * The click keys that getAppMenu sends, taken from the app's one list (HomeMenuKeys):
 * AppMenuResponse.AppMenu.app_menu_click for the home grid and
 * AppMenuResponse.SideBar.side_bar_click_action for the side bar. The app's home
 * screen opens the screen of a key. Keys the code already uses for pushes and the inbox keep
 * their names (restaurant, complain, call_request, rating, view_timeline, custom_notification,
 * chat = VariableBag.FIRE_CHAT); every other key is named after its screen.
 */
public enum MenuKey {
    // home grid
    RESTAURANT(HomeMenuKeys.RESTAURANT, "Restaurant", Place.GRID, "#FF7043"),
    VIEW_TIMELINE(HomeMenuKeys.VIEW_TIMELINE, "Offers", Place.GRID, "#42A5F5"),
    CALL_REQUEST(HomeMenuKeys.CALL_REQUEST, "Callback Requests", Place.GRID, "#66BB6A"),
    COMPLAIN(HomeMenuKeys.COMPLAIN, "Complaints", Place.GRID, "#EF5350"),
    RATING(HomeMenuKeys.RATING, "Ratings", Place.GRID, "#FFCA28"),
    CHAT(HomeMenuKeys.CHAT, "Chat", Place.GRID, "#26A69A"),
    BANNER_PLAN(HomeMenuKeys.BANNER_PLAN, "Banner Plans", Place.GRID, "#AB47BC"),
    FESTIVAL_POPUP_PLAN(HomeMenuKeys.FESTIVAL_POPUP_PLAN, "Festival Pop-ups", Place.GRID, "#EC407A"),
    APP_NOTIFICATION_PLAN(HomeMenuKeys.APP_NOTIFICATION_PLAN, "App Notifications", Place.GRID, "#5C6BC0"),
    BUSINESS_CARD(HomeMenuKeys.BUSINESS_CARD, "Business Card", Place.GRID, "#8D6E63"),
    VISITING_CARD(HomeMenuKeys.VISITING_CARD, "Visiting Card", Place.GRID, "#78909C"),
    SEASONAL_GREETINGS(HomeMenuKeys.SEASONAL_GREETINGS, "Seasonal Greetings", Place.GRID, "#FFA726"),
    REMINDER(HomeMenuKeys.REMINDER, "Reminders", Place.GRID, "#29B6F6"),
    MY_TEAM(HomeMenuKeys.MY_TEAM, "My Team", Place.GRID, "#9CCC65"),
    BANK_ACCOUNT(HomeMenuKeys.BANK_ACCOUNT, "Bank Accounts", Place.GRID, "#26C6DA"),
    WALLET(HomeMenuKeys.WALLET, "Wallet", Place.GRID, "#D4E157"),
    PRODUCTS(HomeMenuKeys.PRODUCTS, "Products", Place.GRID, "#7E57C2"),
    MEMBERS(HomeMenuKeys.MEMBERS, "Members", Place.GRID, "#FF8A65"),
    // side bar
    MY_PROFILE(HomeMenuKeys.MY_PROFILE, "My Profile", Place.SIDE_BAR, "#FFFFFF"),
    NOTIFICATIONS(HomeMenuKeys.NOTIFICATIONS, "Notifications", Place.SIDE_BAR, "#FFFFFF"),
    MY_PLAN(HomeMenuKeys.MY_PLAN, "My Plan", Place.SIDE_BAR, "#FFFFFF"),
    MY_SUBSCRIPTION(HomeMenuKeys.MY_SUBSCRIPTION, "My Subscriptions", Place.SIDE_BAR, "#FFFFFF"),
    MY_ACTIVITY(HomeMenuKeys.MY_ACTIVITY, "My Activity", Place.SIDE_BAR, "#FFFFFF"),
    REGISTERED_DEVICES(HomeMenuKeys.REGISTERED_DEVICES, "Registered Devices", Place.SIDE_BAR, "#FFFFFF"),
    CONTACT_US(HomeMenuKeys.CONTACT_US, "Contact Us", Place.SIDE_BAR, "#FFFFFF"),
    SHARE_APP(HomeMenuKeys.SHARE_APP, "Share App", Place.SIDE_BAR, "#FFFFFF"),
    LOGOUT(HomeMenuKeys.LOGOUT, "Logout", Place.SIDE_BAR, "#FFFFFF"),
    // push and inbox only: its screen needs the push's own extras
    CUSTOM_NOTIFICATION(HomeMenuKeys.CUSTOM_NOTIFICATION, "Notification", Place.PUSH, "#FFFFFF");

    public enum Place { GRID, SIDE_BAR, PUSH }

    public final String key;
    public final String label;
    public final Place place;
    public final String color;

    MenuKey(String key, String label, Place place, String color) {
        this.key = key;
        this.label = label;
        this.place = place;
        this.color = color;
    }

    public static MenuKey of(String key) {
        for (MenuKey k : values()) {
            if (k.key.equals(key)) return k;
        }
        return null;
    }
}
