// Stand-in back end (stubs/server): one POST as the PHP controllers would see it.
package vendorserver;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A parsed request: the controller path that RestCall.kt names (the base-URL prefix such as
 * /main/ or /demo/ is dropped), the action tag (the name of the first field or part), the text
 * fields and the uploaded files, each in the order they came.
 */
public final class Request {

    /** One file part of a multipart body. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The field that holds a JSON body whole. */
    public static final String JSON = "json";

    public final String controller;
    public final String action;
    public final Map<String, String> fields;
    public final Map<String, Upload> files;

    Request(String controller, String action, Map<String, String> fields, Map<String, Upload> files) {
        this.controller = controller;
        this.action = action;
        this.fields = fields;
        this.files = files;
    }

    /** The field's value, trimmed; "" when it was not sent. */
    public String get(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    public boolean has(String name) {
        return fields.containsKey(name);
    }

    /** "true" (as Retrofit sends a Boolean) or "yes". */
    public boolean flag(String name) {
        String v = get(name).toLowerCase(Locale.ROOT);
        return v.equals("true") || v.equals("yes") || v.equals("1");
    }

    public Upload file(String field) {
        return files.get(field);
    }

    /** "/main/serviceProviderLoginController.php" -> "serviceProviderLoginController.php". */
    static String controllerOf(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        int slash = p.indexOf('/');
        return slash >= 0 ? p.substring(slash + 1) : p;
    }

    static Request parse(String path, String contentType, byte[] body) {
        // Field names are kept exactly as sent, and a repeated name keeps only its last value.
        // PHP's own parsing differs on two points that this stub does not copy: PHP turns a name
        // ending in [] into an array, and it turns dots or spaces in a name into underscores.
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        String first;
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            first = parseMultipart(contentType, body, fields, files);
        } else if (type.startsWith("application/json")) {
            // a JSON body (the chat's push) has no action field; it is kept whole
            fields.put(JSON, new String(body, StandardCharsets.UTF_8));
            first = null;
        } else {
            first = parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        return new Request(controllerOf(path), first, fields, files);
    }

    private static String parseForm(String body, Map<String, String> fields) {
        String first = null;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, StandardCharsets.UTF_8);
            String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8) : "";
            if (first == null) first = name;
            fields.put(name, value);
        }
        return first;
    }

    private static String parseMultipart(String contentType, byte[] body,
                                         Map<String, String> fields, Map<String, Upload> files) {
        String boundary = param(contentType, "boundary");
        if (boundary == null) return null;
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // A leading CRLF makes the first delimiter look like the others.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        String first = null;
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int next = indexOf(data, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[next - (headerEnd + 4)];
            System.arraycopy(data, headerEnd + 4, content, 0, content.length);
            String disposition = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                if (key.equals("content-disposition")) disposition = line.substring(colon + 1).trim();
                if (key.equals("content-type")) partType = line.substring(colon + 1).trim();
            }
            String name = disposition == null ? null : param(disposition, "name");
            if (name != null) {
                if (first == null) first = name;
                String fileName = param(disposition, "filename");
                if (fileName != null) {
                    files.put(name, new Upload(name, fileName, partType, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return first;
    }

    /** A parameter of a header value: name="x" or name=x. */
    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v.replace("%22", "\"");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
