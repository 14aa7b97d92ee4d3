/*
 * Walks the launch flow as a user would. It builds the launcher activity, accepts the consent
 * dialog, then follows up to three started activities, building each from the intent the previous
 * one fired and printing its visible texts. settle pumps the main looper on a wall clock so that
 * answers from the backend thread get delivered. collect and find walk the view tree depth-first.
 * On the intro screen it swipes to the last page and ticks a channel before following the next
 * intent.
 */
package com.dravera.examination;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Home_UI.activity.StartActivity;
import com.dravera.examination.Home_UI.activity.WelcomeStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The start: runs the app from its launcher under Robolectric against the backend replacement and prints each
 * screen reached with the texts it shows. Not a test (the name keeps it out of the test run):
 * mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        // Started before any activity is built, so requests made while the screens are created
        // find it listening.
        System.out.println("backend replacement on port " + BackendServer.startForTests().port());
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(200);
        print(activity);
        // Taken as the consent dialog that the start screen showed; if no dialog appeared this is
        // null and the run stops here.
        Dialog consent = ShadowDialog.getLatestDialog();
        print("privacy consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.btn_custom_dialog_positive).performClick();
        // idleFor advances the looper clock by four seconds, running work that was posted with
        // delays a real clock would wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int screens = 0; screens < 3; screens++) {
            // Taken from the screen reached last, because activity is reassigned below; null means
            // that screen started nothing, and the walk ends.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            // The class is resolved from the intent's component name, so the walk follows whatever
            // screen was actually started, with that intent's extras.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            settle(3000);
            print(activity);
            if (activity instanceof WelcomeStartActivity) pickFirstChannel(activity);
        }
    }

    /** The user swipes the intro to its last page, ticks the first channel offered and goes on. */
    private static void pickFirstChannel(Activity activity) throws InterruptedException {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        // Jumps one page at a time without animation until the last page (count - 1), settling
        // after each so the page's content can load.
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            settle(100);
        }
        // The first AdapterView the depth-first walk reaches under the pager, or null if none
        // exists.
        AdapterView<?> channels = find(pager, AdapterView.class);
        print("last intro page, channels from the backend", channels);
        // Passes row 0's view and its item id, as a tap on the first row would.
        channels.performItemClick(channels.getChildAt(0), 0, channels.getItemIdAtPosition(0));
        System.out.println("  picked: " + ((TextView) find(channels.getChildAt(0), TextView.class)).getText());
        activity.findViewById(R.id.tv_next).performClick();
        settle(100);
    }

    /** Runs the main looper until the backend's answers have arrived. */
    private static void settle(long ms) throws InterruptedException {
        // For example, settle(200) gives about ten rounds: each runs everything queued on the main
        // looper, then sleeps 20 ms so the other thread can post its answer.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title);
        for (String t : texts) System.out.println("  " + t);
    }

    private static void collect(View v, List<String> out) {
        // Invisible or gone views are skipped along with their whole subtree, so hidden texts are
        // not printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Newlines are flattened so that each text prints on one line.
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static <T> T find(View v, Class<T> type) {
        // The root itself may match; the result is null if nothing in the tree has the type.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
