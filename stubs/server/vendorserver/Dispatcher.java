// Stand-in back end (stubs/server): routes a POST to the handler of its controller and action.
package vendorserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps "controller path + action tag" to a handler, e.g. ("serviceProviderLoginController.php",
 * "loginSp"). The action tag is the name of the request's first field or part, as RestCall.kt
 * sends it. A handler registered with a null action answers every request on its controller
 * (for the Paytm scripts, which carry no action field).
 */
public final class Dispatcher {

    public interface Handler {
        Reply handle(Request request);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void on(String controller, String action, Handler handler) {
        handlers.put(key(controller, action), handler);
    }

    Handler find(String controller, String action) {
        Handler h = handlers.get(key(controller, action));
        return h != null ? h : handlers.get(key(controller, null));
    }

    private static String key(String controller, String action) {
        return controller + "#" + (action == null ? "*" : action);
    }
}
