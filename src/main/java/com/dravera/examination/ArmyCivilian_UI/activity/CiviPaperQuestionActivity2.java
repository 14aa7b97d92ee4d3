/*
 * Runs a timed exam on one paper. init reads the paper id, the starting page and a minute limit
 * from the launching intent, starts a one-second countdown thread, and fetches the paper's
 * question tree twice: once flattened into one page per question for the pager, and once grouped
 * into sections for the answer sheet. Question fragments report answers through sendValue into
 * vList. tiaozhuan turns vList into one JSON body holding paperId, answers, lastNumber and
 * totalTime, and either hands it to the answer sheet or submits it with a PUT. After a successful
 * submit, the exam list is paged until this paper's record id appears, and then the result screen
 * opens.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperExamBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinalSubmitBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog2;
import com.dravera.examination.Utils.CustomProgressDialog;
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
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * 卷子考试
 */
public class CiviPaperQuestionActivity2 extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment.ValueListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Previous-question button; onClick moves p down by one and stops at page 0.
     */
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    /**
     * Shows the position as "num/total", where total is the size of ztreeList.
     */
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Next-question button; on the last page it opens the answer sheet instead of advancing.
     */
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    /**
     * Opens the answer sheet at any time through tiaozhuan(1).
     */
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    /**
     * Remaining time, rewritten by the handler on every countdown tick.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    private ItemAdapter pagerAdapter;
    /**
     * Public and static, so it is shared by every instance of this screen and reachable from other
     * classes.
     */
    public static int currentIndex;
    /**
     * One-based page number, kept equal to p + 1 after every move. It is compared with
     * ztreeList.size() to decide whether the next button opens the answer sheet.
     */
    private int num;
    /**
     * Set in onCreate to the most recently created instance of this screen.
     */
    public static CiviPaperQuestionActivity2 instance;
    /**
     * paperId is the raw string from the intent: it is sent as a query parameter, parsed to an int
     * for the submit body, and matched against list ids. loginString holds the JSON body that
     * tiaozhuan built most recently, and paperFinalSubmit sends it.
     */
    private String paperId, loginString;
    /**
     * Both are rebuilt on every tiaozhuan call: jsonObj maps answered keys to their values, and
     * object wraps it with the other submit fields.
     */
    private JSONObject object, jsonObj;
    private Intent intent;
    /**
     * Countdown thread. startCounter creates a new one only when none exists or the last one has
     * ended.
     */
    private MyThread mThread;
    /**
     * Loading dialog shown after the server accepts the submit; getBooklist dismisses it once the
     * record id is found.
     */
    private Dialog mDialog;
    /**
     * Answer-sheet sections built by getpaperInfo2, one entry per section with its flattened
     * questions in treeList.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    /**
     * Flat list of answerable questions in pager order. Its size is the page count and the
     * denominator in tv_number.
     */
    private List<treeListBean> ztreeList = new ArrayList<treeListBean>();
    /**
     * Keys of the answered questions, collected by tiaozhuan and joined into the "arraylist" extra
     * for the answer sheet.
     */
    private ArrayList<String> nList = new ArrayList<String>();
    /**
     * Holds at most one entry per question key, and the most recently answered key is always last
     * (see sendValue). The same list object is handed to ItemAdapter; an entry whose value is
     * empty counts as unanswered.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<lastAnswerBean>();
    private Context context = this;
    /**
     * Zero-based index of the current page. It is seeded from the "pagesize" extra and then moved
     * by the buttons and by the answer-sheet result.
     */
    private int p = 0;
    /**
     * lastNumber starts as the first question's number once the paper loads; tiaozhuan replaces it
     * with the key of the last non-empty answer. totalTime is the formatted elapsed time placed in
     * the submit body.
     */
    private String lastNumber = "", totalTime, recordId;

    @BindView(R.id.viewpager)
    NoScrollViewPager vp;
    /**
     * Exam length in seconds, and the starting value of the countdown.
     */
    int time = 7200;//默认时长2小时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this screen in the static field so it can be reached without holding a reference.
        instance = this;
    }

    /**
     * Opens the screen with a bare intent. The extras that init reads ("paperId", "pagesize",
     * "dtime") are not set here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviPaperQuestionActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        paperId = getIntent().getStringExtra("paperId");
        String pagesize = getIntent().getStringExtra("pagesize");
        String examtime = getIntent().getStringExtra("dtime");
        // A missing or empty "dtime" keeps the two-hour default. Otherwise it is read as minutes,
        // so "90" gives 5400 seconds; a non-numeric value makes Integer.parseInt throw.
        if (TextUtils.isEmpty(examtime)) {
            time = 7200;
        } else {
            time = Integer.parseInt(examtime) * 60;
        }
        // "pagesize" is the zero-based page to open first, so "0" shows the first question.
        // Integer.parseInt throws if the extra is missing or not a number.
        p = Integer.parseInt(pagesize);
        Log.e("mk_paperId", paperId + "--" + time);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏title
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//左侧添加一个默认的返回图标
        }
        toolbar_title.setText("真题试卷");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏title
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//左侧添加一个默认的返回图标
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is silent when nothing has been answered, judged by whether any entry
                // of vList has a value. Otherwise the user must confirm, and confirming submits the paper. Any
                // exception falls back to a plain back.
                try {
                    if (vList.size() > 0) {
                        if (!hasAnswer()) {
                            onBackPressed(); //back键的处理，在这里处理返回事件即可
                        } else {
                            back_dialog();
                        }
                    } else {
                        onBackPressed(); //back键的处理，在这里处理返回事件即可
                    }

                } catch (Exception e) {
                    onBackPressed(); //back键的处理，在这里处理返回事件即可
                }
            }
        });
        // All three views are routed to the onClick switch below.
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_datika.setOnClickListener(this);

        // The countdown starts before either request returns, so time runs while the paper is
        // still loading.
        startCounter();//开始倒计时
        // The two requests go to the same endpoint with the same paperId and run independently.
        // Their callbacks can finish in either order, since each one fills and clears only its own
        // list.
        getpaperInfo();
        getpaperInfo2();

        //只需注册即可，无需再注册销毁
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The answer sheet returns the zero-based page to jump to as
            // the string extra "page". Storing it in p keeps the previous and next buttons in step
            // with the pager.
            if (result.getResultCode() == RESULT_OK) {
                p = Integer.parseInt(result.getData().getStringExtra("page"));
                vp.setCurrentItem(p);
                num = (p+1);//停留的页面
                // p is never negative after the parse above, so num is at least 1 here and the
                // else branch only guards a negative page.
                if (num > 0) {
                    tv_number.setText(num + "/" + ztreeList.size());
                } else {
                    num = 1;
                    tv_number.setText(num + "/" + ztreeList.size());
                }
            }
        });
    }

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Returns true at the first entry with a non-empty value. For example, [a:"", b:"B"] gives
     * true, while [a:""] or an empty list gives false.
     */
    private boolean hasAnswer() {
        for (lastAnswerBean bean : vList) {
            if (!TextUtils.isEmpty(bean.getValues())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing timeList here restarts the elapsed-time count, because totalTime is derived from
     * its size. It also drops any answers held in vList before the paper reloads.
     */
    private void getpaperInfo() {
        vList.clear();
        nList.clear();
        timeList.clear();

        // Signed GET carrying the token, sign, source and timeStamp headers. A non-zero code in
        // the response is passed to GetUserApi.setCode along with the endpoint path.
        OkGo.<String>get("https://exam-api.example:8101/testExam/question")//
                .headers("token", TotalUtil.getAccessToken(context))//
                .headers("sign", SignUtils.getSign())//
                .headers("source", "102")//
                .headers("timeStamp", TimeUtil.dateToStamp())//
                .params("paperId", paperId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("paperQuestion", result.toString());
                        try {
                            // Any exception while parsing or walking the tree is swallowed by the
                            // empty catch below, and the pager then gets no adapter. An example is
                            // an empty data list reaching data.get(0).
                            paperQuestionBean dataInfo = App.gson.fromJson(result, paperQuestionBean.class);
                            int code = dataInfo.getCode();
                            if (code == 0) {

                                List<paperQuestionBean.DataBean> data = dataInfo.getData();
                                // The first section's level decides the tree depth for the whole
                                // paper. A value of 2 means sections hold questions directly, and
                                // 1 means there is an extra grouping level above the sections. Any
                                // other value leaves ztreeList empty.
                                int level = data.get(0).getLevel();
                                ztreeList.clear();
                                // For each child of a section, a node with level 3 and isSelf 0 is
                                // a shared stem: each of its children becomes a page carrying the
                                // stem text in titleStr4 and the stem picture in titlePic1. Any
                                // other child is a page by itself, with empty stem fields. For
                                // example, children [Q1, S(Q2, Q3)] give pages Q1, Q2 and Q3, with
                                // S attached to Q2 and Q3.
                                if (level == 2) {
                                    for (int i = 0; i < data.size(); i++) {
                                        List<paperQuestionBean.DataBean.TreeListBeanX> children = data.get(i).getTreeList();
                                        for (int j = 0; j < children.size(); j++) {
                                            int level2 = children.get(j).getLevel();
                                            int isSelf2 = children.get(j).getIsSelf();
                                            if (level2 == 3 && isSelf2 == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> grandchildren = children.get(j).getTreeList();
                                                for (int k = 0; k < grandchildren.size(); k++) {
                                                    treeListBean itemInfo = new treeListBean();
                                                    // There is no top grouping at this depth, so
                                                    // titleStr1 stays empty and the section title goes
                                                    // in titleStr2.
                                                    itemInfo.setTitleStr1("");
                                                    itemInfo.setTitleStr2(data.get(i).getTitleStr());
                                                    itemInfo.setTitleStr3(grandchildren.get(k).getTitleStr());
                                                    itemInfo.setTitlePic1(children.get(j).getTitlePic());
                                                    itemInfo.setTitleStr4(children.get(j).getTitleStr());
                                                    itemInfo.setTitlePic(grandchildren.get(k).getTitlePic());
                                                    itemInfo.setId(grandchildren.get(k).getId());
                                                    itemInfo.setPid(grandchildren.get(k).getPid());
                                                    itemInfo.setLevel(grandchildren.get(k).getLevel());
                                                    itemInfo.setTypeId(grandchildren.get(k).getTypeId());
                                                    itemInfo.setNumber(grandchildren.get(k).getNumber());
                                                    itemInfo.setPoint(grandchildren.get(k).getPoint());
                                                    itemInfo.setOptionsPoint(grandchildren.get(k).getOptionsPoint());
                                                    itemInfo.setIsSelf(grandchildren.get(k).getIsSelf());
                                                    itemInfo.setOptionsList(grandchildren.get(k).getOptionsList());
                                                    ztreeList.add(itemInfo);
                                                }
                                            } else {
                                                treeListBean itemInfo = new treeListBean();
                                                itemInfo.setTitleStr1("");
                                                itemInfo.setTitleStr2(data.get(i).getTitleStr());
                                                itemInfo.setTitleStr3(children.get(j).getTitleStr());
                                                itemInfo.setTitlePic1("");
                                                itemInfo.setTitleStr4("");
                                                itemInfo.setTitlePic(children.get(j).getTitlePic());
                                                itemInfo.setId(children.get(j).getId());
                                                itemInfo.setPid(children.get(j).getPid());
                                                itemInfo.setLevel(children.get(j).getLevel());
                                                itemInfo.setTypeId(children.get(j).getTypeId());
                                                itemInfo.setNumber(children.get(j).getNumber());
                                                itemInfo.setPoint(children.get(j).getPoint());
                                                itemInfo.setOptionsPoint(children.get(j).getOptionsPoint());
                                                itemInfo.setIsSelf(children.get(j).getIsSelf());
                                                itemInfo.setOptionsList(children.get(j).getOptionsList());
                                                ztreeList.add(itemInfo);
                                            }

                                        }
                                    }
                                } else if (level == 1) {
                                    // Same stem rule one level deeper. titleStr1 takes the top
                                    // group title, titleStr2 the section title and titleStr3 the
                                    // question text, and a stem again fills titleStr4 and
                                    // titlePic1.
                                    for (int i = 0; i < data.size(); i++) {
                                        String parent = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> children = data.get(i).getTreeList();
                                        for (int j = 0; j < children.size(); j++) {
                                            String parent2 = children.get(j).getTitleStr();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> grandchildren = children.get(j).getTreeList();
                                            for (int k = 0; k < grandchildren.size(); k++) {
                                                String parent3 = grandchildren.get(k).getTitleStr();
                                                String stemPic = grandchildren.get(k).getTitlePic();
                                                int level2 = grandchildren.get(k).getLevel();
                                                int isSelf2 = grandchildren.get(k).getIsSelf();
                                                if (level2 == 3 && isSelf2 == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> greatGrandchildren = grandchildren.get(k).getTreeList();
                                                    for (int l = 0; l < greatGrandchildren.size(); l++) {
                                                        String parent2_2 = greatGrandchildren.get(l).getTitleStr();
                                                        treeListBean itemInfo = new treeListBean();
                                                        itemInfo.setTitleStr1(parent);
                                                        itemInfo.setTitleStr2(parent2);
                                                        itemInfo.setTitleStr3(parent2_2);
                                                        itemInfo.setTitlePic1(stemPic);
                                                        itemInfo.setTitleStr4(parent3);
                                                        itemInfo.setTitlePic(greatGrandchildren.get(l).getTitlePic());
                                                        itemInfo.setId(greatGrandchildren.get(l).getId());
                                                        itemInfo.setPid(greatGrandchildren.get(l).getPid());
                                                        itemInfo.setLevel(greatGrandchildren.get(l).getLevel());
                                                        itemInfo.setTypeId(greatGrandchildren.get(l).getTypeId());
                                                        itemInfo.setNumber(greatGrandchildren.get(l).getNumber());
                                                        itemInfo.setPoint(greatGrandchildren.get(l).getPoint());
                                                        itemInfo.setOptionsPoint(greatGrandchildren.get(l).getOptionsPoint());
                                                        itemInfo.setIsSelf(greatGrandchildren.get(l).getIsSelf());
                                                        itemInfo.setOptionsList(greatGrandchildren.get(l).getOptionsList());
                                                        ztreeList.add(itemInfo);
                                                    }
                                                } else {
                                                    treeListBean itemInfo = new treeListBean();
                                                    itemInfo.setTitleStr1(parent);
                                                    itemInfo.setTitleStr2(parent2);
                                                    itemInfo.setTitleStr3(grandchildren.get(k).getTitleStr());
                                                    itemInfo.setTitlePic1("");
                                                    itemInfo.setTitleStr4("");
                                                    itemInfo.setTitlePic(grandchildren.get(k).getTitlePic());
                                                    itemInfo.setId(grandchildren.get(k).getId());
                                                    itemInfo.setPid(grandchildren.get(k).getPid());
                                                    itemInfo.setLevel(grandchildren.get(k).getLevel());
                                                    itemInfo.setTypeId(grandchildren.get(k).getTypeId());
                                                    itemInfo.setNumber(grandchildren.get(k).getNumber());
                                                    itemInfo.setPoint(grandchildren.get(k).getPoint());
                                                    itemInfo.setOptionsPoint(grandchildren.get(k).getOptionsPoint());
                                                    itemInfo.setIsSelf(grandchildren.get(k).getIsSelf());
                                                    itemInfo.setOptionsList(grandchildren.get(k).getOptionsList());
                                                    ztreeList.add(itemInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Gives lastNumber a value even if nothing is answered before
                                // submit; tiaozhuan overwrites it when any answer exists.
                                if (ztreeList.size() > 0) {
                                    lastNumber = ztreeList.get(0).getNumber() + "";
                                }

                                // The adapter receives the same vList object that sendValue
                                // changes, not a copy.
                                pagerAdapter = new ItemAdapter(getSupportFragmentManager(), ztreeList, vList);
                                vp.setAdapter(pagerAdapter);
                                // Opens the page requested through the intent and shows its
                                // position, for example p = 4 out of 30 questions gives "5/30".
                                vp.setCurrentItem(p);
                                pagerAdapter.notifyDataSetChanged();
                                num = (p+1);

                                if (num > 0) {
                                    tv_number.setText(num + "/" + ztreeList.size());
                                } else {
                                    num = 1;
                                    tv_number.setText(num + "/" + ztreeList.size());
                                }
                            } else {
                                GetUserApi.setCode(context, code, dataInfo.getMsg(), "/testExam/question");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Builds datikaTreeList for the answer sheet and applies the same level and stem rules as
     * getpaperInfo. At level 2 there is one group per top section, with titleStr1 empty. At level
     * 1 there is one group per middle node, with titleStr1 set to the top title. In both cases
     * stems are flattened so that each item is an answerable question.
     */
    private void getpaperInfo2() {
        OkGo.<String>get("https://exam-api.example:8101/testExam/question")//
                .headers("token", TotalUtil.getAccessToken(context))//
                .headers("sign", SignUtils.getSign())//
                .headers("source", "102")//
                .headers("timeStamp", TimeUtil.dateToStamp())//
                .params("paperId", paperId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("paperQuestion", result.toString());
                        try {
                            paperQuestionBean dataInfo = App.gson.fromJson(result, paperQuestionBean.class);
                            int code = dataInfo.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> data = dataInfo.getData();
                                // As in getpaperInfo, the first entry's level picks the layout,
                                // and any value other than 1 or 2 leaves the list empty.
                                int codeCategories = data.get(0).getLevel();
                                datikaTreeList.clear();
                                if (codeCategories == 2) {
                                    for (int i = 0; i < data.size(); i++) {
                                        datikaTreeListBean itemInfo1 = new datikaTreeListBean();
                                        itemInfo1.setTitleStr1("");
                                        itemInfo1.setTitleStr(data.get(i).getTitleStr());
                                        itemInfo1.setPid(data.get(i).getPid());
                                        itemInfo1.setLevel(data.get(i).getLevel());
                                        itemInfo1.setTypeId(data.get(i).getTypeId());
                                        itemInfo1.setNumber(data.get(i).getNumber());
                                        itemInfo1.setPoint(data.get(i).getPoint());
                                        itemInfo1.setOptionsPoint(data.get(i).getOptionsPoint());
                                        itemInfo1.setIsSelf(data.get(i).getIsSelf());
                                        itemInfo1.setOptionsList(data.get(i).getOptionsList());

                                        List<datikaTreeListBean.TreeListBean> sheetItems = new ArrayList<>();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> children = data.get(i).getTreeList();
                                        for (int k = 0; k < children.size(); k++) {
                                            paperQuestionBean.DataBean.TreeListBeanX itemInfo2 = children.get(k);
                                            int level2 = itemInfo2.getLevel();
                                            int isSelf2 = itemInfo2.getIsSelf();
                                            // A stem contributes its children rather than itself,
                                            // so the items in a group line up with the pages of
                                            // the pager.
                                            if (level2 == 3 && isSelf2 == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> grandchildren = itemInfo2.getTreeList();
                                                for (int l = 0; l < grandchildren.size(); l++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean itemInfo3 = grandchildren.get(l);
                                                    datikaTreeListBean.TreeListBean item1 = new datikaTreeListBean.TreeListBean();
                                                    item1.setTitleStr(itemInfo3.getTitleStr());
                                                    item1.setPid(itemInfo3.getPid());
                                                    item1.setLevel(itemInfo3.getLevel());
                                                    item1.setTypeId(itemInfo3.getTypeId());
                                                    item1.setNumber(itemInfo3.getNumber());
                                                    item1.setPoint(itemInfo3.getPoint());
                                                    item1.setOptionsPoint(itemInfo3.getOptionsPoint());
                                                    item1.setIsSelf(itemInfo3.getIsSelf());
                                                    item1.setOptionsList(itemInfo3.getOptionsList());
                                                    sheetItems.add(item1);
                                                }
                                            } else {
                                                datikaTreeListBean.TreeListBean item1 = new datikaTreeListBean.TreeListBean();
                                                item1.setTitleStr(itemInfo2.getTitleStr());
                                                item1.setPid(itemInfo2.getPid());
                                                item1.setLevel(itemInfo2.getLevel());
                                                item1.setTypeId(itemInfo2.getTypeId());
                                                item1.setNumber(itemInfo2.getNumber());
                                                item1.setPoint(itemInfo2.getPoint());
                                                item1.setOptionsPoint(itemInfo2.getOptionsPoint());
                                                item1.setIsSelf(itemInfo2.getIsSelf());
                                                item1.setOptionsList(itemInfo2.getOptionsList());
                                                sheetItems.add(item1);
                                            }

                                        }
                                        itemInfo1.setTreeList(sheetItems);
                                        datikaTreeList.add(itemInfo1);
                                    }

                                } else if (codeCategories == 1) {
                                    for (int i = 0; i < data.size(); i++) {
                                        String parent = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> children = data.get(i).getTreeList();
                                        for (int j = 0; j < children.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX itemInfo1 = children.get(j);
                                            String parent1 = itemInfo1.getTitleStr();
                                            datikaTreeListBean itemInfo2 = new datikaTreeListBean();
                                            // String concatenation turns a null title into the
                                            // text "null" instead of passing null on.
                                            itemInfo2.setTitleStr1("" + parent);
                                            itemInfo2.setTitleStr("" + parent1);
                                            itemInfo2.setPid(itemInfo1.getPid());
                                            itemInfo2.setLevel(itemInfo1.getLevel());
                                            itemInfo2.setTypeId(itemInfo1.getTypeId());
                                            itemInfo2.setNumber(itemInfo1.getNumber());
                                            itemInfo2.setPoint(itemInfo1.getPoint());
                                            itemInfo2.setOptionsPoint(itemInfo1.getOptionsPoint());
                                            itemInfo2.setIsSelf(itemInfo1.getIsSelf());
                                            itemInfo2.setOptionsList(itemInfo1.getOptionsList());

                                            List<datikaTreeListBean.TreeListBean> sheetItems = new ArrayList<>();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> grandchildren = children.get(j).getTreeList();
                                            for (int k = 0; k < grandchildren.size(); k++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean itemInfo3 = grandchildren.get(k);
                                                int level2 = itemInfo3.getLevel();
                                                int isSelf2 = itemInfo3.getIsSelf();
                                                // A node with level 3 and isSelf 0 is again treated
                                                // as a stem whose children are the items.
                                                if (level2 == 3 && isSelf2 == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> greatGrandchildren = itemInfo3.getTreeList();
                                                    for (int l = 0; l < greatGrandchildren.size(); l++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX itemInfo5 = greatGrandchildren.get(l);
                                                        datikaTreeListBean.TreeListBean item1 = new datikaTreeListBean.TreeListBean();
                                                        item1.setTitleStr(itemInfo5.getTitleStr());
                                                        item1.setPid(itemInfo5.getPid());
                                                        item1.setLevel(itemInfo5.getLevel());
                                                        item1.setTypeId(itemInfo5.getTypeId());
                                                        item1.setNumber(itemInfo5.getNumber());
                                                        item1.setPoint(itemInfo5.getPoint());
                                                        item1.setOptionsPoint(itemInfo5.getOptionsPoint());
                                                        item1.setIsSelf(itemInfo5.getIsSelf());
                                                        item1.setOptionsList(itemInfo5.getOptionsList());
                                                        sheetItems.add(item1);
                                                    }
                                                } else {
                                                    datikaTreeListBean.TreeListBean item1 = new datikaTreeListBean.TreeListBean();
                                                    item1.setTitleStr(itemInfo3.getTitleStr());
                                                    item1.setPid(itemInfo3.getPid());
                                                    item1.setLevel(itemInfo3.getLevel());
                                                    item1.setTypeId(itemInfo3.getTypeId());
                                                    item1.setNumber(itemInfo3.getNumber());
                                                    item1.setPoint(itemInfo3.getPoint());
                                                    item1.setOptionsPoint(itemInfo3.getOptionsPoint());
                                                    item1.setIsSelf(itemInfo3.getIsSelf());
                                                    item1.setOptionsList(itemInfo3.getOptionsList());
                                                    sheetItems.add(item1);
                                                }
                                            }
                                            itemInfo2.setTreeList(sheetItems);
                                            datikaTreeList.add(itemInfo2);
                                        }
                                    }
                                }
                            } else {
                                GetUserApi.setCode(context, code, dataInfo.getMsg(), "/testExam/question");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shang:
                // At page 0 the previous button does nothing.
                if (p > 0) {
                    --p;
                    vp.setCurrentItem(p);
                    num = (p+1);//停留的页面
                    tv_number.setText(num + "/" + ztreeList.size());
                }
                break;
            case R.id.iv_xia:
                // On the last page (num equals the question count), the next button opens the
                // answer sheet instead of moving on.
                if (num == ztreeList.size()) {//跳转到答题面板
                    tiaozhuan(1);
                } else {
                    // Keeps p inside the page range.
                    if (p < ztreeList.size() - 1) {
                        ++p;
                        vp.setCurrentItem(p);
                        num = (p+1);//停留的页面
                        tv_number.setText(num + "/" + ztreeList.size());
                    }
                }
                break;
            case R.id.tv_datika:
                tiaozhuan(1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the submit JSON from vList, then acts on index: 1 opens the answer sheet and 2
     * submits. Any other value only refreshes loginString. An exception anywhere, such as a
     * non-numeric paperId, is swallowed and nothing is opened or sent.
     */
    private void tiaozhuan(int index) {
        try {
            nList.clear();
            object = new JSONObject();
            jsonObj = new JSONObject();
            // Only non-empty answers are kept, and lastNumber becomes the key of the last one.
            // sendValue moves each updated key to the end, so this is the most recently answered
            // question. For example, [3:"A", 5:"", 4:"B"] gives answers {3:"A", 4:"B"}, lastNumber
            // "4" and nList [3, 4].
            for (int i = 0; i < vList.size(); i++) {
                String keys = vList.get(i).getKeys();
                String values = vList.get(i).getValues();
                if (!TextUtils.isEmpty(values)) {
                    jsonObj.put(keys, values);
                    lastNumber = keys;
                    nList.add(keys);
                }
            }
            object.put("paperId", Integer.parseInt(paperId));
            object.put("answers", jsonObj);
            object.put("lastNumber", lastNumber);
            // The handler adds one entry to timeList per countdown tick, so size minus one gives
            // seconds. For example, 61 ticks format 60 seconds.
            totalTime = TimeUtil.timeConversion((timeList.size() - 1));
            object.put("totalTime", totalTime);
            loginString = object.toString();
            Log.e("loginString", loginString);

            if (index == 1) {
                intent = new Intent(context, QuestionDatikaListActivity4.class);
                intent.putExtra("paperId", paperId + "");
                // The answer sheet receives "0" instead of an empty string when nothing is
                // answered.
                if (nList.size() > 0) {
                    String answeredKeys = TotalUtil.ListToString(nList);
                    intent.putExtra("arraylist", answeredKeys);
                } else {
                    intent.putExtra("arraylist", "0");
                }
                intent.putExtra("loginString", loginString);
                intent.putExtra("recordType", "1");

                // The chosen page comes back through the launcher callback registered in init.
                launcher.launch(intent);
            } else if (index == 2) {
                // paperFinalSubmit sends the loginString built just above.
                paperFinalSubmit();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Sends loginString as the PUT body with the media type from GetUserApi.dataType. It is only
     * called from tiaozhuan(2), right after that call refreshes the body.
     */
    private void paperFinalSubmit() {
        Log.e("mk_FinalSubmit2", loginString);
        OkGo.<String>put("https://exam-api.example:8101/testExam/submit")//
                .headers("token", TotalUtil.getAccessToken(context))//
                .headers("sign", SignUtils.getSign())//
                .headers("source", "102")//
                .headers("timeStamp", TimeUtil.dateToStamp())//
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String result = response.body();
                            Log.e("mk_FinalSubmit2", result.toString());
                            paperFinalSubmitBean dataBean = App.gson.fromJson(result, paperFinalSubmitBean.class);
                            int code = dataBean.getCode();
                            if (code == 0) {
                                // The loading dialog appears only after the server accepts the
                                // submit, and the user may cancel it.
                                mDialog = CustomProgressDialog.createLoadingDialog(context, "正在提交");
                                mDialog.setCancelable(true);//允许取消弹窗
                                mDialog.show();
                                // After one second the record lookup starts from the first page of
                                // the exam list.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        getBooklist(1);
                                    }
                                }, 1000);

                            } else {
                                GetUserApi.setCode(context, code, dataBean.getMsg(), "/testExam/submit");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    //查询试卷列表，取本试卷的记录id后进入结果页
    private void getBooklist(final int current) {
        // Requests the exam list ten entries at a time; the page number comes from the current
        // argument.
        OkGo.<String>get("https://exam-api.example:8101/testExam/list")//
                .headers("sign", SignUtils.getSign())//
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())//
                .headers("token", TotalUtil.getAccessToken(context))//
                .params("page", current + "")
                .params("size", "10")//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("mk_paperExam", result.toString());
                        try {
                            paperExamBean dataBean = App.gson.fromJson(result, paperExamBean.class);
                            int code = dataBean.getCode();
                            if (code == 0) {
                                List<paperExamBean.DataBean> itemInfo = dataBean.getData();
                                if (itemInfo != null && itemInfo.size() != 0) {
                                    for (int i = 0; i < itemInfo.size(); i++) {
                                        String id = itemInfo.get(i).getId();
                                        // Compares this paper's id string with each listed id. A
                                        // match with an empty recordId is skipped.
                                        if (paperId.equals(id)) {
                                            String recordId = itemInfo.get(i).getRecordId();
                                            if (!TextUtils.isEmpty(recordId)) {
                                                // Stores the record id through TotalUtil and then
                                                // opens the result screen for it.
                                                TotalUtil.setrecordId(context, recordId);
                                                if (mDialog != null) {
                                                    mDialog.dismiss();
                                                }
                                                intent = new Intent(context, QuestionResultActivity1.class);
                                                intent.putExtra("recordId", recordId);
                                                intent.putExtra("paperId", paperId);
                                                startActivity(intent);
                                                // finish() makes isFinishing() true, so no further
                                                // page is requested after a match. If no page holds
                                                // the paper with a record id, paging stops at the
                                                // first page with fewer than 10 entries and the
                                                // screen stays open.
                                                finish();
                                            }
                                        }
                                    }
                                    // Not on this page yet: a full page means more may follow.
                                    if (!isFinishing() && itemInfo.size() == 10) getBooklist(current + 1);
                                }

                            } else {
                                GetUserApi.setCode(context, code, dataBean.getMsg(), "/testExam/list");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Confirming submits the paper through tiaozhuan(2), and the negative button runs no code of
     * its own. The toolbar calls this only when an answer exists, but the back key calls it every
     * time.
     */
    private void back_dialog() {
        try {
            CustomDialog2.Builder builder = new CustomDialog2.Builder(context);
            builder.setTitle("现在返回默认退出考试");
            builder.setMessage("是否确认?");
            builder.setPositiveButton("确认", new CustomDialog2.OnClickListener() {
                @Override
                public void onClick(View contentView, CustomDialog2 dialog, int which) {
                    tiaozhuan(2);
                }
            });
            builder.setNegativeButton("取消", new CustomDialog2.OnClickListener() {
                @Override
                public void onClick(View contentView, CustomDialog2 dialog, int which) {
                }
            });
            builder.show();
        } catch (Exception e) {

        }
    }

    /**
     * Shown when the countdown reaches zero. Its single button submits through tiaozhuan(2).
     */
    private void back_dialog2() {
        try {
            CustomDialog2.Builder builder = new CustomDialog2.Builder(context);
            builder.setTitle("答题时间结束，请提交答卷");
            builder.setMessage("");
            builder.setPositiveButton("确认", new CustomDialog2.OnClickListener() {
                @Override
                public void onClick(View contentView, CustomDialog2 dialog, int which) {
                    tiaozhuan(2);
                }
            });
            builder.show();
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civi_paper_question;
    }

    /**
     * The isAlive check keeps a second call from starting a second thread while one is still
     * counting.
     */
    public void startCounter() {
        if (mThread == null || !mThread.isAlive()) {
            mThread = new MyThread();
            mThread.start();
        }
    }

    /**
     * Counts i from time down to 0 and sleeps one second before each message, so it sends time+1
     * ticks. For example, 5400 gives 5401 ticks, the last with arg1 0. It stops once the screen is
     * destroyed.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            // The thread reads time once when it starts and stops early once the activity reports
            // isDestroyed().
            for (int i = time; i >= 0 && !isDestroyed(); i--) {
                try {
                    Thread.sleep(1000);    //每秒一次
                } catch (Exception e) {

                }
                // The message goes from this worker thread to the handler, which was created on
                // the thread that built the activity, so the UI changes in handleMessage run
                // there.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.arg1 = i;   //剩余秒数
                handler.sendMessage(message);       //向Handler发送消息，
            }
        }
    }

    /**
     * Removes only the queued messages; the thread itself ends at its next isDestroyed check.
     */
    public void stopCounter() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Grows by one entry per received tick and serves only as the elapsed-seconds counter for
     * totalTime; getpaperInfo clears it.
     */
    private ArrayList<String> timeList = new ArrayList<String>();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The tick is counted before the text is formatted, so every received tick adds to
                // the elapsed time.
                timeList.add("1");
                String timeText = TimeUtil.timeConversion(msg.arg1);
                tv_time.setText("" + timeText);
                // A remaining value of 0 is the final tick and brings up the time-up dialog.
                if (msg.arg1 == 0) {
                    back_dialog2();
                }
            }
        }
    };


    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Called by question fragments through ValueListener. It removes any entry with the same key
     * and appends the new one, so each key appears at most once and the latest answer is last. For
     * example, sending 3:"A" and then 3:"B" leaves one entry, 3:"B", at the end. keys must not be
     * null because of the equals call.
     */
    @Override
    public void sendValue(String keys, String values) {
        for (int i = 0; i < vList.size(); i++) {
            if (keys.equals(vList.get(i).getKeys())) {
                vList.remove(i);
            }
        }
        lastAnswerBean jsonObj = new lastAnswerBean();
        jsonObj.setKeys(keys);
        jsonObj.setValues(values);
        vList.add(jsonObj);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume to the analytics library and pairs with the call in
        // onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so isDestroyed() is already true and the countdown thread
        // stops on its next check.
        stopCounter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always asks for confirmation and consumes the event. The toolbar arrow
        // instead leaves silently when nothing is answered.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                back_dialog();
                return true;//已处理,返回false则触发系统默认行为
            } catch (Exception e) {
                finish();
                return true;
            }
        }
        // Other keys return false without calling super.onKeyDown.
        return false;
    }

}
