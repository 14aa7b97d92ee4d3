package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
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
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CacheVideoFullscreenActivity;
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

/** COURSE-3 to 6: my courses, the chapter list and player, downloading chapters, using the downloads. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    private MyVideoCoursesListActivity chapters() {
        MyVideoCoursesListActivity a = start(MyVideoCoursesListActivity.class, "videoId", "301", "origin", "exam", "lastStop", "", "viewTime", "", "directoryId", "");
        await(() -> rows(a.findViewById(R.id.recyclerview)) == 4);
        return a;
    }

    @Test
    public void myCoursesOpenABoughtCourseAndOfferToDeleteAnExpiredOne() {
        MyCoursesAllActivity a = start(MyCoursesAllActivity.class, "type", "0");
        MyCourseExamFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof MyCourseExamFragment) f = (MyCourseExamFragment) x;
        RecyclerView rv = f.getView().findViewById(R.id.recyclerview_video);
        await(() -> rows(rv) == 3);
        clickRow(rv, 0, R.id.ll_tit);
        assertEquals("301", started(a, MyVideoCoursesListActivity.class).getStringExtra("videoId"));
        clickRow(rv, 2, R.id.ll_tit);
        confirm();
        await(() -> rows(rv) == 2);
        assertEquals(null, server.find("userVideos", "videoId", "303"));
    }

    @Test
    public void aChapterPlaysFromItsLastStopAndSavesOnSwitching() {
        MyVideoCoursesListActivity list = chapters();
        clickRow(list.findViewById(R.id.recyclerview), 1, R.id.ll_tit);
        Intent i = started(list, MyVideoCourseDetailActivity.class);
        assertEquals("30102", i.getStringExtra("directoryId"));
        MyVideoCourseDetailActivity player = org.robolectric.Robolectric.buildActivity(MyVideoCourseDetailActivity.class, i).setup().get();
        SuperPlayerView v = player.findViewById(R.id.superVodPlayerView);
        await(() -> v.getVideourl() != null && v.getVideourl().endsWith("301-2-sd.mp4"));
        assertEquals("95", TotalUtil.getcurrent(player));
        TotalUtil.setcurrent(player, "130");
        click(player, R.id.tv_xuanji);
        itemClick(((ListView) player.findViewById(R.id.mulu_lv)), 0);
        await(() -> "130,600".equals(server.find("videoHistory", "directoryId", "30102").get("lastStop").getAsString()));
        assertTrue(v.getVideourl().endsWith("301-1-sd.mp4"));
    }

    @Test
    public void downloadsTheChosenChaptersThenPlaysThemFromTheDownloads() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000); // 400 MB free
        MyVideoCoursesListActivity list = chapters();
        click(list, R.id.tv_xia_video);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.ll_quan));
        click(d.findViewById(R.id.tv_queding));
        started(list, VideoDownloaderActivity.class);
        DBDao db = new DBDao(list);
        db.openDataBase();
        assertEquals(4, db.queryDataList(UID).size());
        DownloadingBean row = db.queryDataList(UID).get(0);
        row.setcStatus(1);
        row.setLocalUrl(row.getNetworkUrl());
        db.updateData(row.getId(), row);
        click(list, R.id.tv_xia_guanli);
        DownloadManagerListActivity m = follow(list, DownloadManagerListActivity.class);
        ListView videos = m.findViewById(R.id.listview);
        await(() -> videos.getCount() == 1);
        itemClick(videos, 0);
        Intent i = started(m, CacheVideoFullscreenActivity.class);
        assertTrue(i.getStringExtra("videoUrl").endsWith("/tp_dp_file/301-1-sd.mp4/301-1-sd.mp4"));
        assertEquals("" + row.getDirectoryId(), i.getStringExtra("directoryId"));
    }
}
