/*
 * Shows the promotion page for one continuing-education college: a header with the college's cover
 * and name, three tabbed fragments in a ViewPager, and a bottom button whose label and action
 * depend on the user's sign-up status. init sets up the toolbar, tabs and click handlers, and
 * starts a one-time fetch of customer-service WeChat ids into wxList. Each onResume fetches the
 * college info again by collegeId and stores the cover, status, id and signId in fields. onClick
 * reads those fields, so the purchase button acts on the last successful response: login when
 * there is no token, enrollment when there is no status, and order submission when the status is
 * "1".
 */
package com.dravera.examination.Education_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.bean.collageInfoBean;
import com.dravera.examination.Education_UI.fragment.EducationImageFragment1;
import com.dravera.examination.Education_UI.fragment.EducationImageFragment2;
import com.dravera.examination.Education_UI.fragment.EducationImageFragment3;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

//继续教育院校推广信息
public class EducationPromotionDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.viewpager_video)
    ViewPager viewpagers;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title1;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.iv_news_pic)
    ImageView iv_fengmian;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    private Activity context = this;
    private viewPagerAdapter mAdapter;
    private EducationImageFragment1 myfragment;
    private EducationImageFragment2 myfragment2;
    private EducationImageFragment3 myfragment3;
    /**
     * The order of this list sets the tab positions, and the three entries line up with the three
     * titles below.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    private Intent intent;
    private String courseCover;
    private String name;
    /**
     * Holds null until the first successful info response, then the server's status string; both
     * the button label and the purchase branch in onClick read it.
     */
    private String signUpStatus;
    private String[] titles = {"院校介绍", "专业介绍", "报读流程"};
    private String shareUrl;
    /**
     * Written to TotalUtil in init and also copied into the OrderBean built for payment.
     */
    private String origin = "education";
    /**
     * Filled asynchronously by getKefuWX and empty until that request succeeds.
     */
    private List<String> wxList = new ArrayList<>();
    private int kefuid;
    private String id;
    private String signId;
    /**
     * This is the per-instance copy of the extra read in init; unlike the static courseId, another
     * instance cannot overwrite it.
     */
    private String collegeId;

    public static void start(Context context) {
        Intent starter = new Intent(context, EducationPromotionDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void init() {
        setOnClick();
        TotalUtil.setOrigin(context, origin);
        // The extra key is "courseId" even though the value is used as a college id; the static
        // field and collegeId both receive it.
        courseId = getIntent().getStringExtra("courseId");
        collegeId = courseId;
        Log.e("log4", courseId + "==");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("学历提升");
        // If Systemutils.isAppAlive returns false, the home button opens MainActivity and closes
        // this screen rather than popping back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        TotalUtil.setTimes(context, "");
        // The fragments are created and added in a fixed order, and the adapter receives titles in
        // the same order, so page i shows titles[i].
        myfragment = new EducationImageFragment1();
        myfragment2 = new EducationImageFragment2();
        myfragment3 = new EducationImageFragment3();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment3);
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        viewpagers.setAdapter(mAdapter);
        // Tab sizes are given in dp and converted with dp2px: a 48dp row and an 18dp by 2dp red
        // indicator.
        mTabLayout.setViewHeight(dp2px(48));
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.red);
        mTabLayout.setItemInnerPaddingLeft(dp2px(5));
        mTabLayout.setItemInnerPaddingRight(dp2px(5));
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color1));
        mTabLayout.setTextSize(15);
        mTabLayout.setupWithViewPager(viewpagers);
        // This runs once per init, not on resume, so the service list comes from the first load
        // only.
        getKefuWX();
    }


    /**
     * Static, so every instance shares it and it holds the id of whichever instance last ran init
     * or resumed.
     */
    public static String courseId;

    /**
     * The share icon is hidden here, and taps on share, purchase and service all go to this
     * activity's onClick.
     */
    private void setOnClick() {
        iv_share.setVisibility(View.GONE);
        iv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_purchase:
                // Proceeds only when TotalUtil.isClickAllowed() returns true; otherwise the tap is
                // dropped.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // With no stored access token, the tap opens LoginActivity and stops there.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    // A null or empty status means the user has not signed up, or the info has not
                    // loaded yet; the enrollment screen gets collegeId and courseCover, and the +
                    // "" turns a null value into the text "null".
                    if (TextUtils.isEmpty(signUpStatus)) {
                        intent = new Intent(context, SmartEnrollmentActivity.class);
                        intent.putExtra("collegeId", collegeId + "");
                        intent.putExtra("courseCover", courseCover + "");
                        startActivity(intent);
                    } else {
                        // Only status "1" leads to payment; any other non-empty status matches a
                        // grey label from Videolistdetail and the tap does nothing.
                        if (signUpStatus.equals("1")) {
                            // The order is for one education item identified by id and signId,
                            // with empty remark, coupon and address; it is serialized with
                            // App.gson and passed as the "loginString" extra.
                            OrderBean bean = new OrderBean();
                            bean.setOrigin(origin);
                            bean.setGoodType("education");
                            bean.setGoodId(id);
                            bean.setGoodNumber("1");
                            bean.setGoodRemark("");
                            bean.setCouponId("");
                            bean.setAddressId("");
                            bean.setEduSignId(signId);
                            String s = App.gson.toJson(bean);
                            Log.e("loginString", s);
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", s);
                            intent.putExtra("from", "paper_detail");
                            intent.putExtra("dingId", signId + "");
                            intent.putExtra("origin", "education");//标志是否为学历提升模块
                            context.startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The contact dialog opens only when at least one WeChat id has loaded; before
                // getKefuWX succeeds, the tap is ignored.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
        }
    }

    /**
     * The request sends token, signature, source and timestamp headers, with collegeId as the
     * query parameter; DialogCallback is bound to this activity.
     */
    private void Videolistdetail(final String courseId) {
        OkGo.<String>get("https://api-service.example:8101/edu/collageInfo")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", courseId)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("collageInfo", json.toString());
                        // Any exception while parsing or applying the response is caught silently,
                        // so fields and views keep whatever they held before.
                        try {
                            collageInfoBean bean = App.gson.fromJson(json, collageInfoBean.class);
                            int code = bean.getCode();
                            // Code 0 hides the dialog_views layout, fills the header, and caches
                            // the cover, name, status, id and signId that onClick uses later.
                            if (code == 0) {
                                collageInfoBean.DataBean data = bean.getData();
                                dialog_view.setVisibility(View.GONE);

                                tv_title1.setText(data.getName() + "");
                                ImageUtils.LoadImgWith(context, data.getCover(), iv_fengmian);
                                courseCover = data.getCover();
                                name = data.getName();
                                signUpStatus = data.getSignStatus();
                                id = data.getId();
                                signId = data.getSignId();
                                // The purchase button is shown only after a successful response,
                                // so it cannot be tapped before signUpStatus is known.
                                tv_purchase.setVisibility(View.VISIBLE);
                                // Status decides the label and background: empty and "1" get
                                // bg_red, while "0", "-1", "2", "3", "4" and "-2" get bg_gray2.
                                // For example, "3" gives a grey review label, and onClick then
                                // ignores taps. An unlisted value leaves the previous label and
                                // background in place.
                                if (TextUtils.isEmpty(signUpStatus)) {
                                    tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                    tv_purchase.setText("立即报名");
                                } else {
                                    if (signUpStatus.equals("0")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("初审中");
                                    } else {
                                        if (signUpStatus.equals("-1")) {
                                            tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                            tv_purchase.setText("初审未通过");
                                        } else {
                                            if (signUpStatus.equals("1")) {
                                                tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                                tv_purchase.setText("立即缴费");
                                            } else {
                                                if (signUpStatus.equals("2")) {
                                                    tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                                    tv_purchase.setText("已取消");
                                                } else {
                                                    if (signUpStatus.equals("3")) {
                                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                                        tv_purchase.setText("复审中");
                                                    } else {
                                                        if (signUpStatus.equals("4")) {
                                                            tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                                            tv_purchase.setText("已完成");
                                                        } else {
                                                            if (signUpStatus.equals("-2")) {
                                                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                                                tv_purchase.setText("复审未通过");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A non-zero code goes to GetUserApi.setCode together with the
                                // message and the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/edu/collageInfo");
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
        // This resets the shared static courseId to this instance's id, so after returning it
        // points at this screen again. The refetch on every resume means a status changed while
        // another screen was on top shows up on return.
        courseId = collegeId;
        Videolistdetail(collegeId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is the counterpart of MobclickAgent.onResume in onResume; the Umeng analytics calls
        // are kept in pairs.
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to UMShareAPI so the Umeng share SDK can finish any share or login
        // flow it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * It works only on API 23 and above. true ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark
     * icons on a light bar, and false clears it with AND NOT, leaving other bits alone; for
     * example, vis 0 becomes 8192.
     */
    public void changStatusIconCollor(boolean setDark) {//白底黑字状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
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
     * This loads a config entry by a fixed id parameter and sends no token header. On code 0 the
     * edu_wx list replaces wxList, and onError is empty, so a failed request leaves the list as it
     * was.
     */
    private void getKefuWX() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "112")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17", json.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(json, kefuwxBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // The list is cleared before adding so it holds only the latest
                                // response's ids, never duplicates from earlier loads.
                                wxList.clear();
                                List<String> edu_wx = bean.getData().getEdu_wx();
                                wxList.addAll(edu_wx);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }
}
