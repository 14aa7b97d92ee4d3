// Backend replacement (stand-in for the app's own servers): live classes (Live_UI) and the AI
// assistant's conversations (AI_UI). Seed: seed/live.json. The 7-day schedule /live/dateList is
// ExamHandler's; the user's own live list /userLive/dateList|list is StudyHandler's, read from
// userLiveRooms, where joining a free live adds a record.
// Records: lives {id, type (1 exam, 2 civil, 9 public), title, cover, startTime, endTime, status
// "0" live|"1" not started|"2" ended, isFree, salePrice, markPrice, signTotal, liveUrl, teachers[],
// pictures[], rooms[{id, name, startTime, endTime, status, liveUrl, playbackUrl, aliPlaybackUrl}]};
// userLiveRooms {userId, type, id, title, cover, startTime, endTime, status, liveUrl}; aiChats
// {chatId, userId, chatTitle, createTime}; aiChatInfos {infoId, chatId, question, picture, answer,
// modelId, finishReason, totalTokens, createTime}.
// Config ids (seed "config"): 98 the assistant (entry, models, photo model).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class LiveAiHandler {
    static void register(BackendServer s) {
        s.get("/live/list", r -> r.pageOk(views(s, r, s.where("lives", "type", r.param("type", "")))));
        s.get("/live/info", r -> Req.ok(view(s, r.user(), live(s, r.param("id")))));
        s.get("/live/directoryList", r -> Req.ok(live(s, r.param("id")).get("rooms")));
        s.post("/live/joinFree", r -> {
            JsonObject u = r.requireUser(), l = live(s, r.param("id"));
            if (l.get("isFree").getAsInt() != 1) throw new Req.Fail(400, "该直播需购买");
            if (!bought(s, u, l)) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.get("id").getAsString());
                for (String f : new String[]{"type", "id", "title", "cover", "startTime", "endTime", "liveUrl"}) o.add(f, l.get(f));
                o.addProperty("status", l.get("status").getAsInt());
                s.list("userLiveRooms").add(o);
                l.addProperty("signTotal", l.get("signTotal").getAsInt() + 1);
            }
            return Req.ok(null);
        });
        s.get("/userLive/info", r -> {
            JsonObject u = r.requireUser(), l = live(s, r.param("liveId"));
            if (!bought(s, u, l)) throw new Req.Fail(400, "请先报名");
            return Req.ok(view(s, u, l));
        });
        // the :8192 API
        s.get("/live/recommend/list/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.param("ids", "").split(",")) {
                JsonObject l = s.find("lives", "id", id.trim());
                if (l != null) out.add(l);
            }
            return Req.ok(views(s, r, out));
        });
        s.get("/live/info/v1", r -> Req.ok(view(s, r.user(), live(s, r.param("id")))));
        s.get("/live/purchased/list/v1", r -> {
            JsonObject u = r.requireUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.where("lives", "isFree", r.param("isFree", "0")))
                if (bought(s, u, l)) out.add(l);
            return Req.ok(views(s, r, out));
        });

        // ---- the AI assistant's conversations ----
        s.get("/aiChat/list", r -> {
            List<JsonObject> list = s.where("aiChats", "userId", r.requireUser().get("id").getAsString());
            list.sort(Comparator.comparing((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
            return Req.ok(list);
        });
        s.get("/aiChat/info", r -> {
            chat(s, r, r.param("chatId"));
            return Req.ok(s.where("aiChatInfos", "chatId", r.param("chatId")));
        });
        s.post("/aiChat/create", r -> {
            String uid = r.requireUser().get("id").getAsString(), question = r.param("question", "");
            if (question.isEmpty() || r.param("messageContent", "").isEmpty()) throw new Req.Fail(400, "对话内容为空");
            JsonObject c = r.param("chatId", "").isEmpty() ? null : chat(s, r, r.param("chatId"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("chatId", "" + s.nextId("aiChats"));
                c.addProperty("id", s.nextId("aiChats"));
                c.addProperty("userId", uid);
                c.addProperty("chatTitle", question.length() > 20 ? question.substring(0, 20) : question);
                c.addProperty("createTime", System.currentTimeMillis());
                s.list("aiChats").add(c);
            }
            JsonObject i = new JsonObject();
            i.addProperty("infoId", "" + s.nextId("aiChatInfos"));
            i.addProperty("id", s.nextId("aiChatInfos"));
            i.add("chatId", c.get("chatId"));
            i.addProperty("question", question);
            i.addProperty("picture", r.param("picture", ""));
            i.addProperty("answer", r.param("messageContent"));
            for (String f : new String[]{"modelId", "finishReason", "totalTokens"}) i.addProperty(f, r.param(f, ""));
            i.addProperty("createTime", System.currentTimeMillis());
            s.list("aiChatInfos").add(i);
            return Req.ok(c.get("chatId").getAsString());
        });
        s.post("/aiChat/update", r -> {
            JsonObject c = chat(s, r, r.param("chatId"));
            if (r.param("chatTitle", "").trim().isEmpty()) throw new Req.Fail(400, "请输入对话名称");
            c.addProperty("chatTitle", r.param("chatTitle").trim());
            return Req.ok(null);
        });
        s.post("/aiChat/delete", r -> {
            s.list("aiChats").remove(chat(s, r, r.param("chatId")));
            s.list("aiChatInfos").removeAll(s.where("aiChatInfos", "chatId", r.param("chatId")));
            return Req.ok(null);
        });
    }

    static JsonObject live(BackendServer s, String id) {
        JsonObject l = s.find("lives", "id", id);
        if (l == null) throw new Req.Fail(400, "直播不存在");
        return l;
    }

    /** Joined (free) or bought: a userLiveRooms record of the user for the live. */
    static boolean bought(BackendServer s, JsonObject u, JsonObject l) {
        if (u == null) return false;
        for (JsonObject o : s.where("userLiveRooms", "userId", u.get("id").getAsString()))
            if (o.get("id").getAsString().equals(l.get("id").getAsString())) return true;
        return false;
    }

    static JsonObject view(BackendServer s, JsonObject u, JsonObject l) {
        JsonObject o = l.deepCopy();
        o.addProperty("isBuy", bought(s, u, l) ? 1 : 0);
        return o;
    }

    static List<JsonObject> views(BackendServer s, Req r, List<JsonObject> lives) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = r.user();
        for (JsonObject l : lives) {
            JsonObject o = view(s, u, l);
            o.remove("rooms");
            out.add(o);
        }
        return out;
    }

    /** The user's conversation; 400 when it is not there. */
    static JsonObject chat(BackendServer s, Req r, String chatId) {
        JsonObject c = s.find("aiChats", "chatId", chatId);
        if (c == null || !c.get("userId").getAsString().equals(r.requireUser().get("id").getAsString()))
            throw new Req.Fail(400, "对话不存在");
        return c;
    }
}
