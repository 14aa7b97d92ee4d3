/*
 * Confirms and pays for an order on the item named by the broadcastId extra. init fills the
 * summary views from intent extras, and the three payment rows set zhifutype. The submit button
 * calls postOrderVideo, which creates the order and then branches on zhifutype to getWXapp,
 * getZhifubaoapp or FriendPaysActivity. The Alipay path runs PayTask on a new thread and hands its
 * result map back through mHandler, which opens ShoppingPayCompleActivity on success or offers a
 * retry. Every response handler treats code 0 as success, code 1000 as a cue for
 * GetUserApi.refreshToken, and any other code as a message to toast.
 */
package com.dravera.examination.Home_UI.activity;

import android.annotation.SuppressLint;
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
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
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

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class BroadcastSubmitOrderActivity extends BaseAcitivity implements View.OnClickListener {
    private String discountPrice;
    private Context context = this;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tname)
    TextView tv_tname;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.ll_daifu)
    LinearLayout ll_daifu;
    @BindView(R.id.iv_daifu)
    ImageView iv_daifu;
    @BindView(R.id.tv_submit_order_submit)
    TextView tv_submit_order_submit;
    @BindView(R.id.tv_submit_order_payment_amount)
    TextView tv_submit_order_payment_amount;
    private String broadcastId;
    private String shortDescription;
    private String videoCover;
    private String price;
    private String loginString;
    private String name;
    private TextView tvToolBarTitle;
    /**
     * Created and registered in init; getWXapp uses it to hand the signed PayReq to the WeChat
     * app.
     */
    private IWXAPI wxApi;
    /**
     * Selected payment path: 1 for getWXapp, 2 for getZhifubaoapp, 3 for FriendPaysActivity. It
     * starts at 1, so submitting without tapping a payment row follows the getWXapp path.
     */
    private int zhifutype = 1;
    /**
     * Kept in a field rather than a local, so the Runnable started in getZhifubaoapp can read the
     * order string from it on the worker thread.
     */
    private ZhifubaoBean zhifubaobody;
    /**
     * Set from the order response in postOrderVideo and reused by the retry dialog in mHandler to
     * request a new Alipay order string.
     */
    private String orderId;
    private String channel_code;
    private Intent intent;
    /**
     * Only ever the empty string in this class; it is sent as the remark of every order.
     */
    private String remark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_submit_order;
    }

    @Override
    protected void init() {
        //创建api
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        //将应用的appId注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("确认订单");//设置标题文字
        // The up arrow calls onBackPressed, so it leaves this page just like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each extra is null when absent, and the "" + price concatenations below then produce the
        // text "null"; for example, TotalUtil.setpayPrice would store "null".
        broadcastId = getIntent().getStringExtra("broadcastId");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        TotalUtil.setpayPrice(context, "" + price);
        videoCover = getIntent().getStringExtra("videoCover");
        discountPrice = getIntent().getStringExtra("discountPrice");
        tv_tname.setText("直播课程");
        shortDescription = getIntent().getStringExtra("shortDescription");
        // TextUtils.isEmpty covers both null and "", so a missing description shows "无" in the
        // text_color9 colour.
        if (TextUtils.isEmpty(shortDescription)) {
            tv_youhui.setTextColor(context.getResources().getColor(R.color.text_color9));
            tv_youhui.setText("无");
        } else {
            tv_youhui.setText(shortDescription);
        }
        tv_title.setText(name);
        // The same TotalUtil.replace result fills both the price line, prefixed with the ￥ sign,
        // and the payment total.
        tv_price.setText("￥" + TotalUtil.replace("" + price));
        tv_submit_order_payment_amount.setText("" + TotalUtil.replace("" + price));
        // Glide loads the cover URL asynchronously and fills iv_icon once the image arrives.
        Glide.with(this)
                .load(videoCover)
                .into(iv_icon);
        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        ll_daifu.setOnClickListener(this);
        tv_submit_order_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each payment row marks its own icon ic_zhifu_yes and the other two ic_zhifu_no, so
        // exactly one row looks selected and zhifutype matches it.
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
                //微信：1，支付宝：2，好友代付：3
                //提交订单
                postOrderVideo();
                break;
            default:
                break;
        }
    }


    private void postOrderVideo() {
        // Builds a UserPhone body holding broadcastId and remark, serialises it with Gson and
        // posts it with the stored access token as Authorization. OkGo delivers onSuccess on the
        // main thread, which lets the branches below start activities and show toasts directly.
        UserPhone data = new UserPhone();
        data.setBroadcastId(broadcastId);
        data.setRemark(remark);
        Gson gson = new Gson();
        loginString = gson.toJson(data);
        OkGo.<String>post("https://examapp.example/broadcast/order/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        OrderVideoBean data = gson.fromJson(body, OrderVideoBean.class);
                        // Code 0 means the order was created. Code 1000 asks GetUserApi to refresh
                        // the token without resubmitting, so the user must tap submit again. Any
                        // other code shows the server's msg through ToastUtils.
                        switch (data.getCode()) {
                            case 0:
                                orderId = data.getData().getOrderId();
                                // orderId is kept in the field as well as in TotalUtil, so the
                                // retry dialog in mHandler can reuse it.
                                TotalUtil.setorderId(context, "" + orderId);
                                if (!orderId.isEmpty()) {
                                    // These TotalUtil values are stored for all three payment
                                    // paths before any of them starts.
                                    TotalUtil.setexamVideoId(context, "" + broadcastId);
                                    TotalUtil.setisSet(context, "5");
                                    if (zhifutype == 1) {
                                        getWXapp(orderId);
                                    } else if (zhifutype == 2) {
                                        getZhifubaoapp(orderId);
                                    } else if (zhifutype == 3) {
                                        // This activity is not finished here, so returning from
                                        // FriendPaysActivity lands back on the order page. The
                                        // extras are all strings, with type fixed at "2".
                                        intent = new Intent(context, FriendPaysActivity.class);
                                        intent.putExtra("videoid", "" + broadcastId);
                                        intent.putExtra("name", "" + name);
                                        intent.putExtra("price", "" + price);
                                        intent.putExtra("videoCover", "" + videoCover);
                                        intent.putExtra("orderId", "" + data.getData().getOrderId());
                                        intent.putExtra("type", "2");
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(data.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    private void getWXapp(String orderId) {
        // Posts the order id with the Secret header. On code 0 the response carries the signed
        // fields that PayReq needs, and they are copied one for one below. sendReq only hands the
        // request to the WeChat app, so the payment result does not come back to this method.
        UserPhone data = new UserPhone();
        data.setOrderId(orderId);
        Gson gson = new Gson();
        loginString = gson.toJson(data);
        OkGo.<String>post("https://examapp.example/pay/wx-app/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        WacherBean data = gson.fromJson(body, WacherBean.class);
                        switch (data.getCode()) {
                            case 0:
                                // The install check runs before the request is built. When the app
                                // is missing, return leaves onSuccess entirely and skips both
                                // sendReq and setstatusvb.
                                boolean isPaySupported = isInstall("com.tencent.mm");
                                if (!isPaySupported) {
                                    ToastUtils.getInstance(context).show("微信支付需要先安装微信", 3000);
                                    return;
                                }
                                PayReq req = new PayReq();
                                req.appId = data.getData().getAppId();
                                req.partnerId = data.getData().getPartnerId();
                                req.prepayId = data.getData().getPrepayId();
                                req.nonceStr = data.getData().getNonceStr();
                                req.timeStamp = data.getData().getTimeStamp();
                                req.packageValue = data.getData().getPackageValue();
                                req.sign = data.getData().getSign();
                                wxApi.sendReq(req);
                                // The "video" marker is stored only after sendReq has been called.
                                TotalUtil.setstatusvb(context, "video");

                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(data.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 支付宝支付
     */
    private void getZhifubaoapp(String orderId) {
        // Requests a signed Alipay order string for the given order id, using the same Secret
        // header and JSON body as getWXapp. The retry dialog calls this again for the same
        // orderId.
        UserPhone data = new UserPhone();
        data.setOrderId(orderId);
        Gson gson = new Gson();
        loginString = gson.toJson(data);
        OkGo.<String>post("https://examapp.example/pay/alipay/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        zhifubaobody = gson.fromJson(body, ZhifubaoBean.class);
                        switch (zhifubaobody.getCode()) {
                            case 0:
                                // payV2 blocks until the user finishes or leaves the Alipay
                                // screen, so it cannot run on the main thread. Its result map is
                                // posted to mHandler, which runs on the main thread where the
                                // activity can be changed.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        String orderInfo = zhifubaobody.getData().getResultData();
                                        // context is this activity, so the cast always succeeds.
                                        PayTask alipay = new PayTask((Activity) context);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);

                                        Message msg = new Message();
                                        // SDK_PAY_FLAG marks the message so handleMessage takes
                                        // the payment-result branch.
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 在子线程中调用支付
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(zhifubaobody.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * Created with the no-argument Handler constructor while the activity is being constructed, so
     * it is tied to the main thread's Looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the flow goes to ShoppingPayCompleActivity and this page is
                        // finished. The channel code is still resolved after finish, falling back
                        // to "junkao_0" when TotalUtil has none stored.
                        intent = new Intent(context, ShoppingPayCompleActivity.class);
                        startActivity(intent);
                        finish();

                        if (TextUtils.isEmpty(TotalUtil.getchannel_code(context))) {
                            channel_code = "junkao_0";
                        } else {
                            channel_code = TotalUtil.getchannel_code(context);
                        }
                    } else {
                        // “8000”时不做处理
                        if (TextUtils.equals(resultStatus, "8000")) {
                        } else {
                            // 其他值：询问是否继续支付
                            final CustomDialog.Builder builder = new CustomDialog.Builder(context);
                            // The positive button fetches a fresh order string for the same
                            // orderId through getZhifubaoapp; the negative button's listener is
                            // empty.
                            builder.setTitle("");
                            builder.setMessage("是否放弃支付？");
                            builder.setPositiveButton("继续支付", new CustomDialog.OnClickListener() {

                                @Override
                                public void onClick(View view, CustomDialog dialog, int pos) {
                                    getZhifubaoapp(orderId);
                                }
                            });

                            builder.setNegativeButton("放弃支付", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View view, CustomDialog dialog, int pos) {
                                }
                            });
                            builder.show();
                        }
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
     * Scans every package returned by getInstalledPackages(0) and stops at the first exact name
     * match; an empty list gives false.
     */
    private boolean isInstall(String packageName) {
        boolean hasInstalled = false;
        List<PackageInfo> list = getPackageManager().getInstalledPackages(0);
        for (PackageInfo p : list) {
            if (p.packageName.equals(packageName)) {
                hasInstalled = true;
                break;
            }
        }
        return hasInstalled;
    }

    /**
     * The token and network hooks from BaseAcitivity are left empty, so this page does nothing
     * when they are called.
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
    public void onResume() {
        super.onResume();
        // Paired analytics calls let MobclickAgent time the page while it is in the foreground.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
