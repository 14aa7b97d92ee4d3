/*
 * Runs the book checkout in steps that share this object's fields. init reads the spec id and
 * quantity, and every onResume fetches the order preview and fills the screen, recording
 * addressId, name, cover and payAmount. The submit button then posts to the same address to create
 * the order. A created order goes either to the friend-pay page or to pay, which fetches payment
 * parameters for WeChat or Alipay and launches that SDK. zhifutype, set by the three payment rows,
 * decides the branch at both steps.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.Home_UI.bean.ZhifubaoBean;
import com.dravera.examination.My_UI.activity.AddressAddActivity;
import com.dravera.examination.My_UI.bean.PayResult;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;

import org.json.JSONObject;

import java.util.Map;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.MediaType;

/**
 * 教材确认订单（extra attrId 为规格 id、number 为数量）：先取订单预览（收货地址、教材、运费、优惠、应付金额），
 * 提交后生成待支付订单，再按所选方式支付（微信、支付宝）或找好友代付。
 */
public class BookSubmitOrderActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Each view here must be set before init runs, since init registers click listeners on five of
     * them and the preview callback writes into most of the text views.
     */
    LinearLayout ll_shouhuodizhi;
    ImageView iv_dizhi;
    ImageView iv_right;
    TextView tv_shi;
    TextView tv_qu;
    TextView tv_pname;
    RoundedImageView iv_icon;
    TextView tv_title;
    TextView tv_tname;
    TextView tv_guige;
    TextView tv_price;
    TextView tv_order_number;
    TextView tv_total_price;
    TextView tv_youhui_price;
    TextView tv_youhui_name;
    LinearLayout ll_youhui;
    TextView tv_yunfei;
    LinearLayout ll_yunfei;
    LinearLayout ll_weixin;
    LinearLayout ll_zhifubao;
    LinearLayout ll_daifu;
    ImageView iv_weixin;
    ImageView iv_zhifubao;
    ImageView iv_daifu;
    TextView tv_submit_order_payment_amount;
    TextView tv_submit_order_submit;
    EditText et_xuantian;

    /**
     * A GET to this address returns the preview and a POST creates the order; both report errors
     * under the same path.
     */
    private static final String ORDER_URL = "http://api.example/exam/order/book/v1";
    private Context context = this;
    private Intent intent;
    /**
     * addressId starts empty, so submitting before any preview has loaded stops at the address
     * toast; name, cover and payAmount stay null until a preview succeeds.
     */
    private String attrId, number, addressId = "", name, cover, payAmount;
    /**
     * Default 1 leaves WeChat selected until another row is tapped; the value is read again when
     * the order comes back and inside pay.
     */
    private int zhifutype = 1;//1=微信支付，2=支付宝，3=好友代付

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("确认订单");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both extras are read as strings and sent unchanged, as query parameters and in the order
        // body; a missing one is null.
        attrId = getIntent().getStringExtra("attrId");
        number = getIntent().getStringExtra("number");
        ll_shouhuodizhi.setOnClickListener(this);
        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        ll_daifu.setOnClickListener(this);
        tv_submit_order_submit.setOnClickListener(this);
    }

    /**
     * 订单预览：地址为空时提示添加收货地址
     */
    private void getOrderBook() {
        // The sign header is computed per call from App.aesString plus the stamp
        // TimeUtil.dateToStamp returns at that moment; the other headers carry the access token,
        // the app type and the device id.
        OkGo.<String>get(ORDER_URL)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("attrId", attrId)
                .params("number", number)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject js = new JSONObject(response.body());
                    int code = js.getInt("code");
                    // A nonzero code is handed to GetUserApi.setCode with the message and path,
                    // and the screen keeps whatever the last successful preview showed.
                    if (code != 0) {
                        GetUserApi.setCode(context, code, js.optString("msg"), "/exam/order/book/v1");
                        return;
                    }
                    // getJSONObject throws when data or book is missing; the catch then ends the
                    // update, and views set before the failing line keep their new values.
                    JSONObject data = js.getJSONObject("data");
                    JSONObject book = data.getJSONObject("book");
                    name = book.optString("title");
                    cover = book.optString("cover");
                    tv_title.setText(name);
                    tv_guige.setText(book.optString("attrName"));
                    tv_price.setText("￥" + TotalUtil.replace(book.optString("price")));
                    tv_order_number.setText("x" + number);
                    ImageUtils.LoadImgWith(context, cover, iv_icon);
                    JSONObject address = data.optJSONObject("address");
                    // Resetting addressId to empty when the preview has no address keeps a stale
                    // id from an earlier resume from being submitted.
                    if (address != null) {
                        addressId = address.optString("id");
                        tv_pname.setText(address.optString("name") + "  " + address.optString("phone"));
                        tv_shi.setText(address.optString("pname") + address.optString("cname"));
                        tv_qu.setText(address.optString("coname") + address.optString("address"));
                    } else {
                        addressId = "";
                        tv_pname.setText("请添加收货地址");
                    }
                    // Amounts go through TotalUtil.replace only for display; payAmount is kept as
                    // received because the friend-pay page is given it unchanged.
                    tv_yunfei.setText("￥" + TotalUtil.replace(data.optString("freight")));
                    tv_total_price.setText("￥" + TotalUtil.replace(data.optString("orderAmount")));
                    tv_youhui_price.setText("-￥" + TotalUtil.replace(data.optString("discountAmount")));
                    payAmount = data.optString("payAmount");
                    tv_submit_order_payment_amount.setText(TotalUtil.replace(payAmount));
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shouhuodizhi:
                // No result is read back; when this page resumes, onResume fetches the preview
                // again and shows whatever address it returns.
                startActivity(new Intent(context, AddressAddActivity.class));
                break;
            case R.id.ll_weixin:
            case R.id.ll_zhifubao:
            case R.id.ll_daifu:
                // Maps the tapped row to 1, 2 or 3, and each icon shows the selected image only
                // for its own value, so exactly one is marked; tapping the daifu row, for example,
                // gives 3 and marks only iv_daifu.
                zhifutype = v.getId() == R.id.ll_weixin ? 1 : v.getId() == R.id.ll_zhifubao ? 2 : 3;
                iv_weixin.setImageResource(zhifutype == 1 ? R.mipmap.ic_zhifu_yes : R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(zhifutype == 2 ? R.mipmap.ic_zhifu_yes : R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(zhifutype == 3 ? R.mipmap.ic_zhifu_yes : R.mipmap.ic_zhifu_no);
                break;
            case R.id.tv_submit_order_submit:
                // Submitting is refused while addressId is empty, which is also the state after a
                // preview without an address.
                if (addressId.isEmpty()) {
                    ToastUtils.getInstance(context).show("请添加收货地址", 3000);
                } else {
                    postOrderBook();
                }
                break;
        }
    }

    private void postOrderBook() {
        JSONObject body = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a missing attrId or number extra leaves
            // that key out of the body instead of sending null.
            body.put("attrId", attrId);
            body.put("number", number);
            body.put("addressId", addressId);
            body.put("remark", et_xuantian.getText().toString());
        } catch (Exception e) {
        }
        OkGo.<String>post(ORDER_URL)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(body.toString(), MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject js = new JSONObject(response.body());
                    int code = js.getInt("code");
                    if (code != 0) {
                        GetUserApi.setCode(context, code, js.optString("msg"), "/exam/order/book/v1");
                        return;
                    }
                    // The order id is stored through TotalUtil before branching, so it is saved
                    // whichever payment path follows.
                    String orderId = js.getJSONObject("data").getString("orderId");
                    TotalUtil.setorderId(context, orderId);
                    // Friend pay hands the page the spec id under videoid, the book name and
                    // cover, the raw payAmount as price, the order id and type 1; WeChat and
                    // Alipay go on to pay.
                    if (zhifutype == 3) {
                        intent = new Intent(context, FriendPaysActivity.class);
                        intent.putExtra("videoid", "" + attrId);
                        intent.putExtra("name", "" + name);
                        intent.putExtra("price", "" + payAmount);
                        intent.putExtra("videoCover", "" + cover);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        pay(orderId);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 请求支付参数：微信未安装时提示，参数齐全才拉起支付
     */
    private void pay(String orderId) {
        // pay is only reached with zhifutype 1 or 2, so false here means Alipay; the final flag
        // lets the callback pick both the response parser and the branch.
        final boolean wx = zhifutype == 1;
        OkGo.<String>post(wx ? "http://api.example/pay/wx-app/v1" : "http://api.example/pay/alipay/v1")
                .headers("Secret", "YOUR_PAY_SECRET")
                .upString("{\"orderId\":\"" + orderId + "\"}", MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (wx) {
                                WacherBean bean = App.gson.fromJson(response.body(), WacherBean.class);
                                // A nonzero code shows the server message and launches nothing.
                                if (bean.getCode() != 0) {
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                } else if (!isWxInstalled()) {
                                    ToastUtils.getInstance(context).show("微信支付需要先安装微信", 3000);
                                } else {
                                    // Copies each signed parameter from the response into the
                                    // request; registerApp precedes sendReq so the request goes
                                    // out under the registered app id.
                                    PayReq req = new PayReq();
                                    req.appId = bean.getData().getAppId();
                                    req.partnerId = bean.getData().getPartnerId();
                                    req.prepayId = bean.getData().getPrepayId();
                                    req.nonceStr = bean.getData().getNonceStr();
                                    req.timeStamp = bean.getData().getTimeStamp();
                                    req.packageValue = bean.getData().getPackageValue();
                                    req.sign = bean.getData().getSign();
                                    IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                                    wxApi.registerApp("YOUR_WX_APP_ID");
                                    wxApi.sendReq(req);
                                }
                            } else {
                                final ZhifubaoBean bean = App.gson.fromJson(response.body(), ZhifubaoBean.class);
                                if (bean.getCode() != 0) {
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                } else {
                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread; true asks the SDK to show its loading indicator.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Map<String, String> result = new PayTask(BookSubmitOrderActivity.this).payV2(bean.getData().getResultData(), true);
                                            // 9000 为支付成功，其余留在本页可重新提交
                                            if ("9000".equals(new PayResult(result).getResultStatus())) {
                                                // On success the completion page opens and finish
                                                // removes this checkout from the back stack.
                                                startActivity(new Intent(context, ShoppingPayCompleActivity.class));
                                                finish();
                                            }
                                        }
                                    }).start();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * getPackageInfo throws when the package is not installed, and any exception here counts as
     * not installed.
     */
    private boolean isWxInstalled() {
        try {
            getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs on the first show, so the preview is fetched every time the page
        // becomes visible, including after a payment flow returns.
        super.onResume();
        // 从添加地址返回后重新取预览
        getOrderBook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_submit_order;
    }

    /**
     * No token refresh or network handling here; the only refetch happens in onResume.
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
