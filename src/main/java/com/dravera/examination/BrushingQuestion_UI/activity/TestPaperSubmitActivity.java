/*
 * Answer-card screen. It takes the question list, the answer entries and a prepared request body
 * from the intent, and shows the answers in a six-column grid. Tapping a cell finds the question
 * whose id matches and returns its index as "page" with RESULT_OK. The save button posts
 * loginString unchanged to the submit endpoint. On code 0 it opens the result screen with the
 * returned record id, then finishes both itself and any open TestPaperInfoActivity instance.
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
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoTestResultActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.AnswerResultAdapter1;
import com.dravera.examination.BrushingQuestion_UI.bean.testPaperInfoBean;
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

public class TestPaperSubmitActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_saves)
    TextView tv_saves;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Context context = this;
    /**
     * Request body built by the caller and sent as-is on submit.
     */
    private String loginString;
    private Intent intent;
    private AnswerResultAdapter1 kAdapter;
    private String title;
    /**
     * Questions from the "streeList" extra; used only to map a tapped question id to its position.
     */
    private ArrayList<testPaperInfoBean.DataBean.QuestionListBean> ztreeList;
    /**
     * Answer entries from the "vList" extra that the grid displays.
     */
    private ArrayList<lastAnswerBean> vList;
    /**
     * Index returned to the caller; it stays 0, or keeps its last value, if no id matches.
     */
    private int currentQuestionIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_test_paper_submit;
    }

    @Override
    protected void init() {
        tv_saves.setOnClickListener(this);
        vList = (ArrayList) getIntent().getSerializableExtra("vList");
        ztreeList = (ArrayList) getIntent().getSerializableExtra("streeList");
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
        // Six answer cells per row.
        int spanCount = 6;
        recyclerview.setLayoutManager(new GridLayoutManager(context, spanCount));
        kAdapter = new AnswerResultAdapter1(context, vList);
        recyclerview.setAdapter(kAdapter);
        kAdapter.notifyDataSetChanged();
        kAdapter.setOnItemClickListener(new AnswerResultAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String key) {
                // The loop does not stop at the first match, so with repeated ids the last one
                // wins. Example: if the key equals the id at index 4, "4" is returned as page.
                for (int i = 0; i < ztreeList.size(); i++) {
                    if (ztreeList.get(i).getQuestionId().equals(key)) {
                        currentQuestionIndex = i;
                    }
                }
                // The index is returned as a string under "page", and the screen closes.
                setResult(RESULT_OK, new Intent().putExtra("page", "" + currentQuestionIndex));
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_saves:
                post_Save();
                break;
            default:
                break;
        }
    }


    //-------------------------------------------------------------------上传数据
    private void post_Save() {
        // The body is sent with the media type given by GetUserApi.dataType.
        OkGo.<String>post("https://api-service.example:8101/testPaper/submit")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .upString(loginString,
                        okhttp3.MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            TongBean bean = App.gson.fromJson(json, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("提交成功", 3000);
                                intent = new Intent(context, MokaoTestResultActivity.class);
                                // The response data is used as the record id for the result
                                // screen.
                                intent.putExtra("recordId", "" + bean.getData());
                                startActivity(intent);
                                // Closes the paper screen through its static instance, so going
                                // back does not reopen the submitted paper.
                                if (TestPaperInfoActivity.instance != null) {
                                    TestPaperInfoActivity.instance.finish();
                                }
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testPaper/submit");
                            }
                        } catch (Exception e) {
                            ToastUtils.getInstance(context).show("提交失败", 3000);
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                        ToastUtils.getInstance(context).show("提交失败", 3000);
                    }
                });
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
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Starts without extras; the lists and body that init reads come only from intent extras, so a
     * caller that needs them must add them itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestPaperSubmitActivity.class);
        context.startActivity(intent);
    }

}
