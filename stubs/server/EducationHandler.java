// Backend replacement (stand-in for the app's own servers): education upgrade (Education_UI and its
// :8181 twin EducationPromotion_UI), news articles and e-books (Ebook_UI). Seed: seed/edu.json.
// Records: eduColleges {id, name, cover, intro, price, introPic[], majorPic[], applyPic[],
// majors[{id, name}]}; eduSigns (read by MyHandler too) {id, userId, collegeId, collegeName, majorId,
// majorName, name, cardNumber, linkPhone, coverUrl, status 0 under review|1 to pay|2 paid, isPayShow,
// price, createdTime}; newsArticles {id, typeId, title, source, cover, viewNumbers, createTime,
// content}; ebooks (home.json and edu.json) {id, ebookId, type, title, cover, ebookPrice,
// directories[{id, name, fileUrl}] or directoryData[{title, handoutUrl}]}, bought or joined ones in
// userEbooks {userId, ebookId}. The enrolment checks the SMS code sent by /third/sendCode (template
// 1005) or /sms/sendCode/v1 (1006): 3005 none or expired, 3004 wrong.
// Config ids: 112 the education WeChat contacts (in seed/jobs.json, which loads after home.json).
package server;

import static server.MyHandler.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class EducationHandler {
    static void register(BackendServer s) {
        for (String p : new String[]{"/edu/collageList", "/education/collage/list/v1"})
            s.get(p, r -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : s.list("eduColleges")) {
                    JsonObject o = c.deepCopy();
                    o.remove("majors");
                    out.add(o);
                }
                return r.pageOk(out);
            });
        for (String p : new String[]{"/edu/collageInfo", "/education/collage/info/v1"})
            s.get(p, r -> {
                JsonObject c = college(s, r.param("collegeId")).deepCopy();
                JsonObject sign = sign(s, r.user(), str(c, "id"));
                c.addProperty("signStatus", sign == null ? "" : str(sign, "status"));
                c.addProperty("signId", sign == null ? "" : str(sign, "id"));
                c.remove("majors");
                return Req.ok(c);
            });
        for (String p : new String[]{"/edu/formData", "/education/collage/majors/v1"})
            s.get(p, r -> Req.ok(college(s, r.param("collegeId")).get("majors")));
        for (String p : new String[]{"/edu/formSubmit", "/education/form/submit/v1"})
            s.post(p, r -> {
                JsonObject u = r.requireUser();
                JsonObject c = college(s, r.param("collegeId"));
                JsonObject major = null;
                for (JsonElement m : c.getAsJsonArray("majors"))
                    if (str(m.getAsJsonObject(), "id").equals(r.param("majorId", ""))) major = m.getAsJsonObject();
                if (major == null) throw new Req.Fail(400, "请选择专业");
                if (r.param("name", "").trim().isEmpty()) throw new Req.Fail(400, "请输入姓名");
                String phone = r.param("mobile", r.param("phone", ""));
                if (!phone.matches("1\\d{10}")) throw new Req.Fail(3003, "请输入正确手机号");
                checkCode(s, phone, p.startsWith("/edu") ? "1005" : "1006", r.param("code", ""));
                if (sign(s, u, str(c, "id")) != null) throw new Req.Fail(400, "您已报名该院校");
                JsonObject e = new JsonObject();
                e.addProperty("id", s.nextId("eduSigns"));
                e.addProperty("userId", u.get("id").getAsString());
                e.add("collegeId", c.get("id"));
                e.add("collegeName", c.get("name"));
                e.add("majorId", major.get("id"));
                e.add("majorName", major.get("name"));
                e.addProperty("name", r.param("name").trim());
                e.addProperty("cardNumber", r.param("cardNumber", ""));
                e.addProperty("linkPhone", phone);
                e.add("coverUrl", c.get("cover"));
                e.addProperty("status", 0);
                e.addProperty("isPayShow", 0);
                e.add("price", c.get("price"));
                e.addProperty("payTime", "");
                e.addProperty("updateTime", "");
                e.addProperty("createdTime", MyHandler.now());
                s.list("eduSigns").add(e);
                return Req.ok(null);
            });

        // ---- news articles ----
        for (String p : new String[]{"/news/list", "/common/news/list/v1"})
            s.get(p, r -> {
                List<JsonObject> list = s.where("newsArticles", "typeId", r.param("typeId", ""));
                list.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : list) {
                    JsonObject o = n.deepCopy();
                    o.remove("content");
                    out.add(o);
                }
                return r.pageOk(out);
            });
        s.get("/common/news/info/v1", r -> {
            JsonObject n = s.find("newsArticles", "id", r.param("newsId"));
            if (n == null) throw new Req.Fail(400, "资讯不存在");
            n.addProperty("viewNumbers", n.get("viewNumbers").getAsInt() + 1);
            return Req.ok(n);
        });

        // ---- e-books (the list is ExamHandler's /ebook/list) ----
        s.get("/ebook/info", r -> {
            JsonObject e = ebook(s, r.param("eid")).deepCopy();
            e.addProperty("isBuy", HomeHandler.owns(s, r.user(), "userEbooks", "ebookId", str(e, "ebookId")) ? 1 : 0);
            if (!e.has("directories")) {
                JsonArray dirs = new JsonArray();
                for (JsonElement d : e.getAsJsonArray("directoryData")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", dirs.size() + 1);
                    o.add("name", d.getAsJsonObject().get("title"));
                    o.add("fileUrl", d.getAsJsonObject().get("handoutUrl"));
                    dirs.add(o);
                }
                e.add("directories", dirs);
            }
            return Req.ok(e);
        });
        s.post("/ebook/joinFree", r -> {
            JsonObject u = r.requireUser();
            JsonObject e = ebook(s, r.param("id"));
            if (Double.parseDouble(str(e, "ebookPrice").isEmpty() ? "0" : str(e, "ebookPrice")) > 0)
                throw new Req.Fail(400, "该电子书需购买");
            if (!HomeHandler.owns(s, u, "userEbooks", "ebookId", str(e, "ebookId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.get("id").getAsString());
                o.add("ebookId", e.get("ebookId"));
                s.list("userEbooks").add(o);
            }
            return Req.ok(null);
        });
    }

    static JsonObject college(BackendServer s, String id) {
        JsonObject c = s.find("eduColleges", "id", id);
        if (c == null) throw new Req.Fail(400, "院校不存在");
        return c;
    }

    /** The user's registration for the college, or null. */
    static JsonObject sign(BackendServer s, JsonObject u, String collegeId) {
        if (u == null) return null;
        for (JsonObject e : s.where("eduSigns", "userId", u.get("id").getAsString()))
            if (str(e, "collegeId").equals(collegeId)) return e;
        return null;
    }

    static JsonObject ebook(BackendServer s, String id) {
        JsonObject e = s.find("ebooks", "ebookId", id);
        if (e == null) throw new Req.Fail(400, "电子书不存在");
        return e;
    }

    /** The enrolment SMS code (template 1005, :8181 1006); used up when it matches. */
    static void checkCode(BackendServer s, String phone, String tpl, String code) {
        JsonObject e = s.sms.get(phone + "|" + tpl);
        if (e == null || e.get("expires").getAsLong() < System.currentTimeMillis()) throw new Req.Fail(3005, "请先获取验证码");
        if (!e.get("code").getAsString().equals(code)) throw new Req.Fail(3004, "验证码错误");
        s.sms.remove(phone + "|" + tpl);
    }

}
