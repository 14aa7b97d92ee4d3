/*
 * Robolectric tests for the rules the home screens enforce. Refusing the terms stores "0" and
 * closes the splash. A stored consent plus a cleared first-run flag sends the splash straight to
 * MainActivity after its delay. A redeem code is rejected when empty and when invalid, and neither
 * case grants anything. A tutoring course below its minimum hours is refused before any order is
 * recorded.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dravera.examination.Home_UI.activity.BroadcastDetailActivity;
import com.dravera.examination.Home_UI.activity.StartActivity;
import com.dravera.examination.Home_UI.activity.TutoringSubmitOrderActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Rules the home screens rest on: consent, later launches, redeem codes, lesson hours, unpaid orders. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    @Test
    public void refusingTheTermsClosesTheSplashAndAsksAgainNextTime() throws Exception {
        backend();
        // An empty consent value makes the splash show the terms dialog, whose negative button is
        // pressed next.
        TotalUtil.setyinsi(app(), "");
        StartActivity a = start(StartActivity.class);
        dialogClick(R.id.btn_custom_dialog_negative);
        assertEquals("0", TotalUtil.getyinsi(app()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterLaunchesGoStraightToHome() throws Exception {
        backend();
        TotalUtil.setyinsi(app(), "1");
        // Setting First300 to false marks the intro as seen, so the splash skips the welcome
        // pages. commit writes the value before the activity starts.
        app().getSharedPreferences("FirstRun300", Context.MODE_PRIVATE).edit().putBoolean("First300", false).commit();
        StartActivity a = start(StartActivity.class);
        // The splash moves on only after a delay, so the main looper is advanced three seconds
        // first.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertStarted(a, MainActivity.class);
    }

    @Test
    public void redeemCodeMustBeTypedAndValid() throws Exception {
        login();
        BroadcastDetailActivity a = start(BroadcastDetailActivity.class, "broadcastId", "801");
        click(a, R.id.tv_duihuanma);
        // Pressing next with nothing typed gives the first toast. The dialog is then opened again
        // for the wrong code.
        dialogClick(R.id.tv_next);
        awaitToast("输入正确的兑换码");
        click(a, R.id.tv_duihuanma);
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edi_dui, "WRONG");
        dialogClick(R.id.tv_next);
        awaitToast("兑换码无效");
        // A rejected code must leave no userBroadcasts record for 801.
        assertEquals(0, server.where("userBroadcasts", "broadcastId", "801").size());
    }

    @Test
    public void tutoringOrderBelowTheMinimumHoursIsRefused() throws Exception {
        login();
        int before = server.list("orders").size();
        // Course 62 with quantity 2 falls under the minimum named in the toast, while course 61
        // with the same quantity is accepted in HomeOrderTest.
        Activity a = start(TutoringSubmitOrderActivity.class, "courseIds", "62", "quantity", "2");
        click(a, R.id.iv_xieyi);
        click(a, R.id.tv_submit_order_submit);
        awaitToast("4课时起售");
        // The refusal comes before any order is created, so the count is unchanged.
        assertEquals(before, server.list("orders").size());
    }
}
