/*
 * Shows a skill course detail screen. init wires the toolbar, the certificate label list and the
 * click handlers; each onResume refetches the course from the server and fills title, cover,
 * prices, labels and the purchase button text. The first successful response builds the
 * introduction and catalog tabs; later responses only push new isFree, isJoin and isSign values
 * into the existing catalog fragment. The fetch writes title, cover and the three flags that
 * onClick reads to choose between login, study and ordering.
 */
package com.dravera.examination.Skill_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Skill_UI.adapter.VocationZhengshuListAdapter;
import com.dravera.examination.Skill_UI.bean.skillInfoBean;
import com.dravera.examination.Skill_UI.fragment.VocationCatalogFragment;
import com.dravera.examination.Skill_UI.fragment.VocationIntroduceFragment;
import com.dravera.examination.Study_UI.activity.StudyCourseVideoDetailActivity;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业技能课程详情（extras courseId、from、directoryId）：课程介绍与课程目录两个标签页，证书标签；
 * 已加入的课程去学习，否则下单购买（免费课程走免费下单）。
 */
public class SkillDetailActivity extends BaseAcitivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView tvToolBarTitle;
    TextView tv_title1;
    TextView tv_price;
    TextView tv_original_price;
    ImageView tv_share;
    TextView tv_kefu;
    TextView tv_purchase;
    ImageView iv_fengmian;
    LinearLayout ll_bottom_navigation;
    LinearLayout ll_start;
    TextView tv_xiajia;
    TextView tv_bo_number;
    RelativeLayout layout_player;
    ViewPager viewpagers;
    ModifyTabLayout mTabLayout;
    AppBarLayout appbar;
    RelativeLayout layout_title;
    View view;
    LinearLayout dialog_view;
    CoordinatorLayout coordinator_layout;
    NoScrollListview zhengshu_lv;
    ImageView playerImageView;
    LinearLayout layout_app;
    SuperPlayerView mSuperPlayerView;
    AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Activity alias used inside anonymous callbacks and utility calls where this would refer to
     * the callback.
     */
    private Activity context = this;
    private Intent intent;
    private String courseId, title, cover;
    /**
     * Stay 0 until a response arrives, so a click before the first fetch is treated as a paid,
     * not-joined course.
     */
    private int isFree, isJoin, isSign;
    /**
     * Backs zAdapter; it is cleared and refilled in place so the adapter keeps seeing the same
     * list object.
     */
    private List<String> labels = new ArrayList<>();
    private VocationZhengshuListAdapter zAdapter;
    /**
     * Stays null until the first successful fetch and doubles as the flag that the tabs already
     * exist.
     */
    private VocationCatalogFragment catalogFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in setTabs.
     */
    private String[] titles = {"课程介绍", "课程目录"};

    @Override
    protected void init() {
        courseId = getIntent().getStringExtra("courseId");
        TotalUtil.setOrigin(context, "skill");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's back arrow simply closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvToolBarTitle.setText("课程详情");
        // The adapter is handed the shared labels list, which getCourseInfo later refills.
        zAdapter = new VocationZhengshuListAdapter(context, labels);
        zhengshu_lv.setAdapter(zAdapter);
        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_xiajia.setVisibility(View.GONE);
    }

    private void getCourseInfo() {
        // GET request carrying token, sign, source and timestamp headers, with the sign and
        // timestamp produced fresh for each call.
        OkGo.<String>get("https://api-service.example:8101/skill/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("skillInfo", body);
                        try {
                            // Response code 0 means success; any other code goes to
                            // GetUserApi.setCode with the endpoint path.
                            skillInfoBean bean = App.gson.fromJson(body, skillInfoBean.class);
                            if (bean.getCode() == 0) {
                                skillInfoBean.DataBean data = bean.getData();
                                // dialog_view is hidden only after a successful response, so it
                                // stays visible while loading or after an error code.
                                dialog_view.setVisibility(View.GONE);
                                title = data.getTitle();
                                cover = data.getCover();
                                isFree = data.getIsFree();
                                isJoin = data.getIsJoin();
                                isSign = data.getIsSign();
                                tv_title1.setText("" + title);
                                ImageUtils.LoadImgWith(context, cover, iv_fengmian);
                                tv_bo_number.setText(data.getJoinNumber() + "人加入学习");
                                // Free courses show 免费; otherwise the sale price gets a ￥ prefix
                                // after TotalUtil.replace.
                                tv_price.setText(isFree == 1 ? "免费" : "￥" + TotalUtil.replace("" + data.getSalePrice()));
                                // The struck-through original price shows only for paid courses
                                // priced above sale, e.g. markPrice 99 and salePrice 59; for
                                // markPrice 59 and salePrice 59 the text is emptied.
                                if (isFree != 1 && data.getMarkPrice() > data.getSalePrice()) {
                                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tv_original_price.setText("￥" + TotalUtil.replace("" + data.getMarkPrice()));
                                } else {
                                    tv_original_price.setText("");
                                }
                                labels.clear();
                                // A null label list leaves the list empty rather than failing.
                                if (data.getLabels() != null) {
                                    labels.addAll(data.getLabels());
                                }
                                zAdapter.notifyDataSetChanged();
                                // Joined wins over price: isJoin 1 gives 去学习; isJoin 0 with isFree
                                // 1 gives 加入学习; isJoin 0 with isFree 0 gives 立即购买.
                                tv_purchase.setText(isJoin != 0 ? "去学习" : isFree == 1 ? "加入学习" : "立即购买");
                                // onResume fetches on every return, so tabs are built once and
                                // later responses, such as after a purchase, only update the
                                // catalog fragment's flags.
                                if (catalogFragment == null) {
                                    setTabs();
                                } else {
                                    catalogFragment.setUI3(isFree, isJoin, isSign);
                                }
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/skill/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Must run only once: it appends to mFragmentList, and the catalog fragment receives the flags
     * current at that moment.
     */
    private void setTabs() {
        catalogFragment = new VocationCatalogFragment(courseId, appbar, isFree, isJoin, isSign);
        mFragmentList.add(new VocationIntroduceFragment(courseId));
        mFragmentList.add(catalogFragment);
        viewpagers.setAdapter(new viewPagerAdapter(getSupportFragmentManager(), mFragmentList, titles));
        mTabLayout.setmTextColorSelect(getResources().getColor(R.color.red));
        mTabLayout.setupWithViewPager(viewpagers);
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by TotalUtil.isClickAllowed are dropped without any action.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_share:
                // Before the first response title is empty, so the share falls back to 职业培训; the
                // link carries the course id with type 4.
                ShareUtil.Share(context, TextUtils.isEmpty(title) ? "职业培训" : title, "职业技能培训课程，学完即可报名考证。", "" + cover,
                        "https://static.app.example/share/app_share.html?id=" + courseId + "&type=4");
                break;
            case R.id.tv_kefu:
                App.lianxi_Dialog(context, "0");
                break;
            case R.id.ll_startss:
            case R.id.tv_purchase:
                // A missing or empty token sends the user to login instead of studying or
                // ordering.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (isJoin != 0) {
                    // Joined courses open the video detail screen with directoryId 0 and origin
                    // skill.
                    intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                    intent.putExtra("courseId", courseId + "");
                    intent.putExtra("origin", "skill");
                    intent.putExtra("directoryId", "0");
                    startActivity(intent);
                } else {
                    // Unjoined courses build a one-unit order with empty coupon, address and sign
                    // ids, passed as JSON in the loginString extra.
                    OrderBean bean = new OrderBean();
                    bean.setOrigin("skill");
                    bean.setGoodType("skill_course");
                    bean.setGoodId(courseId);
                    bean.setGoodNumber("1");
                    bean.setGoodRemark("");
                    bean.setCouponId("");
                    bean.setAddressId("");
                    bean.setEduSignId("");
                    intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                    intent.putExtra("loginString", App.gson.toJson(bean));
                    intent.putExtra("from", "third_detail");
                    intent.putExtra("dingId", "" + courseId);
                    intent.putExtra("origin", "skill");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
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
        // The player view is released when the activity is destroyed.
        mSuperPlayerView.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_detail;
    }

    /**
     * Token refresh and network state changes need no handling on this screen.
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
