package com.dravera.examination.study;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import server.BackendServer;

/** Test helper for the study and course screens: backend, signed-in user, waiting and tapping. */
final class St extends Ui {
    static final String PHONE = "13800138000", UID = "10001";
    static BackendServer server;

    /** Starts (or resets) the backend and signs the seeded user in, as a finished login leaves it. */
    static BackendServer login() throws Exception {
        drain(); // an earlier test's late answer would land in this one
        server = BackendServer.startForTests();
        Map<String, String> t = server.issueTokens(server.find("users", "phone", PHONE));
        TotalUtil.setAccessToken(app(), t.get("accessToken"));
        TotalUtil.setRefreshToken(app(), t.get("refreshToken"));
        TotalUtil.setuserId(app(), UID);
        return server;
    }

    /** Hosts a fragment in a plain screen of the app, as its tab host would. */
    static <F extends Fragment> F host(F f) {
        FragmentActivity a = (FragmentActivity) start(com.dravera.examination.Study_UI.activity.VocationKaoshiListActivity.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f;
    }

    /** The next screen the screen started, checked against the class it should open. */
    static Intent started(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = shadowOf(a).getNextStartedActivity(); // permission requests
        assertNotNull("nothing started", i);
        assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().equals(c.getName()));
        return i;
    }

    /** Builds the activity that a started, as the app starts it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity a, Class<T> c) {
        T next = Robolectric.buildActivity(c, started(a, c)).setup().get();
        idle();
        return next;
    }

    /** Waits until every request sent so far is answered and its callback has run. */
    static void settle() {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getOkHttpClient().dispatcher();
        await(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        idle();
    }

    /** Taps row pos of a list (ListView, GridView, ExpandableListView flat position). */
    static void itemClick(AdapterView<?> v, int pos) {
        unguard();
        v.measure(0, 0);
        v.layout(0, 0, 1080, 5000);
        v.performItemClick(v.getChildAt(pos - v.getFirstVisiblePosition()), pos, v.getItemIdAtPosition(pos));
        idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps view id (0 = the row) in row pos of a list, once the list holds at least pos + 1 rows. */
    static void clickRow(RecyclerView rv, int pos, int id) {
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        View r = row(rv, pos);
        click(id == 0 ? r : r.findViewById(id));
    }

    /** Row pos of a list as it is laid out now (null while the list holds fewer rows). */
    static View row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static List<JsonObject> mine(String list) {
        return server.where(list, "userId", UID);
    }
}
