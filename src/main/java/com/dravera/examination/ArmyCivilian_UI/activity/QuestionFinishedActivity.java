/*
 * Shows a finished exam paper one question per page in a ViewPager, either every question or only
 * the objective ones answered wrongly, chosen by the iscuoti extra. init reads the intent extras
 * and wires the toolbar, arrows and page listener, then starts a chain of two requests. The record
 * response fills optionMapList and selfMapList, and only after that succeeds is the question tree
 * requested, flattened into ztreeList and filtered into ztreeList2. ItemAdapter2 then receives
 * ztreeList2 together with both answer lists. The fields p (0-based page) and num (1-based
 * counter) are kept in step by the page listener and the arrow clicks.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter2;
import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinishedRecordBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.R;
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
 * Activity that both hosts the pager and handles the two arrow clicks itself, so onClick below
 * serves only iv_shang and iv_xia; the toolbar gets its own listener.
 */
public class QuestionFinishedActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;

    /**
     * Built once the question tree arrives, so it stays null, and the pager empty, until both
     * requests succeed.
     */
    private ItemAdapter2 pagerAdapter;
    private Intent intent;

    private String paperId;
    private String recordId;
    /**
     * Compared against "0" and "1" when filtering; any other value keeps no option entries and
     * builds no pages.
     */
    private String iscuoti;
    private String page;
    /**
     * 1-based counter shown in tv_number, normally p + 1; the iv_xia click compares it with
     * ztreeList2.size() to know it is on the last page.
     */
    private int num;


    /**
     * Subjective answers keyed by question number, always kept whole whatever iscuoti is.
     */
    private List<selfMapBean> selfMapList = new ArrayList<>();
    /**
     * Objective answers, each tagged with its question number from the map key; in "0" mode it
     * holds only entries with isRight 0.
     */
    private List<optionMapBean> optionMapList = new ArrayList<>();
    /**
     * Every question page flattened from the tree, before filtering.
     */
    private List<treeListBean> ztreeList = new ArrayList<>();
    /**
     * The pages actually shown; its size is the denominator of the counter and the bound for
     * navigation.
     */
    private List<treeListBean> ztreeList2 = new ArrayList<>();
    private Context context = this;
    /**
     * Current 0-based page, seeded from the page extra and restored once the adapter is set.
     */
    private int p = 0;



    /**
     * Starts the activity with a bare intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionFinishedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // All four extras are read as strings; recordId and paperId select the two requests and
        // page the starting question.
        paperId = getIntent().getStringExtra("paperId");

        recordId = getIntent().getStringExtra("recordId");

        iscuoti = getIntent().getStringExtra("iscuoti");

        page = getIntent().getStringExtra("page");

        // page must be a decimal integer string for Integer.parseInt; for example "3" later opens
        // the fourth page once pages exist.
        p = Integer.parseInt(page);

        // A missing recordId becomes "", which makes getpaperFinishedRecord skip its request, so
        // neither request runs and no pages are built.
        if (TextUtils.isEmpty(recordId)) {
            recordId = "";
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");
        setSupportActionBar(toolbar);
        // Hides the default title because toolbar_title carries the text, and shows the up arrow,
        // which the listener below routes to onBackPressed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);

        // The pager has no adapter yet at this point; getpaperInfo repeats this call after
        // attaching one.
        vp.setCurrentItem(p);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the index equal to ztreeList2.size(), one past the last question,
                // finishes the activity; any other index updates p and the counter, so position 4
                // with 10 pages shows 5/10.
                if (position == ztreeList2.size()) {
                    finish();
                } else {
                    p = position;
                    num = position + 1;
                    tv_number.setText(num + "" + "/" + ztreeList2.size());

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Kicks off the record request; the question request follows from its success path.
        getpaperFinishedRecord();

    }


    /**
     * Sends the record request with the token, sign, source and timeStamp headers computed at call
     * time. Only onSuccess is overridden, so a failed request builds nothing and dialog_view stays
     * visible.
     */
    private void getpaperFinishedRecord() {
        if (!TextUtils.isEmpty(recordId)) {
            OkGo.<String>get("https://api.exam-service.example:8101/testExam/record")//
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("recordId", "" + recordId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Log.e("paperFinishedRecord4", json);
                            getjsons(json);
                        }
                    });
        }
    }

    /**
     * Parses the record response into the two answer lists, then requests the question tree. The
     * bean supplies code and msg only; data.optionMap and data.selfMap are walked key by key with
     * org.json, each key being the question number later matched against the tree. Any exception,
     * including a missing data, optionMap or selfMap object, ends processing quietly and
     * getpaperInfo is never requested.
     */
    private void getjsons(String json) {

        try {
            paperFinishedRecordBean recordBean = App.gson.fromJson(json, paperFinishedRecordBean.class);
            int code = recordBean.getCode();
            // Only code 0 goes on, and getpaperInfo is called at the end of this branch, after
            // both maps are filled, because its wrong-only filter reads optionMapList.
            if (code == 0) {
                // Cleared first so a repeated response replaces the entries instead of appending
                // duplicates.
                selfMapList.clear();
                optionMapList.clear();

                JSONObject jsonObject = new JSONObject(json);
                JSONObject jobject = jsonObject.getJSONObject("data");

                JSONObject optionMapJObj = jobject.getJSONObject("optionMap");
                Iterator<String> iterator_optionMap = optionMapJObj.keys();
                while (iterator_optionMap.hasNext()) {
                    String key = iterator_optionMap.next();
                    // Each value is itself a JSON object, read back as text and handed to gson.
                    String optionJson = optionMapJObj.optString(key);
                    //用于解析对应的每1个选择题目对应的答案
                    optionMapBean optionMapbean = App.gson.fromJson(optionJson, optionMapBean.class);
                    int isRight = optionMapbean.getIsRight();
                    // In "0" mode only isRight 0 is copied, so isRight 1 or any other value drops
                    // the entry; in "1" mode every entry is copied regardless of isRight.
                    if (iscuoti.equals("0")) {
                        //这里是错题
                        if (isRight == 1) {
                            //这里是正确的答案不要
                        } else if (isRight == 0) {
                            //这里是错误的答案
                            optionMapBean optionEntry = new optionMapBean();
                            optionEntry.setScorePoint(optionMapbean.getScorePoint());
                            optionEntry.setThisPoint(optionMapbean.getThisPoint());
                            optionEntry.setSubmitAnswer(optionMapbean.getSubmitAnswer());
                            optionEntry.setRightAnswer(optionMapbean.getRightAnswer());
                            //题目解析，文字
                            optionEntry.setAnalysisString(optionMapbean.getAnalysisString());
                            //题目解析，图片
                            optionEntry.setAnalysisPicture(optionMapbean.getAnalysisPicture());
                            //是否正确，0错误，1正确
                            optionEntry.setIsRight(optionMapbean.getIsRight());
                            optionEntry.setPoints(optionMapbean.getPoints());
                            // The map key becomes the number that getpaperInfo compares with each
                            // question's number, for example key "12" pairing with question number
                            // 12.
                            optionEntry.setNumber(key);
                            optionMapList.add(optionEntry);
                        }
                    } else if (iscuoti.equals("1")) {
                        optionMapBean optionEntry = new optionMapBean();
                        optionEntry.setScorePoint(optionMapbean.getScorePoint());
                        optionEntry.setThisPoint(optionMapbean.getThisPoint());
                        optionEntry.setSubmitAnswer(optionMapbean.getSubmitAnswer());
                        optionEntry.setRightAnswer(optionMapbean.getRightAnswer());
                        //题目解析，文字
                        optionEntry.setAnalysisString(optionMapbean.getAnalysisString());
                        //题目解析，图片
                        optionEntry.setAnalysisPicture(optionMapbean.getAnalysisPicture());
                        //是否正确，0错误，1正确
                        optionEntry.setIsRight(optionMapbean.getIsRight());

                        optionEntry.setPoints(optionMapbean.getPoints());
                        optionEntry.setNumber(key);
                        optionMapList.add(optionEntry);
                    }

                }

                // Subjective answers are copied for every key with no isRight check, so
                // selfMapList is the same in both modes.
                JSONObject selfMapJObj = jobject.getJSONObject("selfMap");
                Iterator<String> iterator_selfMap = selfMapJObj.keys();
                while (iterator_selfMap.hasNext()) {
                    String key_self = iterator_selfMap.next();
                    String string_self = selfMapJObj.optString(key_self);
                    //用于解析对应的每1个主观题目对应的答案
                    selfMapBean selfMapbean = App.gson.fromJson(string_self, selfMapBean.class);
                    selfMapBean selfEntry = new selfMapBean();
                    //得分
                    selfEntry.setSelfPoint(selfMapbean.getSelfPoint());
                    selfEntry.setThisPoint(selfMapbean.getThisPoint());
                    //答案，文字
                    selfEntry.setAnswerString(selfMapbean.getAnswerString());
                    //答案，图片
                    selfEntry.setAnswerPicture(selfMapbean.getAnswerPicture());
                    //题目解析，文字
                    selfEntry.setAnalysisString(selfMapbean.getAnalysisString());
                    //题目解析，图片
                    selfEntry.setAnalysisPicture(selfMapbean.getAnalysisPicture());
                    //当前分值
                    selfEntry.setPoints(selfMapbean.getPoints());
                    // Same keying as the option entries, letting subjective answers be paired with
                    // their questions by number.
                    selfEntry.setNumber(key_self);
                    selfMapList.add(selfEntry);
                }
                //到这里就已经取得了 selfMapList 和 optionMapList
                getpaperInfo();
            } else {
                // A non-zero code is passed on with the endpoint path so shared handling can react
                // to it; no question request follows.
                GetUserApi.setCode(context, code, recordBean.getMsg(), "/testExam/record");
            }

        } catch (Exception e) {
        }
    }


    /**
     * Fetches the paper's question tree and builds the pages. paperId comes from the caller with
     * the recordId of the same paper, so the question numbers line up.
     */
    private void getpaperInfo() {
        // Only onSuccess is handled, so a failed question request leaves the pager without an
        // adapter.
        OkGo.<String>get("https://api.exam-service.example:8101/testExam/question")//
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", "" + paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion4", json.toString());
                        try {
                            {
                                {
                                    // Hidden as soon as any success response arrives, before
                                    // parsing, so it disappears even when the code is non-zero.
                                    dialog_view.setVisibility(View.GONE);
                                    paperQuestionBean paperBean = App.gson.fromJson(json, paperQuestionBean.class);
                                    int code = paperBean.getCode();
                                    if (code == 0) {
                                        // data.get(0) on an empty list throws into the catch
                                        // below, leaving no pages.
                                        List<paperQuestionBean.DataBean> data = paperBean.getData();
                                        //是否是章节
                                        int level = (data.get(0)).getLevel();

                                        // Both page lists are rebuilt from scratch. The depth read
                                        // from the first top-level node decides the shape: level 2
                                        // walks two levels of nodes, level 1 walks three, and any
                                        // other value leaves ztreeList empty, so no pages result.
                                        ztreeList.clear();
                                        ztreeList2.clear();
                                        if (level == 2) {
                                            for (int i = 0; i < data.size(); i++) {

                                                // Each child of a top-level node either becomes one
                                                // page or, when it is a shared stem, expands into
                                                // one page per sub-question.
                                                List<paperQuestionBean.DataBean.TreeListBeanX> treeListX = data.get(i).getTreeList();//大题
                                                for (int j = 0; j < treeListX.size(); j++) {

                                                    int level2 = treeListX.get(j).getLevel();

                                                    int isSelf = treeListX.get(j).getIsSelf();

                                                    // A level-3 objective node acts as a shared stem.
                                                    // For example, a stem with 4 children yields 4
                                                    // pages, each carrying the stem's title in titleStr4
                                                    // and its picture in titlePic1, while any other node
                                                    // yields exactly one page.
                                                    if (level2 == 3 && isSelf == 0) {
                                                        List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeListX2 = treeListX.get(j).getTreeList();
                                                        for (int k = 0; k < treeListX2.size(); k++) {
                                                            treeListBean bean = new treeListBean();
                                                            //大标题，A1/A2型题大题
                                                            bean.setTitleStr1("");
                                                            //第二标题，一级标题
                                                            bean.setTitleStr2(data.get(i).getTitleStr());
                                                            //第三标题，标题
                                                            bean.setTitleStr3(treeListX2.get(k).getTitleStr());
                                                            //第四标题，A1/A2型题大题图片
                                                            bean.setTitlePic1(treeListX.get(j).getTitlePic());
                                                            //第五标题，A1/A2型题小题
                                                            bean.setTitleStr4(treeListX.get(j).getTitleStr());
                                                            //标题图片
                                                            bean.setTitlePic(treeListX2.get(k).getTitlePic());
                                                            //id
                                                            bean.setId(treeListX2.get(k).getId());
                                                            //pid,上一级
                                                            bean.setPid(treeListX2.get(k).getPid());
                                                            //当前等级
                                                            bean.setLevel(treeListX2.get(k).getLevel());
                                                            //题型Id
                                                            bean.setTypeId(treeListX2.get(k).getTypeId());
                                                            //题号
                                                            bean.setNumber(treeListX2.get(k).getNumber());
                                                            //总积分
                                                            bean.setPoint(treeListX2.get(k).getPoint());
                                                            //单个选项积分
                                                            bean.setOptionsPoint(treeListX2.get(k).getOptionsPoint());
                                                            //题目是否为主观题，0，客观题；1主观题
                                                            bean.setIsSelf(treeListX2.get(k).getIsSelf());
                                                            //答案列表
                                                            bean.setOptionsList(treeListX2.get(k).getOptionsList());

                                                            ztreeList.add(bean);
                                                        }
                                                    } else {
                                                        // A plain question: its own fields fill the page and
                                                        // the stem slots titleStr4 and titlePic1 stay empty.
                                                        treeListBean bean = new treeListBean();
                                                        //大标题，A1/A2型题大题
                                                        bean.setTitleStr1("");
                                                        //第二标题，一级标题
                                                        bean.setTitleStr2(data.get(i).getTitleStr());
                                                        //第三标题，标题
                                                        bean.setTitleStr3(treeListX.get(j).getTitleStr());
                                                        //第四标题，A1/A2型题大题图片
                                                        bean.setTitlePic1("");
                                                        //第五标题，A1/A2型题小题
                                                        bean.setTitleStr4("");
                                                        //标题图片
                                                        bean.setTitlePic(treeListX.get(j).getTitlePic());
                                                        //id
                                                        bean.setId(treeListX.get(j).getId());
                                                        //pid,上一级
                                                        bean.setPid(treeListX.get(j).getPid());
                                                        //当前等级
                                                        bean.setLevel(treeListX.get(j).getLevel());
                                                        //题型Id
                                                        bean.setTypeId(treeListX.get(j).getTypeId());
                                                        //题号
                                                        bean.setNumber(treeListX.get(j).getNumber());
                                                        //总积分
                                                        bean.setPoint(treeListX.get(j).getPoint());
                                                        //单个选项积分
                                                        bean.setOptionsPoint(treeListX.get(j).getOptionsPoint());
                                                        //题目是否为主观题，0，客观题；1主观题
                                                        bean.setIsSelf(treeListX.get(j).getIsSelf());
                                                        //答案列表
                                                        bean.setOptionsList(treeListX.get(j).getOptionsList());

                                                        ztreeList.add(bean);
                                                    }


                                                }

                                            }
                                        } else if (level == 1) {
                                            {
                                                // Deeper tree: chapter, then section, then question;
                                                // the same stem-expansion rule is applied at the
                                                // third level.
                                                for (int i = 0; i < data.size(); i++) {
                                                    String chapterTitle = data.get(i).getTitleStr();
                                                    List<paperQuestionBean.DataBean.TreeListBeanX> treeListX = data.get(i).getTreeList();
                                                    for (int j = 0; j < treeListX.size(); j++) {
                                                        String sectionTitle = treeListX.get(j).getTitleStr();
                                                        List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList = treeListX.get(j).getTreeList();
                                                        for (int k = 0; k < treeList.size(); k++) {
                                                            String stemTitle = treeList.get(k).getTitleStr();
                                                            String stemPic = treeList.get(k).getTitlePic();

                                                            int level2 = treeList.get(k).getLevel();

                                                            int isSelf = treeList.get(k).getIsSelf();

                                                            // Same test as the level 2 branch, one level down;
                                                            // the stem's title and picture were read above so
                                                            // each expanded child can carry them.
                                                            if (level2 == 3 && isSelf == 0) {
                                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeListX2 = treeList.get(k).getTreeList();
                                                                for (int l = 0; l < treeListX2.size(); l++) {
                                                                    treeListBean bean = new treeListBean();
                                                                    //大标题，A1/A2型题大题
                                                                    bean.setTitleStr1("");
                                                                    //第二标题，一级标题
                                                                    bean.setTitleStr2(data.get(i).getTitleStr());
                                                                    //第三标题，标题
                                                                    bean.setTitleStr3(treeListX2.get(l).getTitleStr());
                                                                    //第四标题，A1/A2型题大题图片
                                                                    bean.setTitlePic1(stemPic);
                                                                    //第五标题，A1/A2型题小题
                                                                    bean.setTitleStr4(stemTitle);
                                                                    //标题图片
                                                                    bean.setTitlePic(treeListX2.get(l).getTitlePic());
                                                                    //id
                                                                    bean.setId(treeListX2.get(l).getId());
                                                                    //pid,上一级
                                                                    bean.setPid(treeListX2.get(l).getPid());
                                                                    //当前等级
                                                                    bean.setLevel(treeListX2.get(l).getLevel());
                                                                    //题型Id
                                                                    bean.setTypeId(treeListX2.get(l).getTypeId());
                                                                    //题号
                                                                    bean.setNumber(treeListX2.get(l).getNumber());
                                                                    //总积分
                                                                    bean.setPoint(treeListX2.get(l).getPoint());
                                                                    //单个选项积分
                                                                    bean.setOptionsPoint(treeListX2.get(l).getOptionsPoint());
                                                                    //题目是否为主观题，0，客观题；1主观题
                                                                    bean.setIsSelf(treeListX2.get(l).getIsSelf());
                                                                    //答案列表
                                                                    bean.setOptionsList(treeListX2.get(l).getOptionsList());
                                                                    ztreeList.add(bean);
                                                                }
                                                            } else {
                                                                // Unlike expanded children, which keep the chapter
                                                                // title in titleStr2 and leave titleStr1 empty, a
                                                                // plain question here gets the chapter title in
                                                                // titleStr1 and the section title in titleStr2.
                                                                treeListBean bean = new treeListBean();
                                                                //大标题，A1/A2型题大题
                                                                bean.setTitleStr1(chapterTitle);
                                                                //第二标题，一级标题
                                                                bean.setTitleStr2(sectionTitle);
                                                                //第三标题，标题
                                                                bean.setTitleStr3(stemTitle);
                                                                //第四标题，A1/A2型题大题图片
                                                                bean.setTitlePic1("");
                                                                //第五标题，A1/A2型题小题
                                                                bean.setTitleStr4("");
                                                                //标题图片
                                                                bean.setTitlePic(treeList.get(k).getTitlePic());
                                                                //id
                                                                bean.setId(treeList.get(k).getId());
                                                                //pid,上一级
                                                                bean.setPid(treeList.get(k).getPid());
                                                                //当前等级
                                                                bean.setLevel(treeList.get(k).getLevel());
                                                                //题型Id
                                                                bean.setTypeId(treeList.get(k).getTypeId());
                                                                //题号
                                                                bean.setNumber(treeList.get(k).getNumber());
                                                                //总积分
                                                                bean.setPoint(treeList.get(k).getPoint());
                                                                //单个选项积分
                                                                bean.setOptionsPoint(treeList.get(k).getOptionsPoint());
                                                                //题目是否为主观题，0，客观题；1主观题
                                                                bean.setIsSelf(treeList.get(k).getIsSelf());
                                                                //答案列表
                                                                bean.setOptionsList(treeList.get(k).getOptionsList());
                                                                ztreeList.add(bean);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }


                                        //这里是进行判断的
                                        if (iscuoti.equals("0")) {
                                            //这里是错题
                                            for (int u = 0; u < ztreeList.size(); u++) {
                                                // The bean's number is turned into a string so it
                                                // can equal the string keys stored in optionMapList.
                                                treeListBean bean = ztreeList.get(u);
                                                String number = ztreeList.get(u).getNumber() + "";
                                                for (int i = 0; i < optionMapList.size(); i++) {
                                                    String answeredNumber = optionMapList.get(i).getNumber();
                                                    // A page is added once for each option entry with
                                                    // the same number. Subjective questions are never in
                                                    // optionMapList, so they never appear in "0" mode.
                                                    // For example, pages numbered 1 to 5 with wrong
                                                    // entries "2" and "5" give a two-page list.
                                                    if (answeredNumber.equals(number)) {
                                                        ztreeList2.add(bean);
                                                    }
                                                }
                                            }
                                        } else if (iscuoti.equals("1")) {
                                            //这里是全部题目
                                            ztreeList2.addAll(ztreeList);

                                        }


                                        // The adapter gets the filtered pages plus both answer
                                        // lists, which are the same instances the loops above
                                        // filled.
                                        pagerAdapter = new ItemAdapter2(getSupportFragmentManager(), ztreeList2, optionMapList, selfMapList);
                                        vp.setAdapter(pagerAdapter);
                                        // Restores the starting page from the page extra now that
                                        // pages exist; ViewPager keeps the index within its page
                                        // range.
                                        vp.setCurrentItem(p);
                                        pagerAdapter.notifyDataSetChanged();


                                        // Sets the counter to match the restored page; a negative
                                        // page extra gives num ≤ 0, so the else branch shows 1
                                        // instead, e.g. page "-3" shows 1/N.
                                        num = p + 1;

                                        if (num > 0) {
                                            tv_number.setText(num + "" + "/" + ztreeList2.size());
                                        } else {
                                            num = 1;
                                            tv_number.setText(num + "" + "/" + ztreeList2.size());
                                        }


                                    } else {
                                        // Non-zero code is passed on with this endpoint's path,
                                        // and the pager stays without an adapter.
                                        GetUserApi.setCode(context, code, paperBean.getMsg(), "/testExam/question");
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }


    /**
     * Network changes trigger no reload here; the two requests run once, from init.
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


    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics calls are paired with onPause below so this screen's sessions are
        // counted.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    @Override
    public void onClick(View v) {
        // Both arrows move p by one and update the counter directly, and the page listener then
        // sets the same values again.
        switch (v.getId()) {
            case R.id.iv_shang:
                // Ignored on the first page, so p never goes below 0.
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    tv_number.setText(num + "" + "/" + ztreeList2.size());
                }
                break;
            case R.id.iv_xia:
                // On the last page, where num equals the page count, the next arrow closes the
                // screen instead of moving. For example, with 3 pages, p 0 goes to 1, and at p 2
                // (num 3) the next press finishes. With no pages num is 1 and the size is 0, so
                // the press does nothing.
                if (num == ztreeList2.size()) {
                    finish();
                } else if (p < ztreeList2.size() - 1) {
                    p++;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    tv_number.setText(num + "" + "/" + ztreeList2.size());
                }
                break;
        }
    }

    /**
     * Public so other code holding this activity can advance the pager; p and the counter follow
     * through onPageSelected rather than being set here, and ViewPager keeps an index past the end
     * within its page range.
     */
    public void jumpToNext() {
        int nextIndex = vp.getCurrentItem() + 1;
        vp.setCurrentItem(nextIndex);
    }

    // 跳转到指定题目的方法
    public void jumpToPage(int pageIndex) {
        // Same as jumpToNext but to an arbitrary 0-based index; the counter again updates only
        // through the page listener.
        vp.setCurrentItem(pageIndex);
    }

    @Override
    public int getLayoutId() {
        // Layout for this screen; every @BindView id declared above must exist in it for binding
        // to succeed.
        return R.layout.activity_question_finished;
    }


}
