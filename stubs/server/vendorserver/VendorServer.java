// Stand-in back end (stubs/server): stands in for the app's PHP back end (the RestCall.kt endpoints)
// on this machine, with the JDK's HttpServer and Gson.
package vendorserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The back end on 127.0.0.1:18080 (utils.VariableBag's base URLs /main/, /demo/, /test/,
 * /master/, /paytm/ all land here; the prefix is ignored). A POST is routed on the controller
 * path that RestCall.kt names and on its first field, the action tag; see Dispatcher and the
 * areas listed in the constructor. GET serves /files/... (uploads and placeholder pictures) and
 * /pages/... (the terms and policy pages, and each purchase's invoice).
 *
 * Tests start it in-process: {@code server = new VendorServer(); server.start(); ... server.stop();}
 * and use the public methods below to read or set its state. From a shell:
 * {@code java -cp <test class path> vendorserver.VendorServer [port]}.
 */
public final class VendorServer {
    public static final int PORT = 18080;

    /** The seeded vendor: a registered restaurant that can log in at once. */
    public static final String DEMO_COUNTRY_CODE = "+91";
    public static final String DEMO_MOBILE = "9876543210";
    public static final String DEMO_EMAIL = "demo.vendor@example.com";
    /** LoginActivity's demo number (sent to the /demo/ base): an ordinary seeded account. */
    public static final String DEMO_NUMBER = "9000000000";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Dispatcher dispatcher = new Dispatcher();
    private final RestaurantApi restaurant;
    private final OffersApi offers;
    private final PromotionApi promotions;
    private final RegistrationApi registration;
    private final ToolsApi tools;
    private final CardsApi cards;
    private final CustomersApi customers;
    private final ChatApi chat;
    private final MembersApi members;

    public VendorServer() throws IOException {
        this(PORT);
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and seeds the demo accounts; start() serves. */
    public VendorServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        restaurant = new RestaurantApi(store);
        offers = new OffersApi(store);
        promotions = new PromotionApi(store);
        registration = new RegistrationApi(store);
        tools = new ToolsApi(store);
        cards = new CardsApi(store);
        customers = new CustomersApi(store);
        members = new MembersApi(store);
        chat = new ChatApi(store);
        // The areas of the back end, one class each.
        List<Api> areas = List.of(
                new VersionApi(store),
                new AccountApi(store),
                new HomeApi(store),
                offers,
                registration,
                new ProfileApi(store),
                restaurant,
                promotions,
                tools,
                cards,
                customers,
                chat,
                members);
        for (Api area : areas) area.register(dispatcher);
        seed();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "vendor-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    private void seed() {
        Vendor v = store.addVendor(DEMO_COUNTRY_CODE, DEMO_MOBILE, "Spice Garden Restaurant", DEMO_EMAIL);
        v.contactPersonName = "Ravi Kumar";
        v.categories.add("Restaurant");
        v.address = "12 MG Road, Bengaluru";
        v.zipcode = "560001";
        v.latitude = "12.9716";
        v.longitude = "77.5946";
        v.workDescription = "North and South Indian meals, table booking and home delivery.";
        v.gstNo = "29ABCDE1234F1Z5";
        v.unreadNotifications = 2;
        v.planId = RegistrationApi.PAID_PLAN_ID;
        v.planPaymentMode = "Online";
        restaurant.seedDemo(v.id);
        Vendor demo = store.addVendor(DEMO_COUNTRY_CODE, DEMO_NUMBER, "Demo Store", "demo.store@example.com");
        demo.contactPersonName = "Demo User";
        demo.categories.add("Grocery");
        demo.address = "1 Demo Street, Pune";
        demo.zipcode = "411001";
    }

    public void start() {
        http.start();
        System.out.println("[vendor-server] listening on " + baseUrl());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:18080/" */
    public String baseUrl() {
        return store.baseUrl;
    }

    public static void main(String[] args) throws Exception {
        VendorServer server = new VendorServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        server.start();
        Thread.currentThread().join();
    }

    // ---- test hooks ----

    /** The state itself, for areas and tests that need more than the hooks below. */
    public Store store() {
        return store;
    }

    /** The restaurant area: the admin's approvals, customers' orders and bookings, and what it holds. */
    public RestaurantApi restaurant() {
        return restaurant;
    }

    /** The offers feed: approve or reject a post as the admin side, like or comment as a customer. */
    public OffersApi offers() {
        return offers;
    }

    /** Banner, festival pop-up and app notification plans: purchases and the back office's answer. */
    public PromotionApi promotions() {
        return promotions;
    }

    /** Team, bank accounts, wallet, products, clients, packages and associations, and what they hold. */
    public ToolsApi tools() {
        return tools;
    }

    /** The card templates and the greeting events (the admin's), which tests may change. */
    public CardsApi cards() {
        return cards;
    }

    /**
     * Callback requests, complaints, ratings and the notification inbox, and what Contact Us
     * received: add one as a customer or the back end would, or read what the app changed.
     */
    public CustomersApi customers() {
        return customers;
    }

    /** The chat pushes the app has sent (FCM's legacy send body), oldest first. */
    public List<com.google.gson.JsonObject> chatPushes() {
        synchronized (store) {
            return chat.pushes();
        }
    }

    /** The society's member directory (members.json). */
    public MembersApi members() {
        return members;
    }

    /** The OTP generated last for a mobile number or e-mail and not yet used; null if none. */
    public String lastOtpFor(String mobileOrEmail) {
        synchronized (store) {
            return store.otps.get(Store.loginId(mobileOrEmail));
        }
    }

    /** The version_code getVersion answers; above "18" the app shows its force-update dialog. */
    public void setServerVersion(String versionCode) {
        synchronized (store) {
            store.version.versionCode = versionCode;
            store.version.versionName = versionCode;
        }
    }

    /** login_type: "0" mobile OTP, "2" e-mail OTP. */
    public void setLoginType(String loginType) {
        synchronized (store) {
            store.version.loginType = loginType;
        }
    }

    /** is_firebase_sms of getVersion: true sends logins through Firebase phone sign-in. */
    public void setFirebaseSms(boolean firebaseSms) {
        synchronized (store) {
            store.version.firebaseSms = firebaseSms;
        }
    }

    /**
     * open_payment_gateway of getPlanList (open at start): true sends sign-ups through plan choice
     * and payment; false registers them at once and closes getMerchantDetails.
     */
    public void setOpenPaymentGateway(boolean open) {
        synchronized (store) {
            registration.openPaymentGateway = open;
        }
    }

    /** Registers another vendor (owner of its own account). */
    public Vendor seedVendor(String countryCode, String mobile, String name, String email) {
        synchronized (store) {
            return store.addVendor(countryCode, mobile, name, email);
        }
    }

    /** The vendor of a mobile number (any country code) or e-mail; null if none. */
    public Vendor vendor(String mobileOrEmail) {
        synchronized (store) {
            return store.byLogin(null, mobileOrEmail);
        }
    }

    public Vendor vendorById(String serviceProviderUsersId) {
        synchronized (store) {
            return store.byId(serviceProviderUsersId);
        }
    }

    public void setUnreadNotifications(String mobileOrEmail, int count) {
        synchronized (store) {
            store.byLogin(null, mobileOrEmail).unreadNotifications = count;
        }
    }

    /** Logs every device of the vendor out, so its next request gets "203" (session over). */
    public void endSessions(String mobileOrEmail) {
        synchronized (store) {
            store.byLogin(null, mobileOrEmail).sessions.clear();
        }
    }

    /**
     * Logs the vendor in on another device (as sp_verify_new does), so it is listed by
     * getLoggedInDevices; answers the new session (its childId).
     */
    public Vendor.Session logInDevice(String mobileOrEmail, String phoneModel) {
        synchronized (store) {
            Vendor.Session s = store.newSession(store.byLogin(null, mobileOrEmail));
            s.device = "android";
            s.phoneModel = phoneModel;
            s.nickName = phoneModel;
            s.osVersion = "14";
            s.appVersionCode = "18";
            return s;
        }
    }

    /** The app_menu_id that getAppMenu gives a click key (MenuKey). */
    public String menuIdOf(String clickKey) {
        return HomeApi.menuId(MenuKey.of(clickKey));
    }

    /** How many times addVendorMenuAnalytics was sent for an app_menu_id. */
    public int menuClicks(String appMenuId) {
        synchronized (store) {
            return store.menuClicks.getOrDefault(appMenuId, 0);
        }
    }

    /** The fields of the last request with this action tag (e.g. "loginSp"); null if none came. */
    public Map<String, String> lastRequest(String action) {
        synchronized (store) {
            Map<String, String> m = store.lastRequests.get(action);
            return m == null ? null : new LinkedHashMap<>(m);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("POST")) {
                byte[] body = Request.readAll(ex.getRequestBody());
                Request r = Request.parse(path, ex.getRequestHeaders().getFirst("Content-Type"), body);
                System.out.println("[vendor-server] POST " + path + " " + r.action);
                Reply reply;
                synchronized (store) {
                    if (r.action != null) store.lastRequests.put(r.action, r.fields);
                    Dispatcher.Handler h = dispatcher.find(r.controller, r.action);
                    reply = h == null ? null : h.handle(r);
                }
                if (reply == null) {
                    System.out.println("[vendor-server] no handler for " + r.controller + " " + r.action);
                    send(ex, 404, "text/plain", ("no handler for " + r.controller + " " + r.action)
                            .getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, reply.plain ? "application/json; charset=UTF-8" : "text/html; charset=UTF-8",
                            reply.body());
                }
            } else if (path.startsWith("/files/icons/") && path.endsWith(".png")) {
                String name = path.substring("/files/icons/".length(), path.length() - ".png".length());
                send(ex, 200, "image/png", Placeholder.png(name));
            } else if (path.startsWith("/files/")) {
                Store.StoredFile f;
                synchronized (store) {
                    f = store.files.get(path.substring("/files/".length()));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
            } else if (path.startsWith("/phonepe/pg/v1/status/")) {
                // PhonePe's status API, a billing service: every payment is unpaid here.
                send(ex, 200, "application/json", "{\"code\":\"PAYMENT_PENDING\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/pages/invoice_")) {
                String html;
                synchronized (store) {
                    html = promotions.invoice(path.substring("/pages/invoice_".length()).replace(".html", ""));
                }
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/pages/")) {
                String name = path.substring("/pages/".length()).replace(".html", "").replace('_', ' ');
                String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                        + name + "</h1><p>This page is served by the local stand-in server.</p></body></html>";
                send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
