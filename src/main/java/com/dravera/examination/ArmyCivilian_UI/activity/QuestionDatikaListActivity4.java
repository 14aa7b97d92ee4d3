/*
 * Drives an answer-sheet screen: it reads a paper id, an adapter string and a JSON answer record
 * from the launching intent, fetches the paper's question tree, flattens it into rows with
 * sub-items for DatikaAdapter1, and shows or hides the final-submit button. Submitting PUTs the
 * record JSON. After a one-second delay it then pages through the record list until this paper's
 * entry has a record id, and opens QuestionResultActivity1 with that id. loginString is the shared
 * payload, taken from the intent, replaced by the launcher result, or rebuilt when empty. bAdapter
 * must exist before getpaperInfo runs.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.DatikaAdapter1;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperExamBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinalSubmitBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperSaveRecordBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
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

import okhttp3.MediaType;

public class QuestionDatikaListActivity4 extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_tijiao1)
    TextView tv_tijiao1;
    @BindView(R.id.tv_tijiao2)
    TextView tv_tijiao2;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    /**
     * Numbers of level-4 items whose isSelf is 0, gathered while the tree is parsed. It is cleared
     * at the start of each successful fetch, and if it is non-empty after parsing, the submit
     * button is hidden.
     */
    private List<String> ziList = new ArrayList<>();
    /**
     * The same list object is handed to bAdapter in init, and getpaperInfo clears and refills it
     * in place before calling notifyDataSetChanged.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();

    private String paperId;
    private Dialog mDialog;
    /**
     * Raw intent extra passed unchanged to the DatikaAdapter1 constructor.
     */
    private String arraylist;
    private Intent intent;
    private Context context = QuestionDatikaListActivity4.this;
    private DatikaAdapter1 bAdapter;
    /**
     * Parsed from the incoming loginString in init. Its answers and total time are kept in
     * answers1 and totalTime so paperFinalSubmit can rebuild a payload.
     */
    private paperSaveRecordBean paperBean;
    private paperSaveRecordBean.AnswersBean answers1;
    /**
     * JSON body for the final submit. It starts as the intent extra, is replaced by the launcher
     * result, and is regenerated in paperFinalSubmit when empty.
     */
    private String loginString;
    private String totalTime; //答题时间
    private String lastNumber;
    private String recordId = "";
    private String recordType = "";
    /**
     * Registered in init. On RESULT_OK its callback swaps in the returned loginString, shows the
     * submit button and sets the adapter type to "3".
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Opens the screen with a bare intent that carries none of the extras init reads.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionDatikaListActivity4.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_datika_list;
    }

    @Override
    protected void init() {
        // The paper id is sent as a query parameter when questions are fetched and is later
        // matched against record ids in getBooklist.
        paperId = getIntent().getStringExtra("paperId");
        arraylist = getIntent().getStringExtra("arraylist");
        loginString = getIntent().getStringExtra("loginString");
        //获取传递过来的记录状态，为空时默认为"0"
        recordType = getIntent().getStringExtra("recordType");
        recordType = TextUtils.isEmpty(recordType) ? "0" : recordType;
        // The answers and total time are captured right away, so that a payload can still be
        // rebuilt if loginString is emptied later.
        paperBean = App.gson.fromJson(loginString, paperSaveRecordBean.class);
        totalTime = paperBean.getTotalTime();
        answers1 = paperBean.getAnswers();
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the title and up-button settings.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 隐藏ToolBar自带的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // 设置返回键可用
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("答题卡");
        tv_tijiao1.setOnClickListener(this);
        // 点击toolbar的返回图标事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, MainActivity is started with argument
                // 0 and this screen finishes. Otherwise normal back handling applies.
                boolean alive = Systemutils.isAppAlive(context);
                if (!alive) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // The adapter is created and attached before getpaperInfo, because the request callback
        // calls setTypeBean and notifyDataSetChanged on it.
        bAdapter = new DatikaAdapter1(this, datikaTreeList, arraylist);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        getpaperInfo();
        //  启动activity并在其结束时获得返回结果
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // 获取提交到后台的loginString的json格式
                        loginString = result.getData().getStringExtra("loginString");
                        tv_tijiao1.setVisibility(View.VISIBLE);
                        bAdapter.setTypeBean("3");
                    }
                }
        );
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

    /**
     * Fetches the question tree with the token, sign, source "102" and timeStamp headers. A null
     * paperId becomes the text "null" through the + "" concatenation.
     */
    private void getpaperInfo() {
        OkGo.<String>get("https://api-service.example:8101/testExam/question")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", paperId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion_dati", json.toString());
                        try {
                            paperQuestionBean bean = App.gson.fromJson(json, paperQuestionBean.class);
                            // Code 0 means success. Any other code, together with the message and
                            // the endpoint path, is passed to GetUserApi.setCode.
                            int code = bean.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> data = bean.getData();
                                // The level of the first top entry decides how the whole response
                                // is flattened. Only 2 and 1 are handled; any other level leaves
                                // both lists cleared, and the sheet is refreshed empty.
                                int level = data.get(0).getLevel();
                                ziList.clear();
                                datikaTreeList.clear();
                                // Level 2: each top entry becomes one row. Its children become
                                // sub-items, except that a level-3 child with isSelf 0 is replaced
                                // by its own children. Example: child A (level 4, isSelf 0, number
                                // 5) plus child B (level 3, isSelf 0) with items numbered 6 and 7
                                // (isSelf 1) gives sub-items A, 6, 7, and ziList becomes ["5"].
                                if (level == 2) {//最大层，则增加大题
                                    for (int i = 0; i < data.size(); i++) {
                                        datikaTreeListBean bean1 = new datikaTreeListBean();
                                        // Rows in this branch have no outer section title. In the
                                        // level-1 branch this field carries the parent entry's
                                        // title.
                                        bean1.setTitleStr1("");
                                        bean1.setTitleStr(data.get(i).getTitleStr());
                                        bean1.setPid(data.get(i).getPid());
                                        bean1.setLevel(data.get(i).getLevel());
                                        bean1.setTypeId(data.get(i).getTypeId());
                                        bean1.setNumber(data.get(i).getNumber());
                                        bean1.setPoint(data.get(i).getPoint());
                                        bean1.setOptionsPoint(data.get(i).getOptionsPoint());
                                        bean1.setIsSelf(data.get(i).getIsSelf());
                                        bean1.setOptionsList(data.get(i).getOptionsList());
                                        List<datikaTreeListBean.TreeListBean> list = new ArrayList<>();
                                        //判断第二层级下的treeList
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX child = treeList.get(j);
                                            int level1 = child.getLevel();
                                            int isSelf = child.getIsSelf();
                                            // This check is independent of the level-3 test below,
                                            // so a recorded level-4 child still falls into the
                                            // else branch and is added as a sub-item.
                                            if (level1 == 4 && isSelf == 0) {
                                                //记录第四层级中isSelf为0的题号
                                                ziList.add(child.getNumber() + "");
                                            }

                                            // Only the grandchildren are added here; the level-3
                                            // node itself never becomes a sub-item.
                                            if (level1 == 3 && isSelf == 0) {//展开第三层级下的小题
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = child.getTreeList();
                                                for (int k = 0; k < treeList1.size(); k++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean grandchild = treeList1.get(k);
                                                    int level2 = grandchild.getLevel();
                                                    int isSelf1 = grandchild.getIsSelf();
                                                    if (level2 == 4 && isSelf1 == 0) {
                                                        //记录第四层级中isSelf为0的题号
                                                        ziList.add(grandchild.getNumber() + "");
                                                    }

                                                    datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                    bean3.setTitleStr(grandchild.getTitleStr());
                                                    bean3.setPid(grandchild.getPid());
                                                    bean3.setLevel(grandchild.getLevel());
                                                    bean3.setTypeId(grandchild.getTypeId());
                                                    bean3.setNumber(grandchild.getNumber());
                                                    bean3.setPoint(grandchild.getPoint());
                                                    bean3.setOptionsPoint(grandchild.getOptionsPoint());
                                                    bean3.setIsSelf(grandchild.getIsSelf());
                                                    bean3.setOptionsList(grandchild.getOptionsList());
                                                    list.add(bean3);
                                                }
                                            } else {
                                                datikaTreeListBean.TreeListBean bean2 = new datikaTreeListBean.TreeListBean();
                                                bean2.setTitleStr(child.getTitleStr());
                                                bean2.setPid(child.getPid());
                                                bean2.setLevel(child.getLevel());
                                                bean2.setTypeId(child.getTypeId());
                                                bean2.setNumber(child.getNumber());
                                                bean2.setPoint(child.getPoint());
                                                bean2.setOptionsPoint(child.getOptionsPoint());
                                                bean2.setIsSelf(child.getIsSelf());
                                                bean2.setOptionsList(child.getOptionsList());
                                                list.add(bean2);
                                            }
                                        }
                                        bean1.setTreeList(list);
                                        datikaTreeList.add(bean1);
                                    }
                                    //ziList不为空时隐藏提交按钮
                                    if (ziList.size() > 0) {
                                        tv_tijiao1.setVisibility(View.GONE);
                                        // The adapter type is "1" while ziList has entries and "2"
                                        // when it is empty. The launcher result later switches it
                                        // to "3".
                                        bAdapter.setTypeBean("1");
                                    } else {
                                        tv_tijiao1.setVisibility(View.VISIBLE);
                                        bAdapter.setTypeBean("2");
                                    }
                                }
                                else if (level == 1) {//最大层，则增加大题
                                    for (int i = 0; i < data.size(); i++) {
                                        String titleStr = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX child = treeList.get(j);
                                            String titleStr1 = child.getTitleStr();

                                            datikaTreeListBean bean1 = new datikaTreeListBean();
                                            // Concatenating "" turns a null title into the text
                                            // "null" instead of passing null.
                                            bean1.setTitleStr1(titleStr + "");
                                            bean1.setTitleStr(titleStr1 + "");
                                            bean1.setPid(child.getPid());
                                            bean1.setLevel(child.getLevel());
                                            bean1.setTypeId(child.getTypeId());
                                            bean1.setNumber(child.getNumber());
                                            bean1.setPoint(child.getPoint());
                                            bean1.setOptionsPoint(child.getOptionsPoint());
                                            bean1.setIsSelf(child.getIsSelf());
                                            bean1.setOptionsList(child.getOptionsList());
                                            List<datikaTreeListBean.TreeListBean> list = new ArrayList<>();
                                            // Same node as child; its children become this row's
                                            // sub-items.
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j).getTreeList();
                                            for (int k = 0; k < treeList1.size(); k++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean grandchild = treeList1.get(k);
                                                int level1 = grandchild.getLevel();
                                                int isSelf = grandchild.getIsSelf();
                                                if (level1 == 4 && isSelf == 0) {
                                                    //记录第四层级中isSelf为0的题号
                                                    ziList.add(grandchild.getNumber() + "");
                                                }
                                                if (level1 == 3 && isSelf == 0) {//展开第三层级下的小题
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList2 = grandchild.getTreeList();
                                                    for (int m = 0; m < treeList2.size(); m++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX xx = treeList2.get(m);
                                                        int level2 = xx.getLevel();
                                                        int isSelf1 = xx.getIsSelf();
                                                        if (level2 == 4 && isSelf1 == 0) {
                                                            //记录第四层级中isSelf为0的题号
                                                            ziList.add(xx.getNumber() + "");
                                                        }

                                                        datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                        bean3.setTitleStr(xx.getTitleStr());
                                                        bean3.setPid(xx.getPid());
                                                        bean3.setLevel(xx.getLevel());
                                                        bean3.setTypeId(xx.getTypeId());
                                                        bean3.setNumber(xx.getNumber());
                                                        bean3.setPoint(xx.getPoint());
                                                        bean3.setOptionsPoint(xx.getOptionsPoint());
                                                        bean3.setIsSelf(xx.getIsSelf());
                                                        bean3.setOptionsList(xx.getOptionsList());
                                                        list.add(bean3);
                                                    }
                                                } else {
                                                    datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                    bean3.setTitleStr(grandchild.getTitleStr());
                                                    bean3.setPid(grandchild.getPid());
                                                    bean3.setLevel(grandchild.getLevel());
                                                    bean3.setTypeId(grandchild.getTypeId());
                                                    bean3.setNumber(grandchild.getNumber());
                                                    bean3.setPoint(grandchild.getPoint());
                                                    bean3.setOptionsPoint(grandchild.getOptionsPoint());
                                                    bean3.setIsSelf(grandchild.getIsSelf());
                                                    bean3.setOptionsList(grandchild.getOptionsList());
                                                    list.add(bean3);
                                                }
                                            }
                                            bean1.setTreeList(list);
                                            datikaTreeList.add(bean1);
                                        }
                                    }
                                    //ziList不为空时隐藏提交按钮
                                    if (ziList.size() > 0) {
                                        tv_tijiao1.setVisibility(View.GONE);
                                        bAdapter.setTypeBean("1");
                                    } else {
                                        tv_tijiao1.setVisibility(View.VISIBLE);
                                        bAdapter.setTypeBean("2");
                                    }
                                }
                                // Runs for every level value, including unhandled ones, after the
                                // lists have been rebuilt.
                                bAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testExam/question");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored whenever TotalUtil.isClickAllowed2() returns false.
        if (!TotalUtil.isClickAllowed2()) {
            return;
        }
        // Only tv_tijiao1 is handled. tv_tijiao2 is bound but gets no listener in this class.
        switch (v.getId()) {
            case R.id.tv_tijiao1:
                //最终提交
                paperFinalSubmit();
                break;
        }
    }

    /**
     * When loginString is empty, a payload is built from paperId, answers1 and totalTime.
     * Integer.parseInt requires paperId to be a decimal integer string.
     */
    private void paperFinalSubmit() {
        if (TextUtils.isEmpty(loginString)) { //如果loginString是空的
            paperSaveRecordBean bean = new paperSaveRecordBean();
            bean.setPaperId(Integer.parseInt(paperId));
            bean.setAnswers(answers1);
            bean.setTotalTime(totalTime);
            loginString = App.gson.toJson(bean);
        }
        Log.e("paperFinalSubmit1", loginString);
        // PUTs the payload as the raw body, using the media type string from GetUserApi.dataType.
        OkGo.<String>put("https://api-service.example:8101/testExam/submit")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            Log.e("paperFinalSubmit1", json.toString());
                            paperFinalSubmitBean bean = App.gson.fromJson(json, paperFinalSubmitBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // The loading dialog appears only after the server accepts the
                                // submission. Because it is cancelable, the user can dismiss it
                                // while the record search runs.
                                mDialog = CustomProgressDialog.createLoadingDialog(context, "正在提交");
                                mDialog.setCancelable(true);
                                mDialog.show();
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        // The record search starts at page 1, one second after the
                                        // accepted submit.
                                        getBooklist(1);
                                    }
                                }, 1000);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testExam/submit");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    //获取答题记录列表
    private void getBooklist(final int current) {
        // Pages of 10 records are requested from page 1 on until the paper's record turns up.
        OkGo.<String>get("https://api-service.example:8101/testExam/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("mk_paperExam", json.toString());
                        try {
                            paperExamBean bean = App.gson.fromJson(json, paperExamBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<paperExamBean.DataBean> data = bean.getData();
                                // A null or empty page ends the search. Example: page 1 returns 10
                                // entries without a match, so page 2 is requested; page 2 returns
                                // 7 entries without a match, so no further page is requested.
                                if (data != null && data.size() != 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        String id = data.get(i).getId();
                                        // Entries are matched by comparing the id strings. A
                                        // matching entry with an empty recordId is skipped, and
                                        // the scan continues.
                                        if (paperId.equals(id)) {
                                            String recordId = data.get(i).getRecordId();
                                            if (!TextUtils.isEmpty(recordId)) {
                                                // The record id is stored through TotalUtil before
                                                // the result screen opens, and it is also passed as
                                                // an extra together with paperId.
                                                TotalUtil.setrecordId(context, recordId);
                                                if (mDialog != null) mDialog.dismiss();
                                                //跳转到答题结果界面
                                                intent = new Intent(context, QuestionResultActivity1.class);
                                                intent.putExtra("recordId", recordId);
                                                intent.putExtra("paperId", paperId);
                                                startActivity(intent);
                                                // Closes the question activity through its static
                                                // instance, so going back from the result screen
                                                // does not return to it.
                                                CiviPaperQuestionActivity2.instance.finish();
                                                // finish() makes isFinishing() return true, which is
                                                // what stops the paging check after the loop from
                                                // fetching another page.
                                                finish();
                                            }
                                        }
                                    }
                                    // Not on this page yet: a full page means more may follow.
                                    if (!isFinishing() && data.size() == 10) getBooklist(current + 1);
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testExam/list");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent is told about each resume and pause, so its calls stay paired with
        // this activity's lifecycle.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
