package com.dravera.examination.armyciv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Helpers of the civilian-post tests: the server, sign-in, screens, waiting for answers. */
final class Civi {
    private Civi() {
    }

    static BackendServer signedIn() throws Exception {
        return signedIn("13800138000");
    }

    static BackendServer signedIn(String phone) throws Exception {
        Ui.drain(); // an earlier test's late answer would land in this one
        BackendServer server = BackendServer.startForTests();
        TotalUtil.setAccessToken(RuntimeEnvironment.getApplication(),
                server.issueTokens(server.find("users", "phone", phone)).get("accessToken"));
        TotalUtil.setrecordId(RuntimeEnvironment.getApplication(), "");
        for (String f : new String[]{"lastClickTime", "lastClickTime2"}) { // a fresh start: no tap a moment ago
            java.lang.reflect.Field t = TotalUtil.class.getDeclaredField(f);
            t.setAccessible(true);
            t.setLong(null, 0);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (OkGo answers arrive there). */
    static void await(BooleanSupplier done, String what) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.getAsBoolean()) return;
                Thread.sleep(20);
            } catch (RuntimeException | InterruptedException ignored) {
            }
        }
        fail("timed out waiting for " + what);
    }

    /** MainActivity's 题库 tab with the menu entry tapped (the menu opens only for a user whose service is open), and the screen it opens. */
    static <T extends Activity> T fromMenu(Class<T> c, String entry) {
        MainActivity m = Ui.main();
        ((GridView) m.findViewById(R.id.gridview2)).performItemClick(null, 1, 1);
        Ui.click(Ui.rowOf(Ui.shown(m.getWindow().getDecorView(), entry)).findViewById(R.id.ll_tit));
        return open(c, next(m, c));
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    /** The screen the activity opened next (startActivity or a result launcher). */
    static Intent next(Activity a, Class<?> expected) {
        return next(a, expected.getName());
    }

    static Intent next(Activity a, String expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected, i);
        if (!i.getComponent().getClassName().equals(expected)) fail("started " + i.getComponent().getClassName());
        return i;
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Taps the toolbar's back arrow. */
    static void back(Activity a) {
        androidx.appcompat.widget.Toolbar t = a.findViewById(R.id.toolbar);
        for (int i = 0; i < t.getChildCount(); i++)
            if (t.getChildAt(i) instanceof android.widget.ImageButton) t.getChildAt(i).performClick();
    }

    /** Taps the view with this id in row position of the list. */
    static void tapRow(Activity a, int listId, int position, int viewId) {
        RecyclerView rv = list(a, listId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        h.itemView.findViewById(viewId).performClick();
    }

    /** Chooses options (by position) on the question page shown at index p. */
    static void choose(Activity a, int p, int... options) {
        ViewPager vp = a.findViewById(R.id.viewpager);
        vp.setCurrentItem(p);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = (Fragment) ((FragmentStatePagerAdapter) vp.getAdapter()).instantiateItem(vp, p);
        ListView lv = f.getView().findViewById(R.id.nolistview);
        for (int o : options) lv.performItemClick(lv.getAdapter().getView(o, null, lv), o, o);
    }
}
