/*
 * Robolectric tests of the legacy past-paper screens and the old splash, run on a plain
 * Application. The paper list starts AnswerQuestionActivity, whose MyViewPager holds one fragment
 * page per question. Choosing an option moves to the next page. The cloze page holds an
 * AdapterViewFlipper of options, and swipes move through it or move the pager on. The splash test
 * runs SplashActivity through its three-second delay twice, expecting the guide first and the
 * login next, then destroys one early. The page and swipeLeft helpers drain the main looper after
 * acting, so fragment views and posted work have run.
 */
package com.dravera.examination.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravera.examination.Activity.AnswerQuestionActivity;
import com.dravera.examination.Activity.PastTrueExamActivity;
import com.dravera.examination.Activity.SplashActivity;
import com.dravera.examination.Home_UI.activity.WelcomeStartActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.View.MyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;


/** The old past-paper practice (local sample paper); the old splash screen's routing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PastPaperTest {

    /** A paper row opens its questions; choosing an option moves to the next question. */
    @Test
    public void aPaperOpensItsQuestionsAndAnOptionMovesOn() {
        PastTrueExamActivity list = Robolectric.buildActivity(PastTrueExamActivity.class).setup().get();
        ListView papers = list.findViewById(R.id.lv_past_list);
        shadowOf(papers).performItemClick(0);
        // getNextStartedActivity takes the intent off the queue, so it can be replayed to build
        // the paper screen.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnswerQuestionActivity.class.getName(), next.getComponent().getClassName());

        AnswerQuestionActivity paper = Robolectric.buildActivity(AnswerQuestionActivity.class, next).setup().get();
        MyViewPager vp = paper.findViewById(R.id.vp);
        assertEquals(5, vp.getAdapter().getCount());
        View page = page(vp, 0);
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_choice_title)).getText().toString().contains("library"));
        ListView options = page.findViewById(R.id.choice_lv);
        assertEquals(4, options.getAdapter().getCount());
        // Option 1 becomes checked, and once the looper drains the pager has moved from page 0 to
        // 1.
        shadowOf(options).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, options.getCheckedItemPosition());
        assertEquals(1, vp.getCurrentItem());
    }

    /** Page 4 is the cloze: passage, options one by one, a swipe on the top moves the paper on. */
    @Test
    public void theClozePageFlipsItsOptionsAndASwipeMovesThePaper() {
        shadowOf(Robolectric.buildActivity(PastTrueExamActivity.class).setup().get().<ListView>findViewById(R.id.lv_past_list)).performItemClick(2);
        // The paper is built without the started intent, so the cloze check cannot depend on which
        // row was tapped.
        AnswerQuestionActivity paper = Robolectric.buildActivity(AnswerQuestionActivity.class).setup().get();
        MyViewPager vp = paper.findViewById(R.id.vp);
        vp.setCurrentItem(3);
        // setCurrentItem, followed by the idle inside page, creates the cloze fragment's views.
        View page = page(vp, 3);
        assertTrue(((TextView) page.findViewById(R.id.tv_title_wanxing)).getText().toString().startsWith("Tom was a new soldier"));
        AdapterViewFlipper flipper = page.findViewById(R.id.adapterFlipper);
        assertEquals(8, flipper.getAdapter().getCount());
        int shown = flipper.getDisplayedChild();
        swipeLeft(page.findViewById(R.id.lllll));
        // The modulo allows the flipper to wrap from the last of its 8 options back to the first.
        assertEquals((shown + 1) % 8, flipper.getDisplayedChild());
        // The same swipe on the top area moves the pager from page 3 to page 4 instead.
        swipeLeft(page.findViewById(R.id.lll_top));
        assertEquals(4, vp.getCurrentItem());
    }

    /** The old splash screen: shown three seconds, then the guide on the first run, then the login while no token is stored. */
    @Test
    public void splashOpensTheGuideOnceThenTheLoginWithoutToken() {
        // create alone is enough to start the delayed routing, and the splash must not finish
        // straight away.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertFalse(first.isFinishing());
        first.onRequestPermissionsResult(123, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(first.isFinishing()); // answering the permission dialog does not end the wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The first run goes to the guide. The second splash goes to LoginActivity, since no token
        // is stored and the first run has been recorded.
        assertEquals(WelcomeStartActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The splash is destroyed before the delay runs out, so it must not route or finish
        // afterwards.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(left.isFinishing()); // left before the wait ended: it routes nowhere
    }

    private static View page(MyViewPager vp, int index) {
        // Draining first lets pending fragment work attach the page, so getView is not null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) vp.getAdapter().instantiateItem(vp, index)).getView();
    }

    /** Press right of the middle and release 150 px further left (the fragments measure the swipe from the press). */
    private static void swipeLeft(View v) {
        // Pressing at centre plus 100 px and releasing at x minus 150 gives a leftward swipe of
        // 150 px at y 0, within 50 ms.
        float x = v.getWidth() / 2f + 100;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - 150, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

}
