// Stand-in back end (stubs/server): the click keys of the home menu, shared with the app.
package vendorserver;

/**
 * The one list of click keys that getAppMenu sends: AppMenuResponse.AppMenu.app_menu_click for the
 * home grid and AppMenuResponse.SideBar.side_bar_click_action for the side bar. The app's home
 * screen opens the screen of a key. Keys the code already uses for pushes and the inbox keep
 * their names (restaurant, complain, call_request, rating, view_timeline, custom_notification,
 * chat = VariableBag.FIRE_CHAT); every other key is named after its screen.
 */
public enum MenuKey {
    // home grid
    RESTAURANT("restaurant", "Restaurant", Place.GRID, "#FF7043"),
    VIEW_TIMELINE("view_timeline", "Offers", Place.GRID, "#42A5F5"),
    CALL_REQUEST("call_request", "Callback Requests", Place.GRID, "#66BB6A"),
    COMPLAIN("complain", "Complaints", Place.GRID, "#EF5350"),
    RATING("rating", "Ratings", Place.GRID, "#FFCA28"),
    CHAT("chat", "Chat", Place.GRID, "#26A69A"),
    BANNER_PLAN("banner_plan", "Banner Plans", Place.GRID, "#AB47BC"),
    FESTIVAL_POPUP_PLAN("festival_popup_plan", "Festival Pop-ups", Place.GRID, "#EC407A"),
    APP_NOTIFICATION_PLAN("app_notification_plan", "App Notifications", Place.GRID, "#5C6BC0"),
    BUSINESS_CARD("business_card", "Business Card", Place.GRID, "#8D6E63"),
    VISITING_CARD("visiting_card", "Visiting Card", Place.GRID, "#78909C"),
    SEASONAL_GREETINGS("seasonal_greetings", "Seasonal Greetings", Place.GRID, "#FFA726"),
    REMINDER("reminder", "Reminders", Place.GRID, "#29B6F6"),
    MY_TEAM("my_team", "My Team", Place.GRID, "#9CCC65"),
    BANK_ACCOUNT("bank_account", "Bank Accounts", Place.GRID, "#26C6DA"),
    WALLET("wallet", "Wallet", Place.GRID, "#D4E157"),
    PRODUCTS("products", "Products", Place.GRID, "#7E57C2"),
    MEMBERS("members", "Members", Place.GRID, "#FF8A65"),
    // side bar
    MY_PROFILE("my_profile", "My Profile", Place.SIDE_BAR, "#FFFFFF"),
    NOTIFICATIONS("notifications", "Notifications", Place.SIDE_BAR, "#FFFFFF"),
    MY_PLAN("my_plan", "My Plan", Place.SIDE_BAR, "#FFFFFF"),
    MY_SUBSCRIPTION("my_subscription", "My Subscriptions", Place.SIDE_BAR, "#FFFFFF"),
    MY_ACTIVITY("my_activity", "My Activity", Place.SIDE_BAR, "#FFFFFF"),
    REGISTERED_DEVICES("registered_devices", "Registered Devices", Place.SIDE_BAR, "#FFFFFF"),
    CONTACT_US("contact_us", "Contact Us", Place.SIDE_BAR, "#FFFFFF"),
    SHARE_APP("share_app", "Share App", Place.SIDE_BAR, "#FFFFFF"),
    LOGOUT("logout", "Logout", Place.SIDE_BAR, "#FFFFFF"),
    // push and inbox only: its screen needs the push's own extras
    CUSTOM_NOTIFICATION("custom_notification", "Notification", Place.PUSH, "#FFFFFF");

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
