/*
 * Lets the user give a self-assessed score to each question of a paper, one ViewPager page per
 * question, and returns the scores as a JSON activity result. init wires the toolbar, buttons and
 * page listener, then calls getpaperTestingRecord, which loads the record's time, last position,
 * answers and earlier scores and only then calls getpaperInfo to flatten the question tree into
 * ztreeList and attach the adapter. Scores chosen in ziping_Dialog go into fList by page index and
 * are appended to vList through sendValue. tiaozhuan packs vList with recordId and totalTime and
 * finishes. The 0-based page index p, the 1-based num and the current question number are shared
 * by the page listener, the arrow buttons and the picker.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter3;
import com.dravera.examination.ArmyCivilian_UI.bean.EvaluatingRecordBean;
import com.dravera.examination.ArmyCivilian_UI.bean.answerListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 真题试卷自评
 */
public class CiviPaperEvaluatingActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this screen.
     */
    public static CiviPaperEvaluatingActivity instance;
    /**
     * Cleared while lastAnswer is read, but the earlier scores read there are stored in vList
     * through sendValue, not in this list.
     */
    private List<lastAnswerBean> lastAnswerList = new ArrayList<>();
    /**
     * One entry per key of the record's answerList, sorted by numeric question number, so entry i
     * lines up with page i when both lists follow the same question order.
     */
    private List<answerListBean> dpList = new ArrayList<>();
    /**
     * Option-less questions flattened from the paper tree; its size is the page count and the
     * denominator of the "n/total" label.
     */
    private List<treeListBean> ztreeList = new ArrayList<>();
    /**
     * Append-only log of (question number, score) pairs. It is never deduplicated, so one question
     * can appear several times; tiaozhuan keeps the last value for each key.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    private Context context=this;
    /**
     * 0-based index of the page on screen, kept in step by onPageSelected and the arrow buttons.
     */
    private int p = 0;
    private String lastNumber = "0";
    /**
     * Every question number passed to sendValue, in call order, duplicates included.
     */
    private ArrayList<String> nList = new ArrayList();
    /**
     * Score choices for the picker, rebuilt on each opening as "0" up to the question's
     * whole-point value.
     */
    private List<String> pointList = new ArrayList<>();
    /**
     * Chosen score per page index as text; "" means not yet scored and shows "请选择". Its length is
     * kept at least ztreeList's size so onPageSelected can index it.
     */
    private List<String> fList = new ArrayList<>();
    /**
     * Most recently picked score, returned as the "point" extra; stays "" if nothing was picked.
     */
    private String options="";
    private int points;
    private String totalTime;
    private String paperId;
/**
 * Question number of the page on screen; used as the key when a picked score is sent to sendValue.
 */
private String number;
    private double point;
    private String recordId;
    /**
     * 1-based position of the page on screen (p + 1). ziping_Dialog refuses to open unless it is
     * between 1 and the page count.
     */
    private int num;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private ItemAdapter3 pagerAdapter;
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.ll_ziping)
    LinearLayout ll_ziping;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_defen)
    TextView tv_defen;
/**
 * 当前索引位置
 */
public static int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, CiviPaperEvaluatingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads the paper id from stored settings and the record id from the launching intent. The
     * listeners are registered before the record request starts, so the page listener is already
     * in place when the adapter is attached later.
     */
    @Override
    protected void init() {
        paperId = TotalUtil.getpaperId(context);
        recordId = getIntent().getStringExtra("recordId");

        //初始化toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");
        // The toolbar becomes the action bar here, and the following block applies the title and
        // up-arrow flags to the action bar this call creates.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation arrow does not simply close the screen: it goes through tiaozhuan so the
        // scores collected so far are returned as the result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               tiaozhuan();
            }
        });
        ll_ziping.setOnClickListener(this);
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_datika.setOnClickListener(this);
        vp.setCurrentItem(p);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == ztreeList.size()) {
                    tiaozhuan();
                } else {
                    // The "" + prefix applies only to the ztreeList branch, turning its number
                    // into text; dpList numbers are already strings.
                    number=position < dpList.size() ? dpList.get(position).getNumber() : "" + ztreeList.get(position).getNumber();
                    p = position;
                    num=position+1;
                    tv_number.setText(num+"/"+ztreeList.size());
                    // Shows the score already picked for this page, or the prompt if fList holds
                    // "" there.
                    if (TextUtils.isEmpty(fList.get(position))) {
                        tv_defen.setText("请选择");
                    } else {
                        tv_defen.setText(fList.get(position) + "分");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getpaperTestingRecord();
    }
    /**
     * Builds {"recordId":…, "answers":{number: score,…}, "totalTime":…} from vList and returns it
     * as the "loginString" extra together with the last picked score as "point". Example: vList
     * holding ("3","2") then ("3","4") gives answers {"3":"4"}, because a later put replaces an
     * earlier value for the same key.
     */
    private void tiaozhuan() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject answers = new JSONObject();
            for (int i = 0; i < vList.size(); i++) {
                answers.put(vList.get(i).getKeys(), vList.get(i).getValues());
            }
            jsonObject.put("recordId", recordId);
            jsonObject.put("answers", answers);
            // JSONObject.put with a null value removes the key, so if the record never supplied
            // totalTime the field is left out of the payload.
            jsonObject.put("totalTime", totalTime);
            String loginString = jsonObject.toString();
            Intent intent = new Intent();
            intent.putExtra("point",""+options);
            intent.putExtra("loginString", "" +loginString);
            // RESULT_OK reaches a caller only if this screen was opened for a result; on a
            // JSONException the activity stays open and nothing is set.
            setResult(RESULT_OK, intent);
            finish();
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the evaluation record for recordId, sending the token, sign, source and timestamp
     * headers. It fills the time label, dpList, fList and the earlier scores, and only on success
     * starts the question request.
     */
    private void getpaperTestingRecord() {
        OkGo.<String>get("https://api-service.example:8101/paper/evaluating/record/v2")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("recordId", "" + recordId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperEvaluatingRecord1", json);
                        try {
                            EvaluatingRecordBean evaluatingRecordBean = App.gson.fromJson(json, EvaluatingRecordBean.class);
                            int code = evaluatingRecordBean.getCode();
                            if (code == 0) {
                                EvaluatingRecordBean.DataBean data = evaluatingRecordBean.getData();
                                // Copies the server's last position and replaces paperId and
                                // recordId with the values the record returns, so the question
                                // request and the result payload use the server's ids.
                                lastNumber = "" + data.getLastNumber();
                                paperId = data.getPaperId();
                                recordId = data.getRecordId();
                                totalTime = data.getTotalTime();
                                tv_time.setText(""+totalTime);
                                // Runs before any questions are loaded, so on first load the
                                // denominator is the current size of ztreeList.
                                tv_number.setText(""+lastNumber+"/"+ztreeList.size());
                                vp.setCurrentItem(data.getLastNumber());
                                // The body is parsed a second time as raw JSON because answerList
                                // and lastAnswer are objects keyed by question number, and their
                                // keys are read by iteration.
                                JSONObject jsonObject = new JSONObject(json);
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                JSONObject answerList = dataJson
                                        .getJSONObject("answerList");
                                Iterator<String> iterator = answerList.keys();
                                // Both lists are cleared together and grow by one entry per key,
                                // so fList starts with one empty score slot for each answer.
                                dpList.clear();
                                fList.clear();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    String answerJson = answerList.optString(key);
                                    Log.e("value1", answerJson);
                                    answerListBean value = App.gson.fromJson(answerJson, answerListBean.class);
                                    // Each entry keeps only pic and str from the server value; its
                                    // number is set from the JSON key.
                                    answerListBean answerListBean = new answerListBean();
                                    answerListBean.setPic(value.getPic());
                                    answerListBean.setStr(value.getStr());
                                    answerListBean.setNumber(key);
                                    dpList.add(answerListBean);
                                    fList.add("");
                                }
                                Log.e("dpListsize1", dpList.size() + "--");
                                // Orders the entries numerically rather than by text, so keys
                                // "10", "2", "1" become 1, 2, 10. A key that is not an integer
                                // throws NumberFormatException, and the surrounding catch then
                                // ends loading before getpaperInfo is called.
                                Collections.sort(dpList, new Comparator<answerListBean>() {
                                    @Override
                                    public int compare(answerListBean o1, answerListBean o2) {
                                        return Integer.compare(Integer.parseInt(o1.getNumber()), Integer.parseInt(o2.getNumber()));
                                    }
                                });
                                Log.e("dpListsize2", dpList.size() + "--");
                                // Takes the first sorted number as the default key for scoring. An
                                // empty answerList throws here, and the catch skips the rest of
                                // loading.
                                number=dpList.get(0).getNumber();
                                String answerList1 = App.gson.toJson(dpList);
                                // Stores the sorted answers, serialized with Gson, through
                                // TotalUtil.
                                TotalUtil.setanswerList(context, "" + answerList1);

                                JSONObject lastAnswer = dataJson.getJSONObject("lastAnswer");
                                Iterator<String> it = lastAnswer.keys();
                                // Each earlier score in lastAnswer is replayed through sendValue,
                                // so it lands in vList and is sent again by tiaozhuan even if the
                                // user changes nothing. lastNumber ends as the last key read.
                                lastAnswerList.clear();
                                while (it.hasNext()) {
                                    String key = it.next();
                                    String lastValue = lastAnswer.optString(key);
                                    sendValue(key, lastValue);

                                }
                                // Questions are requested only after the record succeeds, so
                                // dpList is complete when the adapter is built from it.
                                getpaperInfo();
                            } else {
                                // A non-zero code is passed to GetUserApi.setCode together with
                                // the endpoint path; no questions are loaded in that case.
                                GetUserApi.setCode(context, code, evaluatingRecordBean.getMsg(), "/paper/evaluating/record/v2");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Fetches the question tree for paperId and flattens it into ztreeList. Only questions whose
     * options list is null or empty become pages, so questions with options are left out. The
     * level of the first top node decides how deep the tree is walked, and for any level other
     * than 1 or 2 ztreeList stays empty.
     */
    private void getpaperInfo() {
        OkGo.<String>get("https://api-service.example:8101/testExam/question")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", "" + paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion_ziping",json.toString());
                        try {
                            paperQuestionBean paper = App.gson.fromJson(json, paperQuestionBean.class);
                            int code = paper.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> data = paper.getData();
                                // Reading data.get(0) means an empty question list throws, and the
                                // catch below leaves the screen without an adapter.
                                int level = data.get(0).getLevel();
                                ztreeList.clear();

                                // Two-layer shape: each top node's children are questions, except
                                // a child with level 3 and isSelf 0, which is a group whose own
                                // children are the questions. Grouped questions carry the group's
                                // title and picture in TitleStr4 and TitlePic1; loose ones get ""
                                // there.
                                if(level==2){
                                    for (int i = 0; i < data.size(); i++) {

                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            int level1 = treeList.get(j).getLevel();
                                            int isSelf1 = treeList.get(j).getIsSelf();
                                            if(level1==3&&isSelf1==0) {

                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j).getTreeList();

                                                for (int i2 = 0; i2 < treeList1.size(); i2++) {

                                                    List<String> optionsList = treeList1.get(i2).getOptionsList();
                                                    if (optionsList == null || optionsList.size() == 0) {
                                                        treeListBean bean = new treeListBean();
                                                        bean.setTitleStr1("");
                                                        bean.setTitleStr2(data.get(i).getTitleStr());
                                                        bean.setTitleStr3(treeList1.get(i2).getTitleStr());
                                                        bean.setTitlePic1(treeList.get(j).getTitlePic());
                                                        bean.setTitleStr4(treeList.get(j).getTitleStr());
                                                        bean.setTitlePic(treeList1.get(i2).getTitlePic());
                                                        bean.setId(treeList1.get(i2).getId());
                                                        bean.setPid(treeList1.get(i2).getPid());
                                                        bean.setLevel(treeList1.get(i2).getLevel());
                                                        bean.setTypeId(treeList1.get(i2).getTypeId());
                                                        bean.setNumber(treeList1.get(i2).getNumber());
                                                        bean.setPoint(treeList1.get(i2).getPoint());
                                                        bean.setOptionsPoint(treeList1.get(i2).getOptionsPoint());
                                                        bean.setIsSelf(treeList1.get(i2).getIsSelf());
                                                        bean.setOptionsList(treeList1.get(i2).getOptionsList());
                                                        ztreeList.add(bean);
                                                    }
                                                }

                                            }
                                            else {
                                                List<String> optionsList = treeList.get(j).getOptionsList();
                                                if (optionsList == null || optionsList.size() == 0) {
                                                    treeListBean bean = new treeListBean();
                                                    bean.setTitleStr1("");
                                                    bean.setTitleStr2(data.get(i).getTitleStr());
                                                    bean.setTitleStr3(treeList.get(j).getTitleStr());
                                                    bean.setTitlePic1("");
                                                    bean.setTitleStr4("");
                                                    bean.setTitlePic(treeList.get(j).getTitlePic());
                                                    bean.setId(treeList.get(j).getId());
                                                    bean.setPid(treeList.get(j).getPid());
                                                    bean.setLevel(treeList.get(j).getLevel());
                                                    bean.setTypeId(treeList.get(j).getTypeId());
                                                    bean.setNumber(treeList.get(j).getNumber());
                                                    bean.setPoint(treeList.get(j).getPoint());
                                                    bean.setOptionsPoint(treeList.get(j).getOptionsPoint());
                                                    bean.setIsSelf(treeList.get(j).getIsSelf());
                                                    bean.setOptionsList(treeList.get(j).getOptionsList());
                                                    ztreeList.add(bean);
                                                }
                                            }


                                        }
                                    }
                                }



                                else if (level == 1) {

                                    String titleStr1;
                                    String titleStr2;
                                    String titleStr;

                                    for (int i = 0; i < data.size(); i++) {
                                        titleStr = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i)
                                                .getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            titleStr1 = treeList.get(j).getTitleStr();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList1 = treeList.get(j)
                                                    .getTreeList();
                                            for (int i1 = 0; i1 < treeList1.size(); i1++) {

                                                titleStr2 = treeList1.get(i1).getTitleStr();
                                                String titlePic2 = treeList1.get(i1).getTitlePic();
                                                int level1 = treeList1.get(i1).getLevel();
                                                int isSelf1 = treeList1.get(i1).getIsSelf();
                                                if(level1==3&&isSelf1==0) {
                                                        List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList2 = treeList1.get(i1)
                                                                .getTreeList();
                                                        // This loop variable p hides the field p inside the
                                                        // loop, so the current page index is not changed by
                                                        // the walk.
                                                        for (int p = 0; p < treeList2.size(); p++) {


                                                        String titleStr3 = treeList2.get(p).getTitleStr();
                                                        List<String> optionsList = treeList2.get(p).getOptionsList();
                                                        if (optionsList == null || optionsList.size() == 0) {
                                                            treeListBean bean = new treeListBean();
                                                            bean.setTitleStr1(titleStr);
                                                            bean.setTitleStr2(titleStr1);
                                                            bean.setTitleStr3(titleStr3);
                                                            bean.setTitlePic1(titlePic2);
                                                            bean.setTitleStr4(titleStr2);
                                                            bean.setTitlePic(treeList2.get(p).getTitlePic());
                                                            bean.setId(treeList2.get(p).getId());
                                                            bean.setPid(treeList2.get(p).getPid());
                                                            bean.setLevel(treeList2.get(p).getLevel());
                                                            bean.setTypeId(treeList2.get(p).getTypeId());
                                                            bean.setNumber(treeList2.get(p).getNumber());
                                                            bean.setPoint(treeList2.get(p).getPoint());
                                                            bean.setOptionsPoint(treeList2.get(p).getOptionsPoint());
                                                            bean.setIsSelf(treeList2.get(p).getIsSelf());
                                                            bean.setOptionsList(treeList2.get(p).getOptionsList());
                                                            ztreeList.add(bean);
                                                        }
                                                        }



                                                }
                                                else {
                                                    List<String> optionsList = treeList1.get(i1).getOptionsList();
                                                    if (optionsList == null || optionsList.size() == 0) {
                                                        treeListBean bean = new treeListBean();
                                                        bean.setTitleStr1(titleStr);
                                                        bean.setTitleStr2(titleStr1);
                                                        bean.setTitleStr3(titleStr2);
                                                        bean.setTitlePic1("");
                                                        bean.setTitleStr4("");
                                                        bean.setTitlePic(treeList1.get(i1).getTitlePic());
                                                        bean.setId(treeList1.get(i1).getId());
                                                        bean.setPid(treeList1.get(i1).getPid());
                                                        bean.setLevel(treeList1.get(i1).getLevel());
                                                        bean.setTypeId(treeList1.get(i1).getTypeId());
                                                        bean.setNumber(treeList1.get(i1).getNumber());
                                                        bean.setPoint(treeList1.get(i1).getPoint());
                                                        bean.setOptionsPoint(treeList1.get(i1).getOptionsPoint());
                                                        bean.setIsSelf(treeList1.get(i1).getIsSelf());
                                                        bean.setOptionsList(treeList1.get(i1).getOptionsList());
                                                        ztreeList.add(bean);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                Log.e("dpListsize3", dpList.size() + "--"+ztreeList.size());

                                // onPageSelected reads dpList and fList at the page position, in the
                                // same question order as ztreeList. dpList is sized from the
                                // record's answer keys, so a page beyond it takes its question's own
                                // number; fList is padded to ztreeList's size.
                                while (fList.size() < ztreeList.size()) {
                                    fList.add("");
                                }
                                // A new adapter is built on each successful load from dpList and
                                // ztreeList, so both lists must be complete before this point.
                                pagerAdapter = new ItemAdapter3(getSupportFragmentManager(), dpList, ztreeList);
                                vp.setAdapter(pagerAdapter);
                                pagerAdapter.notifyDataSetChanged();
                                // p still holds the last page set by the listener or the buttons,
                                // or 0 on first load, so the label reads like "1/12".
                                num = p + 1;
                                if (num > 0) {
                                    tv_number.setText(num + "/" + ztreeList.size());
                                } else {
                                    num = 1;
                                    tv_number.setText(num + "/" + ztreeList.size());
                                }
                            } else {
                                GetUserApi.setCode(context, code, paper.getMsg(), "/testExam/question");

                            }
                        }catch (Exception e){

                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics session covers the time this
        // screen is in front.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Moves back one page. p is lowered before the jump and the label is set here as well,
            // since onPageSelected also rewrites both.
            case R.id.iv_shang:
                if (p > 0) {
                    jumpToPage(--p);
                    num = p + 1;
                    tv_number.setText(num + "/" + ztreeList.size());
                }
            break;
            case R.id.iv_xia:
                // On the last page the forward arrow returns the result instead of moving.
                // Example: with 5 questions and num 5 it calls tiaozhuan; with num 3 it moves to
                // page index 3.
                if(num==ztreeList.size()){
                    tiaozhuan();
                }
                else if (p < ztreeList.size() - 1) {
                    jumpToPage(++p);
                    num = p + 1;
                    tv_number.setText(num + "/" + ztreeList.size());


                } break;
            // Opens the score picker for the current page.
            case R.id.ll_ziping:
                ziping_Dialog();
                break;
            // Returns the collected scores right away, from any page.
            case R.id.tv_datika:
                tiaozhuan();
                break;

            default:
                break;
        }
    }
    /**
     * 自评
     */
    private void ziping_Dialog() {
        if (num < 1 || num > ztreeList.size()) {
            return;
        }
        pointList.clear();
        pointList.add("0");
        double point = ztreeList.get(num - 1).getPoint();
            // intValue drops the fraction, so a 5.5-point question gives choices "0" to "5"; a
            // point of 0 or less leaves only "0".
            points= new Double(point).intValue();
        if(points>0){
            for (int i = 0; i < points; i++) {
                pointList.add("" + (i+1));
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes pointList. The score is stored by page index in fList for
                // display and appended under the current question number through sendValue.
                // Picking again for the same question appends another pair, and the later one wins
                // in tiaozhuan.
                options=pointList.get(options1);
                fList.set(num - 1, options);
                sendValue(number, options);
                tv_defen.setText(options + "分");
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("自评得分")
                .setSubCalSize(15)
                .setTitleSize(16)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setContentTextSize(16)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        pvOptions.show();
        // The wheel is filled from pointList, which was rebuilt at the top of this method for the
        // current question.
        pvOptions.setPicker(pointList);
    }

    /**
     * Advances one page from the ViewPager's own position; p and num are then updated by
     * onPageSelected, not here.
     */
    public void jumpToNext() {
        int next = vp.getCurrentItem() + 1;
        vp.setCurrentItem(next);
    }

    /**
     * Sets only the ViewPager position; callers in this class update p and the label themselves.
     */
    public void jumpToPage(int page) {
        vp.setCurrentItem(page);
    }
    /**
     * The parameter num is a question number and hides the int field num inside this method. Each
     * call appends to nList and vList without checking for an earlier entry with the same key, and
     * makes this number the new lastNumber.
     */
    public void sendValue(String num, String values) {

    nList.add("" + num);
    lastNumber = "" + num;
    lastAnswerBean lastAnswerBean = new lastAnswerBean();
    lastAnswerBean.setKeys(num);
    lastAnswerBean.setValues(values);
    vList.add(lastAnswerBean);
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
        return R.layout.activity_civi_paper_evaluating;
    }


}
