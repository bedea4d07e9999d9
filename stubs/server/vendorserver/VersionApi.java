// Stand-in back end (stubs/server): version_controller.php.
package vendorserver;

import java.util.Map;

/** The launch check of SplashScreenNewActivity: getVersion -> responses/VersionResponse.kt. */
final class VersionApi implements Api {
    static final String CONTROLLER = "version_controller.php";
    private final Store store;

    VersionApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "getVersion", this::getVersion);
    }

    // fields: getVersion, version_app, device_type, signature
    private Reply getVersion(Request r) {
        Store.VersionConfig c = store.version;
        Map<String, Object> m = Reply.ok("Version details",
                "version_id", "1",
                "version_app", r.get("version_app"),
                "version_code", c.versionCode,
                "version_name", c.versionName,
                "version_name_view", "V." + c.versionName,
                "language_version", "1",
                "app_url", c.appUrl,
                "share_app_content", c.shareAppContent,
                "share_image_url", c.shareImageUrl,
                "splash_image_logo", c.splashImageLogo,
                "splash_colour", c.splashColour,
                "is_firebase_sms", c.firebaseSms,
                "is_sp_post_like_comment", c.spPostLikeComment,
                "login_type", c.loginType);
        return Reply.encoded(m);
    }
}
