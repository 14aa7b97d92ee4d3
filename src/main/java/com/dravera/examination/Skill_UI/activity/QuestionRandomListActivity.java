/*
 * Runs a timed exam. init reads the paper and course ids, starts a one-second Handler counter and
 * requests the paper's questions. On success each group's child questions are copied into bList
 * with the group's text, sorted by number and paged through a NoScrollViewPager. Fragments report
 * answers through sendValue, which keeps one lastAnswerBean per key in vList. Opening the answer
 * card builds a JSON payload of answers and elapsed time and launches QuestionDatikaListActivity8
 * for a result; a returned "page" moves the pager to that question.
 */
package com.dravera.examination.Skill_UI.activity;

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
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.adapter.ItemAdapter8;
import com.dravera.examination.Skill_UI.bean.childRandomListBean;
import com.dravera.examination.Skill_UI.bean.skillRandomListBean;
import com.dravera.examination.Skill_UI.fragment.QuestionItemFragment8;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专业技术培训考试界面
 */


public class QuestionRandomListActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment8.ValueListener {
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    NoScrollViewPager vp;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    private ItemAdapter8 pagerAdapter;
    private Intent intent;

    private String loginString;    //提交的数据

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Keys of answered questions, rebuilt from vList on every tiaozhuan call.
     */
    private ArrayList<String> nList = new ArrayList<>();
    /**
     * Latest answer per question key, filled by sendValue.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    /**
     * Flattened, number-sorted questions backing the pager; its size is the denominator of the
     * "n/total" label.
     */
    private ArrayList<childRandomListBean> bList = new ArrayList<>();
    /**
     * Groups exactly as the server returned them, passed on to the answer card.
     */
    private ArrayList<skillRandomListBean.DataBean> dataList = new ArrayList<>();


    private Context context = this;

    private String totalTime;    //考试完成时间
    private String examPaperId;
    private String examPassPoint;   //考试及格率
    private String courseId;

    /**
     * 1-based number shown in tv_number, kept equal to p + 1 wherever p changes.
     */
    private int num = 0;
    private int p = 0;    //分页
    /**
     * Holds the most recently created instance so the answer card can finish the exam on submit.
     */
    public static QuestionRandomListActivity instance;

    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionRandomListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //答题卡提交时用于关闭本页
        instance = this;
    }

    @Override
    protected void init() {
        examPaperId = getIntent().getStringExtra("examPaperId");
        examPassPoint = getIntent().getStringExtra("examPassPoint");
        courseId = getIntent().getStringExtra("courseId");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回按钮
        }

        tvToolBarTitle.setText("职业培训真题");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_datika.setOnClickListener(this);

        vp.setCurrentItem(p);
        // The counter starts before the request is sent, so the recorded time includes loading the
        // questions.
        startCounter();
        getQuestionList();

        // A RESULT_OK reply carries "page" as a 0-based index string. For example "4" sets p to 4
        // and the label to "5/N", where N is bList.size(); a negative page would leave the label
        // at 1.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String position = result.getData().getStringExtra("page");//返回一个字符串，通过String跳转所在界面
                p = Integer.parseInt(position);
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


    private void getQuestionList() {

        // The course id parameter is filled from examPaperId; token, sign, source "102" and a
        // timestamp go in as headers.
        OkGo.<String>get("https://api-service.example:8101/userCourse/paperQuestions")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", "" + examPaperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("skillRandomList", s);

                        // Exceptions thrown in this block, such as a body Gson cannot parse or a
                        // group without a child list, are caught below and dropped without any
                        // message.
                        try {

                            skillRandomListBean skill = App.gson.fromJson(s, skillRandomListBean.class);
                            int code = skill.getCode();
                            // Code 0 is success; any other code is passed to GetUserApi.setCode
                            // together with the endpoint path.
                            switch (code) {
                                case 0:

                                    // Clearing every list first keeps a repeated load from
                                    // duplicating questions or keeping stale answers.
                                    nList.clear();
                                    bList.clear();
                                    vList.clear();

                                    dataList.clear();


                                    List<skillRandomListBean.DataBean> data = skill.getData();
                                    dataList.addAll(data);
                                    // Flattens groups into single questions, each copying its
                                    // parent group's content into content1. For example, groups
                                    // with 2 and 3 children give a bList of 5.
                                    for (int i = 0; i < data.size(); i++) {

                                        String content1 = data.get(i).getContent();
                                        List<skillRandomListBean.DataBean.ChildBean> child = data.get(i).getChild();
                                        for (int j = 0; j < child.size(); j++) {
                                            skillRandomListBean.DataBean.ChildBean bean = child.get(j);
                                            childRandomListBean b = new childRandomListBean();
                                            b.setQuestionId(bean.getQuestionId());
                                            b.setParentId(bean.getParentId());
                                            b.setNumber(bean.getNumber());
                                            b.setPoint(bean.getPoint());
                                            b.setIsMultiSelect(bean.getIsMultiSelect());
                                            b.setContent1(content1);
                                            b.setContent(bean.getContent());
                                            b.setOptions(bean.getOptions());

                                            bList.add(b);
                                        }

                                    }

                                    // 按题号排序
                                    Comparator<childRandomListBean> cp = new Comparator<childRandomListBean>() {
                                        @Override
                                        public int compare(childRandomListBean o1, childRandomListBean o2) {
                                            // Ascending by number. Collections.sort is stable, so
                                            // questions with equal numbers keep their group order.
                                            return o1.getNumber() - o2.getNumber();
                                        }
                                    };
                                    // 开始排序
                                    Collections.sort(bList, cp);

                                    Log.e("skillRandomList", bList.size() + "--");

                                    // A fresh adapter is built for each load, and the label is
                                    // recomputed from the current p.
                                    pagerAdapter = new ItemAdapter8(getSupportFragmentManager(), bList);
                                    vp.setAdapter(pagerAdapter);
                                    pagerAdapter.notifyDataSetChanged();
                                    num = p + 1;
                                    if (num > 0) {
                                        tv_number.setText(num + "/" + bList.size());
                                    } else {
                                        num = 1;
                                        tv_number.setText(num + "/" + bList.size());
                                    }

                                    break;
                                default:
                                    GetUserApi.setCode(context, code, skill.getMsg(), "/userCourse/paperQuestions");
                                    break;
                            }


                        } catch (Exception e) {
                        }


                    }
                });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_datika:
                tiaozhuan();
                break;
            case R.id.iv_xia:
                // Next on the last question opens the answer card instead of paging. Before the
                // questions arrive num and bList.size() are both 0, so Next opens it then too.
                if (num == bList.size()) {
                    tiaozhuan();
                } else {
                    // Stops at the last index, so p stays within bList.
                    if (p < bList.size() - 1) {
                        p++;
                        vp.setCurrentItem(p);
                        num = p + 1;
                        tv_number.setText(num + "/" + bList.size());
                    }
                }

                break;
            case R.id.iv_shang:
                // Previous stops at the first question.
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    tv_number.setText(num + "/" + bList.size());
                }
                break;

        }
    }

    private void tiaozhuan() {
        JSONObject jsonObject = new JSONObject();
        try {
            // nList is rebuilt on each call, so earlier openings of the card leave no extra keys
            // behind.
            nList.clear();
            JSONObject o = new JSONObject();

            for (int i = 0; i < vList.size(); i++) {
                String keys = vList.get(i).getKeys();
                String values = vList.get(i).getValues();
                // Only answers with non-empty values count as answered; they alone go into the
                // payload and the key list.
                if (!TextUtils.isEmpty(values)) {
                    o.put(keys, values);

                    nList.add(keys);
                }
            }
            // 计算考试时间
            totalTime = "" + iTime[0] + iTime[1] + ":" + iTime[2] + iTime[3];
            // totalTime is taken from the counter digits: iTime {0,3,0,7} gives "03:07". The
            // payload keys are courseId, examPaperId, totalTime, examPassPoint and answers, which
            // maps question key to value.
            jsonObject.put("courseId", courseId);
            jsonObject.put("examPaperId", examPaperId);
            jsonObject.put("totalTime", totalTime);

            jsonObject.put("examPassPoint", examPassPoint);
            jsonObject.put("answers", o);

            loginString = jsonObject.toString();

            Log.e("loginString", loginString);

            intent = new Intent(context, QuestionDatikaListActivity8.class);
            // The answer card treats "0" as "nothing answered" and will not submit.
            if (nList.size() > 0) {
                String s = TotalUtil.ListToString(nList);
                intent.putExtra("arraylist", "" + s);
            } else {
                intent.putExtra("arraylist", "0");      //默认数组是0,不跳转
            }

            // Both lists travel as Serializable extras; the answer card casts them back with
            // getSerializableExtra.
            intent.putExtra("streeList", dataList);
            intent.putExtra("childList", bList);
            intent.putExtra("loginString", "" + loginString);
            // Launched through the launcher rather than startActivity so that a selected "page"
            // can come back here.
            launcher.launch(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_random_list;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick first stops the Handler from posting into a destroyed
        // activity.
        stopCounter();
        super.onDestroy();
    }

    public static int currentIndex;


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * time counts elapsed seconds, one per tick; iTime holds the display digits as minute tens,
     * minute units, second tens and second units.
     */
    int time = 0;
    int second = 0;
    int minute = 0;
    String timeStr = "00:00";
    int[] iTime = {0, 0, 0, 0};

    /**
     * Each what == 1 message adds one second, splits time into minutes and seconds, writes the
     * four digits, shows MM:SS and schedules the next tick. For example time 754 gives minute 12
     * and second 34, so iTime is {1,2,3,4} and the text is "12:34". At time 6000 minute is 100, so
     * it returns without rescheduling and the display stays at 99:59.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time++;
                second = time % 60;
                minute = time / 60;
                if (minute > 99) {
                    return;
                }
                if (second < 10 && minute < 10) {
                    iTime[0] = 0;
                    iTime[1] = minute;
                    iTime[2] = 0;
                    iTime[3] = second;
                } else if (second >= 10 && minute < 10) {
                    iTime[0] = 0;
                    iTime[1] = minute;
                    // Subtracting 48, the character code of '0', turns a digit character into its
                    // value: '3' (51) becomes 3.
                    iTime[2] = ("" + second).charAt(0) - 48;
                    iTime[3] = ("" + second).charAt(1) - 48;
                } else if (second < 10 && minute >= 10) {
                    iTime[0] = ("" + minute).charAt(0) - 48;
                    iTime[1] = ("" + minute).charAt(1) - 48;
                    iTime[2] = 0;
                    iTime[3] = second;
                } else if (second >= 10 && minute >= 10) {
                    iTime[0] = ("" + minute).charAt(0) - 48;
                    iTime[1] = ("" + minute).charAt(1) - 48;
                    iTime[2] = ("" + second).charAt(0) - 48;
                    iTime[3] = ("" + second).charAt(1) - 48;
                }

                tv_time.setText("" + iTime[0] + iTime[1] + ":" + iTime[2] + iTime[3]);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public void startCounter() {
        // The first tick comes one second after the call; each tick then schedules the next.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public void stopCounter() {
        // Removing with null clears every pending message and callback on this Handler, which ends
        // the tick chain.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void sendValue(String keys, String values) {
        //实现接口中的方法(将值传入集合中)

        for (int i = 0; i < vList.size(); i++) {
            if (keys.equals(vList.get(i).getKeys())) {
                vList.remove(i);
            }
        }

        lastAnswerBean q = new lastAnswerBean();
        q.setKeys(keys);
        q.setValues(values);

        vList.add(q);
    }
}
