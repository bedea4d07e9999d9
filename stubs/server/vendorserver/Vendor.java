// Stand-in back end (stubs/server): a registered service provider and its logged-in devices.
package vendorserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One vendor account (a service-provider user). Field names follow the wire names of
 * responses/LoginResponse.kt. An owner's parentId is its own id; a team member's is its owner's.
 */
public final class Vendor {

    /** One logged-in device: a "child" of the account, as the app's child_id calls it. */
    public static final class Session {
        public final String childId;
        public String device;
        public String phoneModel;
        public String osVersion;
        public String appVersionCode;
        public String fcmToken;
        public String nickName;
        public String profilePicture = "";
        public String lastAccess;

        Session(String childId) {
            this.childId = childId;
        }
    }

    public final String id;
    public String parentId;
    public String countryCode;
    public String mobile;
    public String email;
    public String name;
    public String contactPersonName;
    public List<String> categories = new ArrayList<>();
    public String whatsappCountryCode;
    public String whatsapp;
    public String address = "";
    public String zipcode = "";
    public String latitude = "";
    public String longitude = "";
    public String openTime = "10:00 AM";
    public String closeTime = "10:00 PM";
    public String website = "";
    public String workDescription = "";
    public String gstNo = "";
    public String contactPersonProfile = "";
    public String userImage = "";
    public String visitingCard = "";
    public String brochure = "";
    public String idProof = "";
    public String locationProof = "";
    public String facebookLink = "";
    public String instagramLink = "";
    public String linkedInLink = "";
    public String youtubeLink = "";
    public String twitterLink = "";
    public String countryId = "101";
    public String stateId = "12";
    public String cityId = "783";
    public String isKyc = "1";
    public String startDate;
    public String endDate;
    public boolean expired;
    public String expireMessage = "";
    /** The registration plan the vendor signed up with (RegistrationApi's plan id) and how it was paid. */
    public String planId = RegistrationApi.FREE_PLAN_ID;
    public String planPaymentMode = "Free";
    public String averageRating = "0";
    public String totalRatings = "0";
    public int unreadNotifications;
    public int newCallbackRequests;
    public int newComplaints;
    /** The last token sent by tokenUpdate or a login. */
    public String fcmToken = "";
    public final List<Session> sessions = new ArrayList<>();
    /** Phone models that have logged in before, for is_new_device. */
    final Set<String> knownDevices = new HashSet<>();

    Vendor(String id) {
        this.id = id;
        this.parentId = id;
    }

    public Session session(String childId) {
        for (Session s : sessions) {
            if (s.childId.equals(childId)) return s;
        }
        return null;
    }

    /** The profile as responses/LoginResponse.kt reads it, without status and message. */
    Map<String, Object> profileJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("service_provider_users_id", id);
        m.put("parent_service_provider_users_id", parentId);
        m.put("service_provider_name", name);
        m.put("contact_person_name", contactPersonName);
        m.put("country_code", countryCode);
        m.put("service_provider_phone", mobile);
        m.put("service_provider_email", email);
        m.put("service_provider_whatsapp_country_code", whatsappCountryCode);
        m.put("service_provider_whatsapp", whatsapp);
        m.put("service_provider_whatsapp_with_code", whatsappCountryCode + " " + whatsapp);
        m.put("service_provider_address", address);
        m.put("service_provider_zipcode", zipcode);
        m.put("service_provider_latitude", latitude);
        m.put("service_provider_logitude", longitude);
        m.put("open_time", openTime);
        m.put("close_time", closeTime);
        m.put("opening_time_view", openTime + " - " + closeTime);
        m.put("sp_webiste", website);
        m.put("work_description", workDescription);
        m.put("gst_no", gstNo);
        m.put("sp_category", new ArrayList<>(categories));
        m.put("contact_person_profile", contactPersonProfile);
        m.put("service_provider_user_image", userImage);
        m.put("visiting_card", visitingCard);
        m.put("brochure_profile", brochure);
        m.put("id_proof", idProof);
        m.put("location_proof", locationProof);
        m.put("facebook_link", facebookLink);
        m.put("instagram_link", instagramLink);
        m.put("linked_in_link", linkedInLink);
        m.put("youtube_link", youtubeLink);
        m.put("twitter_link", twitterLink);
        m.put("country_id", countryId);
        m.put("state_id", stateId);
        m.put("city_id", cityId);
        m.put("is_kyc", isKyc);
        m.put("service_provider_start_date", startDate);
        m.put("service_provider_end_date", endDate);
        m.put("is_expire", expired);
        m.put("expire_message", expireMessage);
        if (expired) m.put("plan_list", RegistrationApi.plans());
        m.put("averageRating", averageRating);
        m.put("totalRatings", totalRatings);
        m.put("unread_notification", String.valueOf(unreadNotifications));
        return m;
    }
}
