/*
 * Fetches one order on every resume, stores its DataBean in data, and showOrder() paints labels,
 * visibility and the item list from it. Every click in onClick waits until data is set. Cancel and
 * delete ask first through confirm(); confirming receipt posts at once. All three go through
 * orderOperate, which on success closes the screen after a delete or reloads the order otherwise.
 * Tapping an item opens MyRefundCreateActivity with that item's details and a refund type worked
 * out from the order.
 */
package com.dravera.examination.My_UI.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.adapter.MydingDetailRecyAdapter;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.myOrderInfoBean;
import com.dravera.examination.My_UI.bean.myOrderListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * One order (extra "orderId"): state, receiver, amounts and items. An item's after-sales label
 * opens the refund form; the buttons cancel an unpaid order, confirm receipt or delete a
 * finished one.
 */
public class MyOrderDetailActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Holds this activity so the anonymous listeners and network callbacks can pass a Context
     * without using their own this.
     */
    private Context context = this;
    /**
     * None of these view fields is assigned in this class. They must be set before init() runs, or
     * the calls on toolbar, recycler_view and the click targets throw NullPointerException.
     */
    TextView tv_kefu, btn_order_confirm, btn_order_quxiao, tv_order_state, tv_time, tv_name_phone, tv_address;
    TextView tv_ordernumber, tv_xia_time, tv_to_price, tv_youhui_price, tv_shifu_price, tv_zhifu, tv_zhifu_time;
    TextView tv_beizhu, tv_fuzhi, tv_yunfei_price, tv_huodongyouhui_price, tv_edit_address, tv_wuliu;
    LinearLayout ll_address, ll_zhifu, ll_beizhu, ll_yunfei, ll_xinxi, ll_2, dialog_view;
    NoScrollListview ding_lv;
    RecyclerView recycler_view;
    MyScrollView scrollView;
    Toolbar toolbar;
    View view2;
    private String orderId;
    /**
     * Null until the first successful load; onClick returns early while it is null.
     */
    private myOrderInfoBean.DataBean data;
    /**
     * The adapter keeps this exact list. showOrder() clears and refills the same instance, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<myOrderInfoBean.DataBean.DetailsBean> bList = new ArrayList<>();
    private MydingDetailRecyAdapter mAdapter;

    @Override
    protected void init() {
        // If the intent has no "orderId" extra this is null, and it is then sent as-is in every
        // request.
        orderId = getIntent().getStringExtra("orderId");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("订单详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MydingDetailRecyAdapter(this, bList);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MydingDetailRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                //申请售后
                myOrderInfoBean.DataBean.DetailsBean bean = bList.get(pos);
                // This picks the refund type. A "good" order in any status other than ALREADY_PAID
                // (for example GOOD_SHIPPED) gets return-and-refund with tuitype "2". An
                // ALREADY_PAID order, or any other goodType, gets refund only with tuitype "1".
                boolean tuihuo = data.getGoodType().equals("good") && !data.getOrderStatus().equals("ALREADY_PAID");
                Intent intent = new Intent(context, MyRefundCreateActivity.class);
                intent.putExtra("tuiname", tuihuo ? "退货退款" : "退款");
                intent.putExtra("tuitype", tuihuo ? "2" : "1");
                intent.putExtra("goodAttrName", bean.getSku());
                intent.putExtra("goodCover", bean.getCover());
                intent.putExtra("goodName", bean.getName());
                // The counts and the id are turned into strings with "" +, so the next screen
                // receives String extras, e.g. number 3 becomes "3".
                intent.putExtra("goodNumber", "" + bean.getNumber());
                intent.putExtra("canRefundNumber", "" + bean.getCanRefundNumber());
                intent.putExtra("goodType", data.getGoodType());
                intent.putExtra("detailId", "" + bean.getId());
                startActivity(intent);
            }
        });
        // The list view is hidden; items are shown only through recycler_view.
        ding_lv.setVisibility(View.GONE);
        tv_fuzhi.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_wuliu.setOnClickListener(this);
        tv_edit_address.setOnClickListener(this);
        btn_order_quxiao.setOnClickListener(this);
        btn_order_confirm.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs when the screen first appears and again on each return, so changes made in the
        // refund, address or logistics screens show up after coming back.
        getOrderInfo();
    }

    private void getOrderInfo() {
        // Each request carries the token, sign, source and timestamp headers plus orderId. Only
        // onSuccess is overridden, so a failed request leaves the screen as it was.
        OkGo.<String>get("https://api-service.shop.example:8101/userOrder/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        myOrderInfoBean bean = App.gson.fromJson(response.body(), myOrderInfoBean.class);
                        // A code of 0 means success and triggers repainting. Any other code is
                        // passed with its message and this endpoint path to GetUserApi.setCode.
                        if (bean.getCode() == 0) {
                            data = bean.getData();
                            showOrder();
                        } else {
                            GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/userOrder/info");
                        }
                    }
                });
    }

    private void showOrder() {
        String status = data.getOrderStatus();
        // Five known statuses map to their labels, and anything else is shown as after-sales. For
        // example, "EXPIRED" shows 已过期, while an unknown status shows 售后中.
        tv_order_state.setText(status.equals("WAIT_FOR_PAY") ? "待付款" : status.equals("ALREADY_PAID") ? "待发货"
                : status.equals("GOOD_SHIPPED") ? "待收货" : status.equals("COMPLETED") ? "已完成"
                : status.equals("EXPIRED") ? "已过期" : "售后中");
        tv_time.setText(data.getCreatedTime());
        myOrderListBean.DataBean.AddressBean address = data.getAddress();
        // The address block is hidden when the order has no address, and its text views are then
        // left untouched.
        ll_address.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            // The phone goes through TotalUtil.getStarMobile before display; the name and the two
            // spaces come first.
            tv_name_phone.setText(address.getName() + "  " + TotalUtil.getStarMobile(address.getPhone()));
            tv_address.setText(address.getPname() + " " + address.getCname() + " " + address.getConame() + " " + address.getAddress());
        }
        // Address editing is offered only for ALREADY_PAID orders whose canUpdateAddress is
        // exactly 1.
        tv_edit_address.setVisibility(status.equals("ALREADY_PAID") && data.getCanUpdateAddress() == 1 ? View.VISIBLE : View.GONE);
        // The logistics link appears only for GOOD_SHIPPED and COMPLETED orders.
        tv_wuliu.setVisibility(status.equals("GOOD_SHIPPED") || status.equals("COMPLETED") ? View.VISIBLE : View.GONE);
        tv_ordernumber.setText(data.getOrderId());
        tv_xia_time.setText(data.getCreatedTime());
        tv_to_price.setText("¥" + data.getGoodsTotal());
        // The discount amounts get a "-¥" prefix and are concatenated exactly as the getters
        // return them, with no rounding or formatting.
        tv_youhui_price.setText("-¥" + data.getCouponAmount());
        tv_huodongyouhui_price.setText("-¥" + data.getActivityAmount());
        tv_yunfei_price.setText("¥" + data.getFreight());
        tv_shifu_price.setText("¥" + data.getPayTotal());
        // TextUtils.isEmpty treats null and "" alike, so the payment row shows only when a pay
        // time is present; the remark row below follows the same rule.
        ll_zhifu.setVisibility(TextUtils.isEmpty(data.getPayTime()) ? View.GONE : View.VISIBLE);
        tv_zhifu.setText(data.getPayMethod());
        tv_zhifu_time.setText(data.getPayTime());
        ll_beizhu.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        tv_beizhu.setText(data.getRemark());
        // Button layout by status: WAIT_FOR_PAY shows cancel only; ALREADY_PAID shows neither;
        // GOOD_SHIPPED shows confirm-receipt; every other status shows the second button as
        // delete.
        btn_order_quxiao.setVisibility(status.equals("WAIT_FOR_PAY") ? View.VISIBLE : View.GONE);
        btn_order_quxiao.setText("取消订单");
        btn_order_confirm.setVisibility(status.equals("WAIT_FOR_PAY") || status.equals("ALREADY_PAID") ? View.GONE : View.VISIBLE);
        btn_order_confirm.setText(status.equals("GOOD_SHIPPED") ? "确认收货" : "删除订单");
        // The list is cleared before refilling, so a reload replaces items rather than appending
        // duplicates.
        bList.clear();
        bList.addAll(data.getDetails());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks made before the first successful load are ignored, because every branch reads
        // data.
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_fuzhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the server's order number from data, not the orderId extra, to the
                // clipboard.
                cm.setPrimaryClip(ClipData.newPlainText("orderId", data.getOrderId()));
                ToastUtils.getInstance(context).show("已复制", 3000);
                break;
            case R.id.tv_kefu:
                KefuUtil.kefu(context);
                break;
            case R.id.tv_wuliu:
                Intent intent = new Intent(context, LogisticsListActivity.class);
                // The logistics screen gets the orderId from the launching intent.
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.tv_edit_address:
                myOrderListBean.DataBean.AddressBean address = data.getAddress();
                intent = new Intent(context, AddressEditMyOrderActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderOrigin", data.getOrigin());
                // The address id is sent as a String; the other address values are sent with
                // whatever type their getters return.
                intent.putExtra("addressId", "" + address.getId());
                intent.putExtra("name", address.getName());
                intent.putExtra("phone", address.getPhone());
                intent.putExtra("pid", address.getPid());
                intent.putExtra("pname", address.getPname());
                intent.putExtra("cid", address.getCid());
                intent.putExtra("cname", address.getCname());
                intent.putExtra("coid", address.getCoid());
                intent.putExtra("coname", address.getConame());
                intent.putExtra("tid", address.getTid());
                intent.putExtra("tname", address.getTname());
                intent.putExtra("address", address.getAddress());
                startActivity(intent);
                break;
            case R.id.btn_order_quxiao:
                confirm("确认要取消订单吗？", "/userOrder/cancel", "订单已取消");
                break;
            case R.id.btn_order_confirm:
                // The meaning of this button is decided at click time from the same status test
                // that set its label in showOrder().
                if (data.getOrderStatus().equals("GOOD_SHIPPED")) {
                    // Confirming receipt posts straight away, without a dialog.
                    orderOperate("/userOrder/receive", "已确认收货成功");
                } else {
                    confirm("确认要删除订单吗？", "/userOrder/delete", "订单已删除");
                }
                break;
        }
    }

    /**
     * Shows a confirmation dialog. The positive button runs orderOperate with the given path and
     * toast, and the negative button does nothing.
     */
    private void confirm(String message, final String path, final String toast) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            public void onClick(View v, CustomDialog dialog, int which) {
                orderOperate(path, toast);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            public void onClick(View v, CustomDialog dialog, int which) {
            }
        });
        builder.show();
    }

    private void orderOperate(final String path, final String toast) {
        // The path is appended to the base URL. Cancel, receive and delete all send only orderId.
        OkGo.<String>post("https://api-service.shop.example:8101" + path)
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ConfirmBean confirmBean = App.gson.fromJson(response.body(), ConfirmBean.class);
                        if (confirmBean.getCode() == 0) {
                            ToastUtils.getInstance(context).show(toast, 3000);
                            // isClickid is a static field of the base class, so setting it to 2
                            // after any successful operation makes the value visible app-wide
                            // until it is changed.
                            BaseAcitivity.isClickid = 2;
                            // After a delete the screen closes; after a cancel or a receipt it
                            // reloads so the new status and buttons show.
                            if (path.equals("/userOrder/delete")) {
                                finish();
                            } else {
                                getOrderInfo();
                            }
                        } else {
                            GetUserApi.setCode(context, confirmBean.getCode(), confirmBean.getMsg(), path);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    /**
     * Token refresh and the network callbacks below are left empty, so this screen does not react
     * to them.
     */
    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
