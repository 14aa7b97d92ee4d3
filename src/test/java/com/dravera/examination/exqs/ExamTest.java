/*
 * Robolectric tests that drive the exam channel's screens against a local BackendServer and check
 * what each screen shows and which activity it starts next. Each test first signs a user in
 * through Exqs.signedIn, which returns the server whose data the test may change before any screen
 * asks for it. It then hosts a fragment or opens an activity, waits with await for the
 * asynchronous loads, taps rows or buttons, and checks the Intent that next reports for the
 * started activity. Rotation is imitated with recreate(), after which pages are looked up again
 * through page instead of reusing the old fragment objects. The swipe helpers fake a drag to the
 * list's end, and swipeUpOfflineThenOnline points the host property at an unreachable port to make
 * the next-page requests fail.
 */
package com.dravera.examination.exqs;

import static com.dravera.examination.exqs.Exqs.await;
import static com.dravera.examination.exqs.Exqs.count;
import static com.dravera.examination.exqs.Exqs.next;
import static com.dravera.examination.exqs.Exqs.open;
import static com.dravera.examination.exqs.Exqs.pages;
import static com.dravera.examination.exqs.Exqs.row;
import static com.dravera.examination.exqs.Exqs.tap;
import static com.dravera.examination.exqs.Exqs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamBookDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamFillinDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamGenerateDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamInformationDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamInformationListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamMainActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.OfficerAllExamActivity;
import com.dravera.examination.ArmyExamination_UI.activity.OfficerAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseAllActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseVideoActivity2;
import com.dravera.examination.ArmyExamination_UI.activity.V1MyClassRecordListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1MyCourseListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity2;
import com.dravera.examination.ArmyExamination_UI.fragment.ExamHomeFragment;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.PublicExamination_UI.fragment.PublicNewHomeFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.allCourses_UI.fragment.AllcoursesListFragment;
import com.dravera.examination.allCourses_UI.fragment.TypeFragment1;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The military-exam channel, 1-on-1 courses and the academy application. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Asks the pager's own adapter for the item at position p rather than searching the fragment
     * manager. The cast only works for pagers whose pages are fragments. Tests call it again after
     * recreate() so they get the restored page and not the one from before the rotation.
     */
    static Fragment page(android.app.Activity a, int pagerId, int p) {
        ViewPager vp = a.findViewById(pagerId);
        return (Fragment) ((PagerAdapter) vp.getAdapter()).instantiateItem(vp, p);
    }

    /** The province dialog opens on the default 河南 (two subjects); 北京 is picked and three of its four subjects. */
    static void pickBeijingAndThreeSubjects(DreamFillinDetailActivity fill) {
        // The subject grid is read before the dialog check. The await below only passes once its
        // adapter holds the default province's two subjects.
        GridView subjects = fill.findViewById(R.id.gridview3);
        // Waits for the dialog and the default subjects together. That way the later wait for four
        // subjects can only be met by the reply for the province picked here.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gridview1) != null
                && subjects.getAdapter().getCount() == 2, "the province dialog and 河南's subjects");
        GridView provinces = ShadowDialog.getLatestDialog().findViewById(R.id.gridview1);
        // Each name is followed by one space, so three provinces give a string with a trailing
        // space, as the assertion expects.
        StringBuilder names = new StringBuilder(); // the exam's provinces only, none from the positions' list
        for (int k = 0; k < provinces.getAdapter().getCount(); k++)
            names.append(text(provinces.getAdapter().getView(k, null, provinces), R.id.tv_name)).append(' ');
        assertEquals("河南 北京 广东 ", names.toString());
        // Position 1 is the second province in the order just asserted. The same number is passed
        // as the row id.
        provinces.performItemClick(provinces.getAdapter().getView(1, null, provinces), 1, 1);
        await(() -> subjects.getAdapter().getCount() == 4, "北京's subjects");
        // Clicks positions 0, 1 and 2, leaving the fourth subject unpicked.
        for (int k = 0; k < 3; k++) subjects.performItemClick(subjects.getAdapter().getView(k, null, subjects), k, k);
    }

    /**
     * Reads the order that the submit screen was started with: a JSON string in the "loginString"
     * extra, parsed with the server's Gson. A missing extra gives null, so the callers' get calls
     * would fail.
     */
    static JsonObject order(Intent i) {
        return BackendServer.GSON.fromJson(i.getStringExtra("loginString"), JsonObject.class);
    }

    /** The exam and public-exam homes: their sections load their goods and videos, which open. */
    @Test
    public void theExamHomeShowsItsSectionsAndOpensABook() throws Exception {
        // Signing in comes before the fragment is hosted, so the home is built for a signed-in
        // user.
        Exqs.signedIn("13800138000");
        ExamHomeFragment f = Exqs.host(new ExamHomeFragment());
        View home = f.getView();
        // Row 2 of the home list is the book section; its inner list must reach exactly three
        // items before any tap.
        await(() -> count(row(home, R.id.recy_home, 2), R.id.home_recyclerview) == 3, "the books of section 复习教材");
        // Taps the title area of the first book of that section. The assertion then expects that
        // book to carry id 501.
        tap(row(row(home, R.id.recy_home, 2), R.id.home_recyclerview, 0).findViewById(R.id.ll_tit));
        assertEquals("501", next(f.getActivity(), BookPaperDetailActivity.class).getStringExtra("bookid"));

        // A second fragment is hosted in the same test, after the first home's checks are done.
        PublicNewHomeFragment pub = Exqs.host(new PublicNewHomeFragment());
        // The public home's section row sits at the same index 2, but its items are in the video
        // list, which must hold exactly one entry.
        await(() -> count(row(pub.getView(), R.id.recy_home, 2), R.id.home_recyclerview_video) == 1, "the video of section 公考课程");
        tap(row(row(pub.getView(), R.id.recy_home, 2), R.id.home_recyclerview_video, 0).findViewById(R.id.ll_tit));
        assertEquals("104", next(pub.getActivity(), VideoDetailActivity.class).getStringExtra("videoid"));
    }

    /** Scrolled down, the exam home shows the exchange badge, which opens the exchange page with the user's token. */
    @Test
    public void theExamHomeExchangeBadgeOpensTheExchangePage() throws Exception {
        Exqs.signedIn("13800138000");
        ExamHomeFragment f = Exqs.host(new ExamHomeFragment());
        View home = f.getView();
        await(() -> count(row(home, R.id.recy_home, 2), R.id.home_recyclerview) == 3, "the books of section 复习教材");
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recy_home);
        // Views are not measured or laid out on their own here. Without an explicit 1080×700 size
        // the list would have no height, and scrollBy would not move it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 700); // a phone's height
        // 3000 px down is far past the 700 px window, so the list is well away from its top.
        list.scrollBy(0, 3000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.sf_duihuan_tan).getVisibility());
        tap(home.findViewById(R.id.sf_duihuan_tan));
        // The expected address is built from the refresh token read now. The badge must pass the
        // same token the app stores.
        assertEquals("https://web.example/duihuan.html?Authorization=" + TotalUtil.getRefreshToken(f.getActivity()),
                next(f.getActivity(), BookH5Activity.class).getStringExtra("h5url"));
    }

    /** The exchange, off while the exam home was scrolled and on at the next pull to refresh, shows its popup at the top again. */
    @Test
    public void theExamHomeExchangePopupShowsOnceSwitchedOn() throws Exception {
        // Keeps the live config entry "12" from the server's normalConfig map. Changing it later
        // changes what the server sends on the next request.
        JsonObject exchange = Exqs.signedIn("13800138000").map("normalConfig").getAsJsonObject("12");
        // The exchange starts switched off, before the home first asks for it.
        exchange.addProperty("isOn", 0);
        ExamHomeFragment f = Exqs.host(new ExamHomeFragment());
        View home = f.getView();
        await(() -> count(row(home, R.id.recy_home, 2), R.id.home_recyclerview) == 3, "the books of section 复习教材");
        Ui.drain(); // the first exchange reply (off) too, so that it cannot come after the refresh's
        RecyclerView list = home.findViewById(R.id.recy_home);
        // The same 1080×700 measure and layout as in the badge test, so that scrolling has an
        // effect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 700);
        list.scrollBy(0, 3000); // the exchange is off: its popup goes
        // Switched on only after the scroll, so only the refresh below can see it as on.
        exchange.addProperty("isOn", 1);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh without faking a pull gesture. The test depends
        // on that field name in the library.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // Advances the main looper by one second of fake time so delayed posts from the refresh
        // run, then drains what they start.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Ui.drain();
        // 100 px and then 5000 px up, more than the 3000 px scrolled down, leaves the list at its
        // top.
        list.scrollBy(0, -100);
        list.scrollBy(0, -5000); // back at the top
        // Both popup views must show at the top once the refreshed config turned the exchange on.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_duihuan_tan).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.sf_duihuan_tan_shangxia2).getVisibility());
    }

    /** The exam home's 军官 icon opens its tab hub; 更多 of a section with sub-categories opens their tabs and items. */
    @Test
    public void hubsAndCategoryListsShowTheirTabsAndItems() throws Exception {
        Exqs.signedIn("13800138000");
        // Starts the main screen. channel(m, 0) is the view of its first channel.
        MainActivity m = Ui.main();
        View exam = Ui.channel(m, 0);
        Ui.tap(exam, "军官");
        // Built through a controller instead of open, so the test can reach the activity again
        // through get() after recreate().
        ActivityController<OfficerAllExamActivity> hub = Robolectric.buildActivity(OfficerAllExamActivity.class, next(m, OfficerAllExamActivity.class)).setup();
        // Two pages before the rotation: the hub's video page and its book page.
        assertEquals(2, pages(hub.get()));
        hub.get().recreate(); // a rotation: the system restores its video and book pages
        Ui.idle();
        // Page 1 is looked up again after recreate. It must show its three books once more.
        Fragment hubBooks = page(hub.get(), R.id.viewpager, 1);
        await(() -> hubBooks.getView() != null && count(hubBooks.getView(), R.id.recy_video_list_pv) == 3, "the hub's books again");

        // Uses more on the section of that name in the same exam channel view, still attached to
        // the main activity.
        more(exam, "课程分类");
        ActivityController<VideoAllListActivity2> rotated = Robolectric.buildActivity(VideoAllListActivity2.class, next(m, VideoAllListActivity2.class)).setup();
        // The categories arrive asynchronously, so the page count is awaited rather than asserted
        // at once.
        await(() -> pages(rotated.get()) == 2, "two video categories");
        Fragment first = page(rotated.get(), R.id.viewpager, 0);
        await(() -> first.getView() != null && count(first.getView(), R.id.recy_video_list_pv) >= 3, "the videos of category 1");
        rotated.get().recreate(); // a rotation: the system restores the category pages
        await(() -> pages(rotated.get()) == 2, "the two categories again");
        // Read after recreate so that videos is the restored instance, the one whose pages are
        // checked below.
        VideoAllListActivity2 videos = rotated.get();
        Fragment v = page(videos, R.id.viewpager, 0);
        await(() -> v.getView() != null && count(v.getView(), R.id.recy_video_list_pv) >= 3, "the videos of category 1 again");
        // Index 2 is the third video of category 1. The test expects it to open the pack detail
        // with id 103.
        tap(row(v.getView(), R.id.recy_video_list_pv, 2).findViewById(R.id.ll_tit));
        assertEquals("103", next(videos, VideoPackDetailActivity.class).getStringExtra("videoid"));

        more(exam, "图书分类");
        // Opened without a controller, since no rotation is checked for the book list.
        BookAllListActivity books = open(BookAllListActivity.class, next(m, BookAllListActivity.class));
        await(() -> pages(books) == 2, "two book categories");
        Fragment b = page(books, R.id.viewpager, 0);
        await(() -> b.getView() != null && count(b.getView(), R.id.recy_video_list_pv) >= 3, "the books of category 1");

        // Channel 1 of the same main screen. Its 文职视频 section's more button opens the
        // single-category video list.
        more(Ui.channel(m, 1), "文职视频");
        VideoAllListActivity civil = open(VideoAllListActivity.class, next(m, VideoAllListActivity.class));
        await(() -> pages(civil) == 1, "the civil video category");
        Fragment c = page(civil, R.id.viewpager, 0);
        await(() -> c.getView() != null && count(c.getView(), R.id.recy_video_list_pv) == 1, "its video");

        // Channel 2's 公务员 icon opens a different hub class, OfficerAllListActivity.
        Ui.tap(Ui.channel(m, 2), "公务员");
        ActivityController<OfficerAllListActivity> pub = Robolectric.buildActivity(OfficerAllListActivity.class, next(m, OfficerAllListActivity.class)).setup();
        pub.get().recreate(); // a rotation: the system restores its video page
        Ui.idle();
        Fragment p = page(pub.get(), R.id.viewpager, 0);
        // Only the video page is checked after the rotation, and it must again hold exactly one
        // video.
        await(() -> p.getView() != null && count(p.getView(), R.id.recy_video_list_pv) == 1, "the public video again");
    }

    /** The civil video list, rotated, shows its category's video again. */
    @Test
    public void aRotatedCivilVideoListShowsItsVideoAgain() throws Exception {
        Exqs.signedIn("13800138000");
        MainActivity m = Ui.main();
        more(Ui.channel(m, 1), "文职视频");
        ActivityController<VideoAllListActivity> rotated = Robolectric.buildActivity(VideoAllListActivity.class, next(m, VideoAllListActivity.class)).setup();
        await(() -> pages(rotated.get()) == 1, "the civil video category");
        rotated.get().recreate(); // a rotation: the system restores the category page
        await(() -> pages(rotated.get()) == 1, "the category again");
        Fragment c = page(rotated.get(), R.id.viewpager, 0);
        await(() -> c.getView() != null && count(c.getView(), R.id.recy_video_list_pv) == 1, "its video again");
    }

    /** Taps 更多 of the home section with this name. */
    static void more(View home, String section) {
        // Finds the shown view with the section's text, climbs to its row, and clicks that row's
        // more button. A section name that is not on screen makes the lookup fail before the
        // click.
        Ui.click(Ui.shown(Ui.rowOf(Ui.shown(home, section)), R.id.ll_gengduo));
    }

    /** 1-on-1 courses, opened from the courses' 1对1 category; a course's trial video and buying its hours. */
    @Test
    public void aOneOnOneCourseIsPickedTriedAndBought() throws Exception {
        Exqs.signedIn("13800138000");
        AllcoursesListFragment courses = Exqs.host(new AllcoursesListFragment());
        // A one-element array lets the lambda store the child view, since lambdas can only capture
        // effectively final locals.
        View[] exam = new View[1];
        await(() -> {
            for (Fragment x : courses.getChildFragmentManager().getFragments())
                if (exam[0] == null && x instanceof TypeFragment1) exam[0] = x.getView();
            return exam[0] != null && count(exam[0], R.id.recy_home) == 4;
        }, "the exam module's categories");
        // Row 3 is the fourth category of the exam module. Its first inner item opens the 1对1
        // course list.
        tap(row(row(exam[0], R.id.recy_home, 3), R.id.three_recyclerview, 0));
        ActivityController<V1CourseAllActivity> rotated = Robolectric.buildActivity(V1CourseAllActivity.class, next(courses.getActivity(), V1CourseAllActivity.class)).setup();
        Fragment first = page(rotated.get(), R.id.viewpager_ask, 0);
        // Page 0 must list the two degree-2 courses before the rotation, so the restored page can
        // be compared against the same count.
        await(() -> first.getView() != null && count(first.getView(), R.id.recy_selected) == 2, "the two courses of degree 2");
        rotated.get().recreate(); // a rotation: the system restores the two tabs
        Ui.idle();
        V1CourseAllActivity all = rotated.get();
        // After recreate the pager must still be on its first tab.
        assertEquals(0, ((ViewPager) all.findViewById(R.id.viewpager_ask)).getCurrentItem());
        Fragment high = page(all, R.id.viewpager_ask, 0);
        await(() -> high.getView() != null && count(high.getView(), R.id.recy_selected) == 2, "the two courses of degree 2 again");
        Fragment graduate = page(all, R.id.viewpager_ask, 1);
        // The second tab holds the single degree-1 course.
        await(() -> graduate.getView() != null && count(graduate.getView(), R.id.recy_selected) == 1, "the course of degree 1 again");
        tap(row(high.getView(), R.id.recy_selected, 0).findViewById(R.id.ll_tit));
        Intent i = next(all, V1CourseDetailActivity.class);
        // The first degree-2 course is expected to be course 61.
        assertEquals("61", i.getStringExtra("courseId"));

        V1CourseDetailActivity d = open(V1CourseDetailActivity.class, i);
        // Waits for the detail's title to load before reading its pages.
        await(() -> text(d, R.id.tv_title1).equals("军考数学1对1"), "the course");
        // Page 1 of the detail's pager lists the teachers, two of them.
        Fragment teachers = page(d, R.id.viewpager_tutoring, 1);
        await(() -> teachers.getView() != null && count(teachers.getView(), R.id.recy_jieshao) == 2, "the teachers");
        tap(row(teachers.getView(), R.id.recy_jieshao, 0).findViewById(R.id.ll_tit));
        // Tapping the first teacher starts the video player with that teacher's trial-video
        // address.
        assertEquals("https://media.exam-app.example/1v1/61-teacher.mp4", next(d, V1CourseVideoActivity2.class).getStringExtra("videoUrl"));
        tap(d, R.id.tv_purchase);
        // Buying passes the order to the submit screen as JSON. Its goodType and goodNumber are
        // checked below.
        JsonObject o = order(next(d, ShoppingSubmitOrderActivity.class));
        assertEquals("1to1", o.get("goodType").getAsString());
        assertEquals("2", o.get("goodNumber").getAsString());
    }

    /** A 1-on-1 course rotated: its restored pages show the course's picture and teachers again. */
    @Test
    public void aRotatedOneOnOneCourseShowsItsPictureAndTeachersAgain() throws Exception {
        Exqs.signedIn("13800138000");
        // Opens the detail directly with the courseId extra instead of going through the course
        // list.
        ActivityController<V1CourseDetailActivity> rotated = Robolectric.buildActivity(V1CourseDetailActivity.class,
                new Intent(Ui.app(), V1CourseDetailActivity.class).putExtra("courseId", "61")).setup();
        Fragment before = page(rotated.get(), R.id.viewpager_tutoring, 0);
        await(() -> before.getView() != null && count(before.getView(), R.id.recy_jieshao) == 1, "the picture");
        rotated.get().recreate(); // a rotation: the system restores the course's pages
        Ui.idle();
        // Both pages are looked up again after the rotation. Page 0 holds the picture, page 1 the
        // teachers.
        Fragment picture = page(rotated.get(), R.id.viewpager_tutoring, 0), teachers = page(rotated.get(), R.id.viewpager_tutoring, 1);
        await(() -> picture.getView() != null && count(picture.getView(), R.id.recy_jieshao) == 1, "the picture again");
        await(() -> teachers.getView() != null && count(teachers.getView(), R.id.recy_jieshao) == 2, "the teachers again");
    }

    /** A next page of 1-on-1 courses that fails to come is asked for again on the next swipe to the end. */
    @Test
    public void aFailedNextPageOfCoursesIsAskedForAgain() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // Ten copies of course 63 with ids 70 to 79. deepCopy is needed because changing the found
        // object itself would rewrite course 63. With the one existing degree-1 course this makes
        // 11, which the test's comment counts as a page of ten plus one.
        for (int k = 0; k < 10; k++) { // 11 courses of degree 1: two pages
            JsonObject c = server.find("coachCourses", "id", "63").deepCopy();
            c.addProperty("id", 70 + k);
            server.list("coachCourses").add(c);
        }
        // The "current" extra of "1" goes with the degree-1 tab, which sits at pager position 1.
        V1CourseAllActivity all = open(V1CourseAllActivity.class, "current", "1");
        Fragment graduate = page(all, R.id.viewpager_ask, 1);
        await(() -> graduate.getView() != null && count(graduate.getView(), R.id.recy_selected) == 10, "the first page");
        RecyclerView rv = graduate.getView().findViewById(R.id.recy_selected);
        // Four swipes fail while the host is unreachable. The fifth swipe, online, must bring the
        // second page.
        swipeUpOfflineThenOnline(rv, 4);
        // 10 from the first page plus the 1 left over.
        await(() -> count(graduate.getView(), R.id.recy_selected) == 11, "the second page");
    }

    /** Swipes past the last page of 生长军官 1-on-1 courses still find a course added later. */
    @Test
    public void aCourseAddedAfterTheLastPageIsShownOnTheNextSwipe() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // Eight copies of course 61 added to its existing two degree-2 courses give ten, exactly
        // one full page.
        for (int k = 0; k < 8; k++) { // 10 courses of degree 2: one full page
            JsonObject c = server.find("coachCourses", "id", "61").deepCopy();
            c.addProperty("id", 70 + k);
            server.list("coachCourses").add(c);
        }
        V1CourseAllActivity all = open(V1CourseAllActivity.class, "current", "2");
        Fragment high = page(all, R.id.viewpager_ask, 0);
        await(() -> high.getView() != null && count(high.getView(), R.id.recy_selected) == 10, "the first page");
        RecyclerView rv = high.getView().findViewById(R.id.recy_selected);
        // Each retry swipes again and then looks for any visible child whose tv_buttom footer is
        // shown. The footer marks that the list's end was reached.
        await(() -> { // past the last page: the list's end shows
            swipeUp(rv);
            for (int k = 0; k < rv.getChildCount(); k++) if (rv.getChildAt(k).findViewById(R.id.tv_buttom).getVisibility() == View.VISIBLE) return true;
            return false;
        }, "the end of the list");
        // Id 80 is added only after the end has shown, so it can come only from a later request.
        JsonObject c = server.find("coachCourses", "id", "61").deepCopy();
        c.addProperty("id", 80);
        server.list("coachCourses").add(c);
        // Keeps swiping until the eleventh course shows, proving that swipes after the end still
        // ask the server.
        await(() -> { swipeUp(rv); return count(high.getView(), R.id.recy_selected) == 11; }, "the added course");
    }

    /** A next page of the 电子资料 e-books that fails to come is asked for again on the next swipe to the end. */
    @Test
    public void aFailedNextPageOfEbooksIsAskedForAgain() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // Nine copies of e-book 91. Its ids are strings, so the new ids 110 to 118 are also
        // written as strings to match how "91" is looked up. With the existing two this makes 11.
        for (int k = 0; k < 9; k++) { // 11 e-books of the first tab: two pages
            JsonObject b = server.find("ebooks", "id", "91").deepCopy();
            b.addProperty("id", "" + (110 + k));
            server.list("ebooks").add(b);
        }
        MainActivity m = Ui.main();
        // The exam channel's 电子资料 icon opens the same hub class as 军官, with the e-books on page 0.
        Ui.tap(Ui.channel(m, 0), "电子资料");
        OfficerAllExamActivity hub = open(OfficerAllExamActivity.class, next(m, OfficerAllExamActivity.class));
        Fragment books = page(hub, R.id.viewpager, 0);
        await(() -> books.getView() != null && count(books.getView(), R.id.recy_selected) == 10, "the first page");
        RecyclerView rv = books.getView().findViewById(R.id.recy_selected);
        // Three failing swipes before the one online swipe.
        swipeUpOfflineThenOnline(rv, 3);
        await(() -> count(books.getView(), R.id.recy_selected) == 11, "the second page");
    }

    /** A next page of the 军官 hub's videos that fails to come is asked for again on the next swipe to the end. */
    @Test
    public void aFailedNextPageOfHubVideosIsAskedForAgain() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // Video ids are numbers here, unlike the e-books. Eight copies of video 101 with ids 110
        // to 117 join the three existing type-1 videos.
        for (int k = 0; k < 8; k++) { // 11 videos of type 1: two pages
            JsonObject v = server.find("videos", "id", 101).deepCopy();
            v.addProperty("id", 110 + k);
            server.list("videos").add(v);
        }
        MainActivity m = Ui.main();
        Ui.tap(Ui.channel(m, 0), "军官");
        OfficerAllExamActivity hub = open(OfficerAllExamActivity.class, next(m, OfficerAllExamActivity.class));
        Fragment videos = page(hub, R.id.viewpager, 0);
        await(() -> videos.getView() != null && count(videos.getView(), R.id.recy_video_list_pv) == 10, "the first page");
        // The video page's list is recy_video_list_pv, not recy_selected as in the course and
        // e-book lists.
        swipeUpOfflineThenOnline(videos.getView().findViewById(R.id.recy_video_list_pv), 3);
        await(() -> count(videos.getView(), R.id.recy_video_list_pv) == 11, "the second page");
    }

    /** The network drops while the user swipes to the end {@code times} times, then comes back for one more swipe. */
    static void swipeUpOfflineThenOnline(View v, int times) {
        // The property must already be set, because System.setProperty rejects a null value when
        // it is restored.
        String host = System.getProperty("okgo.host");
        // Nothing listens on port 1 of the loopback address, so requests made during these swipes
        // fail.
        System.setProperty("okgo.host", "http://127.0.0.1:1");
        for (int k = 0; k < times; k++) swipeUp(v);
        // Restored before the last swipe, so only that final swipe can reach the server.
        System.setProperty("okgo.host", host);
        swipeUp(v);
    }

    static void swipeUp(View v) {
        // All event times count from the current uptime, so the gesture looks like a fresh drag to
        // the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 400, 0));
        // Eight moves of 50 px each, from y 400 to y 0 at 100 ms steps between t+1100 and t+1800.
        // That 400 px upward drag scrolls the list toward its end.
        for (int k = 1; k <= 8; k++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + 100 * k, MotionEvent.ACTION_MOVE, 150, 400 - 50 * k, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 150, 0, 0));
        // Runs the work and replies that the swipe started, so callers can check the list right
        // after it returns.
        com.dravera.examination.Ui.drain();
    }

    /** My 1-on-1 course's classes: a replay plays, a live class opens the live room. */
    @Test
    public void myOneOnOneClassesOpenTheReplayOrTheLiveRoom() throws Exception {
        Exqs.signedIn("13800138000");
        V1MyCourseListActivity my = open(V1MyCourseListActivity.class, "title", "我的1对1");
        // The list lives in the activity's window, so it is searched from the decor view.
        await(() -> count(my.getWindow().getDecorView(), R.id.recy_video_list_pv) == 1, "my course");
        tap(row(my.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.ll_tit));
        V1MyClassRecordListActivity rooms = open(V1MyClassRecordListActivity.class, next(my, V1MyClassRecordListActivity.class));
        await(() -> count(rooms.getWindow().getDecorView(), R.id.recyclerview) == 2, "two classes");
        // Read by the id's name. After its two classes the course shows four hours left.
        assertEquals("剩余4课时", text(rooms, "tv_number"));
        tap(row(rooms.getWindow().getDecorView(), R.id.recyclerview, 0).findViewById(R.id.ll_tit));
        // The first class is a replay; only the start of the video player is checked.
        next(rooms, V1CourseVideoActivity2.class);
        tap(row(rooms.getWindow().getDecorView(), R.id.recyclerview, 1).findViewById(R.id.ll_tit));
        // The second class is live and opens the live room page with its room address.
        assertEquals("https://live.exam-app.example/room/61-2", next(rooms, LiveRoomH5Activity.class).getStringExtra("h5url"));
    }

    /** The academy hub's guide book and paid service, each bought as "dream". */
    @Test
    public void theAcademyHubsServiceAndGuideBookAreBought() throws Exception {
        Exqs.signedIn("13800138000");
        DreamMainActivity hub = open(DreamMainActivity.class);
        GridView services = hub.findViewById(R.id.fufei_gv);
        // The title and the two grid items, the book and the service, arrive asynchronously. The
        // adapter can still be null, hence the null check.
        await(() -> text(hub, "tv_title").equals("圆梦军校") && services.getAdapter() != null && services.getAdapter().getCount() == 2, "the book and the services");
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        DreamVipDetailActivity vip = open(DreamVipDetailActivity.class, next(hub, DreamVipDetailActivity.class));
        await(() -> text(vip, R.id.tv_title).equals("军校报考VIP服务"), "the service");
        tap(vip, R.id.tv_purchase);
        // The service's order goes out with goodType "dream".
        assertEquals("dream", order(next(vip, ShoppingSubmitOrderActivity.class)).get("goodType").getAsString());

        // The hub is still open after the first purchase, so its book entry is tapped on the same
        // instance.
        tap(hub, R.id.ll_book);
        DreamBookDetailActivity book = open(DreamBookDetailActivity.class, next(hub, DreamBookDetailActivity.class));
        // Page 1 of the book detail is its catalogue, with one entry.
        Fragment catalogue = page(book, R.id.viewpager_tutoring, 1);
        await(() -> catalogue.getView() != null && count(catalogue.getView(), R.id.recy_jieshao) == 1, "the catalogue");
        tap(row(catalogue.getView(), R.id.recy_jieshao, 0).findViewById(R.id.ll_tit));
        // The catalogue entry and the purchase below both refer to book 71.
        assertEquals("71", next(book, ElectronicDataSecondListActivity.class).getStringExtra("ebookId"));
        tap(book, R.id.tv_purchase);
        assertEquals("71", order(next(book, ShoppingSubmitOrderActivity.class)).get("goodId").getAsString());
    }

    /** Province, three subjects and a score lead to the VIP prompt; the results list matching academies. */
    @Test
    public void aScoreAndSubjectsFindMatchingAcademies() throws Exception {
        Exqs.signedIn("13800138000");
        DreamFillinDetailActivity fill = open(DreamFillinDetailActivity.class);
        ExamTest.pickBeijingAndThreeSubjects(fill);
        ((EditText) fill.findViewById(R.id.et_fenshu)).setText("620");
        // The first tap shows the confirmation bar ll_bottom2. The tap on tv_next there asks for
        // the result.
        tap(fill, R.id.tv_purchase);
        await(() -> fill.findViewById(R.id.ll_bottom2).getVisibility() == View.VISIBLE, "the confirmation");
        tap(fill, R.id.tv_next);
        // Passes once the latest dialog is no longer the province dialog, which has gridview1. The
        // new dialog is the VIP prompt named in the message.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.gridview1) == null, "再次模拟查询，请开通vip服务");

        // Opens the results directly, with extras that repeat the picks made above: the province,
        // the score, the three subject ids and their names.
        DreamGenerateDetailActivity results = open(DreamGenerateDetailActivity.class, "provinceId", "11", "score", "620",
                "subjectIds", "4,5,6", "cityname", "北京", "subjectIdname", "物理,化学,生物");
        // The result header must count the two matching academies.
        await(() -> text(results, R.id.tv_yuanxiaonumber).equals("院校2个"), "two academies");
    }

    /** The academies list; an academy's majors. */
    @Test
    public void academiesAndTheirMajorsAreBrowsed() throws Exception {
        Exqs.signedIn("13800138000");
        DreamInformationListActivity list = open(DreamInformationListActivity.class);
        // At least two academies, since only the first one's id is checked.
        await(() -> count(list.getWindow().getDecorView(), R.id.recy_video_list_pv) >= 2, "two academies");
        tap(row(list.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.ll_tit));
        Intent i = next(list, DreamInformationDetailActivity.class);
        // The first academy is expected to open with collegeId "1001".
        assertEquals("1001", i.getStringExtra("collegeId"));
        DreamInformationDetailActivity d = open(DreamInformationDetailActivity.class, i);
        await(() -> count(d.getWindow().getDecorView(), R.id.recyclerview) >= 1, "its majors");
        assertTrue(count(d.getWindow().getDecorView(), R.id.recyclerview) >= 1);
    }

    /** After a province is picked, one tap on the province header opens its grid again. */
    @Test
    public void theProvinceFilterOpensAgainAfterAProvinceIsPicked() throws Exception {
        Exqs.signedIn("13800138000");
        DreamInformationListActivity list = open(DreamInformationListActivity.class);
        await(() -> count(list.getWindow().getDecorView(), R.id.recy_video_list_pv) >= 2, "two academies");
        tap(row(list.getWindow().getDecorView(), R.id.recy_video_list_pv, 0).findViewById(R.id.ll_tit));
        DreamInformationDetailActivity d = open(DreamInformationDetailActivity.class, next(list, DreamInformationDetailActivity.class));
        // The province grid is in the detail's own layout, not in a dialog as on the score form.
        GridView provinces = d.findViewById(R.id.gridview1);
        await(() -> provinces.getAdapter().getCount() > 0, "the provinces");
        // The header tap opens the filter panel tan_layout1 before a province is picked.
        tap(d, R.id.tv_shengfen);
        provinces.performItemClick(provinces.getAdapter().getView(0, null, provinces), 0, 0);
        // Picking a province closes the panel.
        assertEquals(View.GONE, d.findViewById(R.id.tan_layout1).getVisibility());
        tap(d, R.id.tv_shengfen);
        // A single further tap on the header must open the panel again.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tan_layout1).getVisibility());
    }
}
