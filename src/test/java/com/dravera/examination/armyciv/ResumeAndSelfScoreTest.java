/*
 * Drives the exam-paper screens end to end against a local test server: one paper is answered
 * part-way, left through the save dialog, and reopened from the records list, and a handed-in
 * paper gets self-scores. Each test signs in through Civi, opens a screen with extras, waits until
 * its pager holds every page, then acts on views and checks both the screen and what the server
 * stored. Screens that one screen starts are opened from that screen's started intent, so each
 * test's steps follow the app's own navigation order.
 */
package com.dravera.examination.armyciv;

import static com.dravera.examination.armyciv.Civi.await;
import static com.dravera.examination.armyciv.Civi.choose;
import static com.dravera.examination.armyciv.Civi.extras;
import static com.dravera.examination.armyciv.Civi.next;
import static com.dravera.examination.armyciv.Civi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperEvaluatingActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperQuestionActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionDatikaListActivity1;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CiviRecordListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.BackendServer;

/** Quit midway and resume (with the count-up timer); self-score a handed-in paper. */
@RunWith(RobolectricTestRunner.class)
public class ResumeAndSelfScoreTest {
    /**
     * Reads the count-up timer as shown, in minutes:seconds form such as "01:05".
     */
    private static String time(CiviPaperQuestionActivity a) {
        return ((TextView) a.findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void aPaperLeftMidwayIsSavedAndResumesWithItsAnswersAndTime() throws Exception {
        BackendServer server = Civi.signedIn();
        CiviPaperQuestionActivity paper = open(CiviPaperQuestionActivity.class, extras("paperId", "902", "pagesize", "0"));
        ViewPager vp = paper.findViewById(R.id.viewpager);
        // The pager fills only after the server's answer arrives; it has four pages, although the
        // counter later reads "2/3", so one page is not counted as a question.
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 4, "questions");
        // Question index 1, option index 1: the saved record later shows this as answer "B" under
        // key "2".
        choose(paper, 1, 1);
        // Sixty-five seconds of main-looper time move the timer to 01:05, the value both the
        // screen and the saved record must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("01:05", time(paper));
        Civi.back(paper);
        // The positive button of the leave dialog is what saves the paper; the wait below polls
        // the server until exactly one record for paper 902 exists.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive).performClick();
        await(() -> server.where("testRecords", "paperId", "902").size() == 1, "saved record");
        JsonObject saved = server.where("testRecords", "paperId", "902").get(0);
        assertEquals("B", saved.getAsJsonObject("answers").get("2").getAsString());
        assertEquals("01:05", saved.get("totalTime").getAsString());

        CiviRecordListActivity records = open(CiviRecordListActivity.class, extras("type", "2")); // 测试记录, newest first
        await(() -> Civi.list(records, R.id.recy_video_list_pv).getAdapter().getItemCount() > 0, "the records");
        Civi.tapRow(records, R.id.recy_video_list_pv, 0, R.id.ll_tit);
        // The record row starts the question screen; its intent, carrying whatever the row passes
        // on, is opened here so the paper resumes.
        CiviPaperQuestionActivity again = open(CiviPaperQuestionActivity.class, next(records, CiviPaperQuestionActivity.class));
        ViewPager vp2 = again.findViewById(R.id.viewpager);
        await(() -> vp2.getAdapter() != null && vp2.getAdapter().getCount() == 4, "questions again");
        // Resuming must land on page index 1, the question that was last answered, not on the
        // first page.
        assertEquals(1, vp2.getCurrentItem()); // question 2, where it was left
        assertEquals("2/3", ((TextView) again.findViewById(R.id.tv_number)).getText().toString());
        // instantiateItem hands back the fragment the adapter already holds for page 1, so its
        // list shows the option restored from the record.
        Fragment f = (Fragment) ((FragmentStatePagerAdapter) vp2.getAdapter()).instantiateItem(vp2, 1);
        ListView lv = f.getView().findViewById(R.id.nolistview);
        assertTrue(lv.getAdapter().getView(1, null, lv).isSelected());
        // One more second gives 01:06, so the timer continues from the saved time instead of
        // starting again at zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:06", time(again));
    }

    /** A multiple choice ticked and unticked first, then another question answered: leaving still asks to save. */
    @Test
    public void leavingAfterAClearedFirstAnswerStillAsksToSaveTheOthers() throws Exception {
        BackendServer server = Civi.signedIn();
        CiviPaperQuestionActivity paper = open(CiviPaperQuestionActivity.class, extras("paperId", "902", "pagesize", "0"));
        ViewPager vp = paper.findViewById(R.id.viewpager);
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 4, "questions");
        // Ticking and unticking option 0 of question 3 leaves that question empty, which must not
        // make the paper look unanswered.
        choose(paper, 2, 0, 0); // question 3 ticked, then unticked
        choose(paper, 0, 0);
        Civi.back(paper);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive).performClick();
        await(() -> server.where("testRecords", "paperId", "902").size() == 1, "saved record");
        // Only question 1's answer, option 0, is checked, saved as "A" under key "1".
        assertEquals("A", server.where("testRecords", "paperId", "902").get(0).getAsJsonObject("answers").get("1").getAsString());
    }

    @Test
    public void selfScoresArePickedWithinEachQuestionsPointAndHandedIn() throws Exception {
        BackendServer server = Civi.signedIn();
        CiviPaperEvaluatingActivity2 eval = open(CiviPaperEvaluatingActivity2.class, extras("recordId", "5003", "paperId", "803"));
        ViewPager vp = eval.findViewById(R.id.viewpager);
        // Three pages for two self-scored questions, as with the paper above, one page more than
        // the questions.
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 3, "the two self-scored questions");
        eval.findViewById(R.id.ll_ziping).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Eleven choices means the scores 0 to 10; the item index is the score, so item 8 is
        // stored as 8 under key "7".
        assertEquals(11, picker.getListView().getAdapter().getCount());
        shadowOf(picker).clickOnItem(8);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second question allows 0 to 5, six items, and item 5 is stored as 5 under key "8".
        vp.setCurrentItem(1);
        eval.findViewById(R.id.ll_ziping).performClick();
        AlertDialog picker2 = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(6, picker2.getListView().getAdapter().getCount());
        shadowOf(picker2).clickOnItem(5);
        picker2.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        eval.findViewById(R.id.tv_datika).performClick();

        QuestionDatikaListActivity1 sheet = open(QuestionDatikaListActivity1.class, next(eval, QuestionDatikaListActivity1.class));
        sheet.findViewById(R.id.tv_tijiao1).performClick();
        // Handing in starts the result screen only after the server answers, so the test waits for
        // a started intent before reading it.
        await(() -> shadowOf(sheet).peekNextStartedActivity() != null, "hand-in");
        assertEquals("1", next(sheet, QuestionResultActivity.class).getStringExtra("recordType"));
        JsonObject rec = server.find("testRecords", "recordId", "5003");
        // After hand-in the record's lastStatus is 3 and both self-scores are kept under their
        // question keys.
        assertEquals(3, rec.get("lastStatus").getAsInt());
        assertEquals(8, rec.getAsJsonObject("selfPoints").get("7").getAsInt());
        assertEquals(5, rec.getAsJsonObject("selfPoints").get("8").getAsInt());
    }
}
