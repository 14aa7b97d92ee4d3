/*
 * Drives the main shell: the bottom tabs, the start-time token refresh and user load, the version
 * check with its update dialog and APK download, and the deep link to a book. Each test gets a
 * fresh test server, a reset update flag and a first-run mark already set, and drains late server
 * answers before and after, since one test's answer could otherwise show a dialog in another. The
 * helpers find a shown fragment by tag, take the next started intent for a given screen, and pick
 * the update dialog out of all shown dialogs by its version view.
 */
package com.dravera.examination.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import server.BackendServer;
import server.MediaHandler;

/** The main shell, the version check, the deep link and the token refresh at start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test seeds the version and user data on this server before starting the activity.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        Core.drain(); // an earlier test's late answer would land in this one
        server = BackendServer.startForTests();
        // The update check runs only while this flag is 0; the forced-update test expects 1 once
        // the dialog is shown.
        App.gengxin = 0;
        // not the first run: the first run signs the user out
        Core.app().getSharedPreferences("FirstRuns", Context.MODE_PRIVATE).edit().putBoolean("Firsts", false).commit();
    }

    @After
    public void tearDown() {
        // Answers still in flight are run here, so they land in this test and not the next one.
        Core.drain();
    }

    private static ActivityController<MainActivity> start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static Fragment shown(MainActivity a, String tag) {
        shadowOf(Looper.getMainLooper()).idle(); // the tab switch commits on the main looper
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is added but hidden counts as not shown, so a tab switch shows up as
        // null.
        return f != null && f.isAdded() && !f.isHidden() ? f : null;
    }

    private static Intent nextStarted(MainActivity a, Class<?> screen) {
        // Each call takes the next intent off the queue, so unrelated intents started earlier are
        // skipped and consumed.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    /** The update dialog (a late answer of an earlier test may show another dialog meanwhile). */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only the update dialog has the version view, which tells it apart from other dialogs
            // shown meanwhile.
            if (d.findViewById(R.id.tv_verson) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void bottomTabsComeFromTheAssetAndTheQuestionBankNeedsLogin() {
        ActivityController<MainActivity> c = start(null);
        MainActivity a = c.get();
        GridView tabs = a.findViewById(R.id.gridview2);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Five tabs, read from the asset, and the two download databases exist once the activity
        // is set up.
        assertEquals(5, tabs.getAdapter().getCount());
        assertTrue(a.getDatabasePath("download.db").exists()); // the download databases are opened
        assertTrue(a.getDatabasePath("downpdf.db").exists());

        // Tab 1 without a token opens the login screen instead of the question bank.
        tabs.performItemClick(null, 1, 1); // 题库 without a token
        assertNotNull(nextStarted(a, LoginActivity.class));

        tabs.performItemClick(null, 4, 4); // 我的
        assertNotNull(shown(a, "MineFragment"));

        MainActivity.start(a, 0); // "go home" from anywhere
        // MainActivity.start issues an intent, and feeding it back through newIntent returns the
        // shell to the home, hiding the Mine tab.
        c.newIntent(shadowOf(a).getNextStartedActivity());
        assertNull(shown(a, "MineFragment"));
    }

    @Test
    public void signedInQuestionBankTabLoadsTheUserAndTheStoredTokenIsRefreshed() {
        Map<String, String> tokens = Core.signIn(server, "13800138000");
        MainActivity a = start(null).get();
        // The stored access token changes once the refresh at start answers, so the test waits for
        // a value different from the one it signed in with.
        Core.await(() -> !tokens.get("accessToken").equals(TotalUtil.getAccessToken(a)), "token refresh at start");

        GridView tabs = a.findViewById(R.id.gridview2);
        tabs.performItemClick(null, 1, 1);
        assertNotNull(shown(a, "BrushingAllFragment"));
        // With a token, tab 1 shows the question bank, and the user's nickname and phone are
        // stored from the user answer.
        Core.await(() -> "考生小王".equals(TotalUtil.getnickname(a)), "user info");
        assertEquals("13800138000", TotalUtil.getmobile(a));
    }

    @Test
    public void newerForcedVersionShowsTheUpdateDialogOnce() {
        JsonObject v = server.map("version").getAsJsonObject("android");
        v.addProperty("version", "4.2.0");
        v.addProperty("needUpdate", 1);
        v.addProperty("isForce", 1);
        v.addProperty("size", "52M");
        start(null);
        Core.await(() -> updateDialog() != null, "update dialog");
        Dialog d = updateDialog();
        // The version and size are joined as "4.2.0（约52M）".
        assertEquals("4.2.0（约52M）", ((TextView) d.findViewById(R.id.tv_verson)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.iv_delete).getVisibility()); // forced: cannot be closed
        assertEquals(1, App.gengxin);

        int shownBefore = ShadowDialog.getShownDialogs().size();
        // A second start with the flag now 1 shows no further dialog.
        start(null); // checked at most once per run
        Core.settle();
        assertEquals(shownBefore, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updateSavesTheApkAndOpensTheInstaller() throws Exception {
        JsonObject v = server.map("version").getAsJsonObject("android");
        v.addProperty("version", "4.2.0");
        v.addProperty("needUpdate", 1);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // an SD card
        MainActivity a = start(null).get();
        Core.await(() -> updateDialog() != null, "update dialog");
        // The update button needs the APK address, which comes in a separate answer, so it is
        // drained first.
        Core.drain(); // the APK's address (/file/downloadUrl) has answered
        assertTrue(updateDialog().findViewById(R.id.btn_update).performClick());
        Intent[] install = new Intent[1];
        // The array lets the lambda keep the intent it checked; the installer is an ACTION_VIEW
        // intent with the APK MIME type.
        Core.await(() -> (install[0] = shadowOf(a).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()), "installer");
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved file sits in the SD path under the last segment of the installer's data, and
        // its bytes must equal the APK the server serves.
        File apk = new File(TotalUtil.getSDPath2(a), install[0].getData().getLastPathSegment());
        assertArrayEquals(MediaHandler.bytes("/files/app.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void updateTappedBeforeTheApkAddressHasComeDownloadsOnTheNextTap() throws Exception {
        JsonObject v = server.map("version").getAsJsonObject("android");
        v.addProperty("version", "4.2.0");
        v.addProperty("needUpdate", 1);
        // With no address the first tap cannot start a download; the address is put back for the
        // request made again.
        JsonElement apk = v.remove("downloadUrl"); // /file/downloadUrl answers no address yet
        start(null);
        Core.await(() -> updateDialog() != null, "update dialog");
        Core.drain();
        Dialog d = updateDialog();
        v.add("downloadUrl", apk);
        assertTrue(d.findViewById(R.id.btn_update).performClick());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_updata1).getVisibility()); // still offered, not stuck on 正在更新
        Core.drain(); // the address, asked again
        // Taps less than a second apart are ignored, so the second tap waits just over a second.
        Thread.sleep(1100); // the button takes one tap a second
        assertTrue(d.findViewById(R.id.btn_update).performClick());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_updata2).getVisibility()); // the download's progress
    }

    @Test
    public void optionalUpdateClosedIsNotShownAgainToday() {
        JsonObject v = server.map("version").getAsJsonObject("android");
        v.addProperty("version", "4.1.1");
        v.addProperty("needUpdate", 1);
        ActivityController<MainActivity> c = start(null);
        MainActivity a = c.get();
        Core.await(() -> updateDialog() != null, "update dialog");
        Dialog d = updateDialog();
        assertTrue(d.findViewById(R.id.iv_delete).performClick());
        assertFalse(d.isShowing());
        // Closing the optional update stores "1", which keeps the dialog from showing again that
        // day.
        assertEquals("1", TotalUtil.getverson(a));

        int shownBefore = ShadowDialog.getShownDialogs().size();
        // With the flag reset the check runs again on resume, so only the stored mark keeps the
        // dialog away.
        App.gengxin = 0;
        c.pause().resume();
        Core.settle();
        assertEquals(shownBefore, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void sharedLinkOpensTheBook() {
        // The link's book_id query value becomes the "bookid" extra of the book screen, here "7".
        MainActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse("examapp://jp.app/openwith?book_id=7"))).get();
        Intent book = nextStarted(a, BookDetailActivity.class);
        assertNotNull(book);
        assertEquals("7", book.getStringExtra("bookid"));
    }
}
