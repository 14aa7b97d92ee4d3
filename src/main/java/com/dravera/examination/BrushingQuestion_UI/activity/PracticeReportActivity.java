/*
 * Shows the practice report for one test: `init` reads `testId`, shows a loading dialog and
 * prepares the adapter, then `getPaperInfo` fetches the test's question info. The success callback
 * stores the raw JSON and pushes the parsed data, point tree and answer sheet into the adapter
 * through its setters. The adapter is created before any data arrives, so the callback fills it in
 * afterwards. The two analysis buttons forward `testId`, `title` and the raw JSON to
 * `PracticeFinishedActivity`. Those fields are set only by the callback, so a tap before the
 * response arrives sends null-derived values.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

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
import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.BrushingQuestion_UI.adapter.PracticeReportRecyAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.myTestquestionInfoBean;
import com.dravera.examination.FoldTree.model.TreeModel3;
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
import java.util.List;

public class PracticeReportActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_all_jiexi)
    TextView tv_all_jiexi;
    @BindView(R.id.tv_cuo_jiexi)
    TextView tv_cuo_jiexi;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    private Intent intent;
    private Dialog mDialog;
    private String rid;
    private String testId, recordId;
    /**
     * Point-tree rows given to the adapter. Responses only append to this list and never clear it.
     */
    private List<TreeModel3> bList = new ArrayList<>();
    private ArrayList<myTestquestionInfoBean.DataBean.AnswerSheetBean> answerSheetList = new ArrayList<>();
    private List<KemuBean> kList = new ArrayList<>();
    private List<PartListBeans> mList = new ArrayList<>();
    private PracticeReportRecyAdapter mAdapter;
    private String createdTime;
    private Context context = this;
    private String title;
    private int page = 1;
    /**
     * Raw response body from the last successful request, or null until one arrives. It is handed
     * unchanged to both the adapter and `PracticeFinishedActivity`.
     */
    private String myJson;



    @BindView(R.id.view1)
    View view1;

    public static void start(Context context) {
        Intent intent = new Intent(context, PracticeReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The dialog is cancelable so Back can close it, because only a successful response
        // dismisses it in code.
        mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        testId = getIntent().getStringExtra("testId");
        tvToolBarTitle.setText("练习报告");
        iv_delete.setOnClickListener(this);
        tv_all_jiexi.setOnClickListener(this);
        tv_cuo_jiexi.setOnClickListener(this);
        // The adapter is created with the current field values, before any request is made. The
        // response fills it later through its setters.
        mAdapter = new PracticeReportRecyAdapter(this, recordId,testId);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setAdapter(mAdapter);
        try {
            // These four `KemuBean` entries are given to the adapter in this order before any
            // response data exists.
            kList.clear();
            KemuBean kemubean1 = new KemuBean(0, "0");
            KemuBean kemubean2 = new KemuBean(0, "0");
            KemuBean kemubean3 = new KemuBean(2, "考试情况");
            KemuBean kemubean4 = new KemuBean(3, "答题卡");
            kList.add(kemubean1);
            kList.add(kemubean2);
            kList.add(kemubean3);
            kList.add(kemubean4);

            mAdapter.setTypeBean(kList);
            // The request is asynchronous, so `init` returns before any data is parsed. Any
            // exception thrown while setting up is swallowed by the empty catch.
            getPaperInfo();

            page = 1;

        } catch (Exception e) {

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
        return R.layout.activity_practice_report;
    }

    @Override
    public void tokenRefresh() {

    }


    @Override
    public void onClick(android.view.View v) {
        // Taps that TotalUtil.isClickAllowed rejects are dropped, so a quick double tap does not
        // start two activities.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            // Both buttons open the same screen and differ only in `iscuoti`: "1" here and "0" for
            // `tv_cuo_jiexi`.
            case R.id.tv_all_jiexi:
                intent = new Intent(context, PracticeFinishedActivity.class);
                // String concatenation turns a null `testId` or `title` into the text "null"
                // rather than leaving the extra empty.
                intent.putExtra("testId",""+testId);
                intent.putExtra("iscuoti","1");
                intent.putExtra("title",""+title);
                intent.putExtra("myJson",myJson);
                startActivity(intent);
                break;
            case R.id.tv_cuo_jiexi:
                intent = new Intent(context, PracticeFinishedActivity.class);
                intent.putExtra("testId",""+testId);
                intent.putExtra("iscuoti","0");
                intent.putExtra("title",""+title);
                intent.putExtra("myJson",myJson);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Requests question info for `testId`, using the signed header set (sign, source, timestamp,
     * access token). Only `onSuccess` is overridden, so on a failed request the dialog stays up
     * until the user cancels it.
     */
    private void getPaperInfo() {
        OkGo.<String>get("https://api.example:8101/userTest/question/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("testId", "" + testId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String body = response.body();
                        // The body is stored before it is parsed, so `myJson` holds the response
                        // even when the code is non-zero or parsing throws.
                        myJson = response.body();
                        try {
                            // The dialog is dismissed before parsing, so it closes even if the
                            // code below throws.
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            myTestquestionInfoBean baseBean = App.gson.fromJson(body, myTestquestionInfoBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                answerSheetList.clear();
                                mList.clear();
                                myTestquestionInfoBean.DataBean data = baseBean.getData();
                                recordId = data.getRid();
                                createdTime = data.getTime();
                                title = data.getTitle();
                                mAdapter.setDataBean(data);
                                myTestquestionInfoBean.DataBean.TestSummaryBean testSummary = data.getTestSummary();
                                List<myTestquestionInfoBean.DataBean.TestSummaryBean.PointListBean> pointList = testSummary.getPointList();

                                // The point list is serialized and read back as `TreeModel3`, so
                                // fields are copied by matching JSON names. Any field that
                                // `TreeModel3` lacks is dropped.
                                String toJson = App.gson.toJson(pointList);
                                List<TreeModel3> treeModel3List = App.gson.fromJson(toJson, new TypeToken<List<TreeModel3>>() {
                                }.getType());
                                // A null `testSummary`, point list or answer sheet throws here.
                                // The outer catch then skips every adapter update that follows.
                                if (treeModel3List.size() != 0) {
                                    bList.addAll(treeModel3List);
                                }
                                mAdapter.setTreeModel3(bList);

                                List<myTestquestionInfoBean.DataBean.AnswerSheetBean> answerSheet = data.getAnswerSheet();
                                if (answerSheet.size() != 0) {
                                    answerSheetList.addAll(answerSheet);
                                }

                                mAdapter.setanswerSheetBean(answerSheetList);

                                // `mList` was cleared above and nothing fills it, so the adapter
                                // receives an empty list.
                                mAdapter.setmokaolistBean(mList);

                                mAdapter.setmyJson(myJson);

                            } else {
                                // Non-zero codes are passed to `GetUserApi.setCode` with the
                                // endpoint path, and the adapter is left unchanged.
                                GetUserApi.setCode(context, code, baseBean.getMsg(), "/userTest/question/info");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng `onResume`/`onPause` calls are paired so the analytics SDK can time each visit
        // to this screen.
        MobclickAgent.onResume(context);
        page = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
