// Backend replacement (stand-in for the app's own servers): the military-exam and public-exam
// channels (ArmyExamination_UI, MilitaryExamination_ui, PublicExamination_UI). Seed: seed/exam.json.
// Reuses the home catalogue of seed/home.json: goods {id, typeId}, videos {id, typeId}, coachCourses
// (1-on-1 courses {id, degreeType, teachers}), ebooks {id, type}, colleges {collegeId, minScore,
// provinceIds, majorData[{provinceId, sexId, year, ...}]}. Own lists: videoTypes {typeId, id, name}
// (video categories under a channel type), goodCategories {categoryId, id, name}, paperLabels
// {labelId, labelName}, homeLives {type, day (0 = today), liveS[..]}; per user: userEves {userId,
// pid, title, remainClass, roomList[{status 3 live|5 replay, liveUrl, videoUrl}]}.
// Config: 15 (academy search values) and normalConfig 12 (the exam home's exchange popup: isOn,
// exchangeUrl) here; the channel homes 145 (exam) and 87 (public) are one object each with the
// home tab's ad type, so they live in seed/home.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ExamHandler {
    static void register(BackendServer s) {
        // ---- categories (tabs of the video and book lists) ----
        for (String p : new String[]{"/video/typeList", "/virtual/videoType/list/v1"})
            s.get(p, r -> Req.ok(s.where("videoTypes", "typeId", r.param("typeId", ""))));
        for (String p : new String[]{"/good/categoryList", "/good/categoryList/v1"})
            s.get(p, r -> Req.ok(s.where("goodCategories", "categoryId", r.param("categoryId", ""))));
        // the legacy (:8181/:8192) twins of the catalogue lists
        s.get("/virtual/video/list/v1", r -> r.pageOk(s.where("videos", "typeId", r.param("typeId", ""))));
        s.get("/good/list/v1", r -> r.pageOk(s.where("goods", "typeId", r.param("typeId", ""))));
        s.get("/good/recommend/list/v1", r -> r.pageOk(byIds(s, "goods", r.param("ids", ""))));
        s.get("/paper/label/v1", r -> Req.ok(s.list("paperLabels")));

        // ---- 1-on-1 courses ----
        s.get("/1v1Course/list", r -> {
            String d = r.param("degreeType", "");
            return r.pageOk(d.isEmpty() ? s.list("coachCourses") : s.where("coachCourses", "degreeType", d));
        });
        s.get("/1v1Course/info", r -> Req.ok(course(s, r)));
        s.get("/1v1Course/teacherList", r -> Req.ok(course(s, r).get("teachers")));
        s.get("/userLive/eveList", r -> r.pageOk(MyHandler.mine(s, "userEves", r)));
        s.get("/userLive/eveInfo", r -> Req.ok(MyHandler.own(s, "userEves", "pid", r.param("pid"), r, "课程不存在")));

        // ---- the channel's live schedule: one entry per day from today ----
        s.get("/live/dateList", r -> {
            JsonArray days = new JsonArray();
            for (int d = 0; d < r.intParam("days", 3); d++) {
                JsonObject day = new JsonObject();
                day.addProperty("day", d);
                JsonArray lives = new JsonArray();
                for (JsonObject l : s.where("homeLives", "type", r.param("type", "")))
                    if (l.get("day").getAsInt() == d) lives.addAll(l.getAsJsonArray("liveS"));
                day.add("liveS", lives);
                days.add(day);
            }
            return Req.ok(days);
        });

        // ---- e-books (the application guide) ----
        s.get("/ebook/list", r -> r.pageOk(s.where("ebooks", "type", r.param("type", ""))));

        // ---- military academies ----
        s.get("/exam/college/list/v1", r -> r.pageOk(s.list("colleges").stream().map(c -> {
            JsonObject o = c.deepCopy();
            o.add("id", c.get("collegeId"));
            o.remove("majorData");
            return o;
        }).collect(Collectors.toList())));
        s.get("/exam/college/info/v1", r -> Req.ok(college(s, r.param("collegeId"))));
        s.get("/exam/college/major/v1", r -> r.pageOk(majors(college(s, r.param("collegeId")),
                r.param("provinceId", ""), r.param("requireSex", ""), r.param("year", ""))));
        // academies whose lowest score the estimate reaches, in the province, with the matching majors
        s.get("/exam/dream/record/v1", r -> {
            r.requireUser();
            int score = r.intParam("score", 0);
            String province = r.param("provinceId", "");
            JsonArray list = new JsonArray();
            for (JsonObject c : s.list("colleges")) {
                if (c.get("minScore").getAsInt() > score || !c.getAsJsonArray("provinceIds").toString().contains("\"" + province + "\""))
                    continue;
                List<JsonObject> m = majors(c, province, r.param("sex", ""), r.param("year", ""));
                JsonObject o = new JsonObject();
                o.add("name", c.get("name"));
                o.addProperty("enrollment", m.stream().mapToInt(x -> x.get("number").getAsInt()).sum() + "");
                o.add("majorData", BackendServer.GSON.toJsonTree(m));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", list.size());
            d.add("data", list);
            return Req.ok(d);
        });
    }

    static JsonObject course(BackendServer s, Req r) {
        JsonObject c = s.find("coachCourses", "id", r.param("courseId"));
        if (c == null) throw new Req.Fail(404, "课程不存在");
        return c;
    }

    static JsonObject college(BackendServer s, String id) {
        JsonObject c = s.find("colleges", "collegeId", id);
        if (c == null) throw new Req.Fail(404, "院校不存在");
        return c;
    }

    /** The college's majors for a province, sex id and year (an empty filter matches all). */
    static List<JsonObject> majors(JsonObject c, String province, String sex, String year) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("majorData")) {
            JsonObject m = e.getAsJsonObject();
            if (MyHandler.match(m, "provinceId", province) && MyHandler.match(m, "sexId", sex) && MyHandler.match(m, "year", year))
                out.add(m);
        }
        return out;
    }

    /** The records of list whose id is one of the comma-separated ids, in that order. */
    static List<JsonObject> byIds(BackendServer s, String list, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(","))
            if (s.find(list, "id", id.trim()) != null) out.add(s.find(list, "id", id.trim()));
        return out;
    }
}
