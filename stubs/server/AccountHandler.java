// Backend replacement (stand-in for the app's own servers): the account endpoints. SMS codes
// (printed to the log, valid -Dbackend.smsTtlMs, 5 min), logins by SMS code and by password,
// token refresh, logout, user info and update, password reset, account cancellation.
// Errors: 3003 bad phone, 3004 wrong code, 3005 no valid code, 3006 wrong password,
// 3007 phone not registered, 3008 phone taken, 400 other bad input; msg is what the app shows.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * The account endpoints keep no state of their own: users, sessions and SMS codes all live in the
 * BackendServer passed to register, and every failure is a Req.Fail carrying the error code and
 * the message the app shows.
 */
public final class AccountHandler {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Must run against the server before requests come in, since each handler is bound to its path
     * here.
     */
    static void register(BackendServer s) {
        // All five send paths share sendCode, so a code sent through any of them can be checked
        // through any check path with the same phone and template.
        for (String p : new String[]{"/third/sendCode", "/sms/send/login", "/sms/send/loginresetPassword",
                "/sms/sendCode/v1", "/sms/sendCheckCode/v1"})
            s.post(p, r -> sendCode(s, r));
        for (String p : new String[]{"/third/verifyCode", "/sms/identifyCheckCode/v1"})
            s.post(p, r -> {
                // The template defaults to "" here, as in sendCode when neither templateCode nor
                // codeType is given, so both sides build the same key.
                check(s, phone(r), r.param("templateCode", ""), r.param("code"), false);
                return Req.ok(null);
            });
        s.post("/auth/loginBySms", r -> {
            String phone = phone(r);
            // The code is used up on success, and a phone with no user is registered on the spot,
            // so an SMS login also signs up.
            check(s, phone, r.param("templateCode", "1002"), r.param("code"), true);
            JsonObject u = s.find("users", "phone", phone);
            if (u == null) u = newUser(s, phone);
            return Req.ok(s.issueTokens(u));
        });
        s.post("/auth/loginByPassword", r -> {
            JsonObject u = registered(s, phone(r));
            // A user created by SMS login has no password until reset or update sets one, so
            // password login always gives 3006 for that user.
            if (!u.has("password") || !u.get("password").getAsString().equals(r.param("password")))
                throw new Req.Fail(3006, "密码错误");
            return Req.ok(s.issueTokens(u));
        });
        s.post("/auth/refreshToken", r -> {
            BackendServer.Session t = s.refresh.get(r.param("refreshToken", ""));
            // Any one of these conditions gives 3103: an unknown token, an expired session, or a
            // user removed since the token was issued.
            if (t == null || t.expires < System.currentTimeMillis() || s.find("users", "id", t.userId) == null)
                throw new Req.Fail(3103, "用户不存在或已过期, 请重新登录");
            return Req.ok(s.newAccess(t.userId, t.refresh));
        });
        s.post("/auth/logout", r -> {
            s.revoke(r.param("refreshToken", ""));
            return Req.ok(null);
        });
        s.get("/user/info", r -> Req.ok(view(r.requireUser())));
        s.post("/user/update", r -> update(s, r, r.requireUser()));
        s.post("/auth/resetPassword", r -> {
            String phone = phone(r);
            JsonObject u = registered(s, phone);
            // The password is checked before the code, so a short password gives 400 and leaves
            // the code usable for another try.
            String pwd = password(r.param("password"));
            check(s, phone, r.param("templateCode", "1004"), r.param("code"), true);
            u.addProperty("password", pwd);
            return Req.ok(null);
        });
        s.post("/user/applyCancel", r -> {
            // Cancelling removes the user and all of its access and refresh sessions, so neither
            // kind of token works afterwards.
            String id = r.requireUser().get("id").getAsString();
            s.list("users").removeIf(u -> u.get("id").getAsString().equals(id));
            s.access.values().removeIf(t -> t.userId.equals(id));
            s.refresh.values().removeIf(t -> t.userId.equals(id));
            return Req.ok(null);
        });
    }

    private static Object sendCode(BackendServer s, Req r) {
        // The template comes from templateCode, then codeType, then "".
        String phone = phone(r), tpl = r.param("templateCode", r.param("codeType", ""));
        // Template 1004 (reset) needs a registered phone and 1003 needs an unused one; any other
        // template sends without a user check.
        if ("1004".equals(tpl)) registered(s, phone);
        if ("1003".equals(tpl) && s.find("users", "phone", phone) != null) throw new Req.Fail(3008, "该手机号已被占用");
        // The code is padded to six digits; for example 42 becomes "000042".
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("sent", System.nanoTime());
        e.addProperty("expires", System.currentTimeMillis() + BackendServer.ttl("backend.smsTtlMs", 300_000));
        e.addProperty("verified", false);
        // The key is phone|template, so a second send for the same pair replaces the earlier code
        // and its expiry.
        s.sms.put(phone + "|" + tpl, e);
        BackendServer.log("SMS code for " + phone + " (template " + tpl + "): " + code);
        return Req.ok(null);
    }

    /** Checks a code; a login or reset uses it up, a verifyCode marks it verified. */
    private static void check(BackendServer s, String phone, String tpl, String code, boolean consume) {
        JsonObject e = s.sms.get(phone + "|" + tpl);
        // The expiry is checked before the code, so even a correct code on an expired entry gives
        // 3005.
        if (e == null || e.get("expires").getAsLong() < System.currentTimeMillis())
            throw new Req.Fail(3005, "验证码已失效，请重新获取");
        if (!e.get("code").getAsString().equals(code)) throw new Req.Fail(3004, "验证码错误");
        // A code that is not used up stays stored with its verified flag until it expires or a new
        // send replaces it.
        if (consume) s.sms.remove(phone + "|" + tpl);
        else e.addProperty("verified", true);
    }

    /** Refuses unless a verifyCode call verified this phone's code of template tpl in time. */
    static void verified(BackendServer s, String phone, String tpl, String msg) {
        JsonObject e = s.sms.get(phone + "|" + tpl);
        if (e == null || !e.get("verified").getAsBoolean() || e.get("expires").getAsLong() < System.currentTimeMillis())
            throw new Req.Fail(3005, msg);
    }

    private static String phone(Req r) {
        String phone = r.param("phone", r.param("mobile", ""));
        // The number must be 1 followed by ten digits, eleven in all; an empty or missing phone
        // gives 3003.
        if (!phone.matches("1\\d{10}")) throw new Req.Fail(3003, "请输入正确的手机号");
        return phone;
    }

    private static JsonObject registered(BackendServer s, String phone) {
        JsonObject u = s.find("users", "phone", phone);
        if (u == null) throw new Req.Fail(3007, "该手机号未注册");
        return u;
    }

    private static String password(String pwd) {
        // The length is counted after trimming, so " abc12 " counts as five characters and is
        // refused; the trimmed form is what gets stored.
        if (pwd == null || pwd.trim().length() < 6) throw new Req.Fail(400, "密码不能少于6位");
        return pwd.trim();
    }

    static JsonObject newUser(BackendServer s, String phone) {
        JsonObject u = new JsonObject();
        long id = s.nextId("users");
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        // Uses the last four digits of the eleven-digit phone; 13812345678 gives 用户5678.
        u.addProperty("name", "用户" + phone.substring(7));
        u.addProperty("avatar", "");
        u.addProperty("uniqueCode", String.valueOf(id));
        u.addProperty("isAdministrator", "0");
        u.addProperty("isPayed", "0");
        u.addProperty("token", "");
        s.list("users").add(u);
        BackendServer.log("registered user " + id + " for " + phone);
        return u;
    }

    /** The user as /user/info answers it: every field but the password. */
    static JsonObject view(JsonObject u) {
        // The copy keeps the stored user's password when it is removed here.
        JsonObject v = u.deepCopy();
        v.remove("password");
        return v;
    }

    /** name, avatar, token (device) and other profile fields; mobile after verifyCode (1003); password. */
    private static Object update(BackendServer s, Req r, JsonObject u) {
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            String k = e.getKey();
            // String.matches must match the whole key, so only these exact names are skipped; a
            // null value leaves its field unchanged.
            if (e.getValue().isJsonNull() || k.matches("id|uniqueCode|isAdministrator|isPayed|phone")) continue;
            if (k.equals("mobile")) {
                String phone = e.getValue().getAsString();
                // Template 1003 must have been verified for the new number. A number already held
                // by any user, even this one, gives 3008.
                verified(s, phone, "1003", "请先验证新手机号");
                if (s.find("users", "phone", phone) != null) throw new Req.Fail(3008, "该手机号已被占用");
                // The verified code is removed, so it cannot be used for a second change.
                s.sms.remove(phone + "|1003");
                u.addProperty("phone", phone);
            } else if (k.equals("password")) {
                u.addProperty("password", password(e.getValue().getAsString()));
            } else {
                // Any other key is stored as sent and appears in /user/info. Keys are applied in
                // order, so a failure on a later key keeps the ones already set.
                u.add(k, e.getValue());
            }
        }
        return Req.ok(null);
    }
}
