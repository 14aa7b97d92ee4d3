/*
 * Checks three input rules, each in a different area of the app, against a signed-in seeded phone
 * number. Each test first enters a wrong value and asserts the refusal toast and that the screen
 * did not move on. It then retries with a corrected value and waits for the result. The third test
 * also keeps the BackendServer returned by signedIn, so it can count stored forum posts before and
 * after.
 */
package com.dravera.examination.exqs;

import static com.dravera.examination.exqs.Exqs.await;
import static com.dravera.examination.exqs.Exqs.next;
import static com.dravera.examination.exqs.Exqs.open;
import static com.dravera.examination.exqs.Exqs.pages;
import static com.dravera.examination.exqs.Exqs.tap;
import static com.dravera.examination.exqs.Exqs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravera.examination.ArmyExamination_UI.activity.DreamFillinDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.QuestionDatikaListActivity8;
import com.dravera.examination.Skill_UI.activity.QuestionRandomListActivity;
import com.dravera.examination.Skill_UI.activity.SkillPaperInfoActivity;
import com.dravera.examination.answer_ui.activity.AskAddCarryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Each area's input check given a harmless mistake: the mistake is refused, the corrected input goes on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /** army-exam: an estimated score must lie in 101..1000. */
    @Test
    public void aScoreOf100IsRefusedAnd101Accepted() throws Exception {
        // Every screen here talks to the backend as a user, so the session is set up before any
        // activity is opened.
        Exqs.signedIn("13800138000");
        DreamFillinDetailActivity fill = open(DreamFillinDetailActivity.class);
        // The place and subjects are filled first, so the score field is the only wrong input when
        // the purchase button is tapped.
        ExamTest.pickBeijingAndThreeSubjects(fill);
        ((EditText) fill.findViewById(R.id.et_fenshu)).setText("100");
        tap(fill, R.id.tv_purchase);
        assertEquals("请输入正确预估分数", Exqs.toast());
        // ll_bottom2 staying GONE is the proof that the confirmation did not open after the
        // refusal.
        assertEquals(View.GONE, fill.findViewById(R.id.ll_bottom2).getVisibility());
        ((EditText) fill.findViewById(R.id.et_fenshu)).setText("101");
        tap(fill, R.id.tv_purchase);
        // 100 is refused and 101 goes through, which pins the lower bound of the 101..1000 range
        // exactly at 101.
        await(() -> fill.findViewById(R.id.ll_bottom2).getVisibility() == View.VISIBLE, "the confirmation");
    }

    /** questions-skills: the training exam cannot be handed in with no answer. */
    @Test
    public void anUnansweredExamIsNotHandedIn() throws Exception {
        Exqs.signedIn("13800138000");
        // These are the same paper, pass point and course extras that SkillTest uses for the exam
        // that it answers and passes.
        SkillPaperInfoActivity info = open(SkillPaperInfoActivity.class, "examPaperId", "51", "examPassPoint", "18", "courseId", "41");
        await(() -> text(info, R.id.tv_title).equals("电工技能实训结业考试"), "the paper");
        info.findViewById(R.id.tv_dati).performClick();
        QuestionRandomListActivity paper = open(QuestionRandomListActivity.class, next(info, QuestionRandomListActivity.class));
        // Four pages are the paper's three questions plus the end page.
        await(() -> pages(paper) == 4, "the questions");
        paper.findViewById(R.id.tv_datika).performClick();
        Intent i = next(paper, QuestionDatikaListActivity8.class);
        // With nothing answered, the arraylist extra is "0"; after three answers SkillTest gets
        // "s1,s2,s3" instead.
        assertEquals("0", i.getStringExtra("arraylist"));
        QuestionDatikaListActivity8 sheet = open(QuestionDatikaListActivity8.class, i);
        tap(sheet, R.id.tv_tijiao1);
        assertEquals("请答题后提交", Exqs.toast());
        // No activity was started by the refused submit, so no result screen follows.
        assertNull(shadowOf(sheet).getNextStartedActivity());
    }

    /** shop-forum: a question needs a title free of sensitive words. */
    @Test
    public void anEmptyOrSensitiveQuestionIsNotPosted() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // The post count is taken before any tap, so the later check can prove that neither
        // refused attempt stored a post.
        int before = server.list("forumPosts").size();
        AskAddCarryActivity a = open(AskAddCarryActivity.class);
        // An empty title is the first mistake and gets its own refusal.
        tap(a, R.id.save);
        assertEquals("请输入你的问题", Exqs.toast());
        ((EditText) a.findViewById(R.id.edi_title)).setText("军校招生有赌博类题目吗");
        tap(a, R.id.save);
        assertEquals("赌博 是敏感词", Exqs.toast());
        // The sensitive title was refused before anything reached the server.
        assertEquals(before, server.list("forumPosts").size());
        ((EditText) a.findViewById(R.id.edi_title)).setText("军校招生考哪些科目");
        tap(a, R.id.save);
        // The corrected title is looked up by its exact text, which shows that it was stored after
        // the two refusals.
        await(() -> server.find("forumPosts", "title", "军校招生考哪些科目") != null, "the corrected post");
    }
}
