/*
 * Shows the answer card for a finished practice run and submits it. The previous screen passes the
 * answers (vList) and a prebuilt request body (loginString) as intent extras. Tapping a cell in
 * the six-column grid hands its position back as the "page" result and closes the screen. The
 * submit button posts loginString to the submit endpoint. On success it opens
 * PracticeReportActivity with the returned test id, then closes both this screen and the answering
 * screen.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.AnswerResultAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.BruQuestionListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import okhttp3.MediaType;

/**
 * Screen state comes only from intent extras read in init; the bound views are injected before
 * init runs, because init uses them directly.
 */
public class MySubmitActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_saves)
    TextView tv_saves;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private Context context = this;
    private Intent intent;
    private ArrayList<lastAnswerBean> vList;
    private ArrayList<BruQuestionListBean.DataBean.QuestionListBean> ztreeList;
    private AnswerResultAdapter kAdapter;
    /**
     * Already-serialized JSON request body; post_Save sends it unchanged, so it must be complete
     * before this screen opens.
     */
    private String loginString;//提交的list集合
    private String title;

    /**
     * Launches the screen with no extras, so vList and loginString stay null unless the caller
     * supplies them some other way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MySubmitActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {

        tv_saves.setOnClickListener(this);

        // The extra key for the question list is "streeList", not the field's name.
        vList = (ArrayList<lastAnswerBean>) getIntent().getSerializableExtra("vList");
        ztreeList = (ArrayList<BruQuestionListBean.DataBean.QuestionListBean>) getIntent().getSerializableExtra("streeList");
        loginString = getIntent().getStringExtra("loginString");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar_title.setText("答题卡");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        recyclerview.setLayoutManager(new GridLayoutManager(context, 6));//6  表示每行放6个view
        // Each vList entry is one cell; with six columns, 20 answers fill three full rows plus a
        // fourth row holding 2.
        kAdapter = new AnswerResultAdapter(context, vList);
        recyclerview.setAdapter(kAdapter);
        kAdapter.notifyDataSetChanged();

        kAdapter.setOnItemClickListener(new AnswerResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // The position travels as a string, so cell 4 comes back as "4"; the caller must
                // parse it.
                setResult(RESULT_OK, new Intent()
                        .putExtra("page", "" + postion));

                finish();


            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_submit;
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
    public void onClick(View v) {
        // The click goes on only when TotalUtil.isClickAllowed() lets it through, which keeps a quick
        // double tap from submitting twice.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {

            case R.id.tv_saves://提交答案
                //提交
                post_Save();
                break;

        }

    }

    //考试提交
    private void post_Save() {
        // Sends the signature, a fixed source code, a timestamp and the stored access token as
        // headers, with loginString as the raw body in GetUserApi.dataType.
        OkGo.<String>post("https://api-service.example:8101/testQuestion/submit")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // A body that Gson cannot parse, or one with no fields, throws here and
                        // ends in the failure toast below.
                        try {
                            TongBean mBean = App.gson.fromJson(data, TongBean.class);
                            int code = mBean.getCode();
                            if (code == 0) {
                                // Records the successful submit in the app-wide pointList_status
                                // field before leaving this screen.
                                App.pointList_status = 1;
                                ToastUtils.getInstance(context).show("提交成功", 3000);

                                Intent intent = new Intent(context, PracticeReportActivity.class);
                                // The test id is the string form of the response's data field,
                                // e.g. data 57 becomes "57"; the report screen uses it to load
                                // results.
                                intent.putExtra("testId", "" + mBean.getData());
                                context.startActivity(intent);

                                // Closes the answering screen through its static instance so Back
                                // from the report does not return to an already submitted test.
                                if (AnswerQuestionsActivity.instance != null) {
                                    AnswerQuestionsActivity.instance.finish();
                                }
                                finish();
                            } else {
                                // A non-zero code goes to GetUserApi.setCode with the endpoint
                                // path, which handles the error reporting for this call.
                                GetUserApi.setCode(context, code, mBean.getMsg(), "/testQuestion/submit");
                            }
                        } catch (Exception e) {
                            ToastUtils.getInstance(context).show("提交失败", 3000);
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                        // Network and HTTP failures show the same toast as a parse failure, so the
                        // user can tap submit again.
                        ToastUtils.getInstance(context).show("提交失败", 3000);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent needs matching resume and pause calls to measure time on this
        // screen.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


}
