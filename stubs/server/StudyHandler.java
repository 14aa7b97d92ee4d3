// Backend replacement (stand-in for the app's own servers): the study and course endpoints.
// Seed: seed/study.json. Catalogue: videos {id, name, cover, origin exam|civil|pub, type 1|2|9,
// isOver, directories[{id, name, videoUrl, aliUrl, handoutUrl, txStandardVideoURL, txHighVideoURL,
// fileSize}]}; courses {courseId, courseTitle, courseCover, isShow, directories[{id, name,
// sonDirectories[{id, name, videoUrl, aliUrl}]}], exam{paperId, examPassPoint, status, canExam}}.
// Per user (userId): userVideos {videoId, buyTime, expireTime} (a purchase; expired when expireTime
// is past), videoHistory {videoId, directoryId, lastStop "cur,dur", viewTime, updatedTime},
// cacheDevices {videoId, deviceId}, testRecords, wrongQuestions, userCourses {courseId},
// coachPackages, coachRecords (status 1 booked, 2 cancelled, 3 done), userLiveRooms. Shared:
// coachTeachers, coachTimes (per teacher the slots and booked days). Playing or listing a course needs a purchase that has not expired.
package server;

import static server.MyHandler.str;
import static server.MyHandler.now;
import static server.MyHandler.uid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StudyHandler {
    /** Devices on which one user may cache one video. */
    static final int MAX_DEVICES = 2;

    static void register(BackendServer s) {
        // ---- watch history ----
        s.get("/study/video/historyList/v1", r -> r.pageOk(history(s, r, r.param("origin", ""))));
        s.post("/study/video/deleteHistory/v1", r -> {
            String uid = uid(r);
            s.list("videoHistory").removeIf(h -> str(h, "userId").equals(uid) && str(h, "videoId").equals(r.param("id", "")));
            return Req.ok(null);
        });
        s.post("/v1/uservideohistory/add", r -> {
            String uid = uid(r), dirId = r.param("directoryId", "");
            JsonObject video = videoOfDirectory(s, dirId);
            if (video == null) throw new Req.Fail(4004, "目录不存在");
            JsonObject h = null;
            for (JsonObject o : s.where("videoHistory", "userId", uid))
                if (str(o, "directoryId").equals(dirId)) h = o;
            if (h == null) {
                h = new JsonObject();
                h.addProperty("userId", uid);
                h.addProperty("videoId", str(video, "id"));
                h.addProperty("directoryId", dirId);
                s.list("videoHistory").add(h);
            }
            h.addProperty("lastStop", r.param("lastStopLocation", ""));
            h.addProperty("viewTime", r.param("viewTime", ""));
            h.addProperty("updatedTime", now());
            return Req.ok(null);
        });

        // ---- purchased videos ----
        s.get("/study/video/buyList/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : purchases(s, r, "type", r.param("type", ""))) {
                JsonObject v = video(s, str(b, "videoId")), o = new JsonObject();
                o.add("id", v.get("id"));
                o.add("name", v.get("name"));
                o.add("cover", v.get("cover"));
                o.add("isOver", v.get("isOver"));
                o.add("expiredTime", b.get("expireTime"));
                o.addProperty("isExpired", expired(b) ? 1 : 0);
                out.add(o);
            }
            return r.pageOk(out);
        });
        s.get("/userVideo/list", r -> {
            List<JsonObject> bought = purchases(s, r, "origin", r.param("type", ""));
            if ("studySort".equals(r.param("sort", ""))) bought.sort(Comparator.comparing((JsonObject b) -> lastStudy(s, b)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : bought) {
                JsonObject v = video(s, str(b, "videoId")), o = new JsonObject();
                o.add("videoId", v.get("id"));
                o.add("name", v.get("name"));
                o.add("cover", v.get("cover"));
                o.add("expireTime", b.get("expireTime"));
                o.addProperty("isExpired", expired(b) ? 1 : 0);
                out.add(o);
            }
            return r.pageOk(out);
        });
        for (String p : new String[]{"/study/video/deleteBuy/v1", "/userVideo/delete"})
            s.post(p, r -> {
                JsonObject b = purchase(s, r, r.param("videoId", ""));
                if (b == null) throw new Req.Fail(5601, "您还未购买该课程");
                s.list("userVideos").remove(b);
                s.list("videoHistory").removeIf(h -> str(h, "userId").equals(uid(r)) && str(h, "videoId").equals(str(b, "videoId")));
                return Req.ok(null);
            });
        s.get("/v1/xyUserVideo/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : purchases(s, r, "kind", r.param("type", "1"))) {
                JsonObject v = video(s, str(b, "videoId")), o = new JsonObject();
                o.add("examVideoId", v.get("id"));
                o.add("name", v.get("name"));
                o.add("videoCover", v.get("cover"));
                o.add("isOver", v.get("isOver"));
                out.add(o);
            }
            return r.pageOk(out);
        });

        // ---- playing a purchased video ----
        s.get("/userVideo/info", r -> {
            JsonObject b = valid(s, r, r.param("videoId", "")), v = video(s, str(b, "videoId")), o = new JsonObject();
            o.add("videoId", v.get("id"));
            o.add("name", v.get("name"));
            o.add("cover", v.get("cover"));
            o.add("expireTime", b.get("expireTime"));
            o.addProperty("expireDay", Math.max(0, (time(str(b, "expireTime")) - System.currentTimeMillis()) / 86400_000L));
            int total = 0;
            JsonObject last = null;
            for (JsonObject h : userHistory(s, r, str(v, "id"))) {
                total += (int) num(str(h, "viewTime"));
                if (last == null || str(h, "updatedTime").compareTo(str(last, "updatedTime")) > 0) last = h;
            }
            o.addProperty("learnTotal", total);
            o.addProperty("directoryId", last == null ? "" : str(last, "directoryId"));
            o.addProperty("lastStop", last == null ? "" : str(last, "lastStop"));
            o.addProperty("viewTime", last == null ? "" : str(last, "viewTime"));
            return Req.ok(o);
        });
        s.get("/userVideo/directoryList", r -> {
            JsonObject b = valid(s, r, r.param("videoId", ""));
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonObject h : userHistory(s, r, str(b, "videoId"))) seen.put(str(h, "directoryId"), h);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : video(s, str(b, "videoId")).getAsJsonArray("directories")) {
                JsonObject d = e.getAsJsonObject().deepCopy(), h = seen.get(str(d, "id"));
                String stop = h == null ? "" : str(h, "lastStop");
                double cur = stop.contains(",") ? num(stop.split(",")[0]) : 0, dur = stop.contains(",") ? num(stop.split(",")[1]) : 0;
                int isLearn = h == null ? 0 : dur > 0 && cur >= dur - 1 ? 1 : 2;
                String sift = r.param("sift", "");
                if (("1".equals(sift) && isLearn != 0) || ("2".equals(sift) && isLearn != 2)) continue;
                d.addProperty("txVid", str(d, "id"));
                d.addProperty("lastStop", stop);
                d.addProperty("isLearn", isLearn);
                d.addProperty("learnProgress", dur > 0 ? (int) (cur * 100 / dur) + "%" : "0%");
                out.add(d);
            }
            return Req.ok(out);
        });
        s.get("/v1/uservideo/detail", r -> {
            JsonObject b = valid(s, r, r.param("examVideoId", "")), v = video(s, str(b, "videoId")), o = new JsonObject();
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonObject h : userHistory(s, r, str(v, "id"))) seen.put(str(h, "directoryId"), h);
            o.add("id", v.get("id"));
            o.add("name", v.get("name"));
            o.add("videoCover", v.get("cover"));
            o.addProperty("isOver", str(v, "isOver"));
            o.add("expireTime", b.get("expireTime"));
            JsonArray dirs = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("directories")) {
                JsonObject d = e.getAsJsonObject().deepCopy(), h = seen.get(str(d, "id"));
                d.addProperty("txStandardVideoId", str(d, "id") + "1");
                d.addProperty("txHighVideoId", str(d, "id") + "2");
                d.addProperty("lastStopLocation", h == null ? "" : str(h, "lastStop"));
                dirs.add(d);
            }
            o.add("directories", dirs);
            return Req.ok(o);
        });
        s.get("/v1/video/addPlayTimes", r -> {
            JsonObject v = video(s, r.param("examVideoId", ""));
            if (v != null) v.addProperty("playTimes", (v.has("playTimes") ? v.get("playTimes").getAsInt() : 0) + 1);
            return Req.ok(null);
        });
        s.post("/userVideo/addCacheDevice", r -> device(s, r, r.param("videoId", ""), r.param("deviceId", "")));
        s.post("/v1/uservideocache/add", r -> device(s, r, r.param("examVideoId", ""), r.param("deviceId", "")));

        // ---- wrong questions and test records ----
        s.get("/study/wrong/number/v3", r -> {
            JsonObject o = new JsonObject();
            String[][] keys = {{"1", "majorNumber"}, {"2", "publicNumber"}, {"3", "skillNumber"}, {"4", "skillMajorNumber"},
                    {"6", "militaryNumber"}, {"7", "sergeantNumber"}, {"9", "collegeNumber"}, {"8", "juniorNumber"}};
            for (String[] k : keys) o.addProperty(k[1], wrong(s, r, k[0]).size() + "");
            return Req.ok(o);
        });
        s.get("/study/wrong/data/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int subject = 1; subject <= 4; subject++) {
                JsonObject o = new JsonObject();
                o.addProperty("subjectId", subject);
                o.addProperty("wrongNumber", wrong(s, r, "1" + subject).size() + "");
                out.add(o);
            }
            return Req.ok(out);
        });
        s.get("/study/wrong/list/v2", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : wrong(s, r, r.param("type", ""))) {
                JsonObject o = new JsonObject();
                o.add("questionId", q.get("questionId"));
                o.add("titleStr", q.get("titleStr"));
                o.add("updateTime", q.get("updateTime"));
                out.add(o);
            }
            return r.pageOk(out);
        });
        s.get("/study/wrong/info/v2", r -> Req.ok(own(s, r, "wrongQuestions", "questionId", r.param("questionId", ""), "题目不存在")));
        s.get("/study/test/record/v2", r -> r.pageOk(sorted(mine(s, r, "testRecords", "type", r.param("type", "")), "updateTime")));
        s.get("/study/record/list/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : sorted(mine(s, r, "testRecords", "type", "0"), "updateTime")) {
                JsonObject o = t.deepCopy();
                o.add("userRecordId", t.get("recordId"));
                o.addProperty("status", 4 - t.get("lastStatus").getAsInt());
                out.add(o);
            }
            return r.pageOk(out);
        });

        // ---- 1 对 1 ----
        s.get("/v1/1v1userpackage/list", r -> perPage(r, mine(s, r, "coachPackages", null, null)));
        s.get("/v1/1v1userpackage/detail", r -> Req.ok(own(s, r, "coachPackages", "packageId", r.param("packageId", ""), "课程包不存在")));
        s.get("/v1/1v1teacher/list", r -> Req.ok(s.where("coachTeachers", "courseId", r.param("courseId", ""))));
        s.get("/v1/1v1time/list", r -> {
            JsonObject t = s.find("coachTimes", "teacherId", r.param("teacherId", ""));
            if (t == null) throw new Req.Fail(4004, "老师不存在");
            JsonObject o = new JsonObject(), non = new JsonObject();
            o.add("allTimeList", t.get("allTimeList"));
            SimpleDateFormat day = new SimpleDateFormat("MM.dd"), date = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 0; i < 7; i++) {
                Date d = new Date(System.currentTimeMillis() + i * 86400_000L);
                JsonArray busy = new JsonArray();
                for (JsonObject rec : s.where("coachRecords", "teacherId", str(t, "teacherId")))
                    if (rec.get("status").getAsInt() != 2 && str(rec, "classDate").equals(date.format(d))) busy.add(str(rec, "classTime"));
                non.add(day.format(d), busy);
            }
            o.add("nonBookingTime", non);
            return Req.ok(o);
        });
        s.post("/v1/1v1userrecord/add", r -> {
            JsonObject p = own(s, r, "coachPackages", "packageId", r.param("userPackageId", ""), "课程包不存在");
            if (num(str(p, "remainHour")) < 1) throw new Req.Fail(4001, "当前课程课时不足");
            for (JsonObject rec : s.where("coachRecords", "teacherId", r.param("teacherId", "")))
                if (rec.get("status").getAsInt() != 2 && str(rec, "classDate").equals(r.param("classDate", "")) && str(rec, "classTime").equals(r.param("classTime", "")))
                    throw new Req.Fail(4002, "该时间段不可约");
            JsonObject t = s.find("coachTeachers", "teacherId", r.param("teacherId", ""));
            JsonObject rec = new JsonObject();
            rec.addProperty("recordId", s.list("coachRecords").size() + 1);
            rec.addProperty("userId", uid(r));
            rec.add("packageId", p.get("packageId"));
            rec.addProperty("teacherId", r.param("teacherId", ""));
            rec.addProperty("teacherName", t == null ? "" : str(t, "teacherName"));
            rec.add("courseTitle", p.get("courseTitle"));
            rec.addProperty("classDate", r.param("classDate", ""));
            rec.addProperty("classStart", r.param("classStart", ""));
            rec.addProperty("classTime", r.param("classTime", ""));
            rec.addProperty("status", 1);
            s.list("coachRecords").add(rec);
            p.addProperty("remainHour", (int) num(str(p, "remainHour")) - 1 + "");
            return Req.ok(null);
        });
        s.get("/v1/1v1userrecord/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : mine(s, r, "coachRecords", null, null))
                if (r.param("date", "").isEmpty() ? str(rec, "packageId").equals(r.param("packageId", "")) : str(rec, "classDate").equals(r.param("date", "")))
                    out.add(rec);
            return perPage(r, sorted(out, "classStart"));
        });
        s.post("/v1/1v1userrecord/edit", r -> {
            JsonObject rec = own(s, r, "coachRecords", "recordId", r.param("recordId", ""), "预约记录不存在");
            if (rec.get("status").getAsInt() != 1) throw new Req.Fail(4003, "该预约已处理");
            boolean cancel = "2".equals(r.param("type", ""));
            rec.addProperty("status", cancel ? 2 : 3);
            if (cancel) {
                JsonObject p = s.find("coachPackages", "packageId", str(rec, "packageId"));
                p.addProperty("remainHour", (int) num(str(p, "remainHour")) + 1 + "");
            }
            return Req.ok(null);
        });

        // ---- vocational courses ----
        s.get("/userCourse/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : mine(s, r, "userCourses", null, null)) {
                JsonObject c = s.find("courses", "courseId", str(u, "courseId")).deepCopy();
                c.remove("directories");
                c.remove("exam");
                c.add("createdTime", u.get("createdTime"));
                out.add(c);
            }
            return r.pageOk(sorted(out, "createdTime"));
        });
        s.get("/userCourse/examList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : mine(s, r, "userCourses", null, null)) {
                JsonObject c = s.find("courses", "courseId", str(u, "courseId"));
                if (!c.has("exam")) continue;
                JsonObject o = c.getAsJsonObject("exam").deepCopy();
                o.add("courseId", c.get("courseId"));
                o.add("courseTitle", c.get("courseTitle"));
                o.add("courseCover", c.get("courseCover"));
                out.add(o);
            }
            return r.pageOk(out);
        });
        s.get("/userCourse/info", r -> {
            own(s, r, "userCourses", "courseId", r.param("courseId", ""), "请先加入学习");
            JsonObject c = s.find("courses", "courseId", r.param("courseId", "")).deepCopy();
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonObject h : s.where("videoHistory", "userId", uid(r))) seen.put(str(h, "directoryId"), h);
            for (JsonElement d : c.getAsJsonArray("directories"))
                for (JsonElement son : d.getAsJsonObject().getAsJsonArray("sonDirectories")) {
                    JsonObject h = seen.get(str(son.getAsJsonObject(), "id"));
                    son.getAsJsonObject().addProperty("lastStop", h == null ? "" : str(h, "lastStop"));
                }
            return Req.ok(c);
        });

        // ---- my live classes ----
        s.get("/userLive/dateList", r -> {
            String ym = String.format("%s-%02d-", r.param("year", ""), r.intParam("month", 0));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject room : sorted(mine(s, r, "userLiveRooms", "type", r.param("type", "")), "startTime")) {
                if (!str(room, "startTime").startsWith(ym)) continue;
                String d = Integer.parseInt(str(room, "startTime").substring(8, 10)) + "";
                days.computeIfAbsent(d, k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", k);
                    o.add("rooms", new JsonArray());
                    return o;
                }).getAsJsonArray("rooms").add(room);
            }
            return Req.ok(new ArrayList<>(days.values()));
        });
        s.get("/userLive/list", r -> r.pageOk(sorted(mine(s, r, "userLiveRooms", "type", r.param("type", "")), "startTime")));
    }

    // ---- helpers ----

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean expired(JsonObject purchase) {
        return time(str(purchase, "expireTime")) < System.currentTimeMillis();
    }

    /** The user's records of list, optionally only those whose field equals value. */
    static List<JsonObject> mine(BackendServer s, Req r, String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where(list, "userId", uid(r)))
            if (field == null || str(o, field).equals(value)) out.add(o);
        return out;
    }

    static JsonObject own(BackendServer s, Req r, String list, String field, String value, String missing) {
        List<JsonObject> l = mine(s, r, list, field, value);
        if (l.isEmpty()) throw new Req.Fail(4004, missing);
        return l.get(0);
    }

    static List<JsonObject> sorted(List<JsonObject> l, String field) {
        l.sort(Comparator.comparing((JsonObject o) -> str(o, field)).reversed());
        return l;
    }

    /** The AES API pages with page/per_page. */
    static JsonObject perPage(Req r, List<JsonObject> all) {
        int p = Math.max(1, r.intParam("page", 1)), n = Math.max(1, r.intParam("per_page", 10));
        return Req.ok(new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * n), Math.min(all.size(), p * n))));
    }

    static JsonObject video(BackendServer s, String id) {
        return s.find("videos", "id", id);
    }

    static JsonObject videoOfDirectory(BackendServer s, String dirId) {
        for (JsonObject v : s.list("videos"))
            for (JsonElement d : v.getAsJsonArray("directories"))
                if (str(d.getAsJsonObject(), "id").equals(dirId)) return v;
        for (JsonObject c : s.list("courses"))
            for (JsonElement d : c.getAsJsonArray("directories"))
                for (JsonElement son : d.getAsJsonObject().getAsJsonArray("sonDirectories"))
                    if (str(son.getAsJsonObject(), "id").equals(dirId)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", "course" + str(c, "courseId"));
                        return o;
                    }
        return null;
    }

    static JsonObject purchase(BackendServer s, Req r, String videoId) {
        List<JsonObject> l = mine(s, r, "userVideos", "videoId", videoId);
        return l.isEmpty() ? null : l.get(0);
    }

    /** A purchase of the video that has not expired; else 5601 (not bought) or 5602 (expired). */
    static JsonObject valid(BackendServer s, Req r, String videoId) {
        JsonObject b = purchase(s, r, videoId);
        if (b == null || video(s, videoId) == null) throw new Req.Fail(5601, "您还未购买该课程");
        if (expired(b)) throw new Req.Fail(5602, "课程已过期");
        return b;
    }

    /** The user's purchases whose video field (type, origin or kind) equals value, newest first. */
    static List<JsonObject> purchases(BackendServer s, Req r, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : mine(s, r, "userVideos", null, null)) {
            JsonObject v = video(s, str(b, "videoId"));
            if (v != null && (value.isEmpty() || str(v, field).equals(value))) out.add(b);
        }
        return sorted(out, "buyTime");
    }

    static List<JsonObject> userHistory(BackendServer s, Req r, String videoId) {
        return mine(s, r, "videoHistory", "videoId", videoId);
    }

    static String lastStudy(BackendServer s, JsonObject purchase) {
        String last = "";
        for (JsonObject h : s.where("videoHistory", "userId", str(purchase, "userId")))
            if (str(h, "videoId").equals(str(purchase, "videoId")) && str(h, "updatedTime").compareTo(last) > 0) last = str(h, "updatedTime");
        return last;
    }

    /** Latest entry per video of the user's history for the origin, newest first. */
    static List<JsonObject> history(BackendServer s, Req r, String origin) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject h : sorted(mine(s, r, "videoHistory", null, null), "updatedTime")) {
            JsonObject v = video(s, str(h, "videoId"));
            if (v == null || !str(v, "origin").equals(origin) || latest.containsKey(str(h, "videoId"))) continue;
            JsonObject b = purchase(s, r, str(v, "id")), o = h.deepCopy();
            o.add("id", v.get("id"));
            o.add("videoName", v.get("name"));
            o.add("videoCover", v.get("cover"));
            o.addProperty("expiredTime", b == null ? "" : str(b, "expireTime"));
            latest.put(str(h, "videoId"), o);
        }
        return new ArrayList<>(latest.values());
    }

    static List<JsonObject> wrong(BackendServer s, Req r, String type) {
        return sorted(mine(s, r, "wrongQuestions", "type", type), "updateTime");
    }

    /** Registers the device for the user's video; more than MAX_DEVICES devices answer 5609. */
    static Object device(BackendServer s, Req r, String videoId, String deviceId) {
        String uid = uid(r);
        List<JsonObject> devices = mine(s, r, "cacheDevices", "videoId", videoId);
        for (JsonObject d : devices)
            if (str(d, "deviceId").equals(deviceId)) return Req.ok(null);
        if (devices.size() >= MAX_DEVICES) throw new Req.Fail(5609, "该课程已在" + MAX_DEVICES + "台设备上观看，不能在本设备播放和缓存");
        JsonObject d = new JsonObject();
        d.addProperty("userId", uid);
        d.addProperty("videoId", videoId);
        d.addProperty("deviceId", deviceId);
        s.list("cacheDevices").add(d);
        return Req.ok(null);
    }
}
