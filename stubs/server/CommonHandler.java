// Backend replacement (stand-in for the app's own servers): the common endpoints. Configs by id
// (seed map "config" for :8101 /common/config, "normalConfig" for /common/normal/config/v1),
// banners by typeId (list "banners"), the version check (map "version", key = param code),
// file and image uploads (kept in list "files", served back under GET /files/{name}, else HTTP 404), feedback
// (list "feedback").
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class CommonHandler {
    static void register(BackendServer s) {
        s.get("/common/config", r -> config(s, "config", r));
        s.get("/common/normal/config/v1", r -> config(s, "normalConfig", r));
        for (String p : new String[]{"/common/bannerList", "/common/bannerList/v1"})
            s.get(p, r -> {
                List<JsonObject> list = s.where("banners", "typeId", r.param("typeId", "")).stream()
                        .filter(b -> !b.has("status") || b.get("status").getAsInt() == 1)
                        .sorted(Comparator.comparingInt(b -> b.has("sort") ? b.get("sort").getAsInt() : 0))
                        .collect(Collectors.toList());
                return Req.ok(list);
            });
        for (String p : new String[]{"/common/checkVersion", "/common/check/version/v1"})
            s.get(p, r -> Req.ok(version(s, r)));
        s.get("/file/downloadUrl", r -> {
            String url = version(s, r).get("downloadUrl").getAsString();
            return Req.ok(url.startsWith("/") ? r.base() + url : url);
        });
        for (String p : new String[]{"/file/upload", "/common/upload/file/v1", "/v1/xyUpload/image"})
            s.post(p, r -> upload(s, r));
        s.get("/files/{name}", r -> {
            JsonObject f = s.find("files", "name", r.param("name"));
            if (f == null) r.notFound("文件不存在");
            else r.raw(200, f.get("contentType").getAsString(), Base64.getDecoder().decode(f.get("bytes").getAsString()));
            return null;
        });
        for (String p : new String[]{"/user/feedback/v1", "/v2/xyFeedback/add"})
            s.post(p, r -> feedback(s, r));
    }

    private static Object config(BackendServer s, String map, Req r) {
        JsonElement v = s.map(map).get(r.param("id", ""));
        if (v == null) throw new Req.Fail(404, "配置不存在");
        return Req.ok(v);
    }

    private static JsonObject version(BackendServer s, Req r) {
        JsonElement v = s.map("version").get(r.param("code", "android"));
        if (v == null) throw new Req.Fail(404, "暂无版本信息");
        return v.getAsJsonObject();
    }

    /** Multipart field "file" (folder optional); answers the URL where it is served. */
    private static Object upload(BackendServer s, Req r) {
        Req.Part p = r.file("file");
        if (p == null || p.bytes.length == 0) throw new Req.Fail(400, "请选择文件");
        String name = s.nextId("files") + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        JsonObject f = new JsonObject();
        f.addProperty("id", s.nextId("files"));
        f.addProperty("name", name);
        f.addProperty("folder", r.param("folder", ""));
        f.addProperty("contentType", p.contentType);
        f.addProperty("bytes", Base64.getEncoder().encodeToString(p.bytes));
        s.list("files").add(f);
        return Req.ok(r.base() + "/files/" + name);
    }

    /** The text comes as questionContent (:8181) or content (AES API); the rest is kept as sent. */
    private static Object feedback(BackendServer s, Req r) {
        JsonObject u = r.requireUser();
        String text = r.param("questionContent", r.param("content", ""));
        if (text.trim().isEmpty()) throw new Req.Fail(400, "请输入反馈内容");
        JsonObject f = r.json().deepCopy();
        f.addProperty("id", s.nextId("feedback"));
        f.addProperty("userId", u.get("id").getAsString());
        f.addProperty("createTime", System.currentTimeMillis());
        s.list("feedback").add(f);
        return Req.ok(null);
    }
}
