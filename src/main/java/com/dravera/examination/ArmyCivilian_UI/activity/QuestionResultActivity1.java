/*
 * Shows the result of a finished test paper by loading its question tree and, when a record id was
 * passed in, its saved answer record, then feeding both into one QuestionResultAdapter with a
 * score section and an answer-sheet section. init reads the paperId and recordId extras, builds
 * the adapter over this activity's own lists, and then fires both GET requests, whose responses
 * can arrive in either order. The question response rebuilds datikaTreeList, and the record
 * response rebuilds tList, optionMapList and selfMapList. Each response clears its lists, refills
 * them in place and calls notifyDataSetChanged. The two bottom bars open QuestionFinishedActivity
 * with the same ids, either for wrong-answer analysis or for all answers.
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
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyCivilian_UI.adapter.QuestionResultAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinishedRecordBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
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

/**
 * 试卷测试结果
 */
public class QuestionResultActivity1 extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.iv_delete) ImageView iv_delete;
    /**
     * Named recy_home in code but bound to R.id.recyclerview; both result sections are rendered in
     * this one list.
     */
    @BindView(R.id.recyclerview) RecyclerView recy_home;
    @BindView(R.id.ll_bottom_cuo) LinearLayout ll_bottom_cuo;
    @BindView(R.id.ll_bottom_daan) LinearLayout ll_bottom_daan;
   
    /**
     * Both ids are read from the launching Intent in init. paperId selects the question tree,
     * recordId selects the saved answers, and both are forwarded to QuestionFinishedActivity on
     * click.
     */
    private String paperId;
    private String recordId;
    /**
     * The activity itself, used as the Context for requests, the loading dialog and the Intents.
     */
    private Context context = this;
   
    private QuestionResultAdapter hAdapter;
    /**
     * One group per section or sub-section of the paper, filled by getpaperInfo2; the level of the
     * data decides what counts as a group.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    private List<selfMapBean> selfMapList= new ArrayList<>();//主观题
    private List<KemuBean> kList= new ArrayList<>();
    /**
     * Keys of the record's optionMap, added in the same step as the matching optionMapList entry,
     * so index i in one matches index i in the other.
     */
    private List<String> tList = new ArrayList<>();
    /**
     * One entry per optionMap key, holding submitted and right answer, correctness and points,
     * with number set to that key.
     */
    private List<optionMapBean> optionMapList = new ArrayList<>();
    /**
     * Reused for whichever bottom bar is clicked; it is overwritten on every click.
     */
    private Intent intent;
    private boolean mIsRefreshing;//解决滑动框架移动间隔
    /**
     * Shown in init; only getjsons or the record request's onError dismisses it.
     */
    private Dialog mDialog;
    
    /**
     * Starts the screen with no extras, so paperId and recordId are null in init; recordId then
     * becomes "" and the record request is not sent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionResultActivity1.class);
        context.startActivity(starter);
    }
    
    @Override protected void init() {
        mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
        mDialog.setCancelable(true);
        // The dialog is dismissed when the record response reaches getjsons or the request fails.
        // Being cancelable lets the user close it with Back.
        mDialog.show();
        //接收页面的传值
        recordId = getIntent().getStringExtra("recordId");
        paperId = getIntent().getStringExtra("paperId");

        // Runs before the empty check below, so a missing recordId is logged as null.
        Log.e("mk_recordId",recordId+"--"+paperId);
        // A null or empty recordId is turned into "" before it is handed to the adapter;
        // getpaperFinishedRecord then sends no request.
        if (TextUtils.isEmpty(recordId)){
            recordId ="";
        }
        
        toolbar_title.setText("测试结果");
        ll_bottom_cuo.setOnClickListener(this);
        ll_bottom_daan.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
       
        //成绩与答题卡两个分类
        KemuBean kemuBean = new KemuBean(1, "成绩");
        KemuBean kemuBean2 = new KemuBean(2, "答题卡");
        kList.add(kemuBean);
        kList.add(kemuBean2);
      
        //初始化适配器
        hAdapter = new QuestionResultAdapter(this, kList,tList, datikaTreeList,optionMapList ,recordId,selfMapList);
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        
        // The two requests are independent and run at the same time; neither waits for the other's
        // response.
        getpaperInfo2();
        getpaperFinishedRecord();
        
        //解决滑动嵌套问题
        recy_home.setOnTouchListener(new RecyclerView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing){
                    return true;
                }else{
                    return false;
                }
            }
        });

    }
   
    /**
     * Fetches the question tree for paperId and flattens it into datikaTreeList. Only the first
     * top-level entry's level is read, and it decides how every entry is grouped.
     */
    private void getpaperInfo2() {
        // Each request carries the access token, a sign value, a fixed source of 102 and a
        // timestamp; the record request sends the same four headers.
        OkGo.<String>get("https://api-service.example:8101/testExam/question")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId",paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("paperQuestion",body.toString());
                        try {
                            // Any exception from here on, including a body that Gson cannot map,
                            // is caught below and nothing more is done.
                            paperQuestionBean questionBean = App.gson.fromJson(body, paperQuestionBean.class);
                            int code = questionBean.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> streeList = questionBean.getData();
                                // An empty data list throws here, before datikaTreeList is
                                // cleared, so its previous contents stay.
                                int level = streeList.get(0).getLevel();
                                // Cleared only after the level is read; a level other than 1 or 2
                                // leaves the list empty with no notify.
                                datikaTreeList.clear();
                                
                                // Level 2: each top-level entry becomes one group with an empty
                                // TitleStr1, and its children become that group's rows.
                                if (level == 2){
                                    for (int i = 0; i < streeList.size(); i++) {
                                        datikaTreeListBean groupEntity = new datikaTreeListBean();
                                        groupEntity.setTitleStr1("");
                                        groupEntity.setTitleStr(streeList.get(i).getTitleStr());
                                        groupEntity.setPid(streeList.get(i).getPid());
                                        groupEntity.setLevel(streeList.get(i).getLevel());
                                        groupEntity.setTypeId(streeList.get(i).getTypeId());
                                        groupEntity.setNumber(streeList.get(i).getNumber());
                                        groupEntity.setPoint(streeList.get(i).getPoint());
                                        groupEntity.setOptionsPoint(streeList.get(i).getOptionsPoint());
                                        groupEntity.setIsSelf(streeList.get(i).getIsSelf());
                                        groupEntity.setOptionsList(streeList.get(i).getOptionsList());
                                        List<datikaTreeListBean.TreeListBean> childList = new ArrayList<>();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = streeList.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX treeListBeanX = treeList.get(j);
                                            int level1 = treeListBeanX.getLevel();
                                            int isSelf = treeListBeanX.getIsSelf();
                                            // A level-3 child with isSelf 0 is not shown itself:
                                            // its own children are added to the group in its
                                            // place. Any other child is added as one row. Example:
                                            // children A (level 3, isSelf 0, holding a1 and a2)
                                            // and B give the rows a1, a2, B.
                                            if (level1==3 && isSelf==0){
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeListBeanX.getTreeList();
                                                for (int k = 0; k < treeList1.size(); k++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean treeListBean = treeList1.get(k);
                                                    datikaTreeListBean.TreeListBean childInfoBean = new datikaTreeListBean.TreeListBean();
                                                    childInfoBean.setTitleStr(treeListBean.getTitleStr());
                                                    childInfoBean.setPid(treeListBean.getPid());
                                                    childInfoBean.setLevel(treeListBean.getLevel());
                                                    childInfoBean.setTypeId(treeListBean.getTypeId());
                                                    childInfoBean.setNumber(treeListBean.getNumber());
                                                    childInfoBean.setPoint(treeListBean.getPoint());
                                                    childInfoBean.setOptionsPoint(treeListBean.getOptionsPoint());
                                                    childInfoBean.setIsSelf(treeListBean.getIsSelf());
                                                    childInfoBean.setOptionsList(treeListBean.getOptionsList());
                                                    childList.add(childInfoBean);
                                                }
                                            }else {
                                                datikaTreeListBean.TreeListBean childInfoBean = new datikaTreeListBean.TreeListBean();
                                                childInfoBean.setTitleStr(treeListBeanX.getTitleStr());
                                                childInfoBean.setPid(treeListBeanX.getPid());
                                                childInfoBean.setLevel(treeListBeanX.getLevel());
                                                childInfoBean.setTypeId(treeListBeanX.getTypeId());
                                                childInfoBean.setNumber(treeListBeanX.getNumber());
                                                childInfoBean.setPoint(treeListBeanX.getPoint());
                                                childInfoBean.setOptionsPoint(treeListBeanX.getOptionsPoint());
                                                childInfoBean.setIsSelf(treeListBeanX.getIsSelf());
                                                childInfoBean.setOptionsList(treeListBeanX.getOptionsList());
                                                childList.add(childInfoBean);
                                            }
                                        }
                                        groupEntity.setTreeList(childList);
                                        datikaTreeList.add(groupEntity);
                                        // Notifies after each group is added, not once after the
                                        // loop.
                                        hAdapter.notifyDataSetChanged();
                                    }
                                }else if (level == 1){
                                    for (int i = 0; i < streeList.size(); i++) {
                                        String titleStr = streeList.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = streeList.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX treeListBeanX = treeList.get(j);
                                            String titleStr1 = treeListBeanX.getTitleStr();
                                            datikaTreeListBean groupEntity2 = new datikaTreeListBean();
                                            // Concatenating with "" turns a null title into the
                                            // text "null" rather than null.
                                            groupEntity2.setTitleStr1(""+titleStr);
                                            groupEntity2.setTitleStr(""+titleStr1);
                                            groupEntity2.setPid(treeListBeanX.getPid());
                                            groupEntity2.setLevel(treeListBeanX.getLevel());
                                            groupEntity2.setTypeId(treeListBeanX.getTypeId());
                                            groupEntity2.setNumber(treeListBeanX.getNumber());
                                            groupEntity2.setPoint(treeListBeanX.getPoint());
                                            groupEntity2.setOptionsPoint(treeListBeanX.getOptionsPoint());
                                            groupEntity2.setIsSelf(treeListBeanX.getIsSelf());
                                            groupEntity2.setOptionsList(treeListBeanX.getOptionsList());
                                            List<datikaTreeListBean.TreeListBean> childList = new ArrayList<>();

                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j).getTreeList();
                                            for (int k = 0; k < treeList1.size(); k++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean treeListBean = treeList1.get(k);
                                                int level1 = treeListBean.getLevel();
                                                int isSelf = treeListBean.getIsSelf();
                                                // Same rule one level deeper: a level-3 node with
                                                // isSelf 0 is replaced by its own children.
                                                if (level1==3 && isSelf==0){
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList2 = treeListBean.getTreeList();
                                                    for (int m = 0; m < treeList2.size(); m++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX treeListBeanXX = treeList2.get(m);
                                                        datikaTreeListBean.TreeListBean childInfoBean = new datikaTreeListBean.TreeListBean();
                                                        childInfoBean.setTitleStr(treeListBeanXX.getTitleStr());
                                                        childInfoBean.setPid(treeListBeanXX.getPid());
                                                        childInfoBean.setLevel(treeListBeanXX.getLevel());
                                                        childInfoBean.setTypeId(treeListBeanXX.getTypeId());
                                                        childInfoBean.setNumber(treeListBeanXX.getNumber());
                                                        childInfoBean.setPoint(treeListBeanXX.getPoint());
                                                        childInfoBean.setOptionsPoint(treeListBeanXX.getOptionsPoint());
                                                        childInfoBean.setIsSelf(treeListBeanXX.getIsSelf());
                                                        childInfoBean.setOptionsList(treeListBeanXX.getOptionsList());
                                                        childList.add(childInfoBean);
                                                    }
                                                }else {
                                                    datikaTreeListBean.TreeListBean childInfoBean = new datikaTreeListBean.TreeListBean();
                                                    childInfoBean.setTitleStr(treeListBean.getTitleStr());
                                                    childInfoBean.setPid(treeListBean.getPid());
                                                    childInfoBean.setLevel(treeListBean.getLevel());
                                                    childInfoBean.setTypeId(treeListBean.getTypeId());
                                                    childInfoBean.setNumber(treeListBean.getNumber());
                                                    childInfoBean.setPoint(treeListBean.getPoint());
                                                    childInfoBean.setOptionsPoint(treeListBean.getOptionsPoint());
                                                    childInfoBean.setIsSelf(treeListBean.getIsSelf());
                                                    childInfoBean.setOptionsList(treeListBean.getOptionsList());
                                                    childList.add(childInfoBean);
                                                }
                                            }
                                            groupEntity2.setTreeList(childList);
                                            datikaTreeList.add(groupEntity2);
                                            hAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // A non-zero code goes to GetUserApi.setCode with the message and
                                // this endpoint's path; datikaTreeList is left unchanged.
                                GetUserApi.setCode(context, code, questionBean.getMsg(), "/testExam/question");
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }
   
    //做过试题的答案的记录
    private void getpaperFinishedRecord() {
        // Runs only for a non-empty recordId; with an empty one no request is sent and the record
        // lists stay empty.
        if (!TextUtils.isEmpty(recordId)){
            OkGo.<String>get("https://api-service.example:8101/testExam/record")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("recordId",""+recordId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Log.e("mk_FinishedRecord",recordId+"--"+body);
                            // Every successful response goes to getjsons, whatever code it
                            // carries.
                            getjsons(body);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // The record lists keep whatever they held before the failed request.
                            if (mDialog!=null){
                                mDialog.dismiss();
                            }
                        }
                    });
        }
    }

    //答题记录解析
    private void getjsons(String string) {
        try {
            // Dismissed before any parsing, so the dialog also closes when the body fails to parse
            // below.
            if (mDialog!=null){
                mDialog.dismiss();
            }
            
            paperFinishedRecordBean paperFinishedRecordBean = App.gson.fromJson(string, paperFinishedRecordBean.class);
            int code = paperFinishedRecordBean.getCode();
            if (code==0){
                paperFinishedRecordBean.DataBean data = paperFinishedRecordBean.getData();
                // A missing data, optionMap or selfMap object makes getJSONObject throw
                // JSONException, which lands in the catch.
                JSONObject jsonObject = new JSONObject(string);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                //获取答案
                tList.clear();
                optionMapList.clear();
                selfMapList.clear();
                JSONObject optionMap = dataJson.getJSONObject("optionMap");
                Iterator<String> iterator1 = optionMap.keys();
                while (iterator1.hasNext()) {
                    String key = iterator1.next();
                    // Added together with its bean below, which keeps tList and optionMapList
                    // aligned by index.
                    tList.add(key);
                    String entryJson = optionMap.optString(key);
                    // optString gives the entry's JSON text for Gson to parse; only the five
                    // fields copied below, plus the key as number, carry over to the stored bean.
                    optionMapBean optionMapBean = App.gson.fromJson(entryJson, optionMapBean.class);
                    optionMapBean optionMapBean1 = new optionMapBean();
                    optionMapBean1.setScorePoint(optionMapBean.getScorePoint());
                    optionMapBean1.setThisPoint(optionMapBean.getThisPoint());
                    optionMapBean1.setSubmitAnswer(optionMapBean.getSubmitAnswer());
                    optionMapBean1.setRightAnswer(optionMapBean.getRightAnswer());
                    optionMapBean1.setIsRight(optionMapBean.getIsRight());
                    optionMapBean1.setNumber(key);
                    optionMapList.add(optionMapBean1);
                }
                //主观题显示
                JSONObject selfMap = dataJson.getJSONObject("selfMap");
                Iterator<String> iterator2 = selfMap.keys();
                while (iterator2.hasNext()) {
                    String key = iterator2.next();
                    String entryJson = selfMap.optString(key);
                    // Same pattern for selfMap: seven fields are copied and the key becomes
                    // number; selfMap keys are not added to tList.
                    selfMapBean selfMapBean = App.gson.fromJson(entryJson, selfMapBean.class);
                    selfMapBean selfMapBean1 = new selfMapBean();
                    selfMapBean1.setSelfPoint(selfMapBean.getSelfPoint());
                    selfMapBean1.setThisPoint(selfMapBean.getThisPoint());
                    selfMapBean1.setAnswerString(selfMapBean.getAnswerString());
                    selfMapBean1.setAnswerPicture(selfMapBean.getAnswerPicture());
                    selfMapBean1.setAnalysisString(selfMapBean.getAnalysisString());
                    selfMapBean1.setAnalysisPicture(selfMapBean.getAnalysisPicture());
                    selfMapBean1.setPoints(selfMapBean.getPoints());
                    selfMapBean1.setNumber(key);
                    selfMapList.add(selfMapBean1);
                }

                // The Gson data object goes to the adapter, and this one notify covers it together
                // with the three lists.
                hAdapter.setTypeBean(data);
                hAdapter.notifyDataSetChanged();
            }else {
                // A non-zero code goes to GetUserApi.setCode; the lists stay cleared.
                GetUserApi.setCode(context,code,paperFinishedRecordBean.getMsg(),"/testExam/record");
            }
        }catch (Exception e){
        }
    }

    @Override public void onClick(View v) {
        // Clicks that isClickAllowed rejects are dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            
            case R.id.ll_bottom_cuo://错题解析
                // Both bottom bars open QuestionFinishedActivity with the same ids and page "0";
                // only iscuoti differs, "0" for wrong-answer analysis and "1" for all answers,
                // passed as strings.
                intent = new Intent(context, QuestionFinishedActivity.class);
                intent.putExtra("recordId",recordId);
                intent.putExtra("paperId",paperId);
                intent.putExtra("iscuoti","0");
                intent.putExtra("page","0");
                startActivity(intent);
                break;
            
            case R.id.ll_bottom_daan://全部答案
                intent = new Intent(context, QuestionFinishedActivity.class);
                intent.putExtra("recordId",recordId);
                intent.putExtra("paperId",paperId);
                intent.putExtra("iscuoti","1");
                intent.putExtra("page","0");
                startActivity(intent);
                break;
        }
    }

    /**
     * Empty: this screen does nothing when the network comes back or drops.
     */
    @Override protected void onNetworkConnected(NetUtils.NetType type) {
        
    }

    @Override protected void onNetworkDisConnected() {
        
    }

    /**
     * Empty: nothing is fetched again after a token refresh.
     */
    @Override public void tokenRefresh() {
        
    }

    @Override public int getLayoutId() {
        return R.layout.activity_question_result_list;
    }
    
    //友盟统计页面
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
