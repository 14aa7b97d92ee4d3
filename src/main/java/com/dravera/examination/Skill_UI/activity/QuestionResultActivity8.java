/*
 * Submits a finished answer set and shows its result. init reads the answer payload from the
 * launching Intent extra "loginString", sets the close listener and the title, then calls
 * questionSubmit. questionSubmit posts that string unchanged as the request body, with token,
 * sign, source and timeStamp headers. When the reply parses with code 0, its time, score, pass
 * mark and pass flag fill four bound TextViews; any other code goes to GetUserApi.setCode with the
 * endpoint path.
 */
package com.dravera.examination.Skill_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.bean.skillRandromSubmitBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class QuestionResultActivity8 extends BaseAcitivity implements View.OnClickListener{
    private Context context = this;
    private Intent intent;
    private String loginString;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_defen)
    TextView tv_defen;
    @BindView(R.id.tv_keda)
    TextView tv_keda;
    @BindView(R.id.tv_ziping)
    TextView tv_ziping;

    /**
     * Launches with no extras, so loginString stays null and questionSubmit returns without
     * sending anything; a caller that wants a result has to put the "loginString" extra on its own
     * Intent.
     */
    public static void start(Context context) {
        Intent lander = new Intent(context, QuestionResultActivity8.class);
        context.startActivity(lander);
    }


    @Override
    protected void init() {
        //获取传过来的值
        loginString = getIntent().getStringExtra("loginString");

        iv_delete.setOnClickListener(this);
        toolbar_title.setText("测试结果");
        // The request is asynchronous, so the result views are filled later in the callback, not
        // before init returns.
        questionSubmit();
    }

    /**
     * 题号对应答案提交
     */
    private void questionSubmit() {
        if (loginString == null) {
            return;
        }
        Log.e("skillRandromSubmit", loginString);
        // sign and timeStamp are computed on each call, so every submission carries fresh header
        // values.
        OkGo.<String>post("https://api-service.examination.example:8101/userCourse/questionSubmit")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // A body that fails to parse, or a code-0 reply with no data object,
                        // throws inside this block and is caught, leaving the result views
                        // unchanged.
                        try {
                            String body = response.body();
                            Log.e("skillRandromSubmit", body.toString());
                            skillRandromSubmitBean answerBean = App.gson.fromJson(body, skillRandromSubmitBean.class);
                            int code = answerBean.getCode();
                            if (code == 0) {
                                skillRandromSubmitBean.DataBean data = answerBean.getData();
                                String examPassPoint = data.getExamPassPoint();
                                int isPass = data.getIsPass();
                                double totalScore = data.getTotalScore();
                                String totalTime = data.getTotalTime();

                                tv_time.setText("作答用时：" + totalTime);
                                // Numbers become strings before TotalUtil.replace: a totalScore of
                                // 85.0 is passed in as "85.0". examPassPoint is already a String,
                                // so the + "" on the next line only turns a null into "null".
                                tv_defen.setText("" + TotalUtil.replace(totalScore + ""));
                                tv_keda.setText("" + TotalUtil.replace(examPassPoint + ""));
                                // Only 0 and 1 map to a label; any other isPass leaves tv_ziping
                                // with the text the layout gave it.
                                if (isPass == 0) {
                                    tv_ziping.setText("未通过");
                                } else if(isPass == 1){
                                    tv_ziping.setText("通过");
                                }

                            } else {
                                GetUserApi.setCode(context, code, answerBean.getMsg(), "/userCourse/questionSubmit");
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }


    @Override
    public void onClick(View v){
        // A click that isClickAllowed rejects is dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Only iv_delete is given this listener, so the single case covers every click that passes
        // the guard.
        switch (v.getId()) {
            case R.id.iv_delete:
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_result_list8;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MobclickAgent calls are paired in onResume and onPause, so each visible period of
        // this screen is reported as one start and one end.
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
