/*
 * Walks a new vendor through sign-up against the test server. openRegistration opens the form from
 * the login screen's register link and waits for the plan list, fill types the fields, and
 * pickPlan taps pay now on a chosen plan row; other test classes reuse these helpers. Tests cover
 * registering at once when online payment is off, closing the form when the plan list cannot be
 * fetched, registering on the free plan, a paid plan going to payment before any registration, and
 * the payment screen closing when its gateways cannot be fetched.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.activity.NewOTPActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.SelectPlanActivity;
import com.selvivia.vendor.newTheme.activity.RegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import vendorserver.Vendor;

/** A new vendor signs up from the login screen, with or without choosing a plan. */
public class RegistrationTest extends AppTest {
    /**
     * The new vendor's mobile number. Tests look the vendor up on the server by it.
     */
    static final String MOBILE = "9123456780";

    /** The sign-up form as the login screen's register link opens it, once the plans have come. */
    static RegistrationActivity openRegistration() {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.llRegister).performClick();
        RegistrationActivity form = next(login);
        waitFor("the plan list", () -> form.getPlanListResponse() != null);
        return form;
    }

    /**
     * Category and contact person are fixed values, while company, mobile and email are the inputs
     * the rule tests vary.
     */
    static void fill(Activity form, String company, String mobile, String email) {
        ((EditText) form.findViewById(R.id.etCategoryName)).setText("Bakery");
        ((EditText) form.findViewById(R.id.etCompanyName)).setText(company);
        ((EditText) form.findViewById(R.id.etContactPersonName)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((EditText) form.findViewById(R.id.etEmailID)).setText(email);
    }

    /** Taps "pay now" on the given row of the plan list. */
    static void pickPlan(SelectPlanActivity plans, int row) {
        RecyclerView list = plans.findViewById(R.id.rvPlanList);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder for the row by hand, so the row can be tapped whether or not
        // the RecyclerView has laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.itemView.findViewById(R.id.llpayNow).performClick();
    }

    @Test
    public void withoutOnlinePaymentTheVendorIsRegisteredAtOnceAndCanAskForAnOtp() {
        // With the gateway switch off, Register sends the registration at once, with no plan
        // screen in between.
        server.setOpenPaymentGateway(false);
        RegistrationActivity form = openRegistration();
        fill(form, "Asha Bakes", MOBILE, "asha@example.com");
        form.findViewById(R.id.llRegister).performClick();
        waitFor("the form to close", form::isFinishing);

        Vendor vendor = server.vendor(MOBILE);
        assertEquals("Asha Bakes", vendor.name);
        assertEquals("asha@example.com", vendor.email);
        // In this path the registration request carries payment status "3".
        assertEquals("3", server.lastRequest("registrationSp").get("payment_status"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.edtMobileNo)).setText(MOBILE);
        ((CheckBox) login.findViewById(R.id.ch_policy)).setChecked(true);
        // Logs in with the new number and the policy box ticked, then expects the OTP screen to
        // open and the server to have recorded an OTP.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(NewOTPActivity.class, waitForNext(login).getClass());
        assertNotNull(server.lastOtpFor(MOBILE));
    }

    @Test
    public void withoutThePlanListTheFormSaysSoAndCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // The server is stopped before the link is tapped, so the form's plan list fetch fails.
        server.stop();
        login.findViewById(R.id.llRegister).performClick();
        RegistrationActivity form = next(login);
        waitFor("the form to close", form::isFinishing);
        assertEquals("No Internet Connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFreePlanRegistersAndReturnsToLogin() {
        RegistrationActivity form = openRegistration();
        fill(form, "Asha Bakes", MOBILE, "asha@example.com");
        form.findViewById(R.id.llRegister).performClick();
        SelectPlanActivity plans = next(form);
        // With the gateway on, Register opens plan selection and sends no registration yet.
        assertNull(server.lastRequest("registrationSp"));

        // Row 0 is the free plan, which registers the vendor and returns to login.
        pickPlan(plans, 0);
        assertEquals(LoginActivity.class, waitForNext(plans).getClass());
        assertTrue(plans.isFinishing());
        assertEquals("Asha Bakes", server.vendor(MOBILE).name);
    }

    @Test
    public void aPaidPlanGoesToPaymentWithoutRegisteringYet() {
        RegistrationActivity form = openRegistration();
        fill(form, "Asha Bakes", MOBILE, "asha@example.com");
        form.findViewById(R.id.llRegister).performClick();
        SelectPlanActivity plans = next(form);

        // Row 1 is a paid plan. It opens the checkout, and no vendor exists on the server yet.
        pickPlan(plans, 1);
        Intent payment = shadowOf(plans).getNextStartedActivity();
        assertEquals(PaymentFatchDataActivity.class.getName(), payment.getComponent().getClassName());
        assertNull(server.vendor(MOBILE));
        assertNull(server.lastRequest("registrationSp"));
    }

    @Test
    public void withoutTheGatewaysThePaymentScreenCloses() {
        RegistrationActivity form = openRegistration();
        fill(form, "Asha Bakes", MOBILE, "asha@example.com");
        form.findViewById(R.id.llRegister).performClick();
        SelectPlanActivity plans = next(form);
        // The server is stopped after the plan screen has opened, so only the payment screen's
        // gateway fetch fails.
        server.stop();
        pickPlan(plans, 1);
        PaymentFatchDataActivity payment = next(plans);
        waitFor("the payment screen to close", payment::isFinishing);
    }
}
