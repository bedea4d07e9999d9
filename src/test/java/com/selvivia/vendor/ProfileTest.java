/*
 * Logs in through the app, opens profile screens from home's side menu and checks both what they
 * show and what the fake server stores. The tests hold the server's Vendor object for the demo
 * mobile and read it after each action, so a change the app makes shows up on that object. Screens
 * started for a result are driven by taking the intent from the shadow and either starting it or
 * handing back a made-up result. myProfile waits for the vendor's name before returning, and
 * byText finds a dialog button by its label.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.RegistredDevice.RegisteredDeviceListActivity;
import com.selvivia.vendor.newTheme.activity.EditProfileActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.MyProfileActivity;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.VariableBag;
import com.selvivia.vendor.fragment.OTPFragment;
import com.mukeshsolanki.OtpView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vendorserver.Vendor;
import vendorserver.VendorServer;

/** The profile, its edit screen, the photos, the devices, the account. */
public class ProfileTest extends AppTest {
    /** Logs in through the app and opens My profile from home's side bar key. */
    private MyProfileActivity myProfile() {
        com.selvivia.vendor.newTheme.activity.HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.MY_PROFILE);
        // My profile is the screen home starts for that menu key.
        MyProfileActivity profile = waitForNext(home);
        // The name arrives from the server, so the screen is ready only once tvUserName shows the
        // demo vendor's name.
        waitFor("the profile", () -> "Spice Garden Restaurant".equals(((TextView) profile.findViewById(R.id.tvUserName)).getText().toString()));
        return profile;
    }

    @Test public void editingTheProfileAndItsNumberShowsOnTheProfile() throws Exception {
        // The server's record for the demo mobile; the assertions below read this same object
        // after saving.
        Vendor v = server.vendor(VendorServer.DEMO_MOBILE);
        MyProfileActivity profile = myProfile();
        profile.findViewById(R.id.linLayEdit).performClick();
        // Edit is started for a result, so the test starts the requested intent itself.
        EditProfileActivity edit = (EditProfileActivity) start(shadowOf(profile).getNextStartedActivityForResult().intent);
        assertEquals("Ravi Kumar", ((EditText) edit.findViewById(R.id.edtContactPersonName)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtSPName)).setText("Spice Garden Two");
        ((EditText) edit.findViewById(R.id.socialLinksFragmentEtFacebookLink)).setText("facebook.com/spice");
        ((EditText) edit.findViewById(R.id.edtSPMobileNumber)).setText("9123456789");
        // A changed mobile number makes save ask for a code first, in the OTPFragment dialog.
        edit.findViewById(R.id.btn_login).performClick();
        // The wait also needs the view, since the fragment can be found by tag before its view
        // exists.
        waitFor("otp dialog", () -> edit.getSupportFragmentManager().findFragmentByTag("OTPFragment") != null
                && edit.getSupportFragmentManager().findFragmentByTag("OTPFragment").getView() != null);
        OTPFragment otp = (OTPFragment) edit.getSupportFragmentManager().findFragmentByTag("OTPFragment");
        // The code the server sent to the new number; null would mean none was requested.
        String code = server.lastOtpFor("9123456789");
        assertNotNull(code);
        ((OtpView) otp.requireView().findViewById(R.id.otpView)).setText(code);
        otp.requireView().findViewById(R.id.btnSubmitNow).performClick();
        // Edit closes only after the code is accepted and the profile is saved.
        waitFor("saved", edit::isFinishing);
        // The same Vendor object now carries the new number, name and Facebook link.
        assertEquals("9123456789", v.mobile);
        assertEquals("Spice Garden Two", v.name);
        assertEquals("facebook.com/spice", v.facebookLink);
        // A fresh My profile screen, built after the number changed, still finds the vendor and
        // shows the new name.
        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // The server now finds the vendor by the new number.
        assertEquals("9123456789", server.vendor("9123456789").mobile);
        waitFor("new name", () -> "Spice Garden Two".equals(((TextView) again.findViewById(R.id.tvUserName)).getText().toString()));
    }

    @Test public void aDeletedAccountLeavesTheServer() throws Exception {
        Vendor v = server.vendor(VendorServer.DEMO_MOBILE);
        MyProfileActivity profile = myProfile();
        // Delete asks for confirmation in an AlertDialog; its positive button confirms.
        profile.findViewById(R.id.tvDeleteAccount).performClick();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the account is gone the profile starts another screen; the test waits for that
        // start before checking the server.
        waitFor("login", () -> shadowOf(profile).peekNextStartedActivity() != null);
        assertNull(server.vendor(VendorServer.DEMO_MOBILE));
    }

    /**
     * Depth-first search of the view tree, in child order, for the first TextView whose text
     * equals the given string; returns null when nothing matches.
     */
    static android.view.View byText(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            // The first match found in any child ends the search.
            for (int i = 0; i < g.getChildCount(); i++) { android.view.View v = byText(g.getChildAt(i), text); if (v != null) return v; }
        }
        return null;
    }

    @Test public void aDeviceIsRenamedAndLoggedOut() throws Exception {
        Vendor v = server.vendor(VendorServer.DEMO_MOBILE);
        com.selvivia.vendor.newTheme.activity.HomePageNewActivity home = logIn();
        // Adds a second session besides the one logIn made, so the list shows two rows.
        server.logInDevice(VendorServer.DEMO_MOBILE, "Galaxy S21");
        home.openMenu(HomeMenuKeys.REGISTERED_DEVICES);
        RegisteredDeviceListActivity a = waitForNext(home);
        RecyclerView list = a.findViewById(R.id.ListDevices);
        waitFor("2 rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        EditText search = a.findViewById(R.id.etSearch);
        // The filter ignores case: galaxy matches only the Galaxy S21 row.
        search.setText("galaxy");
        assertEquals(1, list.getAdapter().getItemCount());
        // Clearing the search brings both rows back.
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());
        // measure(0, 0) passes unspecified specs; the layout then gives the list room to create
        // its row views before getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        // Row 0 belongs to the server's session 0, as the rename check below shows.
        list.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("edit") != null && a.getSupportFragmentManager().findFragmentByTag("edit").getView() != null);
        android.view.View dv = a.getSupportFragmentManager().findFragmentByTag("edit").getView();
        ((EditText) dv.findViewById(R.id.etvNickName)).setText("Shop counter");
        // Saving sends the nickname to the server; the first wait watches the stored session, the
        // second the row.
        dv.findViewById(R.id.btnSave).performClick();
        waitFor("renamed", () -> "Shop counter".equals(v.sessions.get(0).nickName));
        // The list is laid out again on each check so row 0's view reflects the adapter's latest
        // data.
        waitFor("row renamed", () -> { list.measure(0,0); list.layout(0,0,1000,2000); return list.getChildCount() > 0 && "Shop counter".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.txtNickName)).getText()); });
        // Logs out the other row, the one not renamed.
        list.getChildAt(1).findViewById(R.id.imgLogout).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // The confirmation dialog's Yes is found by its label.
        byText(d.getWindow().getDecorView(), "Yes").performClick();
        waitFor("1 row", () -> list.getAdapter().getItemCount() == 1);
        // One session is left and it is the renamed one, so the logout removed row 1's session.
        assertEquals(1, v.sessions.size());
        assertEquals("Shop counter", v.sessions.get(0).nickName);
        // a rotation closes the rename dialog, which has lost its device
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        // Opens the rename dialog again for the remaining row, only to check that recreating the
        // activity drops it.
        list.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        waitFor("dialog", () -> a.getSupportFragmentManager().findFragmentByTag("edit") != null);
        assertNull(recreate(a).getSupportFragmentManager().findFragmentByTag("edit"));
    }

    @Test public void theProfilePhotoAndTheVisitingCard() throws Exception {
        Vendor v = server.vendor(VendorServer.DEMO_MOBILE);
        // Camera and image permissions are granted before any photo source is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        java.io.File img = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        // Four arbitrary bytes: only the file's path travels through the picker and crop results.
        java.nio.file.Files.write(img.toPath(), new byte[]{1,2,3,4});
        MyProfileActivity profile = myProfile();
        profile.findViewById(R.id.linProfilePhotoChange).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) d).getListView().performItemClick(null, 0, 0);
        // Choosing the first entry of the photo dialog starts a picker for a result; the test
        // answers with the file's path under onPhotoTaken.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("onPhotoTaken", img.getPath()));
        // The profile then starts the crop step, answered with the same path under img.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent().putExtra("img", img.getPath()));
        // The upload is done once the server's profile photo field is no longer empty.
        waitFor("photo", () -> !v.contactPersonProfile.isEmpty());
        profile.findViewById(R.id.ivEditVisitingCard).performClick();
        d = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) d).getListView().performItemClick(null, 1, 1);
        // The card's dialog is answered through its second entry; the same pick-then-crop answers
        // follow.
        pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("onPhotoTaken", img.getPath()));
        crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent().putExtra("img", img.getPath()));
        waitFor("card", () -> !v.visitingCard.isEmpty());
        // Deleting the card clears it on the server and then hides its card view.
        profile.findViewById(R.id.ivDeleteVisitingCard).performClick();
        waitFor("card gone", () -> v.visitingCard.isEmpty());
        waitFor("card hidden", () -> profile.findViewById(R.id.card_visiting_card).getVisibility() == android.view.View.GONE);
    }


    @Test
    public void theEditScreenChecksItsFieldsAndTheNewNumbersCode() {
        MyProfileActivity profile = myProfile();
        profile.findViewById(R.id.linLayEdit).performClick();
        EditProfileActivity edit = (EditProfileActivity) start(shadowOf(profile).getNextStartedActivityForResult().intent);
        EditText name = edit.findViewById(R.id.edtSPName);
        // An empty shop name is refused with profile_required on the field.
        name.setText("");
        edit.findViewById(R.id.btn_login).performClick();
        assertEquals(edit.getString(R.string.profile_required), name.getError().toString());
        name.setText("Spice Garden");
        EditText email = edit.findViewById(R.id.edtSPEmailID);
        // A malformed e-mail is refused with profile_invalid_email.
        email.setText("not an e-mail");
        edit.findViewById(R.id.btn_login).performClick();
        assertEquals(edit.getString(R.string.profile_invalid_email), email.getError().toString());
        // Neither refusal reached the server: no editProfile request was recorded.
        assertNull(server.lastRequest("editProfile"));

        // a new number needs its code: a wrong one is refused, a resend sends a new one
        email.setText("");
        ((EditText) edit.findViewById(R.id.edtSPMobileNumber)).setText("9123456789");
        // With the e-mail cleared, a new number makes save ask for the code.
        edit.findViewById(R.id.btn_login).performClick();
        waitFor("the code dialog", () -> edit.getSupportFragmentManager().findFragmentByTag("OTPFragment") != null
                && edit.getSupportFragmentManager().findFragmentByTag("OTPFragment").getView() != null);
        OTPFragment otp = (OTPFragment) edit.getSupportFragmentManager().findFragmentByTag("OTPFragment");
        String first = server.lastOtpFor("9123456789");
        ((OtpView) otp.requireView().findViewById(R.id.otpView)).setText(first.equals("111111") ? "222222" : "111111");
        // The entered code is whichever of 111111 and 222222 differs from the one sent, so it is
        // certainly wrong.
        otp.requireView().findViewById(R.id.btnSubmitNow).performClick();
        // The code is checked by the server, so the wait ends once the verify request has been
        // recorded.
        waitFor("the refusal", () -> server.lastRequest("sp_verify_change_mobile") != null);
        // Resend must hand out a different code, which the wait below compares against the first.
        otp.requireView().findViewById(R.id.btnResendOTP).performClick();
        waitFor("a new code", () -> !first.equals(server.lastOtpFor("9123456789")));
        // After a refused code the edit screen stays open and the server keeps the old number.
        assertFalse(edit.isFinishing());
        assertEquals(VendorServer.DEMO_MOBILE, server.vendor(VendorServer.DEMO_MOBILE).mobile);
        // a rotation closes the code dialog, which has lost the number it checks
        assertNull(recreate(edit).getSupportFragmentManager().findFragmentByTag("OTPFragment"));
    }
}
