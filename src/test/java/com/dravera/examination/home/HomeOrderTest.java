/*
 * Robolectric tests for the order screens, each run signed in by setUp. Submitting a live or
 * tutoring order records a WAIT_FOR_PAY order on the test server before WeChat payment is tried.
 * Friend-pay hands that unpaid order to FriendPaysActivity. The payment-done page copies the
 * service account or opens the purchased courses.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dravera.examination.Home_UI.activity.BroadcastSubmitOrderActivity;
import com.dravera.examination.Home_UI.activity.FriendPaysActivity;
import com.dravera.examination.Home_UI.activity.PayCompleActivity;
import com.dravera.examination.Home_UI.activity.TutoringSubmitOrderActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.PurchasedCoursesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Confirming and paying (unpaid), a friend pays, the payment done. */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    /**
     * Starts the live order screen with all the extras it reads, with the cover, discount and
     * description passed empty. The price 19.9 is what the stored payTotal must equal.
     */
    private BroadcastSubmitOrderActivity liveOrder() {
        return start(BroadcastSubmitOrderActivity.class, "broadcastId", "801", "name", "军考数学冲刺直播", "price", "19.9",
                "videoCover", "", "discountPrice", "", "shortDescription", "");
    }

    @Test
    public void liveOrderIsCreatedUnpaidAndWeChatPayNeedsWeChat() {
        // Counting the orders first keeps the check independent of orders left by seed data or
        // other tests.
        int before = server.list("orders").size();
        BroadcastSubmitOrderActivity a = liveOrder();
        click(a, R.id.tv_submit_order_submit);
        // No WeChat app is installed in the test environment, so the flow ends at this toast. The
        // order is still expected to have been created.
        awaitToast("微信支付需要先安装微信");
        assertEquals(before + 1, server.list("orders").size());
        assertEquals("WAIT_FOR_PAY", lastOrder().get("orderStatus").getAsString());
        assertEquals(19.9, lastOrder().get("payTotal").getAsDouble(), 0.001);
    }

    @Test
    public void tutoringOrderNeedsTheAgreement() {
        TutoringSubmitOrderActivity a = start(TutoringSubmitOrderActivity.class, "courseIds", "61", "quantity", "2");
        // While the agreement is unchecked, submitting only shows a toast. Clicking iv_xieyi
        // checks it.
        click(a, R.id.tv_submit_order_submit);
        awaitToast("请同意《1对1辅导用户协议》");
        click(a, R.id.iv_xieyi);
        click(a, R.id.tv_submit_order_submit);
        awaitToast("微信支付需要先安装微信");
        // Two units of course 61 are expected to total 400.0.
        assertEquals(400.0, lastOrder().get("payTotal").getAsDouble(), 0.001);
    }

    @Test
    public void friendPaySharesTheOrderAndLeavesItUnpaid() throws Exception {
        BroadcastSubmitOrderActivity a = liveOrder();
        click(a, R.id.ll_daifu);
        click(a, R.id.tv_submit_order_submit);
        // follow returns the activity that the submit started, so its share button can be pressed.
        Activity f = follow(a);
        assertEquals(FriendPaysActivity.class, f.getClass());
        click(f, R.id.rl_send_out);
        awaitToast("分享失败");
        // Sharing fails in tests, and the order must stay unpaid afterwards.
        assertEquals("WAIT_FOR_PAY", lastOrder().get("orderStatus").getAsString());
    }

    @Test
    public void paymentDoneGoesToStudyOrCopiesTheServiceAccount() {
        PayCompleActivity a = start(PayCompleActivity.class);
        click(a, R.id.tv_fuzhi);
        awaitToast("复制成功");
        click(a, R.id.tv_xuexi);
        assertStarted(a, PurchasedCoursesActivity.class);
    }
}
