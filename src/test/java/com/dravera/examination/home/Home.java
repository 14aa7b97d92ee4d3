package com.dravera.examination.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.BackendServer;

/** Test helper for the home screens: the backend, the signed-in user, waiting, clicking, following. */
final class Home extends Ui {
    static final String PHONE = "13800138000";
    static BackendServer server;

    /** Starts (or resets) the backend, signed out. */
    static BackendServer backend() throws Exception {
        drain();
        server = BackendServer.startForTests();
        TotalUtil.setAccessToken(app(), "");
        TotalUtil.setRefreshToken(app(), "");
        return server;
    }

    /** The backend with the seeded user signed in, as a finished login leaves it. */
    static BackendServer login() throws Exception {
        backend();
        Map<String, String> t = server.issueTokens(user());
        TotalUtil.setAccessToken(app(), t.get("accessToken"));
        TotalUtil.setRefreshToken(app(), t.get("refreshToken"));
        TotalUtil.setuserIds(app(), user().get("id").getAsString());
        return server;
    }

    static JsonObject user() {
        return server.find("users", "phone", PHONE);
    }

    /** Adds a record of the user to a per-user list (a purchase made elsewhere). */
    static void own(String list, String field, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", user().get("id").getAsString());
        o.addProperty(field, id);
        server.list(list).add(o);
    }

    /** Builds the activity that a started, as the app starts it. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity a) throws Exception {
        await(() -> shadowOf(a).peekNextStartedActivity() != null); // some screens start after an answer
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return next;
    }

    /** The next activity a started: its class name, and its extras through started(). */
    static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    /** Waits for a to start an activity (after a backend answer) and returns its intent. */
    static Intent awaitStarted(Activity a) {
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return started(a);
    }

    static void assertStarted(Activity a, Class<?> c, String... extras) {
        Intent i = awaitStarted(a);
        assertEquals(c.getName(), i.getComponent().getClassName());
        for (int k = 0; k < extras.length; k += 2) assertEquals(extras[k], extras[k + 1], i.getStringExtra(extras[k]));
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    /** Taps a button of the dialog on top, once a dialog with that button is on top (it may follow an answer). */
    static void dialogClick(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Lays a list out so that its rows exist. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 2000));
    }

    /** Taps view id (0: the row) in row pos of a list, once the list holds at least pos + 1 rows. */
    static void clickRow(RecyclerView rv, int pos, int id) {
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos + (rv.getAdapter().getClass().getSimpleName().equals("LoadMoreWrapper") ? 1 : 0));
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        click(id == 0 ? h.itemView : h.itemView.findViewById(id));
    }

    /** Taps row pos of a list or grid view (its item click), once it holds pos + 1 rows. */
    static void clickItem(AbsListView lv, int pos) {
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > pos);
        View row = lv.getAdapter().getView(pos, null, lv);
        lv.performItemClick(row, pos, pos);
        idle();
    }

    /** The texts shown under a view, joined (to check what a screen shows). */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static JsonObject lastOrder() {
        return lastOf("orders");
    }

    static JsonObject lastOf(String list) {
        return server.list(list).get(server.list(list).size() - 1);
    }
}
