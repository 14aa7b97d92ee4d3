// Backend replacement (stand-in for the app's own servers): one incoming request, with the
// helpers that area handlers use. See BackendServer for the design.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    /** Thrown by a handler (or by requireUser) to answer {code, msg} in the envelope. */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file part of a multipart body. */
    public static final class Part {
        public final String fileName, contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final BackendServer server;
    public final HttpExchange ex;
    public final String method, path;
    /** Port of the host the app named (header X-Original-Host), or -1 when not sent. */
    public final int port;
    final Map<String, String> pathParams = new HashMap<>();
    private final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
    private final Map<String, Part> files = new HashMap<>();
    private JsonObject json = new JsonObject();
    private String body = "";
    boolean sent;

    Req(BackendServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        String host = header("X-Original-Host");
        int colon = host == null ? -1 : host.lastIndexOf(':');
        this.port = colon < 0 ? -1 : Integer.parseInt(host.substring(colon + 1));
        decodeForm(ex.getRequestURI().getRawQuery(), query);
        byte[] raw = readAll(ex.getRequestBody());
        String type = header("Content-Type") == null ? "" : header("Content-Type").toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            String t = body.trim();
            if (t.startsWith("{")) json = JsonParser.parseString(t).getAsJsonObject();
            else if (!t.isEmpty()) decodeForm(t, form);
        }
    }

    // ---- reading ----

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A parameter from the path ({name}), the query, the form fields or the JSON body, else null. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "" + def).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body (empty object when the body was not JSON). */
    public JsonObject json() {
        return json;
    }

    public String body() {
        return body;
    }

    /** A file part of a multipart body, or null. */
    public Part file(String name) {
        return files.get(name);
    }

    /** The access token: header token (:8101), else authorization/Authorization (:8181, :9005, AES API). */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = header("Authorization");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        return t == null ? "" : t.trim();
    }

    /** The user of the access token, or null. */
    public JsonObject user() {
        return server.userOfToken(token());
    }

    /** The user of the access token; else throws the token codes (see BackendServer.requireUser). */
    public JsonObject requireUser() {
        return server.requireUser(this);
    }

    /** The base address of this server as the client reached it, e.g. http://127.0.0.1:40123. */
    public String base() {
        String h = header("Host");
        return "http://" + (h != null ? h : "127.0.0.1:" + server.port());
    }

    /** One page of a list: page (or current, pageNum) from 1, size (or limit, pageSize), default 10. */
    public <T> List<T> page(List<T> all) {
        int p = Math.max(1, intParam("page", intParam("current", intParam("pageNum", 1))));
        int n = Math.max(1, intParam("size", intParam("limit", intParam("pageSize", 10))));
        int from = Math.min(all.size(), (p - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    // ---- replies (return them from a handler) ----

    /** {code: 0, msg: "成功", data}. Add more top-level fields with addProperty/add. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        o.add("data", BackendServer.GSON.toJsonTree(data));
        return o;
    }

    /** ok(page(all)) plus the total as top-level "count". */
    public JsonObject pageOk(List<?> all) {
        JsonObject o = ok(page(all));
        o.addProperty("count", all.size());
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Sends bytes as they are (the handler then returns null). */
    public void raw(int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        sent = true;
    }

    /** Answers HTTP 404 with the reply envelope {code 404, msg} (the handler then returns null). */
    public void notFound(String msg) throws IOException {
        raw(404, "application/json; charset=utf-8", BackendServer.GSON.toJson(fail(404, msg)).getBytes(StandardCharsets.UTF_8));
    }

    /** Starts a streamed (chunked) reply and returns its body (the handler then returns null). */
    public OutputStream stream(String contentType) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, 0);
        sent = true;
        return ex.getResponseBody();
    }

    // ---- parsing ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // skip CRLF (or "--" at the end)
            int next = indexOf(raw, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName == null) form.put(name, new String(content, StandardCharsets.UTF_8));
            else {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                files.put(name, new Part(fileName, ct, content));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        i += key.length() + 4;
        return head.substring(i, head.indexOf('"', i));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
