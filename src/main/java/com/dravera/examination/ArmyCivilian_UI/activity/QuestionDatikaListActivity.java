/*
 * Shows an exam paper's answer sheet and hands the paper in. init reads the paper id, the answer
 * record as JSON (loginString), an extra passed to the adapter and a record type from the
 * launching Intent, then calls getpaperInfo. getpaperInfo fetches the paper's question tree and
 * flattens it into datikaTreeList, which DatikaAdapter1 shares and displays. It also shows or
 * hides the submit button depending on whether nested level-4 items with isSelf 0 were found.
 * Tapping submit runs paperFinalSubmit, which PUTs the answer record, opens QuestionResultActivity
 * and closes both the question screen and this one. The result launcher can replace loginString
 * and switch the adapter to mode "3".
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinalSubmitBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperSaveRecordBean;
import com.dravera.examination.MainActivity;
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

import okhttp3.MediaType;

public class QuestionDatikaListActivity extends BaseAcitivity implements View.OnClickListener{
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
     * paperId is sent as the query parameter and also parsed into the rebuilt record. arraylist
     * goes unchanged to the adapter. totalTime is copied out of the incoming record.
     */
    private String paperId,arraylist,totalTime,lastNumber;
    private Intent intent;
    /**
     * Filled in getpaperInfo with the numbers of level-4, isSelf 0 entries. Whether it is empty
     * decides the submit button's visibility and the adapter mode.
     */
    private List<String> ziList=new ArrayList<>();//子id 如果有
    private DatikaAdapter1 bAdapter;
    /**
     * The same list instance is handed to DatikaAdapter1. It must be cleared and refilled in
     * place, never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    private String loginString;
    /**
     * Parsed from the loginString extra. Its answers and totalTime are kept so paperFinalSubmit
     * can rebuild a request body when loginString is empty.
     */
    private paperSaveRecordBean paperBean;
    private paperSaveRecordBean.AnswersBean answers1;
    private Context context = this;
    private ActivityResultLauncher<Intent> launcher;
    private String recordType;
    /**
     * The record the server made for the handed-in paper (submit answers its id in data).
     */
    private String  recordId="";
    /**
     * Opens the screen with a bare Intent. Callers that need paperId, loginString, arraylist or
     * recordType must put those extras on their own Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionDatikaListActivity.class);
        context.startActivity(starter);
    }
    /**
     * Reads the extras, sets up the toolbar and list, starts the question request and registers
     * the result launcher. The request finishes later on its callback, so the list starts empty
     * and fills in once the response is parsed.
     */
    @Override
    protected void init() {
        paperId=getIntent().getStringExtra("paperId");
        arraylist=getIntent().getStringExtra("arraylist");
        loginString=getIntent().getStringExtra("loginString");

        recordType=getIntent().getStringExtra("recordType");
        // A missing or empty recordType becomes "0". The equals check in paperFinalSubmit then
        // always has a value and picks the CiviPaperQuestionActivity branch.
        if(TextUtils.isEmpty(recordType))
            recordType="0";

        // loginString is expected to be the JSON of a paperSaveRecordBean. totalTime and answers
        // are read from it once here and reused at submit time.
        paperBean = App.gson.fromJson(loginString,paperSaveRecordBean.class);
        totalTime=paperBean.getTotalTime();
        answers1=paperBean.getAnswers();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("答题卡");
        // Only tv_tijiao1 gets a click listener, so it is the only view that reaches onClick.
        tv_tijiao1.setOnClickListener(this);

        // When Systemutils.isAppAlive reports false, back navigation opens MainActivity with
        // argument 0 and closes this screen. Otherwise it does a normal back press.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    finish();
                }else {
                    onBackPressed();
                }

            }
        });
        // The adapter gets the shared datikaTreeList and the arraylist extra. Its mode is set
        // later through setTypeBean.
        bAdapter=new DatikaAdapter1(this,datikaTreeList,arraylist);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        getpaperInfo();



        // When an activity started through this launcher returns RESULT_OK, its loginString extra
        // replaces the current record. The submit button is then shown and the adapter switches to
        // mode "3". Any other result code leaves everything unchanged.
        launcher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getResultCode()==RESULT_OK){
                loginString=result.getData().getStringExtra("loginString");
                tv_tijiao1.setVisibility(View.VISIBLE);
                bAdapter.setTypeBean("3");
            }
        });
    }
    /**
     * Sends a GET with the token, sign, source and timeStamp headers plus paperId. The answer is
     * parsed as a paperQuestionBean, and only code 0 rebuilds the list.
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
                    public void onSuccess(  Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion_dati", json.toString());
                        try {
                            paperQuestionBean bean = App.gson .fromJson(json, paperQuestionBean.class);
                            int code = bean.getCode();
                            // Any non-zero code skips the rebuild and passes code, message and
                            // endpoint path to GetUserApi.setCode.
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> data = bean.getData();
                                // The level of the first top-level entry picks the flattening
                                // scheme for all entries. Only 2 and 1 are handled; any other
                                // value leaves the just-cleared list empty and still refreshes the
                                // adapter.
                                int level=data.get(0).getLevel();
                                // Both lists are cleared before rebuilding, so a repeated response
                                // replaces the rows instead of appending to them.
                                ziList.clear();
                                datikaTreeList.clear();
                                // Each top-level entry becomes one row with an empty titleStr1 and
                                // its own fields copied. Its children are flattened into the row's
                                // treeList.
                                if(level==2){
                                    for (int i = 0; i < data.size(); i++) {
                                        datikaTreeListBean bean1=new datikaTreeListBean();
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

                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX child = treeList.get(j);
                                            int level1=child.getLevel();
                                            int isSelf1=child.getIsSelf();
                                            // A level-4, isSelf 0 child has its number recorded in
                                            // ziList. It falls through to the else branch below
                                            // and is still listed as an item.
                                            if(level1==4&&isSelf1==0){
                                                ziList.add(child.getNumber()+"");
                                            }

                                            // A level-3, isSelf 0 child is not listed itself; its
                                            // children take its place in the row. For example,
                                            // children A (level 4, isSelf 0) and B (level 3,
                                            // isSelf 0, two children) yield three items: A and B's
                                            // two children. A's number goes into ziList.
                                            if(level1==3&&isSelf1==0){
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = child.getTreeList();
                                                for (int k = 0; k < treeList1.size(); k++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean grandchild = treeList1.get(k);
                                                    int level2=grandchild.getLevel();
                                                    int isSelf2=grandchild.getIsSelf();
                                                    if(level2==4&&isSelf2==0){
                                                        ziList.add(grandchild.getNumber()+"");
                                                    }

                                                    datikaTreeListBean.TreeListBean bean2=new datikaTreeListBean.TreeListBean();
                                                    bean2.setTitleStr(grandchild.getTitleStr());
                                                    bean2.setPid(grandchild.getPid());
                                                    bean2.setLevel(grandchild.getLevel());
                                                    bean2.setTypeId(grandchild.getTypeId());
                                                    bean2.setNumber(grandchild.getNumber());
                                                    bean2.setPoint(grandchild.getPoint());
                                                    bean2.setOptionsPoint(grandchild.getOptionsPoint());
                                                    bean2.setIsSelf(grandchild.getIsSelf());
                                                    bean2.setOptionsList(grandchild.getOptionsList());
                                                    list.add(bean2);
                                                }

                                            }else {
                                                datikaTreeListBean.TreeListBean bean2=new datikaTreeListBean.TreeListBean();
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

                                    // If any number was collected, the submit button is hidden and
                                    // the adapter gets mode "1". If none, the button shows and the
                                    // mode is "2". The same rule is repeated for the level-1
                                    // scheme.
                                    if(ziList.size()>0){
                                        tv_tijiao1.setVisibility(View.GONE);
                                        bAdapter.setTypeBean("1");
                                    }else {
                                        tv_tijiao1.setVisibility(View.VISIBLE);
                                        bAdapter.setTypeBean("2");
                                    }

                                }else if(level==1){
                                    for (int i = 0; i < data.size(); i++) {
                                        String titleStr = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX child = treeList.get(j);
                                            String titleStr1= child.getTitleStr();

                                            datikaTreeListBean bean1=new datikaTreeListBean();
                                            bean1.setTitleStr1(titleStr+"");
                                            bean1.setTitleStr(titleStr1+"");
                                            bean1.setPid(child.getPid());
                                            bean1.setLevel(child.getLevel());
                                            bean1.setTypeId(child.getTypeId());
                                            bean1.setNumber(child.getNumber());
                                            bean1.setPoint(child.getPoint());
                                            bean1.setOptionsPoint(child.getOptionsPoint());
                                            bean1.setIsSelf(child.getIsSelf());
                                            bean1.setOptionsList(child.getOptionsList());
                                            List<datikaTreeListBean.TreeListBean> list = new ArrayList<>();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j).getTreeList();
                                            // Grandchildren become the row's items by the same
                                            // rule as the level-2 scheme, one layer deeper. A
                                            // level-3, isSelf 0 grandchild is replaced by its
                                            // children, and level-4, isSelf 0 entries feed ziList.
                                            for (int k = 0; k < treeList1.size(); k++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean grandchild = treeList1.get(k);
                                                int level1=grandchild.getLevel();
                                                int isSelf1=grandchild.getIsSelf();
                                                if(level1==4&&isSelf1==0){
                                                    ziList.add(grandchild.getNumber()+"");
                                                }
                                                if(level1==3&&isSelf1==0){
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList2 = grandchild.getTreeList();
                                                    for (int k1 = 0; k1 < treeList2.size(); k1++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX greatGrandchild = treeList2.get(k1);
                                                        int level3=greatGrandchild.getLevel();
                                                        int isSelf3=greatGrandchild.getIsSelf();
                                                        if(level3==4&&isSelf3==0){
                                                            ziList.add(greatGrandchild.getNumber()+"");
                                                        }

                                                        datikaTreeListBean.TreeListBean bean2=new datikaTreeListBean.TreeListBean();
                                                        bean2.setTitleStr(greatGrandchild.getTitleStr());
                                                        bean2.setPid(greatGrandchild.getPid());
                                                        bean2.setLevel(greatGrandchild.getLevel());
                                                        bean2.setTypeId(greatGrandchild.getTypeId());
                                                        bean2.setNumber(greatGrandchild.getNumber());
                                                        bean2.setPoint(greatGrandchild.getPoint());
                                                        bean2.setOptionsPoint(greatGrandchild.getOptionsPoint());
                                                        bean2.setIsSelf(greatGrandchild.getIsSelf());
                                                        bean2.setOptionsList(greatGrandchild.getOptionsList());
                                                        list.add(bean2);

                                                    }

                                                }else {
                                                    datikaTreeListBean.TreeListBean bean2=new datikaTreeListBean.TreeListBean();
                                                    bean2.setTitleStr(grandchild.getTitleStr());
                                                    bean2.setPid(grandchild.getPid());
                                                    bean2.setLevel(grandchild.getLevel());
                                                    bean2.setTypeId(grandchild.getTypeId());
                                                    bean2.setNumber(grandchild.getNumber());
                                                    bean2.setPoint(grandchild.getPoint());
                                                    bean2.setOptionsPoint(grandchild.getOptionsPoint());
                                                    bean2.setIsSelf(grandchild.getIsSelf());
                                                    bean2.setOptionsList(grandchild.getOptionsList());
                                                    list.add(bean2);
                                                }
                                            }
                                            bean1.setTreeList(list);
                                            datikaTreeList.add(bean1);
                                        }
                                    }

                                    if(ziList.size()>0){
                                        tv_tijiao1.setVisibility(View.GONE);
                                        bAdapter.setTypeBean("1");
                                    }else {
                                        tv_tijiao1.setVisibility(View.VISIBLE);
                                        bAdapter.setTypeBean("2");
                                    }
                                }

                                // Both schemes filled the shared list in place, so one
                                // notifyDataSetChanged redraws every row.
                                bAdapter.notifyDataSetChanged();



                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(),"/testExam/question");
                            }
                        } catch (Exception e) {}

                    }
                });
    }

    /**
     * Dispatches by view id. Only tv_tijiao1 is wired to this listener, and it starts the hand-in.
     */
    @Override
    public void onClick(View v) {
        // Only proceeds when isClickAllowed2 returns true. This gates the submit request against
        // repeated taps.
        if(!TotalUtil.isClickAllowed2())
            return;
        switch (v.getId()){
            case R.id.tv_tijiao1:
                paperFinalSubmit();
                break;
        }
    }
    /**
     * Uses loginString as the request body. When it is empty, it first rebuilds a
     * paperSaveRecordBean from paperId, the answers and totalTime taken in init. That rebuild
     * needs paperId to parse as a decimal integer.
     */
    private void paperFinalSubmit() {
        if(TextUtils.isEmpty(loginString)){
            paperSaveRecordBean bean=new paperSaveRecordBean();
            bean.setPaperId(Integer.parseInt(paperId));
            bean.setAnswers(answers1);
            bean.setTotalTime(totalTime);
            loginString=App.gson.toJson(bean);
        }
        Log.e("paperFinalSubmit1",loginString+"");
        // PUTs the record JSON with the same four headers as the question request. The media type
        // comes from GetUserApi.dataType.
        OkGo.<String>put("https://api-service.example:8101/testExam/submit")
                .headers("token",TotalUtil.getAccessToken(context))
                .headers("sign",SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .upString(loginString,MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            Log.e("paperFinalSubmit1", json.toString());

                            paperFinalSubmitBean bean = App.gson.fromJson(json, paperFinalSubmitBean.class);
                            int code = bean.getCode();
                            // On code 0 the result screen gets recordType "0" whatever this
                            // screen's recordType is. It also gets the record id returned in data
                            // and the current datikaTreeList as the "streeList" extra.
                            if (code == 0) {
                                intent=new Intent(context, QuestionResultActivity.class);
                                intent.putExtra("recordType","0");
                                recordId=bean.getData();
                                intent.putExtra("recordId",recordId);
                                intent.putExtra("streeList",datikaTreeList);
                                startActivity(intent);
                                // The question screen is closed through its static instance field.
                                // recordType "1" selects CiviPaperQuestionActivity2, any other
                                // value CiviPaperQuestionActivity. This screen then finishes too,
                                // so back navigation from the result does not return to the answer
                                // sheet.
                                if(recordType.equals("1")){
                                    CiviPaperQuestionActivity2.instance.finish();
                                }else {
                                    CiviPaperQuestionActivity.instance.finish();
                                }
                                finish();
                            } else {
                                // A failed hand-in leaves this screen open with the button still
                                // usable. The code, message and endpoint path go to
                                // GetUserApi.setCode.
                                GetUserApi.setCode(context, code, bean.getMsg(),"/testExam/submit");

                            }
                        } catch (Exception e) {}
                    }
                });
    }

    /**
     * Supplies the layout whose views the BindView fields refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_datika_list;
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Umeng analytics session tracking. The onResume call is paired with MobclickAgent.onPause
     * below so time on this screen is counted.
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
     * Network state changes trigger nothing on this screen; requests are sent only from init and
     * the submit tap.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
