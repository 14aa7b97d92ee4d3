/*
 * Shows the detail screen for one education-promotion entry, whose id comes in the "courseId"
 * intent extra. The screen holds three image fragments in a tabbed ViewPager and a purchase button
 * at the bottom. init sets up the toolbar, click listeners, pager and tabs, then starts filling
 * wxList. onResume re-reads the token and calls Videolistdetail, whose success handler stores
 * name, cover, signUpStatus, id and signId and restyles tv_purchase. onClick uses those stored
 * fields, so a tap before the detail response arrives sees their starting values, mostly null.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.collageInfoBean;
import com.dravera.examination.EducationPromotion_UI.fragment.EducationImageFragment1;
import com.dravera.examination.EducationPromotion_UI.fragment.EducationImageFragment2;
import com.dravera.examination.EducationPromotion_UI.fragment.EducationImageFragment3;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One listener serves iv_share, tv_purchase, tv_kefu and the toolbar title, and onClick dispatches
 * on the view id; an id with no case does nothing.
 */
public class EducationPromotionDetailActivity extends BaseAcitivity implements View.OnClickListener {

    private static final int UPDATE_TEXTVIEW = 0;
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
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    /**
     * Keeps a reference to this activity so the anonymous listeners and callbacks below can pass
     * it where a Context or Activity is needed.
     */
    private Activity context = this;
    private Toolbar toolbar;
    private TextView tvToolBarTitle;
    private String accessToken;
    private String txVideoId;
    private Intent intent;
    private double price;
    private Timer mTimer = null;
    private static int count = 0;
    private TimerTask mTimerTask = null;
    private static int delay = 1000;
    private static int period = 1000;
    private String videoCover;
    private String type;
    /**
     * Because it is static, one value is shared by every instance of this activity and is readable
     * from other classes; init and onResume both overwrite it from the intent.
     */
    public static String courseId;
    /**
     * Null or empty until a detail response sets it; Videolistdetail maps it to the button label,
     * and onClick acts only on empty and "1".
     */
    private String signUpStatus;
    private String content;
    private String yushou;
    private int directoryId;
    private String isOver;
    private String lastLocation;
    private String shareUrl;
    private String courseCover;
    private String txVideoUrls;
    private String id;
    private String name;
    private String signId;
    private String wangluo;
    private String dname;
    private String loginString,couponName="";
    private int id1,num = 0,status,cStatus,bofangStatus;
    boolean isPlay=true;
    private boolean isPause = false;
    private int isLogin;
    private EditText edi_dui;
    private UserPhone userPhone;
    private int kefuid;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    /**
     * Indexed in step with mFragmentList, so getPageTitle(i) labels the fragment at position i;
     * both hold three entries.
     */
    private String[] titles = new String[]{"院校介绍","专业介绍","报读流程"};
    private EducationImageFragment1 myfragment;
    private EducationImageFragment2 myfragment2;
    private EducationImageFragment3 myfragment3;
    private int imageHeight;
    private int vbstatus=0;
    /**
     * The intent built here carries no "courseId" extra, so init and onResume read null for it on
     * a screen opened this way.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EducationPromotionDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_detail;
    }

    @Override
    protected void init() {
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        courseId = getIntent().getStringExtra("courseId");
        Log.e("log4",courseId+"==");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("学历提升");
        tvToolBarTitle.setOnClickListener(this);

        // When Systemutils.isAppAlive returns false, MainActivity is started before this screen
        // finishes; otherwise it only finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Systemutils.isAppAlive(context)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        TotalUtil.setTimes(context, "");
        // Read once here for the first state, and again in onResume so the purchase check sees a
        // token saved after a login elsewhere.
        accessToken = TotalUtil.getAccessToken(this);

        myfragment = new EducationImageFragment1();
        myfragment2 = new EducationImageFragment2();
        myfragment3 = new EducationImageFragment3();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment3);

        // getItem returns the same three prebuilt fragment instances in list order rather than
        // creating new ones.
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

        // dp values are turned into pixels by dp2px; at density 3.0, 48 dp gives (int)(48 * 3.0 +
        // 0.5) = 144 px.
        mTabLayout.setViewHeight(dp2px(48));
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        mTabLayout.setItemInnerPaddingLeft(dp2px(5));
        mTabLayout.setItemInnerPaddingRight(dp2px(5));
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color3));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color1));

        mTabLayout.setTextSize(15);
        mTabLayout.setupWithViewPager(viewpagers);
        // Runs once per init and fills wxList asynchronously, so tv_kefu taps do nothing until
        // that request succeeds.
        getKefuWX();

    }
    /**
     * These hook bodies are empty, so network changes and token-refresh requests cause no action
     * on this screen.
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
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                // Continues only when isClickAllowed() returns true; any other tap is dropped.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // name comes from the detail response; while it is null or empty the share title
                // falls back to the fixed label.
                if (TextUtils.isEmpty(name)) {
                    name = "学历提升";
                }
                {
                    content = "大学学历提升！";
                    // The link is built from courseId and a fixed type value; courseCover is still
                    // null here if no detail response has arrived.
                    shareUrl = "https://share.app.example/app_share.html?id="+courseId+"&type="+ "6";
                    ShareUtil.Share(context,name,content,courseCover,shareUrl);
                }

                break;
            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                    return;
                }

                // TextUtils.isEmpty is true for null too, so before the detail loads, and when no
                // sign-up exists, the tap opens SmartEnrollmentActivity with courseId passed as
                // collegeId. Of the other values only "1" leads anywhere; "0", "-1", "2" and the
                // rest fall through with no action.
                if(TextUtils.isEmpty(signUpStatus)){
                    intent = new Intent(context, SmartEnrollmentActivity.class);
                    intent.putExtra("collegeId", "" + courseId);
                    intent.putExtra("courseCover","" + courseCover);
                    startActivity(intent);
                }else {
                    if(signUpStatus.equals("1")){
                        // Builds an order with one item: origin and goodType "education", empty
                        // addressId, couponId and remark, and the detail's id as goodId with
                        // quantity 1. Gson serializes it, and it goes to
                        // ShoppingSubmitOrderActivity as the "loginString" extra with signId as
                        // "dingId".
                        List<orderBodyBean.ItemListBean> list = new ArrayList<>();
                        orderBodyBean bean = new orderBodyBean();
                        bean.setOrigin("education");
                        bean.setAddressId("");
                        orderBodyBean.ItemListBean bean1 = new orderBodyBean.ItemListBean();
                        bean1.setGoodType("education");
                        bean1.setCouponId("");
                        bean1.setUserRemark("");
                        List<orderBodyBean.ItemListBean.GoodListBean> list1 = new ArrayList<>();
                        orderBodyBean.ItemListBean.GoodListBean bean2 = new orderBodyBean.ItemListBean.GoodListBean();
                        bean2.setGoodId(id);
                        bean2.setGoodNumber(1);
                        list1.add(bean2);
                        bean1.setGoodList(list1);
                        list.add(bean1);
                        bean.setItemList(list);
                        String s = new Gson().toJson(bean);
                        Log.e("loginString",s);

                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", s);
                        intent.putExtra("from", "paper_detail");
                        intent.putExtra("dingId","" + signId);
                        intent.putExtra("origin","education");
                        context.startActivity(intent);
                    }
                }

                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The dialog opens only once getKefuWX has put at least one entry in wxList; with
                // an empty list the tap does nothing.
                if(wxList.size() != 0){
                    App.lianxi_Dialog(context,wxList,0);
                }
                break;

        }
    }
    /**
     * Sends a GET with collegeId as a parameter and authorization, sign, source and timeStamp
     * headers; the authorization value is read fresh from TotalUtil on each call. The reply body
     * is parsed as collageInfoBean and handled by its code. Any exception thrown while parsing or
     * applying the data is caught and ignored, which leaves the fields and views as they were at
     * that point.
     */
    private void Videolistdetail(String collegeId) {
        OkGo.<String>get("https://api.app.example:8181/education/collage/info/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("collegeId", collegeId)
                .execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("collageInfo",json.toString());
                Gson gson = new Gson();

                try {
                    collageInfoBean bean = gson.fromJson(json, collageInfoBean.class);
                    int code = bean.getCode();
                    switch (code){
                        case 0:
                            collageInfoBean.DataBean data = bean.getData();
                            // Hides dialog_view and shows tv_purchase only after a response with
                            // code 0.
                            dialog_view.setVisibility(View.GONE);
                            tv_title1.setText(""+data.getName());
                            ImageUtils.LoadImgWith(context,data.getCover(),iv_fengmian);
                            courseCover = data.getCover();
                            name =  data.getName();
                            signUpStatus =  data.getSignStatus();
                            id =  data.getId();
                            signId =  data.getSignId();
                            tv_purchase.setVisibility(View.VISIBLE);
                            // Red background with 立即报名 for empty and 立即缴费 for "1", the two states
                            // onClick acts on; every other listed value gets the gray background.
                            // A value not listed here keeps whatever text and background the
                            // button already had.
                            if(TextUtils.isEmpty(signUpStatus)){
                                tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                tv_purchase.setText("立即报名");
                            }else if(signUpStatus.equals("0")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("初审中");
                            }else if(signUpStatus.equals("-1")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("初审未通过");
                            }else if(signUpStatus.equals("1")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                tv_purchase.setText("立即缴费");
                            }else if(signUpStatus.equals("2")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("已取消");
                            }else if(signUpStatus.equals("3")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("复审中");
                            }else if(signUpStatus.equals("4")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("已完成");
                            }else if(signUpStatus.equals("-2")){
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("复审未通过");
                            }

                            break;
                        // These five codes trigger GetUserApi.refreshToken and leave the screen
                        // unchanged; any other nonzero code shows the server message as a toast
                        // for 3000 ms.
                        case 3103: case 3104: case 3105: case 3106: case 3107:
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so the analytics session for this screen
        // opens and closes with the activity's visible lifetime.
        MobclickAgent.onResume(context);
        accessToken = TotalUtil.getAccessToken(this);
        // The detail is reloaded on every resume, not only once in init. Returning from
        // enrollment, payment or login then refreshes signUpStatus and the purchase button. The id
        // is read again, as another instance may have overwritten it meanwhile.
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
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the base handling, so the share SDK
        // receives the results of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 设置状态栏图标为深色或浅色
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     */
    public void changStatusIconCollor(boolean dark) {
        // The light-status-bar flag exists from API 23 (M) onward; on older versions this method
        // changes nothing. Only that one bit is set or cleared, and the other system UI visibility
        // flags stay as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
    /**
     * Requests config entry 21 without an authorization header. On code 0 the response's edu_wx
     * list replaces wxList; other codes toast the server message. onError is empty, so a failed
     * request leaves wxList as it was.
     */
    private void getKefuWX() {
        kefuid = 21;
        OkGo.<String>get("https://api.app.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id","" + kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17",json.toString());
                        Gson gson = new Gson();

                        try {
                            kefuwxBean bean = gson.fromJson(json, kefuwxBean.class);
                            int code1 = bean.getCode();
                            switch (code1){
                                case 0:
                                    // Cleared before addAll so that wxList holds only this
                                    // response's entries.
                                    wxList.clear();
                                    List<String> edu_wx = bean.getData().getEdu_wx();
                                    wxList.addAll(edu_wx);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }
    /**
     * Although it is declared last, this initializer runs when the object is constructed, before
     * init, so getKefuWX and onClick always find a non-null list.
     */
    private List<String> wxList = new ArrayList<>();
}
