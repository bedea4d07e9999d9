/*
 * Robolectric tests that drive the vendor home screen against the shared fake server. Each test
 * logs in through logIn and polls with waitFor until server-fed adapters or fragments appear. It
 * then taps a view and checks one of three things: the next started activity, a dialog fragment
 * found by its tag, or what the server recorded. Server state such as the unread count or plan
 * expiry is set before logIn, so the home screen sees it on its first load.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.VariableBag;

import org.junit.Test;

/** The home screen from the server's menu, and logging out from its side bar. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheServersMenuAndCountsATap() {
        // Set before logging in, so the first load returns 5, which is the badge text checked
        // below.
        server.setUnreadNotifications(vendorserver.VendorServer.DEMO_MOBILE, 5);
        HomePageNewActivity home = logIn();
        RecyclerView menu = home.findViewById(R.id.rvMenu);
        RecyclerView sideBar = home.findViewById(R.id.ListSideMenu);
        // Both adapters are filled from server responses after the activity starts, so the test
        // polls instead of asserting at once.
        waitFor("the menu and side bar", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0
                && sideBar.getAdapter() != null && sideBar.getAdapter().getItemCount() > 0);
        assertEquals("5", ((TextView) home.findViewById(R.id.notificationCount)).getText().toString());

        // a tap on the side bar's logout row is counted by the server and opens the logout dialog
        String logoutId = server.menuIdOf("logout");
        RecyclerView.Adapter rows = sideBar.getAdapter();
        // The test treats the last side bar position as the logout row, so it depends on the
        // server's menu order.
        int last = rows.getItemCount() - 1;
        // The view holder is created and bound by hand, so the row's click listener exists even if
        // the side bar has not laid out its children.
        RecyclerView.ViewHolder lastRow = rows.createViewHolder(sideBar, rows.getItemViewType(last));
        rows.bindViewHolder(lastRow, last);
        lastRow.itemView.findViewById(R.id.lyt_menu).performClick();
        // The click reaches the server asynchronously; an exact count of 1 also fails if the tap
        // is reported twice.
        waitFor("the tap to reach the server", () -> server.menuClicks(logoutId) == 1);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("Dialog_Logout") instanceof DialogFragment);
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.LOGOUT);
        // Idling the main looper runs the pending fragment transaction, so findFragmentByTag can
        // see the logout dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Dialog_Logout");
        dialog.getDialog().findViewById(R.id.tvLogout).performClick();
        Activity login = waitForNext(home);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(new PreferenceManager(login).getKeyValueBoolean(VariableBag.IS_LOGGED_IN));
        // An empty session list shows that the logout call reached the server, not just the local
        // preference.
        assertEquals(0, server.vendor(vendorserver.VendorServer.DEMO_MOBILE).sessions.size());
    }

    @Test
    public void aSlideOpensItsAdAndTheAdItsVideo() {
        HomePageNewActivity home = logIn();
        androidx.viewpager.widget.ViewPager slider = home.findViewById(R.id.viewPager);
        // A count above 1 is needed because the test uses slide position 1.
        waitFor("the slides", () -> slider.getAdapter() != null && slider.getAdapter().getCount() > 1);
        // instantiateItem builds the slide's view directly, so the click does not depend on the
        // pager's layout or current page.
        android.view.View slide = (android.view.View) slider.getAdapter().instantiateItem(slider, 1);
        slide.findViewById(R.id.imageView).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment ad = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AdvertismentDialogFragment");
        ad.getDialog().findViewById(R.id.lin_video).performClick();
        // getNextStartedActivity removes the intent it returns, so it sees only what the video tap
        // started.
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(com.selvivia.vendor.videoplay.VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://youtu.be/vendor-app-notifications", video.getStringExtra(com.selvivia.vendor.videoplay.VideoActivity.ARG_VIDEO_URL));
        // a rotation closes the ad, which has lost its slide
        assertNull(recreate(home).getSupportFragmentManager().findFragmentByTag("AdvertismentDialogFragment"));
    }

    @Test
    public void anExpiredPlanOffersTheRenewal() {
        vendorserver.Vendor vendor = server.vendor(vendorserver.VendorServer.DEMO_MOBILE);
        // Expiry is set on the server's vendor before logIn, so the home screen's first status
        // check shows the renewal sheet.
        vendor.expired = true;
        vendor.expireMessage = "Your plan has expired";
        HomePageNewActivity home = logIn();
        waitFor("the renewal sheet", () -> home.getSupportFragmentManager().findFragmentByTag("RenewPlanFragment") != null);
        DialogFragment renew = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RenewPlanFragment");
        renew.getDialog().findViewById(R.id.btn_renew).performClick();
        // start launches the recorded intent as a real activity; the server's plan list is
        // expected to hold two plans.
        Activity plans = start(shadowOf(home).getNextStartedActivity());
        RecyclerView list = plans.findViewById(R.id.rvPlanList);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void sharingTheAppSendsTheSplashsTextAndPicture() {
        launch();
        // The splash writes the share text into preferences, so it runs first and the home screen
        // can read a non-empty value.
        waitFor("the splash to store the share text", () -> !new PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
                .getKeyValueString(VariableBag.SHARE_APP_CONTENT).isEmpty());
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.SHARE_APP);
        // The home screen wraps the share in a chooser, and the actual send intent is in its
        // EXTRA_INTENT extra.
        Intent chooser = waitForNextIntent(home);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new PreferenceManager(home).getKeyValueString(VariableBag.SHARE_APP_CONTENT),
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aTapOnAGridRowOrTheBellOpensItsScreen() {
        HomePageNewActivity home = logIn();
        RecyclerView menu = home.findViewById(R.id.rvMenu);
        // The child count, not the adapter count, is awaited, so getChildAt(0) returns a laid-out
        // row.
        waitFor("the menu's rows", () -> menu.getChildCount() > 0);
        // the first row of the server's menu is a grid cell: Restaurant
        tapOnScreen(menu.getChildAt(0).findViewById(R.id.cardMenuBankDetails));
        assertEquals(com.selvivia.vendor.restaurant.RestaurantDashboardActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The earlier read consumed the restaurant intent, so this assertion sees only the bell's.
        tapOnScreen(home.findViewById(R.id.relNotification));
        assertEquals(com.selvivia.vendor.newTheme.activity.NotificationsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
