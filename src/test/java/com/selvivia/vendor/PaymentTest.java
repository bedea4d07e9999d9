/*
 * Drives a vendor sign-up through the registration form, the plan list, the payment-gateway screen
 * and the Paytm screen, then checks the receipt dialog and what the fake server recorded.
 * payWithPaytm runs that whole path and returns the Paytm screen once its receipt fragment exists;
 * receipt and statusShown read that dialog. Whether Paytm answers paid is a static switch on
 * TransactionManager, which a test must set before calling payWithPaytm.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.paytm.pgsdk.TransactionManager;
import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.SelectPlanActivity;
import com.selvivia.vendor.newTheme.activity.RegistrationActivity;
import com.selvivia.vendor.newTheme.paytm.PayWithPaytmActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

/** A sign-up on the paid plan pays with Paytm; only a paid transaction registers the vendor. */
public class PaymentTest extends AppTest {

    @After
    public void resetPaytm() {
        // Putting the answer back to unpaid after every test keeps the paid test from leaking into
        // the next one; the unpaid test relies on it being false.
        TransactionManager.answerPaidForTests(false);
        // payWithPaytm leaves frame callbacks paused, so they are resumed here for whatever test
        // runs next.
        ShadowChoreographer.setPaused(false);
    }

    /** Signs up on the paid plan, picks Paytm and pays; returns the Paytm screen once its receipt shows. */
    private PayWithPaytmActivity payWithPaytm() {
        RegistrationActivity form = RegistrationTest.openRegistration();
        RegistrationTest.fill(form, "Asha Bakes", RegistrationTest.MOBILE, "asha@example.com");
        form.findViewById(R.id.llRegister).performClick();
        SelectPlanActivity plans = next(form);
        RegistrationTest.pickPlan(plans, 1);
        PaymentFatchDataActivity payment = next(plans);
        View paytm = payment.findViewById(R.id.paymentFetchDataActivityLLPaytmFull);
        // A click before the gateways have loaded and the listener is attached would do nothing,
        // so the test waits for both.
        waitFor("the payment gateways", () -> paytm.getVisibility() == View.VISIBLE && paytm.hasOnClickListeners());
        paytm.performClick();
        payment.findViewById(R.id.paymentFetchDataActivityFBPay).performClick();
        // The receipt's pulse animation would keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // Frames are paused before this screen starts, so the receipt's animation never runs and
        // the wait below can settle.
        PayWithPaytmActivity paytmScreen = next(payment);
        waitFor("the receipt", () -> paytmScreen.getSupportFragmentManager().findFragmentByTag("payInfo") != null);
        return paytmScreen;
    }

    private static DialogFragment receipt(PayWithPaytmActivity paytmScreen) {
        // Null until the receipt has been added under the tag payInfo; callers run only after
        // payWithPaytm has waited for it.
        return (DialogFragment) paytmScreen.getSupportFragmentManager().findFragmentByTag("payInfo");
    }

    private static String statusShown(PayWithPaytmActivity paytmScreen) {
        // The status line is looked up in the dialog's own view tree, since the receipt is shown
        // in its dialog and not in the activity's layout.
        return ((TextView) receipt(paytmScreen).getDialog().findViewById(R.id.payment_info_status)).getText().toString();
    }

    @Test
    public void anUnpaidTransactionShowsTheFailureAndRegistersNobody() {
        // No answerPaidForTests(true) here, so Paytm answers unpaid: the receipt says Failed, the
        // registration request carries payment_status 2, and the server holds no vendor for the
        // mobile.
        PayWithPaytmActivity paytmScreen = payWithPaytm();
        assertEquals("Failed", statusShown(paytmScreen));
        assertEquals("2", server.lastRequest("registrationSp").get("payment_status"));
        assertNull(server.vendor(RegistrationTest.MOBILE));
    }

    @Test
    public void aPaidTransactionRegistersTheVendorAndReturnsToLogin() {
        // Set before payWithPaytm, since the transaction is answered during that flow.
        TransactionManager.answerPaidForTests(true);
        PayWithPaytmActivity paytmScreen = payWithPaytm();
        assertEquals("Success", statusShown(paytmScreen));
        assertEquals("Asha Bakes", server.vendor(RegistrationTest.MOBILE).name);

        // The receipt's back icon is the way out; after a paid registration it leads to the login
        // screen.
        receipt(paytmScreen).getDialog().findViewById(R.id.iv_back).performClick();
        Activity login = waitForNext(paytmScreen);
        assertEquals(LoginActivity.class, login.getClass());
    }
}
