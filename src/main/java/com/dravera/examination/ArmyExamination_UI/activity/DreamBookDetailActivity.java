/*
 * Drives a detail screen for one book item, identified by the "bookId" intent extra. The screen
 * has a collapsing app bar header above a two-tab pager that holds an image fragment and a
 * catalogue fragment. init builds the pager and tabs, starts a network fetch of a contact list
 * chosen by origin, and attaches the listener that restyles the header as the bar collapses. The
 * fetched list lives in wxList, which the contact button reads. The purchase button serializes an
 * OrderBean into JSON and hands it to the order submission screen, or opens login when no access
 * token is stored.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.DingBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.ArmyExamination_UI.fragment.DreamBookCatalogueFragment;
import com.dravera.examination.ArmyExamination_UI.fragment.DreamBookImageFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick handles every button on this screen by switching on the clicked view's id.
 */
public class DreamBookDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share2)
    ImageView iv_share2;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;

    private String courseCover;
    /**
     * Keeps a reference to this activity so the anonymous listeners and callbacks below can use it
     * as a Context.
     */
    private Activity context = this;
    private String title;
    /**
     * Static, so every instance of this screen shares it. Opening a second instance overwrites the
     * value the first one sees, until onResume sets it back to this screen's own extra.
     */
    public  static String bookId;
    private String shareUrl;

    private List<DingBean> dList = new ArrayList<DingBean>();
    private List<String> labels = new ArrayList<String>();
    private Intent intent;
    /**
     * Nothing in this class assigns it, so it holds the int default 0 unless set elsewhere; its
     * decimal string becomes the order's goodNumber.
     */
    private int minBuyNumber;
    private viewPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab labels, paired by index with mFragmentList: entry 0 labels the image fragment and entry
     * 1 the catalogue fragment, so both must keep the same length and order.
     */
    private String[] titles = {"\u8bfe\u7a0b\u4ecb\u7ecd", "\u56fe\u4e66\u76ee\u5f55"};
    private int packageType;
    private double realClassPrice;
    private int isCustomized;
    private double realTotalPrice;
    private double calculatePrice;
    private DreamBookImageFragment myfragment;
    private DreamBookCatalogueFragment myfragment2;
    @BindView(R.id.viewpager_tutoring)
    ViewPager viewpagers;
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    private String kefuid;

    /**
     * Starts as "exam" and is replaced in init; it picks both the kefuid sent with the config
     * request and which list in the response fills wxList.
     */
    private String origin = "exam";
    /**
     * Filled only by a successful config response; the contact button does nothing while it is
     * empty.
     */
    private List<String> wxList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bar so the header image can extend beneath it
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Launches without a "bookId" extra, so getStringExtra returns null and bookId is null for a
     * screen opened this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DreamBookDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        // The dialog container and both share icons start hidden.
        dialog_view.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_share2.setVisibility(View.GONE);
        iv_share.setOnClickListener(this);
        iv_share2.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);


        // Must run before getKefuWX below, which branches on origin.
        origin = TotalUtil.getOrigin(this);
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");
        tvToolBarTitle2 = findViewById(R.id.toolbar_title2);
        tvToolBarTitle2.setText("");

        // Null when the launching intent has no "bookId" extra.
        bookId = getIntent().getStringExtra("bookId");
        getIntent().getStringExtra("from");
        myfragment = new DreamBookImageFragment();
        myfragment2 = new DreamBookCatalogueFragment();

        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);

        // The adapter gets the same titles array, so tab i shows titles[i] for fragment i.
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        viewpagers.setAdapter(mAdapter);
        mTabLayout.setBottomLineWidth(dp2px(18));//px
        mTabLayout.setBottomLineHeight(dp2px(2));//px
        mTabLayout.setBottomLineHeightBgResId(R.color.red);
        mTabLayout.setItemInnerPaddingLeft(dp2px(0));//px
        mTabLayout.setItemInnerPaddingRight(dp2px(1));//px
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        mTabLayout.setTextSize(16);
        // Runs after the adapter is set, so the tabs can be built from the adapter's pages and
        // titles.
        mTabLayout.setupWithViewPager(viewpagers);


        // The request is asynchronous, so wxList stays empty until the response arrives, and it
        // stays empty if the request fails.
        getKefuWX();
        initListeners();

        // Pre-fills dList with ten DingBean entries, each with kenumber 0.
        for (int i = 0; i < 10; i++) {
            DingBean dingBean = new DingBean();
            dingBean.setKenumber(0);
            dList.add(dingBean);
        }


    }

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    private TextView tvToolBarTitle;
    private TextView tvToolBarTitle2;


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_kefu:
                // When isClickAllowed() returns false, the tap is dropped before any work is done.
                // The same guard is used on every button below.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The size check keeps the contact dialog from opening before the config response
                // has filled the list; 0 is passed as the dialog's third argument.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                // When Systemutils reports the app is not alive, this starts MainActivity with 0
                // and finishes this screen; otherwise the normal back behaviour runs.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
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
               // TextUtils.isEmpty is true for both null and "", so a missing token also leads to
               // login.
               if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {

                    if (isCustomized == 0) {


                    }

                }
                break;
            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Any exception while building or launching the order is printed and the tap ends
                // without navigating.
                try {
                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                        LoginActivity.start(context);
                    } else {
                        // Stored coupon id and remark are reset to empty strings before the new
                        // order is built.
                        TotalUtil.setcouponId(context, "");
                        TotalUtil.setsubRemark(context, "");
                        OrderBean orderBean = new OrderBean();
                        orderBean.setOrigin(origin);
                        orderBean.setGoodType("dream");
                        orderBean.setGoodId(bookId);
                        // Sent as a string, for example 0 becomes "0".
                        orderBean.setGoodNumber(minBuyNumber+"");
                        orderBean.setGoodRemark("");
                        orderBean.setCouponId("");
                        orderBean.setAddressId("");
                        orderBean.setEduSignId("");
                        // The JSON is also logged, then passed to the order screen under the
                        // "loginString" key together with the extras below.
                        String loginString = App.gson.toJson(orderBean);
                        Log.e("loginString", loginString);
                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", loginString);
                        intent.putExtra("from", "paper_detail");
                        intent.putExtra("dingId", bookId + "");
                        intent.putExtra("origin", "dream");
                        context.startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads this screen's own extra, which restores the static bookId after another
        // instance has overwritten it.
        bookId = getIntent().getStringExtra("bookId");
        // The MobclickAgent onResume and onPause calls are paired so the analytics session matches
        // this screen's foreground time.
        MobclickAgent.onResume(context);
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


    // Switches the header and status bar style depending on whether the app bar is fully collapsed
    private void initListeners() {
        // Waits for the first layout pass and removes itself at once, so the offset listener is
        // added a single time after the views have been measured.
        ViewTreeObserver vto = layout_app.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // verticalOffset is 0 when the bar is fully expanded and falls to minus
                        // the scroll range when it is fully collapsed. With a range of 300, an
                        // offset of -120 gives 120 < 300 and takes this branch: light icons,
                        // ll_ding2 shown, the divider view hidden and a transparent status bar.
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                            }

                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {// fully collapsed
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // setSystemUiVisibility replaces the whole flag set, so after this
                                // call only LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR are set.
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                        }
                    }
                });
        }
        });

    }

    /**
     * Toggles dark status bar icons.
     */
    public void changStatusIconCollor(boolean setDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current flags and flips only the LIGHT_STATUS_BAR bit, setting it with
                // OR or clearing it with AND NOT, so every other flag is kept.
                int vis = decorView.getSystemUiVisibility();
                if (setDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);

            }
        }
    }

    // Loads the customer-service WeChat list for the current origin
    private void getKefuWX() {
        // Maps each of six origins to an id string. Any other origin leaves kefuid unchanged,
        // which is null the first time.
        if (origin.equals("exam")) {
            kefuid = "113";
        } else if (origin.equals("civil")) {
            kefuid = "110";
        } else if (origin.equals("shop")) {
            kefuid = "111";
        } else if (origin.equals("skill")) {
            kefuid = "108";
        } else if (origin.equals("education")) {
            kefuid = "112";
        } else if (origin.equals("pub")) {
            kefuid = "109";
        }
        // The GET request carries sign, source and timeStamp headers plus the id parameter.
        OkGo.<String>get("https://api.example:8101/common/config")
                .headers("sign", SignUtils.getSign()).headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp()).params("id", kefuid).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String s = response.body().toString();
                Log.e("normalConfig17", s.toString());
                // Parse failures are swallowed, so wxList keeps its earlier contents.
                try {
                    kefuwxBean kefuwxBean = App.gson.fromJson(s, com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean.class);
                    // Only code 0 replaces the list. If the list for the origin is null, addAll
                    // throws after the clear, and that exception is swallowed, so wxList is left
                    // empty.
                    if (kefuwxBean.getCode() == 0) {
                        wxList.clear();
                        if (origin.equals("exam")) {
                            List<String> exam_wx = kefuwxBean.getData().getExam_wx();
                            wxList.addAll(exam_wx);
                        } else if (origin.equals("civil")) {
                            List<String> civil_wx = kefuwxBean.getData().getCivil_wx();
                            wxList.addAll(civil_wx);
                        } else if (origin.equals("shop")) {
                            List<String> shop_wx = kefuwxBean.getData().getShop_wx();
                            wxList.addAll(shop_wx);
                        } else if (origin.equals("skill")) {
                            List<String> skill_wx = kefuwxBean.getData().getSkill_wx();
                            wxList.addAll(skill_wx);
                        } else if (origin.equals("education")) {
                            List<String> edu_wx = kefuwxBean.getData().getEdu_wx();
                            wxList.addAll(edu_wx);
                        } else if (origin.equals("pub")) {
                            List<String> pub_wx = kefuwxBean.getData().getPub_wx();
                            wxList.addAll(pub_wx);
                        }

                    }

                } catch (Exception e) {

                }


            }

            // A failed request leaves wxList unchanged.
            @Override
            public void onError(final Response<String> response) {


            }
        });
    }


    /**
     * Network changes and token refresh need no handling on this screen, so these overrides are
     * empty.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Layout that the base class inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_book_detail;
    }

}
