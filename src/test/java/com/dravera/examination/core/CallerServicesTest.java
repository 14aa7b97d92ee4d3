package com.dravera.examination.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.Utils.openIWXDialog;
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

/** CORE-23 banner routing, CORE-24 share sheet, CORE-25 mini program, CORE-26 customer service. */
@RunWith(RobolectricTestRunner.class)
public class CallerServicesTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForTests();
        GetUserApi.datele = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerTargetsOpenTheirScreens() {
        bannerUtils.bannerIntent(activity, 2, "1.1.12"); // a banner of the military-exam channel: book 12
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("12", book.getStringExtra("bookid"));
        assertEquals("exam", TotalUtil.getOrigin(activity));

        bannerUtils.bannerIntent(activity, 1, "https://m.exam-app.example/act", 0); // an ad to a web page
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://m.exam-app.example/act", h5.getStringExtra("h5url"));

        bannerUtils.bannerIntent(activity, 0, "", 1); // no target
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSheetWaitsForTheShareHost() {
        ShareUtil.Share2(activity, "军考真题", "每日一练", "", "pages/paper?id=3");
        Core.await(() -> ShadowDialog.getLatestDialog() != null, "share sheet");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.tv_weixin).performClick());
        assertFalse(sheet.isShowing());
        Core.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), "no WeChat here");

        server.map("config").add("116", new JsonPrimitive("")); // no host: no sheet
        int shown = ShadowDialog.getShownDialogs().size();
        ShareUtil.Share2(activity, "军考真题", "每日一练", "", "pages/paper?id=3");
        Core.settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void miniProgramAsksFirst() {
        openIWXDialog.openIWX(activity, "gh_exam");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("即将跳转微信小程序,是否继续?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(dialog.findViewById(R.id.tv_next).performClick());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customerServiceOpensTheChatForSignedInUsersOnly() {
        KefuUtil.kefu(activity); // not signed in: 3203, sign in again
        Core.await(() -> GetUserApi.datele == 1, "re-login dialog");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Core.signIn(server, "13800138000");
        KefuUtil.kefu(activity);
        Core.await(() -> {
            Intent i = shadowOf(activity).peekNextStartedActivity();
            return i != null && KefuH5Activity.class.getName().equals(i.getComponent().getClassName());
        }, "chat page");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("客服", chat.getStringExtra("title"));
        assertTrue(chat.getStringExtra("h5url").startsWith("https://kefu.exam-app.example/chat?uid="));
    }
}
