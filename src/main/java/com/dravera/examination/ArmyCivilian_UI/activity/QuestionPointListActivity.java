/*
 * Shows the knowledge points of one subject in a two-column grid and opens practice for the point
 * that is tapped. init reads subjectId, subjectName, subjectType and title from the intent. When
 * no title is passed, it picks a default title and an analytics model name from subjectType. It
 * then fetches the points for subjectId into bList, which the adapter shares. A tap needs a stored
 * access token, and it routes on the point's isMaterial flag to either the material or the choice
 * practice screen, passing pointId, title and subjectType along.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.QuestionPointItemAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.questionPointBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class QuestionPointListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Same list instance the adapter was built with. It is refilled in place so
     * notifyDataSetChanged picks up the change.
     */
    private List<questionPointBean.DataBean> bList = new ArrayList();
    private QuestionPointItemAdapter bAdapter;
    private String subjectId;
    private String subjectName;
    private String subjectType;
    private String title;
    private Intent intent;
    private String isCivilPayed;
    private String tname;

    private Context context=this;
    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionPointListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_point_list;
    }

    @Override
    protected void init() {
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");
        subjectType = getIntent().getStringExtra("subjectType");
        title = getIntent().getStringExtra("title");

        Log.e("getIntent", subjectId+"= "+subjectName+"= "+subjectType);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The defaults run only when no title was passed. subjectType must then be present, since
        // equals is called on it. Types 1–4 map to a title and a requestModel, and any other type
        // gets a generic title and leaves requestModel as "".
        if (TextUtils.isEmpty(title)) {
            if (subjectType.equals("1")) {
                title = "专业课专项练习";
                requestModel = "question_zyk";
            } else if (subjectType.equals("2")) {
                title = "公共课专项练习";
                requestModel = "question_public";
            } else if (subjectType.equals("3")) {
                title = "技能岗专项练习";
                requestModel = "question_skill";
            } else if (subjectType.equals("4")) {
                title = "技能岗专业课专项练习";
                requestModel = "question_skillzx";
            } else {
                title = "专项练习";
            }
        }

        tvToolBarTitle.setText("" + title);
        tv_name.setText("" + subjectName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If Systemutils reports the app is not alive, the back arrow opens MainActivity
                // with 0 and finishes this screen, rather than returning to an empty back stack.
                if (!Systemutils.isAppAlive(QuestionPointListActivity.this.context)) {
                    MainActivity.start(QuestionPointListActivity.this.context, 0);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });

        bAdapter = new QuestionPointItemAdapter(context, bList);
        // Two columns, so points are laid out in pairs.
        recy_video_list.setLayoutManager(new GridLayoutManager(context, 2));
        recy_video_list.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(mhItemClickListener);
        getBooklist();
        // Logs this screen with the requestModel chosen above. It is "" when a title was passed in
        // or the type was outside 1–4.
        postXyAppLog(context,"home", "home", "civil", requestModel, "");
    }

    /**
     * Loads the points of subjectId. This request sends the sign, source and timeStamp headers but
     * no token. Parse errors are swallowed and leave the grid as it was.
     */
    private void getBooklist() {
        String url = "https://api.example:8101/question/point/v1";
        OkGo.<String>get(url)
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("subjectId", "" + subjectId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String result = response.body();
                        Log.e("questionPoint", result);

                        try {
                            questionPointBean pointBean = App.gson.fromJson(result, questionPointBean.class);
                            int code = pointBean.getCode();
                            if (code == 0) {
                                List<questionPointBean.DataBean> data = pointBean.getData();
                                bList.clear();
                                // An empty result leaves bList cleared. The adapter is notified in
                                // both cases, so the grid empties as well.
                                if (data.size() != 0) {
                                    bList.addAll(data);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code, pointBean.getMsg(), "/question/point/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Analytics model name for this subject type. It stays "" unless init assigns one.
     */
    private String requestModel="";

    /**
     * Only taps on the ll_tit view act. Any exception, such as a stale position, is caught and
     * ignored.
     */
    private QuestionPointItemAdapter.OnItemClickListener mhItemClickListener = new QuestionPointItemAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        // Without an access token, the login screen opens instead of the practice
                        // screen.
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(QuestionPointListActivity.this.context))) {
                            LoginActivity.start(QuestionPointListActivity.this.context);
                        } else {
                            if (!QuestionPointListActivity.this.subjectType.equals("1")) {
                                if (!QuestionPointListActivity.this.subjectType.equals("2")) {
                                    if (!QuestionPointListActivity.this.subjectType.equals("3")) {
                                        if (!QuestionPointListActivity.this.subjectType.equals("4")) {
                                            if (!QuestionPointListActivity.this.subjectType.equals("6")) {
                                                if (!QuestionPointListActivity.this.subjectType.equals("7")) {
                                                    if (!QuestionPointListActivity.this.subjectType.equals("8")) {
                                                        QuestionPointListActivity.this.subjectType.equals("9");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // isMaterial 1 opens QuestionMaterialActivity and 0 opens
                            // QuestionChoiceActivity. Any other value does nothing. Both screens
                            // receive the same three string extras.
                            int isMaterial = bList.get(position).getIsMaterial();
                            if (isMaterial==1) {
                                QuestionPointListActivity.this.intent = new Intent(QuestionPointListActivity.this.context, QuestionMaterialActivity.class);
                                // pointId is appended to "" so it is sent as a String, matching
                                // the getStringExtra("pointId") read on the receiving side.
                                QuestionPointListActivity.this.intent.putExtra("pointId", bList.get(position).getPointId() + "");
                                QuestionPointListActivity.this.intent.putExtra("title", "" + QuestionPointListActivity.this.title);
                                QuestionPointListActivity.this.intent.putExtra("subjectType", "" + QuestionPointListActivity.this.subjectType);
                                QuestionPointListActivity.this.context.startActivity(QuestionPointListActivity.this.intent);
                            }else if (isMaterial==0){
                                QuestionPointListActivity.this.intent = new Intent(QuestionPointListActivity.this.context, QuestionChoiceActivity.class);
                                QuestionPointListActivity.this.intent.putExtra("pointId", bList.get(position).getPointId() + "");
                                QuestionPointListActivity.this.intent.putExtra("title", "" + QuestionPointListActivity.this.title);
                                QuestionPointListActivity.this.intent.putExtra("subjectType", "" + QuestionPointListActivity.this.subjectType);
                                QuestionPointListActivity.this.context.startActivity(QuestionPointListActivity.this.intent);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Starts the analytics session, paired with onPause below.
     */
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

    /**
     * Connectivity changes need no handling on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }
}
