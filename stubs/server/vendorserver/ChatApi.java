// Stand-in back end (stubs/server): the chat's push sender. The app's chat sends FCM's legacy
// send request ({"to": token, "data": {...}}, JSON) to VariableBag.FCM_SEND_URL = <server>/fcm/send.
package vendorserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Records each push the app sends and answers as FCM did (one success per request). The chat's
 * messages themselves go through Firestore, not through this server.
 */
public final class ChatApi implements Api {
    static final String SEND = "send";

    private final List<JsonObject> pushes = new ArrayList<>();

    @Override
    public void register(Dispatcher d) {
        d.on(SEND, null, this::send);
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
