/*
 * Drives the question-bank screens under Robolectric against the seeded BackendServer, signed in
 * as 13900139000, whose rows the tests look up under userId 10002. The tests cover the bank home
 * and its knowledge-point tree, practising and its report, editing and picking banks, practice
 * records, the wrong-question book, notes, favourites and past papers. Each test opens screens
 * through the Exqs helpers and answers pager pages with choose. It then waits on the main looper
 * before checking the UI, values saved through TotalUtil, or rows in the server's collections.
 * firstBanksPoints and pick reach lists nested inside pagers and dialogs, where the plain helpers
 * cannot find them.
 */
package com.dravera.examination.exqs;

import static com.dravera.examination.exqs.Exqs.await;
import static com.dravera.examination.exqs.Exqs.choose;
import static com.dravera.examination.exqs.Exqs.count;
import static com.dravera.examination.exqs.Exqs.next;
import static com.dravera.examination.exqs.Exqs.open;
import static com.dravera.examination.exqs.Exqs.pages;
import static com.dravera.examination.exqs.Exqs.row;
import static com.dravera.examination.exqs.Exqs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyCivilian_UI.activity.MokaoTestResultActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.AddQuestionTypeActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.AnswerQuestionsActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.AnswerWrongQuestionsActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyCollectionActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyNotesActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyReportActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyWrongQuestionActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.PracticeHistoryListActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperInfoActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperRecordListActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperSubmitActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.PracticeFinishedActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.PracticeReportActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperListActivity;
import com.dravera.examination.BrushingQuestion_UI.fragment.BrushingAllFragment;
import com.dravera.examination.BrushingQuestion_UI.fragment.BrushingHomeFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The question-bank tab. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    /** A bank's home with its menu and knowledge-point tree; the practice settings. */
    @Test
    public void theBankHomeShowsItsTreeMenuAndSettings() throws Exception {
        Exqs.signedIn("13900139000");
        // Hosted on its own like a tab, built with the same "111" that the other tests pass as
        // bankId.
        BrushingHomeFragment f = Exqs.host(new BrushingHomeFragment("111", 0));
        View home = f.getView();
        // Row 1 of the home list holds the point tree as a nested RecyclerView. While that row is
        // not yet bound, row throws IllegalStateException, which await swallows and retries.
        await(() -> count(row(home, R.id.recy_home, 1), R.id.home_recyclerview) == 2, "the two top points");
        View tree = row(home, R.id.recy_home, 1);
        // ivCheck on the first top point expands it. The tree grows from 2 to 4 rows, so that
        // point shows two children.
        tap(row(tree, R.id.home_recyclerview, 0).findViewById(R.id.ivCheck));
        await(() -> count(tree, R.id.home_recyclerview) == 4, "代数 opened");
        // After expanding, row 1 is the first child of the opened point. Its ll_tit2 starts a
        // practice that carries pointId "11".
        tap(row(tree, R.id.home_recyclerview, 1).findViewById(R.id.ll_tit2));
        Intent practice = next(f.getActivity(), AnswerQuestionsActivity.class);
        assertEquals("11", practice.getStringExtra("pointId"));

        // Row 0 of the home list holds the menu pager; a single page is expected.
        androidx.viewpager.widget.ViewPager menu = row(home, R.id.recy_home, 0).findViewById(R.id.viewPager);
        await(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 1, "the menu");
        tap(tree.findViewById(R.id.ll_shuati));
        // ll_shuati opens the settings dialog. Its list holds one group per setting, each group
        // with its own nested list.
        Dialog settings = ShadowDialog.getLatestDialog();
        // Group row 1 holds the modes; its option at position 1 is chosen.
        View modes = row(settings.findViewById(android.R.id.content), R.id.recyclerview, 1);
        tap(row(modes, R.id.recyclerview, 1).findViewById(R.id.ll_ti1));
        // Group row 0 holds the question counts; its option at position 2 is chosen.
        View numbers = row(settings.findViewById(android.R.id.content), R.id.recyclerview, 0);
        tap(row(numbers, R.id.recyclerview, 2).findViewById(R.id.ll_ti1));
        tap(settings.findViewById(R.id.tv_save));
        // Saving stores the choices through TotalUtil: mode position 1 becomes "2", count position
        // 2 becomes "20".
        assertEquals("2", TotalUtil.getzuoti(f.getContext()));
        assertEquals("20", TotalUtil.gettinumber(f.getContext()));
    }

    /** The tab opened from the bottom bar and rotated: the restored bank page lists its points again. */
    @Test
    public void aRotatedTabListsTheBanksPointsAgain() throws Exception {
        Exqs.signedIn("13900139000");
        // commit, not apply, writes the flag synchronously, so it is in place before MainActivity
        // is built.
        Ui.app().getSharedPreferences("FirstRuns", Context.MODE_PRIVATE).edit().putBoolean("Firsts", false).commit();
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        ((GridView) rotated.get().findViewById(R.id.gridview2)).performItemClick(null, 1, 1);
        await(() -> firstBanksPoints(rotated.get()) == 2, "the first bank's two top points");
        rotated.get().recreate(); // a rotation: the system restores the tab and its bank pages
        await(() -> firstBanksPoints(rotated.get()) == 2, "the two top points again");
    }

    /**
     * Finds the tab by its fragment tag, then the page-0 bank fragment of its pager, and counts
     * the top points in row 1 of that page's home list. A missing tab, view or adapter throws,
     * which await treats as not yet and retries.
     */
    private static int firstBanksPoints(MainActivity m) {
        ViewPager banks = m.getSupportFragmentManager().findFragmentByTag("BrushingAllFragment").getView().findViewById(R.id.viewpager);
        Fragment bank = (Fragment) banks.getAdapter().instantiateItem(banks, 0);
        return count(row(bank.getView(), R.id.recy_home, 1), R.id.home_recyclerview);
    }

    /** Practise a point, hand in from the answer sheet, read the report and the analysis. */
    @Test
    public void aPointIsPractisedHandedInAndItsReportRead() throws Exception {
        Exqs.signedIn("13900139000");
        // The practice starts from point 11 with an empty rid. The resumed practice further down
        // carries rid "1" instead.
        AnswerQuestionsActivity a = open(AnswerQuestionsActivity.class, "pointId", "11", "level", "2", "pagesize", "0", "rid", "",
                "title", "函数", "lastNum", "", "numbers", "10", "bankId", "111");
        // One page per question plus the end page: 2 + 1 = 3.
        await(() -> pages(a) == 3, "two questions and the end page");
        // Option 1 on page 0, then options 0 and 2 on page 1. The report below expects both
        // answers to count as right.
        choose(a, 0, 1);
        choose(a, 1, 0, 2);
        // tv_datika shows the answer-sheet dialog, and its tv_saves hands the practice in.
        tap(a.findViewById(R.id.tv_datika));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_saves));
        // Handing in is asynchronous, so the wait runs until some activity has started; only then
        // can next check which one.
        Exqs.awaitStarted(a, "the report");
        PracticeReportActivity report = open(PracticeReportActivity.class, next(a, PracticeReportActivity.class));
        // Row 1 of the report list holds the accuracy; "正确率100%" is expected.
        await(() -> Exqs.text(row(report.getWindow().getDecorView(), R.id.recyclerview, 1), R.id.tv_title).equals("正确率100%"), "the score");
        tap(report.findViewById(R.id.tv_cuo_jiexi));
        // This intent is only checked, never opened. next consumes it, so the later next sees the
        // all-questions analysis.
        Intent wrongOnly = next(report, PracticeFinishedActivity.class);
        assertEquals("0", wrongOnly.getStringExtra("iscuoti"));
        tap(report.findViewById(R.id.tv_all_jiexi));
        PracticeFinishedActivity analysis = open(PracticeFinishedActivity.class, next(report, PracticeFinishedActivity.class));
        // Only a lower bound is checked, because the analysis page count is not fixed by this
        // test.
        await(() -> pages(analysis) >= 2, "the analysis pages");
    }

    /** My banks: a bank is removed (not the last one) and the list saved. */
    @Test
    public void myBanksAreTrimmedButNotEmptiedAndSaved() throws Exception {
        BackendServer server = Exqs.signedIn("13900139000");
        AddQuestionTypeActivity a = open(AddQuestionTypeActivity.class);
        await(() -> count(a.getWindow().getDecorView(), R.id.recyclerview) == 2, "my two banks");
        // Row 1 is deleted first. After that only one bank is left, so deleting row 0 must be
        // refused with the toast checked next.
        tap(row(a.getWindow().getDecorView(), R.id.recyclerview, 1).findViewById(R.id.iv_delete));
        tap(row(a.getWindow().getDecorView(), R.id.recyclerview, 0).findViewById(R.id.iv_delete));
        // toast idles the looper before reading, so the refusal's toast is already posted.
        assertEquals("题库不能为空", Exqs.toast());
        tap(a, R.id.tv_save);
        await(Exqs.toasted("保存成功"), "saved");
        // After saving, one userBanks row is left for user 10002.
        assertEquals(1, server.where("userBanks", "userId", "10002").size());
    }

    /** From the tab, 添加题库 walks the picker's levels (the fourth is empty) and adds a bank, not one already there. */
    @Test
    public void aBankIsPickedFromTheTabAndAnExistingOneRefused() throws Exception {
        BackendServer server = Exqs.signedIn("13900139000");
        BrushingAllFragment tab = Exqs.host(BrushingAllFragment.newInstance());
        // iv_add on the tab starts the bank editor, which is then opened from that intent.
        tap(tab.getView().findViewById(R.id.iv_add));
        AddQuestionTypeActivity a = open(AddQuestionTypeActivity.class, next(tab.getActivity(), AddQuestionTypeActivity.class));
        await(() -> count(a.getWindow().getDecorView(), R.id.recyclerview) == 2, "my two banks");
        // tv_add_question shows the level picker. pick walks three levels by name.
        tap(a, R.id.tv_add_question);
        pick("军队院校招生", "高中毕业士兵", "综合");
        // The picked bank joins the list: 2 + 1 = 3 rows.
        await(() -> count(a.getWindow().getDecorView(), R.id.recyclerview) == 3, "the bank added");
        tap(a, R.id.tv_add_question);
        // This path names a bank that is already in the list, so the add is refused with a toast
        // and the count stays at 3.
        pick("军队院校招生", "大专毕业士兵", "语文");
        await(Exqs.toasted("当前题库已存在"), "the bank refused");
        assertEquals(3, count(a.getWindow().getDecorView(), R.id.recyclerview));
        tap(a, R.id.tv_save);
        await(Exqs.toasted("保存成功"), "saved");
        // The added bank is the third userBanks row of the user, with id "121".
        assertEquals("121", server.where("userBanks", "userId", "10002").get(2).get("id").getAsString());
    }

    /** Taps each name in turn in the picker on top, as each level's list arrives. */
    private static void pick(String... names) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The list is the third child of the first child of the picker's container. This path
        // follows the picker's view tree as it stands.
        ListView lv = (ListView) ((ViewGroup) ((ViewGroup) d.findViewById(R.id.ll_address_selector_dialog_container)).getChildAt(0)).getChildAt(2);
        // Each name gets its own await. A click loads the next level into the same ListView, and
        // the next name then waits for that list.
        for (String name : names)
            await(() -> {
                // A null adapter throws before the first level arrives, and await retries.
                for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                    View v = lv.getAdapter().getView(i, null, lv);
                    // performItemClick returns whether a listener handled the click, so an
                    // unhandled click keeps the wait going.
                    if (((TextView) v).getText().toString().equals(name)) return lv.performItemClick(v, i, i);
                }
                return false;
            }, name);
    }

    /** In 管理 mode a ticked record stays ticked when the user swipes the list to its end. */
    @Test
    public void aSwipeToTheEndInManageModeKeepsTheTicks() throws Exception {
        Exqs.signedIn("13900139000");
        PracticeHistoryListActivity h = open(PracticeHistoryListActivity.class, "bankId", "111", "title", "练习记录");
        await(() -> count(h.getWindow().getDecorView(), R.id.recy_video_list_pv) == 2, "two records");
        // tv_delete switches to manage mode, which shows the checkboxes and the ll_delete bar.
        tap(h, R.id.tv_delete);
        CheckBox box = row(h.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.checkbox);
        box.performClick();
        View list = h.findViewById(R.id.recy_video_list_pv);
        // One gesture at x 500: down at y 500, moves to 300 and then 100, up at 100, within 150
        // ms. The shared downTime t ties the four events together as an upward swipe that scrolls
        // toward the end.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 100, 0));
        // drain lets any load that the swipe triggers finish before the ticks are checked.
        Ui.drain();
        // Manage mode must survive the swipe: the bar stays visible and the first box stays
        // ticked.
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_delete).getVisibility());
        assertTrue(box.isChecked());
    }

    /** My practice records resume an unfinished practice; the bank's evaluation report. */
    @Test
    public void anUnfinishedPracticeResumesAndTheBankReportSumsTheSubmittedOnes() throws Exception {
        Exqs.signedIn("13900139000");
        PracticeHistoryListActivity h = open(PracticeHistoryListActivity.class, "bankId", "111", "title", "练习记录");
        await(() -> count(h.getWindow().getDecorView(), R.id.recy_video_list_pv) == 2, "two records");
        // Row 1 is the unfinished record. Its intent carries rid "1", which makes the practice
        // resume.
        tap(row(h.getWindow().getDecorView(), R.id.recy_video_list_pv, 1).findViewById(R.id.ll_tit));
        Intent resume = next(h, AnswerQuestionsActivity.class);
        assertEquals("1", resume.getStringExtra("rid"));
        AnswerQuestionsActivity a = open(AnswerQuestionsActivity.class, resume);
        // The record's two questions plus the end page give 3 pages.
        await(() -> pages(a) == 3, "the record's two questions");

        MyReportActivity report = open(MyReportActivity.class, "bankId", "111", "title", "");
        // Row 0 of the report shows the accuracy, 50%, and row 2 the practice count, 1, as the
        // next line checks.
        await(() -> Exqs.text(row(report.getWindow().getDecorView(), R.id.recyclerview, 0), R.id.tv_title).equals("正确率50%"), "the report");
        assertEquals("练习1次", Exqs.text(row(report.getWindow().getDecorView(), R.id.recyclerview, 2), R.id.tv_name));
    }

    /** A wrong question answered right leaves the wrong-question book. */
    @Test
    public void aWrongQuestionAnsweredRightLeavesTheBook() throws Exception {
        BackendServer server = Exqs.signedIn("13900139000");
        // The isdelete flag is stored as "1" before the wrong-question screens open.
        TotalUtil.setisdelete(RuntimeEnvironment.getApplication(), "1");
        MyWrongQuestionActivity w = open(MyWrongQuestionActivity.class, "bankId", "111", "title", "我的错题", "type", "2");
        await(() -> count(w.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "the point tree");
        // The wrong count comes from a request of its own, so it gets a wait separate from the
        // tree's.
        await(() -> "1".equals(Exqs.text(w, R.id.tv_totalnumber)), "the wrong count (its own request)");
        // Type "2" together with pointId 12 opens that point's wrong questions.
        AnswerWrongQuestionsActivity a = open(AnswerWrongQuestionsActivity.class, "pointId", "12", "level", "2", "type", "2", "title", "数列", "pagesize", "0");
        await(() -> pages(a) >= 1, "the wrong question");
        // Option 1 on page 0 is expected to be right, since the user's wrongBook must then empty.
        choose(a, 0, 1);
        await(() -> server.where("wrongBook", "userId", "10002").isEmpty(), "the book emptied");
    }

    /** Notes and favourites by point; a note is written on a question. */
    @Test
    public void notesAndFavouritesAreListedAndANoteIsWritten() throws Exception {
        BackendServer server = Exqs.signedIn("13900139000");
        // Notes open with type "3" and favourites with type "1"; each lists the one point that has
        // entries.
        MyNotesActivity notes = open(MyNotesActivity.class, "bankId", "111", "title", "我的笔记", "type", "3");
        await(() -> count(notes.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "the noted point");
        MyCollectionActivity fav = open(MyCollectionActivity.class, "bankId", "111", "title", "我的收藏", "type", "1");
        await(() -> count(fav.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "the favourite's point");
        AnswerWrongQuestionsActivity a = open(AnswerWrongQuestionsActivity.class, "pointId", "12", "level", "2", "type", "3", "title", "数列", "pagesize", "0");
        await(() -> pages(a) >= 1, "the noted question");
        androidx.viewpager.widget.ViewPager vp = a.findViewById(R.id.viewpager);
        androidx.fragment.app.Fragment page = (androidx.fragment.app.Fragment) vp.getAdapter().instantiateItem(vp, 0);
        // tv_biji_add on the question's own page opens the note dialog.
        tap(page.getView().findViewById(R.id.tv_biji_add));
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(R.id.et_content)).setText("首项为1");
        tap(d.findViewById(R.id.tv_save));
        // The wait ends once q3's stored noteText equals the typed text. Until the note row
        // exists, find returns null and the call throws, which await retries.
        await(() -> "首项为1".equals(server.find("notes", "questionId", "q3").get("noteText").getAsString()), "the note saved");
    }

    /** A question is starred and unstarred while practising. */
    @Test
    public void aQuestionIsStarredAndUnstarred() throws Exception {
        BackendServer server = Exqs.signedIn("13900139000");
        AnswerQuestionsActivity a = open(AnswerQuestionsActivity.class, "pointId", "12", "level", "2", "pagesize", "0", "rid", "",
                "title", "数列", "lastNum", "", "numbers", "10", "bankId", "111");
        await(() -> pages(a) == 3, "two questions");
        // iv_shou toggles the open question's star. The two states give different toasts, so
        // toasted tells them apart.
        tap(a, R.id.iv_shou);
        await(Exqs.toasted("收藏成功"), "starred");
        // Once this question is starred, the user has two favorites rows.
        assertEquals(2, server.where("favorites", "userId", "10002").size());
        tap(a, R.id.iv_shou);
        await(Exqs.toasted("收藏已取消"), "unstarred");
    }

    /** A past paper is saved midway, resumed from my paper records and handed in. */
    @Test
    public void aPastPaperIsSavedResumedAndHandedIn() throws Exception {
        BackendServer server = Exqs.signedIn("13900139000");
        TestPaperListActivity list = open(TestPaperListActivity.class, "bankId", "111", "title", "历年试卷");
        await(() -> count(list.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "the paper");
        tap(row(list.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.ll_tit));
        TestPaperInfoActivity paper = open(TestPaperInfoActivity.class, next(list, TestPaperInfoActivity.class));
        await(() -> pages(paper) >= 5, "two parts of three questions");
        // One answer on page 1. Then the toolbar back arrow shows a dialog, and its positive
        // button saves the paper partway through.
        choose(paper, 1, 1);
        Exqs.back(paper);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive));
        // The saved record is looked up by paperId 901 in userTests.
        await(() -> server.find("userTests", "paperId", "901") != null, "the saved record");

        TestPaperRecordListActivity records = open(TestPaperRecordListActivity.class, "bankId", "111", "title", "模考记录");
        // Only this bank's record is listed; tapping it reopens the paper.
        await(() -> count(records.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "this bank's record");
        tap(row(records.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.ll_tit));
        TestPaperInfoActivity again = open(TestPaperInfoActivity.class, next(records, TestPaperInfoActivity.class));
        await(() -> pages(again) >= 5, "the paper again");
        // Pages 2 and 4 are answered. After the last question the paper moves on by itself, so the
        // wait is for a started activity, not a tap.
        choose(again, 2, 1);
        choose(again, 4, 0);
        Exqs.awaitStarted(again, "the answer card after the last question");
        TestPaperSubmitActivity card = open(TestPaperSubmitActivity.class, next(again, TestPaperSubmitActivity.class));
        // tv_saves on the answer card hands in; the result screen starts asynchronously.
        tap(card, R.id.tv_saves);
        Exqs.awaitStarted(card, "the result");
        next(card, MokaoTestResultActivity.class);
        // After handing in, the record's status is expected to be 2.
        assertEquals(2, server.find("userTests", "paperId", "901").get("status").getAsInt());
    }
}
