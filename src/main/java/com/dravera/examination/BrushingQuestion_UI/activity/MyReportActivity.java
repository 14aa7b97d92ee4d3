/*
 * Shows the test report for one question bank. init() shows a loading dialog, reads the bankId,
 * myjson and title extras, and builds the section list kList for MyReportRecyAdapter. When myjson
 * is present, init() parses its data.answerMap into two index-aligned lists, tList for keys and
 * optionMapList for answer beans, and hands both to the adapter. It then requests the report from
 * the server. The callback closes the dialog and passes the report data to the adapter. The delete
 * icon closes the screen.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.MyReportRecyAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.myTestReportBean;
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

/**
 * 我的报告
 */
public class MyReportActivity extends BaseAcitivity implements View.OnClickListener{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;


    /**
     * Holds the answerMap keys in iteration order; entry i pairs with entry i of optionMapList.
     */
    private List<String> tList = new ArrayList<>();
    private ArrayList<answerMapBean> optionMapList = new ArrayList<>();
    private List<KemuBean> kList = new ArrayList<>();
    private List<PartListBeans> mList = new ArrayList<>();
    private Context context = this;
    private MyReportRecyAdapter mAdapter;
    private Intent intent;
    private int page = 1;
    private String bankId,title,paperId,createdTime;
    private Dialog mDialog;
    private String myjson,myJson;
    /**
     * Always empty here, and passed unchanged into the adapter's constructor.
     */
    private String recordId = "";

    /**
     * 启动本活动的快捷方式
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyReportActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // The dialog is shown before any request and is dismissed only in onSuccess. Making it
        // cancelable lets the user close it with back if no response arrives.
        mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();

        bankId = getIntent().getStringExtra("bankId");
        myjson = getIntent().getStringExtra("myjson");
        title = getIntent().getStringExtra("title");

        if(TextUtils.isEmpty(title)){
            tvToolBarTitle.setText("我的报告");
        }else {
            tvToolBarTitle.setText(title);
        }
        iv_delete.setOnClickListener(this);

        mAdapter = new MyReportRecyAdapter(MyReportActivity.this,recordId);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setAdapter(mAdapter);

        try {
            kList.clear();
            // kList ends with three entries, or four when myjson is present. The order set here is
            // the order the adapter receives.
            KemuBean k2 = new KemuBean(0 , "0");
            KemuBean k3 = new KemuBean(0 , "0");
            KemuBean k5 = new KemuBean(1 , "当前题库");
            kList.add(k2);
            kList.add(k3);
            kList.add(k5);

            if(!TextUtils.isEmpty(myjson)){
                KemuBean k6 = new KemuBean(2 , "答题卡");
                kList.add(k6);
                try {
                    // myjson must contain {"data":{"answerMap":{...}}}. A missing key throws a
                    // JSONException, which the catch swallows. If that happens the lists keep
                    // their previous contents, or a partial set if the failure comes mid-loop.
                    JSONObject data = new JSONObject(myjson).getJSONObject("data");
                    JSONObject answerMap = data.getJSONObject("answerMap");
                    Iterator<String> iterator = answerMap.keys();
                    //本地清空数据项
                    tList.clear();
                    optionMapList.clear();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        tList.add(next);
                        String optString = answerMap.optString(next);
                        // Each value is read back as a string and parsed with Gson. It is then
                        // copied field by field into a new bean that also records its key through
                        // setNumber.
                        answerMapBean entry = App.gson.fromJson(optString, answerMapBean.class);
                        answerMapBean optionMap = new answerMapBean();
                        optionMap.setAnalysisString(entry.getAnalysisString());
                        optionMap.setAnalysisPicture(entry.getAnalysisPicture());
                        optionMap.setSubmitAnswer(entry.getSubmitAnswer());
                        optionMap.setRightAnswer(entry.getRightAnswer());
                        optionMap.setIsRight(entry.getIsRight());
                        optionMap.setPoints(entry.getPoints());
                        optionMap.setNumber(next);
                        optionMapList.add(optionMap);
                    }
                } catch (Exception e) {
                }
            }
            // The lists are set even when myjson is empty; in that case tList and optionMapList
            // are empty.
            mAdapter.setTypeBean(kList);
            mAdapter.setStringBean(tList);
            mAdapter.setoptionMapListBean(optionMapList);

            // The report is requested only here, once per init. onResume does not reload it.
            getmyTestReport();
            page = 1;

        } catch (Exception e){
        }

    }


    @Override
    public void onClick(View view) {
        // A false result from isClickAllowed drops the click.
        if(!TotalUtil.isClickAllowed()){
            return;
        }
        switch (view.getId()){
            case R.id.iv_delete:
               finish();
                break;

        }
    }

    /**
     * 获取我的报告
     */
    private void getmyTestReport() {
        // Uses the same signed headers as the other requests, with bankId as the only parameter.
        OkGo.<String>get("https://api.examapp.example:8101/userTest/report")
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .headers("token",TotalUtil.getAccessToken((context)))
                .params("bankId","" + bankId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it closes even when the code
                        // is non-zero or parsing fails.
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        // This local myjson shadows the field, so the field keeps the intent extra
                        // that init parsed.
                        String myjson = response.body();
                        try {
                            myTestReportBean reportBean = App.gson.fromJson(myjson, myTestReportBean.class);
                            int code = reportBean.getCode();
                            if (code == 0){
                                myTestReportBean.DataBean data = reportBean.getData();
                                mAdapter.setDataBean(data);
                            }else {
                                // A non-zero code goes to GetUserApi.setCode with the endpoint
                                // path, and the adapter keeps no report data.
                                GetUserApi.setCode(context,code,reportBean.getMsg(),"/userTest/report");
                            }

                        } catch (Exception e) {}
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Resumes reset only the page counter; no report request is made here.
        page = 1;

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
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
    public int getLayoutId() {
        return R.layout.activity_my_report;
    }
}
