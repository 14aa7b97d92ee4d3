// Backend replacement (stand-in for the app's own servers): the home tab's catalogue endpoints.
// Seed: seed/home.json. Catalogue: goods {id, typeId (a home list's, or one of 11-62 that the course
// tab's menus, study.json config 104-106, offer), title, cover, covers, salePrice, markPrice,
// labels, picGroup, skus[{id, name, stock, ...}]} (a book order takes from the SKU's stock); xyGoods (paper goods) {examBookId, goodType};
// videos {id, typeId (as goods), isPackage, sons[ids], directories} (study.json adds more videos);
// xyVideos {examVideoId, typeId, isSet, isSale, sets[ids]}; broadcasts {broadcastId, exchangeCode,
// liveUrl}; coachCourses {id, degreeType, minBuy, teachers}; thirdCourses; skillTypes, skills
// {directories}; ebooks, examServices, provinces, provinceSubjects, colleges {majorData}, map
// dreamSearch; xyEbooks; paperSubjects, papers; news {newsTypeId}; map educationApply,
// educationProcess, educationColleges. Config ids of the home tab: config 98 (AI entry), 145/88/87
// (channel ads), 108-113 (customer-service WeChat by origin), 133 (job channels); normalConfig 15,
// 16, 17-19, 37.
// Per user: userVideos {videoId} (shared with study.json; also holds xy video ids), userBroadcasts
// {broadcastId, expireTime}, userCourses {courseId}, userEbooks {ebookId, expireTime}, userServices
// {serviceId} (the VIP service that unlocks the application results), xyCart,
// educationApplies. Orders made here go to the shared "orders" list unpaid (WAIT_FOR_PAY); the pay
// endpoints answer with payment parameters and leave the order unpaid.
package server;

import static server.MyHandler.str;
import static server.MyHandler.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class HomeHandler {
    static void register(BackendServer s) {
        // ---- goods (books) ----
        s.get("/good/list", r -> r.pageOk(s.where("goods", "typeId", r.param("typeId", ""))));
        s.get("/good/recommendList", r -> r.pageOk(byIds(s, "goods", "id", r.param("ids", ""))));
        for (String p : new String[]{"/good/info", "/good/info/v1"})
            s.get(p, r -> Req.ok(need(s.find("goods", "id", r.param("goodId")), "商品不存在")));
        s.get("/exam/order/book/v1", r -> Req.ok(bookOrder(s, r, r.requireUser())));
        s.post("/exam/order/book/v1", r -> {
            JsonObject u = r.requireUser(), d = bookOrder(s, r, u);
            if (!d.has("address")) throw new Req.Fail(400, "请添加收货地址");
            JsonObject sku = d.getAsJsonObject("sku");
            int n = r.intParam("number", 1);
            sku.addProperty("stock", sku.get("stock").getAsInt() - n);
            JsonObject book = d.getAsJsonObject("book");
            JsonObject o = order(s, r, "good", str(book, "title"), str(book, "cover"), d.get("payAmount").getAsDouble(), n);
            o.add("address", d.get("address"));
            return Req.ok(orderId(o));
        });
        s.get("/v1/xyGood/list", r -> page(r, s.where("xyGoods", "goodType", r.param("goodType", ""))));

        // ---- videos (new API) ----
        s.get("/video/list", r -> r.pageOk(s.where("videos", "typeId", r.param("typeId", ""))));
        s.get("/video/recommendList", r -> r.pageOk(byIds(s, "videos", "id", r.param("ids", ""))));
        s.get("/video/info", r -> {
            JsonObject v = video(s, r.param("videoId")).deepCopy();
            if (!v.has("pictures")) v.add("pictures", v.get("videoIntro"));
            v.addProperty("isBuy", owns(s, r.user(), "userVideos", "videoId", v.get("id").getAsString()) ? 1 : 0);
            return Req.ok(v);
        });
        s.get("/video/sonList", r -> {
            JsonObject v = need(s.find("videos", "id", r.param("videoId")), "课程不存在");
            List<JsonObject> sons = new ArrayList<>();
            if (v.has("sons"))
                for (JsonElement id : v.getAsJsonArray("sons")) sons.add(s.find("videos", "id", id.getAsString()));
            return Req.ok(sons);
        });
        s.get("/video/directory", r -> {
            JsonObject v = video(s, r.param("videoId"));
            return Req.ok(v.has("directories") ? v.get("directories") : new JsonArray());
        });

        // ---- videos (xy API) ----
        s.get("/v1/xyVideo/list", r -> page(r, s.where("xyVideos", "typeId", r.param("typeId", ""))));
        s.get("/v1/video/list", r -> page(r, s.list("xyVideos")));
        for (String p : new String[]{"/v1/video/detail", "/v1/xyVideo/detail"})
            s.get(p, r -> {
                JsonObject v = xyVideo(s, r.param("examVideoId", r.param("xyVideoId", "")));
                JsonObject u = r.user();
                v.addProperty("status", owns(s, u, "userVideos", "videoId", v.get("examVideoId").getAsString()) ? 1 : 0);
                v.addProperty("isLogin", u == null ? 0 : 1);
                JsonArray set = new JsonArray();
                if (v.has("sets"))
                    for (JsonElement id : v.getAsJsonArray("sets")) {
                        JsonObject c = xyVideo(s, id.getAsString());
                        c.addProperty("xyVideoId", c.get("examVideoId").getAsInt());
                        set.add(c);
                    }
                v.add("examVideoSet", set);
                return Req.ok(v);
            });
        s.post("/v1/ShoppingCart/add", r -> {
            JsonObject u = r.requireUser();
            xyVideo(s, r.param("goodId"));
            if (s.where("xyCart", "userId", uid(u)).stream().anyMatch(c -> r.param("goodId").equals(str(c, "goodId"))))
                throw new Req.Fail(5131, "课程已经在购物车内");
            JsonObject c = new JsonObject();
            c.addProperty("userId", uid(u));
            c.addProperty("goodType", r.param("goodType", "video"));
            c.addProperty("goodId", r.param("goodId"));
            c.addProperty("goodNumber", r.intParam("goodNumber", 1));
            s.list("xyCart").add(c);
            return Req.ok("");
        });
        s.post("/v1/xyOrder/confirm", r -> {
            JsonObject u = r.requireUser();
            JsonArray items = r.json().getAsJsonArray("itemList");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement it : items)
                for (JsonElement g : it.getAsJsonObject().getAsJsonArray("goodList"))
                    goods.add(xyVideo(s, str(g.getAsJsonObject(), "goodId")));
            for (JsonObject v : goods)
                if (owns(s, u, "userVideos", "videoId", str(v, "examVideoId"))) throw new Req.Fail(5207, "已购买过该课程");
            return Req.ok(goods);
        });
        s.post("/exam/order/video/v1", r -> {
            JsonObject v = xyVideo(s, r.param("examVideoId"));
            return Req.ok(orderId(order(s, r, "video", str(v, "name"), str(v, "videoCover"), v.get("realPrice").getAsDouble(), 1)));
        });

        // ---- live broadcasts ----
        s.get("/broadcast/list/v1", r -> r.pageOk(s.list("broadcasts")));
        s.get("/broadcast/detail/v1", r -> {
            JsonObject b = broadcast(s, r.param("broadcastId")).deepCopy();
            JsonObject u = r.user();
            JsonObject own = u == null ? null : mine(s, u, "userBroadcasts").stream().filter(o -> str(o, "broadcastId").equals(str(b, "broadcastId"))).findFirst().orElse(null);
            b.addProperty("isLogin", u == null ? 0 : 1);
            b.addProperty("isBuy", own == null ? 0 : 1);
            b.addProperty("encryptUrl", own == null ? "" : encrypt(str(b, "liveUrl")));
            b.remove("exchangeCode");
            return Req.ok(b);
        });
        s.get("/broadcast/order/v1", r -> {
            r.requireUser();
            JsonObject b = broadcast(s, r.param("broadcastId")), d = new JsonObject();
            d.add("examBroadcast", b);
            d.addProperty("actualPayPrice", b.get("actualPrice").getAsString());
            return Req.ok(d);
        });
        s.post("/broadcast/order/v1", r -> {
            JsonObject b = broadcast(s, r.param("broadcastId"));
            return Req.ok(orderId(order(s, r, "broadcast", str(b, "title"), str(b, "picUrl"), b.get("actualPrice").getAsDouble(), 1)));
        });
        s.post("/broadcast/exchange/v1", r -> {
            JsonObject u = r.requireUser(), b = broadcast(s, r.param("broadcastId"));
            String code = r.param("code", "");
            if (code.isEmpty() || !code.equalsIgnoreCase(str(b, "exchangeCode"))) throw new Req.Fail(400, "兑换码无效");
            if (owns(s, u, "userBroadcasts", "broadcastId", str(b, "broadcastId"))) throw new Req.Fail(400, "已兑换过该课程");
            JsonObject o = new JsonObject();
            o.addProperty("userId", uid(u));
            o.addProperty("broadcastId", str(b, "broadcastId"));
            o.addProperty("expireTime", "2099-12-31 23:59:59");
            s.list("userBroadcasts").add(o);
            return Req.ok("兑换成功");
        });
        s.get("/broadcast/record/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(s, r.requireUser(), "userBroadcasts")) {
                JsonObject b = broadcast(s, str(o, "broadcastId")).deepCopy();
                b.addProperty("isExpire", o.has("expireTime") && str(o, "expireTime").compareTo(now()) < 0 ? 1 : 0);
                b.addProperty("encryptUrl", encrypt(str(b, "liveUrl")));
                out.add(b);
            }
            return r.pageOk(out);
        });
        s.get("/invite/register/v1", r -> Req.ok(r.user() == null ? "0" : "1"));

        // ---- 1-to-1 tutoring ----
        s.get("/exam/1v1Course/list/v1", r -> r.pageOk(s.where("coachCourses", "degreeType", r.param("degreeType", ""))));
        s.get("/exam/1v1Course/info/v1", r -> Req.ok(need(s.find("coachCourses", "id", r.param("courseId")), "课程不存在")));
        s.get("/exam/1v1Course/teacherList/v1", r -> Req.ok(need(s.find("coachCourses", "id", r.param("courseId")), "课程不存在").get("teachers")));
        s.get("/exam/order/coach/v1", r -> {
            r.requireUser();
            return Req.ok(coachOrder(s, r));
        });
        s.post("/exam/order/coach/v1", r -> {
            JsonObject d = coachOrder(s, r);
            return Req.ok(orderId(order(s, r, "1to1", str(d.getAsJsonArray("courseList").get(0).getAsJsonObject(), "courseTitle"), "",
                    d.get("payAmount").getAsDouble(), r.intParam("quantity", 0))));
        });

        // ---- third-party vocational courses ----
        s.get("/v1/thirdcourse/list", r -> page(r, s.list("thirdCourses")));
        s.get("/v1/thirdcourse/detail", r -> Req.ok(third(s, r.param("courseId"))));
        s.get("/third/course/order/v1", r -> {
            r.requireUser();
            JsonObject c = third(s, r.param("courseId")), d = new JsonObject();
            d.add("course", c);
            d.addProperty("orderAmount", c.get("realPrice").getAsDouble());
            d.addProperty("discountAmount", 0);
            d.addProperty("payAmount", c.get("realPrice").getAsDouble());
            return Req.ok(d);
        });
        s.post("/third/course/order/v1", r -> {
            JsonObject c = third(s, r.param("courseId"));
            return Req.ok(orderId(order(s, r, "third", str(c, "courseTitle"), str(c, "courseCover"), c.get("realPrice").getAsDouble(), 1)));
        });

        // ---- vocational training (skills) ----
        s.get("/skill/typeList/v1", r -> Req.ok(s.list("skillTypes")));
        s.get("/skill/list/v1", r -> {
            String t = r.param("typeId", "");
            return r.pageOk(t.isEmpty() || "0".equals(t) ? s.list("skills") : s.where("skills", "typeId", t));
        });
        s.get("/skill/info/v1", r -> {
            JsonObject c = need(s.find("skills", "id", r.param("courseId")), "课程不存在").deepCopy();
            JsonObject u = r.user();
            c.addProperty("isJoin", owns(s, u, "userCourses", "courseId", str(c, "id")) ? 1 : 0);
            c.addProperty("isSign", 0);
            return Req.ok(c);
        });
        s.get("/skill/directoryList/v1", r -> Req.ok(need(s.find("skills", "id", r.param("courseId")), "课程不存在").get("directories")));

        // ---- the military-academy dream hub ----
        s.get("/virtual/ebook/list/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.where("ebooks", "type", r.param("type", "2"))) {
                JsonObject c = e.deepCopy();
                c.addProperty("isBuy", owns(s, r.user(), "userEbooks", "ebookId", str(e, "ebookId")) ? 1 : 0);
                out.add(c);
            }
            return r.pageOk(out);
        });
        s.get("/exam/service/list/v1", r -> Req.ok(s.list("examServices")));
        s.get("/exam/service/info/v1", r -> Req.ok(need(s.find("examServices", "id", r.param("serviceId")), "服务不存在")));
        s.get("/v1/xyBook/detail", r -> {
            JsonObject e = need(s.find("ebooks", "ebookId", r.param("bookId")), "电子书不存在").deepCopy();
            JsonObject own = r.user() == null ? null : mine(s, r.user(), "userEbooks").stream().filter(o -> str(o, "ebookId").equals(str(e, "ebookId"))).findFirst().orElse(null);
            e.addProperty("isBuy", own == null ? 0 : 1);
            if (own != null) e.addProperty("expireTime", str(own, "expireTime"));
            e.addProperty("directoryTotal", e.getAsJsonArray("directoryData").size());
            return Req.ok(e);
        });
        s.get("/exam/province/list/v1", r -> Req.ok(s.list("provinces")));
        s.get("/exam/province/subject/v1", r -> Req.ok(need(s.find("provinceSubjects", "provinceId", r.param("provinceId")), "省份不存在")));
        s.get("/v1/xySubject/check", r -> {
            r.requireUser();
            int score = r.intParam("score", 0);
            if (score < 101 || score > 1000) throw new Req.Fail(400, "请输入正确预估分数");
            if (r.param("subjectIds", "").isEmpty()) throw new Req.Fail(400, "请选择科目");
            return Req.ok("");
        });
        s.post("/exam/dream/submit/v1", r -> {
            r.requireUser();
            need(s.find("provinces", "pid", r.param("provinceId")), "省份不存在");
            // The results need the VIP service (72): without it the answer names the service to buy.
            return Req.ok(owns(s, r.requireUser(), "userServices", "serviceId", "72") ? "" : "72");
        });
        s.get("/v1/xyDream/search", r -> Req.ok(s.map("dreamSearch")));
        s.get("/v1/xyDream/form", r -> {
            r.requireUser();
            int score = r.intParam("score", 0);
            String province = r.param("provinceId", "");
            List<JsonObject> found = s.list("colleges").stream()
                    .filter(c -> c.get("minScore").getAsInt() <= score && c.getAsJsonArray("provinceIds").toString().contains("\"" + province + "\""))
                    .map(c -> {
                        // The form's rows: a college with its enrolment (a number, as the list parses
                        // it) and its majors in the form's shape.
                        JsonObject o = new JsonObject();
                        JsonArray majors = new JsonArray();
                        int enrollment = 0;
                        for (JsonElement e : c.getAsJsonArray("majorData")) {
                            JsonObject m = e.getAsJsonObject(), f = new JsonObject();
                            String[][] keys = {{"name", "name"}, {"code", "code"}, {"majorType", "type"},
                                    {"subjectId", "selectSubjects"}, {"sex", "sex"}, {"enrollment", "number"}};
                            for (String[] k : keys) f.addProperty(k[0], str(m, k[1]));
                            int type = m.get("subjectType").getAsInt(); // as the college's major list reads it
                            f.addProperty("artsSciences", type == 1 ? "文科" : type == 2 ? "理科" : "");
                            enrollment += m.get("number").getAsInt();
                            majors.add(f);
                        }
                        o.addProperty("name", str(c, "name"));
                        o.addProperty("enrollment", String.valueOf(enrollment));
                        o.add("majorData", majors);
                        return o;
                    }).collect(Collectors.toList());
            JsonObject d = new JsonObject();
            d.addProperty("total", found.size());
            d.add("data", BackendServer.GSON.toJsonTree(found));
            return Req.ok(d);
        });
        s.get("/v1/xyCollege/list", r -> page(r, s.list("colleges")));
        s.get("/v1/xyCollege/detail", r -> {
            JsonObject c = need(s.find("colleges", "collegeId", r.param("collegeId")), "院校不存在");
            List<JsonObject> majors = new ArrayList<>();
            for (JsonElement m : c.getAsJsonArray("majorData")) {
                JsonObject o = m.getAsJsonObject();
                if (match(r, "provinceId", o) && match(r, "sexId", o) && match(r, "year", o)) majors.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("name", str(c, "name"));
            d.addProperty("cover", str(c, "cover"));
            d.add("majorData", BackendServer.GSON.toJsonTree(perPage(r, majors)));
            return Req.ok(d);
        });

        // ---- e-materials, past papers, news ----
        s.get("/v1/xyEbook/list", r -> {
            r.requireUser();
            return page(r, s.list("xyEbooks"));
        });
        s.get("/v1/xyEbookDirectory/list", r -> {
            r.requireUser();
            JsonObject x = s.find("xyEbooks", "ebookId", r.param("ebookId"));
            return Req.ok(x != null ? x : ebookDirectory(need(s.find("ebooks", "ebookId", r.param("ebookId")), "电子资料不存在")));
        });
        s.get("/paper/subject/list/v1", r -> Req.ok(s.where("paperSubjects", "type", r.param("type", "1"))));
        s.get("/paper/list/v1", r -> {
            String year = r.param("year", ""), subject = r.param("subject", "");
            return r.pageOk(s.where("papers", "type", r.param("type", "1")).stream()
                    .filter(p -> (year.isEmpty() || year.equals(str(p, "year"))) && (subject.isEmpty() || subject.equals(str(p, "subject"))))
                    .collect(Collectors.toList()));
        });
        s.get("/v1/newsinfo/list", r -> page(r, s.where("news", "newsTypeId", r.param("newsTypeId", ""))));

        // ---- adult-education promotion and smart enrolment ----
        s.get("/education/apply/v1", r -> Req.ok(s.map("educationApply")));
        s.get("/education/process/v1", r -> Req.ok(s.list("educationProcess")));
        s.get("/education/college/v1", r -> Req.ok(s.list("educationColleges")));
        s.post("/education/apply/v1", r -> {
            JsonObject u = r.requireUser();
            for (String f : new String[]{"province", "city", "currentEducation", "applyEducation", "intendedProfession", "applyPurpose", "needDegree", "contactPhone", "contactTime"})
                if (r.param(f, "").isEmpty()) throw new Req.Fail(400, "请完善报名信息");
            if (!r.param("contactPhone").matches("1\\d{10}")) throw new Req.Fail(3003, "手机号格式不正确");
            JsonObject a = r.json().deepCopy();
            a.addProperty("id", s.nextId("educationApplies"));
            a.addProperty("userId", uid(u));
            a.addProperty("createdTime", now());
            s.list("educationApplies").add(a);
            return Req.ok("");
        });

        // ---- payment: parameters only, the order stays unpaid ----
        s.post("/pay/wx-app/v1", r -> {
            JsonObject o = payable(s, r), d = new JsonObject();
            // The appId and partnerId are fixed strings and the prepayId is made from the order
            // number, so no WeChat Pay prepayment order is created; in WeChat Pay these values
            // come from the merchant's registration and the unified-order call.
            d.addProperty("appId", "wx-local");
            d.addProperty("partnerId", "local");
            d.addProperty("prepayId", "prepay-" + str(o, "orderId"));
            d.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            d.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("packageValue", "Sign=WXPay");
            // The sign is only the hex hashCode of the order number, unlike WeChat Pay, which
            // signs the whole parameter set with the merchant key.
            d.addProperty("sign", Integer.toHexString(str(o, "orderId").hashCode()));
            return Req.ok(d);
        });
        s.post("/pay/alipay/v1", r -> {
            JsonObject o = payable(s, r), d = new JsonObject();
            // The order string holds only out_trade_no and total_amount, without the app id,
            // biz_content and signature that an Alipay app-payment order string carries.
            d.addProperty("resultData", "out_trade_no=" + str(o, "orderId") + "&total_amount=" + o.get("payTotal").getAsString());
            return Req.ok(d);
        });
        s.post("/pay/mini/v1", r -> {
            JsonObject o = payable(s, r);
            o.addProperty("friendPay", 1);
            return Req.ok("");
        });
    }

    // ---- helpers ----

    static String uid(JsonObject u) {
        return u.get("id").getAsString();
    }

    static JsonObject need(JsonObject o, String msg) {
        if (o == null) throw new Req.Fail(400, msg);
        return o;
    }

    static List<JsonObject> byIds(BackendServer s, String list, String field, String ids) {
        List<String> want = Arrays.asList(ids.split(","));
        // ids come as "module-id" pairs or plain ids
        return s.list(list).stream().filter(o -> want.stream().anyMatch(w -> w.equals(str(o, field)) || w.endsWith("-" + str(o, field))))
                .collect(Collectors.toList());
    }

    /** The xy API pages with page and per_page. */
    static <T> List<T> perPage(Req r, List<T> all) {
        int p = Math.max(1, r.intParam("page", r.intParam("current", 1)));
        int n = Math.max(1, r.intParam("per_page", r.intParam("size", 10)));
        int from = Math.min(all.size(), (p - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    static JsonObject page(Req r, List<JsonObject> all) {
        JsonObject o = Req.ok(perPage(r, all));
        o.addProperty("count", all.size());
        return o;
    }

    static boolean match(Req r, String f, JsonObject o) {
        String v = r.param(f, "");
        return v.isEmpty() || v.equals(str(o, f));
    }

    static List<JsonObject> mine(BackendServer s, JsonObject u, String list) {
        return s.where(list, "userId", uid(u));
    }

    /** A purchase or joined course of the user; one with an expireTime in the past no longer counts. */
    static boolean owns(BackendServer s, JsonObject u, String list, String field, String id) {
        if (u == null) return false;
        Predicate<JsonObject> live = o -> !o.has("expireTime") || str(o, "expireTime").compareTo(now()) > 0;
        return mine(s, u, list).stream().anyMatch(o -> id.equals(str(o, field)) && live.test(o));
    }

    /** One course table: the tabs of the xy video screen ask the new API's routes by the xy id. */
    static JsonObject video(BackendServer s, String id) {
        JsonObject v = s.find("videos", "id", id);
        return need(v != null ? v : s.find("xyVideos", "examVideoId", id), "课程不存在");
    }

    static JsonObject xyVideo(BackendServer s, String id) {
        return need(s.find("xyVideos", "examVideoId", id), "视频不存在").deepCopy();
    }

    static JsonObject broadcast(BackendServer s, String id) {
        return need(s.find("broadcasts", "broadcastId", id), "直播不存在");
    }

    static JsonObject third(BackendServer s, String id) {
        return need(s.find("thirdCourses", "id", id), "课程不存在");
    }

    /** courseIds and quantity (hours): at least the course's minBuy, at most 98, even for customised courses. */
    static JsonObject coachOrder(BackendServer s, Req r) {
        JsonObject c = need(s.find("coachCourses", "id", r.param("courseIds", "")), "课程不存在");
        int q = r.intParam("quantity", 0);
        if (q < c.get("minBuy").getAsInt()) throw new Req.Fail(400, c.get("minBuy").getAsInt() + "课时起售");
        if (q > 98) throw new Req.Fail(400, "最高98课时");
        double total = q * c.get("classPrice").getAsDouble();
        JsonObject course = new JsonObject(), d = new JsonObject();
        course.addProperty("courseTitle", str(c, "title"));
        course.addProperty("courseCover", str(c, "cover"));
        course.addProperty("classHour", q);
        course.addProperty("realClassPrice", c.get("classPrice").getAsDouble());
        JsonArray list = new JsonArray();
        list.add(course);
        d.add("courseList", list);
        d.addProperty("orderAmount", total);
        d.addProperty("discountAmount", 0);
        d.addProperty("payAmount", total);
        return d;
    }

    /** A new unpaid order of the signed-in user, in the shape of the shared "orders" list. */
    static JsonObject order(BackendServer s, Req r, String goodType, String name, String cover, double price, int number) {
        JsonObject u = r.requireUser();
        if (price <= 0) throw new Req.Fail(400, "金额需要大于0");
        JsonObject o = new JsonObject(), d = new JsonObject();
        long id = s.nextId("orders");
        o.addProperty("id", id);
        o.addProperty("orderId", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
        o.addProperty("userId", uid(u));
        o.addProperty("origin", goodType);
        o.addProperty("goodType", goodType);
        o.addProperty("orderStatus", "WAIT_FOR_PAY");
        o.addProperty("payTotal", price);
        o.addProperty("goodsTotal", String.valueOf(price));
        o.addProperty("couponAmount", "0");
        o.addProperty("activityAmount", "0");
        o.addProperty("freight", "0");
        o.addProperty("remark", r.param("remark", ""));
        o.addProperty("createdTime", now());
        o.addProperty("payTime", "");
        o.addProperty("payMethod", "");
        o.addProperty("canUpdateAddress", 0);
        o.addProperty("hasInvoice", 0);
        d.addProperty("id", id);
        d.addProperty("name", name);
        d.addProperty("cover", cover);
        d.addProperty("sku", "");
        d.addProperty("number", number);
        d.addProperty("goodPrice", String.valueOf(price));
        d.addProperty("type", 2);
        d.addProperty("isRefund", 0);
        d.addProperty("canRefundNumber", 0);
        JsonArray details = new JsonArray();
        details.add(d);
        o.add("details", details);
        s.list("orders").add(o);
        return o;
    }

    /** The live-room address goes out encrypted as the app's AesUtil.decrypt reads it (AES/ECB, Base64). */
    static String encrypt(String url) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec("dravera#exam2024".getBytes("UTF-8"), "AES"));
        return java.util.Base64.getEncoder().encodeToString(c.doFinal(url.getBytes("UTF-8")));
    }

    static JsonObject orderId(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderId", str(o, "orderId"));
        return d;
    }

    /** An e-book of "ebooks" in the xyEbooks shape: {title, picUrl, directorySet[{directoryId, name, fileUrl}]}. */
    static JsonObject ebookDirectory(JsonObject e) {
        JsonObject o = new JsonObject();
        o.add("title", e.get("title"));
        o.add("picUrl", e.get("cover"));
        JsonArray set = new JsonArray();
        boolean data = e.has("directoryData");
        for (JsonElement d : e.getAsJsonArray(data ? "directoryData" : "directories")) {
            JsonObject c = d.getAsJsonObject(), dir = new JsonObject();
            dir.addProperty("directoryId", data ? set.size() + 1 + "" : str(c, "id"));
            dir.add("name", c.get(data ? "title" : "name"));
            dir.add("fileUrl", c.get(data ? "handoutUrl" : "fileUrl"));
            set.add(dir);
        }
        o.add("directorySet", set);
        return o;
    }

    /** Book order preview: the SKU (attrId) of a good, the number (1..stock), the user's default address. */
    static JsonObject bookOrder(BackendServer s, Req r, JsonObject u) {
        String attrId = r.param("attrId", "");
        for (JsonObject g : s.list("goods"))
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                if (!attrId.equals(str(sku, "id"))) continue;
                int n = r.intParam("number", 1);
                if (n < 1) throw new Req.Fail(400, "商品数量不可低于1");
                if (n > sku.get("stock").getAsInt()) throw new Req.Fail(400, "库存不足");
                JsonObject book = new JsonObject(), d = new JsonObject();
                book.addProperty("title", str(g, "title"));
                book.addProperty("cover", str(sku, "cover"));
                book.addProperty("attrName", str(sku, "name"));
                book.addProperty("price", sku.get("salePrice").getAsDouble());
                d.add("book", book);
                d.add("sku", sku);
                mine(s, u, "addresses").stream().filter(a -> "1".equals(str(a, "isDefault"))).findFirst().ifPresent(a -> d.add("address", a));
                double total = n * sku.get("salePrice").getAsDouble();
                d.addProperty("freight", 0);
                d.addProperty("orderAmount", total);
                d.addProperty("discountAmount", 0);
                d.addProperty("payAmount", total);
                return d;
            }
        throw new Req.Fail(400, "商品不存在");
    }

    /** The unpaid order named by orderId (header Secret). */
    static JsonObject payable(BackendServer s, Req r) {
        if (!"YOUR_PAY_SECRET".equals(r.header("Secret"))) throw new Req.Fail(401, "签名错误");
        JsonObject o = need(s.find("orders", "orderId", r.param("orderId", "")), "订单不存在");
        if (!"WAIT_FOR_PAY".equals(str(o, "orderStatus"))) throw new Req.Fail(400, "订单已支付");
        return o;
    }
}
