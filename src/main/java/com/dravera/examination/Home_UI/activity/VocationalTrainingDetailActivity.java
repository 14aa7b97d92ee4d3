/*
 * Shows one vocational course and its tabs, and sends the main button to login, study or checkout.
 * Each resume reloads courseId from this screen's intent and fetches the course; a successful
 * reply fills the title, cover, price, join count and certificate labels and sets the main
 * button's text. The first successful reply builds the two tabs, and later replies only pass the
 * new free, joined and signed flags to the catalog fragment. Clicks read the same fields, which
 * hold null and zero until a reply has arrived.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.adapter.VocationZhengshuListAdapter;
import com.dravera.examination.Home_UI.bean.skillInfoBean;
import com.dravera.examination.Home_UI.fragment.VocationCatalogFragment;
import com.dravera.examination.Home_UI.fragment.VocationIntroduceFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.dravera.examination.Study_UI.activity.StudyCourseVideoDetailActivity;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业培训课程详情（extra courseId）：课程介绍与课程目录两个标签页，证书标签；立即购买，已加入的课程进入学习。courseId 为静态字段，两个标签页的 fragment 从这里读取。
 */
public class VocationalTrainingDetailActivity extends BaseAcitivity implements View.OnClickListener {
    TextView tv_yushou;
    TextView tv_title1;
    ImageView tv_share;
    TextView tv_jieshao_background;
    TextView tv_mulu_background;
    LinearLayout rl_kefu;
    TextView tv_kefu;
    TextView tv_purchase;
    SuperPlayerView mSuperPlayerView;
    ImageView iv_fengmian;
    LinearLayout ll_bottom_navigation;
    LinearLayout rl_table;
    LinearLayout ll_start;
    ImageView iv_start;
    TextView tv_shiting;
    TextView tv_xiajia;
    TextView tv_bo_number;
    RelativeLayout layout_player;
    ViewPager viewpagers;
    ModifyTabLayout mTabLayout;
    RecyclerView recy_jieshao;
    AppBarLayout appbar;
    RelativeLayout layout_title;
    View view;
    LinearLayout dialog_view;
    CoordinatorLayout coordinator_layout;
    NoScrollListview zhengshu_lv;
    ImageView playerImageView;
    AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Static, so every instance of this activity shares one value; onResume resets it from this
     * instance's own intent before each fetch, so a screen brought back to the front queries its
     * own course again.
     */
    public static String courseId;
    private Activity context = this;
    private Intent intent;
    private String title, cover, from;
    private double salePrice;
    /**
     * Copied from the last successful reply and 0 before that. So a logged-in tap on the purchase
     * button before any data arrives falls through to the price check with salePrice 0.0 and shows
     * the amount toast.
     */
    private int isFree, isJoin, isSign;
    /**
     * The same list instance is handed to zAdapter, so it is refilled in place and never replaced.
     */
    private List<String> labels = new ArrayList<>();
    private VocationZhengshuListAdapter zAdapter;
    /**
     * Stays null until setTabs runs; getCourseInfo uses that null to build the tabs only once.
     */
    private VocationCatalogFragment catalogFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * getPageTitle indexes this array by pager position, so its order and length must match the
     * fragments that setTabs adds.
     */
    private String[] titles = {"课程介绍", "课程目录"};

    @Override
    protected void init() {
        courseId = getIntent().getStringExtra("courseId");
        from = getIntent().getStringExtra("from");
        TotalUtil.setOrigin(context, "skill");
        zAdapter = new VocationZhengshuListAdapter(context, labels);
        zhengshu_lv.setAdapter(zAdapter);
        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        // Hidden at start; nothing else in this class shows it again.
        tv_xiajia.setVisibility(View.GONE);
    }

    private void getCourseInfo() {
        // Sends the token, sign, source and timeStamp headers with courseId as the only parameter;
        // the reply is handled in onSuccess below.
        OkGo.<String>get("https://api.service.example:8181/skill/info/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A parse failure or a null data object ends in the catch below, and
                            // the screen keeps whatever it showed before.
                            skillInfoBean bean = App.gson.fromJson(response.body(), skillInfoBean.class);
                            // Only code 0 updates the screen; any other code goes to
                            // GetUserApi.setCode together with the endpoint path.
                            if (bean.getCode() == 0) {
                                skillInfoBean.DataBean data = bean.getData();
                                // dialog_view is hidden only once data has arrived, so it stays
                                // visible after a failed or rejected reply.
                                dialog_view.setVisibility(View.GONE);
                                title = data.getTitle();
                                cover = data.getCover();
                                salePrice = data.getSalePrice();
                                isFree = data.getIsFree();
                                isJoin = data.getIsJoin();
                                isSign = data.getIsSign();
                                tv_title1.setText(title);
                                ImageUtils.LoadImgWith(context, cover, iv_fengmian);
                                tv_bo_number.setText(data.getJoinNumber() + "人加入学习");
                                // Example: isFree 0 and salePrice 99.0 give the text "99.0", which
                                // goes through TotalUtil.replace and then gets the ￥ sign. With
                                // isFree 1 the text is 免费 whatever the price.
                                tv_yushou.setText(isFree == 1 ? "免费" : "￥" + TotalUtil.replace("" + salePrice));
                                // Cleared first because a fetch runs on every resume and would
                                // otherwise add the labels again; a null label list leaves the
                                // list empty.
                                labels.clear();
                                if (data.getLabels() != null) {
                                    labels.addAll(data.getLabels());
                                }
                                zAdapter.notifyDataSetChanged();
                                // 已加入学习显示“去学习”，否则“立即购买”
                                tv_purchase.setText(isJoin != 0 ? "去学习" : "立即购买");
                                // 标签页在第一次取到课程信息后搭建，目录按是否免费、是否加入来处理点击
                                if (catalogFragment == null) {
                                    setTabs();
                                } else {
                                    catalogFragment.setUI3(isFree, isJoin, isSign);
                                }
                            } else {
                                // The catch is outside this branch, so an error code does not
                                // touch the fields read by onClick.
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/skill/info/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void setTabs() {
        // The catalog tab gets the app bar and the flags as they stood at the first successful
        // reply; later changes reach it through setUI3.
        catalogFragment = new VocationCatalogFragment(appbar, isFree, isJoin, isSign);
        mFragmentList.add(new VocationIntroduceFragment());
        mFragmentList.add(catalogFragment);
        // Both getItem and getPageTitle use the same position, so index 0 is the introduction and
        // index 1 is the catalog.
        viewpagers.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab strip takes its labels from getPageTitle of the adapter set just above.
        mTabLayout.setupWithViewPager(viewpagers);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // Before the first reply the title falls back to 职业培训. The concatenation turns a
                // null cover into the text "null", and the share link carries courseId with type
                // 4.
                ShareUtil.Share(context, TextUtils.isEmpty(title) ? "职业培训" : title, "职业技能培训课程，学完即可报名考证。", "" + cover,
                        "https://static.app.example/share/app_share.html?id=" + courseId + "&type=4");
                break;
            case R.id.tv_kefu:
                App.lianxi_Dialog(context, "0");
                break;
            case R.id.ll_startss:
            case R.id.tv_purchase:
                // The checks run in a fixed order: login first, then joined. A joined user
                // therefore goes to the study page from either view, whatever the price.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (isJoin != 0) {
                    intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                    intent.putExtra("courseId", courseId + "");
                    intent.putExtra("from", "third_detail");
                    intent.putExtra("origin", "skill");
                    // The study page is opened with directoryId "0" and origin skill.
                    intent.putExtra("directoryId", "0");
                    startActivity(intent);
                } else if (v.getId() == R.id.ll_startss) {
                    ToastUtils.getInstance(context).show(isFree == 1 ? "请先加入学习" : "请先购买课程", 3000);
                } else if (salePrice > 0) {
                    // The order has an empty addressId and one item of type skill with an empty
                    // coupon and remark, holding one good: courseId with quantity 1.
                    orderBodyBean o = new orderBodyBean();
                    o.setOrigin("skill");
                    o.setAddressId("");
                    orderBodyBean.ItemListBean item = new orderBodyBean.ItemListBean();
                    item.setGoodType("skill");
                    item.setCouponId("");
                    item.setUserRemark("");
                    orderBodyBean.ItemListBean.GoodListBean good = new orderBodyBean.ItemListBean.GoodListBean();
                    good.setGoodId(courseId);
                    good.setGoodNumber(1);
                    List<orderBodyBean.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                    goodList.add(good);
                    item.setGoodList(goodList);
                    List<orderBodyBean.ItemListBean> itemList = new ArrayList<>();
                    itemList.add(item);
                    o.setItemList(itemList);
                    intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                    // The whole order goes as JSON in the loginString extra; dingId carries
                    // courseId again as a string.
                    intent.putExtra("loginString", App.gson.toJson(o));
                    intent.putExtra("from", "third_detail");
                    intent.putExtra("dingId", "" + courseId);
                    intent.putExtra("origin", "skill");
                    startActivity(intent);
                } else {
                    // A course that is not joined and has salePrice 0 ends here. For example,
                    // isFree 1, salePrice 0.0 and isJoin 0 show 金额需要大于0.
                    ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloaded and fetched again on every resume, so a change made elsewhere, such as joining
        // after login or checkout, updates the flags and the button text when the screen returns.
        courseId = getIntent().getStringExtra("courseId");
        getCourseInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases mSuperPlayerView after the base class has finished its own teardown.
        mSuperPlayerView.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vocationaltraining_detail;
    }

    /**
     * Left empty: this screen does nothing on token refresh or on network changes.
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
