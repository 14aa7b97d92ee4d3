/*
 * Robolectric tests of the course tab. Each test hosts AllCourseSelectionFragment through the St
 * helpers, waits for its pages, and reaches into its child fragments CourseTypeFragment1 and
 * CourseTypeFragment2 to drive each page's left menu and lists. A click is checked either by which
 * panel becomes visible or by the extras of the activity that started, read through started.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.CourseSelection_UI.activity.MyCoursesAllActivity;
import com.dravera.examination.CourseSelection_UI.fragment.AllCourseSelectionFragment;
import com.dravera.examination.CourseSelection_UI.fragment.CourseTypeFragment1;
import com.dravera.examination.CourseSelection_UI.fragment.CourseTypeFragment2;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course tab (one page per exam track) with its left menu, and the way to my courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseCatalogueTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the hosted fragments load their data from a logged-in session.
        login();
    }

    @Test
    public void theCourseTabShowsEachTracksMenuAndOpensMyCourses() {
        AllCourseSelectionFragment f = host(AllCourseSelectionFragment.newInstance());
        ViewPager pager = f.getView().findViewById(R.id.view_pager);
        // The adapter can be null while the tracks load, so the wait checks it before expecting
        // three pages.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        CourseTypeFragment1 exam = null;
        // Keeps the last CourseTypeFragment1 among the child fragments. If none is attached, exam
        // stays null and the next line throws.
        for (Fragment x : f.getChildFragmentManager().getFragments()) if (x instanceof CourseTypeFragment1) exam = (CourseTypeFragment1) x;
        View page = exam.getView();
        RecyclerView menu = page.findViewById(R.id.recyclerview);
        await(() -> rows(menu) == 5);
        // Clicks menu row 4 itself (child 0). This shows ll_main5 and hides ll_main1; the next
        // test likewise finds row 3 showing ll_main4.
        clickRow(menu, 4, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_main5).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_main1).getVisibility());
        click(f.getView().findViewById(R.id.iv_shop));
        // The my-courses shortcut on this tab opens MyCoursesAllActivity with type "0".
        assertEquals("0", started(f.getActivity(), MyCoursesAllActivity.class).getStringExtra("type"));
    }

    /** The list of tab pos in a menu's pager (its pages are built in tab order). */
    private static RecyclerView tab(ViewPager tabs, int pos) {
        // Returns null while the pager has fewer than pos + 1 children, so the await below can
        // poll before both pages exist.
        return tabs.getChildCount() <= pos ? null : tabs.getChildAt(pos).findViewById(R.id.recy_video_list_pv);
    }

    @Test
    public void theMenusListTheirBooksAndVideos() {
        AllCourseSelectionFragment f = host(AllCourseSelectionFragment.newInstance());
        // Polls until a CourseTypeFragment1 with a view exists, because the pager creates its
        // pages after the fragment is hosted.
        await(() -> f.getChildFragmentManager().getFragments().stream().anyMatch(x -> x instanceof CourseTypeFragment1 && x.getView() != null));
        View page = f.getChildFragmentManager().getFragments().stream().filter(x -> x instanceof CourseTypeFragment1).findFirst().get().getView();
        ViewPager tabs = page.findViewById(R.id.viewpager1);
        // Both tabs must exist and hold one row each before the click. The row on tab 1 is
        // expected to open video 111.
        await(() -> tab(tabs, 1) != null && rows(tab(tabs, 0)) == 1 && rows(tab(tabs, 1)) == 1);
        clickRow(tab(tabs, 1), 0, R.id.ll_tit);
        assertEquals("111", started(f.getActivity(), VideoDetailActivity.class).getStringExtra("videoid"));
        RecyclerView menu = page.findViewById(R.id.recyclerview);
        // Menu row 3 is expected to show panel ll_main4 and fill its list recyclerview4 with one
        // row.
        clickRow(menu, 3, 0);
        await(() -> rows(page.findViewById(R.id.recyclerview4)) == 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_main4).getVisibility());
    }

    @Test
    public void theCivilTracksSkillPostMenuOpensItsOwnCourse() {
        AllCourseSelectionFragment f = host(AllCourseSelectionFragment.newInstance());
        await(() -> f.getChildFragmentManager().getFragments().stream().anyMatch(x -> x instanceof CourseTypeFragment2 && x.getView() != null));
        View page = f.getChildFragmentManager().getFragments().stream().filter(x -> x instanceof CourseTypeFragment2).findFirst().get().getView();
        RecyclerView menu = page.findViewById(R.id.recyclerview), skills = page.findViewById(R.id.recyclerview3);
        // Waits for the menu, the skill-post list and recyclerview4 together, so the clicks below
        // hit loaded rows.
        await(() -> rows(menu) == 5 && rows(skills) == 1 && rows(page.findViewById(R.id.recyclerview4)) == 1);
        clickRow(menu, 2, 0); // 技能岗
        // The skill-post list's only row is expected to open video 117.
        clickRow(skills, 0, R.id.ll_tit);
        assertEquals("117", started(f.getActivity(), VideoDetailActivity.class).getStringExtra("videoid"));
    }
}
