/*
 * Shows the result report for one exam record. init reads recordId from the launching intent,
 * shows a cancelable loading dialog, gives the adapter five fixed row descriptors and starts the
 * paper-info request for that record. The response callback closes the dialog and parses the same
 * body twice: once with Gson into myTestPaperInfoBean, and once as a raw JSONObject. It then
 * merges part, topic and question data, matched by part id, into mList and hands that list, the
 * data bean, the question map and the raw text to MokaoResultRecyAdapter. The body kept in myJson
 * and the paper title are later forwarded by the two analysis buttons to
 * MokaoQuestionFinishedActivity, so both stay null until a response arrives.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.MokaoResultRecyAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperInfoBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.LogUtils;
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

import org.json.JSONObject;

public class MokaoTestResultActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    /**
     * Loading dialog created in init. Only the success callback or a user cancel closes it.
     */
    private Dialog mDialog;
    private Context context = this;
    private int page = 1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Row descriptors passed to the adapter through setTypeBean. The list is cleared and rebuilt
     * on each init.
     */
    private List<KemuBean> kList = new ArrayList<>();
    private MokaoResultRecyAdapter mAdapter;
    /**
     * Parts built from the paper-info response. The list is cleared and refilled on each response
     * with code 0, then handed to the adapter in one call.
     */
    private List<PartListBeans> mList = new ArrayList<>();
    private String recordId;
    private String createdTime;
    private String paperId;
    /**
     * Raw body of the last response that reached onSuccess. It is stored before the code check, so
     * it also holds bodies that carry an error code.
     */
    private String myJson;

    @BindView(R.id.tv_all_jiexi)
    TextView tv_all_jiexi;
    @BindView(R.id.tv_cuo_jiexi)
    TextView tv_cuo_jiexi;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.view1)
    View view1;

    private Intent intent;
    private String title;


    /**
     * Launches with no extras, so recordId read in init stays null unless the caller builds its
     * own intent with a "recordId" extra.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MokaoTestResultActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
        // Cancelable, because only onSuccess dismisses it. A request that never succeeds would
        // otherwise leave it on screen.
        mDialog.setCancelable(true);
        mDialog.show();

        // recordId feeds both the adapter constructor and the request parameter. A null value is
        // sent as the text "null".
        recordId = getIntent().getStringExtra("recordId");

        tvToolBarTitle.setText("测试报告");

        iv_delete.setOnClickListener(this);
        tv_all_jiexi.setOnClickListener(this);
        tv_cuo_jiexi.setOnClickListener(this);

        // The adapter gets only recordId here. Its data arrives later through the setters called
        // in the response callback.
        mAdapter = new MokaoResultRecyAdapter(this, recordId);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setAdapter(mAdapter);
        try {
            kList.clear();
            // The first two descriptors both use type 0 with the text "0". The next three use
            // types 1, 2 and 3 with their headings, so the adapter sees five entries in this
            // order.
            KemuBean mToeic = new KemuBean(0, "0");
            KemuBean mTips = new KemuBean(0, "0");
            KemuBean mScore = new KemuBean(1, "得分排名");
            KemuBean mAnalyes = new KemuBean(2, "考试情况");
            KemuBean mDatika = new KemuBean(3, "答题卡");

            kList.add(mToeic);
            kList.add(mTips);
            kList.add(mScore);
            kList.add(mAnalyes);
            kList.add(mDatika);
            mAdapter.setTypeBean(kList);


            // The request is asynchronous, so the adapter is filled after init has returned.
            getPaperInfo();
            page = 1;
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_test_result;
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
    public void onClick(View view) {
        // A click is handled only when TotalUtil.isClickAllowed() returns true.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            // Both analysis buttons open MokaoQuestionFinishedActivity with the same extras. They
            // differ only in "iscuoti", which is "1" here and "0" for tv_cuo_jiexi.
            case R.id.tv_all_jiexi:
                intent = new Intent(context, MokaoQuestionFinishedActivity.class);
                intent.putExtra("recordId", "" + recordId);
                intent.putExtra("iscuoti", "1");
                // String concatenation turns a null title into the text "null" when tapped before
                // the response has set it.
                intent.putExtra("title", "" + title);
                intent.putExtra("myJson", myJson);
                startActivity(intent);
                break;
            case R.id.tv_cuo_jiexi:
                intent = new Intent(context, MokaoQuestionFinishedActivity.class);
                intent.putExtra("recordId", "" + recordId);
                intent.putExtra("iscuoti", "0");
                intent.putExtra("title", "" + title);
                intent.putExtra("myJson", myJson);
                startActivity(intent);
                break;
        }
    }


    /**
     * GET with sign, source, timeStamp and token headers and recordId as the only parameter. Only
     * onSuccess is overridden, so an error response leaves the dialog showing until the user
     * cancels it.
     */
    private void getPaperInfo() {
        OkGo.<String>get("https://api.exam-service.example:8101/userTest/paper/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("recordId", "" + recordId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        myJson = response.body();
                        LogUtils.i("fenbi_myTestPaperInfo", recordId + "-- " + json.toString());
                        try {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            // Typed parse used for the code, message, scores, title and the part
                            // list. The JSON parse below handles the keyed maps.
                            myTestPaperInfoBean bean = App.gson.fromJson(json, myTestPaperInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                mList.clear();
                                myTestPaperInfoBean.DataBean dataBean = bean.getData();
                                paperId = dataBean.getPaperId();
                                createdTime = dataBean.getCreatedTime();
                                title = dataBean.getPaperTitle();
                                // The whole data bean goes to the adapter before the part lists
                                // are built.
                                mAdapter.setDataBean(dataBean);

                                //隐藏错题解析
                                double userScore = dataBean.getUserScore();
                                // Hides the wrong-answer button and its divider view1 when the
                                // score is 0 or equals the paper total. For example, 0 of 100 and
                                // 100 of 100 both hide them, while 60 of 100 keeps both visible.
                                if (userScore == 0.0 || userScore == dataBean.getPaperTotal()) {
                                    tv_cuo_jiexi.setVisibility(View.GONE);
                                    view1.setVisibility(View.GONE);
                                }


                                //数据解析
                                List<myTestPaperInfoBean.DataBean.ExamSummaryBean.PartListBean> partList = dataBean.getExamSummary().getPartList();
                                // topicList and questionList are objects keyed by part id, so they
                                // are walked key by key as JSONObject. getJSONObject throws when
                                // data, examSummary, topicList or questionList is absent, which
                                // ends the callback before setmokaolistBean runs.
                                JSONObject jObject = new JSONObject(json);
                                JSONObject dataS = jObject.getJSONObject("data");
                                JSONObject topicListS = dataS.getJSONObject("examSummary").getJSONObject("topicList");
                                JSONObject questionLisS = dataS.getJSONObject("questionList");
                                // The adapter gets the whole question map as well as the per-part
                                // copies attached below.
                                mAdapter.setQuestionList(questionLisS);


                                // When the typed partList is null or empty, parts are read instead
                                // from the topicList array stored under key "0". Every other key
                                // is skipped in this branch.
                                if (partList == null || partList.size() == 0) {
                                    Iterator<String> it = topicListS.keys();
                                    while (it.hasNext()) {
                                        String key = it.next();
                                        String value = topicListS.optString(key);
                                        if (key.equals("" + "0")) {
                                            // Each element of that array becomes one part. Its id,
                                            // name and counts are copied, and its questions are
                                            // looked up in questionList by the same id.
                                            List<PartListBeans> parts = App.gson.fromJson(value, new TypeToken<List<PartListBeans>>() {
                                            }.getType());
                                            for (int j = 0; j < parts.size(); j++) {
                                                PartListBeans partListBeans = parts.get(j);
                                                PartListBeans mPartListBeans = new PartListBeans();
                                                mPartListBeans.setId(partListBeans.getId());
                                                mPartListBeans.setName(partListBeans.getName());
                                                mPartListBeans.setTotalNum(partListBeans.getTotalNum());
                                                mPartListBeans.setRightNum(partListBeans.getRightNum());

                                                // JSON object keys are unique, so at most one key
                                                // matches. If none matches, setQuestionList is never
                                                // called for that part.
                                                Iterator<String> it2 = questionLisS.keys();
                                                while (it2.hasNext()) { //遍历JSONObject
                                                    String key2 = it2.next();
                                                    String value2 = questionLisS.optString(key2);
                                                    if (key2.equals("" + partListBeans.getId())) {
                                                        List<PartListBeans.questionListBean> l_value = App.gson.fromJson(value2, new TypeToken<List<PartListBeans.questionListBean>>() {
                                                        }.getType());

                                                        mPartListBeans.setQuestionList(l_value);
                                                    }
                                                }

                                                mList.add(mPartListBeans);
                                            }
                                        }
                                    }
                                } else {
                                    // Each typed part is copied and then given the topicList and
                                    // questionList arrays stored under its id. For example, part
                                    // id 12 picks up topicList["12"] and questionList["12"].
                                    for (int i = 0; i < partList.size(); i++) {
                                        myTestPaperInfoBean.DataBean.ExamSummaryBean.PartListBean bean1 = partList.get(i);
                                        PartListBeans mPartListBeans = new PartListBeans();
                                        mPartListBeans.setId(bean1.getId());
                                        mPartListBeans.setName(bean1.getName());
                                        mPartListBeans.setTotalNum(bean1.getTotalNum());
                                        mPartListBeans.setRightNum(bean1.getRightNum());

                                        Iterator<String> it2 = topicListS.keys();
                                        while (it2.hasNext()) {
                                            String key = it2.next();
                                            String value = topicListS.optString(key);
                                            // The id is turned into text with "" + before
                                            // comparing, so an id of 12 matches the key "12".
                                            if (key.equals("" + bean1.getId())) {
                                                List<PartListBeans.TopicListBean> l_value = App.gson.fromJson(value, new TypeToken<List<PartListBeans.TopicListBean>>() {
                                                }.getType());
                                                mPartListBeans.setTopicList(l_value);
                                            }
                                        }
                                        Iterator<String> it3 = questionLisS.keys();
                                        while (it3.hasNext()) { //遍历JSONObject
                                            String key2 = it3.next();
                                            String value2 = questionLisS.optString(key2);
                                            if (key2.equals("" + bean1.getId())) {
                                                List<PartListBeans.questionListBean> l_value = App.gson.fromJson(value2, new TypeToken<List<PartListBeans.questionListBean>>() {
                                                }.getType());
                                                mPartListBeans.setQuestionList(l_value);
                                            }
                                        }
                                        mList.add(mPartListBeans);
                                    }
                                }
                                // The list is handed over only after every part is built, together
                                // with the raw body.
                                mAdapter.setmokaolistBean(mList);
                                mAdapter.setmyJson(myJson);
                            } else {
                                // A nonzero code goes to GetUserApi.setCode with the server
                                // message and the request path. mList and the adapter are left
                                // unchanged.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/paper/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // page is reset here and in init. No other line in this class reads or writes it.
        page = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call so the analytics session covers only the time
        // the screen is visible.
        MobclickAgent.onPause(context);
    }
}
