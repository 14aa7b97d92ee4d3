/*
 * Shows one job posting and lets the user apply, report it or reach support. init wires the
 * toolbar, click handlers and the two list adapters and starts the support-contact config request,
 * and each onResume fetches the job by the jobId extra and fills the header, salary, education,
 * dates, the two text lists, the option tags and the apply button. Both requests go through OkGo
 * and parse with App.gson, and their callbacks set the shared fields isSign and wxList that
 * onClick later reads. The apply button opens the form only when a token exists and isSign is 0,
 * and the contact button acts only after the config request has filled wxList.
 */
package com.dravera.examination.Job_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Job_UI.adapter.ResponsibilitiesListAdapter;
import com.dravera.examination.Job_UI.bean.jobInfoBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class JobDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.iv_news_pic)
    ImageView iv_news_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xinzi)
    TextView tv_xinzi;
    @BindView(R.id.tv_jiaoyu)
    TextView tv_jiaoyu;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.tv_biaoqian1)
    TextView tv_biaoqian1;
    @BindView(R.id.flex_box_layout)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.tv_jineng)
    TextView tv_jineng;
    @BindView(R.id.tv_jieshao)
    TextView tv_jieshao;
    @BindView(R.id.iv_share)
    ImageView tv_share;
    @BindView(R.id.tv_shouceng)
    TextView tv_shouceng;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_jubao)
    TextView tv_jubao;

    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.jieshao2)
    NoScrollListview jieshao2;
    @BindView(R.id.jieshao3)
    NoScrollListview jieshao3;

    @BindView(R.id.tv_kefu)
    TextView tv_kefu;

    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * mList2 and mList3 are the lists that rAdapter2 and rAdapter3 were built on, so they are
     * cleared and refilled in place rather than replaced; mList1 holds the option tags drawn into
     * the flex box.
     */
    private List<String> mList1 = new ArrayList<>();
    private List<String> mList2 = new ArrayList<>();
    private List<String> mList3 = new ArrayList<>();
    private Activity context = JobDetailActivity.this;
    /**
     * Set from the last successful detail response and read by onClick; it stays 0 until a
     * response arrives, and only 0 lets the apply button open the form.
     */
    private int isSign;
    private String jobId;
    private String jobCover;
    private String name;
    private String shareUrl;
    private int kefuid;
    private ResponsibilitiesListAdapter rAdapter2;
    private ResponsibilitiesListAdapter rAdapter3;
    private Intent intent;
    /**
     * Contact entries for the support dialog; empty until getKefuWX succeeds.
     */
    private List<String> wxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through JobDetailActivity_ViewBinding, so no bound view may
        // be touched before this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employment_service_detail;
    }

    @Override
    protected void init() {
        // The share icon is hidden even though it still gets this activity as its click listener;
        // onClick has no branch for it.
        tv_share.setVisibility(View.GONE);
        tv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_jubao.setOnClickListener(this);
        // jobId is the only key the detail request sends; the log appends "=" so a missing extra
        // still prints as null.
        jobId = getIntent().getStringExtra("jobId");
        Log.e("jobId", jobId + "=");
        tvToolBarTitle.setText("职位详情");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When Systemutils.isAppAlive reports false, MainActivity is started with 0 before
                // this screen finishes, so the user lands inside the app instead of leaving it;
                // otherwise a normal back is done.
                boolean active = Systemutils.isAppAlive(context);
                if (!active) {

                    MainActivity.start(context,0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // The adapters start on the empty lists and show rows only after getJobDetail fills them
        // and calls notifyDataSetChanged.
        rAdapter2 = new ResponsibilitiesListAdapter(context, mList2);
        jieshao2.setAdapter(rAdapter2);
        rAdapter3 = new ResponsibilitiesListAdapter(context, mList3);
        jieshao3.setAdapter(rAdapter3);
        // The contact config is fetched once per creation, while the job detail is fetched on
        // every resume.
        getKefuWX();
        dialog_view.setVisibility(View.GONE);
    }

    /**
     * Because onResume calls this, coming back from the application form refetches the job and
     * picks up a changed isSign. The request carries the access token, a signature and a timestamp
     * as headers.
     */
    private void getJobDetail() {
        OkGo.<String>get("https://api-service.example:8101/job/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("jobId", jobId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("jobInfo", body);
                        try {
                            // The overlay is hidden before parsing, so a malformed body still
                            // removes it; any exception in the block is swallowed and the page
                            // keeps its previous content.
                            dialog_view.setVisibility(View.GONE);
                            jobInfoBean allbean = App.gson.fromJson(body, jobInfoBean.class);
                            int code = allbean.getCode();

                            // Only code 0 fills the page; any other code goes to
                            // GetUserApi.setCode below.
                            if (code == 0) {
                                jobInfoBean.DataBean data = allbean.getData();
                                jobCover = data.getCover();
                                name = data.getName();
                                data.getNumber();
                                int recruitType = data.getRecruitType();
                                tv_title1.setText("" + name);
                                tv_name.setText("" + data.getBusinessName());
                                ImageUtils.LoadImgWith(context,data.getBusinessIcon(),iv_news_pic);

                                // Both bounds are shown in thousands: a minimum of 8000 and a
                                // maximum of 12000 display as 8 and 12 joined by a dash, followed
                                // by the K-per-month suffix.
                                tv_xinzi.setText((data.getSalaryMin()/1000 )+ "-" + data.getSalaryMax()/1000 + "K/月");
                                String eduRequire = data.getEduRequire();

                                // An empty education value hides the whole line, so experience and
                                // head count are not shown either; otherwise the three parts are
                                // joined with two spaces.
                                if (TextUtils.isEmpty(eduRequire)) {
                                    tv_jiaoyu.setVisibility(View.GONE);
                                } else {
                                    tv_jiaoyu.setVisibility(View.VISIBLE);
                                    tv_jiaoyu.setText(eduRequire+"  "+data.getExperienceRequire()+"  "+"招聘" + data.getNumber()+"人");
                                }

                                // recruitType 1 shows the long-term label instead of dates; any
                                // other type shows start~end, or hides the line when the start
                                // time is empty.
                                if(recruitType ==1){
                                    tv_time.setText("长期");
                                }else{
                                    if(TextUtils.isEmpty(data.getStartTime())){
                                        tv_time.setVisibility(View.GONE);
                                    }else {
                                        tv_time.setText(data.getStartTime()+"~"+data.getEndTime());
                                    }

                                }

                                List<String> responsibilities = data.getResponsibilities();
                                List<String> requirements = data.getRequirements();
                                // A null or empty list hides its heading and leaves mList2
                                // untouched, so rows from an earlier load can remain in the
                                // adapter.
                                if (responsibilities == null||responsibilities.size()==0) {
                                    tv_jieshao.setVisibility(View.GONE);
                                } else {
                                    tv_jieshao.setVisibility(View.VISIBLE);
                                    mList2.clear();
                                    mList2.addAll(responsibilities);
                                }
                                if (requirements == null||requirements.size()==0) {
                                    tv_yaoqiu.setVisibility(View.GONE);
                                } else {
                                    tv_yaoqiu.setVisibility(View.VISIBLE);
                                    mList3.clear();
                                    mList3.addAll(requirements);
                                }
                                // Both adapters are notified on every successful load, whether or
                                // not their lists changed.
                                rAdapter2.notifyDataSetChanged();
                                rAdapter3.notifyDataSetChanged();

                                isSign = data.getIsSign();
                                // Only 0 and 1 change the button; any other value leaves its
                                // visibility, text and background as they were.
                                if (isSign == 0) {
                                    tv_purchase.setVisibility(View.VISIBLE);
                                    tv_purchase.setText("  投递简历  ");
                                } else if (isSign == 1) {
                                    tv_purchase.setVisibility(View.VISIBLE);
                                    tv_purchase.setText("  已报名  ");
                                    tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                }

                                List<String> choose = data.getFormOptions();
                                // Each form option becomes one inflated tag view in the flex box;
                                // a null or empty list hides both the box and its heading.
                                if(choose ==null || choose.isEmpty()){
                                    mFlexboxLayout.setVisibility(View.GONE);
                                    tv_jineng.setVisibility(View.GONE);
                                }else{
                                    mList1.clear();
                                    mList1.addAll(data.getFormOptions());
                                    if (mList1.size() != 0) {
                                        tv_jineng.setVisibility(View.VISIBLE);
                                        mFlexboxLayout.setVisibility(View.VISIBLE);
                                        // Clear tags left from a previous load before adding the new ones
                                        mFlexboxLayout.removeAllViews();
                                        for (int i = 0; i < mList1.size(); i++) {
                                            // Inflating with a null parent drops the layout's root
                                            // parameters, so FlexboxLayout.addView gives each tag
                                            // default ones.
                                            View tagView = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout, null);
                                            TextView tv_title = tagView.findViewById(R.id.tv_title);
                                            tv_title.setText(mList1.get(i));
                                            mFlexboxLayout.addView(tagView);
                                        }
                                    } else {
                                        mFlexboxLayout.setVisibility(View.GONE);
                                        tv_jineng.setVisibility(View.GONE);
                                    }
                                }



                            } else {
                                String msg = allbean.getMsg();
                                // The error code, message and request path are handed on together,
                                // so the shared handler can tell which call failed.
                                GetUserApi.setCode(context, code, msg,"/job/info");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_purchase:
                // Every action is ignored when TotalUtil.isClickAllowed returns false.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Without a token the tap goes to login instead; with a token but isSign not 0 the
                // tap does nothing.
                if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    if (isSign == 0) {
                        intent = new Intent(context, jobSubmitApplyActivity.class);
                        // jobId + "" turns a null id into the text "null" in the extra rather than
                        // leaving it unset.
                        intent.putExtra("jobId", jobId + "");
                        context.startActivity(intent);
                    }
                } else {
                    //登录
                    LoginActivity.start(context);
                }
                break;
            case R.id.tv_jubao:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Only a toast is shown, using the 3000 value passed to ToastUtils; no request is
                // made.
                ToastUtils.getInstance(context).show("举报成功", 3000);
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Until the config request has succeeded wxList is empty and the tap is ignored.
                if(wxList.size()!=0){
                    App.lianxi_Dialog(context, wxList, 0);
                }

                break;

        }
    }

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the Umeng share SDK can complete its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume pairs with MobclickAgent.onPause below so Umeng analytics can
        // time the page.
        MobclickAgent.onResume(context);
        // Reload the job details each time the page is shown
        getJobDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }

    /**
     * Unlike the detail request this one sends no token header, so it works before login. The
     * response's shop_wx list fills wxList for the contact dialog.
     */
    private void getKefuWX() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "114")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig37", body.toString());
                        try {
                            kefuwxBean allbean = App.gson.fromJson(body, kefuwxBean.class);

                            if (allbean.getCode() == 0) {
                                // The list is cleared only on code 0, so a failed or rejected
                                // response leaves any earlier entries in place.
                                wxList.clear();
                                kefuwxBean.DataBean data = allbean.getData();
                                List<String> shop_wx = data.getShop_wx();
                                wxList.addAll(shop_wx);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                    }
                });


    }
}
