// Backend replacement: a stand-in for the app's own servers (api.*.example on :8101, :8181, :8191,
// :8192, :9005 and the AES API), which cannot be had here. One small HTTP server on the JDK's
// com.sun.net.httpserver, bound to loopback, with its state in memory.
//
// Design (area handlers follow it):
// - Start: `java server.BackendServer PORT` on its own; BackendServer.start(port) in-process
//   (0 = any free port); tests call BackendServer.startForTests(), which starts one shared instance,
//   reloads its state from the seed files and sets -Dokgo.host=http://127.0.0.1:PORT, the setting
//   that the OkGo stand-in sends every request to (path and query kept, the original host:port in
//   header X-Original-Host).
// - Routing: get/post/put/delete(path, handler) in a handler's static register(BackendServer s).
//   The path is exact (trailing "/" ignored); a segment {name} matches any segment (read it with
//   r.param("name")); a leading ":PORT" (":8181/common/bannerList/v1") limits a route to that
//   original port, where two ports share a path. Area handlers are listed in registerAll(), one line
//   each. Requests run one at a time on one thread, so handlers need no locking.
// - Handlers: Object handle(Req r). Read params with r.param/intParam (query, form, multipart or
//   JSON body alike), r.json(), r.file(name), r.header(name); the user with r.user() or
//   r.requireUser(). Return Req.ok(data) / r.pageOk(list) / Req.fail(code, msg), or throw
//   new Req.Fail(code, msg). The reply envelope is {"code":0,"msg":"成功","data":...}; code 0 is
//   success everywhere in the app. An unknown path answers HTTP 404. Media files that the seed
//   names are served before routing (MediaHandler).
// - State: named collections, seeded from every *.json file in stubs/server/seed (relative to the
//   working directory; -Dbackend.seed=DIR overrides). Each file is one JSON object: a key whose value
//   is an array adds its records (objects) to list(key); a key whose value is an object merges its
//   entries into map(key). Records are Gson JsonObjects; find/nextId help with ids.
// - Tokens: access tokens (header token, or authorization) last -Dbackend.accessTtlMs (2 h),
//   refresh tokens -Dbackend.refreshTtlMs (30 days). Missing token 3101, expired 3102, unknown,
//   revoked or user gone 3103 (what GetUserApi.setCode handles); on the AES API paths (/v1/..,
//   /v2/..) expired is 3201 and missing or unknown 3203, as its callers read them.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The area handlers: one line each. */
    private void registerAll() {
        AccountHandler.register(this);
        CommonHandler.register(this);
        ViewsHandler.register(this);
        CoreHandler.register(this);
        MyHandler.register(this);
        StudyHandler.register(this);
        HomeHandler.register(this);
        ArmyCivilianHandler.register(this);
        ExamHandler.register(this);
        QuestionHandler.register(this);
        ShopHandler.register(this);
        LegacyHandler.register(this);
        EducationHandler.register(this);
        LiveAiHandler.register(this);
        SearchJobsHandler.register(this);
    }

    private static final class Route {
        final String method;
        final int port;
        final String[] segs;
        final Handler h;

        Route(String method, int port, String[] segs, Handler h) {
            this.method = method;
            this.port = port;
            this.segs = segs;
            this.h = h;
        }
    }

    static final class Session {
        final String userId, refresh;
        final long expires;

        Session(String userId, String refresh, long expires) {
            this.userId = userId;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    private static BackendServer shared;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> maps = new ConcurrentHashMap<>();
    final Map<String, Session> access = new ConcurrentHashMap<>(), refresh = new ConcurrentHashMap<>();
    /** SMS codes by phone + "|" + template: {code, expires, verified}. */
    final Map<String, JsonObject> sms = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        post("/api/v3/chat/completions", BackendServer::chat);
        registerAll();
        reset();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        log("listening on http://127.0.0.1:" + s.port());
        return s;
    }

    /** One shared instance on a free loopback port, state reloaded from the seed, okgo.host set. */
    public static synchronized BackendServer startForTests() throws IOException {
        if (shared == null) shared = start(0);
        else shared.reset();
        System.setProperty("okgo.host", "http://127.0.0.1:" + shared.port());
        return shared;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public void stop() {
        http.stop(0);
        if (shared == this) shared = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ---- routing ----

    public void get(String path, Handler h) {
        route("GET", path, h);
    }

    public void post(String path, Handler h) {
        route("POST", path, h);
    }

    public void put(String path, Handler h) {
        route("PUT", path, h);
    }

    public void delete(String path, Handler h) {
        route("DELETE", path, h);
    }

    /** path: "/a/{id}" or ":8181/a/{id}" (only for that original port). */
    public void route(String method, String path, Handler h) {
        int port = 0;
        if (path.startsWith(":")) {
            port = Integer.parseInt(path.substring(1, path.indexOf('/')));
            path = path.substring(path.indexOf('/'));
        }
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        routes.add(new Route(method, port, path.split("/"), h));
    }

    private Route match(Req r) {
        String[] segs = r.path.split("/");
        Route any = null, other = null;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++)
                ok = rt.segs[i].startsWith("{") || rt.segs[i].equals(segs[i]);
            if (!ok) continue;
            if (rt.port != 0 && rt.port == r.port) return bind(rt, segs, r);
            if (rt.port == 0 && any == null) any = rt;
            if (other == null) other = rt;
        }
        return any != null ? bind(any, segs, r) : r.port < 0 && other != null ? bind(other, segs, r) : null;
    }

    private static Route bind(Route rt, String[] segs, Req r) {
        for (int i = 0; i < segs.length; i++)
            if (rt.segs[i].startsWith("{")) r.pathParams.put(rt.segs[i].substring(1, rt.segs[i].length() - 1), segs[i]);
        return rt;
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req(this, ex);
            if (MediaHandler.serve(this, r)) return;
            Route rt = match(r);
            Object out;
            if (rt == null) {
                log(r.method + " " + r.path + " -> 404");
                r.notFound("接口不存在");
                return;
            }
            try {
                out = rt.h.handle(r);
            } catch (Req.Fail f) {
                out = Req.fail(f.code, f.getMessage());
            }
            if (!r.sent) {
                String json = GSON.toJson(out);
                log(r.method + " " + r.path + " -> " + (out instanceof JsonObject && ((JsonObject) out).has("code") ? ((JsonObject) out).get("code") : "200"));
                r.raw(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    // ---- state ----

    /** Clears the state and reloads every seed file. */
    public void reset() throws IOException {
        lists.clear();
        maps.clear();
        access.clear();
        refresh.clear();
        sms.clear();
        File dir = new File(System.getProperty("backend.seed", "stubs/server/seed"));
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            log("no seed folder " + dir.getAbsolutePath());
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            try (Reader in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    MediaHandler.hold(this, e.getValue());
                    if (e.getValue().isJsonArray())
                        for (JsonElement x : e.getValue().getAsJsonArray()) list(e.getKey()).add(x.getAsJsonObject());
                    else
                        for (Map.Entry<String, JsonElement> m : e.getValue().getAsJsonObject().entrySet())
                            map(e.getKey()).add(m.getKey(), m.getValue());
                }
            }
        }
    }

    /** A named list of records (created empty when new). */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** A named map of values (created empty when new). */
    public JsonObject map(String name) {
        return maps.computeIfAbsent(name, k -> new JsonObject());
    }

    /** The first record of list whose field equals value (compared as strings), or null. */
    public JsonObject find(String list, String field, Object value) {
        if (value == null) return null;
        for (JsonObject o : list(list))
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }

    /** The records of list whose field equals value (compared as strings). */
    public List<JsonObject> where(String list, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(list))
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) out.add(o);
        return out;
    }

    /** One more than the largest numeric id in list (1 for an empty list). */
    public long nextId(String list) {
        long max = 0;
        for (JsonObject o : list(list))
            try {
                max = Math.max(max, o.get("id").getAsLong());
            } catch (RuntimeException ignored) {
            }
        return max + 1;
    }

    // ---- tokens ----

    static long ttl(String prop, long def) {
        return Long.getLong(prop, def);
    }

    /** Issues an access and a refresh token for the user: {accessToken, refreshToken}. */
    public Map<String, String> issueTokens(JsonObject user) {
        String r = UUID.randomUUID().toString().replace("-", "");
        String id = user.get("id").getAsString();
        refresh.put(r, new Session(id, r, System.currentTimeMillis() + ttl("backend.refreshTtlMs", 30L * 24 * 3600_000)));
        Map<String, String> t = new HashMap<>();
        t.put("accessToken", newAccess(id, r));
        t.put("refreshToken", r);
        return t;
    }

    String newAccess(String userId, String refreshToken) {
        String a = UUID.randomUUID().toString().replace("-", "");
        access.put(a, new Session(userId, refreshToken, System.currentTimeMillis() + ttl("backend.accessTtlMs", 2 * 3600_000L)));
        return a;
    }

    /** Drops every token of the refresh session (logout). */
    void revoke(String refreshToken) {
        refresh.remove(refreshToken);
        access.values().removeIf(s -> refreshToken.equals(s.refresh));
    }

    /** The user of a valid access token, or null. */
    public JsonObject userOfToken(String token) {
        Session s = token == null ? null : access.get(token);
        return s == null || s.expires < System.currentTimeMillis() ? null : find("users", "id", s.userId);
    }

    JsonObject requireUser(Req r) {
        boolean aes = r.path.startsWith("/v1/") || r.path.startsWith("/v2/");
        String t = r.token();
        if (t.isEmpty()) throw new Req.Fail(aes ? 3203 : 3101, "当前请求缺少用户令牌");
        Session s = access.get(t);
        if (s != null && s.expires < System.currentTimeMillis()) throw new Req.Fail(aes ? 3201 : 3102, "令牌已过期");
        JsonObject u = s == null ? null : find("users", "id", s.userId);
        if (u == null) throw new Req.Fail(aes ? 3203 : 3103, "用户不存在或已过期, 请重新登录");
        return u;
    }

    /** The SMS code last issued to phone (any template), or null: for tests, as a user reads it. */
    public String smsCode(String phone) {
        JsonObject last = null;
        for (Map.Entry<String, JsonObject> e : sms.entrySet())
            if (e.getKey().startsWith(phone + "|") && (last == null || e.getValue().get("sent").getAsLong() >= last.get("sent").getAsLong()))
                last = e.getValue();
        return last == null ? null : last.get("code").getAsString();
    }

    // ---- AI model stand-in (the Ark chat-completions service) ----

    /** Answers from the last user message; streams server-sent events when "stream" is true. */
    private static Object chat(Req r) throws IOException {
        JsonArray msgs = r.json().has("messages") ? r.json().getAsJsonArray("messages") : new JsonArray();
        String q = "";
        boolean image = false;
        for (JsonElement m : msgs) {
            JsonObject o = m.getAsJsonObject();
            if (!"user".equals(o.get("role").getAsString())) continue;
            JsonElement c = o.get("content");
            q = "";
            image = false;
            if (c.isJsonPrimitive()) q = c.getAsString();
            else for (JsonElement p : c.getAsJsonArray()) {
                JsonObject part = p.getAsJsonObject();
                if (part.has("text")) q += part.get("text").getAsString();
                image |= part.has("image_url");
            }
        }
        String answer = "关于“" + q.trim() + "”：" + (image ? "已收到你的图片。" : "")
                + "这是本地 AI 服务的回答，问题共 " + q.trim().length() + " 个字。";
        String model = r.param("model", "local-model"), id = "chatcmpl-" + UUID.randomUUID();
        if (!r.json().has("stream") || !r.json().get("stream").getAsBoolean()) {
            JsonObject msg = new JsonObject();
            msg.addProperty("role", "assistant");
            msg.addProperty("content", answer);
            return completion(id, model, "chat.completion", "message", msg, "stop");
        }
        try (OutputStream out = r.stream("text/event-stream; charset=utf-8")) {
            for (int i = 0; i < answer.length(); i += 8) {
                JsonObject delta = new JsonObject();
                if (i == 0) delta.addProperty("role", "assistant");
                delta.addProperty("content", answer.substring(i, Math.min(answer.length(), i + 8)));
                JsonObject chunk = completion(id, model, "chat.completion.chunk", "delta", delta, i + 8 >= answer.length() ? "stop" : null);
                out.write(("data: " + GSON.toJson(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
        log("POST /api/v3/chat/completions -> streamed");
        return null;
    }

    private static JsonObject completion(String id, String model, String object, String key, JsonObject body, String finish) {
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add(key, body);
        choice.addProperty("finish_reason", finish);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("object", object);
        o.addProperty("created", System.currentTimeMillis() / 1000);
        o.addProperty("model", model);
        o.add("choices", choices);
        return o;
    }
}
