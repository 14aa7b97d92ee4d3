/*
 * Shows one job posting. The job id arrives as the "jobId" intent extra. init wires the toolbar,
 * the click handlers and the two list adapters, and starts a one-time fetch of customer-service
 * contacts. Every onResume requests the job detail again, so a sign-up made on the apply screen
 * shows on return. Both requests go through OkGo with Gson parsing. The job response fills the
 * views and the lists the adapters hold, and leaves isSign, name and bookCover in fields where
 * onClick reads them to decide between login, applying and sharing.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ResponsibilitiesListAdapter;
import com.dravera.examination.Home_UI.bean.jobInfoBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 就业服务详情页
 */

public class JobDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_news_pic)
    ImageView iv_news_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xinzi)
    TextView tv_xinzi;
    @BindView(R.id.tv_jiaoyu)
    TextView tv_jiaoyu;

    @BindView(R.id.tv_biaoqian1)
    TextView tv_biaoqian1;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_jineng)
    TextView tv_jineng;

    @BindView(R.id.tv_jieshao)
    TextView tv_jieshao;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.tv_share)
    ImageView tv_share;
    @BindView(R.id.tv_shouceng)
    TextView tv_shouceng;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.flsv)
    FlowLayoutScrollView2 flsv;

    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @BindView(R.id.jieshao2)
    NoScrollListview jieshao2;
    @BindView(R.id.jieshao3)
    NoScrollListview jieshao3;

    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Form options shown as tags in flsv; the flow adapter created in Bookdetail wraps this same
     * list instance.
     */
    private List<String> mList1 = new ArrayList<>();
    /**
     * Responsibilities and requirements backing rAdapter2 and rAdapter3; the adapters keep these
     * instances, so the lists are refilled in place, never replaced.
     */
    private List<String> mList2 = new ArrayList<>();
    private List<String> mList3 = new ArrayList<>();
    /**
     * Sign-up state from the last successful job response: 0 allows applying and 1 shows the
     * signed-up label. It is 0 until a response arrives.
     */
    private int isSign;

    /**
     * Cover and job name kept from the job response for the share action; name gets a fallback
     * there when empty.
     */
    private String bookCover;
    private String name;
    /**
     * Read in init from the "jobId" extra; sent as the request parameter, passed to the apply
     * screen and put into the share link.
     */
    private String jobId;
    private Activity context = this;
    private ResponsibilitiesListAdapter rAdapter2;
    private ResponsibilitiesListAdapter rAdapter3;
    private Intent intent;
    private String shareUrl;

    /**
     * Config id sent by getKefuWX, set to 37 right before each request.
     */
    private int kefuid;
    /**
     * Contact entries for the customer-service dialog; empty until getKefuWX succeeds.
     */
    private List<String> wxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the views up under the window's decor view, as the generated binding class does,
        // and fills the @BindView fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        tv_share.setVisibility(View.GONE);
        tv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        // A missing extra leaves jobId null, and the request and links then carry that null.
        jobId = getIntent().getStringExtra("jobId");
        tvToolBarTitle.setText("职位详情");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // When Systemutils.isAppAlive reports false, MainActivity is started before this page
        // finishes. In both cases the page then closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)){
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }

                finish();

            }
        });
        // Adapters are bound once to the field lists; later loads only change list contents and
        // call notifyDataSetChanged.
        rAdapter2 = new ResponsibilitiesListAdapter(context, mList2);
        jieshao2.setAdapter(rAdapter2);
        rAdapter3 = new ResponsibilitiesListAdapter(context, mList3);
        jieshao3.setAdapter(rAdapter3);


        // Fetched once per activity instance, unlike the job detail, which reloads on each resume.
        getKefuWX();

        dialog_view.setVisibility(View.GONE);
    }


    /**
     * Requests the job detail with the stored access token and fixed signing headers, then fills
     * the page from the parsed jobInfoBean on the main callback.
     */
    private void Bookdetail() {

        OkGo.<String>get("https://api.examapp.example:8181/job/info/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("jobId", jobId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("jobInfo", json);
                        Gson gson = new Gson();
                        try {
                            jobInfoBean jobInfoBean = gson.fromJson(json, jobInfoBean.class);
                            int code = jobInfoBean.getCode();
                            // Codes 3103 to 3107 call GetUserApi.refreshToken and leave the views
                            // unfilled for this round. 0 fills the page. Any other code shows the
                            // server message for 3000 ms.
                            switch (code) {
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 0:
                                    jobInfoBean.DataBean data = jobInfoBean.getData();
                                    dialog_view.setVisibility(View.GONE);
                                    bookCover = data.getCover();
                                    name = data.getName();
                                    data.getNumber();
                                    int recruitType = data.getRecruitType();
                                    tv_title1.setText(name + "");
                                    tv_name.setText(data.getBusinessName() + "");
                                    ImageUtils.LoadImgWith(context, data.getBusinessIcon(), iv_news_pic);
                                    // Each salary bound is divided by 1000 before the K/月 suffix.
                                    // With integer values 8500 and 12000 the text would read
                                    // 8-12K/月.
                                    tv_xinzi.setText(data.getSalaryMin() / 1000 + "-" + data.getSalaryMax() / 1000 + "K/月");
                                    String eduRequire = data.getEduRequire();
                                    // An empty education requirement hides the whole line, so
                                    // experience and headcount are hidden with it.
                                    if (TextUtils.isEmpty(eduRequire)) {
                                        tv_jiaoyu.setVisibility(View.GONE);
                                    } else {
                                        tv_jiaoyu.setVisibility(View.VISIBLE);
                                        tv_jiaoyu.setText(eduRequire + "  " + data.getExperienceRequire() + "  招聘" + data.getNumber() + "人");
                                    }
                                    // recruitType 1 shows a fixed long-term label. Otherwise a
                                    // start~end range is shown, and the line is hidden when
                                    // startTime is empty.
                                    if (recruitType == 1) {
                                        tv_time.setText("长期");
                                    } else {
                                        String startTime = data.getStartTime();
                                        if (TextUtils.isEmpty(startTime)) {
                                            tv_time.setVisibility(View.GONE);
                                        } else {
                                            tv_time.setText(data.getStartTime() + "~" + data.getEndTime());
                                        }
                                    }

                                    List<String> responsibilities = data.getResponsibilities();
                                    List<String> requirements = data.getRequirements();

                                    // An empty or null list only hides its header. The backing
                                    // list keeps whatever it held before.
                                    if (responsibilities == null || responsibilities.size() == 0) {
                                        tv_jieshao.setVisibility(View.GONE);
                                    } else {
                                        tv_jieshao.setVisibility(View.VISIBLE);
                                        mList2.clear();
                                        mList2.addAll(responsibilities);
                                    }

                                    if (requirements == null || requirements.size() == 0) {
                                        tv_yaoqiu.setVisibility(View.GONE);
                                    } else {
                                        tv_yaoqiu.setVisibility(View.VISIBLE);
                                        mList3.clear();
                                        mList3.addAll(requirements);
                                    }

                                    // Both adapters are notified even when their list did not
                                    // change.
                                    rAdapter2.notifyDataSetChanged();
                                    rAdapter3.notifyDataSetChanged();
                                    isSign = data.getIsSign();

                                    // isSign 0 shows the apply label and 1 shows the signed-up
                                    // label on a gray background. Any other value leaves the
                                    // button as it was.
                                    if (isSign == 0) {
                                        tv_purchase.setVisibility(View.VISIBLE);
                                        tv_purchase.setText("  投递简历  ");
                                    } else if (isSign == 1) {
                                        tv_purchase.setVisibility(View.VISIBLE);
                                        tv_purchase.setText("  已报名  ");
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                    }

                                    // Null or empty options hide both the flow layout and its
                                    // header. Otherwise a new adapter is built on every load.
                                    List<String> formOptions = data.getFormOptions();
                                    if (formOptions == null || formOptions.isEmpty()) {
                                        flsv.setVisibility(View.GONE);
                                        tv_jineng.setVisibility(View.GONE);
                                    } else {
                                        mList1.clear();
                                        mList1.addAll(data.getFormOptions());
                                        if (mList1.size() != 0) {
                                            tv_jineng.setVisibility(View.VISIBLE);
                                            flsv.setVisibility(View.VISIBLE);
                                            // Each option inflates item_biaodan_layout.
                                            FlowLayoutAdapter2<String> flowAdapter = new FlowLayoutAdapter2<String>(mList1) {
                                                @Override
                                                public int getItemLayoutID(int position, String bookTagslBean) {
                                                    return R.layout.item_biaodan_layout;
                                                }

                                                @Override
                                                public void bindDataToView(ViewHolder holder, int position, final String bookTagslBean) {
                                                }
                                            };
                                            flsv.setAdapter(flowAdapter);
                                        } else {
                                            flsv.setVisibility(View.GONE);
                                            tv_jineng.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(jobInfoBean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }


    @Override
    public void onClick(View v) {
        // Each case drops taps that TotalUtil.isClickAllowed rejects before doing anything.
        switch (v.getId()) {
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Taps before getKefuWX succeeds, or when it returned no entries, do nothing.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Without an access token the user goes to login. With one, only isSign 0 opens
                // jobSubmitApplyActivity, so a job already signed up ignores the tap.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    if (isSign == 0) {
                        intent = new Intent(context, jobSubmitApplyActivity.class);
                        intent.putExtra("jobId", jobId + "");
                        context.startActivity(intent);
                    }

                }

                break;
            case R.id.tv_share:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }

                // The fallback title is stored in name, so later shares reuse it until a job
                // response overwrites it.
                if (TextUtils.isEmpty(name)) {
                    name = "就业服务";
                }
                // The share link carries the job id and type=3. bookCover may still be null if no
                // job response has arrived.
                shareUrl = "https://static.examapp.example/share/app_share.html?id=" + jobId + "&type=3";
                ShareUtil.Share(context, name, "备战军考的权威资料和基本依据，掌握所有重点和考点，离成功更近一步。", bookCover, shareUrl);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started by ShareUtil receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloading here refreshes isSign after returning from the apply screen or from login.
        Bookdetail();
    }

    /**
     * Network state changes trigger nothing on this page.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * Nothing runs after a token refresh; the page reloads only on the next onResume.
     */
    @Override
    public void tokenRefresh() {
    }


    /**
     * Requests contact config without the authorization header and fills wxList on code 0. Any
     * other code shows the server message.
     */
    private void getKefuWX() {
        kefuid = 37;
        OkGo.<String>get("https://api.examapp.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", kefuid + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig37", json.toString());
                        Gson gson = new Gson();
                        try {
                            kefuwxBean kefuwxBean = gson.fromJson(json, kefuwxBean.class);
                            int code = kefuwxBean.getCode();
                            if (code == 0) {
                                wxList.clear();
                                // The list is cleared first, so repeated successes replace the
                                // entries instead of appending.
                                List<String> shop_wx = kefuwxBean.getData().getShop_wx();
                                wxList.addAll(shop_wx);

                            } else {
                                ToastUtils.getInstance(context).show(kefuwxBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {

                        }

                    }

                    // A failed request leaves wxList as it was, so the contact button stays inert
                    // if it never loaded.
                    @Override
                    public void onError(Response<String> response) {
                    }
                });

    }

    /**
     * Layout used for this page; the ids bound in JobDetailActivity_ViewBinding must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_employment_service_detail;
    }
}
