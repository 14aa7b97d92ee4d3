/*
 * Calls the backend replacement over real HTTP as a signed-in user and checks its grading from the
 * JSON it returns. Before each test a server is started and tokens are issued for the seeded user
 * found by phone. call sends the access token in a "token" header and parses the whole body as an
 * object. The assertions depend on seed data: paper 902, record 5003 of paper 803, mock papers 951
 * and 952, and practice questions 7001, 7002 and 7102.
 */
package com.dravera.examination.armyciv;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** The grading the backend replacement does for the civilian-post papers, mocks and practice. */
public class ArmyCivilianServerTest {
    private BackendServer server;
    private String token;

    @Before
    public void signIn() throws Exception {
        server = BackendServer.startForTests();
        Map<String, String> t = server.issueTokens(server.find("users", "phone", "13800138000"));
        token = t.get("accessToken");
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).header("token", token);
        // A body is set only when json is given, so a null json makes a plain GET whatever method
        // is passed.
        if (json != null) b.method(method, RequestBody.create(MediaType.parse("application/json"), json));
        // Synchronous call; a body that is not a JSON object throws here and fails the test.
        String body = new OkHttpClient().newCall(b.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void aHandInIsScoredWithPartCreditAndSelfScoresStayWithinEachQuestionsPoint() throws Exception {
        // Lowercase "a" still counts as right for question 1, and "BA" is stored as "AB". The
        // score is 2 + 0 + 2 out of a total of 8, and data holds the new record's id.
        String id = call("PUT", "/testExam/submit", "{\"paperId\":902,\"answers\":{\"1\":\"a\",\"2\":\"C\",\"3\":\"BA\"},\"totalTime\":\"01:10\"}").get("data").getAsString();
        JsonObject r = call("GET", "/testExam/record?recordId=" + id, null).getAsJsonObject("data");
        assertEquals(1, r.getAsJsonObject("optionMap").getAsJsonObject("1").get("isRight").getAsInt());
        assertEquals("AB", r.getAsJsonObject("optionMap").getAsJsonObject("3").get("submitAnswer").getAsString());
        assertEquals(2.0 + 0 + 2.0, r.get("paperScore").getAsDouble(), 0);
        assertEquals(8.0, r.get("paperTotal").getAsDouble(), 0);

        // record 5003 (paper 803) waits for the scores of its self-scored questions 7 and 8
        assertEquals(2, call("GET", "/paper/evaluating/record/v2?recordId=5003", null).getAsJsonObject("data").getAsJsonObject("answerList").size());
        // A self-score of 15 for question 7 is stored as 10, so a self-score stays within that
        // question's points.
        call("PUT", "/testExam/submit", "{\"paperId\":\"803\",\"answers\":{\"7\":\"15\"},\"totalTime\":\"20:00\"}");
        r = call("GET", "/testExam/record?recordId=5003", null).getAsJsonObject("data");
        assertEquals(10, r.getAsJsonObject("selfMap").getAsJsonObject("7").get("selfPoint").getAsInt());
        assertEquals(10, r.get("paperScore").getAsDouble(), 0);
        // Once the record has been scored, another submit to it by recordId is refused with code
        // 4007.
        assertEquals(4007, call("PUT", "/testExam/submit", "{\"recordId\":\"5003\",\"answers\":{\"1\":\"B\"}}").get("code").getAsInt());
    }

    @Test
    public void mockSignUpClosesAtTheEndAndTheRankingOrdersByScore() throws Exception {
        // Sign-up for paper 952 is refused with 4005. Paper 951 accepts the first sign-up with
        // code 0 and refuses a second with 4006.
        assertEquals(4005, call("POST", "/testExam/sign", "{\"paperId\":\"952\"}").get("code").getAsInt());
        assertEquals(0, call("POST", "/testExam/sign", "{\"paperId\":\"951\"}").get("code").getAsInt());
        assertEquals(4006, call("POST", "/testExam/sign", "{\"paperId\":\"951\"}").get("code").getAsInt());
        // The ranking lists the top score, 8.0, first, and places the current user at number 2.
        JsonObject rank = call("GET", "/testExam/rank?paperId=952", null).getAsJsonObject("data");
        assertEquals(8.0, rank.getAsJsonArray("rankList").get(0).getAsJsonObject().get("point").getAsDouble(), 0);
        assertEquals(2, rank.getAsJsonObject("currentUser").get("number").getAsInt());
    }

    @Test
    public void practiceIsGradedByQuestionIdAndWrongAnswersGoToTheWrongBook() throws Exception {
        // Answers are keyed by question id. The empty answer for 7102 is graded wrong, and "AB"
        // for 7002 is wrong against "ABD".
        JsonObject map = call("POST", "/question/submit/v1", "{\"subjectType\":\"2\",\"answers\":{\"7001\":\"A\",\"7002\":\"AB\",\"7102\":\"\"}}")
                .getAsJsonObject("data").getAsJsonObject("answerMap");
        assertEquals(1, map.getAsJsonObject("7001").get("isRight").getAsInt());
        assertEquals("ABD", map.getAsJsonObject("7002").get("rightAnswer").getAsString());
        assertEquals(0, map.getAsJsonObject("7102").get("isRight").getAsInt());
        // Expects exactly two wrong-book entries among question 7002 and the ids that start with
        // "71".
        assertEquals(2, server.where("wrongQuestions", "userId", "10001").stream().filter(w -> w.get("questionId").getAsString().startsWith("71")
                || w.get("questionId").getAsString().equals("7002")).count());
    }
}
