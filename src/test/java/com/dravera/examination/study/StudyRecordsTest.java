/*
 * Checks the exam study dashboard, the test record lists and the wrong-question screens by tapping
 * rows and reading the extras of each started screen. The dashboard holds three lists, so one wait
 * covers all of them before any tap. Record lists split by type: type 1 reopens a paper or shows a
 * finished result, and type 2 opens the evaluation screen. Each test signs in first, so the seeded
 * data sets the counts and ids.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperEvaluatingActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperQuestionActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CiviRecordListActivity;
import com.dravera.examination.Study_UI.activity.CiviWrongInfoActivity;
import com.dravera.examination.Study_UI.activity.CiviWrongListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;
import com.dravera.examination.Study_UI.fragment.StudyExamFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exam study dashboard, test records and wrong questions. */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordsTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    @Test
    public void dashboardShowsRecentVideosWrongCountsAndRecords() {
        StudyExamFragment f = host(new StudyExamFragment());
        RecyclerView videos = f.getView().findViewById(R.id.id_recyclerview_horizontal);
        RecyclerView wrong = f.getView().findViewById(R.id.id_recyclerview_cuoti);
        ListView records = f.getView().findViewById(R.id.ceshi_lv);
        // A single wait over the three lists, since taps below touch all of them and each must be
        // filled first.
        await(() -> rows(videos) == 2 && records.getCount() == 2 && rows(wrong) == 4);
        clickRow(videos, 0, R.id.ll_tit);
        assertEquals("30102", started(f.getActivity(), StudyAliyunVideoDetailActivity.class).getStringExtra("directoryId"));
        // Tapping rl_zuijin must open the history list with origin exam.
        click(f.getView().findViewById(R.id.rl_zuijin));
        assertEquals("exam", started(f.getActivity(), VideoHistoryListActivity.class).getStringExtra("origin"));
        clickRow(wrong, 0, R.id.ll_tit);
        assertEquals("6", started(f.getActivity(), CiviWrongListActivity.class).getStringExtra("type"));
    }

    @Test
    public void testRecordsContinueWhereTheyStopped() {
        CiviRecordListActivity a = start(CiviRecordListActivity.class, "type", "1");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        clickRow(rv, 0, R.id.ll_tit);
        Intent i = started(a, CiviPaperQuestionActivity.class);
        assertEquals("802", i.getStringExtra("paperId"));
        // Row 0 is an unfinished record: its paper 802 is reopened with pagesize 7.
        assertEquals("7", i.getStringExtra("pagesize"));
        CiviRecordListActivity b = start(CiviRecordListActivity.class, "type", "2");
        clickRow(b.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        // A type 2 record opens the evaluation screen instead, keyed by its recordId.
        assertEquals("5003", started(b, CiviPaperEvaluatingActivity2.class).getStringExtra("recordId"));
    }

    @Test
    public void aFinishedRecordShowsItsScoreAndASavedOneItsPaper() {
        CiviRecordListActivity a = start(CiviRecordListActivity.class, "type", "1");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        clickRow(rv, 1, R.id.ll_tit);
        // The result screen starts some time after the tap, so the test peeks, which leaves the
        // intent for follow to consume.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        QuestionResultActivity result = follow(a, QuestionResultActivity.class);
        RecyclerView score = result.findViewById(R.id.recyclerview);
        // The score row fills after loading, so row and text are read again on each poll; the
        // finished record shows 15 against a total of 20.
        await(() -> row(score, 0) != null && text(row(score, 0).findViewById(R.id.tv_defen)).equals("15"));
        assertEquals("总分(20分)", text(row(score, 0).findViewById(R.id.tv_zong)));
        // Row 0 is the saved record, whose paper screen shows a counter ending in /8.
        clickRow(rv, 0, R.id.ll_tit);
        CiviPaperQuestionActivity paper = follow(a, CiviPaperQuestionActivity.class);
        await(() -> text(paper, R.id.tv_number).endsWith("/8"));
    }

    @Test
    public void wrongQuestionsOpenWithAnswerAndAnalysis() {
        CiviWrongListActivity a = start(CiviWrongListActivity.class, "type", "6");
        // Type 6 selects the title shown for this wrong-question list.
        assertEquals("生长军官错题", text(a.findViewById(R.id.toolbar_title)));
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        await(() -> rows(rv) == 2);
        clickRow(rv, 1, R.id.ll_tit);
        CiviWrongInfoActivity info = follow(a, CiviWrongInfoActivity.class);
        // The answers and the analysis fill after loading, so only the first is waited for before
        // the others are read.
        await(() -> text(info.findViewById(R.id.tv_daan1)).contains("A"));
        assertTrue(text(info.findViewById(R.id.tv_daan2)).contains("B"));
        assertTrue(text(info.findViewById(R.id.tv_jiexi)).contains("最小值为 -1"));
    }
}
