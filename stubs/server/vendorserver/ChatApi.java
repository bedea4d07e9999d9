// Stand-in back end (stubs/server): the chat's push sender and the upload of its pictures and files.
// The app's chat sends FCM's legacy send request ({"to": token, "data": {...}}, JSON) to
// VariableBag.FCM_SEND_URL = <server>/fcm/send, and its attachments to addChatDoc
// (serviceProviderLoginController.php, multipart).
package vendorserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Records each push the app sends and answers as FCM did (one success per request), and keeps the
 * pictures and files sent in the chat (served under /files/). The chat's messages themselves go
 * through Firestore, not through this server: they carry the links this server answers.
 */
public final class ChatApi implements Api {
    static final String SEND = "send";

    private final Store store;
    private final List<JsonObject> pushes = new ArrayList<>();

    ChatApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(SEND, null, this::send);
        d.on(AccountApi.CONTROLLER, "addChatDoc", this::addChatDoc);
    }

    // parts: addChatDoc, sender_id, receiver_id (the vendor); files chat_doc[0], chat_doc[1], ...
    private Reply addChatDoc(Request r) {
        if (store.loggedIn(r.get("receiver_id")) == null) return Reply.sessionOver();
        List<String> links = new ArrayList<>();
        for (int i = 0; r.file("chat_doc[" + i + "]") != null; i++) {
            links.add(store.saveFile(r.file("chat_doc[" + i + "]")));
        }
        if (links.isEmpty()) return Reply.fail("Please select a file");
        // CommonResponse reads the links under this key, in the order of the parts.
        return Reply.encoded(Reply.ok("Uploaded successfully", "chat_doc", links));
    }

    // body: {"to": token, "data": {title, message, image, jsonDataRecent, jsonDataMyUser, msgType, by, click_action, menuClick}}
    private Reply send(Request r) {
        pushes.add(JsonParser.parseString(r.get(Request.JSON)).getAsJsonObject());
        return Reply.plain(Map.of("multicast_id", pushes.size(), "success", 1, "failure", 0,
                "results", List.of(Map.of("message_id", "0:" + pushes.size()))));
    }

    /** The pushes sent so far, oldest first (callers hold the store's lock through VendorServer). */
    List<JsonObject> pushes() {
        return new ArrayList<>(pushes);
    }
}
