/*
 * Stand-in for the app's backend server (the real one can't be had): one call as a handler sees
 * it. Parameters come from the query string on every verb, then from a JSON, form or multipart
 * body; the token from header Authorization (with or without "Bearer ").
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** Thrown for a business failure: code 500 with the route's empty payload. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** Thrown when a user endpoint is called anonymously or with a dead token: code 403. */
    static final class Denied extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Denied() {
            super("请先登录");
        }
    }

    /** A multipart file part. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final Store store;
    final String base;
    final String token;
    final Map<String, String> vars;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();

    Req(String method, Store store, String base, String authorization, Map<String, String> vars,
        String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.store = store;
        this.base = base;
        this.vars = vars;
        String t = authorization == null ? "" : authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        this.token = t;
        Map<String, String> bodyParams = new LinkedHashMap<>();
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (body.length > 0) {
            if (ct.startsWith("multipart/")) {
                parseMultipart(contentType, body, bodyParams);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                            JsonElement v = e.getValue();
                            bodyParams.put(e.getKey(), v.isJsonNull() ? null
                                    : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    } catch (RuntimeException ignored) {
                        // not JSON after all
                    }
                } else if (text.contains("=")) {
                    parseForm(text, bodyParams);
                }
            }
        }
        params.putAll(bodyParams);
        if (rawQuery != null) {
            parseForm(rawQuery, params);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String contentType, byte[] body, Map<String, String> into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headEnd + 4, Math.max(0, dataEnd - headEnd - 4));
            String name = headerAttr(head, "name");
            String fileName = headerAttr(head, "filename");
            String type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                files.add(new Part(name, fileName, type, data.toByteArray()));
            } else if (name != null) {
                into.put(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String attr) {
        int i = head.indexOf(" " + attr + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + attr + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + attr.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- caller ----

    Store.User userOrNull() {
        return store.userByToken(token);
    }

    Store.User user() {
        Store.User u = userOrNull();
        if (u == null) {
            throw new Denied();
        }
        return u;
    }

    // ---- parameters ----

    /** First non-empty value (trimmed; "null" counts as empty) among the given parameter names, else "". */
    String p(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (!Json.empty(v)) {
                return v.trim();
            }
        }
        return "";
    }

    int pi(String name, int def) {
        return Json.toInt(params.get(name), def);
    }

    String v(String name) {
        return vars.get(name);
    }

    int vi(String name) {
        int i = Json.toInt(vars.get(name), Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE) {
            throw new Fail("参数错误");
        }
        return i;
    }

    // ---- replies ----

    JsonObject ok(Object data) {
        JsonObject o = Json.reply(200, "操作成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : Json.GSON.toJsonTree(data));
        return o;
    }

    JsonObject ack() {
        return Json.reply(200, "操作成功");
    }

    JsonObject ack(String msg) {
        return Json.reply(200, msg);
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }
}
