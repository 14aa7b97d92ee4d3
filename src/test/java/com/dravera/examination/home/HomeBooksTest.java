/*
 * Robolectric tests drive the book and paper-goods screens by tapping their views and dialogs.
 * They check which activity each tap starts, which extras it carries and what the screens show
 * once their data arrives. Each test first calls backend(), or login() where buying needs a
 * signed-in user, then starts a screen and waits with await or awaitToast before it asserts
 * anything. The order tests read the server's stored lists before and after a submit, so they can
 * tell that a new order was written.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookPaperAllActivity;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The book list, a book's detail and buying it, the paper goods tabs, a paper good's detail and buying it. */
@RunWith(RobolectricTestRunner.class)
public class HomeBooksTest {
    /** The tapped book opens; its share icon opens the share sheet (no WeChat here). */
    @Test
    public void bookListOpensTheTappedBookWhichShares() throws Exception {
        backend();
        // Row 0 of this list is expected to be book 501, and the detail screen must receive that
        // id under the bookid extra.
        BookListActivity a = start(BookListActivity.class, "typeId", "1", "title", "教材教辅");
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        Activity b = follow(a);
        assertEquals(BookDetailActivity.class, b.getClass());
        assertEquals("501", b.getIntent().getStringExtra("bookid"));
        await(() -> text(b, R.id.tv_title).contains("军考数学复习教材"));
        click(b, R.id.iv_share);
        // The share sheet is a dialog, so its WeChat option is found through ShadowDialog and not
        // through the activity. With no WeChat client in the test environment, the share is
        // expected to end in the failure toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin));
        awaitToast("分享失败");
    }

    @Test
    public void bookDetailBuysTheFirstSpecThroughOrderConfirm() throws Exception {
        login();
        BookDetailActivity a = start(BookDetailActivity.class, "bookid", "501");
        await(() -> text(a, R.id.tv_title).contains("军考数学复习教材"));
        // The title is awaited first, so the book's specs have loaded before purchase is tapped.
        // The spec dialog's next button must then open order submission, and loginString must name
        // goodId 5011.
        click(a, R.id.tv_purchase);
        dialogClick(R.id.tv_next);
        Intent i = awaitStarted(a);
        assertEquals(ShoppingSubmitOrderActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("loginString").contains("\"goodId\":\"5011\""));
    }

    @Test
    public void buyingSignedOutAsksToLogIn() throws Exception {
        backend();
        BookDetailActivity a = start(BookDetailActivity.class, "bookid", "501");
        click(a, R.id.tv_purchase);
        assertStarted(a, LoginActivity.class);
    }

    @Test
    public void paperGoodsTabOpensThePaperDetailUnderTheKeyItSends() throws Exception {
        backend();
        BookPaperAllActivity a = start(BookPaperAllActivity.class, "current", "0");
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        Activity d = follow(a);
        assertTrue(d instanceof BookPaperDetailActivity);
        await(() -> text(d, R.id.tv_title).contains("军考数学模拟试卷"));
    }

    @Test
    public void paperBuyNowConfirmsThenOrdersItUnpaid() throws Exception {
        login();
        BookPaperDetailActivity a = start(BookPaperDetailActivity.class, "bookid", "601");
        await(() -> text(a, R.id.tv_title).contains("军考数学模拟试卷"));
        click(a, R.id.tv_purchase);
        // One tap on add raises the quantity to 2. The order screen later shows that as x2, with a
        // payable amount of 59.8.
        dialogClick(R.id.iv_add);
        dialogClick(R.id.tv_next);
        Activity o = follow(a); // after /order/confirm/v1
        await(() -> text(o, R.id.tv_submit_order_payment_amount).equals("59.8"));
        assertEquals("军考数学模拟试卷（五套）|教材教辅|x2", text(o, R.id.tv_title) + "|" + text(o, R.id.tv_name) + "|" + text(o, R.id.tv_number));
        // The count is taken before the submit, so the await below detects exactly the new order
        // however many the server already holds. That order must be WAIT_FOR_PAY with payTotal
        // 59.8, matching the screen.
        int orders = server.list("orders").size();
        click(o, R.id.tv_submit_order_submit);
        await(() -> server.list("orders").size() > orders);
        assertEquals("WAIT_FOR_PAY 59.8", lastOrder().get("orderStatus").getAsString() + " " + lastOrder().get("payTotal"));
    }

    @Test
    public void paperDetailNeedsLoginToBuyOrAddToCart() throws Exception {
        backend();
        BookPaperDetailActivity a = start(BookPaperDetailActivity.class, "bookid", "601");
        await(() -> text(a, R.id.tv_title).contains("军考数学模拟试卷"));
        // Here the cart button (tv_shopping), not purchase, is tapped while signed out.
        click(a, R.id.tv_shopping);
        assertStarted(a, LoginActivity.class);
    }

    /** A paper good that has no specs: buy now leaves the screen as it is. */
    @Test
    public void buyingAPaperGoodWithoutSpecsOpensNothing() throws Exception {
        login();
        // The good's skus are replaced by an empty array before the screen starts. The detail
        // therefore loads with no specs, and purchase must show no dialog and start nothing.
        server.find("goods", "id", "601").add("skus", new JsonArray());
        BookPaperDetailActivity a = start(BookPaperDetailActivity.class, "bookid", "601");
        await(() -> text(a, R.id.tv_title).contains("军考数学模拟试卷"));
        click(a, R.id.tv_purchase);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
