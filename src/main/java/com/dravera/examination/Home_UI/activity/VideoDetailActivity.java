/*
 * Shows one video course from the videoid extra. init builds the toolbar, click listeners and a
 * two-tab pager with introduction and catalogue fragments, and every onResume refetches the course
 * info so the price, labels and buy state stay current. The fetched isBuy flag drives the main
 * button. With no access token it goes to login, when bought it opens the course list, and
 * otherwise the purchase button posts an order-confirm request. On success, that request passes
 * the same JSON body to the order-submit screen. Server error codes go to GetUserApi.setCode
 * together with the endpoint path.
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.CourseSelection_UI.activity.MyVideoCoursesListActivity;
import com.dravera.examination.Home_UI.fragment.VideoCatalogFragment;
import com.dravera.examination.Home_UI.fragment.VideoIntroduceFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 单个视频课程详情（新接口，extra videoid）：课程介绍、课程目录两个标签页；未购买可立即购买（确认订单后去提交订单），
 * 已购买进入课程学习。
 */
public class VideoDetailActivity extends BaseAcitivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView tvToolBarTitle;
    TextView tv_price;
    TextView tv_original_price;
    TextView tv_yushou;
    TextView tv_title1;
    ImageView iv_share;
    TextView tv_no;
    TextView tv_weiwanjie;
    TextView tv_kefu;
    TextView tv_purchase;
    SuperPlayerView mSuperPlayerView;
    ImageView iv_fengmian;
    LinearLayout ll_bottom_navigation;
    LinearLayout ll_start;
    TextView tv_xiajia;
    TextView tv_bo_number;
    RelativeLayout layout_player;
    ViewPager viewpagers;
    ModifyTabLayout mTabLayout;
    NoScrollListview jieshao_lv;
    ImageView iv_duihuan;
    AppBarLayout appbar;
    RelativeLayout layout_title;
    View view;
    View view1;
    LinearLayout dialog_view;
    CoordinatorLayout coordinator_layout;
    FlexboxLayout mFlexboxLayout;
    AliyunVodPlayerView mAliyunVodPlayerView;

    private Activity context = this;
    private Intent intent;
    /**
     * videoid comes from the intent, while name and videoCover stay null until the info request
     * succeeds. That is why sharing falls back to a default title.
     */
    private String videoid, origin, name, videoCover;
    /**
     * 1 means bought, and the value stays 0 until the info response arrives, so a tap before then
     * takes the purchase path.
     */
    private int isBuy;
    /**
     * Page order must match titles: index 0 is the introduction fragment and index 1 is the
     * catalogue.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String[] titles = {"课程介绍", "课程目录"};

    @Override
    protected void init() {
        videoid = getIntent().getStringExtra("videoid");
        origin = TotalUtil.getOrigin(context);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, the main screen is opened at index 0
                // before this one finishes, so leaving here still lands in the app.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                }
                finish();
            }
        });
        // These three views are hidden for good on this screen, since nothing else in this class
        // makes them visible.
        tv_weiwanjie.setVisibility(View.GONE);
        tv_xiajia.setVisibility(View.GONE);
        iv_duihuan.setVisibility(View.GONE);
        iv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        // Both fragments get the same video id, and they are created once and kept in the list the
        // pager adapter reads by position.
        mFragmentList.add(new VideoIntroduceFragment(videoid));
        mFragmentList.add(new VideoCatalogFragment(videoid));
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
        // Tab labels come from getPageTitle, so the tabs show the titles array in pager order.
        mTabLayout.setupWithViewPager(viewpagers);
    }

    /**
     * Fetches the course info with the access token, a fresh sign and a timestamp, then fills the
     * header views. It runs on every onResume, so returning from a purchase updates the button
     * text.
     */
    private void Videolistdetail() {
        OkGo.<String>get("https://api-service.exam-app.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            videoInfoBean bean = App.gson.fromJson(response.body(), videoInfoBean.class);
                            int code = bean.getCode();
                            // Only code 0 fills the page and hides dialog_view, and other codes
                            // are handed to GetUserApi.setCode with the endpoint path. A body that
                            // fails to parse is caught and leaves the page unchanged.
                            if (code == 0) {
                                videoInfoBean.DataBean data = bean.getData();
                                dialog_view.setVisibility(View.GONE);
                                name = data.getName();
                                videoCover = data.getCover();
                                isBuy = data.getIsBuy();
                                tv_title1.setText(name);
                                ImageUtils.LoadImgWith(context, videoCover, iv_fengmian);
                                tv_price.setText(TotalUtil.replace("" + data.getSalePrice()));
                                // 原价高于售价时划线显示
                                if (data.getMarkPrice() > 0 && data.getMarkPrice() != data.getSalePrice()) {
                                    tv_original_price.setVisibility(View.VISIBLE);
                                    // The condition only checks for a positive, different mark
                                    // price, so a mark price below the sale price is also shown
                                    // struck through. For example, sale 99.0 with mark 199.0 shows
                                    // both figures, while mark 0.0 or mark 99.0 hides the view.
                                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tv_original_price.setText("¥" + TotalUtil.replace("" + data.getMarkPrice()));
                                } else {
                                    tv_original_price.setVisibility(View.GONE);
                                }
                                // Labels are rebuilt from scratch on each load so repeated
                                // onResume calls do not stack duplicate TextViews, and a null
                                // label list leaves the row empty.
                                mFlexboxLayout.removeAllViews();
                                if (data.getLabels() != null) {
                                    for (String label : data.getLabels()) {
                                        TextView tv = new TextView(context);
                                        tv.setText(label);
                                        mFlexboxLayout.addView(tv);
                                    }
                                }
                                // Any isBuy other than 1 shows the buy text, and the click handler
                                // branches on the same flag.
                                tv_purchase.setText(isBuy == 1 ? "去学习" : "立即购买");
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/video/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the ll_starts and tv_purchase cases check for a token, so
        // share and tv_kefu work without login.
        switch (v.getId()) {
            case R.id.iv_share:
                ShareUtil.Share(context, TextUtils.isEmpty(name) ? "视频课程" : name, "示例学堂教研院匠心研发，精品视频课程全解。掌握所有重点和考点，离成功更进一步！", "" + videoCover,
                        "https://m.exam-app.example/pages/details/videodetails?origin=" + origin + "&id=" + videoid);
                break;
            case R.id.tv_kefu:
                KefuUtil.kefu(context);
                break;
            case R.id.ll_starts:
            case R.id.tv_purchase:
                // With no access token the user is sent to login whatever the buy state. With a
                // token, isBuy 1 opens the course list with empty lastStop, viewTime and
                // directoryId. Otherwise only the purchase button, not ll_starts, starts an order.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (isBuy == 1) {
                    intent = new Intent(context, MyVideoCoursesListActivity.class);
                    intent.putExtra("videoId", "" + videoid);
                    intent.putExtra("origin", origin);
                    intent.putExtra("lastStop", "");
                    intent.putExtra("viewTime", "");
                    intent.putExtra("directoryId", "");
                    startActivity(intent);
                } else if (v.getId() == R.id.tv_purchase) {
                    // The coupon and remark stored through TotalUtil are reset to empty so values
                    // saved by an earlier order are not reused.
                    TotalUtil.setcouponId(context, "");
                    TotalUtil.setsubRemark(context, "");
                    // The confirm body holds one unit of this video of type video, with empty
                    // coupon, address, remark and sign-up ids.
                    OrderBean bean = new OrderBean();
                    bean.setOrigin(origin);
                    bean.setGoodType("video");
                    bean.setGoodId(videoid);
                    bean.setGoodNumber("1");
                    bean.setGoodRemark("");
                    bean.setCouponId("");
                    bean.setAddressId("");
                    bean.setEduSignId("");
                    postCoreOrderConfirm(App.gson.toJson(bean));
                }
                break;
        }
    }

    /**
     * Posts the order JSON to the confirm endpoint, and only on code 0 does it open the submit
     * screen. That screen receives the same JSON as loginString, plus from set to video_detail,
     * dingId set to the video id, and origin.
     */
    private void postCoreOrderConfirm(final String loginString) {
        OkGo.<String>post("https://api-service.exam-app.example:8101/order/confirm")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            orderConfirmBean bean = App.gson.fromJson(response.body(), orderConfirmBean.class);
                            if (bean.getCode() == 0) {
                                intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                                intent.putExtra("loginString", loginString);
                                intent.putExtra("from", "video_detail");
                                intent.putExtra("dingId", "" + videoid);
                                intent.putExtra("origin", "" + origin);
                                startActivity(intent);
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/order/confirm");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloads the details each time the screen returns to the foreground, after the analytics
        // session resumes.
        Videolistdetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        // The player is paused here, and onDestroy releases it and then resets it.
        mSuperPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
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
