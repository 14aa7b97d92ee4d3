/*
 * Shows the questions of one point one page at a time and collects the user's answers for an
 * answer-sheet screen. getBooklist fetches the questions for pointId, numbers them from 1 into
 * bList and builds a matching vList with one empty answer per question id; ItemAdapter4 then feeds
 * the pager. Fragments report answers through sendValue, which replaces the matching vList entry
 * at the same position. The previous and next icons move the zero-based index p and the one-based
 * counter num together. tiaozhuan packs every answer into JSON text for
 * QuestionDatikaListActivity2, whose result gives back the page index to jump to.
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
import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter4;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment4;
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

public class QuestionChoiceActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment4.ValueListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;


    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.viewpager)
    NoScrollViewPager vp;


    private ItemAdapter4 pagerAdapter;
    private Intent intent;
    private String loginString;
    private String title;
    private String pointId;
    private String subjectType;


    /**
     * Ids of answered questions. tiaozhuan rebuilds it on each call, so it reflects only the
     * answers current at that moment.
     */
    private ArrayList<String> nList = new ArrayList<>();
    /**
     * One entry per question, in the same order as bList. sendValue replaces entries in place to
     * keep that order.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    /**
     * Zero-based pager index. num is the one-based number shown in tv_number; both are 0 until the
     * questions load.
     */
    private int p = 0;
    private int num;
    /**
     * Renumbered copies of the fetched questions. The same list feeds the pager and is sent to the
     * answer sheet.
     */
    private ArrayList<questionChoiceBean.DataBean> bList = new ArrayList<>();

    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate. The static field holds the most recently created
        // instance.
        instance = this;
    }

    public static QuestionChoiceActivity instance = null;

    /**
     * Adds no extras, so title, pointId and subjectType read in init stay null. A null pointId is
     * sent as the text "null".
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionChoiceActivity.class);
        context.startActivity(starter);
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
        // Concatenation shows a null title as "null".
        tvToolBarTitle.setText(("" + title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_datika.setOnClickListener(this);

        // p is 0 here and the pager has no adapter yet. getBooklist attaches it once the questions
        // arrive.
        vp.setCurrentItem(p);
        getBooklist();

        // The answer sheet returns the page index to jump to
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        // The "page" extra is parsed as a decimal index. For example, "4" moves to
                        // the fifth page and shows 5/n.
                        p = Integer.parseInt(data.getStringExtra("page"));
                        vp.setCurrentItem(p);
                        num = p + 1;
                        if (num > 0) {
                            tv_number.setText(num + "/" + bList.size());

                        } else {
                            num = 1;
                            tv_number.setText(num + "/" + bList.size());

                        }
                    }
                });
    }

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_choice_list;
    }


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
     * GET with token, sign, source and timeStamp headers and pointId as the only parameter. Only
     * onSuccess is overridden.
     */
    private void getBooklist() {
        OkGo.<String>get("https://api.exam-service.example:8101/question/choice/v1")
                .headers("token", TotalUtil.getAccessToken(this))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("pointId", "" + pointId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("questionChoice", json);
                        try {
                            questionChoiceBean loginBean = App.gson.fromJson(json, questionChoiceBean.class);
                            int code = loginBean.getCode();
                            if (code == 0) {
                                List<questionChoiceBean.DataBean> dataBeans = loginBean.getData();
                                // A code-0 response with no questions shows a toast and closes the
                                // screen.
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    // The three lists are cleared together so that positions in
                                    // bList and vList stay aligned.
                                    nList.clear();
                                    bList.clear();
                                    vList.clear();
                                    for (int i = 0; i < dataBeans.size(); i++) {
                                        questionChoiceBean.DataBean dataBean = dataBeans.get(i);
                                        String questionId = dataBean.getQuestionId();
                                        questionChoiceBean.DataBean mDataBean = new questionChoiceBean.DataBean();
                                        // The number comes from the position, so the element at i
                                        // = 2 is shown as "3".
                                        mDataBean.setNumber("" + (i + 1));
                                        mDataBean.setQuestionId(questionId);
                                        mDataBean.setTypeId(dataBean.getTypeId());
                                        mDataBean.setTitleStr(dataBean.getTitleStr());
                                        mDataBean.setTitlePic(dataBean.getTitlePic());
                                        mDataBean.setOptions(dataBean.getOptions());
                                        bList.add(mDataBean);


                                        // Placeholder with an empty value. tiaozhuan treats empty
                                        // values as unanswered but still sends them.
                                        lastAnswerBean lastAnswerBean = new lastAnswerBean();
                                        lastAnswerBean.setKeys(questionId);
                                        lastAnswerBean.setValues("");
                                        vList.add(lastAnswerBean);
                                    }

                                    // A new adapter is built for each successful load.
                                    pagerAdapter = new ItemAdapter4(getSupportFragmentManager(), bList);
                                    vp.setAdapter(pagerAdapter);
                                    pagerAdapter.notifyDataSetChanged();
                                    // num is derived from the current p, so a first load with p =
                                    // 0 shows 1/n.
                                    num = p + 1;
                                    if (num > 0) {
                                        tv_number.setText(num + "/" + bList.size());

                                    } else {
                                        num = 1;
                                        tv_number.setText(num + "/" + bList.size());

                                    }
                                } else {
                                    ToastUtils.getInstance(context).show("当前科目暂无试题", 3000);
                                    finish();
                                }

                            } else {
                                GetUserApi.setCode(context, code, loginBean.getMsg(), "/question/choice/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shang: //上一题
                // Going back stops at the first page, where p is 0.
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    tv_number.setText(num + "/" + bList.size());
                }
                break;
            case R.id.iv_xia: //下一题
                // On the last question, next opens the answer sheet instead of advancing. For
                // example, with 10 questions and p = 9, num is 10. Before any load both num and
                // the size are 0, so next also opens it then.
                if (num == bList.size()) {
                    tiaozhuan();
                } else {
                    // Guards against moving past the last page when num and p are out of step.
                    if (p < bList.size() - 1) {
                        p++;
                        vp.setCurrentItem(p);
                        num = p + 1;
                        tv_number.setText(num + "/" + bList.size());
                    }
                }
                break;
            case R.id.tv_datika: //答题卡
                tiaozhuan();
                break;
        }
    }

    /**
     * Builds {"subjectType": ..., "answers": {questionId: value}} with every question id,
     * including unanswered ones mapped to "".
     */
    private void tiaozhuan() {
        JSONObject payload = new JSONObject();
        try {
            nList.clear();
            JSONObject answers = new JSONObject();
            for (int i = 0; i < vList.size(); i++) {
                String keys = vList.get(i).getKeys();
                String values = vList.get(i).getValues();
                answers.put(keys, values);

                // Only non-empty answers count as answered.
                if (!TextUtils.isEmpty(values)) {
                    nList.add(keys);
                }
            }

            // JSONObject.put with a null value removes the key, so a null subjectType leaves it
            // out of the payload.
            payload.put("subjectType", subjectType);
            payload.put("answers", answers);
            loginString = payload.toString();

            intent = new Intent(context, QuestionDatikaListActivity2.class);
            // Answered ids are joined by TotalUtil.ListToString. "0" is sent when nothing has been
            // answered.
            if (nList.size() > 0) {
                String answeredKeys = TotalUtil.ListToString(nList);
                intent.putExtra("arraylist", "" + answeredKeys);
            } else {
                intent.putExtra("arraylist", "0");
            }
            intent.putExtra("streeList", bList);
            intent.putExtra("loginString", "" + loginString);
            // Launching through launcher delivers the returned page to the result callback
            // registered in init.
            launcher.launch(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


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


    //Fragment界面传值
    @Override
    public void sendValue(String keys, String values) {
        // Each entry whose key equals keys is swapped for a new bean holding the value. An unknown
        // key changes nothing.
        for (int i = 0; i < vList.size(); i++) {
            if (vList.get(i).getKeys().equals(keys)) {
                // Removing and then adding at the same index keeps the size unchanged, so the loop
                // index stays valid and the order matches bList.
                vList.remove(i);
                lastAnswerBean llastAnswerBean = new lastAnswerBean();
                llastAnswerBean.setKeys(keys);
                llastAnswerBean.setValues(values);
                vList.add(i, llastAnswerBean);
            }
        }
    }

}
