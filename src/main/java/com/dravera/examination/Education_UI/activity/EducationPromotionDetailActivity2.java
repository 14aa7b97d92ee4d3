/*
 * Shows the detail screen for one education-upgrade college. init() reads the course id, the title
 * and the pipe-separated tab labels from the launching intent, sets up the toolbar and a
 * three-page ViewPager with a custom tab strip, and requests the customer-service WeChat list.
 * Every onResume() fetches the college detail, and its sign-up status sets the bottom button's
 * text, its colour and what a tap on it does. A purchase tap leads to login, to the enrollment
 * form, or to order submission with a JSON order. A contact tap opens a dialog over the fetched
 * list.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.bean.collageInfoBean;
import com.dravera.examination.Education_UI.fragment.EducationImageFragment4;
import com.dravera.examination.Education_UI.fragment.EducationImageFragment5;
import com.dravera.examination.Education_UI.fragment.EducationImageFragment6;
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：学历提升详情
 */
public class EducationPromotionDetailActivity2 extends BaseAcitivity implements View.OnClickListener {

    /**
     * Alias of this activity, used wherever an Activity or Context is needed, including inside
     * anonymous callbacks where this would mean the callback object.
     */
    private Activity context = this;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_title)
    TextView tv_title1;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.iv_news_pic)
    ImageView iv_fengmian;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;

    @BindView(R.id.viewpager_video)
    ViewPager viewpagers;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    /**
     * Raw tab label string from the intent, split on '|' into titles.
     */
    private String labels;
    /**
     * Sign-up status from the detail response, null until the first successful fetch;
     * Videolistdetail uses it to style the button and onClick uses it to choose the action.
     */
    private String signUpStatus;
    private int kefuid;
    private String content;
    private String title;
    private String courseCover;

    /**
     * Static, so every instance of this screen shares one value: the newest init() or onResume()
     * overwrites it.
     */
    public static String courseId;
    private EducationImageFragment4 myfragment;
    private EducationImageFragment5 myfragment2;
    private EducationImageFragment6 myfragment3;

    /**
     * Pages in fixed order; getPageTitle pairs position i with titles.get(i), so titles needs at
     * least as many entries as this list, which is three.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private FragmentPagerAdapter mAdapter;

    private String name;
    private String id;
    private String shareUrl;

    private Intent intent;

    public static void start(Context context) {
        Intent intent = new Intent(context, EducationPromotionDetailActivity2.class);
        context.startActivity(intent);
    }

    /**
     * Customer-service WeChat ids from getKefuWX; empty until that request succeeds.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * Sign-up record id from the detail response, sent with the order when the status is "1".
     */
    private String signId;
    /**
     * Order source tag written into OrderBean.
     */
    private String origin = "education";

    @Override
    protected void init() {

        // Listeners are attached before any data arrives, so a purchase tap made before the detail
        // response sees signUpStatus as null and takes the enrollment path.
        setOnClick();
        courseId = getIntent().getStringExtra("courseId");
        title = getIntent().getStringExtra("title");
        labels = getIntent().getStringExtra("labels");
        // Cleared first so that a repeated init() does not append a second set of titles.
        titles.clear();

        if (!TextUtils.isEmpty(labels)) {
            // The pipe is escaped because split takes a regex; for example "A|B|C" yields the tabs
            // A, B, C in that order, while "A|B|" yields only A and B because split drops trailing
            // empty strings.
            String[] split = labels.split("\\|");
            for (int j = 0; j < split.length; j++) {
                titles.add(split[j]);
            }
        } else {
            titles.add("院校介绍");
            titles.add("专业介绍");
            titles.add("报读流程");
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText(title + "");
        } else {
            tvToolBarTitle.setText("学历提升");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no live app is behind this screen, as Systemutils judges it, going back
                // would leave the app, so the main screen is started and this one is finished
                // instead.
                if (!Systemutils.isAppAlive(context)) {//判断App是否活着
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        TotalUtil.setTimes(context, "");
        myfragment = new EducationImageFragment4();
        myfragment2 = new EducationImageFragment5();
        myfragment3 = new EducationImageFragment6();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment3);
        // Fragments are created once above and kept in mFragmentList; the adapter only returns
        // them by position.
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
                return titles.get(position);
            }
        };
        viewpagers.setAdapter(mAdapter);

        // Sizes are given in dp and converted to pixels: a 48 dp strip with an 18 by 2 dp red
        // underline under the selected tab.
        mTabLayout.setViewHeight(dp2px(48));
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.red);
        mTabLayout.setItemInnerPaddingLeft(dp2px(5));
        mTabLayout.setItemInnerPaddingRight(dp2px(5));
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color1));

        mTabLayout.setTextSize(15);
        // Linking comes after the adapter is set, so the strip builds its tabs from getCount and
        // getPageTitle.
        mTabLayout.setupWithViewPager(viewpagers);

        // The contact list is fetched once per init(), while the detail is fetched on every
        // onResume().
        getKefuWX();
    }

    private void setOnClick() {
        iv_share.setVisibility(View.GONE);
        iv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_purchase:
                // A false result from isClickAllowed() drops the tap before any login check.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // No access token means not logged in; the user is sent to login and nothing else
                // happens on this tap.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    // An empty status means no sign-up yet, so the enrollment form opens with this
                    // course id as collegeId, along with the cover URL.
                    if (TextUtils.isEmpty(signUpStatus)) {
                        intent = new Intent(context, SmartEnrollmentActivity2.class);
                        intent.putExtra("collegeId", courseId + "");
                        intent.putExtra("courseCover", courseCover + "");
                        startActivity(intent);
                    } else {
                        // Only status "1" leads to payment; every other status does nothing on
                        // tap, matching the gray buttons that Videolistdetail shows for those
                        // statuses.
                        if (signUpStatus.equals("1")) {
                            // One unit of this college, with no coupon or address and tied to the
                            // sign-up record; it is serialized with the app's shared Gson and
                            // passed in the loginString extra.
                            OrderBean bean = new OrderBean();
                            bean.setOrigin(origin);//订单来源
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
                            intent.putExtra("origin", "education" + "");
                            context.startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Taps are ignored while the list is still empty, for example before getKefuWX
                // succeeds or after it fails.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 详情界面
     */
    private void Videolistdetail(String collegeId) {
        // Authenticated GET for the college detail; DialogCallback is built with this activity.
        OkGo.<String>get("https://api-service.example:8101/edu/collageInfo")     // 请求方式和请求url
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", collegeId)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("collageInfo", body.toString());

                        // Any exception while parsing or binding is caught and dropped, so the
                        // views stay as they were.
                        try {
                            // The overlay is hidden as soon as a body arrives and before parsing,
                            // so it goes away even when the code is not zero.
                            dialog_view.setVisibility(View.GONE);
                            collageInfoBean fromJson = App.gson.fromJson(body, collageInfoBean.class);
                            int code = fromJson.getCode();
                            // Code 0 is success; any other code goes to GetUserApi.setCode
                            // together with the message and the endpoint path.
                            if (code == 0) {
                                collageInfoBean.DataBean data = fromJson.getData();
                                tv_title1.setText(data.getName() + "");
                                ImageUtils.LoadImgWith(context, data.getCover(), iv_fengmian);
                                courseCover = data.getCover();
                                name = data.getName();
                                // These fields are read later by onClick, so a refetch on resume
                                // also refreshes what a tap does.
                                signUpStatus = data.getSignStatus();
                                id = data.getId();
                                signId = data.getSignId();
                                tv_purchase.setVisibility(View.VISIBLE);
                                // An empty status shows a red sign-up button and "1" a red pay
                                // button; each other listed status shows a gray label, and a
                                // status outside this list keeps the button's previous text and
                                // background.
                                if (TextUtils.isEmpty(signUpStatus)) {
                                    tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                    tv_purchase.setText("立即报名");
                                } else {
                                    if (signUpStatus.equals("0")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("初审中");
                                    } else if (signUpStatus.equals("-1")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("初审未通过");
                                    } else if (signUpStatus.equals("1")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                        tv_purchase.setText("立即缴费");
                                    } else if (signUpStatus.equals("2")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("已取消");
                                    } else if (signUpStatus.equals("3")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("复审中");
                                    } else if (signUpStatus.equals("4")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("已完成");
                                    } else if (signUpStatus.equals("-2")) {
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("复审未通过");
                                    }
                                }
                            } else {
                                GetUserApi.setCode(context, code, fromJson.getMsg(), "/edu/collageInfo");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so that analytics session timing covers only the time
        // this screen is in the foreground.
        MobclickAgent.onResume(context);
        // Refetches on every resume, including the first one right after init(), with this
        // screen's own id, which another instance may have overwritten meanwhile.
        courseId = getIntent().getStringExtra("courseId");
        Videolistdetail(courseId);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share library so that share flows started from this screen can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置状态栏图标是否为深色
     *
     * @param iconColor 是否设置为深色
     */
    public void changStatusIconCollor(boolean iconColor) {
        // The light-status-bar flag exists from API 23 on; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (iconColor) {
                    // Setting the flag gives dark icons for a light background, and clearing it
                    // gives light icons; the bitwise or and and-not leave all other visibility
                    // flags unchanged.
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    //获取客服微信号码
    private void getKefuWX() {
        // Config GET sent without a token header, unlike Videolistdetail.
        OkGo.<String>get("https://api-service.example:8101/common/config")     // 请求方式和请求url
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "112")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig17", body.toString());

                        try {
                            kefuwxBean fromJson = App.gson.fromJson(body, kefuwxBean.class);
                            int code = fromJson.getCode();
                            if (code == 0) {
                                // The list is replaced rather than appended to, so a repeated
                                // fetch leaves one copy of each id.
                                wxList.clear();
                                List<String> edu_wx = fromJson.getData().getEdu_wx();
                                wxList.addAll(edu_wx);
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
}
