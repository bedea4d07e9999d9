/*
 * Robolectric tests of the vendor's chat screen over Firestore, where each test writes what the
 * resident's app would: her member record under Society/s1/Members, a conversation in SP_Recent,
 * and messages in a subcollection of SP_Chat named after the conversation. chat() logs in, writes
 * these, opens chat from the home menu and waits until the resident's first message is listed.
 * Tests then send, receive, attach, block or type, and check the list rows, the stored documents
 * and the pushes that server records. The field open keeps the chat activity so that the @After
 * method can take its window away.
 */
package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.selvivia.vendor.fireChat.FireChatViewActivity;
import com.selvivia.vendor.fireChat.model.ChatData;
import com.selvivia.vendor.fireChat.model.MembersData;
import com.selvivia.vendor.fireChat.model.RecentChat;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Chat with a resident over Firestore. The resident's app is not here: the test writes what it would. */
public class ChatTest extends AppTest {
    /**
     * All tests share the default Firestore instance, whose documents live on across tests in the
     * run; the unique resident id keeps each test's conversation apart.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    // The stand-in keeps its documents for the whole run, and the vendor (chat id "0": nothing
    // sets another) opens its last conversation in id order, so each test's resident sorts last.
    private final String resident = "z" + System.nanoTime();
    /**
     * The conversation id joins the resident's id with the vendor's chat id "0", so every test has
     * its own conversation and message collection.
     */
    private final String recentId = resident + "0";
    /**
     * The chat activity last opened, or null when a test opened none.
     */
    private FireChatViewActivity open;

    /**
     * Takes the chat's window away, so that a layout that a late background reply asks for does not
     * run its keyboard listener while the next test is being set up, before it has an application.
     */
    @After
    public void closeChat() {
        // removeViewImmediate detaches the decor view at once rather than on a later looper turn,
        // so nothing from this window runs during the next setup.
        if (open != null) open.getWindowManager().removeViewImmediate(open.getWindow().getDecorView());
    }

    private CollectionReference messages() {
        // Messages live in a subcollection with the same name as the conversation document that
        // holds it.
        return db.collection("SP_Chat").document(recentId).collection(recentId);
    }

    /** A message from the resident, as its app writes it. */
    private void residentSays(String type, String text, String image) {
        ChatData m = new ChatData();
        // A fresh document id is used both as the chatId field and as the document's id, so the
        // stored message refers to itself.
        m.setChatId(messages().document().getId());
        m.setMsgBy(resident);
        // Addressed to the vendor's chat id "0".
        m.setMsgFor("0");
        m.setMsgType(type);
        m.setMsgData(text);
        m.setMsgImg(image);
        // Stored as "sent"; once the vendor's screen shows a message it changes the status to
        // "read", as the read checks in the tests below wait for.
        m.setMsgStatus("sent");
        m.setMsgDate("2024-05-01 10:15:00");
        messages().document(m.getChatId()).set(m);
    }

    /**
     * Logs in with the resident's conversation in place (as the resident's app starts it) and,
     * once home has its profile, opens chat from home; My Profile is never opened.
     */
    private FireChatViewActivity chat() {
        HomePageNewActivity home = logIn();
        // The progress bar on home is hidden once the profile has loaded; opening chat before that
        // would miss the vendor's data.
        waitFor("the profile", () -> home.findViewById(R.id.psBar).getVisibility() == View.GONE);
        // The vendor's own member record as it appears in the conversation's user list.
        MembersData me = new MembersData("0", "1", "Spice Garden Restaurant", "vendor_pref", null, null, "9876543210", null, "vendor-token", null, true);
        // The resident is stored offline with a last-seen time, which the presence test relies on
        // for its "last seen" text.
        MembersData her = new MembersData(resident, "77", "Asha Rao", "resident", null, "A-101", "9123456780", "0", "tok-" + resident, "2024-05-01 09:00:00", false);
        db.collection("Society").document("s1").collection("Members").document(resident).set(her);
        RecentChat recent = new RecentChat();
        recent.setRecentId(recentId);
        recent.setSocietyId("s1");
        recent.setSingle(true);
        // Both chat ids are listed, so the conversation is found from either side.
        recent.setUserChatIds(Arrays.asList(resident, "0"));
        recent.setUserDataList(Arrays.asList(me, her));
        db.collection("SP_Recent").document(recentId).set(recent);
        // The conversation starts with one message from the resident, which is why tests wait for
        // a second or third row after sending.
        residentSays("text", "Is the shop open today?", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);
        home.openMenu(HomeMenuKeys.CHAT);
        // Kept in the field so that closeChat can remove this window after the test.
        FireChatViewActivity chat = open = waitForNext(home);
        // Waits for the first message to be listed, not just for an adapter, so that later row
        // positions are stable.
        waitFor("the conversation", () -> rows(chat).getAdapter() != null && rows(chat).getAdapter().getItemCount() > 0);
        return chat;
    }

    private static RecyclerView rows(FireChatViewActivity chat) {
        return chat.findViewById(R.id.rvChatView);
    }

    /** A freshly bound row of the list. */
    private static View row(FireChatViewActivity chat, int pos) {
        return boundRow(rows(chat), pos);
    }

    /**
     * Collects the vendor's own messages (msgBy "0") in this conversation; an empty list means the
     * vendor stored nothing.
     */
    private List<DocumentSnapshot> sent() {
        List<DocumentSnapshot> mine = new ArrayList<>();
        // The collection is read at the moment of the call; tests wait first where the write may
        // still be on its way.
        for (DocumentSnapshot d : messages().get().getResult()) if ("0".equals(d.getString("msgBy"))) mine.add(d);
        return mine;
    }

    /** Types the text and taps the send button where it shows on the screen. */
    private static void send(FireChatViewActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.etChatViewMessage)).setText(text);
        // Tapped at its place on the screen rather than through performClick, so whatever covers
        // the button there gets the tap instead.
        tapOnScreen(chat.findViewById(R.id.ivBtnSendChatView));
    }

    /** Taps the attachment button; answers the sheet's options: camera, file, location, contact. */
    private static RecyclerView attachments(FireChatViewActivity chat) {
        // Opens the attachment sheet; idling the main looper lets its fragment attach before its
        // list is looked up.
        chat.findViewById(R.id.imgAttachment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rows follow the sheet's order: 0 is the camera and 2 the location.
        return chat.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment").requireView().findViewById(R.id.recy_view);
    }

    @Test
    public void rightAfterLoginTheVendorsOwnChatRecordLetsTheChatOpenAndSend() {
        // Removing the vendor's own record first shows that opening chat right after login writes
        // it back.
        db.collection("SP_Service_Provider").document("0").delete();
        FireChatViewActivity chat = chat();
        DocumentSnapshot mine = db.collection("SP_Service_Provider").document("0").get().getResult();
        assertEquals("Spice Garden Restaurant", mine.getString("userName"));
        assertEquals("9876543210", mine.getString("userMobile"));
        // The app keeps the vendor's member record in Paper under userData; its chat id must be
        // "0" for the conversation to match.
        assertEquals("0", io.paperdb.Paper.book().<MembersData>read("userData").getUserChatId());

        ((EditText) chat.findViewById(R.id.etChatViewMessage)).setText("Hel");
        // Typing alone writes a typing entry for chat id "0" into the conversation; String.valueOf
        // turns an absent field into "null" instead of failing.
        waitFor("the vendor typing", () -> String.valueOf(db.collection("SP_Recent").document(recentId).get().getResult().get("typeData")).contains("userChatId=0"));
        send(chat, "Hello from the shop");
        // Two rows: the resident's opening message and the one just sent.
        waitFor("the message in the list", () -> rows(chat).getAdapter().getItemCount() == 2);
        assertEquals("Hello from the shop", text(row(chat, 1), R.id.tvChatRightSideMSG));
    }

    @Test
    public void aPictureGoesUpToTheServerAndShowsAsAnImageMessage() throws Exception {
        FireChatViewActivity chat = chat();
        // A 64 by 48 JPEG in the cache folder stands for the photo the camera screen hands back.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop_front.jpg");
        Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        boundRow(attachments(chat), 0).performClick();
        // The camera option starts its screen for a result; the test answers it with a list
        // holding one picture path under listPic.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ClickImageActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("listPic", new ArrayList<>(List.of(photo.getPath()))));
        // Returning the picture opens a preview dialog where a caption is typed before posting.
        waitFor("the preview", () -> chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages") != null);
        View preview = chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages").requireView();
        ((EditText) preview.findViewById(R.id.et_msg_chat)).setText("Our shop front");
        preview.findViewById(R.id.tv_post).performClick();

        waitFor("the picture in the list", () -> rows(chat).getAdapter().getItemCount() == 2);
        // The progress dialog of the upload has been closed by the time the picture is listed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Our shop front", text(row(chat, 1), R.id.tvChatRightSideImageMSG));
        // The vendor's only message in the conversation is stored with the type image.
        assertEquals("image", sent().get(0).getString("msgType"));
        String link = sent().get(0).getString("msgImg");
        // The link must point into the server's files folder, proving the picture was uploaded
        // rather than linked locally.
        assertTrue(link, link.startsWith(server.baseUrl() + "files/"));
        try (InputStream stored = new URL(link).openStream()) {
            // Decoding the stored file and finding the width 64 shows the upload carried the same
            // picture.
            assertEquals(64, BitmapFactory.decodeStream(stored).getWidth());
        }
    }

    @Test
    public void aPlaceGoesAsItsAddressAndMapLink() {
        FireChatViewActivity chat = chat();
        // The location option needs both location permissions before it opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        boundRow(attachments(chat), 2).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The picker is started by the test itself, and its result is handed back to chat by hand
        // below.
        Activity place = start(picker);
        ((EditText) place.findViewById(R.id.etPlaceLatitude)).setText("12.9716");
        ((EditText) place.findViewById(R.id.etPlaceLongitude)).setText("77.5946");
        ((EditText) place.findViewById(R.id.etPlaceAddress)).setText("12 MG Road, Bengaluru");
        place.findViewById(R.id.tvSave).performClick();
        shadowOf(chat).receiveResult(picker, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());

        waitFor("the place in the list", () -> rows(chat).getAdapter().getItemCount() == 2);
        // The message is the address, a newline, and a map link built from the latitude and
        // longitude as typed, such as 12.9716,77.5946.
        assertEquals("12 MG Road, Bengaluru\nhttp://maps.google.com/maps?q=loc:12.9716,77.5946",
                text(row(chat, 1), R.id.tvChatRightSideMSG));
    }

    @Test
    public void theVendorReadsAndAnswersAResident() {
        FireChatViewActivity chat = chat();
        assertEquals("Is the shop open today?", text(row(chat, 0), R.id.tvChatLeftSideMSG));

        // The message is padded with spaces, which the stored text and the push below no longer
        // have.
        send(chat, "  Yes, till 9 pm ");
        waitFor("the push", () -> !server.chatPushes().isEmpty());
        assertEquals("Yes, till 9 pm", sent().get(0).getString("msgData"));
        assertEquals(resident, sent().get(0).getString("msgFor"));
        // The input box is cleared after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.etChatViewMessage)).getText().toString());
        // The conversation's latest message is updated along with the message itself.
        assertEquals("Yes, till 9 pm", db.collection("SP_Recent").document(recentId).get().getResult().getString("recentMsg"));
        // The last recorded push is taken, since earlier tests may have left others.
        JsonObject push = server.chatPushes().get(server.chatPushes().size() - 1);
        // The push goes to the resident's token from her member record.
        assertEquals("tok-" + resident, push.get("to").getAsString());
        assertEquals("Yes, till 9 pm", push.getAsJsonObject("data").get("message").getAsString());
        assertEquals("chat", push.getAsJsonObject("data").get("menuClick").getAsString());
        waitFor("the answer in the list", () -> rows(chat).getAdapter().getItemCount() == 2);
        assertEquals("Yes, till 9 pm", text(row(chat, 1), R.id.tvChatRightSideMSG));

        // A message written to Firestore reaches the open screen through its listener, as the
        // third row.
        residentSays("text", "Great, coming over", "");
        waitFor("the resident's reply", () -> rows(chat).getAdapter().getItemCount() == 3);
        assertEquals("Great, coming over", text(row(chat, 2), R.id.tvChatLeftSideMSG));
    }

    @Test
    public void blankOrBlockedMessagesAreNotSent() {
        FireChatViewActivity chat = chat();
        // Whitespace only is not sent, and the looper is idled so any send it had started would
        // have run before the check.
        send(chat, "   ");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(sent().isEmpty());
        // The resident's message was still marked "read" by the open screen.
        waitFor("the message read", () -> "read".equals(messages().get().getResult().iterator().next().getString("msgStatus")));

        // Setting the blocker to the resident closes the conversation: the block text appears and
        // the input row is hidden.
        db.collection("SP_Recent").document(recentId).update("recentBlockById", resident);
        waitFor("the block", () -> chat.findViewById(R.id.tvChatViewBlockText).getVisibility() == View.VISIBLE);
        assertEquals("Conversation is closed by customer", text(chat.getWindow().getDecorView(), R.id.tvChatViewBlockText));
        assertEquals(View.GONE, chat.findViewById(R.id.linLayChatViewMessage).getVisibility());
    }

    @Test
    public void aResidentsPictureOpensFullSizeAndIsMarkedRead() {
        FireChatViewActivity chat = chat();
        // An image message with an empty caption pointing at a file on the server.
        residentSays("image", "", server.baseUrl() + "files/icons/menu.png");
        waitFor("the picture", () -> rows(chat).getAdapter().getItemCount() == 2);
        View picture = row(chat, 1);
        // With an empty caption, the caption view of the picture row is hidden.
        assertEquals(View.GONE, picture.findViewById(R.id.tvChatLeftSideImageMSG).getVisibility());
        // Tapping the picture opens it full size in the fragment tagged dialogPop.
        picture.findViewById(R.id.imgChatLeftSideImage).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("dialogPop") != null);
        // Every message of the conversation, the first one and the picture, must reach "read".
        waitFor("both marked read", () -> {
            for (DocumentSnapshot d : messages().get().getResult()) if (!"read".equals(d.getString("msgStatus"))) return false;
            return true;
        });
    }

    @Test
    public void theResidentsPresenceAndTypingShow() {
        FireChatViewActivity chat = chat();
        TextView status = chat.findViewById(R.id.tvChatViewUserStatus);
        // The resident was stored offline, so the header shows when she was last seen.
        assertTrue(status.getText().toString().startsWith("last seen "));
        db.collection("Society").document("s1").collection("Members").document(resident).update("online", true);
        waitFor("online", () -> status.getText().toString().equals("Online"));

        java.util.Map<String, Object> typing = new java.util.HashMap<>();
        typing.put("typing", true);
        typing.put("userChatId", resident);
        // arrayUnion adds the typing entry to the conversation's typeData list, as her app would
        // while she types.
        db.collection("SP_Recent").document(recentId).update("typeData", FieldValue.arrayUnion(typing));
        TextView type = chat.findViewById(R.id.tvChatViewType);
        waitFor("typing", () -> type.getVisibility() == View.VISIBLE);
        assertEquals("Asha Rao is typing", type.getText().toString());
        // arrayRemove takes out the entry equal to the same map, which hides the typing label
        // again.
        db.collection("SP_Recent").document(recentId).update("typeData", FieldValue.arrayRemove(typing));
        waitFor("typing over", () -> type.getVisibility() == View.GONE);
    }

    @Test
    public void aChatOpenedFromAResidentsPushAnswersThatResident() {
        HomePageNewActivity home = logIn();
        waitFor("the profile", () -> home.findViewById(R.id.psBar).getVisibility() == View.GONE);
        MembersData me = new MembersData("0", "1", "Spice Garden Restaurant", "vendor_pref", null, null, "9876543210", null, "vendor-token", null, true);
        // the resident who writes sorts before another resident's (later) conversation
        String writer = "y" + System.nanoTime(), writerRecent = writer + "0";
        MembersData her = new MembersData(writer, "78", "Meera Iyer", "resident", null, "B-202", "9123456781", "0", "tok-" + writer, "2024-05-01 09:00:00", false);
        db.collection("Society").document("s1").collection("Members").document(writer).set(her);
        // Both conversations are written, each with the vendor and one resident.
        for (String[] c : new String[][]{{writer, writerRecent}, {resident, recentId}}) {
            RecentChat recent = new RecentChat();
            recent.setRecentId(c[1]);
            recent.setSocietyId("s1");
            recent.setSingle(true);
            recent.setUserChatIds(Arrays.asList(c[0], "0"));
            recent.setUserDataList(Arrays.asList(me, c[0].equals(writer) ? her
                    : new MembersData(resident, "77", "Asha Rao", "resident", null, "A-101", "9123456780", "0", "tok-" + resident, null, false)));
            db.collection("SP_Recent").document(c[1]).set(recent);
        }
        CollectionReference herMessages = db.collection("SP_Chat").document(writerRecent).collection(writerRecent);
        ChatData m = new ChatData();
        m.setChatId(herMessages.document().getId());
        m.setMsgBy(writer);
        m.setMsgFor("0");
        m.setMsgType("text");
        m.setMsgData("Do you deliver?");
        m.setMsgStatus("sent");
        m.setMsgDate("2024-05-01 10:15:00");
        herMessages.document(m.getChatId()).set(m);
        // The other resident also has a message, so an answer sent to the wrong conversation would
        // find a place to go.
        residentSays("text", "Is the shop open today?", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);

        // The writer's conversation is read back and turned into JSON, as the push carries it.
        RecentChat herRecent = db.collection("SP_Recent").document(writerRecent).get().getResult().toObject(RecentChat.class);
        // The push carries the conversation and the writer's record as JSON, which tells the chat
        // screen whom to answer.
        android.app.Notification n = CustomersTest.push("title", "Meera Iyer sent you message", "body", "Do you deliver?",
                "menuClick", "chat", "click_action", "chat", "jsonDataRecent", new com.google.gson.Gson().toJson(herRecent),
                "jsonDataMyUser", new com.google.gson.Gson().toJson(her));
        // The notification's tap intent is started directly, as a tap on it would.
        FireChatViewActivity chat = open = (FireChatViewActivity) start(shadowOf(n.contentIntent).getSavedIntent());
        waitFor("the conversation", () -> rows(chat).getAdapter() != null && rows(chat).getAdapter().getItemCount() > 0);
        assertEquals("Do you deliver?", text(row(chat, 0), R.id.tvChatLeftSideMSG));
        send(chat, "Yes, within 3 km");
        List<DocumentSnapshot> toHer = new ArrayList<>();
        // Waits until the answer is stored in either conversation, so an answer to the wrong
        // resident fails at once rather than timing out.
        waitFor("the answer stored", () -> {
            // Cleared on each poll so that retries do not add the same document twice.
            toHer.clear();
            for (DocumentSnapshot d : herMessages.get().getResult()) if ("0".equals(d.getString("msgBy"))) toHer.add(d);
            return !toHer.isEmpty() || !sent().isEmpty();
        });
        assertTrue("the answer went to the other resident's conversation", sent().isEmpty());
        assertEquals(writer, toHer.get(0).getString("msgFor"));
    }

    @Test
    public void anEmojiFromThePanelGoesIntoTheMessage() {
        FireChatViewActivity chat = chat();
        View panel = chat.findViewById(R.id.relEmojikeyChatView);
        // The emoji groups are cached in Paper under emojiHelperList; the panel has nothing to
        // show before that.
        waitFor("the emoji list", () -> io.paperdb.Paper.book().contains("emojiHelperList"));
        ((EditText) chat.findViewById(R.id.etChatViewMessage)).setText("Thanks ");
        // The keyboard icon toggles between the soft keyboard and the emoji panel.
        chat.findViewById(R.id.ivKeyboardIconChatView).performClick();
        waitFor("the emoji panel", () -> panel.getVisibility() == View.VISIBLE);
        // The first group's page is the fragment tagged f0; its view holds the grid.
        waitFor("the first group", () -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null
                && chat.getSupportFragmentManager().findFragmentByTag("f0").getView() != null);
        RecyclerView grid = chat.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recyclerViewEmoji);
        // The first cell is created and bound by hand instead of laying out the grid.
        RecyclerView.ViewHolder first = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(first, 0);
        first.itemView.performClick();
        List<com.selvivia.vendor.utils.EmojiHelper> groups = io.paperdb.Paper.book().read("emojiHelperList");
        // The chosen emoji is appended to the text already typed.
        assertEquals("Thanks " + groups.get(0).getEmojiCategory().get(0).getCharacter(),
                ((EditText) chat.findViewById(R.id.etChatViewMessage)).getText().toString());
    }
}
