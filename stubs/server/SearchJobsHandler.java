// Backend replacement (stand-in for the app's own servers): search (Search_UI), job listings and
// applications (Job_UI), public-exam positions and success stories (JobPosition_UI) and the user's
// messages (news_UI). Seed: seed/jobs.json.
// Records: searchItems {id, type (1 book .. 10 job), origin (1 exam, 2 civil, 3 shop, 4 skill,
// 5 education, 9 public), title, cover, intro, price, sales, createTime}; jobs {id, name, cover,
// businessName, businessIcon, salaryMin, salaryMax, eduRequire, experienceRequire, number,
// recruitType, startTime, endTime, responsibilities[], requirements[], formOptions[]}; jobApplies
// (read by MyHandler too) {id, userId, jobId, jobName, businessName, formData[], createdTime};
// businessApplies {id, userId, businessName, name, phone, createdTime}; positions {positionId,
// positionTitle, origin (identity value of config 133), provinceId, provinceName, unitName, number,
// education, createTime}; positionProvinces {provinceId, provinceName}; goodNews {studentId, studentTitle,
// studentCover, visitNumber, createTime, studentContent}; userMessages {id, userId, type (1 notice,
// 2 course, 3 offer, 4 logistics), title, content, isRead, isJump, jumpType, jumpUrl, createTime}.
// Filters: price "free" | "min-max" | "min-" (yuan), sort "price_asc" | "price_desc" | "sales" |
// "new"; positions sortStr "number" | "new", filterStr = required education ("" any); the position
// search takes origin as config 133's type number ("0" any).
// Config ids (seed "config"): 93, 97, 134 hot searches, 94 price and sort options, 114 the shop
// WeChat contacts, 126 and 39 the recruitment banners, 132 the positions page; also 112, the
// education WeChat contacts (EducationHandler's screens), kept here as this file loads after home.json.
package server;

import static server.MyHandler.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class SearchJobsHandler {
    static void register(BackendServer s) {
        // ---- search ----
        s.get("/search/searchGood", r -> found(r, "goodList", sorted(search(s, r, t -> true), r.param("sort", ""))));
        s.get("/search/searchCourse", r -> found(r, "courseList", search(s, r, t -> t == 2 || t == 3 || t == 4 || t == 6 || t == 7 || t == 8)));
        s.get("/es/search/v1", r -> {
            JsonObject d = new JsonObject();
            d.add("items", BackendServer.GSON.toJsonTree(r.page(search(s, r, t -> true))));
            return Req.ok(d);
        });
        s.get("/search/searchPosition", r -> {
            String identity = identity(s, r.param("origin", "0"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.list("positions"))
                if (str(p, "positionTitle").contains(r.param("keywords", "")) && matches(p, "origin", identity)) {
                    JsonObject o = new JsonObject();
                    o.add("id", p.get("positionId"));
                    o.addProperty("origin", CHANNELS.getOrDefault(str(p, "origin"), 0));
                    o.add("name", p.get("positionTitle"));
                    o.add("province", p.get("provinceName"));
                    o.add("unit", p.get("unitName"));
                    o.add("number", p.get("number"));
                    out.add(o);
                }
            return found(r, "infoList", out);
        });

        // ---- jobs ----
        s.get("/job/list", r -> r.pageOk(s.list("jobs")));
        s.get("/job/info", r -> {
            JsonObject j = job(s, r.param("jobId")).deepCopy();
            j.addProperty("isSign", applied(s, r.user(), str(j, "id")) ? 1 : 0);
            return Req.ok(j);
        });
        s.post("/job/apply", r -> {
            JsonObject u = r.requireUser(), j = job(s, r.param("jobId"));
            if (applied(s, u, str(j, "id"))) throw new Req.Fail(400, "您已投递该职位");
            JsonArray form = r.json().has("formData") ? r.json().getAsJsonArray("formData") : new JsonArray();
            for (JsonElement o : j.getAsJsonArray("formOptions")) {
                boolean filled = false;
                for (JsonElement f : form)
                    filled |= str(f.getAsJsonObject(), "name").equals(o.getAsString()) && !str(f.getAsJsonObject(), "value").trim().isEmpty();
                if (!filled) throw new Req.Fail(400, "请输入" + o.getAsString());
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("jobApplies"));
            a.addProperty("userId", u.get("id").getAsString());
            a.add("jobId", j.get("id"));
            a.add("jobName", j.get("name"));
            a.add("businessName", j.get("businessName"));
            a.add("formData", form);
            a.addProperty("createdTime", MyHandler.now());
            s.list("jobApplies").add(a);
            return Req.ok(null);
        });
        s.post("/job/businessApply", r -> {
            JsonObject u = r.requireUser();
            if (r.param("businessName", "").trim().isEmpty()) throw new Req.Fail(400, "请输入企业介绍");
            if (r.param("name", "").trim().isEmpty()) throw new Req.Fail(400, "请输入招聘需求");
            if (!r.param("phone", "").matches("1\\d{10}")) throw new Req.Fail(3003, "请输入正确手机号");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("businessApplies"));
            a.addProperty("userId", u.get("id").getAsString());
            for (String f : new String[]{"businessName", "name", "phone"}) a.addProperty(f, r.param(f).trim());
            a.addProperty("createdTime", MyHandler.now());
            s.list("businessApplies").add(a);
            return Req.ok(null);
        });

        // ---- public-exam positions ----
        s.get("/position/provinceList", r -> Req.ok(s.list("positionProvinces")));
        s.get("/position/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.list("positions"))
                if (matches(p, "origin", r.param("origin", "")) && matches(p, "provinceId", r.param("provinceId", ""))
                        && matches(p, "education", r.param("filterStr", ""))) out.add(p);
            if (r.param("sortStr", "").equals("number")) out.sort(Comparator.comparingInt((JsonObject p) -> p.get("number").getAsInt()).reversed());
            else out.sort(Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed());
            return r.pageOk(out);
        });
        s.get("/position/goodNewsList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.list("goodNews")) {
                JsonObject o = n.deepCopy();
                o.remove("studentContent");
                out.add(o);
            }
            return r.pageOk(out);
        });
        s.get("/position/goodNewsInfo", r -> {
            JsonObject n = s.find("goodNews", "studentId", r.param("id"));
            if (n == null) throw new Req.Fail(400, "喜报不存在");
            n.addProperty("visitNumber", n.get("visitNumber").getAsInt() + 1);
            return Req.ok(n);
        });

        // ---- the user's messages ----
        s.get("/userMessage/type", r -> {
            JsonArray out = new JsonArray();
            for (int t = 1; t <= 4; t++) {
                int unread = 0;
                for (JsonObject m : messages(s, r, "" + t)) if (m.get("isRead").getAsInt() == 0) unread++;
                JsonObject o = new JsonObject();
                o.addProperty("type", t);
                o.addProperty("number", unread);
                out.add(o);
            }
            return Req.ok(out);
        });
        for (String p : new String[]{"/userMessage/list", "/user/message/list/v1"})
            s.get(p, r -> r.pageOk(messages(s, r, r.param("type", ""))));
        s.post("/userMessage/updateIsRead", r -> {
            for (JsonObject m : messages(s, r, r.param("type", ""))) m.addProperty("isRead", 1);
            return Req.ok(null);
        });
    }

    /** Search items whose title holds the keywords, of the origin ("" or "0" any), price range and types. */
    static List<JsonObject> search(BackendServer s, Req r, Predicate<Integer> types) {
        String origin = r.param("origin", "0"), price = r.param("price", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : s.list("searchItems")) {
            double p = Double.parseDouble(str(i, "price").isEmpty() ? "0" : str(i, "price"));
            boolean inPrice = price.isEmpty() || (price.equals("free") ? p <= 0 : price.contains("-")
                    && p >= Double.parseDouble("0" + price.split("-", -1)[0])
                    && (price.endsWith("-") || p <= Double.parseDouble(price.split("-", -1)[1])));
            if (str(i, "title").contains(r.param("keywords", "")) && (origin.equals("0") || origin.equals(str(i, "origin")))
                    && inPrice && types.test(i.get("type").getAsInt())) out.add(i);
        }
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(i -> Double.parseDouble(str(i, "price").isEmpty() ? "0" : str(i, "price")));
        if (sort.equals("price_asc")) list.sort(byPrice);
        else if (sort.equals("price_desc")) list.sort(byPrice.reversed());
        else if (sort.equals("sales")) list.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        else if (sort.equals("new")) list.sort(Comparator.comparing((JsonObject i) -> str(i, "createTime")).reversed());
        return list;
    }

    /** {records: total, field: page} */
    static JsonObject found(Req r, String field, List<JsonObject> all) {
        JsonObject d = new JsonObject();
        d.addProperty("records", all.size());
        d.add(field, BackendServer.GSON.toJsonTree(r.page(all)));
        return Req.ok(d);
    }

    static JsonObject job(BackendServer s, String id) {
        JsonObject j = s.find("jobs", "id", id);
        if (j == null) throw new Req.Fail(400, "职位不存在");
        return j;
    }

    static boolean applied(BackendServer s, JsonObject u, String jobId) {
        if (u == null) return false;
        for (JsonObject a : s.where("jobApplies", "userId", u.get("id").getAsString()))
            if (str(a, "jobId").equals(jobId)) return true;
        return false;
    }

    /** The user's messages of a type ("" all), newest first. */
    static List<JsonObject> messages(BackendServer s, Req r, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("userMessages", "userId", r.requireUser().get("id").getAsString()))
            if (matches(m, "type", type)) out.add(m);
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        return out;
    }

    /** A position's identity as the channel code that the search results map back (1 exam, 2 civil, 9 pub). */
    static final Map<String, Integer> CHANNELS = Map.of("sergeant", 1, "civil", 2, "public", 9);

    /** The identity value of config 133's type number ("0" or "": every identity, answered as ""). */
    static String identity(BackendServer s, String type) {
        if (type.isEmpty() || type.equals("0")) return "";
        JsonElement types = s.map("config").get("133");
        if (types != null)
            for (JsonElement t : types.getAsJsonArray())
                if (str(t.getAsJsonObject(), "type").equals(type)) return str(t.getAsJsonObject(), "value");
        return type;
    }

    static boolean matches(JsonObject o, String field, String value) {
        return value.isEmpty() || value.equals(str(o, field));
    }

}
