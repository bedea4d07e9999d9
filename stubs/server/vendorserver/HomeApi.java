// Stand-in back end (stubs/server): serviceProviderAppMenuController.php, the home screen's menu.
package vendorserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * getAppMenu -> responses/AppMenuResponse.java (read by newTheme/activity/MenuSubscriber.kt):
 * the home grid ("appMenu", click key app_menu_click), the side bar ("side_bar", click key
 * side_bar_click_action), the slider and the unread counts. The keys are MenuKey's.
 * addVendorMenuAnalytics counts the taps per app_menu_id.
 */
final class HomeApi implements Api {
    static final String CONTROLLER = "serviceProviderAppMenuController.php";
    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "getAppMenu", this::appMenu);
        d.on(CONTROLLER, "addVendorMenuAnalytics", this::analytics);
    }

    /** The app_menu_id of a grid key (and vendor_side_bar_menu_id of a side-bar key). */
    static String menuId(MenuKey key) {
        return String.valueOf(key.ordinal() + 1);
    }

    // fields: getAppMenu, device, service_provider_users_id, app_version_code, fcm_token
    private Reply appMenu(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> grid = new ArrayList<>();
        List<Map<String, Object>> side = new ArrayList<>();
        for (MenuKey k : MenuKey.values()) {
            if (k.place == MenuKey.Place.GRID) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("app_menu_id", menuId(k));
                m.put("app_menu_name", k.label);
                m.put("app_menu_image", store.icon(k.key));
                m.put("app_menu_click", k.key);
                m.put("menu_count", String.valueOf(count(v, k)));
                m.put("menu_background_color", k.color);
                m.put("menu_view_type", "0");
                grid.add(m);
            } else if (k.place == MenuKey.Place.SIDE_BAR) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vendor_side_bar_menu_id", menuId(k));
                m.put("side_bar_image_name", store.icon(k.key));
                m.put("side_bar_click_action", k.key);
                m.put("side_bar_name", k.label);
                side.add(m);
            }
        }
        Map<String, Object> reply = Reply.ok("App menu",
                "appMenu", grid,
                "side_bar", side,
                "slider", sliders(v),
                "unread_notification", String.valueOf(v.unreadNotifications),
                "report_complains_notification", String.valueOf(v.newComplaints),
                "callback_request_notification", String.valueOf(v.newCallbackRequests));
        return Reply.encoded(reply);
    }

    private static int count(Vendor v, MenuKey k) {
        if (k == MenuKey.CALL_REQUEST) return v.newCallbackRequests;
        if (k == MenuKey.COMPLAIN) return v.newComplaints;
        return 0;
    }

    private List<Map<String, Object>> sliders(Vendor v) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(slide("1", "slide_festival_offer", "Festival offer: promote your shop with a banner plan.",
                store.baseUrl + "pages/offer.html", v.countryCode + v.mobile, ""));
        list.add(slide("2", "slide_app_notification", "Reach customers with an app notification.",
                "", "", "https://youtu.be/vendor-app-notifications"));
        return list;
    }

    private Map<String, Object> slide(String id, String image, String about, String pageUrl, String mobile,
                                      String youtube) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("app_slider_id", id);
        m.put("slider_image_name", store.icon(image));
        m.put("youtube_url", youtube);
        m.put("page_url", pageUrl);
        m.put("page_mobile", mobile);
        m.put("about_offer", about);
        return m;
    }

    // fields: addVendorMenuAnalytics, app_menu_id, service_provider_users_id, device_type, device_id
    private Reply analytics(Request r) {
        if (store.loggedIn(r.get("service_provider_users_id")) == null) return Reply.sessionOver();
        store.menuClicks.merge(r.get("app_menu_id"), 1, Integer::sum);
        return Reply.encoded(Reply.ok("Menu analytics added"));
    }
}
