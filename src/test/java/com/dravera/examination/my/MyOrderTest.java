/*
 * Runs the order flows from the "mine" tab: setUp hosts MineFragment in an activity, and each test
 * opens the all-orders list from it, taps a row's button and follows what that starts. Rows follow
 * the class comment, and row r holds the order number ending in r + 1, e.g. row 0 is 202401050001
 * and row 6 is 202312300007. The same two buttons act differently by status, so the row chosen
 * decides the flow. Checks read the backend's orders, payments, refunds and invoices.
 */
package com.dravera.examination.my;

import static com.dravera.examination.my.My.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.My_UI.activity.AddressEditMyOrderActivity;
import com.dravera.examination.My_UI.activity.InvoiceListActivity;
import com.dravera.examination.My_UI.activity.LogisticsActivity;
import com.dravera.examination.My_UI.activity.MyOrderDetailActivity;
import com.dravera.examination.My_UI.activity.MyRefundCreateActivity;
import com.dravera.examination.My_UI.activity.PlayerTypeActivity;
import com.dravera.examination.My_UI.fragment.MineFragment;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.dravera.examination.weidget.viewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Orders from the "mine" tab's order list ("all", newest first): 0 unpaid, 1 paid (address
 * may change), 2 shipped, 3 completed, 4 completed and invoiced, 5 unpaid free, 6 expired, 7 a
 * completed course.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    private Activity host;
    private MineFragment mine;

    @Before
    public void setUp() throws Exception {
        login();
        // PlayerTypeActivity serves only as a FragmentActivity to host the fragment; commitNow
        // attaches it before the next line reads its view.
        host = start(PlayerTypeActivity.class);
        mine = MineFragment.newInstance();
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, mine).commitNow();
        // Waits for the four status entries in the grid, so the fragment has its data before any
        // tap.
        await(() -> ((GridView) mine.getView().findViewById(R.id.gridview)).getCount() == 4);
    }

    /**
     * Each call taps "my orders" again and follows the newly started list, so one test can open
     * several rows in turn.
     */
    private RecyclerView allOrders() throws Exception {
        click(mine.getView().findViewById(R.id.rl_my_order));
        return follow(host).findViewById(R.id.recyclerview);
    }

    private Activity openRow(int pos, int id) throws Exception {
        RecyclerView rv = allOrders();
        clickRow(rv, pos, id);
        // The list's context is its activity, which follow() needs in order to find what the row
        // tap started.
        return (Activity) rv.getContext();
    }

    @Test
    public void browsesOrdersByStatusTab() throws Exception {
        ((GridView) mine.getView().findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        RecyclerView rv = follow(host).findViewById(R.id.recyclerview);
        await(() -> rv.getAdapter().getItemCount() == 2);
        RecyclerView all = allOrders();
        await(() -> all.getAdapter().getItemCount() == 8);
    }

    @Test
    public void filtersAllOrdersBySource() throws Exception {
        Activity orders = (Activity) allOrders().getContext();
        click(orders, R.id.tv_fenlei);
        ListView sources = orders.findViewById(R.id.list_name);
        // Source 1 leaves two orders in the page the pager currently shows.
        sources.performItemClick(null, 1, 1); // 士兵军考
        ViewPager vp = orders.findViewById(R.id.viewpager);
        // The shown page comes from the adapter at the current item and may not have a view yet,
        // hence the null check in the wait.
        Fragment shown = ((viewPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        await(() -> shown.getView() != null && ((RecyclerView) shown.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void showsOrderDetailAndOpensAfterSales() throws Exception {
        Activity detail = follow(openRow(1, R.id.ll_tit));
        assertTrue(detail instanceof MyOrderDetailActivity);
        // Row 1 is the paid order 202401040002, shown as waiting to ship.
        await(() -> "待发货".equals(text(detail, R.id.tv_order_state)));
        assertEquals("202401040002", text(detail, R.id.tv_ordernumber));
        clickRow(detail.findViewById(R.id.recycler_view), 0, R.id.tv_shouhou);
        Activity refund = follow(detail);
        assertTrue(refund instanceof MyRefundCreateActivity);
        assertEquals("退款原因", text(refund, R.id.tv_name));
    }

    @Test
    public void refundsACourseOrderWithAReason() throws Exception {
        Activity detail = follow(openRow(7, R.id.ll_tit));
        clickRow(detail.findViewById(R.id.recycler_view), 0, R.id.tv_shouhou);
        Activity refund = follow(detail);
        drain(); // the reasons (config 120) have come
        click(refund, R.id.ll_yuanyin);
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.jubao_listview);
        // A course order offers one reason, against three for goods in MyRefundTest; picking it
        // stores reason 7 for detail 108.
        await(() -> reasons.getCount() == 1); // config 120's video list
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        click(refund, R.id.tv_save1);
        awaitToast("提交成功");
        assertEquals(7, server.find("refunds", "detailId", "108").get("reason").getAsInt());
    }

    @Test
    public void paysAFreeOrderAtOnceAndLeavesAPaidOneUnpaid() throws Exception {
        // The free order at row 5 goes straight to the pay-complete screen and is marked paid,
        // while on the unpaid row 0 choosing WeChat only records a payment and the order stays
        // WAIT_FOR_PAY.
        assertEquals(ShoppingPayCompleActivity.class.getName(), awaitStarted(openRow(5, R.id.btn_order_confirm)));
        assertStatus("202312310006", "ALREADY_PAID");
        openRow(0, R.id.btn_order_confirm);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin));
        await(() -> !server.where("payments", "tradeNo", "202401050001").isEmpty());
        assertEquals("WAIT_FOR_PAY", order("202401050001").get("orderStatus").getAsString());
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        // On an unpaid row the left button cancels after a confirm, leaving the order EXPIRED.
        openRow(0, R.id.btn_order_quxiao);
        confirm();
        assertStatus("202401050001", "EXPIRED");
    }

    @Test
    public void deletesAnExpiredOrder() throws Exception {
        // On the expired row 6 the right button deletes the order after a confirm, so it
        // disappears from the backend.
        openRow(6, R.id.btn_order_confirm);
        confirm();
        await(() -> order("202312300007") == null);
    }

    @Test
    public void confirmsReceiptAndRemindsToShip() throws Exception {
        openRow(2, R.id.btn_order_confirm);
        assertStatus("202401030003", "COMPLETED");
        // On the paid row 1 the right button reminds the seller to ship; that toast is read at
        // once with no wait.
        openRow(1, R.id.btn_order_confirm);
        assertEquals("已提醒发货", toast());
    }

    @Test
    public void tracksTheShipment() throws Exception {
        // On the shipped row 2 the left button opens shipment tracking.
        assertEquals(LogisticsActivity.class.getName(), awaitStarted(openRow(2, R.id.btn_order_quxiao)));
    }

    @Test
    public void followsTheCourierSteps() {
        LogisticsActivity a = start(LogisticsActivity.class, "logisticsId", "1", "company", "中通快递", "number", "ZT1000001");
        ListView steps = a.findViewById(R.id.listview);
        // The backend returns two steps for logisticsId "1".
        await(() -> steps.getCount() == 2);
        assertEquals("ZT1000001", text(a, R.id.tv_number));
    }

    @Test
    public void changesTheAddressOfAPaidOrder() throws Exception {
        // On the paid row 1 the left button opens the order's address editor; the new detail lands
        // in the order's nested address object.
        Activity edit = follow(openRow(1, R.id.btn_order_quxiao));
        assertTrue(edit instanceof AddressEditMyOrderActivity);
        type(edit, R.id.et_address_add_detail, "建国路99号");
        click(edit, R.id.tv_save1);
        awaitToast("修改成功");
        assertEquals("建国路99号", order("202401040002").getAsJsonObject("address").get("address").getAsString());
    }

    @Test
    public void requestsAnInvoiceAndSeesItListed() throws Exception {
        // On the completed row 3 the left button opens the invoice form, and after submitting, the
        // app starts the invoice list.
        Activity a = follow(openRow(3, R.id.btn_order_quxiao));
        type(a, R.id.et_fp_taitou, "某某科技有限公司");
        type(a, R.id.et_fp_shuihao, "91110000MA01");
        type(a, R.id.et_fp_youxiang, "finance@example.com");
        click(a, R.id.tv_save);
        awaitToast("提交成功");
        Activity list = follow(a);
        assertTrue(list instanceof InvoiceListActivity);
        RecyclerView rv = list.findViewById(R.id.recy_invoice);
        // Two invoices: the one just requested, at position 0, and an already issued one at
        // position 1; the order is marked hasInvoice 1.
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(1, order("202401020004").get("hasInvoice").getAsInt());
        // Measuring and laying out gives the list view holders for both positions; the 5000-pixel
        // height fits both rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        View pending = rv.findViewHolderForAdapterPosition(0).itemView, issued = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("未开票", ((TextView) pending.findViewById(R.id.tv_weikaipiao)).getText().toString());
        // Each state shows only its own view: pending shows tv_weikaipiao and hides ll_yikaipiao,
        // and issued does the reverse.
        assertTrue(pending.findViewById(R.id.tv_weikaipiao).isShown() && !pending.findViewById(R.id.ll_yikaipiao).isShown());
        assertEquals("已开票", ((TextView) ((ViewGroup) issued.findViewById(R.id.ll_yikaipiao)).getChildAt(0)).getText().toString());
        assertTrue(issued.findViewById(R.id.ll_yikaipiao).isShown() && !issued.findViewById(R.id.tv_weikaipiao).isShown());
    }
}
