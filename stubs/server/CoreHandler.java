// Backend replacement (stand-in for the app's own servers): the core endpoints that no other area
// serves. Customer service (AES API POST /v1/customer/url): answers the web-chat address for the
// signed-in user, built from what the app sends (extInfo.uid, uname). Seed: seed/core.json
// (config 116, the share host).
package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class CoreHandler {
    static void register(BackendServer s) {
        s.post("/v1/customer/url", r -> {
            JsonObject u = r.requireUser();
            JsonObject ext = r.json().has("extInfo") ? r.json().getAsJsonObject("extInfo") : new JsonObject();
            String uid = ext.has("uid") ? ext.get("uid").getAsString() : u.get("id").getAsString();
            String uname = r.param("uname", u.has("name") ? u.get("name").getAsString() : "");
            return Req.ok("https://kefu.exam-app.example/chat?uid=" + URLEncoder.encode(uid, StandardCharsets.UTF_8)
                    + "&uname=" + URLEncoder.encode(uname, StandardCharsets.UTF_8));
        });
    }
}
