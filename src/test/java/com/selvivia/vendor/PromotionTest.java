/*
 * Drives the vendor app's promotion screens under Robolectric against the in-process test server.
 * Helpers open a plan kind from the home menu, wait for a pager page's rows to load, carry the
 * first paid plan through the checkout, pay it with Paytm, and then reopen the My Plan page to act
 * on the bought row. Tests check the offer lists, what each gateway outcome leaves on the server's
 * purchase record, the add forms' refusal and success toasts, and what the history screens show.
 * Receipts are awaited only after the Choreographer is paused, and the @After step lifts that
 * pause and the paid-answer switch for the next test.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.paytm.pgsdk.TransactionManager;
import com.selvivia.vendor.appNotification.AddEditAppNotificationActivity;
import com.selvivia.vendor.bannerPlan.AddEditBannerActivity;
import com.selvivia.vendor.bannerPlan.BannerPlanActivity;
import com.selvivia.vendor.festivalPopUp.AddEditFestivalPopUpActivity;
import com.selvivia.vendor.myPlan.MyPlanActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.SelectPlanActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.newTheme.activity.RegistrationActivity;
import com.selvivia.vendor.newTheme.paytm.PayWithPaytmActivity;
import com.selvivia.vendor.newTheme.phonePe.PayWithPhonePeActivity;
import com.selvivia.vendor.responses.PaymentPayload;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import vendorserver.PromotionApi;
import vendorserver.VendorServer;

/** Banner, festival pop-up and app notification plans bought and used; the vendor's own plan. */
public class PromotionTest extends AppTest {

    /**
     * Runs after every test, pass or fail. Both switches are set through static calls, so without
     * this reset a paid answer or paused frames would carry into the next test.
     */
    @After
    public void resetPaytm() {
        TransactionManager.answerPaidForTests(false);
        ShadowChoreographer.setPaused(false);
    }

    /**
     * The returned screen is whatever next gives for home after the menu opens, so this holds only
     * while the BANNER_PLAN key starts BannerPlanActivity.
     */
    private static BannerPlanActivity openBannerPlans(HomePageNewActivity home) {
        home.openMenu(HomeMenuKeys.BANNER_PLAN);
        return next(home);
    }

    /** Pager and list ids of the three kinds of plan screen. */
    private static final int[] BANNER = {R.id.BannerPlanFragment_viewPager, R.id.ListBannerPlan};
    /**
     * Each array keeps the same order: index 0 is the screen's ViewPager2 and index 1 the
     * RecyclerView id inside each of its pages. page() reads them in that order.
     */
    private static final int[] FESTIVAL = {R.id.tabs_festivalPopUp_plan_fragment_viewPager, R.id.ListFestivalPopUpPlan};
    private static final int[] NOTIFICATION = {R.id.tabs_app_notification_plan_fragment_viewPager, R.id.ListAppNotificationPlan};

    /** The list of the pager's page (0 My Plan, 1 Buy Plan), once its rows have loaded. */
    private RecyclerView page(FragmentActivity screen, int[] ids, int position) {
        // A one-element array lets the lambda given to waitFor hand the found fragment back out,
        // since a lambda can only capture effectively final locals.
        Fragment[] found = new Fragment[1];
        // A page drops a reply that comes before its view is on the window (isVisible), so the
        // server, which answers under its store's lock, waits until it is. waitFor moves the
        // clock: with the Choreographer paused the pager lays its pages out only then.
        synchronized (server.store()) {
            ((ViewPager2) screen.findViewById(ids[0])).setCurrentItem(position, false);
            // The pager adapter tags its fragments "f" plus the position, so f0 is My Plan and f1
            // is Buy Plan. The wait needs the fragment, its view and a window token, and the token
            // is present only once the view is attached to a window.
            waitFor("page " + position, () -> (found[0] = screen.getSupportFragmentManager().findFragmentByTag("f" + position)) != null
                    && found[0].getView() != null && found[0].getView().getWindowToken() != null);
        }
        // This runs outside the lock, so the server can now send the reply it held back. Both
        // views are looked up in this page's own view because every page has its own list and
        // progressBar.
        RecyclerView list = found[0].requireView().findViewById(ids[1]);
        View progress = found[0].requireView().findViewById(R.id.progressBar);
        // The progress bar turning GONE is the sign that the reply has filled the list, so the
        // list is returned only after that.
        waitFor("page " + position + " to load", () -> progress.getVisibility() == View.GONE);
        return list;
    }

    /**
     * Opens a kind of plan from home: its free plan (the last) starts nothing, the first one goes
     * to the checkout. Returns the checkout once its gateways show.
     */
    private PaymentFatchDataActivity checkout(HomePageNewActivity home, String key, int[] ids, String paymentFor) {
        home.openMenu(key);
        FragmentActivity plans = next(home);
        // Page 1 is Buy Plan, the list of offers.
        RecyclerView offers = page(plans, ids, 1);
        // The last offer is the free plan. Tapping its pay button must start no screen, and the
        // assertNull right after checks that.
        boundRow(offers, offers.getAdapter().getItemCount() - 1).findViewById(R.id.llpayNow).performClick();
        assertNull(shadowOf(plans).getNextStartedActivity());
        // Row 0 is the paid plan that every caller goes on to buy.
        boundRow(offers, 0).findViewById(R.id.llpayNow).performClick();
        PaymentFatchDataActivity payment = next(plans);
        // The payload's payment-for type ties the checkout to the plan kind, for example
        // banner_plans for the banner menu and festival_pop_up for the festival one.
        assertEquals(paymentFor, ((PaymentPayload) payment.getIntent().getSerializableExtra("paymentPayload")).getPaymentForType());
        View paytm = payment.findViewById(R.id.paymentFetchDataActivityLLPaytmFull);
        // The Paytm option must be both visible and wired with a click listener. Waiting for both
        // keeps the caller from tapping before the gateways have arrived.
        waitFor("the payment gateways", () -> paytm.getVisibility() == View.VISIBLE && paytm.hasOnClickListeners());
        return payment;
    }

    /** Buys the first plan of a kind with Paytm; returns its row on the reopened screen's My Plan page. */
    private View buyFirstPlan(HomePageNewActivity home, String key, int[] ids, String paymentFor) {
        // Makes the Paytm transaction answer as paid. resetPaytm turns this off again after the
        // test.
        TransactionManager.answerPaidForTests(true);
        PaymentFatchDataActivity payment = checkout(home, key, ids, paymentFor);
        // Selects Paytm as the gateway and then presses Pay, in that order, so the next screen is
        // the Paytm one.
        payment.findViewById(R.id.paymentFetchDataActivityLLPaytmFull).performClick();
        payment.findViewById(R.id.paymentFetchDataActivityFBPay).performClick();
        // The receipt (PaymentInfoFragment) restarts its pulse on every end; with frames run at once
        // the looper's idle() in waitFor would never return, so frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        // The screen that payment starts is taken as the Paytm screen, which holds only because
        // Paytm was the option selected.
        PayWithPaytmActivity paytmScreen = next(payment);
        waitFor("the receipt", () -> paytmScreen.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        // The row comes from a newly opened plan screen, whose My Plan page is loaded after the
        // purchase was recorded.
        return myPlanRow(home, key, ids);
    }

    /**
     * Opens the kind again from the home menu and returns row 0 of its My Plan page (page 0).
     * Tests call it after a purchase or after changing the server's state, so each call gets a
     * freshly loaded list.
     */
    private View myPlanRow(HomePageNewActivity home, String key, int[] ids) {
        home.openMenu(key);
        return boundRow(page(next(home), ids, 0), 0);
    }

    /** Taps the row's button and returns the screen it opens. */
    private static <T extends Activity> T tap(View row, int button) {
        // The row's context is taken to be the screen that holds it, and the screen that screen
        // starts is returned as whatever type the caller assigns it to.
        row.findViewById(button).performClick();
        return next((Activity) row.getContext());
    }

    /**
     * Taps the view where it shows, once its screen is laid out and its frames (which wait for the
     * clock while the Choreographer is paused) have run.
     */
    private static void tapWhereItShows(View view) {
        // A height of 0 means the view has not been measured yet, so its position on screen would
        // not be known for the tap.
        waitFor("the screen laid out", () -> view.getHeight() > 0);
        // Half a second of looper time lets the frames held back by the paused Choreographer run,
        // so layout and animations settle before the tap position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tapOnScreen(view);
    }

    /** Taps the screen's photo card where it shows and answers the photo picker with a picture. */
    private static void pickPhoto(Activity screen) throws Exception {
        // Grants the camera and image permissions up front, so the picker can start without a
        // permission prompt in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        // The picked picture is a four-byte file in the screen's cache dir. Only its path is
        // handed back in the result.
        File img = new File(screen.getCacheDir(), "promo.jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3, 4});
        // Each call removes one queued start-for-result, so the empty loop empties the queue and
        // the wait below can see only the picker's request.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // screens started earlier in the test are not the picker
        }
        tapWhereItShows(screen.findViewById(R.id.browseCard));
        Intent[] picker = new Intent[1];
        // The request's intent is saved so that receiveResult answers that exact request. An entry
        // with a null intent keeps the wait going.
        waitFor("the photo picker", () -> {
            ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
            return asked != null && (picker[0] = asked.intent) != null;
        });
        // Answers RESULT_OK with the file's path under SELECTED_PHOTOS. The path is wrapped in an
        // ArrayList because putStringArrayListExtra takes that type.
        shadowOf(screen).receiveResult(picker[0], Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(List.of(img.getPath()))));
    }

    /** Taps the save button where it shows and waits for the toast that answers it. */
    private static void save(Activity screen, int button, String answer) {
        tapWhereItShows(screen.findViewById(button));
        // The check reads only the latest toast, so successive saves in one test must expect
        // different texts. For example, "Select photo to upload" is followed by the added-and-sent
        // text.
        waitFor(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The top row of a history screen's list, once loaded. */
    private static View latest(Activity history, int list) {
        RecyclerView rows = history.findViewById(list);
        // An adapter being set is the sign that the history reply has arrived, and row 0 is bound
        // only after that.
        waitFor("the history", () -> rows.getAdapter() != null);
        return boundRow(rows, 0);
    }

    private PromotionApi.Purchase bought(PromotionApi.Kind kind) {
        // Looks up the demo vendor's purchases of a kind by its parentId and takes the first one.
        // Each test here makes at most one purchase of a kind, so this is the purchase that test
        // made.
        return server.promotions().purchases(kind, server.vendor(VendorServer.DEMO_MOBILE).parentId).get(0);
    }

    @Test
    public void bannerPlansListTheOffersAndAPaidOneGoesToPayment() {
        HomePageNewActivity home = logIn();
        BannerPlanActivity plans = openBannerPlans(home);
        // The My Plan fragment is taken before page() runs so that its no-data view can be checked
        // once the page loads. The demo vendor has no banner plan yet.
        Fragment myPlan = plans.getSupportFragmentManager().findFragmentByTag("f0");
        page(plans, BANNER, 0);
        assertEquals(View.VISIBLE, myPlan.requireView().findViewById(R.id.linLayNoData).getVisibility());

        RecyclerView offers = page(plans, BANNER, 1);
        // Three offers are listed, and row 2, the last one, is the free plan.
        assertEquals(3, offers.getAdapter().getItemCount());
        assertEquals("Home Banner - 7 Days", ((TextView) boundRow(offers, 0).findViewById(R.id.tvPlanName)).getText().toString());

        // the free plan needs no payment
        boundRow(offers, 2).findViewById(R.id.llpayNow).performClick();
        assertNull(shadowOf(plans).getNextStartedActivity());

        // Row 0 is the 7-day home banner. Its payload carries the plan id and the amount as
        // strings, "1" and "499.00".
        boundRow(offers, 0).findViewById(R.id.llpayNow).performClick();
        Intent checkout = shadowOf(plans).getNextStartedActivity();
        assertEquals(PaymentFatchDataActivity.class.getName(), checkout.getComponent().getClassName());
        PaymentPayload payload = (PaymentPayload) checkout.getSerializableExtra("paymentPayload");
        assertEquals("banner_plans", payload.getPaymentForType());
        assertEquals("1", payload.getLocal_service_providers_plan_id());
        assertEquals("499.00", payload.getTransaction_amount());
    }

    @Test
    public void myPlanShowsTheRegistrationPlanAndItsInvoice() {
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.MY_PLAN);
        // The demo vendor has exactly one plan, its registration plan, so the list holds a single
        // row.
        MyPlanActivity myPlan = next(home);
        RecyclerView list = myPlan.findViewById(R.id.rvPlanList);
        waitFor("my plan", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View planRow = boundRow(list, 0);
        // Tapping the row starts OffersActivity. The start is read from the application's shadow
        // rather than from myPlan's.
        planRow.performClick();
        assertEquals(com.selvivia.vendor.newTheme.activity.offers.OffersActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        planRow.findViewById(R.id.btnInvoice).performClick();
        // Idling the main looper lets the dialog's fragment transaction commit before the lookup
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(myPlan.getSupportFragmentManager().findFragmentByTag("invoiceDialog") != null);
        // a rotation closes the invoice, which has lost its address
        assertNull(recreate(myPlan).getSupportFragmentManager().findFragmentByTag("invoiceDialog"));
    }

    @Test
    public void myPlanShowsThePlanTheVendorRegisteredWith() {
        // Signs up a new vendor, chooses plan row 0 (Free Listing), logs in by OTP, and then
        // checks that My Plan shows the plan chosen at sign-up.
        RegistrationActivity form = RegistrationTest.openRegistration();
        RegistrationTest.fill(form, "Asha Bakes", RegistrationTest.MOBILE, "asha@example.com");
        form.findViewById(R.id.llRegister).performClick();
        SelectPlanActivity signUpPlans = next(form);
        RegistrationTest.pickPlan(signUpPlans, 0);
        waitForNextIntent(signUpPlans);
        Activity otpScreen = waitForNext(loginWith(RegistrationTest.MOBILE, true));
        // The OTP typed is the last one the server recorded for this number.
        typeOtp(otpScreen, server.lastOtpFor(RegistrationTest.MOBILE));
        HomePageNewActivity home = waitForNext(otpScreen);

        home.openMenu(HomeMenuKeys.MY_PLAN);
        MyPlanActivity myPlan = next(home);
        RecyclerView list = myPlan.findViewById(R.id.rvPlanList);
        waitFor("my plan", () -> list.getAdapter() != null);
        View planRow = boundRow(list, 0);
        assertEquals("Free Listing", text(planRow, R.id.tvPlanName));
        assertEquals("0.00", text(planRow, R.id.PlanAmount));
        // The end date on the row must be the same string as the one the server stored for the new
        // vendor.
        assertEquals(server.vendor(RegistrationTest.MOBILE).endDate, text(planRow, R.id.txtEndDate));
    }

    @Test
    public void aPaidBannerChecksOutWithEveryGatewayAndPhonePeEndsUnpaid() {
        // A UPI app of the server's list is installed.
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.phonepe.app";
        upiApp.activityInfo.name = "com.phonepe.app.Pay";
        upiApp.activityInfo.applicationInfo = new ApplicationInfo();
        upiApp.activityInfo.applicationInfo.packageName = "com.phonepe.app";
        upiApp.nonLocalizedLabel = "PhonePe";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), upiApp);
        HomePageNewActivity home = logIn();
        // The toast count is taken before the checkout, so the check after it proves the checkout
        // raised no toast.
        int toasts = ShadowToast.shownToastCount();

        PaymentFatchDataActivity payment = checkout(home, "banner_plan", BANNER, "banner_plans");
        View screen = payment.findViewById(android.R.id.content);
        assertEquals("Pay With Razorpay", text(screen, R.id.paymentFetchDataActivityRBRazorPayPayType));
        assertEquals("Pay With PhonePe", text(screen, R.id.paymentFetchDataActivityRBPhonePayPayType));
        assertEquals("Pay With Paytm", text(screen, R.id.paymentFetchDataActivityRBPaytmPayType));
        assertTrue(screen.findViewById(R.id.paymentFetchDataActivityRBYourUPI).isShown());
        RecyclerView upiApps = payment.findViewById(R.id.paymentFetchDataActivityRVUPI);
        assertEquals("PhonePe", text(boundRow(upiApps, 0), R.id.tvUpiAppName));
        assertEquals("the checkout showed no toast", toasts, ShadowToast.shownToastCount());

        // Selects PhonePe and presses Pay. The PhonePe screen's payload carries a non-empty order
        // id, which the server's purchase must later record as its payment ref.
        payment.findViewById(R.id.paymentFetchDataActivityLLPhonePay).performClick();
        payment.findViewById(R.id.paymentFetchDataActivityFBPay).performClick();
        PayWithPhonePeActivity phonePe = next(payment);
        String orderId = ((PaymentPayload) phonePe.getIntent().getSerializableExtra("paymentPayload")).getOrderId();
        assertFalse(orderId.isEmpty());
        Intent phonePeApp = waitForNextIntent(phonePe);
        // The PhonePe screen hands off to the app registered above, addressed by its package name.
        assertEquals("com.phonepe.app", phonePeApp.getPackage());
        // The receipt's pulse animation would keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // A cancelled result from the app ends the payment as failed, and the receipt says Failed.
        shadowOf(phonePe).receiveResult(phonePeApp, Activity.RESULT_CANCELED, null);
        waitFor("the receipt", () -> phonePe.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        DialogFragment receipt = (DialogFragment) phonePe.getSupportFragmentManager().findFragmentByTag("payInfo");
        assertEquals("Failed", text(receipt.requireDialog().getWindow().getDecorView(), R.id.payment_info_status));
        PromotionApi.Purchase purchase = bought(PromotionApi.Kind.BANNER);
        // Payment status "2" is what the server holds after a failed payment, both here and after
        // an unapproved UPI collect.
        assertEquals("2", purchase.paymentStatus);
        assertEquals(orderId, purchase.paymentRef);
    }

    /** Pays the first banner plan by UPI collect; returns the checkout once it waits for approval. */
    private PaymentFatchDataActivity upiCollect() {
        PaymentFatchDataActivity payment = checkout(logIn(), "banner_plan", BANNER, "banner_plans");
        payment.findViewById(R.id.paymentFetchDataActivityRBYourUPI).performClick();
        ((TextView) payment.findViewById(R.id.etUPIId)).setText("asha@okaxis");
        // Verify must succeed, shown by the tick becoming visible, before Pay is pressed.
        payment.findViewById(R.id.tvVerifyUpi).performClick();
        waitFor("the verified UPI id", () -> payment.findViewById(R.id.ivVerified).getVisibility() == View.VISIBLE);
        // The Choreographer is paused here, before Pay, for the same receipt reason given in
        // buyFirstPlan.
        ShadowChoreographer.setPaused(true);
        // Pay taps Verify again, which lets a tap through only a second after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        payment.findViewById(R.id.paymentFetchDataActivityFBPay).performClick();
        // A non-empty countdown text is the sign that the collect request has gone out and the
        // checkout is waiting for approval.
        waitFor("the collect", () -> !((TextView) payment.findViewById(R.id.tvProcessUPICountDown)).getText().toString().isEmpty());
        return payment;
    }

    @Test
    public void anUnapprovedUpiCollectEndsUnpaidUnderTheOrderItSent() {
        PaymentFatchDataActivity payment = upiCollect();
        // Moves the clock forward five minutes, so the collect's wait runs out with no approval
        // given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor("the receipt", () -> payment.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        DialogFragment receipt = (DialogFragment) payment.getSupportFragmentManager().findFragmentByTag("payInfo");
        PromotionApi.Purchase purchase = bought(PromotionApi.Kind.BANNER);
        assertEquals("2", purchase.paymentStatus);
        // The receipt shows the order id that the server recorded, after a label with two spaces
        // before the colon.
        assertEquals("Order ID  : " + purchase.paymentRef, text(receipt.requireDialog().getWindow().getDecorView(), R.id.payment_info_tra_id));
    }

    @Test
    public void aUpiCollectWhoseOutcomeIsNotRecordedClosesTheCheckout() {
        PaymentFatchDataActivity payment = upiCollect();
        // With the server stopped, the collect's outcome cannot be recorded, and the checkout is
        // expected to finish by itself once the clock has run.
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor("the checkout to close", payment::isFinishing);
    }

    @Test
    public void aUpiCollectEndsWithItsScreen() {
        PaymentFatchDataActivity payment = upiCollect();
        // Back is pressed, and then the screen is taken through pause, stop and destroy before the
        // clock moves on. Any timer or polling still running would otherwise reach the server
        // during those five minutes.
        payment.findViewById(R.id.imgBack).performClick();
        controller(payment).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        holdsWithin(2000, () -> false);
        // The closed checkout neither polls on nor sends its timer's failure.
        assertEquals("0", bought(PromotionApi.Kind.BANNER).paymentStatus);
    }

    @Test
    public void anInvoiceNamesItsOwnPlanAndAmount() throws Exception {
        HomePageNewActivity home = logIn();
        View mine = buyFirstPlan(home, "festival_popup_plan", FESTIVAL, "festival_pop_up");
        mine.findViewById(R.id.btnInvoice).performClick();
        FragmentActivity plans = (FragmentActivity) mine.getContext();
        Fragment[] invoice = new Fragment[1];
        waitFor("the invoice", () -> (invoice[0] = plans.getSupportFragmentManager().findFragmentByTag("invoiceDialog")) != null);
        // The invoice web view's last loaded URL is fetched directly with a plain stream, and its
        // HTML is checked.
        String url = shadowOf((WebView) invoice[0].requireView().findViewById(R.id.InvoiceFragment_web_invoice)).getLastLoadedUrl();
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page itself is the failure message, so a failed check prints the invoice.
        assertTrue(page, page.contains("Festival Pop-up - 3 Days"));
        assertTrue(page, page.contains("299.00"));
        assertTrue(page, page.contains("Paid"));
    }

    @Test
    public void anExpiredPlanCannotPost() {
        // Marks the demo vendor as expired on the server before login, so My Plan loads an expired
        // plan.
        server.vendor(vendorserver.VendorServer.DEMO_MOBILE).expired = true;
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.MY_PLAN);
        MyPlanActivity myPlan = next(home);
        RecyclerView list = myPlan.findViewById(R.id.rvPlanList);
        waitFor("my plan", () -> list.getAdapter() != null);
        boundRow(list, 0).performClick();
        assertEquals("Your plan is expire", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBoughtBannerIsAddedWithAPhotoAndItsHistoryShowsTheAnswer() throws Exception {
        HomePageNewActivity home = logIn();
        View mine = buyFirstPlan(home, "banner_plan", BANNER, "banner_plans");
        PromotionApi.Purchase plan = bought(PromotionApi.Kind.BANNER);
        assertTrue(plan.paid());
        assertEquals("Add Banner", text(mine, R.id.btnBanner));
        AddEditBannerActivity banner = tap(mine, R.id.btnBanner);
        // Saving before any photo is picked is refused with a toast.
        save(banner, R.id.lin_visit_card, "Select photo to upload");
        pickPhoto(banner);
        ((TextView) banner.findViewById(R.id.etOfffer)).setText("Diwali week: 20% off");
        save(banner, R.id.lin_visit_card, "Banner added and sent for approval");
        assertTrue(banner.isFinishing());
        // plan.item is the server's record of the banner just saved, so the offer text must have
        // reached the server.
        assertEquals("Diwali week: 20% off", plan.item.desc);

        // Approving on the server changes the button to Edit Banner on the next open and shows
        // Approved in the history.
        server.promotions().setStatus(plan.transactionId, "Approved");
        mine = myPlanRow(home, "banner_plan", BANNER);
        assertEquals("Edit Banner", text(mine, R.id.btnBanner));
        View top = latest(tap(mine, R.id.btnhistory), R.id.ListBannerHistory);
        assertEquals("Diwali week: 20% off", text(top, R.id.txtDesc));
        assertEquals("Approved", text(top, R.id.txtStatus));
    }

    @Test
    public void aFestivalPopUpNeedsItsNameAndAnExpiredPlanTakesNoMore() throws Exception {
        HomePageNewActivity home = logIn();
        View mine = buyFirstPlan(home, "festival_popup_plan", FESTIVAL, "festival_pop_up");
        assertEquals("Add Popup", text(mine, R.id.btnBanner));
        AddEditFestivalPopUpActivity popUp = tap(mine, R.id.btnBanner);
        pickPhoto(popUp);
        // With a photo but no festival name, the save is refused and the form stays open.
        save(popUp, R.id.lin_btn_festical_popUP, "Please enter festival name");
        assertFalse(popUp.isFinishing());
        ((TextView) popUp.findViewById(R.id.etFestivalName)).setText("Pongal");
        save(popUp, R.id.lin_btn_festical_popUP, "Festival pop-up added and sent for approval");
        assertTrue(popUp.isFinishing());
        PromotionApi.Purchase plan = bought(PromotionApi.Kind.FESTIVAL_POP_UP);
        assertEquals("Pongal", plan.item.title);
        mine = myPlanRow(home, "festival_popup_plan", FESTIVAL);
        View top = latest(tap(mine, R.id.btnhistory), R.id.ListFestivalPopUpHistory);
        assertEquals("Pongal", text(top, R.id.txtTitle));
        assertEquals("Pending", text(top, R.id.txtStatus));

        // The purchase is the server's own object, so backdating its expiry by one day takes
        // effect on the next load, which hides the add button.
        plan.expireDate = LocalDate.now().minusDays(1);
        assertEquals(View.GONE, myPlanRow(home, "festival_popup_plan", FESTIVAL).findViewById(R.id.btnBanner).getVisibility());
    }

    @Test
    public void anAppNotificationNeedsItsTitleAndShowsInItsHistory() throws Exception {
        HomePageNewActivity home = logIn();
        View mine = buyFirstPlan(home, "app_notification_plan", NOTIFICATION, "app_notification");
        assertEquals("Add Notification", text(mine, R.id.btnBanner));
        AddEditAppNotificationActivity note = tap(mine, R.id.btnBanner);
        pickPhoto(note);
        ((TextView) note.findViewById(R.id.etDescription)).setText("Fresh stock of winter wear");
        // With a photo and a description but no title, the save is refused and the form stays
        // open.
        save(note, R.id.lin_btn_notification, "Please enter title");
        assertFalse(note.isFinishing());
        ((TextView) note.findViewById(R.id.etTitle)).setText("New arrivals");
        save(note, R.id.lin_btn_notification, "App notification added and sent for approval");
        assertTrue(note.isFinishing());
        assertEquals("New arrivals", bought(PromotionApi.Kind.APP_NOTIFICATION).item.title);
        mine = myPlanRow(home, "app_notification_plan", NOTIFICATION);
        View top = latest(tap(mine, R.id.btnhistory), R.id.ListAppNotificationHistory);
        assertEquals("New arrivals", text(top, R.id.txtTitle));
        assertEquals("Fresh stock of winter wear", text(top, R.id.txtDesc));
    }
}
