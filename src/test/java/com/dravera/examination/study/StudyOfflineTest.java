/*
 * Exercises the offline cache screens on data written straight into the app's download databases
 * instead of fetched. setUp signs in, writes a 64-byte file as chapter 30101 and opens the DBDao
 * database. cached then stores a finished download row and a one-course list in preferences with a
 * chosen expiry. The tests walk course list, chapter list and fullscreen player, try the cache-add
 * dialog, delete an expired course, and resume a paused download kept in the DBDao3 database from
 * its queue screen.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CacheAddVideoListActivity;
import com.dravera.examination.Study_UI.activity.CacheVideoDownloadActivity3;
import com.dravera.examination.Study_UI.activity.CacheVideoFullscreenActivity;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity3;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.db.DBDao3;
import com.dravera.examination.superplayer.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Watching downloaded chapters offline, resuming them, deleting an expired course. */
@RunWith(RobolectricTestRunner.class)
public class StudyOfflineTest {
    /**
     * Used by cached to insert the download row and by the tests to read back what the screens
     * stored.
     */
    private DBDao db;
    /**
     * Path of the file written in setUp; stored in the download row as its local copy and compared
     * with what the player plays.
     */
    private String local;

    /** A finished download of chapter 30101 of course 301 (expiring at expireTime) stopped at 45 s. */
    @Before
    public void setUp() throws Exception {
        login();
        File f = new File(TotalUtil.getSDPath(app()) + "30101.mp4");
        // mkdirs creates the folder if missing, so the write below does not fail on a fresh test
        // device.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[64]);
        }
        local = f.getPath();
        db = new DBDao(app());
        db.openDataBase();
    }

    /**
     * Stores both things the screens read: a download row for chapter 30101 with position 45,600,
     * and a course list holding one course, 301, with that one chapter. Both carry the same
     * expireTime, so passing a past or future date decides whether the course counts as expired.
     */
    private void cached(String expireTime) {
        db.insertData(new DownloadingBean("exam", "301", "军考数学精讲课", "", "https://media.exam-app.example/video/301-1-sd.mp4", local,
                "集合与函数", 30101, "30101", 4, 1, "12M", 100, 100, 1, UID, expireTime, "45,600"));
        CacheDownBean.DirectoriesBean d = new CacheDownBean.DirectoriesBean();
        d.setId(30101);
        d.setName("集合与函数");
        TotalUtil.setcList(app(), App.gson.toJson(Arrays.asList(new CacheDownBean("exam", "301", "军考数学精讲课", "", 4, new ArrayList<>(Arrays.asList(d)), expireTime, 1))));
    }

    @Test
    public void playsADownloadedChapterFromWhereItStopped() {
        cached("2099-12-31 23:59:59");
        OfflineCacheVideoListActivity list = start(OfflineCacheVideoListActivity.class, "origin", "exam");
        ListView courses = list.findViewById(R.id.listview);
        await(() -> courses.getCount() == 1);
        itemClick(courses, 0);
        CacheAddVideoListActivity chapters = follow(list, CacheAddVideoListActivity.class);
        ListView rows = chapters.findViewById(R.id.listview);
        await(() -> rows.getCount() == 1);
        itemClick(rows, 0);
        CacheVideoFullscreenActivity player = follow(chapters, CacheVideoFullscreenActivity.class);
        assertEquals(local, ((SuperPlayerView) player.findViewById(R.id.superVodPlayerView)).getVideourl());
        // The player takes the part of 45,600 before the comma as its current position.
        assertEquals("45", TotalUtil.getcurrent(player));
        TotalUtil.setcurrent(player, "80");
        // Leaving by the back button must both finish the screen and write 80,600 back into the
        // download row.
        click(player, R.id.ll_backs);
        assertTrue(player.isFinishing());
        assertEquals("80,600", db.queryDataList(UID).get(0).getLastLocation());
    }

    @Test
    public void aDownloadedChapterIsNotOfferedAgain() {
        cached("2099-12-31 23:59:59");
        TotalUtil.setwangluo(app(), "1"); // caching on mobile data allowed, as in the settings
        OfflineCacheVideoListActivity list = start(OfflineCacheVideoListActivity.class, "origin", "exam");
        ListView courses = list.findViewById(R.id.listview);
        await(() -> courses.getCount() == 1);
        itemClick(courses, 0);
        CacheAddVideoListActivity chapters = follow(list, CacheAddVideoListActivity.class);
        // With the chapter already downloaded, picking it in the cache dialog must answer with a
        // toast, not queue it again.
        click(chapters, R.id.ll_huancunadd);
        itemClick(ShadowDialog.getLatestDialog().findViewById(R.id.mulu_listview), 0);
        awaitToast("已经缓存");
    }

    @Test
    public void anExpiredDownloadIsDeletedInsteadOfPlayed() {
        // An expiry date in the past makes the course count as expired, so tapping it prompts for
        // deletion.
        cached("2023-01-01 00:00:00");
        OfflineCacheVideoListActivity list = start(OfflineCacheVideoListActivity.class, "origin", "exam");
        ListView courses = list.findViewById(R.id.listview);
        await(() -> courses.getCount() == 1);
        itemClick(courses, 0);
        confirm();
        // Confirming must remove every row of the user and also the file on storage.
        assertFalse(db.isDataExistAll(UID));
        assertFalse(new File(local).exists());
    }

    @Test
    public void resumingAPausedDownloadKeepsItsProgress() {
        DBDao3 db3 = new DBDao3(app());
        db3.openDataBase();
        // This row goes into the separate DBDao3 database that the public-origin queue screens
        // read, not the one cached writes to.
        db3.insertData(new DownloadingBean("public", "301", "军考数学精讲课", "", "https://media.exam-app.example/video/301-2-sd.mp4", "",
                "数列", 30102, "30102", 4, 0, "12M", 100, 50, 2, UID, "2099-12-31 23:59:59", ""));
        OfflineCacheVideoListActivity3 list = start(OfflineCacheVideoListActivity3.class, "origin", "public");
        click(list, R.id.ll_beginhuancun);
        CacheVideoDownloadActivity3 downloads = follow(list, CacheVideoDownloadActivity3.class);
        ListView rows = downloads.findViewById(R.id.listview);
        await(() -> rows.getCount() == 1);
        // A ListView builds no child views until measured and laid out, so without this
        // getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        click(rows.getChildAt(0).findViewById(R.id.ll_tit));
        DownloadingBean row = db3.queryDataList(UID).get(0);
        // After the tap the stored status reads 1, while the size and progress inserted above, 12M
        // and 50, are kept.
        assertEquals(1, row.getDownStatus());
        assertEquals("12M", row.getVideoSize());
        assertEquals(50, row.getProgressbarSize());
    }
}
