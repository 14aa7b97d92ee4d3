package com.dravera.examination.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Home_UI.activity.StartActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The walk from the launcher on a phone of 360 by 740 dp, by touch: the consent, the intro and its channel picker,
 * the main screen and each tab (the question bank signed out opens the sign-in). On each screen every control and
 * text shows with a size, lies on the screen (or in a list or scroll that moves it there), and a touch at its centre
 * reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @After
    public void tearDown() {
        Core.drain();
    }

    @Test
    public void everyControlFromTheStartShowsOnTheScreenAndTakesATouch() throws Exception {
        BackendServer.startForTests();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        check("consent", consent.getWindow().getDecorView());
        touch(consent.findViewById(R.id.btn_custom_dialog_positive));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the splash's wait
        Core.await(() -> shadowOf(start).peekNextStartedActivity() != null, "the intro");

        Activity welcome = follow(start);
        ViewPager pager = welcome.findViewById(R.id.start_viewpager);
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) { // the user swipes to the last page
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            Core.idle();
        }
        AdapterView<?> channels = welcome.findViewById(R.id.name_lv);
        Core.await(() -> channels.getChildCount() > 0, "the channels");
        check("intro", welcome.getWindow().getDecorView());
        touch(channels.getChildAt(0));
        touch(welcome.findViewById(R.id.tv_next));

        MainActivity main = (MainActivity) follow(welcome);
        AdapterView<?> tabs = main.findViewById(R.id.gridview2);
        Core.await(() -> tabs.getChildCount() == 5 && main.findViewById(R.id.recy_home) != null
                && ((RecyclerView) main.findViewById(R.id.recy_home)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.recy_home)).getAdapter().getItemCount() > 0, "the home");
        check("home", main.getWindow().getDecorView());
        for (int tab = 1; tab < 5; tab++) {
            touch(tabs.getChildAt(tab));
            Core.drain();
            if (tab == 1) { // the question bank asks a signed-out user to sign in
                Activity login = follow(main);
                assertEquals(LoginActivity.class, login.getClass());
                check("sign-in", login.getWindow().getDecorView());
                login.finish();
            } else {
                check("tab " + tab, main.getWindow().getDecorView());
            }
        }
    }

    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            Core.drain();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps v as a finger does: down and up at its centre, through the window. */
    private static void touch(View v) {
        Core.unguard();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a list takes a tap once its press has shown
    }

    /** Fails with every control on the screen that has no size, lies off it or that a touch does not reach. */
    private static void check(String screen, View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, false, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void check(View root, View v, boolean moves, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean control = v.hasOnClickListeners() || v.getParent() instanceof AdapterView
                || v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control) {
            Rect shown = new Rect();
            boolean any = v.getGlobalVisibleRect(shown);
            if (v.getWidth() == 0 || v.getHeight() == 0 || zeroAbove(v)) {
                faults.add(name(v) + " is 0 px");
            } else if (!moves && (!any || shown.width() < v.getWidth() || shown.height() < v.getHeight()
                    || shown.right > root.getWidth() || shown.bottom > root.getHeight())) {
                faults.add(name(v) + " is off the screen");
            } else if (v.isClickable() && any && shown.contains(shown.centerX(), shown.centerY())) {
                View r = receiver(root, shown.centerX(), shown.centerY());
                View u = r;
                while (u != null && u != v) u = u.getParent() instanceof View ? (View) u.getParent() : null;
                if (u == null) faults.add(name(v) + " is covered by " + (r == null ? "nothing" : name(r)));
            }
        }
        if (v instanceof ViewGroup) {
            boolean m = moves || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView
                    || v instanceof RecyclerView || v instanceof ViewPager || v instanceof HorizontalScrollView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), m, faults);
        }
    }

    private static boolean zeroAbove(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getWidth() == 0 || ((View) p).getHeight() == 0) return true;
        }
        return false;
    }

    /** The view that a touch at (x, y) goes to: the topmost clickable one there, as a ViewGroup hands it down. */
    private static View receiver(View v, int x, int y) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = receiver(((ViewGroup) v).getChildAt(i), x, y);
            if (c != null) return c;
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static String name(View v) {
        String id = v.getClass().getSimpleName();
        try {
            if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // a generated id: the class names it
        }
        return v instanceof TextView ? id + " '" + ((TextView) v).getText() + "'" : id;
    }
}
