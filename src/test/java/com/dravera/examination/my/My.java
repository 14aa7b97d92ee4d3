package com.dravera.examination.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.BackendServer;

/** Test helper for the "mine" screens: the backend, the signed-in user, waiting and clicking. */
final class My extends Ui {
    static final String PHONE = "13800138000";
    static BackendServer server;

    /** Starts (or resets) the backend and signs the seeded user in, as a finished login leaves it. */
    static BackendServer login() throws Exception {
        drain(); // an earlier test's late answer would land in this one
        server = BackendServer.startForTests();
        Map<String, String> t = server.issueTokens(user());
        TotalUtil.setAccessToken(app(), t.get("accessToken"));
        TotalUtil.setRefreshToken(app(), t.get("refreshToken"));
        TotalUtil.setmobile(app(), PHONE);
        return server;
    }

    static JsonObject user() {
        return server.find("users", "phone", PHONE);
    }

    /** Builds the activity that a started (as the app starts it). */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity a) throws Exception {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return next;
    }

    /** The class of the next activity started (from a or another screen), once one is. */
    static String awaitStarted(Activity a) {
        String[] name = new String[1];
        await(() -> (name[0] = next(a)) != null);
        return name[0];
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps view id in row pos of a list, once the list holds at least pos + 1 rows. */
    static void clickRow(RecyclerView rv, int pos, int id) {
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        click(id == 0 ? h.itemView : h.itemView.findViewById(id));
    }

    static int count(String list) {
        return server.where(list, "userId", user().get("id").getAsString()).size();
    }

    static JsonObject order(String id) {
        return server.find("orders", "orderId", id);
    }

    static void assertStatus(String orderId, String status) {
        await(() -> status.equals(order(orderId).get("orderStatus").getAsString()));
        assertEquals(status, order(orderId).get("orderStatus").getAsString());
    }
}
