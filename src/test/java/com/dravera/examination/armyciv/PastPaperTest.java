/*
 * Walks a past paper from the list through its overview, the questions, the answer sheet and
 * hand-in, then to the scored result and the wrong-answer review. Along the way it checks the
 * extras each screen passes on and the record id the server returns. A second test recreates the
 * question screen and checks that the first page shows the same question after restoration. A
 * third opens two papers directly and checks that both nested question layouts become one pager
 * page per question, plus one extra page. pageText selects a page, idles the looper and reads a
 * view of that page's fragment; the last two tests share it.
 */
package com.dravera.examination.armyciv;

import static com.dravera.examination.armyciv.Civi.await;
import static com.dravera.examination.armyciv.Civi.choose;
import static com.dravera.examination.armyciv.Civi.extras;
import static com.dravera.examination.armyciv.Civi.next;
import static com.dravera.examination.armyciv.Civi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperInfoActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperQuestionActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviYearsTruthListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionDatikaListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionFinishedActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity;
import com.dravera.examination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/** Find a past paper, answer it, hand it in, see the result and the wrong answers. */
@RunWith(RobolectricTestRunner.class)
public class PastPaperTest {
    @Test
    public void aPastPaperIsAnsweredHandedInScoredAndItsWrongAnswersReviewed() throws Exception {
        BackendServer server = Civi.signedIn();
        // type travels as a string; two papers are expected.
        CiviYearsTruthListActivity list = open(CiviYearsTruthListActivity.class, extras("type", "2"));
        await(() -> Civi.list(list, R.id.recy_video_list_pv).getAdapter().getItemCount() == 2, "papers");
        // Row 1 is the paper whose overview title is awaited below.
        Civi.tapRow(list, R.id.recy_video_list_pv, 1, R.id.ll_tit);
        CiviPaperInfoActivity info = open(CiviPaperInfoActivity.class, next(list, CiviPaperInfoActivity.class));
        await(() -> ((TextView) info.findViewById(R.id.tv_title)).getText().toString().equals("2022年公共科目常识真题"), "overview");
        info.findViewById(R.id.tv_dati).performClick();

        CiviPaperQuestionActivity paper = open(CiviPaperQuestionActivity.class, next(info, CiviPaperQuestionActivity.class));
        ViewPager vp = paper.findViewById(R.id.viewpager);
        // The pager gets its adapter only after the questions load, so the wait covers a null
        // adapter; four pages are expected.
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 4, "questions");
        choose(paper, 0, 0);
        choose(paper, 1, 2);
        // Page 2 takes two choices, given in the order 2 then 0.
        choose(paper, 2, 2, 0);
        paper.findViewById(R.id.tv_datika).performClick();
        Intent sheetIntent = next(paper, QuestionDatikaListActivity.class);
        // After three answered pages, the sheet gets a single comma-joined string in arraylist,
        // not a list extra.
        assertEquals("1,2,3", sheetIntent.getStringExtra("arraylist"));
        QuestionDatikaListActivity sheet = open(QuestionDatikaListActivity.class, sheetIntent);
        // Waits for both the hand-in button and the sheet's single row, so the tap below hits a
        // loaded sheet.
        await(() -> sheet.findViewById(R.id.tv_tijiao1).getVisibility() == android.view.View.VISIBLE
                && Civi.list(sheet, R.id.recy_video_list_pv).getAdapter().getItemCount() == 1, "sheet");
        sheet.findViewById(R.id.tv_tijiao1).performClick();
        // peek keeps the started intent queued for next below.
        await(() -> org.robolectric.Shadows.shadowOf(sheet).peekNextStartedActivity() != null, "hand-in");
        Intent resultIntent = next(sheet, QuestionResultActivity.class);
        String recordId = resultIntent.getStringExtra("recordId");
        // The server must assign a non-empty record id for the hand-in.
        assertFalse(recordId.isEmpty());

        QuestionResultActivity result = open(QuestionResultActivity.class, resultIntent);
        // The first result row must show a score of 4 in tv_defen; the null check covers the row
        // not being laid out yet.
        await(() -> Civi.list(result, R.id.recyclerview).findViewHolderForAdapterPosition(0) != null
                && "4".equals(((TextView) Civi.list(result, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_defen)).getText().toString()), "score");
        result.findViewById(R.id.ll_bottom_cuo).performClick();
        Intent wrongIntent = next(result, QuestionFinishedActivity.class);
        // The wrong-answer screen receives the paper id as a string extra.
        assertEquals("902", wrongIntent.getStringExtra("paperId"));
        QuestionFinishedActivity wrong = open(QuestionFinishedActivity.class, wrongIntent);
        ViewPager pages = wrong.findViewById(R.id.viewpager);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3, "two wrong pages and the end page");
    }

    /** A paper opened from its overview and rotated: the restored question page shows its question again. */
    @Test
    public void aRotatedPaperShowsItsQuestionAgain() throws Exception {
        Civi.signedIn();
        // Opens the overview straight from a paper id, without the list.
        CiviPaperInfoActivity info = open(CiviPaperInfoActivity.class, extras("paperId", "902"));
        await(() -> ((TextView) info.findViewById(R.id.tv_title)).getText().length() > 0, "overview");
        info.findViewById(R.id.tv_dati).performClick();
        // Built through a controller so the same activity can be recreated below.
        ActivityController<CiviPaperQuestionActivity> rotated = Robolectric.buildActivity(CiviPaperQuestionActivity.class, next(info, CiviPaperQuestionActivity.class)).setup();
        // pageText returns the TextView itself, so the wait is on its text length, which grows
        // once the question has loaded.
        await(() -> pageText(rotated.get(), 0, R.id.tv_name).length() > 0, "the first question");
        String first = pageText(rotated.get(), 0, R.id.tv_name).getText().toString();
        rotated.get().recreate(); // a rotation: the system restores the question pages
        // The recreated screen sets its pager adapter again only after it reloads, so the wait
        // covers that gap.
        await(() -> ((ViewPager) rotated.get().findViewById(R.id.viewpager)).getAdapter() != null, "the questions again");
        // pageText reads page 0 through the new adapter, so a page left blank after restoration
        // fails here.
        assertEquals(first, pageText(rotated.get(), 0, R.id.tv_name).getText().toString());
    }

    /**
     * Selects page p, then idles the main looper so the pager attaches that page's fragment and
     * creates its view. It then asks the adapter for the fragment at p. For a page already
     * attached, FragmentStatePagerAdapter's instantiateItem hands back the fragment it holds, so
     * the view read is the one the pager shows.
     */
    private static TextView pageText(CiviPaperQuestionActivity a, int p, int id) {
        ViewPager vp = a.findViewById(R.id.viewpager);
        vp.setCurrentItem(p);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) ((androidx.fragment.app.FragmentStatePagerAdapter) vp.getAdapter()).instantiateItem(vp, p);
        return f.getView().findViewById(id);
    }

    @Test
    public void questionTreesOfBothShapesBecomeOnePagePerQuestion() throws Exception {
        Civi.signedIn();
        // pagesize travels as the string 0; paper 803 nests sections and groups, and its eight
        // questions must give nine pages.
        CiviPaperQuestionActivity groups = open(CiviPaperQuestionActivity.class, extras("paperId", "803", "pagesize", "0"));
        ViewPager vp = groups.findViewById(R.id.viewpager);
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 9, "eight questions of a sections-and-groups paper");
        // Page 4 holds question 5, with its text in tv_name and its group's material in tv_name4.
        assertEquals("5、2024年报名人数比2023年增长了", pageText(groups, 4, R.id.tv_name).getText().toString());
        assertEquals("材料：某单位2023年报名人数为1200人，2024年为1500人。", pageText(groups, 4, R.id.tv_name4).getText().toString());
        // Page 5 starts a new section, whose heading shows in tv_name2.
        assertEquals("三、资料分析", pageText(groups, 5, R.id.tv_name2).getText().toString());

        // Paper 901 is nested by parts instead, and its four questions must give five pages.
        CiviPaperQuestionActivity parts = open(CiviPaperQuestionActivity.class, extras("paperId", "901", "pagesize", "0"));
        ViewPager vp2 = parts.findViewById(R.id.viewpager);
        await(() -> vp2.getAdapter() != null && vp2.getAdapter().getCount() == 5, "four questions of a parts paper");
        // Page 3 shows both the part heading in tv_name1 and the section heading in tv_name2.
        assertEquals("第二部分 综合", pageText(parts, 3, R.id.tv_name1).getText().toString());
        assertEquals("三、简答题", pageText(parts, 3, R.id.tv_name2).getText().toString());
    }
}
