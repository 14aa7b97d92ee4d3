/*
 * Runs the order-confirmation screen: it posts the order request JSON passed in as the loginString
 * extra to the confirm endpoint, then lays out the goods, discounts, coupons, delivery address and
 * payable amount from the reply. That JSON is held in loginString3, and it is rebuilt and
 * re-posted whenever the address, the coupon id or the remark changes, so later steps read the
 * latest confirmed values. Submitting checks the address, the skill-sign or education fields for
 * those order types and the agreement tick. It then creates the order and either settles it as
 * free or asks the backend for a WeChat or Alipay payment. Photos are taken with the camera or
 * picked from the gallery and then uploaded, and the returned URLs are kept for the form. Alipay
 * results arrive on a worker thread and reach the UI through mHandler.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.H5_UI.AgreementH5Activity;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.AddressAddActivity;
import com.dravera.examination.My_UI.activity.AddressEditListActivity;
import com.dravera.examination.My_UI.activity.ChoiceCouponActivity;
import com.dravera.examination.My_UI.bean.PayResult;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.adapter.zhengleiDialogAdapter;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Shopping_UI.bean.ShoppingCoreOrderCreateBean;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Shopping_UI.bean.payUnifiedOrderBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.GifSizeFilter;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.matisse.Matisse;
import com.dravera.examination.matisse.MimeType;
import com.dravera.examination.matisse.engine.impl.GlideEngine;
import com.dravera.examination.matisse.internal.entity.CaptureStrategy;
import com.dravera.examination.receiver.NetUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/*
* 确认订单
* */
public class ShoppingSubmitOrderActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Used in two places: as the request code for the camera intent, which onActivityResult
     * matches, and as the request code for the runtime CAMERA permission request in
     * checkPermissionCamera.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * The message what-value that the Alipay worker thread in alipay() uses to post the SDK result
     * map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Handled by mHandler, which shows msg.obj in a toast; no code in this class sends it.
     */
    private static final int SDK_CHECK_FLAG = 2;
    @BindView(R.id.tv_submit_order_submit)
    TextView tv_submit_order_submit;
    @BindView(R.id.tv_submit_order_payment_amount)
    TextView tv_submit_order_payment_amount;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_youhuiquan)
    TextView tv_youhuiquan;
    @BindView(R.id.tv_pname)
    TextView tv_pname;
    @BindView(R.id.tv_shi)
    TextView tv_shi;
    @BindView(R.id.tv_qu)
    TextView tv_qu;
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
    @BindView(R.id.iv_video1)
    ImageView iv_video1;
    @BindView(R.id.iv_good1)
    ImageView iv_good1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_xieyi2)
    TextView tv_xieyi2;
    @BindView(R.id.tv_xieyi3)
    TextView tv_xieyi3;
    @BindView(R.id.tv_xieyi4)
    TextView tv_xieyi4;
    @BindView(R.id.tv_xieyi5)
    TextView tv_xieyi5;
    @BindView(R.id.tv_xieyi6)
    TextView tv_xieyi6;
    @BindView(R.id.tv_xieyi7)
    TextView tv_xieyi7;
    @BindView(R.id.tv_xieyi8)
    TextView tv_xieyi8;
    @BindView(R.id.tv_tongyi)
    TextView tv_tongyi;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.ll_yunfei)
    LinearLayout ll_yunfei;
    //活动优惠
    @BindView(R.id.tv_huodongyouhui)
    TextView tv_huodongyouhui;
    @BindView(R.id.iv_youhuiquan)
    ImageView iv_youhuiquan;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.ll_zhifu)
    LinearLayout ll_zhifu;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    //考生信息录入
    @BindView(R.id.ll_kaosheng)
    LinearLayout ll_kaosheng;
    @BindView(R.id.iv_addicon)
    ImageView iv_addicon;
    @BindView(R.id.et_name)
    EditText et_name_zhiye;
    @BindView(R.id.et_sfz)
    EditText et_sfz_zhiye;
    @BindView(R.id.et_mailbox)
    EditText et_mailbox_zhiye;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.rl_addicon)
    RelativeLayout rl_addicon;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_beizhu)
    LinearLayout ll_beizhu;
    @BindView(R.id.ll_order_number)
    LinearLayout ll_order_number;
    @BindView(R.id.ll_shouhuodizhi)
    LinearLayout ll_shouhuodizhi;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    //证件照片上传
    @BindView(R.id.rl_addicon1)
    RelativeLayout rl_addicon1;
    @BindView(R.id.iv_addicon1)
    ImageView iv_addicon1;
    @BindView(R.id.rl_addicon2)
    RelativeLayout rl_addicon2;
    @BindView(R.id.iv_addicon2)
    ImageView iv_addicon2;
    @BindView(R.id.ll_kaosheng_xueli)
    LinearLayout ll_kaosheng_xueli;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout ll_youhuiquan;

    @BindView(R.id.et_name_xueli)
    EditText et_name_xueli;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.et_sfz_xueli)
    EditText et_sfz_xueli;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    //可用优惠券列表
    private List<orderConfirmBean.DataBean.CouponsBean> coupons = new ArrayList<>();
    /**
     * Rebuilt from scratch on each call to leixuan_dialog, which clears it and adds the two card
     * types, so the list shown in that dialog never gains duplicates. The item click reads the
     * chosen type back from it by position.
     */
    private List<orderConfirmBean.DataBean.CardTypeBean> cardTypeList = new ArrayList<>();

    /**
     * The selected payment method: 1 is WeChat, 2 is Alipay, 3 is the pay-for-me row. It starts at
     * 1, so the WeChat row counts as selected if the user never taps a payment row.
     * postCoreOrderCreate starts a payment only for 1 or 2.
     */
    private int zhifutype = 1;
    private IWXAPI wxApi;
    /**
     * Drives the agreement checkbox toggle. Each tap writes the icon and xuan from the current
     * value and then flips this flag. The first tap therefore always ticks the box, the second
     * clears it, and so on.
     */
    private boolean isPlay = true;
    /**
     * The order request JSON posted to both /order/confirm and /order/create. Each path that
     * changes the address, coupon or remark parses it into an OrderBean, copies the fields into a
     * fresh bean with the one changed value, and serializes it back here.
     */
    private String loginString3;
    private String otherId;
    private String origin;
    /**
     * 1 means the purchase agreement counts as accepted. init sets it to 0 for each order type
     * that shows an agreement link, so those orders need the box ticked before submit. Other order
     * types keep 1 and pass the check without a tap.
     */
    private int xuan = 1;
    /**
     * Launches the address list for a result. Its callback stores the chosen address id and
     * re-confirms the order, so prices and the address row come back from the server rather than
     * being patched locally.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Which image slot the next upload fills: 1 is the ID front, 2 is the ID back, 3 is the
     * sign-up photo. It is set before the picker opens and read only when the upload response
     * arrives, so it must not change in between.
     */
    private int addtype = 1;

    private Context context = this;
    /**
     * The address id sent in every rebuilt request. It is filled from the confirm reply's address
     * or from the address-list result, and is empty until one of those supplies it.
     */
    private String addressId = "";
    private String provinceName;
    private String cityName;
    private String countyName;
    private String townName;
    private orderConfirmBean.DataBean.UserAddressBean address;
    /**
     * The goods category from the confirm reply. It selects which rows the confirm callback shows
     * and whether the cover goes to the goods or the video image view.
     */
    private int goodType;
    /**
     * The activity discount from the last confirm reply. It is shown as a negative amount and
     * handed to the coupon chooser as its couponUsageThreshold extra.
     */
    private double activityDiscount;
    /**
     * From the confirm reply: 0 hides the address row, 1 shows it and makes submit require an
     * address with an id. Before the first reply it is 0.
     */
    private int needAddress;
    /**
     * The payable total from the latest confirm reply. postCoreOrderCreate reads it to choose
     * between the free-order call and a real payment, and both unified-order requests send it as a
     * string.
     */
    private double payAmount;
    /**
     * The default WeChat merchant code. getconfigId89 replaces it when the config call succeeds,
     * and getWXzhifuOrder sends whatever value is current at pay time.
     */
    private String wxMerchant = "WX_SXKJ";
    /**
     * The default Alipay merchant code. getconfigId90 overwrites it on success, and
     * getZFBzhifuOrder reads it at pay time.
     */
    private String aliMerchant = "ALI_SXKJ";
    /**
     * The coupon id last read in onResume from the id stored through TotalUtil. When it is
     * non-empty, the order is re-confirmed with it.
     */
    private String couponId = "";
    private String orderType;
    private String orderTypes = "";
    /**
     * The JSON body of the most recent unified-order request. It is separate from loginString3, so
     * building a payment request never changes the order JSON.
     */
    private String loginString;
    /**
     * The upload folder sent with each photo. It is "skill" for skill_sign orders and "education"
     * for education orders, and stays null for every other type.
     */
    private String folder;

    /**
     * A shared Intent field that several navigation paths reuse. Each use assigns a new Intent
     * before starting it.
     */
    private Intent intent;
    /**
     * The unionId returned by /order/create, passed as the trade number to the free-order or
     * payment call.
     */
    private String orderId;

    private int isImage = 0;
    /**
     * Set to 1 once payment or the free order succeeds. onResume then skips re-confirming with a
     * coupon while the screen is closing.
     */
    private int zhifu = 0;
    /**
     * 5 for skill_sign orders and 6 for education orders, set in init; otherwise it stays 0. It
     * decides which form submit validates, whether the create request carries skillSign, and which
     * code string the payment call receives.
     */
    private int kaotype;
    /**
     * The chosen document type from leixuan_dialog: 0 means none chosen, 1 means an ID card that
     * needs an 18-character number, and 2 means a document whose number only has to be non-empty.
     */
    private int leixing;
    private String etname;
    private String etsfz;
    private String etmailbox;
    /**
     * The URL of the uploaded sign-up photo, also pre-filled from the confirm reply's skillSign.
     * Submit for kaotype 5 refuses to proceed while it is empty, and iv_delete clears it.
     */
    private String picUrl;
    private String etname_xueli;
    private String etsfz_xueli;
    /**
     * The URL of the uploaded front side of the document, set by the upload callback when addtype
     * is 1. It must be non-empty for kaotype 6 to submit.
     */
    private String cardFrontPic;
    /**
     * The URL of the uploaded back side of the document, set when addtype is 2. It is required for
     * kaotype 6.
     */
    private String cardBackPic;
    /**
     * The signed Alipay order string from the last aliUnifiedOrder reply. It is kept so that the
     * keep-paying button in the cancel dialog can run alipay() again without a new request.
     */
    private String resultData;
    private String channel_code;
    /**
     * The photo-source sheet built by takePhoto. It is held in a field so that its button
     * listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Holds the sign-up data sent back by the confirm reply, which is used to pre-fill the name,
     * ID number, email and photo fields.
     */
    private orderConfirmBean.DataBean.SkillSignBean skillSign;


    //支付宝支付结果
    private Handler mHandler = new Handler() {
        // Runs on the thread that created this Handler, so the UI work below is safe to do even
        // though alipay() posts from its own worker thread. msg.obj must be the Map returned by
        // PayTask.payV2.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            // Only SDK_PAY_FLAG and SDK_CHECK_FLAG have behavior; any other what-value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The status string decides the branch. Anything other than the three codes
                    // tested here falls to the failure toast, which includes the whole PayResult.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Marks the payment as done before leaving, so that an onResume arriving
                        // before destruction does not re-confirm the order with a coupon.
                        zhifu = 1;
                        //跳转支付成功页面
                        intent = new Intent(context, ShoppingPayCompleActivity.class);

                        startActivity(intent);
                        finish();

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // This status only produces a toast. The screen stays open and does not
                        // retry or navigate.
                        ToastUtils.getInstance(context).show("支付结果确认中", 3000);

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // The message can arrive after the activity has begun finishing. Showing a
                        // dialog on a closing window fails, so the dialog is skipped in that case.
                        if (!isFinishing()) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(context);
                            builder.setTitle("");
                            builder.setMessage("是否放弃支付？");
                            builder.setPositiveButton("继续支付", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View view, CustomDialog dialog, int which) {
                                    // Retries with the same resultData string from the last
                                    // aliUnifiedOrder reply. No new order or unified-order request
                                    // is made.
                                    alipay(resultData);
                                }
                            });
                            // Choosing to give up only closes the dialog. The created order is
                            // left as it is and the screen stays open.
                            builder.setNegativeButton("放弃支付", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View view, CustomDialog dialog, int which) {

                                }
                            });
                            builder.show();
                        }
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的其他错误
                        ToastUtils.getInstance(context).show("支付失败" + payResult, 3000);
                        Log.e("error", "error: ========" + payResult);
                    }
                    break;
                }
                // Shows msg.obj in a toast for up to 3000 ms.
                case SDK_CHECK_FLAG: {
                    ToastUtils.getInstance(context).show("检查结果为：" + msg.obj, 3000);
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_submit_order;
    }

    @Override
    protected void init() {
        // Wires the click listeners before anything else, so every bound view routes through
        // onClick below.
        setOnClick();
        // Creates the WeChat API handle and registers the app id with it. This must happen before
        // getWXzhifuOrder can call sendReq.
        wxApi = WXAPIFactory.createWXAPI(context, App.WX_APP_ID);
        wxApi.registerApp(App.WX_APP_ID);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("确认订单");
        // Going back through the toolbar also clears the stored coupon id, so a coupon chosen here
        // does not carry over to the next order screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingSubmitOrderActivity.this.onBackPressed();
                TotalUtil.setcouponId(context, "");
            }
        });
        // Clears any coupon id left from an earlier screen before onResume reads it, so the first
        // confirm uses the coupon id from the incoming JSON.
        TotalUtil.setcouponId(context, "");
        // loginString must hold the order JSON. Its goodType is parsed just below, and equals is
        // called on the result, so a missing extra or a missing goodType fails here.
        loginString3 = getIntent().getStringExtra("loginString");
        otherId = getIntent().getStringExtra("dingId");
        origin = getIntent().getStringExtra("origin");
        Log.e("loginString0", loginString3);
        orderType = App.gson.fromJson(loginString3,OrderBean.class).getGoodType();
        // Each recognised order type shows the agreement block with its own link and sets xuan to
        // 0, which forces the user to tick the box. Types not listed show no agreement and keep
        // xuan at 1.
        if (orderType.equals("1to1")){//1对1匹配
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi.setVisibility(View.VISIBLE);
            xuan = 0;
        }else if (orderType.equals("video")){//视频课程
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi2.setVisibility(View.VISIBLE);
            xuan = 0;
        }else if (orderType.equals("dream")){//圆梦军校
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi3.setVisibility(View.VISIBLE);
            xuan = 0;
        }else if (orderType.equals("offline")){//线下培训
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi4.setVisibility(View.VISIBLE);
            xuan = 0;
        }else if (orderType.equals("skill_course")){
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi5.setVisibility(View.VISIBLE);
            xuan = 0;
        }else if (orderType.equals("skill_sign")){//报名，需填写考生信息
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi6.setVisibility(View.VISIBLE);
            ll_kaosheng.setVisibility(View.VISIBLE);
            xuan = 0;
            folder = "skill";
            kaotype = 5;
        }else if (orderType.equals("education")){//学历提升
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi7.setVisibility(View.VISIBLE);
            xuan = 0;
            folder = "education";
            kaotype = 6;

        }else if (orderType.equals("live")){//直播
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi8.setVisibility(View.VISIBLE);
            xuan = 0;
        }else if (orderType.equals("pub")){
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_xieyi2.setVisibility(View.VISIBLE);
            xuan = 0;
        }
        // Stores the order type through TotalUtil for use outside this activity.
        TotalUtil.setType(context,orderType);
        ScrollView scrollView = findViewById(R.id.scrollView);
        // FOCUS_BEFORE_DESCENDANTS, together with making the ScrollView focusable, lets the scroll
        // view take focus ahead of its EditTexts, so no input field grabs focus and raises the
        // keyboard when the screen opens.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);

        // The two merchant-config calls and the confirm call run in parallel with no ordering
        // between them. If a payment starts before a config reply arrives, the default merchant
        // code is used.
        getconfigId89();
        getconfigId90();
        // The first confirm, built from the incoming JSON. Its reply fills the whole price and
        // address area and sets needAddress, payAmount and goodType, which submit relies on.
        postCoreOrderConfirm();
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here and only launched later from the address row.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // A RESULT_OK reply must carry extras with an addressId string. getData() and
                // getExtras() are dereferenced without checks, and so is the id itself.
                addressId = result.getData().getExtras().getString("addressId");
                Log.e("addressId1", addressId);

                // Rebuilds the order JSON with only the address id replaced and every other field
                // copied. It is then re-confirmed, so the shipping fee and total are recalculated
                // on the server for the new address.
                OrderBean orderBean = App.gson.fromJson(loginString3, OrderBean.class);
                OrderBean orderBean1 = new OrderBean();
                orderBean1.setOrigin(orderBean.getOrigin());
                orderBean1.setGoodType(orderBean.getGoodType());
                orderBean1.setGoodId(orderBean.getGoodId());
                orderBean1.setGoodNumber(orderBean.getGoodNumber());
                orderBean1.setGoodRemark(orderBean.getGoodRemark());
                orderBean1.setCouponId(orderBean.getCouponId());
                orderBean1.setAddressId(addressId);
                orderBean1.setEduSignId(orderBean.getEduSignId());
                orderBean1.setSkillSign(orderBean.getSkillSign());

                loginString3 = App.gson.toJson(orderBean1);

                postCoreOrderConfirm();
            }
        });
    }

    /**
     * Registers this activity as the single click handler. onClick tells the views apart by id, so
     * any view added here needs a matching case there.
     */
    private void setOnClick() {
        ll_shouhuodizhi.setOnClickListener(this);
        ll_weixin.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        ll_daifu.setOnClickListener(this);
        tv_submit_order_submit.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        tv_xieyi2.setOnClickListener(this);
        tv_xieyi3.setOnClickListener(this);
        tv_xieyi4.setOnClickListener(this);
        tv_xieyi5.setOnClickListener(this);
        tv_xieyi6.setOnClickListener(this);
        tv_xieyi7.setOnClickListener(this);
        tv_xieyi8.setOnClickListener(this);
        iv_xieyi.setOnClickListener(this);
        tv_tongyi.setOnClickListener(this);
        rl_addicon.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        tv_leixing.setOnClickListener(this);
        rl_addicon1.setOnClickListener(this);
        iv_delete1.setOnClickListener(this);
        rl_addicon2.setOnClickListener(this);
        iv_delete2.setOnClickListener(this);
        tv_youhuiquan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id. Most navigation cases first pass
        // TotalUtil.isClickAllowed and return early when it refuses. Submit uses isClickAllowed2
        // instead.
        switch (v.getId()) {
            // The three payment rows work as a radio group: each one sets its own icon to yes, the
            // other two to no, and records its code in zhifutype.
            case R.id.ll_weixin://微信支付
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_no);
                zhifutype = 1;
                break;
            case R.id.ll_zhifubao://支付宝支付
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_yes);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_no);
                zhifutype = 2;
                break;
            case R.id.ll_daifu://代付
                iv_weixin.setImageResource(R.mipmap.ic_zhifu_no);
                iv_zhifubao.setImageResource(R.mipmap.ic_zhifu_no);
                iv_daifu.setImageResource(R.mipmap.ic_zhifu_yes);
                zhifutype = 3;
                break;
            case R.id.tv_submit_order_submit://提交
                // Submit is gated separately by isClickAllowed2 before any validation or network
                // call.
                if (!TotalUtil.isClickAllowed2()) {
                    return;
                }
                // Re-applies the address-row visibility from the last confirm. When an address is
                // required, it stops unless the confirmed address object exists and has a
                // non-empty id.
                if (needAddress == 0) {
                    ll_shouhuodizhi.setVisibility(View.GONE);
                } else if (needAddress == 1) {
                    ll_shouhuodizhi.setVisibility(View.VISIBLE);
                    if (address == null) {
                        ToastUtils.getInstance(context).show("请先选择收货地址", 3000);
                        return;
                    } else if (TextUtils.isEmpty(address.getId())) {
                        ToastUtils.getInstance(context).show("请先选择收货地址", 3000);
                        return;
                    }
                }
                // Sign-up form checks run in display order and stop at the first failure with a
                // toast. For example, a name with a 17-character ID fails at the length check, and
                // email and photo are never looked at.
                if (kaotype==5){
                    etname = et_name_zhiye.getText().toString().trim();
                    if (TextUtils.isEmpty(etname)) {
                        ToastUtils.getInstance(context).show("请输入姓名", 3000);
                        return;
                    }

                    etsfz = et_sfz_zhiye.getText().toString().trim();
                    if (TextUtils.isEmpty(etsfz)) {
                        ToastUtils.getInstance(context).show("请输入身份证号", 3000);
                        return;
                    }
                    // Only the length is checked: any 18 characters after trimming pass, and 17 or
                    // 19 are rejected.
                    if (etsfz.length() != 18) {
                        ToastUtils.getInstance(context).show("请输入正确身份证号", 3000);
                        return;
                    }

                    etmailbox = et_mailbox_zhiye.getText().toString().trim();
                    if (TextUtils.isEmpty(etmailbox)) {
                        ToastUtils.getInstance(context).show("请输入邮箱", 3000);
                        return;
                    }
                    // TotalUtil.isEmail judges the format; an empty value has already been caught
                    // just above.
                    if (!TotalUtil.isEmail(etmailbox)) {
                        ToastUtils.getInstance(context).show("请填写正确邮箱", 3000);
                        return;
                    }


                    // picUrl is set only by a successful upload or by the confirm reply's
                    // pre-fill, so a photo that failed to upload still blocks submit here.
                    if (TextUtils.isEmpty(picUrl)) {
                        ToastUtils.getInstance(context).show("请上传照片", 3000);
                        return;
                    }

                }
                // The education form is checked in this order: name, document type, number (per
                // type), front photo, back photo. The first missing item produces a toast and
                // stops.
                if (kaotype==6) {
                    etname_xueli = et_name_xueli.getText().toString().trim();
                    if (TextUtils.isEmpty(etname_xueli)) {
                        ToastUtils.getInstance(context).show("请输入姓名", 3000);
                        return;
                    }
                    // leixing 0 means no document type was picked, or the picker was cancelled.
                    // The number is not looked at until a type is chosen.
                    if (leixing==0){
                        ToastUtils.getInstance(context).show("请选择证件类型", 3000);
                        return;
                    }else if (leixing==1) {
                        etsfz_xueli = et_sfz_xueli.getText().toString().trim();
                        if (TextUtils.isEmpty(etsfz_xueli)) {
                            ToastUtils.getInstance(context).show("请输入身份证号", 3000);
                            return;
                        }
                        if (etsfz_xueli.length() != 18) {
                            ToastUtils.getInstance(context).show("请输入正确身份证号", 3000);
                            return;
                        }
                    }
                    // For type 2 any non-empty number is accepted; there is no length rule.
                    if (leixing==2){
                        etsfz_xueli = et_sfz_xueli.getText().toString().trim();
                        if (TextUtils.isEmpty(etsfz_xueli)) {
                            ToastUtils.getInstance(context).show("请输入军官证号", 3000);
                            return;
                        }
                    }


                    if (TextUtils.isEmpty(cardFrontPic)) {
                        ToastUtils.getInstance(context).show("请上传证件正面照片", 3000);
                        return;
                    }


                    if (TextUtils.isEmpty(cardBackPic)) {
                        ToastUtils.getInstance(context).show("请上传证件背面照片", 3000);
                        return;
                    }

                }
                    // The agreement tick is checked last, after both form validations. An unticked
                    // box therefore only shows its toast once the form is complete.
                    if (xuan == 0) {
                        ToastUtils.getInstance(context).show("请同意购买协议", 3000);
                        return;
                    }
                    //服务订单需要其他数据
                    OrderBean orderBean = App.gson.fromJson(loginString3, OrderBean.class);

                    // Unlike the other rebuilds, this one takes the remark from et_beizhu. It
                    // sets skillSign only when kaotype is 5.
                    OrderBean orderBean1 = new OrderBean();
                    // The rebuild keeps the origin, goods, number, coupon and edu-sign fields from
                    // the current JSON and takes the address id from the field, so whatever the
                    // last confirm or address pick set is what gets created.
                    orderBean1.setOrigin(orderBean.getOrigin());
                    orderBean1.setGoodType(orderBean.getGoodType());
                    orderBean1.setGoodId(orderBean.getGoodId());
                    orderBean1.setGoodNumber(orderBean.getGoodNumber());
                    orderBean1.setGoodRemark(et_beizhu.getText().toString());
                    orderBean1.setCouponId(orderBean.getCouponId());
                    orderBean1.setAddressId(addressId);
                    orderBean1.setEduSignId(orderBean.getEduSignId());
                    // The sign-up values are concatenated with "" so a null becomes the text
                    // "null" rather than a null field. The earlier checks have already made sure
                    // none of them is empty here.
                    if (kaotype == 5) {
                        OrderBean.skillSignBean skillSign = new OrderBean.skillSignBean();
                        skillSign.setUserName(etname+"");
                        skillSign.setCardNumber(etsfz+"");
                        skillSign.setLinkEmail(etmailbox+"");
                        skillSign.setCardPhoto(picUrl+"");
                        orderBean1.setSkillSign(skillSign);
                    }
                    // The rebuilt JSON replaces loginString3 itself. Any later confirm, for
                    // example a coupon change in onResume, therefore starts from the remark and
                    // sign-up data entered here.
                    loginString3 = App.gson.toJson(orderBean1);
                    Log.e("loginString33", loginString3);

                    // Only needAddress 0 or 1 leads to order creation. For example, a value of 2
                    // would pass validation and then send nothing.
                    if (needAddress == 0) {
                        postCoreOrderCreate(loginString3);
                    } else if (needAddress == 1) {
                        if (address == null) {
                            ToastUtils.getInstance(context).show("请先选择收货地址", 3000);
                        } else {
                            postCoreOrderCreate(loginString3);
                        }

                }
                // Resets the shared MainActivity.quannum counter on every submit that gets past
                // validation, whether or not a create request was sent.
                MainActivity.quannum = 0;
                break;
            case R.id.ll_shouhuodizhi://地址
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // With an address already confirmed, the list opens through the launcher with type
                // "2" and the current id, and its result re-confirms the order. Without one, the
                // add-address screen starts without a result.
                if (address != null) {
                    intent = new Intent(context, AddressEditListActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("id", address.getId() + "");
                    launcher.launch(intent);
                } else {
                    intent = new Intent(context, AddressAddActivity.class);
                    startActivity(intent);
                }
                break;
            // The icon and its label share one toggle. See isPlay for how the state flips between
            // taps.
            case R.id.iv_xieyi://同意协议
            case R.id.tv_tongyi:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (isPlay) {
                    iv_xieyi.setImageResource(R.mipmap.ic_zhifu_yes);
                    xuan = 1;
                } else {
                    iv_xieyi.setImageResource(R.mipmap.ic_zhifu_no);
                    xuan = 0;
                }
                isPlay = !isPlay;
                break;
            // Each agreement link opens its page in AgreementH5Activity with an empty second
            // argument. The link shown is decided by the order type in init.
            case R.id.tv_xieyi://1对1匹配协议
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/onetoone_agreement_v1.html", "");

                break;
            case R.id.tv_xieyi2://视频课协议
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/video_agreement_v2.html", "");

                break;
            case R.id.tv_xieyi3://圆梦协议
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/dream_agreement_v2.html", "");
                break;
            case R.id.tv_xieyi4://线下课协议

                if (!TotalUtil.isClickAllowed()) {
                    return;

                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/class_agreement_v2.html", "");
                break;
            case R.id.tv_xieyi5://课程协议
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/course_agreement_v2.html", "");

                break;
            case R.id.tv_xieyi6://报名协议
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/sign_agreement_v2.html", "");

                break;

            case R.id.tv_xieyi7://学历提升
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/education_agreement_v2.html", "");

                break;
            case R.id.tv_xieyi8://直播
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                AgreementH5Activity.start(this, "https://web.shop-app.example/live_agreement.html", "");

                break;
            // Deleting only resets the local state and the image. The uploaded file is left on the
            // server, and submit asks for a photo again.
            case R.id.iv_delete: //考生核对界面删除图片
                picUrl = "";
                iv_addicon.setImageResource(R.mipmap.ic_kao_shangchuang);
                iv_delete.setVisibility(View.GONE);
                break;
            // Slot 3 is the sign-up photo. The keyboard is hidden, the CAMERA permission is
            // requested if it is missing, and the source sheet opens at once without waiting for
            // the permission answer.
            case R.id.rl_addicon: //考生核对界面拍照
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                addtype = 3;
                hintKeyBoard();
                checkPermissionCamera();
                takePhoto();

                break;
            case R.id.iv_delete1: //学历提升界面正面删除
                cardFrontPic = "";
                iv_addicon1.setImageResource(R.mipmap.ic_kao_shangchuang2);
                iv_delete1.setVisibility(View.GONE);
                break;

            case R.id.iv_delete2: //学历提升界面背面删除
                cardBackPic = "";
                iv_addicon2.setImageResource(R.mipmap.ic_kao_shangchuang2);
                iv_delete2.setVisibility(View.GONE);
                break;
            // Slot 1 is the front of the document. The same flow as the sign-up photo applies;
            // only addtype differs, and it tells the upload callback which view and URL to fill.
            case R.id.rl_addicon1: //学历提升界面上传证件正面
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                addtype = 1;
                hintKeyBoard();
                checkPermissionCamera();
                takePhoto();

                break;
            // Slot 2 is the back of the document. It sets addtype 2 and opens the sheet, without
            // hiding the keyboard first.
            case R.id.rl_addicon2: //学历提升界面上传证件背面
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                addtype = 2;
                checkPermissionCamera();
                takePhoto();

                break;
            // Hides the keyboard so that the bottom sheet with the document types is not covered.
            case R.id.tv_leixing://选择证件类型
                hintKeyBoard();
                leixuan_dialog();
                break;
            // The chooser opens only when the last confirm returned coupons. It receives the list
            // as a Serializable and the activity discount as a string, for example 12.5 becomes
            // "12.5". The chosen id comes back through TotalUtil and is read in onResume.
            case R.id.tv_youhuiquan:
                if (coupons.size() != 0) {
                    Intent couponIntent = new Intent(context, ChoiceCouponActivity.class);
                    couponIntent.putExtra("coupons", (Serializable) coupons);
                    couponIntent.putExtra("couponUsageThreshold", activityDiscount + "");

                    // FLAG_ACTIVITY_NEW_TASK is set on the intent because it is started through
                    // the context field rather than through the activity's own startActivity.
                    couponIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(couponIntent);
                }
                break;
        }
    }

    /*
     * 微信支付商户配置从后台获取
     * */
    private void getconfigId89() {
        // Fetches config id 89, which holds the WeChat merchant code. The response is only read on
        // success; errors and parse failures leave the default wxMerchant in place.
        OkGo.<String>get("https://api-service.shop-app.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "89")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("configId89", body);
                        try {
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // Replaces the default only when the code is 0, so a failed call
                                // still lets payment go ahead with WX_SXKJ.
                                wxMerchant = bean.getData();

                            } else {
                                // Non-zero codes go to GetUserApi.setCode with the endpoint path
                                // so that shared handling can react to them.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");

                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /*
     * 支付宝支付商户配置从后台获取
     * */
    private void getconfigId90() {
        // Same request as getconfigId89 but for config id 90, which holds the Alipay merchant code
        // stored in aliMerchant.
        OkGo.<String>get("https://api-service.shop-app.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "90")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("configId90", body);
                        try {
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                aliMerchant = bean.getData();

                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /*
     * 确认订单
     * */
    private void postCoreOrderConfirm() {
        Log.e("orderConfirm", loginString3);
        // Posts loginString3 as the raw JSON body with the token, sign, source and timestamp
        // headers. The reply drives every price, visibility and address view, and sets coupons,
        // activityDiscount, needAddress, payAmount and goodType for the other methods.
        OkGo.<String>post("https://api-service.shop-app.example:8101/order/confirm")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString3, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // dialog_view is hidden as soon as any successful HTTP reply arrives,
                        // before the body is parsed, so it is gone even when the code is an error
                        // or parsing throws.
                        dialog_view.setVisibility(View.GONE);
                        Log.e("orderConfirm", body.toString());
                        try {
                            orderConfirmBean bean = App.gson.fromJson(body, orderConfirmBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                orderConfirmBean.DataBean data = bean.getData();
                                //获取可用的优惠券
                                List<orderConfirmBean.DataBean.CouponsBean> couponsList = data.getCouponList();
                                // The list is cleared before refilling, so a re-confirm that
                                // returns no coupons leaves it empty and the coupon row stops
                                // opening the chooser.
                                coupons.clear();
                                if (couponsList != null && couponsList.size() != 0) {
                                    coupons.addAll(couponsList);
                                }
                                //获取活动优惠价格
                                activityDiscount = data.getActivityDiscount();
                                //获取是否需要收货地址
                                needAddress = data.getNeedAddress();
                                //获取支付金额
                                payAmount = data.getPayAmount();
                                // A zero total hides the payment-method block. postCoreOrderCreate
                                // uses the same zero test to send the order to the free-order call
                                // instead.
                                if (payAmount == 0) {
                                    ll_zhifu.setVisibility(View.GONE);
                                } else {
                                    ll_zhifu.setVisibility(View.VISIBLE);

                                }
                                //获取商品信息
                                //获取商品类型   1-商品/教材教辅   2-视频   3-直播   4-1对1   5-圆梦军校   6-购课专栏   7-职业培训_课程   8-职业培训_课程报名   9-学历提升
                                goodType = data.getGoodType();
                                if (data.getGoodInfo() != null) {
                                    orderConfirmBean.DataBean.GoodInfoBean goodInfoBean = data.getGoodInfo();
                                    //获取商品数量
                                    int number = goodInfoBean.getNumber();
                                    String sku = goodInfoBean.getSku();
                                    tv_title.setText(goodInfoBean.getName() + "");
                                    tv_price.setText(TotalUtil.replace(goodInfoBean.getPrice() + "") + "");

                                    String cover = goodInfoBean.getCover();
                                    if (!TextUtils.isEmpty(cover)) {
                                        // Types 1, 4 and 6 show the cover in the square goods
                                        // image; every other type uses the video-style image. The
                                        // cover is only loaded when the URL is non-empty, so a
                                        // missing cover leaves the previous image in place.
                                        if (goodType == 1 || goodType == 4 || goodType == 6) {
                                            iv_good1.setVisibility(View.VISIBLE);
                                            iv_video1.setVisibility(View.GONE);
                                            ImageUtils.LoadImgWith(context, cover, iv_good1);
                                        } else {
                                            iv_video1.setVisibility(View.VISIBLE);
                                            iv_good1.setVisibility(View.GONE);
                                            ImageUtils.LoadImgWith(context, cover, iv_video1);
                                        }
                                    }
                                    // Physical goods are the only type that shows the quantity,
                                    // the shipping fee and the remark box.
                                    if (goodType == 1) {  //商品/教材教辅
                                        ll_price.setVisibility(View.VISIBLE);
                                        tv_number.setVisibility(View.VISIBLE);
                                        tv_number.setText("x" + number);
                                        if (!TextUtils.isEmpty(sku)) {
                                            tv_guige.setVisibility(View.VISIBLE);
                                            tv_guige.setText("规格：" + sku);
                                        } else {
                                            tv_guige.setVisibility(View.GONE);
                                        }
                                        // origin comes from the intent extra and equals is called
                                        // on it, so it must be non-null for goods orders. "shop"
                                        // gives one label and any other value the other.
                                        if (origin.equals("shop")) {
                                            tv_name.setText("商品");
                                        }else{
                                            tv_name.setText("教材教辅");

                                        }
                                        ll_yunfei.setVisibility(View.VISIBLE);
                                        ll_beizhu.setVisibility(View.VISIBLE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");
                                        //价格明细
                                        String tongbu = TotalUtil.getsubRemark(ShoppingSubmitOrderActivity.this.context);
                                        // A remark saved through TotalUtil.getsubRemark takes
                                        // precedence over the remark stored on the server.
                                        if (TextUtils.isEmpty(tongbu)) {
                                            et_beizhu.setText(data.getUserRemark());
                                        } else {
                                            et_beizhu.setText(tongbu);
                                        }
                                        double postFee = data.getPostFee();
                                        // A postFee of exactly 0 shows the free-shipping label;
                                        // otherwise the fee is formatted with TotalUtil.replace,
                                        // for example 8.0 is shown as ¥ followed by the replaced
                                        // text.
                                        if (postFee == 0) {
                                            tv_yunfei.setText("包邮");

                                        } else {
                                            tv_yunfei.setText("¥" + TotalUtil.replace("" + postFee));

                                        }
                                        //价格详情结束
                                    } else if (goodType == 2) {//视频课
                                        ll_price.setVisibility(View.VISIBLE);
                                        tv_number.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(sku)) {
                                            tv_guige.setVisibility(View.VISIBLE);
                                            tv_guige.setText("赠品：" + sku);
                                        } else {
                                            tv_guige.setVisibility(View.GONE);
                                        }
                                        tv_name.setText("视频课程");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");
                                    } else if (goodType == 3) {//直播
                                        ll_price.setVisibility(View.GONE);
                                        tv_name.setText("直播");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");
                                    } else if (goodType == 4) {//1对1
                                        ll_price.setVisibility(View.VISIBLE);
                                        tv_number.setVisibility(View.GONE);
                                        tv_guige.setVisibility(View.VISIBLE);
                                        tv_guige.setText("课时：" + number + "节");
                                        tv_name.setText("1对1辅导");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");

                                    } else if (goodType == 5) {//圆梦军校
                                        ll_price.setVisibility(View.GONE);
                                        tv_name.setText("圆梦军校");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_youhuiquan.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");
                                    } else if (goodType == 6) {//购课专栏
                                        ll_price.setVisibility(View.GONE);
                                        tv_name.setText("购课专栏");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");
                                    } else if (goodType == 7) {//职业培训_课程
                                        ll_price.setVisibility(View.GONE);
                                        tv_name.setText("职业培训_课程");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.GONE);
                                    } else if (goodType == 8) {//职业培训_课程报名
                                        ll_price.setVisibility(View.GONE);
                                        tv_name.setText("职业培训_课程报名");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.GONE);
                                    } else if (goodType == 9) {//学历提升
                                        ll_price.setVisibility(View.GONE);
                                        tv_name.setText("学历提升");
                                        ll_yunfei.setVisibility(View.GONE);
                                        ll_beizhu.setVisibility(View.GONE);
                                        ll_order_number.setVisibility(View.VISIBLE);
                                        tv_order_number.setText("共" + number + "件");
                                    }
                                }
                        // When the server already holds sign-up data, the form and picUrl are
                        // pre-filled from it. A returning user can then submit without uploading
                        // the photo again.
                        if (data.getSkillSign() != null) {
                          skillSign = data.getSkillSign();
                          et_name_zhiye.setText(skillSign.getUserName());
                          et_sfz_zhiye.setText(skillSign.getCardNumber());
                          et_mailbox_zhiye.setText(skillSign.getLinkEmail());
                          picUrl = skillSign.getCardPhoto();
                          ImageUtils.LoadImgWith(context, skillSign.getCardPhoto(), iv_addicon);
                        }
                                //确认支付金额
                                tv_submit_order_payment_amount.setText("" + TotalUtil.replace(payAmount + ""));
                                //获取收货地址
                                if (needAddress == 0) {//不需要收货地址
                                    ll_shouhuodizhi.setVisibility(View.GONE);
                                } else if (needAddress == 1) {

                                    ll_shouhuodizhi.setVisibility(View.VISIBLE);

                                    // Here address is assigned from the reply. For needAddress 0
                                    // it keeps its earlier value, and submit does not look at it
                                    // in that case.
                                    address = data.getUserAddress();
                                    if (address != null) {
                                        if (!TextUtils.isEmpty(address.getId())) {
                                            // A usable address is shown at 16sp, while the two
                                            // placeholder branches below use 18sp for the
                                            // choose-an-address prompt.
                                            tv_qu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            //省
                                            if (TextUtils.isEmpty(address.getProvince())) {
                                                provinceName = "";
                                            } else {
                                                provinceName = address.getProvince();
                                            }
                                            //市
                                            if (TextUtils.isEmpty(address.getCity())) {
                                                cityName = "";
                                            } else {
                                                cityName = address.getCity();

                                            }
                                            //区
                                            if (TextUtils.isEmpty(address.getDistrict())) {
                                                countyName = "";
                                            } else {
                                                countyName = address.getDistrict();
                                            }
                                            //乡
                                            if (TextUtils.isEmpty(address.getTown())) {
                                                townName = "";
                                            } else {
                                                townName = address.getTown();
                                            }
                                            // Empty parts become "" but keep their separators. For
                                            // example, province A with an empty city and county
                                            // and town T gives "A   T".
                                            tv_shi.setText(provinceName + " " + cityName + " " + countyName + " " + townName);
                                            //详细地址
                                            tv_qu.setText(address.getAddress() + "");
                                            //收货人名字和电话
                                            String starMobile = TotalUtil.getStarMobile(address.getPhone());
                                            // The phone number is masked by
                                            // TotalUtil.getStarMobile before it is shown next to
                                            // the name.
                                            tv_pname.setText("" + address.getName() + " " + starMobile);
                                            // Copies the server's address id into the field, so
                                            // the rebuild at the end of this callback and the next
                                            // submit both carry it.
                                            addressId = address.getId() + "";
                                        } else {
                                            tv_qu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            tv_qu.setText("请先选择收货地址");
                                        }
                                    } else {
                                        tv_qu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                        tv_qu.setText("请先选择收货地址");
                                    }

                                }
                                //获取活动优惠金额
                                if (activityDiscount == 0) {
                                    // A zero activity discount shows the no-discount text in the
                                    // neutral colour; otherwise the amount is shown in red as a
                                    // negative value.
                                    tv_huodongyouhui.setTextColor(context.getResources().getColor(R.color.text_color7));
                                    tv_huodongyouhui.setText("无");

                                } else {
                                    tv_huodongyouhui.setTextColor(context.getResources().getColor(R.color.red));
                                    tv_huodongyouhui.setText("-¥" + TotalUtil.replace(activityDiscount + ""));

                                }
                                //获取优惠券金额
                                double couponDiscount = data.getCouponDiscount();
                                // The coupon amount comes from the confirm reply, not from the
                                // chooser. A coupon picked in onResume is shown only after its
                                // re-confirm returns.
                                if (couponDiscount == 0) {
                                    iv_youhuiquan.setImageResource(R.mipmap.right_arrow);
                                    tv_youhuiquan.setTextColor(context.getResources().getColor(R.color.text_color7));

                                    tv_youhuiquan.setText("无");
                                } else {
                                    tv_youhuiquan.setTextColor(context.getResources().getColor(R.color.red));
                                    tv_youhuiquan.setText("-¥" + TotalUtil.replace(couponDiscount + ""));
                                }
                                //订单实付金额
                                double payAmount1 = data.getPayAmount();
                                // The bottom total and this detail line both come from the reply's
                                // payAmount.
                                tv_total_price.setText("¥" + TotalUtil.replace(payAmount1 + ""));


                                // Writes the confirmed address id back into the order JSON while
                                // keeping the other fields, including skillSign, so that create
                                // sends the address the user sees.
                                OrderBean orderBean = App.gson.fromJson(loginString3, OrderBean.class);
                                OrderBean orderBean1 = new OrderBean();
                                orderBean1.setOrigin(orderBean.getOrigin());
                                orderBean1.setGoodType(orderBean.getGoodType());
                                orderBean1.setGoodId(orderBean.getGoodId());
                                orderBean1.setGoodNumber(orderBean.getGoodNumber());
                                orderBean1.setGoodRemark(orderBean.getGoodRemark());
                                orderBean1.setCouponId(orderBean.getCouponId());
                                orderBean1.setAddressId(addressId);
                                orderBean1.setEduSignId(orderBean.getEduSignId());
                                orderBean1.setSkillSign(orderBean.getSkillSign());

                                loginString3 = App.gson.toJson(orderBean1);
                            } else {
                                // Reached for non-zero codes. Exceptions in the block above are
                                // caught and dropped, so a bad body simply leaves the screen as it
                                // was.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/order/confirm");

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    private void postCoreOrderCreate(String loginString) {
        Log.e("orderCreate", loginString);
        // Posts the given order JSON to /order/create. On success the returned unionId goes to the
        // free-order call or a payment call, depending on payAmount and zhifutype.
        OkGo.<String>post("https://api-service.shop-app.example:8101/order/create")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("orderCreate", body.toString());
                        try {
                            ShoppingCoreOrderCreateBean bean = App.gson.fromJson(body, ShoppingCoreOrderCreateBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // getData().getUnionId() is dereferenced without checks. A missing
                                // data or id throws inside the try and is dropped, so no payment
                                // starts.
                                orderId = bean.getData().getUnionId();
                                if (!orderId.isEmpty()) {
                                    // The payAmount from the last confirm decides this branch: 0.0
                                    // goes to /pay/free, and anything else goes to a payment
                                    // method.
                                    if (payAmount == 0) {//免单
                                        getpayFreeOrder(orderId);
                                    } else {//唤起支付：微信或者支付宝
                                        // Only zhifutype 1 or 2 starts a payment. With the
                                        // pay-for-me row selected (3) the order is created and
                                        // nothing further happens on this screen. For example,
                                        // Alipay on a sign-up order passes "4", and WeChat on any
                                        // other order passes "1".
                                        if (zhifutype == 1) {
                                            //微信支付
                                            if (kaotype == 5) {
                                                getWXzhifuOrder("3", orderId);
                                            } else {
                                                getWXzhifuOrder("1", orderId);
                                            }
                                        } else if (zhifutype == 2) {
                                            //支付宝支付
                                            if (kaotype == 5) {
                                                getZFBzhifuOrder("4", orderId);
                                            } else {
                                                getZFBzhifuOrder("2", orderId);
                                            }

                                        }
                                    }
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/order/create");

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /*
     * 调起微信支付
     * */
    private void getWXzhifuOrder(String zhifutype, String orderId) {
        // Builds the unified-order body from zhifuApp, the current wxMerchant, wxpayMethod,
        // orderType, the trade number and the payable amount as text. For example, 99.0 is sent as
        // "99.0".
        UserPhone userPhone = new UserPhone();
        userPhone.setApp(zhifuApp);
        userPhone.setPayMerchant(wxMerchant);
        userPhone.setPayMethod(wxpayMethod);
        userPhone.setGoodType(orderType);
        userPhone.setTradeNo(orderId + "");
        userPhone.setPayAmount(payAmount + "");
        loginString = App.gson.toJson(userPhone);
        Log.e("loginString1", loginString);
        // The server answers with the signed fields that the WeChat SDK needs, and the app copies
        // them into the request without changing them.
        OkGo.<String>post("https://api-payment.shop-app.example:8101/pay/create/wxUnifiedOrder")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("wxUnifiedOrder", body);
                        try {
                            payUnifiedOrderBean bean = App.gson.fromJson(body, payUnifiedOrderBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                // Every PayReq field comes from the reply, including the sign.
                                // Changing any one locally would no longer match the server's
                                // signature.
                                PayReq req = new PayReq();
                                req.appId = bean.getData().getAppId();
                                req.partnerId = bean.getData().getPartnerId();
                                req.prepayId = bean.getData().getPrepayId();
                                req.nonceStr = bean.getData().getNonceStr();
                                req.timeStamp = bean.getData().getTimeStamp();
                                req.packageValue = bean.getData().getPackageValue();
                                req.sign = bean.getData().getSign();
                                // sendReq only hands the request to WeChat. Nothing in this class
                                // receives the WeChat result or sets zhifu for it.
                                wxApi.sendReq(req);

                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/pay/create/wxUnifiedOrder");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /*
     * 调起支付宝支付
     * */
    private void getZFBzhifuOrder(String zhifutype, String orderId) {
        // Same body as the WeChat call, but with aliMerchant and zfbpayMethod. The reply's data
        // field is the order string that PayTask takes.
        UserPhone userPhone = new UserPhone();
        userPhone.setApp(zhifuApp);
        userPhone.setPayMerchant(aliMerchant);
        userPhone.setPayMethod(zfbpayMethod);
        userPhone.setGoodType(orderType);
        userPhone.setTradeNo(orderId + "");
        userPhone.setPayAmount(payAmount + "");
        loginString = App.gson.toJson(userPhone);
        Log.e("loginString1", loginString);
        OkGo.<String>post("https://api-payment.shop-app.example:8101/pay/create/aliUnifiedOrder")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("aliUnifiedOrder", body);
                        try {
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // The order string is stored before paying so that the retry in
                                // mHandler's cancel dialog can reuse it.
                                resultData = bean.getData();
                                alipay(resultData);

                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/pay/create/aliUnifiedOrder");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /*
     * 调起支付  免单
     * */
    private void getpayFreeOrder(String orderId) {
        // Settles a zero-total order by sending its unionId as a form parameter. Success is
        // handled like a finished Alipay payment: a toast, zhifu set to 1, then the completion
        // page.
        OkGo.<String>post("https://api-service.shop-app.example:8101/pay/free")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("unionId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("payFree", body);
                        try {
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("支付成功", 3000);

                                // Set before navigating so that onResume does not re-confirm while
                                // the activity finishes.
                                zhifu = 1;
                                //跳转支付成功页面
                                intent = new Intent(context, ShoppingPayCompleActivity.class);

                                startActivity(intent);
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/pay/create/aliUnifiedOrder");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 支付宝支付方法
     *
     * @param authInfo 服务端返回的支付宝订单信息
     */
    private void alipay(final String authInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map is posted to mHandler as an SDK_PAY_FLAG message for handling on the UI side.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ShoppingSubmitOrderActivity.this);
                // The second argument true asks the SDK to show its loading indicator while the
                // payment runs.
                Map<String, String> result = alipay.payV2(authInfo, true);
                Log.i("msp", result.toString());

                // The message carries the raw result map, which mHandler casts back to Map<String,
                // String> to build the PayResult.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles two request codes: 0 from the gallery picker and CAMERA_REQUEST_CODE from the
     * camera. Both pass the file to handleCropResult, which uploads it only if it exists.
     * Cancelled or failed results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://相册选照片
                    Matisse.obtainResult(data);
                    // The picker is set to maxSelectable(1), so the first path is the only
                    // selection.
                    String img_path = Matisse.obtainPathResult(data).get(0);
                    File temp = new File(img_path);
                    handleCropResult(temp, img_path);
                    break;

                case CAMERA_REQUEST_CODE://拍照
                    // The camera wrote to mTempPhotoPath through EXTRA_OUTPUT, so the result
                    // intent carries no data and the file is read from that path.
                    File photoFile = new File(mTempPhotoPath);
                    handleCropResult(photoFile, mTempPhotoPath);
                    break;

            }

        }
    }
    /**
     * Returns true only if some installed package's name exactly equals packageName. It walks the
     * full list returned by getInstalledPackages(0).
     */
    private boolean isInstall(String packageName) {
        PackageManager pm = getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : pinfo) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Resumes Umeng session tracking. Until a payment succeeds, it also re-confirms the order with
     * the stored coupon id on every resume while that id is non-empty, which includes returning
     * from an agreement page.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        if (zhifu == 1) {

        } else {
            //选择优惠券返回
            couponId = TotalUtil.getcouponId(context);
            // An empty stored id skips the request. init clears the id, so the first resume after
            // opening the screen sends nothing extra.
            if (!TextUtils.isEmpty(couponId)) {
                Log.e("coupons", couponId + "--" + goodType);
                //服务订单需要其他数据
                OrderBean orderBean = App.gson.fromJson(loginString3, OrderBean.class);
                OrderBean orderBean1 = new OrderBean();
                orderBean1.setOrigin(orderBean.getOrigin());
                orderBean1.setGoodType(orderBean.getGoodType());
                orderBean1.setGoodId(orderBean.getGoodId());
                orderBean1.setGoodNumber(orderBean.getGoodNumber());
                orderBean1.setGoodRemark(orderBean.getGoodRemark());
                // Only the coupon id changes in this rebuild; the address id is taken from the
                // field so that the latest pick is kept.
                orderBean1.setCouponId(couponId);
                orderBean1.setAddressId(addressId);
                orderBean1.setEduSignId(orderBean.getEduSignId());
                orderBean1.setSkillSign(orderBean.getSkillSign());
                loginString3 = App.gson.toJson(orderBean1);
                postCoreOrderConfirm();

            }
        }
    }

    /**
     * Pairs with MobclickAgent.onResume for Umeng session tracking.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * 检查相机权限，没有时申请
     */
    public void checkPermissionCamera() {
        // Asks for CAMERA only when it is not granted yet. The request is not waited on, so the
        // caller goes on to open the photo sheet straight away.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    //选择拍照或相册上传照片
    private void takePhoto() {
        // Builds a bottom sheet with three buttons: camera, gallery and cancel. Both capture paths
        // end in onActivityResult, which uploads the image into the slot chosen by addtype.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_picture_selector, null);
        //初始化视图
        TextView tv_paizhao = view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce = view.findViewById(R.id.tv_xiangce);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // On API 16 and above, without write-storage permission, it requests it with
                    // code 102 and keeps the sheet open; the user has to tap the camera button
                    // again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                            && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale),
                                102);

                    } else {
                        //调用系统相机
                        File file = new File(mTempPhotoPath);
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android 7.0及以上通过FileProvider获取Uri
                            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(context, "com.dravera.examination.fileprovider", file);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        } else {// Android 7.0以下直接使用文件Uri
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        }
                        // Requests with CAMERA_REQUEST_CODE, which onActivityResult maps back to
                        // mTempPhotoPath.
                        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RxPermissions rxPermissions = new RxPermissions(ShoppingSubmitOrderActivity.this);
                // The gallery path asks for write-storage through RxPermissions. Only a grant
                // leads on to requestPermission(), which opens the picker; a denial does nothing
                // more.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                requestPermission();
                            }
                        }, Throwable::printStackTrace);
                // The sheet closes right away; the permission result and the picker arrive
                // afterwards.
                dialog.dismiss();
            }
        });
        // Cancelling only dismisses the sheet. addtype keeps the value set for this slot.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A y offset of 0 puts the sheet flush against the bottom edge set by Gravity.BOTTOM.
        lp.y = 0;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // MATCH_PARENT width and WRAP_CONTENT height give a full-width bottom sheet.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
    }

    /**
     * On API 23 and above, shows the rationale dialog when the system says one is due and requests
     * the permission only after OK; otherwise it requests at once. Below API 23 it does nothing,
     * since permissions there are granted at install time.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(permission)) {
                showAlertDialog(getString(R.string.permission_title_rationale), rationale, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{permission}, requestCode);
                            }
                        }, getString(R.string.btn_ok), null,
                        getString(R.string.btn_cancel));

            } else {
                requestPermissions(new String[]{permission}, requestCode);
            }
        }
    }
    /**
     * Asks for read and write storage through MPermissionUtils with request code 1. The picker
     * opens only from its granted callback, which onRequestPermissionsResult triggers.
     */
    private void requestPermission() {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Opens the gallery for a single image with in-picker capture turned off.
                        // forResult(0) is the request code that onActivityResult treats as a
                        // gallery pick.
                        Matisse.from(ShoppingSubmitOrderActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .captureStrategy(
                                        new CaptureStrategy(true, "com.dravera.examination.provider"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5242880))
                                .gridExpectedSize(
                                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .setOnSelectedListener((uriList, pathList) -> {
                                        }
                                )
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .setOnCheckedListener(isChecked -> {
                                        }
                                )
                                .forResult(0);
                    }

                    // On denial MPermissionUtils shows its tips dialog, and no picker opens.
                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(context);
                    }
                });
    }

    /**
     * A plain AlertDialog helper; a null listener lets the button simply close the dialog.
     */
    protected void showAlertDialog(String title, String message, DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   String positiveText, DialogInterface.OnClickListener onNegativeButtonClickListene,
                                   String negativeText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListene);
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissionUtils receives the result first, so its listener, the one that opens the
        // picker, fires for the request made in requestPermission().
        com.dravera.examination.Utils.MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Uploads only when the file exists, so a camera result with no photo written at
     * mTempPhotoPath sends no request.
     */
    private void handleCropResult(File temp,String img_path) {
        if (temp.exists() ){
            getUpLoadFila(temp);
          }

    }

    /**
     * Uploads the file as multipart along with folder. A code-0 reply's data is the stored URL,
     * which goes into the slot chosen by addtype, while the image view shows the local file.
     */
    private void getUpLoadFila(File file) {
        OkGo.<String>post("https://api-service.shop-app.example:8101/file/upload")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("file", file)
                .params("folder", folder)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                //上传的图片
                                Uri contentUri = Uri.fromFile(file);
                                Bitmap bitmap = TotalUtil.getBitmapFromUri(context, contentUri);
                                // The orientation check reads mTempPhotoPath for all three slots;
                                // any non-zero degree turns the bitmap by 90 before it is shown.
                                if (addtype == 1) {//证件正面照片
                                    iv_addicon1.setImageBitmap(null);
                                    if (ImageUtils.getBitmapDegree(mTempPhotoPath) == 0) {//竖向
                                        iv_addicon1.setImageBitmap(bitmap);

                                    } else {//横向旋转90
                                        Bitmap rotated = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                                        iv_addicon1.setImageBitmap(rotated);
                                    }
                                    // The delete icon appears only after a successful upload, and
                                    // pressing it clears both the image and the stored URL.
                                    iv_delete1.setVisibility(View.VISIBLE);
                                    cardFrontPic = bean.getData();
                                    ToastUtils.getInstance(context).show("正面上传成功", 3000);

                                } else if (addtype == 2) {//证件背面照片
                                    iv_addicon2.setImageBitmap(null);

                                    if (ImageUtils.getBitmapDegree(mTempPhotoPath) == 0) {//竖向
                                        iv_addicon2.setImageBitmap(bitmap);
                                    } else {//横向旋转90
                                        Bitmap rotated = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                                        iv_addicon2.setImageBitmap(rotated);
                                    }
                                    iv_delete2.setVisibility(View.VISIBLE);
                                    cardBackPic = bean.getData();
                                    ToastUtils.getInstance(context).show("背面上传成功", 3000);
                                } else if (addtype == 3) {//核查界面照片
                                    iv_addicon.setImageBitmap(null);

                                    if (ImageUtils.getBitmapDegree(mTempPhotoPath) == 0) {//竖向
                                        iv_addicon.setImageBitmap(bitmap);
                                    } else {//横向旋转90
                                        Bitmap rotated = ImageUtils.rotateBitmapByDegree(bitmap, 90);
                                        iv_addicon.setImageBitmap(rotated);
                                    }
                                    iv_delete.setVisibility(View.VISIBLE);
                                    ToastUtils.getInstance(context).show("图片上传成功", 3000);
                                    picUrl = bean.getData();
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/file/upload");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
    /**
     * Offers two fixed document types, 1 and 2, in a bottom sheet. Picking one sets leixing and
     * the label; cancelling resets leixing to 0 and brings the placeholder back.
     */
    private void leixuan_dialog() {

        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_leixuan_layout, null);
        //初始化视图
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        NoScrollListview no_lv = view.findViewById(R.id.no_lv);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The list is cleared before the two types are added, so reopening the dialog does not
        // double its entries.
        cardTypeList.clear();

        orderConfirmBean.DataBean.CardTypeBean cardTypeBean1 = new orderConfirmBean.DataBean.CardTypeBean();
        cardTypeBean1.setCardTypeId(1);
        cardTypeBean1.setCardTypeName("身份证");
        cardTypeList.add(cardTypeBean1);
        orderConfirmBean.DataBean.CardTypeBean cardTypeBean2= new orderConfirmBean.DataBean.CardTypeBean();
        cardTypeBean2.setCardTypeId(2);
        cardTypeBean2.setCardTypeName("士兵证");
        cardTypeList.add(cardTypeBean2);

        zhengleiDialogAdapter zhengleiDialogAdapter = new zhengleiDialogAdapter(this, cardTypeList);
        no_lv.setAdapter(zhengleiDialogAdapter);
        no_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the type id, not the position, so submit's leixing checks go by the id
                // set in the list.
                leixing = cardTypeList.get(position).getCardTypeId();
                tv_leixing.setTextColor(context.getResources().getColor(R.color.text_color1));
                tv_leixing.setText(cardTypeList.get(position).getCardTypeName() + "");
                dialog.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling drops any earlier choice, and submit then asks for a document type
                // again.
                leixing = 0;
                tv_leixing.setTextColor(context.getResources().getColor(R.color.text_color4));
                tv_leixing.setText("请输入");
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
    }
    /**
     * Network connect and disconnect events from the base activity are not acted on here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /**
     * The base class's token-refresh hook does nothing on this screen.
     */
    @Override
    public void tokenRefresh() {
    }

}
