// Stand-in back end (stubs/server): paid promotions (banners, festival pop-ups, app notifications) and
// the vendor's registration plans, on serviceProviderRegistrationController.php.
package vendorserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Three kinds of promotion plan, each sold the same way (bannerPlan/, festivalPopUp/,
 * appNotification/): the plan list; Buy*Plan, first without a transaction id (opens a purchase,
 * payment pending, or paid at once when the plan is free) and again with it after the payment
 * screens (Update*Plan: payment_status "1" paid, anything else failed); the vendor's paid plans
 * ("My Plan"); one promotion per purchase, saved with a picture by Add* (each save is kept in
 * the purchase's history and waits for the back office: status "Pending" until a test calls
 * {@link #setStatus}); its details and its history. getMyRegistrationRenewPlan answers the
 * plan the vendor registered with (myPlan/MyPlanActivity), with the account's own dates. Each
 * purchase, and each registration, has an invoice page ({@link #invoice}).
 */
public final class PromotionApi implements Api {
    static final String CONTROLLER = "serviceProviderRegistrationController.php";
    static final String CURRENCY = "\u20B9";

    /** The three kinds of promotion, with the wire names that differ between them. */
    public enum Kind {
        BANNER("banner_plan_id", "local_service_provider_banner_id", "banner_status"),
        FESTIVAL_POP_UP("festival_pop_up_plan_id", "local_service_provider_festival_pop_up_id",
                "festival_pop_up_status"),
        APP_NOTIFICATION("app_notification_plan_id", "local_service_provider_app_notification_id",
                "app_notification_status");

        final String planField;
        final String itemIdField;
        final String statusField;

        Kind(String planField, String itemIdField, String statusField) {
            this.planField = planField;
            this.itemIdField = itemIdField;
            this.statusField = statusField;
        }
    }

    /** A plan on sale. */
    public static final class Plan {
        public final Kind kind;
        public final String id;
        public final String name;
        public final String desc;
        /** "0.00" for a free plan. */
        public final String amount;
        public final int days;
        /** Where a banner shows (banner plans only). */
        public final String postTypeView;

        Plan(Kind kind, String id, String name, String desc, String amount, int days, String postTypeView) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.amount = amount;
            this.days = days;
            this.postTypeView = postTypeView;
        }

        public boolean free() {
            return Double.parseDouble(amount) == 0;
        }
    }

    /** What the vendor put on a promotion: a banner, a pop-up or a notification. */
    public static final class Item {
        public String id;
        /** Notification title or festival name; "" for a banner. */
        public String title = "";
        /** Banner text or notification description; "" for a pop-up. */
        public String desc = "";
        public String youtubeUrl = "";
        public String pageUrl = "";
        public String mobile = "";
        public String imageUrl = "";
        /** The stored picture's name, which the app sends back as old_..._image(_name). */
        public String imageName = "";
        /** "Pending" after each save, until the back office answers (setStatus). */
        public String status = "Pending";
        public String createdDate;

        Item copy() {
            Item c = new Item();
            c.id = id;
            c.title = title;
            c.desc = desc;
            c.youtubeUrl = youtubeUrl;
            c.pageUrl = pageUrl;
            c.mobile = mobile;
            c.imageUrl = imageUrl;
            c.imageName = imageName;
            c.status = status;
            c.createdDate = createdDate;
            return c;
        }
    }

    /** One purchase of a plan (local_service_provider_transaction_id). */
    public static final class Purchase {
        public final String transactionId;
        public final Plan plan;
        /** The account that bought it (parent_id, or the user when none was sent). */
        public final String ownerId;
        /** "0" pending, "1" paid, "2" failed. */
        public String paymentStatus = "0";
        public String paymentMode = "";
        public String paymentRef = "";
        public String amount;
        public LocalDate startDate;
        public LocalDate expireDate;
        /** null until the first save. */
        public Item item;
        /** Every save, oldest first. */
        public final List<Item> history = new ArrayList<>();

        Purchase(String transactionId, Plan plan, String ownerId) {
            this.transactionId = transactionId;
            this.plan = plan;
            this.ownerId = ownerId;
        }

        public boolean paid() {
            return paymentStatus.equals("1");
        }

        public boolean expired() {
            return expireDate != null && expireDate.isBefore(LocalDate.now());
        }
    }

    private final Store store;
    private final List<Plan> plans = new ArrayList<>();
    private final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private int nextTransactionId = 1;
    private int nextItemId = 1;
    private int nextHistoryId = 1;

    PromotionApi(Store store) {
        this.store = store;
        plans.add(new Plan(Kind.BANNER, "1", "Home Banner - 7 Days",
                "Your banner in the home slider of the customer app for a week.", "499.00", 7, "Home Slider"));
        plans.add(new Plan(Kind.BANNER, "2", "Home Banner - 30 Days",
                "Your banner in the home slider of the customer app for a month.", "1499.00", 30, "Home Slider"));
        plans.add(new Plan(Kind.BANNER, "3", "Trial Banner - 1 Day",
                "Try a banner in the offers page for one day.", "0.00", 1, "Offers Page"));
        plans.add(new Plan(Kind.FESTIVAL_POP_UP, "1", "Festival Pop-up - 3 Days",
                "A pop-up with your festival offer when customers open the app.", "299.00", 3, ""));
        plans.add(new Plan(Kind.FESTIVAL_POP_UP, "2", "Festival Pop-up - Trial",
                "A festival pop-up for one day, free.", "0.00", 1, ""));
        plans.add(new Plan(Kind.APP_NOTIFICATION, "1", "Push Notification - 1 Send",
                "One notification with picture to the customers near you.", "199.00", 7, ""));
        plans.add(new Plan(Kind.APP_NOTIFICATION, "2", "Push Notification - Trial",
                "One free notification to the customers near you.", "0.00", 7, ""));
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "getBannerPlanList", r -> planList(Kind.BANNER, "banner_plan_list"));
        d.on(CONTROLLER, "getFestivalPlanList", r -> planList(Kind.FESTIVAL_POP_UP, "festival_pop_up_plan_list"));
        d.on(CONTROLLER, "getAppNotificationPlanList",
                r -> planList(Kind.APP_NOTIFICATION, "app_notification_plan_list"));
        d.on(CONTROLLER, "BuyBannerPlan", r -> buy(Kind.BANNER, r));
        d.on(CONTROLLER, "BuyFestivalPopUpPlan", r -> buy(Kind.FESTIVAL_POP_UP, r));
        d.on(CONTROLLER, "BuyAppNotificationPlan", r -> buy(Kind.APP_NOTIFICATION, r));
        d.on(CONTROLLER, "getMyBannerPlan", r -> myPlans(Kind.BANNER, "BannerPlanList", r));
        d.on(CONTROLLER, "getMyFestivalPopUpPlan", r -> myPlans(Kind.FESTIVAL_POP_UP, "FestivalPopUpList", r));
        d.on(CONTROLLER, "getMyAppNotificationPlan",
                r -> myPlans(Kind.APP_NOTIFICATION, "AppNotificationPlanList", r));
        d.on(CONTROLLER, "AddMyBanner", r -> save(Kind.BANNER, r));
        d.on(CONTROLLER, "AddMyFestivalPopUp", r -> save(Kind.FESTIVAL_POP_UP, r));
        d.on(CONTROLLER, "AddAppNotification", r -> save(Kind.APP_NOTIFICATION, r));
        d.on(CONTROLLER, "GetMyBannerDetails", r -> details(Kind.BANNER, r));
        d.on(CONTROLLER, "GetMyFestivalPopUpDetails", r -> details(Kind.FESTIVAL_POP_UP, r));
        d.on(CONTROLLER, "GetMyAppNotificationDetails", r -> details(Kind.APP_NOTIFICATION, r));
        d.on(CONTROLLER, "getBannerHistory", r -> history(Kind.BANNER, r));
        d.on(CONTROLLER, "getFestivalPopUpHistory", r -> history(Kind.FESTIVAL_POP_UP, r));
        d.on(CONTROLLER, "getAppNotificationHistory", r -> history(Kind.APP_NOTIFICATION, r));
        d.on(CONTROLLER, "getMyRegistrationRenewPlan", this::registrationPlans);
    }

    // ---- plans on sale ----

    // fields: getBannerPlanList | getFestivalPlanList | getAppNotificationPlanList
    private Reply planList(Kind kind, String listKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plan p : plans) {
            if (p.kind != kind) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(kind.planField, p.id);
            if (kind == Kind.BANNER) m.put("banner_post_type_view", p.postTypeView);
            m.put("plan_name", p.name);
            m.put("plan_desc", p.desc);
            m.put("plan_amount", p.amount);
            m.put("currency_symbol", CURRENCY);
            m.put("gst", "0");
            m.put("is_taxble", "0");
            m.put("tax_slab", "0");
            m.put("taxble_type", "0");
            list.add(m);
        }
        return Reply.encoded(Reply.ok("Plan list", listKey, list, "open_payment_gateway", "1"));
    }

    // ---- buying ----

    // fields: Buy*Plan, local_service_provider_id, <kind>_plan_id, payment_status, transaction_amount,
    //         payment_mode, bank_name, upi_id, society_payment_getway_id, merchant_id, merchant_key,
    //         salt_key, payment_ref_no, [local_service_provider_transaction_id (the update)], parent_id
    private Reply buy(Kind kind, Request r) {
        String owner = owner(r);
        if (store.byId(owner) == null) return Reply.fail("Service provider not found");
        Plan plan = plan(kind, r.get(kind.planField));
        if (plan == null) return Reply.fail("Plan not found");
        Purchase p;
        if (r.has("local_service_provider_transaction_id")) {
            // The payment screens report how the payment ended.
            p = purchases.get(r.get("local_service_provider_transaction_id"));
            if (p == null || p.plan != plan || !p.ownerId.equals(owner)) return Reply.fail("Transaction not found");
            if (!p.paid()) {
                p.paymentStatus = r.get("payment_status").equals("1") ? "1" : "2";
                p.paymentMode = r.get("payment_mode");
                p.paymentRef = r.get("payment_ref_no");
                if (p.paid()) activate(p);
            }
        } else {
            p = new Purchase(String.valueOf(nextTransactionId++), plan, owner);
            p.amount = plan.amount;
            p.paymentMode = plan.free() ? "Free" : r.get("payment_mode");
            p.paymentRef = r.get("payment_ref_no");
            purchases.put(p.transactionId, p);
            // A free plan needs no payment; a paid one waits for the payment screens' report.
            if (plan.free()) {
                p.paymentStatus = "1";
                activate(p);
            }
        }
        String message = p.paid() ? "Plan purchased successfully"
                : p.paymentStatus.equals("2") ? "Payment failed" : "Transaction created";
        return Reply.encoded(Reply.ok(message,
                "temp_local_service_provider_id", owner,
                "local_service_provider_transaction_id", p.transactionId));
    }

    private static void activate(Purchase p) {
        p.startDate = LocalDate.now();
        p.expireDate = p.startDate.plusDays(p.plan.days);
    }

    // ---- my plans ----

    // fields: getMy*Plan, local_service_provider_id, parent_id
    private Reply myPlans(Kind kind, String listKey, Request r) {
        String owner = owner(r);
        if (store.byId(owner) == null) return Reply.fail("Service provider not found");
        List<Map<String, Object>> list = new ArrayList<>();
        List<Purchase> mine = new ArrayList<>(purchases.values());
        java.util.Collections.reverse(mine);
        for (Purchase p : mine) {
            if (p.plan.kind != kind || !p.ownerId.equals(owner) || !p.paid()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(kind.planField, p.plan.id);
            if (kind == Kind.BANNER) m.put("banner_post_type_view", p.plan.postTypeView);
            m.put("local_service_provider_transaction_id", p.transactionId);
            m.put("plan_name", p.plan.name);
            m.put("plan_desc", p.plan.desc);
            m.put("plan_amount", p.amount);
            m.put("currency_symbol", CURRENCY);
            m.put("temp_local_service_provider_start_date", p.startDate.format(Store.DATE));
            m.put("temp_local_service_provider_expire_date", p.expireDate.format(Store.DATE));
            m.put("is_expire", String.valueOf(p.expired()));
            m.put("transaction_type", p.paymentMode);
            m.put("invoice_url", invoiceUrl(p.transactionId));
            m.put(kind.itemIdField, p.item == null ? "0" : p.item.id);
            m.put(kind.statusField, p.item == null ? "" : p.item.status);
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No plan purchased yet");
        return Reply.encoded(Reply.ok("My plans", listKey, list));
    }

    private String invoiceUrl(String transactionId) {
        return store.baseUrl + "pages/invoice_" + transactionId + ".html";
    }

    // ---- the promotion of a purchase ----

    // AddMyBanner: local_service_provider_transaction_id, local_service_provider_id, banner_plan_id,
    //   banner_about, banner_image (file), old_banner_image_name, banner_youtube_url, banner_page_url,
    //   banner_page_mobile, parent_id
    // AddMyFestivalPopUp: ..., festival_pop_up_plan_id, festival_pop_up_image (file),
    //   old_festival_pop_up_image_name, festival_name, festival_url, festival_number, festival_video, parent_id
    // AddAppNotification: ..., app_notification_plan_id, app_notification_image (file),
    //   old_app_notification_image, app_notification_title, app_notification_desc, parent_id
    private Reply save(Kind kind, Request r) {
        Purchase p = purchase(kind, r);
        if (p == null) return Reply.fail("Plan not found");
        if (p.expired()) return Reply.fail("Your plan is expired");
        Item item = new Item();
        Request.Upload picture;
        String oldImage;
        switch (kind) {
            case BANNER:
                item.desc = r.get("banner_about");
                item.youtubeUrl = r.get("banner_youtube_url");
                item.pageUrl = r.get("banner_page_url");
                item.mobile = r.get("banner_page_mobile");
                picture = r.file("banner_image");
                oldImage = r.get("old_banner_image_name");
                break;
            case FESTIVAL_POP_UP:
                item.title = r.get("festival_name");
                item.youtubeUrl = r.get("festival_video");
                item.pageUrl = r.get("festival_url");
                item.mobile = r.get("festival_number");
                picture = r.file("festival_pop_up_image");
                oldImage = r.get("old_festival_pop_up_image_name");
                break;
            default:
                item.title = r.get("app_notification_title");
                item.desc = r.get("app_notification_desc");
                picture = r.file("app_notification_image");
                oldImage = r.get("old_app_notification_image");
                break;
        }
        if (kind == Kind.APP_NOTIFICATION && item.title.isEmpty()) return Reply.fail("Please enter title");
        if (kind == Kind.FESTIVAL_POP_UP && item.title.isEmpty()) return Reply.fail("Please enter festival name");
        if (picture != null && picture.bytes.length > 0) {
            item.imageUrl = store.saveFile(picture);
            item.imageName = item.imageUrl.substring((store.baseUrl + "files/").length());
        } else if (p.item != null && !oldImage.isEmpty() && oldImage.equals(p.item.imageName)) {
            item.imageUrl = p.item.imageUrl;
            item.imageName = p.item.imageName;
        } else {
            return Reply.fail("Select photo to upload");
        }
        boolean edit = p.item != null;
        item.id = edit ? p.item.id : String.valueOf(nextItemId++);
        item.createdDate = LocalDateTime.now().format(Store.DATE_TIME);
        p.item = item;
        Item saved = item.copy();
        saved.id = String.valueOf(nextHistoryId++);
        p.history.add(saved);
        String what = kind == Kind.BANNER ? "Banner" : kind == Kind.FESTIVAL_POP_UP ? "Festival pop-up" : "App notification";
        return Reply.encoded(Reply.ok(what + (edit ? " updated" : " added") + " and sent for approval"));
    }

    // fields: GetMy*Details, local_service_provider_transaction_id, local_service_provider_id,
    //         <kind>_plan_id, parent_id
    private Reply details(Kind kind, Request r) {
        Purchase p = purchase(kind, r);
        if (p == null) return Reply.fail("Plan not found");
        Item i = p.item;
        if (i == null) return Reply.fail("Nothing added yet");
        Map<String, Object> m;
        switch (kind) {
            case BANNER:
                m = Reply.ok("Banner details",
                        "banner_plan_id", p.plan.id,
                        "local_service_provider_id", p.ownerId,
                        "banner_about", i.desc,
                        "banner_image_name", i.imageUrl,
                        "old_banner_image_name", i.imageName,
                        "banner_youtube_url", i.youtubeUrl,
                        "banner_page_url", i.pageUrl,
                        "banner_page_mobile", i.mobile,
                        "banner_status", i.status);
                break;
            case FESTIVAL_POP_UP:
                m = Reply.ok("Festival pop-up details",
                        "festival_pop_up_plan_id", p.plan.id,
                        "local_service_provider_id", p.ownerId,
                        "festival_name", i.title,
                        "festival_pop_up_image_name", i.imageUrl,
                        "old_festival_pop_up_image_name", i.imageName,
                        "festival_video", i.youtubeUrl,
                        "festival_url", i.pageUrl,
                        "festival_number", i.mobile,
                        "festival_pop_up_status", i.status);
                break;
            default:
                m = Reply.ok("App notification details",
                        "app_notification_plan_id", p.plan.id,
                        "app_notification_title", i.title,
                        "app_notification_desc", i.desc,
                        "app_notification_image", i.imageUrl,
                        "old_app_notification_image", i.imageName,
                        "app_notification_status", i.status);
                break;
        }
        return Reply.encoded(m);
    }

    // fields: get*History, local_service_provider_id, <kind>_plan_id,
    //         local_service_provider_transaction_id, local_service_provider_<kind>_id
    private Reply history(Kind kind, Request r) {
        Purchase p = purchases.get(r.get("local_service_provider_transaction_id"));
        // The history calls send the user, not parent_id: a team member sees its owner's plans.
        if (p == null || p.plan.kind != kind || !p.plan.id.equals(r.get(kind.planField))
                || !sameAccount(p.ownerId, r.get("local_service_provider_id"))) {
            return Reply.fail("Plan not found");
        }
        if (p.history.isEmpty()) return Reply.fail("No history found");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = p.history.size() - 1; n >= 0; n--) {
            Item h = p.history.get(n);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("approve_id", h.id);
            m.put("title", h.title);
            m.put("desc", h.desc);
            m.put("youtube_url", h.youtubeUrl);
            m.put("page_url", h.pageUrl);
            m.put("mobile_number", h.mobile);
            m.put("image_url", h.imageUrl);
            m.put("created_date", h.createdDate);
            m.put("history_status", h.status);
            list.add(m);
        }
        return Reply.encoded(Reply.ok("History", "HistoryList", list));
    }

    /** The request's purchase when it is this kind and plan and belongs to the sender's account. */
    private Purchase purchase(Kind kind, Request r) {
        Purchase p = purchases.get(r.get("local_service_provider_transaction_id"));
        if (p == null || p.plan.kind != kind || !p.paid() || !p.plan.id.equals(r.get(kind.planField))
                || !p.ownerId.equals(owner(r))) {
            return null;
        }
        return p;
    }

    // ---- registration plan ----

    // fields: getMyRegistrationRenewPlan, local_service_provider_id, parent_id
    private Reply registrationPlans(Request r) {
        Vendor v = store.byId(owner(r));
        if (v == null) return Reply.fail("Service provider not found");
        Map<String, Object> m = new LinkedHashMap<>(registrationPlan(v));
        m.put("plan_type", "1");
        m.put("no_of_months", "12");
        m.put("has_post_limit", "0");
        m.put("total_no_post_count", "Unlimited");
        m.put("has_post_interval_limit", "0");
        m.put("interval_post_count", "0");
        m.put("post_interval_type", "");
        m.put("temp_local_service_provider_start_date", v.startDate);
        m.put("temp_local_service_provider_expire_date", v.endDate);
        m.put("is_expire", String.valueOf(v.expired));
        m.put("total_used_no_post_count", "0");
        m.put("total_month_used_no_post_count", "0");
        m.put("total_today_used_no_post_count", "0");
        m.put("sp_can_post", String.valueOf(!v.expired));
        m.put("local_service_provider_transaction_id", "R" + v.id);
        m.put("transaction_type", v.planPaymentMode);
        m.put("invoice_url", invoiceUrl("R" + v.id));
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m);
        return Reply.encoded(Reply.ok("My plans", "RegistrationPlanList", list));
    }

    /** The sign-up list's plan (RegistrationApi) that the vendor registered with. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> registrationPlan(Vendor v) {
        for (Object plan : RegistrationApi.plans()) {
            Map<String, Object> offered = (Map<String, Object>) plan;
            if (v.planId.equals(offered.get("local_service_providers_plan_id"))) return offered;
        }
        return Map.of();
    }

    // ---- invoices ----

    /**
     * The invoice page (pages/invoice_ID.html) of a purchase, or of a registration ("R" and the
     * vendor's id), from what this server holds; null if there is none.
     */
    String invoice(String id) {
        if (id.startsWith("R")) {
            Vendor v = store.byId(id.substring(1));
            if (v == null) return null;
            Map<String, Object> plan = registrationPlan(v);
            return invoicePage(id, v.name, String.valueOf(plan.get("plan_name")), String.valueOf(plan.get("plan_amount")),
                    v.startDate, v.endDate, "Paid (" + v.planPaymentMode + ")");
        }
        Purchase p = purchases.get(id);
        if (p == null) return null;
        String state = p.paid() ? "Paid" : p.paymentStatus.equals("2") ? "Failed" : "Pending";
        return invoicePage(id, store.byId(p.ownerId).name, p.plan.name, p.amount,
                p.startDate == null ? "-" : p.startDate.format(Store.DATE),
                p.expireDate == null ? "-" : p.expireDate.format(Store.DATE),
                p.paymentMode.isEmpty() ? state : state + " (" + p.paymentMode + ")");
    }

    private static String invoicePage(String id, String billedTo, String plan, String amount, String start,
                                      String end, String payment) {
        StringBuilder rows = new StringBuilder();
        String[][] fields = {{"Billed to", billedTo}, {"Plan", plan}, {"Amount", CURRENCY + " " + amount},
                {"Start date", start}, {"Expiry date", end}, {"Payment", payment}};
        for (String[] f : fields) {
            rows.append("<tr><th>").append(f[0]).append("</th><td>").append(html(f[1])).append("</td></tr>");
        }
        return "<html><head><meta charset=\"utf-8\"><title>Invoice " + html(id) + "</title></head><body><h1>Invoice "
                + html(id) + "</h1><table>" + rows + "</table></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    // ---- helpers ----

    /** The account: parent_id, or the user itself when none is sent. */
    private static String owner(Request r) {
        String parent = r.get("parent_id");
        return parent.isEmpty() ? r.get("local_service_provider_id") : parent;
    }

    private boolean sameAccount(String ownerId, String userId) {
        Vendor v = store.byId(userId);
        return v != null && (v.id.equals(ownerId) || ownerId.equals(v.parentId));
    }

    private Plan plan(Kind kind, String id) {
        for (Plan p : plans) {
            if (p.kind == kind && p.id.equals(id)) return p;
        }
        return null;
    }

    // ---- test hooks ----

    /** The back office's answer on the promotion of a purchase ("Approved", "Rejected"). */
    public void setStatus(String transactionId, String status) {
        synchronized (store) {
            Purchase p = purchases.get(transactionId);
            p.item.status = status;
            p.history.get(p.history.size() - 1).status = status;
        }
    }

    /** A purchase by its local_service_provider_transaction_id; null if none. */
    public Purchase purchase(String transactionId) {
        synchronized (store) {
            return purchases.get(transactionId);
        }
    }

    /** The account's purchases of a kind, paid or not, oldest first. */
    public List<Purchase> purchases(Kind kind, String ownerId) {
        synchronized (store) {
            List<Purchase> list = new ArrayList<>();
            for (Purchase p : purchases.values()) {
                if (p.plan.kind == kind && p.ownerId.equals(ownerId)) list.add(p);
            }
            return list;
        }
    }

    /** The plans on sale of a kind. */
    public List<Plan> plans(Kind kind) {
        List<Plan> list = new ArrayList<>();
        for (Plan p : plans) {
            if (p.kind == kind) list.add(p);
        }
        return list;
    }
}
