/*
 * Runs a timed exam-paper session. It first loads any saved attempt, then fetches the paper's
 * question tree and flattens it into one list of pages for a pager, while a handler counts elapsed
 * seconds. Question fragments report answers through sendValue into vList. The back-button check,
 * the save request and the answer-sheet launch all read vList. getpaperTestingRecord hands off to
 * getpaperInfo only after it sets p and vList, so the adapter is built with the resumed page and
 * answers. The answer-sheet screen returns a page index that moves the pager.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperTestingRecordBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog2;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollViewPager;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for the previous, next, timer and answer-sheet controls, and the
 * fragment callback that delivers each answer as a key and value pair.
 */
public class CiviPaperQuestionActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment.ValueListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.viewpager)
    NoScrollViewPager vp;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.tv_datika)
    TextView tv_datika;

    private ItemAdapter pagerAdapter;
    /**
     * Flat list of question pages, one entry per leaf question, in the order the tree is walked.
     * Its size is the total shown in the "n/total" counter and the bound for forward navigation.
     */
    private List<treeListBean> ztreeList = new ArrayList<>();
    /**
     * Question keys. It is filled from the saved record's answer map, then rebuilt in tiaozhuan
     * from keys that have a non-empty answer.
     */
    private ArrayList<String> nList = new ArrayList<>();
    /**
     * Answer store, one lastAnswerBean per key and value pair. It is handed to ItemAdapter and
     * read by hasAnswer, paperSaveRecord and tiaozhuan.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    private Intent intent;
    private Context context = this;
    /**
     * p is the zero-based index of the current page; num is the one-based number shown to the
     * user, kept as p + 1 after each move.
     */
    private int p = 0, num;
    /**
     * lastNumber holds the record's last number when resuming, and later the key of the last
     * non-empty answer found while building a request.
     */
    private String paperId, lastNumber = "", totalTime;

    /**
     * time counts elapsed seconds; second and minute are recomputed from it on every tick.
     */
    int time = 0, second = 0, minute = 0;
    String timeStr = "00:00";
    /**
     * Four display digits for MM:SS. For example, 125 seconds gives minute 2 and second 5, stored
     * as {0, 2, 0, 5} and shown as "02:05".
     */
    int[] iTime = {0, 0, 0, 0};
    private ActivityResultLauncher<Intent> launcher;
    public static int currentIndex;
    /**
     * Static reference, set in onCreate to the most recently created instance of this activity.
     */
    public static CiviPaperQuestionActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CiviPaperQuestionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civi_paper_question;
    }

    @Override
    protected void init() {
        // Both "paperId" and "pagesize" must be present in the launching intent. "pagesize" is
        // parsed as the starting zero-based page, so a missing or non-numeric value throws
        // NumberFormatException.
        paperId = getIntent().getStringExtra("paperId");
        p = Integer.parseInt(getIntent().getStringExtra("pagesize"));
        Log.e("paperId", paperId + "--");
        if (getSupportActionBar() != null) {
            // 隐藏标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // 显示返回按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");

        // Once the toolbar is installed as the action bar, the title is hidden and the up arrow is
        // shown on it.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 隐藏标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // 显示返回按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Leaves at once when no stored answer has a value or there are no answers. Otherwise
        // it asks for confirmation so progress can be saved. If anything throws, it leaves anyway.
        toolbar.setNavigationOnClickListener(v -> {
            // The catch also covers a failure while building or showing the dialog, so the back
            // arrow still leaves the screen.
            try {
                //根据结果来判断
                if (vList.size() > 0) {
                    if (!hasAnswer()) {
                        onBackPressed();
                    } else {
                        back_dialog();
                    }
                } else {
                    onBackPressed();
                }
            } catch (Exception e) {
                onBackPressed();
            }
        });
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_datika.setOnClickListener(this);
        // The clock starts before any data arrives. If a saved record is found later, its response
        // overwrites time with the stored total, and ticking continues from that value.
        startCounter();
        // Starts the load chain: the saved record, if one exists, and then the question tree.
        getpaperTestingRecord();

        //页面跳转
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String page = result.getData().getStringExtra("page");
                        p = Integer.parseInt(page);
                        vp.setCurrentItem(p);
                        num = p + 1;
                        // num is below one only when the returned page is negative; in that case
                        // the counter shows 1 instead.
                        if (num > 0) {
                            tv_number.setText(num + "/" + ztreeList.size());
                        } else {
                            num = 1;
                            tv_number.setText(num + "/" + ztreeList.size());
                        }
                    }
                });
    }

    /**
     * Restores a saved attempt for the stored record id; with no id it goes straight to loading
     * questions. Both answer lists are cleared first, so a repeated load does not duplicate
     * entries.
     */
    private void getpaperTestingRecord() {
        vList.clear();
        nList.clear();
        String recordId = TotalUtil.getrecordId(context);
        if (TextUtils.isEmpty(recordId)) {
            getpaperInfo();
        } else {
            // GET request carrying the token, signature, source and timestamp headers, with the
            // record id as a query parameter.
            OkGo.<String>get("https://api-service.example:8101/paper/testing/record/v2").headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("recordId", recordId + "", new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Log.e("paperTestingRecord", recordId + "--" + json);
                            try {
                                paperTestingRecordBean paperTestingRecordBean = App.gson.fromJson(json, paperTestingRecordBean.class);
                                int code = paperTestingRecordBean.getCode();
                                if (code == 0) {
                                    paperTestingRecordBean.DataBean dataBean = paperTestingRecordBean.getData();
                                    lastNumber = "" + dataBean.getLastNumber();
                                    // The saved last number is used directly as the zero-based
                                    // page index to resume on.
                                    p = dataBean.getLastNumber();
                                    String totalTime = dataBean.getTotalTime();
                                    // totalTime is read as "MM:SS" and converted to seconds. For
                                    // example, "12:30" gives 12 * 60 + 30 = 750. A value without a
                                    // colon throws here and is caught below.
                                    String[] split = totalTime.split(":");
                                    int minuteSeconds = Integer.parseInt(split[0]) * 60;
                                    int seconds = Integer.parseInt(split[1]);
                                    time = minuteSeconds + seconds;
                                    // The question list may not be loaded yet at this point, so
                                    // the total can read 0 until getpaperInfo sets the counter
                                    // again.
                                    tv_number.setText(lastNumber + "/" + ztreeList.size());
                                    // The answer map is read with org.json instead of Gson because
                                    // its keys are not fixed. Each key under data.lastAnswer
                                    // becomes a lastAnswerBean, and the key is also recorded in
                                    // nList.
                                    JSONObject j = new JSONObject(json);
                                    JSONObject dataObj = j.getJSONObject("data");
                                    JSONObject answerObj = dataObj.getJSONObject("lastAnswer");
                                    Iterator<String> iterator = answerObj.keys();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        String value = answerObj.optString(key);
                                        lastAnswerBean lastAnswer = new lastAnswerBean();
                                        lastAnswer.setKeys(key);
                                        lastAnswer.setValues(value);
                                        vList.add(lastAnswer);
                                        nList.add(key + "");
                                    }
                                } else {
                                    // On a non-zero code, the session starts from the first page,
                                    // and the code and message are passed to GetUserApi.setCode
                                    // together with the endpoint path.
                                    p = 0;
                                    GetUserApi.setCode(context, code, paperTestingRecordBean.getMsg(), "/paper/testing/record/v2");
                                }
                                // Questions are requested only after the record response is
                                // handled. An exception thrown earlier in this block skips the
                                // call, because the catch below is empty.
                                getpaperInfo();

                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the paper's question tree and flattens it into ztreeList. It then builds the adapter
     * and moves to page p.
     */
    private void getpaperInfo() {
        OkGo.<String>get("https://api-service.example:8101/testExam/question").headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", paperId + "", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion", json.toString());
                        try {
                            paperQuestionBean paperQuestionBean = App.gson.fromJson(json, paperQuestionBean.class);
                            int code = paperQuestionBean.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> data = paperQuestionBean.getData();
                                // The first section's level picks the tree shape. A value of 2
                                // means questions sit directly under the sections; 1 means there
                                // is one more grouping level. Any other value leaves ztreeList
                                // empty.
                                int level = data.get(0).getLevel();
                                ztreeList.clear();
                                if (level == 2) {
                                    for (int i = 0; i < data.size(); i++) {//判断题型数
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            int level1 = treeList.get(j).getLevel();
                                            int isSelf = treeList.get(j).getIsSelf();
                                            // A level-3 node with isSelf 0 is treated as a group:
                                            // each child becomes its own page, carrying the
                                            // group's title in titleStr4 and the group's picture
                                            // in titlePic1. Any other node is a page by itself,
                                            // with those two fields left blank.
                                            if (level1 == 3 && isSelf == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j).getTreeList();
                                                for (int k = 0; k < treeList1.size(); k++) {
                                                    treeListBean treeListBean = new treeListBean();
                                                    // In this shape, titleStr1 is blank and titleStr2
                                                    // carries the section title.
                                                    treeListBean.setTitleStr1("");
                                                    treeListBean.setTitleStr2(data.get(i).getTitleStr());
                                                    treeListBean.setTitleStr3(treeList1.get(k).getTitleStr());
                                                    treeListBean.setTitlePic1(treeList.get(j).getTitlePic());
                                                    treeListBean.setTitleStr4(treeList.get(j).getTitleStr());
                                                    treeListBean.setTitlePic(treeList1.get(k).getTitlePic());
                                                    treeListBean.setId(treeList1.get(k).getId());
                                                    treeListBean.setPid(treeList1.get(k).getPid());
                                                    treeListBean.setLevel(treeList1.get(k).getLevel());
                                                    treeListBean.setTypeId(treeList1.get(k).getTypeId());
                                                    treeListBean.setNumber(treeList1.get(k).getNumber());
                                                    treeListBean.setPoint(treeList1.get(k).getPoint());
                                                    treeListBean.setOptionsPoint(treeList1.get(k).getOptionsPoint());
                                                    treeListBean.setIsSelf(treeList1.get(k).getIsSelf());
                                                    treeListBean.setOptionsList(treeList1.get(k).getOptionsList());
                                                    ztreeList.add(treeListBean);
                                                }
                                            } else {
                                                treeListBean treeListBean = new treeListBean();
                                                treeListBean.setTitleStr1("");
                                                treeListBean.setTitleStr2(data.get(i).getTitleStr());
                                                treeListBean.setTitleStr3(treeList.get(j).getTitleStr());
                                                treeListBean.setTitlePic1("");
                                                treeListBean.setTitleStr4("");
                                                treeListBean.setTitlePic(treeList.get(j).getTitlePic());
                                                treeListBean.setId(treeList.get(j).getId());
                                                treeListBean.setPid(treeList.get(j).getPid());
                                                treeListBean.setLevel(treeList.get(j).getLevel());
                                                treeListBean.setTypeId(treeList.get(j).getTypeId());
                                                treeListBean.setNumber(treeList.get(j).getNumber());
                                                treeListBean.setPoint(treeList.get(j).getPoint());
                                                treeListBean.setOptionsPoint(treeList.get(j).getOptionsPoint());
                                                treeListBean.setIsSelf(treeList.get(j).getIsSelf());
                                                treeListBean.setOptionsList(treeList.get(j).getOptionsList());
                                                ztreeList.add(treeListBean);
                                            }
                                        }
                                    }
                                }
                                if (level == 1) {
                                    for (int i = 0; i < data.size(); i++) {//判断题型数
                                        // In this shape, titleStr1 and titleStr2 carry the section
                                        // and subsection titles, and title3 and titlePic come from
                                        // the node one level down.
                                        String title1 = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            String title2 = treeList.get(j).getTitleStr();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j).getTreeList();
                                            for (int k = 0; k < treeList1.size(); k++) {
                                                String title3 = treeList1.get(k).getTitleStr();
                                                String titlePic = treeList1.get(k).getTitlePic();
                                                int level1 = treeList1.get(k).getLevel();
                                                int isSelf = treeList1.get(k).getIsSelf();
                                                // This is the same group rule, one level deeper. A
                                                // group with three sub-questions adds three pages,
                                                // each with titleStr3 from the child and titleStr4
                                                // from the group.
                                                if (level1 == 3 && isSelf == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList2 = treeList1.get(k).getTreeList();
                                                    for (int m = 0; m < treeList2.size(); m++) {
                                                        String title4 = treeList2.get(m).getTitleStr();
                                                        treeListBean treeListBean = new treeListBean();
                                                        treeListBean.setTitleStr1(title1);
                                                        treeListBean.setTitleStr2(title2);
                                                        treeListBean.setTitleStr3(title4);
                                                        treeListBean.setTitlePic1(titlePic);
                                                        treeListBean.setTitleStr4(title3);
                                                        treeListBean.setTitlePic(treeList2.get(m).getTitlePic());
                                                        treeListBean.setId(treeList2.get(m).getId());
                                                        treeListBean.setPid(treeList2.get(m).getPid());
                                                        treeListBean.setLevel(treeList2.get(m).getLevel());
                                                        treeListBean.setTypeId(treeList2.get(m).getTypeId());
                                                        treeListBean.setNumber(treeList2.get(m).getNumber());
                                                        treeListBean.setPoint(treeList2.get(m).getPoint());
                                                        treeListBean.setOptionsPoint(treeList2.get(m).getOptionsPoint());
                                                        treeListBean.setIsSelf(treeList2.get(m).getIsSelf());
                                                        treeListBean.setOptionsList(treeList2.get(m).getOptionsList());
                                                        ztreeList.add(treeListBean);
                                                    }
                                                } else {
                                                    treeListBean treeListBean = new treeListBean();
                                                    treeListBean.setTitleStr1(title1);
                                                    treeListBean.setTitleStr2(title2);
                                                    treeListBean.setTitleStr3(title3);
                                                    treeListBean.setTitlePic1("");
                                                    treeListBean.setTitleStr4("");
                                                    treeListBean.setTitlePic(treeList1.get(k).getTitlePic());
                                                    treeListBean.setId(treeList1.get(k).getId());
                                                    treeListBean.setPid(treeList1.get(k).getPid());
                                                    treeListBean.setLevel(treeList1.get(k).getLevel());
                                                    treeListBean.setTypeId(treeList1.get(k).getTypeId());
                                                    treeListBean.setNumber(treeList1.get(k).getNumber());
                                                    treeListBean.setPoint(treeList1.get(k).getPoint());
                                                    treeListBean.setOptionsPoint(treeList1.get(k).getOptionsPoint());
                                                    treeListBean.setIsSelf(treeList1.get(k).getIsSelf());
                                                    treeListBean.setOptionsList(treeList1.get(k).getOptionsList());
                                                    ztreeList.add(treeListBean);
                                                }

                                            }
                                        }
                                    }
                                }
                                // A new adapter is built on every successful load from the flat
                                // page list and the current answer store.
                                pagerAdapter = new ItemAdapter(getSupportFragmentManager(), ztreeList, vList);
                                vp.setAdapter(pagerAdapter);
                                // Jumps to the resumed page: p comes from the saved record, or
                                // from the "pagesize" extra when no record was applied.
                                vp.setCurrentItem(p);
                                pagerAdapter.notifyDataSetChanged();
                                num = p + 1;
                                if (num > 0) {
                                    tv_number.setText(num + "/" + ztreeList.size());
                                } else {
                                    num = 1;
                                    tv_number.setText(num + "/" + ztreeList.size());
                                }
                            } else {
                                GetUserApi.setCode(context, code, paperQuestionBean.getMsg(), "/testExam/question");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Posts the current progress: non-empty answers, the last answered key and the elapsed time.
     * The attempt is identified by the stored record id when there is one, otherwise by paperId.
     */
    private void paperSaveRecord() {
        try {
            JSONObject json = new JSONObject();
            JSONObject answers = new JSONObject();
            for (int i = 0; i < vList.size(); i++) {
                String keys = vList.get(i).getKeys();
                String values = vList.get(i).getValues();
                if (!TextUtils.isEmpty(values)) {
                    answers.put(keys, values);
                    // After the loop, lastNumber is the key of the last non-empty entry in vList
                    // order.
                    lastNumber = keys;
                }
            }
            String recordId = TotalUtil.getrecordId(context);
            if (TextUtils.isEmpty(recordId)) {
                json.put("paperId", paperId);
            } else {
                json.put("recordId", recordId);
            }
            json.put("lastNumber", lastNumber);
            // Joins the four clock digits. For example, {0, 7, 4, 2} gives "07:42".
            totalTime = "" + iTime[0] + iTime[1] + ":" + iTime[2] + iTime[3];
            json.put("totalTime", totalTime);
            json.put("answers", answers);
            String loginString = json.toString();
            // The body is sent as a JSON string. The response is checked only for a non-zero code,
            // which is passed to GetUserApi.setCode.
            OkGo.<String>post("https://api-service.example:8101/paper/save/record/v2").headers("token", TotalUtil.getAccessToken(context)).headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(loginString, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                String json = response.body();
                                Log.e("paperSaveRecord", json.toString());
                                TongBean tongBean = App.gson.fromJson(json, TongBean.class);
                                int code = tongBean.getCode();
                                if (code != 0) {
                                    GetUserApi.setCode(context, code, tongBean.getMsg(), "/paper/save/record/v2");
                                }

                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the base class; token refresh and network changes need no action on this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        // Starts analytics session timing; paired with the analytics call in onPause.
        super.onResume();        //统计时长
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick message, so the handler does not keep rescheduling itself after
        // the activity is destroyed.
        stopCounter();
        super.onDestroy();
    }

    /**
     * Returns true at the first stored answer with a non-empty value; an empty vList gives false.
     */
    private boolean hasAnswer() {
        for (lastAnswerBean a : vList) {
            if (!TextUtils.isEmpty(a.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shang:
                // Moves back only when not already on the first page.
                if (p > 0) {
                    --p;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    tv_number.setText(num + "/" + ztreeList.size());
                }
                break;
            case R.id.iv_xia:
                // 最后一题时进入答题卡
                if (num == ztreeList.size()) {
                    tiaozhuan();
                } else {
                    // The bound keeps p at or below the last index when num and p fall out of
                    // step.
                    if (p < ztreeList.size() - 1) {
                        ++p;
                        vp.setCurrentItem(p);
                        num = p + 1;
                        tv_number.setText(num + "/" + ztreeList.size());
                    }
                }
                break;
            case R.id.tv_datika:
                tiaozhuan();
                break;
        }
    }


    /**
     * Builds a snapshot of the answers and elapsed time, then opens the answer-sheet screen
     * through the launcher, so the page chosen there returns to the result callback in init.
     */
    private void tiaozhuan() {
        try {
            // nList is rebuilt here from answered keys only; keys stored with empty values are
            // dropped.
            nList.clear();
            JSONObject json = new JSONObject();
            JSONObject answers = new JSONObject();
            for (int i = 0; i < vList.size(); i++) {
                String keys = vList.get(i).getKeys();
                String values = vList.get(i).getValues();
                if (!TextUtils.isEmpty(values)) {
                    answers.put(keys, values);
                    lastNumber = keys;
                    nList.add(keys);
                }
            }
            String recordId = TotalUtil.getrecordId(context);
            // This payload always includes paperId, and also includes recordId when one is stored.
            if (TextUtils.isEmpty(recordId)) {
                json.put("paperId", paperId);
            } else {
                json.put("recordId", recordId);
                json.put("paperId", paperId);
            }
            json.put("answers", answers);
            json.put("lastNumber", lastNumber);
            totalTime = "" + iTime[0] + iTime[1] + ":" + iTime[2] + iTime[3];
            json.put("totalTime", totalTime);
            String loginString = json.toString();
            intent = new Intent(context, QuestionDatikaListActivity.class);
            intent.putExtra("paperId", paperId + "");
            // Answered keys are joined by TotalUtil.ListToString. The string "0" is sent when
            // nothing has been answered.
            if (nList.size() > 0) {
                String myValue = TotalUtil.ListToString(nList);
                intent.putExtra("arraylist", myValue + "");
            } else {
                intent.putExtra("arraylist", "0");
            }
            intent.putExtra("loginString", loginString + "");
            launcher.launch(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation shown when leaving with at least one answer. The positive button saves progress
     * and leaves; the negative button only closes the dialog.
     */
    private void back_dialog() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(context);
        builder.setTitle("退出测试");
        builder.setMessage("未完成的测试会保存在测试记录中");
        builder.setPositiveButton("退出", (view, dialog, which) -> {
            // The save request is asynchronous, so the screen is left without waiting for the
            // server's response.
            paperSaveRecord();
            onBackPressed();
        });
        builder.setNegativeButton("取消", (view, dialog, which) -> {
        });
        builder.show();
    }

    public void startCounter() {
        // Posts the first tick one second after start; each tick then reschedules the next one.
        handler.sendEmptyMessageDelayed(1, 1 * 1000);
    }

    public void stopCounter() {
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity.
     * Message what 1 is the only tick type.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Each tick adds one second, then splits the total into minutes and seconds. For
                // example, time 754 gives minute 12 and second 34, so the digits are 1, 2, 3 and
                // 4.
                time++;
                second = time % 60;
                minute = time / 60;
                // Once minutes pass 99, the display is not updated and no further tick is posted,
                // so the clock stays at 99:59.
                if (minute <= 99) {
                    // Each branch turns the minute and second values into two digits apiece, with
                    // a leading 0 for a one-digit value.
                    if (second < 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        // Subtracting '0' from a digit character gives its numeric value.
                        iTime[2] = ("" + second).charAt(0) - '0';
                        iTime[3] = ("" + second).charAt(1) - '0';
                    } else if (second < 10 && minute >= 10) {
                        iTime[0] = ("" + minute).charAt(0) - '0';
                        iTime[1] = ("" + minute).charAt(1) - '0';
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute >= 10) {
                        iTime[0] = ("" + minute).charAt(0) - '0';
                        iTime[1] = ("" + minute).charAt(1) - '0';
                        iTime[2] = ("" + second).charAt(0) - '0';
                        iTime[3] = ("" + second).charAt(1) - '0';
                    }
                    tv_time.setText("" + iTime[0] + iTime[1] + ":" + iTime[2] + iTime[3]);

                    // Self-rescheduling keeps the clock running until stopCounter runs or the
                    // minute limit is reached.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }

        }

        ;
    };

    /**
     * Called by question fragments. It replaces the entry for a key by removing it and appending a
     * new one, so a changed answer moves to the end of vList and becomes lastNumber at the next
     * save.
     */
    @Override
    public void sendValue(String keys, String values) {
        for (int i = 0; i < vList.size(); i++) {
            if (keys.equals(vList.get(i).getKeys())) {
                vList.remove(i);
            }
        }
        lastAnswerBean lastAnswer = new lastAnswerBean();
        lastAnswer.setKeys(keys);
        lastAnswer.setValues(values);
        vList.add(lastAnswer);
    }
}
