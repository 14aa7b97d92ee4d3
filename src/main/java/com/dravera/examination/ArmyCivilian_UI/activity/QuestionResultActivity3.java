/*
 * Shows the outcome of a submitted test. init reads the request body and the question list from
 * the launching Intent, attaches a six-column grid adapter, then posts the body to the submit
 * endpoint. On a zero code, each entry of data.answerMap becomes an answerMapBean appended to
 * optionMapList, the same list the adapter holds, and the grid is redrawn. The two bottom buttons
 * open QuestionFinishedActivity3 with both lists, so what they pass depends on whether the request
 * has already finished.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.QuestionResultAdapter5;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionSubmitBean;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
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
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONObject;

public class QuestionResultActivity3 extends BaseAcitivity  implements View.OnClickListener {


    /**
     * Captured at construction and used as the Context for headers, layout managers, analytics and
     * Intents.
     */
    private Context context = this;
    private Intent intent;
    /**
     * Null when the launching Intent has no "streeList" extra; it is forwarded as is to the
     * adapter and to QuestionFinishedActivity3.
     */
    private ArrayList<sonsBean> streeList;
    private String loginString;
    /**
     * Collects the answerMap keys of the latest successful response and is cleared before each
     * refill.
     */
    private List<String> tList = new ArrayList<>();
    private QuestionResultAdapter5 hAdapter;
    /**
     * Shared with hAdapter and filled in place by questionSubmit; assigning a new list here
     * instead of mutating it would leave the adapter showing the old one.
     */
    private ArrayList<answerMapBean> optionMapList = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_bottom_cuo)
    LinearLayout ll_bottom_cuo;
    @BindView(R.id.ll_bottom_daan)
    LinearLayout ll_bottom_daan;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.recyclerview)
    RecyclerView recy_home;

    /**
     * Opens this screen with a bare Intent that carries no extras.
     */
    public static void start(Context home) {
        Intent intent = new Intent(home, QuestionResultActivity3.class);
        home.startActivity(intent);
    }

    @Override
    protected void init() {
        // Sent unchanged as the POST body in questionSubmit.
        loginString = getIntent().getStringExtra("loginString");
        streeList = (ArrayList<sonsBean>) getIntent().getSerializableExtra("streeList");

        toolbar_title.setText("测试结果");
        iv_delete.setOnClickListener(this);
        ll_bottom_cuo.setOnClickListener(this);
        ll_bottom_daan.setOnClickListener(this);

        recy_home.setLayoutManager(new GridLayoutManager(context, 6)); //网格布局 
        // The adapter receives optionMapList while it is still empty; results appear only after
        // the callback fills it.
        hAdapter = new QuestionResultAdapter5(this, streeList, optionMapList);
        recy_home.setAdapter(hAdapter);


        // Runs after the adapter exists because the success callback calls
        // hAdapter.notifyDataSetChanged.
        questionSubmit();
    }

    private void questionSubmit() {
        // Each request sends the access token, a signature, a fixed source value and the current
        // timestamp as headers. loginString is the body, sent in the GetUserApi.dataType media
        // type.
        OkGo.<String>post("https://api-service.exam-app.example:8101/question/submit/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())//获取时间戳
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception from here on, such as a missing "data" or "answerMap"
                        // object, is swallowed. If it happens mid-loop, the lists keep the entries
                        // added so far and the grid is not refreshed.
                        try {
                            String json = response.body();
                            Log.e("questionSubmit3", json.toString());
                            // Gson is used only for code and msg; the answer map is read through
                            // org.json below because its entries sit under dynamic keys.
                            questionSubmitBean questionSubmitBean = App.gson.fromJson(json, questionSubmitBean.class);
                            int code = questionSubmitBean.getCode();
                            if (code == 0) {
                                JSONObject jobject = new JSONObject(json).getJSONObject("data");
                                //嵌套对象
                                JSONObject answerMap = jobject.getJSONObject("answerMap");
                                Iterator iter = answerMap.keys();
                                // Both lists are cleared so a repeated response replaces the
                                // earlier results instead of appending to them.
                                tList.clear();
                                optionMapList.clear();
                                while (iter.hasNext()) {
                                    // 得到key
                                    String key = (String) iter.next();
                                    tList.add(key);
                                    String value = answerMap.optString(key);
                                    // Each value is itself JSON. Its fields are copied into a
                                    // fresh bean whose number comes from the map key, e.g. key "3"
                                    // gives number "3".
                                    answerMapBean momentsBean = App.gson.fromJson(value, answerMapBean.class);
                                    answerMapBean bean = new answerMapBean();
                                    bean.setAnalysisString(momentsBean.getAnalysisString());
                                    bean.setAnalysisPicture(momentsBean.getAnalysisPicture());
                                    bean.setSubmitAnswer(momentsBean.getSubmitAnswer());
                                    bean.setRightAnswer(momentsBean.getRightAnswer());
                                    bean.setIsRight(momentsBean.getIsRight());
                                    bean.setPoints(momentsBean.getPoints());
                                    bean.setNumber(key);
                                    optionMapList.add(bean);

                                }

                                hAdapter.notifyDataSetChanged();
                            } else {
                                // Any non-zero code is handed to GetUserApi.setCode with the
                                // server message and the endpoint path.
                                GetUserApi.setCode(context, code, questionSubmitBean.getMsg(), "/question/submit/v1");
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored whenever TotalUtil.isClickAllowed returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Both bottom buttons pass the lists as they are at tap time, so a tap before the response
        // arrives sends an empty optionMapList.
        switch (v.getId()) {
            //退出当前界面
            case R.id.iv_delete:
                finish();
                break;
            //查看错题
            case R.id.ll_bottom_cuo:
                intent = new Intent(context, QuestionFinishedActivity3.class);
                intent.putExtra("streeList", streeList);
                intent.putExtra("optionMapList", optionMapList);
                // "iscuoti" is the only extra that differs between the two buttons: "0" here, "1"
                // below; both pass "page" as "0".
                intent.putExtra("iscuoti", "0");
                intent.putExtra("page", "0");
                startActivity(intent);
                break;
            //查看答案
            case R.id.ll_bottom_daan:
                intent = new Intent(context, QuestionFinishedActivity3.class);
                intent.putExtra("streeList", streeList);
                intent.putExtra("optionMapList", optionMapList);
                intent.putExtra("iscuoti", "1");
                intent.putExtra("page", "0");
                startActivity(intent);
                break;
        }

    }

    /**
     * No reaction to network changes on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session for this screen; it is paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_result_list2;
    }

    /**
     * Token refresh triggers no action here.
     */
    @Override
    public void tokenRefresh() {

    }

}
