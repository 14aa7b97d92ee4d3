/*
 * Calls GetUserApi.setCode directly with server codes, one code per test, against a local
 * BackendServer. It checks what each code does to the stored tokens, the toasts, the dialog and
 * the screens started. setUp signs a user in first, so every test begins with a valid access and
 * refresh token pair, kept in tokens. The expiry and missing-token cases then wait for a refreshed
 * access token. 3103 instead clears both tokens, logs out on the server and shows a single
 * re-login dialog.
 */
package com.dravera.examination.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.GetUserApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import server.BackendServer;

/** What GetUserApi.setCode does with the codes every screen hands it. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private BackendServer server;
    private Activity activity;
    private Map<String, String> tokens;

    @Before
    public void setUp() throws Exception {
        // Drained before the new server starts, so that a reply still pending from a previous test
        // cannot change this test's tokens or toasts.
        Core.drain(); // an earlier test's late answer would land in this one
        // A fresh server per test. Its userOfToken is later used to check that a refreshed token
        // really belongs to a user.
        server = BackendServer.startForTests();
        // datele is static on GetUserApi, so without this reset a value left by an earlier test in
        // the same JVM would carry over.
        GetUserApi.datele = 0;
        // A bare Activity is enough as the context setCode takes. Its shadow records every screen
        // started from it, which the last test reads.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Holds the accessToken and refreshToken that sign-in stored, so later steps can compare
        // them with what setCode leaves behind.
        tokens = Core.signIn(server, "13800138000");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRefreshTokenKept() {
        // The refresh for 3102 completes asynchronously. The test therefore waits until the stored
        // access token differs from the signed-in one, rather than asserting at once.
        GetUserApi.setCode(activity, 3102, "令牌已过期", "/user/info");
        Core.await(() -> !tokens.get("accessToken").equals(TotalUtil.getAccessToken(activity)), "new access token");
        assertEquals(tokens.get("refreshToken"), TotalUtil.getRefreshToken(activity));
        // The new token must map to a user on the server, not merely differ from the old one.
        assertTrue(server.userOfToken(TotalUtil.getAccessToken(activity)) != null);
    }

    @Test
    public void missingTokenIsToldThenRefreshed() {
        // The message passed is empty, yet a fixed toast is expected, so the text for 3101 cannot
        // come from the server's message.
        GetUserApi.setCode(activity, 3101, "", "/user/info");
        assertEquals("当前请求缺少用户令牌，请检查重试", ShadowToast.getTextOfLatestToast());
        Core.await(() -> !tokens.get("accessToken").equals(TotalUtil.getAccessToken(activity)), "new access token");
    }

    @Test
    public void otherCodesShowTheServerMessage() {
        // 3006 has no branch of its own here. Its server message is toasted as given, and the
        // access token stays the signed-in one.
        GetUserApi.setCode(activity, 3006, "密码错误", "/auth/loginByPassword");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(tokens.get("accessToken"), TotalUtil.getAccessToken(activity));
    }

    @Test
    public void unknownUserLogsOutAndAsksOnceToSignInAgain() {
        // Both tokens are already empty right after the call, so those asserts need no wait. Only
        // the server-side logout is awaited further down.
        GetUserApi.setCode(activity, 3103, "用户不存在或已过期, 请重新登录", "/user/info");
        assertEquals("", TotalUtil.getAccessToken(activity));
        assertEquals("", TotalUtil.getRefreshToken(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户不存在或已过期, 请重新登录",
                ((TextView) dialog.findViewById(R.id.tv_custom_dialog_message)).getText().toString());
        Core.await(() -> server.userOfToken(tokens.get("accessToken")) == null, "logout on the server");

        // A second 3103, and then a forced re-login through getDelete, both arrive while the first
        // dialog is still showing. The shown-dialog count must stay at one.
        GetUserApi.setCode(activity, 3103, "用户不存在或已过期, 请重新登录", "/user/info");
        GetUserApi.getDelete(activity, 1); // a screen's own forced re-login while the dialog is up
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Confirming closes the dialog. The loop then drains every intent the activity queued into
        // a set, so the main screen and sign-in screen may start in either order.
        dialog.findViewById(R.id.btn_custom_dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        Set<String> started = new HashSet<>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            started.add(i.getComponent().getClassName());
        }
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), LoginActivity.class.getName())), started);
    }
}
