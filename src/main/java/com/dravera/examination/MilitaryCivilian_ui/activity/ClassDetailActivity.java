/*
 * Shows the detail screen of one class: it reads a classId from the launching intent, fetches the
 * class info and a customer-service contact list over HTTP, and fills the cover, title, sales
 * figure, prices and up to ten picture views. The cover, name, sale price and bought flag from the
 * response are kept in fields that onClick later reads to share the class, open the order screen
 * or report that it is already bought. A scroll listener, attached after the first layout pass,
 * switches the title bar between a transparent and a white style at 500 pixels of scroll. Both
 * requests start in init and finish asynchronously, so a click made before they return sees the
 * field defaults: salePrice 0, isPreSale 0 and an empty wxList.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryCivilian_ui.bean.classInfoBean;
import com.dravera.examination.MilitaryExamination_ui.bean.goodInfoBean;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView2;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 班级详情
 */
public class ClassDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Ten picture slots filled in order from the pictures list of the class info response; a slot
     * with no matching picture gets no image load.
     */
    @BindView(R.id.iv_introduce1)
    ImageView iv_introduce1;
    @BindView(R.id.iv_introduce2)
    ImageView iv_introduce2;
    @BindView(R.id.iv_introduce3)
    ImageView iv_introduce3;
    @BindView(R.id.iv_introduce4)
    ImageView iv_introduce4;
    @BindView(R.id.iv_introduce5)
    ImageView iv_introduce5;
    @BindView(R.id.iv_introduce6)
    ImageView iv_introduce6;
    @BindView(R.id.iv_introduce7)
    ImageView iv_introduce7;
    @BindView(R.id.iv_introduce8)
    ImageView iv_introduce8;
    @BindView(R.id.iv_introduce9)
    ImageView iv_introduce9;
    @BindView(R.id.iv_introduce10)
    ImageView iv_introduce10;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.tv_share)
    ImageView tv_share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    private ButtomDialogView2 attrdialogView;
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;
    private ImageView iv_add;
    private EditText edi_number;
    private ImageView iv_del;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//加载数据的view
    @BindView(R.id.flsv)
    FlowLayoutScrollView2 flsv;
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Login token cached here; read in init, read again in onResume and in the tv_shopping click.
     * The tv_purchase click treats null or empty as logged out.
     */
    private String accessToken;
    private int attrId;
    private int attrStock;
    private List<goodInfoBean.DataBean.SkusBean> attrList = new ArrayList<>();
    private List<String> relist = new ArrayList<>();
    private TextView tv_manjianss;
    /**
     * The activity itself, kept as a Context for the network callbacks, Glide, toasts and dialogs.
     */
    private Activity context = this;
    /**
     * Quantity written into the order body as goodNumber; it starts at 1.
     */
    private int number = 1;
    private RoundedImageView iv_iconss;
    private TextView tv_yprice;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    private Intent intent;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;//客服
    private int kefuid;
    /**
     * Selects both the config id sent by getKefuWX and which contact list is copied from its
     * response.
     */
    private String origin = "civil";
    /**
     * Filled by getKefuWX; the tv_kefu click opens the contact dialog only when it is not empty.
     */
    private List<String> wxList = new ArrayList<>();
    //是否已报名（0 可购买，1 已报名）
    private int isPreSale;
    /**
     * Set from the class info response; the purchase click refuses to build an order unless it is
     * above 0.
     */
    private double salePrice;
    private String bookCover;
    private String name;
    private String shareUrl;
    /**
     * Taken from the intent extra "classId"; used as the request parameter, the order good id and
     * the share link id.
     */
    private String classId;
    private int maxPerBuy;
    private TextView tv_tprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to its view; those fields stay null until this call.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A translucent status bar lets the header image draw under it; the scroll listener
            // later removes or restores this flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void init() {
        tv_share.setVisibility(View.VISIBLE);/// 分享
        //监听
        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);
        // A missing extra leaves classId null, and that null is passed as-is to the request, the
        // order body and the share link.
        classId = getIntent().getStringExtra("classId");
        getIntent().getStringExtra("from");
        // The toolbar takes the action bar role with its title hidden, so only the up arrow and
        // the custom title layout show.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, MainActivity is started before
                // finishing, so going back opens the main screen instead of leaving the app.
                if (!Systemutils.isAppAlive(context)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        // The token is read before the requests start; Bookdetail reads it again for its own
        // header.
        accessToken = TotalUtil.getAccessToken(this);
        Bookdetail();
        getKefuWX();//获取客服微信
        initListeners();
    }

    /**
     * Requests the class info for classId with the auth, sign, source and timeStamp headers and
     * fills the screen from the JSON reply. On code 0 it stores the cover, name, bought flag and
     * sale price for later clicks. Codes 3103 to 3107 trigger a token refresh, and any other code
     * shows the server message as a toast. Any exception while parsing is caught and ignored, so
     * the loading view stays visible and the fields keep their defaults.
     */
    private void Bookdetail() {
        //加载数据
        OkGo.<String>get("https://api.service.example:8181/civilian/class/info/v1")// 请求方式和请求url
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)

                .params("classId", classId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        Log.e("classInfo", body);
                        Gson gson = new Gson();
                        try {
                            // Gson maps the whole body onto classInfoBean; a body that is not
                            // valid JSON throws here and lands in the outer catch.
                            classInfoBean bookDetailsBean = gson.fromJson(body, classInfoBean.class);
                            switch (bookDetailsBean.getCode()) {
                                case 0:
                                    classInfoBean.DataBean data = bookDetailsBean.getData();
                                    // The loading view is hidden only on code 0, so refresh and
                                    // error replies leave it shown.
                                    dialog_view.setVisibility(View.GONE);
                                    bookCover = data.getCover();
                                    name = data.getName();
                                    // Stored for the purchase click, which treats 0 as buyable and
                                    // 1 as already bought; any other value makes that click do
                                    // nothing.
                                    isPreSale = data.getIsBuy();// 是否已报名
                                    salePrice = data.getSalePrice();
                                    Glide.with(context).load(data.getCover())
                                            .placeholder(R.drawable.bg_gray)
                                            .into(iv_icon);
                                    tv_title.setText(name);

                                    int number = data.getNumber();
                                    // Below 10000 the raw count is shown; at 10000 and above it is
                                    // shown in units of ten thousand. For 9999 the text is
                                    // 销量：9999人买.
                                    if (number < 10000) {
                                        tv_xiaonum.setText("销量：" + number + "人买");
                                    } else {
                                        double salesCount = number;
                                        try {
                                            // The pattern keeps exactly one decimal place. For
                                            // 25000, 25000 / 10000.0 = 2.5 gives 2.5万人观看; for
                                            // 12345, 1.2345 gives 1.2万人观看.
                                            DecimalFormat df = new DecimalFormat("###.0");
                                            tv_xiaonum.setText(df.format(salesCount / 10000.0) + "万人观看");

                                        } catch (Exception e) {
                                            return;
                                        }
                                    }

                                    try {
                                        // Prices go through TotalUtil.replace as strings built
                                        // from the double, such as "99.0", before they are
                                        // displayed.
                                        tv_price.setText("" + TotalUtil.replace(data.getSalePrice() + ""));

                                        // The crossed-out mark price is shown only when it differs
                                        // from the sale price, and the two doubles are compared
                                        // exactly.
                                        if (data.getSalePrice() == data.getMarkPrice()) {
                                            tv_yuan_price.setVisibility(View.GONE);
                                        } else {
                                            tv_yuan_price.setVisibility(View.VISIBLE);
                                            // setFlags replaces every paint flag with the
                                            // strike-through flag alone rather than adding it to
                                            // the existing flags.
                                            tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                            tv_yuan_price.setText("¥" + TotalUtil.replace(data.getMarkPrice() + ""));

                                        }

                                        // The button label and background follow the bought flag;
                                        // for any value other than 0 or 1 the layout defaults
                                        // stay.
                                        if (isPreSale == 0) {//可以购买
                                            tv_purchase.setVisibility(View.VISIBLE);
                                            tv_purchase.setText("  立即购买  ");
                                        } else if (isPreSale == 1) {//已报名
                                            tv_purchase.setVisibility(View.VISIBLE);
                                            tv_purchase.setText("  已报名  ");
                                            tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        }
                                        // Pictures beyond the tenth are ignored. A null list
                                        // throws here, the inner catch swallows it, and the screen
                                        // keeps what was already set.
                                        List<String> pictures = data.getPictures();
                                        if (pictures.size() != 0) {
                                            if (pictures.size() >= 1) {
                                                ImageUtils.LoadImgWith(context, pictures.get(0), iv_introduce1);
                                            }
                                            if (pictures.size() >= 2) {
                                                ImageUtils.LoadImgWith(context, pictures.get(1), iv_introduce2);
                                            }
                                            if (pictures.size() >= 3) {
                                                ImageUtils.LoadImgWith(context, pictures.get(2), iv_introduce3);
                                            }
                                            if (pictures.size() >= 4) {
                                                ImageUtils.LoadImgWith(context, pictures.get(3), iv_introduce4);
                                            }
                                            if (pictures.size() >= 5) {
                                                ImageUtils.LoadImgWith(context, pictures.get(4), iv_introduce5);
                                            }
                                            if (pictures.size() >= 6) {
                                                ImageUtils.LoadImgWith(context, pictures.get(5), iv_introduce6);
                                            }
                                            if (pictures.size() >= 7) {
                                                ImageUtils.LoadImgWith(context, pictures.get(6), iv_introduce7);
                                            }
                                            if (pictures.size() >= 8) {
                                                ImageUtils.LoadImgWith(context, pictures.get(7), iv_introduce8);
                                            }
                                            if (pictures.size() >= 9) {
                                                ImageUtils.LoadImgWith(context, pictures.get(8), iv_introduce9);
                                            }
                                            if (pictures.size() >= 10) {
                                                ImageUtils.LoadImgWith(context, pictures.get(9), iv_introduce10);
                                            }
                                        }
                                    } catch (Exception e) {

                                    }

                                    break;
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    // These codes start a token refresh and leave the screen as it
                                    // is; the class info is not requested again from this method.
                                    GetUserApi.refreshToken(context);
                                    break;

                                default:
                                    // Any other nonzero code shows the server message for 3000 ms.
                                    ToastUtils.getInstance(context).show(bookDetailsBean.getMsg(), 3000);
                                    break;
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }


    @Override
    public void tokenRefresh() {

    }

    /**
     * Dispatches clicks on kefu, purchase, share, shop and shopping; each case passes through the
     * TotalUtil.isClickAllowed check before doing anything.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //客服
            case R.id.tv_kefu:
                // Each click case goes on only when TotalUtil.isClickAllowed() returns true.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (wxList.size() != 0) {
                    // Opens the contact dialog with the list fetched by getKefuWX, passing 0 as
                    // its last argument.
                    App.lianxi_Dialog(context, wxList, 0);
                }

                break;
            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //判断是否 未登录
                if (accessToken == null || accessToken.equals("")) {
                    LoginActivity.start(context);
                } else {

                    if (isPreSale == 0) {//可以购买
                        // A salePrice of 0, which is also the value before the class info arrives,
                        // shows the amount must be greater than 0 toast instead of ordering.
                        if (salePrice > 0) {
                            List<orderBodyBean.ItemListBean> list1 = new ArrayList<>();

                            // Builds one order with an empty address id and one item list entry of
                            // type offline, empty coupon and remark, holding one good: this
                            // classId with quantity number. The body is sent to the order screen
                            // as the JSON string extra loginString.
                            orderBodyBean orderBodyBean = new orderBodyBean();
                            orderBodyBean.setOrigin(origin);
                            orderBodyBean.setAddressId("");
                            orderBodyBean.ItemListBean itemListBean = new orderBodyBean.ItemListBean();
                            itemListBean.setGoodType("offline");
                            itemListBean.setCouponId("");
                            itemListBean.setUserRemark("");
                            List<orderBodyBean.ItemListBean.GoodListBean> list = new ArrayList<>();
                            orderBodyBean.ItemListBean.GoodListBean lean = new orderBodyBean.ItemListBean.GoodListBean();
                            lean.setGoodId(classId);
                            lean.setGoodNumber(number);
                            list.add(lean);
                            itemListBean.setGoodList(list);
                            list1.add(itemListBean);
                            orderBodyBean.setItemList(list1);
                            Gson gson = new Gson();
                            String loginString = gson.toJson(orderBodyBean);
                            Log.e("loginString", loginString);


                            // The order screen also gets the from, dingId and origin extras;
                            // origin here is "offline", not the origin field.
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", loginString);
                            intent.putExtra("from", "paper_detail");
                            intent.putExtra("dingId", "" + classId);
                            intent.putExtra("origin", "offline");
                            context.startActivity(intent);
                        } else {
                            ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                        }
                    } else if (isPreSale == 1) {
                        ToastUtils.getInstance(context).show("已报名", 3000);
                    }
                }

                break;
            case R.id.tv_share:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // A missing name, for example before the class info arrives, falls back to 线下班 so
                // the share title is never empty.
                if (TextUtils.isEmpty(name)) {
                    name = "线下班";
                }
                // The share link carries classId and type=5; the cover may still be null if the
                // class info has not arrived.
                shareUrl = "https://share.example/app_share.html?id=" + classId + "&type=5";
                String content = "掌握所有重点和考点，离成功更进一步！";
                ShareUtil.Share(context, name, content, bookCover, shareUrl);
                break;
            case R.id.tv_shop:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                break;
            case R.id.tv_shopping:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Reads the token fresh and opens the login screen when it is empty; when logged
                // in this case does nothing more.
                accessToken = TotalUtil.getAccessToken(this);
                //判断是否 未登录

                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);

                }

                break;
            default:
                break;
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so a share started by ShareUtil can complete its
        // callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Analytics session timing is started here and stopped in onPause; the two calls must stay
        // paired.
        MobclickAgent.onResume(context);//统计时长
        // Re-read on every resume so the purchase check sees a login done on another screen.
        accessToken = TotalUtil.getAccessToken(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);//统计时长
    }

    /**
     * Waits for the first layout of the cover image before attaching the scroll listener, then
     * removes itself so the listener is attached once.
     */
    private void initListeners() {
        //监听控件
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                            @Override
                            public void onScrollChanged(ScrollView scrollView, int x,
                                                        int y, int oldx, int oldy) {
                                // At or under 500 px of scroll the bar is transparent with white
                                // icons and the status bar is translucent. For y = 501 the white
                                // bar, black icons and white status bar are used.
                                if (y <= 500) {
                                    toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                                    tv_share.setImageResource(R.mipmap.share_white);
                                    layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                                    }

                                } else if (y > 500) {
                                    toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                                    tv_share.setImageResource(R.mipmap.share_black);
                                    layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                                    //android 6.0以上，使状态栏字体颜色变黑，再设置状态栏颜色为白色
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        getWindow().getDecorView().setSystemUiVisibility(
                                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                    }
                                    // The translucent flag is cleared so the white status bar
                                    // color applies; scrolling back to 500 or less adds it again.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                                    }

                                }

                            }

                        });


                    }
                });


    }

    /**
     * Chooses a config id from origin (exam 17, civil 18, shop 19), requests that config without
     * an authorization header, and on code 0 replaces wxList with the matching list. With origin
     * set to civil, id 18 and the civil list are used.
     */
    private void getKefuWX() {
        if (origin.equals("exam")) {
            kefuid = 17;

        } else if (origin.equals("civil")) {
            kefuid = 18;
        } else if (origin.equals("shop")) {
            kefuid = 19;
        }
        OkGo.<String>get("https://api.service.example:8181/common/normal/config/v1")// 请求方式和请求url
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", kefuid + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {//获取值

                        String body = response.body();
                        // The response body is logged before parsing; a nonzero code shows the
                        // server message and leaves wxList unchanged.
                        Log.e("normalConfig17", body.toString());
                        Gson gson = new Gson();
                        try {
                            kefuwxBean bannerBean = gson.fromJson(body, kefuwxBean.class);

                            if (bannerBean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bannerBean.getMsg(), 3000);

                            } else {
                                // The list is cleared before adding, so a repeated call replaces
                                // the contacts instead of duplicating them.
                                wxList.clear();
                                if (origin.equals("exam")) {
                                    List<String> exam_wx = bannerBean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                } else if (origin.equals("civil")) {
                                    List<String> exam_wx = bannerBean.getData().getCivil_wx();
                                    wxList.addAll(exam_wx);
                                } else if (origin.equals("shop")) {
                                    List<String> exam_wx = bannerBean.getData().getShop_wx();
                                    wxList.addAll(exam_wx);
                                }

                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }
}
