/*
 * Runs a timed exam paper as swipeable question pages, with answering, jumping between questions,
 * favorites, saving progress and final submission. getpaperInfo fetches the paper and builds the
 * shared lists: ztreeList feeds the ViewPager and includes header pages whose id is "0",
 * ztreeList2 holds only the real questions, and lastList holds one answer slot per question,
 * prefilled from the server's answerMap. Question fragments report answers through sendValue,
 * which updates lastList and moves the pager forward. json_String turns lastList plus the record,
 * paper, last number and elapsed time into loginString, so it runs before save, submit and the
 * summary screen read that string. A Handler drives a one-second clock that counts up from the
 * time the server returns and also carries the delayed page turns.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoTestResultActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.ItemAdapter13;
import com.dravera.examination.BrushingQuestion_UI.adapter.PaperInfoDialogAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.testPaperInfoBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment13;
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
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Receives answer callbacks from the question fragments through ValueListener and handles clicks
 * on the previous, next, answer-card, favorite and timer views through its own onClick.
 */
public class TestPaperInfoActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment13.ValueListener {

    public static int currentIndex;

    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    @BindView(R.id.iv_shou)
    ImageView iv_shou;
    @BindView(R.id.viewpager)
    ViewPager vp;

    private ItemAdapter13 pagerAdapter;

    /**
     * Pages shown by the ViewPager: every question, plus a synthetic header page placed before
     * each question flagged isFirst. Pager positions and currentPosition index this list.
     */
    private ArrayList<testPaperInfoBean.DataBean.QuestionListBean> ztreeList = new ArrayList<>();
    /**
     * Only the real questions, in server order. Its size is the total shown after the slash, and
     * it feeds the answer-card dialog.
     */
    private ArrayList<testPaperInfoBean.DataBean.QuestionListBean> ztreeList2 = new ArrayList<>();
    private ArrayList<String> nList = new ArrayList<>();
    /**
     * One entry per real question, keyed by question id, in server order. Entries are replaced
     * with new beans rather than changed in place.
     */
    private ArrayList<lastAnswerBean> lastList = new ArrayList<>(); // 答题列表

    private Context context = this;
    /**
     * Index into ztreeList, so header pages count; it is not the question number.
     */
    private int currentPosition = 0;
    /**
     * True when the current question is not a favorite, so a tap on the star adds it; false makes
     * the tap remove it.
     */
    private boolean isPlay2 = true;
    private String title = "";

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    /**
     * Starts the activity with a bare intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TestPaperInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_datika.setOnClickListener(this);
        iv_shou.setOnClickListener(this);

        // Both values come from the caller's intent; title is replaced by the server's paper title
        // once the paper loads.
        title = getIntent().getStringExtra("title");
        paperId = getIntent().getStringExtra("paperId");
        // toolbar
        if (getSupportActionBar() != null) {
            //去掉Activity上面的label
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            //去掉Activity上面的label
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // qid stays empty until sendValue runs. With no answer given in this session
                    // the screen closes directly; otherwise the exit dialog offers to save first.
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

        // No adapter is attached yet and currentPosition is still 0; the saved position is
        // restored once getpaperInfo has built the pages.
        vp.setCurrentItem(currentPosition);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A position equal to the list size lies past the last page, so it opens the
                // submit summary rather than indexing ztreeList.
                if (position == ztreeList.size()) {//显示选项卡
                    tiaozhuan();
                } else {
                    questionId = ztreeList.get(position).getQuestionId();
                    currentPosition = position;
                    // Header pages carry id "0" and have no question number or favorite state, so
                    // the star and counter are hidden on them.
                    if (questionId.equals("0")) {
                        iv_shou.setVisibility(View.INVISIBLE);
                        ll_number.setVisibility(View.INVISIBLE);
                    } else {
                        iv_shou.setVisibility(View.VISIBLE);
                        ll_number.setVisibility(View.VISIBLE);
                        // num is the one-based page position; onClick and sendValue compare it
                        // with the list size to detect the last page.
                        num = position + 1;
                        setStatus();
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        getpaperInfo();

        // The summary screen returns the page to show as a string extra. For example "4" sets
        // currentPosition 4 and num 5. A non-numeric value would throw here, since this block has
        // no catch.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                String mPosition = intent.getStringExtra("page");
                currentPosition = Integer.parseInt(mPosition);
                vp.setCurrentItem(currentPosition);
                num = currentPosition + 1;
                setStatus();
            }
        });
    }

    /**
     * Loads the paper with a signed GET carrying the paper id. On code 0 it builds every list,
     * restores the last position and merges saved answers. Any other code goes to
     * GetUserApi.setCode. An exception stops the build at that step and leaves whatever was
     * already applied.
     */
    private void getpaperInfo() {
        OkGo.<String>get("https://api.exam-service.example:8101/testPaper/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("id", paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // The loading overlay is hidden on any successful HTTP response, even when
                        // the body reports an error code.
                        dialog_view.setVisibility(View.GONE);
                        String json = response.body();
                        try {
                            testPaperInfoBean bean = App.gson.fromJson(json, testPaperInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                title = bean.getData().getPaperTitle();
                                if (TextUtils.isEmpty(title)) {
                                    title = "历年试卷";
                                }
                                toolbar_title.setText("" + title);
                                // time becomes the starting value of the clock, which counts up
                                // from it; json_String later sends the running value back.
                                time = bean.getData().getTotalTime();
                                startCounter();
                                List<testPaperInfoBean.DataBean.QuestionListBean> questionList = bean.getData().getQuestionList();
                                lastNumber = bean.getData().getLastNumber(); // 第几题
                                recordId = bean.getData().getRecordId();
                                if (TextUtils.isEmpty(recordId)) {
                                    recordId = "";
                                }
                                // Clearing first keeps a repeated load from duplicating pages or
                                // answer slots.
                                ztreeList.clear();
                                ztreeList2.clear();
                                lastList.clear();
                                dialogList.clear();

                                // Collects each question's tNum; TotalUtil.getList turns these
                                // into the groups shown by the answer-card dialog.
                                List<String> list = new ArrayList<>();
                                if (questionList != null && questionList.size() != 0) {
                                    ztreeList2.addAll(questionList);
                                    // 加问题
                                    for (int i = 0; i < questionList.size(); i++) {
                                        testPaperInfoBean.DataBean.QuestionListBean question = questionList.get(i);
                                        String tqid = question.getQuestionId();
                                        lastAnswerBean lastAnswer = new lastAnswerBean();
                                        lastAnswer.setKeys(tqid);
                                        lastAnswer.setValues("");
                                        lastAnswer.setQuestionNumber(question.getQuestionNumber());
                                        lastList.add(lastAnswer);

                                        // Inserts a header page ahead of a question that opens a
                                        // section. For questions A (isFirst 1), B, C (isFirst 1),
                                        // ztreeList becomes [H, A, B, H, C] while ztreeList2 stays
                                        // [A, B, C]. The header copies only type, topic and part,
                                        // and its id "0" marks it as a header.
                                        if (question.getIsFirst() == 1) {
                                            testPaperInfoBean.DataBean.QuestionListBean questionListBean = new testPaperInfoBean.DataBean.QuestionListBean();
                                            questionListBean.setQuestionId("0");
                                            questionListBean.setQuestionType(question.getQuestionType());

                                            questionListBean.setTopic(question.getTopic());
                                            questionListBean.setPart(question.getPart());
                                            ztreeList.add(questionListBean);
                                        }

                                        ztreeList.add(question);
                                        list.add(question.gettNum());

                                    }
                                    dialogList = TotalUtil.getList(list);
                                }

                                if (ztreeList.size() != 0) {
                                    // 最后保存的answer位置
                                    if (TextUtils.isEmpty(lastNumber)) {
                                        lastNumber = "";
                                    } else {
                                        // Matches each page's question number, as text, against
                                        // lastNumber. The loop does not break, so the last match
                                        // wins; with no match the pager opens at position 0.
                                        for (int mi = 0; mi < ztreeList.size(); mi++) {
                                            if (("" + ztreeList.get(mi).getQuestionNumber()).equals(lastNumber)) {
                                                currentPosition = mi;
                                            }
                                        }
                                    }
                                    // pager adapter
                                    pagerAdapter = new ItemAdapter13(getSupportFragmentManager(), ztreeList, lastList);
                                    vp.setAdapter(pagerAdapter);
                                    vp.setCurrentItem(currentPosition);
                                    pagerAdapter.notifyDataSetChanged();
                                    // set current
                                    questionId = ztreeList.get(currentPosition).getQuestionId();
                                    if (questionId.equals("0")) {
                                        iv_shou.setVisibility(View.INVISIBLE);
                                        ll_number.setVisibility(View.INVISIBLE);
                                    } else {
                                        iv_shou.setVisibility(View.VISIBLE);
                                        ll_number.setVisibility(View.VISIBLE);
                                        num = currentPosition + 1;
                                        setStatus();
                                    }
                                    // 历史保存的answer
                                    JSONObject reply = new JSONObject(json);
                                    JSONObject answerMap = reply.getJSONObject("data").getJSONObject("answerMap");
                                    Iterator<String> iterable = answerMap.keys();
                                    while (iterable.hasNext()) {
                                        String key = iterable.next();
                                        String value = answerMap.optString(key);//这里的key是字符串格式
                                        // An answer whose key matches no question leaves lastList
                                        // unchanged but is still recorded in nList.
                                        for (int i = 0; i < lastList.size(); i++) {
                                            if (key.equals(lastList.get(i).getKeys())) {
                                                lastAnswerBean answ = new lastAnswerBean();
                                                answ.setKeys(key);
                                                answ.setValues(value);
                                                answ.setQuestionNumber(lastList.get(i).getQuestionNumber());
                                                lastList.set(i, answ);
                                            }
                                        }
                                        nList.add("" + key);
                                    }
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testPaper/info");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Rebuilds loginString, then posts the progress to the save endpoint. The request is sent and
     * not awaited, so the caller can close the screen right away.
     */
    private void paperSaveRecord() {
        json_String();
        OkGo.<String>post("https://api.exam-service.example:8101/testPaper/save")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        try {
                            String json = response.body();
                            TongBean bean = App.gson.fromJson(json, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("保存成功", 3000);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testPaper/save");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Set in onCreate so other classes can reach the running screen.
     */
    public static TestPaperInfoActivity instance;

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

    @Override
    public void onDestroy() {
        // Removes every pending clock tick and any delayed page turn queued by setCurrent, since
        // both share this handler.
        stopCounter();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Exceptions from any button are swallowed, so a failed step leaves the state as it was
        // when the exception was thrown.
        try {
            switch (v.getId()) {
                case R.id.iv_shang:
                    // Stops at the first page. setCurrentItem also fires onPageSelected, which
                    // sets the header-page visibility.
                    if (currentPosition > 0) {
                        currentPosition = currentPosition - 1;
                        vp.setCurrentItem(currentPosition);
                        num = currentPosition + 1;
                        setStatus();
                    }
                    break;
                case R.id.iv_xia:
                    // On the last page the next button opens the submit summary rather than
                    // moving.
                    if (num == ztreeList.size()) {
                        tiaozhuan();
                    } else {
                        if (currentPosition < ztreeList.size() - 1) {
                            currentPosition = currentPosition + 1;
                            vp.setCurrentItem(currentPosition);
                            num = currentPosition + 1;
                            setStatus();
                        }
                    }
                    break;
                case R.id.tv_datika:
                    ding_Dialog();
                    break;
                case R.id.iv_shou:
                    // isPlay2 follows the current page's favorite flag, as set by setStatus or by
                    // the last favorite response.
                    if (isPlay2) {
                        postFavoriteAdd();
                    } else {
                        postFavoriteDelete();
                    }
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Question number of the current page, shown in the counter.
     */
    private int questionNumber;

    /**
     * Refreshes the counter and star from the bean at currentPosition. With pages [H, A, B, H, C],
     * index 4 shows C's number over "/3", because the total counts ztreeList2 and skips header
     * pages.
     */
    private void setStatus() {
        questionNumber = ztreeList.get(currentPosition).getQuestionNumber();
        tv_userScore.setText("" + questionNumber);
        tv_total.setText("/" + ztreeList2.size());
        isFavorite = ztreeList.get(currentPosition).getIsFavorite();
        if (isFavorite == 0) {
            isPlay2 = true;
            iv_shou.setImageResource(R.mipmap.ic_shou_no);
        } else {
            isPlay2 = false;
            iv_shou.setImageResource(R.mipmap.ic_shou_yes);
        }
    }

    /**
     * Rebuilds loginString and opens the submit summary with the page list, the answers and that
     * JSON. The pager is then moved back to the last real page so the past-end position does not
     * stay selected when the user returns.
     */
    private void tiaozhuan() {
        try {
            nList.clear();
            json_String();
            intent = new Intent(context, TestPaperSubmitActivity.class);
            // An ArrayList argument selects the Serializable overload of putExtra.
            intent.putExtra("streeList", ztreeList);
            intent.putExtra("vList", lastList);
            intent.putExtra("loginString", "" + loginString);
            launcher.launch(intent);
            vp.setCurrentItem(ztreeList.size() - 1);
        } catch (Exception ignored) {
        }
    }

    /**
     * Called by a question fragment when an answer changes. It swaps in a new entry for the
     * matching question id, remembers the number for the next save, and sets qid so leaving now
     * asks to save first.
     */
    @Override
    public void sendValue(String keys, String values, String number, int typeId) {
        for (int i = 0; i < lastList.size(); i++) {
            if (keys.equals(lastList.get(i).getKeys())) {
                lastAnswerBean answ = new lastAnswerBean();
                answ.setKeys(keys);
                answ.setValues(values);
                answ.setQuestionNumber(lastList.get(i).getQuestionNumber());
                lastList.set(i, answ);
            }
        }
        lastNumber = number;
        qid = keys;
        // For any typeId other than 2 the answer also advances: from the last page it opens the
        // summary, otherwise it moves one page on. currentPosition and the counter change at once,
        // while the page turn waits for setCurrent.
        if (typeId != 2) {
            if (num == ztreeList.size()) {
                tiaozhuan();
            } else {
                if (currentPosition < ztreeList.size() - 1) {
                    currentPosition = currentPosition + 1;
                    setCurrent();
                    num = currentPosition + 1;
                    setStatus();
                }
            }
        }
    }

    /**
     * Turns the page 500 ms later with a smooth scroll, using currentPosition as it is when the
     * runnable runs. It shares the clock's handler, so stopCounter also cancels it.
     */
    private void setCurrent() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                vp.setCurrentItem(currentPosition, true);

            }
        }, 500);
    }

    /**
     * Request body shared by save, submit and the summary screen; json_String rebuilds it before
     * each of them.
     */
    private String loginString;

    /**
     * Builds the body from the current state. Example: lastList [(q1,"A"), (q2,"")] gives answers
     * {"q1":"A","q2":""}, so unanswered questions go out as empty strings. Duplicate ids keep the
     * later value, and org.json drops any key whose value is null. On an exception loginString
     * keeps its previous content.
     */
    private void json_String() {
        try {
            JSONObject paramsBean = new JSONObject();
            JSONObject answerBean = new JSONObject();
            for (int mi = 0; mi < lastList.size(); mi++) {
                answerBean.put(lastList.get(mi).getKeys(), lastList.get(mi).getValues()); // 所有答案
            }
            paramsBean.put("rid", recordId);
            paramsBean.put("pid", paperId);
            paramsBean.put("number", lastNumber);
            paramsBean.put("time", time);
            paramsBean.put("answers", answerBean);
            loginString = paramsBean.toString();
        } catch (Exception ignored) {
        }
    }


    /**
     * Confirms leaving: the positive button starts a save and closes the screen at once, and the
     * negative button only closes the dialog through CustomDialog2.
     */
    private void back_dialog() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(context);
        builder.setTitle("退出测试");
        builder.setMessage("未完成的测试会保存在测试记录中");
        builder.setPositiveButton("退出", new CustomDialog2.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog2 dialog, int i) {
                paperSaveRecord();
                onBackPressed();
            }
        });
        builder.setNegativeButton("取消", new CustomDialog2.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog2 dialog, int i) {

            }
        });

        builder.show();

    }

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_userScore)
    TextView tv_userScore;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_paper_info;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    // start time

    int time = 0;
    /**
     * time is the elapsed seconds; second and minute are derived from it on each tick.
     */
    int second = 0;
    int minute = 0;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Starting text of the clock; it shows 00:00 until the first tick replaces it.
     */
    String timeStr = "00:00";
    /**
     * Holds the four clock digits, minutes tens and units then seconds tens and units.
     */
    int[] iTime = {0, 0, 0, 0};

    // 计时器
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time++;
                second = time % 60;
                minute = (time / 60);
                // Once minutes pass 99 (time 6000), the handler returns without scheduling again.
                // The display stays at 99:59, but time keeps the value 6000 that json_String
                // sends.
                if (minute > 99) {
                    return;
                } else {
                    // Values below ten get a leading 0 digit; values of ten or more are split into
                    // their two decimal characters. The check above keeps minute at two digits or
                    // fewer.
                    if (second < 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = ((second + "").charAt(0)) - '0';
                        iTime[3] = ((second + "").charAt(1)) - '0';
                    } else if (second < 10 && minute >= 10) {
                        iTime[0] = ((minute + "").charAt(0)) - '0';
                        iTime[1] = ((minute + "").charAt(1)) - '0';
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute >= 10) {
                        iTime[0] = ((minute + "").charAt(0)) - '0';
                        iTime[1] = ((minute + "").charAt(1)) - '0';
                        iTime[2] = ((second + "").charAt(0)) - '0';
                        iTime[3] = ((second + "").charAt(1)) - '0';
                    }
                    tv_time.setText(iTime[0] + "" + iTime[1] + ":" + iTime[2]
                            + "" + iTime[3]);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }

    };

    /**
     * Queues the first tick. Each call starts one more self-renewing chain of ticks.
     */
    public void startCounter() {
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Passing null removes every message and runnable on this handler.
     */
    public void stopCounter() {
        handler.removeCallbacksAndMessages(null);
    }

    // dialog

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    /**
     * Groups built from the question tNum values for the answer-card dialog; replaced on each
     * load.
     */
    private List<String> dialogList = new ArrayList<>();

    /**
     * Shows the answer card as a bottom sheet 70% of the screen tall, listing the questions with
     * their saved answers. A tap jumps to that question, and the save button submits the paper.
     */
    private void ding_Dialog() {
        final Dialog ding_dialog;
        ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_answer_list, null);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        TextView tv_saves = inflate.findViewById(R.id.tv_saves);

        try {
            PaperInfoDialogAdapter dingweiAdapter = new PaperInfoDialogAdapter(context, dialogList, lastList, ztreeList2,"");
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(dingweiAdapter);
            dingweiAdapter.notifyDataSetChanged();
            dingweiAdapter.setOnItemClickListener(new PaperInfoDialogAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String number) {
                    // The adapter returns a question id. The last matching page wins, and with no
                    // match the pager stays where it is.
                    for (int mi = 0; mi < ztreeList.size(); mi++) {
                        if (ztreeList.get(mi).getQuestionId().equals(number)) {
                            currentPosition = mi;
                        }
                    }
                    questionId = ztreeList.get(currentPosition).getQuestionId();
                    vp.setCurrentItem(currentPosition);
                    if (questionId.equals("0")) {
                        iv_shou.setVisibility(View.INVISIBLE);
                        ll_number.setVisibility(View.INVISIBLE);
                    } else {
                        iv_shou.setVisibility(View.VISIBLE);
                        ll_number.setVisibility(View.VISIBLE);
                        num = currentPosition + 1;
                        setStatus();
                    }
                    ding_dialog.cancel();
                }
            });
        } catch (Exception ignored) {
        }

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ding_dialog.cancel();
            }
        });

        // The button is null-checked because the inflated layout may not contain it.
        if (tv_saves != null) {
            tv_saves.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    post_Save();
                    ding_dialog.cancel();
                }
            });
        }

        ding_dialog.setCancelable(false);
        ding_dialog.setCanceledOnTouchOutside(true);
        ding_dialog.setContentView(inflate);

        // Both parameter references come from getAttributes; setAttributes applies the width,
        // height and y set on them.
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 70% of the display height in pixels, and gravity BOTTOM with y 0 pins the
        // sheet to the bottom edge.
        lp.height = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.y = 0;// 设置Dialog距离底部的距离
        dialogWindow.setAttributes(layoutParams);

        ding_dialog.show();
    }

    /**
     * Submits the paper with the current answers. On code 0 it opens the result screen with the
     * returned data as the record id and finishes this screen. Request failures reach onError,
     * which does nothing.
     */
    private void post_Save() {
        json_String();
        OkGo.<String>post("https://api.exam-service.example:8101/testPaper/submit")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        try {
                            TongBean bean = App.gson.fromJson(json, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("提交成功", 3000);

                                intent = new Intent(context, MokaoTestResultActivity.class);
                                intent.putExtra("recordId", "" + bean.getData());
                                startActivity(intent);
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testPaper/submit");
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    /**
     * num is the one-based page position; isFavorite holds the current page's flag as read by
     * setStatus.
     */
    private int num, isFavorite;
    /**
     * Id of the last answered question; an empty value lets the back arrow close without the exit
     * dialog.
     */
    private String qid = "";
    /**
     * Reused for each screen this class opens.
     */
    private Intent intent;
    private String level;

    @Override
    public void tokenRefresh() {

    }

    /*收藏*/
    private String pointId, recordId, lastNumber, paperId, questionId = "";
    private String years;

    /**
     * Adds the current question to favorites. On success it flips isPlay2 and replaces the bean at
     * currentPosition with a copy flagged as favorite, so setStatus shows the filled star when the
     * page is revisited. Only ztreeList is updated; ztreeList2 keeps its original beans.
     */
    private void postFavoriteAdd() {
        try {
            JSONObject paramsBean = new JSONObject();
            paramsBean.put("questionId", questionId);
            paramsBean.put("type", "1");
            String loginString = paramsBean.toString();
            OkGo.<String>post("https://api.exam-service.example:8101/userTest/createFavorite")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(loginString, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String json = response.body();
                            try {
                                TongBean bean = App.gson.fromJson(json, TongBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    iv_shou.setImageResource(R.mipmap.ic_shou_yes);
                                    ToastUtils.getInstance(context).show("收藏成功", 3000);
                                    // Flipped only after the server accepts, so repeated taps
                                    // before a reply send the same request again.
                                    isPlay2 = !isPlay2;

                                    for (int mi = 0; mi < ztreeList.size(); mi++) {
                                        testPaperInfoBean.DataBean.QuestionListBean qbean = ztreeList.get(mi);
                                        if (currentPosition == mi) {
                                            //根据value向list中插入对象
                                            testPaperInfoBean.DataBean.QuestionListBean fenxiB = new testPaperInfoBean.DataBean.QuestionListBean();
                                            fenxiB.setQuestionId(qbean.getQuestionId()); //问题id
                                            fenxiB.setQuestionType(qbean.getQuestionType());
                                            fenxiB.setTypeId(qbean.getTypeId());
                                            fenxiB.setQuestionNumber(qbean.getQuestionNumber());
                                            fenxiB.setpNum(qbean.getpNum());
                                            fenxiB.setPart(qbean.getPart());
                                            fenxiB.settNum(qbean.gettNum());
                                            fenxiB.setTopic(qbean.getTopic());
                                            fenxiB.setMaterialStr(qbean.getMaterialStr()); //问题资料
                                            fenxiB.setMaterialPic(qbean.getMaterialPic());
                                            fenxiB.setTitleStr(qbean.getTitleStr());
                                            fenxiB.setTitlePic(qbean.getTitlePic());
                                            fenxiB.setIsFirst(qbean.getIsFirst());
                                            fenxiB.setOptionsList(qbean.getOptionsList());
                                            fenxiB.setIsFavorite(1);
                                            ztreeList.set(mi, fenxiB);
                                        }
                                    }
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/createFavorite");
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
        } catch (

                Exception ignored) {
        }
    }

    /**
     * Removes the current question from favorites. On success it mirrors the add path: it shows
     * the empty star, flips isPlay2 and replaces the bean at currentPosition with a copy whose
     * favorite flag is 0.
     */
    private void postFavoriteDelete() {
        try {
            JSONObject paramsBean = new JSONObject();
            paramsBean.put("questionId", questionId);
            paramsBean.put("type", "1");
            String loginString = paramsBean.toString();
            OkGo.<String>post("https://api.exam-service.example:8101/userTest/deleteFavorite")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(loginString, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String json = response.body();
                            try {
                                TongBean bean = App.gson.fromJson(json, TongBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    iv_shou.setImageResource(R.mipmap.ic_shou_no);
                                    ToastUtils.getInstance(context).show("收藏已取消", 3000);
                                    isPlay2 = !isPlay2;
                                    for (int mi = 0; mi < ztreeList.size(); mi++) {
                                        testPaperInfoBean.DataBean.QuestionListBean qbean = ztreeList.get(mi);
                                        if (currentPosition == mi) {
                                            //根据value向list中插入对象
                                            testPaperInfoBean.DataBean.QuestionListBean fenxiB = new testPaperInfoBean.DataBean.QuestionListBean();
                                            fenxiB.setQuestionId(qbean.getQuestionId()); //问题id
                                            fenxiB.setQuestionType(qbean.getQuestionType());
                                            fenxiB.setTypeId(qbean.getTypeId());
                                            fenxiB.setQuestionNumber(qbean.getQuestionNumber());
                                            fenxiB.setpNum(qbean.getpNum());
                                            fenxiB.setPart(qbean.getPart());
                                            fenxiB.settNum(qbean.gettNum());
                                            fenxiB.setTopic(qbean.getTopic());
                                            fenxiB.setMaterialStr(qbean.getMaterialStr()); //问题资料
                                            fenxiB.setMaterialPic(qbean.getMaterialPic());
                                            fenxiB.setTitleStr(qbean.getTitleStr());
                                            fenxiB.setTitlePic(qbean.getTitlePic());
                                            fenxiB.setIsFirst(qbean.getIsFirst());
                                            fenxiB.setOptionsList(qbean.getOptionsList());
                                            fenxiB.setIsFavorite(0);
                                            ztreeList.set(mi, fenxiB);
                                        }
                                    }
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/deleteFavorite");
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
        } catch (

                Exception ignored) {
        }

    }

}
