/*
 * Shows the details of one exam paper and lets the user start answering it. init() reads paperId
 * from the intent, sets up the toolbar, gives the list a shared backing list and fetches the paper
 * info. getpaperInfo() fills the title and that list, and can replace paperId with the value the
 * server returns. Tapping the answer button opens the question screen with the current paperId and
 * closes this one.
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

public class CiviPaperInfoActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_dati)
    TextView tv_dati;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.jieshao)
    NoScrollListview jieshao;

    /**
     * Built over dpList, so refreshing means changing dpList in place and notifying this adapter.
     */
    private questionListAdapter rAdapter;
    private String paperId;
    private Intent intent;
    /**
     * Shared with rAdapter; it is filled in place and never reassigned.
     */
    private List<paperInfoBean.DataBean.PaperInfoBean> dpList = new ArrayList<>();
    private Context context = this;

    /**
     * Adds no paperId extra, so a screen opened this way requests the paper with the string
     * "null".
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviPaperInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civi_paperinfo;
    }

    @Override
    protected void init() {
        paperId = getIntent().getStringExtra("paperId");
        // Runs before setSupportActionBar, so it affects any action bar the base activity already
        // has; the block after the toolbar is installed applies the same settings to the toolbar.
        if (getSupportActionBar() != null) {
            //去掉标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //启用该功能就会在该位置显示一个返回图标,此图标可自定义
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");

        setSupportActionBar(toolbar);//设置自定义的Toolbar
        if (getSupportActionBar() != null) {
            //去掉标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //启用该功能就会在该位置显示一个返回图标,此图标可自定义
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //设置“Toolbar”左图标的监听事件,图标由“setSupportActionBar()”设置
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束当前“Activity”
                CiviPaperInfoActivity.this.onBackPressed();
            }
        });
        tv_dati.setOnClickListener(this);

        rAdapter = new questionListAdapter(context, dpList);
        jieshao.setAdapter(rAdapter);
        // Called once from init(), with no pull refresh, so the screen shows the result of this
        // single request.
        getpaperInfo();


    }

    private void getpaperInfo() {

        // Uses the same signed GET pattern as the other screens, and the concatenation turns a
        // null paperId into the text "null".
        OkGo.<String>get("https://api.examhost.example:8101/testExam/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", "" + paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        Log.e("paperInfo", json.toString());
                        try {
                            paperInfoBean pBean = App.gson.fromJson(json, paperInfoBean.class);
                            int code = pBean.getCode();
                            if (code == 0) {
                                paperInfoBean.DataBean data = pBean.getData();
                                String paperName = data.getPaperName();
                                // Overwrites the id from the intent with the server's value, so a
                                // later tap on the answer button passes the id the server
                                // returned.
                                paperId = data.getPaperId();
                                String paperTitle = data.getPaperTitle();
                                tv_title.setText(paperTitle + paperName);

                                List<paperInfoBean.DataBean.PaperInfoBean> paperInfo = data.getPaperInfo();
                                // Replaces the contents instead of the list object so the adapter,
                                // which holds this same list, sees the new items after
                                // notifyDataSetChanged().
                                dpList.clear();
                                dpList.addAll(paperInfo);
                                rAdapter.notifyDataSetChanged();

                            } else {
                                // A nonzero code leaves the title and list untouched and is passed
                                // on with the endpoint path.
                                GetUserApi.setCode(context, code, pBean.getMsg(), "/testExam/info");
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes paperId and a pagesize of the string "0" to the question screen. finish()
            // removes this screen, so going back from the questions skips it.
            case R.id.tv_dati:
                intent = new Intent(context, CiviPaperQuestionActivity.class);
                intent.putExtra("paperId", "" + paperId);
                intent.putExtra("pagesize", "0");
                startActivity(intent);
                finish();
                break;
        }
    }
}
