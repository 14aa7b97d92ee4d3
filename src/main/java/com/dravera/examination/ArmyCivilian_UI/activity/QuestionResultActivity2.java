/*
 * Shows the result of a quiz whose answers come from the previous screen. init takes the request
 * body string loginString and the question list streeList from the Intent, sets up a six-column
 * grid adapter over streeList and optionMapList, and posts the body at once. Each key of the
 * response's answerMap becomes one answerMapBean, and then the grid is refreshed. The two bottom
 * bars pass the question list and the parsed answers on to QuestionFinishedActivity2 as extras, so
 * that screen receives no ids to fetch with.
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
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.ArmyCivilian_UI.adapter.QuestionResultAdapter4;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionSubmitBean;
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

/**
 * 测试结果
 */
public class QuestionResultActivity2 extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.iv_delete) ImageView iv_delete;
    @BindView(R.id.recyclerview) RecyclerView recy_home;
    @BindView(R.id.ll_bottom_cuo) LinearLayout ll_bottom_cuo;
    @BindView(R.id.ll_bottom_daan) LinearLayout ll_bottom_daan;

    /**
     * JSON text from the Intent, posted unchanged as the submit request's body.
     */
    private String loginString;
    /**
     * Cast from a Serializable extra; if the extra is absent this is null, and null is still
     * handed to the adapter and forwarded on click.
     */
    private ArrayList<questionChoiceBean.DataBean> streeList;
    private Context context = this;
    
    private QuestionResultAdapter4 hAdapter;
    /**
     * Filled in place by questionSubmit and sent as an extra on click; a click before the response
     * arrives sends it empty.
     */
    private ArrayList<answerMapBean> optionMapList = new ArrayList<>();
    /**
     * Keys of answerMap, added in the same order as optionMapList.
     */
    private List<String> tList = new ArrayList<>();
    private Intent intent;
    
    /**
     * Starts the screen with no extras, so loginString and streeList are null in init.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionResultActivity2.class);
        context.startActivity(starter);
    }
    
    @Override protected void init() {
        loginString = getIntent().getStringExtra("loginString");
        streeList = (ArrayList<questionChoiceBean.DataBean>) getIntent().getSerializableExtra("streeList");

        toolbar_title.setText("测试结果");
        iv_delete.setOnClickListener(this);
        ll_bottom_cuo.setOnClickListener(this);
        ll_bottom_daan.setOnClickListener(this);
        //初始化适配器
        recy_home.setLayoutManager(new GridLayoutManager(context,6));
        hAdapter = new QuestionResultAdapter4(this, streeList,optionMapList);
        recy_home.setAdapter(hAdapter);
        
        // Posted after the adapter is set, since the response only refreshes it.
        questionSubmit();
    }

    private void questionSubmit() {
        OkGo.<String>post("https://api-service.example:8101/question/submit/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            Log.e("questionSubmit2", body.toString());
                            questionSubmitBean submitBean = App.gson.fromJson(body, questionSubmitBean.class);
                            int code = submitBean.getCode();
                            
                            if (code == 0) {
                                // Gson supplies only the code; the body is parsed again with
                                // org.json so that answerMap's varying keys can be walked. A
                                // missing data or answerMap throws before the clears below,
                                // leaving both lists as they were.
                                JSONObject jsonObject = new JSONObject(body);
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                JSONObject optionMap = dataJson.getJSONObject("answerMap");
                                Iterator<String> iterator1 = optionMap.keys();
                                tList.clear();
                                optionMapList.clear();
                                while (iterator1.hasNext()) {
                                    String key = iterator1.next();
                                    tList.add(key);
                                    String entryJson = optionMap.optString(key);
                                    // Six fields carry over into a new bean, plus the key as
                                    // number.
                                    answerMapBean optionMapBean = App.gson.fromJson(entryJson, answerMapBean.class);
                                    answerMapBean optionMapBean1 = new answerMapBean();
                                    optionMapBean1.setAnalysisString(optionMapBean.getAnalysisString());
                                    optionMapBean1.setAnalysisPicture(optionMapBean.getAnalysisPicture());
                                    optionMapBean1.setSubmitAnswer(optionMapBean.getSubmitAnswer());
                                    optionMapBean1.setRightAnswer(optionMapBean.getRightAnswer());
                                    optionMapBean1.setIsRight(optionMapBean.getIsRight());
                                    optionMapBean1.setPoints(optionMapBean.getPoints());
                                    optionMapBean1.setNumber(key);
                                    optionMapList.add(optionMapBean1);
                                }
                                hAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code goes to GetUserApi.setCode with the message and
                                // this endpoint's path.
                                GetUserApi.setCode(context, code, submitBean.getMsg(), "/question/submit/v1");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override public void onClick(View v) {
        // Clicks rejected by isClickAllowed are ignored.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            
            case R.id.ll_bottom_cuo://错题解析
                // iscuoti "0" opens wrong-answer analysis and "1" opens all answers, both at page
                // "0"; the lists themselves travel as extras.
                intent = new Intent(context, QuestionFinishedActivity2.class);
                intent.putExtra("streeList",streeList);
                intent.putExtra("optionMapList",optionMapList);
                intent.putExtra("iscuoti","0");
                intent.putExtra("page","0");
                startActivity(intent);
                break;
            
            case R.id.ll_bottom_daan://全部答案
                intent = new Intent(context, QuestionFinishedActivity2.class);
                intent.putExtra("streeList",streeList);
                intent.putExtra("optionMapList",optionMapList);
                intent.putExtra("iscuoti","1");
                intent.putExtra("page","0");
                startActivity(intent);
                break;
        }
    }

    /**
     * Empty: this screen does nothing on network changes or token refresh.
     */
    @Override protected void onNetworkConnected(NetUtils.NetType type) {
        
    }

    @Override protected void onNetworkDisConnected() {
        
    }

    @Override public void tokenRefresh() {
        
    }

    @Override public int getLayoutId() {
        return R.layout.activity_question_result_list2;
    }
    
    //友盟统计
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below so the analytics library counts time spent on
        // this page.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
