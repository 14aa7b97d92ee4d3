/*
 * Checks the screens that hand work to other services: home banners, the share sheet, the
 * mini-program prompt and customer service. Each test runs against a freshly started test server
 * and a plain host activity, with the login-dialog counter reset. Server answers come back on the
 * main looper, so every step that depends on them waits through Core.await, or Core.settle when
 * the expected effect is that nothing happens.
 */
package com.dravera.examination.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.GetUserApi;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Banner routing, the share sheet, the mini program and customer service. */
@RunWith(RobolectricTestRunner.class)
public class CallerServicesTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Core.drain(); // an earlier test's late answer would land in this one
        server = BackendServer.startForTests();
        // The customer-service test waits for this counter to reach 1, so it has to start from 0
        // in each test.
        GetUserApi.datele = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The banners of the military-exam channel (config 145's bannerType 12), each tapped on the home. */
    @Test
    public void bannerTargetsOpenTheirScreens() {
        MainActivity m = Core.main();
        View home = Core.channel(m, 0);
        // Banners come from the server, so the test waits until all five are in the pager before
        // tapping any.
        Core.await(() -> banners(home).getAdapter().getItemCount() == 5, "the five banners");
        RecyclerView pages = banners(home);
        tapBanner(pages, 0); // 军考备考季: no target
        // A banner with no target starts nothing, so the next started intent is null.
        assertNull(shadowOf(m).getNextStartedActivity());

        tapBanner(pages, 2); // jumpType 1: a web page
        Intent h5 = shadowOf(m).getNextStartedActivity();
        assertEquals(BookH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://m.exam-app.example/act", h5.getStringExtra("h5url"));

        tapBanner(pages, 3); // jumpType 2, "1.1.501": book 501 of the military-exam channel
        Intent book = shadowOf(m).getNextStartedActivity();
        // A "1.1.501" target switches the stored origin to "exam" before opening book 501, whose
        // title the book screen then loads.
        assertEquals("exam", TotalUtil.getOrigin(m));
        BookDetailActivity d = Robolectric.buildActivity(BookDetailActivity.class, book).setup().get();
        Core.await(() -> Core.text(d, R.id.tv_title).contains("军考数学复习教材"), "book 501");

        tapBanner(pages, 4); // jumpType 3: the mini program, asked first
        // The mini-program banner does not leave the app at once; it first shows the confirmation
        // dialog.
        assertEquals("即将跳转微信小程序,是否继续?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    private static RecyclerView banners(View home) {
        // The banner view wraps the pager as its first child.
        return (RecyclerView) ((ViewGroup) Core.shown(home, R.id.home_recycle_banner)).getChildAt(0);
    }

    private static void tapBanner(RecyclerView pages, int p) {
        // A pager item has a view holder only once it is laid out; scrolling, then measuring and
        // laying out at 1080 by 400, makes the holder for position p exist so it can be clicked.
        pages.scrollToPosition(p); // swiped to
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        Core.click(pages.findViewHolderForAdapterPosition(p).itemView);
    }

    @Test
    public void shareSheetWaitsForTheShareHost() {
        ShareUtil.Share2(activity, "军考真题", "每日一练", "", "pages/paper?id=3");
        // The sheet appears only after the share host is read from the server's config.
        Core.await(() -> ShadowDialog.getLatestDialog() != null, "share sheet");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.tv_weixin).performClick());
        assertFalse(sheet.isShowing());
        // Tapping the first target closes the sheet, and the share then fails with a toast,
        // because the messaging app is not installed in the test.
        Core.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), "no WeChat here");

        // With an empty value under config key 116 there is no host, so the second call must show
        // no new dialog; counting shown dialogs before and after settle proves it.
        server.map("config").add("116", new JsonPrimitive("")); // no host: no sheet
        int shown = ShadowDialog.getShownDialogs().size();
        ShareUtil.Share2(activity, "军考真题", "每日一练", "", "pages/paper?id=3");
        Core.settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** The home icon of urlType 3: confirmed, the request goes to WeChat, which is not installed here, so nothing opens. */
    @Test
    public void miniProgramAsksFirst() {
        MainActivity m = Core.main();
        View home = Core.channel(m, 0);
        Core.drain(); // the home's answers have come: none of them opens a dialog over the one tapped
        Core.tap(home, "报考小程序");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("即将跳转微信小程序,是否继续?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        Core.click(dialog.findViewById(R.id.tv_next));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensTheChatForSignedInUsersOnly() {
        // Without a token the server answers 3203, which sets the counter to 1 and shows the
        // sign-in-again dialog.
        KefuUtil.kefu(activity); // not signed in: 3203, sign in again
        Core.await(() -> GetUserApi.datele == 1, "re-login dialog");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Core.signIn(server, "13800138000");
        KefuUtil.kefu(activity);
        Core.await(() -> {
            // peek leaves the intent in place, so the loop can check it again;
            // getNextStartedActivity below then takes it.
            Intent i = shadowOf(activity).peekNextStartedActivity();
            return i != null && KefuH5Activity.class.getName().equals(i.getComponent().getClassName());
        }, "chat page");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("客服", chat.getStringExtra("title"));
        // The chat address carries the signed-in user's id after "uid=".
        assertTrue(chat.getStringExtra("h5url").startsWith("https://kefu.exam-app.example/chat?uid="));
    }
}
