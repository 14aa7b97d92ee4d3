/*
 * Robolectric tests for the video screens. The list sends single videos to VideoDetailActivity and
 * packages to VideoPackDetailActivity. The all-videos tab and the package page open the video that
 * was tapped. Buying a package goes through a confirm screen to an unpaid order. The two detail
 * screens switch their buttons between buy, study, cart and off-sale according to ownership and
 * status. The last test scrolls a ten-row list down, up and down again, and checks that recycled
 * rows lose labels left from an earlier binding.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.CourseSelection_UI.activity.MyVideoCoursesListActivity;
import com.dravera.examination.Home_UI.activity.PackVideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoAllActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.activity.VideoListActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.StudyVideoDetailActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video list, all videos by kind, video packages and a single video. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideosTest {
    @Test
    public void videoListOpensSingleVideoOrPackage() throws Exception {
        backend();
        VideoListActivity a = start(VideoListActivity.class, "typeId", "1", "title", "视频课程");
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        // Rows 0 and 2 are expected to be video 101 and package 103. Only the target class shows
        // which kind each row was treated as.
        assertStarted(a, VideoDetailActivity.class, "videoid", "101");
        clickRow(a.findViewById(R.id.recy_video_list_pv), 2, R.id.ll_tit);
        assertStarted(a, VideoPackDetailActivity.class, "videoid", "103");
    }

    @Test
    public void allVideosFirstTabOpensTheTappedVideo() throws Exception {
        backend();
        VideoAllActivity a = start(VideoAllActivity.class, "current", "0");
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        assertStarted(a, VideoDetailActivitys.class, "videoid", "201");
    }

    @Test
    public void packageListsItsVideosAndOpensOne() throws Exception {
        backend();
        VideoPackDetailActivity a = start(VideoPackDetailActivity.class, "videoid", "103");
        await(() -> text(a, R.id.tv_original_price).contains("328")); // the rows below hold tv_price too
        // Item 1 of the package's list is expected to be video 102.
        clickItem((ListView) a.findViewById(R.id.jieshao_lv), 1);
        assertStarted(a, VideoDetailActivity.class, "videoid", "102");
    }

    @Test
    public void xyPackageBuyNowOrdersItUnpaid() throws Exception {
        login();
        PackVideoDetailActivity a = start(PackVideoDetailActivity.class, "videoid", "204");
        await(() -> text(a, R.id.toolbar_title).equals("高中真题讲解套餐"));
        click(a, R.id.tv_purchase);
        Activity o = follow(a); // after /v1/xyOrder/confirm
        // The confirm screen fills its amount asynchronously, and 159 is the package price it must
        // show.
        await(() -> text(o, R.id.tv_submit_order_payment_amount).equals("159"));
        // Joining title, kind and count into one string lets a single assertion report all three
        // when any of them differs.
        assertEquals("高中真题讲解套餐|视频课程|共1件", text(o, R.id.tv_title) + "|" + text(o, R.id.tv_name) + "|" + text(o, R.id.tv_order_number));
        int orders = server.list("orders").size();
        click(o, R.id.iv_xieyi); // the video agreement
        click(o, R.id.tv_submit_order_submit);
        // Submitting is asynchronous, so the test waits for the order count to grow before reading
        // lastOrder.
        await(() -> server.list("orders").size() > orders);
        // payTotal is concatenated as its JSON text, so the stored value must print as 159.0,
        // while orderStatus is read as a plain string.
        assertEquals("WAIT_FOR_PAY 159.0", lastOrder().get("orderStatus").getAsString() + " " + lastOrder().get("payTotal"));
    }

    @Test
    public void xyPackageBackArrowLeavesTheScreen() throws Exception {
        backend();
        PackVideoDetailActivity a = start(PackVideoDetailActivity.class, "videoid", "204");
        Toolbar bar = a.findViewById(R.id.toolbar);
        View back = null;
        // The toolbar's back arrow is found as its ImageButton child. If there were several, the
        // last one would be kept.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) back = bar.getChildAt(i);
        assertNotNull("no back arrow", back);
        click(back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void singleVideoBuysOrContinuesLearning() throws Exception {
        login();
        VideoDetailActivity a = start(VideoDetailActivity.class, "videoid", "101");
        await(() -> text(a, R.id.tv_title1).equals("军考数学基础班"));
        // Before own() the signed-in user lacks video 101, so the button offers to buy.
        assertEquals("立即购买", text(a, R.id.tv_purchase));
        own("userVideos", "videoId", "101");
        // A second screen is started so that the detail loads again after 101 has been granted on
        // the server.
        VideoDetailActivity b = start(VideoDetailActivity.class, "videoid", "101");
        await(() -> text(b, R.id.tv_purchase).equals("去学习"));
        click(b, R.id.tv_purchase);
        assertStarted(b, MyVideoCoursesListActivity.class, "videoId", "101");
    }

    @Test
    public void xyVideoAddsToCartOnceAndLetsBuyersStudy() throws Exception {
        login();
        VideoDetailActivitys a = start(VideoDetailActivitys.class, "videoid", "201");
        await(() -> text(a, R.id.tv_title1).equals("高中数学基础课"));
        click(a, R.id.tv_shopping);
        awaitToast("加入购物车成功");
        click(a, R.id.tv_shopping);
        // The second add is refused with its own toast, so the cart keeps a single entry.
        awaitToast("课程已经在购物车内");
        own("userVideos", "videoId", "201");
        VideoDetailActivitys b = start(VideoDetailActivitys.class, "videoid", "201");
        await(() -> text(b, R.id.tv_purchase).contains("去学习"));
        click(b, R.id.tv_purchase);
        // This screen passes examVideoId to StudyVideoDetailActivity, whereas VideoDetailActivity
        // passes videoId to MyVideoCoursesListActivity.
        assertStarted(b, StudyVideoDetailActivity.class, "examVideoId", "201");
    }

    @Test
    public void xyVideoOffSaleOnlySaysSo() throws Exception {
        login();
        VideoDetailActivitys a = start(VideoDetailActivitys.class, "videoid", "205");
        drain(); // the video has come (the layout shows both buttons before)
        // Video 205 is off sale: only tv_xiajia stays visible, and tapping it just shows a toast.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_xiajia).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_purchase).getVisibility());
        click(a, R.id.tv_xiajia);
        awaitToast("该视频已下架");
        VideoDetailActivitys b = start(VideoDetailActivitys.class, "videoid", "201");
        backend();
        // After backend() the purchase tap on the loaded screen must open LoginActivity.
        click(b, R.id.tv_purchase);
        assertStarted(b, LoginActivity.class);
    }

    /** Rows scrolled off are bound again further down: a video without labels shows none of another's. */
    @Test
    public void aReusedRowShowsOnlyItsOwnLabels() throws Exception {
        backend();
        for (int k = 0; k < 7; k++) { // a full page of 10 videos, the 7 added without labels
            // The copy is taken before the labels are added further down, so the seven videos with
            // ids 130 to 136 carry no videoLabel.
            JsonObject v = server.find("videos", "id", "102").deepCopy();
            v.addProperty("id", 130 + k);
            server.list("videos").add(v);
        }
        JsonArray labels = new JsonArray();
        labels.add("热门");
        // All three seeded videos share one label array, so only their rows may show 热门.
        for (String id : new String[] {"101", "102", "103"}) server.find("videos", "id", id).add("videoLabel", labels);
        VideoListActivity a = start(VideoListActivity.class, "typeId", "1", "title", "视频课程");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        // Waiting for ten items and some laid-out children makes sure the label check reads bound
        // rows.
        await(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertTrue(texts(rv).contains("热门"));
        // The start y sets the direction. From 400 the finger moves up 50 px per step, which
        // scrolls down. From 0 it moves down, which scrolls back. The last three swipes leave the
        // list far from the top.
        for (int y0 : new int[] {400, 400, 400, 0, 0, 0, 400, 400, 400}) { // swipes to the end, back to the top and down again
            long t = SystemClock.uptimeMillis();
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y0, 0));
            // Eight moves 100 ms apart, starting a second after the press, make each drag 400 px
            // in total.
            for (int k = 1; k <= 8; k++) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + 100 * k, MotionEvent.ACTION_MOVE, 150, y0 == 0 ? 50 * k : y0 - 50 * k, 0));
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 150, y0 == 0 ? 400 : 0, 0));
            idle();
        }
        // No view holder at position 0 shows that the list ended away from the top, so the rows on
        // screen were bound again from reused views.
        assertEquals(null, rv.findViewHolderForAdapterPosition(0));
        // texts(rv) doubles as the failure message, so a leaked label comes with everything that
        // was shown.
        assertFalse(texts(rv), texts(rv).contains("热门"));
    }
}
