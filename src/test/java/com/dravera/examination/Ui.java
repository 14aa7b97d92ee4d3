package com.dravera.examination;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Utils.TotalUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helper that the areas' helpers extend: starting a screen, waiting for answers, tapping, reading. */
public class Ui {
    protected Ui() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent i = new Intent(app(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done (the backend answers on another thread). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) { // done is asked once a turn: it may take what it finds
            assertTrue("timed out", i < 300);
            idle();
            sleep();
        }
    }

    /** Lets every request still under way answer (a late answer would land in the next test). */
    public static void drain() {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getOkHttpClient().dispatcher();
        for (int quiet = 0, i = 0; quiet < 10 && i < 500; i++) {
            idle();
            quiet = d.runningCallsCount() + d.queuedCallsCount() == 0 ? quiet + 1 : 0;
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Forgets the fast-click guard's last tap (taps in a test come within a second). */
    public static void unguard() {
        try {
            java.lang.reflect.Field f = TotalUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void click(View v) {
        unguard();
        assertTrue(v.performClick());
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the positive button of the confirm dialog on top. */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.btn_custom_dialog_positive));
    }

    /** MainActivity as a returning user opens it (the first run signs out). */
    public static MainActivity main() {
        app().getSharedPreferences("FirstRuns", Context.MODE_PRIVATE).edit().putBoolean("Firsts", false).commit();
        return start(MainActivity.class);
    }

    /** The home's channel page at index (config 92: 0 军考, 1 文职, 2 公考), swiped to. */
    public static View channel(MainActivity m, int index) {
        ViewPager vp = m.findViewById(R.id.view_pager);
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() > index);
        vp.setCurrentItem(index);
        idle();
        return ((Fragment) vp.getAdapter().instantiateItem(vp, index)).getView();
    }

    /** The shown view under root with this text, once there (lists are laid out so that their rows exist). */
    public static View shown(View root, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = find(root, text, 0)) != null);
        return found[0];
    }

    /** The shown view under root with this id, once there. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V shown(View root, int id) {
        View[] found = new View[1];
        await(() -> (found[0] = find(root, null, id)) != null);
        return (V) found[0];
    }

    private static View find(View v, String text, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (text == null ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 2000));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text, id);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps a shown text as a user does: the view holding it that hears taps. */
    public static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** The list row that holds v. */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
