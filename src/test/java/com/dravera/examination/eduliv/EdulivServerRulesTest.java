/*
 * These tests call the backend replacement directly over HTTP, with no app screen involved. Before
 * each test, signIn starts a server and gets access tokens for two seeded users. The call helper
 * sends a request with the given token in a "token" header and parses the reply as a JSON object.
 * It posts the JSON body when one is given and makes a GET otherwise. ids turns a result array
 * into one space-separated string, so a single assertion checks both which records came back and
 * their order. Having two tokens lets a test check that records made by one user stay hidden from
 * the other.
 */
package com.dravera.examination.eduliv;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** The rules the backend replacement keeps for search filters, positions, enrolment, joining, applying and conversations. */
public class EdulivServerRulesTest {
    /**
     * Replaced by a fresh server in every signIn.
     */
    private BackendServer server;
    /**
     * token belongs to the first seeded user and other to the second; other is used only to check
     * that one user's records are hidden from another user.
     */
    private String token, other;

    @Before
    public void signIn() throws Exception {
        server = BackendServer.startForTests();
        // issueTokens returns the token map for a user record, and its accessToken entry is the
        // value that call sends in the token header.
        token = server.issueTokens(server.find("users", "phone", "13800138000")).get("accessToken");
        other = server.issueTokens(server.find("users", "phone", "13900139000")).get("accessToken");
    }

    /**
     * A null json makes a GET, and any other value is posted as application/json. The whole reply
     * body is read and must parse as a JSON object, or the parse throws and the test fails.
     */
    private JsonObject call(String token, String path, String json) throws Exception {
        // The path carries its own query string and is appended to the server's local port.
        Request.Builder b = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).header("token", token);
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        // The call is synchronous on a new client each time, so the reply is complete before any
        // assertion runs.
        return JsonParser.parseString(new OkHttpClient().newCall(b.build()).execute().body().string()).getAsJsonObject();
    }

    /**
     * For example, records with ids 101 and 701 give "101 701": each id is followed by a space and
     * trim removes the last one. An empty array gives an empty string.
     */
    private String ids(JsonArray a, String field) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < a.size(); i++) s.append(a.get(i).getAsJsonObject().get(field).getAsString()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void searchFiltersByChannelAndPriceAndSortsAndPositionsFilterAndSort() throws Exception {
        // Channel 1, price 0 to 100, sorted by price descending, with a page size of 2: records is
        // 2 and the page lists 101 before 701.
        JsonObject d = call(token, "/search/searchGood?keywords=&origin=1&price=0-100&sort=price_desc&page=1&size=2", null).getAsJsonObject("data");
        assertEquals(2, d.get("records").getAsInt());
        assertEquals("101 701", ids(d.getAsJsonArray("goodList"), "id"));
        // "100-" leaves the upper bound open; ascending sort on channel 0 lists 102 before 31.
        d = call(token, "/search/searchGood?keywords=&origin=0&price=100-&sort=price_asc&page=1&size=10", null).getAsJsonObject("data");
        assertEquals("102 31", ids(d.getAsJsonArray("goodList"), "id"));
        // Positions of origin civil sorted by number put 5002 before 5001.
        JsonArray p = call(token, "/position/list?origin=civil&provinceId=&sortStr=number&filterStr=&page=1&size=10", null).getAsJsonArray("data");
        assertEquals("5002 5001", ids(p, "positionId"));
        // Province 11 combined with the 大专 filter matches no position.
        p = call(token, "/position/list?origin=civil&provinceId=11&sortStr=new&filterStr=大专&page=1&size=10", null).getAsJsonArray("data");
        assertEquals(0, p.size());
    }

    @Test
    public void enrolmentNeedsAFreshCodeOncePerCollegeAndJoiningIsOnlyForFreeItems() throws Exception {
        // The form's code was never issued by sendCode, so the first submit is refused with code
        // 3005.
        String form = "{\"collegeId\":\"33\",\"majorId\":\"331\",\"name\":\"王小明\",\"cardNumber\":\"110101199001011234\",\"mobile\":\"13800138000\",\"code\":\"123456\"}";
        assertEquals(3005, call(token, "/edu/formSubmit", form).get("code").getAsInt());
        // smsCode reads back the code the server issued for that phone after sendCode with
        // template 1005. Submitting the form with that code succeeds.
        call(token, "/third/sendCode", "{\"templateCode\":\"1005\",\"phone\":\"13800138000\",\"context\":\"\"}");
        String code = server.smsCode("13800138000");
        assertEquals(0, call(token, "/edu/formSubmit", form.replace("123456", code)).get("code").getAsInt());
        // After the enrolment, college 33's info reports signStatus "0" for this user.
        assertEquals("0", call(token, "/edu/collageInfo?collegeId=33", null).getAsJsonObject("data").get("signStatus").getAsString());
        // A fresh code is issued first, so the refusal that follows comes from the
        // once-per-college rule and not from a used code.
        call(token, "/third/sendCode", "{\"templateCode\":\"1005\",\"phone\":\"13800138000\",\"context\":\"\"}");
        assertEquals("您已报名该院校", call(token, "/edu/formSubmit", form.replace("123456", server.smsCode("13800138000"))).get("msg").getAsString());

        // Live 702 and ebook 92 need buying, so joinFree answers with a purchase message. Live 701
        // called with an empty token gets code 3101.
        assertEquals("该直播需购买", call(token, "/live/joinFree", "{\"id\":\"702\"}").get("msg").getAsString());
        assertEquals(3101, call("", "/live/joinFree", "{\"id\":\"701\"}").get("code").getAsInt());
        assertEquals("该电子书需购买", call(token, "/ebook/joinFree", "{\"id\":\"92\"}").get("msg").getAsString());
    }

    @Test
    public void aJobApplicationNeedsEveryFormFieldOnce() throws Exception {
        // The phone field's value is a single space, which apply treats as not filled in, so it
        // answers with the prompt for that field.
        String apply = "{\"jobId\":\"2\",\"formData\":[{\"name\":\"姓名\",\"value\":\"王小明\"},{\"name\":\"手机号\",\"value\":\" \"}]}";
        assertEquals("请输入手机号", call(token, "/job/apply", apply).get("msg").getAsString());
        // Only the blank value is replaced; the name entry stays as it was.
        apply = apply.replace("\" \"", "\"13800138000\"");
        assertEquals(0, call(token, "/job/apply", apply).get("code").getAsInt());
        // isSign is kept per user: 1 for the applicant and 0 for the other signed-in user.
        assertEquals(1, call(token, "/job/info?jobId=2", null).getAsJsonObject("data").get("isSign").getAsInt());
        assertEquals(0, call(other, "/job/info?jobId=2", null).getAsJsonObject("data").get("isSign").getAsInt());
        // A second application to the same job is refused.
        assertEquals("您已投递该职位", call(token, "/job/apply", apply).get("msg").getAsString());
    }

    @Test
    public void conversationsAndMessagesBelongToTheirUser() throws Exception {
        // An empty chatId creates a conversation, and data is its new id. The second create with
        // that id adds to it, so info returns two entries.
        String chatId = call(token, "/aiChat/create", "{\"question\":\"你好\",\"chatId\":\"\",\"messageContent\":\"你好！\"}").get("data").getAsString();
        call(token, "/aiChat/create", "{\"question\":\"再问\",\"chatId\":\"" + chatId + "\",\"messageContent\":\"好的\"}");
        assertEquals(2, call(token, "/aiChat/info?chatId=" + chatId, null).getAsJsonArray("data").size());
        // For the other user, the conversation does not exist and their list is empty.
        assertEquals("对话不存在", call(other, "/aiChat/info?chatId=" + chatId, null).get("msg").getAsString());
        assertEquals(0, call(other, "/aiChat/list", null).getAsJsonArray("data").size());
        // A title made only of whitespace is rejected.
        assertEquals("请输入对话名称", call(token, "/aiChat/update", "{\"chatId\":\"" + chatId + "\",\"chatTitle\":\" \"}").get("msg").getAsString());

        // Before anything is marked, the first type reports 2 unread. After updateIsRead with type
        // 1, the first entry drops to 0 while the fourth keeps its 1, so only the given type is
        // marked.
        JsonArray types = call(token, "/userMessage/type", null).getAsJsonArray("data");
        assertEquals(2, types.get(0).getAsJsonObject().get("number").getAsInt());
        call(token, "/userMessage/updateIsRead", "{\"type\":\"1\"}");
        types = call(token, "/userMessage/type", null).getAsJsonArray("data");
        assertEquals(0, types.get(0).getAsJsonObject().get("number").getAsInt());
        assertEquals(1, types.get(3).getAsJsonObject().get("number").getAsInt());
        // Messages belong to their user: the other user's type 1 list is empty.
        assertEquals(0, call(other, "/userMessage/list?type=1&page=1&size=10", null).getAsJsonArray("data").size());
    }
}
