/*
 * Robolectric tests that drive the member directory after a login done by AppTest: the block strip
 * and its unit list, server-side filters set in the filter dialog, the search screen's matching as
 * text is typed, and the member profile. Each test opens screens through openDirectory or
 * profileOf and polls with waitFor until lists reach an expected size. It then checks the
 * parameters that the inherited server object recorded for named requests such as
 * getAllDetailsNewTag and getProfileData. The static helpers count, row and text read RecyclerView
 * contents, and row forces a layout first so that view holders exist for the asked position.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.AllMembers.NewViewAllMembersActivity;
import com.selvivia.vendor.MemberDetails.MemberFullDetails.NewMemberDetailsActivity;
import com.selvivia.vendor.MemberDetails.SearchMember.SearchMemberActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The member directory (blocks and units, filter, search, profile). */
public class MembersTest extends AppTest {

    /**
     * Answers -1 when the list has no adapter or is not VISIBLE, so a list hidden behind a no-data
     * layout is told apart from an empty adapter (0); the search test expects -1 after a query
     * with no match.
     */
    static int count(RecyclerView rv) {
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? -1 : rv.getAdapter().getItemCount();
    }

    /** Row i of a list, laid out first. */
    static View row(RecyclerView rv, int i) {
        // Measures and lays out in a fixed 480 by 4000 px frame so rows get bound without a real
        // window; a position that does not fit in that height gets no holder, and the .itemView
        // below then throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The view with the given id must exist in that row's layout and be a TextView, or the cast or
     * the call on null fails.
     */
    static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }

    /**
     * Logs in through AppTest, taps home's Members key, and answers the activity that home
     * started, typed by waitForNext's generic return.
     */
    private NewViewAllMembersActivity openDirectory() {
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.MEMBERS);
        return waitForNext(home);
    }

    @Test
    public void browseABlockSearchANameAndOpenTheProfile() {
        NewViewAllMembersActivity all = openDirectory();
        assertEquals("Members", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView blocks = all.findViewById(R.id.listBlockName);
        RecyclerView units = all.findViewById(R.id.FloorUnitList);
        // The first block's units load asynchronously, so the count is polled; asserting at once
        // would see -1 or 0.
        waitFor("the first block's members", () -> count(units) == 5);
        // The block label carries its member count in parentheses, here matching the 5 units
        // loaded for it.
        assertEquals("A Wing(5)", text(blocks, 0, R.id.txtBlockName));
        assertEquals("Ground Floor", text(units, 0, R.id.tv_floor_name));
        // The row's title id resolves through io.paperdb.R, not the app's R class; it is used as
        // it stands.
        assertEquals("Asha Mehta", text(units, 0, io.paperdb.R.id.title));

        // Tapping the second block reloads the unit list, and the request sent must name that
        // block's id, checked two lines down.
        row(blocks, 1).findViewById(R.id.txtBlockName).performClick();
        waitFor("B Wing's members", () -> count(units) == 4 && text(units, 0, io.paperdb.R.id.title).equals("Farhan Khan"));
        assertEquals("2", server.lastRequest("getAllDetailsNewTag").get("block_id"));

        all.findViewById(R.id.menu_search).performClick();
        SearchMemberActivity search = next(all);
        RecyclerView found = search.findViewById(R.id.recyclermember);
        // The search screen loads its own list of 9 members, independent of the block chosen in
        // the directory.
        waitFor("the member list", () -> count(found) == 9);
        ((TextView) search.findViewById(R.id.etSearch)).setText("nair");
        // Asserted right after setText with no wait, so the search narrows its list on the main
        // thread as the text changes.
        assertEquals(1, count(found));
        row(found, 0).performClick();
        NewMemberDetailsActivity profile = next(search);
        waitFor("Priya's profile", () -> ((TextView) profile.findViewById(R.id.tv_userName)).getText().toString().equals("Priya Nair"));
        assertEquals("Green Park School", ((TextView) profile.findViewById(R.id.tv_companyName)).getText().toString());
        // The profile is fetched by the user_id of the row tapped in the search results.
        assertEquals("202", server.lastRequest("getProfileData").get("user_id"));
    }

    /** The block strip stands above the units: a block's name and the first floor's name don't overlap, and a tap on a block shows its units. */
    @Test
    public void aBlockTappedAtItsPlaceShowsItsUnitsBelowTheStrip() {
        NewViewAllMembersActivity all = openDirectory();
        RecyclerView blocks = all.findViewById(R.id.listBlockName);
        RecyclerView units = all.findViewById(R.id.FloorUnitList);
        // Child counts are awaited as well as the adapter count, because the on-screen geometry
        // checks below need rows that are actually laid out.
        waitFor("the first block's members", () -> count(units) == 5 && units.getChildCount() > 0 && blocks.getChildCount() == 2);
        View aWing = blocks.getChildAt(0).findViewById(R.id.txtBlockName);
        TextView groundFloor = units.getChildAt(0).findViewById(R.id.tv_floor_name);
        assertEquals("Ground Floor", groundFloor.getText().toString());
        // onScreen, from AppTest, gives a view's rectangle in screen coordinates; the block name
        // must sit wholly above the first floor name, not merely not overlap.
        assertFalse(android.graphics.Rect.intersects(onScreen(aWing), onScreen(groundFloor)));
        assertTrue(onScreen(aWing).bottom <= onScreen(groundFloor).top);

        // tapOnScreen taps at the view's screen position instead of calling performClick, so a
        // block covered by another view would not get the tap.
        tapOnScreen(blocks.getChildAt(1).findViewById(R.id.txtBlockName));
        waitFor("B Wing's members", () -> count(units) == 4 && text(units, 0, io.paperdb.R.id.title).equals("Farhan Khan"));
    }

    /** Opens the filter dialog, picks the spinner positions given (id, position, ...) and applies. */
    private void filter(NewViewAllMembersActivity all, int... picks) {
        // Advances the main looper clock by two seconds before opening the dialog, so delayed work
        // queued by the screen runs first; the dialog is then found by its tag "dialogFilter".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        all.findViewById(R.id.menu_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) all.getSupportFragmentManager()
                .findFragmentByTag("dialogFilter")).getView();
        // picks holds pairs of spinner id and position; an odd length throws
        // ArrayIndexOutOfBoundsException on picks[i + 1], and idling after each selection lets the
        // spinner's selection handler run before the next pick.
        for (int i = 0; i < picks.length; i += 2) {
            ((Spinner) dialog.findViewById(picks[i])).setSelection(picks[i + 1]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialog.findViewById(R.id.tv_apply).performClick();
    }

    @Test
    public void filtersRunOnTheServerAndTheRadiusOnTheDistancesItSends() {
        // Location permissions and a simulated GPS fix are set before the directory opens, so the
        // latitude it sends with the radius filter is the one asserted later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5204);
        here.setLongitude(73.8567);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        NewViewAllMembersActivity all = openDirectory();
        RecyclerView units = all.findViewById(R.id.FloorUnitList);
        waitFor("the first block's members", () -> count(units) == 5);

        // a blood group over every block ("all" blocks is "-1"): Rohan, Vikram, Suresh
        filter(all, R.id.spinner_blood_group, 3);
        waitFor("the B+ members", () -> count(units) == 3);
        Map<String, String> sent = server.lastRequest("getAllDetailsNewTag");
        assertEquals("B+", sent.get("blood_group"));
        assertEquals("-1", sent.get("block_id"));
        // After the blood group filter the block label shows the filtered count for that block, 1,
        // not its full member count.
        assertEquals("B Wing(1)", text(all.findViewById(R.id.listBlockName), 1, R.id.txtBlockName));
        assertEquals(View.GONE, all.findViewById(R.id.menu_location).getVisibility());

        // the dialog keeps its picks; within 10 km of here B+ leaves Rohan and Suresh (Vikram is in Mumbai)
        filter(all, R.id.spinner_radius, 4);
        waitFor("the B+ members within 10 km", () -> count(units) == 2);
        assertEquals("18.5204", server.lastRequest("getAllDetailsNewTag").get("user_latitude"));
        assertEquals("Rohan Mehta", text(units, 0, io.paperdb.R.id.title));
        assertEquals("Suresh Patil", text(units, 1, io.paperdb.R.id.title));

        // O- is Farhan alone, and he joined a year ago: no new member matches
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The filter helper can't tap toggle texts, so the dialog is opened inline to set a
        // spinner and tap the New Members toggle.
        all.findViewById(R.id.menu_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = all.getSupportFragmentManager().findFragmentByTag("dialogFilter").getView();
        ((Spinner) dialog.findViewById(R.id.spinner_blood_group)).setSelection(8);
        dialog.findViewById(R.id.tv_new_member).performClick();
        dialog.findViewById(R.id.tv_apply).performClick();
        // With no match the no-data layout shows and the unit list goes GONE, so count would
        // answer -1 rather than 0.
        waitFor("no member", () -> all.findViewById(R.id.linLayNoData).getVisibility() == View.VISIBLE);
        assertEquals("1", server.lastRequest("getAllDetailsNewTag").get("get_new_member"));
        assertEquals(View.GONE, units.getVisibility());
    }

    /** New Members, then My Team, then New Members again: the filter sent is New Members, not none. */
    @Test
    public void newMembersTappedAgainAfterMyTeamIsTheFilterSent() {
        // Only permissions are granted here; no location is simulated because this test checks the
        // member toggles, not the radius.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NewViewAllMembersActivity all = openDirectory();
        RecyclerView units = all.findViewById(R.id.FloorUnitList);
        waitFor("the first block's members", () -> count(units) == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        all.findViewById(R.id.menu_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = all.getSupportFragmentManager().findFragmentByTag("dialogFilter").getView();
        // The toggles are tapped New, Team, New; the request must carry get_new_member 1 and
        // my_team 0, so the last tap decides the filter sent.
        dialog.findViewById(R.id.tv_new_member).performClick();
        dialog.findViewById(R.id.tv_team_member).performClick();
        dialog.findViewById(R.id.tv_new_member).performClick();
        dialog.findViewById(R.id.tv_apply).performClick();
        // The progress bar going GONE marks the end of the filtered load, since no list count
        // changes to wait on.
        waitFor("the filtered load", () -> all.findViewById(R.id.ps_bar).getVisibility() == View.GONE);
        assertEquals("1", server.lastRequest("getAllDetailsNewTag").get("get_new_member"));
        assertEquals("0", server.lastRequest("getAllDetailsNewTag").get("my_team"));
    }

    @Test
    public void searchMatchesBlockCompanyKeywordAndDesignation() {
        NewViewAllMembersActivity all = openDirectory();
        all.findViewById(R.id.menu_search).performClick();
        SearchMemberActivity search = next(all);
        RecyclerView found = search.findViewById(R.id.recyclermember);
        waitFor("the member list", () -> count(found) == 9);
        TextView box = search.findViewById(R.id.etSearch);
        // Each pair is a query and the expected count of matches; "b wing" and "SINGH & co" show
        // that matching ignores case.
        String[][] cases = {{"b wing", "4"}, {"SINGH & co", "2"}, {"gst", "1"}, {"doctor", "1"}};
        for (String[] c : cases) {
            box.setText(c[0]);
            // The query is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], Integer.parseInt(c[1]), count(found));
        }
        // After the last case, "doctor", a single row remains, and its name is checked.
        assertEquals("Kavita Rao", text(found, 0, R.id.tv_username));
        box.setText("plumbing-and-gst");
        assertEquals(View.VISIBLE, search.findViewById(R.id.rel_no_data).getVisibility());
        assertEquals(-1, count(found));
        // The close icon clears the query, restores all 9 members, and then hides itself.
        search.findViewById(R.id.imgClose).performClick();
        assertEquals(9, count(found));
        assertEquals(View.GONE, search.findViewById(R.id.imgClose).getVisibility());
    }

    /**
     * Logs in, then starts the profile directly with the extra key "recidentId" as the activity
     * reads it, and waits until the given name is shown.
     */
    private NewMemberDetailsActivity profileOf(String userId, String name) {
        logIn();
        NewMemberDetailsActivity p = (NewMemberDetailsActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                NewMemberDetailsActivity.class).putExtra("recidentId", userId));
        waitFor(name + "'s profile", () -> ((TextView) p.findViewById(R.id.tv_userName)).getText().toString().equals(name));
        return p;
    }

    @Test
    public void aRotatedProfileKeepsItsTabs() {
        // recreate, from AppTest, rebuilds the activity as a configuration change would; the tabs'
        // views must come back before their texts are read.
        NewMemberDetailsActivity turned = recreate(profileOf("101", "Asha Mehta"));
        waitFor("the tabs again", () -> turned.findViewById(R.id.tv_company_name) != null);
        assertEquals("asha.mehta@example.com", ((TextView) turned.findViewById(R.id.tvMemberEmailId)).getText().toString());
        assertEquals("Mehta Designs", ((TextView) turned.findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void aPrivateNumberIsNeitherCalledNorSavedAndAnUnknownMemberClosesTheProfile() {
        NewMemberDetailsActivity open = profileOf("101", "Asha Mehta");
        open.findViewById(R.id.lin_call).performClick();
        // The call tap starts an intent whose data is a tel: URI built from the member's number.
        assertEquals("tel:+919811000101", shadowOf(open).getNextStartedActivity().getData().toString());
        open.findViewById(R.id.AddContact).performClick();
        // Add-contact starts an ACTION_INSERT intent with the phone and company filled from the
        // profile.
        Intent contact = shadowOf(open).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("+919811000101", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Mehta Designs", contact.getStringExtra(ContactsContract.Intents.Insert.COMPANY));

        // Profile 103 has a private number: both taps show a dialog instead, and no activity is
        // started by either.
        NewMemberDetailsActivity hidden = (NewMemberDetailsActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                NewMemberDetailsActivity.class).putExtra("recidentId", "103"));
        waitFor("Kavita's profile", () -> ((TextView) hidden.findViewById(R.id.tv_userName)).getText().toString().equals("Kavita Rao"));
        hidden.findViewById(R.id.lin_call).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        hidden.findViewById(R.id.AddContact).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(hidden).getNextStartedActivity());

        // An id the server does not know finishes the activity and shows a toast, polled through
        // isFinishing.
        NewMemberDetailsActivity unknown = (NewMemberDetailsActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                NewMemberDetailsActivity.class).putExtra("recidentId", "999"));
        waitFor("the profile to close", unknown::isFinishing);
        assertEquals("This member is not in the directory.", ShadowToast.getTextOfLatestToast());
    }
}
