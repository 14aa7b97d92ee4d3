/*
 * Shows a server-fetched list of questions one per page in a ViewPager and lets the user move
 * between them, record answers and mark questions as favourites. init reads the launch extras and
 * starts the list request; only when that response arrives is the pager adapter built and the
 * starting page shown. Paging by swipe, by the previous/next buttons, by the answer-sheet dialog
 * or by the launcher result all update the shared index p, its one-based twin num and questionId,
 * then refresh the counters and favourite icon. Favourite add and delete requests flip isPlay2 and
 * replace the current list entry with a copy carrying the new favourite flag. Answers reported by
 * the page fragments are posted to an update endpoint only when the screen's type is "2".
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.AnswerResultAdapter3;
import com.dravera.examination.BrushingQuestion_UI.adapter.ItemAdapter11;
import com.dravera.examination.BrushingQuestion_UI.bean.questionRecordInfoBean;
import com.dravera.examination.BrushingQuestion_UI.fragment.QuestionItemFragment11;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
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

import org.json.JSONObject;

/**
 * Implements QuestionItemFragment11.ValueListener so answers chosen inside a question page reach
 * this activity through sendValue.
 */
public class AnswerWrongQuestionsActivity extends BaseAcitivity implements View.OnClickListener, QuestionItemFragment11.ValueListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * pointId, level and type come from the launching intent and are sent unchanged as query
     * parameters of the question list request.
     */
    private String pointId;
    private String level;
    /**
     * One-based position of the current question, kept equal to p + 1 wherever p changes, and used
     * for the "n/total" counters.
     */
    private int num;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_userScore)
    TextView tv_userScore;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_datika)
    TextView tv_datika;
    @BindView(R.id.iv_shou)
    ImageView iv_shou;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.viewpager)
    ViewPager vp;
    private String type;
    private String title = "";
    private String paperId;
    private String loginString;
    /**
     * Questions returned by the list request, in page order; p indexes into it and the pager
     * adapter is built over this same list.
     */
    private ArrayList<questionRecordInfoBean.DataBean> ztreeList = new ArrayList<>();
    private List<String> sList = new ArrayList<>();
    private String myJson;
    private Context context = this;
    /**
     * Zero-based index of the current page, shared by the buttons, the swipe listener, the dialog,
     * the launcher result and the favourite callbacks.
     */
    private int p = 0;
    private ItemAdapter11 pagerAdapter;
    private String totalTime;
    static public int currentIndex;
    /**
     * qid, answer and rid hold the last values passed to sendValue and form the body of
     * postQuestionUpdate, so they are only meaningful after sendValue has run.
     */
    private String qid = "";
    private String answer;
    private String rid = "";
    /**
     * Per-question answer entries handed to the answer-sheet adapter; sendValue only replaces
     * entries whose key already exists and never adds new ones.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    private String createdTime;
    private String numbers;
    private String years;
    private String iscuoti;
    private String lastNumber = "";
    /**
     * True while the current question is not a favourite, so a tap on iv_shou sends an add
     * request; false sends a delete request.
     */
    private boolean isPlay2 = true;
    /**
     * Question id of the current page, sent as "questionId" by both favourite requests.
     */
    private String questionId = "";
    private int isFavorite;
    private String recordId;
    private Intent intent;
    /**
     * Set to the newest instance in onCreate so other code can reach the running activity.
     */
    static public AnswerWrongQuestionsActivity instance = null;
    /**
     * Receives the result of an activity started through it and jumps to the page that activity
     * returns.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    /**
     * Launches with no extras, so callers that need the values init reads, including the numeric
     * "pagesize", must build their own intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AnswerWrongQuestionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        iv_delete.setVisibility(View.GONE);
        iv_delete.setOnClickListener(this);
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_datika.setOnClickListener(this);
        iv_shou.setOnClickListener(this);
        pointId = getIntent().getStringExtra("pointId");
        level = getIntent().getStringExtra("level");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        // The "pagesize" extra is used as the zero-based starting page, so "0" opens the first
        // question; Integer.parseInt throws NumberFormatException if the extra is missing or not a
        // number.
        p = Integer.parseInt(getIntent().getStringExtra("pagesize"));
        // A null or empty title falls back to a fixed practice title.
        if (TextUtils.isEmpty(title)) {
            title = "快速练习";
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //设置toolbar的内容
        toolbar_title.setText(title + "");
        // After the toolbar becomes the action bar, its built-in title is hidden so only
        // toolbar_title shows, and the up arrow is routed to onBackPressed.
        setSupportActionBar(toolbar);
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

        // The pager has no adapter yet at this point, so getpaperInfo selects page p again once
        // the data has arrived.
        vp.setCurrentItem(p);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A position equal to the list size has no entry in ztreeList and is skipped; any
                // other position moves p, num and questionId to the swiped page.
                if (position != ztreeList.size()) {

                    questionId = ztreeList.get(position).getQuestionId();
                    ll_number.setVisibility(View.VISIBLE);
                    p = position;
                    num = p + 1;
                    setStatus();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        getpaperInfo();

        // On RESULT_OK the returned intent must carry a numeric "page" string; it becomes the new
        // zero-based page and the counters and favourite icon are refreshed.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        p = Integer.parseInt(result.getData().getStringExtra("page"));
                        vp.setCurrentItem(p);
                        num = p + 1;
                        setStatus();
                    }
                });
    }

    /**
     * 获取题目列表
     */
    private void getpaperInfo() {
        // Sends a GET for the question list with sign, source, timestamp and token headers built
        // fresh for each request, plus the point, type, level, days and sort-order parameters.
        // Only onSuccess is handled here, and any exception thrown while building or parsing is
        // swallowed.
        try {
            String descending = TotalUtil.getcdescending(context);
            GetRequest<String> getRequest = OkGo.<String>get("https://api.question-bank.example:8101/userTest/treeInfo")
                    .headers("sign", SignUtils.getSign())//加入sign
                    .headers("source", "102")//来源
                    .headers("timeStamp", TimeUtil.dateToStamp())//时间戳
                    .headers("token", TotalUtil.getAccessToken(context))//加入token
                    .params("pointId", pointId)
                    .params("type", type)
                    .params("level", level)
                    .params("days", App.days)
                    .params("isDescending", descending + "");
            getRequest.execute(new StringCallback() {
                public void onSuccess(Response<String> response) {
                    // The loading view is hidden on every successful HTTP response, including ones
                    // whose body reports an error code.
                    dialog_view.setVisibility(View.GONE);
                    try {
                        String result = response.body();
                        questionRecordInfoBean mBean = App.gson
                                .fromJson(result, questionRecordInfoBean.class);
                        // A code of 0 means the list is valid; any other code is handed to
                        // GetUserApi.setCode together with the endpoint path.
                        int code = mBean.getCode();
                        if (code == 0) {
                            List<questionRecordInfoBean.DataBean> data = mBean.getData();
                            // Clearing before adding means a repeated call replaces the list
                            // rather than appending to it.
                            ztreeList.clear();
                            if (data != null && data.size() != 0) {
                                ztreeList.addAll(data);
                            }
                            // With an empty list no adapter is set, so the pager stays blank and
                            // the counters are not touched.
                            if (ztreeList.size() != 0) {
                                pagerAdapter = new ItemAdapter11(getSupportFragmentManager(), ztreeList, sList, type);
                                vp.setAdapter(pagerAdapter);
                                vp.setCurrentItem(p);//显示当前的页数
                                pagerAdapter.notifyDataSetChanged();
                                num = p + 1;
                                // If p from the intent is not below the list size, get(p) throws
                                // and the empty catch leaves setStatus uncalled.
                                questionId = ztreeList.get(p).getQuestionId();
                                setStatus();
                            }
                        } else {
                            GetUserApi.setCode(context, code, mBean.getMsg(), "/userTest/treeInfo");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Posts the answer stored by sendValue as JSON with id = rid, type = test, qid, answer and a
     * delete flag from TotalUtil. Example: sendValue("q7", "A", "r3", 1) produces a body with id
     * "r3", type 1, qid "q7" and answer "A". Only a non-zero response code leads to any action,
     * through GetUserApi.setCode.
     */
    private void postQuestionUpdate(int test) {
        try {
            String isDelete = TotalUtil.getisdelete(context);
            JSONObject mJsonObject = new JSONObject();

            mJsonObject.put("id", rid);
            mJsonObject.put("type", test);
            mJsonObject.put("qid", qid);
            mJsonObject.put("answer", answer);
            mJsonObject.put("isDelete", isDelete);


            String mRequestBody = mJsonObject.toString();
            PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.question-bank.example:8101/userTest/question/update")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())//加入sign
                    .headers("source", "102")//来源
                    .headers("timeStamp", TimeUtil.dateToStamp())//时间戳
                    .upString(mRequestBody, MediaType.parse(GetUserApi.dataType));

            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    try {
                        TongBean mJson = App.gson.fromJson(json, TongBean.class);
                        int code = mJson.getCode();
                        if (code != 0) {
                            GetUserApi.setCode(context, code, mJson.getMsg(), "/userTest/question/update");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * onResume and onPause report the page session to Umeng analytics and are meant to be called
     * as a pair.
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Moves back only when p > 0, so the first page stays put.
            case R.id.iv_shang:
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);//显示当前的页数
                    num = p + 1;
                    setStatus();
                }
                break;
            // Moves forward only while p is below the last index; with 5 questions and p = 4, num
            // is 5 and the tap does nothing.
            case R.id.iv_xia:
                if (num != ztreeList.size()) {
                    if (p < (ztreeList.size() - 1)) {
                        p++;
                        vp.setCurrentItem(p);//显示当前的页数
                        num = p + 1;
                        setStatus();
                    }
                }
                break;
            case R.id.tv_datika:
                ding_Dialog();
                break;
            case R.id.iv_shou:
                // isPlay2 reflects the favourite flag of the current entry, so one button toggles
                // between add and delete.
                if (isPlay2) {
                    postFavoriteAdd();
                } else {
                    postFavoriteDelete();
                }
                break;
        }
    }

    @Override
    public void sendValue(String key, String mAnswer, String _id, int type) {
        for (int i = 0; i < vList.size(); i++) {
            if (key.equals(vList.get(i).getKeys())) {
                lastAnswerBean mLastAnswerBean = new lastAnswerBean();
                mLastAnswerBean.setKeys(key);
                mLastAnswerBean.setValues(mAnswer);
                vList.set(i, mLastAnswerBean);
            }
        }
        qid = key;
        answer = mAnswer;
        rid = _id;
        if (this.type.equals("2")) {
            postQuestionUpdate(type);
        }
    }

    /**
     * Refreshes the counters and favourite icon for index p; with num = 3 and 10 questions it
     * shows "3/10", "3" and "/10". p must be a valid index of ztreeList, otherwise get(p) throws.
     */
    private void setStatus() {
        tv_number.setText(num + "/" + ztreeList.size() + "");
        tv_userScore.setText(num + "");
        tv_total.setText("/" + ztreeList.size() + "");
        // The favourite state is read from the list entry, which is why the favourite callbacks
        // replace that entry after a successful request.
        isFavorite = ztreeList.get(p).getIsFavorite();
        if (isFavorite == 0) {
            isPlay2 = true;
            iv_shou.setImageResource(R.mipmap.ic_shou_no);
        } else {
            isPlay2 = false;
            iv_shou.setImageResource(R.mipmap.ic_shou_yes);
        }
    }

    /**
     * Queues the first one-second tick; each tick queues the next, so every extra call starts
     * another chain and the clock then advances more than once per second.
     */
    public void startCounter() {
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Removing all callbacks and messages drops the pending tick, which ends the rescheduling
     * chain.
     */
    public void stopCounter() {
        //停止计时器
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * time counts elapsed seconds, minute and second are derived from it on each tick, and iTime
     * holds the four MM:SS digits shown in tv_time.
     */
    int time = 0;
    int second = 0;
    int minute = 0;
    String timeStr = "00:00";
    int[] iTime = new int[4];
    /**
     * Created with the no-argument Handler constructor, so ticks run on the looper of the thread
     * that constructs the activity, where tv_time can be updated.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    time++;
                    second = time % 60;
                    minute = time / 60;
                    // Once minute passes 99, at time = 6000 seconds, no text is set and no tick is
                    // queued, so the display stays at 99:59 and counting ends.
                    if (minute <= 99) {
                        // Splits minute and second into two digits each; for time = 75, minute is
                        // 1 and second is 15, giving iTime {0, 1, 1, 5} and the text "01:15".
                        if (second < 10 && minute < 10) {
                            iTime[0] = 0;
                            iTime[1] = minute;
                            iTime[2] = 0;
                            iTime[3] = second;
                        } else if (second >= 10 && minute < 10) {
                            iTime[0] = 0;
                            iTime[1] = minute;
                            // Subtracting 48, the character code of '0', turns a digit character
                            // of the decimal string into its numeric value.
                            iTime[2] = (second + "").charAt(0) - 48;
                            iTime[3] = (second + "").charAt(1) - 48;
                        } else if (second < 10 && minute >= 10) {
                            iTime[0] = (minute + "").charAt(0) - 48;
                            iTime[1] = (minute + "").charAt(1) - 48;
                            iTime[2] = 0;
                            iTime[3] = second;
                        } else if (second >= 10 && minute >= 10) {
                            iTime[0] = (minute + "").charAt(0) - 48;
                            iTime[1] = (minute + "").charAt(1) - 48;
                            iTime[2] = (second + "").charAt(0) - 48;
                            iTime[3] = (second + "").charAt(1) - 48;
                        }
                        tv_time.setText(iTime[0] + "" + iTime[1] + ":" + iTime[2] + "" + iTime[3]);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Sends the current question's id and its type as a string to the create-favourite endpoint;
     * the type comes from the entry at p when the request is built.
     */
    private void postFavoriteAdd() {
        try {
            int type = ztreeList.get(p).getType();
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("questionId", questionId);
            mJsonObject.put("type", type + "");

            String mRequestBody = mJsonObject.toString();
            PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.question-bank.example:8101/userTest/createFavorite")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())//加入sign
                    .headers("source", "102")//来源
                    .headers("timeStamp", TimeUtil.dateToStamp())//时间戳
                    .upString(mRequestBody, MediaType.parse(GetUserApi.dataType));

            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    try {
                        TongBean mTongBean = App.gson.fromJson(json, TongBean.class);
                        int code = mTongBean.getCode();
                        // On code 0 the icon is set to the favourite image, a toast is shown and
                        // isPlay2 is flipped; the list entry is then replaced so setStatus shows
                        // the same state on return to this page.
                        if (code == 0) {
                            iv_shou.setImageResource(R.mipmap.ic_shou_yes);
                            ToastUtils.getInstance(context).show("收藏成功", 3000);
                            isPlay2 = !isPlay2;
                            // The loop visits every index but replaces only the one equal to p,
                            // and p is read when the response arrives, not when the request was
                            // sent.
                            for (int i = 0; i < ztreeList.size(); i++) {
                                questionRecordInfoBean.DataBean mDataBean = ztreeList.get(i);
                                if (p == i) {
                                    // A new bean is filled from the listed getters with isFavorite
                                    // set to 1; only these fields carry over to the replacement
                                    // entry.
                                    questionRecordInfoBean.DataBean dataBean = new questionRecordInfoBean.DataBean();
                                    dataBean.setQuestionId(mDataBean.getQuestionId());
                                    dataBean.setQuestionType(mDataBean.getQuestionType());
                                    dataBean.setTypeId(mDataBean.getTypeId());
                                    dataBean.setQuestionTitlePic(mDataBean.getQuestionTitlePic());
                                    dataBean.setQuestionTitleStr(mDataBean.getQuestionTitleStr());
                                    dataBean.setQuestionAnswerPic(mDataBean.getQuestionAnswerPic());
                                    dataBean.setQuestionAnswerStr(mDataBean.getQuestionAnswerStr());
                                    dataBean.setQuestionAnalysisStr(mDataBean.getQuestionAnalysisStr());
                                    dataBean.setQuestionAnalysisPic(mDataBean.getQuestionAnalysisPic());
                                    dataBean.setMaterialStr(mDataBean.getMaterialStr());
                                    dataBean.setMaterialPic(mDataBean.getMaterialPic());
                                    dataBean.setQuestionOptions(mDataBean.getQuestionOptions());
                                    dataBean.setQuestionPoints(mDataBean.getQuestionPoints());
                                    dataBean.setRid(mDataBean.getRid());
                                    dataBean.setType(mDataBean.getType());
                                    dataBean.setUserNote(mDataBean.getUserNote());
                                    dataBean.setIsFavorite(1);
                                    ztreeList.set(i, dataBean);
                                }
                            }
                        } else {
                            GetUserApi.setCode(context, code, mTongBean.getMsg(), "/userTest/createFavorite");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors postFavoriteAdd against the delete-favourite endpoint: on code 0 it shows the empty
     * icon, flips isPlay2 and replaces the entry at p with a copy whose isFavorite is 0.
     */
    private void postFavoriteDelete() {
        try {
            int type = ztreeList.get(p).getType();
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("questionId", questionId);
            mJsonObject.put("type", type + "");

            String mRequestBody = mJsonObject.toString();
            PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.question-bank.example:8101/userTest/deleteFavorite")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())//加入sign
                    .headers("source", "102")//来源
                    .headers("timeStamp", TimeUtil.dateToStamp())//时间戳
                    .upString(mRequestBody, MediaType.parse(GetUserApi.dataType));

            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    try {
                        TongBean mTongBean = App.gson.fromJson(json, TongBean.class);
                        int code = mTongBean.getCode();
                        if (code == 0) {
                            iv_shou.setImageResource(R.mipmap.ic_shou_no);
                            ToastUtils.getInstance(context).show("收藏已取消", 3000);
                            isPlay2 = !isPlay2;
                            for (int i = 0; i < ztreeList.size(); i++) {
                                questionRecordInfoBean.DataBean mDataBean = ztreeList.get(i);
                                if (p == i) {
                                    questionRecordInfoBean.DataBean dataBean = new questionRecordInfoBean.DataBean();
                                    dataBean.setQuestionId(mDataBean.getQuestionId());
                                    dataBean.setQuestionType(mDataBean.getQuestionType());
                                    dataBean.setTypeId(mDataBean.getTypeId());
                                    dataBean.setQuestionTitlePic(mDataBean.getQuestionTitlePic());
                                    dataBean.setQuestionTitleStr(mDataBean.getQuestionTitleStr());
                                    dataBean.setQuestionAnswerPic(mDataBean.getQuestionAnswerPic());
                                    dataBean.setQuestionAnswerStr(mDataBean.getQuestionAnswerStr());
                                    dataBean.setQuestionAnalysisStr(mDataBean.getQuestionAnalysisStr());
                                    dataBean.setQuestionAnalysisPic(mDataBean.getQuestionAnalysisPic());
                                    dataBean.setMaterialStr(mDataBean.getMaterialStr());
                                    dataBean.setMaterialPic(mDataBean.getMaterialPic());
                                    dataBean.setQuestionOptions(mDataBean.getQuestionOptions());
                                    dataBean.setQuestionPoints(mDataBean.getQuestionPoints());
                                    dataBean.setRid(mDataBean.getRid());
                                    dataBean.setType(mDataBean.getType());
                                    dataBean.setUserNote(mDataBean.getUserNote());
                                    dataBean.setIsFavorite(0);
                                    ztreeList.set(i, dataBean);
                                }
                            }
                        } else {
                            GetUserApi.setCode(context, code, mTongBean.getMsg(), "/userTest/deleteFavorite");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Builds a bottom sheet listing every question as a grid cell, built from ztreeList with vList
     * passed alongside; tapping a cell jumps straight to that question.
     */
    private void ding_Dialog() {
        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_answer_list3, null);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        //初始化视图
        RecyclerView rv = inflate.findViewById(R.id.recyclerview);

        try {
            // Six cells per row, so 20 questions fill three full rows and two cells of a fourth.
            rv.setLayoutManager(new GridLayoutManager(context, 6));
            AnswerResultAdapter3 mAdapter = new AnswerResultAdapter3(context, ztreeList, vList);
            rv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener(new AnswerResultAdapter3.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Repeats the work of setStatus inline for the tapped position: p, num and
                    // questionId move to it, and the counters and favourite icon follow the
                    // entry's isFavorite.
                    questionId = ztreeList.get(position).getQuestionId();
                    ll_number.setVisibility(View.VISIBLE);
                    p = position;
                    vp.setCurrentItem(p);//显示当前的页数
                    num = p + 1;
                    tv_number.setText(num + "/" + ztreeList.size() + "");
                    tv_userScore.setText(num + "");
                    tv_total.setText("/" + ztreeList.size() + "");
                    isFavorite = ztreeList.get(p).getIsFavorite();
                    if (isFavorite == 0) {
                        isPlay2 = true;
                        iv_shou.setImageResource(R.mipmap.ic_shou_no);
                    } else {
                        isPlay2 = false;
                        iv_shou.setImageResource(R.mipmap.ic_shou_yes);
                    }
                    // The dialog closes after a jump, and the ll_delete row also closes it without
                    // changing the page.
                    ding_dialog.cancel();
                }
            });
        } catch (Exception e) {
        }

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ding_dialog.cancel();
            }
        });
        //将布局设置给Dialog
        ding_dialog.setCancelable(false);//不可用“返回键”取消
        ding_dialog.setCanceledOnTouchOutside(true);//点击外部可取消
        ding_dialog.setContentView(inflate);

        // The window is anchored to the bottom edge at full width with no vertical offset.
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;//宽度
        // The sheet height is 70 percent of the display height, truncated to an int; a 2000-pixel
        // display gives 1400.
        int height = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
        int i = (int) (height * 0.7);
        lp.height = i;//高度
        lp.y = 0;//设置Dialog距离底部的距离

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        ding_dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_wrong_questions;
    }

    /**
     * The network change and token refresh hooks from the base class take no action on this
     * screen.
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


}
