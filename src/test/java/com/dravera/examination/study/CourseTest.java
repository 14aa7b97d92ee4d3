/*
 * Robolectric tests of my courses, the chapter list and player, and offline downloads. Most tests
 * begin with chapters(), which opens course 301 and waits for four chapters and the course time.
 * download() builds on it: it registers storage stats, ticks chapters in the download dialog and
 * follows the queue activity that opens. Results are read through a DBDao on the app's database,
 * queried with status 1 once downloads end and with status 0 in the error case, and then through
 * the offline screens that play the stored file.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.CourseSelection_UI.activity.DownloadManagerListActivity;
import com.dravera.examination.CourseSelection_UI.activity.MyCoursesAllActivity;
import com.dravera.examination.CourseSelection_UI.activity.MyVideoCourseDetailActivity;
import com.dravera.examination.CourseSelection_UI.activity.MyVideoCoursesListActivity;
import com.dravera.examination.CourseSelection_UI.activity.VideoDownloaderActivity;
import com.dravera.examination.CourseSelection_UI.fragment.MyCourseExamFragment;
import com.dravera.examination.CourseSelection_UI.fragment.MyCourseExamFragment2;
import com.dravera.examination.CourseSelection_UI.fragment.MyCourseExamFragment3;
import com.dravera.examination.Live_UI.activity.MyLiveAllActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CacheAddVideoListActivity;
import com.dravera.examination.Study_UI.activity.CacheVideoFullscreenActivity;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.superplayer.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.MediaHandler;

/** My courses, the chapter list and player, downloading chapters, using the downloads. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so course lists, history and downloads belong to a logged-in
        // user.
        login();
    }

    private MyVideoCoursesListActivity chapters() {
        // lastStop, viewTime and directoryId are passed empty, so the list starts without any
        // resume point from its caller.
        MyVideoCoursesListActivity a = start(MyVideoCoursesListActivity.class, "videoId", "301", "origin", "exam", "lastStop", "", "viewTime", "", "directoryId", "");
        await(() -> rows(a.findViewById(R.id.recyclerview)) == 4 && !text(a, R.id.tv_time).isEmpty()); // chapters and course info
        return a;
    }

    @Test
    public void myCoursesOpenABoughtCourseAndOfferToDeleteAnExpiredOne() {
        MyCoursesAllActivity a = start(MyCoursesAllActivity.class, "type", "0");
        MyCourseExamFragment f = null;
        // Keeps the last MyCourseExamFragment found. If none is attached, f stays null and the
        // next line throws.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof MyCourseExamFragment) f = (MyCourseExamFragment) x;
        RecyclerView rv = f.getView().findViewById(R.id.recyclerview_video);
        await(() -> rows(rv) == 3);
        clickRow(rv, 0, R.id.ll_tit);
        assertEquals("301", started(a, MyVideoCoursesListActivity.class).getStringExtra("videoId"));
        // Row 2 is expected to be the expired course. Clicking it asks to delete; after confirm(),
        // the list shrinks to two and the server no longer holds videoId 303.
        clickRow(rv, 2, R.id.ll_tit);
        confirm();
        await(() -> rows(rv) == 2);
        assertEquals(null, server.find("userVideos", "videoId", "303"));
    }

    /** My courses rotated: each restored module page still opens the live classes of its own module. */
    @Test
    public void aRotatedMyCoursesPageOpensItsOwnModulesLives() {
        // Built through a controller instead of start, so the same activity can be recreated
        // below.
        org.robolectric.android.controller.ActivityController<MyCoursesAllActivity> rotated = org.robolectric.Robolectric
                .buildActivity(MyCoursesAllActivity.class, new Intent(app(), MyCoursesAllActivity.class).putExtra("type", "0")).setup();
        rotated.get().recreate(); // a rotation: the system restores the module pages
        // Idling lets the restored fragments create their views before their buttons are clicked.
        idle();
        StringBuilder typeIds = new StringBuilder();
        // For each restored module fragment, clicks its live button and records the class name
        // with the typeId passed on. The expected string fixes the typeIds 1, 2 and 9.
        for (Fragment x : rotated.get().getSupportFragmentManager().getFragments())
            if (x instanceof MyCourseExamFragment || x instanceof MyCourseExamFragment2 || x instanceof MyCourseExamFragment3) {
                click(x.getView().findViewById(R.id.iv_live_all));
                typeIds.append(x.getClass().getSimpleName()).append('=')
                        .append(started(rotated.get(), MyLiveAllActivity.class).getStringExtra("typeId")).append(' ');
            }
        assertEquals("MyCourseExamFragment=1 MyCourseExamFragment2=2 MyCourseExamFragment3=9 ", typeIds.toString());
    }

    @Test
    public void aChapterPlaysFromItsLastStopAndSavesOnSwitching() {
        MyVideoCoursesListActivity list = chapters();
        clickRow(list.findViewById(R.id.recyclerview), 1, R.id.ll_tit);
        Intent i = started(list, MyVideoCourseDetailActivity.class);
        // Row 1 opens chapter 30102, whose video file ends in 301-2-sd.mp4.
        assertEquals("30102", i.getStringExtra("directoryId"));
        // started yields only the intent, so the player activity is built from it here.
        MyVideoCourseDetailActivity player = org.robolectric.Robolectric.buildActivity(MyVideoCourseDetailActivity.class, i).setup().get();
        SuperPlayerView v = player.findViewById(R.id.superVodPlayerView);
        await(() -> v.getVideourl() != null && v.getVideourl().endsWith("301-2-sd.mp4"));
        // The player is expected to resume this chapter at 95 s.
        assertEquals("95", TotalUtil.getcurrent(player));
        // Sets the stored position to 130, then switches to chapter 0 through the episode list.
        // The player saves history for 30102 as lastStop "130,600" (position, then duration)
        // before loading 301-1-sd.mp4.
        TotalUtil.setcurrent(player, "130");
        click(player, R.id.tv_xuanji);
        itemClick(((ListView) player.findViewById(R.id.mulu_lv)), 0);
        await(() -> "130,600".equals(server.find("videoHistory", "directoryId", "30102").get("lastStop").getAsString()));
        assertTrue(v.getVideourl().endsWith("301-1-sd.mp4"));
    }

    /** Ticks chapters (list positions) in the 下载 dialog, confirms, and opens the download queue it starts. */
    private VideoDownloaderActivity download(int... chapters) {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000); // 400 MB free
        MyVideoCoursesListActivity list = chapters();
        click(list, R.id.tv_xia_video);
        Dialog d = ShadowDialog.getLatestDialog();
        // Ticks each given list position in the dialog's chapter list, so download(0, 2) picks the
        // first and third chapters.
        for (int c : chapters) itemClick(d.findViewById(R.id.mulu_listview), c);
        click(d.findViewById(R.id.tv_queding));
        VideoDownloaderActivity queue = follow(list, VideoDownloaderActivity.class);
        return queue;
    }

    @Test
    public void downloadsTheTickedChaptersThenPlaysOneFromTheDownloads() throws Exception {
        VideoDownloaderActivity queue = download(0, 2);
        DBDao db = new DBDao(queue);
        db.openDataBase();
        // Waits for two finished rows; only after that must the queue activity be finishing.
        await(() -> db.isDataExist(UID, 1) && db.queryDataStatus(UID, 1).size() == 2); // none until the download ends
        assertTrue(queue.isFinishing());
        DownloadingBean row = db.queryDataStatus(UID, 1).get(0);
        // The first finished row is chapter 30101, the first one ticked.
        assertEquals(30101, row.getDirectoryId());
        MyVideoCoursesListActivity list = chapters();
        click(list, R.id.tv_xia_guanli); // 下载管理
        DownloadManagerListActivity m = follow(list, DownloadManagerListActivity.class);
        ListView videos = m.findViewById(R.id.listview);
        await(() -> videos.getCount() == 2);
        itemClick(videos, 0);
        CacheVideoFullscreenActivity player = follow(m, CacheVideoFullscreenActivity.class);
        String played = ((SuperPlayerView) player.findViewById(R.id.superVodPlayerView)).getVideourl();
        // Comparing File objects instead of strings lets two spellings of the same path still
        // match.
        assertEquals(new File(row.getLocalUrl()), new File(played));
        assertArrayEquals(MediaHandler.bytes("/video/301-1-sd.mp4"), Files.readAllBytes(Paths.get(played))); // unlocked to play
    }

    @Test
    public void aDownloadedChapterPlaysFromTheOfflineCacheWhileTheCourseRuns() {
        DBDao db = new DBDao(download(1)); // a chapter no other test downloads (the downloader keeps its tasks for the process)
        db.openDataBase();
        await(() -> db.isDataExist(UID, 1) && db.queryDataStatus(UID, 1).size() == 1); // none until the download ends
        OfflineCacheVideoListActivity offline = start(OfflineCacheVideoListActivity.class, "origin", "exam"); // 学习 → 离线缓存
        ListView courses = offline.findViewById(R.id.listview);
        await(() -> courses.getCount() == 1);
        itemClick(courses, 0);
        CacheAddVideoListActivity cached = follow(offline, CacheAddVideoListActivity.class); // not the expired course's delete prompt
        ListView videos = cached.findViewById(R.id.listview);
        await(() -> videos.getCount() == 1);
        itemClick(videos, 0);
        CacheVideoFullscreenActivity player = follow(cached, CacheVideoFullscreenActivity.class);
        String played = ((SuperPlayerView) player.findViewById(R.id.superVodPlayerView)).getVideourl();
        assertEquals(new File(db.queryDataStatus(UID, 1).get(0).getLocalUrl()), new File(played));
    }

    @Test
    public void aChapterFileTheHostNoLongerHoldsEndsInADownloadError() {
        // Removing the file from the server's media map makes its URL answer 404. Downloading list
        // position 3 then ends in the error toast, and one row remains with status 0.
        server.map("mediaFiles").remove("/video/301-4-sd.mp4");
        VideoDownloaderActivity queue = download(3);
        awaitToast("下载错误: -5005, HTTP 404");
        DBDao db = new DBDao(queue);
        db.openDataBase();
        assertEquals(1, db.queryDataStatus(UID, 0).size());
    }
}
