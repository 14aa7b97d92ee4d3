/*
 * Shows the detail page for one one-to-one tutoring course and lets the user share it, contact
 * support, add it to the cart or order it. init wires the buttons, sets up two pager tabs, loads
 * the support contact list and hooks the collapsing app bar. onResume fetches the course info and
 * fills the price, title, cover and label views. The buy and cart buttons read the fields that
 * fetch stores: isCustomized picks between acting directly with minBuyNumber lessons and first
 * opening ding_Dialog to choose a lesson count. The static courseId is the id sent with every
 * request and order.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.DingBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.v1CourseInfoBean;
import com.dravera.examination.Home_UI.fragment.TutoringImageFragment;
import com.dravera.examination.Home_UI.fragment.TutoringTeacherFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.UserShopBean;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Activity for a single tutoring course; BaseAcitivity supplies the layout through getLayoutId and
 * calls init, and this class also handles every click on its own header, share and bottom-bar
 * buttons through onClick.
 */
public class TutoringDetailActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share2)
    ImageView iv_share2;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.tv_youhui1)
    TextView tv_youhui1;
    @BindView(R.id.tv_youhui2)
    TextView tv_youhui2;
    @BindView(R.id.tv_youhui3)
    TextView tv_youhui3;
    @BindView(R.id.tv_youhui4)
    TextView tv_youhui4;
    @BindView(R.id.tv_youhui5)
    TextView tv_youhui5;
    /**
     * Config id sent by getKefuWX; it is chosen from origin just before the request is built.
     */
    private int kefuid;

    @BindView(R.id.tv_prices)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;

    @BindView(R.id.viewpager_tutoring)
    ViewPager viewpagers;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    private TextView tvToolBarTitle, tvToolBarTitle2;
    private TutoringImageFragment myfragment;
    private TutoringTeacherFragment myfragment2;
    private FragmentPagerAdapter mAdapter;
    private Intent intent;
    @BindView(R.id.tv_qi)
    TextView tv_qi;

    private Dialog ding_dialog;
    /**
     * Filled with ten beans whose count is set to zero at the end of init; the code shown here
     * does not read it again.
     */
    private List<DingBean> dList = new ArrayList<>();
    /**
     * Copy of the latest label list from the course info, replaced as a whole whenever a non-empty
     * list arrives.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Kept as the Activity itself so the anonymous listeners and callbacks below can pass it to
     * toasts, dialogs and intents.
     */
    private Activity context = this;

    /**
     * Static copy of the course id that the share link, cart request and order bodies read; it is
     * set from the intent in init, overwritten by the id in the detail response and restored from
     * mCourseId in each onResume.
     */
    public static String courseId;
    /**
     * Per-instance id that onResume copies back into the static courseId before each detail fetch.
     */
    private String mCourseId;
    /**
     * Lesson count typed or stepped in the count dialog; the dialog handlers parse the edit text
     * into it and the next button sends it.
     */
    private int number = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String[] titles = new String[]{"课程介绍", "授课老师"};

    private String title, courseCover;
    private String shareUrl;
    /**
     * Marked price from the course info; for ready-made courses it is shown struck through when it
     * differs from the sale price, and for customized ones it is the displayed price.
     */
    private double realTotalPrice;
    /**
     * Price of one lesson; the dialog multiplies it by the chosen count, e.g. 150.0 times 4
     * lessons formats as 600.00 before TotalUtil.replace.
     */
    private double realClassPrice;
    private int minBuyNumber;//课时起购数
    private int isCustomized;//是否定制
    /**
     * Stays 0 until the detail response arrives, so the buy button shows the must-exceed-zero
     * toast instead of ordering until then.
     */
    private double calculatePrice;//活动价/共多少节课的总价
    private String accessToken;
    /**
     * Sent as origin in the cart and order bodies and used by getKefuWX to choose the config id
     * and contact list; this class never reassigns it, so every request here uses "exam".
     */
    private String origin = "exam";
    /**
     * Contact entries for the support dialog; it stays empty until getKefuWX succeeds, and the
     * support button does nothing while it is empty.
     */
    private List<String> wxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow super.onCreate, which is where BaseAcitivity is expected to
        // set the content view that the BindView fields are looked up in.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The window flag steps run in this order: the translucent flag is added and then cleared,
        // the layout is put behind the status bar with dark icons on API 23 and up, and the bar
        // itself is made transparent on API 21 and up.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//Android 4.4以上可以设置沉浸式状态栏  6.0则同时设置白色模式
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }
    /**
     * Starts the page with no extras, so getStringExtra in init yields null for courseId in this
     * path.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TutoringDetailActivity.class));
    }
    /**
     * Runs after the views are bound; it wires listeners, builds the two pager pages and starts
     * the support contact request, while the course info itself is loaded later by onResume.
     */
    @Override
    protected void init() {
        iv_share.setVisibility(View.VISIBLE);
        iv_share2.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        iv_share2.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");
        tvToolBarTitle2 = findViewById(R.id.toolbar_title2);
        tvToolBarTitle2.setText("");
        // The id passed by the caller under the "courseId" extra is stored both per instance and
        // in the static field so requests made before the detail returns already carry it.
        mCourseId = getIntent().getStringExtra("courseId");
        courseId = mCourseId;
        myfragment = new TutoringImageFragment();
        myfragment2 = new TutoringTeacherFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);

        // Pager adapter over the fixed two-fragment list; its positions 0 and 1 line up with the
        // two entries of titles, so adding a page needs a matching title.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList == null ? 0 : mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewpagers.setAdapter(mAdapter);
        // Tab indicator and padding sizes are converted from dp with dp2px, e.g. 18 dp on a 3.0
        // density screen gives 54 px.
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        mTabLayout.setItemInnerPaddingLeft(dp2px(0));
        mTabLayout.setItemInnerPaddingRight(dp2px(1));
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color3));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        mTabLayout.setTextSize(16f);
        // Binding after the adapter is set lets the tab layout read both page titles from
        // getPageTitle.
        mTabLayout.setupWithViewPager(viewpagers);

        // The support contacts are fetched once here; initListeners then waits for the first
        // layout pass before attaching the app bar scroll listener.
        getKefuWX();
        initListeners();
        // Ten beans, each with its count set to zero, are appended every time init runs.
        for (int i = 0; i < 10; i++) {
            DingBean bean = new DingBean();
            bean.setKenumber(0);
            dList.add(bean);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every button on the page; all cases except back return early when
        // TotalUtil.isClickAllowed rejects the tap.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                // When the Systemutils.isAppAlive check reports false, MainActivity is started
                // first so finishing this page does not leave the user with no screen behind it.
                if (!Systemutils.isAppAlive(context)) {
                    startActivity(new Intent(context, MainActivity.class));
                }
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share2:
                // TotalUtil.isClickAllowed returning false means the tap is ignored. The same guard
                // is used on each action button below.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Falls back to a fixed title when the detail has not filled title yet, so the
                // share sheet never gets an empty title.
                if (TextUtils.isEmpty(title)) {
                    title = "1对1辅导";
                }
                // The link carries the current static courseId and a type of 2; the cover passed
                // to ShareUtil is null until the detail response sets courseCover.
                shareUrl = "https://static.app.example/share/" + "app_share.html?id=" + courseId + "&type=" + 2;
                ShareUtil.Share(context, title, "1对1视频教学，私人定制辅导，高效提分，让学习变简单。", courseCover, shareUrl);
                break;
            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // An empty access token sends the user to login instead of buying; the whole
                    // branch is wrapped so any exception is printed rather than thrown out of the
                    // click.
                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(TutoringDetailActivity.this))) {
                        LoginActivity.start(context);
                    } else {
                        // calculatePrice is the sale price from the detail, so this blocks buying
                        // both before the detail loads and for courses priced at zero.
                        if (calculatePrice > 0) {
                            // The stored coupon, goods type, price, shop price and remark are
                            // blanked before a new order page opens, so values left from an
                            // earlier order do not carry into this one.
                            TotalUtil.setcouponId(context, "");
                            TotalUtil.setgoodType(context, "");
                            TotalUtil.setPrice(context, "");
                            TotalUtil.setshopPrice(context, "");
                            TotalUtil.setsubRemark(context, "");
                            GetUserApi.refreshToken(context);
                            // A ready-made course (isCustomized 0) orders exactly minBuyNumber
                            // lessons at once; a customized one (1) first opens the count dialog
                            // in order mode (type 2); any other value does nothing.
                            if (isCustomized == 0) {
                                List<orderBodyBean.ItemListBean> list = new ArrayList<>();
                                orderBodyBean bean = new orderBodyBean();
                                bean.setOrigin(origin);
                                bean.setAddressId("");//默认不填
                                orderBodyBean.ItemListBean body = new orderBodyBean.ItemListBean();
                                body.setGoodType("1to1");
                                body.setCouponId("");
                                body.setUserRemark("");
                                List<orderBodyBean.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                                orderBodyBean.ItemListBean.GoodListBean good = new orderBodyBean.ItemListBean.GoodListBean();
                                good.setGoodId(courseId);
                                good.setGoodNumber(minBuyNumber);
                                goodList.add(good);
                                body.setGoodList(goodList);
                                list.add(body);
                                bean.setItemList(list);
                                // The order body holds one item of goods type "1to1" with one
                                // good, this course times minBuyNumber, and is passed as JSON text
                                // in the "loginString" extra.
                                String loginString = new Gson().toJson(bean);
                                Log.e("loginString", loginString);
                                intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                                intent.putExtra("loginString", loginString);
                                // The submit page receives the source tag, the course id as
                                // "dingId" and the goods origin alongside the JSON body.
                                intent.putExtra("from","paper_detail");
                                intent.putExtra("dingId",""+courseId);
                                intent.putExtra("origin","1to1");
                                context.startActivity(intent);
                            } else if (isCustomized == 1) {
                                // First argument 1 enables the minus, plus and edit controls;
                                // second argument 2 makes the dialog's next button build an order
                                // instead of adding to the cart.
                                ding_Dialog(1, 2);
                            }
                        } else {
                            ToastUtils.getInstance(context).show("金额需要大于0",3000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The support dialog opens only after getKefuWX has filled wxList; before that, or
                // if the request failed, the tap has no effect.
                if (wxList.size() != 0){
                    App.lianxi_Dialog(context,wxList,1);
                }
                break;
            case R.id.tv_shopping:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(TutoringDetailActivity.this))) {
                    LoginActivity.start(context);
                } else {
                    // Mirrors the buy flow: a ready-made course adds minBuyNumber lessons to the
                    // cart directly, a customized one opens the count dialog in cart mode (type
                    // 1).
                    if (isCustomized == 0) {
                        postShoppingCartAdd(minBuyNumber);
                    } else if (isCustomized == 1) {
                        ding_Dialog(1, 1);
                    }
                }
                break;
            case R.id.tv_shop:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(TutoringDetailActivity.this))) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(context, ShopCartListActivity.class);
                    intent.putExtra("origin", ""+origin);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Posts one cart add for the current course with number2 as its count, serialized from
     * UserShopBean, and reports the server code with a toast; only onSuccess is overridden.
     */
    private void postShoppingCartAdd(int number2) {
        UserShopBean bean = new UserShopBean();
        bean.setOrigin(origin);
        bean.setOperateType("1");//1为新增
        bean.setGoodType("1to1");
        bean.setGoodId(courseId + "");
        // Count and id are sent as strings in this body, unlike the order body, which takes the
        // count as an int.
        bean.setGoodNumber(number2 + "");
        String loginJson = new Gson().toJson(bean);
        String url = "https://api.app.example:8181/cart/operate/v1";
        // The request carries the stored access token as authorization together with the shared
        // sign and timeStamp values from HttpUrl.
        OkGo.<String>post(url)
                .headers("authorization", TotalUtil.getAccessToken(this))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(loginJson, MediaType.parse(GetUserApi.dataType))//loginJson是json字符串
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("cartOperate", json.toString());
                        Gson gson = new Gson();
                        TongBean bean = gson.fromJson(json, TongBean.class);
                        int code = bean.getCode();
                        // Code 0 confirms the add, codes 3103 through 3107 only trigger a token
                        // refresh without a toast or retry, and any other code shows the server's
                        // message.
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("加入购物车成功",3000);
                                break;
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Loads the course info for the static courseId and copies it into the fields and views used
     * by the buy, cart, share and dialog paths; it runs on every onResume, so returning to the
     * page refreshes prices.
     */
    private void Tutoringdetail() {
        String url = "https://api.app.example:8181/exam/1v1Course/info/v1";
        OkGo.<String>get(url)
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("courseId",courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("v1CourseInfo", json.toString());
                        Gson gson = new Gson();
                        try {
                            v1CourseInfoBean bean = gson.fromJson(json, v1CourseInfoBean.class);
                            // Any parse or binding exception is caught and dropped, so a malformed
                            // response leaves the previous field values and views unchanged.
                            if (bean.getCode() == 0) {
                                v1CourseInfoBean.DataBean data = bean.getData();
                                // The overlay view is hidden only on a code 0 response; for other
                                // codes it stays and a toast shows the server message.
                                dialog_view.setVisibility(View.GONE);
                                // The id from the response replaces both the instance and static
                                // ids so later requests use the server's value.
                                mCourseId = data.getId() + "";
                                courseId = mCourseId;
                                title = data.getTitle();
                                tv_title1.setText(title);
                                courseCover = data.getCover();
                                ImageUtils.LoadImgWith(context, courseCover, iv_fengmian);
                                // All three prices and the minimum lesson count are stored before
                                // the branch so both purchase flows and the dialog see the same
                                // values.
                                realClassPrice = data.getClassPrice();
                                realTotalPrice = data.getMarkPrice();
                                calculatePrice = data.getSalePrice();
                                minBuyNumber = data.getMinBuy();
                                isCustomized = data.getIsCustomized();
                                // A ready-made course shows the sale price, the buy label and up
                                // to four labels; a customized one shows the marked price, the
                                // customize label and the starting-from marker tv_qi.
                                if (isCustomized == 0) {
                                    tv_price.setText("" + TotalUtil.replace(""+calculatePrice));
                                    tv_purchase.setText("  立即购买  ");
                                    // The struck-through original price appears only when marked
                                    // and sale prices differ; the paint flag is replaced rather
                                    // than combined with existing flags.
                                    if (realTotalPrice != calculatePrice){
                                        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                                        tv_original_price.setText("¥"+TotalUtil.replace(""+realTotalPrice));
                                    }
                                    List<String> labels1 = data.getLabels();
                                    // The label views are only made visible here, never hidden, so
                                    // a later response with fewer labels leaves the earlier extra
                                    // ones on screen.
                                    if (labels1.size() != 0) {
                                        labels.clear();
                                        labels.addAll(labels1);
                                        if (labels1.size() >= 1) {
                                            tv_youhui1.setVisibility(View.VISIBLE);
                                            tv_youhui1.setText("" + labels1.get(0));
                                        }
                                        if (labels1.size() >= 2) {
                                            tv_youhui2.setVisibility(View.VISIBLE);
                                            tv_youhui2.setText("" + labels1.get(1));
                                        }
                                        if (labels1.size() >= 3) {
                                            tv_youhui3.setVisibility(View.VISIBLE);
                                            tv_youhui3.setText("" + labels1.get(2));
                                        }
                                        // A fourth label goes into tv_youhui5 when the third or
                                        // fourth label is 15 or more characters long, otherwise
                                        // into tv_youhui4; e.g. lengths 6 and 16 choose
                                        // tv_youhui5, lengths 6 and 8 choose tv_youhui4. A fifth
                                        // or later label is not shown.
                                        if (labels1.size() >= 4) {
                                            if (labels1.get(2).length() >= 15 || labels1.get(3).length() >= 15) {
                                                tv_youhui5.setVisibility(View.VISIBLE);
                                                tv_youhui5.setText("" + labels1.get(3));
                                            } else {
                                                tv_youhui4.setVisibility(View.VISIBLE);
                                                tv_youhui4.setText("" + labels1.get(3));
                                            }
                                        }
                                    }
                                } else if (isCustomized == 1) {
                                    tv_price.setText(""+TotalUtil.replace(""+realTotalPrice));
                                    tv_purchase.setText("  立即定制  ");
                                    tv_qi.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Builds and shows a bottom sheet for choosing a lesson count; tpye 0 greys out and disables
     * the controls while 1 enables them, and type 1 adds to the cart while 2 opens the order page
     * when next is tapped.
     */
    private void ding_Dialog(int tpye, int type) {//1  选择课的数量
        ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_layout_keding_list, null);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_tprice = view.findViewById(R.id.tv_tprice);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        TextView tv_next = view.findViewById(R.id.tv_next);
        TextView tv_kenum = view.findViewById(R.id.tv_kenum);
        EditText edi_number = view.findViewById(R.id.edi_number);
        tv_title.setText(title);
        ImageUtils.LoadImgWith(context, courseCover, iv_icon);
        DecimalFormat a = new DecimalFormat("0.00");
        // The sheet opens at the minimum count, e.g. a class price of 120.5 and a minimum of 2
        // shows 241.00 after DecimalFormat and TotalUtil.replace.
        tv_tprice.setText(""+TotalUtil.replace(""+a.format(realClassPrice *minBuyNumber)));
        edi_number.setText(""+ minBuyNumber);
        // The hint line is built from the raw double, so a price of 150 shows as 150.0 here,
        // unlike the formatted total above.
        tv_kenum.setText("¥" + realClassPrice + "/课时" + " " + minBuyNumber + "课时起售");
        // Other tpye values leave the controls in whatever state the inflated layout gives them.
        if (tpye == 0) {
            iv_del.setImageResource(R.mipmap.ic_del_gray);
            iv_add.setImageResource(R.mipmap.ic_add_gray);
            iv_del.setEnabled(false);
            iv_add.setEnabled(false);
            edi_number.setEnabled(false);
        } else if (tpye == 1) {
            iv_del.setEnabled(true);
            iv_add.setEnabled(true);
            edi_number.setEnabled(true);
        }
        // The close area is optional in the layout; when present it hides the keyboard before
        // cancelling, since the sheet is not cancelable by back press or outside touch.
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintKeyBoard(context, edi_number);
                    ding_dialog.cancel();
                }
            });
        }
        // Validation of typed counts happens when the keyboard hides rather than on each
        // keystroke, so the total only updates after the user finishes typing.
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String numberss = edi_number.getText().toString().trim();
                if (!TextUtils.isEmpty(numberss)) {
                    try {
                        // The parsed value is stored in the shared number field, which the minus,
                        // plus and next handlers also write.
                        number = Integer.parseInt(numberss);
                    } catch (NumberFormatException e) {
                        // Text that Integer.parseInt rejects, such as a value beyond int range, is
                        // replaced by the 98-lesson cap and its total.
                        DecimalFormat a = new DecimalFormat("0.00");
                        tv_tprice.setText(""+TotalUtil.replace(""+a.format(realClassPrice *98)));
                        edi_number.setText("98");
                        ToastUtils.getInstance(context).show("最高98课时",3000);
                        return;
                    }
                    // Both buttons turn dark above the minimum, while at or below it only the
                    // minus icon turns grey; the typed value itself is not raised to the minimum
                    // here.
                    if (number > minBuyNumber) {//大于起购数就可以点击减
                        iv_del.setImageResource(R.mipmap.ic_del_black);//设置颜色
                        iv_add.setImageResource(R.mipmap.ic_add_black);//设置颜色
                    } else {
                        iv_del.setImageResource(R.mipmap.ic_del_gray);//设置颜色
                    }
                    // When TotalUtil.judge accepts the number, an even-lessons toast is shown and
                    // the total is not recalculated, leaving the previous total on screen.
                    if (TotalUtil.judge(number)) {
                        ToastUtils.getInstance(context).show("请输入偶数课时",3000);
                    } else {
                        // Counts up to 98 update the total; larger ones are cut back to 98, e.g.
                        // 120 becomes 98 with the total for 98 lessons.
                        if (98 >= number) {
                            DecimalFormat a = new DecimalFormat("0.00");
                            tv_tprice.setText(""+TotalUtil.replace(""+a.format(realClassPrice *number)));
                        } else {
                            DecimalFormat a = new DecimalFormat("0.00");
                            tv_tprice.setText(""+TotalUtil.replace(""+a.format(realClassPrice *98)));
                            edi_number.setText("98");
                            ToastUtils.getInstance(context).show("最高98课时",3000);
                        }
                    }
                } else {
                    ToastUtils.getInstance(context).show("商品数量不可低于" + minBuyNumber,3000);
                    edi_number.setText("" + minBuyNumber);
                }
            }
        });
        // Minus reads the current text, steps down by one only while above the minimum, and clamps
        // to the minimum otherwise, then rewrites the text and total.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edi_number.getText().toString().trim())) {
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    if (TotalUtil.judge(number)){//不是2的倍数
                    }
                    // E.g. minimum 4: a count of 6 becomes 5, a count of 4 stays 4, and a typed 2
                    // is raised to 4 by the clamp in the else branch.
                    if (number > minBuyNumber) {
                        iv_del.setImageResource(R.mipmap.ic_del_black);//设置颜色
                        iv_add.setImageResource(R.mipmap.ic_add_black);//设置颜色
                        number -= 1;
                    } else {
                        number = minBuyNumber;
                        iv_del.setImageResource(R.mipmap.ic_del_gray);//设置颜色
                    }
                    // The count is checked against the minimum once more after the step so the
                    // text never drops below the minimum.
                    if (number < minBuyNumber) {
                        number = minBuyNumber;
                    }
                    edi_number.setText("" + number);
                    DecimalFormat a = new DecimalFormat("0.00");
                    tv_tprice.setText(""+TotalUtil.replace(""+a.format(realClassPrice *number)));
                    if (number == minBuyNumber) {
                        iv_del.setImageResource(R.mipmap.ic_del_gray);//设置颜色
                    }
                } else {
                    edi_number.setText(Integer.toString(minBuyNumber));
                    ToastUtils.getInstance(context).show(minBuyNumber + "课时起售",3000);
                }
            }
        });
        // Plus has no upper bound of its own; counts above 98 are only rejected when next is
        // tapped or when the keyboard hides.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edi_number.getText().toString().trim())) {
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    iv_del.setImageResource(R.mipmap.ic_del_black);//设置颜色
                    // Each tap adds exactly one, so odd counts can be reached here even though the
                    // keyboard handler asks for even counts.
                    number += 1;
                    edi_number.setText(Integer.toString(number));
                    DecimalFormat a = new DecimalFormat("0.00");
                    tv_tprice.setText(""+TotalUtil.replace(""+a.format(realClassPrice *number)));
                } else {
                    edi_number.setText(Integer.toString(minBuyNumber));
                    ToastUtils.getInstance(context).show(minBuyNumber + "课时起售",3000);
                }
            }
        });
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read before the click guard, and next re-checks login, the
                    // minimum and the 98 cap because plus and typing can leave the field outside
                    // them.
                    String numberss = edi_number.getText().toString().trim();
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    try {
                        accessToken = TotalUtil.getAccessToken(TutoringDetailActivity.this);
                        if (TextUtils.isEmpty(accessToken)) {
                            LoginActivity.start(context);
                        } else {
                            // An empty field and a count below the minimum give the same
                            // starting-from toast, and the sheet stays open.
                            if (!TextUtils.isEmpty(numberss)) {
                                number = Integer.parseInt(numberss);
                                if (number>=minBuyNumber){
                                    // Only counts from minBuyNumber to 98 inclusive pass; the
                                    // token is refreshed before the cart request or order page
                                    // starts.
                                    if (98 >= number) {
                                        GetUserApi.refreshToken(context);
                                        // Type 1 reuses the cart add with the chosen count; type 2
                                        // builds the same single-item order body as the direct buy
                                        // path, but with the chosen count instead of minBuyNumber.
                                        if (type == 1) {//加入购物车
                                            postShoppingCartAdd(number);
                                        } else if (type == 2) {//立即提交订单
                                            List<orderBodyBean.ItemListBean> list = new ArrayList<>();
                                            orderBodyBean bean = new orderBodyBean();
                                            bean.setOrigin(origin);
                                            bean.setAddressId("");//默认不填
                                            orderBodyBean.ItemListBean body = new orderBodyBean.ItemListBean();
                                            body.setGoodType("1to1");
                                            body.setCouponId("");
                                            body.setUserRemark("");
                                            List<orderBodyBean.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                                            orderBodyBean.ItemListBean.GoodListBean good = new orderBodyBean.ItemListBean.GoodListBean();
                                            good.setGoodId(courseId);
                                            good.setGoodNumber(number);
                                            goodList.add(good);
                                            body.setGoodList(goodList);
                                            list.add(body);
                                            bean.setItemList(list);
                                            String loginString = new Gson().toJson(bean);
                                            Log.e("loginString", loginString);
                                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                                            intent.putExtra("loginString", loginString);
                                            intent.putExtra("from","paper_detail");
                                            intent.putExtra("dingId",""+courseId);
                                            intent.putExtra("origin","1to1");
                                            context.startActivity(intent);
                                        }
                                        // The sheet closes only after a count in range was sent;
                                        // every rejected case leaves it open for correction.
                                        ding_dialog.cancel();
                                    } else {
                                        ToastUtils.getInstance(context).show("最高98课时",3000);
                                    }
                                }else{
                                    ToastUtils.getInstance(context).show(minBuyNumber+"课时起售",3000);
                                }
                            } else {
                                ToastUtils.getInstance(context).show(minBuyNumber+"课时起售",3000);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Not cancelable, so the close area and a successful next are the only ways the sheet
        // leaves the screen.
        ding_dialog.setCancelable(false);
        ding_dialog.setContentView(view);
        // The window is pinned to the bottom edge and stretched to full width with its height
        // following the content.
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // getAttributes returns the same params object changed above, so setting y to 0 here and
        // applying it once also applies the width and height.
        WindowManager.LayoutParams p2 = window.getAttributes(); // 获取对话框当前的参数值
        p2.y = 0; // 新位置Y坐标
        window.setAttributes(p2); // 设置生效
        ding_dialog.show();
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The static courseId is restored from this instance before each detail fetch, and the fetch
     * runs on every resume so prices and labels are reloaded after returning from login or
     * ordering.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        courseId = mCourseId;
        Tutoringdetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard attached to the given field's window; used before closing the count
     * sheet so the keyboard does not stay up after the sheet is gone.
     */
    public void hintKeyBoard(Context context, EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_detail;
    }

    /**
     * Defers attaching the app bar listener until layout_app has been laid out once, so the
     * collapsing range is measured when offsets start arriving.
     */
    private void initListeners() {
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener removes itself on its first call, so exactly one offset
                // listener is added however often layout runs later.
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        // While the bar is not fully collapsed the top row ll_ding2 is visible
                        // over a transparent status bar with light icons; when the offset
                        // magnitude equals the scroll range, ll_ding, the divider view and a white
                        // status bar with dark icons take over.
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                            }
                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Toggles only the light-status-bar bit and keeps the other system UI flags, on API 23 and up
     * only.
     */
    public void changStatusIconCollor(boolean setDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                // Setting the light-status-bar flag draws dark icons, used when the bar turns
                // white; clearing it gives light icons over the cover image.
                if (setDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 18 dp at density 2.75
     * gives 49.5 plus 0.5, which is 50 px.
     */
    @Override
    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Fetches the support contact list for the current origin and replaces wxList with it;
     * failures, bad codes and parse errors leave the list as it was.
     */
    private void getKefuWX() {
        // The config id follows origin; with origin always "exam" in this class, 17 is the id
        // sent.
        if (origin.equals("exam")) {
            kefuid = 17;
        } else if (origin.equals("civil")) {
            kefuid = 18;
        } else if (origin.equals("shop")) {
            kefuid = 19;
        }
        String url = "https://api.app.example:8181/common/normal/config/v1";
        // Sent without an authorization header, so it runs whether or not the user is logged in.
        OkGo.<String>get(url)
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id",""+kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17", json.toString());
                        Gson gson = new Gson();
                        try {
                            kefuwxBean kefuwxBean = gson.fromJson(json, kefuwxBean.class);
                            // On code 0 the list is cleared before adding, so repeated calls do
                            // not duplicate contacts.
                            if (kefuwxBean.getCode() == 0) {
                                wxList.clear();
                                // Only the list field matching origin is read from the response
                                // data, so the other two lists are ignored.
                                if (origin.equals("exam")) {
                                    List<String> exam_wx = kefuwxBean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                }else if (origin.equals("civil")) {
                                    List<String> civil_wx = kefuwxBean.getData().getCivil_wx();
                                    wxList.addAll(civil_wx);
                                }else if (origin.equals("shop")) {
                                    List<String> shop_wx = kefuwxBean.getData().getShop_wx();
                                    wxList.addAll(shop_wx);
                                }
                            } else {
                                ToastUtils.getInstance(context).show(kefuwxBean.getMsg(),3000);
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
