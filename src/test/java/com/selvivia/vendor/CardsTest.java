/*
 * Robolectric tests that drive the card screens reached from the home menu: the business card, the
 * visiting card builder and the seasonal greetings editor. Each test starts logged in, with
 * FileProvider's static folder cache emptied and the storage permissions granted, and holds the
 * server's vendor record for the demo mobile. The helpers open a menu entry, pick a template from
 * the "Choose Card" sheet and read the text views inside the card. The checks go to the card's
 * fields, the toasts, the uploaded image behind the vendor's visitingCard link, and the share
 * intents.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.businessCard.BusinessCardActivity;
import com.selvivia.vendor.newTheme.activity.AddVisitingCardNewActivity;
import com.selvivia.vendor.newTheme.activity.CreateGreetingsActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.newTheme.activity.SeasonalGreetingsActivity;
import com.selvivia.vendor.newTheme.motionview.viewmodel.Font;
import com.selvivia.vendor.newTheme.motionview.widget.MotionView;
import com.selvivia.vendor.newTheme.motionview.widget.entity.TextEntity;
import com.selvivia.vendor.utils.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import vendorserver.Vendor;
import vendorserver.VendorServer;

/** The business card, the visiting card and the seasonal greetings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest extends AppTest {
    /**
     * The home screen that each test opens its card screen from; it is set anew before every test.
     */
    HomePageNewActivity home;
    /**
     * The server's record of the logged-in vendor; its visitingCard link stays an empty string
     * until a card has been uploaded.
     */
    Vendor vendor;

    @Before
    public void login() {
        // activities get their display, as on a device (the template sheet sizes itself from it)
        System.setProperty("robolectric.createActivityContexts", "true");
        home = logIn();
        // Looked up after logging in, so the tests read the same vendor object that the app's
        // uploads change.
        vendor = server.vendor(VendorServer.DEMO_MOBILE);
        // each test is a new device with its own files folder, but FileProvider keeps the folders
        // it resolved for an authority in a static map that outlives a test: start it afresh
        try {
            // sCache is a private static field, so it can only be reached by reflection; a
            // FileProvider without a field of that name throws here.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            // Needed because the field is private; without it the get below throws
            // IllegalAccessException.
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails every test in the class at once, instead of letting folders
            // from an earlier test stay in the cache.
            throw new AssertionError(e);
        }
        // the user allows the storage access that saving and sharing ask for (the card screen
        // also checks the two storage permissions itself)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The system property holds for the whole JVM, so it is cleared here to keep later test
     * classes on Robolectric's plain contexts.
     */
    @After
    public void plainContexts() {
        System.clearProperty("robolectric.createActivityContexts");
    }

    /**
     * T is inferred from the variable the result is assigned to, so a wrong type shows up as a
     * ClassCastException at the call.
     */
    private <T extends Activity> T open(String key) {
        home.openMenu(key);
        return waitForNext(home);
    }

    /** Opens the template sheet once the templates have come, and taps the template at that place. */
    private static void chooseTemplate(FragmentActivity a, int openerId, int listId, int position) {
        // A one-element array carries the fragment out of the lambda, which can capture only
        // effectively final locals.
        DialogFragment[] sheet = new DialogFragment[1];
        waitFor("the template sheet", () -> {
            sheet[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Choose Card");
            // The opener is clicked again on every poll while no fragment has the tag, so a click
            // that did not bring up the sheet is retried.
            if (sheet[0] == null) a.findViewById(openerId).performClick();
            // The view is required as well, because the template list is looked up inside it
            // below.
            return sheet[0] != null && sheet[0].getView() != null;
        });
        RecyclerView rv = sheet[0].getView().findViewById(listId);
        // The sheet's list is measured and laid out by hand in a tall 1000 by 40000 box so that it
        // binds its view holders; without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 40000);
        // scrollToPosition only records the target; the second layout applies it, so a far
        // position such as 14 also gets a bound holder.
        rv.scrollToPosition(position);
        rv.layout(0, 0, 1000, 40000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivCard).performClick();
        // Runs the work the tap posted to the main looper, so the card has been redrawn before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text view is searched inside the card container only, so a view with the same id
     * elsewhere on the screen is not read.
     */
    private static String shown(Activity a, int browseCardId, int textId) {
        return ((TextView) a.findViewById(browseCardId).findViewById(textId)).getText().toString();
    }

    private static byte[] read(String url) throws Exception {
        // Fetches the whole body of the link; try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aBusinessCardIsDrawnFromTheProfileAndSavedAsTheVisitingCard() throws Exception {
        BusinessCardActivity b = open(HomeMenuKeys.BUSINESS_CARD);
        chooseTemplate(b, R.id.browseCard, R.id.rvCards, 0);
        assertEquals("Ravi Kumar", shown(b, R.id.browseCard, R.id.textView1));
        assertEquals("9876543210", shown(b, R.id.browseCard, R.id.textView3));
        assertEquals("12 MG Road, Bengaluru", shown(b, R.id.browseCard, R.id.textView5));
        assertEquals("Spice Garden Restaurant", shown(b, R.id.browseCard, R.id.textView6));
        // Saving is what uploads the card; the first wait sees the link on the vendor, the second
        // the success toast.
        b.findViewById(R.id.lin_visit_card).performClick();
        waitFor("the upload", () -> !vendor.visitingCard.isEmpty());
        waitFor("the reply", () -> "Visiting card uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        byte[] jpeg = read(vendor.visitingCard);
        // A JPEG starts with the bytes 0xFF 0xD8; masking with 0xFF turns each signed byte into 0
        // to 255, since byte -1 would never equal 255.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8);
        // a rotation closes the template sheet, which has lost its cards
        b.findViewById(R.id.browseCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(b.getSupportFragmentManager().findFragmentByTag("Choose Card"));
        assertNull(recreate(b).getSupportFragmentManager().findFragmentByTag("Choose Card"));
    }

    @Test
    public void theVisitingCardBuilderUploadsItsCardAndKeepsItForNextTime() throws Exception {
        AddVisitingCardNewActivity v = open(HomeMenuKeys.VISITING_CARD);
        // With no card saved yet, the row for choosing a saved card stays hidden.
        assertEquals(View.GONE, v.findViewById(R.id.llChooseCard).getVisibility());
        chooseTemplate(v, R.id.llChooseTemplates, R.id.rvTemplates, 1);
        assertEquals("Ravi Kumar", shown(v, R.id.browse_card, R.id.textView1));
        assertEquals("12 MG Road, Bengaluru", shown(v, R.id.browse_card, R.id.textView5));
        assertEquals("Spice Garden Restaurant", shown(v, R.id.browse_card, R.id.textView6));
        v.findViewById(R.id.lin_visit_card).performClick();
        waitFor("the upload", () -> !vendor.visitingCard.isEmpty());
        // The app also keeps the uploaded card under the preference key visiting_card; the test
        // waits for it before reopening the screen.
        waitFor("the saved card", () -> !new PreferenceManager(v).getKeyValueString("visiting_card").isEmpty());
        assertTrue(read(vendor.visitingCard).length > 0);
        AddVisitingCardNewActivity again = open(HomeMenuKeys.VISITING_CARD);
        // A fresh screen now finds the saved card and shows the row for choosing it.
        assertEquals(View.VISIBLE, again.findViewById(R.id.llChooseCard).getVisibility());
    }

    @Test
    public void theBusinessCardsShareInItsBarSharesTheCard() {
        BusinessCardActivity b = open(HomeMenuKeys.BUSINESS_CARD);
        chooseTemplate(b, R.id.browseCard, R.id.rvCards, 0);
        tapOnScreen(b.findViewById(R.id.btnShareInTimeline));
        // The started intent is a chooser; the real share intent is inside it under EXTRA_INTENT.
        Intent share = waitForNextIntent(b).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ravi Kumar"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The greetings from home, then the editor for the first picture of the event at that place. */
    private CreateGreetingsActivity openGreeting(int event) {
        SeasonalGreetingsActivity s = open(HomeMenuKeys.SEASONAL_GREETINGS);
        RecyclerView events = s.findViewById(R.id.rvGreetings);
        waitFor("the greetings", () -> events.getAdapter() != null);
        // One row per event that the server lists.
        assertEquals(server.cards().events.size(), events.getAdapter().getItemCount());
        events.measure(0, 0);
        // Laid out by hand so that the row of the asked event is bound.
        events.layout(0, 0, 1000, 4000);
        // Each event row holds its own list of pictures, which needs a layout of its own, wide
        // enough (4000 by 400) to bind the first picture.
        RecyclerView images = events.findViewHolderForAdapterPosition(event).itemView.findViewById(R.id.List_greetings);
        images.measure(0, 0);
        images.layout(0, 0, 4000, 400);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_greeating).performClick();
        return next(s);
    }

    @Test
    public void aGreetingIsPersonalisedWithTheNameAndShared() {
        CreateGreetingsActivity g = openGreeting(0);
        assertEquals("Happy Diwali", ((TextView) g.findViewById(R.id.tvTitle)).getText().toString());
        // Adds the profile name to the picture as a text entity and selects it.
        g.findViewById(R.id.select_userName).performClick();
        MotionView mv = g.findViewById(R.id.main_motion_view);
        assertEquals("Ravi Kumar", ((TextEntity) mv.getSelectedEntity()).getLayer().getText());
        g.findViewById(R.id.btnShare).performClick();
        Intent chooser = waitForNextIntent(g);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Name : Ravi Kumar"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theCardFollowsTheChosenTemplateAndNothingIsSavedBeforeOne() {
        BusinessCardActivity b = open(HomeMenuKeys.BUSINESS_CARD);
        // Saving before any template is chosen is refused with a toast and uploads nothing, as the
        // unchanged empty link below shows.
        b.findViewById(R.id.lin_visit_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Choose your template first", ShadowToast.getTextOfLatestToast());
        assertEquals("", vendor.visitingCard);
        chooseTemplate(b, R.id.browseCard, R.id.rvCards, 2);
        // The layout type is the sheet position plus one: position 2 gives 3 and position 14 gives
        // 15.
        assertEquals(3, BusinessCardActivity.currentLayoutType);
        chooseTemplate(b, R.id.browseCard, R.id.rvCards, 14);
        assertEquals(15, BusinessCardActivity.currentLayoutType);
        // Choosing a second template replaces the card's view instead of adding a second child.
        assertEquals(1, ((LinearLayout) b.findViewById(R.id.browseCard)).getChildCount());
    }

    @Test
    public void theGreetingTextTakesTheChosenFontAndSizeSteps() {
        CreateGreetingsActivity g = openGreeting(1);
        assertEquals("Merry Christmas", ((TextView) g.findViewById(R.id.tvTitle)).getText().toString());
        MotionView mv = g.findViewById(R.id.main_motion_view);
        // no name on the picture yet: the size steps change nothing
        g.findViewById(R.id.text_entity_font_size_increase).performClick();
        assertNull(mv.getSelectedEntity());
        g.findViewById(R.id.select_compnay_name).performClick();
        TextEntity text = (TextEntity) mv.getSelectedEntity();
        Font font = text.getLayer().getFont();
        assertEquals(0xFFC62828, font.getColor());
        float width = text.getBounds().width();
        // Two steps up and one down leave the text one step bigger, so its bounds grow wider than
        // the width taken before.
        g.findViewById(R.id.text_entity_font_size_increase).performClick();
        g.findViewById(R.id.text_entity_font_size_increase).performClick();
        g.findViewById(R.id.text_entity_font_size_decrease).performClick();
        // The size is a float, so it is compared with a tolerance of 1e-6.
        assertEquals(0.083F, font.getSize(), 1e-6);
        assertTrue(text.getBounds().width() > width);
        // Opens the list of fonts; picking the second entry sets the selected entity's typeface
        // name.
        g.findViewById(R.id.btnText).performClick();
        AlertDialog fonts = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(6, fonts.getListView().getAdapter().getCount());
        shadowOf(fonts).clickOnItem(1);
        assertEquals("serif", font.getTypeface());
    }
}
