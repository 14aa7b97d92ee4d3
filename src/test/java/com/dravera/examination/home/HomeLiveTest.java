/*
 * Robolectric tests that drive the live-broadcast screens against the test backend. A tapped list
 * row opens that broadcast's detail. The detail's purchase button goes to login when signed out
 * and to the order screen when signed in. A redeem code grants ownership and turns the button into
 * a way into the room. The user's own list either warns of expiry or opens the room. The screens
 * fill their views only after the server answers, so each test waits with await or awaitToast
 * before it clicks.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.activity.BroadcastDetailActivity;
import com.dravera.examination.Home_UI.activity.BroadcastH5Activity;
import com.dravera.examination.Home_UI.activity.BroadcastListActivity;
import com.dravera.examination.Home_UI.activity.BroadcastSubmitOrderActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The live list, a live class's detail (buy, redeem, enter) and my live courses. */
@RunWith(RobolectricTestRunner.class)
public class HomeLiveTest {
    @Test
    public void liveListOpensTheTappedBroadcast() throws Exception {
        backend();
        BroadcastListActivity a = start(BroadcastListActivity.class);
        // Row index 1 of the seeded list is expected to be broadcast 802.
        clickRow(a.findViewById(R.id.recy_selected), 1, R.id.ll_tit);
        assertStarted(a, BroadcastDetailActivity.class, "broadcastId", "802");
    }

    @Test
    public void liveDetailOrdersWhenNotBoughtAndNeedsLogin() throws Exception {
        backend();
        BroadcastDetailActivity a = start(BroadcastDetailActivity.class, "broadcastId", "801");
        // The title appears only once the detail response is bound, so clicking tv_purchase before
        // this would act on an empty page.
        await(() -> text(a, R.id.tv_title1).equals("军考数学冲刺直播"));
        click(a, R.id.tv_purchase);
        assertStarted(a, LoginActivity.class);
        login();
        // A second detail screen is started so that the page loads again under the signed-in
        // session.
        BroadcastDetailActivity b = start(BroadcastDetailActivity.class, "broadcastId", "801");
        await(() -> text(b, R.id.tv_title1).equals("军考数学冲刺直播"));
        click(b, R.id.tv_purchase);
        assertStarted(b, BroadcastSubmitOrderActivity.class, "broadcastId", "801", "price", "19.9");
    }

    @Test
    public void redeemCodeUnlocksTheLiveRoom() throws Exception {
        login();
        BroadcastDetailActivity a = start(BroadcastDetailActivity.class, "broadcastId", "801");
        await(() -> text(a, R.id.tv_title1).equals("军考数学冲刺直播"));
        click(a, R.id.tv_duihuanma);
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edi_dui, "jk2024");
        dialogClick(R.id.tv_next);
        awaitToast("兑换成功");
        // Ownership is also checked on the server side: exactly one userBroadcasts record for 801
        // must exist, so a doubled grant fails here.
        await(() -> server.where("userBroadcasts", "broadcastId", "801").size() == 1);
        await(() -> text(a, R.id.tv_purchase).equals("进入直播间")); // the detail reloaded
        click(a, R.id.tv_purchase);
        Intent i = awaitStarted(a);
        assertEquals(BroadcastH5Activity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://live.exam-app.example/room/801", i.getStringExtra("h5url"));
    }

    @Test
    public void myLivesOpenTheRoomOrSayExpired() throws Exception {
        login();
        // Broadcast 802 is granted here. Row 0 is expected to be an older purchase that has
        // expired, and row 1 is 802.
        own("userBroadcasts", "broadcastId", "802");
        BroadcastListActivity a = start(BroadcastListActivity.class);
        click(a, R.id.tv_huida);
        // The user's own list sits in the second page of viewpager_ask and reuses the
        // recy_selected id, so it is looked up inside that page.
        RecyclerView mine = (RecyclerView) ((android.view.ViewGroup) a.findViewById(R.id.viewpager_ask)).getChildAt(1).findViewById(R.id.recy_selected);
        clickRow(mine, 0, R.id.ll_tit);          // 803 bought long ago, expired
        awaitToast("该直播已过期");
        clickRow(mine, 1, R.id.ll_tit);
        assertStarted(a, BroadcastH5Activity.class, "h5url", "https://live.exam-app.example/room/802");
    }
}
