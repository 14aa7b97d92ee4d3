// Backend replacement (stand-in for the app's own servers): the civilian-post papers, mock exams,
// practice and classes (ArmyCivilian_UI, MilitaryCivilian_ui). Seed: seed/armyciv.json.
// Papers examPapers {paperId, kind paper|mock|exam, type (list type 1-3), label, paperName, paperTitle,
// startTime, endTime, totalTime (minutes), tree}: tree nodes {id, level, isSelf (1 a question, 0 a
// section or a material group), titleStr, typeId (2 multiple choice), number, point, optionsPoint
// (a multiple choice answered with part of the right letters), optionsList, answer (the right
// letters), analysisString, points, treeList}; a question without options is self-scored.
// Kind exam: army-exam papers, which only the study records open.
// Records go to the shared "testRecords" list (Study lists them) {userId, recordId, paperId, title,
// type "2", lastStatus 1 saved|2 to self-score|3 done, lastNumber, totalTime, answers{number:
// letters}, selfPoints{number: score}, answerList{number: {str, pic}}, updateTime}; mock sign-ups
// mockSigns {userId, paperId}. Practice: questionSubjects, questionPoints {pointId, subjectId,
// pointName, isMaterial}, bankQuestions {questionId, pointId, typeId, titleStr, options, answer,
// analysisString, points} (a material: sons[] of such questions); wrong answers go to the shared
// "wrongQuestions" (type = subjectType). My tests userTests {userId, recordId, paperId, paperTitle,
// createdTime, consumeTime, paperTotal, parts[{id, name}], questions[{partId, number, questionType,
// titleStr, optionsList, point, correctAnswerStr, userAnswer, analysisStr, examPoints}]}. Classes
// civilClasses {id, type 1 written|2 interview|3 post analysis, name, cover, salePrice, markPrice,
// number, pictures}; enrolments userClasses {userId, classId}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.MyHandler.now;
import static server.MyHandler.str;
import static server.MyHandler.uid;

public final class ArmyCivilianHandler {
    static void register(BackendServer s) {
        // ---- papers and answering ----
        s.get("/paper/list/v2", r -> r.pageOk(papers(s, "paper").stream()
                .filter(p -> str(p, "type").equals(r.param("type", "1")) && (r.param("label", "").isEmpty() || str(p, "label").equals(r.param("label"))))
                .map(p -> {
                    JsonObject o = new JsonObject();
                    o.add("id", p.get("paperId"));
                    o.add("paperName", p.get("paperName"));
                    o.addProperty("totalNum", questions(p).size());
                    return o;
                }).collect(Collectors.toList())));
        s.get("/testExam/info", r -> {
            JsonObject p = paper(s, r.param("paperId", "")), o = new JsonObject();
            o.addProperty("paperId", str(p, "paperId"));
            o.add("paperName", p.get("paperName"));
            o.add("paperTitle", p.get("paperTitle"));
            JsonArray info = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("tree")) {
                JsonObject part = new JsonObject(), v = new JsonObject();
                part.add("key", e.getAsJsonObject().get("titleStr"));
                List<JsonObject> qs = new ArrayList<>();
                collect(e.getAsJsonObject(), qs);
                v.addProperty("titleStr", "共" + qs.size() + "题，共" + fmt(qs.stream().mapToDouble(q -> num(q, "point")).sum()) + "分");
                JsonArray values = new JsonArray();
                values.add(v);
                part.add("values", values);
                info.add(part);
            }
            o.add("paperInfo", info);
            return Req.ok(o);
        });
        s.get("/testExam/question", r -> {
            r.requireUser();
            JsonArray tree = paper(s, r.param("paperId", "")).getAsJsonArray("tree").deepCopy();
            strip(tree);
            return Req.ok(tree);
        });
        s.post("/paper/save/record/v2", r -> {
            JsonObject body = r.json(), rec = record(s, r, body, false);
            rec.addProperty("lastStatus", 1);
            keep(rec, body);
            return Req.ok(str(rec, "recordId"));
        });
        s.put("/testExam/submit", r -> Req.ok(str(submit(s, r, r.json()), "recordId")));
        s.get("/paper/testing/record/v2", r -> {
            JsonObject rec = mine(s, r, r.param("recordId", "")), o = base(rec);
            o.addProperty("lastNumber", pageOf(paper(s, str(rec, "paperId")), str(rec, "lastNumber")));
            o.add("lastAnswer", obj(rec, "answers"));
            return Req.ok(o);
        });
        s.get("/paper/evaluating/record/v2", r -> {
            JsonObject rec = mine(s, r, r.param("recordId", "")), o = base(rec), list = new JsonObject();
            for (JsonObject q : questions(paper(s, str(rec, "paperId")))) {
                if (objective(q)) continue;
                JsonObject a = obj(rec, "answerList").getAsJsonObject(str(q, "number"));
                list.add(str(q, "number"), a != null ? a : answer("", ""));
            }
            o.addProperty("lastNumber", (int) num(rec, "lastNumber"));
            o.add("answerList", list);
            o.add("lastAnswer", obj(rec, "selfPoints"));
            return Req.ok(o);
        });
        s.get("/testExam/record", r -> Req.ok(result(s, mine(s, r, r.param("recordId", "")))));

        // ---- online mock exams ----
        for (String p : new String[]{"/testExam/list", "/paper/exam/v2"})
            s.get(p, r -> {
                String uid = uid(r);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject m : papers(s, "mock")) {
                    JsonObject o = new JsonObject(), done = finished(s, uid, str(m, "paperId"));
                    o.addProperty("id", str(m, "paperId"));
                    o.add("title", m.get("paperName"));
                    for (String f : new String[]{"startTime", "endTime", "totalTime"}) o.add(f, m.get(f));
                    o.addProperty("isSign", signed(s, uid, str(m, "paperId")) ? 1 : 0);
                    o.addProperty("isOver", done != null ? 1 : 0);
                    o.addProperty("recordId", done != null ? str(done, "recordId") : "");
                    rows.add(o);
                }
                return r.pageOk(rows);
            });
        for (String p : new String[]{"/testExam/sign", "/paper/sign/v2"})
            s.post(p, r -> {
                String uid = uid(r), paperId = r.param("paperId", "");
                JsonObject m = paper(s, paperId);
                if (!"mock".equals(str(m, "kind"))) throw new Req.Fail(4004, "考试不存在");
                if (now().compareTo(str(m, "endTime") + ":00") > 0) throw new Req.Fail(4005, "考试已结束");
                if (signed(s, uid, paperId)) throw new Req.Fail(4006, "已报名");
                JsonObject sign = new JsonObject();
                sign.addProperty("userId", uid);
                sign.addProperty("paperId", paperId);
                s.list("mockSigns").add(sign);
                return Req.ok(null);
            });
        s.get("/testExam/rank", r -> {
            String uid = uid(r), paperId = r.param("paperId", "");
            List<JsonObject> done = s.where("testRecords", "paperId", paperId).stream()
                    .filter(t -> num(t, "lastStatus") >= 2).collect(Collectors.toList());
            List<JsonObject> scored = done.stream().map(t -> result(s, t)).collect(Collectors.toList());
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < done.size(); i++) order.add(i);
            order.sort((a, b) -> Double.compare(num(scored.get(b), "paperScore"), num(scored.get(a), "paperScore")));
            JsonArray ranks = new JsonArray();
            JsonObject me = null;
            for (int n = 0; n < order.size(); n++) {
                JsonObject t = done.get(order.get(n)), o = new JsonObject();
                o.addProperty("number", n + 1);
                o.addProperty("point", num(scored.get(order.get(n)), "paperScore"));
                JsonObject u = s.find("users", "id", str(t, "userId"));
                String name = u == null ? "" : str(u, "name");
                o.addProperty("nickname", (name.isEmpty() ? "用" : name.substring(0, 1)) + "***");
                ranks.add(o);
                if (str(t, "userId").equals(uid)) me = o;
            }
            JsonObject o = new JsonObject();
            o.add("rankList", ranks);
            o.add("currentUser", me);
            return Req.ok(o);
        });

        // ---- my tests (reports) ----
        s.get("/userTest/paper/list", r -> r.pageOk(s.where("userTests", "userId", uid(r)).stream()
                .filter(t -> MyHandler.match(t, "bankId", r.param("bankId", ""))).map(t -> {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"recordId", "paperId", "paperTitle", "createdTime", "paperTotal"}) o.add(f, t.get(f));
            o.addProperty("userScore", testScore(t));
            o.addProperty("status", t.has("status") ? t.get("status").getAsInt() : 1);
            return o;
        }).collect(Collectors.toList())));
        s.get("/userTest/paper/info", r -> {
            JsonObject t = test(s, r), o = new JsonObject(), summary = new JsonObject(), topics = new JsonObject(), byPart = new JsonObject();
            for (String f : new String[]{"paperId", "paperTitle", "createdTime", "paperTotal"}) o.add(f, t.get(f));
            o.addProperty("userScore", testScore(t));
            JsonArray parts = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("parts")) {
                String partId = str(e.getAsJsonObject(), "id");
                List<JsonObject> qs = testQuestions(t).stream().filter(q -> str(q, "partId").equals(partId)).collect(Collectors.toList());
                JsonObject part = tally(e.getAsJsonObject().deepCopy(), qs);
                parts.add(part);
                Map<String, List<JsonObject>> types = new LinkedHashMap<>();
                for (JsonObject q : qs) types.computeIfAbsent(str(q, "questionType"), k -> new ArrayList<>()).add(q);
                JsonArray topic = new JsonArray(), cells = new JsonArray();
                types.forEach((name, l) -> {
                    JsonObject tp = new JsonObject();
                    tp.addProperty("name", name);
                    topic.add(tally(tp, l));
                });
                for (JsonObject q : qs) {
                    JsonObject c = new JsonObject();
                    c.add("number", q.get("number"));
                    c.add("isRight", q.get("isRight"));
                    cells.add(c);
                }
                topics.add(partId, topic);
                byPart.add(partId, cells);
            }
            summary.add("consumeTime", t.get("consumeTime"));
            summary.add("partList", parts);
            summary.add("topicList", topics);
            o.add("examSummary", summary);
            o.add("questionList", byPart);
            return Req.ok(o);
        });
        s.get("/userTest/paper/analysis", r -> Req.ok(testQuestions(test(s, r))));

        // ---- knowledge-point practice ----
        s.get("/question/subject/v1", r -> Req.ok(s.list("questionSubjects")));
        s.get("/question/point/v1", r -> Req.ok(s.where("questionPoints", "subjectId", r.param("subjectId", "")).stream().map(p -> {
            JsonObject o = p.deepCopy();
            o.addProperty("questionNum", s.where("bankQuestions", "pointId", str(p, "pointId")).stream()
                    .mapToInt(q -> q.has("sons") ? q.getAsJsonArray("sons").size() : 1).sum());
            return o;
        }).collect(Collectors.toList())));
        s.get("/question/choice/v1", r -> practice(s, r, false));
        s.get("/question/material/v1", r -> practice(s, r, true));
        s.post("/question/submit/v1", r -> {
            String uid = uid(r), type = r.param("subjectType", "");
            JsonObject answers = obj(r.json(), "answers"), map = new JsonObject();
            for (Map.Entry<String, JsonElement> a : answers.entrySet()) {
                JsonObject q = bankQuestion(s, a.getKey());
                if (q == null) continue;
                String given = letters(a.getValue().isJsonNull() ? "" : a.getValue().getAsString());
                boolean right = given.equals(letters(str(q, "answer")));
                JsonObject o = new JsonObject();
                o.addProperty("submitAnswer", given);
                o.addProperty("rightAnswer", letters(str(q, "answer")));
                o.addProperty("isRight", right ? 1 : 0);
                o.add("analysisString", q.get("analysisString"));
                o.addProperty("analysisPicture", str(q, "analysisPicture"));
                o.add("points", q.has("points") ? q.get("points") : new JsonArray());
                map.add(a.getKey(), o);
                if (!right) wrong(s, uid, type, q, given);
            }
            JsonObject o = new JsonObject();
            o.add("answerMap", map);
            return Req.ok(o);
        });

        // ---- classes ----
        for (String p : new String[]{"/class/list", "/civilian/class/list/v1"})
            s.get(p, r -> r.pageOk(s.where("civilClasses", "type", r.param("type", "1"))));
        for (String p : new String[]{"/class/info", "/civilian/class/info/v1"})
            s.get(p, r -> {
                JsonObject c = s.find("civilClasses", "id", r.param("classId", ""));
                if (c == null) throw new Req.Fail(4004, "班级不存在");
                JsonObject u = r.user(), o = c.deepCopy();
                o.addProperty("isBuy", u != null && s.where("userClasses", "userId", str(u, "id")).stream()
                        .anyMatch(e -> str(e, "classId").equals(str(c, "id"))) ? 1 : 0);
                return Req.ok(o);
            });
    }

    // ---- papers ----

    static List<JsonObject> papers(BackendServer s, String kind) {
        return s.where("examPapers", "kind", kind);
    }

    static JsonObject paper(BackendServer s, String paperId) {
        JsonObject p = s.find("examPapers", "paperId", paperId);
        if (p == null) throw new Req.Fail(4004, "试卷不存在");
        return p;
    }

    /** The questions of a node in paper order: nodes with isSelf 1, groups opened. */
    static void collect(JsonObject node, List<JsonObject> out) {
        if (num(node, "isSelf") == 1) out.add(node);
        if (node.has("treeList"))
            for (JsonElement e : node.getAsJsonArray("treeList")) collect(e.getAsJsonObject(), out);
    }

    static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("tree")) collect(e.getAsJsonObject(), out);
        return out;
    }

    /**
     * The page (from 0) of the question numbered number (a record's lastNumber): the question
     * screen resumes on it, while the record lists send the number itself.
     */
    static int pageOf(JsonObject paper, String number) {
        List<JsonObject> qs = questions(paper);
        for (int i = 0; i < qs.size(); i++) if (str(qs.get(i), "number").equals(number)) return i;
        return 0;
    }

    static boolean objective(JsonObject q) {
        return q.has("optionsList") && q.getAsJsonArray("optionsList").size() > 0;
    }

    /** The tree as the client gets it: no right answers or analyses. */
    static void strip(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            for (String f : new String[]{"answer", "analysisString", "analysisPicture", "points"}) n.remove(f);
            if (n.has("treeList")) strip(n.getAsJsonArray("treeList"));
        }
    }

    // ---- records ----

    static JsonObject mine(BackendServer s, Req r, String recordId) {
        String uid = uid(r);
        JsonObject rec = s.find("testRecords", "recordId", recordId);
        if (rec == null || !str(rec, "userId").equals(uid)) throw new Req.Fail(4004, "记录不存在");
        return rec;
    }

    /**
     * The record a save or hand-in belongs to: the one named by recordId; else the user's record of
     * this paper that waits for self-scoring (when the answers are scores) or was saved midway; else
     * a new one.
     */
    static JsonObject record(BackendServer s, Req r, JsonObject body, boolean scores) {
        String uid = uid(r), recordId = str(body, "recordId");
        if (!recordId.isEmpty()) return mine(s, r, recordId);
        JsonObject p = paper(s, str(body, "paperId"));
        for (JsonObject t : s.where("testRecords", "paperId", str(p, "paperId")))
            if (str(t, "userId").equals(uid) && num(t, "lastStatus") == (scores ? 2 : 1)) return t;
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", uid);
        rec.addProperty("recordId", String.valueOf(s.list("testRecords").stream().mapToLong(t -> (long) num(t, "recordId")).max().orElse(5000) + 1));
        rec.addProperty("paperId", str(p, "paperId"));
        rec.add("title", p.get("paperName"));
        rec.addProperty("type", "2");
        s.list("testRecords").add(rec);
        return rec;
    }

    static void keep(JsonObject rec, JsonObject body) {
        rec.add("answers", obj(body, "answers"));
        rec.addProperty("lastNumber", str(body, "lastNumber"));
        rec.addProperty("totalTime", str(body, "totalTime"));
        rec.addProperty("updateTime", now());
    }

    /** A hand-in: letters of a paper, or self-scores of a paper waiting for them. */
    static JsonObject submit(BackendServer s, Req r, JsonObject body) {
        JsonObject answers = obj(body, "answers");
        boolean scores = answers.size() > 0 && answers.entrySet().stream().allMatch(e -> e.getValue().getAsString().matches("\\d+(\\.\\d+)?"));
        JsonObject rec = record(s, r, body, scores);
        if (num(rec, "lastStatus") == 2 && scores) {
            JsonObject self = new JsonObject();
            for (JsonObject q : questions(paper(s, str(rec, "paperId")))) {
                JsonElement v = answers.get(str(q, "number"));
                if (!objective(q) && v != null) self.addProperty(str(q, "number"), Math.max(0, Math.min(num(q, "point"), v.getAsDouble())));
            }
            rec.add("selfPoints", self);
            rec.addProperty("lastStatus", 3);
            rec.addProperty("updateTime", now());
            return rec;
        }
        if (num(rec, "lastStatus") >= 2) throw new Req.Fail(4007, "试卷已提交");
        keep(rec, body);
        boolean self = questions(paper(s, str(rec, "paperId"))).stream().anyMatch(q -> !objective(q));
        rec.addProperty("lastStatus", self ? 2 : 3);
        return rec;
    }

    /** The scored record: totals, optionMap of the objective and selfMap of the self-scored questions. */
    static JsonObject result(BackendServer s, JsonObject rec) {
        JsonObject p = paper(s, str(rec, "paperId")), answers = obj(rec, "answers"), selfPoints = obj(rec, "selfPoints");
        JsonObject o = base(rec), options = new JsonObject(), selfs = new JsonObject();
        double optionScore = 0, optionTotal = 0, selfScore = 0, selfTotal = 0;
        for (JsonObject q : questions(p)) {
            String n = str(q, "number");
            JsonObject m = new JsonObject();
            m.addProperty("thisPoint", num(q, "point"));
            m.add("analysisString", q.get("analysisString"));
            m.addProperty("analysisPicture", str(q, "analysisPicture"));
            m.add("points", q.has("points") ? q.get("points") : new JsonArray());
            if (objective(q)) {
                String given = letters(str(answers, n)), right = letters(str(q, "answer"));
                double got = given.equals(right) ? num(q, "point")
                        : num(q, "typeId") == 2 && !given.isEmpty() && given.chars().allMatch(c -> right.indexOf(c) >= 0) ? num(q, "optionsPoint") : 0;
                m.addProperty("submitAnswer", given);
                m.addProperty("rightAnswer", right);
                m.addProperty("isRight", given.equals(right) ? 1 : 0);
                m.addProperty("scorePoint", got);
                options.add(n, m);
                optionScore += got;
                optionTotal += num(q, "point");
            } else {
                JsonObject a = obj(rec, "answerList").getAsJsonObject(n);
                double got = num(selfPoints, n);
                m.addProperty("selfPoint", (int) got);
                m.addProperty("answerString", a == null ? "" : str(a, "str"));
                m.addProperty("answerPicture", a == null ? "" : str(a, "pic"));
                selfs.add(n, m);
                selfScore += got;
                selfTotal += num(q, "point");
            }
        }
        o.addProperty("paperScore", optionScore + selfScore);
        o.addProperty("paperTotal", optionTotal + selfTotal);
        o.addProperty("optionScore", optionScore);
        o.addProperty("optionTotal", optionTotal);
        o.addProperty("selfScore", selfScore);
        o.addProperty("selfTotal", selfTotal);
        o.add("optionMap", options);
        o.add("selfMap", selfs);
        return o;
    }

    static JsonObject base(JsonObject rec) {
        JsonObject o = new JsonObject();
        o.addProperty("recordId", str(rec, "recordId"));
        o.addProperty("paperId", str(rec, "paperId"));
        o.addProperty("totalTime", str(rec, "totalTime").isEmpty() ? "00:00" : str(rec, "totalTime"));
        return o;
    }

    static JsonObject finished(BackendServer s, String uid, String paperId) {
        for (JsonObject t : s.where("testRecords", "paperId", paperId))
            if (str(t, "userId").equals(uid) && num(t, "lastStatus") >= 2) return t;
        return null;
    }

    static boolean signed(BackendServer s, String uid, String paperId) {
        return s.where("mockSigns", "userId", uid).stream().anyMatch(e -> str(e, "paperId").equals(paperId));
    }

    // ---- my tests ----

    static JsonObject test(BackendServer s, Req r) {
        JsonObject t = s.find("userTests", "recordId", r.param("recordId", ""));
        if (t == null || !str(t, "userId").equals(uid(r))) throw new Req.Fail(4004, "记录不存在");
        return t;
    }

    /** The test's questions, each marked isRight when the user's answer equals the right one. */
    static List<JsonObject> testQuestions(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("isRight", !str(q, "userAnswer").isEmpty() && letters(str(q, "userAnswer")).equals(letters(str(q, "correctAnswerStr"))) ? 1 : 0);
            out.add(q);
        }
        return out;
    }

    static double testScore(JsonObject t) {
        return testQuestions(t).stream().filter(q -> num(q, "isRight") == 1).mapToDouble(q -> num(q, "point")).sum();
    }

    static JsonObject tally(JsonObject o, List<JsonObject> qs) {
        o.addProperty("totalNum", qs.size());
        o.addProperty("rightNum", qs.stream().filter(q -> num(q, "isRight") == 1).count());
        return o;
    }

    // ---- practice ----

    static Object practice(BackendServer s, Req r, boolean material) {
        r.requireUser();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.where("bankQuestions", "pointId", r.param("pointId", ""))) {
            if (q.has("sons") != material) continue;
            JsonObject o = q.deepCopy();
            o.remove("answer");
            o.remove("analysisString");
            o.remove("points");
            if (material) for (JsonElement son : o.getAsJsonArray("sons")) {
                son.getAsJsonObject().remove("answer");
                son.getAsJsonObject().remove("analysisString");
                son.getAsJsonObject().remove("points");
            }
            out.add(o);
        }
        return Req.ok(out);
    }

    static JsonObject bankQuestion(BackendServer s, String questionId) {
        for (JsonObject q : s.list("bankQuestions")) {
            if (str(q, "questionId").equals(questionId)) return q;
            if (q.has("sons"))
                for (JsonElement son : q.getAsJsonArray("sons"))
                    if (str(son.getAsJsonObject(), "questionId").equals(questionId)) {
                        JsonObject o = son.getAsJsonObject().deepCopy();
                        o.add("materialStr", q.get("titleStr"));
                        return o;
                    }
        }
        return null;
    }

    /** Files a wrongly answered practice question in the user's wrong-answer book. */
    static void wrong(BackendServer s, String uid, String type, JsonObject q, String given) {
        s.list("wrongQuestions").removeIf(w -> str(w, "userId").equals(uid) && str(w, "questionId").equals(str(q, "questionId")));
        JsonObject w = new JsonObject();
        w.addProperty("userId", uid);
        w.addProperty("questionId", str(q, "questionId"));
        w.addProperty("type", type);
        w.addProperty("titleStr", str(q, "titleStr"));
        w.addProperty("titlePic", str(q, "titlePic"));
        w.addProperty("materialStr", str(q, "materialStr"));
        w.addProperty("materialPic", "");
        w.add("options", q.has("options") ? q.get("options") : new JsonArray());
        w.addProperty("correctAnswer", letters(str(q, "answer")));
        w.addProperty("wrongAnswer", given);
        w.addProperty("analysisStr", str(q, "analysisString"));
        w.addProperty("analysisPic", "");
        w.add("points", q.has("points") ? q.get("points") : new JsonArray());
        w.addProperty("updateTime", now());
        s.list("wrongQuestions").add(w);
    }

    // ---- helpers ----

    /** Letters A-G, each once, in order: "ca" and "AC" are the same answer. */
    static String letters(String a) {
        return Arrays.stream(a.toUpperCase().split("")).filter(c -> c.matches("[A-G]")).distinct().sorted().collect(Collectors.joining());
    }

    static double num(JsonObject o, String f) {
        try {
            return Double.parseDouble(str(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonObject() ? o.getAsJsonObject(f) : new JsonObject();
    }

    static JsonObject answer(String str, String pic) {
        JsonObject a = new JsonObject();
        a.addProperty("str", str);
        a.addProperty("pic", pic);
        return a;
    }

    static String fmt(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
