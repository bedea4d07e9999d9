// Stand-in back end (stubs/server): what the vendor's customers send (serviceProviderLoginController.php:
// callback requests, complaints, ratings and the notification inbox) and the support desk
// (serviceProviderContactUsController.php, contact_fincasysteam_controller.php).
package vendorserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Callback requests, complaints and ratings come from the customers (society members) in the
 * company's other apps; they belong to the account's owner (its parent id), so the owner and the
 * team see the same ones. A first read seeds a few; the test hooks add more as a customer would
 * (each hook holds the store's lock, as the requests do).
 * The inbox is the vendor's own: every hook that adds a request, complaint or rating also adds
 * the notification the back end would push, with the click key the app opens (menu_click).
 * A callback request moves through its states by the action values of its action_options:
 * Pending -> Going For Service (1), Not Interested (2) or Rejected (4);
 * Going For Service -> Complete (3) or Close (5); the other states take no action.
 */
public final class CustomersApi implements Api {
    /**
     * LOGIN is the same string as AccountApi.CONTROLLER, so the seven actions registered under it
     * sit beside loginSp and addChatDoc in one controller, and their action names have to stay
     * distinct from those.
     */
    static final String LOGIN = "serviceProviderLoginController.php";
    static final String CONTACT = "serviceProviderContactUsController.php";
    static final String FEEDBACK = "contact_fincasysteam_controller.php";

    /**
     * These state strings go to the app as action_status and inside the fail message of
     * callRequestAction, and actions() tells states apart by equals, so renaming one changes what
     * the app sees and what the state machine accepts.
     */
    public static final String PENDING = "Pending";
    public static final String GOING = "Going For Service";
    public static final String NOT_INTERESTED = "Not Interested";
    public static final String COMPLETE = "Complete";
    public static final String REJECTED = "Rejected";
    public static final String CLOSE = "Close";
    /** The state each action value leads to (value 1 is index 1). */
    private static final String[] ACTION_STATE = {null, GOING, NOT_INTERESTED, COMPLETE, REJECTED, CLOSE};
    /**
     * Button labels sent in action_options.name, indexed like ACTION_STATE; the label can differ
     * from the state it leads to, as value 4 shows "Reject" but sets "Rejected". Index 0 is never
     * read because actions() offers no 0.
     */
    private static final String[] ACTION_NAME = {null, "Going For Service", "Not Interested", "Complete", "Reject", "Close"};

    /**
     * Everything but status and changeBy is fixed at creation; only callRequestAction moves status
     * and sets changeBy.
     */
    public static final class CallRequest {
        public final String id;
        public final String userName;
        public final String userMobile;
        public final String societyName;
        public final String societyAddress;
        public final String latitude;
        public final String longitude;
        public final String requirement;
        public final String date;
        /**
         * Every request starts Pending. changeBy stays empty until an action stores the
         * service_provider_name of the request that took it.
         */
        public String status = PENDING;
        public String changeBy = "";

        CallRequest(String id, String userName, String userMobile, String societyName, String societyAddress,
                    String latitude, String longitude, String requirement) {
            this.id = id;
            this.userName = userName;
            this.userMobile = userMobile;
            this.societyName = societyName;
            this.societyAddress = societyAddress;
            this.latitude = latitude;
            this.longitude = longitude;
            this.requirement = requirement;
            // Stamped when the object is built, so the seeded request carries the time of the
            // owner's first read, not a fixed date.
            this.date = LocalDateTime.now().format(Store.DATE_TIME);
        }

        /** The action values this state offers. */
        int[] actions() {
            // Every value returned here must be a valid index of ACTION_STATE and ACTION_NAME.
            // Pending offers 1, 2 and 4 (Going For Service, Not Interested, Rejected); Going For
            // Service offers 3 and 5; Not Interested, Complete, Rejected and Close give an empty
            // array, so the list shows no options and callRequestAction turns down every value.
            if (status.equals(PENDING)) return new int[]{1, 2, 4};
            if (status.equals(GOING)) return new int[]{3, 5};
            return new int[0];
        }
    }

    public static final class Complaint {
        public final String id;
        public final String userName;
        public final String userMobile;
        public final String societyName;
        public final String societyAddress;
        public final String title;
        public final String description;
        public final String latitude;
        public final String longitude;
        public final String date;

        Complaint(String id, String userName, String userMobile, String societyName, String societyAddress,
                  String title, String description, String latitude, String longitude) {
            this.id = id;
            this.userName = userName;
            this.userMobile = userMobile;
            this.societyName = societyName;
            this.societyAddress = societyAddress;
            this.title = title;
            this.description = description;
            this.latitude = latitude;
            this.longitude = longitude;
            this.date = LocalDateTime.now().format(Store.DATE_TIME);
        }
    }

    /**
     * points is stored as given, with no range check here. The date uses Store.DATE, a date
     * without time, unlike the other records, which use Store.DATE_TIME.
     */
    public static final class Rating {
        public final String userName;
        public final int points;
        public final String comment;
        public final String date;

        Rating(String userName, int points, String comment) {
            this.userName = userName;
            this.points = points;
            this.comment = comment;
            this.date = LocalDateTime.now().format(Store.DATE);
        }
    }

    /**
     * menuClick is the key the app opens when the notification is tapped; this class writes
     * call_request, rating or complain.
     */
    public static final class Notification {
        public final String id;
        public final String title;
        public final String description;
        public final String menuClick;
        public final String date;

        Notification(String id, String title, String description, String menuClick) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.menuClick = menuClick;
            this.date = LocalDateTime.now().format(Store.DATE_TIME);
        }
    }

    /** A message sent from Contact Us. */
    public static final class Feedback {
        public final String userMobile;
        public final String subject;
        public final String message;
        public final String attachmentUrl;

        /**
         * attachmentUrl is null when the message came without an attachment part.
         */
        Feedback(String userMobile, String subject, String message, String attachmentUrl) {
            this.userMobile = userMobile;
            this.subject = subject;
            this.message = message;
            this.attachmentUrl = attachmentUrl;
        }
    }

    /** The support desk's details that Contact Us shows. */
    public String supportMobile = "+91 20 4000 0000";
    /**
     * The three support fields are public and read anew by each contacts_us reply, so a test that
     * changes one sees it on the next request.
     */
    public String supportEmail = "support@vendor.example";
    public String supportTime = "Mon - Sat, 10:00 AM - 7:00 PM";

    /**
     * Besides holding the shared data, the store is the lock every public accessor and hook
     * synchronizes on, the same monitor the requests hold.
     */
    private final Store store;
    /** Owner id -> its customers' requests, complaints and ratings; absent until first read (then seeded). */
    private final Map<String, List<CallRequest>> callRequests = new LinkedHashMap<>();
    private final Map<String, List<Complaint>> complaints = new LinkedHashMap<>();
    private final Map<String, List<Rating>> ratings = new LinkedHashMap<>();
    /** Vendor id -> its inbox, newest first; absent until first read (then seeded). */
    private final Map<String, List<Notification>> inbox = new LinkedHashMap<>();
    /**
     * One list for every vendor, filled only by send_feedback_sp and never seeded.
     */
    private final List<Feedback> feedbacks = new ArrayList<>();
    /**
     * One counter for call requests, complaints and notifications, so their ids never repeat
     * across the three kinds. Seeded entries take ids too, so the numbers depend on the order of
     * first reads: reading call requests first gives "1", then an inbox with two unread gives "2"
     * and "3".
     */
    private int nextId = 1;

    CustomersApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        // Nine actions over three controllers; each handler checks the session itself except
        // send_feedback_sp.
        d.on(LOGIN, "getCallRequests", this::callRequestList);
        d.on(LOGIN, "callRequestAction", this::callRequestAction);
        d.on(LOGIN, "getComplains", this::complaintList);
        d.on(LOGIN, "getRating", this::ratingList);
        d.on(LOGIN, "getNotificationListNew", this::notificationList);
        d.on(LOGIN, "deleteNotification", this::notificationDelete);
        d.on(LOGIN, "deleteAllNotification", this::notificationDeleteAll);
        d.on(CONTACT, "contacts_us", this::contactUs);
        d.on(FEEDBACK, "send_feedback_sp", this::feedback);
    }

    // ---- state (the test hooks of VendorServer.customers() read and add through these) ----

    public List<CallRequest> callRequests(Vendor v) {
        // Keyed by parentId, so an owner and every team member share one list. The live list is
        // returned, not a copy, so the add hooks insert into it directly. The first read of an
        // owner seeds one request.
        synchronized (store) {
            return callRequests.computeIfAbsent(v.parentId, k -> {
                List<CallRequest> list = new ArrayList<>();
                list.add(new CallRequest(id(), "Anita Sharma", "9811111111", "Green Park Residency",
                        "Sector 21, Green Park Road, Pune 411014", "18.5590", "73.7868", "Dinner for 12 on Saturday"));
                return list;
            });
        }
    }

    /**
     * Same scheme as callRequests: shared per owner, live list, one seeded complaint on first
     * read.
     */
    public List<Complaint> complaints(Vendor v) {
        synchronized (store) {
            return complaints.computeIfAbsent(v.parentId, k -> {
                List<Complaint> list = new ArrayList<>();
                list.add(new Complaint(id(), "Vikram Rao", "9822222222", "Lake View Towers",
                        "14 Lake Road, Bengaluru 560034", "Late delivery", "The order came an hour late.",
                        "12.9352", "77.6245"));
                return list;
            });
        }
    }

    public List<Rating> ratings(Vendor v) {
        synchronized (store) {
            // Seeding adds two ratings to the list but does not touch the vendor's totalRatings or
            // averageRating; only addRating recomputes them.
            return ratings.computeIfAbsent(v.parentId, k -> {
                List<Rating> list = new ArrayList<>();
                list.add(new Rating("Meera Nair", 5, "Great food and quick service."));
                list.add(new Rating("Rahul Verma", 4, "Good, but a little pricey."));
                return list;
            });
        }
    }

    /** The inbox; a first read seeds as many notifications as the vendor has unread. */
    public List<Notification> notifications(Vendor v) {
        synchronized (store) {
            // Keyed by v.id, not parentId, so each team member has an inbox of their own.
            return inbox.computeIfAbsent(v.id, k -> {
                List<Notification> list = new ArrayList<>();
                String[][] samples = {
                        {"New callback request", "Anita Sharma asked for a call back.", "call_request"},
                        {"New rating", "Meera Nair rated you 5 stars.", "rating"},
                        {"New complaint", "Vikram Rao reported: Late delivery.", "complain"}};
                // The three samples repeat in turn: with 4 unread the seeded list is call_request,
                // rating, complain, call_request. Zero or a negative count leaves it empty.
                for (int i = 0; i < v.unreadNotifications; i++) {
                    String[] s = samples[i % samples.length];
                    list.add(new Notification(id(), s[0], s[1], s[2]));
                }
                return list;
            });
        }
    }

    public CallRequest addCallRequest(Vendor v, String userName, String societyName, String requirement) {
        synchronized (store) {
            // The mobile and coordinates are fixed for hook-made requests; only the name, society
            // and requirement come from the caller.
            CallRequest c = new CallRequest(id(), userName, "9833333333", societyName, societyName + ", Pune",
                    "18.5204", "73.8567", requirement);
            // Index 0 keeps the list newest first. Java monitors are reentrant, so callRequests
            // and addNotification can take the store lock again inside this block.
            callRequests(v).add(0, c);
            // callRequestList sets this counter back to 0 when the app reads the list.
            v.newCallbackRequests++;
            addNotification(v, "New callback request", userName + " asked for a call back.", "call_request");
            return c;
        }
    }

    public Complaint addComplaint(Vendor v, String userName, String societyName, String title, String description) {
        synchronized (store) {
            Complaint c = new Complaint(id(), userName, "9844444444", societyName, societyName + ", Pune", title,
                    description, "18.5204", "73.8567");
            // Newest first, and newComplaints counts up until complaintList resets it.
            complaints(v).add(0, c);
            v.newComplaints++;
            addNotification(v, "New complaint", userName + " reported: " + title + ".", "complain");
            return c;
        }
    }

    public Rating addRating(Vendor v, String userName, int points, String comment) {
        synchronized (store) {
            Rating r = new Rating(userName, points, comment);
            // ratings(v) seeds before the insert, so the first rating added for a fresh owner is
            // averaged with the two seeded ones.
            List<Rating> list = ratings(v);
            list.add(0, r);
            double sum = 0;
            for (Rating x : list) sum += x.points;
            v.totalRatings = String.valueOf(list.size());
            // Recomputed over the whole list after the insert: seeds 5 and 4 plus a new 3 give
            // totalRatings "3" and an average of 12 / 3 = "4.0". Locale.ROOT keeps a dot as the
            // decimal mark whatever the default locale is.
            v.averageRating = String.format(java.util.Locale.ROOT, "%.1f", sum / list.size());
            addNotification(v, "New rating", userName + " rated you " + points + " stars.", "rating");
            return r;
        }
    }

    public Notification addNotification(Vendor v, String title, String description, String menuClick) {
        synchronized (store) {
            Notification n = new Notification(id(), title, description, menuClick);
            // notifications(v) seeds before the insert, so a fresh inbox with 2 unread ends with 3
            // entries and unreadNotifications 3. After a read has set the count to 0, the old
            // entries stay and only the new one is counted.
            notifications(v).add(0, n);
            v.unreadNotifications++;
            return n;
        }
    }

    /** What Contact Us sent, oldest first. */
    public List<Feedback> feedbacks() {
        synchronized (store) {
            return new ArrayList<>(feedbacks);
        }
    }

    /**
     * Every caller runs inside the store lock (the hooks and the seeding lambdas), which keeps the
     * counter consistent. The post-increment hands out the current value and then advances, so the
     * first id is "1".
     */
    private String id() {
        return String.valueOf(nextId++);
    }

    // ---- callback requests ----

    // fields: getCallRequests, call_request_id ("" for all), service_provider_users_id
    private Reply callRequestList(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (CallRequest c : callRequests(v)) {
            // An empty call_request_id lists all requests; any other value keeps at most the one
            // request with that id.
            if (!r.get("call_request_id").isEmpty() && !r.get("call_request_id").equals(c.id)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("call_request_id", c.id);
            // Always the owner's id, even when a team member asks.
            m.put("local_service_provider_id", v.parentId);
            m.put("user_name", c.userName);
            m.put("user_mobile", c.userMobile);
            m.put("user_profile_pic", store.icon("user"));
            m.put("society_name", c.societyName);
            m.put("society_address", c.societyAddress);
            m.put("society_latitude", c.latitude);
            m.put("society_longitude", c.longitude);
            m.put("requirement_description", c.requirement);
            m.put("request_date", c.date);
            m.put("action_status", c.status);
            m.put("change_by", c.changeBy);
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // name and value are parallel lists: a Pending request sends names Going For Service,
            // Not Interested, Reject and values "1", "2", "4".
            for (int a : c.actions()) {
                names.add(ACTION_NAME[a]);
                values.add(String.valueOf(a));
            }
            Map<String, Object> options = new LinkedHashMap<>();
            options.put("name", names);
            options.put("value", values);
            m.put("action_options", options);
            list.add(m);
        }
        // Reset before the empty check, so it drops to 0 even for a filtered read and for a reply
        // that fails with no requests.
        v.newCallbackRequests = 0;
        if (list.isEmpty()) return Reply.fail("No callback requests");
        return Reply.encoded(Reply.ok("Callback requests", "requests", list));
    }

    // fields: callRequestAction, call_request_id, action_options_value, service_provider_name, otp,
    // send_sms, service_provider_users_id, parent_service_provider_users_id
    private Reply callRequestAction(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        CallRequest c = null;
        for (CallRequest x : callRequests(v)) {
            // Ids come from id() and never repeat, so at most one request matches.
            if (x.id.equals(r.get("call_request_id"))) c = x;
        }
        if (c == null) return Reply.fail("Callback request not found");
        int action;
        try {
            action = Integer.parseInt(r.get("action_options_value"));
        } catch (NumberFormatException e) {
            // A missing or non-numeric value becomes -1, which no state offers, so the request
            // fails below instead of failing on the parse.
            action = -1;
        }
        boolean offered = false;
        for (int a : c.actions()) offered |= a == action;
        if (!offered) return Reply.fail("This action is not available for a request that is " + c.status);
        // Only an offered value, between 1 and 5, gets this far, so the lookup always lands inside
        // ACTION_STATE.
        c.status = ACTION_STATE[action];
        c.changeBy = r.get("service_provider_name");
        return Reply.encoded(Reply.ok("Request marked " + c.status));
    }

    // ---- complaints and ratings ----

    // fields: getComplains, service_provider_users_id
    private Reply complaintList(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Complaint c : complaints(v)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("complain_id", c.id);
            m.put("complain_title", c.title);
            m.put("complain_description", c.description);
            m.put("complain_date", c.date);
            m.put("user_name", c.userName);
            m.put("user_mobile", c.userMobile);
            m.put("user_profile_pic", store.icon("user"));
            m.put("society_name", c.societyName);
            m.put("society_address", c.societyAddress);
            m.put("society_latitude", c.latitude);
            m.put("society_longitude", c.longitude);
            list.add(m);
        }
        // Opening the list clears the new-complaints count, even when the list is empty.
        v.newComplaints = 0;
        if (list.isEmpty()) return Reply.fail("No complaints");
        return Reply.encoded(Reply.ok("Complaints", "complains", list));
    }

    // fields: getRating, service_provider_users_id
    private Reply ratingList(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Rating x : ratings(v)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_name", x.userName);
            m.put("rating_date", x.date);
            m.put("rating_comment", x.comment);
            // Points go out as a string, and nothing here resets a counter, unlike the other list
            // actions.
            m.put("rating_point", String.valueOf(x.points));
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No ratings yet");
        return Reply.encoded(Reply.ok("Ratings", "ratings", list));
    }

    // ---- the inbox ----

    // fields: getNotificationListNew, service_provider_users_id, fcm_token
    private Reply notificationList(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notification n : notifications(v)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("notification_id", n.id);
            m.put("notification_title", n.title);
            m.put("notification_description", n.description);
            m.put("notification_date", n.date);
            m.put("menu_click", n.menuClick);
            list.add(m);
        }
        // Set after the list is built, so the reply still holds every entry, seeded ones included.
        v.unreadNotifications = 0;
        if (list.isEmpty()) return Reply.fail("No notifications");
        return Reply.encoded(Reply.ok("Notifications", "notifications", list));
    }

    // fields: deleteNotification, notification_id, service_provider_users_id
    private Reply notificationDelete(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        // The unread count is left as it is; only notificationList and deleteAllNotification set
        // it to 0.
        boolean removed = notifications(v).removeIf(n -> n.id.equals(r.get("notification_id")));
        if (!removed) return Reply.fail("Notification not found");
        return Reply.encoded(Reply.ok("Notification deleted"));
    }

    // fields: deleteAllNotification, service_provider_users_id
    private Reply notificationDeleteAll(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        // Clearing keeps the inbox's map entry, so a later read finds an empty list and does not
        // seed again; getNotificationListNew then fails with "No notifications".
        notifications(v).clear();
        v.unreadNotifications = 0;
        return Reply.encoded(Reply.ok("All notifications deleted"));
    }

    // ---- support ----

    // fields: contacts_us, user_id
    private Reply contactUs(Request r) {
        // This action names the vendor user_id instead of service_provider_users_id.
        if (store.loggedIn(r.get("user_id")) == null) return Reply.sessionOver();
        return Reply.encoded(Reply.ok("Contact details", "fincasys_mobile", supportMobile,
                "fincasys_email", supportEmail, "availble_time", supportTime));
    }

    // multipart: send_feedback_sp, country_code, name, email, mobile, subject, feedback_msg, device,
    // app_version_code, attachment (file, optional)
    private Reply feedback(Request r) {
        // Only subject and message are required; name, email, device and app version are not
        // stored.
        if (r.get("subject").isEmpty() || r.get("feedback_msg").isEmpty()) {
            return Reply.fail("Please enter subject and message");
        }
        // Null when the multipart body has no attachment part; then nothing is saved and the url
        // stays null.
        Request.Upload file = r.file("attachment");
        feedbacks.add(new Feedback(r.get("mobile"), r.get("subject"), r.get("feedback_msg"),
                file == null ? null : store.saveFile(file)));
        return Reply.encoded(Reply.ok("Thank you, your message has been sent"));
    }
}
