/*
 * Drives the civilian-post class screens under Robolectric against the test server that
 * Civi.signedIn starts, and waits on the main looper for each answer with Civi.await. The first
 * test opens a written-class list and follows two rows into class details. One detail's purchase
 * tap starts an order screen with its extras, while the other only shows a toast. It then
 * recreates a tabbed purchase screen, checks that both restored tab lists fill again, and opens
 * the second ClassListActivity package. The second test opens the entry page and reads the book
 * list nested in its third section.
 */
package com.dravera.examination.armyciv;

import static com.dravera.examination.armyciv.Civi.await;
import static com.dravera.examination.armyciv.Civi.extras;
import static com.dravera.examination.armyciv.Civi.next;
import static com.dravera.examination.armyciv.Civi.open;
import static com.dravera.examination.armyciv.Civi.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviEnterHomeActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.ClassListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CoursePurchaseActivity;
import com.dravera.examination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Civilian-post classes, a class detail, buying and enrolment; the civil-service entry page. */
@RunWith(RobolectricTestRunner.class)
public class ClassAndSectionTest {
    /**
     * Every class list here, the one inside each purchase tab included, uses this RecyclerView id.
     */
    private static final int LIST = R.id.recy_video_list_pv;

    /**
     * Taps the row's title and opens the detail screen with the intent the list started, so a list
     * that started anything else fails in next. Returns once the purchase button has non-blank
     * text, which the test takes as the detail having loaded.
     */
    private static ClassDetailActivity detail(ClassListActivity list, int row) {
        tapRow(list, LIST, row, R.id.ll_tit);
        ClassDetailActivity d = open(ClassDetailActivity.class, next(list, ClassDetailActivity.class));
        await(() -> ((TextView) d.findViewById(R.id.tv_purchase)).getText().toString().trim().length() > 0, "class detail");
        return d;
    }

    @Test
    public void aClassIsBoughtThroughAnUnpaidOrderOrShownAsEnrolled() throws Exception {
        // Sign-in comes before any screen opens; it also drains late answers from earlier tests
        // and resets both tap timers.
        Civi.signedIn();
        // All extras are strings; type 1 with this title is expected to list two classes.
        ClassListActivity list = open(ClassListActivity.class, extras("type", "1", "title", "笔试班"));
        await(() -> Civi.list(list, LIST).getAdapter().getItemCount() == 2, "written classes");
        // Row 0 is expected to be unbought, so its purchase tap leads on to the order screen.
        ClassDetailActivity open = detail(list, 0);
        assertEquals("文职笔试系统班", ((TextView) open.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.3万人购买", ((TextView) open.findViewById(R.id.tv_xiaonum)).getText().toString());
        open.findViewById(R.id.tv_purchase).performClick();
        // The order screen is only checked through its intent, so next matches it by class name
        // and it is never opened.
        Intent order = next(open, "com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity");
        assertEquals("3001", order.getStringExtra("dingId"));
        assertEquals("offline", order.getStringExtra("origin"));

        ClassDetailActivity enrolled = detail(list, 1);
        Thread.sleep(1000); // taps closer than a second apart count as one
        enrolled.findViewById(R.id.tv_purchase).performClick();
        // An enrolled class answers the tap with a toast and starts no screen.
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(enrolled).getNextStartedActivity());

        // Built through a controller rather than open so the same controller can recreate it; the
        // current extra is passed as the string 2.
        ActivityController<CoursePurchaseActivity> rotated = Robolectric.buildActivity(CoursePurchaseActivity.class,
                extras("title", "岗位解析", "current", "2").setClass(RuntimeEnvironment.getApplication(), CoursePurchaseActivity.class)).setup();
        rotated.get().recreate(); // a rotation: the system restores the class tabs
        // Idles the main looper so the recreated activity and its restored fragments finish
        // starting before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate swaps in a new activity instance, so the reference is taken again from the
        // controller.
        CoursePurchaseActivity posts = rotated.get();
        ViewPager tabs = posts.findViewById(R.id.viewpager);
        Fragment interview = (Fragment) tabs.getAdapter().instantiateItem(tabs, 1);
        // Tab 1's fragment, reached through the adapter, must fill its list again with one class
        // after the rotation.
        await(() -> ((RecyclerView) interview.getView().findViewById(LIST)).getAdapter().getItemCount() == 1, "the interview classes again");
        // findViewById on the activity returns the first matching list in the view tree; that list
        // must hold the single post-analysis class.
        await(() -> Civi.list(posts, LIST).getAdapter().getItemCount() == 1, "post-analysis classes");
        tapRow(posts, LIST, 0, R.id.ll_tit);
        assertEquals("3004", next(posts, ClassDetailActivity.class).getStringExtra("classId"));

        // The older package has its own ClassListActivity and ClassDetailActivity, so full names
        // keep them apart from the imported ones.
        com.dravera.examination.MilitaryCivilian_ui.activity.ClassListActivity v1 =
                open(com.dravera.examination.MilitaryCivilian_ui.activity.ClassListActivity.class, extras("type", "2", "title", "面试班"));
        await(() -> Civi.list(v1, LIST).getAdapter().getItemCount() == 1, "v1 interview classes");
        tapRow(v1, LIST, 0, R.id.ll_tit);
        assertEquals("3003", next(v1, com.dravera.examination.MilitaryCivilian_ui.activity.ClassDetailActivity.class).getStringExtra("classId"));
    }

    @Test
    public void theEntryPageShowsItsPolicyBooksFromConfig124() throws Exception {
        Civi.signedIn();
        // videoType is passed as the string 36; the page is expected to build four sections.
        CiviEnterHomeActivity page = open(CiviEnterHomeActivity.class, extras("title", "入职文职", "videoType", "36"));
        await(() -> Civi.list(page, R.id.recy_home).getAdapter().getItemCount() == 4, "sections");
        // Civi.list lays out the outer list so the view holder at position 2 exists, and that
        // section nests its own RecyclerView of books.
        RecyclerView books = Civi.list(page, R.id.recy_home).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.home_recyclerview);
        assertEquals(1, books.getAdapter().getItemCount());
        // getChildAt(0) only works because the nested list has already been laid out with its one
        // book.
        assertEquals("文职政策汇编", ((TextView) books.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
