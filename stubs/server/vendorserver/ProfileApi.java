// Stand-in back end (stubs/server): the vendor's own profile, its logged-in devices and the account
// itself (serviceProviderLoginController.php, and DeleteAccount of serviceProviderRegistrationController.php).
package vendorserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MyProfileActivity, EditProfileActivity, OTPFragment (change of the login number),
 * RegisteredDeviceListActivity and NewDeviceDetailsDialogFragment. What editProfile saves is what
 * getProfileDetailsNew (AccountApi) answers next; uploads are kept by the Store and served under
 * /files/. The login number changes only through a code sent to the new number
 * (changeMobile, then sp_verify_change_mobile). A device logged out here leaves the session list;
 * a deleted account is gone from the vendors, so its number is no longer registered for a login.
 */
final class ProfileApi implements Api {
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Vendor id -> the login id (mobile digits) a change of number waits to confirm. */
    private final Map<String, String> pendingMobile = new HashMap<>();

    ProfileApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        String c = AccountApi.CONTROLLER;
        d.on(c, "editProfile", this::editProfile);
        d.on(c, "updateProfilePicture", this::updateProfilePicture);
        d.on(c, "uploadVisitingcard", this::uploadVisitingCard);
        d.on(c, "deleteVisitingCard", this::deleteVisitingCard);
        d.on(c, "changeMobile", this::changeMobile);
        d.on(c, "resendOtpChangeMobile", this::resendOtpChangeMobile);
        d.on(c, "sp_verify_change_mobile", this::verifyChangeMobile);
        d.on(c, "getLoggedInDevices", this::devices);
        d.on(c, "logoutOutDevice", this::logoutDevice);
        d.on(c, "logoutOutAllDevices", this::logoutAllDevices);
        d.on(c, "updateMultiUserdata", this::updateDevice);
        d.on(RegistrationApi.CONTROLLER, "DeleteAccount", this::deleteAccount);
    }

    // ---- profile ----

    // parts: editProfile, service_provider_users_id, parent_service_provider_users_id,
    //        service_provider_name, contact_person_name, sp_webiste, work_description,
    //        service_provider_phone, service_provider_whatsapp_country_code, service_provider_whatsapp,
    //        service_provider_email, service_provider_address, service_provider_zipcode,
    //        service_provider_latitude, service_provider_logitude, open_time, close_time, gst_no,
    //        facebook_link, instagram_link, linked_in_link, youtube_link, twitter_link (optional);
    //        files id_proof, brochure_profile, service_provider_user_image, visiting_card, location_proof
    private Reply editProfile(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        if (r.get("service_provider_name").isEmpty()) return Reply.fail("Please enter business name");
        if (r.get("contact_person_name").isEmpty()) return Reply.fail("Please enter contact person name");
        String email = r.get("service_provider_email");
        if (!email.isEmpty()) {
            Vendor other = store.byLogin(null, email);
            if (other != null && other != v) return Reply.fail("This e-mail is already registered.");
        }
        // service_provider_phone is not taken from here: the login number changes only through
        // changeMobile and sp_verify_change_mobile.
        v.name = r.get("service_provider_name");
        v.contactPersonName = r.get("contact_person_name");
        v.website = r.get("sp_webiste");
        v.workDescription = r.get("work_description");
        v.whatsappCountryCode = Store.countryCode(r.get("service_provider_whatsapp_country_code"));
        v.whatsapp = Store.digits(r.get("service_provider_whatsapp"));
        v.email = email;
        v.address = r.get("service_provider_address");
        v.zipcode = r.get("service_provider_zipcode");
        v.latitude = r.get("service_provider_latitude");
        v.longitude = r.get("service_provider_logitude");
        v.openTime = r.get("open_time");
        v.closeTime = r.get("close_time");
        v.gstNo = r.get("gst_no");
        if (r.has("facebook_link")) v.facebookLink = r.get("facebook_link");
        if (r.has("instagram_link")) v.instagramLink = r.get("instagram_link");
        if (r.has("linked_in_link")) v.linkedInLink = r.get("linked_in_link");
        if (r.has("youtube_link")) v.youtubeLink = r.get("youtube_link");
        if (r.has("twitter_link")) v.twitterLink = r.get("twitter_link");
        if (r.file("id_proof") != null) v.idProof = store.saveFile(r.file("id_proof"));
        if (r.file("brochure_profile") != null) v.brochure = store.saveFile(r.file("brochure_profile"));
        if (r.file("service_provider_user_image") != null) {
            v.userImage = store.saveFile(r.file("service_provider_user_image"));
        }
        if (r.file("visiting_card") != null) v.visitingCard = store.saveFile(r.file("visiting_card"));
        if (r.file("location_proof") != null) v.locationProof = store.saveFile(r.file("location_proof"));
        return Reply.encoded(Reply.ok("Profile updated successfully"));
    }

    // parts: updateProfilePicture, service_provider_users_id; file contact_person_profile
    private Reply updateProfilePicture(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Request.Upload photo = r.file("contact_person_profile");
        if (photo == null) return Reply.fail("Please select a photo");
        v.contactPersonProfile = store.saveFile(photo);
        // CommonResponse reads the new picture's URL under this key.
        return Reply.encoded(Reply.ok("Profile photo updated successfully",
                "service_provider_user_image", v.contactPersonProfile));
    }

    // parts: uploadVisitingcard, service_provider_users_id, parent_id (optional); file visiting_card
    private Reply uploadVisitingCard(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Request.Upload card = r.file("visiting_card");
        if (card == null) return Reply.fail("Please select a visiting card");
        v.visitingCard = store.saveFile(card);
        return Reply.encoded(Reply.ok("Visiting card uploaded successfully", "visiting_card", v.visitingCard));
    }

    // fields: deleteVisitingCard, service_provider_users_id, parent_id
    private Reply deleteVisitingCard(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        if (v.visitingCard.isEmpty()) return Reply.fail("No visiting card to delete");
        v.visitingCard = "";
        return Reply.encoded(Reply.ok("Visiting card deleted successfully"));
    }

    // ---- change of the login number ----

    // fields: changeMobile, service_provider_users_id, country_code, is_six_digit, mobile, is_firebase_sms
    private Reply changeMobile(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        String mobile = Store.digits(r.get("mobile"));
        if (mobile.length() < 6) return Reply.fail("Please enter a valid mobile number");
        String countryCode = Store.countryCode(r.get("country_code"));
        Vendor other = store.byLogin(countryCode, mobile);
        if (other == v) return Reply.fail("This is already your mobile number.");
        if (other != null) return Reply.fail("This mobile number is already registered.");
        pendingMobile.put(v.id, mobile);
        sendOtp(countryCode, mobile, r.flag("is_six_digit"));
        return Reply.encoded(Reply.ok("OTP sent to " + countryCode + " " + mobile));
    }

    // fields: resendOtpChangeMobile, service_provider_users_id, country_code, mobile
    private Reply resendOtpChangeMobile(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        String mobile = Store.digits(r.get("mobile"));
        if (!mobile.equals(pendingMobile.get(v.id))) return Reply.fail("Please request a new code.");
        String countryCode = Store.countryCode(r.get("country_code"));
        // OTPFragment takes six digits.
        sendOtp(countryCode, mobile, true);
        return Reply.encoded(Reply.ok("OTP sent again to " + countryCode + " " + mobile));
    }

    // fields: sp_verify_change_mobile, service_provider_users_id, mobile, country_code, otp,
    //         fcm_token, is_firebase_sms
    private Reply verifyChangeMobile(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        String mobile = Store.digits(r.get("mobile"));
        if (r.get("otp").isEmpty()) return Reply.fail("Please enter OTP");
        if (!mobile.equals(pendingMobile.get(v.id))) return Reply.fail("Please request a new code.");
        if (!store.takeOtp(mobile, r.get("otp"))) return Reply.fail("Invalid OTP. Please try again.");
        pendingMobile.remove(v.id);
        v.countryCode = Store.countryCode(r.get("country_code"));
        v.mobile = mobile;
        Map<String, Object> m = Reply.ok("Mobile number changed successfully");
        m.putAll(v.profileJson());
        m.put("version_code", store.version.versionCode);
        return Reply.encoded(m);
    }

    private void sendOtp(String countryCode, String mobile, boolean sixDigits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < (sixDigits ? 6 : 4); i++) code.append(random.nextInt(10));
        store.otps.put(Store.loginId(mobile), code.toString());
        System.out.println("[vendor-server] OTP for " + countryCode + " " + mobile + " (change of number): " + code);
    }

    // ---- logged-in devices ----

    // fields: getLoggedInDevices, service_provider_users_id
    private Reply devices(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Vendor.Session s : v.sessions) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("child_id", s.childId);
            m.put("nick_name", s.nickName == null ? "" : s.nickName);
            m.put("phone_model", s.phoneModel);
            m.put("device", s.device);
            m.put("os_version", s.osVersion);
            m.put("app_version_code", s.appVersionCode);
            m.put("last_access_time", s.lastAccess);
            m.put("profile_picture", s.profilePicture);
            list.add(m);
        }
        return Reply.encoded(Reply.ok("Logged in devices", "devices", list));
    }

    // fields: logoutOutDevice, service_provider_users_id, child_id
    private Reply logoutDevice(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        if (!v.sessions.removeIf(s -> s.childId.equals(r.get("child_id")))) {
            return Reply.fail("This device is already logged out.");
        }
        return Reply.encoded(Reply.ok("Device logged out successfully"));
    }

    // fields: logoutOutAllDevices, service_provider_users_id
    private Reply logoutAllDevices(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        // The request names no device, so every session ends, this device's too.
        v.sessions.clear();
        return Reply.encoded(Reply.ok("Logged out from all devices"));
    }

    // parts: updateMultiUserdata, service_provider_users_id, child_id, nick_name; file profile_picture
    private Reply updateDevice(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Vendor.Session s = v.session(r.get("child_id"));
        if (s == null) return Reply.fail("This device is no longer logged in.");
        if (r.get("nick_name").isEmpty()) return Reply.fail("Please Enter Nickname");
        s.nickName = r.get("nick_name");
        if (r.file("profile_picture") != null) s.profilePicture = store.saveFile(r.file("profile_picture"));
        return Reply.encoded(Reply.ok("Device details updated successfully"));
    }

    // ---- the account ----

    // fields: DeleteAccount, local_service_provider_id
    private Reply deleteAccount(Request r) {
        Vendor v = store.loggedIn(r.get("local_service_provider_id"));
        if (v == null) return Reply.sessionOver();
        // The account goes with its team members' accounts and every session.
        store.vendors.values().removeIf(x -> x == v || x.parentId.equals(v.id));
        pendingMobile.remove(v.id);
        return Reply.encoded(Reply.ok("Your account has been deleted"));
    }
}
