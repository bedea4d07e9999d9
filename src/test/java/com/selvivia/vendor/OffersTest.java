/*
 * Robolectric tests of the offers screen: the approved feed in pager tab "f0" with its likes and
 * comments, and the pending tab "f1" where the vendor's own posts are created, edited and deleted.
 * Tests seed posts through the inherited server object's offers API, drive the UI with clicks,
 * then assert on the post the server stored. Helpers do the repeated steps: approvedPost seeds,
 * offers opens the screen, pendingTab switches the pager, and uploadForm, pickDay and addPicture
 * fill the upload dialog, while rowMenu taps an entry of a row's popup. The Gallery provider backs
 * the picture picker, so pictureInGallery must run before addPicture.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.newTheme.activity.createPostOffers.EditCreatePostOffersActivity;
import com.selvivia.vendor.newTheme.activity.offers.ApproveOfferFragment;
import com.selvivia.vendor.newTheme.activity.offers.FeedCommentSheetFragment;
import com.selvivia.vendor.newTheme.activity.offers.LikeListFragment;
import com.selvivia.vendor.newTheme.activity.offers.OffersActivity;
import com.selvivia.vendor.newTheme.activity.offers.PendingOfferFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vendorserver.OffersApi;
import vendorserver.VendorServer;

/** The offers feed, its likes and comments, and the vendor's own posts. */
public class OffersTest extends AppTest {

    /** An approved post of the demo vendor's account; answers its id. */
    private String approvedPost() {
        // Seeds a card post under the demo vendor's parentId with text and two colours, then
        // approves it so it lists in the approved feed, not the pending tab.
        String id = server.offers().seedCardPost(server.vendor(VendorServer.DEMO_MOBILE).parentId, "Diwali sale", "#1565C0", "#FFFFFF");
        server.offers().approve(id);
        return id;
    }

    /** Logs in and opens the offers screen from home's key. */
    private OffersActivity offers() {
        // Logs in, taps home's timeline key, and answers the activity home started.
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.VIEW_TIMELINE);
        return waitForNext(home);
    }

    /**
     * Answers the first child fragment of the given type, or null; callers poll it with waitFor
     * because child fragments are added asynchronously.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void aLikeReachesTheServerAndShowsWhoLiked() {
        String id = approvedPost();
        OffersActivity offers = offers();
        // listFeed is null until the tab's fragment inflates, so both the view and its adapter are
        // checked.
        waitFor("the approved list", () -> offers.findViewById(R.id.listFeed) != null
                && ((RecyclerView) offers.findViewById(R.id.listFeed)).getAdapter() != null);
        RecyclerView list = offers.findViewById(R.id.listFeed);
        assertEquals(1, list.getAdapter().getItemCount());
        // boundRow, from AppTest, answers the bound view of a position; the like is stored on the
        // server with type "1".
        boundRow(list, 0).findViewById(R.id.lin_like).performClick();
        waitFor("the like to reach the server", () -> server.offers().post(id).likes.size() == 1);
        assertEquals("1", server.offers().post(id).likes.get(0).type);
        // The row is fetched again so the check reads the view bound after the like, not the one
        // tapped.
        View liked = boundRow(list, 0);
        assertEquals(View.VISIBLE, liked.findViewById(R.id.linLayTotal).getVisibility());
        liked.findViewById(R.id.linLayTotal).performClick();
        // "f0" follows ViewPager2's FragmentStateAdapter tagging of "f" plus the item id, here the
        // approved tab.
        ApproveOfferFragment approved = (ApproveOfferFragment) offers.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor("the like list", () -> child(approved, LikeListFragment.class) != null
                && child(approved, LikeListFragment.class).getView() != null);
        RecyclerView likers = child(approved, LikeListFragment.class).requireView().findViewById(R.id.recyclerLikeList);
        assertEquals(1, likers.getAdapter().getItemCount());
    }

    @Test
    public void theRowsLikeAndCommentWorkWhereTheyShow() {
        String id = approvedPost();
        OffersActivity offers = offers();
        RecyclerView list = offers.findViewById(R.id.listFeed);
        // Waits for exactly one laid-out child, because tapOnScreen needs a row with a real screen
        // position.
        waitFor("the approved row on the screen", () -> list.getAdapter() != null && list.getChildCount() == 1);
        tapOnScreen(list.getChildAt(0).findViewById(R.id.lin_like));
        waitFor("the like to reach the server", () -> server.offers().post(id).likes.size() == 1);
        // getChildAt(0) is read again after the like, rather than reusing the row view tapped
        // before.
        waitFor("the row on the screen", () -> list.getChildCount() == 1);
        tapOnScreen(list.getChildAt(0).findViewById(R.id.lin_comment_post));
        ApproveOfferFragment approved = (ApproveOfferFragment) offers.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor("the comments", () -> child(approved, FeedCommentSheetFragment.class) != null
                && child(approved, FeedCommentSheetFragment.class).getView() != null);
    }

    /** Opens the offers screen and the comments of its one approved post, which has one comment. */
    private View commentSheet() {
        OffersActivity offers = offers();
        waitFor("the approved list", () -> offers.findViewById(R.id.listFeed) != null
                && ((RecyclerView) offers.findViewById(R.id.listFeed)).getAdapter() != null);
        RecyclerView list = offers.findViewById(R.id.listFeed);
        ApproveOfferFragment approved = (ApproveOfferFragment) offers.getSupportFragmentManager().findFragmentByTag("f0");
        // Opens the comment sheet, retrying up to three times: tries 1 and 2 close and reopen an
        // empty sheet, and on the third empty sheet the assertion fails.
        for (int tries = 1; ; tries++) {
            boundRow(list, 0).findViewById(R.id.lin_comment_post).performClick();
            waitFor("the comment sheet on the screen", () -> child(approved, FeedCommentSheetFragment.class) != null
                    && child(approved, FeedCommentSheetFragment.class).isVisible());
            View sheet = child(approved, FeedCommentSheetFragment.class).requireView();
            RecyclerView comments = sheet.findViewById(R.id.recy_comment);
            // holdsWithin, from AppTest, waits up to 3000 for the sheet's list to hold the one
            // seeded comment.
            if (holdsWithin(3000, () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1)) {
                return sheet;
            }
            // The stand-in server answers within a millisecond, and the sheet drops an answer that
            // comes before it shows; a user closes the empty sheet and opens it again.
            assertTrue("timed out waiting for the comments", tries < 3);
            // The sheet is closed and its removal awaited before reopening, or child() would find
            // the old sheet again.
            sheet.findViewById(R.id.img_back).performClick();
            waitFor("the sheet to close", () -> child(approved, FeedCommentSheetFragment.class) == null);
        }
    }

    @Test
    public void aCommentAndItsReplyReachTheServer() {
        String id = approvedPost();
        server.offers().customerComment(id, "501", "Asha", "B-12", "Is it on all items?");
        View sheet = commentSheet();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("Yes, all of them");
        sheet.findViewById(R.id.btn_add).performClick();
        waitFor("the comment to reach the server", () -> server.offers().post(id).comments.size() == 2);
        // The server keeps the vendor's new comment at index 0, ahead of the customer's seeded
        // one.
        assertEquals("Yes, all of them", server.offers().post(id).comments.get(0).msg);

        // a reply to the customer's comment, which is now second
        RecyclerView comments = sheet.findViewById(R.id.recy_comment);
        waitFor("two comments", () -> comments.getAdapter().getItemCount() == 2);
        // Tapping reply on the customer's row makes the next send a reply to that comment instead
        // of a new one.
        boundRow(comments, 1).findViewById(R.id.tvCommentReply).performClick();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("Till Sunday");
        sheet.findViewById(R.id.btn_add).performClick();
        // The comment object is captured once, so the wait polls its own replies list.
        OffersApi.Comment asked = server.offers().post(id).comments.get(1);
        waitFor("the reply to reach the server", () -> asked.replies.size() == 1);
        assertEquals("Till Sunday", asked.replies.get(0).msg);
        // Two comments plus one reply give the total of 3.
        assertEquals(3, server.offers().post(id).totalComments());

        // the emoji keys show the server's four groups
        sheet.findViewById(R.id.iv_keyboard_icon).performClick();
        waitFor("the emoji tabs", () -> ((com.google.android.material.tabs.TabLayout) sheet.findViewById(R.id.tabLayoutSticker)).getTabCount() == 4);
    }

    /** The phone's gallery: one picture, as the media store lists it. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Set by pictureInGallery before any query; query answers one row of this path and
         * "image/jpeg" whatever the URI, so the caller's projection must have exactly two columns
         * or MatrixCursor.addRow throws IllegalArgumentException.
         */
        static String picture;
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            c.addRow(new Object[]{picture, "image/jpeg"});
            return c;
        }
        /**
         * The remaining provider operations do nothing and answer null or 0.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Opens the pending tab once the plan check has answered. */
    private PendingOfferFragment pendingTab(OffersActivity offers) {
        ((androidx.viewpager2.widget.ViewPager2) offers.findViewById(R.id.OfferFragment_viewPager)).setCurrentItem(1, false);
        // The wait needs both the inflated fragment and a recorded GetPendingTimeline request, so
        // the pending list is on its way when the test goes on.
        waitFor("the pending tab", () -> {
            Fragment f = offers.getSupportFragmentManager().findFragmentByTag("f1");
            // the list is asked for only once the plan check has answered
            return f != null && f.getView() != null && server.lastRequest("GetPendingTimeline") != null;
        });
        return (PendingOfferFragment) offers.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aNewPostWithAPictureWaitsForApproval() throws Exception {
        // The gallery must hold the picture before the picker is opened by addPicture.
        pictureInGallery();
        String account = server.vendor(VendorServer.DEMO_MOBILE).parentId;
        OffersActivity offers = offers();
        PendingOfferFragment pending = pendingTab(offers);
        View upload = uploadForm(pending);
        ((EditText) upload.findViewById(R.id.et_post)).setText("Fresh sweets every morning");
        pickDay(upload);
        addPicture(offers, upload);
        upload.findViewById(R.id.bt_submit).performClick();
        waitFor("the post to reach the server", () -> server.offers().posts(account).size() == 1);
        OffersApi.Post post = server.offers().posts(account).get(0);
        assertEquals(OffersApi.PENDING, post.status);
        assertEquals("Fresh sweets every morning", post.detail);
        // The picture's upload shows as a non-empty image field on the stored post.
        assertTrue(!post.image.isEmpty());
        RecyclerView list = pending.requireView().findViewById(R.id.rvOffers);
        waitFor("the pending list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** A picture in the phone's gallery, with the permissions the picker asks for granted. */
    private static void pictureInGallery() throws Exception {
        // Writes a 120 by 80 blue JPEG at quality 90 into the app's external files directory, then
        // registers Gallery under MediaStore's authority so media queries reach it, and grants
        // camera and READ_MEDIA_IMAGES.
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shop.jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.BLUE);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.picture = file.getAbsolutePath();
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Taps the pending tab's add button and chooses a plain post; answers the upload form. */
    private static View uploadForm(PendingOfferFragment pending) {
        // The add button opens the "Choose" dialog; idling after each click lets the fragment
        // transactions commit before tags are looked up.
        pending.requireView().findViewById(R.id.floatingBtn).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment choose = (DialogFragment) pending.getChildFragmentManager().findFragmentByTag("Choose");
        choose.requireView().findViewById(R.id.lyt_upload_feed).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Answers the view of the upload dialog, tagged "dialog" in the pending tab's child
        // manager.
        return pending.getChildFragmentManager().findFragmentByTag("dialog").requireView();
    }

    /** Picks the second day of the form's calendar strip. */
    private static void pickDay(View form) {
        // measure(0, 0) uses UNSPECIFIED specs, and the 1000 by 200 layout gives the strip
        // children, so child 1 is the second day.
        RecyclerView days = form.findViewById(R.id.calendarView);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 200);
        days.getChildAt(1).performClick();
    }

    /** Adds the gallery's picture to the form through the image picker. */
    private static void addPicture(OffersActivity offers, View form) {
        // The add-media tap starts the picker intent; start, from AppTest, launches it, and its
        // next button must finish it with the choice.
        form.findViewById(R.id.iv_add_media).performClick();
        android.app.Activity picker = start(org.robolectric.Shadows.shadowOf(offers).getNextStartedActivity());
        picker.findViewById(R.id.mTvNext).performClick();
        assertTrue(picker.isFinishing());
    }

    /** Opens the first row's menu and taps its entry: 0 deletes, 1 edits. */
    private static void rowMenu(RecyclerView list, int entry) {
        rowMenu(list, 0, entry);
    }

    private static void rowMenu(RecyclerView list, int row, int entry) {
        // Rows are laid out in a 1000 by 2000 frame and picked by child index, which matches the
        // adapter position only while the list starts at its top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).findViewById(R.id.iv_more).performClick();
        // Two seconds of looper time let the popup show before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = viewIn(menu.getContentView(), v -> v instanceof android.widget.ListView);
        // The position passed is offset by the ListView's header count so entry 0 is the first
        // real item.
        items.performItemClick(null, entry + items.getHeaderViewsCount(), entry);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first view under root (itself included) that matches. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T viewIn(View root, java.util.function.Predicate<View> match) {
        // Searches depth-first, root before children, and answers null when nothing matches.
        if (match.test(root)) return (T) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T v = viewIn(g.getChildAt(i), match);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void editingAPostsTextAfterAnUploadKeepsItsPicture() throws Exception {
        pictureInGallery();
        String account = server.vendor(VendorServer.DEMO_MOBILE).parentId;
        // The seeded post's picture is a URL under the server address read from the system
        // property vendor.server.
        String id = server.offers().seedCardPost(account, "Old offer text", "", "");
        String picture = System.getProperty("vendor.server") + "files/shop.jpg";
        server.offers().post(id).image = picture;
        OffersActivity offers = offers();
        PendingOfferFragment pending = pendingTab(offers);
        View upload = uploadForm(pending);
        ((EditText) upload.findViewById(R.id.et_post)).setText("Fresh sweets every morning");
        pickDay(upload);
        addPicture(offers, upload);
        upload.findViewById(R.id.bt_submit).performClick();
        RecyclerView list = pending.requireView().findViewById(R.id.rvOffers);
        // The new upload lists first, so row 1 of the menu call below is the seeded post.
        waitFor("both posts listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        rowMenu(list, 1, 1);
        View edit = pending.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        ((EditText) edit.findViewById(R.id.et_post)).setText("New offer text");
        pickDay(edit);
        edit.findViewById(R.id.bt_submit).performClick();
        waitFor("the edit to reach the server", () -> "New offer text".equals(server.offers().post(id).detail));
        // Editing only the text keeps the seeded post's picture, though a picture was picked for
        // the upload just before.
        assertEquals(picture, server.offers().post(id).image);
    }

    @Test
    public void aPendingPostIsEditedThenDeleted() {
        String account = server.vendor(VendorServer.DEMO_MOBILE).parentId;
        String id = server.offers().seedCardPost(account, "Old offer text", "", "");
        server.offers().post(id).image = System.getProperty("vendor.server") + "files/shop.jpg";
        OffersActivity offers = offers();
        PendingOfferFragment pending = pendingTab(offers);
        RecyclerView list = pending.requireView().findViewById(R.id.rvOffers);
        waitFor("the pending post", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // Row 0's entry 1 opens the edit dialog for the one pending post.
        rowMenu(list, 1);
        View edit = pending.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        assertEquals("Old offer text", ((EditText) edit.findViewById(R.id.et_post)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_post)).setText("New offer text");
        pickDay(edit);
        edit.findViewById(R.id.bt_submit).performClick();
        waitFor("the edit to reach the server", () -> "New offer text".equals(server.offers().post(id).detail));

        // with the plan expired the menu only says so
        com.selvivia.vendor.utils.PreferenceManager prefs = new com.selvivia.vendor.utils.PreferenceManager(offers);
        // IS_EXPIRE is set in preferences directly, so the row menu shows only the expiry toast;
        // it is reset before the delete.
        prefs.setKeyValueBoolean(com.selvivia.vendor.utils.VariableBag.IS_EXPIRE, true);
        rowMenu(list, 0);
        assertEquals("Your plan is expire", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        prefs.setKeyValueBoolean(com.selvivia.vendor.utils.VariableBag.IS_EXPIRE, false);

        rowMenu(list, 0);
        // The delete asks for confirmation, and yesButton sends it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        waitFor("the delete to reach the server", () -> server.offers().posts(account).isEmpty());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aDesignedCardIsPostedAsAPicture() {
        // Only READ_MEDIA_IMAGES is granted, as the card path needs no camera.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES);
        String account = server.vendor(VendorServer.DEMO_MOBILE).parentId;
        OffersActivity offers = offers();
        PendingOfferFragment pending = pendingTab(offers);
        pending.requireView().findViewById(R.id.floatingBtn).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment choose = (DialogFragment) pending.getChildFragmentManager().findFragmentByTag("Choose");
        // The create-offer choice starts a separate card activity instead of a dialog.
        choose.requireView().findViewById(R.id.lyt_create_offer).performClick();
        android.app.Activity card = next(offers);
        RecyclerView colours = card.findViewById(R.id.recy_color);
        waitFor("the colours", () -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 5);
        ((android.widget.TextView) card.findViewById(R.id.tv_description)).setText("Flat 20% off this weekend");
        // The card activity's content root is passed, since its day strip is in its own layout.
        pickDay(card.findViewById(android.R.id.content));
        card.findViewById(R.id.bt_submit).performClick();
        waitFor("the card to reach the server", () -> server.offers().posts(account).size() == 1);
        OffersApi.Post post = server.offers().posts(account).get(0);
        // the description is drawn into the card's picture, which is all the post carries
        assertEquals("", post.detail);
        assertEquals(OffersApi.PENDING, post.status);
        assertTrue(!post.image.isEmpty());
        waitFor("the card screen to close", card::isFinishing);
    }

    @Test
    public void aDesignedCardIsEditedOnItsOwnScreen() {
        // Two seeded posts: the picture post without text lists first, so the card is row 1.
        String id = server.offers().seedCardPost(server.vendor(VendorServer.DEMO_MOBILE).parentId, "Weekend offer", "#1565C0", "#FFFFFF");
        // A picture post without text, above the card, offers only Delete; the card keeps Edit.
        String picture = server.offers().seedCardPost(server.vendor(VendorServer.DEMO_MOBILE).parentId, "", "", "");
        server.offers().post(picture).image = System.getProperty("vendor.server") + "files/shop.jpg";
        OffersActivity offers = offers();
        RecyclerView list = pendingTab(offers).requireView().findViewById(R.id.rvOffers);
        waitFor("the pending card", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        rowMenu(list, 1, 1);
        android.app.Activity card = next(offers);
        assertEquals(EditCreatePostOffersActivity.class, card.getClass());
        TextView text = card.findViewById(R.id.tv_description);
        assertEquals("Weekend offer", text.getText().toString());
        // The days counter starts at 3 for this seeded card; one plus tap makes the 4 checked
        // after saving.
        assertEquals("3", ((TextView) card.findViewById(R.id.tv_number)).getText().toString());
        // Text of spaces only is refused with a toast, before any request.
        text.setText("   ");
        card.findViewById(R.id.bt_submit).performClick();
        assertEquals(card.getString(R.string.please_write_something), ShadowToast.getTextOfLatestToast());

        text.setText("Weekend offer: 30% off");
        card.findViewById(R.id.iv_plus).performClick();
        RecyclerView colours = card.findViewById(R.id.recy_color);
        waitFor("the colours", () -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 5);
        // Colour row 3 is picked, and the server stores its hex string as the card colour.
        boundRow(colours, 3).performClick();
        card.findViewById(R.id.bt_submit).performClick();
        waitFor("the edit to reach the server", () -> "Weekend offer: 30% off".equals(server.offers().post(id).detail));
        OffersApi.Post post = server.offers().post(id);
        assertEquals("4", post.days);
        assertEquals("#2E7D32", post.cardColour);
        waitFor("the card screen to close", card::isFinishing);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theUploadFormRefusesAnEmptyPostAndKeepsOneToTwentyDays() throws Exception {
        pictureInGallery();
        String account = server.vendor(VendorServer.DEMO_MOBILE).parentId;
        OffersActivity offers = offers();
        View upload = uploadForm(pendingTab(offers));
        EditText text = upload.findViewById(R.id.et_post);
        View submit = upload.findViewById(R.id.bt_submit);
        text.setText("   ");
        // tap is used for the refused submits, so the next tap on the same button is taken.
        tap(submit);
        assertEquals(offers.getString(R.string.please_write_something), ShadowToast.getTextOfLatestToast());
        text.setText("Two for one");
        tap(submit);
        // With text but no picture the second refusal asks for an image.
        assertEquals(offers.getString(R.string.please_selecte_images), ShadowToast.getTextOfLatestToast());

        TextView days = upload.findViewById(R.id.tv_number);
        // One minus tap leaves the counter at 1, its floor.
        upload.findViewById(R.id.iv_minus).performClick();
        assertEquals("1", days.getText().toString());
        // Twenty-five plus taps stop at 20, the ceiling, and that value is sent with the post.
        for (int i = 0; i < 25; i++) upload.findViewById(R.id.iv_plus).performClick();
        assertEquals("20", days.getText().toString());
        addPicture(offers, upload);
        submit.performClick();
        waitFor("the post to reach the server", () -> server.offers().posts(account).size() == 1);
        assertEquals("20", server.offers().posts(account).get(0).days);
        assertEquals("Two for one", server.offers().posts(account).get(0).detail);
    }

    @Test
    public void anExpiredPlanBlocksNewAndEditedPosts() {
        vendorserver.Vendor vendor = server.vendor(VendorServer.DEMO_MOBILE);
        vendor.expired = true;
        String id = server.offers().seedCardPost(vendor.parentId, "Old offer text", "", "");
        OffersActivity offers = offers();
        // The expired flag reaches preferences only after the server answers, so it is polled.
        waitFor("the expired plan stored", () -> new com.selvivia.vendor.utils.PreferenceManager(offers)
                .getKeyValueBoolean(com.selvivia.vendor.utils.VariableBag.IS_EXPIRE));
        PendingOfferFragment pending = pendingTab(offers);
        RecyclerView list = pending.requireView().findViewById(R.id.rvOffers);
        waitFor("the pending post", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // With the plan expired the add button shows a toast and no "Choose" dialog.
        pending.requireView().findViewById(R.id.floatingBtn).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Your plan is expire", ShadowToast.getTextOfLatestToast());
        assertNull(pending.getChildFragmentManager().findFragmentByTag("Choose"));
        // The toast count is taken first, so the row menu is shown to add exactly one toast.
        int shown = ShadowToast.shownToastCount();
        rowMenu(list, 1);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Your plan is expire", ShadowToast.getTextOfLatestToast());
        assertNull(pending.getChildFragmentManager().findFragmentByTag("dialog"));
        // No edit dialog and no card activity start, and the server's text is unchanged.
        assertNull(org.robolectric.Shadows.shadowOf(offers).getNextStartedActivity());
        assertEquals("Old offer text", server.offers().post(id).detail);
    }

    /** A tap, then the main looper's turn, which lets a ButterKnife button take the next tap. */
    private static void tap(View v) {
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Confirms the comment sheet's delete question. */
    private static void confirmDelete() {
        // Finds the TextView reading "Delete" in the latest dialog's decor view and clicks it; if
        // none matches, the call on null throws.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View delete = viewIn(dialog, v -> v instanceof TextView && "Delete".contentEquals(((TextView) v).getText()));
        delete.performClick();
    }

    @Test
    public void aReplyEndsReplyModeAndCommentsAndRepliesAreDeleted() {
        String id = approvedPost();
        server.offers().customerComment(id, "501", "Asha", "B-12", "Is it on all items?");
        View sheet = commentSheet();
        EditText text = sheet.findViewById(R.id.et_comment);
        // A comment of spaces only sends no commentFeedNew request.
        text.setText("   ");
        sheet.findViewById(R.id.btn_add).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(server.lastRequest("commentFeedNew"));

        RecyclerView comments = sheet.findViewById(R.id.recy_comment);
        // Replying to the only row, the customer's comment, puts the box in reply mode.
        boundRow(comments, 0).findViewById(R.id.tvCommentReply).performClick();
        text.setText("Yes, all of them");
        sheet.findViewById(R.id.btn_add).performClick();
        OffersApi.Comment asked = server.offers().post(id).comments.get(0);
        // Right after sending, the hint still says reply; it returns to "Add a comment" once the
        // reply is done.
        assertEquals("Add a reply", text.getHint().toString());
        waitFor("the reply", () -> asked.replies.size() == 1 && "Add a comment".contentEquals(text.getHint()));
        // the next one is a comment of its own
        text.setText("Thanks for asking");
        sheet.findViewById(R.id.btn_add).performClick();
        waitFor("the comment", () -> server.offers().post(id).comments.size() == 2);
        // The reply count stays 1, so the follow-up was sent as a new comment.
        assertEquals(1, asked.replies.size());
        // Waits until row 0 shows the server's first comment, which proves the list was reloaded.
        waitFor("two comments", () -> comments.getAdapter().getItemCount() == 2 && server.offers().post(id).comments.get(0).msg.equals(
                ((TextView) boundRow(comments, 0).findViewById(R.id.tvComment)).getText().toString()));

        // The customer's comment is row 1 now, and its replies are in a nested list.
        RecyclerView replies = boundRow(comments, 1).findViewById(R.id.rvSubComments);
        boundRow(replies, 0).findViewById(R.id.tvCommentDelete).performClick();
        confirmDelete();
        waitFor("the reply deleted", () -> asked.replies.isEmpty());
        View customers = boundRow(comments, 1);
        assertEquals("Is it on all items?", ((TextView) customers.findViewById(R.id.tvComment)).getText().toString());
        // The vendor can delete a customer's comment too, so its delete button is visible.
        assertEquals(View.VISIBLE, customers.findViewById(R.id.tvCommentDelete).getVisibility());
        customers.findViewById(R.id.tvCommentDelete).performClick();
        confirmDelete();
        waitFor("the comment deleted", () -> server.offers().post(id).comments.size() == 1);
        // Only the vendor's own comment is left on the server.
        assertEquals("Thanks for asking", server.offers().post(id).comments.get(0).msg);
        waitFor("one comment", () -> comments.getAdapter().getItemCount() == 1);
    }
}
