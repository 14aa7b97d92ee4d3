/*
 * Walks through skill training: listing courses of a category and opening one with its intro and
 * catalogue, then taking the training exam. The exam runs from paper info through the question
 * pager and answer sheet to the result. Each screen is opened from the intent the previous one
 * started, so the extras passed along are what the next screen loads.
 */
package com.dravera.examination.exqs;

import static com.dravera.examination.exqs.Exqs.await;
import static com.dravera.examination.exqs.Exqs.choose;
import static com.dravera.examination.exqs.Exqs.count;
import static com.dravera.examination.exqs.Exqs.next;
import static com.dravera.examination.exqs.Exqs.open;
import static com.dravera.examination.exqs.Exqs.pages;
import static com.dravera.examination.exqs.Exqs.row;
import static com.dravera.examination.exqs.Exqs.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.QuestionDatikaListActivity8;
import com.dravera.examination.Skill_UI.activity.QuestionRandomListActivity;
import com.dravera.examination.Skill_UI.activity.QuestionResultActivity8;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
import com.dravera.examination.Skill_UI.activity.SkillListActivity;
import com.dravera.examination.Skill_UI.activity.SkillPaperInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Skill courses by category, a course's intro and catalogue, the training exam. */
@RunWith(RobolectricTestRunner.class)
public class SkillTest {
    /**
     * A category's list opens course 41, and the course detail shows its title, its price and a
     * catalogue tab.
     */
    @Test
    public void coursesOfACategoryOpenTheCourseWithItsIntroAndCatalogue() throws Exception {
        Exqs.signedIn("13800138000");
        SkillListActivity list = open(SkillListActivity.class, "typeId", "1", "title", "职业培训");
        // Type 1 lists exactly one course.
        await(() -> count(list.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "the courses of type 1");
        row(list.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.ll_tit).performClick();
        Intent i = next(list, SkillDetailActivity.class);
        assertEquals("41", i.getStringExtra("courseId"));
        SkillDetailActivity detail = open(SkillDetailActivity.class, i);
        await(() -> text(detail, R.id.tv_title1).equals("电工技能实训"), "the course info");
        assertEquals("￥299", text(detail, R.id.tv_prices1));
        androidx.viewpager.widget.ViewPager tabs = detail.findViewById(R.id.viewpager_video);
        // The catalogue is the second tab, at index 1.
        assertEquals("课程目录", tabs.getAdapter().getPageTitle(1));
    }

    /**
     * The exam's three questions are answered and handed in, and the result shows a pass with the
     * score.
     */
    @Test
    public void theTrainingExamIsAnsweredHandedInAndScored() throws Exception {
        Exqs.signedIn("13800138000");
        SkillPaperInfoActivity info = open(SkillPaperInfoActivity.class, "examPaperId", "51", "examPassPoint", "18", "courseId", "41");
        await(() -> text(info, R.id.tv_title).equals("电工技能实训结业考试"), "the paper");
        info.findViewById(R.id.tv_dati).performClick();
        QuestionRandomListActivity paper = open(QuestionRandomListActivity.class, next(info, QuestionRandomListActivity.class));
        await(() -> pages(paper) == 4, "three questions and the end page");
        choose(paper, 0, 0);
        choose(paper, 1, 1);
        // The third question gets two choices; the first two get one each.
        choose(paper, 2, 0, 2);
        paper.findViewById(R.id.tv_datika).performClick();
        Intent sheetIntent = next(paper, QuestionDatikaListActivity8.class);
        // The sheet receives the three answered questions as a comma-joined list.
        assertEquals("s1,s2,s3", sheetIntent.getStringExtra("arraylist"));
        QuestionDatikaListActivity8 sheet = open(QuestionDatikaListActivity8.class, sheetIntent);
        sheet.findViewById(R.id.tv_tijiao1).performClick();
        QuestionResultActivity8 result = open(QuestionResultActivity8.class, next(sheet, QuestionResultActivity8.class));
        await(() -> text(result, R.id.tv_ziping).equals("通过"), "the score");
        // A score of 20 against the pass point of 18 passed in the info extras gives the pass
        // shown above.
        assertEquals("20", text(result, R.id.tv_defen));
    }
}
