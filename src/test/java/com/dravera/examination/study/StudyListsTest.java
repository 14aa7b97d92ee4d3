/*
 * Checks the watch-history and purchased-video lists. A live row opens the player with the video
 * and, for history, the saved position and chapter; an expired row asks for confirmation and is
 * removed from both the list and the server's data. Each test signs in first, so the seeded user's
 * records give the counts.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.PurchasedVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watch history and purchased videos; expired purchases ask to be deleted. */
@RunWith(RobolectricTestRunner.class)
public class StudyListsTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    @Test
    public void historyResumesWhereTheUserStopped() {
        VideoHistoryListActivity a = start(VideoHistoryListActivity.class, "origin", "exam", "from", "learn");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        await(() -> rows(rv) == 2);
        clickRow(rv, 0, R.id.ll_tit);
        Intent i = started(a, StudyAliyunVideoDetailActivity.class);
        assertEquals("301", i.getStringExtra("videoId"));
        // The history row hands the player its lastStop unchanged, 95,600, along with chapter
        // 30102.
        assertEquals("95,600", i.getStringExtra("lastStop"));
        assertEquals("30102", i.getStringExtra("directoryId"));
    }

    @Test
    public void expiredHistoryEntryIsDeletedInsteadOfPlayed() {
        VideoHistoryListActivity a = start(VideoHistoryListActivity.class, "origin", "exam", "from", "learn");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        // No wait for rows is needed here, since clickRow itself waits until the list holds at
        // least two rows.
        clickRow(rv, 1, R.id.ll_tit);
        confirm();
        await(() -> rows(rv) == 1);
        // Deleting through the confirm dialog must also remove the record from the server, not
        // only the row.
        assertEquals(0, server.where("videoHistory", "videoId", "303").size());
    }

    @Test
    public void purchasedVideosOpenThePlayerOrOfferToDeleteExpiredOnes() {
        PurchasedVideoListActivity a = start(PurchasedVideoListActivity.class, "origin", "exam", "type", "1", "from", "learn");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        await(() -> rows(rv) == 3);
        clickRow(rv, 0, R.id.ll_tit);
        assertEquals("301", started(a, StudyAliyunVideoDetailActivity.class).getStringExtra("videoId"));
        // Row 2 is the expired purchase; its tap raises the delete prompt instead of starting the
        // player.
        clickRow(rv, 2, R.id.ll_tit);
        confirm();
        await(() -> rows(rv) == 2);
        assertEquals(0, server.where("userVideos", "videoId", "303").size());
    }
}
