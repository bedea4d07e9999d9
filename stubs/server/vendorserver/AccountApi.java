// Stand-in back end (stubs/server): login, sessions and profile of serviceProviderLoginController.php.
package vendorserver;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * OTP login (LoginActivity, NewOTPActivity, FirebaseOtpActivity), the profile fetch, logout and
 * the FCM token update. A login asks for a code (loginSp); the server makes a random one, logs
 * it and accepts only that code once (sp_verify_new), which opens a session: one logged-in
 * device, its child_id. A request of a vendor without any session left is answered "203".
 */
final class AccountApi implements Api {
    static final String CONTROLLER = "serviceProviderLoginController.php";
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "loginSp", this::login);
        d.on(CONTROLLER, "resendOtp", this::resendOtp);
        d.on(CONTROLLER, "sp_verify_new", this::verify);
        d.on(CONTROLLER, "getProfileDetailsNew", this::profile);
        d.on(CONTROLLER, "logout", this::logout);
        d.on(CONTROLLER, "tokenUpdate", this::tokenUpdate);
    }

    private static String notRegistered(String login) {
        return login.contains("@")
                ? "This e-mail is not registered with us. Please register first."
                : "This mobile number is not registered with us. Please register first.";
    }

    // fields: loginSp, mobile, country_code, is_six_digit, is_firebase_sms
    private Reply login(Request r) {
        String login = r.get("mobile");
        Vendor v = store.byLogin(r.get("country_code"), login);
        if (v == null) return Reply.fail(notRegistered(login));
        if (r.flag("is_firebase_sms")) {
            // Firebase phone sign-in sends and checks the code; sp_verify_new then trusts it.
            store.firebasePending.add(Store.loginId(login));
            return Reply.encoded(Reply.ok("Verify the code sent to your phone."));
        }
        store.newOtp(v, login, r.flag("is_six_digit"));
        return Reply.encoded(Reply.ok("OTP sent to " + shown(v, login)));
    }

    // fields: resendOtp, country_code, mobile, is_six_digit
    private Reply resendOtp(Request r) {
        String login = r.get("mobile");
        Vendor v = store.byLogin(r.get("country_code"), login);
        if (v == null) return Reply.fail(notRegistered(login));
        store.newOtp(v, login, r.flag("is_six_digit"));
        return Reply.encoded(Reply.ok("OTP sent again to " + shown(v, login)));
    }

    // fields: sp_verify_new, country_code, otp, mobile, fcm_token, change_mobile, is_firebase_sms,
    //         device, app_version_code, phone_model, os_version
    private Reply verify(Request r) {
        String login = r.get("mobile");
        Vendor v = store.byLogin(r.get("country_code"), login);
        if (v == null) return Reply.fail(notRegistered(login));
        if (r.flag("is_firebase_sms")) {
            if (!store.firebasePending.remove(Store.loginId(login))) {
                return Reply.fail("Please request a new code.");
            }
        } else if (r.get("otp").isEmpty()) {
            return Reply.fail("Please enter OTP");
        } else if (!store.takeOtp(login, r.get("otp"))) {
            return Reply.fail("Invalid OTP. Please try again.");
        }
        Vendor.Session s = store.newSession(v);
        s.device = r.get("device");
        s.phoneModel = r.get("phone_model");
        s.osVersion = r.get("os_version");
        s.appVersionCode = r.get("app_version_code");
        s.fcmToken = r.get("fcm_token");
        s.nickName = s.phoneModel;
        if (!s.fcmToken.isEmpty()) v.fcmToken = s.fcmToken;
        boolean newDevice = v.knownDevices.add(s.phoneModel);
        Map<String, Object> m = Reply.ok("Login successful");
        m.putAll(v.profileJson());
        m.put("child_id", s.childId);
        m.put("is_new_device", newDevice);
        m.put("version_code", store.version.versionCode);
        return Reply.encoded(m);
    }

    // fields: getProfileDetailsNew, service_provider_users_id, device, app_version_code,
    //         app_version_name, phone_model, fcm_token, os_version, parent_id
    private Reply profile(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        for (Vendor.Session s : v.sessions) {
            if (!r.get("fcm_token").isEmpty() && r.get("fcm_token").equals(s.fcmToken)) {
                s.lastAccess = LocalDateTime.now().format(Store.DATE_TIME);
            }
        }
        Map<String, Object> m = Reply.ok("Profile details");
        m.putAll(v.profileJson());
        m.put("version_code", store.version.versionCode);
        return Reply.encoded(m);
    }

    // fields: logout, service_provider_users_id, child_id
    private Reply logout(Request r) {
        // Logging out is idempotent: a device whose session is already gone still gets "200",
        // so the app can always clear its own login.
        Vendor v = store.byId(r.get("service_provider_users_id"));
        if (v != null) v.sessions.removeIf(s -> s.childId.equals(r.get("child_id")));
        return Reply.encoded(Reply.ok("Logged out successfully"));
    }

    // fields: tokenUpdate, newToken, service_provider_users_id
    private Reply tokenUpdate(Request r) {
        // RestCall declares tokenUpdate with a typed body (Single<CommonResponse>), which only a
        // Gson converter can build, so this reply is plain JSON (GzipUtils.decrypt reads it too).
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.plain(Reply.status(Reply.SESSION_OVER, "Your session is over. Please log in again."));
        v.fcmToken = r.get("newToken");
        return Reply.plain(Reply.ok("Token updated"));
    }

    private static String shown(Vendor v, String login) {
        return login.contains("@") ? login.trim() : v.countryCode + " " + v.mobile;
    }
}
