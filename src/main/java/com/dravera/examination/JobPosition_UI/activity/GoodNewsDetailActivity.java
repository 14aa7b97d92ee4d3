/*
 * Displays one good-news item: a title, a formatted visit count, a creation time and an HTML body
 * shown in a WebView. The base activity calls init, which sets up the toolbar, configures the
 * WebView through initView and then requests the item by the studentId extra. The response fills
 * the views in one pass. The share button is hidden and its click does nothing, and the analytics
 * agent is told of each resume and pause.
 */
package com.dravera.examination.JobPosition_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.JobPosition_UI.bean.positionGoodNewsInfoBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodNewsDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_share)
    ImageView tv_share;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_content)
    WebView webview;
    private Intent intent;
    private String name;
    private String newsid;
    private int id;
    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private Activity context = this;
    private int page = 1;
    private String shareUrl;//分享地址
    private String cover;

    /**
     * The intent carries no extras, so init reads studentId as null when the screen is opened this
     * way.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GoodNewsDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        tv_share.setVisibility(View.GONE);
        tv_share.setImageResource(R.mipmap.share_black);
        tv_share.setOnClickListener(this);
        // studentId has to be read before positionGoodNewsInfo runs below, because it is the only
        // id sent with the request.
        studentId = getIntent().getStringExtra("studentId");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("喜报详情");
        // When Systemutils.isAppAlive reports false, the back arrow starts MainActivity with 0 and
        // closes this screen; otherwise it acts like the back key.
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
        initView();
        positionGoodNewsInfo();
    }

    private String studentId;

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        //扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Text is drawn at 250 percent of its normal size, and zooming is turned off below, so
        // this scale is the only size the user sees.
        webSettings.setTextZoom(250);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //适应内容大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Fetches the item by studentId. On code 0, the response's own studentId replaces the field
     * and each view is filled. Any other code goes to GetUserApi.setCode with this endpoint's
     * path, and parse or view errors are dropped silently.
     */
    private void positionGoodNewsInfo() {
        OkGo.<String>get("https://api.example:8101/position/goodNewsInfo")
                .headers("sign", SignUtils.getSign())//要上传的头
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", studentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("positionGoodNewsInfo", studentId + "--" + s.toString());
                        try {
                            positionGoodNewsInfoBean userdInfoBean =
                                    App.gson.fromJson(s, positionGoodNewsInfoBean.class);
                            int code = userdInfoBean.getCode();
                            if (code == 0) {
                                positionGoodNewsInfoBean.DataBean data =
                                        userdInfoBean.getData();
                                studentId = data.getStudentId();
                                name = data.getStudentTitle();
                                tv_title.setText(data.getStudentTitle());
                                int visitNumber = data.getVisitNumber();
                                // Counts under 10000 are shown as they are. Larger ones are
                                // divided by 10000 and shown with one decimal and a w suffix: 5000
                                // shows "5000", while 15000 becomes 1.5 and shows "1.5w".
                                if (visitNumber < 10000) {
                                    tv_number.setText(visitNumber + "");
                                } else {
                                    DecimalFormat df = new DecimalFormat("###.0");
                                    tv_number.setText(df.format((double) visitNumber / 10000) + "w");
                                }
                                String createTime = data.getCreateTime();
                                tv_time.setText(createTime + "");
                                String studentContent = data.getStudentContent();
                                // The body is loaded as an HTML string with no base URL, using the
                                // settings from initView.
                                webview.loadDataWithBaseURL(null, studentContent, "text/html", "utf-8", null);
                            } else {
                                GetUserApi.setCode(context, code, userdInfoBean.getMsg(), "/position/goodNewsInfo");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_news_detail;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to MobclickAgent so the analytics session covers the time
        // spent on this screen.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }
}
