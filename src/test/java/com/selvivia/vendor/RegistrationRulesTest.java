/*
 * Checks that the sign-up form refuses a blank company name, an email without an at sign and a
 * short mobile number. Each test fills the form with RegistrationTest's helpers, and assertRefused
 * taps Register and checks the field's error text, that the form stays open and that no
 * registrationSp request reached the server.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.selvivia.vendor.newTheme.activity.RegistrationActivity;

import org.junit.Test;

/** The sign-up form's checks: each bad field shows its error and nothing goes to the server. */
public class RegistrationRulesTest extends AppTest {

    private void assertRefused(RegistrationActivity form, int field, String error) {
        form.findViewById(R.id.llRegister).performClick();
        assertEquals(error, ((EditText) form.findViewById(field)).getError().toString());
        assertFalse(form.isFinishing());
        assertNull(server.lastRequest("registrationSp"));
    }

    @Test
    public void anEmptyCompanyName() {
        RegistrationActivity form = RegistrationTest.openRegistration();
        // Two spaces are refused as if the name were empty.
        RegistrationTest.fill(form, "  ", RegistrationTest.MOBILE, "asha@example.com");
        assertRefused(form, R.id.etCompanyName, "Please enter company name");
    }

    @Test
    public void aBadEmail() {
        RegistrationActivity form = RegistrationTest.openRegistration();
        RegistrationTest.fill(form, "Asha Bakes", RegistrationTest.MOBILE, "asha.example.com");
        assertRefused(form, R.id.etEmailID, "Please enter Email Address");
    }

    @Test
    public void aBadMobile() {
        RegistrationActivity form = RegistrationTest.openRegistration();
        RegistrationTest.fill(form, "Asha Bakes", "12345", "asha@example.com");
        assertRefused(form, R.id.etMobileNumber, "Please enter valid mobile number");
    }
}
