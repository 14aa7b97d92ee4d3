/*
 * Shows one third-party course's detail page. It reads a course id from the launching intent and
 * fetches the course from the server on every resume. The result fills the title, cover, current
 * price and a struck-through mark price. The static courseId is what the share and purchase taps
 * read: init seeds it from the intent, each successful fetch overwrites it with the server's id,
 * and onResume restores it from this instance's mCourseId before refetching. Purchase turns the
 * course into a one-item order, serialized as JSON for the order screen. As the app bar collapses,
 * the page swaps between two header rows and toggles the status-bar icon colour.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.DingBean;
import com.dravera.examination.Home_UI.bean.ThirdCourseInfoBean;
import com.dravera.examination.Home_UI.fragment.VocationalSkillsImageFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.UserShop;
import com.dravera.examination.weidget.ModifyTabLayout2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VocationalSkillsDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_prices)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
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
    @BindView(R.id.tv_qi)
    TextView tv_qi;
    @BindView(R.id.rl_kefu)
    LinearLayout rl_kefu;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.viewpager_tutoring)
    ViewPager viewpagers;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;
    @BindView(R.id.tabLayout)
    ModifyTabLayout2 mTabLayout;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private RelativeLayout mLayoutTitle;
    private String loginString;
    /**
     * Static, so every instance of this activity shares it; a second detail page can overwrite it,
     * which is why onResume reassigns it from mCourseId.
     */
    public static String courseId;
    private String mCourseId;
    private String courseCover;
    private FragmentPagerAdapter mAdapter;
    private Intent intent;
    private Activity context = VocationalSkillsDetailActivity.this;
    private VocationalSkillsImageFragment myfragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TextView tvToolBarTitle;
    private TextView tvToolBarTitle2;
    private String accessToken;
    /**
     * Mark price from the server, shown struck through only when it differs from calculatePrice.
     */
    private double realTotalPrice;
    /**
     * Price actually charged; it stays 0.0 until a detail response with code 0 arrives, so
     * purchase is refused until then.
     */
    private double calculatePrice;
    private String title;
    private List<DingBean> dList = new ArrayList<>();
    /**
     * One title per page; it must stay the same length as mFragmentList, because getPageTitle
     * indexes this array by pager position.
     */
    private String[] titles = {"认证详情"};
    private String shareUrl;
    /**
     * Height of layout_app, measured after the first layout pass in initListeners.
     */
    private int imageHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; all later view access depends on this having run.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //状态栏透明和间距处理
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These layout flags let content draw under the translucent status bar;
            // changStatusIconCollor later flips only the light-status-bar bit, so they survive.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Starts the page with no extras, so init reads null for both "courseId" and "from".
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VocationalSkillsDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("详情");
        tvToolBarTitle2 = findViewById(R.id.toolbar_title2);
        tvToolBarTitle2.setText("详情");
        mLayoutTitle = findViewById(R.id.layout_title);
        accessToken = TotalUtil.getAccessToken(context);
        // A missing extra gives null here, and that null then reaches courseId and the request
        // parameter.
        mCourseId = getIntent().getStringExtra("courseId");
        courseId = mCourseId;
        String from = getIntent().getStringExtra("from");
        // String concatenation turns a missing "from" into the text "null" instead of failing.
        App.postXyAppLog(context, from + "", "third_detail" + "", courseId + "");

        myfragment = new VocationalSkillsImageFragment();
        mFragmentList.add(myfragment);
        //引入fragment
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
        // Tab indicator sizes are converted from dp; at density 2.0, 18 dp becomes 36 px and 2 dp
        // becomes 4 px.
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.white);
        mTabLayout.setItemInnerPaddingLeft(dp2px(0));
        mTabLayout.setItemInnerPaddingRight(dp2px(1));
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color1));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        mTabLayout.setTextSize(15.0F);
        /*添加联动*/
        mTabLayout.setupWithViewPager(viewpagers);
        tv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        // Collapse handling reads layout_app and appbar, so it must be attached after the views
        // are bound.
        initListeners();
        // Ten placeholder entries, each with kenumber 0.
        for (int i = 0; i < 10; i++) {
            DingBean dingbean = new DingBean();
            dingbean.setKenumber(0);
            dList.add(dingbean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
            case R.id.iv_back2://返回
                // When Systemutils.isAppAlive reports false, MainActivity is launched before
                // finishing, so closing this page does not leave the app without a screen.
                if (!Systemutils.isAppAlive(context)) {
                    startActivity(new Intent(context, MainActivity.class));
                }
                finish();
                break;
            case R.id.tv_kefu://联系客服
                // The tap goes ahead only when TotalUtil.isClickAllowed() returns true; otherwise it
                // is dropped.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                App.lianxi_Dialog(context, "0");
                break;
            case R.id.tv_purchase://购买
                // Same throttle gate as the customer-service tap.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // The token is re-read on every tap, since the user may have logged in after
                    // init; an empty token sends the user to login instead of ordering.
                    accessToken = TotalUtil.getAccessToken(this);
                    if (TextUtils.isEmpty(accessToken)) {
                        LoginActivity.start(context);
                    } else {
                        // A calculatePrice of 0.0, for example before the detail request returns,
                        // leads to the toast below instead of an order.
                        if (calculatePrice > 0.0) {
                            // The stored coupon, goods type, price and remark are reset to empty
                            // strings before the new order is built.
                            TotalUtil.setcouponId(context, "");
                            TotalUtil.setgoodType(context, "");
                            TotalUtil.setPrice(context, "");
                            TotalUtil.setsubRemark(context, "");
                            GetUserApi.refreshToken(context);
                            // Order payload: source "2" and no address, with one item of type
                            // "third" that has no coupon or remark and holds one good, this course
                            // id with quantity "1".
                            List<UserShop.ItemListBean> itemList = new ArrayList<>();
                            List<UserShop.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                            goodList.clear();
                            itemList.clear();
                            UserShop userShop = new UserShop();
                            userShop.setSource("2");
                            userShop.setAccessToken(TotalUtil.getAccessToken(context));
                            userShop.setAddressId("");
                            UserShop.ItemListBean.GoodListBean good = new UserShop.ItemListBean.GoodListBean();
                            UserShop.ItemListBean item = new UserShop.ItemListBean();
                            item.setOrderType("third");
                            item.setCouponId("");
                            item.setUserRemark("");
                            good.setGoodId(courseId + "");
                            good.setGoodNumber("1");
                            goodList.add(good);
                            item.setGoodList(goodList);
                            itemList.add(item);
                            userShop.setItemList(itemList);
                            Gson gson = new Gson();
                            // The order is serialized with Gson and handed to
                            // ShoppingSubmitOrderActivity under "loginString", together with
                            // "from" and the course id as "dingId".
                            loginString = gson.toJson(userShop);
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", loginString);
                            intent.putExtra("from", "third_detail");
                            intent.putExtra("dingId", courseId + "");
                            context.startActivity(intent);
                        } else {
                            ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while building the order is printed and swallowed, so the tap
                    // then does nothing more.
                    e.printStackTrace();
                }
                break;
            case R.id.tv_share://分享
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Falls back to a fixed title when the detail has not loaded or the server sent an
                // empty title.
                if (TextUtils.isEmpty(title)) {
                    title = "职业技能提升";
                }
                // The share link carries the current static courseId and a fixed type parameter.
                shareUrl = "http://h5.training-portal.example/online/fenxiang.html?id=" + courseId + "&type=4";
                ShareUtil.Share(context, title, "拓展军人职业技能，开启未来更多可能。", courseCover, shareUrl);
                break;
        }
    }

    /**
     * Fetches the course detail with OkGo, sending a sign header made by AesUtil.encrypt2 from
     * App.aesString joined with the current timestamp, plus the app type and App.androidId.
     * onSuccess parses the body with Gson and branches on the response code; codes not listed
     * below are ignored.
     */
    private void Tutoringdetail() {
        OkGo.<String>get("https://examapp.training-portal.example/v1/thirdcourse/detail")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        ThirdCourseInfoBean tutoringdetailBean = new Gson().fromJson(json, ThirdCourseInfoBean.class);
                        int Code = tutoringdetailBean.getCode();
                        switch (Code) {
                            case 0:
                                ThirdCourseInfoBean.DataBean data = tutoringdetailBean.getData();
                                // Any exception while filling the views is swallowed, and views
                                // set before it keep their new values.
                                try {
                                    // The loading view is hidden first, so it stays hidden even if
                                    // a later step throws.
                                    dialog_view.setVisibility(View.GONE);
                                    // The server id replaces both mCourseId and the static
                                    // courseId; for example, id 42 becomes "42".
                                    mCourseId = data.getId() + "";
                                    courseId = mCourseId;
                                    title = data.getCourseTitle();
                                    tv_title1.setText(title);
                                    courseCover = data.getCourseCover();
                                    ImageUtils.LoadImgWith(context, courseCover, iv_fengmian);
                                    realTotalPrice = data.getMarkPrice();
                                    calculatePrice = data.getRealPrice();
                                    // The double is turned into a string before TotalUtil.replace;
                                    // for example, 199.0 is passed as "199.0".
                                    tv_price.setText("" + TotalUtil.replace("" + calculatePrice));
                                    tv_purchase.setText("立即购买");
                                    // Exact double comparison: for mark 299.0 and real 199.0 the
                                    // original price is drawn struck through, and for equal values
                                    // the view is left untouched.
                                    if (realTotalPrice != calculatePrice) {
                                        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tv_original_price.setText("￥" + TotalUtil.replace("" + realTotalPrice));
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                // All four of these codes call GetUserApi.getDelete with 1.
                                GetUserApi.getDelete(context, 1);
                                break;
                            case 3201://凭证失效
                                // Only the token is refreshed; this callback does not re-request
                                // the detail, so the page refills on the next onResume.
                                GetUserApi.refreshToken(context);
                                break;
                        }
                    }
                });
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause to bracket the analytics session.
        MobclickAgent.onResume(context);
        // Restores the shared static id to this page's course before fetching, so every resume
        // reloads the right detail.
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

    private void initListeners() {
        // Waits for the first layout pass so layout_app has a real height. The listener removes
        // itself at once, so the offset listener is added only once rather than on every layout.
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = layout_app.getHeight();
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // 未完全折叠时显示ll_ding2，完全折叠时显示ll_ding
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 改变状态栏状态
     * @param setDark
     */
    public void changStatusIconCollor(boolean setDark) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {//android 6.0以上管用
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current flags and changes only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                // keeping the layout flags set in onCreate; true sets it for dark icons and false
                // clears it. Below API 23 nothing happens.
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

    /**
     * dp转px
     */
    public int dp2px(float dpVal) {
        // Adds 0.5 before the int cast, so positive values round to the nearest pixel; for
        // example, 18 dp at density 2.75 is 49.5 px, and adding 0.5 gives 50.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics()) + 0.5f);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the binding class looks up, since its required lookups
        // throw when one is absent.
        return R.layout.activity_vocationalskills_detail;
    }
}
