// Backend replacement (stand-in for the app's own servers): the question-bank tab and the skill
// courses (BrushingQuestion_UI, FoldTree, Skill_UI). Seed: seed/questions.json.
// Banks are the bank picker's third level (seed/views.json "testBanks"); knowledge points {id, pid ("0" at the top), bankId, pointName};
// questions {questionId, bankId, pointId, typeId 1 single|2 multiple|3 true/false, questionType,
// year, questionTitleStr, questionOptions[], questionAnswerStr (letters, or the option text for
// true/false), questionAnalysisStr, questionPoints[]}; papers testPapers {paperId, bankId, title,
// totalTime, questions[{questionId, questionNumber, tNum, part, topic, isFirst, pNum, point}]};
// skill exam papers skillPapers {examPaperId, title, name, description, passPoint, questionData[],
// groups[{content, child[{questionId, number, isMultiSelect, content, options[], answer, point}]}]}.
// Skill courses are the home seed's skillTypes and skills {id, typeId, directories}.
// Per user: userBanks {userId, id, topId, secondId, name, sort}; practice records bankRecords
// {userId, id, bankId, title, status 0 saved|1 submitted, qids[], answers{qid: answer}, lastNum,
// time (seconds), createdTime}; favorites {userId, questionId, type}; wrongBook {userId, questionId,
// bankId, wrongTimes, createdTime}; notes {userId, questionId, noteText}. A past paper's record goes to the shared "userTests"
// (its result and the my-test list are served by ArmyCivilianHandler): status 0 while saved
// {recordId, paperId, bankId, number, consumeTime, answers{qid: answer}}, 2 once submitted and scored.
// Scoring is done here: an answer is right when it equals questionAnswerStr.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Registers the question-bank, practice, past-paper and skill-exam routes on a BackendServer,
 * keeping all per-user state in the server's shared JSON lists. Saving or submitting a practice
 * goes through practice(), which creates or updates a bankRecords entry; submitting sets status 1
 * and passes each wrong answer to wrong(), which adds or bumps the user's wrongBook entry.
 * Reports, analysis and point trees recompute correctness with right(), an exact string match
 * against questionAnswerStr in which an empty answer is never right. For past papers, paperSave()
 * finds or creates the user's status-0 userTests record, and submit sets its status to 2 with the
 * paper's questions and point total.
 */
public final class QuestionHandler {
    static void register(BackendServer s) {
        // ---- my banks ----
        s.get("/testBank/ownList", r -> {
            List<JsonObject> banks = MyHandler.mine(s, "userBanks", r);
            banks.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            return Req.ok(banks);
        });
        s.post("/testBank/saveBank", r -> {
            String uid = MyHandler.uid(r);
            JsonArray list = r.json().has("bankList") ? r.json().getAsJsonArray("bankList") : new JsonArray();
            if (list.size() == 0) throw new Req.Fail(400, "请添加题库");
            s.list("userBanks").removeIf(b -> uid.equals(MyHandler.str(b, "userId")));
            for (JsonElement e : list) {
                JsonObject b = e.getAsJsonObject().deepCopy(), bank = s.find("testBanks", "id", MyHandler.str(b, "id"));
                if (bank == null) throw new Req.Fail(404, "题库不存在");
                b.add("name", bank.get("name"));
                b.addProperty("userId", uid);
                s.list("userBanks").add(b);
            }
            return Req.ok(null);
        });
        // the knowledge-point tree with each point's question count and how many the user answered
        s.get("/testBank/pointList", r -> {
            String uid = MyHandler.uid(r);
            List<String> done = answered(s, uid);
            return Req.ok(tree(s, r.param("bankId", ""), "0", p -> {
                List<JsonObject> qs = questionsUnder(s, p);
                JsonObject d = new JsonObject();
                d.add("pointName", p.get("pointName"));
                d.addProperty("total", qs.size());
                d.addProperty("completed", qs.stream().filter(q -> done.contains(MyHandler.str(q, "questionId"))).count());
                d.addProperty("rid", "");
                return d;
            }, p -> true));
        });

        // ---- practice ----
        s.get("/testQuestion/list", r -> {
            String uid = MyHandler.uid(r), rid = r.param("rid", "");
            JsonObject rec, d = new JsonObject();
            if (!rid.isEmpty()) {
                rec = record(s, uid, rid);
            } else {
                List<JsonObject> qs = r.param("pointId", "").isEmpty() ? s.where("questions", "bankId", r.param("bankId", ""))
                        : questionsUnder(s, s.find("points", "id", r.param("pointId")));
                List<String> done = answered(s, uid);
                String years = r.param("years", "");
                qs = qs.stream().filter(q -> years.isEmpty() || years.equals(MyHandler.str(q, "year")))
                        .filter(q -> !"1".equals(r.param("isFilter", "0")) || !done.contains(MyHandler.str(q, "questionId")))
                        .limit(r.intParam("number", 10)).collect(Collectors.toList());
                JsonObject p = s.find("points", "id", r.param("pointId", ""));
                rec = new JsonObject();
                rec.addProperty("title", p == null ? "快速练习" : p.get("pointName").getAsString());
                JsonArray ids = new JsonArray();
                for (JsonObject q : qs) ids.add(q.get("questionId"));
                rec.add("qids", ids);
                rec.add("answers", new JsonObject());
                rec.addProperty("time", 0);
            }
            d.add("name", rec.get("title"));
            d.add("totalTime", rec.get("time"));
            JsonArray list = new JsonArray();
            for (JsonElement id : rec.getAsJsonArray("qids")) {
                JsonObject q = question(s, uid, id.getAsString());
                q.addProperty("userChoose", MyHandler.str(rec.getAsJsonObject("answers"), id.getAsString()));
                list.add(q);
            }
            d.add("questionList", list);
            return Req.ok(d);
        });
        s.post("/testQuestion/save", r -> Req.ok(practice(s, r, 0).get("id").getAsString()));
        s.post("/testQuestion/submit", r -> {
            JsonObject rec = practice(s, r, 1);
            for (Map.Entry<String, JsonElement> a : rec.getAsJsonObject("answers").entrySet())
                if (!right(s, a.getKey(), a.getValue().getAsString())) wrong(s, rec, a.getKey());
            return Req.ok(rec.get("id").getAsString());
        });
        s.get("/userTest/question/list", r -> {
            List<JsonObject> recs = MyHandler.mine(s, "bankRecords", r).stream()
                    .filter(x -> MyHandler.match(x, "bankId", r.param("bankId", ""))).collect(Collectors.toList());
            return r.pageOk(MyHandler.newest(recs).stream().map(x -> {
                JsonObject o = new JsonObject();
                o.add("recordId", x.get("id"));
                for (String f : new String[]{"status", "title", "lastNum"}) o.add(f, x.get(f));
                o.add("time", x.get("createdTime"));
                return o;
            }).collect(Collectors.toList()));
        });
        s.post("/userTest/question/delete", r -> {
            String uid = MyHandler.uid(r);
            JsonArray ids = r.json().has("recordIds") ? r.json().getAsJsonArray("recordIds") : new JsonArray();
            if (ids.size() == 0) throw new Req.Fail(400, "请选择");
            for (JsonElement id : ids) s.list("bankRecords").remove(record(s, uid, id.getAsString()));
            return Req.ok(null);
        });
        // the report of one submitted practice
        s.get("/userTest/question/info", r -> {
            String uid = MyHandler.uid(r);
            JsonObject rec = record(s, uid, r.param("testId")), d = new JsonObject(), sum = new JsonObject();
            d.add("rid", rec.get("id"));
            d.add("time", rec.get("createdTime"));
            d.add("title", rec.get("title"));
            JsonArray sheet = new JsonArray();
            int right = 0;
            for (JsonElement id : rec.getAsJsonArray("qids")) {
                String a = MyHandler.str(rec.getAsJsonObject("answers"), id.getAsString());
                JsonObject c = new JsonObject();
                c.addProperty("isRight", right(s, id.getAsString(), a) ? 1 : 0);
                c.addProperty("userAnswer", a);
                right += c.get("isRight").getAsInt();
                sheet.add(c);
            }
            sum.add("consumeTime", rec.get("time"));
            sum.addProperty("totalNum", sheet.size());
            sum.addProperty("rightNum", right);
            List<String> ids = strings(rec.getAsJsonArray("qids"));
            sum.add("pointList", tree(s, MyHandler.str(rec, "bankId"), "0", p -> {
                List<JsonObject> qs = questionsUnder(s, p).stream().filter(q -> ids.contains(MyHandler.str(q, "questionId"))).collect(Collectors.toList());
                JsonObject c = new JsonObject();
                c.add("pointName", p.get("pointName"));
                c.addProperty("totalNum", qs.size());
                c.addProperty("rightNum", qs.stream().filter(q -> right(s, MyHandler.str(q, "questionId"), MyHandler.str(rec.getAsJsonObject("answers"), MyHandler.str(q, "questionId")))).count());
                return c;
            }, p -> questionsUnder(s, p).stream().anyMatch(q -> ids.contains(MyHandler.str(q, "questionId")))));
            d.add("testSummary", sum);
            d.add("answerSheet", sheet);
            return Req.ok(d);
        });
        s.get("/userTest/question/analysis", r -> {
            String uid = MyHandler.uid(r);
            JsonObject rec = record(s, uid, r.param("testId"));
            JsonArray out = new JsonArray();
            for (JsonElement id : rec.getAsJsonArray("qids")) {
                JsonObject q = question(s, uid, id.getAsString()), a = new JsonObject();
                String ans = MyHandler.str(rec.getAsJsonObject("answers"), id.getAsString());
                for (String[] f : new String[][]{{"questionId", "questionId"}, {"titleStr", "questionTitleStr"}, {"optionsList", "questionOptions"},
                        {"correctAnswerStr", "questionAnswerStr"}, {"analysisStr", "questionAnalysisStr"}, {"examPoints", "questionPoints"},
                        {"typeId", "typeId"}, {"isFavorite", "isFavorite"}, {"questionType", "questionType"}})
                    a.add(f[0], q.get(f[1]));
                a.addProperty("userAnswer", ans);
                a.addProperty("isRight", right(s, id.getAsString(), ans) ? 1 : 0);
                out.add(a);
            }
            return Req.ok(out);
        });
        // the evaluation report of a bank: all submitted practices together
        s.get("/userTest/report", r -> {
            JsonObject bank = s.find("testBanks", "id", r.param("bankId", "")), d = new JsonObject();
            if (bank == null) throw new Req.Fail(404, "题库不存在");
            int tests = 0, total = 0, right = 0, time = 0;
            for (JsonObject rec : MyHandler.mine(s, "bankRecords", r)) {
                if (!MyHandler.match(rec, "bankId", bank.get("id").getAsString()) || rec.get("status").getAsInt() != 1) continue;
                tests++;
                time += rec.get("time").getAsInt();
                for (Map.Entry<String, JsonElement> a : rec.getAsJsonObject("answers").entrySet()) {
                    total++;
                    if (right(s, a.getKey(), a.getValue().getAsString())) right++;
                }
            }
            d.add("bankName", bank.get("name"));
            d.addProperty("testNum", tests);
            d.addProperty("totalNum", total);
            d.addProperty("rightNum", right);
            d.addProperty("totalTime", time);
            return Req.ok(d);
        });

        // ---- wrong questions (type 2), favourites (type 1) and notes (type 3) ----
        s.get("/userTest/question/wrongStat", r -> {
            List<JsonObject> w = MyHandler.mine(s, "wrongBook", r).stream()
                    .filter(x -> MyHandler.match(x, "bankId", r.param("bankId", ""))).collect(Collectors.toList());
            JsonObject d = new JsonObject();
            d.addProperty("wrongTotal", "" + w.size());
            d.addProperty("stubbornNumber", "" + w.stream().filter(x -> x.get("wrongTimes").getAsInt() >= 3).count());
            d.addProperty("lastPassedTime", "" + MyHandler.mine(s, "bankRecords", r).size());
            return Req.ok(d);
        });
        s.get("/userTest/treeList", r -> {
            List<String> ids = book(s, r);
            return Req.ok(tree(s, r.param("bankId", ""), "0", p -> {
                JsonObject d = new JsonObject();
                d.add("pointName", p.get("pointName"));
                d.addProperty("number", questionsUnder(s, p).stream().filter(q -> ids.contains(MyHandler.str(q, "questionId"))).count());
                return d;
            }, p -> questionsUnder(s, p).stream().anyMatch(q -> ids.contains(MyHandler.str(q, "questionId")))));
        });
        s.get("/userTest/treeInfo", r -> {
            String uid = MyHandler.uid(r);
            List<String> ids = book(s, r);
            if ("1".equals(r.param("isDescending", "0"))) java.util.Collections.reverse(ids);
            JsonArray out = new JsonArray();
            List<String> under = strings(questionsUnder(s, s.find("points", "id", r.param("pointId", ""))), "questionId");
            for (String id : ids) {
                if (!under.contains(id)) continue;
                JsonObject q = question(s, uid, id);
                q.addProperty("type", r.intParam("type", 2));
                q.addProperty("rid", id);
                JsonObject n = own(s, "notes", uid, id);
                q.addProperty("userNote", n == null ? "" : MyHandler.str(n, "noteText"));
                out.add(q);
            }
            return Req.ok(out);
        });
        // an answer in the wrong-question book: a right answer removes it when asked to
        s.post("/userTest/question/update", r -> {
            String uid = MyHandler.uid(r), qid = r.param("qid", "");
            JsonObject w = own(s, "wrongBook", uid, qid);
            if (w == null) throw new Req.Fail(404, "错题不存在");
            if (!right(s, qid, r.param("answer", ""))) w.addProperty("wrongTimes", w.get("wrongTimes").getAsInt() + 1);
            else if ("1".equals(r.param("isDelete", "0"))) s.list("wrongBook").remove(w);
            return Req.ok(null);
        });
        s.post("/userTest/addNote", r -> {
            String uid = MyHandler.uid(r), qid = r.param("qid", ""), text = r.param("noteText", "");
            if (text.length() > 200) throw new Req.Fail(400, "笔记不能超过200字");
            s.list("notes").remove(own(s, "notes", uid, qid));
            if (!text.isEmpty()) {
                JsonObject n = new JsonObject();
                n.addProperty("userId", uid);
                n.addProperty("questionId", qid);
                n.addProperty("noteText", text);
                n.addProperty("createdTime", MyHandler.now());
                s.list("notes").add(n);
            }
            return Req.ok(null);
        });
        s.post("/userTest/createFavorite", r -> {
            String uid = MyHandler.uid(r), qid = r.param("questionId", "");
            question(s, uid, qid);
            if (own(s, "favorites", uid, qid) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", uid);
                f.addProperty("questionId", qid);
                f.addProperty("type", r.param("type", ""));
                f.addProperty("createdTime", MyHandler.now());
                s.list("favorites").add(f);
            }
            return Req.ok(null);
        });
        s.post("/userTest/deleteFavorite", r -> {
            s.list("favorites").remove(own(s, "favorites", MyHandler.uid(r), r.param("questionId", "")));
            return Req.ok(null);
        });

        // ---- past papers ----
        s.get("/testPaper/list", r -> r.pageOk(s.where("testPapers", "bankId", r.param("bankId", "")).stream().map(p -> {
            JsonObject o = new JsonObject();
            o.add("paperId", p.get("paperId"));
            o.add("title", p.get("title"));
            return o;
        }).collect(Collectors.toList())));
        s.get("/testPaper/info", r -> {
            String uid = MyHandler.uid(r);
            JsonObject p = paper(s, r.param("id")), d = new JsonObject(), save = null;
            for (JsonObject x : MyHandler.mine(s, "userTests", r)) if (MyHandler.match(x, "paperId", r.param("id")) && MyHandler.match(x, "status", "0")) save = x;
            d.add("paperTitle", p.get("title"));
            d.add("totalTime", save == null ? p.get("totalTime") : save.get("consumeTime"));
            d.addProperty("lastNumber", save == null ? "" : MyHandler.str(save, "number"));
            d.addProperty("recordId", save == null ? "" : MyHandler.str(save, "recordId"));
            d.add("answerMap", save == null ? new JsonObject() : save.get("answers"));
            JsonArray list = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("questions")) {
                JsonObject pq = e.getAsJsonObject(), q = question(s, uid, MyHandler.str(pq, "questionId")), o = pq.deepCopy();
                o.add("titleStr", q.get("questionTitleStr"));
                o.add("optionsList", q.get("questionOptions"));
                for (String f : new String[]{"typeId", "questionType", "isFavorite"}) o.add(f, q.get(f));
                list.add(o);
            }
            d.add("questionList", list);
            return Req.ok(d);
        });
        s.post("/testPaper/save", r -> Req.ok(paperSave(s, r).get("recordId").getAsString()));
        // scores the paper into the shared my-tests list; the result screen reads it from there
        s.post("/testPaper/submit", r -> {
            JsonObject t = paperSave(s, r), p = paper(s, r.param("pid"));
            t.addProperty("status", 2);
            JsonArray parts = new JsonArray(), qs = new JsonArray();
            double total = 0;
            List<String> seen = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("questions")) {
                JsonObject pq = e.getAsJsonObject(), q = s.find("questions", "questionId", MyHandler.str(pq, "questionId")), o = new JsonObject();
                String part = MyHandler.str(pq, "tNum");
                if (!seen.contains(part)) {
                    seen.add(part);
                    JsonObject pt = new JsonObject();
                    pt.addProperty("id", part);
                    pt.addProperty("name", part);
                    parts.add(pt);
                }
                o.addProperty("partId", part);
                o.add("number", pq.get("questionNumber"));
                for (String[] f : new String[][]{{"questionType", "questionType"}, {"titleStr", "questionTitleStr"}, {"optionsList", "questionOptions"},
                        {"correctAnswerStr", "questionAnswerStr"}, {"analysisStr", "questionAnalysisStr"}, {"examPoints", "questionPoints"}})
                    o.add(f[0], q.get(f[1]));
                o.add("point", pq.get("point"));
                o.addProperty("userAnswer", MyHandler.str(t.getAsJsonObject("answers"), MyHandler.str(pq, "questionId")));
                total += pq.get("point").getAsDouble();
                qs.add(o);
            }
            t.addProperty("paperTotal", total);
            t.add("parts", parts);
            t.add("questions", qs);
            return Req.ok(t.get("recordId").getAsString());
        });

        // ---- skill courses (the home catalogue) and their training exam ----
        s.get("/skill/typeList", r -> Req.ok(s.list("skillTypes")));
        s.get("/skill/list", r -> r.pageOk(s.where("skills", "typeId", r.param("typeId", ""))));
        s.get("/skill/info", r -> {
            JsonObject c = skill(s, r.param("courseId")).deepCopy();
            JsonObject u = r.user();
            c.addProperty("isJoin", u != null && s.where("userCourses", "userId", u.get("id").getAsString()).stream()
                    .anyMatch(x -> MyHandler.match(x, "courseId", c.get("id").getAsString())) ? 1 : 0);
            c.addProperty("isSign", 0);
            c.remove("directories");
            return Req.ok(c);
        });
        s.get("/skill/directoryList", r -> Req.ok(skill(s, r.param("courseId")).get("directories")));
        s.get("/userCourse/paperInfo", r -> {
            JsonObject p = skillPaper(s, r.param("courseId")).deepCopy();
            p.remove("groups");
            return Req.ok(p);
        });
        s.get("/userCourse/paperQuestions", r -> {
            JsonArray groups = skillPaper(s, r.param("courseId")).getAsJsonArray("groups").deepCopy();
            for (JsonElement g : groups)
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("child")) c.getAsJsonObject().remove("answer");
            return Req.ok(groups);
        });
        s.post("/userCourse/questionSubmit", r -> {
            MyHandler.uid(r);
            JsonObject p = skillPaper(s, r.param("examPaperId")), answers = r.json().has("answers") ? r.json().getAsJsonObject("answers") : new JsonObject();
            double score = 0;
            for (JsonElement g : p.getAsJsonArray("groups"))
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("child")) {
                    JsonObject q = c.getAsJsonObject();
                    if (MyHandler.str(q, "answer").equals(MyHandler.str(answers, MyHandler.str(q, "questionId")))) score += q.get("point").getAsDouble();
                }
            JsonObject d = new JsonObject();
            d.addProperty("totalTime", r.param("totalTime", ""));
            d.addProperty("totalScore", score);
            d.add("examPassPoint", p.get("passPoint"));
            d.addProperty("isPass", score >= p.get("passPoint").getAsDouble() ? 1 : 0);
            return Req.ok(d);
        });
    }

    /** The question as the practice pages show it, with the user's favourite flag. */
    static JsonObject question(BackendServer s, String uid, String qid) {
        JsonObject q = s.find("questions", "questionId", qid);
        if (q == null) throw new Req.Fail(404, "试题不存在");
        q = q.deepCopy();
        q.addProperty("isFavorite", own(s, "favorites", uid, qid) == null ? 0 : 1);
        return q;
    }

    static boolean right(BackendServer s, String qid, String answer) {
        JsonObject q = s.find("questions", "questionId", qid);
        return q != null && !answer.isEmpty() && answer.equals(MyHandler.str(q, "questionAnswerStr"));
    }

    /** The questions of a point and of the points under it. */
    static List<JsonObject> questionsUnder(BackendServer s, JsonObject point) {
        List<JsonObject> out = new ArrayList<>();
        if (point == null) return out;
        String id = point.get("id").getAsString();
        out.addAll(s.where("questions", "pointId", id));
        for (JsonObject son : s.where("points", "pid", id)) out.addAll(questionsUnder(s, son));
        return out;
    }

    /** The point tree of a bank from pid down, each node {id, pid, data, sonList}; keep filters nodes. */
    static JsonArray tree(BackendServer s, String bankId, String pid, java.util.function.Function<JsonObject, JsonObject> data, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.where("points", "pid", pid)) {
            if (!MyHandler.match(p, "bankId", bankId) || !keep.test(p)) continue;
            JsonObject n = new JsonObject();
            n.add("id", p.get("id"));
            n.add("pid", p.get("pid"));
            n.add("data", data.apply(p));
            JsonArray sons = tree(s, bankId, p.get("id").getAsString(), data, keep);
            if (sons.size() > 0) n.add("sonList", sons);
            out.add(n);
        }
        return out;
    }

    /** Ids of the questions the user has answered in submitted practices. */
    static List<String> answered(BackendServer s, String uid) {
        List<String> out = new ArrayList<>();
        for (JsonObject rec : s.where("bankRecords", "userId", uid))
            if (rec.get("status").getAsInt() == 1) out.addAll(rec.getAsJsonObject("answers").keySet());
        return out;
    }

    /** Ids of the user's favourites (type 1), wrong questions (2) or notes (3), oldest first, within days. */
    static List<String> book(BackendServer s, Req r) {
        String list = "1".equals(r.param("type")) ? "favorites" : "3".equals(r.param("type")) ? "notes" : "wrongBook";
        int days = r.intParam("days", 0);
        String since = days <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
        return MyHandler.mine(s, list, r).stream().filter(x -> MyHandler.str(x, "createdTime").compareTo(since) >= 0)
                .map(x -> MyHandler.str(x, "questionId")).collect(Collectors.toList());
    }

    static JsonObject own(BackendServer s, String list, String uid, String qid) {
        for (JsonObject o : s.where(list, "questionId", qid)) if (uid.equals(MyHandler.str(o, "userId"))) return o;
        return null;
    }

    static JsonObject record(BackendServer s, String uid, String id) {
        for (JsonObject o : s.where("bankRecords", "id", id)) if (uid.equals(MyHandler.str(o, "userId"))) return o;
        throw new Req.Fail(404, "记录不存在");
    }

    /** Saves (status 0) or submits (status 1) a practice; a new one when rid is empty. */
    static JsonObject practice(BackendServer s, Req r, int status) {
        String uid = MyHandler.uid(r), rid = r.param("rid", "");
        JsonArray answers = r.json().has("answers") ? r.json().getAsJsonArray("answers") : new JsonArray();
        JsonObject rec;
        if (rid.isEmpty()) {
            if (answers.size() == 0) throw new Req.Fail(400, "请答题后提交");
            rec = new JsonObject();
            rec.addProperty("id", s.nextId("bankRecords"));
            rec.addProperty("userId", uid);
            JsonArray ids = new JsonArray();
            for (JsonElement a : answers) ids.add(a.getAsJsonObject().get("qid"));
            rec.add("qids", ids);
            String first = ids.size() == 0 ? "" : ids.get(0).getAsString();
            JsonObject q = s.find("questions", "questionId", first);
            rec.addProperty("bankId", q == null ? "" : MyHandler.str(q, "bankId"));
            rec.addProperty("createdTime", MyHandler.now());
            s.list("bankRecords").add(rec);
        } else {
            rec = record(s, uid, rid);
            if (rec.get("status").getAsInt() == 1) throw new Req.Fail(400, "该练习已提交");
        }
        rec.addProperty("title", r.param("title", "快速练习"));
        rec.addProperty("status", status);
        rec.addProperty("time", r.intParam("time", 0));
        JsonObject map = new JsonObject();
        String last = "";
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            String v = MyHandler.str(a, "answer");
            if (!v.isEmpty()) {
                map.addProperty(MyHandler.str(a, "qid"), v);
                last = MyHandler.str(a, "qid");
            }
        }
        rec.add("answers", map);
        rec.addProperty("lastNum", last);
        return rec;
    }

    static void wrong(BackendServer s, JsonObject rec, String qid) {
        String uid = MyHandler.str(rec, "userId");
        JsonObject w = own(s, "wrongBook", uid, qid);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("userId", uid);
            w.addProperty("questionId", qid);
            w.add("bankId", rec.get("bankId"));
            w.addProperty("wrongTimes", 0);
            w.addProperty("createdTime", MyHandler.now());
            s.list("wrongBook").add(w);
        }
        w.addProperty("wrongTimes", w.get("wrongTimes").getAsInt() + 1);
    }

    static JsonObject paper(BackendServer s, String id) {
        JsonObject p = s.find("testPapers", "paperId", id);
        if (p == null) throw new Req.Fail(404, "试卷不存在");
        return p;
    }

    /** The user's unfinished record of a paper in "userTests" (status 0), made on the first save. */
    static JsonObject paperSave(BackendServer s, Req r) {
        String uid = MyHandler.uid(r);
        JsonObject p = paper(s, r.param("pid")), save = null;
        for (JsonObject x : MyHandler.mine(s, "userTests", r))
            if (MyHandler.match(x, "paperId", r.param("pid")) && MyHandler.match(x, "status", "0")) save = x;
        if (save == null) {
            save = new JsonObject();
            save.addProperty("userId", uid);
            save.addProperty("recordId", "P" + (s.list("userTests").size() + 1));
            save.add("paperId", p.get("paperId"));
            save.add("paperTitle", p.get("title"));
            save.add("bankId", p.get("bankId"));
            save.addProperty("status", 0);
            save.addProperty("paperTotal", 0);
            save.add("parts", new JsonArray());
            save.add("questions", new JsonArray());
            s.list("userTests").add(save);
        }
        save.addProperty("createdTime", MyHandler.now());
        save.addProperty("number", r.param("number", ""));
        save.addProperty("consumeTime", r.intParam("time", 0));
        save.add("answers", r.json().has("answers") ? r.json().get("answers") : new JsonObject());
        return save;
    }

    static JsonObject skill(BackendServer s, String id) {
        JsonObject c = s.find("skills", "id", id);
        if (c == null) throw new Req.Fail(404, "课程不存在");
        return c;
    }

    static JsonObject skillPaper(BackendServer s, String id) {
        JsonObject p = s.find("skillPapers", "examPaperId", id);
        if (p == null) throw new Req.Fail(404, "试卷不存在");
        return p;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static List<String> strings(List<JsonObject> list, String field) {
        return list.stream().map(o -> MyHandler.str(o, field)).collect(Collectors.toList());
    }
}
