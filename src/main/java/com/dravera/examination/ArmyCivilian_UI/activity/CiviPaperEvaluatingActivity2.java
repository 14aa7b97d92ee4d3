/*
 * Runs a self-scoring pass over a past exam attempt. It loads the testing record for recordId,
 * then loads that record's paper and flattens the question tree into ztreeList, which ItemAdapter3
 * pages through together with the record's answers in dpList. The user picks a whole-number score
 * for each question. Each pick is kept per page in fList and appended through sendValue to nList
 * and vList, which also receive the record's earlier answers. The two requests must run in order,
 * because getpaperInfo uses the paperId that the record response supplies. Paging past the last
 * question, tapping the answer-sheet view, or pressing next on the last question calls tiaozhuan,
 * which packages the collected scores and opens QuestionDatikaListActivity1.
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

import org.json.JSONObject;

public class CiviPaperEvaluatingActivity2 extends BaseAcitivity implements View.OnClickListener {
    /**
     * The activity itself, used as the Context for request headers, token lookup and the intent
     * that tiaozhuan builds.
     */
    private Context context = this;
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    private List<lastAnswerBean> lastAnswerList = new ArrayList<>();
    /**
     * One entry per key of the record's answerList, sorted numerically by question number and
     * handed to ItemAdapter3 alongside ztreeList.
     */
    private List<answerListBean> dpList = new ArrayList<>();
    /**
     * Flat list of question nodes built by getpaperInfo. Material nodes, those with a non-empty
     * optionsList, are left out, so a question's index here is its page index.
     */
    private List<treeListBean> ztreeList = new ArrayList<>();
    /**
     * Every key/value pair given to sendValue, in call order and with duplicates kept. Scoring
     * question 3 twice adds two entries; tiaozhuan's JSON keeps only the later value.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_ziping)
    LinearLayout ll_ziping;
    @BindView(R.id.tv_defen)
    TextView tv_defen;
    private String recordId;
    private String paperId;
    public static int currentIndex;
    private ItemAdapter3 pagerAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Zero-based page index, kept in step with the pager by onPageSelected and by the arrow
     * buttons.
     */
    private int p = 0;
    /**
     * Starts at "0", takes the record's lastNumber, and is then overwritten by each sendValue call
     * with that call's question number.
     */
    private String lastNumber = "0";
    /**
     * Question numbers passed to sendValue, in normalised decimal form, one per call. tiaozhuan
     * joins them with TotalUtil.ListToString or sends "0" when the list is empty.
     */
    private ArrayList<String> nList = new ArrayList<>();
    private List<String> pointList = new ArrayList<>();
    /**
     * Score text per page, where "" means nothing picked yet. It is sized to dpList when the
     * record loads, then padded to ztreeList's length so any question page can be indexed.
     */
    private List<String> fList = new ArrayList<>();
    /**
     * Question number of the page on screen; the picker passes it to sendValue as the key.
     */
    private String number;
    private double point;
    private int points;
    /**
     * One-based position shown in the counter. It stays 0 until a page is selected, and
     * ziping_Dialog and the next button both depend on it.
     */
    private int num;
    /**
     * Text of the most recently picked score; tiaozhuan sends it as the "point" extra.
     */
    private String options = "";
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Elapsed time from the record. It is shown in tv_time and copied into the JSON that tiaozhuan
     * builds.
     */
    private String totalTime;
    private Intent intent;

    /**
     * The intent carries no recordId or paperId extras, so init reads both as null, and the record
     * request's recordId + "" then sends the text "null".
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviPaperEvaluatingActivity2.class);
        context.startActivity(intent);
    }

    /**
     * Set in onCreate so code outside the activity can reach the live screen's public methods,
     * such as sendValue, jumpToNext and jumpToPage.
     */
    public static CiviPaperEvaluatingActivity2 instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civi_paper_evaluating;
    }

    @Override
    protected void init() {
        // Both ids come from the launching intent. The record response later replaces them with
        // the server's values.
        recordId = getIntent().getStringExtra("recordId");
        paperId = getIntent().getStringExtra("paperId");
        // This check runs before the toolbar is installed, so it can only affect an action bar
        // supplied by the theme. The block after setSupportActionBar applies the same settings to
        // the toolbar.
        if(getSupportActionBar()!= null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!= null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //返回图标的操作
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ll_ziping.setOnClickListener(this);
        tv_datika.setOnClickListener(this);
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        // No adapter is attached yet at this point. The pager is populated only after getpaperInfo
        // succeeds.
        vp.setCurrentItem(p);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page index equal to the question count lies one past the last question, so it
                // opens the answer sheet instead of reading dpList and fList. dpList is sized from
                // the record's answer keys, so a page beyond it takes its question's own number;
                // fList is padded to ztreeList's size once the paper loads.
                if (position == ztreeList.size()) {
                    tiaozhuan();
                } else {
                    // Takes the answer key for this page. dpList and ztreeList are expected to
                    // list questions in the same order, so index position pairs them.
                    number = position < dpList.size() ? dpList.get(position).getNumber() : "" + ztreeList.get(position).getNumber();
                    p = position;
                    num = p + 1;
                    // For the first page of a 20-question paper, num is 1 and the counter reads
                    // "1/20".
                    tv_number.setText(num+"/" + ztreeList.size());

                    if(TextUtils.isEmpty(fList.get(position))){
                        tv_defen.setText("请选择");
                    }else{
                        tv_defen.setText(fList.get(position)+ "分");
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //获取paperTestingRecord
        getpaperTestingRecord();
    }

    private void tiaozhuan() {
        // Any exception while building the JSON or the intent is caught and dropped, which leaves
        // the user on this screen.
        try {
            JSONObject object = new JSONObject();
            JSONObject answers = new JSONObject();
            // JSONObject.put replaces an existing key, so for repeated question numbers the last
            // score in vList wins. For example, [("3","2"),("3","4")] gives {"3":"4"}.
            for (int i = 0; i < vList.size(); i++) {
                answers.put(vList.get(i).getKeys(), vList.get(i).getValues());
            }
            object.put("paperId", paperId);
            object.put("answers", answers);
            object.put("totalTime", totalTime);
            String json = object.toString();
            // Every extra is prefixed with "", so a null id arrives as the text "null" rather than
            // as a missing extra.
            intent = new Intent(context, QuestionDatikaListActivity1.class);
            intent.putExtra("paperId", "" + paperId);
            // Sends the question numbers seen so far as one string, or "0" when none have been
            // recorded.
            if (nList.size() > 0) {
                String answeredKeys = TotalUtil.ListToString(nList);
                intent.putExtra("arraylist", "" + answeredKeys);
            } else {
                intent.putExtra("arraylist", "" + "0");
            }
            intent.putExtra("recordId", "" + recordId);
            intent.putExtra("point", "" + options);
            intent.putExtra("loginString", "" + json);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    //获取paperTestingRecord
    private void getpaperTestingRecord() {
        // Signed GET whose headers carry the access token, a signature and a timestamp. The
        // response supplies paperId, totalTime, lastNumber and the two answer maps.
        OkGo.<String>get("https://api.example:8101/paper/evaluating/record/v2")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("recordId", recordId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("paperEvaluatingRecord2", body);
                        try {
                            // Gson gives the fixed fields. The same body is parsed again below
                            // with org.json because answerList and lastAnswer use question numbers
                            // as keys, so their keys are only known at runtime.
                            EvaluatingRecordBean bean = App.gson.fromJson(body, EvaluatingRecordBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                EvaluatingRecordBean.DataBean data = bean.getData();
                                lastNumber = data.getLastNumber() + "";
                                paperId= data.getPaperId();
                                recordId = data.getRecordId();
                                totalTime = data.getTotalTime();
                                tv_time.setText("" + totalTime);

                                // Asks for the last-answered page, but the pager still has no
                                // adapter here; getpaperInfo attaches it later.
                                vp.setCurrentItem(data.getLastNumber());

                                JSONObject dataObject = new JSONObject(body).getJSONObject("data");
                                //dpList数据处理
                                JSONObject answerList = dataObject.getJSONObject("answerList");
                                Iterator<String> iterator = answerList.keys();
                                // Clearing both lists together keeps fList the same length as
                                // dpList before padding.
                                dpList.clear();
                                fList.clear();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    String value = answerList.optString(key);
                                    // Each value is itself a JSON string. Only its pic and str are
                                    // kept, and the map key becomes the bean's number.
                                    answerListBean dpbean = App.gson.fromJson(value, answerListBean.class);
                                    answerListBean bean2 = new answerListBean();
                                    bean2.setPic(dpbean.getPic());
                                    bean2.setStr(dpbean.getStr());
                                    bean2.setNumber(key);
                                    dpList.add(bean2);
                                    fList.add("");
                                }
                                //排序
                                Collections.sort(dpList, new Comparator<answerListBean>() {
                                    @Override
                                    public int compare(answerListBean o1, answerListBean o2) {
                                        return Integer.compare(Integer.parseInt(o1.getNumber()), Integer.parseInt(o2.getNumber()));
                                    }
                                });
                                // Shows the record's last question number over the answer count,
                                // for example "5/40".
                                tv_number.setText(lastNumber + "/"+dpList.size() );
                                // An empty answerList makes get(0) throw here. The catch absorbs
                                // it, so getpaperInfo is never called.
                                number=dpList.get(0).getNumber();
                                String answerListJson = App.gson.toJson(dpList);
                                // Hands the sorted list, serialised back to JSON, to
                                // TotalUtil.setanswerList.
                                TotalUtil.setanswerList(context, "" + answerListJson);

                                //解析lastAnswer
                                JSONObject lastAnswer = dataObject.getJSONObject("lastAnswer");
                                //遍历所有key
                                Iterator<String> keysIterator = lastAnswer.keys();
                                // Each saved answer goes through sendValue, so nList and vList
                                // start out holding the record's earlier answers. lastNumber ends
                                // at whichever key iterates last.
                                lastAnswerList.clear();
                                while (keysIterator.hasNext()) {
                                    String key = keysIterator.next();
                                    String lastValue = lastAnswer.optString(key);
                                    sendValue(key, lastValue);
                                }
                                //getpaperInfo
                                getpaperInfo();
                            } else {
                                // Any non-zero code, together with the server message and the
                                // endpoint path, is passed to GetUserApi.setCode.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/paper/evaluating/record/v2");
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    //getpaperInfo
    private void getpaperInfo() {
        // Signed GET for the paper's question tree. It is reached only from a successful record
        // response.
        OkGo.<String>get("https://api.example:8101/testExam/question")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", paperId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("paperQuestion", body.toString());
                        try {
                            paperQuestionBean paper = App.gson.fromJson(body, paperQuestionBean.class);
                            int code = paper.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> data = paper.getData();
                                // The first top-level entry's level decides how the whole tree is
                                // walked. An empty data list throws here and is swallowed by the
                                // catch. Any level other than 1 or 2 leaves ztreeList empty.
                                int level = data.get(0).getLevel();
                                ztreeList.clear();
//                              ztreelevel=2说明只有三级分类，等级2也代表最后的试题，没有附加分类。
                                if (level == 2) {
                                    // Level-2 shape: a child with level 3 and isSelf 0 is a group
                                    // whose own children are questions; any other child is itself
                                    // a question. titleStr2 gets the top entry's title, titleStr3
                                    // the question's title, and titlePic1 and titleStr4 the
                                    // group's picture and title, or "" when there is no group.
                                    for (int i = 0; i < data.size(); i++) {
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            int levels = treeList.get(j).getLevel();
                                            int isSelf = treeList.get(j).getIsSelf();
                                            if (levels == 3 && isSelf == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treelist2 = treeList.get(j).getTreeList();
                                                for (int k = 0; k < treelist2.size(); k++) {
                                                    List<String> optionsList = treelist2.get(k).getOptionsList();
                                                    // Nodes with a non-empty optionsList are treated as
                                                    // material and produce no page.
                                                    if (optionsList != null && optionsList.size() != 0) {
                                                        //素材
                                                    } else {
                                                        treeListBean treeListBean = new treeListBean();
                                                        treeListBean.setTitleStr1("");
                                                        treeListBean.setTitleStr2(data.get(i).getTitleStr());
                                                        treeListBean.setTitleStr3(treelist2.get(k).getTitleStr());
                                                        treeListBean.setTitlePic1(treeList.get(j).getTitlePic());
                                                        treeListBean.setTitleStr4(treeList.get(j).getTitleStr());
                                                        treeListBean.setTitlePic(treelist2.get(k).getTitlePic());
                                                        treeListBean.setId(treelist2.get(k).getId());
                                                        treeListBean.setPid(treelist2.get(k).getPid());
                                                        treeListBean.setLevel(treelist2.get(k).getLevel());
                                                        treeListBean.setTypeId(treelist2.get(k).getTypeId());
                                                        treeListBean.setNumber(treelist2.get(k).getNumber());
                                                        treeListBean.setPoint(treelist2.get(k).getPoint());
                                                        treeListBean.setOptionsPoint(treelist2.get(k).getOptionsPoint());
                                                        treeListBean.setIsSelf(treelist2.get(k).getIsSelf());
                                                        treeListBean.setOptionsList(treelist2.get(k).getOptionsList());
                                                        //添加到ztreelist
                                                        ztreeList.add(treeListBean);
                                                    }
                                                }
                                            } else {
                                                List<String> optionsList = treeList.get(j).getOptionsList();
                                                if (optionsList != null && optionsList.size() != 0) {
                                                    //素材
                                                } else {
                                                    //试题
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
                                                    //添加到ztreelist
                                                    ztreeList.add(treeListBean);
                                                }//end试题
                                            }
                                        }//end treelist大的循环
                                    }
                                } else if (level == 1) {
//                              等级1 有附加分类
                                    for (int i = 0; i < data.size(); i++) {
                                        String titleStr1 = data.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            String titleStr2 = treeList.get(j).getTitleStr();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treelist2 = treeList.get(j).getTreeList();
                                            for (int k = 0; k < treelist2.size(); k++) {
                                                String titleStr3 = treelist2.get(k).getTitleStr();
                                                String titlePic = treelist2.get(k).getTitlePic();
                                                int levels = treelist2.get(k).getLevel();
                                                int isSelf = treelist2.get(k).getIsSelf();
                                                if (levels == 3 && isSelf == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treelist3 = treelist2.get(k).getTreeList();
                                                    for (int l = 0; l < treelist3.size(); l++) {
                                                        List<String> optionsList = treelist3.get(l).getOptionsList();
                                                        if (optionsList != null && optionsList.size() != 0) {
                                                            //素材
                                                        } else {
                                                            //试题
                                                            String titleStr4 = treelist3.get(l).getTitleStr();
                                                            treeListBean treeListBean = new treeListBean();
                                                            treeListBean.setTitleStr1(titleStr1);
                                                            treeListBean.setTitleStr2(titleStr2);
                                                            treeListBean.setTitleStr3(titleStr4);
                                                            treeListBean.setTitlePic1(titlePic);
                                                            treeListBean.setTitleStr4(titleStr3);
                                                            treeListBean.setTitlePic(treelist3.get(l).getTitlePic());
                                                            treeListBean.setId(treelist3.get(l).getId());
                                                            treeListBean.setPid(treelist3.get(l).getPid());
                                                            treeListBean.setLevel(treelist3.get(l).getLevel());
                                                            treeListBean.setTypeId(treelist3.get(l).getTypeId());
                                                            treeListBean.setNumber(treelist3.get(l).getNumber());
                                                            treeListBean.setPoint(treelist3.get(l).getPoint());
                                                            treeListBean.setOptionsPoint(treelist3.get(l).getOptionsPoint());
                                                            treeListBean.setIsSelf(treelist3.get(l).getIsSelf());
                                                            treeListBean.setOptionsList(treelist3.get(l).getOptionsList());
                                                            //添加到ztreelist
                                                            ztreeList.add(treeListBean);
                                                        }
                                                    }
                                                } else {
                                                    List<String> optionsList = treelist2.get(k).getOptionsList();
                                                    if (optionsList != null && optionsList.size() != 0) {
                                                        //素材
                                                    } else {
                                                        //试题
                                                        treeListBean treeListBean = new treeListBean();
                                                        treeListBean.setTitleStr1(titleStr1);
                                                        treeListBean.setTitleStr2(titleStr2);
                                                        treeListBean.setTitleStr3(titleStr3);
                                                        treeListBean.setTitlePic1("");
                                                        treeListBean.setTitleStr4("");
                                                        treeListBean.setTitlePic(treelist2.get(k).getTitlePic());
                                                        treeListBean.setId(treelist2.get(k).getId());
                                                        treeListBean.setPid(treelist2.get(k).getPid());
                                                        treeListBean.setLevel(treelist2.get(k).getLevel());
                                                        treeListBean.setTypeId(treelist2.get(k).getTypeId());
                                                        treeListBean.setNumber(treelist2.get(k).getNumber());
                                                        treeListBean.setPoint(treelist2.get(k).getPoint());
                                                        treeListBean.setOptionsPoint(treelist2.get(k).getOptionsPoint());
                                                        treeListBean.setIsSelf(treelist2.get(k).getIsSelf());
                                                        treeListBean.setOptionsList(treelist2.get(k).getOptionsList());
                                                        //添加到ztreelist
                                                        ztreeList.add(treeListBean);
                                                    }//end试题
                                                }
                                            }
                                        }
                                    }
                                }
                                //试题适配器2
                                Log.e("dpListsize3", dpList.size() + "--" + ztreeList.size());
                                // Pads fList so it has an entry for every question page, including
                                // pages beyond dpList's size. onPageSelected and the picker both
                                // index it by page.
                                while (fList.size() < ztreeList.size()) {
                                    fList.add("");
                                }
                                // A new adapter is built on each load from the current contents of
                                // dpList and ztreeList.
                                pagerAdapter = new ItemAdapter3(getSupportFragmentManager(),dpList,ztreeList);
                                vp.setAdapter(pagerAdapter);
                                pagerAdapter.notifyDataSetChanged();

                                // Here the counter's total is dpList's size, while page changes
                                // and the arrow buttons show ztreeList's size.
                                num = p +1;
                                if(num >0){
                                    tv_number.setText(num+"/"+dpList.size());
                                }else{
                                    num=1;
                                    tv_number.setText(num+"/"+dpList.size());
                                }
                            } else {
                                GetUserApi.setCode(context, code, paper.getMsg(), "/testExam/question");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Reports the screen's resume to Umeng analytics; onPause reports the matching pause.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }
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
    public void onClick(View view) {
        // Routes the four views registered in init: previous, next, the answer-sheet view and the
        // score picker.
        switch (view.getId()) {
            case R.id.iv_shang:
                // Stops at the first page, so p never goes below 0.
                if (p > 0) {
                    --p;
                    vp.setCurrentItem(p);
                    num= p+1;
                    tv_number.setText(num+"/"+ztreeList.size());
                }
                break;
            case R.id.iv_xia:
                // On the last question the next button opens the answer sheet instead of moving;
                // with 20 questions, num 20 triggers it. Before the paper loads, num and
                // ztreeList's size are both 0, so the button opens the answer sheet at once.
                if(num == ztreeList.size()){
                    tiaozhuan();
                }else{
                    // Keeps p within the question pages, so the button never selects the index one
                    // past the last question.
                    if (p < ztreeList.size() - 1) {
                        ++p;
                        vp.setCurrentItem(p);
                        num= p+1;
                        tv_number.setText(num+"/"+ztreeList.size());
                    }
                }
                break;
            case R.id.tv_datika:
                tiaozhuan();
                break;
            case R.id.ll_ziping:
                ziping_Dialog();
                break;
        }
    }

    private void ziping_Dialog() {
        //写一个集合记录所有自评分的分数
        pointList.clear();
        // The range is the current page's point, fractions truncated, from 0 up to that whole
        // number. Point 5.0 gives ["0","1","2","3","4","5"]; point 2.5 gives ["0","1","2"]. The
        // picker index maps directly onto this list, so index n means a score of n.
        if (num < 1) {
            return;
        }
        // Reads the maximum score from the question on the visible page, using the one-based num
        // converted to a list index.
        point = ztreeList.get(num - 1).getPoint();
        // intValue drops the fraction; it does not round it.
        points = new Double(point).intValue();
        pointList.add("0");
        for (int i = 0; i < points; i++) {
            pointList.add(""+(i+1));
        }
        //自评得分弹出框
        OptionsPickerView pvOptions = new OptionsPickerBuilder(CiviPaperEvaluatingActivity2.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                options = pointList.get(options1);
                //记录分数
                int pageIndex = num - 1;
                // Stores the score against the visible page so that returning to the page shows it
                // again.
                fList.set(pageIndex,options+"") ;
                // Each pick appends to nList and vList. Scoring the same question again adds new
                // entries rather than replacing the old ones.
                sendValue(number, options);
                tv_defen.setText(options+"分");
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("自评得分")//标题
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setContentTextSize(16)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)// 是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        pvOptions.show();
        // The wheel's items are supplied right after show, from the freshly built pointList.
        pvOptions.setPicker(pointList);
    }

    //定义一个通用的跳转到下一页面的方法：
    public void jumpToNext() {
        // Moves one page forward from the pager's own current item, not from p. onPageSelected
        // then updates p, num and the score label.
        int currentItem = vp.getCurrentItem();
        vp.setCurrentItem(currentItem + 1);
    }

    //定义一个通用的跳转到指定页面的方法：
    public void jumpToPage(int targetIndex) {
        // Selects the page directly. onPageSelected updates the state, and selecting the index
        // equal to the question count opens the answer sheet.
        vp.setCurrentItem(targetIndex);
    }

    @Override
    public void tokenRefresh() {
    }

//    设置答案传递给adapter或者activity
    public void sendValue(String key, String values) {
        // The key must be a decimal integer string, or parseInt throws. While the record loads,
        // that exception is caught in onSuccess, but nothing catches it on the picker path.
        int questionNumber = Integer.parseInt(key);
        // nList stores the parsed form while vList keeps the key as given. A key "07" becomes "7"
        // here but stays "07" in vList.
        nList.add(""+questionNumber);
        lastNumber=""+questionNumber;
        lastAnswerBean bean = new lastAnswerBean();
        bean.setKeys(key);
        bean.setValues(values);
        vList.add(bean);
    }
}
