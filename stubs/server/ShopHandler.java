// Backend replacement (stand-in for the app's own servers): the shop (cart, order confirmation and
// creation) and the Q&A forum (Shopping_UI, answer_ui). Seed: seed/shop.json.
// Shop: what can be bought comes from the catalogues in the seed: goods with their skus (goodType
// "good", goodId = the sku id), videos and xyVideos ("video"), coachCourses ("1to1", number = hours),
// examServices and ebooks ("dream"), ebooks ("ebook"), skills ("skill_course", "skill"),
// thirdCourses ("third"), civilClasses ("offline"), lives ("live"), eduColleges ("education").
// Per user: carts {userId, id, origin, goodType, goodId, number}. Orders go to the shared "orders"
// list in MyHandler's shape, unpaid (WAIT_FOR_PAY, unionId = orderId); MyHandler serves the pay
// requests and /pay/free.
// Forum: forumPosts {postId, userId, nickname, type 1-4, title, description, picUrl, status 0 under
// review|1 shown|2 rejected, failReason, isTop, viewTime, createTime}; forumComments {commentId,
// postId, userId, nickname, comment, picUrl, status, isTop, createTime}; per user forumFavorites
// {userId, postId}, forumPraises {userId, commentId}, forumReports {userId, contentType, contentId,
// type, reason}; report types forumReportTypes {reportId, name}. New posts and replies wait for
// review (status 0): they show in "my" lists and on their own detail, not in the public lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class ShopHandler {
    private static final String[] TYPES = {"good", "video", "1to1"};

    static void register(BackendServer s) {
        // ---- cart ----
        s.get("/cart/list/v1", r -> {
            JsonArray groups = new JsonArray();
            for (String type : TYPES) {
                JsonArray items = new JsonArray();
                for (JsonObject c : cart(s, r, r.param("origin", "")))
                    if (type.equals(MyHandler.str(c, "goodType"))) items.add(cartItem(s, c));
                if (items.size() == 0) continue;
                JsonObject act = new JsonObject(), g = new JsonObject();
                act.addProperty("activityName", "");
                act.add("list", items);
                JsonArray acts = new JsonArray();
                acts.add(act);
                g.addProperty("type", type);
                g.add("list", acts);
                groups.add(g);
            }
            JsonObject d = new JsonObject();
            d.add("list", groups);
            return Req.ok(d);
        });
        // operateType 1 adds to the cart, 2 sets the number
        s.post("/cart/operate/v1", r -> {
            String uid = MyHandler.uid(r), type = r.param("goodType", ""), id = r.param("goodId", "");
            int n = r.intParam("goodNumber", 1);
            JsonObject good = good(s, type, id);
            JsonObject c = null;
            for (JsonObject x : cart(s, r, r.param("origin", "")))
                if (type.equals(MyHandler.str(x, "goodType")) && id.equals(MyHandler.str(x, "goodId"))) c = x;
            if ("1".equals(r.param("operateType")) && c != null) n += c.get("number").getAsInt();
            if (good.has("stock") && n > good.get("stock").getAsInt()) throw new Req.Fail(400, "商品库存不足");
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", s.nextId("carts"));
                c.addProperty("userId", uid);
                c.addProperty("origin", r.param("origin", ""));
                c.addProperty("goodType", type);
                c.addProperty("goodId", id);
                s.list("carts").add(c);
            }
            c.addProperty("number", n);
            return Req.ok(null);
        });
        s.post("/cart/price/v1", r -> {
            double total = 0;
            for (JsonElement e : array(r.json(), "goods")) {
                JsonObject g = e.getAsJsonObject();
                total += good(s, MyHandler.str(g, "goodType"), MyHandler.str(g, "goodId")).get("price").getAsDouble() * g.get("goodNumber").getAsDouble();
            }
            JsonObject d = new JsonObject();
            d.addProperty("payPrice", Math.round(total * 100) / 100.0);
            d.addProperty("discountPrice", 0);
            return Req.ok(d);
        });
        s.post("/cart/delete/v1", r -> {
            JsonObject goods = r.json().has("goods") ? r.json().getAsJsonObject("goods") : new JsonObject();
            List<JsonObject> mine = cart(s, r, r.param("origin", ""));
            for (String type : TYPES)
                for (JsonElement id : array(goods, type))
                    for (JsonObject c : mine)
                        if (type.equals(MyHandler.str(c, "goodType")) && id.getAsString().equals(MyHandler.str(c, "goodId"))) s.list("carts").remove(c);
            return Req.ok(null);
        });

        // ---- order: confirm (prices, coupons, address) and create (unpaid) ----
        // /order/confirm/v1: the paper goods' 立即购买 confirms there before opening the order page
        for (String p : new String[]{"/order/confirm", "/order/confirm/v1"}) s.post(p, r -> {
            List<JsonObject> items = items(s, r);
            JsonObject first = items.get(0), d = new JsonObject(), info = new JsonObject();
            double total = total(items), coupon = coupon(s, r, total);
            // the order page shows one good: several are one line each, with their numbers
            info.addProperty("name", items.size() == 1 ? MyHandler.str(first, "name") : items.stream()
                    .map(i -> (MyHandler.str(i, "name") + " " + MyHandler.str(i, "sku")).trim() + " ×" + i.get("number"))
                    .collect(Collectors.joining("\n")));
            info.add("cover", first.get("cover"));
            info.addProperty("sku", items.size() == 1 ? MyHandler.str(first, "sku") : "");
            info.addProperty("price", items.size() == 1 ? MyHandler.str(first, "price") : "" + Math.round(total * 100) / 100.0);
            info.addProperty("number", items.stream().mapToInt(i -> i.get("number").getAsInt()).sum());
            d.add("goodInfo", info);
            d.addProperty("goodType", code(MyHandler.str(first, "goodType")));
            boolean needAddress = items.stream().anyMatch(i -> "good".equals(MyHandler.str(i, "goodType")));
            d.addProperty("needAddress", needAddress ? 1 : 0);
            d.addProperty("activityDiscount", 0);
            d.addProperty("couponDiscount", coupon);
            d.addProperty("postFee", 0);
            d.addProperty("payAmount", Math.round((total - coupon) * 100) / 100.0);
            d.addProperty("userRemark", r.param("goodRemark", ""));
            JsonArray coupons = new JsonArray();
            for (JsonObject c : MyHandler.mine(s, "coupons", r))
                if (c.get("status").getAsInt() == 1) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", c.get("id").getAsString());
                    o.addProperty("goodType", MyHandler.str(first, "goodType"));
                    o.addProperty("discountAmount", c.get("discountAmount").getAsString());
                    for (String[] k : new String[][]{{"couponName", "name"}, {"couponIntro", "intro"}, {"expireTime", "expiredTime"}, {"discountType", "discountType"}})
                        o.add(k[0], c.get(k[1])); // what the coupon picker (ChoiceAdapter) shows; no threshold is kept
                    o.addProperty("thresholdAmount", "0");
                    coupons.add(o);
                }
            d.add("couponList", coupons);
            JsonObject a = address(s, r);
            if (needAddress && a != null) {
                JsonObject n = MyHandler.named(s, a), o = new JsonObject();
                o.addProperty("id", a.get("id").getAsString());
                o.add("province", n.get("pName"));
                o.add("city", n.get("cName"));
                o.add("district", n.get("coName"));
                o.add("town", n.get("tName"));
                o.add("address", a.get("address"));
                o.add("phone", a.get("phone"));
                o.add("name", a.get("name"));
                d.add("userAddress", o);
            }
            return Req.ok(d);
        });
        s.post("/order/create", r -> {
            String uid = MyHandler.uid(r);
            List<JsonObject> items = items(s, r);
            String type = MyHandler.str(items.get(0), "goodType");
            JsonObject a = address(s, r);
            if (items.stream().anyMatch(i -> "good".equals(MyHandler.str(i, "goodType"))) && a == null)
                throw new Req.Fail(400, "请先选择收货地址");
            if ("skill_sign".equals(type) && (!r.json().has("skillSign") || r.json().get("skillSign").isJsonNull()))
                throw new Req.Fail(400, "请填写考生信息");
            double total = total(items), coupon = coupon(s, r, total);
            JsonObject o = new JsonObject();
            o.addProperty("orderId", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", s.list("orders").size() + 1));
            o.addProperty("userId", uid);
            o.addProperty("origin", r.param("origin", ""));
            o.addProperty("goodType", type);
            o.addProperty("orderStatus", "WAIT_FOR_PAY");
            o.addProperty("goodsTotal", "" + total);
            o.addProperty("couponAmount", "" + coupon);
            o.addProperty("activityAmount", "0");
            o.addProperty("freight", "0");
            o.addProperty("payTotal", Math.round((total - coupon) * 100) / 100.0);
            o.addProperty("remark", r.param("goodRemark", ""));
            o.addProperty("createdTime", MyHandler.now());
            o.addProperty("payTime", "");
            o.addProperty("payMethod", "");
            o.addProperty("hasInvoice", 0);
            o.addProperty("canUpdateAddress", a == null ? 0 : 1);
            if (a != null) o.add("address", MyHandler.named(s, a));
            if (r.json().has("skillSign")) o.add("skillSign", r.json().get("skillSign"));
            JsonArray details = new JsonArray();
            for (JsonObject i : items) {
                JsonObject dt = new JsonObject();
                dt.addProperty("id", details.size() + 1);
                for (String f : new String[]{"name", "cover", "sku", "number"}) dt.add(f, i.get(f));
                dt.addProperty("goodPrice", MyHandler.str(i, "price"));
                dt.addProperty("type", code(MyHandler.str(i, "goodType")));
                dt.addProperty("isRefund", 0);
                dt.add("canRefundNumber", i.get("number"));
                details.add(dt);
                // bought from the cart: the item leaves the cart
                s.list("carts").removeIf(c -> uid.equals(MyHandler.str(c, "userId")) && MyHandler.match(c, "goodType", MyHandler.str(i, "goodType"))
                        && MyHandler.match(c, "goodId", MyHandler.str(i, "goodId")));
            }
            o.add("details", details);
            s.list("orders").add(o);
            JsonObject d = new JsonObject();
            d.add("unionId", o.get("orderId"));
            return Req.ok(d);
        });

        // ---- forum ----
        for (String p : new String[]{"/v1/xyForumPost/list", "/v2/forumpost/list"})
            s.get(p, r -> forumPage(r, s.where("forumPosts", "status", "1").stream()
                    .filter(x -> MyHandler.match(x, "type", r.param("type", "")))
                    .sorted(Comparator.comparing((JsonObject x) -> -x.get("isTop").getAsInt()).thenComparing(x -> MyHandler.str(x, "createTime"), Comparator.reverseOrder()))
                    .map(x -> postRow(s, x)).collect(Collectors.toList()), false));
        s.get("/v1/xyForumPost/detail", r -> {
            JsonObject p = post(s, r.param("postId")).deepCopy(), u = r.user();
            String uid = u == null ? "" : u.get("id").getAsString();
            p.addProperty("isLogin", u == null ? 0 : 1);
            p.addProperty("isOperate", uid.equals(MyHandler.str(p, "userId")) ? 1 : 0);
            p.addProperty("isFavourite", mineOf(s, "forumFavorites", uid, "postId", MyHandler.str(p, "postId")) == null ? 0 : 1);
            p.addProperty("replyCount", comments(s, MyHandler.str(p, "postId"), uid).size());
            return Req.ok(p);
        });
        s.get("/v1/xyForumComment/list", r -> {
            JsonObject u = r.user();
            String uid = u == null ? "" : u.get("id").getAsString();
            return forumPage(r, comments(s, r.param("postId", ""), uid).stream().map(c -> comment(s, c, uid)).collect(Collectors.toList()), false);
        });
        s.get("/v1/xyForumComment/detail", r -> {
            JsonObject u = r.user();
            return Req.ok(comment(s, find(s, "forumComments", "commentId", r.param("commentId"), "回复不存在"), u == null ? "" : u.get("id").getAsString()));
        });
        s.get("/v1/xyForumPost/question", r -> {
            String uid = MyHandler.uid(r);
            return forumPage(r, s.where("forumPosts", "userId", uid).stream().sorted(Comparator.comparing((JsonObject x) -> MyHandler.str(x, "createTime")).reversed())
                    .map(x -> postRow(s, x)).collect(Collectors.toList()), true);
        });
        s.get("/v1/xyForumComment/reply", r -> {
            String uid = MyHandler.uid(r);
            return forumPage(r, s.where("forumComments", "userId", uid).stream().sorted(Comparator.comparing((JsonObject x) -> MyHandler.str(x, "createTime")).reversed()).map(c -> {
                JsonObject o = comment(s, c, uid), p = s.find("forumPosts", "postId", MyHandler.str(c, "postId"));
                o.addProperty("postId", MyHandler.str(c, "postId"));
                o.addProperty("postTitle", p == null ? "" : MyHandler.str(p, "title"));
                o.addProperty("postDeleteType", p == null ? 1 : 0);
                o.addProperty("commentId", MyHandler.str(c, "commentId"));
                return o;
            }).collect(Collectors.toList()), true);
        });
        s.get("/v1/xyForumFavorite/favourite", r -> {
            String uid = MyHandler.uid(r);
            return forumPage(r, s.where("forumFavorites", "userId", uid).stream().map(f -> {
                JsonObject p = s.find("forumPosts", "postId", MyHandler.str(f, "postId")), o;
                if (p == null) {
                    o = new JsonObject();
                    o.add("postId", f.get("postId"));
                    o.addProperty("postIsDelete", 1);
                } else {
                    o = postRow(s, p);
                    o.addProperty("postIsDelete", 0);
                }
                return o;
            }).collect(Collectors.toList()), false);
        });
        s.post("/v1/xyForumFavorite/add", r -> {
            String uid = MyHandler.uid(r), pid = post(s, r.param("postId")).get("postId").getAsString();
            if (mineOf(s, "forumFavorites", uid, "postId", pid) == null) s.list("forumFavorites").add(link(uid, "postId", pid));
            return Req.ok(null);
        });
        s.get("/v1/xyForumFavorite/del", r -> {
            s.list("forumFavorites").remove(mineOf(s, "forumFavorites", MyHandler.uid(r), "postId", r.param("postId", "")));
            return Req.ok(null);
        });
        s.post("/v1/xyForumCommentLog/add", r -> {
            String uid = MyHandler.uid(r), cid = find(s, "forumComments", "commentId", r.param("commentId"), "回复不存在").get("commentId").getAsString();
            if (mineOf(s, "forumPraises", uid, "commentId", cid) == null) s.list("forumPraises").add(link(uid, "commentId", cid));
            return Req.ok(null);
        });
        s.get("/v1/xyForumCommentLog/del", r -> {
            s.list("forumPraises").remove(mineOf(s, "forumPraises", MyHandler.uid(r), "commentId", r.param("commentId", "")));
            return Req.ok(null);
        });
        s.get("/v1/xyForum/reportType", r -> Req.ok(s.list("forumReportTypes")));
        s.post("/v1/xyForumReport/add", r -> {
            String uid = MyHandler.uid(r), reason = r.param("reason", "");
            if (reason.trim().isEmpty()) throw new Req.Fail(400, "请输入举报原因");
            if (reason.length() > 50) throw new Req.Fail(400, "不得超过50字");
            if (s.find("forumReportTypes", "reportId", r.param("type", "")) == null) throw new Req.Fail(400, "请选择举报类型");
            JsonObject o = link(uid, "contentId", r.param("contentId", ""));
            o.addProperty("contentType", r.param("contentType", ""));
            o.addProperty("type", r.param("type"));
            o.addProperty("reason", reason);
            s.list("forumReports").add(o);
            return Req.ok(null);
        });
        // the author's own posts and replies: new (waiting for review), edit (back to review), delete
        s.post(":9005/forum/post/v1", r -> {
            JsonObject u = r.requireUser(), p = new JsonObject();
            p.addProperty("postId", "" + (s.list("forumPosts").size() + 1001));
            p.add("userId", u.get("id"));
            p.add("nickname", u.get("name"));
            p.addProperty("type", r.intParam("type", 0));
            p.addProperty("status", 0);
            p.addProperty("isTop", 0);
            p.addProperty("viewTime", "0");
            p.addProperty("createTime", MyHandler.now());
            s.list("forumPosts").add(postText(r, p));
            return Req.ok(null);
        });
        s.post("/v1/xyForumPost/edit", r -> {
            JsonObject p = ownPost(s, r, r.param("postId"));
            if (p.get("status").getAsInt() != 2) throw new Req.Fail(400, "只能编辑未通过审核的问题");
            postText(r, p).addProperty("type", r.intParam("type", 0));
            p.addProperty("status", 0);
            return Req.ok(null);
        });
        s.get("/v1/xyForumPost/del", r -> {
            JsonObject p = ownPost(s, r, r.param("postId"));
            s.list("forumPosts").remove(p);
            s.list("forumComments").removeIf(c -> MyHandler.match(c, "postId", p.get("postId").getAsString()));
            return Req.ok(null);
        });
        s.post(":9005/forum/comment/v1", r -> {
            JsonObject u = r.requireUser(), c = new JsonObject();
            post(s, r.param("postId"));
            c.addProperty("commentId", s.list("forumComments").size() + 5001);
            c.addProperty("postId", r.param("postId"));
            c.add("userId", u.get("id"));
            c.add("nickname", u.get("name"));
            c.addProperty("status", 0);
            c.addProperty("isTop", 0);
            c.addProperty("createTime", MyHandler.now());
            s.list("forumComments").add(commentText(r, c));
            return Req.ok(null);
        });
        s.put(":9005/forum/comment/v1", r -> {
            JsonObject c = ownComment(s, r, r.param("id"));
            commentText(r, c).addProperty("status", 0);
            return Req.ok(null);
        });
        s.get("/v1/xyForumComment/del", r -> {
            s.list("forumComments").remove(ownComment(s, r, r.param("commentId")));
            return Req.ok(null);
        });
        s.post(":9005/forum/image/v1", r -> {
            r.requireUser();
            Req.Part p = r.file("file");
            if (p == null || p.bytes.length == 0) throw new Req.Fail(400, "请选择图片");
            JsonObject f = new JsonObject();
            String name = "forum-" + (s.list("files").size() + 1) + ".jpg";
            f.addProperty("id", s.nextId("files"));
            f.addProperty("name", name);
            f.addProperty("contentType", p.contentType);
            f.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(p.bytes));
            s.list("files").add(f);
            return Req.ok(r.base() + "/files/" + name);
        });
    }

    // ---- shop helpers ----

    /** The user's cart of an origin (all of it when the request names none). */
    static List<JsonObject> cart(BackendServer s, Req r, String origin) {
        return MyHandler.mine(s, "carts", r).stream().filter(c -> MyHandler.match(c, "origin", origin)).collect(Collectors.toList());
    }

    /** What is bought: {goodType, goodId, name, cover, sku, price, stock (goods only)}; unknown → 404. */
    static JsonObject good(BackendServer s, String type, String id) {
        JsonObject g = new JsonObject(), x;
        g.addProperty("goodType", type);
        g.addProperty("goodId", id);
        if ("good".equals(type)) {
            for (JsonObject good : s.list("goods"))
                for (JsonElement e : good.getAsJsonArray("skus"))
                    if (id.equals(MyHandler.str(e.getAsJsonObject(), "id"))) {
                        JsonObject sku = e.getAsJsonObject();
                        g.add("name", good.get("title"));
                        g.add("cover", good.get("cover"));
                        g.add("sku", sku.get("name"));
                        g.add("price", sku.get("salePrice"));
                        g.add("stock", sku.get("stock"));
                        return g;
                    }
        } else if ("video".equals(type) && (x = s.find("videos", "id", id)) != null) {
            return fill(g, x.get("name"), x.get("cover"), x.get("salePrice"));
        } else if ("1to1".equals(type) && (x = s.find("coachCourses", "id", id)) != null) {
            g.add("minBuy", x.get("minBuy"));
            return fill(g, x.get("title"), x.get("cover"), x.get("classPrice"));
        } else if ("dream".equals(type) && (x = s.find("examServices", "id", id)) != null) {
            return fill(g, x.get("name"), x.get("cover"), x.get("realPrice"));
        } else if ("dream".equals(type) && (x = s.find("ebooks", "id", id)) != null) {
            return fill(g, x.get("title"), x.get("cover"), x.get("ebookPrice"));
        } else if ("skill_course".equals(type) && (x = s.find("skills", "id", id)) != null) {
            return fill(g, x.get("title"), x.get("cover"), x.get("isFree").getAsInt() == 1 ? new com.google.gson.JsonPrimitive(0) : x.get("salePrice"));
        } else if ("video".equals(type) && (x = s.find("xyVideos", "examVideoId", id)) != null) {
            return fill(g, x.get("name"), x.get("videoCover"), x.get("realPrice"));
        } else if ("ebook".equals(type) && (x = s.find("ebooks", "ebookId", id)) != null) {
            return fill(g, x.get("title"), x.get("cover"), x.get("ebookPrice"));
        } else if ("live".equals(type) && (x = s.find("lives", "id", id)) != null) {
            return fill(g, x.get("title"), x.get("cover"), x.get("salePrice"));
        } else if ("education".equals(type) && (x = s.find("eduColleges", "id", id)) != null) {
            return fill(g, x.get("name"), x.get("cover"), x.get("price"));
        } else if ("skill".equals(type) && (x = s.find("skills", "id", id)) != null) {
            return fill(g, x.get("title"), x.get("cover"), x.get("salePrice"));
        } else if ("third".equals(type) && (x = s.find("thirdCourses", "id", id)) != null) {
            return fill(g, x.get("courseTitle"), x.get("courseCover"), x.get("realPrice"));
        } else if ("offline".equals(type) && (x = s.find("civilClasses", "id", id)) != null) {
            return fill(g, x.get("name"), x.get("cover"), x.get("salePrice"));
        }
        throw new Req.Fail(404, "商品不存在");
    }

    static JsonObject fill(JsonObject g, JsonElement name, JsonElement cover, JsonElement price) {
        g.add("name", name);
        g.add("cover", cover);
        g.addProperty("sku", "");
        g.addProperty("price", price.getAsDouble());
        return g;
    }

    static JsonObject cartItem(BackendServer s, JsonObject c) {
        String type = MyHandler.str(c, "goodType");
        JsonObject i = new JsonObject(), g;
        try {
            g = good(s, type, MyHandler.str(c, "goodId"));
            i.addProperty("isInvalid", 0);
        } catch (Req.Fail f) {
            g = new JsonObject();
            i.addProperty("isInvalid", 1);
        }
        i.add("id", "good".equals(type) ? c.get("id") : c.get("goodId"));
        i.add("skuId", c.get("goodId"));
        i.add("number", c.get("number"));
        i.addProperty("salePrice", MyHandler.str(g, "price"));
        i.addProperty("name", MyHandler.str(g, "name"));
        i.addProperty("icon", MyHandler.str(g, "cover"));
        i.addProperty("skuName", MyHandler.str(g, "sku"));
        i.addProperty("stock", g.has("stock") ? MyHandler.str(g, "stock") : "99");
        i.addProperty("maxBuy", g.has("stock") ? g.get("stock").getAsInt() : 98);
        i.addProperty("minBuy", g.has("minBuy") ? g.get("minBuy").getAsInt() : 1);
        i.addProperty("isBuy", 0);
        i.addProperty("canModified", "video".equals(type) ? 0 : 1);
        return i;
    }

    /**
     * The order's items: itemList[{goodType (orderType), goodList[{goodId, goodNumber}]}], or flat:
     * goodType, goodId, goodNumber, where several goods (the order page's copy of a cart's items)
     * come as comma lists and each id's type is found in the user's cart.
     */
    static List<JsonObject> items(BackendServer s, Req r) {
        List<String[]> lines = new ArrayList<>(); // type, id, number
        for (JsonElement e : array(r.json(), "itemList")) {
            JsonObject item = e.getAsJsonObject();
            String t = MyHandler.str(item, item.has("goodType") ? "goodType" : "orderType");
            for (JsonElement g : array(item, "goodList"))
                lines.add(new String[]{t, MyHandler.str(g.getAsJsonObject(), "goodId"), MyHandler.str(g.getAsJsonObject(), "goodNumber")});
        }
        String[] ids = lines.isEmpty() ? r.param("goodId", "").split(",") : new String[0], nums = r.param("goodNumber", "1").split(",");
        for (int k = 0; k < ids.length; k++) {
            String t = r.param("goodType", "");
            if (ids.length > 1)
                for (JsonObject c : MyHandler.mine(s, "carts", r))
                    if (ids[k].trim().equals(MyHandler.str(c, "goodId"))) t = MyHandler.str(c, "goodType");
            lines.add(new String[]{t, ids[k].trim(), k < nums.length ? nums[k].trim() : ""});
        }
        if (lines.get(0)[0].isEmpty()) throw new Req.Fail(400, "请选择结算商品");
        List<JsonObject> out = new ArrayList<>();
        for (String[] line : lines) {
            String t = line[0];
            JsonObject g = good(s, t, line[1]);
            // goods are bought by number and 1-on-1 courses by hours; the rest once
            int n = !t.equals("good") && !t.equals("1to1") ? 1 : Integer.parseInt(line[2].isEmpty() ? "1" : line[2]);
            if (n <= 0) throw new Req.Fail(400, "购买数量有误");
            if (g.has("stock") && n > g.get("stock").getAsInt()) throw new Req.Fail(400, "商品库存不足");
            g.addProperty("number", n);
            out.add(g);
        }
        return out;
    }

    static double total(List<JsonObject> items) {
        return items.stream().mapToDouble(i -> i.get("price").getAsDouble() * i.get("number").getAsInt()).sum();
    }

    /** The discount of the chosen coupon (the user's, unused, and not over the total). */
    static double coupon(BackendServer s, Req r, double total) {
        String id = r.param("couponId", "");
        if (id.isEmpty()) return 0;
        JsonObject c = MyHandler.own(s, "coupons", "id", id, r, "优惠券不存在");
        if (c.get("status").getAsInt() != 1) throw new Req.Fail(400, "优惠券不可用");
        return Math.min(total, c.get("discountAmount").getAsDouble());
    }

    /** The order's address: the one chosen, else the user's default, else null. */
    static JsonObject address(BackendServer s, Req r) {
        String id = r.param("addressId", "");
        if (!id.isEmpty()) return MyHandler.own(s, "addresses", "id", id, r, "地址不存在");
        for (JsonObject a : MyHandler.mine(s, "addresses", r)) if (a.get("isDefault").getAsInt() == 1) return a;
        return null;
    }

    static int code(String goodType) {
        switch (goodType) {
            case "good": return 1;
            case "video": return 2;
            case "live": return 3;
            case "1to1": return 4;
            case "dream": return 5;
            case "skill_course":
            case "skill":
            case "third": return 7;
            case "skill_sign": return 8;
            case "education": return 9;
            default: return 6;
        }
    }

    // ---- forum helpers ----

    /** page is a page number from 1 (per_page rows), or, for the "my" lists, an offset from 0. */
    static JsonObject forumPage(Req r, List<JsonObject> all, boolean offset) {
        int n = Math.max(1, r.intParam("per_page", 10)), p = r.intParam("page", offset ? 0 : 1);
        int from = Math.min(all.size(), Math.max(0, offset ? p : (p - 1) * n));
        return Req.ok(new ArrayList<>(all.subList(from, Math.min(all.size(), from + n))));
    }

    static JsonObject find(BackendServer s, String list, String field, String value, String missing) {
        JsonObject o = s.find(list, field, value == null ? "" : value);
        if (o == null) throw new Req.Fail(404, missing);
        return o;
    }

    static JsonObject post(BackendServer s, String id) {
        return find(s, "forumPosts", "postId", id, "问题不存在");
    }

    static JsonObject ownPost(BackendServer s, Req r, String id) {
        JsonObject p = post(s, id);
        if (!MyHandler.uid(r).equals(MyHandler.str(p, "userId"))) throw new Req.Fail(403, "只能操作自己的问题");
        return p;
    }

    static JsonObject ownComment(BackendServer s, Req r, String id) {
        JsonObject c = find(s, "forumComments", "commentId", id, "回复不存在");
        if (!MyHandler.uid(r).equals(MyHandler.str(c, "userId"))) throw new Req.Fail(403, "只能操作自己的回复");
        return c;
    }

    static JsonObject postText(Req r, JsonObject p) {
        String title = r.param("title", "").trim();
        if (title.isEmpty()) throw new Req.Fail(400, "请输入你的问题");
        if (title.length() > 200 || r.param("description", "").length() > 500) throw new Req.Fail(400, "内容过长");
        p.addProperty("title", title);
        p.addProperty("description", r.param("description", ""));
        p.addProperty("picUrl", r.param("picUrl", ""));
        return p;
    }

    static JsonObject commentText(Req r, JsonObject c) {
        String text = r.param("comment", "").trim();
        if (text.isEmpty()) throw new Req.Fail(400, "请输入回答内容");
        c.addProperty("comment", text);
        c.addProperty("picUrl", r.param("picUrl", ""));
        return c;
    }

    /** A post's replies that are shown (reviewed), plus the viewer's own. */
    static List<JsonObject> comments(BackendServer s, String postId, String uid) {
        return s.where("forumComments", "postId", postId).stream()
                .filter(c -> c.get("status").getAsInt() == 1 || uid.equals(MyHandler.str(c, "userId")))
                .sorted(Comparator.comparing((JsonObject c) -> -c.get("isTop").getAsInt()).thenComparing(c -> MyHandler.str(c, "createTime")))
                .collect(Collectors.toList());
    }

    static JsonObject comment(BackendServer s, JsonObject c, String uid) {
        JsonObject o = c.deepCopy();
        o.addProperty("praiseTime", s.where("forumPraises", "commentId", MyHandler.str(c, "commentId")).size());
        o.addProperty("isPraise", mineOf(s, "forumPraises", uid, "commentId", MyHandler.str(c, "commentId")) == null ? 0 : 1);
        o.addProperty("viewUrl", "");
        o.addProperty("fail_reason", MyHandler.str(c, "failReason"));
        return o;
    }

    static JsonObject postRow(BackendServer s, JsonObject p) {
        JsonObject o = p.deepCopy();
        int n = (int) s.where("forumComments", "postId", MyHandler.str(p, "postId")).stream().filter(c -> c.get("status").getAsInt() == 1).count();
        o.addProperty("replyNumber", n);
        o.addProperty("replyCount", "" + n);
        o.addProperty("authorName", MyHandler.str(p, "nickname"));
        o.addProperty("authorImg", "");
        o.add("replyMember", new JsonArray());
        return o;
    }

    static JsonObject mineOf(BackendServer s, String list, String uid, String field, String value) {
        for (JsonObject o : s.where(list, field, value)) if (uid.equals(MyHandler.str(o, "userId"))) return o;
        return null;
    }

    static JsonObject link(String uid, String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid);
        o.addProperty(field, value);
        o.addProperty("createTime", MyHandler.now());
        return o;
    }

    static JsonArray array(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }
}
