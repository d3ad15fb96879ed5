// Stands in for the app backend's request handling: one parsed request (query, form, JSON or multipart body, token).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Req {
    final String method, path;
    final Map<String, String> params = new HashMap<>();
    JsonObject json;
    byte[] fileBytes;
    String fileName;
    State.User user;

    Req(String method, String path, String query, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        parseForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    /** Keeps the part that carries a file name as the upload, and plain parts as params. */
    private void parseMultipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) {
                fileName = file;
                fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The param, trimmed; "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
