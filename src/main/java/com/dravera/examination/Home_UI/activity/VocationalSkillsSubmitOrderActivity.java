/*
 * Shows an order confirmation screen for one vocational-skills course, creates the order on the
 * server and hands it to the chosen payment route. init reads the courseIds extra and calls
 * getOrderVideo, which fills the title, price, discount and total views from the server's quote
 * and keeps payAmount. Tapping submit calls postOrderVideo, which creates the order, saves orderId
 * and, based on zhifutype, calls getWXapp or getZhifubaoapp, or opens FriendPaysActivity. The
 * Alipay route runs PayTask on a worker thread and posts the result map to mHandler on the main
 * thread, which opens the completion screen or offers to retry with the stored orderId.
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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.GetexamOrderCoachBean;
import com.dravera.examination.Home_UI.bean.ThirdCourseOrderBean;
import com.dravera.examination.Home_UI.bean.ZhifubaoBean;
import com.dravera.examination.My_UI.activity.ProtocolActivity;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 职业技能课程=确认订单
 */
public class VocationalSkillsSubmitOrderActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_tongyi)
    TextView tv_tongyi;
    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_submit_order_payment_amount)
    TextView tv_submit_order_payment_amount;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_submit_order_submit)
    TextView tv_submit_order_submit;
    @BindView(R.id.ll_weixin)
    LinearLayout ll_weixin;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.ll_daifu)
    LinearLayout ll_daifu;
    @BindView(R.id.iv_news_pic)
    ImageView iv_news_pic;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.iv_daifu)
    ImageView iv_daifu;
    private TextView tvToolBarTitle;
    private Intent intent;
    private IWXAPI wxApi;
    private String loginString;
    /**
     * Filled only by a successful getOrderVideo response and passed as the "price" extra to
     * FriendPaysActivity; it stays 0.0 if submit is tapped before the quote arrives.
     */
    private double payAmount;
    /**
     * Read only when building the FriendPaysActivity extras, where each is concatenated with "" so
     * the extra is always a String.
     */
    private String name, videoCover;
    /**
     * orderId is set by postOrderVideo and reused by the retry button in mHandler; courseIds comes
     * from the launching intent and is sent both as the quote's query parameter and in the order
     * body.
     */
    private String orderId, courseIds;
    private List<GetexamOrderCoachBean.DataBean.CourseListBean> courseList = new ArrayList<>();
    /**
     * Payment route picked by the method rows: 1 WeChat, 2 Alipay, 3 pay-by-other; starting at 1
     * means a submit with no row tapped takes the WeChat route.
     */
    private int zhifutype = 1;
    /**
     * Captured when the activity is constructed; used for toasts, intents and preferences, and
     * cast back to Activity for PayTask, which works only because it is this activity.
     */
    private Context context = this;
    /**
     * Mirrors the agreement checkbox: 1 after a tap that checks it, 0 after a tap that clears it,
     * 0 before any tap.
     */
    private int xuan;
    private String channel_code;

    /**
     * Message.what codes that mHandler switches on; the Alipay worker thread sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Holds the latest Alipay response so the worker Runnable in getZhifubaoapp can read its order
     * string after the callback returns.
     */
    private ZhifubaoBean zhifubaobody;
    //handel
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @SuppressLint("NewApi")
        public void handleMessage(Message msg) {
            // The Handler is built without a Looper argument, so it runs on the thread that
            // created the activity; that lets the pay result coming from the worker thread touch
            // views and show dialogs.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success opens the completion screen and finishes this one, so Back does
                        // not return to an already paid order.
                        intent = new Intent(context, ShoppingPayCompleActivity.class);
                        startActivity(intent);
                        finish();
                        // Takes the stored channel code when it is non-null and non-empty,
                        // otherwise falls back to "junkao_0"; the result is only assigned to the
                        // field here.
                        if (TotalUtil.getchannel_code(context) != null && !TotalUtil.getchannel_code(context).equals("")) {
                            channel_code = TotalUtil.getchannel_code(context);
                        } else {
                            channel_code = "junkao_0";
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "支付结果确认中"
                    } else {
                        // Any status other than 9000 or 8000 shows a dialog; "继续支付" asks the
                        // server for a fresh Alipay order string for the same orderId, starting a
                        // new payment round, while the "放弃支付" listener does nothing.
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
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Shows msg.obj in a toast; no code in this class sends this message code.
                    ToastUtils.getInstance(context).show("检查结果为：" + msg.obj, 3000);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to their views; they stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vocationalskills_submit_order;
    }

    @Override
    protected void init() {
        // Creates and registers the WeChat API with the app id; getWXapp's sendReq relies on this
        // registration having run first.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so title and Up settings are applied only when a bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏title
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("确认订单");
        // The toolbar's navigation icon routes through onBackPressed so it behaves like the system
        // Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Null if the launching intent has no "courseIds" extra; it is then sent as-is to both
        // order endpoints.
        courseIds = getIntent().getStringExtra("courseIds");

        // The quote request is asynchronous, so the click listeners below are attached before its
        // response fills the views.
        getOrderVideo();

        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        ll_daifu.setOnClickListener(this);
        tv_submit_order_submit.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        iv_xieyi.setOnClickListener(this);
        tv_tongyi.setOnClickListener(this);
    }

    /**
     * True means the next tap on the agreement icon or text checks it; each tap flips it.
     */
    boolean isPlay = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xieyi:
                // Opens the agreement page in ProtocolActivity with an empty second argument.
                ProtocolActivity.start(VocationalSkillsSubmitOrderActivity.this, "http://h5.example/online/1v1xieyii.html","");
                break;
            case R.id.ll_weixin:     //微信
                // Each payment row sets its own icon to "yes" and the other two to "no", so
                // exactly one method looks selected and zhifutype matches it.
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource((R.mipmap.ic_zhifu_no));
                zhifutype = 1;
                break;
            case R.id.ll_zhifubao:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_daifu.setImageResource((R.mipmap.ic_zhifu_no));
                zhifutype = 2;   //支付宝
                break;
            case R.id.ll_daifu:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource((R.mipmap.ic_zhifu_yes));
                zhifutype = 3;   //代付
                break;
            case R.id.tv_submit_order_submit:     // 提交订单
                // Creates the server order; payment starts only from that request's response.
                postOrderVideo();
                break;
            case R.id.iv_xieyi:
            case R.id.tv_tongyi:
                // Taps alternate: first tap shows ic_1v1_yes and sets xuan to 1, the second shows
                // ic_1v1_no and sets 0, the third sets 1 again.
                if (isPlay) {
                    iv_xieyi.setImageResource(R.drawable.ic_1v1_yes);
                    xuan = 1;
                } else {
                    iv_xieyi.setImageResource(R.drawable.ic_1v1_no);
                    xuan=0;
                }
                isPlay = !isPlay;
                break;
        }
    }

    /**
     * 确认订单=接口
     */
    private void getOrderVideo() {
        // The GET form of the order endpoint returns a price quote; the sign header encrypts
        // App.aesString plus the current timestamp, so it is recomputed on every request.
        OkGo.<String>get("http://examapp.example/third/course/order/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("courseId", courseIds)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        ThirdCourseOrderBean thirdCourseOrderBean = new Gson().fromJson(json, ThirdCourseOrderBean.class);
                        // Code 0 fills the screen, 1000 refreshes the token and anything else
                        // shows the server message; the quote is not requested again after a
                        // refresh.
                        int code = thirdCourseOrderBean.getCode();
                        switch (code) {
                            case 0:
                                ThirdCourseOrderBean.DataBean data = thirdCourseOrderBean.getData();
                                ThirdCourseOrderBean.DataBean.CourseBean course = data.getCourse();
                                String courseCover = course.getCourseCover();
                                String courseTitle = course.getCourseTitle();
                                course.getId();
                                course.getMarkPrice();
                                double realPrice = course.getRealPrice();
                                double orderAmount = data.getOrderAmount();
                                double discountAmount = data.getDiscountAmount();
                                // Kept in the field because the pay-by-other route needs it later
                                // as the price extra.
                                payAmount = data.getPayAmount();
                                tv_title.setText(courseTitle + "");
                                // DecimalFormat("0.00") rounds to two decimals, e.g. 12.5 becomes
                                // "12.50" before TotalUtil.replace is applied and the ￥ sign is
                                // prefixed.
                                tv_price.setText("￥" + TotalUtil.replace(new DecimalFormat("0.00").format(realPrice)+""));
                                ImageUtils.LoadImgWith(context, courseCover, iv_news_pic);
                                // The count label is always "共1件" because the quote is for a
                                // single course.
                                tv_order_number.setText("共1件");
                                tv_total_price.setText("合计：¥" + TotalUtil.replace(new DecimalFormat("0.00").format(orderAmount)+""));
                                tv_submit_order_payment_amount.setText(TotalUtil.replace(new DecimalFormat("0.00").format(payAmount)+""));
                                // A zero discount shows "无" in text_color9; otherwise, e.g. 5.0,
                                // it shows "-￥5.00" (before replace) in text_color30.
                                if (TextUtils.isEmpty(discountAmount + "") || discountAmount == 0) {
                                    tv_youhui.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    tv_youhui.setText("无");
                                } else {
                                    tv_youhui.setTextColor(context.getResources().getColor(R.color.text_color30));
                                    tv_youhui.setText("-￥" + TotalUtil.replace(new DecimalFormat("0.00").format(discountAmount)+""));
                                }
                                break;
                            case 1000:   //token失效
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(thirdCourseOrderBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 视频订单
     */
    private void postOrderVideo() {
        // The order body is UserPhone serialized by Gson with the course id and an empty remark.
        UserPhone userPhone = new UserPhone();
        userPhone.setCourseId(courseIds);
        userPhone.setRemark("");
        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        // Same endpoint as the quote but POST, which creates the order instead of pricing it.
        OkGo.<String>post("http://examapp.example/third/course/order/v1")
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
                        OrderVideoBean orderBean = gson.fromJson(json, OrderVideoBean.class);
                        int code = orderBean.getCode();
                        switch (code) {
                            case 0:
                                orderId = orderBean.getData().getOrderId();
                                // The order id is saved to preferences and the isSet marker is set
                                // to "7" before the payment route is chosen.
                                TotalUtil.setorderId(context, orderId + "");
                                // Payment starts only when the server returned a non-empty
                                // orderId; otherwise the response is silently ignored.
                                if (!orderId.isEmpty()) {
                                    TotalUtil.setisSet(context, "7");
                                    if (zhifutype == 1) {   //微信支付
                                        getWXapp(orderId);
                                    } else if (zhifutype == 2) {
                                        getZhifubaoapp(orderId);   //支付宝支付
                                    } else if (zhifutype == 3) {
                                        // Pay-by-other hands the course, price, cover and order id
                                        // to FriendPaysActivity with type "2" and leaves this
                                        // screen open.
                                        intent = new Intent(context, FriendPaysActivity.class);
                                        intent.putExtra("videoid", courseIds + "");
                                        intent.putExtra("name", name + "");
                                        intent.putExtra("price", payAmount + "");
                                        intent.putExtra("videoCover", videoCover + "");
                                        intent.putExtra("orderId", orderBean.getData().getOrderId() + "");
                                        intent.putExtra("type", "2");
                                        startActivity(intent);
                                    }
                                }
                                break;
                            // Token refresh does not resubmit the order; the user has to tap
                            // submit again.
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(orderBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 微信APP支付接口
     */
    private void getWXapp(String id) {
        // The WeChat request body carries only the orderId and is sent with a Secret header
        // instead of the user's Authorization and sign headers.
        UserPhone userPhone = new UserPhone();
        userPhone.setOrderId(id);
        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        OkGo.<String>post("http://examapp.example/pay/wx-app/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        WacherBean wacherBean = gson.fromJson(json, WacherBean.class);
                        int code = wacherBean.getCode();
                        switch (code) {
                            case 0:
                                // The WeChat package must be installed before a PayReq is built;
                                // without it only a toast is shown and no request is sent.
                                boolean b = isInstall("com.tencent.mm");  //判断是否安装微信
                                if (!b) {
                                    ToastUtils.getInstance(context).show("微信支付需要先安装微信", 3000);
                                    return;
                                }
                                // Every PayReq field, sign included, is copied unchanged from the
                                // server response, so the client does no signing itself.
                                PayReq req = new PayReq();
                                req.appId = wacherBean.getData().getAppId();
                                req.partnerId = wacherBean.getData().getPartnerId();
                                req.prepayId = wacherBean.getData().getPrepayId();
                                req.nonceStr = wacherBean.getData().getNonceStr();
                                req.timeStamp = wacherBean.getData().getTimeStamp();
                                req.packageValue = wacherBean.getData().getPackageValue();
                                req.sign = wacherBean.getData().getSign();
                                wxApi.sendReq(req);
                                // Marks the pending payment as "video" after sending; this screen
                                // has no handler for the WeChat result.
                                TotalUtil.setstatusvb(context, "video");
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(wacherBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 支付宝
     */
    private void getZhifubaoapp(String id) {
        UserPhone userPhone = new UserPhone();
        userPhone.setOrderId(id);
        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        OkGo.<String>post("http://examapp.example/pay/alipay/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        // Stored in the field rather than a local so the Runnable below reads the
                        // same response.
                        zhifubaobody = gson.fromJson(json, ZhifubaoBean.class);
                        int code = zhifubaobody.getCode();
                        switch (code) {
                            case 0:
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread; its result map goes back through mHandler as
                                // SDK_PAY_FLAG.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        String orderInfo = zhifubaobody.getData().getResultData();
                                        PayTask alipay = new PayTask((Activity) context);
                                        // The second argument true asks the SDK to show its
                                        // loading view while it works.
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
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

    /**
     * 判断是否有微信
     *
     * @param packageName
     * @return
     */
    private boolean isInstall(String packageName) {
        // Flag 0 lists installed packages without extra data; the loop does an exact name match
        // and returns false for an empty list.
        List<PackageInfo> packageInfos = getPackageManager()
                .getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(packageName))
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng's onResume/onPause pair around each visible period of the screen for session
        // statistics.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Token refresh needs no work on this screen, so the hook is empty.
     */
    @Override
    public void tokenRefresh() {
    }

    /**
     * Network changes are ignored; requests already in flight just report failure through OkGo.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * A lost connection is not shown on this screen.
     */
    @Override
    protected void onNetworkDisConnected() {

    }
}
