/*
 * Drives the purchased-videos screen and the vocational course list against the test backend,
 * tapping rows and checking which player screen each tap opens. Each test signs in first through
 * login, so the server's seeded data sets the row counts. The vocational test then follows the tap
 * into the course player, picks a chapter from its tree and leaves, checking that the watch
 * position reaches the server.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.PurchasedCoursesActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.StudyCourseVideoDetailActivity;
import com.dravera.examination.Study_UI.fragment.VideoListFragment;
import com.dravera.examination.Study_UI.fragment.VocationStudyFragment;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.superplayer.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchased videos after paying, vocational courses and their player. */
@RunWith(RobolectricTestRunner.class)
public class StudyCoursesTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    @Test
    public void afterPayingTheBoughtVideosOpenThePlayer() {
        PurchasedCoursesActivity a = start(PurchasedCoursesActivity.class, "current", "0");
        VideoListFragment f = null;
        // The loop keeps the last VideoListFragment the manager holds; with none, f stays null and
        // the next line fails.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof VideoListFragment) f = (VideoListFragment) x;
        RecyclerView rv = f.getView().findViewById(R.id.recy_video_list_pv);
        // Waiting for exactly four rows makes sure the list has loaded before row 0 is tapped.
        await(() -> rows(rv) == 4);
        clickRow(rv, 0, R.id.ll_tit);
        assertEquals("301", started(a, StudyAliyunVideoDetailActivity.class).getStringExtra("examVideoId"));
    }

    @Test
    public void vocationalCoursesPlayOnlyWhileOnSale() {
        VocationStudyFragment f = host(new VocationStudyFragment());
        RecyclerView rv = f.getView().findViewById(R.id.id_recyclerview_horizontal);
        await(() -> rows(rv) == 2);
        // Row 1 is expected to be off sale, so tapping it only shows the awaited toast and starts
        // no screen.
        clickRow(rv, 1, R.id.ll_tit);
        awaitToast("该课程已下架");
        clickRow(rv, 0, R.id.ll_tit);
        StudyCourseVideoDetailActivity player = follow(f.getActivity(), StudyCourseVideoDetailActivity.class);
        ExpandableListView tree = player.findViewById(R.id.list);
        await(() -> tree.getExpandableListAdapter() != null && tree.getExpandableListAdapter().getGroupCount() == 2);
        tree.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header and 1 its first child, the chapter
        // whose file ends in 41-1-sd.mp4.
        itemClick(tree, 1);
        SuperPlayerView v = player.findViewById(R.id.superVodPlayerView);
        assertTrue(v.getVideourl().endsWith("41-1-sd.mp4"));
        // Setting the current position to 77 before going back makes the saved lastStop read
        // 77,600.
        TotalUtil.setcurrent(player, "77");
        player.onBackPressed();
        await(() -> server.find("videoHistory", "directoryId", "410101") != null);
        assertEquals("77,600", server.find("videoHistory", "directoryId", "410101").get("lastStop").getAsString());
    }
}
