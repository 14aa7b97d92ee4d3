/*
 * Builds a question-bank home screen from two chained server calls. First, init sets up the
 * toolbar and an empty RecyclerView adapter, then fetches configuration entry 71. A successful
 * config response starts a banner request typed by its bannerType. It also replaces the list with
 * two zero-valued placeholder rows followed by the server's question banks. The banner response,
 * when non-empty, goes to the adapter through a separate setter, so header and list can arrive in
 * either order. A failed request, an unparsable body or a non-zero code with no handler leaves the
 * adapter unchanged. Umeng session tracking is paired across onResume and onPause.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyExamination_UI.adapter.ExamHomePaixuAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.questionbankBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
 * 题库首页
 * */
public class ExamQuestionHomeActivity extends BaseAcitivity implements View.OnClickListener {
    private Intent intent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    /**
     * Backing list handed to the adapter; rows 0 and 1 are placeholders and server rows start at
     * index 2.
     */
    private List<questionbankBean.DataBean.QuestionBankBean> qList = new ArrayList<>();
    private List<KemuBean> kList = new ArrayList<>();
    private ExamHomePaixuAdapter hAdapter;
    /**
     * Captures the activity at construction so the network callbacks, where this is the callback
     * object, can still reach it.
     */
    private Context context = this;

    /**
     * Launches the screen with a bare intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ExamQuestionHomeActivity.class));
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        // The toolbar becomes the action bar with its built-in title hidden, because the separate
        // toolbar_title view shows the text, and the up arrow shown.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("" + title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter must exist before getNormalConfig runs, because both network callbacks call
        // its setters.
        hAdapter = new ExamHomePaixuAdapter(this);
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        // Starts the request chain; the banner request is only made from inside a successful
        // config response.
        getNormalConfig();
        postXyAppLog(context, "home", "home", "exam", "ebook", "");
    }

    private void getNormalConfig() {
        // Both requests carry the same three headers: a signature, source "102" and a timestamp
        // computed at call time.
        GetRequest request = OkGo.get("https://api.exam-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        request.params("id", "71");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("normalConfig71", body.toString());
                try {
                    // A parse failure or a null data object throws inside this try and is caught
                    // below, so the list is left as it was.
                    questionbankBean bean = App.gson.fromJson(body, questionbankBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        questionbankBean.DataBean data = bean.getData();
                        int bannerType = data.getBannerType();
                        // The banner request is fired before the list is filled; its response can
                        // reach the adapter before or after setTypeBean below.
                        getHeaderData(bannerType);
                        List<questionbankBean.DataBean.QuestionBankBean> question_bank = data.getQuestion_bank();
                        // Clearing first keeps repeated responses from stacking rows. For example,
                        // three server items give a list of five: two placeholders, then the three
                        // items.
                        qList.clear();
                        questionbankBean.DataBean.QuestionBankBean bean_head = new questionbankBean.DataBean.QuestionBankBean("0", "0", 0, "0", 0, 0);
                        questionbankBean.DataBean.QuestionBankBean bean_middle = new questionbankBean.DataBean.QuestionBankBean("0", "0", 0, "0", 0, 0);
                        qList.add(bean_head);
                        qList.add(bean_middle);
                        // A null question_bank throws on size() and is caught, so setTypeBean is
                        // skipped; an empty one still shows the two placeholder rows.
                        if (question_bank.size() != 0) {
                            qList.addAll(question_bank);
                        }
                        hAdapter.setTypeBean(qList);
                    } else {
                        // Non-zero codes are passed with the server message and the endpoint path
                        // to GetUserApi for handling.
                        GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> response) {
            }
        });
    }

    private void getHeaderData(int bannerType) {
        GetRequest request = OkGo.get("https://api.exam-service.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        // Sends the banner type as a string, e.g. bannerType 3 is sent as typeId "3".
        request.params("typeId", bannerType + "");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("bannerList17", body);
                try {
                    bannerListBean bean = App.gson.fromJson(body, bannerListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<bannerListBean.DataBean> data = bean.getData();
                        // Only a non-empty banner list reaches the adapter; an empty or null one
                        // leaves the header as the adapter already had it.
                        if (data != null && data.size() > 0) {
                            hAdapter.setheaderbean(bean);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> response) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks that isClickAllowed rejects are ignored, which debounces repeated taps.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        int id = v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs each onResume matched by the onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_civi_shuati;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        //网络连接
    }

    @Override
    protected void onNetworkDisConnected() {
        //网络不可用
    }

    @Override
    public void tokenRefresh() {
    }
}
