/*
 * Covers two flows of the civilian question screens. The offline test list is opened from the main
 * menu for a second test user. It leads to a test report, whose wrong-question review has an
 * answer-card dialog that jumps to a chosen question. Another test empties the server's userTests
 * records to show the list's empty view. The knowledge-point flow goes from the question home
 * through a subject and a point into practice, the answer sheet, a server-graded result and the
 * wrong-answer review. It then starts the review and sheet screens again through their static
 * start helpers. A last test recreates the practice screen and compares its first question.
 */
package com.dravera.examination.armyciv;

import static com.dravera.examination.armyciv.Civi.await;
import static com.dravera.examination.armyciv.Civi.choose;
import static com.dravera.examination.armyciv.Civi.extras;
import static com.dravera.examination.armyciv.Civi.next;
import static com.dravera.examination.armyciv.Civi.open;
import static com.dravera.examination.armyciv.Civi.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviQuestionHomeActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoOfflineListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoQuestionFinishedActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoTestResultActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionChoiceActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionDatikaListActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionFinishedActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionPointListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity2;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.BackendServer;

/** My tests and their report; knowledge-point practice, graded and reviewed. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndPracticeTest {
    /**
     * Returns -1 while the pager has no adapter, so a wait on a page count cannot pass before the
     * questions load.
     */
    private static int pages(android.app.Activity a) {
        ViewPager vp = a.findViewById(R.id.viewpager);
        return vp.getAdapter() == null ? -1 : vp.getAdapter().getCount();
    }

    @Test
    public void aTestReportShowsItsWrongQuestionsAndTheCardJumpsToOne() throws Exception {
        // This user is expected to have exactly one offline test.
        Civi.signedIn("13900139000");
        MokaoOfflineListActivity list = Civi.fromMenu(MokaoOfflineListActivity.class, "线下模考");
        await(() -> Civi.list(list, R.id.recy_video_list_pv).getAdapter().getItemCount() == 1, "my tests");
        tapRow(list, R.id.recy_video_list_pv, 0, R.id.ll_tit);
        MokaoTestResultActivity report = open(MokaoTestResultActivity.class, next(list, MokaoTestResultActivity.class));
        // The report list must hold five rows and show the paper name in its first row; the name
        // check makes sure rows are bound, not only counted.
        await(() -> Civi.list(report, R.id.recyclerview).getAdapter().getItemCount() == 5
                && ((android.widget.TextView) Civi.list(report, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString().equals("文职公共科目测试卷"), "report");
        // The wrong-answer review button is expected to be visible for this report.
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_cuo_jiexi).getVisibility());
        report.findViewById(R.id.tv_cuo_jiexi).performClick();
        Intent wrongIntent = next(report, MokaoQuestionFinishedActivity.class);
        // iscuoti travels as the string 0.
        assertEquals("0", wrongIntent.getStringExtra("iscuoti"));
        MokaoQuestionFinishedActivity wrong = open(MokaoQuestionFinishedActivity.class, wrongIntent);
        await(() -> pages(wrong) == 3, "two wrong questions and the end page");
        // Opens the answer card, a dialog whose list has one row per part, and each row nests a
        // grid of question cells.
        wrong.findViewById(R.id.ll_mao_dati).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView parts = card.findViewById(R.id.recyclerview);
        // The dialog's list is measured and laid out by hand so its part rows exist as children;
        // measure(0, 0) passes UNSPECIFIED specs of size 0.
        parts.measure(0, 0);
        parts.layout(0, 0, 1080, 2000);
        // question 3 (second part) is the second wrong one, so it is page 1 of the wrong-only pager
        RecyclerView cells = parts.getChildAt(1).findViewById(R.id.home_recyclerview);
        // The pager's current item is read right after the click with no looper idle, so the jump
        // has to happen inside the click handler.
        cells.getChildAt(0).performClick();
        assertEquals(1, ((ViewPager) wrong.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** My tests for a user who has taken no test: 线下模考 shows its empty view. */
    @Test
    public void withNoTestTakenTheOfflineListShowsItsEmptyView() throws Exception {
        // Clears the server's userTests records before the list screen asks for them.
        Civi.signedIn("13900139000").list("userTests").clear();
        MokaoOfflineListActivity list = Civi.fromMenu(MokaoOfflineListActivity.class, "线下模考");
        // With no tests, the refresh layout that holds the list is hidden, and that change is the
        // sign that the answer arrived.
        await(() -> list.findViewById(R.id.swipe_refresh_layout_pv).getVisibility() == View.GONE, "no list");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_null).getVisibility());
    }

    @Test
    public void aKnowledgePointIsPractisedGradedByTheServerAndItsWrongAnswersReviewed() throws Exception {
        // The server is kept for the wrong-question lookup after grading.
        BackendServer server = Civi.signedIn();
        CiviQuestionHomeActivity home = open(CiviQuestionHomeActivity.class, extras("title", "文职题库"));
        // Section 2 of the home list nests the public subjects. The wait needs both an adapter
        // count of one and a laid-out child, because the click below goes to that child view.
        await(() -> {
            RecyclerView subjects = Civi.list(home, R.id.recy_home).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.home_recyclerview);
            return subjects.getAdapter().getItemCount() == 1 && subjects.getChildCount() == 1;
        }, "public subjects");
        ((RecyclerView) Civi.list(home, R.id.recy_home).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.home_recyclerview))
                .getChildAt(0).performClick();
        Intent pointsIntent = next(home, QuestionPointListActivity.class);
        // The subject id travels as a string extra.
        assertEquals("21", pointsIntent.getStringExtra("subjectId"));
        QuestionPointListActivity points = open(QuestionPointListActivity.class, pointsIntent);
        await(() -> Civi.list(points, R.id.recy_video_list_pv).getAdapter().getItemCount() == 2, "points");
        tapRow(points, R.id.recy_video_list_pv, 0, R.id.ll_tit);

        QuestionChoiceActivity practice = open(QuestionChoiceActivity.class, next(points, QuestionChoiceActivity.class));
        await(() -> pages(practice) == 3, "questions");
        // Page 0 takes option 0, and page 1 takes options 1 and 0 in that order.
        choose(practice, 0, 0);
        choose(practice, 1, 1, 0);
        practice.findViewById(R.id.tv_datika).performClick();
        Intent sheetIntent = next(practice, QuestionDatikaListActivity2.class);
        // The answered question ids reach the sheet as one comma-joined string in page order.
        assertEquals("7001,7002", sheetIntent.getStringExtra("arraylist"));
        QuestionDatikaListActivity2 sheet = open(QuestionDatikaListActivity2.class, sheetIntent);
        // next follows the tap directly with no wait, so the sheet must start the result screen
        // without waiting for an answer on the looper.
        sheet.findViewById(R.id.tv_tijiao1).performClick();
        QuestionResultActivity2 result = open(QuestionResultActivity2.class, next(sheet, QuestionResultActivity2.class));
        // The wait ends when the second grid cell's number view is selected, which the test takes
        // as the grading having arrived.
        await(() -> Civi.list(result, R.id.recyclerview).getChildAt(1).findViewById(R.id.tv_number).isSelected(), "graded grid");
        // The server must hold exactly one wrong-question entry for question 7002, so grading must
        // not add duplicates.
        assertEquals(1, server.where("wrongQuestions", "questionId", "7002").size());
        result.findViewById(R.id.ll_bottom_cuo).performClick();
        QuestionFinishedActivity2 wrong = open(QuestionFinishedActivity2.class, next(result, QuestionFinishedActivity2.class));
        // The wrong-answer review must build exactly two pages.
        assertEquals(2, pages(wrong));
        // the start helpers carry what the screens read
        QuestionFinishedActivity2.start(result, (ArrayList<questionChoiceBean.DataBean>) wrong.getIntent().getSerializableExtra("streeList"),
                (ArrayList<answerMapBean>) wrong.getIntent().getSerializableExtra("optionMapList"), "0", "0");
        // The review started through the helper, from the first review's own extras, must build
        // the same two pages.
        assertEquals(2, pages(open(QuestionFinishedActivity2.class, next(result, QuestionFinishedActivity2.class))));
        // The sheet is started again through its helper from the first sheet intent's extras,
        // loginString included.
        QuestionDatikaListActivity2.start(result, sheetIntent.getStringExtra("arraylist"),
                (ArrayList<questionChoiceBean.DataBean>) sheetIntent.getSerializableExtra("streeList"), sheetIntent.getStringExtra("loginString"));
        Thread.sleep(1000); // a second submit, not a repeated tap
        QuestionDatikaListActivity2 again = open(QuestionDatikaListActivity2.class, next(result, QuestionDatikaListActivity2.class));
        again.findViewById(R.id.tv_tijiao1).performClick();
        // next fails unless the second hand-in also starts a result screen.
        next(again, QuestionResultActivity2.class);
    }

    /** A knowledge point's practice rotated: the restored question page shows its question again. */
    @Test
    public void aRotatedPracticeShowsItsQuestionAgain() throws Exception {
        Civi.signedIn();
        CiviQuestionHomeActivity home = open(CiviQuestionHomeActivity.class, extras("title", "文职题库"));
        // The wait counts laid-out children, not only adapter items, because the click below goes
        // to getChildAt(0).
        await(() -> ((RecyclerView) Civi.list(home, R.id.recy_home).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.home_recyclerview)).getChildCount() == 1, "public subjects");
        ((RecyclerView) Civi.list(home, R.id.recy_home).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.home_recyclerview))
                .getChildAt(0).performClick();
        QuestionPointListActivity points = open(QuestionPointListActivity.class, next(home, QuestionPointListActivity.class));
        await(() -> Civi.list(points, R.id.recy_video_list_pv).getAdapter().getItemCount() == 2, "points");
        tapRow(points, R.id.recy_video_list_pv, 0, R.id.ll_tit);
        // Built through a controller so the same activity can be recreated below.
        ActivityController<QuestionChoiceActivity> rotated = Robolectric.buildActivity(QuestionChoiceActivity.class, next(points, QuestionChoiceActivity.class)).setup();
        await(() -> pages(rotated.get()) == 3, "questions");
        // Reads page 0's question text before the rotation so it can be compared afterwards.
        String first = question(rotated.get());
        rotated.get().recreate(); // a rotation: the system restores the question pages
        // The recreated screen has no adapter until it reloads, and pages returns -1 until then,
        // so the wait cannot pass early.
        await(() -> pages(rotated.get()) == 3, "the questions again");
        assertEquals(first, question(rotated.get()));
    }

    /**
     * Neither selects the page nor idles the looper, so it relies on page 0 being the current page
     * with its view already created after the pages wait.
     */
    private static String question(android.app.Activity a) {
        ViewPager vp = a.findViewById(R.id.viewpager);
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, 0);
        return ((TextView) f.getView().findViewById(R.id.tv_name)).getText().toString();
    }
}
