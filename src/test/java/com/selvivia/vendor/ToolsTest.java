/*
 * Robolectric tests that drive the vendor app's tools screens through their real activities and
 * dialogs, checking both what the screens show and what the VendorServer instance `server`
 * recorded. Each test starts from login(), which wipes the Paper store, logs in and keeps the home
 * activity and the demo vendor's id. Most screens are then reached through open(), which asks home
 * for a menu entry and takes the activity it started. Helpers fill forms (addReminder,
 * pickAccountType), tap dialog buttons (confirm) and read list sizes (count). After each tap they
 * idle the main looper, so posted work and dialog callbacks run before the next assertion.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.newTheme.BankAcc.BankAccountActivity;
import com.selvivia.vendor.newTheme.BankAcc.BankAccountDetailsActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.MyActivity;
import com.selvivia.vendor.newTheme.activity.MySubscriptionActivity;
import com.selvivia.vendor.newTheme.myTeam.MyTeamMemberActivity;
import com.selvivia.vendor.newTheme.reminder.AddReminderActivity;
import com.selvivia.vendor.newTheme.reminder.ReminderActivity;
import com.selvivia.vendor.newTheme.subscriber.ClientDetailsActivity;
import com.selvivia.vendor.newTheme.subscriber.ClientListActivity;
import com.selvivia.vendor.newTheme.subscriber.PackageListActivity;
import com.selvivia.vendor.newTheme.subscriber.ProductListActivity;
import com.selvivia.vendor.newTheme.wallet.WalletActivity;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.VariableBag;

import org.junit.Before;
import vendorserver.VendorServer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Reminders, team members, bank accounts, wallet, products, subscriptions, activity log. */
public class ToolsTest extends AppTest {
    /**
     * The demo vendor's id on the server; the checks of server-side team and bank-account lists
     * look it up by this id.
     */
    String id;
    /**
     * The home screen of the current session; restartHome and recreate replace it, so tests
     * reassign this field rather than keep an older reference.
     */
    com.selvivia.vendor.newTheme.activity.HomePageNewActivity home;

    @Before
    public void login() {
        // a new device: Paper keeps its book in a folder that outlives one test here
        io.paperdb.Paper.init(RuntimeEnvironment.getApplication());
        // Must run before logIn(), because home reads its reminders from this book as it starts
        // (see homePopsUpOnlyTheDueReminder); otherwise stored data from an earlier test could
        // leak in.
        io.paperdb.Paper.book().destroy();
        home = logIn();
        // Looked up by VendorServer.DEMO_MOBILE.
        id = server.vendor(VendorServer.DEMO_MOBILE).id;
    }

    /** The screen that home opens for a menu key. */
    private <T extends android.app.Activity> T open(String key) {
        // Returns whatever activity home started next, cast unchecked to the caller's type, so a
        // wrong screen fails with ClassCastException at the caller's assignment.
        home.openMenu(key);
        return waitForNext(home);
    }

    static int count(RecyclerView rv) {
        // Gives -1 while no adapter is set, so a wait for a positive count keeps waiting instead
        // of failing on null; 0 means an adapter with no rows.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Fills the add-reminder screen (days from today, hour and minute) and taps Save. */
    private static AddReminderActivity addReminder(String title, int days, int hour, int minute) {
        // setup() runs create, start and resume, so the views and their click listeners exist
        // before the fields are filled.
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.edtReminderTitle)).setText(title);
        add.findViewById(R.id.llDate).performClick();
        // The cast fails if tapping the date row showed anything other than a DatePickerDialog as
        // the latest dialog.
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add carries over month and year ends, e.g. 1 day from 31 December gives 1
        // January of the next year.
        c.add(Calendar.DAY_OF_MONTH, days);
        dp.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dp.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs any work the date button posted on the main looper before the time row is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.findViewById(R.id.llTime).performClick();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(hour, minute);
        tp.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The activity finishes only when the save is accepted, which is how callers tell an
        // accepted reminder from a rejected one.
        add.findViewById(R.id.btnSaveReminder).performClick();
        return add;
    }

    /** Taps the button of the latest (FincasysDialog) confirmation that reads the given text. */
    static void confirm(String button) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Searches the latest dialog's whole view tree for views whose text contains the label,
        // ignoring case; the first match is tapped, and no match throws IndexOutOfBoundsException.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aReminderAlarmsAtItsTimeIsListedAndCompletingItEndsTheAlarm() {
        // Tomorrow at 09:30; the alarm check below rebuilds the same instant.
        AddReminderActivity add = addReminder("Pay rent", 1, 9, 30);
        assertTrue(add.isFinishing());
        AlarmManager am = (AlarmManager) add.getSystemService(Context.ALARM_SERVICE);
        // Rebuilds tomorrow 09:30:00.000 in the default time zone, with seconds and milliseconds
        // zeroed, so the alarm must be set to the exact minute picked in the dialogs.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 1);
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 30);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), shadowOf(am).getNextScheduledAlarm().getTriggerAtMs());
        ReminderActivity list = open(HomeMenuKeys.REMINDER);
        RecyclerView rv = list.findViewById(R.id.rvMyReminder);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        assertEquals(1, count(rv));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pay rent", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.findViewById(R.id.btnDone).performClick();
        confirm("Yes");
        // Completing the reminder must cancel its alarm, leaving none scheduled.
        assertNull(shadowOf(am).getNextScheduledAlarm());
        // Laid out again so that the row is rebound with its new status.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        TextView status = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus);
        assertEquals("Completed", status.getText().toString());
    }

    @Test
    public void aReminderNeedsATitleAFreeTitleAndATimeToCome() {
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        // Saving with an empty title is stopped by the title field's error before any date is
        // chosen.
        add.findViewById(R.id.btnSaveReminder).performClick();
        assertEquals("Enter a title", ((TextView) add.findViewById(R.id.edtReminderTitle)).getError().toString());
        // Today at 00:00 is in the past at almost any moment the test runs, so the form rejects it
        // and stays open.
        add = addReminder("Stock count", 0, 0, 0);
        assertFalse(add.isFinishing());
        assertEquals("Choose a date and time still to come", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Two days ahead at 08:00 is accepted, and it becomes the one pending "Stock count"
        // reminder.
        assertTrue(addReminder("Stock count", 2, 8, 0).isFinishing());
        // The same title in other letter case, at a different time: the duplicate-title check
        // ignores case, so this save is rejected.
        add = addReminder("stock COUNT", 3, 8, 0);
        assertFalse(add.isFinishing());
        assertEquals("A pending reminder already has this title", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AlarmManager am = (AlarmManager) add.getSystemService(Context.ALARM_SERVICE);
        // Only the accepted reminder scheduled an alarm; the rejected saves scheduled none.
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
    }

    @Test
    public void homePopsUpOnlyTheDueReminder() {
        io.paperdb.Paper.init(RuntimeEnvironment.getApplication());
        java.util.List<com.selvivia.vendor.responses.ReminderResponse.Reminder> l = new java.util.ArrayList<>();
        // Written under the key home reads its reminders from: one dated 2020, already due, and
        // one dated 2099, not due. Both pass the same last flag, so only the date separates them.
        l.add(new com.selvivia.vendor.responses.ReminderResponse.Reminder("1", "Call the supplier", "09:00 AM", "01-01-2020", true));
        l.add(new com.selvivia.vendor.responses.ReminderResponse.Reminder("2", "Future thing", "09:00 AM", "01-01-2099", true));
        io.paperdb.Paper.book().write("ReminderResponse", l);
        // Home is restarted so that it reads the book written above.
        restartHome();
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ReminderDialog");
        assertNotNull(d);
        assertEquals("Call the supplier", ((TextView) d.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        // a rotation closes the restored pop-up, and home pops the reminder up afresh
        home = recreate(home);
        d = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ReminderDialog");
        assertEquals("Call the supplier", ((TextView) d.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        // getReminderList holds the due reminders still awaiting an answer: one before the tap,
        // none after "Remind me later".
        assertEquals(1, home.getReminderList().size());
        d.getDialog().findViewById(R.id.btnRemindMeLater).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, home.getReminderList().size());

        // later: it pops up again on the next start; completed: never again
        home = restartHome();
        d = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ReminderDialog");
        d.getDialog().findViewById(R.id.btnCompleteReminder).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Completing asks for confirmation in a second dialog; "Yes" must be tapped before the
        // list empties.
        confirm("Yes");
        assertEquals(0, home.getReminderList().size());
        // After completion, a new home finds no due reminder and shows no pop-up.
        assertNull(restartHome().getSupportFragmentManager().findFragmentByTag("ReminderDialog"));
    }

    private com.selvivia.vendor.newTheme.activity.HomePageNewActivity restartHome() {
        // Finishes the current home and starts a new one, idling so that its start-up work,
        // including any reminder pop-up, has run before the caller looks.
        home.finish();
        home = (com.selvivia.vendor.newTheme.activity.HomePageNewActivity) start(new android.content.Intent(RuntimeEnvironment.getApplication(), com.selvivia.vendor.newTheme.activity.HomePageNewActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void aTeamMemberIsAddedWithAPhoto() throws Exception {
        MyTeamMemberActivity t = open(HomeMenuKeys.MY_TEAM);
        // The team list starts empty for this vendor; the count of 1 below relies on this.
        waitFor("empty", () -> t.findViewById(R.id.relativeNoDataFound).getVisibility() == View.VISIBLE);
        t.findViewById(R.id.fabAddMember).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.selvivia.vendor.newTheme.myTeam.fragment.AddTeamMemberDialogFragment f = (com.selvivia.vendor.newTheme.myTeam.fragment.AddTeamMemberDialogFragment) t.getSupportFragmentManager().findFragmentByTag("#tag");
        View v = f.getView();
        ((TextView) v.findViewById(R.id.edtMemberName)).setText("Asha Rao");
        ((TextView) v.findViewById(R.id.edtMemberMobileNo)).setText("9123456780");
        ((TextView) v.findViewById(R.id.edtMemberEmailid)).setText("asha@example.com");
        // No image picker can run here, so a small temp file is put straight into the fragment's
        // private list of chosen paths, giving the form a photo path.
        java.io.File img = java.io.File.createTempFile("member", ".jpg");
        java.nio.file.Files.write(img.toPath(), new byte[]{1, 2, 3});
        // Reflection on the field filePathstemp: renaming it in the fragment breaks this test at
        // run time, not at compile time.
        java.lang.reflect.Field fp = f.getClass().getDeclaredField("filePathstemp");
        fp.setAccessible(true);
        ((java.util.List<String>) fp.get(f)).add(img.getPath());
        ((com.selvivia.vendor.contryCodePicker.CountryCodePicker) v.findViewById(R.id.membercountryCode)).setCountryForPhoneCode("+971");
        v.findViewById(R.id.tvMemberAdd).performClick();
        RecyclerView rv = t.findViewById(R.id.rcvTeamMember);
        waitFor("member listed", () -> count(rv) == 1);
        // Reads the parameters of the last addTeamMemberSp call that the server received.
        assertEquals("+971", server.lastRequest("addTeamMemberSp").get("team_member_country_code"));
        assertEquals(1, server.tools().teamOf(id).size());
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDeleteNotification).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the first real account type in the form's spinner. */
    private static void pickAccountType(BankAccountDetailsActivity add) {
        View root = add.getWindow().getDecorView();
        // A Spinner reports a new selection to its listener during layout, so the window gets a
        // real 1080x1920 size and is laid out both before and after setSelection.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((android.widget.Spinner) add.findViewById(R.id.accountSpinner)).setSelection(1, false);
        root.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the button and returns the error that the field shows, or null. */
    private static String errorAfter(View button, TextView field) {
        button.performClick();
        // Gives null when the tap set no error on this field, e.g. because an earlier field failed
        // first.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void theBankFormNamesTheFirstWrongFieldInScreenOrder() {
        BankAccountDetailsActivity add = Robolectric.buildActivity(BankAccountDetailsActivity.class).setup().get();
        View save = add.findViewById(R.id.addLayout);
        TextView holder = add.findViewById(R.id.etHolderName), number = add.findViewById(R.id.etAccountNumber);
        TextView bank = add.findViewById(R.id.etBankName), branch = add.findViewById(R.id.etBankBranch);
        TextView ifsc = add.findViewById(R.id.etIFSCCode);
        // With all fields empty, only the holder name, the first field on screen, gets an error;
        // the number field stays clean.
        assertEquals("Enter valid account holder name", errorAfter(save, holder));
        assertNull(number.getError());
        // " Al " is still rejected, so spaces around a short name do not make it pass.
        holder.setText(" Al ");
        assertEquals("Enter valid account holder name", errorAfter(save, holder));
        holder.setText("Ravi Kumar");
        // "12" is rejected as an account number, while "123456789" below passes.
        number.setText("12");
        assertEquals("Enter valid Account Number", errorAfter(save, number));
        number.setText("123456789");
        assertEquals("Enter valid Bank Name", errorAfter(save, bank));
        bank.setText("State Bank");
        assertEquals("Enter Branch Name", errorAfter(save, branch));
        branch.setText("MG Road");
        // The account type has no field error of its own; its check speaks through a toast.
        save.performClick();
        assertEquals("Select Valid Account Type", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pickAccountType(add);
        // A one-letter IFSC code is the last check to fail; while it fails, nothing is sent.
        ifsc.setText("S");
        assertEquals("Enter IFSC Code", errorAfter(save, ifsc));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        // lastRequest gives null here because no addBank call was made.
        assertNull(server.lastRequest("addBank"));
    }

    @Test
    public void aTeamMemberNeedsANameAMobileAnEmailAPhotoAndANewNumber() throws Exception {
        MyTeamMemberActivity t = open(HomeMenuKeys.MY_TEAM);
        t.findViewById(R.id.fabAddMember).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.selvivia.vendor.newTheme.myTeam.fragment.AddTeamMemberDialogFragment f = (com.selvivia.vendor.newTheme.myTeam.fragment.AddTeamMemberDialogFragment) t.getSupportFragmentManager().findFragmentByTag("#tag");
        View v = f.getView(), add = v.findViewById(R.id.tvMemberAdd);
        TextView name = v.findViewById(R.id.edtMemberName), mobile = v.findViewById(R.id.edtMemberMobileNo), email = v.findViewById(R.id.edtMemberEmailid);
        assertEquals("Name is required", errorAfter(add, name));
        name.setText("Asha Rao");
        assertEquals("mobile is required", errorAfter(add, mobile));
        // Seven digits fail the mobile check.
        mobile.setText("9123456");
        assertEquals("Valid mobile number", errorAfter(add, mobile));
        // The demo vendor's own number passes the local checks; later the server rejects it as
        // already registered.
        mobile.setText(VendorServer.DEMO_MOBILE);
        email.setText("asha@");
        assertEquals("Valid email address", errorAfter(add, email));
        email.setText("asha@example.com");
        // With all fields valid, a missing photo is the last local check, and it shows as a toast.
        add.performClick();
        assertEquals("please select image", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        java.lang.reflect.Field fp = f.getClass().getDeclaredField("filePathstemp");
        fp.setAccessible(true);
        // The temp file stays empty; only its path is added.
        java.io.File img = java.io.File.createTempFile("member", ".jpg");
        ((java.util.List<String>) fp.get(f)).add(img.getPath());
        add.performClick();
        // Waits for the server's reply toast; the assertion after it checks that no member was
        // stored.
        waitFor("the answer", () -> "This mobile number is already registered".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.tools().teamOf(id).size());
    }

    @Test
    public void aBankAccountIsAddedByTappingAddAccountAndSaveAndListed() {
        BankAccountActivity list = open(HomeMenuKeys.BANK_ACCOUNT);
        tapOnScreen(list.findViewById(R.id.addAccount));
        BankAccountDetailsActivity add = next(list);
        ((TextView) add.findViewById(R.id.etHolderName)).setText("Ravi Kumar");
        ((TextView) add.findViewById(R.id.etAccountNumber)).setText("123456789");
        ((TextView) add.findViewById(R.id.etBankName)).setText("State Bank");
        ((TextView) add.findViewById(R.id.etBankBranch)).setText("MG Road");
        ((android.widget.Spinner) add.findViewById(R.id.accountSpinner)).setSelection(1, false);
        // Requesting a layout and idling lets the spinner deliver its selection (see
        // pickAccountType) before Save is tapped.
        add.getWindow().getDecorView().requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TextView) add.findViewById(R.id.etIFSCCode)).setText("SBIN0001");
        tapOnScreen(add.findViewById(R.id.addLayout));
        // The form finishing marks a successful save.
        waitFor("added", () -> add.isFinishing());
        assertEquals(1, server.tools().bankAccountsOf(id).size());
        // The first list is closed and the screen opened again, so the new account must come from
        // a fresh load.
        list.finish();
        BankAccountActivity again = open(HomeMenuKeys.BANK_ACCOUNT);
        RecyclerView rv = again.findViewById(R.id.accountRecyclerview);
        waitFor("list", () -> count(rv) == 1);
    }

    @Test
    public void theWalletProductsClientsSubscriptionsAndLog() {
        WalletActivity w = open(HomeMenuKeys.WALLET);
        // Each count below is what the server returns for the demo vendor.
        waitFor("wallet", () -> count(w.findViewById(R.id.rvWallet)) == 2);
        ProductListActivity p = open(HomeMenuKeys.PRODUCTS);
        waitFor("products", () -> count(p.findViewById(R.id.rvProduct)) == 2);
        MySubscriptionActivity s = open(HomeMenuKeys.MY_SUBSCRIPTION);
        waitFor("subs", () -> count(s.findViewById(R.id.rvSubscription)) == 2);
        ((TextView) s.findViewById(R.id.etSearch)).setText("Lake");
        // Idling lets the filter publish its result to the adapter; "Lake" leaves one
        // subscription.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, count(s.findViewById(R.id.rvSubscription)));
        ((TextView) s.findViewById(R.id.etSearch)).setText("");
        // Clearing the search brings both subscriptions back.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, count(s.findViewById(R.id.rvSubscription)));
        MyActivity m = open(HomeMenuKeys.MY_ACTIVITY);
        // There is no waitFor here, so the seven entries must already be present when open()
        // returns.
        assertEquals(7, count(m.findViewById(R.id.rvMyActivity)));
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(), ClientListActivity.class);
        // Started directly with a product id and name as extras, not from a product row.
        i.putExtra("productId", "1"); i.putExtra("productName", "Fincasys");
        ClientListActivity cl = Robolectric.buildActivity(ClientListActivity.class, i).setup().get();
        waitFor("clients", () -> count(cl.findViewById(R.id.rvClient)) == 3);
        i = new android.content.Intent(RuntimeEnvironment.getApplication(), ClientDetailsActivity.class);
        // An empty logo extra is passed; the wait needs both four category rows and a non-empty
        // title.
        i.putExtra("societyId", "1"); i.putExtra("logo", "");
        ClientDetailsActivity cd = Robolectric.buildActivity(ClientDetailsActivity.class, i).setup().get();
        waitFor("details", () -> count(cd.findViewById(R.id.rvCategory)) == 4 && ((TextView) cd.findViewById(R.id.tvTitle)).getText().length() > 0);
        PackageListActivity pk = Robolectric.buildActivity(PackageListActivity.class).setup().get();
        waitFor("packages", () -> count(pk.findViewById(R.id.rvPackage)) == 3);
    }
}
