/*
 * Shows a confirm-order screen for one video whose id, name, price and cover come from the
 * launching Intent, lets the user pick a payment route, then creates the order on the server and
 * pays it. Tapping submit calls postOrderVideo. Its success callback stores orderId and, by
 * zhifutype, calls getWXapp (a WeChat SDK request), getZhifubaoapp (an Alipay PayTask on a worker
 * thread), or opens FriendPaysActivity. The Alipay result comes back to the main thread through
 * mHandler, which either opens the completion screen or offers to retry with the same orderId. The
 * callbacks share orderId, zhifutype and zhifubaobody, so the order must exist before either
 * payment request is made.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.ZhifubaoBean;
import com.dravera.examination.My_UI.bean.OrderVideoBean;
import com.dravera.examination.My_UI.bean.PayResult;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import okhttp3.MediaType;

/**
 * Serves as its own click listener for the three payment rows and the submit button, all
 * registered in init.
 */
public class VideoSubmitOrderActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.ll_daifu)
    LinearLayout ll_daifu;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.iv_daifu)
    ImageView iv_daifu;
    @BindView(R.id.tv_submit_order_payment_amount)
    TextView tv_submit_order_payment_amount;
    @BindView(R.id.tv_submit_order_submit)
    TextView tv_submit_order_submit;
    /**
     * Reused both for the friend-pay screen and for the completion screen after an Alipay success.
     */
    private Intent intent;
    private String videoid;
    private String name;
    private String price;
    /**
     * Set from the order-creation response. The Alipay retry dialog reuses it, so retrying asks
     * for a new pay string for the same order rather than creating another order.
     */
    private String orderId;
    /**
     * Holds the JSON body of the latest request. Each of the three request methods overwrites it.
     */
    private String loginString;
    private String videoCover,couponName,discountPrice;
    private IWXAPI wxApi;
    private TextView tvToolBarTitle;
    /**
     * The default of 1 means WeChat is used if no row is tapped. It is read only when the
     * order-creation response arrives, so a tap made between submit and that response changes
     * which payment runs.
     */
    private int zhifutype = 1;//1=微信支付，2=支付宝，3=好友代付
    private String channel_code;
    /**
     * The activity itself. getZhifubaoapp casts it back to Activity for PayTask.
     */
    private Context context = this;
    /**
     * Kept in a field so the Alipay worker Runnable can still read getResultData after the network
     * callback has returned.
     */
    private ZhifubaoBean zhifubaobody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VideoSubmitOrderActivity_ViewBinding. Any use of
        // those fields before this call would find them null.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Registered here so that getWXapp can later send a PayReq through the same wxApi
        // instance.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("确认订单");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing extra gives null. The ""+ concatenations below and in the order flow turn that
        // into the text "null" rather than throwing.
        videoid = getIntent().getStringExtra("videoid");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        // The video id and price are saved through TotalUtil before any order exists.
        TotalUtil.setattrId(context,""+videoid);
        TotalUtil.setpayPrice(context,""+price);
        videoCover = getIntent().getStringExtra("videoCover");
        discountPrice = getIntent().getStringExtra("discountPrice");
//优惠券名称
        couponName = getIntent().getStringExtra("couponName");
        // A null or empty coupon name shows 无 in text_color9. Any other value is shown as given.
        if(TextUtils.isEmpty(couponName)){
            tv_youhui.setTextColor(context.getResources().getColor(R.color.text_color9));
            tv_youhui.setText("无");

        }else{
            tv_youhui.setText(""+couponName);

        }
        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        ll_daifu.setOnClickListener(this);
        tv_submit_order_submit.setOnClickListener(this);

        tv_title.setText(name);

        // Both the item price (prefixed with ￥) and the payment total show the same
        // TotalUtil.replace output of price.
        tv_price.setText("￥"+TotalUtil.replace(""+price));
        tv_submit_order_payment_amount.setText(""+TotalUtil.replace(""+price));

        Glide.with(this).load(videoCover).into(iv_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Each payment row marks its own icon, unmarks the other two and sets zhifutype. Only
        // submit starts network work.
        switch (v.getId()) {
            case R.id.ll_weixin:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_no);
                zhifutype = 1;
                break;
            case R.id.ll_zhifubao:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_no);
                zhifutype = 2;
                break;
            case R.id.ll_daifu:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_yes);
                zhifutype = 3;
                break;
            case R.id.tv_submit_order_submit:
                postOrderVideo();
                break;

        }
    }

    /**
     * Creates a server order for videoid. The body is a UserPhone carrying only examVideoId and an
     * empty remark. The headers send the access token, a sign built by AesUtil.encrypt2 from
     * App.aesString followed by TimeUtil.dateToStamp(), and the device id.
     */
    private void postOrderVideo() {
        UserPhone up = new UserPhone();
        up.setExamVideoId(videoid);
        up.setRemark("");
        Gson gson = new Gson();

        loginString = gson.toJson(up);
        OkGo.<String>post("http://api.example/exam/order/video/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();

                        // Code 0 means the order was created. Code 1000 only refreshes the token
                        // and nothing here resends the order. Any other code shows the server
                        // message with a 3000 duration.
                        OrderVideoBean orderVideoBean = gson.fromJson(json, OrderVideoBean.class);
                        int code = orderVideoBean.getCode();
                        switch (code) {
                            case 0:
                                orderId = orderVideoBean.getData().getOrderId();

                                // orderId is stored before the emptiness check. An empty id ends
                                // the flow with no message to the user.
                                TotalUtil.setorderId(context,""+orderId);
                                if (!orderId.isEmpty()) {
                                    TotalUtil.setexamVideoId(context,""+videoid);

                                    if (zhifutype == 1) {
                                        getWXapp(orderId);

                                    } else if (zhifutype == 2) {
                                        getZhifubaoapp(orderId);

                                    } else if (zhifutype == 3) {
                                        // Friend-pay passes the order to FriendPaysActivity with
                                        // type "2", and this activity stays open underneath.
                                        intent = new Intent(context, FriendPaysActivity.class);
                                        intent.putExtra("videoid", "" + videoid);
                                        intent.putExtra("name", "" + name);
                                        intent.putExtra("price", "" + price);
                                        intent.putExtra("videoCover", "" + videoCover);
                                        intent.putExtra("orderId", "" + orderVideoBean.getData().getOrderId());
                                        intent.putExtra("type", "2");
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case 1000:
                                //重新刷新token
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(orderVideoBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Asks the server for WeChat app-pay parameters for an existing order. It sends a Secret
     * header instead of the user token, and its result codes are handled as in postOrderVideo.
     */
    private void getWXapp(String orderId) {

        UserPhone up = new UserPhone();
        up.setOrderId(orderId);

        Gson gson = new Gson();

        loginString = gson.toJson(up);
        OkGo.<String>post("http://api.example/pay/wx-app/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();

                        WacherBean confirmBean = gson.fromJson(json, WacherBean.class);
                        int code = confirmBean.getCode();
                        switch (code) {
                            case 0:
                                // The WeChat package is checked first. If it is absent, only a
                                // toast appears and no PayReq is built.
                                boolean install = isInstall("com.tencent.mm");
                                if (!install) {
                                    ToastUtils.getInstance(context).show("微信支付需要先安装微信", 3000);
                                } else {
                                    // Every PayReq field, sign included, is copied unchanged from
                                    // the response, so no signing happens on the client.
                                    PayReq req = new PayReq();
                                    req.appId = confirmBean.getData().getAppId();
                                    req.partnerId = confirmBean.getData().getPartnerId();
                                    req.prepayId = confirmBean.getData().getPrepayId();
                                    req.nonceStr = confirmBean.getData().getNonceStr();
                                    req.timeStamp = confirmBean.getData().getTimeStamp();
                                    req.packageValue = confirmBean.getData().getPackageValue();
                                    req.sign = confirmBean.getData().getSign();
                                    wxApi.sendReq(req);
                                    // Records "video" through TotalUtil.setstatusvb after sendReq.
                                    // The WeChat payment result does not come back to this class's
                                    // code.
                                    TotalUtil.setstatusvb(context,"video");

                                }
                                break;
                            case 1000:
                                //重新刷新token
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                                break;
                        }
                    }

                });

    }

    /**
     * Message codes for mHandler. Only SDK_PAY_FLAG is sent anywhere in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * Fetches the Alipay order string for orderId and runs PayTask.payV2 on a new thread, since
     * that call blocks until the user leaves the Alipay flow. The retry dialog calls it again with
     * the stored orderId.
     */
    private void getZhifubaoapp(String orderId) {

        UserPhone up = new UserPhone();
        up.setOrderId(orderId);

        Gson gson = new Gson();

        loginString = gson.toJson(up);
        OkGo.<String>post("http://api.example/pay/alipay/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();

                        zhifubaobody = gson.fromJson(json, ZhifubaoBean.class);
                        int code = zhifubaobody.getCode();
                        switch (code) {
                            case 0:
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        String s = zhifubaobody.getData().getResultData();
                                        PayTask alipay = new PayTask((Activity) context);
                                        // Passing true shows the SDK loading indicator. The
                                        // returned result map goes to mHandler so that all UI work
                                        // runs on the main thread.
                                        Map<String, String> result = alipay.payV2(s, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);

                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();

                                break;
                            case 1000:
                                //重新刷新token
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(zhifubaobody.getMsg(), 3000);
                                break;
                        }
                    }

                });

    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Built while the activity is constructed on the main thread, so it has that thread's looper
     * and messages from the pay thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        TotalUtil.getisSet(context);
                        // On success the completion screen opens and this activity finishes. The
                        // channel code is then read from TotalUtil, with a fixed default when it
                        // is null or empty.
                        intent = new Intent(context, ShoppingPayCompleActivity.class);
                        startActivity(intent);
                        finish();
                        if (TotalUtil.getchannel_code(context) != null && !TotalUtil.getchannel_code(context).equals("")) {
                            channel_code = TotalUtil.getchannel_code(context);

                        } else {
                            channel_code = "junkao_0";
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {

                    } else {
                        // Any status other than 9000 or 8000 shows this dialog. Its 继续支付 button
                        // calls getZhifubaoapp again, which starts a new PayTask for the same
                        // orderId.
                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("是否放弃支付？");
                        builder.setPositiveButton("继续支付", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog dialog, int which) {
                                getZhifubaoapp(orderId);
                            }
                        });
                        builder.setNegativeButton("放弃支付", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog dialog, int which) {

                            }
                        });
                        builder.show();
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastUtils.getInstance(context).show("检查结果为：" + msg.obj, 3000);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Scans the installed packages in order and returns true on the first exact package-name
     * match, otherwise false.
     */
    private boolean isInstall(String packageName) {
        for (PackageInfo packageInfo : getPackageManager().getInstalledPackages(0)) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking is paired with the call in onPause, so each visit to this screen
        // is timed.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
