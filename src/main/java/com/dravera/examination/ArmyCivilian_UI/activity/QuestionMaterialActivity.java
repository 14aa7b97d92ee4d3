/*
 * Runs a practice session for material-based questions, where each material has several child
 * questions shown one per page. init reads the extras, wires the toolbar and buttons, and calls
 * getBooklist, whose response is flattened into sonsList (shown by the pager) and vList (one
 * answer slot per child question, in the same order). sendValue writes answers into vList, and the
 * previous/next buttons move p while keeping the "num/total" label in step. tiaozhuan packs every
 * answer into JSON and opens QuestionDatikaListActivity3 through launcher. The "page" that comes
 * back moves the pager to the chosen question.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter5;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionMaterialBean;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment5;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollViewPager;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ValueListener for the question fragments, so answers arrive through sendValue.
 */
public class QuestionMaterialActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment5.ValueListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    @BindView(R.id.viewpager)
    NoScrollViewPager vp;

    private Intent intent;
    private int num;
    private ItemAdapter5 pagerAdapter;
    private String title;
    private String pointId;
    private String subjectType;
    private String loginString;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static QuestionMaterialActivity instance = null;
    /**
     * Children flattened in server order, each carrying its parent material's fields in the
     * "1"-suffixed properties.
     */
    private ArrayList<sonsBean> sonsList2 = new ArrayList();
    /**
     * Copies of sonsList2 numbered 1..n across all materials. This list feeds both the pager and
     * the answer sheet.
     */
    private ArrayList<sonsBean> sonsList = new ArrayList();
    /**
     * Question ids that have a non-empty answer. It is rebuilt on every tiaozhuan call.
     */
    private ArrayList<String> nList = new ArrayList();
    public static int currentIndex;
    /**
     * Zero-based pager index. num is kept at p + 1 for the label, so p = 2 shows "3/total".
     */
    private int p = 0;
    private Context context=this;

    /**
     * Answer slots keyed by child questionId, in the same order as sonsList. Each value starts as
     * "".
     */
    private  ArrayList<lastAnswerBean> vList = new ArrayList();

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionMaterialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_choice_list;
    }


    @Override
    protected void init() {
        title = getIntent().getStringExtra("title");
        pointId = getIntent().getStringExtra("pointId");
        subjectType = getIntent().getStringExtra("subjectType");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("" + title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_datika.setOnClickListener(this);

        // p is still 0 here and the adapter is not yet set, so the page is really chosen after
        // getBooklist succeeds.
        vp.setCurrentItem(p);
        getBooklist();

        // Handles the return from the answer sheet. The "page" extra must be a decimal string,
        // since parseInt throws on a missing or non-numeric value. For example, "4" gives p = 4,
        // num = 5 and the label "5/12" when there are 12 questions. The else branch only runs when
        // p is negative, and it forces the label to start at 1.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK){
                Intent intent = result.getData();
                p = Integer.parseInt(intent.getStringExtra("page"));
                vp.setCurrentItem(p);
                num = p + 1;
                if (num> 0) {
                    tv_number.setText(num + "/" + sonsList.size());
                } else {
                    num = 1;
                    tv_number.setText(num + "/" + sonsList.size());
                }
            }
        });
    }


    /**
     * Fetches every material with its child questions for pointId. Any exception while parsing or
     * building the lists is caught and ignored, so the screen simply stays empty. A non-zero code
     * is handed to GetUserApi.setCode together with the endpoint path.
     */
    private void getBooklist() {
        String url = "https://api.example:8101/question/material/v1";
        OkGo.<String>get(url)
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("pointId", "" + pointId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String result = response.body();
                        Log.e("questionMaterial", result);

                        try {
                            questionMaterialBean materialBean = App.gson.fromJson(result, questionMaterialBean.class);
                            int code = materialBean.getCode();
                            if (code == 0) {
                                List<questionMaterialBean.DataBean> data = materialBean.getData();
                                // With no data, the screen shows a toast and finishes. The return
                                // stops the lists from being touched afterwards.
                                if (data==null||data.size()<=0){
                                    ToastUtils.getInstance(QuestionMaterialActivity.this.context).show("当前科目暂无试题", 3000);
                                    finish();
                                    return;
                                }
                                // All four lists are cleared first, so a repeated load does not
                                // append duplicates.
                                nList.clear();
                                sonsList.clear();
                                sonsList2.clear();
                                vList.clear();

                                // Flattens material → children. For example, materials with 3 and
                                // 2 children give 5 entries in sonsList2 and 5 slots in vList. A
                                // null sons list throws here and ends up in the silent catch.
                                for (int i=0;i<data.size();i++){
                                    questionMaterialBean.DataBean dataBean = data.get(i);
                                    String questionId = dataBean.getQuestionId();
                                    String titlePic = dataBean.getTitlePic();
                                    String titleStr = dataBean.getTitleStr();
                                    int typeId = dataBean.getTypeId();
                                    List<questionMaterialBean.DataBean.SonsBean> sons = dataBean.getSons();
                                    for (int j=0;j<sons.size();j++){
                                        questionMaterialBean.DataBean.SonsBean sonsBean1 = sons.get(j);
                                        sonsBean sonsBean=new sonsBean();
                                        sonsBean.setQuestionId1(questionId);
                                        sonsBean.setTypeId1(typeId);
                                        sonsBean.setTitleStr1(titleStr);
                                        sonsBean.setTitlePic1(titlePic);

                                        sonsBean.setQuestionId(sonsBean1.getQuestionId());
                                        sonsBean.setTypeId(sonsBean1.getTypeId());
                                        sonsBean.setTitleStr(sonsBean1.getTitleStr());
                                        sonsBean.setTitlePic(sonsBean1.getTitlePic());
                                        sonsBean.setNumber(sonsBean1.getNumber());
                                        sonsBean.setOptions(sonsBean1.getOptions());
                                        sonsList2.add(sonsBean);

                                        // The slot is appended in the same step as the child,
                                        // which keeps vList index i matched to sonsList index i.
                                        String questionId1 = sonsBean1.getQuestionId();
                                        lastAnswerBean lastAnswerBean=new lastAnswerBean();
                                        lastAnswerBean.setKeys(questionId1);
                                        lastAnswerBean.setValues("");
                                        vList.add(lastAnswerBean);
                                    }
                                }

                                // Second pass that overrides the server's number with i + 1. The 5
                                // children above become 1..5 no matter how each material numbered
                                // them.
                                for (int i=0;i<sonsList2.size();i++){
                                    sonsBean sonsBean2 = sonsList2.get(i);
                                    sonsBean sonsBean3=new sonsBean();
                                    sonsBean3.setQuestionId1(sonsBean2.getQuestionId1());
                                    sonsBean3.setTypeId1(sonsBean2.getTypeId1());
                                    sonsBean3.setTitleStr1(sonsBean2.getTitleStr1());
                                    sonsBean3.setTitlePic1(sonsBean2.getTitlePic1());
                                    sonsBean3.setQuestionId(sonsBean2.getQuestionId());
                                    sonsBean3.setTypeId(sonsBean2.getTypeId());
                                    sonsBean3.setTitleStr(sonsBean2.getTitleStr());
                                    sonsBean3.setTitlePic(sonsBean2.getTitlePic());
                                    sonsBean3.setNumber(i+1);
                                    sonsBean3.setOptions(sonsBean2.getOptions());
                                    sonsList.add(sonsBean3);
                                }


                                // A new adapter is built on sonsList each time, so the pager
                                // always shows the freshly flattened list.
                                pagerAdapter = new ItemAdapter5(getSupportFragmentManager(), sonsList);
                                vp.setAdapter(pagerAdapter);
                                pagerAdapter.notifyDataSetChanged();
                                // Restores the label for the current p. After the first load that
                                // is "1/total".
                                num= p + 1;
                                if (num > 0) {
                                    tv_number.setText(num + "/" + sonsList.size());
                                } else {
                                    num = 1;
                                    tv_number.setText(num + "/" + sonsList.size());
                                }

                            } else {
                                GetUserApi.setCode(context, code, materialBean.getMsg(), "/question/material/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Dispatches the previous, next and answer-sheet buttons, keeping p, num and the label in
     * step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shang:
                // Previous stops at the first page, where p is 0.
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);
                    num = p+ 1;
                    tv_number.setText(num + "/" + sonsList.size());
                }
                break;
            case R.id.iv_xia:
                // On the last question, "next" opens the answer sheet instead of advancing. Before
                // the list has loaded, num and the size are both 0, so this branch is taken as
                // well.
                if ((num == sonsList.size())){
                    tiaozhuan();
                }else {
                    if (p < sonsList.size() - 1) {
                        p++;
                        vp.setCurrentItem(p);
                        num = p + 1;
                        tv_number.setText(num + "/" + sonsList.size());
                    }
                }
                break;
            case R.id.tv_datika:
                tiaozhuan();
                break;
        }
    }

    /**
     * Builds {"subjectType":…, "answers":{questionId: value,…}} from vList, including unanswered
     * ids with "". It then starts the answer sheet with that JSON, the full sonsList, and the
     * answered ids.
     */
    private void tiaozhuan() {
        JSONObject jsonObject = new JSONObject();
        try {
            nList.clear();
            JSONObject answers = new JSONObject();
            for (int i = 0; i < vList.size(); i++) {
                String keys = vList.get(i).getKeys();
                String values = vList.get(i).getValues();
                answers.put(keys, values);
                // Only non-empty answers count as answered. If none are, "arraylist" is sent as
                // "0" instead of a joined list.
                if (!TextUtils.isEmpty(values)) {
                    nList.add(keys);
                }
            }
            jsonObject.put("subjectType", subjectType);
            jsonObject.put("answers", answers);
            loginString = jsonObject.toString();

            intent = new Intent(context, QuestionDatikaListActivity3.class);
            if (nList.size() > 0) {
                String answeredKeys = TotalUtil.ListToString(nList);
                intent.putExtra("arraylist", "" + answeredKeys);
            } else {
                intent.putExtra("arraylist", "0");
            }
            intent.putExtra("streeList", sonsList);
            intent.putExtra("loginString", "" + loginString);
            // Uses the launcher registered in init, so the chosen page comes back through its
            // callback.
            launcher.launch(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the analytics session for this screen, paired with the call in onPause.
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
     * Connectivity changes need no handling on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Token refresh needs no action on this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    /**
     * Replaces the slot whose key matches, at the same index, so vList stays aligned with
     * sonsList. A key with no matching slot changes nothing.
     */
    @Override
    public void sendValue(String keys, String values) {
        for (int i=0;i<vList.size();i++){
            if (vList.get(i).getKeys().equals(keys)){
                vList.remove(i);
                lastAnswerBean lastAnswerBean = new lastAnswerBean();
                lastAnswerBean.setKeys(keys);
                lastAnswerBean.setValues(values);
                vList.add(i, lastAnswerBean);
            }
        }
    }
}
