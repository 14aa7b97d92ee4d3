// Backend replacement (stand-in for the app's own servers): the older API on :9005 that the old
// generation (Activity/, Fagment/) still calls. Messages of the signed-in user by category
// (1 trade and delivery, 2 system, 3 offers, 4 customer service, 5 Q&A): unread counts with the
// latest message, a paged list per type (listing marks the page read), and the customer-service
// address (POST /aliyun/url/v1, built from what the app sends). This API answers a missing or
// expired token with code 1000, which its callers read as "refresh the token". The tab opens
// news_UI's MessageListActivity, which pages the same messages on the AES API
// (GET /v1/xyMessage/typeList, messageType, page; marks the page read).
// Seed: seed/legacy.json, list "legacyMessages" {id, userId, type, title, content, createTime, read,
// optional isJump, jumpType, jumpUrl (where a tap leads: 10 with a refundId opens that refund)}.
package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class LegacyHandler {
    static void register(BackendServer s) {
        s.get(":9005/exam/shop/message/unread-count/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int type = 1; type <= 5; type++) {
                List<JsonObject> list = messages(s, r, type);
                if (list.isEmpty()) continue;
                int unread = 0;
                for (JsonObject m : list) if (!m.get("read").getAsBoolean()) unread++;
                JsonObject c = new JsonObject();
                c.addProperty("type", type);
                c.addProperty("count", unread);
                c.add("latestMsg", list.get(0));
                out.add(c);
            }
            return Req.ok(out);
        });
        s.get(":9005/exam/shop/message/list/v1", r -> {
            List<JsonObject> list = messages(s, r, r.intParam("type", 0));
            JsonObject page = r.pageOk(list);
            for (JsonObject m : r.page(list)) m.addProperty("read", true);
            return page;
        });
        s.get("/v1/xyMessage/typeList", r -> {
            r.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(messages(s, r, r.intParam("messageType", 0)))) {
                JsonObject o = m.deepCopy();
                o.addProperty("messageType", m.get("type").getAsString());
                m.addProperty("read", true);
                out.add(o);
            }
            return Req.ok(out);
        });
        s.post(":9005/aliyun/url/v1", r -> {
            JsonObject ext = r.json().has("extInfo") ? r.json().getAsJsonObject("extInfo") : new JsonObject();
            String uid = ext.has("uid") && !ext.get("uid").isJsonNull() ? ext.get("uid").getAsString() : r.param("userId", "");
            return Req.ok("https://kefu.exam-app.example/chat?uid=" + URLEncoder.encode(uid, StandardCharsets.UTF_8)
                    + "&uname=" + URLEncoder.encode(r.param("uname", ""), StandardCharsets.UTF_8));
        });
    }

    /** The user's messages of one type, newest first; no valid token: code 1000. */
    static List<JsonObject> messages(BackendServer s, Req r, int type) {
        JsonObject u = r.user();
        if (u == null) throw new Req.Fail(1000, "登录已失效");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : s.where("legacyMessages", "userId", u.get("id").getAsString())) {
            if (m.get("type").getAsInt() == type) list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("createTime").getAsString()).reversed());
        return list;
    }
}
