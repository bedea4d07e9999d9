/*
 * Robolectric tests of the vendor login flow, run against the shared fake server. loginWith takes
 * a mobile number or email and whether the policy box is accepted. waitForNext follows the next
 * activity that the given one starts. typeOtp enters a code, and server.lastOtpFor reads the code
 * the server issued, so the tests never hardcode a valid OTP. Rejected input is checked through
 * field errors, toasts, an absent next activity, or a request the server never saw.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.activity.FirebaseOtpActivity;
import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.activity.NewOTPActivity;
import com.selvivia.vendor.activity.TermAndConditions;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.VariableBag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import vendorserver.VendorServer;

/** Log in with a server OTP, and the policy pages of the login screen. */
public class LoginTest extends AppTest {

    @Test
    public void theServersOtpLogsTheVendorInToTheHomeScreen() {
        // The true flag accepts the policy; the false call below shows the terms toast instead.
        LoginActivity login = loginWith(VendorServer.DEMO_MOBILE, true);
        Activity otpScreen = waitForNext(login);
        assertEquals(NewOTPActivity.class, otpScreen.getClass());

        typeOtp(otpScreen, server.lastOtpFor(VendorServer.DEMO_MOBILE));
        HomePageNewActivity home = waitForNext(otpScreen);

        assertTrue(new PreferenceManager(home).getKeyValueBoolean(VariableBag.IS_LOGGED_IN));
        RecyclerView menu = home.findViewById(R.id.rvMenu);
        waitFor("the home menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        // The id stored in preferences must be the server's id for the demo vendor.
        assertEquals(server.vendor(VendorServer.DEMO_MOBILE).id,
                new PreferenceManager(home).getRegisteredUserId());
    }

    @Test
    public void firebasePhoneSignInWhenTheServerAsksForIt() {
        // With Firebase SMS switched on at the server, the login leads to the Firebase OTP screen
        // instead of the server OTP screen.
        server.setFirebaseSms(true);
        Activity login = waitForNext(launch());
        ((EditText) login.findViewById(R.id.edtMobileNo)).setText(VendorServer.DEMO_MOBILE);
        ((CheckBox) login.findViewById(R.id.ch_policy)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        Activity otpScreen = waitForNext(login);
        assertEquals(FirebaseOtpActivity.class, otpScreen.getClass());

        // the sign-in service "sends" its code to the log, as a phone would receive it by SMS
        String[] code = new String[1];
        // The code is taken from log lines tagged FirebaseAuth. The greedy pattern strips up to
        // the last ": ", so "code: 123456" gives "123456". Only six-digit messages are kept, and
        // reduce picks the latest. The one-element array lets the lambda store the code as a side
        // effect, and isPresent ends the wait.
        waitFor("the code", () -> ShadowLog.getLogsForTag("FirebaseAuth").stream()
                .map(l -> l.msg.replaceAll(".*: ", "")).filter(m -> m.matches("\\d{6}"))
                .reduce((a, b) -> b).map(c -> code[0] = c).isPresent());
        typeOtp(otpScreen, code[0]);
        assertEquals(HomePageNewActivity.class, waitForNext(otpScreen).getClass());
    }

    @Test
    public void aWrongOtpShowsTheServersMessageAndAResendReplacesTheCode() {
        Activity otpScreen = waitForNext(loginWith(VendorServer.DEMO_MOBILE, true));
        String first = server.lastOtpFor(VendorServer.DEMO_MOBILE);
        // This always picks a code that differs from the one the server issued.
        typeOtp(otpScreen, first.equals("111111") ? "222222" : "111111");
        waitFor("the server's message", () -> "Invalid OTP. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // A null next activity shows the wrong code left the vendor on the OTP screen.
        assertNull(shadowOf(otpScreen).getNextStartedActivity());

        otpScreen.findViewById(R.id.btnResendOTP).performClick();
        // A resend replaces the server's last code, so the test waits until it differs from the
        // first.
        waitFor("a new code", () -> !first.equals(server.lastOtpFor(VendorServer.DEMO_MOBILE)));
        String second = server.lastOtpFor(VendorServer.DEMO_MOBILE);
        // Clearing toasts lets the next wait see only the toast caused by the old code.
        ShadowToast.reset();
        typeOtp(otpScreen, first);
        waitFor("the old code refused", () -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(otpScreen).getNextStartedActivity());
        typeOtp(otpScreen, second);
        assertEquals(HomePageNewActivity.class, waitForNext(otpScreen).getClass());
    }

    @Test
    public void theLoginScreenChecksTheNumberAndThePolicyBeforeAsking() {
        // Seven digits are rejected locally with a field error.
        LoginActivity shortNumber = loginWith("1234567", true);
        assertEquals("Please enter valid mobile number",
                ((EditText) shortNumber.findViewById(R.id.edtMobileNo)).getError().toString());

        loginWith(VendorServer.DEMO_MOBILE, false);
        assertEquals("Please accept terms & conditions.", ShadowToast.getTextOfLatestToast());
        // No loginSp request shows that neither rejected attempt reached the server.
        assertNull(server.lastRequest("loginSp"));
    }

    @Test
    public void anEmailLoginWhenTheServerAsksForIt() {
        // OTP type "2" switches the login field to email validation.
        new PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
                .setKeyValueString(VariableBag.OTP_TYPE, "2");
        LoginActivity bad = loginWith("not-an-email", true);
        assertEquals("Please enter valid email", ((EditText) bad.findViewById(R.id.edtMobileNo)).getError().toString());

        Activity otpScreen = waitForNext(loginWith(VendorServer.DEMO_EMAIL, true));
        assertNotEquals(null, server.lastOtpFor(VendorServer.DEMO_EMAIL));
        assertEquals(NewOTPActivity.class, otpScreen.getClass());
    }

    @Test
    public void thePolicyLinksOpenTheirPages() {
        // The login screen is built directly, skipping the splash, because no server state is
        // needed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        TextView privacy = login.findViewById(R.id.loginActivityTvPrivacyPolicy);
        android.text.Spanned text = (android.text.Spanned) privacy.getText();
        // The privacy text is a Spanned, and invoking its first ClickableSpan stands in for a tap
        // on the link.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(privacy);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(TermAndConditions.class.getName(), page.getComponent().getClassName());
        assertEquals(VariableBag.PRIVACY_POLICY_URL, page.getStringExtra("load_url"));
        Activity shown = start(page);
        android.webkit.WebView web = shown.findViewById(R.id.noticeWeb);
        // The page loads the load_url extra into its WebView.
        assertEquals(VariableBag.PRIVACY_POLICY_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aTapOnRegisterOpensTheRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        tapOnScreen(login.findViewById(R.id.llRegister));
        assertEquals(com.selvivia.vendor.newTheme.activity.RegistrationActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
