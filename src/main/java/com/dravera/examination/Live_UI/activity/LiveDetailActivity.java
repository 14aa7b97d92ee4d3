/*
 * Shows a live course's detail screen: every time the screen resumes it fetches the course by id,
 * then fills the cover, status panel, price, enrollment count, tabs and purchase button from the
 * response. The fetched flags isFree and isBuy are kept in fields, and the click handler reads
 * them to decide what the purchase and status buttons do: send the user to login, join a free
 * course, open an order screen, or open a study or live-room screen. The detail response also
 * stores an origin based on the course type and starts a config request that fills the
 * customer-service contact list used by the service button. A successful free join fetches the
 * detail again, so the labels and flags update.
 */
package com.dravera.examination.Live_UI.activity;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Live_UI.bean.liveDirectoryInfoBean;
import com.dravera.examination.Live_UI.fragment.LiveCatalogFragment;
import com.dravera.examination.Live_UI.fragment.LiveImageFragment;
import com.dravera.examination.Live_UI.fragment.LiveImageTeacherFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ScreenUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout9;
import com.dravera.examination.weidget.viewPagerAdapter1;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * All course state lives in fields that only the detail and config callbacks write, so a click
 * before the first successful response sees Java defaults: isBuy and isFree 0, type 1 and an empty
 * contact list.
 */
public class LiveDetailActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    ModifyTabLayout9 mTabLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_jubao)
    TextView tv_jubao;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.viewpager_video)
    ViewPager viewpagers;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.iv_start2)
    ImageView iv_start2;
    @BindView(R.id.tv_status2)
    TextView tv_status2;
    @BindView(R.id.tv_status3)
    TextView tv_status3;
    @BindView(R.id.tv_fu)
    TextView tv_fu;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;
    @BindView(R.id.tv_bo_number)
    TextView tv_bo_number;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_starts1)
    LinearLayout ll_starts1;
    @BindView(R.id.ll_starts2)
    LinearLayout ll_starts2;
    @BindView(R.id.ll_starts3)
    LinearLayout ll_starts3;
    @BindView(R.id.playerImageView)
    ImageView playerImageView;
    @BindView(R.id.layout_player)
    RelativeLayout layout_player;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.iv_stas)
    ImageView iv_stas;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    /**
     * Alias of this activity, used inside the anonymous listeners and network callbacks, where
     * this would refer to the callback object.
     */
    private Activity context = this;
    private String signTotal;
    private LiveImageFragment myfragment;
    private LiveCatalogFragment myfragment2;
    private LiveImageTeacherFragment myfragment3;
    /**
     * Contact entries for the service dialog; each successful config response clears and refills
     * this list, and the service button does nothing while it is empty.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * Starts as the "liveId" intent extra and is then overwritten by the id in each successful
     * detail response; the join, share, order and study actions all use the current value.
     */
    private String liveId;
    private String liveUrl;
    private String bookCover;
    private String shareUrl;
    /**
     * Status code from the server; "0", "1" and "2" each select one of the three ll_starts panels
     * in livedetail.
     */
    private String status;
    /**
     * Server flags, each expected to be 0 or 1; any other value matches no branch, so the purchase
     * button label and its action are left unchanged.
     */
    private int isFree, isBuy;
    private String origin;
    private Intent intent;
    private double price;
    /**
     * Tab titles and their fragments are cleared and rebuilt on every successful detail response,
     * so repeated resumes don't add duplicate tabs.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private viewPagerAdapter1 mAdapter;
    private String name, content;
    /**
     * Defaults to 1 until a detail response replaces it; the values 1, 2 and 9 choose the stored
     * origin, the config id and which contact list is read.
     */
    private int type = 1;
    /**
     * Set only for type 1, 2 or 9; for any other type it keeps its earlier value, which is null
     * before the first match.
     */
    private String kefuid;

    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    /**
     * Runs before any data exists: it sizes the player area, wires the click listeners, reads the
     * course id and sets up the toolbar. The first fetch comes from onResume, not from here.
     */
    @Override
    protected void init() {

        // The casts assume layout_player sits in a LinearLayout and the other four views in
        // RelativeLayouts; any exception stops the resizing at that view and is ignored, and the
        // rest of init still runs.
        try {
            // One height from ScreenUtil.getHeight169 goes to the player container, the cover and
            // all three status panels, so the overlays line up exactly with the cover.
            int height169 = ScreenUtil.getInstance(context).getHeight169();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_player.getLayoutParams();
            layoutParams.height = height169;
            layout_player.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) iv_fengmian.getLayoutParams();
            coverParams.height = height169;
            iv_fengmian.setLayoutParams(coverParams);

            RelativeLayout.LayoutParams starts1Params = (RelativeLayout.LayoutParams) ll_starts1.getLayoutParams();
            starts1Params.height = height169;
            ll_starts1.setLayoutParams(starts1Params);

            RelativeLayout.LayoutParams starts2Params = (RelativeLayout.LayoutParams) ll_starts2.getLayoutParams();
            starts2Params.height = height169;
            ll_starts2.setLayoutParams(starts2Params);

            RelativeLayout.LayoutParams starts3Params = (RelativeLayout.LayoutParams) ll_starts3.getLayoutParams();
            starts3Params.height = height169;
            ll_starts3.setLayoutParams(starts3Params);
        } catch (Exception e) {

        }

        // The origin is read once here; the setOrigin calls in livedetail don't update this field,
        // so sharing and ordering use the value from when the screen opened.
        origin = TotalUtil.getOrigin(this);
        //分享
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setImageResource(R.mipmap.share_black);
        iv_share.setOnClickListener(this);
        tv_kefu.setVisibility(View.VISIBLE);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_status2.setOnClickListener(this);
        tv_status3.setOnClickListener(this);
        tv_jubao.setOnClickListener(this);
        liveId = getIntent().getStringExtra("liveId");
        tvToolBarTitle.setText("直播详情");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up navigation behaves like back when Systemutils.isAppAlive is true. Otherwise it starts
        // MainActivity with 0 and finishes this screen instead of popping the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Systemutils.isAppAlive(context)) {
                    onBackPressed();
                } else {
                    MainActivity.start(context, 0);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Routes each tap by view id. Every branch except share, report and service first checks for
     * an access token and sends the user to LoginActivity when it is empty.
     */
    @Override
    public void onClick(View v) {
        // Taps that isClickAllowed rejects as too quick a repeat are dropped for every button,
        // including share and purchase.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_share:
                // The title falls back to a fixed label only while no detail has loaded or the
                // server title is empty; the description text is reset to the same fixed sentence
                // on every share.
                if (TextUtils.isEmpty(name)) {
                    name = "直播课程";
                }
                content = "资深名师、教授线上授课，实时在线为您答疑解惑！";
                // The share link is built from the origin field and the current liveId, so after
                // the detail loads it uses the server's id.
                shareUrl = "https://m.liveschool.example/pages/details/livedetails?origin=" + origin + "&ID=" + liveId;
                ShareUtil.Share(context, name, content, bookCover, shareUrl);
                break;
            case R.id.tv_jubao:
                ToastUtils.getInstance(context).show("举报成功", 3000);
                break;
            case R.id.tv_kefu:
                // Without any contacts loaded, for example before the config response or after it
                // failed, the tap is ignored.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            case R.id.tv_purchase:
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    // Decision table shared with the label logic in livedetail: isBuy 0 with
                    // isFree 1 joins for free; isBuy 0 with isFree 0 opens the order screen; isBuy
                    // 1 opens the study video screen.
                    if (isBuy == 0) {
                        if (isFree == 1) {
                            //加入学习
                            postxyUserCoursejoin();
                        } else if (isFree == 0) {
                            //确定订单
                            OrderBean orderbean = new OrderBean();
                            orderbean.setOrigin(origin);
                            orderbean.setGoodType("live");
                            orderbean.setGoodId(liveId);
                            orderbean.setGoodNumber("1");
                            orderbean.setGoodRemark("");
                            orderbean.setCouponId("");
                            orderbean.setAddressId("");
                            orderbean.setEduSignId("");
                            String loginString = App.gson.toJson(orderbean);
                            Log.e("loginString", loginString);
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", loginString);
                            intent.putExtra("from", "paper_detail");
                            intent.putExtra("dingId", liveId + "");
                            intent.putExtra("origin", origin + "");
                            context.startActivity(intent);
                        }
                    } else if (isBuy == 1) {
                        //去学习
                        intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                        intent.putExtra("liveId", liveId + "");
                        startActivity(intent);
                    }
                }
                break;
            // Same login and flag gating as the purchase button, but users who haven't bought or
            // joined get a toast instead of an action; buyers open LiveRoomH5Activity with the
            // liveUrl from the last detail response.
            case R.id.tv_status2:
                //去学习
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    if (isBuy == 0) {
                        if (isFree == 1) {
                            ToastUtils.getInstance(context).show("请先报名", 3000);
                        } else if (isFree == 0) {
                            ToastUtils.getInstance(context).show("请先购买", 3000);
                        }
                    } else if (isBuy == 1) {
                        intent = new Intent(context, LiveRoomH5Activity.class);
                        intent.putExtra("h5url", liveUrl);
                        intent.putExtra("title", "");
                        context.startActivity(intent);
                    }
                }
                break;
            // Gated like tv_status2; buyers go to the same study video screen as the purchase
            // button, with the current liveId.
            case R.id.tv_status3:
                //去学习
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    if (isBuy == 0) {
                        if (isFree == 1) {
                            ToastUtils.getInstance(context).show("请先报名", 3000);
                        } else if (isFree == 0) {
                            ToastUtils.getInstance(context).show("请先购买", 3000);
                        }
                    } else if (isBuy == 1) {
                        intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                        intent.putExtra("liveId", liveId + "");
                        startActivity(intent);
                    }
                }
                break;

        }
    }


    /**
     * GET of the course detail with sign, source, timestamp and token headers and the id as a
     * parameter. Only onSuccess is overridden here, so a failed request leaves the screen as it
     * was.
     */
    private void livedetail() {
        OkGo.<String>get("https://api-service.liveschool.example:8101/live/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("id", liveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String liveDirectoryInfo = response.body();
                        Log.e("liveDirectoryInfo", liveDirectoryInfo);
                        try {
                            // The loading view is hidden before parsing, so it disappears even
                            // when the code is non-zero or a later step throws.
                            dialog_view.setVisibility(View.GONE);
                            liveDirectoryInfoBean liveDirectoryInfobean = App.gson.fromJson(liveDirectoryInfo, liveDirectoryInfoBean.class);
                            int code = liveDirectoryInfobean.getCode();
                            if (code == 0) {
                                liveDirectoryInfoBean.DataBean dataBean = liveDirectoryInfobean.getData();
                                // The server's id replaces the intent value, and the fragments
                                // built below receive this id.
                                liveId = dataBean.getId() + "";
                                type = dataBean.getType();
                                // Type 1 stores "exam", 2 stores "civil" and 9 stores "pub"; any
                                // other type leaves the stored origin unchanged.
                                if (type == 1) {
                                    TotalUtil.setOrigin(context, "exam");
                                } else if (type == 2) {
                                    TotalUtil.setOrigin(context, "civil");
                                } else if (type == 9) {
                                    TotalUtil.setOrigin(context, "pub");
                                }
                                // Must come after type is assigned above, because getKefuWX picks
                                // both its config id and the contact list to read from type.
                                getKefuWX();
                                liveUrl = dataBean.getLiveUrl();
                                bookCover = dataBean.getCover();
                                name = dataBean.getTitle();
                                signTotal = dataBean.getSignTotal();
                                status = dataBean.getStatus();
                                isFree = dataBean.getIsFree();
                                isBuy = dataBean.getIsBuy();
                                String startTime = dataBean.getStartTime();
                                String endTime = dataBean.getEndTime();
                                List<String> teachers = dataBean.getTeachers();
                                titles.clear();
                                // A null or empty teacher list gives two tabs; a list with at
                                // least one teacher adds a third teacher tab. Example: teachers of
                                // size 1 gives titles of size 3 and three fragments.
                                if (teachers == null || teachers.size() == 0) {
                                    titles.add("介绍");
                                    titles.add("课表");
                                    mFragmentList.clear();
                                    // New fragment instances are created on each response with the
                                    // refreshed liveId, replacing the previous instances in the
                                    // fields.
                                    myfragment = new LiveImageFragment(liveId);
                                    myfragment2 = new LiveCatalogFragment(liveId);
                                    mFragmentList.add(myfragment);
                                    mFragmentList.add(myfragment2);
                                    // A new adapter on the support fragment manager is set each
                                    // time. setupWithViewPager comes after setAdapter so the tabs
                                    // are built from the new titles.
                                    mAdapter = new viewPagerAdapter1(getSupportFragmentManager(), mFragmentList, titles);
                                    viewpagers.setAdapter(mAdapter);
                                    mTabLayout.setViewHeight(dp2px(44));
                                    mTabLayout.setBottomLineWidth(dp2px(24));
                                    mTabLayout.setBottomLineHeight(dp2px(4));
                                    mTabLayout.setBottomLineHeightBgResId(R.mipmap.ic_home_tab_bg1);
                                    mTabLayout.setItemInnerPaddingLeft(dp2px(0));
                                    mTabLayout.setItemInnerPaddingRight(dp2px(1));
                                    mTabLayout.setmTextColorSelect(ContextCompat.getColor(context, R.color.black5));
                                    mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.black5));
                                    mTabLayout.setTextSize(15);
                                    mTabLayout.setupWithViewPager(viewpagers);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    titles.add("介绍");
                                    titles.add("课表");
                                    titles.add("讲师");
                                    mFragmentList.clear();
                                    myfragment = new LiveImageFragment(liveId);
                                    myfragment2 = new LiveCatalogFragment(liveId);
                                    myfragment3 = new LiveImageTeacherFragment(liveId);
                                    mFragmentList.add(myfragment);
                                    mFragmentList.add(myfragment2);
                                    mFragmentList.add(myfragment3);
                                    mAdapter = new viewPagerAdapter1(getSupportFragmentManager(), mFragmentList, titles);
                                    viewpagers.setAdapter(mAdapter);
                                    mTabLayout.setViewHeight(dp2px(44));
                                    mTabLayout.setBottomLineWidth(dp2px(24));
                                    mTabLayout.setBottomLineHeight(dp2px(4));
                                    mTabLayout.setBottomLineHeightBgResId(R.mipmap.ic_home_tab_bg1);
                                    mTabLayout.setItemInnerPaddingLeft(dp2px(0));
                                    mTabLayout.setItemInnerPaddingRight(dp2px(1));
                                    mTabLayout.setmTextColorSelect(ContextCompat.getColor(context, R.color.black5));
                                    mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.black5));
                                    mTabLayout.setTextSize(15);
                                    mTabLayout.setupWithViewPager(viewpagers);
                                    mAdapter.notifyDataSetChanged();
                                }

                                tv_bo_number.setText(signTotal + "人报名");
                                tv_title.setText(name + "");
                                ImageUtils.LoadImgWith(context, bookCover, iv_fengmian);
                                // Status "1" shows the first panel with the time line; "0" loads
                                // the ic_home_live02 image into the badge and shows the second
                                // panel; "2" shows the third panel. Any other non-empty value
                                // leaves the panels as they were. An empty status only hides the
                                // badge.
                                if (!TextUtils.isEmpty(status)) {
                                    if (status.equals("1")) {
                                        iv_stas.setImageResource(R.mipmap.ic_home_live1);
                                        iv_stas.setVisibility(View.GONE);
                                        ll_starts1.setVisibility(View.VISIBLE);
                                        ll_starts2.setVisibility(View.GONE);
                                        ll_starts3.setVisibility(View.GONE);
                                        // Example: start "19:00" and empty end gives just the
                                        // start after the label; start "19:00" and end "21:00"
                                        // gives "19:00-21:00". An empty start hides the line
                                        // entirely.
                                        if (TextUtils.isEmpty(startTime)) {
                                            tv_time1.setVisibility(View.GONE);
                                        } else {
                                            tv_time1.setVisibility(View.VISIBLE);
                                            if (TextUtils.isEmpty(endTime)) {
                                                tv_time1.setText("直播时间：" + startTime);
                                            } else {
                                                tv_time1.setText("直播时间：" + startTime + "-" + endTime);
                                            }

                                        }
                                    } else if (status.equals("0")) {
                                        Glide.with(context).load(R.mipmap.ic_home_live02).into(iv_stas);
                                        iv_stas.setVisibility(View.VISIBLE);
                                        ll_starts2.setVisibility(View.VISIBLE);
                                        ll_starts1.setVisibility(View.GONE);
                                        ll_starts3.setVisibility(View.GONE);
                                    } else if (status.equals("2")) {
                                        iv_stas.setImageResource(R.mipmap.ic_home_live0);
                                        iv_stas.setVisibility(View.VISIBLE);
                                        ll_starts3.setVisibility(View.VISIBLE);
                                        ll_starts2.setVisibility(View.GONE);
                                        ll_starts1.setVisibility(View.GONE);
                                    }
                                } else {
                                    iv_stas.setVisibility(View.GONE);
                                }

                                // A free course shows a fixed label. A paid one shows the yuan
                                // sign and the sale price's double text, for example 49.0 becomes
                                // "49.0", after it passes through TotalUtil.replace.
                                if (isFree == 1) {
                                    tv_price.setText("限时免费");
                                } else if (isFree == 0) {
                                    price = dataBean.getSalePrice();
                                    tv_fu.setText("¥");
                                    tv_price.setText(TotalUtil.replace(price + ""));
                                    double markPrice = dataBean.getMarkPrice();
                                    if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                                        // The struck-through original price appears only when the
                                        // mark price is positive and differs from the sale price.
                                        // Example: sale 49.0 and mark 99.0 shows "¥" plus the
                                        // replaced "99.0"; a mark of 49.0 or 0 clears the text and
                                        // doesn't change visibility.
                                        if (markPrice == dataBean.getSalePrice() || markPrice <= 0) {
                                            tv_yuan_price.setText("");
                                        } else {
                                            tv_yuan_price.setVisibility(View.VISIBLE);
                                            tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                            tv_yuan_price.setText("¥" + TotalUtil.replace(markPrice + ""));
                                        }
                                    } else {
                                        tv_yuan_price.setText("");
                                    }
                                }

                                // The label follows the same isBuy and isFree table that onClick
                                // uses, so the text shown matches what a tap on the button will
                                // do.
                                if (isBuy == 0) {
                                    if (isFree == 1) {
                                        //加入学习
                                        tv_purchase.setText("加入学习");
                                    } else if (isFree == 0) {
                                        //立即购买
                                        tv_purchase.setText("立即购买");
                                    }
                                } else if (isBuy == 1) {
                                    //去学习
                                    tv_purchase.setText("去学习");
                                }
                            } else {
                                // A non-zero result code is passed to GetUserApi.setCode with the
                                // server message and the request path.
                                GetUserApi.setCode(context, code, liveDirectoryInfobean.getMsg(), "/live/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * POST that joins a free course for the logged-in user. It is reachable only from the purchase
     * button when isBuy is 0 and isFree is 1.
     */
    private void postxyUserCoursejoin() {
        OkGo.<String>post("https://api-service.liveschool.example:8101/live/joinFree")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", liveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String liveJoinFree = response.body();
                        Log.e("liveJoinFree", liveId + "--" + liveJoinFree.toString());
                        try {
                            TongBean tongBean = App.gson.fromJson(liveJoinFree, TongBean.class);
                            int code = tongBean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("报名成功", 3000);
                                // livedetail only queues a new request, so setUI below runs on the
                                // current catalog fragment before the response replaces it. The
                                // new response then sets isBuy, and the button label and action
                                // change with it.
                                livedetail();
                                myfragment2.setUI();
                            } else {
                                GetUserApi.setCode(context, code, tongBean.getMsg(), "/live/joinFree");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Passes results to UMShareAPI as well as to the base class, so any share flow started from
     * this screen receives its callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The detail is fetched again on every resume, so coming back from login, order or study
     * screens shows fresh flags, labels and tabs; the analytics resume call is paired with the
     * pause call below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        livedetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * Picks a config id from type, then fetches the config without a token header. On code 0 it
     * replaces wxList with the contact list that matches the same type.
     */
    private void getKefuWX() {
        if (type == 1) {
            kefuid = "113";
        } else if (type == 2) {
            kefuid = "110";
        } else if (type == 9) {
            kefuid = "109";
        }
        OkGo.<String>get("https://api-service.liveschool.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String normalConfig17 = response.body();
                        Log.e("normalConfig17", kefuid + "--" + normalConfig17.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(normalConfig17, kefuwxBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // Clearing first means the list ends up holding only the current
                                // type's contacts, with no duplicates across repeated resumes.
                                wxList.clear();
                                if (type == 1) {
                                    List<String> exam_wx = bean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                } else if (type == 2) {
                                    List<String> civil_wx = bean.getData().getCivil_wx();
                                    wxList.addAll(civil_wx);
                                } else if (type == 9) {
                                    List<String> pub_wx = bean.getData().getPub_wx();
                                    wxList.addAll(pub_wx);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    // A failed request is ignored, so wxList keeps whatever an earlier response
                    // loaded, or stays empty and the service button stays inactive.
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }


}
