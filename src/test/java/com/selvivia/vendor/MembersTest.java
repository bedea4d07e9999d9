package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.AllMembers.NewViewAllMembersActivity;
import com.selvivia.vendor.MemberDetails.MemberFullDetails.NewMemberDetailsActivity;
import com.selvivia.vendor.MemberDetails.SearchMember.SearchMemberActivity;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;

import org.junit.Test;

/** Job 60: the member directory (blocks and units, filter, search, profile). */
public class MembersTest extends AppTest {

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? -1 : rv.getAdapter().getItemCount();
    }

    /** Row i of a list, laid out first. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }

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
        waitFor("the first block's members", () -> count(units) == 5);
        assertEquals("A Wing(5)", text(blocks, 0, R.id.txtBlockName));
        assertEquals("Ground Floor", text(units, 0, R.id.tv_floor_name));
        assertEquals("Asha Mehta", text(units, 0, io.paperdb.R.id.title));

        row(blocks, 1).findViewById(R.id.txtBlockName).performClick();
        waitFor("B Wing's members", () -> count(units) == 4 && text(units, 0, io.paperdb.R.id.title).equals("Farhan Khan"));
        assertEquals("2", server.lastRequest("getAllDetailsNewTag").get("block_id"));

        all.findViewById(R.id.menu_search).performClick();
        SearchMemberActivity search = next(all);
        RecyclerView found = search.findViewById(R.id.recyclermember);
        waitFor("the member list", () -> count(found) == 9);
        ((TextView) search.findViewById(R.id.etSearch)).setText("nair");
        assertEquals(1, count(found));
        row(found, 0).performClick();
        NewMemberDetailsActivity profile = next(search);
        waitFor("Priya's profile", () -> ((TextView) profile.findViewById(R.id.tv_userName)).getText().toString().equals("Priya Nair"));
        assertEquals("Green Park School", ((TextView) profile.findViewById(R.id.tv_companyName)).getText().toString());
        assertEquals("202", server.lastRequest("getProfileData").get("user_id"));
    }
}
