/*
 * Drives the forum screens under Robolectric against the in-process BackendServer. Each test signs
 * in a seeded phone number, hosts a tab fragment in Exqs.Host or builds an activity from an
 * intent, taps views and then polls with Exqs.await while the main looper delivers the network
 * answers. Screens started by a tap are not launched by Robolectric: next reads the recorded
 * intent and open builds the target activity from it, so one test can walk several screens. Writes
 * are checked in the server's collections (forumPosts, forumComments, forumFavorites,
 * forumPraises, forumReports), not in the UI.
 */
package com.dravera.examination.exqs;

import static com.dravera.examination.exqs.Exqs.await;
import static com.dravera.examination.exqs.Exqs.count;
import static com.dravera.examination.exqs.Exqs.next;
import static com.dravera.examination.exqs.Exqs.open;
import static com.dravera.examination.exqs.Exqs.row;
import static com.dravera.examination.exqs.Exqs.tap;
import static com.dravera.examination.exqs.Exqs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dravera.examination.My_UI.fragment.MineFragment;
import com.dravera.examination.R;
import com.dravera.examination.Ui;
import com.dravera.examination.answer_ui.activity.AskAddAnswerActivity;
import com.dravera.examination.answer_ui.activity.AskAddCarryActivity;
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.activity.AskEditCarryActivity;
import com.dravera.examination.answer_ui.activity.AskMyAllActivity;
import com.dravera.examination.answer_ui.fragment.AskAnswerFragment;
import com.dravera.examination.answer_ui.fragment.AskListFragment1;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The Q&A forum. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    /** A tab lists its reviewed posts; a post opens with its replies. */
    @Test
    public void aTabListsItsPostsAndAPostOpensWithItsReplies() throws Exception {
        // Signing in comes first: signedIn drains late answers from earlier tests and stores the
        // access token and paid flag before any screen makes a request.
        Exqs.signedIn("13800138000");
        AskListFragment1 tab = Exqs.host(new AskListFragment1());
        // count returns -1 while the list has no adapter, so the wait keeps looping until the list
        // answer has arrived and exactly one row is bound.
        await(() -> count(tab.getView(), R.id.recy_selected) == 1, "the one shown post of type 1");
        // The ll_tit view inside the first row is tapped, not the row itself. tap clears the
        // click-throttle times first so the tap is not dropped.
        tap(row(tab.getView(), R.id.recy_selected, 0).findViewById(R.id.ll_tit));
        // next asserts that the fragment's host started the detail screen and returns that intent,
        // so the opened activity gets the post's extras.
        AskAnswerDetailActivity d = open(AskAnswerDetailActivity.class, next(tab.getActivity(), AskAnswerDetailActivity.class));
        // Title and reply count are checked in the same poll, so the wait ends only when both the
        // post and its two replies are on screen.
        await(() -> text(d, R.id.tv_title).equals("高中毕业士兵考军校要考哪些科目？") && count(d.getWindow().getDecorView(), R.id.recy_wenda) == 2, "the post and its two replies");
    }

    /** The forum tab asks for its lists over https. */
    @Test
    public void theForumTabAsksForItsListsOverHttps() throws Exception {
        Exqs.signedIn("13800138000");
        // A concurrent map, because the interceptor writes from OkHttp's threads while the test
        // thread reads it in await. A second list call with the same type overwrites the first.
        java.util.Map<String, String> hosts = new java.util.concurrent.ConcurrentHashMap<>();
        // OkGo's static client field is swapped by reflection so that every OkGo request passes
        // through the recording interceptor.
        java.lang.reflect.Field client = com.lzy.okgo.OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        // The original client is kept both to build the wrapped one from and to put back in
        // finally, so later tests do not inherit the interceptor.
        okhttp3.OkHttpClient plain = com.lzy.okgo.OkGo.getOkHttpClient();
        client.set(null, plain.newBuilder().addInterceptor(chain -> {
            okhttp3.Request q = chain.request();
            // Only list calls are recorded, keyed by their type query parameter, with the
            // X-Original-Host header as the request reaches this interceptor.
            if (q.url().encodedPath().endsWith("/xyForumPost/list")) hosts.put(q.url().queryParameter("type"), q.header("X-Original-Host"));
            return chain.proceed(q);
        }).build());
        try {
            Exqs.host(new AskAnswerFragment());
            // The fragment's three pages ask with types 1, 2 and 4. The wait ends only when all
            // three have been seen.
            await(() -> hosts.keySet().containsAll(java.util.Arrays.asList("1", "2", "4")), "the lists of the three pages");
        } finally {
            client.set(null, plain);
        }
        // Each recorded host must end in :443, the https port; the host itself is the failure
        // message.
        for (String host : hosts.values()) assertTrue(host, host.endsWith(":443"));
    }

    /** A question is posted and waits for review. */
    @Test
    public void aQuestionIsPostedForReview() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        AskAnswerFragment f = Exqs.host(new AskAnswerFragment());
        // iv_tiwen starts the ask screen, whose intent is then used to open it.
        tap(f.getView().findViewById(R.id.iv_tiwen));
        AskAddCarryActivity a = open(AskAddCarryActivity.class, next(f.getActivity(), AskAddCarryActivity.class));
        ((EditText) a.findViewById(R.id.edi_title)).setText("军校体检要注意什么？");
        // Saving sends the title typed above. The request is asynchronous, hence the wait on the
        // server collection.
        tap(a, R.id.save);
        await(() -> server.find("forumPosts", "title", "军校体检要注意什么？") != null, "the new post");
        // A new post is expected to be stored with status 0, the waiting state this test
        // describes.
        assertEquals(0, server.find("forumPosts", "title", "军校体检要注意什么？").get("status").getAsInt());
    }

    /** A post is favourited, a reply liked and the post reported. */
    @Test
    public void aPostIsFavouritedAReplyLikedAndThePostReported() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // open(Class, String...) turns the arguments into extra name and value pairs: postId "1",
        // mytype "2".
        AskAnswerDetailActivity d = open(AskAnswerDetailActivity.class, "postId", "1", "mytype", "2");
        await(() -> count(d.getWindow().getDecorView(), R.id.recy_wenda) == 2, "the replies");
        // iv_chouceng favourites the open post. The result is checked as a forumFavorites row for
        // post 1.
        tap(d, R.id.iv_chouceng);
        await(() -> server.find("forumFavorites", "postId", "1") != null, "the favourite");
        // The like button of the second reply; the test expects that row to belong to comment
        // 5002.
        tap(row(d.getWindow().getDecorView(), R.id.recy_wenda, 1).findViewById(R.id.ll_zan));
        await(() -> server.find("forumPraises", "commentId", "5002") != null, "the like");
        tap(d, R.id.iv_jubao);
        // getLatestDialog returns the most recently shown dialog, so it must be read right after
        // the tap that shows the report types.
        Dialog types = ShadowDialog.getLatestDialog();
        ListView lv = types.findViewById(R.id.jubao_listview);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3, "the report types");
        // Picking position 1 replaces the types dialog with the reason dialog. The same position
        // comes back as stored type "2" at the end.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        // The latest dialog is now the reason dialog, not the types list held above.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edi_dui)).setText("与事实不符");
        tap(reason.findViewById(R.id.tv_next));
        await(() -> server.find("forumReports", "contentId", "1") != null, "the report");
        assertEquals("2", server.find("forumReports", "contentId", "1").get("type").getAsString());
    }

    /** My rejected post is edited back to review; a reply is written. */
    @Test
    public void myRejectedPostIsEditedAndAReplyWritten() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // Post 3 is the signed-in user's own post, opened with mytype "1".
        AskAnswerDetailActivity d = open(AskAnswerDetailActivity.class, "postId", "3", "mytype", "1");
        await(() -> text(d, R.id.tv_title).equals("体检标准在哪里看"), "my post");
        tap(d, R.id.ll_bianji);
        // ll_bianji shows an options dialog whose tv_bianji starts the edit screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bianji));
        AskEditCarryActivity edit = open(AskEditCarryActivity.class, next(d, AskEditCarryActivity.class));
        ((EditText) edit.findViewById(R.id.edi_title)).setText("军校体检标准在哪里查看？");
        tap(edit, R.id.save);
        // Saving the edit is expected to set the post's status back to 0 and store the new title,
        // which the next line checks.
        await(() -> server.find("forumPosts", "postId", "3").get("status").getAsInt() == 0, "back to review");
        assertEquals("军校体检标准在哪里查看？", server.find("forumPosts", "postId", "3").get("title").getAsString());

        // The detail activity d is still live after the edit screen, so its tv_add_ask can start
        // the reply screen.
        tap(d, R.id.tv_add_ask);
        AskAddAnswerActivity reply = open(AskAddAnswerActivity.class, next(d, AskAddAnswerActivity.class));
        ((EditText) reply.findViewById(R.id.edi_title)).setText("可以看招生简章。");
        tap(reply, R.id.save);
        await(() -> server.find("forumComments", "comment", "可以看招生简章。") != null, "the reply");
    }

    /** My reply, opened from my replies, is shown once also after coming back from answering. */
    @Test
    public void myReplyIsShownOnceAfterComingBack() throws Exception {
        Exqs.signedIn("13800138000");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AskAnswerDetailActivity.class)
                .putExtra("postId", "1").putExtra("commentId", "5001").putExtra("mytype", "1");
        // A controller is kept, unlike with open, so the lifecycle can be driven later.
        ActivityController<AskAnswerDetailActivity> c = Robolectric.buildActivity(AskAnswerDetailActivity.class, i).setup();
        AskAnswerDetailActivity d = c.get();
        // With commentId 5001 in the intent, a single row is expected: the user's own reply.
        await(() -> count(d.getWindow().getDecorView(), R.id.recy_wenda) == 1, "my reply");
        tap(d, R.id.tv_add_ask);
        // next only consumes the intent; the reply screen is never built. The detail is merely
        // left as if answering.
        next(d, AskAddAnswerActivity.class);
        // Runs the callbacks of leaving the detail and coming back to it. Anything they reload
        // must not add the reply a second time.
        c.pause().stop().restart().start().resume();
        // drain lets the answers of any reload arrive before counting. A duplicated reply would
        // give 2 here.
        Ui.drain();
        assertEquals(1, count(d.getWindow().getDecorView(), R.id.recy_wenda));
    }

    /** 我的 → 我的问答: my questions, my replies and my favourites, under their tabs. */
    @Test
    public void myQuestionsRepliesAndFavouritesAreListed() throws Exception {
        Exqs.signedIn("13800138000");
        MineFragment mine = Exqs.host(MineFragment.newInstance());
        tap(mine.getView().findViewById(R.id.tx_wenda));
        AskMyAllActivity my = open(AskMyAllActivity.class, next(mine.getActivity(), AskMyAllActivity.class));
        // The three tab labels are joined with | so that one assert shows all of them when it
        // fails.
        assertEquals("提问|回答|关注", text(my, R.id.tv_tiwen) + "|" + text(my, R.id.tv_huida) + "|" + text(my, R.id.tv_guanzhu));
        androidx.viewpager.widget.ViewPager vp = my.findViewById(R.id.viewpager_ask);
        assertEquals(3, vp.getAdapter().getCount());
        androidx.fragment.app.Fragment questions = (androidx.fragment.app.Fragment) vp.getAdapter().instantiateItem(vp, 0);
        await(() -> count(questions.getView(), R.id.recy_selected) == 1, "my question");
        // The view of page 1 can still be null right after the pager moves to it, hence the null
        // check inside the wait.
        vp.setCurrentItem(1);
        androidx.fragment.app.Fragment replies = (androidx.fragment.app.Fragment) vp.getAdapter().instantiateItem(vp, 1);
        await(() -> replies.getView() != null && count(replies.getView(), R.id.recy_selected) == 1, "my reply");
    }
}
