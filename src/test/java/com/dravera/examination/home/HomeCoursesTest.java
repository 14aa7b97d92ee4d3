/*
 * Robolectric tests cover the tutoring, third-party skill-course and vocational-training screens.
 * Each test prepares the backend or a login, starts a screen, taps list rows or dialog buttons,
 * and asserts the started activity, its extras, a toast or the text shown. Two tests keep a first
 * detail screen in the background under an ActivityController while a second one opens another
 * course. They then resume the first and check that it still shows its own title. The private
 * helpers findTeachers, shows and chapters return null or false until asynchronously loaded views
 * are ready, so await can poll them.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.activity.TutoringVideoActivity2;
import com.dravera.examination.Home_UI.activity.VocationalSkillsDetailActivity;
import com.dravera.examination.Home_UI.activity.VocationalSkillsListActivity;
import com.dravera.examination.Home_UI.activity.VocationalTrainingDetailActivity;
import com.dravera.examination.Home_UI.activity.VocationalTrainingListActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Utils.TotalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 1-to-1 tutoring, third-party skill courses and vocational training. */
@RunWith(RobolectricTestRunner.class)
public class HomeCoursesTest {
    @Test
    public void tutoringListOpensTheTappedCourse() throws Exception {
        backend();
        TutoringAllActivity a = start(TutoringAllActivity.class, "current", "0");
        // Row 1, the second row, is expected to be course 62, which the detail screen receives
        // under courseId.
        clickRow(a.findViewById(R.id.recy_selected), 1, R.id.ll_tit);
        assertStarted(a, TutoringDetailActivity.class, "courseId", "62");
    }

    @Test
    public void customisedTutoringChecksTheHoursThenOrders() throws Exception {
        login();
        TutoringDetailActivity a = start(TutoringDetailActivity.class, "courseId", "62");
        await(() -> text(a, R.id.tv_title1).contains("定制"));
        click(a, R.id.tv_purchase);
        Dialog d = ShadowDialog.getLatestDialog();
        // The hours field lives in the purchase dialog, so it is typed through the dialog's decor
        // view. 3 hours is below the minimum and 100 is above the maximum; each gives its own
        // toast and leaves the dialog open for the next try. 6 hours is accepted, and goodNumber 6
        // reaches the order screen in loginString.
        type(d.getWindow().getDecorView(), R.id.edi_number, "3");
        click(d.findViewById(R.id.tv_next));
        awaitToast("4课时起售");
        type(d.getWindow().getDecorView(), R.id.edi_number, "100");
        click(d.findViewById(R.id.tv_next));
        awaitToast("最高98课时");
        type(d.getWindow().getDecorView(), R.id.edi_number, "6");
        click(d.findViewById(R.id.tv_next));
        assertTrue(awaitStarted(a).getStringExtra("loginString").contains("\"goodNumber\":6"));
    }

    @Test
    public void teacherWithVideoPlaysTrialElseSaysNone() throws Exception {
        backend();
        TutoringDetailActivity a = start(TutoringDetailActivity.class, "courseId", "61");
        // The teacher list is searched for rather than found by id, because findTeachers only
        // accepts recy_jieshao once a TeacherAdapter is set. Teacher row 1 has no trial video, and
        // row 0's video URL is passed to the player.
        await(() -> findTeachers(a.getWindow().getDecorView()) != null);
        RecyclerView teachers = findTeachers(a.getWindow().getDecorView());
        clickRow(teachers, 1, R.id.ll_tit);
        awaitToast("暂无试听课程");
        clickRow(teachers, 0, R.id.ll_tit);
        assertStarted(a, TutoringVideoActivity2.class, "videoUrl", "https://media.exam-app.example/1v1/61-teacher.mp4");
    }

    @Test
    public void aTutoringScreenReturnedToStillShowsItsOwnCourse() throws Exception {
        backend();
        // setup() creates, starts and resumes this screen under a controller, so it can later be
        // paused, stopped and brought back.
        ActivityController<TutoringDetailActivity> first = Robolectric.buildActivity(TutoringDetailActivity.class,
                new Intent(app(), TutoringDetailActivity.class).putExtra("courseId", "61")).setup();
        await(() -> text(first.get(), R.id.tv_title1).equals("军考数学1对1"));
        first.pause().stop();
        TutoringDetailActivity second = start(TutoringDetailActivity.class, "courseId", "62");
        await(() -> text(second, R.id.tv_title1).contains("定制"));
        // Once course 62 has loaded in the second screen, the first screen is restarted, resumed
        // and drained. It must still show course 61's title.
        first.restart().resume();
        drain();
        assertEquals("军考数学1对1", text(first.get(), R.id.tv_title1));
    }

    /**
     * Depth-first walk of the view tree. It returns the first RecyclerView with id recy_jieshao
     * whose adapter class is named TeacherAdapter. A matching id with a null or different adapter
     * is passed over, and its children are searched like any ViewGroup's. It returns null when
     * nothing matches, so await keeps retrying.
     */
    private static RecyclerView findTeachers(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.recy_jieshao) {
            RecyclerView rv = (RecyclerView) v;
            if (rv.getAdapter() != null && rv.getAdapter().getClass().getSimpleName().equals("TeacherAdapter")) return rv;
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findTeachers(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void skillCoursesAskForTheDisclaimerThenSellTheCourse() throws Exception {
        login();
        // The disclaimer flag is cleared so the list shows its disclaimer dialog on start.
        // Accepting the dialog is expected to store 1.
        TotalUtil.setmianzev(app(), "");
        VocationalSkillsListActivity a = start(VocationalSkillsListActivity.class);
        dialogClick(R.id.btn_custom_dialog_positive);
        assertEquals("1", TotalUtil.getmianzev(app()));
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        VocationalSkillsDetailActivity d = (VocationalSkillsDetailActivity) follow(a);
        await(() -> text(d, R.id.tv_title1).equals("人力资源管理师三级"));
        click(d, R.id.tv_purchase);
        // The detail's purchase is expected to open order submission with dingId 901.
        assertStarted(d, ShoppingSubmitOrderActivity.class, "dingId", "901");
    }

    /**
     * Lays the list out first so its current adapter data is bound to child views, then checks
     * whether their collected texts contain the given string.
     */
    private static boolean shows(RecyclerView list, String text) {
        layout(list);
        return texts(list).contains(text);
    }

    @Test
    public void vocationalTrainingFiltersByCategoryAndOpensTheCourse() throws Exception {
        login();
        // Removing the user's enrolment in course 42 makes the chapter tap below take the
        // not-joined path with its toast.
        server.list("userCourses").removeIf(o -> o.get("courseId").getAsString().equals("42")); // not joined yet
        VocationalTrainingListActivity a = start(VocationalTrainingListActivity.class);
        RecyclerView list = a.findViewById(R.id.recy_video_list_pv);
        await(() -> shows(list, "电工技能实训"));                                // the first category's list
        // Tapping category row 1 reloads the same list view, so the same reference is polled until
        // the new category's course shows.
        clickRow(a.findViewById(R.id.recyclerview_fenlei), 1, R.id.ll_tit);   // 焊工
        await(() -> shows(list, "焊工入门"));
        clickRow(list, 0, R.id.ll_tit);
        VocationalTrainingDetailActivity d = (VocationalTrainingDetailActivity) follow(a);
        await(() -> text(d, R.id.tv_title1).equals("焊工入门"));
        ExpandableListView chapters = d.findViewById(R.id.list);
        await(() -> chapters.getExpandableListAdapter() != null);
        // getChildView builds the row for the first group's first child straight from the adapter,
        // without layout. The click is sent to that row's ll_tit.
        click(chapters.getExpandableListAdapter().getChildView(0, 0, false, null, chapters).findViewById(R.id.ll_tit));
        awaitToast("请先加入学习");
    }

    @Test
    public void aTrainingCourseReturnedToStillShowsItsOwnCourse() throws Exception {
        login();
        ActivityController<VocationalTrainingDetailActivity> first = Robolectric.buildActivity(VocationalTrainingDetailActivity.class,
                new Intent(app(), VocationalTrainingDetailActivity.class).putExtra("courseId", "41")).setup();
        await(() -> text(first.get(), R.id.tv_title1).equals("电工技能实训"));
        first.pause().stop();
        VocationalTrainingDetailActivity second = start(VocationalTrainingDetailActivity.class, "courseId", "42");
        await(() -> text(second, R.id.tv_title1).equals("焊工入门"));
        first.restart().resume();
        drain();
        assertEquals("电工技能实训", text(first.get(), R.id.tv_title1));
    }

    @Test
    public void aRotatedTrainingCourseShowsItsChaptersAgain() throws Exception {
        login();
        server.list("userCourses").removeIf(o -> o.get("courseId").getAsString().equals("42")); // not joined yet
        ActivityController<VocationalTrainingDetailActivity> rotated = Robolectric.buildActivity(VocationalTrainingDetailActivity.class,
                new Intent(app(), VocationalTrainingDetailActivity.class).putExtra("courseId", "42")).setup();
        await(() -> chapters(rotated.get()) != null);
        // recreate() destroys and rebuilds the activity as a configuration change would. The
        // chapter list must therefore be looked up again through chapters(), and it must still
        // react to taps.
        rotated.get().recreate(); // a rotation: the system restores the catalogue page
        await(() -> chapters(rotated.get()) != null);
        ExpandableListView chapters = chapters(rotated.get());
        click(chapters.getExpandableListAdapter().getChildView(0, 0, false, null, chapters).findViewById(R.id.ll_tit));
        awaitToast("请先加入学习");
    }

    /** The catalogue page's chapter list once it is loaded, else null. */
    private static ExpandableListView chapters(android.app.Activity a) {
        ExpandableListView list = a.findViewById(R.id.list);
        // A missing view and a view without an adapter both count as not loaded.
        return list == null || list.getExpandableListAdapter() == null ? null : list;
    }
}
