package com.selvivia.vendor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import vendorserver.VendorServer;

/**
 * What every test shares: the stand-in server on this machine, the system's connectivity
 * broadcast, a wait that lets the network calls and the main looper finish, and the start of
 * the next screen as Android would start it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** One free port for this test run, handed to the app through the "vendor.server" setting. */
    private static final int PORT = freePort();

    protected VendorServer server;

    private static int freePort() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("vendor.server", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Crashlytics' handler ends the process on an uncaught exception, as it does on a device;
        // here that would end the test run, so the host reports the exception instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
        server = new VendorServer(PORT);
        server.start();
        // A chat screen of an earlier test is not open in this one (the app keeps it in a static).
        com.selvivia.vendor.utils.Delegate.fireChatViewActivity = null;
    }

    @After
    public void stopServer() {
        settle();
        server.stop();
    }

    /**
     * Runs what the app's network calls post back to the main looper until none has come for half
     * a second (five at most), so that no answer to this test lands in the next test's set-up.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** The launcher activity that the manifest names, started as the home screen of Android would. */
    protected static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity splash = start(main.setClassName(app, launcher.activityInfo.name));
        networkChanged();
        return splash;
    }

    /** The login screen as the splash starts it, with a number typed, the policy ticked as given, and Login tapped. */
    protected static com.selvivia.vendor.activity.LoginActivity loginWith(String number, boolean policy) {
        com.selvivia.vendor.activity.LoginActivity login =
                Robolectric.buildActivity(com.selvivia.vendor.activity.LoginActivity.class, new Intent()).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.edtMobileNo)).setText(number);
        ((android.widget.CheckBox) login.findViewById(R.id.ch_policy)).setChecked(policy);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    protected static void typeOtp(Activity otpScreen, String otp) {
        ((android.widget.EditText) otpScreen.findViewById(R.id.otpView)).setText(otp);
    }

    /** Logs the seeded vendor in through the login and OTP screens and returns the home screen. */
    protected <T extends Activity> T logIn() {
        Activity otpScreen = waitForNext(loginWith(VendorServer.DEMO_MOBILE, true));
        typeOtp(otpScreen, server.lastOtpFor(VendorServer.DEMO_MOBILE));
        return waitForNext(otpScreen);
    }

    /** The sticky CONNECTIVITY_CHANGE that Android hands to each receiver that registers for it. */
    protected static void networkChanged() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /** Runs the main looper (and its clock, by small steps) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what, holdsWithin(15000, condition));
    }

    /** Runs the main looper as waitFor does, for the given time at most; answers whether the condition came to hold. */
    protected static boolean holdsWithin(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Starts the screen that the given one asked for, with the Intent it sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        return (T) start(intent);
    }

    /** The controller that drives the screen's lifecycle. */
    protected static <T extends Activity> org.robolectric.android.controller.ActivityController<T> controller(T activity) {
        return org.robolectric.util.ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** Recreates the screen as a rotation does and returns the new one. */
    protected static <T extends Activity> T recreate(T activity) {
        org.robolectric.android.controller.ActivityController<T> controller = controller(activity);
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Waits until the given screen asks for another one, then starts it. */
    protected static <T extends Activity> T waitForNext(Activity from) {
        return (T) start(waitForNextIntent(from));
    }

    /** Waits until the given screen asks for another one and returns the Intent it sent. */
    protected static Intent waitForNextIntent(Activity from) {
        Intent[] seen = new Intent[1];
        waitFor(from.getClass().getSimpleName() + " to start a screen",
                () -> (seen[0] = shadowOf(from).getNextStartedActivity()) != null);
        return seen[0];
    }

    /** Row pos of a list, created and bound by its adapter. */
    protected static View boundRow(RecyclerView list, int pos) {
        RecyclerView.Adapter rows = list.getAdapter();
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(pos));
        rows.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** Where the view stands in its window. */
    protected static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the screen at the middle of the view, as a finger would; the view must show inside its window. */
    protected static void tapOnScreen(View view) {
        View window = view.getRootView();
        Rect at = onScreen(view);
        float x = at.exactCenterX(), y = at.exactCenterY();
        assertTrue((view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()))
                + " shows inside the window",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the activity's window into target/screens/NAME.png and returns the file. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File png = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
