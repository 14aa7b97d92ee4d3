/*
 * Covers the online player for purchased videos and the handout page. open starts the player with
 * videoId and an origin of exam plus any further extras, and history looks up the user's server
 * record for one chapter. Tests drive the chapter list and then check what the server saved. Cases
 * cover resuming from a saved position, saving on a chapter switch, refusing unbought, expired or
 * over-device courses, caching a chapter and playing it offline, and the WebView settings of the
 * handout.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CacheAddVideoListActivity;
import com.dravera.examination.Study_UI.activity.CacheVideoDownloadActivity;
import com.dravera.examination.Study_UI.activity.CacheVideoFullscreenActivity;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.StudyVideoDetailActivity;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.MediaHandler;

/** Playing a purchased video, its rules (purchase, expiry, devices, resume), caching chapters. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlayerTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    private StudyAliyunVideoDetailActivity open(String videoId, String... more) {
        // The first four slots hold the fixed videoId and origin pairs and the caller's extras
        // follow from index 4, e.g. open("301", "lastStop", "95,600") builds six strings.
        String[] extras = new String[4 + more.length];
        extras[0] = "videoId";
        extras[1] = videoId;
        extras[2] = "origin";
        extras[3] = "exam";
        System.arraycopy(more, 0, extras, 4, more.length);
        return start(StudyAliyunVideoDetailActivity.class, extras);
    }

    private JsonObject history(String directoryId) {
        // Returns null when the user has no record for that chapter yet, so a wait that may run
        // before the save checks for null first.
        for (JsonObject h : mine("videoHistory")) if (h.get("directoryId").getAsString().equals(directoryId)) return h;
        return null;
    }

    @Test
    public void resumesTheChapterAndRecordsProgressOnLeaving() {
        StudyAliyunVideoDetailActivity a = open("301", "lastStop", "95,600", "directoryId", "30102");
        ListView chapters = a.findViewById(R.id.mulu_lv);
        await(() -> chapters.getCount() == 4);
        click(a, R.id.ll_start);
        SuperPlayerView player = a.findViewById(R.id.superVodPlayerView);
        assertTrue(player.getVideourl().endsWith("301-2-sd.mp4"));
        // 95 is the part of lastStop 95,600 before the comma.
        assertEquals("95", TotalUtil.getcurrent(a));
        TotalUtil.setcurrent(a, "200");
        a.onBackPressed();
        // The record is polled until it reads 200,600, the position set just above joined with
        // 600.
        await(() -> "200,600".equals(history("30102").get("lastStop").getAsString()));
    }

    @Test
    public void switchingChaptersSavesTheOneLeft() {
        StudyAliyunVideoDetailActivity a = open("301");
        ListView chapters = a.findViewById(R.id.mulu_lv);
        await(() -> chapters.getCount() == 4);
        // Position 2 plays chapter 30103; tapping position 3 afterwards must save that chapter at
        // 321 before switching to the file ending 301-4-sd.mp4.
        itemClick(chapters, 2);
        TotalUtil.setcurrent(a, "321");
        itemClick(chapters, 3);
        await(() -> history("30103") != null && "321,600".equals(history("30103").get("lastStop").getAsString()));
        assertTrue(((SuperPlayerView) a.findViewById(R.id.superVodPlayerView)).getVideourl().endsWith("301-4-sd.mp4"));
    }

    @Test
    public void unboughtOrExpiredCoursesDoNotPlay() {
        StudyAliyunVideoDetailActivity a = open("399");
        awaitToast("您还未购买该课程");
        // An unbought course leaves the chapter list empty.
        assertEquals(0, ((ListView) a.findViewById(R.id.mulu_lv)).getCount());
        StudyAliyunVideoDetailActivity b = open("303");
        awaitToast("课程已过期");
        // Tapping start on the expired course must set no video URL.
        click(b, R.id.ll_start);
        assertEquals(null, ((SuperPlayerView) b.findViewById(R.id.superVodPlayerView)).getVideourl());
    }

    @Test
    public void aThirdDeviceMayNeitherPlayNorCache() {
        // Two other devices are registered for video 302, so this one would be the third.
        for (String device : new String[]{"pad-1", "pad-2"}) {
            JsonObject d = new JsonObject();
            d.addProperty("userId", UID);
            d.addProperty("videoId", "302");
            d.addProperty("deviceId", device);
            server.list("cacheDevices").add(d);
        }
        StudyAliyunVideoDetailActivity a = open("302");
        // settle waits for every request the screen sent on opening, so start is tapped against
        // loaded data.
        settle();
        click(a, R.id.ll_start);
        awaitToast("该课程已在2台设备上观看，不能在本设备播放和缓存");
        click(a, R.id.tv_huancun);
        // No dialog at all means the chapter picker for caching never opened.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cachesAChosenChapterThenPlaysItFromTheOfflineCache() throws Exception {
        // Sets the same mobile-data caching preference as the offline tests before the download is
        // tried.
        TotalUtil.setwangluo(app(), "1");
        StudyAliyunVideoDetailActivity a = open("301");
        await(() -> ((ListView) a.findViewById(R.id.mulu_lv)).getCount() == 4);
        click(a, R.id.tv_huancun);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.mulu_listview);
        // Row 1 of the picker is the second chapter, which is why the stored row holds directory
        // 30102.
        itemClick(list, 1);
        click(d.findViewById(R.id.tv_queding));
        follow(a, CacheVideoDownloadActivity.class);
        DBDao db = new DBDao(a);
        db.openDataBase();
        assertEquals(1, db.queryDataList(UID).size());
        assertEquals(30102, db.queryDataList(UID).get(0).getDirectoryId());
        await(() -> db.isDataExist(UID, 1)); // the queue fetched it
        OfflineCacheVideoListActivity offline = start(OfflineCacheVideoListActivity.class, "origin", "exam"); // 离线缓存
        itemClick(offline.findViewById(R.id.listview), 0);
        CacheAddVideoListActivity chapters = follow(offline, CacheAddVideoListActivity.class);
        itemClick(chapters.findViewById(R.id.listview), 0);
        CacheVideoFullscreenActivity player = follow(chapters, CacheVideoFullscreenActivity.class);
        String played = ((SuperPlayerView) player.findViewById(R.id.superVodPlayerView)).getVideourl();
        assertEquals(db.queryDataStatus(UID, 1).get(0).getLocalUrl(), played);
        // The offline file must be as long as the whole video the test server serves.
        assertEquals(MediaHandler.bytes("/video/301-2-sd.mp4").length, new File(played).length()); // (its head may be locked again by the queue screen behind)
    }

    @Test
    public void theHandoutOpensInAPageWithoutFileAccessOrMixedContent() {
        StudyVideoDetailActivity a = start(StudyVideoDetailActivity.class, "examVideoId", "301", "directoryId", "0");
        await(() -> ((ListView) a.findViewById(R.id.mulu_lv)).getCount() == 4);
        settle();
        click(a, R.id.ll_start);
        WebView web = a.findViewById(R.id.webview);
        // The handout is shown by the bundled pdf.html page with the PDF address passed as its
        // query string.
        assertEquals("file:///android_asset/pdf.html?https://media.exam-app.example/handout/301-1.pdf", Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertFalse(web.getSettings().getAllowFileAccess());
    }
}
