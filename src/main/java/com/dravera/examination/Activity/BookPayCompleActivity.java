/*
 * Shows the payment-complete screen after a book order. init reads the stored order id through
 * TotalUtil and fetches that order's details with the saved access token. It then copies status,
 * name, total, cover, payment flags and shipping info into fields. Both tv_xuexi and tv_shouye
 * leave the screen and finish it: the first goes to MainActivity, the second to
 * MyOrderDetailActivity for this order. A reply code of 1000 triggers GetUserApi.refreshToken; any
 * other nonzero code shows the server's message.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.OrderDetailBeanss;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

public class BookPayCompleActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_changgong)
    TextView tv_changgong;
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    private TextView tvToolBarTitle;
    private Context context = this;
    private Intent intent;
    private String orderId;
    private int status;
    private String goodName;
    private String goodCover;
    private double orderTotal;
    private int hasWxPay;
    private int hasOtherPay;
    private String shippingCode;
    private String shippingName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated TextView fields into this activity; they stay null until this call.
        ButterKnife.bind(BookPayCompleActivity.this);
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付完成");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // The order id comes from TotalUtil rather than from this activity's intent extras.
        orderId = TotalUtil.getorderId(this);
        getOrderlist(orderId);
    }

    @Override
    public void onClick(View v) {
        // Both branches call finish, so back navigation does not return to this screen.
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above the target if it is already in the
        // task.
        switch (v.getId()) {
            case R.id.tv_xuexi:
                intent = new Intent(BookPayCompleActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intentType", 0 );
                startActivity(intent);
                finish();
                break;
            case R.id.tv_shouye: {
                Intent detailIntent = new Intent(context, MyOrderDetailActivity.class);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // orderId + "" turns a null id into the text "null" rather than a null extra.
                detailIntent.putExtra("orderId",orderId+"" );
                // OrderType is passed as the string "-1", not an int.
                detailIntent.putExtra("OrderType","-1" );
                startActivity(detailIntent);
                finish();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 得到订单信息
     */
    private void getOrderlist(String spid) {
        // The request sends the stored access token in the Authorization header and the order id
        // as a query parameter.
        OkGo.<String>get("https://api.examapp.example:9005/exam/order/detail/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("orderId", spid + "")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        OrderDetailBeanss orderDetailBeanss = new Gson().fromJson(body, OrderDetailBeanss.class);
                        int code = orderDetailBeanss.getCode();
                        switch (code) {
                            case 0:
                                // These reads chain through getData, getOrderDetail and
                                // getShippingInfo, so each of those nested objects must be present
                                // when code is 0.
                                status = orderDetailBeanss.getData().getStatus();//订单状态
                                goodName = orderDetailBeanss.getData().getOrderDetail().getGoodName();
                                orderTotal = orderDetailBeanss.getData().getOrderTotal();
                                goodCover = orderDetailBeanss.getData().getOrderDetail().getGoodCover();
                                hasWxPay = orderDetailBeanss.getData().getHasWxPay();
                                hasOtherPay = orderDetailBeanss.getData().getHasOtherPay();
                                shippingCode = orderDetailBeanss.getData().getShippingInfo().getShippingCode();
                                shippingName = orderDetailBeanss.getData().getShippingInfo().getShippingName();
                                break;
                            // Code 1000 asks GetUserApi to refresh the token; this request is not
                            // repeated here.
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(orderDetailBeanss.getMsg(), 3000);
                        }
                    }
                });
    }

    /**
     * These hooks are required by BaseAcitivity and are empty on this screen.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_pay_comple;
    }
}
