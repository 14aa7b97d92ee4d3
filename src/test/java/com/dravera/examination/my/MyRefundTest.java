/*
 * Exercises refund applications against the signed-in user's two seeded refunds. New applications
 * start MyRefundCreateActivity directly with the extras the order screen would pass. Existing ones
 * are opened from the list through detail(), which waits for the detail to load. Outcomes are read
 * from the backend's refunds records.
 */
package com.dravera.examination.my;

import static com.dravera.examination.my.My.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.activity.MyRefundCreateActivity;
import com.dravera.examination.My_UI.activity.MyRefundDetailActivity;
import com.dravera.examination.My_UI.activity.MyRefundListActivity;
import com.dravera.examination.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Apply for a refund, the list, the detail, cancel, delete and the tracking number. */
@RunWith(RobolectricTestRunner.class)
public class MyRefundTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    /** Refund 1 is an approved return of a shipped order, refund 2 a finished refund. */
    private Activity detail(int row) throws Exception {
        // Taps the row's ll_tit and follows to the detail, then waits on its title because the
        // title is filled only when the detail has loaded.
        MyRefundListActivity list = start(MyRefundListActivity.class, "title", "退款/售后");
        clickRow(list.findViewById(R.id.recyclerview), row, R.id.ll_tit);
        Activity a = follow(list);
        assertTrue(a instanceof MyRefundDetailActivity);
        await(() -> !text(a, R.id.tv_title).isEmpty());
        return a;
    }

    @Test
    public void appliesForAReturnWithAReason() {
        MyRefundCreateActivity a = start(MyRefundCreateActivity.class, "tuiname", "退货退款", "tuitype", "2",
                "goodName", "军考英语词汇", "goodNumber", "3", "canRefundNumber", "3", "goodType", "good", "detailId", "104");
        drain(); // the reasons (config 120) have come
        click(a, R.id.ll_yuanyin);
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.jubao_listview);
        // A goods refund offers three reasons; index 2 is "不想要了", which the form shows once
        // picked.
        await(() -> reasons.getCount() == 3);
        reasons.performItemClick(reasons.getAdapter().getView(2, null, reasons), 2, 2);
        assertEquals("不想要了", text(a, R.id.tv_yuanyin));
        type(a, R.id.et_shuoming, "买多了");
        click(a, R.id.tv_save1);
        awaitToast("提交成功");
        // The two seeded refunds plus this one make three, and the stored type 2 matches the
        // tuitype extra.
        assertEquals(3, count("refunds"));
        assertEquals(2, server.find("refunds", "detailId", "104").get("type").getAsInt());
    }

    @Test
    public void keepsTheFormWhenTheCountIsClearedAndStepped() {
        MyRefundCreateActivity a = start(MyRefundCreateActivity.class, "tuiname", "退货退款", "tuitype", "2",
                "goodName", "军考英语词汇", "goodNumber", "3", "canRefundNumber", "3", "goodType", "good", "detailId", "104");
        // With the count cleared, the minus and plus taps must leave the field empty, as the
        // assertion checks.
        type(a, R.id.edi_number, "");
        click(a, R.id.iv_del);
        click(a, R.id.iv_add);
        assertEquals("", text(a, R.id.edi_number));
    }

    @Test
    public void listsApplicationsAndShowsOne() throws Exception {
        Activity a = detail(1);
        assertEquals("军考数学精讲课", text(a, R.id.tv_title));
        // Row 1 is refund 2, for a course; its reason text comes from config 120 and so is awaited
        // separately.
        await(() -> "课程不适合".equals(text(a, R.id.tv_tui_yin))); // a video's reason, from config 120
    }

    @Test
    public void cancelsAnApplication() throws Exception {
        click(detail(0), R.id.btn_order_quxiao);
        confirm();
        awaitToast("申请已取消");
        // Cancelling refund 1 sets its status to 4.
        assertEquals(4, server.find("refunds", "refundId", "1").get("status").getAsInt());
    }

    @Test
    public void deletesAFinishedApplication() throws Exception {
        click(detail(1), R.id.btn_order_delete);
        confirm();
        awaitToast("订单已删除");
        // Deleting refund 2 leaves one of the two seeded refunds.
        assertEquals(1, count("refunds"));
    }

    @Test
    public void sendsTheReturnTrackingNumber() throws Exception {
        Activity a = detail(0);
        // Refund 1 is the approved return, and its button label is awaited before the tap because
        // it is set when the detail loads.
        await(() -> "上传物流".equals(text(a, R.id.btn_order_confirm)));
        click(a, R.id.btn_order_confirm);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edi_wuliu_name)).setText("中通快递");
        ((TextView) d.findViewById(R.id.edi_wuliu_danhao)).setText("ZT2000002");
        click(d.findViewById(R.id.tv_next));
        awaitToast("上传成功");
        assertEquals("ZT2000002", server.find("refunds", "refundId", "1").get("expressNum").getAsString());
    }
}
