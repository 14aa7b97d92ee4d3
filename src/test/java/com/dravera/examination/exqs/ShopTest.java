/*
 * Drives the shop screens against the test backend. The shop home fragment opens a book from a
 * nested section list. The cart is checked out into an unpaid order and handed to payment. Manage
 * mode's tick and delete logic is tested, and the payment result screen offers customer service or
 * the user's courses. Cart tests identify the signed-in user as userId "10001" when they query the
 * server's carts and orders lists. The payment result tests set origin and type through TotalUtil
 * before opening the screen, because those stored values pick the variant it shows.
 */
package com.dravera.examination.exqs;

import static com.dravera.examination.exqs.Exqs.await;
import static com.dravera.examination.exqs.Exqs.count;
import static com.dravera.examination.exqs.Exqs.next;
import static com.dravera.examination.exqs.Exqs.open;
import static com.dravera.examination.exqs.Exqs.row;
import static com.dravera.examination.exqs.Exqs.tap;
import static com.dravera.examination.exqs.Exqs.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.CourseSelection_UI.activity.MyCoursesAllActivity;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Ui;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.fragment.ShopHomeFragment;
import com.dravera.examination.Utils.TotalUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The shop home, the cart, confirming and paying an order, the payment result. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /** The shop home's goods sections open a good. */
    @Test
    public void theShopHomeListsGoodsBySectionAndOpensOne() throws Exception {
        Exqs.signedIn("13800138000");
        // The fragment has no activity of its own, so it is hosted to get a view and an activity
        // to start from.
        ShopHomeFragment f = Exqs.host(new ShopHomeFragment());
        View home = f.getView();
        // Row 2 of recy_home holds its own home_recyclerview, and that inner list must reach three
        // rows before one can be tapped.
        await(() -> count(row(home, R.id.recy_home, 2), R.id.home_recyclerview) == 3, "the three books of section 1");
        tap(row(row(home, R.id.recy_home, 2), R.id.home_recyclerview, 0).findViewById(R.id.ll_tit));
        // The first book of that section opens the book detail with bookid "501".
        assertEquals("501", next(f.getActivity(), BookPaperDetailActivity.class).getStringExtra("bookid"));
    }

    /** The cart's three goods are checked out, each line with its number, into one unpaid order. */
    @Test
    public void theCartIsCheckedOutIntoOneUnpaidOrder() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        ShopCartListActivity cart = open(ShopCartListActivity.class, "origin", "shop");
        // Two top-level rows mean two groups, the goods and the video course.
        await(() -> count(cart.getWindow().getDecorView(), R.id.recyclerview) == 2, "the goods and the video");
        // The activity's own checkbox field is read and tapped, which ticks every group at once.
        tap(Exqs.<View>field(cart, "checkbox"));
        // The total is compared with the value computed by the server, not one summed in the test.
        await(() -> text(cart, "tv_price").equals("218.6"), "the server's price");
        tap(cart, R.id.tv_next);
        ShoppingSubmitOrderActivity order = open(ShoppingSubmitOrderActivity.class, next(cart, ShoppingSubmitOrderActivity.class));
        await(() -> text(order, R.id.tv_submit_order_payment_amount).equals("218.6"), "the amount to pay");
        // Each checked-out line shows its count: two books ×2 and one course ×1.
        assertEquals("军考数学模拟试卷（五套） 2024版 ×2\n军考英语模拟试卷（五套） 2024版 ×2\n军考数学基础班 ×1", text(order, R.id.tv_title));
        // The order counts 2 + 2 + 1 = 5 items, matching the three lines above.
        assertEquals("商品 共5件", text(order, R.id.tv_name) + " " + text(order, R.id.tv_order_number));
        tap(order, R.id.ll_zhifubao);
        tap(order, R.id.tv_submit_order_submit);
        // The abandon-payment dialog appearing means the order was submitted and payment was not
        // completed.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "是否放弃支付？");
        // The new order is picked out by its total, 218.6, among the user's orders.
        JsonObject o = server.where("orders", "userId", "10001").stream().filter(x -> x.get("payTotal").getAsDouble() == 218.6).findFirst().get();
        assertEquals("WAIT_FOR_PAY", o.get("orderStatus").getAsString());
        assertEquals(3, o.getAsJsonArray("details").size());
        // Checking out emptied the user's cart on the server.
        assertEquals(0, server.where("carts", "userId", "10001").size());
    }

    /** In manage mode a group ticked and unticked again leaves nothing to delete. */
    @Test
    public void aGroupTickedAndUntickedAgainInManageModeDeletesNothing() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        ShopCartListActivity cart = open(ShopCartListActivity.class, "origin", "shop");
        View screen = cart.getWindow().getDecorView();
        await(() -> count(screen, R.id.recyclerview) == 2, "the goods and the video");
        // The server's cart size is read before manage mode, to compare after the refused delete.
        int items = server.where("carts", "userId", "10001").size();
        // tv_guanli switches the cart into manage mode; each drain lets the posted UI work settle
        // before the next tap.
        tap(cart, R.id.tv_guanli);
        Ui.drain();
        tap(row(screen, R.id.recyclerview, 0).findViewById(R.id.checkbox));
        Ui.drain();
        // Tapping the same group checkbox a second time unticks it, so nothing is selected.
        tap(row(screen, R.id.recyclerview, 0).findViewById(R.id.checkbox));
        Ui.drain();
        tap(cart, R.id.tv_delete);
        assertEquals("您还没有选择商品", Exqs.toast());
        Ui.drain();
        // The refused delete left the server's cart unchanged.
        assertEquals(items, server.where("carts", "userId", "10001").size());
    }

    /** In manage mode one of the two goods is deleted: while the delete is sent the other groups keep their rows. */
    @Test
    public void oneOfTwoGoodsDeletedInManageModeLeavesTheOtherGroupsInTheirRows() throws Exception {
        BackendServer server = Exqs.signedIn("13800138000");
        // A 1-to-1 course line is added to the user's cart, giving a third group.
        server.list("carts").add(com.google.gson.JsonParser.parseString("{\"id\":" + server.nextId("carts")
                + ",\"userId\":\"10001\",\"origin\":\"shop\",\"goodType\":\"1to1\",\"goodId\":\"61\",\"number\":2}").getAsJsonObject());
        ShopCartListActivity cart = open(ShopCartListActivity.class, "origin", "shop");
        View screen = cart.getWindow().getDecorView();
        // The screen is checked for three groups before any ticking, so the test knows all three
        // are laid out.
        await(() -> count(screen, R.id.recyclerview) == 3, "the goods, the video and the 1-to-1 course");
        tap(cart, R.id.tv_guanli);
        Ui.drain();
        for (int p : new int[]{0, 1, 1}) // the first book ticked, the second ticked and unticked: the group is not all ticked
            tap(row(row(row(screen, R.id.recyclerview, 0), R.id.home_recyclerview, 0), R.id.home_recyclerview_two, p).findViewById(R.id.checkbox));
        Exqs.list(screen, R.id.recyclerview); // the next frame lays the ticks out
        tap(cart, R.id.tv_delete);
        // The delete needs a confirmation; its positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive).performClick();
        // Right after confirming, before the answer is drained, rows 0 and 1 still show the goods
        // and video groups.
        assertEquals("商品 视频课程", text(row(screen, R.id.recyclerview, 0), R.id.tv_name) + " " + text(row(screen, R.id.recyclerview, 1), R.id.tv_name));
        Ui.drain();
        // The added record plus the three goods from the checkout test make four, and one deletion
        // leaves three.
        assertEquals(3, server.where("carts", "userId", "10001").size());
    }

    /** The payment result offers the shop's customer service. */
    @Test
    public void thePaymentResultCopiesTheServiceWeChat() throws Exception {
        Exqs.signedIn("13800138000");
        // The stored origin "shop" and type "good" choose the customer-service variant of the
        // result screen.
        TotalUtil.setOrigin(RuntimeEnvironment.getApplication(), "shop");
        TotalUtil.setType(RuntimeEnvironment.getApplication(), "good");
        ShoppingPayCompleActivity done = open(ShoppingPayCompleActivity.class);
        assertEquals("订单问题请咨询客服", text(done, R.id.tv_title));
        // The tap is repeated inside the wait until the copy toast appears.
        await(() -> { tap(done, R.id.tv_fuzhi); return "复制成功".equals(Exqs.toast()); }, "copied");
    }

    /** A video bought in the shop is studied from the payment result: my courses open with their tabs, on the first. */
    @Test
    public void aVideoBoughtInTheShopOpensMyCoursesFromThePaymentResult() throws Exception {
        Exqs.signedIn("13800138000");
        TotalUtil.setOrigin(RuntimeEnvironment.getApplication(), "shop");
        // Type "video" makes the result screen offer the study button instead.
        TotalUtil.setType(RuntimeEnvironment.getApplication(), "video");
        ShoppingPayCompleActivity done = open(ShoppingPayCompleActivity.class);
        tap(done, R.id.tv_xuexi);
        MyCoursesAllActivity courses = open(MyCoursesAllActivity.class, next(done, MyCoursesAllActivity.class));
        ViewPager tabs = courses.findViewById(R.id.viewpager);
        // A missing adapter is counted as 0 tabs, so the failure shows as an assertion instead of
        // a null pointer.
        assertEquals(4, tabs.getAdapter() == null ? 0 : tabs.getAdapter().getCount());
        assertEquals(0, tabs.getCurrentItem());
    }
}
