package com.dravera.examination.exqs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Ui;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Helpers of the exam, question-bank, skill, shop and forum tests: server, sign-in, screens, waits. */
final class Exqs {
    private Exqs() {
    }

    /** The server with its seed, and the user of this phone signed in ("" for nobody). */
    static BackendServer signedIn(String phone) throws Exception {
        Ui.drain(); // an earlier test's late answer would land in this one
        BackendServer server = BackendServer.startForTests();
        android.content.Context c = RuntimeEnvironment.getApplication();
        TotalUtil.setAccessToken(c, phone.isEmpty() ? "" : server.issueTokens(server.find("users", "phone", phone)).get("accessToken"));
        TotalUtil.setisPayed(c, phone.isEmpty() ? "0" : server.find("users", "phone", phone).get("isPayed").getAsString());
        return server;
    }

    /** A tap a while after the last one (the screens drop taps within a second of each other). */
    static void tap(View v) {
        try {
            for (String f : new String[]{"lastClickTime", "lastClickTime2"}) {
                java.lang.reflect.Field t = TotalUtil.class.getDeclaredField(f);
                t.setAccessible(true);
                t.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Host of a tab fragment, as MainActivity and the channel pages are for the app. */
    public static class Host extends com.dravera.examination.base.BaseAcitivity {
        @Override
        protected void init() {
        }

        @Override
        public int getLayoutId() {
            return com.dravera.examination.R.layout.item_text_layout;
        }

        @Override
        protected void onNetworkConnected(com.dravera.examination.receiver.NetUtils.NetType type) {
        }

        @Override
        protected void onNetworkDisConnected() {
        }

        @Override
        public void tokenRefresh() {
        }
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

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static <T extends Activity> T open(Class<T> c, String... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return open(c, i);
    }

    /** The fragment in a host activity, as a tab shows it. */
    static <F extends Fragment> F host(F f) {
        FragmentActivity a = Robolectric.buildActivity(Host.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** The screen the activity opened next. */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getName(), i);
        if (!i.getComponent().getClassName().equals(expected.getName())) fail("started " + i.getComponent().getClassName());
        return i;
    }

    static void awaitStarted(Activity a, String what) {
        await(() -> shadowOf(a).peekNextStartedActivity() != null, what);
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    static int count(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The row view at position of the list (laid out). */
    static View row(View root, int listId, int position) {
        RecyclerView.ViewHolder h = list(root, listId).findViewHolderForAdapterPosition(position);
        if (h == null) throw new IllegalStateException("no row " + position); // await tries again
        return h.itemView;
    }

    /** Chooses options (by position) on the question page at index p of the pager. */
    static void choose(Activity a, int p, int... options) {
        androidx.viewpager.widget.ViewPager vp = a.findViewById(com.dravera.examination.R.id.viewpager);
        vp.setCurrentItem(p);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = (Fragment) ((androidx.viewpager.widget.PagerAdapter) vp.getAdapter()).instantiateItem(vp, p);
        android.widget.ListView lv = f.getView().findViewById(com.dravera.examination.R.id.nolistview);
        for (int o : options) lv.performItemClick(lv.getAdapter().getView(o, null, lv), o, o);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int pages(Activity a) {
        androidx.viewpager.widget.ViewPager vp = a.findViewById(com.dravera.examination.R.id.viewpager);
        return vp.getAdapter() == null ? -1 : vp.getAdapter().getCount();
    }

    /** The screen's own view field (where a list row holds a view of the same id). */
    static <V extends View> V field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            @SuppressWarnings("unchecked") V v = (V) f.get(screen);
            return v;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's own TextView field. */
    static String text(Object screen, String field) {
        return ((TextView) field(screen, field)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Taps the toolbar's back arrow. */
    static void back(Activity a) {
        androidx.appcompat.widget.Toolbar t = a.findViewById(com.dravera.examination.R.id.toolbar);
        for (int i = 0; i < t.getChildCount(); i++)
            if (t.getChildAt(i) instanceof android.widget.ImageButton) tap(t.getChildAt(i));
    }

    /** The last toast's text ("" when none). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
    }

    static BooleanSupplier toasted(String text) {
        return () -> text.equals(toast());
    }
}
