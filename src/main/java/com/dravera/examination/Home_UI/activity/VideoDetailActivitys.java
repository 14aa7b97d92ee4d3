/*
 * Shows one course whose examVideoId arrives as the videoid extra. The detail is fetched on every
 * onResume and laid out by showDetail, which stores the price, status, trial URL and cover that
 * later clicks depend on. The sale flag and purchase status decide which bottom actions appear.
 * Off-sale shows only the notice, bought shows only the study button, and otherwise cart and buy
 * appear, plus redeem when allowed. Buying builds a one-item order and goes straight to the submit
 * screen, while adding to the cart and counting a trial play are separate requests. Every signed
 * request builds its sign from App.aesString plus a fresh timestamp.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.adapter.ImageListAdapter;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.Home_UI.fragment.VideoCatalogFragment;
import com.dravera.examination.Home_UI.fragment.VideoIntroduceFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.UserShop;
import com.dravera.examination.Study_UI.activity.StudyVideoDetailActivity;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 视频课程详情（xy 接口，extra videoid 为 examVideoId）：试听、加入购物车、立即购买，已购买去学习；
 * 下架的课程只提示“该视频已下架”。
 */
public class VideoDetailActivitys extends BaseAcitivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView tvToolBarTitle;
    TextView tv_price;
    TextView tv_original_price;
    TextView tv_yushou;
    TextView tv_title1;
    ImageView tv_share;
    com.dravera.examination.View.FlowLayoutScrollView2 flsv;
    TextView tv_no;
    TextView tv_weiwanjie;
    TextView tv_kefu;
    TextView tv_shopping;
    TextView tv_shop;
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
    LinearLayout dialog_view;
    CoordinatorLayout coordinator_layout;
    AliyunVodPlayerView mAliyunVodPlayerView;

    private Activity context = this;
    private Intent intent;
    /**
     * name, videoCover and auditionVideoUrl stay null until showDetail runs, so an early share
     * uses the default title and an early trial tap does nothing.
     */
    private String videoid, name, videoCover, auditionVideoUrl, type = "", from;
    /**
     * Purchase status from the response, where 1 means bought; it is 0 until the details load.
     */
    private int status;
    /**
     * The real price; the purchase click refuses 0 or less, which includes the default before the
     * details load.
     */
    private double price;
    /**
     * Backing list shared with vAdapter. It is refilled in place, so the adapter shows the new
     * images after notifyDataSetChanged.
     */
    private List<String> ivlist = new ArrayList<>();
    private ImageListAdapter vAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String[] titles = {"课程介绍", "课程目录"};

    @Override
    protected void init() {
        videoid = getIntent().getStringExtra("videoid");
        from = getIntent().getStringExtra("from");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, MainActivity is started before
                // finishing so the user is not left outside the app.
                if (!Systemutils.isAppAlive(context)) {
                    startActivity(new Intent(context, MainActivity.class));
                }
                finish();
            }
        });
        // The adapter is attached once to the empty list, and showDetail later fills that same
        // list.
        vAdapter = new ImageListAdapter(context, ivlist);
        jieshao_lv.setAdapter(vAdapter);
        tv_weiwanjie.setVisibility(View.GONE);
        ll_start.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_duihuan.setOnClickListener(this);
        tv_xiajia.setOnClickListener(this);
        // Both tabs receive the same id and are kept in the list the pager adapter reads by
        // position, matching titles.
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
        mTabLayout.setupWithViewPager(viewpagers);
    }

    /**
     * Sends a GET for the detail with the access token and a per-request sign. Code 0 goes to
     * showDetail and other codes go to GetUserApi.setCode with the path, while a body that fails
     * to parse is caught and ignored.
     */
    private void Videolistdetail() {
        OkGo.<String>get("https://api.example/v1/video/detail")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            VideoDetailBean bean = App.gson.fromJson(response.body(), VideoDetailBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                showDetail(bean.getData());
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/v1/video/detail");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Copies the fields later clicks need, stores the cover through TotalUtil.setVimage, then
     * updates the views. A null argument would throw on getName, and that exception lands in the
     * caller's catch after dialog_view is already hidden.
     */
    private void showDetail(VideoDetailBean.DataBean list) {
        dialog_view.setVisibility(View.GONE);
        name = list.getName();
        price = list.getRealPrice();
        videoCover = list.getVideoCover();
        auditionVideoUrl = list.getAuditionVideoUrl();
        status = list.getStatus();
        type = list.getType() + "";
        TotalUtil.setVimage(context, videoCover);
        tv_title1.setText(name);
        ImageUtils.LoadImgWith(context, videoCover, iv_fengmian);
        tv_price.setText(TotalUtil.replace("" + list.getRealPrice()));
        // Strikes through the list price whenever it differs from the real price, higher or lower.
        // For example, price 199.0 with real price 99.0 shows ¥ and the 199 figure struck out,
        // while equal values hide it.
        if (list.getPrice() != list.getRealPrice()) {
            tv_original_price.setVisibility(View.VISIBLE);
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_original_price.setText("¥" + TotalUtil.replace("" + list.getPrice()));
        } else {
            tv_original_price.setVisibility(View.GONE);
        }
        // The play count is shown as given with a 次 suffix, so 120 becomes 120次.
        tv_bo_number.setText(list.getPlayTimes() + "次");
        // tv_no appears only when isOver is the string "0"; any other value, including null, hides
        // it.
        tv_no.setVisibility("0".equals(list.getIsOver()) ? View.VISIBLE : View.GONE);
        // 0 下架 1 销售；已购买（status 1）只留“去学习”
        if ("0".equals(list.getIsSale())) {
            // Off-sale hides both cart and purchase, leaving tv_xiajia, whose click only shows a
            // toast. iv_duihuan keeps whatever visibility it already had.
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_shopping.setVisibility(View.GONE);
            tv_purchase.setVisibility(View.GONE);
        } else {
            tv_xiajia.setVisibility(View.GONE);
            tv_purchase.setVisibility(View.VISIBLE);
            // For a bought course the cart and redeem views are hidden and the purchase button is
            // relabelled. The same status check in onClick then sends the tap to the study screen.
            if (status == 1) {
                iv_duihuan.setVisibility(View.GONE);
                tv_shopping.setVisibility(View.GONE);
                tv_purchase.setText("　去学习　");
            } else {
                tv_shopping.setVisibility(View.VISIBLE);
                // The redeem icon shows only when canUseExchangeCode is the string "1".
                iv_duihuan.setVisibility("1".equals(list.getCanUseExchangeCode()) ? View.VISIBLE : View.GONE);
                tv_purchase.setText("立即购买");
            }
        }
        List<String> discount = list.getDiscountDescription();
        // Only the first discount line is shown, and a null or empty list hides the view.
        if (discount != null && discount.size() != 0) {
            tv_yushou.setVisibility(View.VISIBLE);
            tv_yushou.setText(discount.get(0));
        } else {
            tv_yushou.setVisibility(View.GONE);
        }
        // A null or empty intro list leaves the previous images in place rather than clearing
        // them.
        if (list.getVideoIntro() != null && list.getVideoIntro().size() != 0) {
            ivlist.clear();
            ivlist.addAll(list.getVideoIntro());
            vAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case is keyed by view id. The trial, cart and purchase actions need an access token
        // and redirect to login without one, while redeem, tv_kefu, share and the off-sale notice
        // do not.
        switch (v.getId()) {
            case R.id.iv_duihuan:
                // Opens the redeem explanation page in BookH5Activity, with the refresh token
                // added to the page address.
                intent = new Intent(context, BookH5Activity.class);
                intent.putExtra("h5url", "https://web.example/duihuan.html?Authorization=" + TotalUtil.getRefreshToken(context));
                intent.putExtra("title", "兑换说明");
                startActivity(intent);
                break;
            case R.id.tv_kefu:
                KefuUtil.kefu(context);
                break;
            case R.id.ll_starts:
                // 试听需要登录
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (!TextUtils.isEmpty(auditionVideoUrl)) {
                    // layout_player turns invisible but keeps its space while the trial plays in
                    // the player view, and each started trial also reports one play.
                    layout_player.setVisibility(View.INVISIBLE);
                    mSuperPlayerView.setVisibility(View.VISIBLE);
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.url = auditionVideoUrl;
                    mSuperPlayerView.playWithModel(model);
                    addPlayTimes();
                }
                break;
            case R.id.tv_share:
                // Shares with the loaded name or a default title, no image, and a link built from
                // videoid.
                ShareUtil.Share(context, TextUtils.isEmpty(name) ? "视频课程" : name, "最具针对性的军考提分课！向名师取经！", "", "http://web.example/fenxiang.html?id=" + videoid + "&type=1");
                break;
            case R.id.tv_shop:
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    // Opens the cart with the origin stored through TotalUtil.
                    startActivity(new Intent(context, ShopCartListActivity.class).putExtra("origin", TotalUtil.getOrigin(context)));
                }
                break;
            case R.id.tv_shopping:
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    postShoppingCartAdd();
                }
                break;
            case R.id.tv_purchase:
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else if (status == 1) {
                    intent = new Intent(context, StudyVideoDetailActivity.class);
                    intent.putExtra("examVideoId", "" + videoid);
                    intent.putExtra("directoryId", "0");
                    startActivity(intent);
                } else if (price > 0) {
                    TotalUtil.setcouponId(context, "");
                    TotalUtil.setsubRemark(context, "");
                    // Builds one item of type video holding one good, this videoid with quantity
                    // 1, and no coupon, remark or address. No confirm request is made here; the
                    // JSON goes straight to the submit screen as loginString.
                    UserShop userShop = new UserShop();
                    userShop.setSource("2");//来源 1购物车 2立即购买
                    userShop.setAccessToken(TotalUtil.getAccessToken(context));
                    userShop.setAddressId("");
                    UserShop.ItemListBean itemBean = new UserShop.ItemListBean();
                    itemBean.setOrderType("video");
                    itemBean.setCouponId("");
                    itemBean.setUserRemark("");
                    UserShop.ItemListBean.GoodListBean bean = new UserShop.ItemListBean.GoodListBean();
                    bean.setGoodId("" + videoid);
                    bean.setGoodNumber("1");
                    List<UserShop.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                    goodList.add(bean);
                    itemBean.setGoodList(goodList);
                    List<UserShop.ItemListBean> itemList = new ArrayList<>();
                    itemList.add(itemBean);
                    userShop.setItemList(itemList);
                    intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                    intent.putExtra("loginString", App.gson.toJson(userShop));
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                }
                break;
            case R.id.tv_xiajia:
                ToastUtils.getInstance(context).show("该视频已下架", 3000);
                break;
        }
    }

    // 添加到购物车，已在购物车内返回 5131
    private void postShoppingCartAdd() {
        // The cart body names this video with quantity 1 and operateType 1.
        UserPhone userPhone = new UserPhone();
        userPhone.setAccessToken(TotalUtil.getAccessToken(context));
        userPhone.setOperateType("1");
        userPhone.setGoodType("video");
        userPhone.setGoodId("" + videoid);
        userPhone.setGoodNumber("1");
        OkGo.<String>post("https://api.example/v1/ShoppingCart/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(App.gson.toJson(userPhone), MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            TongBean bean = App.gson.fromJson(response.body(), TongBean.class);
                            // Code 0 and 5131 only show toasts, and every other code goes to
                            // GetUserApi.setCode with the path.
                            if (bean.getCode() == 0) {
                                ToastUtils.getInstance(context).show("加入购物车成功", 3000);
                            } else if (bean.getCode() == 5131) {
                                ToastUtils.getInstance(context).show("课程已经在购物车内", 3000);
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/v1/ShoppingCart/add");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //增加课程播放次数
    private void addPlayTimes() {
        // Reports the trial play without the access token and ignores the response, so the count
        // on screen changes only when the detail is fetched again.
        OkGo.<String>get("https://api.example/v1/video/addPlayTimes")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // 每次回到页面重新取详情，购买后按钮变为“去学习”
        Videolistdetail();
        // The player resumes right after the refetch is started, while the request itself
        // completes later.
        mSuperPlayerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        // Pauses the player along with the analytics session, and onDestroy releases the player
        // and then resets it.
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
        return R.layout.activity_video_detail2;
    }

    /**
     * Token refresh and network state changes are not handled on this screen.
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
