/*
 * Shows one exam paper's details and sends the user on to answer it. It reads paperId and dtime
 * from the launching Intent, asks the testExam/info endpoint for that paper, and fills a title
 * line and a section list with the reply. dpList is the same list instance held by
 * questionListAdapter, so the callback refills it in place and notifies the adapter instead of
 * replacing it. Tapping tv_dati passes the current paperId and dtime to CiviPaperQuestionActivity2
 * and closes this screen. By the time of that tap, the server's paperId may have replaced the one
 * that came in.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.questionListAdapter;
import com.dravera.examination.Education_UI.bean.paperInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷的页面
 */
public class CiviPaperInfoActivity2 extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.jieshao)
    NoScrollListview jieshao;
    @BindView(R.id.tv_dati)
    TextView tv_dati ;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Reused by onClick to build the intent that opens the question screen.
     */
    private Intent intent;
    private String paperId;
    private String dtime;
    /**
     * Owned here but read by rAdapter, so it must be changed in place (clear/addAll) and followed
     * by notifyDataSetChanged.
     */
    private List<paperInfoBean.DataBean.PaperInfoBean> dpList = new ArrayList<paperInfoBean.DataBean.PaperInfoBean>();
    private questionListAdapter rAdapter;

    /**
     * Puts no extras, so init reads null for both paperId and dtime; callers that need a real
     * paper must add the "paperId" and "dtime" extras themselves.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviPaperInfoActivity2.class);
        context.startActivity(intent);
    }

    /**
     * This activity used as the Context for the adapter, the network callbacks and GetUserApi.
     */
    private Context context = this;

    @Override
    protected void init() {
        paperId = getIntent().getStringExtra("paperId");
        dtime = getIntent().getStringExtra("dtime");
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");
        setSupportActionBar(toolbar);
        // Runs again after setSupportActionBar, because installing the toolbar creates a new
        // support action bar that does not keep the earlier settings.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_dati.setOnClickListener(this);
        // The adapter is attached before the request starts so the callback always has a target to
        // notify.
        rAdapter = new questionListAdapter(context,dpList);
        jieshao.setAdapter(rAdapter);
        getpaperInfo();
    }

    private void getpaperInfo() {
        // Each request carries a signature from SignUtils, a fixed source header and a fresh
        // timestamp; the reply arrives later in onSuccess, which updates views directly.
        OkGo.<String>get("https://api.examprep.example:8101/testExam/info")
                .headers("sign",SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId",paperId+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("paperInfo", result.toString());
                        try {
                            paperInfoBean paperinfobean = App.gson.fromJson(result, paperInfoBean.class);
                            int code = paperinfobean.getCode();
                            // Code 0 means success; any other code goes to GetUserApi.setCode with
                            // the server message and the endpoint path as a label.
                            if (code == 0) {
                                paperInfoBean.DataBean data = paperinfobean.getData();
                                String paperName = data.getPaperName();
                                // Replaces the intent's paperId with the server's, and onClick
                                // forwards this value.
                                paperId = data.getPaperId();
                                String paperTitle = data.getPaperTitle();
                                // The two strings are joined with no separator, e.g. title "2020"
                                // and name "Paper A" show as "2020Paper A".
                                tv_title.setText(paperTitle+paperName);
                                List<paperInfoBean.DataBean.PaperInfoBean> paperInfo = data.getPaperInfo();
                                // A null paperInfo makes addAll throw after the clear, so the
                                // catch below leaves the list empty and the adapter is not
                                // notified.
                                dpList.clear();
                                dpList.addAll(paperInfo);
                                rAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code, paperinfobean.getMsg(), "/testExam/info");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_civi_paperinfo;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session opened here is closed in onPause, so the two calls must stay
        // paired.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dati:
                intent = new Intent(context, CiviPaperQuestionActivity2.class);
                intent.putExtra("paperId",paperId+"");
                // pagesize is sent as "0", and a null dtime reaches the next screen as the text
                // "null" because of the + "".
                intent.putExtra("pagesize","0");
                intent.putExtra("dtime",dtime+"");
                startActivity(intent);
                // finish removes this screen, so Back from the question screen skips it.
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
