/*
 * Shows one exam paper's details and its question list, then hands off to
 * QuestionRandomListActivity. init reads examPaperId, examPassPoint and courseId from the
 * launching intent, sets up the toolbar and the answer button, attaches rAdapter over dpList and
 * then requests the paper info. When the response code is zero, the callback fills the title texts
 * and refills dpList in place, so the adapter redraws from the same list. Any other code is passed
 * to GetUserApi.setCode. A tap on tv_dati forwards the three ids to the question screen and closes
 * this one.
 */
package com.dravera.examination.Skill_UI.activity;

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
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.adapter.skillPaperInfoListAdapter;
import com.dravera.examination.Skill_UI.bean.skillpaperInfoBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SkillPaperInfoActivity extends BaseAcitivity implements View.OnClickListener {
    private Context context = this;
    private String examPaperId;
    private String examPassPoint;

    private String courseId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_dati)
    TextView tv_dati;

    @BindView(R.id.jieshao)
    NoScrollListview jieshao;

    /**
     * This list is shared with rAdapter, so it is only cleared and refilled, never replaced; a new
     * list object would not reach the adapter.
     */
    private List<skillpaperInfoBean.DataBean.QuestionDataBean> dpList = new ArrayList<>();
    private skillPaperInfoListAdapter rAdapter;
    private Intent intent;

    /**
     * This start puts no extras on the intent, but init reads examPaperId, examPassPoint and
     * courseId from the intent, so a caller that needs them must add them itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SkillPaperInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        examPaperId = getIntent().getStringExtra("examPaperId");
        examPassPoint=getIntent().getStringExtra("examPassPoint");
        courseId=getIntent().getStringExtra("courseId");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("职业培训真题");

        // Once the toolbar is the action bar, these flags hide the built-in title and show the up
        // arrow; the text in toolbar_title is shown instead.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        // The up arrow acts exactly like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        tv_dati.setOnClickListener(this);
        rAdapter = new skillPaperInfoListAdapter(context, dpList);
        jieshao.setAdapter(rAdapter);
        // The request runs last, so rAdapter and dpList already exist when the async callback uses
        // them.
        getpaperInfo();
    }

    private void getpaperInfo() {
        // The headers carry the user's access token, a signature, a fixed source value and a
        // timestamp. examPaperId is sent under the query name courseId.
        OkGo.<String>get("https://api.example:8101/userCourse/paperInfo")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", "" + examPaperId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("skillpaperInfo", json.toString());
                try {

                    // Any parse error or null field inside this try is caught by the empty catch,
                    // and the screen is left as it was.
                    skillpaperInfoBean mBean = App.gson.fromJson(json, skillpaperInfoBean.class);
                    int code = mBean.getCode();
                    if (code == 0) {
                        skillpaperInfoBean.DataBean bBean = mBean.getData();

                        // Title and name are joined with no separator. Appending "" makes a null
                        // description show as the text "null".
                        tv_title.setText(bBean.getTitle()+bBean.getName());
                        tv_name1.setText(bBean.getDescription()+"");

                        List<skillpaperInfoBean.DataBean.QuestionDataBean> cList = bBean.getQuestionData();
                        // Clearing and adding keeps the list instance that rAdapter holds. If the
                        // question list is null, addAll throws and the catch below swallows it,
                        // leaving the list empty.
                        dpList.clear();
                        dpList.addAll(cList);
                        rAdapter.notifyDataSetChanged();

                    } else {
                        // Non-zero codes go to shared handling together with the endpoint path, so
                        // that handling can tell which request failed.
                        GetUserApi.setCode(context, code, mBean.getMsg(), "/userCourse/paperInfo");
                    }
                } catch (Exception e) {}
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_paperinfo;
    }

    /**
     * Network state changes are ignored on this screen.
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
        // This call is paired with MobclickAgent.onPause below, so the analytics session covers
        // exactly the time this screen is in the foreground.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dati) {
            // Each extra gets "" appended, so an id that was never set is forwarded as the text
            // "null"; pagesize is always "0". finish removes this screen, so going back from the
            // questions skips past it.
            intent = new Intent(context, QuestionRandomListActivity.class);
            intent.putExtra("examPaperId", examPaperId + "");
            intent.putExtra("examPassPoint", examPassPoint + "");
            intent.putExtra("courseId", courseId + "");
            intent.putExtra("pagesize", "0");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void tokenRefresh() {

    }
}
