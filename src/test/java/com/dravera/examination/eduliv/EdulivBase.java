package com.dravera.examination.eduliv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Starts the backend replacement and the screens of the education, live/AI and search/jobs areas as the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class EdulivBase {
    protected BackendServer server;
    protected final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Ui.drain(); // an earlier test's late answer would land in this one
        server = BackendServer.startForTests();
        TotalUtil.setAccessToken(ctx, "");
    }

    /** Leaves the app's double-click guard open for whatever runs next. */
    @After
    public void openClickGuard() throws Exception {
        openGuard();
    }

    private static void openGuard() throws Exception {
        java.lang.reflect.Field f = TotalUtil.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0);
    }

    /** Signs in as the seeded user 10001 (13800138000). */
    protected JsonObject login() {
        JsonObject u = server.find("users", "phone", "13800138000");
        TotalUtil.setAccessToken(ctx, server.issueTokens(u).get("accessToken"));
        TotalUtil.setuserId(ctx, u.get("id").getAsString());
        return u;
    }

    protected void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T start(Class<T> cls, String... extras) {
        Intent intent = new Intent(ctx, cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The class name of the next screen the activity started, or null. */
    protected static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    protected static Intent nextIntent(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** A tap the app's double-click guard lets through. */
    protected static void tap(View v) throws Exception {
        openGuard();
        v.performClick();
    }

    /** Taps row position of a ListView. */
    protected static void tapItem(android.widget.ListView lv, int position) throws Exception {
        openGuard();
        lv.performItemClick(null, position, position);
    }

    /** Taps row position of a list: lays it out and clicks its ll_tit. */
    protected static void tapRow(RecyclerView rv, int position) throws Exception {
        layout(rv);
        rv.scrollToPosition(position);
        layout(rv);
        tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_tit));
    }

    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Shows the fragment in an activity the way the app's screens host it. */
    protected Host host(androidx.fragment.app.Fragment f) {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return h;
    }

    public static class Host extends androidx.appcompat.app.AppCompatActivity
            implements com.dravera.examination.base.BaseFragment.RefreshTokenFragmentListen, com.dravera.examination.callback.TokenRefreshListener {
        @Override
        public void onCreate(android.os.Bundle b) {
            setTheme(R.style.AppTheme);
            super.onCreate(b);
        }

        @Override
        public void refrshTokenfragment() {
        }

        @Override
        public void tokenRefresh() {
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
