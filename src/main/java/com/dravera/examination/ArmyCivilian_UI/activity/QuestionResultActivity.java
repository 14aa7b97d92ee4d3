/*
 * Shows the result of one finished test record. init reads the record id and a tree list from the
 * launching intent and hands the adapter two fixed header items plus three lists. It then asks the
 * server for that record. A successful reply clears and refills the same list objects, passes the
 * typed data bean to the adapter and tells it to refresh. The two bottom buttons open
 * QuestionFinishedActivity for this record. They differ only in the iscuoti extra, and they can
 * carry paperId only after the reply has set it.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.QuestionResultAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinishedRecordBean;
import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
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

public class QuestionResultActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Held as a field so the anonymous callback and the click handler can build dialogs and
     * intents without qualifying the outer instance.
     */
    private Context context = this;
    private QuestionResultAdapter hAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recy_home;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_bottom_cuo)
    LinearLayout ll_bottom_cuo;
    @BindView(R.id.ll_bottom_daan)
    LinearLayout ll_bottom_daan;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Reused by both bottom-button branches in onClick, which overwrite it before every launch.
     */
    private Intent intent;
    /**
     * These list instances are passed to the adapter once in init and are never reassigned. The
     * response handler clears and refills them in place rather than creating new ones.
     */
    private List<selfMapBean> selfMapList = new ArrayList();
    private List<KemuBean> kList = new ArrayList();
    private List<String> tList = new ArrayList();
    private List<optionMapBean> optionMapList = new ArrayList();


    /**
     * Builds an intent with no extras. init reads recordId and streeList from extras, so a caller
     * needing a populated screen must supply them.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionResultActivity.class);


        context.startActivity(starter);
    }

    private String recordType;
    private String recordId;
    private String paperId;
    private ArrayList<datikaTreeListBean> streeList;
    /**
     * Read by the touch listener set up in init, where true swallows every touch on the list.
     */
    private boolean mIsRefreshing;
    private Dialog mDialog;


    @Override
    public void tokenRefresh() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_question_result_list;
    }

    @Override
    protected void init() {

        // Shown before the request starts. Only the success path dismisses it; setCancelable(true)
        // also lets the user close it with back.
        mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        recordType = getIntent().getStringExtra("recordType");
        recordId = getIntent().getStringExtra("recordId");
        // The cast assumes the sender put an ArrayList of datikaTreeListBean under this key. If
        // the extra is absent, null goes to the adapter.
        streeList = (ArrayList<datikaTreeListBean>) getIntent().getSerializableExtra("streeList");
        Log.e("recordId", recordId + "--");

        toolbar_title.setText("测试结果");
        ll_bottom_cuo.setOnClickListener(this);
        ll_bottom_daan.setOnClickListener(this);
        iv_delete.setOnClickListener(this);

        // The two header items, with ids 1 and 2, are added in this order and never change
        // afterwards.
        KemuBean kemuBean = new KemuBean(1, "成绩");
        KemuBean kemuBean2 = new KemuBean(2, "答题卡");
        kList.add(kemuBean);
        kList.add(kemuBean2);
        // tList, optionMapList and selfMapList are still empty here. Their content arrives later
        // from getpaperFinishedRecord.
        hAdapter = new QuestionResultAdapter(QuestionResultActivity.this, kList, tList, streeList, optionMapList, recordId, selfMapList);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recy_home.setLayoutManager(mLayoutManager);

        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);

        // Runs after the adapter is attached, so the later notifyDataSetChanged updates a list
        // that is already on screen.
        getpaperFinishedRecord();


        // Returning true consumes the event, so the RecyclerView gets no scroll or tap while
        // mIsRefreshing is set. False passes the event through as normal.
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });


    }

    /**
     * Sends a GET with token, sign, source and timeStamp headers and the record id as a query
     * parameter. A reply with code 0 fills the shared lists; any other code is handed to
     * GetUserApi.setCode with the endpoint path.
     */
    private void getpaperFinishedRecord() {

        // With a null or empty recordId no request is sent, so the lists stay empty.
        if (!TextUtils.isEmpty(recordId)) {

            String requestUrl = "https://api-service.example:8101/testExam/record";
            OkGo.<String>get(requestUrl)
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("recordId", "" + recordId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Log.e("paperFinishedRecord", body);
                            try {

                                // Dismissed before any parsing, so the dialog closes even if the
                                // parsing below throws and the catch swallows it.
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }

                                // Gson gives the typed fields such as code, message and paperId.
                                // The same body is parsed again below with org.json to walk the
                                // map keys.
                                paperFinishedRecordBean mData = App.gson.fromJson(body, paperFinishedRecordBean.class);
                                int code = mData.getCode();
                                if (code == 0) {


                                    paperFinishedRecordBean.DataBean data = mData.getData();
                                    // Set only here. Until a code-0 reply arrives, onClick passes
                                    // null as paperId.
                                    paperId = data.getPaperId();

                                    JSONObject object = new JSONObject(body);
                                    JSONObject dataJsonObject = object.getJSONObject("data");
                                    // Clearing first keeps a repeated reply from appending
                                    // duplicate entries to lists the adapter already holds.
                                    tList.clear();
                                    optionMapList.clear();
                                    selfMapList.clear();

                                    // optionMap and selfMap are objects keyed by question number
                                    JSONObject optionMapJsonObject = dataJsonObject.getJSONObject("optionMap");
                                    // For optionMap {"1":{...},"2":{...}}, tList becomes ["1","2"]
                                    // and optionMapList gets two beans numbered "1" and "2", in
                                    // the order keys() yields them.
                                    Iterator optionMapIterator = optionMapJsonObject.keys();
                                    while (optionMapIterator.hasNext()) {
                                        String key = (String) optionMapIterator.next();
                                        tList.add(key);
                                        String optionJson = optionMapJsonObject.optString(key);
                                        optionMapBean optionMapBean = App.gson.fromJson(optionJson, optionMapBean.class);
                                        // A new bean takes only the five listed fields plus the
                                        // map key as its number, because the key sits outside the
                                        // nested JSON that Gson parsed.
                                        optionMapBean new_optionMapBean = new optionMapBean();
                                        new_optionMapBean.setScorePoint(optionMapBean.getScorePoint());
                                        new_optionMapBean.setThisPoint(optionMapBean.getThisPoint());
                                        new_optionMapBean.setSubmitAnswer(optionMapBean.getSubmitAnswer());
                                        new_optionMapBean.setRightAnswer(optionMapBean.getRightAnswer());
                                        new_optionMapBean.setIsRight(optionMapBean.getIsRight());
                                        new_optionMapBean.setNumber(key);
                                        optionMapList.add(new_optionMapBean);

                                    }
                                    // Handled like optionMap, with the same key-as-number step,
                                    // but its keys are not added to tList.
                                    JSONObject selfMapJsonObject = dataJsonObject.getJSONObject("selfMap");
                                    Iterator selfMapIterator = selfMapJsonObject.keys();
                                    while (selfMapIterator.hasNext()) {
                                        String key = (String) selfMapIterator.next();
                                        String selfJson = selfMapJsonObject.optString(key);
                                        selfMapBean selfMapBean = App.gson.fromJson(selfJson, selfMapBean.class);
                                        selfMapBean new_selfMapBean = new selfMapBean();
                                        new_selfMapBean.setSelfPoint(selfMapBean.getSelfPoint());
                                        new_selfMapBean.setThisPoint(selfMapBean.getThisPoint());
                                        new_selfMapBean.setAnswerString(selfMapBean.getAnswerString());
                                        new_selfMapBean.setAnswerPicture(selfMapBean.getAnswerPicture());
                                        new_selfMapBean.setAnalysisString(selfMapBean.getAnalysisString());
                                        new_selfMapBean.setAnalysisPicture(selfMapBean.getAnalysisPicture());
                                        new_selfMapBean.setPoints(selfMapBean.getPoints());
                                        new_selfMapBean.setNumber(key);

                                        selfMapList.add(new_selfMapBean);

                                    }

                                    // The typed data goes to the adapter before the refresh, so
                                    // the rebind sees both it and the refilled lists.
                                    hAdapter.setTypeBean(data);
                                    hAdapter.notifyDataSetChanged();
                                } else {

                                    // For example, a reply with code 1 skips all list filling and
                                    // only this call runs, so the lists keep their previous
                                    // content.
                                    GetUserApi.setCode(context, code, mData.getMsg(), "/testExam/record");
                                }


                            } catch (Exception e) {


                            }
                        }
                    });

        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while isClickAllowed() reports false, which stops a double tap from
        // opening two screens.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            case R.id.ll_bottom_cuo:
                // Same launch as the ll_bottom_daan branch except iscuoti is "0". Both start on
                // page "0".
                intent = new Intent(context, QuestionFinishedActivity.class);
                intent.putExtra("recordId", "" + recordId);
                intent.putExtra("paperId", paperId);
                intent.putExtra("iscuoti", "0");
                intent.putExtra("page", "0");
                startActivity(intent);


                break;
            case R.id.ll_bottom_daan:
                // Identical to the branch above apart from iscuoti being "1".
                intent = new Intent(context, QuestionFinishedActivity.class);
                intent.putExtra("recordId", "" + recordId);
                intent.putExtra("paperId", paperId);
                intent.putExtra("iscuoti", "1");
                intent.putExtra("page", "0");
                startActivity(intent);


                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the Umeng analytics SDK; the onPause call below closes the same
        // page session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Both network callbacks are left empty, so a connection change does not re-run the record
     * request.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
