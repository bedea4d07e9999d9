/*
 * Three launches through launch(), each against a VendorServer configured before the splash
 * starts. Login type "2" must land on LoginActivity with an e-mail hint. Server version "19" must
 * keep the splash in place behind the update dialog. With no active network, the offline bottom
 * sheet must show and no getVersion request may be sent. Waits run the main looper until a
 * condition holds instead of sleeping a fixed time. The first test also saves a screenshot, which
 * needs the native graphics mode set here.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvivia.vendor.activity.LoginActivity;
import com.selvivia.vendor.newTheme.activity.SplashScreenNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The app's start, from its launcher activity. Also the README's start command. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void theAppStartsOnTheLoginScreen() throws Exception {
        // Must be set before launch, since the splash asks the server at start-up.
        server.setLoginType("2");
        Activity splash = launch();
        assertEquals(SplashScreenNewActivity.class, splash.getClass());

        // Waits until the splash asks for its next screen, then starts it with that Intent.
        Activity landed = waitForNext(splash);
        assertEquals(LoginActivity.class, landed.getClass());
        // the server's version reply asked for an e-mail login
        assertEquals("Enter Your Email", ((EditText) landed.findViewById(R.id.edtMobileNo)).getHint().toString());

        // Written under the screens.dir setting, by default target/screens/start.png.
        File png = screenshot(landed, "start");
        System.out.println("The app landed on " + landed.getClass().getSimpleName() + "; its screen: " + png.getAbsolutePath());
    }

    @Test
    public void aNewerVersionOnTheServerAsksForTheUpdate() {
        server.setServerVersion("19");
        Activity splash = launch();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("19", ((TextView) update.findViewById(R.id.updateVersion)).getText().toString());
        // The splash is still the task root and started no screen, so the dialog holds the app
        // there.
        assertTrue(splash.isTaskRoot() && shadowOf(splash).getNextStartedActivity() == null);
    }

    @Test
    public void withoutNetworkTheOfflineSheetShows() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = launch();
        waitFor("the offline sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Asserts that the server recorded no getVersion request.
        assertFalse(server.lastRequest("getVersion") != null);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
