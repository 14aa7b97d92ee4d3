/*
 * Shows an order confirmation screen for one or more tutoring courses and takes payment for it. On
 * start it reads course ids and a quantity from the launching intent, fetches the priced order
 * with a GET, and fills the list and the amount labels. Submitting requires the agreement toggle
 * to be on; it then POSTs the same ids and quantity to create an order. The returned order id is
 * sent, by the selected payment type, to a WeChat prepay request, to an Alipay request whose SDK
 * call runs on a worker thread and reports back through a Handler, or to a friend-pays screen.
 * Fields such as orderId, payAmount and zhifutype carry state between these asynchronous
 * callbacks.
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
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.TutoringDingListAdapter;
import com.dravera.examination.Home_UI.bean.GetexamOrderCoachBean;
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
 * 功能描述：
 * 辅导-提交订单
 */
public class TutoringSubmitOrderActivity extends BaseAcitivity implements View.OnClickListener {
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
    @BindView(R.id.dingdan_lv)
    NoScrollListview dingdan_lv;
    @BindView(R.id.tv_submit_order_payment_amount)
    TextView tv_submit_order_payment_amount;
    @BindView(R.id.tv_submit_order_submit)
    TextView tv_submit_order_submit;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_tongyi)
    TextView tv_tongyi;
    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;

    //订单数量
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    //合计：
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    //优惠
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;

    /**
     * Adapter over courseList; the order query appends into that same list instance, so the
     * adapter only needs notifyDataSetChanged rather than a new list.
     */
    private TutoringDingListAdapter tAdapter;
    /**
     * Rows shown in the order list; it starts empty and, in this class, is only ever appended to
     * by the order query.
     */
    private List<GetexamOrderCoachBean.DataBean.CourseListBean> courseList=new ArrayList<>();

    /**
     * JSON body of the most recent POST; each request method rebuilds and overwrites it before
     * sending.
     */
    private String loginString;
    private Intent intent;
    /**
     * Selected payment method: 1 is WeChat, 2 is Alipay, 3 is friend pays; it starts at 1, so
     * WeChat is used if the user never taps a payment row.
     */
    private int zhifutype=1;

    private TextView tvToolBarTitle;
    /**
     * Order id from the create-order response, kept in a field so the Alipay retry dialog can
     * request payment again for the same order.
     */
    private String orderId;
    /**
     * Last Alipay prepay response, held in a field because the payment Runnable reads it on
     * another thread after onSuccess has returned.
     */
    private ZhifubaoBean zhifubaobody;
    private Context context= this;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * WeChat API instance created and registered in init, then used to send the payment request.
     */
    private IWXAPI wxApi;

    private String name;
    private String videoCover;
    private String channel_code;

    /**
     * courseIds and quantity are passed through unchanged from the intent extras to both the price
     * query and the order creation; either is null if the extra is absent.
     */
    private String courseIds;
    private String quantity;
    /**
     * Agreement flag: 1 once the user has agreed, 0 after a second tap; submit proceeds only when
     * it is positive, and it starts at 0.
     */
    private int xuan;

    /**
     * Payable amount from the order query; it stays 0 until that request succeeds and is later
     * passed as the price to the friend-pays screen.
     */
    private double payAmount;

    /**
     * Agreement toggle state; true means the next tap will mark the agreement as accepted.
     */
    boolean isPlay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void init() {
        // The WeChat API is registered with the app id before any PayReq is sent through it.
        wxApi = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        Toolbar tl = findViewById(R.id.toolbar);
        setSupportActionBar(tl);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle=findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("确认订单");
        tl.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both values come from the caller's intent and are sent as strings without being parsed
        // here.
        courseIds=getIntent().getStringExtra("courseIds");
        quantity=getIntent().getStringExtra("quantity");

        tAdapter = new TutoringDingListAdapter(this,courseList);
        dingdan_lv.setAdapter(tAdapter);

        // Starts the price query; the list and the totals stay empty until its response arrives.
        getOrderVideo();

        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        ll_daifu.setOnClickListener(this);
        tv_submit_order_submit.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        iv_xieyi.setOnClickListener(this);
        tv_tongyi.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_submit_order;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the text or the icon toggles the same state. isPlay starts true, so the
            // first tap shows the yes icon, sets xuan to 1 and flips isPlay to false; a second tap
            // shows the no icon and sets xuan back to 0.
            case R.id.tv_tongyi:
            case R.id.iv_xieyi:
                if (isPlay){
                    iv_xieyi.setImageResource(R.drawable.ic_1v1_yes);
                    xuan=1;
                }else {
                    iv_xieyi.setImageResource(R.drawable.ic_1v1_no);
                    xuan=0;
                }

                isPlay=!isPlay;
                break;
            // Each payment row marks its own icon as selected and the other two as unselected, so
            // exactly one method appears chosen, and it records the matching zhifutype.
            case R.id.ll_weixin:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_no);
                zhifutype =1;
                break;
            case R.id.ll_zhifubao:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_no);
                zhifutype =2;
                break;
            case R.id.ll_daifu:
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_yes);
                zhifutype =3;
                break;
            case R.id.tv_submit_order_submit:
                // Without agreement no request is sent; a toast shown for 3000 ms asks the user to
                // accept the agreement.
                if (xuan>0){
                    postOrderVideo();
                }else {
                    ToastUtils.getInstance(context).show("请同意《1对1辅导用户协议》",3000);

                }
                break;
            case R.id.tv_xieyi:
                ProtocolActivity.start(this,"http://h5.tutoring.example/online/1v1xieyii.html","");
                break;
        }
    }

    //获取订单辅导课程
    private void getOrderVideo(){
        // GET with the access token, a sign header made by encrypting App.aesString joined with
        // the current timestamp, the app type and the device id; courseIds and quantity go as
        // query parameters.
        OkGo.<String>get("https://api.tutoring.example/exam/order/coach/v1/")
                .headers("Authorization",TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("courseIds",courseIds)
                .params("quantity",quantity)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body=response.body();
                        Gson gson=new Gson();
                        GetexamOrderCoachBean bean=gson.fromJson(body,GetexamOrderCoachBean.class);
                        // Code 0 fills the screen, 1000 triggers a token refresh, and any other
                        // code shows the server's message.
                        int i = bean.getCode();
                        switch (i){
                            case 0:
                                GetexamOrderCoachBean.DataBean data = bean.getData();
                                List<GetexamOrderCoachBean.DataBean.CourseListBean> courseList = data.getCourseList();
                                double orderAmount = data.getOrderAmount();
                                double discountAmount = data.getDiscountAmount();
                                payAmount = data.getPayAmount();
                                // The local courseList shadows the field, so the field is reached
                                // through the outer-class reference before the adapter is
                                // notified.
                                TutoringSubmitOrderActivity.this.courseList.addAll(courseList);
                                tAdapter.notifyDataSetChanged();

                                // The count is the size of the returned list; for example, three
                                // courses give "共3件".
                                tv_order_number.setText("共"+courseList.size()+"件");
                                // DecimalFormat "0.00" turns, for example, 128.5 into "128.50"
                                // before the string goes through TotalUtil.replace.
                                tv_total_price.setText("合计：¥"+ TotalUtil.replace(""+new DecimalFormat("0.00").format(orderAmount)));
                                tv_submit_order_payment_amount.setText("" + TotalUtil.replace(""+new DecimalFormat("0.00").format(payAmount)));
                                // A non-zero discount such as 20 is shown as "-¥20.00" in
                                // text_color30; a zero discount shows "无" in text_color9.
                                if (!TextUtils.isEmpty(""+discountAmount) && discountAmount != 0){
                                    tv_youhui.setTextColor(context.getResources().getColor(R.color.text_color30));
                                    tv_youhui.setText("-¥"+ TotalUtil.replace(""+new DecimalFormat("0.00").format(discountAmount)));
                                }else {
                                    tv_youhui.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    tv_youhui.setText("无");
                                }
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }

                    }
                });
    }

    //提交订单的视频信息
    private void postOrderVideo(){
        // The request body carries the same ids and quantity that were used for the price query,
        // serialized by Gson from a UserPhone holder.
        UserPhone userPhone=new UserPhone();
        userPhone.setCourseIds(courseIds);
        userPhone.setQuantity(quantity);

        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        MediaType JSON = MediaType.parse(GetUserApi.dataType);

        // Same URL as the price query, but a POST with a JSON body, and it returns the new order
        // id.
        OkGo.<String>post("https://api.tutoring.example/exam/order/coach/v1/")
                .headers("Authorization",TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(loginString,JSON)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body=response.body();
                        Gson gson=new Gson();
                        OrderVideoBean bean=gson.fromJson(body,OrderVideoBean.class);
                        int i = bean.getCode();
                        switch (i){
                            case 0:
                                orderId = bean.getData().getOrderId();
                                // The order id and the isSet value "6" are stored through
                                // TotalUtil before any payment starts.
                                TotalUtil.setorderId(context,""+orderId);
                                // An empty order id starts no payment at all, whatever method is
                                // selected.
                                if (!orderId.isEmpty()){
                                    TotalUtil.setisSet(context,"6");
                                    if (zhifutype ==1){
                                        getWXapp(orderId);
                                    }else if (zhifutype ==2){
                                        getZhifubaoapp(orderId);
                                    }else if (zhifutype ==3){
                                        // Friend pays hands the order to FriendPaysActivity with
                                        // the course ids, price, order id and type "2"; each extra
                                        // is concatenated with "" so it is passed as a string.
                                        intent = new Intent(context, FriendPaysActivity.class);
                                        intent.putExtra("videoid",courseIds+"");
                                        intent.putExtra("name",name+"");
                                        intent.putExtra("price",payAmount+"");
                                        intent.putExtra("videoCover",videoCover+"");
                                        intent.putExtra("orderId",bean.getData().getOrderId()+"");
                                        //视频代付   判断类型
                                        intent.putExtra("type","2");
                                        startActivity(intent);
                                    }
                                }

                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }

                    }
                });

    }

    //微信支付
    private void getWXapp(String orderId){
        // The body carries only the order id; the course data was already bound to the order when
        // it was created.
        UserPhone userPhone=new UserPhone();
        userPhone.setOrderId(orderId);
        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        MediaType JSON = MediaType.parse(GetUserApi.dataType);
        // This call sends a Secret header instead of the Authorization, sign and device headers
        // used by the order requests.
        OkGo.<String>post("https://api.tutoring.example/pay/wx-app/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString,JSON)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body=response.body();
                        Gson gson=new Gson();
                        WacherBean bean=gson.fromJson(body,WacherBean.class);
                        int i = bean.getCode();
                        switch (i){
                            case 0:
                                // Checks the installed package list first; if WeChat is missing,
                                // only a toast is shown and no request is sent.
                                if (!isInstall("com.tencent.mm")) {
                                    ToastUtils.getInstance(context).show("微信支付需要先安装微信",3000);
                                } else {
                                    // Each prepay field returned by the server is copied into the
                                    // PayReq as it is; wxApi.sendReq hands it to the WeChat app,
                                    // and this class does not handle the result that comes back.
                                    PayReq request = new PayReq();
                                    request.appId = bean.getData().getAppId();
                                    request.partnerId = bean.getData().getPartnerId();
                                    request.prepayId= bean.getData().getPrepayId();
                                    request.nonceStr= bean.getData().getNonceStr();
                                    request.timeStamp= bean.getData().getTimeStamp();
                                    request.packageValue = bean.getData().getPackageValue();
                                    request.sign= bean.getData().getSign();
                                    wxApi.sendReq(request);
                                    //视频  支付标识
                                    TotalUtil.setstatusvb(context,"video");
                                }

                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }

                    }
                });

    }
    //支付宝

    private void getZhifubaoapp(String orderId){
        UserPhone userPhone=new UserPhone();
        userPhone.setOrderId(orderId);
        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        MediaType JSON = MediaType.parse(GetUserApi.dataType);
        OkGo.<String>post("https://api.tutoring.example/pay/alipay/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString(loginString,JSON)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body=response.body();
                        Gson gson=new Gson();
                        // Stored in the field rather than a local so the worker thread below can
                        // read the order string.
                        zhifubaobody=gson.fromJson(body,ZhifubaoBean.class);
                        int i = zhifubaobody.getCode();
                        switch (i){
                            case 0:
                                // payV2 is a blocking call, so it runs on a new thread; its result
                                // map is posted to mHandler as SDK_PAY_FLAG so that the follow-up
                                // UI work runs on the handler's thread instead.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        //订单信息:resultData
                                        String resultData=zhifubaobody.getData().getResultData();
                                        // context is this activity, so the cast gives PayTask the
                                        // Activity it needs to show its payment UI.
                                        PayTask alipay = new PayTask((Activity) TutoringSubmitOrderActivity.this.context);
                                        //调用支付接口，获取支付结果  //resultData:订单信息
                                        Map<String, String> result = alipay.payV2(resultData, true);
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
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(zhifubaobody.getMsg(),3000);
                                break;
                        }

                    }
                });

    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the activity; it receives the Alipay result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Status "9000" opens ShoppingPayCompleActivity and finishes this screen,
                    // "8000" does nothing, and any other value opens a dialog.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        intent = new Intent(context,ShoppingPayCompleActivity.class);
                        startActivity(intent);
                        finish();
                        // 获取支付渠道code
                        if (TotalUtil.getchannel_code(context)!=null && !TotalUtil.getchannel_code(context).equals("")){
                            channel_code=TotalUtil.getchannel_code(context);
                        }else {
                            channel_code="junkao_0";
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 支付结果确认中，不做处理
                    }  else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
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
                    // msg.obj is turned into text by string concatenation and shown in a 3000 ms
                    // toast.
                    ToastUtils.getInstance(context).show("检查结果为："+msg.obj,3000);
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 判断是否安装了微信
     */
    private boolean isInstall(String packageName) {
        // Linear scan over every installed package, comparing names exactly; the flag 0 requests
        // no extra package details, and it returns false if nothing matches.
        List<PackageInfo> pinfo = getPackageManager().getInstalledPackages(0);
        for (PackageInfo pi : pinfo) {

            if (pi.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; onResume and onPause must stay paired so sessions open and close
        // correctly.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
