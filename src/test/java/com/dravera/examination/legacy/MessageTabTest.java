/*
 * A Robolectric test of the legacy message tab, run on a plain Application. A bare BaseAcitivity
 * subclass hosts MsgFragment, which loads per-category unread counts from a BackendServer started
 * and signed in by the test itself. The test then follows a category into MessageListActivity, a
 * refund message into MyRefundDetailActivity, and the customer-service row into KefuH5Activity.
 * The data arrives asynchronously, so each step polls: sleep 30 ms, drain the main looper, check,
 * for up to 100 rounds.
 */
package com.dravera.examination.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravera.examination.Fagment.MsgFragment;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.My_UI.activity.MyRefundDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.news_UI.activity.MessageListActivity;
import com.dravera.examination.receiver.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** The old message tab (unread counts per category, message lists, customer service). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageTabTest {

    /** Categories with unread counts and latest message; a category opens its list (a refund
     *  message there opens that refund), customer service its page. */
    @Test
    public void messageTabShowsUnreadCountsAndOpensListsAndCustomerService() throws Exception {
        BackendServer s = BackendServer.startForTests();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The token and user id are stored before the fragment is added, so its first requests
        // already carry them.
        TotalUtil.setAccessToken(host, s.issueTokens(s.find("users", "phone", "13800138000")).get("accessToken"));
        // This id must reappear as uid in the customer-service URL at the end.
        TotalUtil.setuserId(host, "10001");
        // commitNow attaches the fragment at once, so lv_msg can be looked up right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MsgFragment()).commitNow();
        ListView rows = host.findViewById(R.id.lv_msg);
        // Row 2 is the trade category, and waitFor returns it once its unread count is filled.
        View trade = waitFor(rows, 2);
        assertEquals("交易物流通知", ((TextView) trade.findViewById(R.id.tv_title1)).getText().toString());
        assertEquals("2", ((TextView) trade.findViewById(R.id.tv_number1)).getText().toString());
        assertEquals("您的订单已签收，感谢购买", ((TextView) trade.findViewById(R.id.tv_content1)).getText().toString());
        assertEquals("2024-03-05", ((TextView) trade.findViewById(R.id.tv_time1)).getText().toString());
        // Row 3 is built afresh with no convertView. A category without unread messages hides
        // tv_number1.
        assertEquals(View.GONE, rows.getAdapter().getView(3, null, rows).findViewById(R.id.tv_number1).getVisibility());

        shadowOf(rows).performItemClick(2);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        // Category row 2 opens the list with type "1".
        assertEquals("1", list.getStringExtra("type"));
        MessageListActivity msgs = Robolectric.buildActivity(MessageListActivity.class, list).setup().get();
        ListView lv = msgs.findViewById(R.id.listview);
        // The ListView wraps its adapter to hold header and footer views, so the wrapped adapter
        // is read for the item count.
        ListAdapter items = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        // Polls until the three messages arrive or about three seconds pass. The count is asserted
        // afterwards.
        for (int i = 0; i < 100 && items.getCount() < 3; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("交易物流通知", ((TextView) msgs.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(3, items.getCount());
        View refund = items.getView(0, null, lv);
        assertEquals("您的退款申请已审核通过，请寄回商品", ((TextView) refund.findViewById(R.id.tv_content)).getText().toString());
        // The refund detail is started by clicking the content text of item 0, with refundId "1".
        refund.findViewById(R.id.tv_content).performClick();
        Intent detail = shadowOf(msgs).getNextStartedActivity();
        assertEquals(MyRefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("refundId"));
        MyRefundDetailActivity shown = Robolectric.buildActivity(MyRefundDetailActivity.class, detail).setup().get();
        TextView good = shown.findViewById(R.id.tv_title);
        // The refund page's title is empty until the refund loads.
        for (int i = 0; i < 100 && good.getText().length() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("士兵军考全科套装", good.getText().toString());

        shadowOf(rows).performItemClick(0);
        Intent kefu = null;
        // The customer-service intent is started only after an asynchronous step, so
        // getNextStartedActivity is polled.
        for (int i = 0; i < 100 && kefu == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            kefu = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(KefuH5Activity.class.getName(), kefu.getComponent().getClassName());
        assertTrue(kefu.getStringExtra("h5url").contains("uid=10001"));
    }

    private static View waitFor(ListView rows, int index) throws InterruptedException {
        // Row index is rebuilt each round from the current adapter data. It is returned once
        // tv_number1 has text, and the test fails after 100 rounds, about three seconds.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.getAdapter().getView(index, null, rows);
            if (((TextView) row.findViewById(R.id.tv_number1)).getText().length() > 0) return row;
        }
        throw new AssertionError("no unread counts");
    }

    /** The message tab's host: any screen of the base (the tab's own main screen is gone). */
    public static class Host extends BaseAcitivity {
        @Override
        protected void init() {
        }

        @Override
        public int getLayoutId() {
            // Any layout works here, because the fragment goes into android.R.id.content. The
            // empty overrides keep the host from doing work of its own.
            return R.layout.activity_splash;
        }

        @Override
        protected void onNetworkConnected(NetUtils.NetType type) {
        }

        @Override
        protected void onNetworkDisConnected() {
        }

        @Override
        public void tokenRefresh() {
        }
    }
}
