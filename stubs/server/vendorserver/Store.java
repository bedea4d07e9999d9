// Stand-in back end (stubs/server): the in-memory state that the PHP back end keeps in its database.
package vendorserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server remembers. Handlers run one at a time (VendorServer locks the store
 * around each request), so nothing here is synchronised on its own.
 */
public final class Store {

    /** What getVersion answers (responses/VersionResponse.kt). */
    public static final class VersionConfig {
        /** Compared as a float with the app's built-in 18: higher opens the force-update dialog. */
        public String versionCode = "18";
        public String versionName = "18";
        /** "0" = mobile OTP login, "2" = e-mail OTP login (LoginActivity). */
        public String loginType = "0";
        /** true sends the login to Firebase phone sign-in (FirebaseOtpActivity). */
        public boolean firebaseSms = false;
        public boolean spPostLikeComment = true;
        public String shareAppContent;
        public String shareImageUrl;
        public String appUrl;
        public String splashImageLogo = "";
        public String splashColour = "";
    }

    /** A stored upload, served under /files/. */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    final String baseUrl;
    public final VersionConfig version = new VersionConfig();
    final Map<String, Vendor> vendors = new LinkedHashMap<>();
    /** Login id (mobile digits, or lower-case e-mail) -> the OTP generated for it. */
    final Map<String, String> otps = new HashMap<>();
    /** Login ids whose code Firebase phone sign-in sends (is_firebase_sms). */
    final Set<String> firebasePending = new HashSet<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<String, Map<String, String>> lastRequests = new HashMap<>();
    final Map<String, Integer> menuClicks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 101;
    private int nextChildId = 1;
    private int nextFileId = 1;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        version.appUrl = baseUrl + "pages/app.html";
        version.shareAppContent = "Run your shop from your phone with the Vendor app: " + version.appUrl;
        version.shareImageUrl = baseUrl + "files/icons/share_app.png";
    }

    // ---- vendors ----

    public Vendor addVendor(String countryCode, String mobile, String name, String email) {
        Vendor v = new Vendor(String.valueOf(nextUserId++));
        v.countryCode = countryCode(countryCode);
        v.mobile = digits(mobile);
        v.name = name;
        v.contactPersonName = name;
        v.email = email;
        v.whatsappCountryCode = v.countryCode;
        v.whatsapp = v.mobile;
        v.startDate = LocalDate.now().format(DATE);
        v.endDate = LocalDate.now().plusYears(1).format(DATE);
        vendors.put(v.id, v);
        return v;
    }

    public Vendor byId(String id) {
        return vendors.get(id == null ? "" : id.trim());
    }

    /** By mobile (and country code, when given), or by e-mail when the login id holds an '@'. */
    public Vendor byLogin(String countryCode, String login) {
        String id = loginId(login);
        for (Vendor v : vendors.values()) {
            if (id.contains("@")) {
                if (v.email != null && v.email.equalsIgnoreCase(id)) return v;
            } else if (v.mobile.equals(id)
                    && (countryCode == null || countryCode.isBlank() || v.countryCode.equals(countryCode(countryCode)))) {
                return v;
            }
        }
        return null;
    }

    /** The vendor of a logged-in request, or null when it has no logged-in device left. */
    public Vendor loggedIn(String usersId) {
        Vendor v = byId(usersId);
        return v != null && !v.sessions.isEmpty() ? v : null;
    }

    // ---- OTPs ----

    /** A fresh random code (six digits, or four when is_six_digit is not "yes"), logged. */
    String newOtp(Vendor v, String login, boolean sixDigits) {
        int size = sixDigits ? 6 : 4;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < size; i++) code.append(random.nextInt(10));
        otps.put(loginId(login), code.toString());
        System.out.println("[vendor-server] OTP for " + (login.contains("@") ? login : v.countryCode + " " + v.mobile)
                + ": " + code);
        return code.toString();
    }

    /** True once, for the code generated last for this login id. */
    boolean takeOtp(String login, String code) {
        String id = loginId(login);
        String expected = otps.get(id);
        if (expected == null || !expected.equals(code == null ? "" : code.trim())) return false;
        otps.remove(id);
        return true;
    }

    // ---- sessions ----

    Vendor.Session newSession(Vendor v) {
        Vendor.Session s = new Vendor.Session(String.valueOf(nextChildId++));
        s.lastAccess = LocalDateTime.now().format(DATE_TIME);
        v.sessions.add(s);
        return s;
    }

    // ---- files ----

    /** Keeps an upload and answers the URL that serves it. */
    public String saveFile(Request.Upload upload) {
        String name = upload.fileName == null || upload.fileName.isBlank() ? upload.field : upload.fileName;
        String path = (nextFileId++) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, new StoredFile(name, upload.contentType, upload.bytes));
        return baseUrl + "files/" + path;
    }

    /** A placeholder picture served by this server (a solid square). */
    public String icon(String name) {
        return baseUrl + "files/icons/" + name + ".png";
    }

    // ---- helpers ----

    static String loginId(String login) {
        String s = login == null ? "" : login.trim();
        return s.contains("@") ? s.toLowerCase(Locale.ROOT) : digits(s);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    static String countryCode(String cc) {
        String d = digits(cc);
        return d.isEmpty() ? "" : "+" + d;
    }
}
