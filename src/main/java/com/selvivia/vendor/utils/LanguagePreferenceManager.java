/*
 * Holds a static map from text key to English text, built once when the class loads, and answers
 * every lookup from it, whatever language id is passed. An instance only opens the private
 * preference file, where setLanguageId stores the id under "language_id".
 */
package com.selvivia.vendor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

/**
 * The UI texts that screens look up by key (PreferenceManager.getJSONKeyStringObject). The app
 * ships its English texts here; an unknown key gives "". The chosen language id is kept in this
 * class's own preference file.
 */
public class LanguagePreferenceManager {

    private static final String PREF_FILE = "language_pref";
    /**
     * Shared by all instances and filled by the static block before any instance exists; after
     * that it is only read.
     */
    private static final Map<String, String> ENGLISH = new HashMap<>();

    static {
        // Keys and texts alternate: each even index is a key and the next entry is its text, so
        // the array needs an even length or the loop's pairs[i + 1] throws. A repeated key keeps
        // its last text, since put replaces.
        String[] pairs = {
                "add_a_comment", "Add a comment", "add_comment_reply", "Add a reply",
                "add_comment_timeline", "Add a comment", "address", "Address", "all", "All",
                "all_area", "All Areas", "all_city", "All Cities", "alt_mobile", "Alternate Mobile",
                "app_not_installed", "App not installed", "apply", "Apply",
                "approve_payment_within", "Approve the payment within",
                "approve_permissions_to_open_imagePicker", "Approve permissions to open the image picker",
                "basic_info", "Basic Info", "be_the_first_to_comment_on_post", "Be the first to comment on this post",
                "block_user", "Block User", "blood_group", "Blood Group",
                "business_category", "Business Category", "business_type", "Business Type",
                "call", "Call", "cancel", "Cancel", "chat", "Chat", "comments", "Comments",
                "comments_0", "0 Comments", "comments_timeline", "Comments", "company_name", "Company Name",
                "company_profile", "Company Profile", "connect", "Connect", "contact_number", "Contact Number",
                "contacts", "Contacts", "date_of_birth", "Date of Birth", "delete", "Delete",
                "delete_activity", "Do you want to delete all activity?", "deleting_timeline", "Deleting...",
                "digital_business_card", "Digital Business Card",
                "do_you_want_to_delete_this_comment", "Do you want to delete this comment?",
                "download", "Download", "download_brochure", "Download Brochure",
                "email_contact_finca", "Email", "filter", "Filter", "gender", "Gender",
                "geo_tag", "Geo Tag", "keywords", "Keywords", "likes", "Likes", "likes_0", "0 Likes",
                "location", "Location", "membership_number", "Membership Number",
                "mobile_no_colune", "Mobile No.", "more_about_profession", "More About Profession",
                "my_team", "My Team", "new_members", "New Members", "no_data", "No data available",
                "no_internet_connection", "No internet connection", "no_member_data", "No member found",
                "not_available", "Not Available", "notification_request", "Notification Request",
                "ok", "OK", "open_settings", "Open Settings",
                "open_upi_app", "Open {UPI_APP} and approve the payment request",
                "overview", "Overview", "primary_team_members", "Primary Team Members",
                "profile", "Profile", "radius", "Radius", "report_user", "Report User", "reset", "Reset",
                "search_member", "Search Member", "select_area", "Select Area", "select_city", "Select City",
                "select_option", "Select an option", "show_me", "Show Me",
                "sub_team_members", "Sub Team Members",
                "this_mobile_number_is_private", "This mobile number is private",
                "this_user_account_is_not_active", "This user account is not active",
                "timeline", "Timeline", "unblock_user", "Unblock User", "website", "Website",
        };
        // Steps by two; e.g. i = 0 stores "add_a_comment" → "Add a comment", and i = 2 stores
        // "add_comment_reply" → "Add a reply".
        for (int i = 0; i < pairs.length; i += 2) {
            ENGLISH.put(pairs[i], pairs[i + 1]);
        }
    }

    private final SharedPreferences sharedPreferences;

    public LanguagePreferenceManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public void setLanguageId(String langId) {
        // apply writes in the background and returns at once, yet a read through the same
        // preferences right after already sees the new id.
        sharedPreferences.edit().putString("language_id", langId).apply();
    }

    /**
     * The text for key in language langId. Only English texts exist, so every language id gets
     * them; a null or unknown key gives "".
     */
    public String getJSONKeyStringObject(String key, String langId) {
        // A null key short-circuits to "", the same result an unknown key gets below.
        if (key == null) return "";
        String value = ENGLISH.get(key);
        // Callers never receive null; e.g. "ok" gives "OK" and a key not in the table gives "".
        return value == null ? "" : value;
    }

    /**
     * The list of texts for key. No key holds a list, so the result is always empty.
     */
    public JSONArray getJSONKeyArrayObject(String key, String langId) {
        // A fresh empty array on each call, so a caller that adds to it changes nothing shared.
        return new JSONArray();
    }
}
