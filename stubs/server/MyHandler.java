// Backend replacement (stand-in for the app's own servers): the "mine" endpoints. Addresses, the
// user's orders (list, detail, cancel, delete, receive, change address, packages and tracking),
// payment requests (answered unpaid; a free order is settled by /pay/free), invoices, refunds,
// coupons, the invitation reward, education registrations and job applications. Seed:
// seed/my.json. Every record belongs to a user (userId); a user sees only their own.
// Records: addresses {id, name, phone, pid, cid, coid, tid, address, isDefault} (region names from
// list "areas"); orders {orderId, origin, goodType, orderStatus WAIT_FOR_PAY|ALREADY_PAID|
// GOOD_SHIPPED|COMPLETED|EXPIRED.., payTotal, createdTime, hasInvoice, canUpdateAddress, address{..},
// details[{id, name, cover, sku, number, goodPrice, type, isRefund, canRefundNumber}]}; packages
// {id, orderId, company, number, createdTime, packages[{cover}], traces[{time, context}]}; eduSigns
// (college registrations) {id, collegeId, collegeName, majorName, coverUrl, status, isPayShow, price,
// linkPhone, payTime, updateTime, createdTime}; jobApplies {id, jobName, businessName, createdTime}.
// Sign-in with WeChat and one-tap (LoginActivity): a WeChat code (wxAuthCode stands in for WeChat
// handing one to the app) is used once for its unionId; a user bound to it (users.wxUnionId) gets
// tokens, else the reply is the unionId and the app binds a phone verified by SMS (template 1005;
// a new phone is registered). The one-tap token is exchanged for the SIM's number as the carrier
// would tell it (map "numberAuth": token -> phone); an unregistered number is registered.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Each endpoint gets the signed-in user through uid, mine or own, which all call requireUser; own
 * answers 404 with the given message when no record has that key or it belongs to another user.
 * Order states change only through status, which requires the expected current orderStatus: cancel
 * moves WAIT_FOR_PAY to EXPIRED, receive moves GOOD_SHIPPED to COMPLETED, and /pay/free moves
 * WAIT_FOR_PAY to ALREADY_PAID. The refund, invoice and award endpoints change the same stored
 * order, detail and list objects that later reads return.
 */
public final class MyHandler {
    static void register(BackendServer s) {
        // ---- addresses ----
        s.get("/userAddress/list", r -> {
            List<JsonObject> list = mine(s, "addresses", r);
            list.sort(Comparator.comparingInt(a -> -a.get("isDefault").getAsInt()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list) out.add(named(s, a));
            return r.pageOk(out);
        });
        s.post("/userAddress/add", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("addresses"));
            a.addProperty("userId", uid(r));
            s.list("addresses").add(fillAddress(s, r, a));
            return Req.ok(null);
        });
        s.post("/userAddress/update", r -> {
            fillAddress(s, r, own(s, "addresses", "id", r.param("id"), r, "地址不存在"));
            return Req.ok(null);
        });
        s.post("/userAddress/delete", r -> {
            s.list("addresses").remove(own(s, "addresses", "id", r.param("addressId"), r, "地址不存在"));
            return Req.ok(null);
        });
        s.get("/exam/order/address/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(s, "addresses", r)) {
                JsonObject n = named(s, a), o = new JsonObject();
                o.add("addressId", a.get("id"));
                o.add("receiverName", a.get("name"));
                o.add("receiverPhone", a.get("phone"));
                o.add("province", n.get("pName"));
                o.add("city", n.get("cName"));
                o.add("county", n.get("coName"));
                o.add("address", a.get("address"));
                out.add(o);
            }
            return Req.ok(out);
        });

        // ---- orders ----
        s.get("/userOrder/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(s, "orders", r))
                if (match(o, "origin", r.param("origin", "")) && match(o, "orderStatus", r.param("status", ""))) out.add(o);
            out.sort(Comparator.comparing((JsonObject o) -> o.get("createdTime").getAsString()).reversed());
            return r.pageOk(out);
        });
        s.get("/userOrder/info", r -> Req.ok(order(s, r, r.param("orderId"))));
        s.post("/userOrder/cancel", r -> {
            status(order(s, r, r.param("orderId")), "WAIT_FOR_PAY", "EXPIRED", "订单不能取消");
            return Req.ok(null);
        });
        s.post("/userOrder/receive", r -> {
            status(order(s, r, r.param("orderId")), "GOOD_SHIPPED", "COMPLETED", "订单未发货");
            return Req.ok(null);
        });
        s.post("/userOrder/delete", r -> {
            JsonObject o = order(s, r, r.param("orderId"));
            if (str(o, "orderStatus").matches("WAIT_FOR_PAY|ALREADY_PAID|GOOD_SHIPPED")) throw new Req.Fail(400, "订单进行中，不能删除");
            s.list("orders").remove(o);
            return Req.ok(null);
        });
        s.post("/userOrder/updateAddress", r -> {
            JsonObject o = order(s, r, r.param("orderId"));
            if (!"ALREADY_PAID".equals(str(o, "orderStatus")) || o.get("canUpdateAddress").getAsInt() != 1)
                throw new Req.Fail(400, "该订单不能修改地址");
            checkAddress(r);
            JsonObject a = new JsonObject();
            for (String k : new String[]{"name", "phone", "pid", "pname", "cid", "cname", "coid", "coname", "tid", "tname", "address"})
                a.addProperty(k, r.param(k, ""));
            a.addProperty("id", r.param("addressId", ""));
            o.add("address", a);
            return Req.ok(null);
        });
        s.get("/userOrder/packages", r -> Req.ok(s.where("packages", "orderId", order(s, r, r.param("orderId")).get("orderId").getAsString())));
        s.get("/third/packageLogistics", r -> {
            r.requireUser();
            JsonObject p = s.find("packages", "id", r.param("logisticsId")), out = new JsonObject();
            out.addProperty("message", p == null ? "查无结果" : "ok");
            out.add("data", p == null ? new com.google.gson.JsonArray() : p.get("traces"));
            return Req.ok(out);
        });

        // ---- payment (answered unpaid; a free order is settled at once) ----
        s.post("/pay/free", r -> {
            JsonObject o = order(s, r, r.param("unionId"));
            if (o.get("payTotal").getAsDouble() != 0) throw new Req.Fail(400, "订单需要支付");
            status(o, "WAIT_FOR_PAY", "ALREADY_PAID", "订单已支付");
            o.addProperty("payTime", now());
            o.addProperty("payMethod", "免费");
            return Req.ok(null);
        });
        s.post("/pay/create/wxUnifiedOrder", r -> {
            payable(s, r);
            JsonObject d = new JsonObject();
            // The appId is the fixed "wx-local" and the sign at 472 is only the hex hash of
            // tradeNo. A real WeChat Pay sign is computed over the payment fields with the
            // merchant's key, so WeChat's SDK would not accept these values.
            d.addProperty("appId", "wx-local");
            d.addProperty("partnerId", r.param("payMerchant", ""));
            d.addProperty("prepayId", "prepay-" + r.param("tradeNo"));
            d.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            d.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("packageValue", "Sign=WXPay");
            d.addProperty("sign", Integer.toHexString(r.param("tradeNo").hashCode()));
            return Req.ok(d);
        });
        s.post("/pay/create/aliUnifiedOrder", r -> {
            JsonObject o = payable(s, r);
            // A real Alipay app-pay order string carries the app id, method, biz_content,
            // timestamp and a signature. This one has only out_trade_no and total_amount and no
            // signature.
            return Req.ok("out_trade_no=" + o.get("orderId").getAsString() + "&total_amount=" + o.get("payTotal").getAsString());
        });

        // ---- invoices ----
        s.post("/userInvoice/create", r -> {
            JsonObject o = order(s, r, r.param("orderId"));
            if (!"COMPLETED".equals(str(o, "orderStatus"))) throw new Req.Fail(400, "订单未完成，不能开票");
            if (o.has("hasInvoice") && o.get("hasInvoice").getAsInt() == 1) throw new Req.Fail(400, "该订单已申请发票");
            if (r.param("title", "").length() < 2) throw new Req.Fail(400, "请填写发票抬头");
            if ("2".equals(r.param("type")) && r.param("taxNo", "").length() < 2) throw new Req.Fail(400, "请填写税号");
            if (!r.param("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.Fail(400, "请填写正确邮箱");
            JsonObject v = new JsonObject();
            v.addProperty("id", s.nextId("invoices"));
            v.addProperty("userId", uid(r));
            for (String k : new String[]{"orderId", "isPaper", "type", "title", "taxNo", "email", "good"})
                v.addProperty(k, r.param(k, ""));
            v.add("amount", o.get("payTotal"));
            v.addProperty("status", 0);
            v.addProperty("createdTime", now());
            s.list("invoices").add(v);
            o.addProperty("hasInvoice", 1);
            return Req.ok(null);
        });
        s.get("/userInvoice/list", r -> r.pageOk(newest(mine(s, "invoices", r))));

        // ---- refunds ----
        s.post("/userRefund/create", r -> {
            JsonObject detail = null, order = null;
            for (JsonObject o : mine(s, "orders", r))
                for (JsonElement d : o.getAsJsonArray("details"))
                    if (str(d.getAsJsonObject(), "id").equals(r.param("detailId", ""))) {
                        detail = d.getAsJsonObject();
                        order = o;
                    }
            if (detail == null) throw new Req.Fail(404, "订单商品不存在");
            int n = r.intParam("number", 1);
            if (n < 1 || n > detail.get("canRefundNumber").getAsInt()) throw new Req.Fail(400, "退货数量不足");
            if (r.param("reason", "").isEmpty()) throw new Req.Fail(400, "请选择退款原因");
            if (r.param("text", "").length() > 50) throw new Req.Fail(400, "退款说明在50字以内");
            detail.addProperty("canRefundNumber", detail.get("canRefundNumber").getAsInt() - n);
            if (detail.get("canRefundNumber").getAsInt() == 0) detail.addProperty("isRefund", 0); // nothing left to refund: no 申请售后
            JsonObject f = new JsonObject();
            f.addProperty("refundId", String.valueOf(s.nextId("refunds")));
            f.addProperty("id", s.nextId("refunds"));
            f.addProperty("userId", uid(r));
            f.addProperty("detailId", r.param("detailId"));
            f.addProperty("number", n);
            f.addProperty("type", r.intParam("type", 1));
            f.addProperty("reason", r.intParam("reason", 0));
            f.addProperty("refundText", r.param("text", ""));
            f.addProperty("voucher", r.param("voucher", ""));
            f.addProperty("status", 0);
            f.addProperty("isShipping", 0);
            f.addProperty("amount", detail.get("goodPrice").getAsDouble() * n);
            f.add("goodCover", detail.get("cover"));
            f.add("goodName", detail.get("name"));
            f.add("skuName", detail.get("sku"));
            f.add("goodType", order.get("goodType"));
            f.add("orderOrigin", order.get("origin"));
            f.addProperty("createdTime", now());
            s.list("refunds").add(f);
            return Req.ok(null);
        });
        s.get("/userRefund/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : newest(mine(s, "refunds", r))) if (match(f, "orderOrigin", r.param("origin", ""))) out.add(f);
            return r.pageOk(out);
        });
        s.get("/userRefund/info", r -> Req.ok(own(s, "refunds", "refundId", r.param("refundId"), r, "申请不存在")));
        s.post("/userRefund/cancel", r -> {
            JsonObject f = own(s, "refunds", "refundId", r.param("refundId"), r, "申请不存在");
            if (f.get("status").getAsInt() > 1) throw new Req.Fail(400, "该申请不能取消");
            f.addProperty("status", 4);
            return Req.ok(null);
        });
        s.post("/userRefund/delete", r -> {
            JsonObject f = own(s, "refunds", "refundId", r.param("refundId"), r, "申请不存在");
            if (f.get("status").getAsInt() < 2) throw new Req.Fail(400, "申请处理中，不能删除");
            s.list("refunds").remove(f);
            return Req.ok(null);
        });
        s.post("/userRefund/uploadLogistics", r -> {
            JsonObject f = own(s, "refunds", "refundId", r.param("refundId"), r, "申请不存在");
            if (f.get("type").getAsInt() != 2 || f.get("status").getAsInt() != 1) throw new Req.Fail(400, "该申请无需上传物流");
            if (r.param("expressCom", "").isEmpty() || r.param("expressNum", "").isEmpty()) throw new Req.Fail(400, "请输入快递公司和单号");
            f.addProperty("expressCom", r.param("expressCom"));
            f.addProperty("expressNum", r.param("expressNum"));
            f.addProperty("isShipping", 1);
            return Req.ok(null);
        });

        // ---- coupons: status 1 unused, 2 used, 3 expired ----
        for (String p : new String[]{"/userAccount/couponList", "/myAccount/coupon/list/v1"})
            s.get(p, r -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : mine(s, "coupons", r))
                    if (match(c, "status", r.param("status", "")) && match(c, "origin", r.param("origin", ""))) out.add(c);
                int per = r.intParam("per_page", 10), page = Math.max(1, r.intParam("page", 1));
                return Req.ok(out.subList(Math.min(out.size(), (page - 1) * per), Math.min(out.size(), page * per)));
            });

        // ---- invitation reward (map "award": config by configId; list "invites": inviterId, mobile, viewUrl) ----
        s.get("/myAccount/award/data/v1", r -> Req.ok(award(s, r)));
        s.post("/myAccount/award/submit/v1", r -> {
            JsonObject a = award(s, r);
            if (a.get("isCanReceive").getAsInt() != 1) throw new Req.Fail(400, "暂不满足领取条件");
            JsonObject g = new JsonObject();
            g.addProperty("userId", uid(r));
            g.add("invitedNumber", a.get("invitedNumber"));
            s.list("awards").add(g);
            return Req.ok(null);
        });

        // ---- registrations and applications ----
        s.get("/userApply/educationList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : newest(mine(s, "eduSigns", r))) {
                JsonObject v = e.deepCopy();
                v.add("signId", e.get("id"));
                v.add("college", e.get("collegeName"));
                v.add("major", e.get("majorName"));
                v.add("cover", e.get("coverUrl"));
                out.add(v);
            }
            return r.pageOk(out);
        });
        s.get("/userApply/educationInfo", r -> Req.ok(own(s, "eduSigns", "id", r.param("id"), r, "报名记录不存在")));
        s.get("/userApply/job", r -> r.pageOk(newest(mine(s, "jobApplies", r))));

        // ---- sign-in with WeChat and with the SIM's number ----
        s.post("/auth/registerByWxOauth", r -> {
            JsonElement unionId = s.map("wxCodes").remove(r.param("authCode", ""));
            if (unionId == null) throw new Req.Fail(3010, "微信授权已失效，请重新登录");
            JsonObject u = s.find("users", "wxUnionId", unionId.getAsString());
            if (u != null) return Req.ok(s.issueTokens(u));
            s.map("wxUnbound").addProperty(unionId.getAsString(), true);
            return Req.ok(unionId.getAsString());
        });
        s.post("/auth/completeWxOauth", r -> {
            String unionId = r.param("unionId", ""), phone = r.param("phone", "");
            if (!s.map("wxUnbound").has(unionId)) throw new Req.Fail(3010, "微信授权已失效，请重新登录");
            AccountHandler.verified(s, phone, "1005", "请先验证手机号");
            s.sms.remove(phone + "|1005");
            s.map("wxUnbound").remove(unionId);
            JsonObject u = s.find("users", "phone", phone);
            if (u == null) u = AccountHandler.newUser(s, phone);
            u.addProperty("wxUnionId", unionId);
            return Req.ok(s.issueTokens(u));
        });
        s.post("/auth/loginByCode", r -> {
            JsonElement phone = s.map("numberAuth").get(r.param("token", ""));
            if (phone == null) throw new Req.Fail(3011, "本机号码认证失败，请使用验证码登录");
            JsonObject u = s.find("users", "phone", phone.getAsString());
            return Req.ok(s.issueTokens(u != null ? u : AccountHandler.newUser(s, phone.getAsString())));
        });
    }

    /** Stands in for WeChat authorizing its account unionId on this phone: the one-time code that
     *  WeChat hands the app (WXEntryActivity), which /auth/registerByWxOauth exchanges. */
    public static String wxAuthCode(BackendServer s, String unionId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        s.map("wxCodes").addProperty(code, unionId);
        return code;
    }

    static String uid(Req r) {
        return r.requireUser().get("id").getAsString();
    }

    static List<JsonObject> mine(BackendServer s, String list, Req r) {
        return s.where(list, "userId", uid(r));
    }

    static JsonObject own(BackendServer s, String list, String field, String value, Req r, String missing) {
        String u = uid(r);
        for (JsonObject o : s.where(list, field, value == null ? "" : value))
            if (u.equals(str(o, "userId"))) return o;
        throw new Req.Fail(404, missing);
    }

    static JsonObject order(BackendServer s, Req r, String orderId) {
        return own(s, "orders", "orderId", orderId, r, "订单不存在");
    }

    /** The order to pay; the request is kept in list "payments" as NOTPAY (nothing is charged here). */
    static JsonObject payable(BackendServer s, Req r) {
        JsonObject o = order(s, r, r.param("tradeNo"));
        if (!"WAIT_FOR_PAY".equals(str(o, "orderStatus"))) throw new Req.Fail(400, "订单不是待支付状态");
        JsonObject p = new JsonObject();
        p.addProperty("tradeNo", r.param("tradeNo"));
        p.addProperty("payMethod", r.param("payMethod", ""));
        p.add("payAmount", o.get("payTotal"));
        p.addProperty("status", "NOTPAY");
        s.list("payments").add(p);
        return o;
    }

    static void status(JsonObject o, String from, String to, String error) {
        if (!from.equals(str(o, "orderStatus"))) throw new Req.Fail(400, error);
        o.addProperty("orderStatus", to);
    }

    static void checkAddress(Req r) {
        if (r.param("name", "").isEmpty() || r.param("name").length() > 20) throw new Req.Fail(400, "请填写收货人姓名");
        if (!r.param("phone", "").matches("1\\d{10}")) throw new Req.Fail(400, "请填写正确手机号");
        if (r.param("pid", "").isEmpty() || r.param("cid", "").isEmpty() || r.param("coid", "").isEmpty()) throw new Req.Fail(400, "请正确选择地址");
        if (r.param("address", "").isEmpty() || r.param("address").length() > 150) throw new Req.Fail(400, "请填写详细地址");
    }

    static JsonObject fillAddress(BackendServer s, Req r, JsonObject a) {
        checkAddress(r);
        for (String k : new String[]{"name", "phone", "pid", "cid", "coid", "tid", "address"}) a.addProperty(k, r.param(k, ""));
        int def = r.intParam("isDefault", 0);
        if (def == 1) for (JsonObject o : mine(s, "addresses", r)) o.addProperty("isDefault", 0);
        a.addProperty("isDefault", def);
        return a;
    }

    /** The address with its region names (pName, cName, coName, tName) from the areas. */
    static JsonObject named(BackendServer s, JsonObject a) {
        JsonObject v = a.deepCopy();
        String[][] keys = {{"pid", "pName"}, {"cid", "cName"}, {"coid", "coName"}, {"tid", "tName"}};
        for (String[] k : keys) {
            JsonObject n = s.find("areas", "id", str(a, k[0]));
            v.addProperty(k[1], n == null ? "" : str(n, "name"));
        }
        return v;
    }

    static JsonObject award(BackendServer s, Req r) {
        JsonElement c = s.map("award").get(r.param("configId", "36"));
        if (c == null) throw new Req.Fail(404, "活动不存在");
        JsonObject a = c.getAsJsonObject().deepCopy();
        String u = uid(r);
        com.google.gson.JsonArray users = new com.google.gson.JsonArray();
        for (JsonObject i : s.where("invites", "inviterId", u)) users.add(i);
        a.addProperty("invitedNumber", users.size());
        a.add("userList", users);
        boolean can = a.get("status").getAsInt() == 1 && users.size() >= a.get("requireNumber").getAsInt()
                && s.where("awards", "userId", u).isEmpty();
        a.addProperty("isCanReceive", can ? 1 : 0);
        return a;
    }

    static boolean match(JsonObject o, String field, String value) {
        return value.isEmpty() || value.equals(str(o, field));
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createdTime")).reversed());
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
