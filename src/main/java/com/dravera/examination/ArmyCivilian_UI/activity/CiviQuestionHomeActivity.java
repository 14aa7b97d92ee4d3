/*
 * Builds the home menu of the question bank section. It shows five fixed KemuBean entries in a
 * vertical RecyclerView through HomePaixuAdapter. It then starts two separate requests. The
 * subject-type list goes to setTypeBean, and the banner list goes to setheaderbean. Both callbacks
 * write to the same adapter and can arrive in either order. The toolbar title comes from the
 * "title" extra, and a page visit is logged through postXyAppLog.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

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
import com.dravera.examination.ArmyCivilian_UI.adapter.HomePaixuAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.questionSubjectBean;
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

public class CiviQuestionHomeActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    private Intent intent;

    /**
     * Owned by this activity and handed to HomePaixuAdapter, which renders these entries.
     */
    private List<KemuBean> kList = new ArrayList<>();
    private HomePaixuAdapter hAdapter;

    /**
     * Adds no "title" extra, so the toolbar then reads "null" through the title + "" below.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviQuestionHomeActivity.class);
        context.startActivity(intent);
    }

    private Context context = this;

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The + "" turns a missing extra into the text "null" rather than failing on a null title.
        toolbar_title.setText(title+"");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Cleared first so the list holds exactly the five entries below. The first KemuBean
        // argument follows 0, 2, 1, 3, 4, so the screen order is the add order, not that number's
        // order.
        kList.clear();
        KemuBean k1 = new KemuBean(0, "历年真题");
        KemuBean k2 = new KemuBean(2, "公共课专项练习");
        KemuBean k3 = new KemuBean(1, "专业课专项练习");
        KemuBean k4 = new KemuBean(3, "技能岗专项练习");
        KemuBean k5 = new KemuBean(4, "技能岗专业课专项练习");
        kList.add(k1);
        kList.add(k2);
        kList.add(k3);
        kList.add(k4);
        kList.add(k5);
        hAdapter = new HomePaixuAdapter(context,kList);
        //布局
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        // Keeps the list from taking focus on a touch, so the first tap reaches the row instead of
        // focusing the RecyclerView.
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        // This request and the banner request below run at the same time; neither waits for the
        // other.
        getquestionSubject();
        //轮播图
        getHeaderData();
        // Logs the page visit with fixed labels; the last argument is an empty string.
        BaseAcitivity.postXyAppLog(context,"home","home","civil","ebook","");
    }

    private void getquestionSubject() {
        // Sends only the signed headers and no query parameters.
        OkGo.<String>get("https://api.examprep.example:8101/question/subject/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("questionSubject", result);
                        try {
                            questionSubjectBean homeBean = App.gson.fromJson(result, questionSubjectBean.class);
                            int code = homeBean.getCode();
                            if (code == 0) {
                                List<questionSubjectBean.DataBean> data = homeBean.getData();
                                // An empty list leaves the adapter's type data as it was; a null
                                // list throws and ends in the catch.
                                if (data.size() != 0){
                                    hAdapter.setTypeBean(data);
                                }
                            } else {
                                // A non-zero code is handed to GetUserApi.setCode with the server
                                // message and this path, as the other requests in this screen do.
                                GetUserApi.setCode(context, code, homeBean.getMsg(), "/question/subject/v1");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
    private void getHeaderData() {
        // Asks for one banner set, chosen by the fixed typeId parameter.
        OkGo.<String>get("https://api.examprep.example:8101/common/bannerList")
                .headers("sign",SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId","17")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("bannerList17", result);
                        try {
                            bannerListBean bannerType = App.gson.fromJson(result, bannerListBean.class);
                            int code = bannerType.getCode();
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = bannerType.getData();
                                // The whole bean is passed to the adapter, not only the data list.
                                // It is skipped when data is null or empty, so the header then
                                // keeps what it had.
                                if (data != null && data.size() > 0) {
                                    hAdapter.setheaderbean(bannerType);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    // A failed request is ignored, and the adapter's banner header stays
                    // unchanged.
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_civi_shuati;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session that onPause closes.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever TotalUtil.isClickAllowed() returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()){
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
