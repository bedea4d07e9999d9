/*
 * Robolectric tests of the screens that deal with customers: callback requests, complaints,
 * ratings, the notification inbox, pushes, remote logout and contact us. Before each test the
 * vendor logs in and the test takes the vendor record and the customers API from server, through
 * which it adds requests, complaints, ratings and notifications. Tests open a screen from home,
 * wait until its list reaches a count, act on rows through their popup menus and confirmation
 * dialogs, and check both the rows and the server's objects. The static helpers, including push,
 * which hands a data message straight to the messaging service, are package-visible.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.activity.AllRatingActivity;
import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.fireChat.FireChatViewActivity;
import com.selvivia.vendor.firebase.MyFireBaseMessagingService;
import com.selvivia.vendor.newTheme.activity.CallBackRequestNewActivity;
import com.selvivia.vendor.newTheme.activity.ContactUsNewActivity;
import com.selvivia.vendor.newTheme.activity.CustomNotificationActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.newTheme.activity.NotificationsActivity;
import com.selvivia.vendor.newTheme.activity.ReportsAndComplainsActivity;
import com.selvivia.vendor.newTheme.activity.SplashScreenNewActivity;
import com.selvivia.vendor.newTheme.activity.offers.OffersActivity;
import com.selvivia.vendor.restaurant.RestaurantDashboardActivity;
import com.selvivia.vendor.restaurant.UserOrdersActivity;
import com.selvivia.vendor.tableBooking.TableBookingActivity;
import com.selvivia.vendor.utils.PreferenceManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import vendorserver.CustomersApi;
import vendorserver.Vendor;
import vendorserver.VendorServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Callback requests, complaints, ratings, the inbox, pushes, remote logout, contact us. */
public class CustomersTest extends AppTest {
    /**
     * Home screen of the logged-in vendor, set anew before every test.
     */
    HomePageNewActivity home;
    /**
     * The server's record of the demo vendor, which seeded data is attached to.
     */
    Vendor vendor;
    /**
     * The server's customer data, used to seed lists and read back their changes.
     */
    CustomersApi customers;

    @Before
    public void login() {
        home = logIn();
        vendor = server.vendor(VendorServer.DEMO_MOBILE);
        customers = server.customers();
    }

    private <T extends Activity> T open(String key) {
        home.openMenu(key);
        return waitForNext(home);
    }

    static int count(RecyclerView rv) {
        // Answers -1 while the list has no adapter or is hidden, so a wait for an exact count
        // cannot pass on the no-data state; a visible list of 3 answers 3.
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? -1 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int position) {
        // Measured and laid out by hand in 1000 by 4000 so that the row at the position has a
        // bound view holder; a row outside that box has no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's action button and picks the named entry of its menu. */
    static void act(View row, String action) {
        row.findViewById(R.id.tvSelectAction).performClick();
        // The menu that the action button just opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = null;
        // Searches by title; if two entries share it, the later one is kept.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(action)) item = popup.getMenu().getItem(i);
        }
        // A missing action fails with its name in the message instead of a later
        // NullPointerException.
        assertNotNull(action + " offered", item);
        // The listener is called directly, as a tap on the menu entry would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
    }

    static void confirm() {
        // Taps yes in the dialog shown last; callers use it right after a delete asks for
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
    }

    @Test
    public void aCallbackRequestIsTakenToServiceAndCompleted() {
        CustomersApi.CallRequest c = customers.addCallRequest(vendor, "Kiran Patil", "Palm Grove Apartments", "Catering for 40");
        CallBackRequestNewActivity s = open(HomeMenuKeys.CALL_REQUEST);
        RecyclerView rv = s.findViewById(R.id.rvCallBackRequest);
        // Two rows: the request just added and one the server already has; new requests come
        // first.
        waitFor("the requests", () -> count(rv) == 2);
        assertEquals("Kiran Patil", text(row(rv, 0), R.id.tvComplainUsername));
        assertEquals("Pending", text(row(rv, 0), R.id.tvStatus));
        // The server's copy changes along with the row.
        act(row(rv, 0), "Going For Service");
        waitFor("the new state listed", () -> text(row(rv, 0), R.id.tvStatus).startsWith(CustomersApi.GOING));
        assertEquals(CustomersApi.GOING, c.status);
        // The status text joins the action and the vendor's business name with "  By  ".
        assertEquals("Going For Service  By  Spice Garden Restaurant", text(row(rv, 0), R.id.tvStatus));
        row(rv, 0).findViewById(R.id.tvGetDirection).performClick();
        Intent map = shadowOf(s).getNextStartedActivity();
        // Directions open a navigation intent to the request's latitude and longitude.
        assertEquals("google.navigation:q=" + c.latitude + "," + c.longitude, map.getData().toString());
        act(row(rv, 0), "Complete");
        waitFor("completed", () -> text(row(rv, 0), R.id.tvStatus).startsWith(CustomersApi.COMPLETE));
        assertEquals(CustomersApi.COMPLETE, c.status);
        // A completed request offers no more actions.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tvSelectAction).getVisibility());
    }

    @Test
    public void callbackRowsOfferOnlyTheirStatesActionsAndSearchFilters() {
        customers.addCallRequest(vendor, "A", "Lake View Towers", "x").status = CustomersApi.REJECTED;
        customers.addCallRequest(vendor, "B", "Lake View Towers", "x").status = CustomersApi.NOT_INTERESTED;
        customers.addCallRequest(vendor, "C", "Lake View Towers", "x").status = CustomersApi.CLOSE;
        // A pending request with a blank requirement, added last so that it is the first row.
        CustomersApi.CallRequest pending = customers.addCallRequest(vendor, "D", "Palm Grove Apartments", " ");
        CallBackRequestNewActivity s = open(HomeMenuKeys.CALL_REQUEST);
        RecyclerView rv = s.findViewById(R.id.rvCallBackRequest);
        waitFor("the requests", () -> count(rv) == 5);
        // Rows 1 to 3 hold the rejected, not-interested and closed requests, and none of them
        // offers actions.
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.GONE, row(rv, i).findViewById(R.id.tvSelectAction).getVisibility());
        }
        View d = row(rv, 0);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvSelectAction).getVisibility());
        // A pending request shows no directions button, and its blank requirement hides the
        // requirement block.
        assertEquals(View.GONE, d.findViewById(R.id.tvGetDirection).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.lytRequirement).getVisibility());
        d.findViewById(R.id.tvSelectAction).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // A pending request offers three actions, the third being Reject.
        assertEquals(3, menu.getMenu().size());
        assertEquals("Reject", menu.getMenu().getItem(2).getTitle().toString());
        // another device rejected it meanwhile: the server's refusal is shown and nothing changes
        pending.status = CustomersApi.REJECTED;
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // String.valueOf keeps the check from failing while no toast has been shown.
        waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("This action is not available"));
        assertEquals(CustomersApi.REJECTED, pending.status);

        TextView search = s.findViewById(R.id.etSearch);
        // The search ignores case: "palm" matches the pending request's society.
        search.setText("palm");
        assertEquals(1, count(rv));
        assertEquals("D", text(row(rv, 0), R.id.tvComplainUsername));
        search.setText("nowhere");
        // No match shows the no-data layout in place of the list.
        assertEquals(View.VISIBLE, s.findViewById(R.id.layoutNoData).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
        // Clearing the search brings every row back.
        search.setText("");
        assertEquals(5, count(rv));
    }

    @Test
    public void complaintsAreListedSearchedAndNavigated() {
        CustomersApi.Complaint c = customers.addComplaint(vendor, "Suresh Iyer", "Palm Grove Apartments", "Cold food", "Soup was cold.");
        // A maps app is installed so that the directions intent is sent to that package.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        ReportsAndComplainsActivity s = open(HomeMenuKeys.COMPLAIN);
        RecyclerView rv = s.findViewById(R.id.rvReportsAndComplains);
        waitFor("the complaints", () -> count(rv) == 2);
        // The complaints are asked for with the vendor's id.
        assertEquals(vendor.id, server.lastRequest("getComplains").get("service_provider_users_id"));
        assertEquals("Cold food", text(row(rv, 0), R.id.tvComplainTitle));
        assertEquals("Suresh Iyer", text(row(rv, 0), R.id.tvComplainUsername));
        ((TextView) s.findViewById(R.id.etSearch)).setText("late");
        // Only the other complaint, not the one added here, matches "late".
        assertEquals(1, count(rv));
        ((TextView) s.findViewById(R.id.etSearch)).setText("palm grove");
        row(rv, 0).findViewById(R.id.tvGetDirection).performClick();
        Intent map = shadowOf(s).getNextStartedActivity();
        assertEquals("google.navigation:q=" + c.latitude + "," + c.longitude, map.getData().toString());
        // With the maps app present, the intent names its package.
        assertEquals(maps.packageName, map.getPackage());
    }

    @Test
    public void ratingsAreListed() {
        customers.addRating(vendor, "Asha Rao", 3, "Tasty, but slow.");
        AllRatingActivity s = open(HomeMenuKeys.RATING);
        RecyclerView rv = s.findViewById(R.id.rvRating);
        // Three ratings: the one added here and two the server already has.
        waitFor("the ratings", () -> count(rv) == 3);
        assertEquals("Asha Rao", text(row(rv, 0), R.id.tvRatingUsername));
        assertEquals("Tasty, but slow.", text(row(rv, 0), R.id.tvRatingReview));
        assertEquals(3f, ((RatingBar) row(rv, 0).findViewById(R.id.rating)).getRating(), 0f);
        // The vendor's total count of ratings is kept as text and follows the added rating.
        assertEquals("3", vendor.totalRatings);
        // opened from home, Up goes back
        s.onSupportNavigateUp();
        assertTrue(s.isFinishing());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void noRatingsShowTheServersMessageAndUpFromANotificationGoesHome() {
        customers.ratings(vendor).clear();
        // The flag makes Up start home, since a notification opens the screen with nothing behind
        // it.
        AllRatingActivity s = (AllRatingActivity) start(new Intent(home, AllRatingActivity.class)
                .putExtra("isFromNotification", true));
        // With no ratings the server's message is shown and the list is hidden.
        waitFor("the message", () -> text(s.getWindow().getDecorView(), R.id.tvNoDataRating).equals("No ratings yet"));
        assertEquals(View.GONE, s.findViewById(R.id.rvRating).getVisibility());
        s.onSupportNavigateUp();
        assertEquals(HomePageNewActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void theInboxOpensDeletesOneAndDeletesAll() {
        customers.addNotification(vendor, "Your plan", "Renew soon", "custom");
        // The bell on home opens the inbox.
        home.findViewById(R.id.relNotification).performClick();
        NotificationsActivity s = waitForNext(home);
        RecyclerView rv = s.findViewById(R.id.rvNotification);
        waitFor("the inbox", () -> count(rv) == 3);
        assertEquals("Your plan", text(row(rv, 0), R.id.tvNotificationTitle));
        // The second notification's key leads to the callback requests.
        row(rv, 1).findViewById(R.id.relNotification).performClick();
        assertEquals(CallBackRequestNewActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        row(rv, 0).findViewById(R.id.imgDeleteNotification).performClick();
        // The delete happens only after the confirmation.
        confirm();
        waitFor("one deleted", () -> count(rv) == 2);
        assertEquals(2, customers.notifications(vendor).size());
        // The notification left first is the callback request's, so the added one was the one
        // deleted.
        assertEquals("New callback request", customers.notifications(vendor).get(0).title);
        // Deleting all needs the same confirmation; afterwards the no-data layout shows and the
        // delete-all button is hidden.
        s.findViewById(R.id.btnDeleteAll).performClick();
        confirm();
        waitFor("all deleted", () -> s.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE);
        assertTrue(customers.notifications(vendor).isEmpty());
        assertEquals(View.GONE, s.findViewById(R.id.btnDeleteAll).getVisibility());
    }

    @Test
    public void inboxRowsOpenTheScreenOfTheirKey() {
        customers.notifications(vendor).clear();
        String[][] rows = {
                {"Order #ORD_12 placed", "restaurant", UserOrdersActivity.class.getName()},
                {"Table #TBL_3 booked", "restaurant", TableBookingActivity.class.getName()},
                {"Menu approved", "restaurant", RestaurantDashboardActivity.class.getName()},
                {"New complaint", "complain", ReportsAndComplainsActivity.class.getName()},
                {"New rating", "rating", AllRatingActivity.class.getName()},
                {"Post approved", "view_timeline", OffersActivity.class.getName()},
                {"Just news", "custom_notification", null}};
        // Added in reverse because the newest is listed first, so the rows come out in the table's
        // order.
        for (int i = rows.length - 1; i >= 0; i--) customers.addNotification(vendor, rows[i][0], "", rows[i][1]);
        NotificationsActivity s = open(HomeMenuKeys.NOTIFICATIONS);
        RecyclerView rv = s.findViewById(R.id.rvNotification);
        waitFor("the inbox", () -> count(rv) == rows.length);
        for (int i = 0; i < rows.length; i++) {
            row(rv, i).findViewById(R.id.relNotification).performClick();
            Intent next = shadowOf(s).getNextStartedActivity();
            // A custom notification starts no screen from the inbox, so null is expected; the
            // row's title names the failing case.
            assertEquals(rows[i][0], rows[i][2], next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void anInboxDeleteWaitsForConfirmationAndAnEndedSessionGoesToLogin() {
        NotificationsActivity s = open(HomeMenuKeys.NOTIFICATIONS);
        RecyclerView rv = s.findViewById(R.id.rvNotification);
        waitFor("the inbox", () -> count(rv) == 2);
        row(rv, 0).findViewById(R.id.imgDeleteNotification).performClick();
        // Answering no closes the dialog and keeps both notifications.
        ShadowDialog.getLatestDialog().findViewById(R.id.noButton).performClick();
        waitFor("the dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, customers.notifications(vendor).size());

        // The server ends the vendor's sessions, so the next inbox request is refused.
        server.endSessions(VendorServer.DEMO_MOBILE);
        NotificationsActivity again = (NotificationsActivity) start(new Intent(home, NotificationsActivity.class));
        Intent login = waitForNextIntent(again);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Being sent to login also removes the stored login.
        assertNull(new PreferenceManager(again).getObject("LoginResponse", com.selvivia.vendor.responses.LoginResponse.class));
    }

    @Test
    public void anInboxWithoutAStoredLoginGoesToLoginInsteadOfCrashing() {
        // Removing the stored login before the inbox opens.
        new PreferenceManager(home).removePref(home, "LoginResponse");
        NotificationsActivity s = (NotificationsActivity) start(new Intent(home, NotificationsActivity.class));
        // The screen finishes at once and starts login instead of reading the missing login.
        assertTrue(s.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactUsShowsTheDeskAndSendsFeedback() {
        ContactUsNewActivity s = open(HomeMenuKeys.CONTACT_US);
        // The desk's number and email come from the server.
        waitFor("the desk", () -> text(s.getWindow().getDecorView(), R.id.tvContactNo).equals(customers.supportMobile));
        assertEquals(customers.supportEmail, ((TextView) s.findViewById(R.id.tvEmailId)).getText().toString());
        // Send is tapped where it shows on the screen
        tapOnScreen(s.findViewById(R.id.submitLayout));
        assertEquals("Please enter subject", ShadowToast.getTextOfLatestToast());
        ((TextView) s.findViewById(R.id.etSubject)).setText("Menu upload");
        tapOnScreen(s.findViewById(R.id.submitLayout));
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("send_feedback_sp"));
        ((TextView) s.findViewById(R.id.etDescription)).setText("The photo upload fails.");
        tapOnScreen(s.findViewById(R.id.submitLayout));
        // A successful send clears the form; the server then holds exactly one feedback with the
        // vendor's mobile.
        waitFor("the form cleared", () -> text(s.getWindow().getDecorView(), R.id.etSubject).isEmpty());
        assertEquals(1, customers.feedbacks().size());
        assertEquals("Menu upload", customers.feedbacks().get(0).subject);
        assertEquals(vendor.mobile, customers.feedbacks().get(0).userMobile);
    }

    /** FCM hands the service a data message (key, value, ...); answers the notification it posted, or null. */
    static Notification push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read in key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Clearing earlier notifications first makes the first one left the one this message
        // posted.
        nm.cancelAll();
        // The service is created by Robolectric and given the message directly, so no real
        // delivery takes place.
        Robolectric.setupService(MyFireBaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("vendor@fcm.googleapis.com").setData(data).build());
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Null when the message posted nothing, as the logout push does.
        return all.isEmpty() ? null : all.get(0);
    }

    @Test
    public void aPushShowsItsNotificationAndTheTapOpensItsScreen() {
        String img = server.baseUrl() + "files/icons/offer.png";
        // click_action carries JSON with the time to show and the picture's link.
        Notification n = push("title", "Diwali offer", "body", "Flat 20% off today", "menuClick", "custom_notification",
                "click_action", "{\"notification_time\":\"16-12-2026 10:00 AM\",\"img_url\":\"" + img + "\"}");
        assertEquals("Diwali offer", n.extras.getString(Notification.EXTRA_TITLE));
        // The custom notification is posted on the channel "100".
        assertEquals("100", n.getChannelId());
        CustomNotificationActivity s = (CustomNotificationActivity) start(shadowOf(n.contentIntent).getSavedIntent());
        View root = s.getWindow().getDecorView();
        assertEquals("Diwali offer", text(root, R.id.tvTitle));
        assertEquals("Flat 20% off today", text(root, R.id.tvDesc));
        assertEquals("16-12-2026 10:00 AM", text(root, R.id.tvTime));
        // A picture link makes the image card visible; tapping it opens the picture in dialogPop.
        assertEquals(View.VISIBLE, s.findViewById(R.id.cardImage).getVisibility());
        s.findViewById(R.id.imgUrl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(s.getSupportFragmentManager().findFragmentByTag("dialogPop"));
    }

    @Test
    public void eachPushKeyOpensItsScreenOnItsChannel() {
        // Each case holds the push key, its title, the screen its tap opens and its channel; the
        // restaurant key chooses its screen by the title.
        String[][] cases = {
                {"call_request", "New callback request", CallBackRequestNewActivity.class.getName(), "333"},
                {"complain", "New complaint", ReportsAndComplainsActivity.class.getName(), "111"},
                {"rating", "New rating", AllRatingActivity.class.getName(), "222"},
                {"view_timeline", "Post approved", OffersActivity.class.getName(), "444"},
                {"restaurant", "Order #ORD_5 placed", UserOrdersActivity.class.getName(), "100"},
                {"restaurant", "Table #TBL_2 booked", TableBookingActivity.class.getName(), "100"},
                {"restaurant", "Menu approved", RestaurantDashboardActivity.class.getName(), "100"},
                {"chat", "New message", FireChatViewActivity.class.getName(), "100"},
                {"something_new", "Hello", SplashScreenNewActivity.class.getName(), "100"}};
        for (String[] c : cases) {
            // Every case carries the same click_action and empty JSON for the chat keys, so only
            // the key and title differ.
            Notification n = push("title", c[1], "body", "b", "menuClick", c[0], "click_action", "7",
                    "jsonDataRecent", "{}", "jsonDataMyUser", "{}");
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(c[0], c[2], tap.getComponent().getClassName());
            assertEquals(c[0], c[3], n.getChannelId());
        }
        // For a callback request, click_action becomes the id extra of the screen it opens.
        Notification request = push("title", "t", "body", "b", "menuClick", "call_request", "click_action", "7");
        assertEquals("7", shadowOf(request.contentIntent).getSavedIntent().getStringExtra("id"));
        // A rating push opens the ratings screen flagged as coming from a notification, even
        // without click_action.
        Notification rating = push("title", "t", "body", "b", "menuClick", "rating");
        assertTrue(shadowOf(rating.contentIntent).getSavedIntent().getBooleanExtra("isFromNotification", false));
    }

    @Test
    public void aLogoutPushEndsTheSessionAndReturnsToTheSplash() {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getKeyValueBoolean(com.selvivia.vendor.utils.VariableBag.IS_LOGGED_IN));
        // The logout body posts no notification; it logs the vendor out and clears the stored
        // login.
        assertNull(push("title", "Session", "body", "logout"));
        assertFalse(prefs.getKeyValueBoolean(com.selvivia.vendor.utils.VariableBag.IS_LOGGED_IN));
        assertNull(prefs.getObject("LoginResponse", com.selvivia.vendor.responses.LoginResponse.class));
        // The application itself starts the splash screen, not an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenNewActivity.class.getName(), next.getComponent().getClassName());
        Activity splash = start(next);
        networkChanged();
        // After the network change the splash screen, finding no login, goes to the login screen.
        assertEquals(LoginActivity.class.getName(), waitForNextIntent(splash).getComponent().getClassName());
    }
}
