/*
 * Runs a timed practice quiz: it fetches a question set, shows one question per page in a
 * ViewPager, and lets the user move between questions, answer them, mark favorites and submit or
 * save the answers. init wires the buttons and page listener, then getpaperInfo loads the
 * questions, builds the pager and starts the clock. Two parallel lists share the state: ztreeList
 * holds the question beans, and lastList holds one key/answer pair per question in the same index
 * order. The fields p (zero-based page) and num (p + 1) must be kept in step by every navigation
 * path before setStatus is called. json_String turns lastList into the request body used by save,
 * submit and the submit screen.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.AnswerResultAdapter;
import com.dravera.examination.BrushingQuestion_UI.adapter.ItemAdapter10;
import com.dravera.examination.BrushingQuestion_UI.bean.BruQuestionListBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment10;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog2;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 答题
 **/
public class AnswerQuestionsActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment10.ValueListener {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    @BindView(R.id.ll_datika)
    LinearLayout ll_datika;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_userScore)
    TextView tv_userScore;
    private ItemAdapter10 pagerAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Questions in server order; every index used for paging, favorites and the answer sheet
     * refers to this list.
     */
    private ArrayList<BruQuestionListBean.DataBean.QuestionListBean> ztreeList = new ArrayList<>();
    /**
     * Reused by tiaozhuan to carry the questions and answers to the submit screen.
     */
    private Intent intent;
    /**
     * JSON body built by json_String; it keeps its previous value if building fails.
     */
    private String loginString;
    /**
     * Question id to resume at; getpaperInfo sets p to the index whose id matches it.
     */
    private String lastNum;
    /**
     * Answers in the same order as ztreeList, one entry per question; sendValue replaces entries
     * by matching key.
     */
    private ArrayList<lastAnswerBean> lastList = new ArrayList<>();
    private Context context = this;
    /**
     * Answer mode read from settings and defaulting to "1"; only "1" makes sendValue jump to the
     * next question.
     */
    private String zuoti;
    private ArrayList<String> nList = new ArrayList<>();
    /**
     * Current zero-based page; num is kept at p + 1 for display and end-of-list checks.
     */
    private int p = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_shou)
    ImageView iv_shou;
    /**
     * True while the current question is not a favorite, so a tap on iv_shou adds it; false means
     * a tap removes it.
     */
    private boolean isPlay2 = true;
    private String myJson;
    private int num;
    private String pointId;
    private String title = "";
    /**
     * Fallback parameter values are "10" questions and isFilter "0".
     */
    private String paperId;
    private String numbers;
    private String level;
    private boolean isLastPageSwiped = false;
    private int counterPageScroll = 0;
    private String totalTime;
    private String createdTime;
    int currPosition = 0;
    boolean canJump = false;
    boolean canLeft = true;
    boolean isObjAnmatitor = true;
    boolean isObjAnmatitor2 = false;
    private ActivityResultLauncher<Intent> launcher;
    private String bankId = "";
    /**
     * Query parameter names; getpaperInfo blanks each name together with its value when the value
     * is empty.
     */
    private String levelname = "level";
    private String pointIdname = "pointId";
    private int isFavorite;
    private String iscuoti;
    private String isFilter = "0";
    private String years = "";
    private String rid = "";
    private String ridname = "rid";
    /**
     * Id of the last answered question, set by sendValue; while empty, the toolbar back arrow
     * leaves without the save prompt.
     */
    private String qid = "";
    private String questionId = "";
    private String type = "";
    /**
     * Elapsed seconds shown in tv_time, seeded from the server's totalTime and advanced once per
     * handler tick.
     */
    int time = 0;
    int second = 0;
    int minute = 0;
    String timeStr = "00:00";
    /**
     * The four display digits MM:SS.
     */
    int[] iTime = {0, 0, 0, 0};
    /**
     * Ticks the clock: each message of type 1 adds one second, redraws tv_time and schedules the
     * next tick one second later.
     */
    Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Split the running total into minutes and seconds; for example time = 605 gives
                // minute 10 and second 5.
                time++;
                second = time % 60;
                minute = time / 60;
                // Past 99 minutes the return skips the reschedule below, so the clock stops at its
                // last shown value.
                if (minute > 99) {
                    return;
                }
                // Each branch fills two digits per field; a value of 10 or more is split through
                // its decimal string, and subtracting 48 turns a digit char into its number. For
                // 605 this gives {1, 0, 0, 5}, shown as "10:05".
                if (second < 10 && minute < 10) {
                    iTime[0] = 0;
                    iTime[1] = minute;
                    iTime[2] = 0;
                    iTime[3] = second;
                } else if (second >= 10 && minute < 10) {
                    iTime[0] = 0;
                    iTime[1] = minute;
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
                tv_time.setText(iTime[0] + "" + iTime[1] + ":" + iTime[2] + "" + iTime[3]);

                // Rescheduling from inside the handler keeps the clock running until stopCounter
                // clears the queue.
                handler.sendEmptyMessageDelayed(1, 1000);


            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static instance lets post_Save close this screen through instance.finish().
        instance = this;
    }

    /**
     * Launches the screen with no extras, so init falls back to settings and defaults for every
     * parameter.
     */
    public static void start(Context c) {
        Intent intent = new Intent(c, AnswerQuestionsActivity.class);
        c.startActivity(intent);

    }

    /**
     * Shared through static fields.
     */
    public static int currentIndex = 0;
    public static AnswerQuestionsActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_questions;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_datika.setOnClickListener(this);
        iv_shou.setOnClickListener(this);
        title = getIntent().getStringExtra("title");
        level = getIntent().getStringExtra("level");
        numbers = getIntent().getStringExtra("numbers");
        pointId = getIntent().getStringExtra("pointId");
        rid = getIntent().getStringExtra("rid");
        lastNum = getIntent().getStringExtra("lastNum");
        bankId = getIntent().getStringExtra("bankId");
        // Optional starting page; a value that is not a number makes parseInt throw here.
        String pagesize = getIntent().getStringExtra("pagesize");
        if (TextUtils.isEmpty(pagesize)) {
            p = 0;
        } else {
            p = Integer.parseInt(pagesize);
        }
        if (TextUtils.isEmpty(level)) {
            level = "";
        }
        if (TextUtils.isEmpty(pointId)) {
            pointId = "";
        }
        if (TextUtils.isEmpty(rid)) {
            rid = "";
        }
        if (TextUtils.isEmpty(lastNum)) {
            lastNum = "";
        }
        // The bar is configured before and after setSupportActionBar, so the title and up-arrow
        // settings also apply to the toolbar once it is installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With no answer given yet, the back arrow exits at once; otherwise a dialog
                    // offers to save progress first. Any failure falls back to a plain exit.
                    if (TextUtils.isEmpty(qid)) {
                        onBackPressed();
                    } else {
                        back_dialog();
                    }
                } catch (Exception e) {
                    onBackPressed();
                }
            }
        });
        zuoti = TotalUtil.getzuoti(context);
        if (TextUtils.isEmpty(zuoti)) {
            zuoti = "1";
        }
        // The adapter is not set yet, so the page from pagesize is applied again by getpaperInfo
        // after the questions arrive.
        vp.setCurrentItem(p);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // A position equal to the list size is one past the last question and opens the
                // submit screen instead of showing a question.
                if (position == ztreeList.size()) {
                    tiaozhuan();
                } else {
                    // Track the shown question so favorite requests target it, and resync p/num
                    // before setStatus reads ztreeList.get(p).
                    questionId = ztreeList.get(position).getQuestionId();
                    ll_number.setVisibility(View.VISIBLE);
                    p = position;
                    num = position + 1;
                    setStatus();
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
        // The request runs before the launcher is registered; registration still happens inside
        // init.
        getpaperInfo();
        //activity跳转
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The submit screen returns the page to jump to as a
                // string. A missing or non-numeric "page" throws here.
                if (result.getResultCode() == RESULT_OK) {
                    // The returned page is parsed and applied the same way as other jumps: pager,
                    // p, num, then setStatus.
                    String page = result.getData().getStringExtra("page");
                    p = Integer.parseInt(page);
                    vp.setCurrentItem(p);
                    num = p + 1;
                    setStatus();
                }
            }
        });
    }


    private void getpaperInfo() {
        // Builds the query from the launch values and the stored settings, fetches the questions,
        // then sets up the pager, resume page, status bar and clock.
        years = TotalUtil.gettiyears(context);
        isFilter = TotalUtil.getisFilter(context);
        if (TextUtils.isEmpty(level)) {
            level = "";
            levelname = "";
        }
        if (TextUtils.isEmpty(pointId)) {
            pointId = "";
            pointIdname = "";
        }
        if (TextUtils.isEmpty(rid)) {
            rid = "";
            ridname = "";
        }
        if (TextUtils.isEmpty(isFilter)) {
            isFilter = "0";
        }
        if (TextUtils.isEmpty(years)) {
            years = "";
        }
        // The question count comes from the launch extra, then from stored settings, and finally
        // defaults to "10".
        if (TextUtils.isEmpty(numbers)) {
            numbers = TotalUtil.gettinumber(context);
        }
        if (TextUtils.isEmpty(numbers)) {
            numbers = "10";
        }
        if (TextUtils.isEmpty(numbers)) {
            numbers = "10";
        }
        // All requests in this class send the same sign, source, timeStamp and token headers.
        OkGo.<String>get("https://api.example:8101/testQuestion/list")//请求方式和请求url
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", bankId)
                .params(levelname, level)
                .params(pointIdname, pointId)
                .params("number", numbers)
                .params("years", years)
                .params("isFilter", isFilter)
                .params(ridname, rid)
                .execute(new StringCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // The loading view is hidden as soon as any reply arrives, before the code
                        // is checked.
                        dialog_view.setVisibility(View.GONE);
                        String body = response.body();
                        try {
                            BruQuestionListBean bean = App.gson.fromJson(body, BruQuestionListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                title = bean.getData().getName();
                                if (TextUtils.isEmpty(title)) {
                                    title = "快速练习";
                                }
                                toolbar_title.setText("" + title);
                                // The clock resumes from the server's total time instead of zero.
                                time = bean.getData().getTotalTime();
                                List<BruQuestionListBean.DataBean.QuestionListBean> questionList = bean.getData().getQuestionList();
                                // Both lists are cleared together so they stay the same length and
                                // index order.
                                ztreeList.clear();
                                lastList.clear();
                                if (questionList == null || questionList.size() == 0) {
                                } else {
                                    ztreeList.addAll(questionList);
                                }
                                // With no questions the method stops here: the answer sheet stays
                                // hidden and the clock is never started.
                                if (ztreeList.size() == 0) {
                                    return;
                                }
                                ll_datika.setVisibility(View.VISIBLE);
                                for (int i = 0; i < ztreeList.size(); i++) {
                                    String questionId = ztreeList.get(i).getQuestionId();
                                    String userChoose = ztreeList.get(i).getUserChoose();
                                    // If several ids matched lastNum the last one would win; with
                                    // no match p keeps the page from pagesize.
                                    if (questionId.equals(lastNum)) {
                                        p = i;
                                    }
                                    lastAnswerBean lastAnswer = new lastAnswerBean();
                                    lastAnswer.setKeys(questionId);
                                    // A previous choice seeds the answer entry; unanswered
                                    // questions get "" so json_String never writes a null answer.
                                    if (!TextUtils.isEmpty(userChoose)) {
                                        lastAnswer.setValues(userChoose);
                                    } else {
                                        lastAnswer.setValues("");
                                    }

                                    lastList.add(lastAnswer);
                                }
                                pagerAdapter = new ItemAdapter10(getSupportFragmentManager(), ztreeList, lastList);
                                vp.setAdapter(pagerAdapter);
                                // The page is set after the adapter so the resume index applies to
                                // the new data.
                                vp.setCurrentItem(p);
                                pagerAdapter.notifyDataSetChanged();
                                num = p + 1;
                                questionId = ztreeList.get(p).getQuestionId();
                                setStatus();
                                // The clock starts only after the questions are shown, so an empty
                                // set never ticks.
                                startCounter();

                            } else {
                                // Non-zero codes go to GetUserApi with the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testQuestion/list");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Saves unfinished progress: the current answers are turned into JSON and posted, with a toast
     * on success.
     */
    private void paperSaveRecord() {
        json_String();
        OkGo.<String>post("https://api.example:8101/testQuestion/save")//请求方式和请求url
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString,  MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(final Response<String> response) {
                        try {
                            String body = response.body();
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            // A code of 0 means success; only then is the toast shown.
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("保存成功", 3000);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testQuestion/save");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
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

    /**
     * Clearing the handler first stops the clock and any pending delayed page change from running
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        stopCounter();
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shang:
                // Previous stops at page 0.
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    setStatus();
                }
                break;
            case R.id.iv_xia:
                // Next on the last question (num equals the list size) opens the submit screen;
                // otherwise it advances while p is below the last index.
                if (num == ztreeList.size()) {
                    tiaozhuan();
                } else {
                    if (p < ztreeList.size() - 1) {
                        p++;
                        vp.setCurrentItem(p);
                        num = p + 1;
                        setStatus();
                    }
                }
                break;
            case R.id.tv_datika:
                ding_Dialog();
                break;
            case R.id.iv_shou:
                // The icon state decides the request: not yet a favorite adds, otherwise deletes.
                if (isPlay2) {
                    postFavoriteAdd();
                } else {
                    postFavoriteDelete();
                }
                break;
            default:
                break;
        }
    }

    /*回调方法，接收子fragment传过来的数据*/
    @Override
    public void sendValue(String key, String values, int typeId) {

        // The answer is swapped in place by matching key, so lastList keeps its length and order;
        // an unknown key changes nothing.
        for (int i = 0; i < lastList.size(); i++) {
            if (key.equals(lastList.get(i).getKeys())) {
                lastAnswerBean bean = new lastAnswerBean();
                bean.setKeys(key);
                bean.setValues(values);
                lastList.set(i, bean);
            }
        }
        qid = key;
        if (zuoti.equals("1")) {
            //自动跳下一题
            if (typeId == 2) {

            } else {
                // On the last question the submit screen opens instead of advancing.
                if (num == ztreeList.size()) {
                    tiaozhuan();
                } else {
                    if (p < ztreeList.size() - 1) {
                        // p and num change now, while the page itself moves 500 ms later through
                        // setCurrent, so setStatus already shows the next question's number.
                        p++;
                        setCurrent();
                        num = p + 1;
                        setStatus();
                    }
                }
            }

        } else if (zuoti.equals("2")) {

        }
    }

    /**
     * 延迟跳转
     */
    private void setCurrent() {
        // Runs on the same handler as the clock, so stopCounter also cancels a pending jump.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads p when it runs, so a later change to p within the 500 ms decides the page
                // shown.
                vp.setCurrentItem(p, true);
            }
        }, 500);
    }

    @SuppressLint("SetTextI18n")
    private void setStatus() {
        tv_number.setText(num + "/" + ztreeList.size());
        tv_userScore.setText("" + num);
        tv_total.setText("/" + ztreeList.size());
        isFavorite = ztreeList.get(p).getIsFavorite();
        // 0 means not a favorite; any other value shows the filled icon and makes the next tap
        // delete.
        if (isFavorite == 0) {
            isPlay2 = true;
            iv_shou.setImageResource(R.mipmap.ic_shou_no);
        } else {
            isPlay2 = false;
            iv_shou.setImageResource(R.mipmap.ic_shou_yes);

        }

    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    private void tiaozhuan() {
        // Opens the submit screen with both lists and the current JSON, then puts the pager back
        // on the last question so the one-past-the-end page is not left showing.
        try {
            nList.clear();
            json_String();
            intent = new Intent(context, MySubmitActivity.class);
            intent.putExtra("streeList", ztreeList);
            intent.putExtra("vList", lastList);
            // Concatenation with "" turns a null loginString into the text "null".
            intent.putExtra("loginString", "" + loginString);
            launcher.launch(intent);
            vp.setCurrentItem(ztreeList.size() - 1);
        } catch (Exception e) {

        }
    }

    private void json_String() {
        // Builds the request body {"rid", "qid", "title", "time", "answers": [{"qid", "answer"},
        // ...]} from lastList in question order.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < lastList.size(); i++) {
                String questionId = lastList.get(i).getKeys();
                String keyChoose = lastList.get(i).getValues();
                JSONObject answer = new JSONObject();
                answer.put("qid", questionId); // 问题id
                answer.put("answer", keyChoose); // 答案选项

                jsonArray.put(answer);
            }
            jsonObject.put("rid", rid);
            jsonObject.put("qid", qid); // 问题id
            jsonObject.put("title", title);
            // The elapsed seconds on the clock are sent as the time.
            jsonObject.put("time", time);
            jsonObject.put("answers", jsonArray);

            // On any JSON failure this line is skipped and the previous body stays in loginString.
            loginString = jsonObject.toString();
        } catch (Exception e) {
        }
    }


    private void back_dialog() {
        // Asks before leaving; confirming starts the save request and then exits without waiting
        // for the reply.
        CustomDialog2.Builder builder = new CustomDialog2.Builder(context);
        builder.setTitle("退出测试");
        builder.setMessage("未完成的测试会保存在测试记录中");
        builder.setPositiveButton("退出", new CustomDialog2.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog2 dialog, int which) {
                paperSaveRecord();
                onBackPressed();
            }
        });
        builder.setNegativeButton("取消", new CustomDialog2.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog2 dialog, int which) {

            }
        });
        builder.show();

    }

    public void startCounter() {
        // The first tick comes one second after the call.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public void stopCounter() {
        // Clears every message and runnable on this handler, not just the clock tick.
        handler.removeCallbacksAndMessages(null);
    }


    private void ding_Dialog() {
        // Shows the answer sheet as a bottom sheet: a six-column grid of lastList where tapping an
        // entry jumps to that question and a save control submits the answers.
        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_answer_list, null);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        TextView tv_saves = inflate.findViewById(R.id.tv_saves);
        try {
            recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
            AnswerResultAdapter adapter = new AnswerResultAdapter(context, lastList);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new AnswerResultAdapter.OnItemClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onItemClick(View view, int position) {
                    // This repeats setStatus, with the page set directly from the tapped grid
                    // position, which follows lastList order.
                    p = position;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    tv_number.setText(num + "/" + ztreeList.size());
                    tv_userScore.setText("" + num);
                    tv_total.setText("/" + ztreeList.size());
                    isFavorite = ztreeList.get(p).getIsFavorite();
                    if (isFavorite == 0) {
                        isPlay2 = true;
                        iv_shou.setImageResource(R.mipmap.ic_shou_no);
                    } else {
                        isPlay2 = false;
                        iv_shou.setImageResource(R.mipmap.ic_shou_yes);

                    }
                    ding_dialog.cancel();
                }
            });
        } catch (Exception e) {
        }

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        // The save control is optional in the layout; when present it submits the answers and
        // closes the sheet.
        if (tv_saves != null) {
            tv_saves.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    post_Save();
                    ding_dialog.cancel();
                }
            });
        }

        // 设置成“底部弹框”的效果
        ding_dialog.setCancelable(false);
        ding_dialog.setCanceledOnTouchOutside(true);
        ding_dialog.setContentView(inflate);
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // The sheet takes 70% of the display height, for example 1400 px on a 2000 px screen.
        lp.height = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        // A zero y offset keeps the sheet flush with the bottom edge set by the gravity.
        wlp.y = 0;
        dialogWindow.setAttributes(wlp);
        ding_dialog.show();
    }

    /**
     * 单次或多次 答案提交
     */
    private void post_Save() {
        // Submits all answers; on success it marks App.pointList_status, opens the report with the
        // id returned in data and closes this screen.
        json_String();
        OkGo.<String>post("https://api.example:8101/testQuestion/submit")//请求方式和请求url
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .upString(loginString,  MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String body = response.body();
                        try {
                            TongBean bean = App.gson.fromJson(body, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                App.pointList_status = 1;
                                ToastUtils.getInstance(context).show("提交成功", 3000);
                                Intent i = new Intent(context, PracticeReportActivity.class);
                                // The data field is turned into text and passed as testId.
                                i.putExtra("testId", "" + bean.getData());
                                context.startActivity(i);
                                instance.finish();
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testQuestion/submit");
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    /**
     * Marks the question in questionId as a favorite; on success it flips the icon state and
     * stores a copy of the current bean with isFavorite 1.
     */
    private void postFavoriteAdd() {
        try {
            JSONObject params = new JSONObject();
            params.put("questionId", questionId); // 问题id
            params.put("type", "2");
            String json = params.toString();
            OkGo.<String>post("https://api.example:8101/userTest/createFavorite")//请求方式和请求url
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json,  MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String body = response.body();
                            try {
                                TongBean bean = App.gson.fromJson(body, TongBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    iv_shou.setImageResource(R.mipmap.ic_shou_yes);
                                    ToastUtils.getInstance(context).show("收藏成功", 3000);
                                    // Flipping isPlay2 makes the next tap on the icon send a
                                    // delete.
                                    isPlay2 = !isPlay2;
                                    for (int i = 0; i < ztreeList.size(); i++) {
                                        BruQuestionListBean.DataBean.QuestionListBean qb = ztreeList.get(i);
                                        // Only index p is replaced, so setStatus shows the filled
                                        // icon when the user comes back to this question.
                                        if (p == i) {
                                            // The copy carries only the fields set below.
                                            BruQuestionListBean.DataBean.QuestionListBean qb2 = new BruQuestionListBean.DataBean.QuestionListBean();
                                            qb2.setQuestionId(qb.getQuestionId());
                                            qb2.setQuestionType(qb.getQuestionType());
                                            qb2.setTypeId(qb.getTypeId());
                                            qb2.setQuestionTitlePic(qb.getQuestionTitlePic());
                                            qb2.setQuestionTitleStr(qb.getQuestionTitleStr());
                                            qb2.setUserChoose(qb.getUserChoose());
                                            qb2.setQuestionAnswerPic(qb.getQuestionAnswerPic());
                                            qb2.setQuestionAnswerStr(qb.getQuestionAnswerStr());
                                            qb2.setQuestionAnalysisStr(qb.getQuestionAnalysisStr());
                                            qb2.setQuestionAnalysisPic(qb.getQuestionAnalysisPic());
                                            qb2.setMaterialStr(qb.getMaterialStr());
                                            qb2.setMaterialPic(qb.getMaterialPic());
                                            qb2.setQuestionOptions(qb.getQuestionOptions());
                                            qb2.setQuestionPoints(qb.getQuestionPoints());

                                            qb2.setIsFavorite(1);
                                            ztreeList.set(i, qb2);
                                        }
                                    }

                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/createFavorite");
                                }
                            } catch (Exception e) {
                            }

                        }
                    });


        } catch (Exception e) {

        }


    }

    /**
     * Removes the question in questionId from favorites; on success it restores the empty icon and
     * stores a copy of the current bean with isFavorite 0.
     */
    private void postFavoriteDelete() {
        try {
            JSONObject params = new JSONObject();
            params.put("questionId", questionId); // 问题id
            params.put("type", "2");
            String json = params.toString();
            OkGo.<String>post("https://api.example:8101/userTest/deleteFavorite")//请求方式和请求url
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json,  MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String body = response.body();
                            try {
                                TongBean bean = App.gson.fromJson(body, TongBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    iv_shou.setImageResource(R.mipmap.ic_shou_no);
                                    ToastUtils.getInstance(context).show("收藏已取消", 3000);
                                    // The state flips back, so the next tap sends an add.
                                    isPlay2 = !isPlay2;
                                    for (int i = 0; i < ztreeList.size(); i++) {
                                        BruQuestionListBean.DataBean.QuestionListBean qb = ztreeList.get(i);
                                        // The same copy-and-replace as in postFavoriteAdd, with
                                        // isFavorite 0, keeps setStatus in step with the server.
                                        if (p == i) {
                                            BruQuestionListBean.DataBean.QuestionListBean qb2 = new BruQuestionListBean.DataBean.QuestionListBean();
                                            qb2.setQuestionId(qb.getQuestionId());
                                            qb2.setQuestionType(qb.getQuestionType());
                                            qb2.setTypeId(qb.getTypeId());
                                            qb2.setQuestionTitlePic(qb.getQuestionTitlePic());
                                            qb2.setQuestionTitleStr(qb.getQuestionTitleStr());
                                            qb2.setUserChoose(qb.getUserChoose());
                                            qb2.setQuestionAnswerPic(qb.getQuestionAnswerPic());
                                            qb2.setQuestionAnswerStr(qb.getQuestionAnswerStr());
                                            qb2.setQuestionAnalysisStr(qb.getQuestionAnalysisStr());
                                            qb2.setQuestionAnalysisPic(qb.getQuestionAnalysisPic());
                                            qb2.setMaterialStr(qb.getMaterialStr());
                                            qb2.setMaterialPic(qb.getMaterialPic());
                                            qb2.setQuestionOptions(qb.getQuestionOptions());
                                            qb2.setQuestionPoints(qb.getQuestionPoints());
                                            qb2.setIsFavorite(0);
                                            ztreeList.set(i, qb2);
                                        }
                                    }
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/deleteFavorite");
                                }
                            } catch (Exception e) {
                            }

                        }
                    });


        } catch (Exception e) {

        }
    }

    @Override
    public void tokenRefresh() {

    }


}
