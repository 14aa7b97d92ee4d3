/*
 * Takes the online mock list through sign-up, the exam and the ranking, opening it from the main
 * screen's menu with Civi.fromMenu. It signs in as a second test user, whose mocks the server is
 * expected to return as four rows. The first test signs up for row 0, enters the exam and waits
 * for the countdown. It then answers two questions, hands in from the answer sheet and checks the
 * stored test record on the server. The second test taps each row's action and ranking buttons to
 * check what each row allows. The third checks that an empty ranking leaves the list's own empty
 * view hidden.
 */
package com.dravera.examination.armyciv;

import static com.dravera.examination.armyciv.Civi.await;
import static com.dravera.examination.armyciv.Civi.choose;
import static com.dravera.examination.armyciv.Civi.next;
import static com.dravera.examination.armyciv.Civi.open;
import static com.dravera.examination.armyciv.Civi.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperInfoActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperQuestionActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoOnlineListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionDatikaListActivity4;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity1;
import com.dravera.examination.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.BackendServer;

/** Online mocks: sign up, the time checks, a timed exam handed in, the ranking. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest {
    /**
     * The mock list's RecyclerView id, the same one other list screens use.
     */
    private static final int LIST = R.id.recy_video_list_pv;

    /**
     * Reads a row's action label; the tests compare it with the label expected before and after
     * sign-up. Civi.list lays out the list first so the row's holder exists.
     */
    private static String action(MokaoOnlineListActivity a, int row) {
        return ((TextView) Civi.list(a, LIST).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_next)).getText().toString();
    }

    @Test
    public void signUpThenATimedMockIsTakenAndHandedIn() throws Exception {
        // The server is kept so the handed-in record can be looked up at the end.
        BackendServer server = Civi.signedIn("13900139000");
        MokaoOnlineListActivity list = Civi.fromMenu(MokaoOnlineListActivity.class, "线上模考");
        await(() -> Civi.list(list, LIST).getAdapter().getItemCount() == 4, "mocks");
        assertEquals("立即报名", action(list, 0));
        // The first tap signs up, and the label change shows that the answer arrived. Only then
        // does a second tap open the overview instead of signing up again.
        tapRow(list, LIST, 0, R.id.tv_next);
        await(() -> "进入考试".equals(action(list, 0)), "signed up");
        tapRow(list, LIST, 0, R.id.tv_next);
        Intent infoIntent = next(list, CiviPaperInfoActivity2.class);
        // dtime travels as a string; the countdown checked below must begin with 01:59:5, that is,
        // within its first ten seconds under two hours.
        assertEquals("120", infoIntent.getStringExtra("dtime"));
        CiviPaperInfoActivity2 info = open(CiviPaperInfoActivity2.class, infoIntent);
        await(() -> ((TextView) info.findViewById(R.id.tv_title)).getText().length() > 0, "overview");
        info.findViewById(R.id.tv_dati).performClick();

        CiviPaperQuestionActivity2 exam = open(CiviPaperQuestionActivity2.class, next(info, CiviPaperQuestionActivity2.class));
        ViewPager vp = exam.findViewById(R.id.viewpager);
        // The pager gets its adapter only when the questions arrive, so the adapter may still be
        // null; four pages are expected.
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 4, "questions");
        await(() -> ((TextView) exam.findViewById(R.id.tv_time)).getText().toString().startsWith("01:59:5"), "countdown");
        // Page 0 takes one choice and page 2 takes three. The record check below expects the
        // answer string ABC under question key 3.
        choose(exam, 0, 0);
        choose(exam, 2, 0, 1, 2);
        exam.findViewById(R.id.tv_datika).performClick();
        QuestionDatikaListActivity4 sheet = open(QuestionDatikaListActivity4.class, next(exam, QuestionDatikaListActivity4.class));
        // The hand-in button is only visible once the sheet has loaded.
        await(() -> sheet.findViewById(R.id.tv_tijiao1).getVisibility() == View.VISIBLE, "sheet");
        sheet.findViewById(R.id.tv_tijiao1).performClick();
        // idleFor advances the paused main looper's clock by 200 ms on each pass, so delayed posts
        // can run; await's own idle only runs tasks already due.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // peek leaves the intent queued, so next below can still take it and check it.
            return shadowOf(sheet).peekNextStartedActivity() != null;
        }, "result");
        Intent result = next(sheet, QuestionResultActivity1.class);
        assertEquals("951", result.getStringExtra("paperId"));
        // The record id from the result intent is used to find what the server stored for this
        // hand-in.
        JsonObject rec = server.find("testRecords", "recordId", result.getStringExtra("recordId"));
        assertEquals("951", rec.get("paperId").getAsString());
        assertEquals("ABC", rec.getAsJsonObject("answers").get("3").getAsString());
        exam.finish();
    }

    @Test
    public void theTimeWindowDecidesWhatATapDoesAndTheRankingOpensAfterTheEnd() throws Exception {
        Civi.signedIn("13900139000");
        MokaoOnlineListActivity list = Civi.fromMenu(MokaoOnlineListActivity.class, "线上模考");
        await(() -> Civi.list(list, LIST).getAdapter().getItemCount() == 4, "mocks");
        // Row 1's action goes straight to a result screen for record 5101, not to an overview.
        tapRow(list, LIST, 1, R.id.tv_next);
        assertEquals("5101", next(list, QuestionResultActivity1.class).getStringExtra("recordId"));
        // Row 2 only answers with a toast and starts no screen.
        tapRow(list, LIST, 2, R.id.tv_next);
        assertEquals("考试已结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        // Sign-up still works for row 3, but its second tap then only shows a toast.
        tapRow(list, LIST, 3, R.id.tv_next);
        await(() -> "进入考试".equals(action(list, 3)), "signed up for the coming mock");
        tapRow(list, LIST, 3, R.id.tv_next);
        assertEquals("考试未开始", ShadowToast.getTextOfLatestToast());
        // Row 0's ranking button is refused with a toast, while row 1's opens a dialog below.
        tapRow(list, LIST, 0, R.id.iv_pahang);
        assertEquals("考试结束后查看", ShadowToast.getTextOfLatestToast());

        tapRow(list, LIST, 1, R.id.iv_pahang);
        // The ranking dialog appears only after an answer arrives, so the wait checks both that a
        // dialog exists and that it is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "ranking");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView ranks = sheet.findViewById(R.id.recyclerview);
        assertEquals(2, ranks.getAdapter().getItemCount());
        // The ll_user row is expected to be gone in this ranking.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_user).getVisibility());
    }

    /** An ended mock that nobody took: its empty ranking leaves the mock list's own empty view hidden. */
    @Test
    public void anEmptyRankingDoesNotCoverTheMockList() throws Exception {
        Civi.signedIn("13900139000");
        MokaoOnlineListActivity list = Civi.fromMenu(MokaoOnlineListActivity.class, "线上模考");
        await(() -> Civi.list(list, LIST).getAdapter().getItemCount() == 4, "mocks");
        // Row 2's ranking is expected to come back empty.
        tapRow(list, LIST, 2, R.id.iv_pahang);
        // The wait only needs the dialog's list to exist, since an empty ranking gives nothing
        // else to wait for.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview) != null, "ranking");
        assertEquals(0, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // ll_null is looked up on the activity, not the dialog, so this is the mock list's own
        // empty view.
        assertEquals(View.GONE, list.findViewById(R.id.ll_null).getVisibility());
    }
}
