// Stand-in back end (stubs/server): a reply body in the encoding the app decodes.
package vendorserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * A JSON reply. The app's RestClient reads most bodies as a String and passes it to
 * utils.GzipUtils.decrypt, so those go out as Base64 (standard alphabet) of the gzip of the
 * UTF-8 JSON. Calls that Retrofit parses with its Gson converter (the Paytm scripts and the
 * typed tokenUpdate) go out as plain JSON.
 */
public final class Reply {
    static final Gson GSON = new Gson();

    /** The status codes the app compares: VariableBag.SUCSESS_CODE and friends. */
    public static final String OK = "200";
    public static final String FAIL = "201";
    public static final String SESSION_OVER = "203";

    final Object json;
    final boolean plain;

    private Reply(Object json, boolean plain) {
        this.json = json;
        this.plain = plain;
    }

    public static Reply encoded(Object json) {
        return new Reply(json, false);
    }

    public static Reply plain(Object json) {
        return new Reply(json, true);
    }

    /** {"status":"200","message":...} plus any extra key/value pairs. */
    public static Map<String, Object> ok(String message, Object... more) {
        return status(OK, message, more);
    }

    public static Reply fail(String message) {
        return encoded(status(FAIL, message));
    }

    public static Reply sessionOver() {
        return encoded(status(SESSION_OVER, "Your session is over. Please log in again."));
    }

    public static Map<String, Object> status(String status, String message, Object... more) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        for (int i = 0; i + 1 < more.length; i += 2) m.put((String) more[i], more[i + 1]);
        return m;
    }

    String json() {
        return GSON.toJson(json);
    }

    byte[] body() {
        String text = json();
        if (plain) return text.getBytes(StandardCharsets.UTF_8);
        return encode(text).getBytes(StandardCharsets.US_ASCII);
    }

    /** Base64 of the gzip of the UTF-8 text: what GzipUtils.decrypt undoes. */
    public static String encode(String text) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
